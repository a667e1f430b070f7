/*
 * Holds one record as private fields with getters and setters, plus a toString that prints every
 * field, which is its only logic. Strings carry ids, names and prices, longs carry dates and
 * times, booleans carry the check and stop flags, and ISVALID is an int. It has the same fields as
 * PreGoodsBean except RN, but the two share no supertype beyond Object and Serializable, so one
 * cannot stand in for the other.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class PreGoodsCheckBean implements Serializable {
    private String BILLID;
    private String BILLNO;
    private long BILLDATE;
    private String COMPANYID;//商家ID
    private String GOODSID;
    /**
     * Prices are unparsed strings, and the bean sets no rule between PRICE and DISPRICE.
     */
    private String PRICE;
    private String DISPRICE;//优惠价格
    /**
     * Date and time fields are longs stored as given, and unset ones read as 0.
     */
    private long BEGINDATE;
    private long ENDDATE;
    private String TEL;
    private String WRITER;
    private long WRITETIME;
    /**
     * ISCHECK and ISSTOP are primitives that default to false; CHECKER and CHECKTIME are separate
     * fields, so setting ISCHECK does not fill them in.
     */
    private boolean ISCHECK;
    private String CHECKER;
    private long CHECKTIME;
    private boolean ISSTOP;
    private String COMPANYNAME;
    private String GOODSNAME;
    /**
     * ISVALID is an int and appears as a bare number in toString.
     */
    private int ISVALID;
    private String DATENAME;
    private String GOODSBRAND;
    private String GOODSREMARK;
    private String ADDRESS;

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
     * The is prefix on the boolean getters gives JavaBeans properties named ISCHECK and ISSTOP.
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

    /**
     * ADDRESS is printed last in toString, and a new field appears in that output only if it is
     * added to the method by hand.
     */
    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    /**
     * Builds the text by concatenation in declaration order: String fields are wrapped in single
     * quotes and primitives are not, and a null String prints as the word null inside the quotes,
     * so an unset BILLID appears as BILLID='null' and an unset BILLDATE as BILLDATE=0.
     */
    @Override
    public String toString() {
        // The quote and closing brace are char literals appended to a String, so Java adds them as
        // characters rather than their numeric codes, and each call reflects the field values at
        // that moment.
        return "PreGoodsCheckBean{" +
                "BILLID='" + BILLID + '\'' +
                ", BILLNO='" + BILLNO + '\'' +
                ", BILLDATE=" + BILLDATE +
                ", COMPANYID='" + COMPANYID + '\'' +
                ", GOODSID='" + GOODSID + '\'' +
                ", PRICE='" + PRICE + '\'' +
                ", DISPRICE='" + DISPRICE + '\'' +
                ", BEGINDATE=" + BEGINDATE +
                ", ENDDATE=" + ENDDATE +
                ", TEL='" + TEL + '\'' +
                ", WRITER='" + WRITER + '\'' +
                ", WRITETIME=" + WRITETIME +
                ", ISCHECK=" + ISCHECK +
                ", CHECKER='" + CHECKER + '\'' +
                ", CHECKTIME=" + CHECKTIME +
                ", ISSTOP=" + ISSTOP +
                ", COMPANYNAME='" + COMPANYNAME + '\'' +
                ", GOODSNAME='" + GOODSNAME + '\'' +
                ", ISVALID=" + ISVALID +
                ", DATENAME='" + DATENAME + '\'' +
                ", GOODSBRAND='" + GOODSBRAND + '\'' +
                ", GOODSREMARK='" + GOODSREMARK + '\'' +
                ", ADDRESS='" + ADDRESS + '\'' +
                '}';
    }
}
