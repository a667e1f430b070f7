/*
 * Holds one row of values as plain String fields plus an int RN, each with a matching getter and
 * setter and no other logic. Like the other beans here, it implements Serializable with no
 * declared serialVersionUID, so changing the set of fields alters the computed one.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class PreCardUseBean implements Serializable {

    private String BILLID;
    private String COUPONCODE;
    /**
     * MONEY and the time fields are plain strings, unlike the long dates of PreCardBean, so any
     * parsing or formatting falls to the code that reads them.
     */
    private String MONEY;
    private String RECEIVETIME;
    private String VIPID;
    private String VIPCODE;
    private String VIPNAME;
    private String USETIME;
    /**
     * The USEVIP fields sit alongside VIPID, VIPCODE and VIPNAME as separate values, and setting
     * one group never changes the other.
     */
    private String USEVIPID;
    private String USEVIPCODE;
    private String USEVIPNAME;
    private String SM;
    /**
     * RN is a primitive int, so an unset value reads as 0 rather than null.
     */
    private int RN;


    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }
    public String getCOUPONCODE() {
        return COUPONCODE;
    }

    public void setCOUPONCODE(String COUPONCODE) {
        this.COUPONCODE = COUPONCODE;
    }
    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }
    public String getRECEIVETIME() {
        return RECEIVETIME;
    }

    public void setRECEIVETIME(String RECEIVETIME) {
        this.RECEIVETIME = RECEIVETIME;
    }
    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }
    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }
    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }
    public String getUSETIME() {
        return USETIME;
    }

    public void setUSETIME(String USETIME) {
        this.USETIME = USETIME;
    }
    public String getUSEVIPID() {
        return USEVIPID;
    }

    public void setUSEVIPID(String USEVIPID) {
        this.USEVIPID = USEVIPID;
    }
    public String getUSEVIPCODE() {
        return USEVIPCODE;
    }

    public void setUSEVIPCODE(String USEVIPCODE) {
        this.USEVIPCODE = USEVIPCODE;
    }
    public String getUSEVIPNAME() {
        return USEVIPNAME;
    }

    public void setUSEVIPNAME(String USEVIPNAME) {
        this.USEVIPNAME = USEVIPNAME;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }
}
