// Stand-in for MPAndroidChart's LineDataSet (not served by any registry): a line's points and how
// the line, its point circles and the fill below it are drawn.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.List;

public class LineDataSet extends DataSet<Entry> {

    public enum Mode { HORIZONTAL_BEZIER }

    private Mode mode;
    private float cubicIntensity = 0.2f;
    private float lineWidth = 1f;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;
    private int circleColor = Color.rgb(140, 234, 255);
    private float circleRadius = 4f;
    private boolean drawFilled;
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    private int highLightColor = Color.rgb(255, 187, 115);
    private boolean drawHorizontalHighlight = true;
    private boolean drawVerticalHighlight = true;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    /** HORIZONTAL_BEZIER: curves that leave and reach each point level, meeting half way. */
    public void setMode(Mode mode) {
        this.mode = mode;
    }

    /**
     * A new set returns null here, unlike MPAndroidChart, whose data sets start in LINEAR mode.
     */
    public Mode getMode() {
        return mode;
    }

    public void setCubicIntensity(float intensity) {
        // The intensity is kept as given here, while MPAndroidChart clamps it to between 0.05 and
        // 1.
        this.cubicIntensity = intensity;
    }

    /** In dp. */
    public void setLineWidth(float width) {
        this.lineWidth = width;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setDrawCircles(boolean enabled) {
        this.drawCircles = enabled;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircleHole(boolean enabled) {
        this.drawCircleHole = enabled;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setCircleColor(int color) {
        this.circleColor = color;
    }

    public int getCircleColor() {
        return circleColor;
    }

    /** In dp. */
    public void setCircleRadius(float radius) {
        this.circleRadius = radius;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setDrawFilled(boolean filled) {
        this.drawFilled = filled;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setFillColor(int color) {
        this.fillColor = color;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillAlpha(int alpha) {
        this.fillAlpha = alpha;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        this.drawHorizontalHighlight = enabled;
        this.drawVerticalHighlight = enabled;
    }

    public void setDrawVerticalHighlightIndicator(boolean enabled) {
        this.drawVerticalHighlight = enabled;
    }
}
