/*
 * Holds one bill record as plain serializable fields, with a getter and setter for each field and
 * a toString that prints every field. Text fields are Strings. The date and time fields are long
 * values, ISCHECK and ISSTOP are booleans, and ISVALID is an int, so unset numbers read as 0 or
 * false while unset text reads as null. No method here checks or converts anything; each setter
 * stores its argument as given.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class PrePromotionCheckBean implements Serializable {

    @Override
    public String toString() {
        return "PrePromotionCheckBean{" +
                "BILLID='" + BILLID + '\'' +
                ", BILLNO='" + BILLNO + '\'' +
                ", BILLDATE=" + BILLDATE +
                ", COMPANYID='" + COMPANYID + '\'' +
                ", SHOPLIST='" + SHOPLIST + '\'' +
                ", IMGNAME='" + IMGNAME + '\'' +
                ", CAPTION='" + CAPTION + '\'' +
                ", REMARK1='" + REMARK1 + '\'' +
                ", REMARK2='" + REMARK2 + '\'' +
                ", REMARK3='" + REMARK3 + '\'' +
                ", BEGINDATE=" + BEGINDATE +
                ", ENDDATE=" + ENDDATE +
                ", TEL='" + TEL + '\'' +
                ", ADDRESS='" + ADDRESS + '\'' +
                ", WRITER='" + WRITER + '\'' +
                ", WRITETIME=" + WRITETIME +
                ", ISCHECK=" + ISCHECK +
                ", CHECKER='" + CHECKER + '\'' +
                ", CHECKTIME=" + CHECKTIME +
                ", ISSTOP=" + ISSTOP +
                ", COMPANYNAME='" + COMPANYNAME + '\'' +
                ", ISVALID=" + ISVALID +
                ", DATENAME='" + DATENAME + '\'' +
                '}';
    }

    private String BILLID;

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    private String BILLNO;

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    /**
     * Held as a long, unlike the String BILLDATE in QKBean, so a new bean reports 0 until it is
     * set.
     */
    private long BILLDATE;

    public long getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    private String COMPANYID;

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    /**
     * Kept as one String; nothing in this class splits it into separate entries.
     */
    private String SHOPLIST;

    public String getSHOPLIST() {
        return SHOPLIST;
    }

    public void setSHOPLIST(String SHOPLIST) {
        this.SHOPLIST = SHOPLIST;
    }

    /**
     * IMGNAME is a String here, while PrePromotionIssueBean holds ImgName as an int, so copying
     * between the two beans needs a conversion.
     */
    private String IMGNAME;

    public String getIMGNAME() {
        return IMGNAME;
    }

    public void setIMGNAME(String IMGNAME) {
        this.IMGNAME = IMGNAME;
    }

    private String CAPTION;

    public String getCAPTION() {
        return CAPTION;
    }

    public void setCAPTION(String CAPTION) {
        this.CAPTION = CAPTION;
    }

    private String REMARK1;

    public String getREMARK1() {
        return REMARK1;
    }

    public void setREMARK1(String REMARK1) {
        this.REMARK1 = REMARK1;
    }

    private String REMARK2;

    public String getREMARK2() {
        return REMARK2;
    }

    public void setREMARK2(String REMARK2) {
        this.REMARK2 = REMARK2;
    }

    private String REMARK3;

    public String getREMARK3() {
        return REMARK3;
    }

    public void setREMARK3(String REMARK3) {
        this.REMARK3 = REMARK3;
    }

    /**
     * BEGINDATE and ENDDATE are longs here but Strings in PrePromotionIssueBean, and neither class
     * converts between the two forms.
     */
    private long BEGINDATE;

    public long getBEGINDATE() {
        return BEGINDATE;
    }

    public void setBEGINDATE(long BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }

    private long ENDDATE;

    public long getENDDATE() {
        return ENDDATE;
    }

    public void setENDDATE(long ENDDATE) {
        this.ENDDATE = ENDDATE;
    }

    private String TEL;

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    private String ADDRESS;

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    private String WRITER;

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    private long WRITETIME;

    public long getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(long WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    /**
     * ISCHECK and ISSTOP are read through getISCHECK and getISSTOP, using the get prefix like
     * every other accessor here rather than is.
     */
    private boolean ISCHECK;

    public boolean getISCHECK() {
        return ISCHECK;
    }

    public void setISCHECK(boolean ISCHECK) {
        this.ISCHECK = ISCHECK;
    }

    private String CHECKER;

    public String getCHECKER() {
        return CHECKER;
    }

    public void setCHECKER(String CHECKER) {
        this.CHECKER = CHECKER;
    }

    private long CHECKTIME;

    public long getCHECKTIME() {
        return CHECKTIME;
    }

    public void setCHECKTIME(long CHECKTIME) {
        this.CHECKTIME = CHECKTIME;
    }

    private boolean ISSTOP;

    public boolean getISSTOP() {
        return ISSTOP;
    }

    public void setISSTOP(boolean ISSTOP) {
        this.ISSTOP = ISSTOP;
    }

    private String COMPANYNAME;

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    /**
     * An int rather than a boolean, so any value is stored as passed, not only 0 and 1.
     */
    private int ISVALID;

    public int getISVALID() {
        return ISVALID;
    }

    public void setISVALID(int ISVALID) {
        this.ISVALID = ISVALID;
    }

    private String DATENAME;

    public String getDATENAME() {
        return DATENAME;
    }

    public void setDATENAME(String DATENAME) {
        this.DATENAME = DATENAME;
    }
}
