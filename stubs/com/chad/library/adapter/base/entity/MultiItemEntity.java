// Stand-in for BaseRecyclerViewAdapterHelper 2.x's MultiItemEntity (not served by any registry):
// a row that tells BaseMultiItemQuickAdapter which of its layouts it takes.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
