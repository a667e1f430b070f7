/*
 * Holds one record as private fields with getters and setters and no other logic: ids, names, text
 * and remarks are Strings, dates and times are longs, flags are booleans, and ISVALID and RN are
 * ints. Each getter returns the last value set or the Java default. It implements Serializable
 * without a serialVersionUID, so the computed one changes whenever the set of fields does.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class PrePromotionBean implements Serializable {
    private String BILLID;
    private String BILLNO;
    private long BILLDATE;
    private String COMPANYID;
    /**
     * SHOPLIST is a single String, and the bean does not split or parse it into separate entries.
     */
    private String SHOPLIST;
    private String IMGNAME;
    private String CAPTION;
    /**
     * REMARK1 to REMARK3 are three independent fields with separate accessors and no list form.
     */
    private String REMARK1;
    private String REMARK2;
    private String REMARK3;
    /**
     * BEGINDATE and ENDDATE are raw longs stored as given, and the bean does not compare them.
     */
    private long BEGINDATE;
    private long ENDDATE;
    private String TEL;
    private String ADDRESS;
    private String WRITER;
    private long WRITETIME;
    private boolean ISCHECK;
    private String CHECKER;
    /**
     * CHECKER and CHECKTIME are set independently of ISCHECK, and no setter updates another field.
     */
    private long CHECKTIME;

    private boolean ISSTOP;
    private String COMPANYNAME;
    /**
     * ISVALID is an int, not a boolean, and its range is not limited here.
     */
    private int ISVALID;
    private String DATENAME;

    private int RN;

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public long getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getSHOPLIST() {
        return SHOPLIST;
    }

    public void setSHOPLIST(String SHOPLIST) {
        this.SHOPLIST = SHOPLIST;
    }

    public String getIMGNAME() {
        return IMGNAME;
    }

    public void setIMGNAME(String IMGNAME) {
        this.IMGNAME = IMGNAME;
    }

    public String getCAPTION() {
        return CAPTION;
    }

    public void setCAPTION(String CAPTION) {
        this.CAPTION = CAPTION;
    }

    public String getREMARK1() {
        return REMARK1;
    }

    public void setREMARK1(String REMARK1) {
        this.REMARK1 = REMARK1;
    }

    public String getREMARK2() {
        return REMARK2;
    }

    public void setREMARK2(String REMARK2) {
        this.REMARK2 = REMARK2;
    }

    public String getREMARK3() {
        return REMARK3;
    }

    public void setREMARK3(String REMARK3) {
        this.REMARK3 = REMARK3;
    }

    public long getBEGINDATE() {
        return BEGINDATE;
    }

    public void setBEGINDATE(long BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    public long getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(long ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public long getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(long WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    /**
     * The boolean getters here use the get prefix rather than is as in PreGoodsBean; JavaBeans
     * introspection accepts either for a boolean, but code that calls isISCHECK by name will not
     * find it on this class.
     */
    public boolean getISCHECK() {
        return ISCHECK;
    }

    public void setISCHECK(boolean ISCHECK) {
        this.ISCHECK = ISCHECK;
    }

    public String getCHECKER() {
        return CHECKER;
    }

    public void setCHECKER(String CHECKER) {
        this.CHECKER = CHECKER;
    }

    public long getCHECKTIME() {
        return CHECKTIME;
    }

    public void setCHECKTIME(long CHECKTIME) {
        this.CHECKTIME = CHECKTIME;
    }

    /**
     * getISSTOP uses the same get prefix, and a newly constructed bean returns false.
     */
    public boolean getISSTOP() {
        return ISSTOP;
    }

    public void setISSTOP(boolean ISSTOP) {
        this.ISSTOP = ISSTOP;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    public int getISVALID() {
        return ISVALID;
    }

    public void setISVALID(int ISVALID) {
        this.ISVALID = ISVALID;
    }

    public String getDATENAME() {
        return DATENAME;
    }

    public void setDATENAME(String DATENAME) {
        this.DATENAME = DATENAME;
    }

    /**
     * RN is an int stored as given and reads 0 until set.
     */
    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }
}
