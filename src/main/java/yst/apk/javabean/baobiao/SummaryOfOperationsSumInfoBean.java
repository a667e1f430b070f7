/*
 * Holds the totals of an operations summary: bill counts, sale quantity, customer flow, sale
 * amount, list-price amount, gross profit and average spend per customer, each kept as text
 * exactly as set. It appears in the adapter list as one item of type SUM_INFO_ITEM, returned both
 * by getItemType and by the static getSumInfoItem, so code without an instance can read the same
 * type value.
 */
package yst.apk.javabean.baobiao;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 经营总结汇总
 */
public class SummaryOfOperationsSumInfoBean implements Serializable, MultiItemEntity {

    /**
     * Type code 2 sets this row apart from the header (1), payment-method (3) and goods (5) rows.
     */
    public final static int SUM_INFO_ITEM = 2;

    /*小票数*/
    private String BILLCOUNT;
    /*开票数*/
    private String BILLPRICE;
    /*成交数*/
    private String FBILLCOUNT;
    /*销售数量*/
    private String QTY;
    /*客流量*/
    private String PLAYERQTY;
    /*销售金额*/
    private String MONEY;
    /*原价金额*/
    private String PLANMONEY;
    /*毛利金额*/
    private String GAINMONEY;
    /*客单价*/
    private String ONEPRICE;

    public String getBILLCOUNT() {
        return BILLCOUNT;
    }

    public void setBILLCOUNT(String BILLCOUNT) {
        this.BILLCOUNT = BILLCOUNT;
    }

    public String getBILLPRICE() {
        return BILLPRICE;
    }

    public void setBILLPRICE(String BILLPRICE) {
        this.BILLPRICE = BILLPRICE;
    }

    public String getFBILLCOUNT() {
        return FBILLCOUNT;
    }

    public void setFBILLCOUNT(String FBILLCOUNT) {
        this.FBILLCOUNT = FBILLCOUNT;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getPLAYERQTY() {
        return PLAYERQTY;
    }

    public void setPLAYERQTY(String PLAYERQTY) {
        this.PLAYERQTY = PLAYERQTY;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getPLANMONEY() {
        return PLANMONEY;
    }

    public void setPLANMONEY(String PLANMONEY) {
        this.PLANMONEY = PLANMONEY;
    }

    public String getGAINMONEY() {
        return GAINMONEY;
    }

    public void setGAINMONEY(String GAINMONEY) {
        this.GAINMONEY = GAINMONEY;
    }

    /**
     * Stored as given; it is not worked out here from MONEY and the customer count, so it matches
     * them only if the setter is given a matching value.
     */
    public String getONEPRICE() {
        return ONEPRICE;
    }

    public void setONEPRICE(String ONEPRICE) {
        this.ONEPRICE = ONEPRICE;
    }

    public static int getSumInfoItem() {
        return SUM_INFO_ITEM;
    }

    @Override
    public int getItemType() {
        return SUM_INFO_ITEM;
    }
}
