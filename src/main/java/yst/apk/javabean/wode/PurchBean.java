/*
 * Carries one purchase rule: fifteen String fields with plain getters and setters, no toString and
 * no logic. Thresholds and prices such as QTY, PRICE and REMARKPRICE arrive as text, so any
 * comparison or arithmetic is the caller's job. All fields start as null, and default Java
 * serialization covers the whole object.
 */
package yst.apk.javabean.wode;

import java.io.Serializable;

// 会员类型购物时间或者购物数量及优惠价格
public class PurchBean implements Serializable {
    private String QTY;//店内购次数￥
    private String WRITER;
    private String STATUS;
    private String MODIFYTIME;
    private String MODIFYER;
    /**
     * Kept as text and passed through unchanged; no code here reads its value.
     */
    private String DAYORQTY;
    private String REMARK;
    private String TYPE;
    private String WRITETIME;
    private String VERSION;
    private String ID;
    private String NAME;
    private String CODE;
    /**
     * Compared by nothing in this class; callers parse it before checking a purchase amount
     * against it.
     */
    private String PRICE;//价格多少以上；￥
    /**
     * Text value, for example "9.90", that callers parse before use.
     */
    private String REMARKPRICE;//享受优惠价格；￥

    public String getQTY() {
        return QTY;
    }

    /**
     * Stores the value unchanged, so a null or non-numeric string is kept as given.
     */
    public void setQTY(String qTY) {
        QTY = qTY;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String wRITER) {
        WRITER = wRITER;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String sTATUS) {
        STATUS = sTATUS;
    }

    public String getMODIFYTIME() {
        return MODIFYTIME;
    }

    public void setMODIFYTIME(String mODIFYTIME) {
        MODIFYTIME = mODIFYTIME;
    }

    public String getMODIFYER() {
        return MODIFYER;
    }

    public void setMODIFYER(String mODIFYER) {
        MODIFYER = mODIFYER;
    }

    public String getDAYORQTY() {
        return DAYORQTY;
    }

    public void setDAYORQTY(String dAYORQTY) {
        DAYORQTY = dAYORQTY;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String rEMARK) {
        REMARK = rEMARK;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String wRITETIME) {
        WRITETIME = wRITETIME;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String vERSION) {
        VERSION = vERSION;
    }

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        ID = iD;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String tYPE) {
        TYPE = tYPE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String nAME) {
        NAME = nAME;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String cODE) {
        CODE = cODE;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String pRICE) {
        PRICE = pRICE;
    }

    public String getREMARKPRICE() {
        return REMARKPRICE;
    }

    public void setREMARKPRICE(String rEMARKPRICE) {
        REMARKPRICE = rEMARKPRICE;
    }
}
