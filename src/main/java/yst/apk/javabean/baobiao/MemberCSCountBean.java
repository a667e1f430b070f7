/*
 * Holds one bill row of amount, integral and writer fields as strings, with getters and setters
 * and a toString that lists every field. It uses default Java serialization; no serialVersionUID
 * is declared, so the runtime computes one from the class shape and any field change stops earlier
 * serialized copies from loading. Amounts and integrals stay as text, so any sum or comparison
 * happens in callers after parsing, and with no equals or hashCode two rows with the same BILLID
 * remain distinct objects.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

/**
 * 会员储值流水实体类
 *
 */
public class MemberCSCountBean implements Serializable {
    /**
     * All amount fields in this class are strings; nothing here checks that they are numeric, so a
     * caller parsing them must cope with null, empty or malformed text.
     */
    private String CREDITPAYMONEY;
    private String FAVORMONEY; // 赠送
    private String WRITER; //创建人
    private String PAYMONEY; //刷卡消费
    private String VIPPAYMONEY;//实际储值
    private String PAYINTEGRAL;
    private String GETINTEGRAL;
    private String BILLNO; // 单号
    private String BILLID; // 单号id
    private String WRITERNAME;
    private String WRITERCODE;
    private String BILLTYPENAME;//类型
    /**
     * Stored as a string, not a boolean, so whatever flag text the source sends is kept unchanged;
     * callers compare it to the expected value themselves.
     */
    private String ISCHECK;// 是否确定

    private String VIPNAME;
    private String VIPCODE;
    /**
     * Date and time values are kept as text as received; no parsing or formatting happens here, so
     * their format is whatever the source supplies.
     */
    private String WRITETIME;
    private String BILLPAYMONEY;
    private String CURRMONEY;
    private String VERSION;
    private String VIPID;
    private String BANKPAYMONEY;
    private String RN;
    private String BILLTYPE;
    private String BILLDATE;
    private String DATESTR;
    private String PAYTYPENAME;
    private String COMPANYID;
    private String CURRINTEGRAL;
    private String SHOPNAME;

    /**
     * The getters and setters below only read and assign; none trims, converts or checks its
     * value.
     */
    public String getCREDITPAYMONEY() {
        return CREDITPAYMONEY;
    }

    public void setCREDITPAYMONEY(String cREDITPAYMONEY) {
        CREDITPAYMONEY = cREDITPAYMONEY;
    }

    public String getFAVORMONEY() {
        return FAVORMONEY;
    }

