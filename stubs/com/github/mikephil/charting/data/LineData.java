// Stand-in for MPAndroidChart's LineData (not served by any registry): a line chart's data sets.
package com.github.mikephil.charting.data;

public class LineData extends BaseData<LineDataSet> {

    public LineData(LineDataSet dataSet) {
        super(dataSet);
    }
}
