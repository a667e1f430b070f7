/*
 * Carries one member top-up bill for a report: bill identity and type, date, member id, card and
 * name, top-up, gift and total amounts, payment type, shop, user, description and RN. Every value
 * is a String kept exactly as set. No field is computed from another.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

public class BalanceRechargeBean implements Serializable{

    /**
     * BILLID : string
     * BILLNO : string
     * FDATE : string
     * BILLTYPENAME : string
     * VIPID : string
     * VIPCODE : string
     * VIPNAME : string
     * ADDMONEY : string
     * GIFTMONEY : string
     * SUMMONEY : string
     * PAYTYPENAME : string
     * SHOPNAME : string
     * USERNAME : string
     * SM : string
     * RN : string
     */

    private String BILLID;
    private String BILLNO;
    private String FDATE;
    private String BILLTYPENAME;
    /**
     * VIPID and VIPCODE are stored separately, and neither is filled in from the other.
     */
    private String VIPID;
    private String VIPCODE;
    private String VIPNAME;
    /**
     * ADDMONEY, GIFTMONEY and SUMMONEY are three independent strings. SUMMONEY is not calculated
     * from the other two here, so it holds whatever value was set, even if it differs from their
     * sum.
     */
    private String ADDMONEY;
    private String GIFTMONEY;
    private String SUMMONEY;
    private String PAYTYPENAME;
    private String SHOPNAME;
    private String USERNAME;
    private String SM;
    private String RN;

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

    public String getFDATE() {
        return FDATE;
    }

    public void setFDATE(String value) {
        this.FDATE = value;
    }

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String value) {
        this.BILLTYPENAME = value;
    }

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String value) {
        this.VIPID = value;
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

    public String getGIFTMONEY() {
        return GIFTMONEY;
    }

    public void setGIFTMONEY(String value) {
        this.GIFTMONEY = value;
    }

    public String getSUMMONEY() {
        return SUMMONEY;
    }

    public void setSUMMONEY(String value) {
        this.SUMMONEY = value;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String value) {
        this.PAYTYPENAME = value;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String value) {
        this.SHOPNAME = value;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String value) {
        this.USERNAME = value;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String value) {
        this.SM = value;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String value) {
        this.RN = value;
    }
}
