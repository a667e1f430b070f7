/*
 * Holds a section heading row for a bill-detail list: a title and a flag for whether rows follow
 * it. getItemType always returns 2, so a multi-type adapter can pick the heading layout for it.
 */
package yst.apk.javabean.baobiao;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 单据详情的Item Title
 *
 */
public class BillDetailItemTitleBean implements Serializable, MultiItemEntity {
    /**
     * item 标题
     */
    private String title;
    /**
     * 是否有子数据
     */

    private boolean hasChild;


    /**
     * item 布局类型
     */
    public static final int ITEM_TITLE_TYPE = 2;

    /**
     * The no-arg constructor leaves title null and hasChild false until the setters run.
     */
    public BillDetailItemTitleBean() {
    }

    public BillDetailItemTitleBean(String title, boolean hasChild) {
        this.title = title;
        this.hasChild = hasChild;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    /**
     * Returns the constant 2 whatever the fields hold. It differs from BillDetailSumInfo's 1, so
     * both beans can share one list and still map to different layouts.
     */
    @Override
    public int getItemType() {
        return ITEM_TITLE_TYPE;
    }
}
