package yst.apk.javabean.baobiao;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * A name and value row of a member's bill detail (such as the visit count or the money spent), type 3.
 */
public class BillDetailCountBean implements Serializable, MultiItemEntity {

    /**
     * The adapter picks this row's layout by this value, so it must differ from the other types in
     * the same list, such as the header's 4.
     */
    public static final int COUNT_ITEM_TYPE = 3;

    private String itemName;
    private String itemValue;

    public BillDetailCountBean(String itemName, String itemValue) {
        this.itemName = itemName;
        this.itemValue = itemValue;
    }

    @Override
    public int getItemType() {
        return COUNT_ITEM_TYPE;
    }

    public String getItemName() {
        return itemName;
    }

    public String getItemValue() {
        return itemValue;
    }
}
