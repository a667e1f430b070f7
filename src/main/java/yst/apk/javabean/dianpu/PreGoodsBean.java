/*
 * Holds one record as private fields with getters and setters and no logic between them: text
 * values, including prices, are Strings, dates and times are longs, and flags are booleans or an
 * int. Unset fields read as Java defaults (null, 0, 0L or false). The class implements
 * Serializable without a serialVersionUID, so the JVM computes one from the class structure, and
 * any field change stops earlier serialized instances from being read back.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class PreGoodsBean implements Serializable {
    private String BILLID;
    private String BILLNO;
    private long BILLDATE;
    private String COMPANYID;//商家ID
    private String GOODSID;
    /**
     * PRICE and DISPRICE are kept as unparsed strings, and the bean imposes no relation between
     * them, so any numeric check belongs to the caller.
     */
    private String PRICE;
    private String DISPRICE;//优惠价格
    private String GOODSBRAND;
    private String GOODSREMARK;
    /**
     * BEGINDATE, ENDDATE, BILLDATE, WRITETIME and CHECKTIME are raw longs with no conversion here,
     * and an unset one reads as 0.
     */
    private long BEGINDATE;
    private long ENDDATE;
    private String TEL;
    private String ADDRESS;
    private String WRITER;
    private long WRITETIME;
    private String CHECKER;
    private long CHECKTIME;
    /**
     * ISCHECK and ISSTOP are primitive booleans, so they default to false and cannot hold an
     * unknown state.
     */
    private boolean ISCHECK;
    private boolean ISSTOP;

    private String COMPANYNAME;
    private String GOODSNAME;
    /**
     * ISVALID is an int rather than a boolean, so it can carry more than two values, and the bean
     * does not restrict its range.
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

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }


    public String getDISPRICE() {
        return DISPRICE;
    }

    public void setDISPRICE(String DISPRICE) {
        this.DISPRICE = DISPRICE;
    }

    public String getGOODSBRAND() {
        return GOODSBRAND;
    }

    public void setGOODSBRAND(String GOODSBRAND) {
        this.GOODSBRAND = GOODSBRAND;
    }

    public String getGOODSREMARK() {
        return GOODSREMARK;
    }

    public void setGOODSREMARK(String GOODSREMARK) {
        this.GOODSREMARK = GOODSREMARK;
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
     * Boolean accessors use the is prefix, which JavaBeans introspection recognises, so the
     * property names come out as ISCHECK and ISSTOP.
     */
    public boolean isISCHECK() {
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

    public boolean isISSTOP() {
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

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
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
     * RN is stored as given and never computed here.
     */
    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }
}
