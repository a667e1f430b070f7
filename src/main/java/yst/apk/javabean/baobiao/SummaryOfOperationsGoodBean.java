/*
 * Represents one goods row of an operations summary for a given day and serves three roles at
 * once: an adapter list item of type GOODS_LIST_ITEM, a point for LineChartUtils whose value is
 * the sale amount and whose label is the date, and a Comparable whose order depends on the static
 * comparableType. Because that switch is static, every instance shares it, so set it before
 * sorting and call reset to return to ordering by amount.
 */
package yst.apk.javabean.baobiao;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.math.BigDecimal;

import yst.apk.utils.LineChartUtils;
import yst.apk.utils.Utils;

/**
 * 经营总结统计 商品按天的统计
 */
public class SummaryOfOperationsGoodBean implements Serializable, MultiItemEntity, Comparable<SummaryOfOperationsGoodBean>, LineChartUtils.LineChartBean {

    /*日期*/
    private String DateStr;
    /*小票数量*/
    private String BillCount;
    /*商品信息*/
    private String GOODSID;
    /*商品名称*/
    private String GOODSNAME;
    /*销售数量*/
    private String QTY;
    /*销售金额*/
    private String MONEY;
    /*毛利金额*/
    private String GAINMONEY;
    /*商品名称*/
    private String GOODNAME;
    /*排序规则*/
    private String RN;

    public String getGOODNAME() {
        return GOODNAME;
    }

    /*1=按销售数量排序，其他按销售金额排序*/
    public static int comparableType;

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public void setGOODNAME(String GOODNAME) {
        this.GOODNAME = GOODNAME;
    }

    public String getDateStr() {
        return DateStr;
    }

    public void setDateStr(String DateStr) {
        this.DateStr = DateStr;
    }

    public String getBillCount() {
        return BillCount;
    }

    public void setBillCount(String billCount) {
        BillCount = billCount;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getGAINMONEY() {
        return GAINMONEY;
    }

    public void setGAINMONEY(String GAINMONEY) {
        this.GAINMONEY = GAINMONEY;
    }

    @Override
    public int compareTo(@NonNull SummaryOfOperationsGoodBean bean) {
        // Orders ascending by the whole-number part of each value: BigDecimal.intValue drops the
        // fraction, so MONEY of 12.9 and 12.1 both become 12 and compare as equal (0), while 15
        // against 12.9 gives 3. A null or non-numeric MONEY or QTY makes the BigDecimal
        // constructor throw.
        if (comparableType != 1) {
            return new BigDecimal(MONEY).intValue() - new BigDecimal(bean.MONEY).intValue();
        } else {
            return new BigDecimal(QTY).intValue() - new BigDecimal(bean.QTY).intValue();
        }
    }

    public static void reset() {
        comparableType = 0;
    }

    @Override
    public float getValue() {
        // MONEY passes through Utils.getContentZ before parsing; whatever that returns must be a
        // decimal string, or the BigDecimal constructor throws NumberFormatException.
        return new BigDecimal(Utils.getContentZ(MONEY)).floatValue();
    }

    @Override
    public String getName() {
        return Utils.getContent(getDateStr());
    }

    public static final int GOODS_LIST_ITEM = 5;

    public static int getGoodsListItem() {
        return GOODS_LIST_ITEM;
    }

    @Override
    public int getItemType() {
        return GOODS_LIST_ITEM;
    }
}
