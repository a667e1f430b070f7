/*
 * Stores twelve string values as a Serializable bean with paired accessors, and overrides toString
 * to print every field so whole instances are easy to inspect in logs or a debugger.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

/**
 * No constructor is declared, so all twelve fields begin null until their setters are called.
 */
public class VipYEJFchangeBean  implements Serializable {

    /**
     * MONEY and CURRMONEY are separate strings with no link kept between them; setting one never
     * updates the other, and neither is parsed or checked.
     */
    private String MONEY;
    private String PAYREMARK;
    private String BILLTYPENAME;
    private String VIPNAME;
    private String VIPCODE;
    private String CURRMONEY;
    private String VIPID;
    private String RN;
    private String BILLDATE;
    private String PAYTYPENAME;
    private String SHOPNAME;
    private String COMPANYID;

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getPAYREMARK() {
        return PAYREMARK;
    }

    public void setPAYREMARK(String PAYREMARK) {
        this.PAYREMARK = PAYREMARK;
    }

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }

    public String getCURRMONEY() {
        return CURRMONEY;
    }

    public void setCURRMONEY(String CURRMONEY) {
        this.CURRMONEY = CURRMONEY;
    }

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    /**
     * Builds the text by concatenation in field declaration order, wrapping each value in single
     * quotes, so a null field prints as the word null inside the quotes, for example MONEY='null'.
     * It reads fields directly rather than through getters, and a field added to the class stays
     * out of the output until it is added here too.
     */
    @Override
    public String toString() {
        return "VipYEJFchangeBean{" +
                "MONEY='" + MONEY + '\'' +
                ", PAYREMARK='" + PAYREMARK + '\'' +
                ", BILLTYPENAME='" + BILLTYPENAME + '\'' +
                ", VIPNAME='" + VIPNAME + '\'' +
                ", VIPCODE='" + VIPCODE + '\'' +
                ", CURRMONEY='" + CURRMONEY + '\'' +
                ", VIPID='" + VIPID + '\'' +
                ", RN='" + RN + '\'' +
                ", BILLDATE='" + BILLDATE + '\'' +
                ", PAYTYPENAME='" + PAYTYPENAME + '\'' +
                ", SHOPNAME='" + SHOPNAME + '\'' +
                ", COMPANYID='" + COMPANYID + '\'' +
                '}';
    }
}
