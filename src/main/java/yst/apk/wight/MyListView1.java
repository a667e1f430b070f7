package yst.apk.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** A ListView that is as tall as all its rows, for use inside a ScrollView. */
public class MyListView1 extends ListView {

    public MyListView1(Context context) {
        super(context);
    }

    public MyListView1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A spec size has 30 bits, hence the >> 2. AT_MOST this large makes ListView measure every
        // row.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
