/*
 * Holds one payment-method row of an operations summary: the method's id and name, the sale amount
 * and the number of sales, all as text. It reports itself to the adapter as item type
 * PAY_TYPE_ITEM (3), distinct from HEADER_LAYOUT (1), SUM_INFO_ITEM (2) and GOODS_LIST_ITEM (5),
 * so each kind of row can be given its own layout.
 */
package yst.apk.javabean.baobiao;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 经营总结 支付方式
 */
public class SummaryOfOperationsPayTypeBean implements Serializable, MultiItemEntity {

    /*支付编号*/
    private String PAYTYPEID;
    /*支付名称*/
    private String PAYTYPENAME;
    /*销售金额*/
    private String SALEMONEY;
    /*销售笔数*/
    private String SALECOUNT;

    public String getPAYTYPEID() {
        return PAYTYPEID;
    }

    public void setPAYTYPEID(String PAYTYPEID) {
        this.PAYTYPEID = PAYTYPEID;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getSALEMONEY() {
        return SALEMONEY;
    }

    public void setSALEMONEY(String SALEMONEY) {
        this.SALEMONEY = SALEMONEY;
    }

    public String getSALECOUNT() {
        return SALECOUNT;
    }

    public void setSALECOUNT(String SALECOUNT) {
        this.SALECOUNT = SALECOUNT;
    }

    public static final int PAY_TYPE_ITEM = 3;


    @Override
    public int getItemType() {
        return PAY_TYPE_ITEM;
    }
}
