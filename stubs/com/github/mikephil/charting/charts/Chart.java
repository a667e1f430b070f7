// Part of the MPAndroidChart stand-in (the library is not served by any registry): what the pie and
// line charts share: the data, the no-data text, description, legend, the grow-in animation and
// plain drawing of the legend. Touch, drag, zoom and selection are not drawn or handled; their
// settings are kept as given.
package com.github.mikephil.charting.charts;

import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.BaseData;

import java.util.List;

public abstract class Chart<D extends BaseData<?>> extends View {

    protected D mData;
    private String noDataText = "No chart data available.";
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private boolean touchEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    /** How far the animation has come along x and y, 0 to 1. */
    protected float phaseX = 1f;
    protected float phaseY = 1f;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(D data) {
        this.mData = data;
        invalidate();
    }

    public D getData() {
        return mData;
    }

    /** Drops the data; the no-data text shows. */
    public void clear() {
        mData = null;
        invalidate();
    }

    /** The data is read afresh on every draw; this only redraws. */
    public void notifyDataSetChanged() {
        invalidate();
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        this.dragDecelerationFrictionCoef = coef;
    }

    public void animateY(int durationMillis, TimeInterpolator easing) {
        animatePhase(false, durationMillis, easing);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        animatePhase(true, durationMillisX, null);
        animatePhase(false, durationMillisY, null);
    }

    private void animatePhase(final boolean x, int duration, TimeInterpolator easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        if (easing != null) {
            animator.setInterpolator(easing);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (x) {
                    phaseX = (Float) animation.getAnimatedValue();
                } else {
                    phaseY = (Float) animation.getAnimatedValue();
                }
                invalidate();
            }
        });
        animator.start();
    }

    /** True when there is something to draw. */
    protected abstract boolean hasValues();

    /** Draws the chart inside the given width (the rest is the legend's). */
    protected abstract void drawChart(Canvas canvas, float width);

    /** Labels and colours that the legend lists. */
    protected abstract void legendEntries(List<String> labels, List<Integer> colors);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || !hasValues()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float width = getWidth();
        // The legend is always top right, one entry a line; the library's default is a horizontal
        // row at the bottom left.
        if (legend.isEnabled()) {
            width -= drawLegend(canvas);
        }
        // The description is never drawn, unlike the library, which draws its text at the bottom
        // right.
        drawChart(canvas, width);
    }

    /** Top right, one entry a line; returns the width it takes unless drawn inside the chart. */
    private float drawLegend(Canvas canvas) {
        List<String> labels = new java.util.ArrayList<>();
        List<Integer> colors = new java.util.ArrayList<>();
        legendEntries(labels, colors);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(10));
        paint.setTextAlign(Paint.Align.LEFT);
        float box = dp(8);
        float textWidth = 0;
        for (String label : labels) {
            textWidth = Math.max(textWidth, paint.measureText(label == null ? "" : label));
        }
        float legendWidth = box + dp(4) + textWidth + dp(6);
        float left = getWidth() - legendWidth;
        float line = paint.getFontSpacing();
        for (int i = 0; i < labels.size(); i++) {
            float top = dp(4) + i * line;
            paint.setColor(colors.get(i));
            canvas.drawRect(left, top + (line - box) / 2, left + box, top + (line + box) / 2, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(labels.get(i) == null ? "" : labels.get(i), left + box + dp(4),
                    top + line - paint.descent(), paint);
        }
        return legend.isDrawInsideEnabled() ? 0 : legendWidth;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }
}
