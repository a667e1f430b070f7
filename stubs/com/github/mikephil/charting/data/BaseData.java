// Part of the MPAndroidChart stand-in (the library is not served by any registry): what pie and
// line chart data share: the data sets and the style of the value texts.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseData<S extends DataSet<?>> {

    private final List<S> dataSets = new ArrayList<>();
    private float valueTextSize = 10f;
    private int valueTextColor = Color.BLACK;

    protected BaseData(S dataSet) {
        dataSets.add(dataSet);
    }

    public List<S> getDataSets() {
        return dataSets;
    }

    public S getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    /** Values are read afresh on every draw, so there is nothing to recompute. */
    public void notifyDataChanged() {
    }

    /** In dp. */
    public void setValueTextSize(float size) {
        this.valueTextSize = size;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int color) {
        this.valueTextColor = color;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setDrawValues(boolean enabled) {
        for (S set : dataSets) {
            set.setDrawValues(enabled);
        }
    }
}