    public void setFAVORMONEY(String fAVORMONEY) {
        FAVORMONEY = fAVORMONEY;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String wRITER) {
        WRITER = wRITER;
    }


    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String pAYMONEY) {
        PAYMONEY = pAYMONEY;
    }

    public String getVIPPAYMONEY() {
        return VIPPAYMONEY;
    }

    public void setVIPPAYMONEY(String vIPPAYMONEY) {
        VIPPAYMONEY = vIPPAYMONEY;
    }

    public String getPAYINTEGRAL() {
        return PAYINTEGRAL;
    }

    public void setPAYINTEGRAL(String pAYINTEGRAL) {
        PAYINTEGRAL = pAYINTEGRAL;
    }

    public String getGETINTEGRAL() {
        return GETINTEGRAL;
    }

    public void setGETINTEGRAL(String gETINTEGRAL) {
        GETINTEGRAL = gETINTEGRAL;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String bILLNO) {
        BILLNO = bILLNO;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String bILLID) {
        BILLID = bILLID;
    }

    public String getWRITERNAME() {
        return WRITERNAME;
    }

    public void setWRITERNAME(String wRITERNAME) {
        WRITERNAME = wRITERNAME;
    }

    public String getWRITERCODE() {
        return WRITERCODE;
    }

    public void setWRITERCODE(String wRITERCODE) {
        WRITERCODE = wRITERCODE;
    }

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String bILLTYPENAME) {
        BILLTYPENAME = bILLTYPENAME;
    }

    public String getISCHECK() {
        return ISCHECK;
    }

    public void setISCHECK(String iSCHECK) {
        ISCHECK = iSCHECK;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String vIPNAME) {
        VIPNAME = vIPNAME;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String vIPCODE) {
        VIPCODE = vIPCODE;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String wRITETIME) {
        WRITETIME = wRITETIME;
    }

    public String getBILLPAYMONEY() {
        return BILLPAYMONEY;
    }

    public void setBILLPAYMONEY(String bILLPAYMONEY) {
        BILLPAYMONEY = bILLPAYMONEY;
    }

    public String getCURRMONEY() {
        return CURRMONEY;
    }

    public void setCURRMONEY(String cURRMONEY) {
        CURRMONEY = cURRMONEY;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String vERSION) {
        VERSION = vERSION;
    }

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String vIPID) {
        VIPID = vIPID;
    }

    public String getBANKPAYMONEY() {
        return BANKPAYMONEY;
    }

    public void setBANKPAYMONEY(String bANKPAYMONEY) {
        BANKPAYMONEY = bANKPAYMONEY;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String rN) {
        RN = rN;
    }

    public String getBILLTYPE() {
        return BILLTYPE;
    }

    public void setBILLTYPE(String bILLTYPE) {
        BILLTYPE = bILLTYPE;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String bILLDATE) {
        BILLDATE = bILLDATE;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String dATESTR) {
        DATESTR = dATESTR;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String pAYTYPENAME) {
        PAYTYPENAME = pAYTYPENAME;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String cOMPANYID) {
        COMPANYID = cOMPANYID;
    }

    public String getCURRINTEGRAL() {
        return CURRINTEGRAL;
    }

    public void setCURRINTEGRAL(String cURRINTEGRAL) {
        CURRINTEGRAL = cURRINTEGRAL;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String sHOPNAME) {
        SHOPNAME = sHOPNAME;
    }

    /**
     * Lists all 29 fields in declaration order as NAME=value inside "MemberCSCountBean [...]".
     * Null fields print as the word null because string concatenation turns a null reference into
     * "null"; for a bean with only BILLNO set to "B1", the text reads "MemberCSCountBean
     * [CREDITPAYMONEY=null, FAVORMONEY=null, ..., BILLNO=B1, ...]".
     */
    @Override
    public String toString() {
        // The text is rebuilt on every call, so a log line shows the values at that moment; a
        // field added to the class appears here only if it is also added to this chain.
        return "MemberCSCountBean [CREDITPAYMONEY=" + CREDITPAYMONEY
                + ", FAVORMONEY=" + FAVORMONEY + ", WRITER=" + WRITER
                + ", PAYMONEY=" + PAYMONEY + ", VIPPAYMONEY=" + VIPPAYMONEY
                + ", PAYINTEGRAL=" + PAYINTEGRAL + ", GETINTEGRAL="
                + GETINTEGRAL + ", BILLNO=" + BILLNO + ", BILLID=" + BILLID
                + ", WRITERNAME=" + WRITERNAME + ", WRITERCODE=" + WRITERCODE
                + ", BILLTYPENAME=" + BILLTYPENAME + ", ISCHECK=" + ISCHECK
                + ", VIPNAME=" + VIPNAME + ", VIPCODE=" + VIPCODE
                + ", WRITETIME=" + WRITETIME + ", BILLPAYMONEY="
                + BILLPAYMONEY + ", CURRMONEY=" + CURRMONEY + ", VERSION="
                + VERSION + ", VIPID=" + VIPID + ", BANKPAYMONEY="
                + BANKPAYMONEY + ", RN=" + RN + ", BILLTYPE=" + BILLTYPE
                + ", BILLDATE=" + BILLDATE + ", DATESTR=" + DATESTR
                + ", PAYTYPENAME=" + PAYTYPENAME + ", COMPANYID=" + COMPANYID
                + ", CURRINTEGRAL=" + CURRINTEGRAL + ", SHOPNAME=" + SHOPNAME
                + "]";
    }






}
