/*
 * Carries one member record for the app: thirty-four fields, each with a plain getter and setter
 * and no checks. SEX is an int and ISUSEPASSWD a boolean, which default to 0 and false; every
 * other field is a String that starts as null. So amounts, points and dates arrive as text that
 * callers must parse themselves. toString prints twenty-three of the fields, and default Java
 * serialization covers the whole object.
 */
package yst.apk.javabean.wode;

import java.io.Serializable;

/**
 * 会员
 */
public class JZFSBean implements Serializable {
    private String NAME;

    /**
     * Text field; it starts as null like the other String fields.
     */
    private String COUPONNUM;
    private String BIRTHDATE;//生日
    private String EMAIL;//邮箱
    private String WECHAT;//微信号
    private String CODE;
    private String LEVELID;//会员级别
    /**
     * Stored as an int, so it reads 0 until set, unlike the String fields, which read null.
     */
    private int SEX;
    private String ADDRESS;//联系地址

    @Override
    public String toString() {
        // Concatenation prints unset String fields as "null". ISUSEPASSWD, IMAGEURL, DISCOUNTNAME,
        // DEPOSITMONEY, RATE, QQ, PASSWORD, WRITETIME, OPENID, LEVELNAME and OWEMONEY are left out
        // of the output.
        return "JZFSBean [COUPONNUM=" + COUPONNUM + ", NAME=" + NAME
                + ", BIRTHDATE=" + BIRTHDATE + ", LEVELID=" + LEVELID
                + ", ADDRESS=" + ADDRESS + ", INVALIDDATE=" + INVALIDDATE
                + ", REMARK=" + REMARK + ", STATUS=" + STATUS + ", ISFOREVER="
                + ISFOREVER + ", CREATEDATE=" + CREATEDATE + ", VERSION="
                + VERSION + ", INTEGRAL=" + INTEGRAL + ", MONEY=" + MONEY
                + ", PAYCOUNT=" + PAYCOUNT + ", VIPFLAG=" + VIPFLAG + ", SEX="
                + getSEX() + ", SHOPID=" + SHOPID + ", ID=" + ID + ", MOBILENO="
                + MOBILENO + ", EMAIL=" + EMAIL + ", WECHAT=" + WECHAT
                + ", COMPANYID=" + COMPANYID + ", CODE=" + CODE + "]";
    }

    private String INVALIDDATE;
    private String REMARK;
    private String STATUS;
    private String ISFOREVER;
    private String CREATEDATE;
    private String VERSION;
    /**
     * Points are held as text, for example "120", and are never parsed in this class.
     */
    private String INTEGRAL;//积分
    /**
     * Held as text; any sum or comparison needs the caller to parse it.
     */
    private String MONEY;//充值额
    private String PAYCOUNT;
    private String VIPFLAG;
    private String SHOPID;
    private String ID;
    private String MOBILENO;

    private String COMPANYID;

    public String getOWEMONEY() {
        return OWEMONEY;
    }

    public void setOWEMONEY(String oWEMONEY) {
        OWEMONEY = oWEMONEY;
    }

    /**
     * Boolean getter named with an is prefix on the field name, so it reads isISUSEPASSWD.
     */
    public boolean isISUSEPASSWD() {
        return ISUSEPASSWD;
    }

    public void setISUSEPASSWD(boolean iSUSEPASSWD) {
        ISUSEPASSWD = iSUSEPASSWD;
    }

    public String getCOUPONNUM() {
        return COUPONNUM;
    }

    public void setCOUPONNUM(String cOUPONNUM) {
        COUPONNUM = cOUPONNUM;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String nAME) {
        NAME = nAME;
    }

    public String getBIRTHDATE() {
        return BIRTHDATE;
    }

    public void setBIRTHDATE(String bIRTHDATE) {
        BIRTHDATE = bIRTHDATE;
    }

    public String getLEVELID() {
        return LEVELID;
    }

