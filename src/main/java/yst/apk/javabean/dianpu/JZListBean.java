/*
 * Holds one record as eleven text values plus an int mode, each with a plain getter and setter.
 * Nothing is parsed or cross-checked: dates, times, money and counts stay as the text they were
 * set with, and the class keeps no state beyond its fields.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so changing the set of fields changes the
 * derived id and breaks reading instances serialised earlier.
 */
public class JZListBean implements Serializable {
    private String BILLDATE;
    private String BILLID;
    private String BILLTYPE;
    private String DESKNAME;
    private String FNO;
    private String FTIME;
    private String LONGGOODSNAME;
    private String MONEY;
    private String ORDERTYPEID;
    private String ORDERTYPENAME;
    private String PLAYERQTY;

    /**
     * The only field that is not text. It is 0 until setMode runs, so an unset mode and an
     * explicit 0 look the same.
     */
    private int mode;

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getFTIME() {
        return FTIME;
    }

    public void setFTIME(String FTIME) {
        this.FTIME = FTIME;
    }

    /**
     * MONEY is text, so "10.00" and "10" are different values here even though they are equal as
     * amounts.
     */
    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getPLAYERQTY() {
        return PLAYERQTY;
    }

    public void setPLAYERQTY(String PLAYERQTY) {
        this.PLAYERQTY = PLAYERQTY;
    }

    public String getORDERTYPEID() {
        return ORDERTYPEID;
    }

    public void setORDERTYPEID(String ORDERTYPEID) {
        this.ORDERTYPEID = ORDERTYPEID;
    }

    public String getORDERTYPENAME() {
        return ORDERTYPENAME;
    }

    public void setORDERTYPENAME(String ORDERTYPENAME) {
        this.ORDERTYPENAME = ORDERTYPENAME;
    }

    public String getFNO() {
        return FNO;
    }

    public void setFNO(String FNO) {
        this.FNO = FNO;
    }

    public String getBILLTYPE() {
        return BILLTYPE;
    }

    public void setBILLTYPE(String BILLTYPE) {
        this.BILLTYPE = BILLTYPE;
    }

    public String getDESKNAME() {
        return DESKNAME;
    }

    public void setDESKNAME(String DESKNAME) {
        this.DESKNAME = DESKNAME;
    }

    public String getLONGGOODSNAME() {
        return LONGGOODSNAME;
    }

    public void setLONGGOODSNAME(String LONGGOODSNAME) {
        this.LONGGOODSNAME = LONGGOODSNAME;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
