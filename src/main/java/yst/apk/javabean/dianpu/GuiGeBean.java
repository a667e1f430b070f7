/*
 * Carries one record of thirty-five text values between the parts of the program that fill it and
 * the parts that read it, with a getter and a setter for each value and no other behaviour. Every
 * value is a String, so numbers, flags and times arrive and leave as text, and callers must do any
 * parsing, defaulting or range checking. Nothing links one field to another: setting one value
 * never changes another, and the setters can be called in any order.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime derives one from the
 * shape of the class. Adding, removing or renaming a field changes that id, and bytes written
 * before the change then fail to deserialise.
 */
public class GuiGeBean implements Serializable {
    /**
     * Each field starts as null and stays null until its setter runs, so any getter can return
     * null for a record that never had that value set.
     */
    private String BARCODE;
    private String CODE;
    private String COMPANYID;
    private String DESCNO;
    private String GIFTINTEGRAL;
    private String GOODSMODE;
    private String ID;
    private String INTEGRAL;
    private String INVALIDDAY;
    /**
     * The IS-prefixed values are Strings rather than booleans, and this class does not decide
     * which text counts as true, so callers must agree on the encoding when they compare.
     */
    private String ISCALCORTIME;
    private String ISCANCEL;
    private String ISGIFT;
    private String ISSTOCKTIPS;
    private String LONGSIZENAME;
    /**
     * The minimum, maximum and current stock numbers are separate text fields with no check that
     * ties them together, so a minimum above the maximum is stored without complaint.
     */
    private String MAXSTOCKNUMBER;
    private String MINSTOCKNUMBER;
    private String NAME;
    private String POSNUMBER;
    /**
     * Prices are held as text, so a value such as "12.50" keeps its exact digits here. It must be
     * parsed before any arithmetic, and text that cannot be parsed is stored just the same.
     */
    private String PRICE;
    private String PRICETYPE;
    private String PURPRICE;
    private String REMARK;
    private String SALEQTY;
    private String SIZECOUNT;
    private String STATUS;
    private String STOCKNUMBER;
    private String STOCKQTY;
    private String TYPEID;
    private String TYPENAME;
    private String UNITID;
    private String UNITNAME;
    private String VERSION;
    private String VIPPRICE;
    private String WRITER;
    private String WRITETIME;

    /**
     * Accessor names repeat the field names exactly, so BARCODE pairs with getBARCODE and
     * setBARCODE. Bean introspection keeps the property name BARCODE unchanged because its first
     * two letters are capitals, so a field and its accessors must be renamed together.
     */
    public String getBARCODE() {
        return BARCODE;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    /**
     * Stores the argument as given, null or empty included, with no trimming or validation; every
     * setter in this class behaves the same way.
     */
    public void setBARCODE(String BARCODE) {
        this.BARCODE = BARCODE;
    }

    public String getUNITID() {
        return UNITID;
    }

    public void setUNITID(String UNITID) {
        this.UNITID = UNITID;
    }

    public String getTYPENAME() {
        return TYPENAME;
    }

    public void setTYPENAME(String TYPENAME) {
        this.TYPENAME = TYPENAME;
    }

    public String getVIPPRICE() {
        return VIPPRICE;
    }

    public void setVIPPRICE(String VIPPRICE) {
        this.VIPPRICE = VIPPRICE;
    }

    public String getSALEQTY() {
        return SALEQTY;
    }

    public void setSALEQTY(String SALEQTY) {
        this.SALEQTY = SALEQTY;
    }

    public String getGOODSMODE() {
        return GOODSMODE;
    }

    public void setGOODSMODE(String GOODSMODE) {
        this.GOODSMODE = GOODSMODE;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getMINSTOCKNUMBER() {
        return MINSTOCKNUMBER;
    }

    public void setMINSTOCKNUMBER(String MINSTOCKNUMBER) {
        this.MINSTOCKNUMBER = MINSTOCKNUMBER;
    }

    public String getISCALCORTIME() {
        return ISCALCORTIME;
    }

    public void setISCALCORTIME(String ISCALCORTIME) {
        this.ISCALCORTIME = ISCALCORTIME;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public String getSTOCKNUMBER() {
        return STOCKNUMBER;
    }

    public void setSTOCKNUMBER(String STOCKNUMBER) {
        this.STOCKNUMBER = STOCKNUMBER;
    }

    public String getPURPRICE() {
        return PURPRICE;
    }

    public void setPURPRICE(String PURPRICE) {
        this.PURPRICE = PURPRICE;
    }

    public String getISSTOCKTIPS() {
        return ISSTOCKTIPS;
    }

    public void setISSTOCKTIPS(String ISSTOCKTIPS) {
        this.ISSTOCKTIPS = ISSTOCKTIPS;
    }

    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getPOSNUMBER() {
        return POSNUMBER;
    }

    public void setPOSNUMBER(String POSNUMBER) {
        this.POSNUMBER = POSNUMBER;
    }

    public String getSTOCKQTY() {
        return STOCKQTY;
    }

    public void setSTOCKQTY(String STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }

    public String getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(String INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    public String getMAXSTOCKNUMBER() {
        return MAXSTOCKNUMBER;
    }

    public void setMAXSTOCKNUMBER(String MAXSTOCKNUMBER) {
        this.MAXSTOCKNUMBER = MAXSTOCKNUMBER;
    }

    public String getUNITNAME() {
        return UNITNAME;
    }

    public void setUNITNAME(String UNITNAME) {
        this.UNITNAME = UNITNAME;
    }

    public String getISGIFT() {
        return ISGIFT;
    }

    public void setISGIFT(String ISGIFT) {
        this.ISGIFT = ISGIFT;
    }

    public String getINVALIDDAY() {
        return INVALIDDAY;
    }

    public void setINVALIDDAY(String INVALIDDAY) {
        this.INVALIDDAY = INVALIDDAY;
    }

    public String getGIFTINTEGRAL() {
        return GIFTINTEGRAL;
    }

    public void setGIFTINTEGRAL(String GIFTINTEGRAL) {
        this.GIFTINTEGRAL = GIFTINTEGRAL;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    /**
     * Time values are plain text too, and no format is imposed, so any ordering by this value
     * depends on the text format that callers use.
     */
    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    public String getLONGSIZENAME() {
        return LONGSIZENAME;
    }

    public void setLONGSIZENAME(String LONGSIZENAME) {
        this.LONGSIZENAME = LONGSIZENAME;
    }

    public String getTYPEID() {
        return TYPEID;
    }

    public void setTYPEID(String TYPEID) {
        this.TYPEID = TYPEID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getPRICETYPE() {
        return PRICETYPE;
    }

    public void setPRICETYPE(String PRICETYPE) {
        this.PRICETYPE = PRICETYPE;
    }

    public String getSIZECOUNT() {
        return SIZECOUNT;
    }

    public void setSIZECOUNT(String SIZECOUNT) {
        this.SIZECOUNT = SIZECOUNT;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getDESCNO() {
        return DESCNO;
    }

    public void setDESCNO(String DESCNO) {
        this.DESCNO = DESCNO;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

}
