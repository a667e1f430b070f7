/*
 * Holds one stock record with text ids and names and int price, cost, quantity, row number and
 * status, each behind a plain getter and setter. Because those numeric values are ints, fractional
 * amounts cannot be stored here: a caller holding 12.5 must round or scale it before calling the
 * setter.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class KCmanageBean implements Serializable {
    private String COMPANYID;
    /**
     * Int fields default to 0, so an unset cost, price or quantity cannot be told apart from a
     * real zero.
     */
    private int COSTPRICE;
    private String GOODSCODE;
    private String GOODSID;
    private String GOODSNAME;
    private int PRICE;
    private int QTY;
    private int RN;
    private String SHOPID;
    /**
     * STATUS is an int with no named constants here, and any value is accepted.
     */
    private int STATUS;
    private String UNITNAME;

    public void setCOSTPRICE(int value) {
        this.COSTPRICE = value;
    }

    public int getCOSTPRICE() {
        return this.COSTPRICE;
    }

    public void setSHOPID(String value) {
        this.SHOPID = value;
    }

    public String getSHOPID() {
        return this.SHOPID;
    }

    public void setQTY(int value) {
        this.QTY = value;
    }

    public int getQTY() {
        return this.QTY;
    }

    public void setGOODSNAME(String value) {
        this.GOODSNAME = value;
    }

    public String getGOODSNAME() {
        return this.GOODSNAME;
    }

    public void setGOODSCODE(String value) {
        this.GOODSCODE = value;
    }

    public String getGOODSCODE() {
        return this.GOODSCODE;
    }

    public void setSTATUS(int value) {
        this.STATUS = value;
    }

    public int getSTATUS() {
        return this.STATUS;
    }

    public void setUNITNAME(String value) {
        this.UNITNAME = value;
    }

    public String getUNITNAME() {
        return this.UNITNAME;
    }

    public void setRN(int value) {
        this.RN = value;
    }

    public int getRN() {
        return this.RN;
    }

    public void setGOODSID(String value) {
        this.GOODSID = value;
    }

    public String getGOODSID() {
        return this.GOODSID;
    }

    public void setCOMPANYID(String value) {
        this.COMPANYID = value;
    }

    public String getCOMPANYID() {
        return this.COMPANYID;
    }

    public void setPRICE(int value) {
        this.PRICE = value;
    }

    public int getPRICE() {
        return this.PRICE;
    }
}
