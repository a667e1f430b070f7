/*
 * Carries one payment or top-up record: shop, bill id, number and dates, member card and name,
 * top-up and gift amounts, the user, business type and description, payment type id and RN. The
 * field list above gives the meaning of each key. All values are Strings stored and returned
 * unchanged, so an unset field reads as null.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

public class BalancePayBean implements Serializable {

    /**
     * SHOPID : string   门店ID
     * REMARK : string   备注
     * BILLID : string   单据ID
     * BILLNO : string   单据编号
     * BILLDATE : string 单据日期
     * FDATE : string    结算日期
     * SHOPNAME : string 门店名称
     * VIPCODE : string  会员卡号
     * VIPNAME : string  会员名称
     * ADDMONEY : string 充值金额
     * GIFTMONEY : string赠送金额
     * USERNAME : string 充值人
     * BILLTYPENAME : string  业务类号
     * SM : string       业务说明
     * PAYTYPEID : string  支付方式ID
     * RN : string         业务序列号
     */

    private String SHOPID;
    private String REMARK;
    private String BILLID;
    private String BILLNO;
    private String BILLDATE;
    private String FDATE;
    private String SHOPNAME;
    private String VIPCODE;
    private String VIPNAME;
    /**
     * ADDMONEY and GIFTMONEY are separate strings; no total is derived here, so a caller that
     * needs the sum must parse and add both.
     */
    private String ADDMONEY;
    private String GIFTMONEY;
    private String USERNAME;
    private String BILLTYPENAME;
    private String SM;
    private String PAYTYPEID;
    private String RN;

    /**
     * EMPNAME is not in the field list above. Its field is declared further down, which Java
     * allows anywhere in the class body, so these accessors compile against it.
     */
    public String getEMPNAME() {
        return EMPNAME;
    }

    /**
     * GIFTMONEY's accessors sit here, apart from the other fields' accessors; their behaviour is
     * the same plain store and return.
     */
    public String getGIFTMONEY() {
        return GIFTMONEY;
    }

    public void setGIFTMONEY(String value) {
        this.GIFTMONEY = value;
    }

    public void setEMPNAME(String value) {
        this.EMPNAME = value;
    }

    /**
     * EMPNAME backs getEMPNAME and setEMPNAME above. Like the other fields, it stays null until it
     * is set.
     */
    private String EMPNAME;

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String value) {
        this.SHOPID = value;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String value) {
        this.REMARK = value;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String value) {
        this.BILLID = value;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String value) {
        this.BILLNO = value;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String value) {
        this.BILLDATE = value;
    }

    public String getFDATE() {
        return FDATE;
    }

    public void setFDATE(String value) {
        this.FDATE = value;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String value) {
        this.SHOPNAME = value;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String value) {
        this.VIPCODE = value;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String value) {
        this.VIPNAME = value;
    }

    public String getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(String value) {
        this.ADDMONEY = value;
    }


    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String value) {
        this.USERNAME = value;
    }

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String value) {
        this.BILLTYPENAME = value;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String value) {
        this.SM = value;
    }

    public String getPAYTYPEID() {
        return PAYTYPEID;
    }

    public void setPAYTYPEID(String value) {
        this.PAYTYPEID = value;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String value) {
        this.RN = value;
    }
}
