/*
 * Holds one goods line of a bill: goods and size ids and names, prices, quantity, discount, remark
 * and cancel details, all as Strings with plain accessors.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class GoodsListBean implements Serializable{
    /**
     * ID and GOODSID are separate values, and nothing here relates them.
     */
    private String ID;
    private String GOODSID;
    private String GOODSNAME;
    /**
     * GOODSPRICE, PRICE and PAYPRICE are three separate price texts; none of them is computed here
     * from another or from DISCOUNT and QTY.
     */
    private String GOODSPRICE;
    /**
     * SIZEID and SIZENAME are set independently, so keeping them matched is up to the caller.
     */
    private String SIZEID;
    private String SIZENAME;
    //服务员名字
    private String WRITER;
    private String PRICE;
    /**
     * Quantity is text, so a line total needs parsing, e.g. "2" times "8.5" gives 17.0 only after
     * both values are parsed.
     */
    private String QTY;
    //右边ID
    private String BILLID;
    //是否退货
    private String ISCANCEL;
    //备注
    private String REMARK;
    private String WRITETIME;
    //打折的折扣
    private String DISCOUNT;
    /**
     * CANCELER and CANCELTIME stay null until their setters run, so readers must allow null.
     */
    private String CANCELER;
    private String PAYPRICE;
    private String CANCELTIME;

    public String getCANCELER() {
        return CANCELER;
    }

    public void setCANCELER(String CANCELER) {
        this.CANCELER = CANCELER;
    }

    public String getPAYPRICE() {
        return PAYPRICE;
    }

    public void setPAYPRICE(String PAYPRICE) {
        this.PAYPRICE = PAYPRICE;
    }

    public String getCANCELTIME() {
        return CANCELTIME;
    }

    public void setCANCELTIME(String CANCELTIME) {
        this.CANCELTIME = CANCELTIME;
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

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getSIZENAME() {
        return SIZENAME;
    }

    public void setSIZENAME(String SIZENAME) {
        this.SIZENAME = SIZENAME;
    }

    /**
     * Returns text, whereas GoodsSendBean keeps its cancel marker as an Integer, so values must be
     * converted when moved between the two.
     */
    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    /**
     * Text here but a Float in GoodsSendBean, so a value must be parsed when moved across.
     */
    public String getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(String DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }

    public String getGOODSPRICE() {
        return GOODSPRICE;
    }

    public void setGOODSPRICE(String GOODSPRICE) {
        this.GOODSPRICE = GOODSPRICE;
    }

    public String getSIZEID() {
        return SIZEID;
    }

    public void setSIZEID(String SIZEID) {
        this.SIZEID = SIZEID;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }
}
