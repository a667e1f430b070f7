/*
 * Carries one report row of member and count values as plain string fields with getters and
 * setters, and has no other behaviour. It relies on default Java serialization through
 * Serializable, which writes the fields by name; with no serialVersionUID declared, the runtime
 * derives one from the class shape, so adding or removing a field makes earlier serialized copies
 * fail to load. No equals or hashCode is defined, so two beans with the same ID are still
 * different objects in collections.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

/**
 * 会员未耗卡数实体类
 */

public class HYYCCountBean implements Serializable  {
    /**
     * Kept as text exactly as received; no date parsing or formatting happens in this class.
     */
    private String DATESTR;
    private String INVALIDDATE;
    /**
     * The four count fields are strings, not numbers; callers must parse them before any
     * arithmetic, and a null or empty value has to be handled there since nothing here checks it.
     */
    private String ADDCALCCOUNT;
    private String CHANGECALCCOUNT;
    private String PAYCALCCOUNT;
    private String CALCCOUNT;
    private String OPENID;
    private String IMAGEURL;
    private String GOODSNAME;
    private String MOBILENO;
    private String STATUS;
    private String LASTTIME;
    private String RN;
    private String ID;
    private String GOODSID;
    private String NAME;
    private String CODE;
    private String SHOPNAME;
    /**
     * SEX is a String here, while HYListbean keeps it as an int defaulting to 1, so moving a value
     * between the two beans needs an explicit conversion.
     */
    private String SEX;
    private String VIPFLAG;
    private String SHOPID;
    public String getSHOPID() {
        return SHOPID;
    }
    public void setSHOPID(String sHOPID) {
        SHOPID = sHOPID;
    }
    public String getSEX() {
        return SEX;
    }

    public void setSEX(String sEX) {
        SEX = sEX;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }
    public void setGOODSNAME(String gOODSNAME) {
        GOODSNAME = gOODSNAME;
    }
    public String getMOBILENO() {
        return MOBILENO;
    }
    public void setMOBILENO(String mOBILENO) {
        MOBILENO = mOBILENO;
    }
    public String getSTATUS() {
        return STATUS;
    }
    public void setSTATUS(String sTATUS) {
        STATUS = sTATUS;
    }
    public String getIMAGEURL() {
        return IMAGEURL;
    }
    public void setIMAGEURL(String iMAGEURL) {
        IMAGEURL = iMAGEURL;
    }
    public String getRN() {
        return RN;
    }
    public void setRN(String rN) {
        RN = rN;
    }
    public String getID() {
        return ID;
    }
    public void setID(String iD) {
        ID = iD;
    }
    public String getCALCCOUNT() {
        return CALCCOUNT;
    }
    public void setCALCCOUNT(String cALCCOUNT) {
        CALCCOUNT = cALCCOUNT;
    }
    public String getOPENID() {
        return OPENID;
    }
    public void setOPENID(String oPENID) {
        OPENID = oPENID;
    }
    public String getGOODSID() {
        return GOODSID;
    }
    public void setGOODSID(String gOODSID) {
        GOODSID = gOODSID;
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
    public String getSHOPNAME() {
        return SHOPNAME;
    }
    public void setSHOPNAME(String sHOPNAME) {
        SHOPNAME = sHOPNAME;
    }
    public String getVIPFLAG() {
        return VIPFLAG;
    }
    public void setVIPFLAG(String vIPFLAG) {
        VIPFLAG = vIPFLAG;
    }
    public String getDATESTR() {
        return DATESTR;
    }
    public void setDATESTR(String dATESTR) {
        DATESTR = dATESTR;
    }
    public String getINVALIDDATE() {
        return INVALIDDATE;
    }
    public void setINVALIDDATE(String iNVALIDDATE) {
        INVALIDDATE = iNVALIDDATE;
    }
    public String getADDCALCCOUNT() {
        return ADDCALCCOUNT;
    }
    public void setADDCALCCOUNT(String aDDCALCCOUNT) {
        ADDCALCCOUNT = aDDCALCCOUNT;
    }
    public String getPAYCALCCOUNT() {
        return PAYCALCCOUNT;
    }
    public void setPAYCALCCOUNT(String pAYCALCCOUNT) {
        PAYCALCCOUNT = pAYCALCCOUNT;
    }
    public String getCHANGECALCCOUNT() {
        return CHANGECALCCOUNT;
    }
    public void setCHANGECALCCOUNT(String cHANGECALCCOUNT) {
        CHANGECALCCOUNT = cHANGECALCCOUNT;
    }
    public String getLASTTIME() {
        return LASTTIME;
    }

    public void setLASTTIME(String lASTTIME) {
        LASTTIME = lASTTIME;
    }


}
