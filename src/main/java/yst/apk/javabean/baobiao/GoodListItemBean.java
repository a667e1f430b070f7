package yst.apk.javabean.baobiao;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 商品列表的表头: row type 4 of the sales and business-overview lists, shown only when the list has goods.
 */
public class GoodListItemBean implements Serializable, MultiItemEntity {
    public static final int GOODS_LIST_HEADER = 4;

    private boolean hasItem;

    public boolean isHasItem() {
        return hasItem;
    }

    public void setHasItem(boolean hasItem) {
        this.hasItem = hasItem;
    }

    @Override
    public int getItemType() {
        return GOODS_LIST_HEADER;
    }
}