    public void setLEVELID(String lEVELID) {
        LEVELID = lEVELID;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String aDDRESS) {
        ADDRESS = aDDRESS;
    }

    public String getINVALIDDATE() {
        return INVALIDDATE;
    }

    public void setINVALIDDATE(String iNVALIDDATE) {
        INVALIDDATE = iNVALIDDATE;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String rEMARK) {
        REMARK = rEMARK;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String sTATUS) {
        STATUS = sTATUS;
    }

    public String getISFOREVER() {
        return ISFOREVER;
    }

    public void setISFOREVER(String iSFOREVER) {
        ISFOREVER = iSFOREVER;
    }

    public String getCREATEDATE() {
        return CREATEDATE;
    }

    public void setCREATEDATE(String cREATEDATE) {
        CREATEDATE = cREATEDATE;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String vERSION) {
        VERSION = vERSION;
    }

    public String getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(String iNTEGRAL) {
        INTEGRAL = iNTEGRAL;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String mONEY) {
        MONEY = mONEY;
    }

    public String getPAYCOUNT() {
        return PAYCOUNT;
    }

    public void setPAYCOUNT(String pAYCOUNT) {
        PAYCOUNT = pAYCOUNT;
    }

    public String getVIPFLAG() {
        return VIPFLAG;
    }

    public void setVIPFLAG(String vIPFLAG) {
        VIPFLAG = vIPFLAG;
    }

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String sHOPID) {
        SHOPID = sHOPID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        ID = iD;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String mOBILENO) {
        MOBILENO = mOBILENO;
    }

    /**
     * Plain boolean, false until set.
     */
    private boolean ISUSEPASSWD;
    private String IMAGEURL;
    private String DISCOUNTNAME;
    private String DEPOSITMONEY;
    private String RATE;
    private String QQ;
    /**
     * Kept as a plain String field with getter and setter and no processing; toString does not
     * print it.
     */
    private String PASSWORD;
    private String WRITETIME;
    private String OPENID;
    private String LEVELNAME;

    /**
     * Held as text like the other amounts, and left out of toString.
     */
    private String OWEMONEY;

    public String getEMAIL() {
        return EMAIL;
    }

    public void setEMAIL(String eMAIL) {
        EMAIL = eMAIL;
    }

    public String getWECHAT() {
        return WECHAT;
    }

    /**
     * Returns the raw int; this class gives no meaning to its values.
     */
    public int getSEX() {
        return SEX;
    }

    public void setSEX(int sEX) {
        SEX = sEX;
    }

    public void setWECHAT(String wECHAT) {
        WECHAT = wECHAT;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String cOMPANYID) {
        COMPANYID = cOMPANYID;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String cODE) {
        CODE = cODE;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String iMAGEURL) {
        IMAGEURL = iMAGEURL;
    }

    public String getDISCOUNTNAME() {
        return DISCOUNTNAME;
    }

    public void setDISCOUNTNAME(String dISCOUNTNAME) {
        DISCOUNTNAME = dISCOUNTNAME;
    }

    public String getDEPOSITMONEY() {
        return DEPOSITMONEY;
    }

    public void setDEPOSITMONEY(String dEPOSITMONEY) {
        DEPOSITMONEY = dEPOSITMONEY;
    }

    public String getRATE() {
        return RATE;
    }

    public void setRATE(String rATE) {
        RATE = rATE;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String qQ) {
        QQ = qQ;
    }

    public String getPASSWORD() {
        return PASSWORD;
    }

    public void setPASSWORD(String pASSWORD) {
        PASSWORD = pASSWORD;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String wRITETIME) {
        WRITETIME = wRITETIME;
    }

    public String getOPENID() {
        return OPENID;
    }

    public void setOPENID(String oPENID) {
        OPENID = oPENID;
    }

    public String getLEVELNAME() {
        return LEVELNAME;
    }

    public void setLEVELNAME(String lEVELNAME) {
        LEVELNAME = lEVELNAME;
    }

}
