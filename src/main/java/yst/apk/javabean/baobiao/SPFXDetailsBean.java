/*
 * Holds one transaction line of a goods analysis report: sale amount and quantity, goods code and
 * name, purchase and sale prices, bill number and id, member, discount, gross profit, dates and a
 * sort key. Every field is a String, so amounts and quantities are kept as text and a caller must
 * parse them before any arithmetic. The class does no checking or conversion: each setter stores
 * what it is given, null included, and each getter returns it unchanged. Implementing Serializable
 * lets whole instances be written with Java serialization.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

/**
 * 商品分析交易明细 表实体
 */
public class SPFXDetailsBean implements Serializable {

    /*销售金额*/
    private String SALEMONEY;
    /*销售数量*/
    private String QTY;
    /*商品名称*/
    private String GOODSNAME;
    /*商品编码*/
    private String GOODSCODE;
    /*进货价格*/
    private String PURPRICE;
    /*流水单号*/
    private String BILLNO;
    /*流水单ID*/
    private String BILLID;
    /*会员名称*/
    private String VIPNAME;
    /*折扣*/
    private String DISCOUNT;
    /*毛利金额*/
    private String GROSSPROFITMONEY;
    /*排序规则*/
    private String RN;
    /*销售日期*/
    private String BILLDATE;
    /*销售日期*/
    private String DATESTR;
    /*商品信息*/
    private String GOODSID;
    /*商品售价*/
    private String SALEPRICE;
    /*折扣比例*/
    private String DISCOUNTSTR;
    /*售价*/
    private String PRICE;

    /**
     * Member code, the companion of VIPNAME; unlike the other fields it has no comment, and its
     * accessors sit after toString.
     */
    private String VIPCODE;

    /**
     * The getters and setters below are plain pass-throughs: nothing is trimmed, parsed or
     * defaulted, so a field that was never set reads back as null.
     */
    public String getSALEMONEY() {
        return SALEMONEY;
    }

    public void setSALEMONEY(String SALEMONEY) {
        this.SALEMONEY = SALEMONEY;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getGOODSCODE() {
        return GOODSCODE;
    }

    public void setGOODSCODE(String GOODSCODE) {
        this.GOODSCODE = GOODSCODE;
    }

    public String getPURPRICE() {
        return PURPRICE;
    }

    public void setPURPRICE(String PURPRICE) {
        this.PURPRICE = PURPRICE;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    public String getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(String DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    public String getGROSSPROFITMONEY() {
        return GROSSPROFITMONEY;
    }

    public void setGROSSPROFITMONEY(String GROSSPROFITMONEY) {
        this.GROSSPROFITMONEY = GROSSPROFITMONEY;
    }

    /**
     * RN is text, so sorting by it as a string would put 10 before 9; parse it first when a
     * numeric order is needed.
     */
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

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }

    public String getSALEPRICE() {
        return SALEPRICE;
    }

    public void setSALEPRICE(String SALEPRICE) {
        this.SALEPRICE = SALEPRICE;
    }

    public String getDISCOUNTSTR() {
        return DISCOUNTSTR;
    }

    public void setDISCOUNTSTR(String DISCOUNTSTR) {
        this.DISCOUNTSTR = DISCOUNTSTR;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation in declaration order, so an unset field prints as
        // the word null rather than failing; a new field shows up here only if it is added to this
        // expression by hand.
        return "SPFXDetailsBean [SALEMONEY=" + SALEMONEY + ", QTY=" + QTY
                + ", GOODSNAME=" + GOODSNAME + ", GOODSCODE=" + GOODSCODE
                + ", PURPRICE=" + PURPRICE + ", BILLNO=" + BILLNO + ", BILLID="
                + BILLID + ", VIPNAME=" + VIPNAME + ", DISCOUNT=" + DISCOUNT
                + ", GROSSPROFITMONEY=" + GROSSPROFITMONEY + ", RN=" + RN
                + ", BILLDATE=" + BILLDATE + ", DATESTR=" + DATESTR
                + ", GOODSID=" + GOODSID + ", SALEPRICE=" + SALEPRICE
                + ", DISCOUNTSTR=" + DISCOUNTSTR + ", PRICE=" + PRICE + "]";
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }


}
