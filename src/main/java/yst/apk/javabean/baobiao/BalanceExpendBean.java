/*
 * Carries one expense bill row for a balance report: bill id and number, date, item, amount, shop,
 * payment type, and the user and employee names, plus RN. Every field is a String with a plain
 * getter and setter. Nothing is validated or converted, so a field that was never set reads back
 * as null.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

public class BalanceExpendBean implements Serializable {
    /**
     * BILLID : string
     * BILLNO : string
     * FDATE : string
     * ITEMNAME : string
     * MONEY : string
     * SHOPNAME : string
     * PAYTYPENAME : string
     * USERNAME : string
     * EMPNAME : string
     * RN : string
     */

    private String BILLID;
    private String BILLNO;
    private String FDATE;
    private String ITEMNAME;
    /**
     * MONEY is kept as text, unlike the BigDecimal MONEY in BalanceTurnOverBean, so callers must
     * parse it before summing expense rows.
     */
    private String MONEY;
    private String SHOPNAME;
    private String PAYTYPENAME;
    private String USERNAME;
    private String EMPNAME;
    /**
     * RN is a String here, while BalanceTurnOverBean holds RN as an int; the two beans are not
     * interchangeable on this field.
     */
    private String RN;

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String value) {
        this.BILLID = value;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String value) {
        this.BILLNO = value;
    }

    public String getFDATE() {
        return FDATE;
    }

    public void setFDATE(String value) {
        this.FDATE = value;
    }

    public String getITEMNAME() {
        return ITEMNAME;
    }

    public void setITEMNAME(String value) {
        this.ITEMNAME = value;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String value) {
        this.MONEY = value;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String value) {
        this.SHOPNAME = value;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String value) {
        this.PAYTYPENAME = value;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String value) {
        this.USERNAME = value;
    }

    public String getEMPNAME() {
        return EMPNAME;
    }

    public void setEMPNAME(String value) {
        this.EMPNAME = value;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String value) {
        this.RN = value;
    }
}
