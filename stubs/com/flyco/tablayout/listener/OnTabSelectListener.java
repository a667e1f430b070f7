// Part of the stand-in for FlycoTabLayout (not served by any registry): told which segment was tapped.
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
