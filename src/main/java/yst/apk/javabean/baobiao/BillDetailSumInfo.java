/*
 * Carries the top summary row of a bill detail: member id, code, name, sex, mobile number and
 * photo, plus this bill's count, balance, remaining points and paid amount. Every value is kept as
 * a String. It implements MultiItemEntity with the fixed type 1, so it can sit in the same adapter
 * list as BillDetailItemTitleBean, which uses type 2. Serializable lets the whole object be
 * written out and read back as one piece.
 */
package yst.apk.javabean.baobiao;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 单据详情的Top Item
 *
 */
public class BillDetailSumInfo implements Serializable, MultiItemEntity {
    /**
     * Type code returned by getItemType. It must stay different from the heading type 2, or the
     * adapter cannot tell summary rows from heading rows.
     */
    public static final int TOP_ITEM_TYPE = 1;

    /**
     * 会员ID
     */
    private String VIPID;
    /**
     * 会员代码
     */
    private String CODE;
    /**
     * 会员姓名
     */
    private String NAME;
    /**
     * 会员性别
     */
    private String SEX;
    /**
     * 会员手机
     */
    private String MOBILENO;
    /**
     * 会员照片
     */
    private String IMAGEURL;
    /**
     * 本单次数
     */
    private String PAYCOUNT;
    /**
     * 余额
     */
    private String MONEY;
    /**
     * 余积分
     */
    private String INTEGRAL;
    /**
     * 支付金额
     */
    private String PAYMONEY;


    /**
     * No parsing or formatting happens in these accessors. Amounts such as MONEY, INTEGRAL and
     * PAYMONEY stay the exact strings they were set with, and each is null until set.
     */
    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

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

    public String getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(String INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    public String getPAYCOUNT() {
        return PAYCOUNT;
    }

    public void setPAYCOUNT(String PAYCOUNT) {
        this.PAYCOUNT = PAYCOUNT;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    /**
     * Constant regardless of field contents, so an empty summary still renders with the top-item
     * layout.
     */
    @Override
    public int getItemType() {
        return TOP_ITEM_TYPE;
    }
}
