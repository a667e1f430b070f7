/*
 * Holds one order list row with bill, status, desk and goods text, all as Strings with plain
 * accessors. Unlike the other beans here it does not implement Serializable, so it can't be passed
 * where a Serializable is required.
 */
package yst.apk.javabean.dianpu;

public class DingdanListBean {
    /**
     * BILLID and BILLNO are separate values; nothing here derives one from the other.
     */
    private String BILLID;
    private String BILLNO;
    /**
     * Money, player count and times are text, so sorting or summing them needs parsing first, e.g.
     * "9" sorts after "10" as text.
     */
    private String MONEY;
    /**
     * ORDERTYPEID and ORDERTYPENAME, like STATUS and STATUSNAME, are set independently, so nothing
     * keeps a code and its name matching.
     */
    private String ORDERTYPEID;
    private String STATUS;
    private String ORDERTYPENAME;
    private String PLAYERQTY;
    /**
     * FTIME and BILLDATE are kept as given; no date parsing or format check happens here.
     */
    private String FTIME;
    private String BILLTYPE;
    private String BILLDATE;
    private String STATUSNAME;
    private String DESKNAME;
    private String LONGGOODSNAME;

    public String getORDERTYPEID() {
        return ORDERTYPEID;
    }

    public void setORDERTYPEID(String ORDERTYPEID) {
        this.ORDERTYPEID = ORDERTYPEID;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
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

    public String getORDERTYPENAME() {
        return ORDERTYPENAME;
    }

    public void setORDERTYPENAME(String ORDERTYPENAME) {
        this.ORDERTYPENAME = ORDERTYPENAME;
    }

    public String getPLAYERQTY() {
        return PLAYERQTY;
    }

    public void setPLAYERQTY(String PLAYERQTY) {
        this.PLAYERQTY = PLAYERQTY;
    }

    public String getFTIME() {
        return FTIME;
    }

    public void setFTIME(String FTIME) {
        this.FTIME = FTIME;
    }

    public String getBILLTYPE() {
        return BILLTYPE;
    }

    public void setBILLTYPE(String BILLTYPE) {
        this.BILLTYPE = BILLTYPE;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getSTATUSNAME() {
        return STATUSNAME;
    }

    public void setSTATUSNAME(String STATUSNAME) {
        this.STATUSNAME = STATUSNAME;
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
}
