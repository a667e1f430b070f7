/*
 * Holds one member adjustment bill, which records money and points side by side: for each there is
 * the checked old value, the change and the value after it. Around these sit the bill's id,
 * number, type and dates, the member's id, code, name and flag, the user id and image address, the
 * shop, the user who made it and a sort key. All values are text stored as set, with no check that
 * old plus change equals the new value, so a caller that relies on that relation must verify it
 * itself.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

/**
 * 会员积分调整
 */
public class VipAdjustBean implements Serializable {

    /*主表id*/
    private String BILLID;
    /*核对原额*/
    private String OLDMONEY;
    /*调整额*/
    private String MONEY;
    /*调整后额*/
    private String NOWMONEY;
    /*用户id*/
    private String OPENID;
    /*用户头像*/
    private String IMAGEURL;
    /*日期*/
    private String BILLDATE;
    /*日期*/
    private String DATESTR;
    /*vip id*/
    private String VIPID;
    /*核对原积分*/
    private String OLDINTEGRAL;
    /*调整分*/
    private String INTEGRAL;
    /*核对转后积分*/
    private String NOWINTEGRAL;
    /*制单人*/
    private String WRITER;
    /*制单时间*/
    private String WRITETIME;
    /*门店id*/
    private String SHOPID;
    /*流水单号*/
    private String BILLNO;
    /*单据类型*/
    private String BILLTYPE;
    /*会员编码*/
    private String VIPCODE;
    /*会员名称*/
    private String VIPNAME;
    /*门店名称*/
    private String SHOPNAME;
    /*操作人编码*/
    private String USERCODE;
    /*操作人*/
    private String USERNAME;
    /*0=启用 1=停用*/
    private String VIPFLAG;
    /*排序规则*/
    private String RN;

    /**
     * BILLID's getter comes first and its setter sits further down after the image accessors; both
     * read and write the same field.
     */
    public String getBILLID() {
        return BILLID;
    }

    public String getOLDMONEY() {
        return OLDMONEY;
    }

    public void setOLDMONEY(String OLDMONEY) {
        this.OLDMONEY = OLDMONEY;
    }

    /**
     * MONEY is the change itself, so with OLDMONEY 100 and MONEY -20 the matching NOWMONEY is 80;
     * the class keeps the three apart and computes none of them.
     */
    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getNOWMONEY() {
        return NOWMONEY;
    }

    public void setNOWMONEY(String NOWMONEY) {
        this.NOWMONEY = NOWMONEY;
    }

    public String getOPENID() {
        return OPENID;
    }

    public void setOPENID(String OPENID) {
        this.OPENID = OPENID;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    /**
     * BILLDATE and DATESTR are two separate date fields with the same comment; setting one leaves
     * the other unchanged.
     */
    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    public String getOLDINTEGRAL() {
        return OLDINTEGRAL;
    }

    public void setOLDINTEGRAL(String OLDINTEGRAL) {
        this.OLDINTEGRAL = OLDINTEGRAL;
    }

    /**
     * INTEGRAL works the same way for points: OLDINTEGRAL 500 and INTEGRAL 50 pair with
     * NOWINTEGRAL 550, but each is set on its own.
     */
    public String getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(String INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    public String getNOWINTEGRAL() {
        return NOWINTEGRAL;
    }

    public void setNOWINTEGRAL(String NOWINTEGRAL) {
        this.NOWINTEGRAL = NOWINTEGRAL;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getBILLTYPE() {
        return BILLTYPE;
    }

    public void setBILLTYPE(String BILLTYPE) {
        this.BILLTYPE = BILLTYPE;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getUSERCODE() {
        return USERCODE;
    }

    public void setUSERCODE(String USERCODE) {
        this.USERCODE = USERCODE;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    /**
     * VIPFLAG is text, so compare it with the strings 0 and 1 rather than numbers; any other
     * value, or null, matches neither state.
     */
    public String getVIPFLAG() {
        return VIPFLAG;
    }

    public void setVIPFLAG(String VIPFLAG) {
        this.VIPFLAG = VIPFLAG;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }
}
