/*
 * Stores sixteen string values and one int as a Serializable bean, with paired accessors and a
 * toString that lists every field; nothing is computed or validated, so each getter returns
 * exactly what its setter last stored, or the default if it was never set.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

public class YEJFCountBean implements Serializable {

    private String SHOPID;
    /**
     * SEX is the only primitive field: it starts at 0 rather than null and cannot hold null, so a
     * stored zero cannot be told apart from a value that was never set.
     */
    private int SEX;
    private String ADDMONEY;
    private String MOBILENO;
    /**
     * MONEY, ADDMONEY, PAYMONEY and INTEGRAL are kept as text, so no arithmetic, rounding or
     * overflow happens in this class.
     */
    private String MONEY;
    private String PAYMONEY;
    private String STATUS;
    /**
     * IMAGEURL and OPENID are stored as given; nothing here checks their format or whether they
     * are present.
     */
    private String IMAGEURL;
    private String INTEGRAL;
    private String RN;
    private String ID;
    private String OPENID;
    private String NAME;
    private String CODE;
    private String VIPFLAG;
    private String SHOPNAME;
    private String LASTTIME;

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(String ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }

    public String getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(String INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getOPENID() {
        return OPENID;
    }

    public void setOPENID(String OPENID) {
        this.OPENID = OPENID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    /**
     * The SEX accessors sit after CODE rather than in field order; introspection pairs them by
     * name, giving an int property named SEX.
     */
    public int getSEX() {
        return SEX;
    }

    public void setSEX(int SEX) {
        this.SEX = SEX;
    }

    public String getVIPFLAG() {
        return VIPFLAG;
    }

    public void setVIPFLAG(String VIPFLAG) {
        this.VIPFLAG = VIPFLAG;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getLASTTIME() {
        return LASTTIME;
    }

    public void setLASTTIME(String LASTTIME) {
        this.LASTTIME = LASTTIME;
    }

    /**
     * Writes fields in declaration order; string fields are wrapped in single quotes and a null
     * one shows as 'null', while SEX is printed unquoted as a number, for example SEX=0 on a fresh
     * instance. Fields are read directly, so a new field needs its own entry here to appear.
     */
    @Override
    public String toString() {
        return "YEJFCountBean{" +
                "SHOPID='" + SHOPID + '\'' +
                ", SEX=" + SEX +
                ", ADDMONEY='" + ADDMONEY + '\'' +
                ", MOBILENO='" + MOBILENO + '\'' +
                ", MONEY='" + MONEY + '\'' +
                ", PAYMONEY='" + PAYMONEY + '\'' +
                ", STATUS='" + STATUS + '\'' +
                ", IMAGEURL='" + IMAGEURL + '\'' +
                ", INTEGRAL='" + INTEGRAL + '\'' +
                ", RN='" + RN + '\'' +
                ", ID='" + ID + '\'' +
                ", OPENID='" + OPENID + '\'' +
                ", NAME='" + NAME + '\'' +
                ", CODE='" + CODE + '\'' +
                ", VIPFLAG='" + VIPFLAG + '\'' +
                ", SHOPNAME='" + SHOPNAME + '\'' +
                ", LASTTIME='" + LASTTIME + '\'' +
                '}';
    }
}
