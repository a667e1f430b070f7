/*
 * Holds one member row of a report list: id, code, name, sex, mobile number, image address, amount
 * spent, number of purchases and a sort key, all kept as text with no checks or defaults.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

/**
 * 会员信息
 */
public class VipBean implements Serializable {

    /*Vip ID*/
    private String VIPID;
    /*Vip 编码*/
    private String VIPCODE;
    /*Vip 名称*/
    private String VIPNAME;
    /*0=男 1=女*/
    private String SEX;
    /*手机号码*/
    private String MOBILENO;
    /*图片地址*/
    private String IMAGEURL;
    /*金额*/
    private String MONEY;
    /*消费次数*/
    private String BILLCOUNT;
    /*排序规则*/
    private String RN;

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

    /**
     * SEX uses the strings 0 and 1; a null or any other value matches neither, so display code
     * needs a fallback.
     */
    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    /**
     * BILLCOUNT and MONEY are text; parse them before summing or sorting, since text order puts 10
     * before 9.
     */
    public String getBILLCOUNT() {
        return BILLCOUNT;
    }

    public void setBILLCOUNT(String BILLCOUNT) {
        this.BILLCOUNT = BILLCOUNT;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }
}
