// Stand-in for FlycoTabLayout's SegmentTabLayout (not served by any registry): the code only
// places it in a layout and shows or hides it, so it is a plain horizontal row of segments.
package com.flyco.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class SegmentTabLayout extends LinearLayout {

    public SegmentTabLayout(Context context) {
        super(context);
    }

    public SegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
