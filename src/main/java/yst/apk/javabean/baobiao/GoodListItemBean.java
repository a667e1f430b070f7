package yst.apk.javabean.baobiao;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The column-title row above a report's goods (or days) list, type 4; hasItem tells whether any rows follow,
 * so that the titles show only over a list that has them.
 */
public class GoodListItemBean implements MultiItemEntity {

    /**
     * Must differ from the other item types of the same adapter, such as BillDetailCountBean's 3.
     */
    public static final int GOOD_LIST_HEADER = 4;

    /**
     * False by default, so a header nobody set shows no titles.
     */
    private boolean hasItem;

    @Override
    public int getItemType() {
        return GOOD_LIST_HEADER;
    }

    public boolean isHasItem() {
        return hasItem;
    }

    public void setHasItem(boolean hasItem) {
        this.hasItem = hasItem;
    }
}
