/*
 * Holds one row of a member purchase-count report: the count for the previous period and the
 * current one, the bill type and date, the member, the goods, the payment method, the shop, the
 * supplier and a sort key. All are text stored as set, so comparing the two periods needs parsing
 * first.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

/**
 * 会员消费次数 表实体
 */
public class VipExtraCountBean implements Serializable {

    /*消费上期*/
    private String QTY;
    /*消费次数*/
    private String CURQTY;
    /*单据类型*/
    private String BILLTYPENAME;
    /*会员id*/
    private String VIPID;
    /*排序规则*/
    private String RN;
    /*单据日期*/
    private String BILLDATE;
    /*商品信息*/
    private String GOODSID;
    /*支付方式*/
    private String PAYTYPENAME;
    /*门店名称*/
    private String SHOPNAME;
    /*供应商id*/
    private String COMPANYID;

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    /**
     * CURQTY is the current-period count and QTY the previous one; with QTY 4 and CURQTY 6 the
     * change is 2 only after both are parsed, since the class does no arithmetic.
     */
    public String getCURQTY() {
        return CURQTY;
    }

    public void setCURQTY(String CURQTY) {
        this.CURQTY = CURQTY;
    }

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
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

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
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
}
