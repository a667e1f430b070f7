/*
 * Holds seventeen string values as a Serializable bean whose getters and setters read and write
 * fields directly, with no derived values, checks or toString override; the accessor methods
 * follow a different order from the fields, which has no effect on behaviour.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

public class XSDetailsBean implements Serializable {

    /**
     * All fields start null; amounts and counts such as PAYMONEY, PAYPRICE, PURPRICE, GPMONEY,
     * GIFTMONEY, ADDMONEY and QTY are plain strings, so this class never multiplies, sums or
     * rounds them, and any relation between them exists only in whatever produced the values.
     */
    private String RN;
    private String BILLNO;
    private String BILLDATE;
    private String ADDMONEY;
    private String BILLTYPENAME;
    private String REMARK;
    private String PAYTYPENAME;
    private String PAYMONEY;
    private String VIPCODE;
    private String GPMONEY;
    private String GOODSNAME;
    private String PAYPRICE;
    private String SHOPNAME;
    private String GIFTMONEY;
    private String QTY;
    private String VIPNAME;
    private String PURPRICE;

    /**
     * Since each property name begins with two capitals, introspection keeps it unchanged, so this
     * getter exposes a property named GOODSNAME.
     */
    public String getGOODSNAME() {
        return this.GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getPAYPRICE() {
        return this.PAYPRICE;
    }

    public void setPAYPRICE(String PAYPRICE) {
        this.PAYPRICE = PAYPRICE;
    }

    public String getPAYMONEY() {
        return this.PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    /**
     * getQTY and setQTY are separated by the PURPRICE accessors, yet they still form one JavaBeans
     * property named QTY, because introspection pairs methods by name, not position.
     */
    public String getQTY() {
        return this.QTY;
    }

    /**
     * Unlike the neighbouring getters this one reads PURPRICE without the this prefix; both forms
     * return the same instance field.
     */
    public String getPURPRICE() {
        return PURPRICE;
    }

    public void setPURPRICE(String PURPRICE) {
        this.PURPRICE = PURPRICE;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getRN() {
        return this.RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getBILLNO() {
        return this.BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getBILLDATE() {
        return this.BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getGPMONEY() {
        return this.GPMONEY;
    }

    public void setGPMONEY(String GPMONEY) {
        this.GPMONEY = GPMONEY;
    }

    public String getSHOPNAME() {
        return this.SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getADDMONEY() {
        return this.ADDMONEY;
    }

    public void setADDMONEY(String ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
    }

    public String getVIPCODE() {
        return this.VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }

    public String getPAYTYPENAME() {
        return this.PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getGIFTMONEY() {
        return this.GIFTMONEY;
    }

    public void setGIFTMONEY(String GIFTMONEY) {
        this.GIFTMONEY = GIFTMONEY;
    }

    public String getBILLTYPENAME() {
        return this.BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    public String getREMARK() {
        return this.REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getVIPNAME() {
        return this.VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }
}
