// Part of the MPAndroidChart stand-in (the library is not served by any registry): what the pie
// and line data sets share: the entries, a label, the colours and whether values are drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<E extends Entry> {

    private List<E> values;
    private final String label;
    private List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;

    protected DataSet(List<E> values, String label) {
        this.values = values == null ? new ArrayList<E>() : values;
        this.label = label;
        colors.add(Color.rgb(140, 234, 255));
    }

    public void setValues(List<E> values) {
        this.values = values == null ? new ArrayList<E>() : values;
    }

    public List<E> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public void clear() {
        values.clear();
    }

    public void setColors(List<Integer> colors) {
        this.colors = colors;
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    /** The colour of entry i: the colours repeat. */
    public int getColor(int i) {
        return colors.get(i % colors.size());
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
