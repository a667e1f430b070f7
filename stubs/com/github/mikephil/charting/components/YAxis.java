// Stand-in for MPAndroidChart's YAxis (not served by any registry): the line chart's vertical axis,
// its label count, the room below the lowest value and where its labels go.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    public enum YAxisLabelPosition { OUTSIDE_CHART }

    private int labelCount = 6;
    private boolean forceLabels;
    private float spaceTop = 10f;
    private float spaceBottom = 10f;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;

    /** force: exactly count labels from the lowest to the highest value; else round steps. */
    public void setLabelCount(int count, boolean force) {
        this.labelCount = count;
        this.forceLabels = force;
    }

    /** Room below the lowest value, in percent of the value range. */
    public void setSpaceBottom(float percent) {
        this.spaceBottom = percent;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    /** The label values for data from min to max (the axis range is widened to hold them). */
    public float[] computeLabels(float min, float max) {
        float range = max - min;
        if (range <= 0) {
            range = Math.abs(max) > 0 ? Math.abs(max) : 1;
            min -= range / 2;
            max += range / 2;
        }
        min -= range * spaceBottom / 100f;
        max += range * spaceTop / 100f;
        // Only the lower bound of 2 is kept here, whereas MPAndroidChart also caps the count at
        // 25.
        int count = Math.max(2, labelCount);
        if (forceLabels) {
            float[] out = new float[count];
            for (int i = 0; i < count; i++) {
                out[i] = min + (max - min) * i / (count - 1);
            }
            return out;
        }
        double raw = (max - min) / (count - 1);
        double mag = Math.pow(10, Math.floor(Math.log10(raw)));
        double step = raw / mag > 5 ? 10 * mag : raw / mag > 2 ? 5 * mag : raw / mag > 1 ? 2 * mag : mag;
        double first = Math.floor(min / step) * step;
        int n = (int) Math.ceil((max - first) / step - 1e-9) + 1;
        float[] out = new float[n];
        for (int i = 0; i < n; i++) {
            out[i] = (float) (first + i * step);
        }
        return out;
    }
}
