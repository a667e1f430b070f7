/*
 * Holds ten string values under uppercase names, each reached only through its own getter and
 * setter pair, with no logic, validation or links between fields; being Serializable, whole
 * instances can be written to and read from Java object streams.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument one leaves every field null until its
 * setter runs; no serialVersionUID is declared either, so Java derives one from the class shape,
 * and adding or removing a field makes older serialized copies fail to read.
 */
public class VipExtraTimeBean  implements Serializable {

    private String PAYREMARK;
    private String BILLTYPENAME;
    private String VIPID;
    private String SM;
    private String RN;
    private String BILLDATE;
    private String GOODSID;
    private String PAYTYPENAME;
    private String SHOPNAME;
    private String COMPANYID;

    public String getPAYREMARK() {
        return PAYREMARK;
    }

    public void setPAYREMARK(String PAYREMARK) {
        this.PAYREMARK = PAYREMARK;
    }

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }
}
