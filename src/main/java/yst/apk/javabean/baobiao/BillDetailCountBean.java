package yst.apk.javabean.baobiao;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 单据详情的一行统计: a name and its value (BillDetailAdapter's row type 3).
 */
public class BillDetailCountBean implements Serializable, MultiItemEntity {
    public static final int ITEM_COUNT_TYPE = 3;

    private String itemName;
    private String itemValue;

    public BillDetailCountBean(String itemName, String itemValue) {
        this.itemName = itemName;
        this.itemValue = itemValue;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemValue() {
        return itemValue;
    }

    @Override
    public int getItemType() {
        return ITEM_COUNT_TYPE;
    }
}
