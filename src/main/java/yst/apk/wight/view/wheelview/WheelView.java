/*
 * Lays every adapter row out in a vertical LinearLayout and shows a window of it by scrolling the
 * view itself. scrollFor maps a row index to the scrollY that centres that row. onMeasure sizes
 * the view to visibleItems rows of the first row's height. onLayout and setCurrentItem scroll to
 * currentItem. Touches move scrollY directly; on release the wheel rounds to the nearest row,
 * updates currentItem and notifies the listeners. dispatchDraw draws two lines around the centre
 * band.
 */
package yst.apk.wight.view.wheelview;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import yst.apk.wight.view.wheelview.adapter.AbstractWheelTextAdapter1;

/**
 * A vertical picker: the adapter's rows stacked in a column, visibleItems of them tall, with the
 * current row in the middle between two lines. Dragging turns the wheel; on release it settles on
 * the row nearest the middle, which becomes the current item.
 */
public class WheelView extends LinearLayout {

    /**
     * Null until setViewAdapter. Until then touches go to super and setCurrentItem does nothing.
     */
    private AbstractWheelTextAdapter1 adapter;
    private int currentItem;
    private int visibleItems = 5;
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();
    private final Paint linePaint = new Paint();
    private float downY;
    private int downScroll;
    /**
     * True between down and release, so onLayout does not snap the wheel back in the middle of a
     * drag.
     */
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Clears the ViewGroup default that skips drawing the view itself.
        setWillNotDraw(false);
        linePaint.setColor(Color.GRAY);
        linePaint.setStrokeWidth(2);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public void setViewAdapter(AbstractWheelTextAdapter1 adapter) {
        this.adapter = adapter;
        removeAllViews();
        // Every row is created up front with no recycling; convertView is null, so the adapter
        // builds a new view for each row.
        for (int i = 0; i < adapter.getItemsCount(); i++) {
            addView(adapter.getItem(i, null, this));
        }
        // Clamps the previous index into the new rows. With an empty adapter, count - 1 = -1, and
        // max brings it to 0.
        currentItem = Math.max(0, Math.min(currentItem, adapter.getItemsCount() - 1));
        requestLayout();
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /** Ignored before an adapter is set or for an index outside its rows; animated turns smoothly. */
    public void setCurrentItem(int index, boolean animated) {
        if (adapter == null || index < 0 || index >= adapter.getItemsCount()) {
            return;
        }
        currentItem = index;
        if (animated && getItemHeight() > 0) {
            // Animates the scrollY property from its current value to the target. currentItem
            // changes at once, before the animation ends.
            ObjectAnimator.ofInt(this, "scrollY", getScrollY(), scrollFor(index)).start();
        } else {
            scrollTo(0, scrollFor(index));
        }
    }

    private int getItemHeight() {
        // Every row is taken to be as tall as the first one.
        return getChildCount() == 0 ? 0 : getChildAt(0).getMeasuredHeight();
    }

    /** The scroll that puts row index in the middle. */
    private int scrollFor(int index) {
        int h = getItemHeight();
        // Example: rows 40px tall in a 200px view give an offset of (200 - 40) / 2 = 80. Index 0
        // maps to -80, showing empty space above the first row, and index 3 maps to 120 - 80 = 40.
        return index * h - (getHeight() - h) / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Rows are measured with unbounded height to get their natural size. Example: 40px rows, 5
        // visible and no padding ask for 200px, which resolveSize caps at the parent's limit.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = resolveSize(getItemHeight() * visibleItems + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (!dragging) {
            // Re-centres currentItem after each layout, since the height and the offset may have
            // changed.
            scrollTo(0, scrollFor(currentItem));
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Takes every touch, so the rows themselves never receive one.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || getChildCount() == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                downY = event.getY();
                downScroll = getScrollY();
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                for (OnWheelScrollListener l : scrollingListeners) {
                    l.onScrollingStarted(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving down 30px lowers scrollY by 30 from where the drag began,
                // showing earlier rows. The result is clamped between centring the first row and
                // centring the last.
                int y = downScroll - (int) (event.getY() - downY);
                scrollTo(0, Math.max(scrollFor(0), Math.min(y, scrollFor(getChildCount() - 1))));
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                int h = getItemHeight();
                // Example: h = 40, scrollFor(0) = -80, scrollY = -10 gives 70 / 40 = 1.75, which
                // rounds to row 2. When h is 0, currentItem is kept.
                int nearest = h == 0 ? currentItem : Math.round((getScrollY() - scrollFor(0)) / (float) h);
                currentItem = Math.max(0, Math.min(nearest, getChildCount() - 1));
                scrollTo(0, scrollFor(currentItem));
                for (OnWheelScrollListener l : scrollingListeners) {
                    l.onScrollingFinished(this);
                }
                break;
        }
        return true;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int h = getItemHeight();
        // The canvas is in scrolled content coordinates, so adding getScrollY keeps the lines
        // fixed on screen around the middle row.
        float top = getScrollY() + (getHeight() - h) / 2f;
        canvas.drawLine(0, top, getWidth(), top, linePaint);
        canvas.drawLine(0, top + h, getWidth(), top + h, linePaint);
    }
}
