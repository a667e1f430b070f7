/*
 * Holds one order entry's fields, mostly as text, plus a GuiGeListBean reference and a checked
 * state; all accessors only store and return.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

/**
 * Cloneable lets Object.clone copy it field by field, so a clone shares the same ggBean instance
 * rather than a copy of it.
 */
public class DianDanBean implements Serializable,Cloneable{
    private String ID;
    private String COMPANYID;
    private String CODE;
    private String NAME;
    private String PLAYERQTY;
    private String STATUS;
    private String DESCNO;
    private String WRITER;
    private String WRITETIME;
    /**
     * ISCANCEL is text here, not a boolean as in DiscountTypeBean.
     */
    private String ISCANCEL;
    /**
     * MONEY is text, so the caller must parse it before summing totals.
     */
    private String MONEY;
    private String WORKSTATYS;
    /**
     * A new instance starts with bill type "1"; setBillType replaces it with any text, unchecked.
     */
    private String BillType = "1";//1:为点单 , 2:为外卖
    /**
     * billId is kept apart from ID, and nothing here ties the two.
     */
    private String billId;
    private String BARCODE;
    /**
     * A primitive int, so it reads 0 until set, unlike the boxed XDTIME.
     */
    private int FCOUNT;
    /**
     * Boxed Long that is null until set; unboxing it to long while it is null throws
     * NullPointerException.
     */
    private Long XDTIME;
    /**
     * Starts at -1 rather than the int default, so it reads -1 until setIsJC is called.
     */
    private int isJC = -1;
    /**
     * Held by reference; the getter returns the same instance, so changes made through it show in
     * this bean.
     */
    private GuiGeListBean ggBean;
    /**
     * Checked state, false until setCheck runs; it is exposed as the property check through
     * isCheck and setCheck.
     */
    private boolean  isCheck;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getPLAYERQTY() {
        return PLAYERQTY;
    }

    public void setPLAYERQTY(String PLAYERQTY) {
        this.PLAYERQTY = PLAYERQTY;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getDESCNO() {
        return DESCNO;
    }

    public void setDESCNO(String DESCNO) {
        this.DESCNO = DESCNO;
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

    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getWORKSTATYS() {
        return WORKSTATYS;
    }

    public void setWORKSTATYS(String WORKSTATYS) {
        this.WORKSTATYS = WORKSTATYS;
    }

    public int getFCOUNT() {
        return FCOUNT;
    }

    public void setFCOUNT(int FCOUNT) {
        this.FCOUNT = FCOUNT;
    }

    public Long getXDTIME() {
        return XDTIME;
    }

    public void setXDTIME(Long XDTIME) {
        this.XDTIME = XDTIME;
    }

    public GuiGeListBean getGgBean() {
        return ggBean;
    }

    public void setGgBean(GuiGeListBean ggBean) {
        this.ggBean = ggBean;
    }

    public String getBillId() {
        return billId;
    }

    public void setBillId(String billId) {
        this.billId = billId;
    }

    public String getBillType() {
        return BillType;
    }

    public void setBillType(String billType) {
        BillType = billType;
    }

    public int getIsJC() {
        return isJC;
    }

    public void setIsJC(int isJC) {
        this.isJC = isJC;
    }
    public String getBARCODE() {
        return BARCODE;
    }

    public void setBARCODE(String BARCODE) {
        this.BARCODE = BARCODE;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
