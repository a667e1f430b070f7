/*
 * Turns a list of views into an auto-advancing banner. start() rebuilds the dot row, installs an
 * adapter over the same list, highlights the first dot and schedules the turn runnable. Each run
 * of that runnable advances one page and posts itself again. Any page selection, whether from the
 * runnable or a swipe, repaints the dots through showDot. start sets interval, focusedDot and
 * normalDot, and the runnable and showDot read them afterwards.
 */
package yst.apk.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner pager: shows the given views one a page, turns to the next page every interval
 * milliseconds (back to the first after the last), and marks the current page among dots.
 */
public class AdViewPager extends ViewPager {

    private final List<View> dots = new ArrayList<>();
    private int interval;
    private int focusedDot;
    private int normalDot;

    /**
     * Moves one page and reposts itself. Example: with 3 pages on page 2, (2 + 1) % 3 = 0 wraps to
     * the first. With no adapter or only one page it neither moves nor reposts, so the cycle stops
     * until start runs again.
     */
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (getAdapter() != null && getAdapter().getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % getAdapter().getCount(), true);
                postDelayed(this, interval);
            }
        }
    };

    public AdViewPager(Context context) {
        this(context, null);
    }

    public AdViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Keeps the dots in step with every page change, including swipes and the runnable's
        // turns.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showDot(position);
            }
        });
    }

    /**
     * Shows views, one dot per view: each dot is dotLayoutId inflated into dotLayout, and its
     * dotId view gets focusedDot or normalDot as background.
     */
    public void start(FragmentActivity activity, final List<View> views, int interval, LinearLayout dotLayout,
                      int dotLayoutId, int dotId, int focusedDot, int normalDot) {
        this.interval = interval;
        this.focusedDot = focusedDot;
        this.normalDot = normalDot;
        // Drops a pending turn from an earlier start, so calling start again does not leave two
        // chains of turns running.
        removeCallbacks(turn);
        dots.clear();
        dotLayout.removeAllViews();
        // One dot per view, so the dot index equals the page index, which showDot relies on.
        for (int i = 0; i < views.size(); i++) {
            View item = LayoutInflater.from(activity).inflate(dotLayoutId, dotLayout, false);
            dotLayout.addView(item);
            dots.add(item.findViewById(dotId));
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The page object is the caller's view itself, added as-is. isViewFromObject
                // therefore matches by identity, and destroyItem removes that same view.
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // Highlights the dot of the initial page, item 0.
        showDot(0);
        postDelayed(turn, interval);
    }

    /**
     * Exactly the dot at position gets focusedDot and every other dot gets normalDot. A position
     * outside the dots leaves all of them normal.
     */
    private void showDot(int position) {
        for (int i = 0; i < dots.size(); i++) {
            dots.get(i).setBackgroundResource(i == position ? focusedDot : normalDot);
        }
    }
}
