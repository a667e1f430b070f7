// Stand-in for MPAndroidChart's LineChart (not served by any registry): a view that keeps what is
// set and draws plainly the axes with their labels, each line (straight or level-ended curves)
// with its fill, point circles and values.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.List;

/**
 * Only the left axis and the x axis are drawn. The right axis is kept but never drawn, whereas the
 * library draws both y axes by default, and nothing is highlighted on touch.
 */
public class LineChart extends Chart<LineData> {

    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private boolean dragEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    /** A light grey rectangle behind the plot area. */
    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    @Override
    protected boolean hasValues() {
        for (LineDataSet set : mData.getDataSets()) {
            if (!set.getValues().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void legendEntries(List<String> labels, List<Integer> colors) {
        for (LineDataSet set : mData.getDataSets()) {
            labels.add(set.getLabel());
            colors.add(set.getColor(0));
        }
    }

    @Override
    protected void drawChart(Canvas canvas, float width) {
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        float[] yLabels = axisLeft.computeLabels(yMin, yMax);
        final float bottomValue = yLabels[0], topValue = yLabels[yLabels.length - 1];
        if (xMax == xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }

        paint.setTextSize(dp(10));
        float labelWidth = 0;
        if (axisLeft.isEnabled()) {
            for (float v : yLabels) {
                labelWidth = Math.max(labelWidth, paint.measureText(axisLeft.getFormattedLabel(v)));
            }
        }
        float pad = dp(8);
        float halfX = 0;
        if (xAxis.isEnabled()) {
            for (float x : new float[]{xMin, xMax}) {
                String label = xAxis.getFormattedLabel((float) Math.ceil(x));
                halfX = Math.max(halfX, label == null ? 0 : paint.measureText(label) / 2f);
            }
        }
        float left = Math.max(pad + labelWidth + (labelWidth > 0 ? dp(4) : 0), pad + halfX);
        float right = width - pad - halfX;
        float top = pad + paint.getTextSize() / 2f;
        float bottom = getHeight() - pad - (xAxis.isEnabled() ? paint.getFontSpacing() : 0);
        if (right <= left || bottom <= top) {
            return;
        }
        float sx = (right - left) / (xMax - xMin);
        float sy = (bottom - top) / (topValue - bottomValue);

        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(left, top, right, bottom, paint);
        }
        paint.setStrokeWidth(dp(1));
        if (axisLeft.isEnabled()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            for (float v : yLabels) {
                float y = bottom - (v - bottomValue) * sy;
                if (axisLeft.isDrawGridLinesEnabled()) {
                    paint.setColor(0xFFDDDDDD);
                    canvas.drawLine(left, y, right, y, paint);
                }
                paint.setColor(axisLeft.getTextColor());
                canvas.drawText(axisLeft.getFormattedLabel(v), left - dp(4), y + paint.getTextSize() / 3f, paint);
            }
            paint.setColor(axisLeft.getAxisLineColor());
            canvas.drawLine(left, top, left, bottom, paint);
        }
        // The x axis always goes below the plot, where the library places it by its position
        // setting, which is top by default.
        if (xAxis.isEnabled()) {
            paint.setTextAlign(Paint.Align.CENTER);
            // Labels fall only on whole x values, one every step: x from 0 to 11 gives step
            // ceil(12/6) = 2, so labels at 0, 2, 4, 6, 8 and 10. The library spaces them by label
            // count and granularity instead.
            int step = Math.max(1, (int) Math.ceil((xMax - xMin + 1) / 6f));
            for (int x = (int) Math.ceil(xMin); x <= xMax; x += step) {
                float px = left + (x - xMin) * sx;
                if (xAxis.isDrawGridLinesEnabled()) {
                    paint.setColor(0xFFDDDDDD);
                    canvas.drawLine(px, top, px, bottom, paint);
                }
                String label = xAxis.getFormattedLabel(x);
                if (label != null) {
                    paint.setColor(xAxis.getTextColor());
                    canvas.drawText(label, px, bottom + paint.getFontSpacing() - paint.descent(), paint);
                }
            }
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(left, bottom, right, bottom, paint);
        }

        canvas.save();
        canvas.clipRect(left - pad, top - pad, right + pad, bottom + pad);
        for (LineDataSet set : mData.getDataSets()) {
            List<Entry> values = set.getValues();
            int count = (int) Math.ceil(values.size() * phaseX);
            if (count == 0) {
                continue;
            }
            float[] px = new float[count], py = new float[count];
            for (int i = 0; i < count; i++) {
                px[i] = left + (values.get(i).getX() - xMin) * sx;
                py[i] = bottom - (values.get(i).getY() * phaseY - bottomValue) * sy;
            }
            Path line = new Path();
            line.moveTo(px[0], py[0]);
            for (int i = 1; i < count; i++) {
                if (set.getMode() == LineDataSet.Mode.HORIZONTAL_BEZIER) {
                    float mid = (px[i] - px[i - 1]) / 2f;
                    line.cubicTo(px[i - 1] + mid, py[i - 1], px[i] - mid, py[i], px[i], py[i]);
                } else {
                    line.lineTo(px[i], py[i]);
                }
            }
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                // The fill always closes at the plot's bottom edge, whereas the library's default
                // fill reaches zero when the data crosses it and the axis top for wholly negative
                // data.
                fill.lineTo(px[count - 1], bottom);
                fill.lineTo(px[0], bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(fill, paint);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor(0));
            paint.setStrokeWidth(dp(set.getLineWidth()));
            canvas.drawPath(line, paint);
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                if (set.isDrawCirclesEnabled()) {
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(px[i], py[i], dp(set.getCircleRadius()), paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        paint.setColor(0xFFFFFFFF);
                        canvas.drawCircle(px[i], py[i], dp(set.getCircleRadius()) / 2f, paint);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    float v = values.get(i).getY();
                    paint.setColor(mData.getValueTextColor());
                    paint.setTextSize(dp(mData.getValueTextSize()));
                    paint.setTextAlign(Paint.Align.CENTER);
                    // Whole values print without decimals and others as Float.toString gives them,
                    // not through the library's value formatter.
                    canvas.drawText(v == (long) v ? String.valueOf((long) v) : String.valueOf(v),
                            px[i], py[i] - dp(set.getCircleRadius()) - dp(3), paint);
                }
            }
        }
        canvas.restore();
    }
}
