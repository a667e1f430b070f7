/*
 * Holds one goods category of an operations summary (id, name, sale quantity, sale amount and
 * share rate, all as text) and acts as a ChartData entry whose value is the sale amount and whose
 * label is the category name.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;
import java.math.BigDecimal;

import yst.apk.utils.ChartData;
import yst.apk.utils.Utils;

/**
 * 经营总结 商品类别
 */
public class SummaryOfOperationsGoodTypeBean implements Serializable, ChartData {

    /*类别编号*/
    private String TYPEID;
    /*类别名称*/
    private String TYPENAME;
    /*销售数量*/
    private String QTY;
    /*销售金额*/
    private String MONEY;
    /*占比率*/
    private String FRATE;

    public String getTYPEID() {
        return TYPEID;
    }

    public void setTYPEID(String TYPEID) {
        this.TYPEID = TYPEID;
    }

    public String getTYPENAME() {
        return TYPENAME;
    }

    public void setTYPENAME(String TYPENAME) {
        this.TYPENAME = TYPENAME;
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

    public String getFRATE() {
        return FRATE;
    }

    public void setFRATE(String FRATE) {
        this.FRATE = FRATE;
    }

    @Override
    public float getValue() {
        // Only MONEY feeds the chart value; QTY and FRATE are not used here. The text from
        // Utils.getContentZ must parse as a decimal, or BigDecimal throws NumberFormatException.
        return new BigDecimal(Utils.getContentZ(MONEY)).floatValue();
    }

    @Override
    public String getName() {
        return Utils.getContent(TYPENAME);
    }
}
