/*
 * One goods line of a bill detail list, holding goods id, name, quantity and money as strings. As
 * a MultiItemEntity, it reports a fixed item type so a multi-type list adapter can pick its
 * layout.
 */
package yst.apk.javabean.baobiao;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 单据查询（列表）
 */
public class BillDetailBean implements Serializable,MultiItemEntity {
    /**
     * Every BillDetailBean reports 4 from getItemType. A multi-item adapter must register its
     * goods-line layout under this same value, and other entity types in the same list need
     * different values.
     */
    public static final int PRODUCT_ITEM_TYPE = 4;

    @Override
    public int getItemType() {
        return PRODUCT_ITEM_TYPE;
    }
    /**
     * GOODSID : string
     * GOODSNAME : string
     * QTY : float
     * MONEY : string
     */

    private String GOODSID;
    private String GOODSNAME;
    private String QTY;
    private String MONEY;
    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String value) {
        this.GOODSID = value;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String value) {
        this.GOODSNAME = value;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String value) {
        this.QTY = value;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String value) {
        this.MONEY = value;
    }
}
