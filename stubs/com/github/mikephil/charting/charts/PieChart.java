// Stand-in for MPAndroidChart's PieChart (not served by any registry): a view that keeps what is
// set and draws the slices plainly, with the hole, centre text, entry labels and the values on
// lines outside the slices.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;

/**
 * Draws the pie itself from the stored settings on each draw; unlike MPAndroidChart, no touch
 * rotation or tap highlighting is done.
 */
public class PieChart extends Chart<PieData> {

    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private float entryLabelTextSize = 13f;
    private int entryLabelColor = Color.WHITE;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private boolean rotationEnabled = true;
    private boolean highlightPerTap = true;
    private final float[] extraOffsets = new float[4];

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text == null ? "" : text;
        invalidate();
    }

    public void setDrawCenterText(boolean enabled) {
        this.drawCenterText = enabled;
    }

    /** Values are shown as percentages of the total. */
    public void setUsePercentValues(boolean enabled) {
        this.usePercentValues = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    /** In dp. */
    public void setEntryLabelTextSize(float size) {
        this.entryLabelTextSize = size;
    }

    public void setEntryLabelColor(int color) {
        this.entryLabelColor = color;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHole = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    /** In percent of the radius. */
    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        this.transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    /** In percent of the radius. */
    public void setTransparentCircleRadius(float percent) {
        this.transparentCircleRadius = percent;
    }

    /** Where the first slice starts, in degrees clockwise from three o'clock. */
    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
    }

    public void setRotationEnabled(boolean enabled) {
        // Only stored: nothing here reads it, so the pie cannot be turned by dragging as it can in
        // MPAndroidChart.
        this.rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        // Only stored: a tap selects nothing here, unlike MPAndroidChart, which highlights the
        // tapped slice when this is on.
        this.highlightPerTap = enabled;
    }

    /** Room around the pie, in dp: left, top, right, bottom. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /** Nothing is ever selected here, so there is no selection to set or clear. */
    public void highlightValues(Object[] highlights) {
        // Only redraws and ignores the given highlights, unlike MPAndroidChart, which marks those
        // entries and shifts their slices outward.
        invalidate();
    }

    private float total() {
        float total = 0;
        for (PieEntry e : mData.getDataSet().getValues()) {
            total += Math.abs(e.getValue());
        }
        return total;
    }

    @Override
    protected boolean hasValues() {
        return mData.getDataSet() != null && total() > 0;
    }

    @Override
    protected void legendEntries(List<String> labels, List<Integer> colors) {
        List<PieEntry> entries = mData.getDataSet().getValues();
        for (int i = 0; i < entries.size(); i++) {
            labels.add(entries.get(i).getLabel());
            colors.add(mData.getDataSet().getColor(i));
        }
    }

    @Override
    protected void drawChart(Canvas canvas, float width) {
        PieDataSet set = mData.getDataSet();
        List<PieEntry> entries = set.getValues();
        float left = dp(extraOffsets[0]), top = dp(extraOffsets[1]);
        float w = width - left - dp(extraOffsets[2]);
        float h = getHeight() - top - dp(extraOffsets[3]);
        float radius = Math.max(1f, Math.min(w, h) / 2f);
        float cx = left + w / 2f, cy = top + h / 2f;
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        float total = total();

        paint.setStyle(Paint.Style.FILL);
        float angle = rotationAngle;
        float[] mids = new float[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            float sweep = Math.abs(entries.get(i).getValue()) / total * 360f * phaseY;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, true, paint);
            mids[i] = angle + sweep / 2f;
            angle += sweep;
        }
        // The gap is drawn as lines in the hole colour over whole slices, whereas MPAndroidChart
        // shrinks the slice arcs themselves to leave the space.
        if (set.getSliceSpace() > 0 && entries.size() > 1) {
            paint.setColor(drawHole ? holeColor : Color.WHITE);
            paint.setStrokeWidth(dp(set.getSliceSpace()));
            float a = rotationAngle;
            for (PieEntry e : entries) {
                double rad = Math.toRadians(a);
                canvas.drawLine(cx, cy, cx + radius * (float) Math.cos(rad), cy + radius * (float) Math.sin(rad), paint);
                a += Math.abs(e.getValue()) / total * 360f * phaseY;
            }
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        if (drawHole && drawCenterText && centerText.length() > 0) {
            drawCenterText(canvas, cx, cy, radius * holeRadius / 100f);
        }
        float inner = drawHole ? radius * holeRadius / 100f : 0;
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < entries.size(); i++) {
            double rad = Math.toRadians(mids[i]);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            if (drawEntryLabels && entries.get(i).getLabel() != null) {
                float r = (inner + radius) / 2f;
                paint.setColor(entryLabelColor);
                paint.setTextSize(dp(entryLabelTextSize));
                canvas.drawText(entries.get(i).getLabel(), cx + r * cos, cy + r * sin, paint);
            }
            if (set.isDrawValuesEnabled()) {
                float value = entries.get(i).getValue();
                String text = mData.formatValue(usePercentValues ? value / total * 100f : value);
                float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r2 = radius * (1 + set.getValueLinePart1Length());
                float x2 = cx + r2 * cos, y2 = cy + r2 * sin;
                float x3 = x2 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                paint.setColor(set.getColor(i));
                paint.setStrokeWidth(dp(1));
                canvas.drawLine(cx + r1 * cos, cy + r1 * sin, x2, y2, paint);
                canvas.drawLine(x2, y2, x3, y2, paint);
                paint.setColor(mData.getValueTextColor());
                paint.setTextSize(dp(mData.getValueTextSize()));
                paint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(text, x3, y2 + paint.getTextSize() / 3f, paint);
                paint.setTextAlign(Paint.Align.CENTER);
            }
        }
    }

    /** The centre text with its spans, lines centred, in the square inside the hole. */
    private void drawCenterText(Canvas canvas, float cx, float cy, float holeRadius) {
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(dp(12));
        int side = Math.max(1, (int) (holeRadius * 1.4f));
        StaticLayout layout = new StaticLayout(centerText, textPaint, side, Layout.Alignment.ALIGN_CENTER,
                1f, 0f, false);
        canvas.save();
        canvas.translate(cx - side / 2f, cy - layout.getHeight() / 2f);
        layout.draw(canvas);
        canvas.restore();
    }
}
