/*
 * List item for a multi-type adapter whose view type is one of the click-kind constants below.
 * getItemType reports the Type value given to the constructor.
 */
package yst.apk.utils;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ClickEntity implements MultiItemEntity {

  /**
   * 第一个Item类型
   */
  public static final int CLICK_ITEM_VIEW = 0X0001;
  public static final int CLICK_ITEM_CHILD_VIEW = 0X0002;
  public static final int LONG_CLICK_ITEM_VIEW = 0X0003;
  public static final int LONG_CLICK_ITEM_CHILD_VIEW = 0X0004;
  public static final int NEST_CLICK_ITEM_CHILD_VIEW = 0X0005;
  /**
   * Public and mutable, so reassigning it changes the item type reported afterwards.
   */
  public int Type;

  public ClickEntity(int Type){
    this.Type = Type;
  }

  @Override
  public int getItemType() {
    return Type;
  }
}
