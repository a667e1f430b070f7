/*
 * Adds a header row whose height follows the pull and a footer row that starts hidden, neither of
 * them selectable. onTouchEvent tracks the raw Y between moves to size the header. On release it
 * either starts a refresh, holding the header at rowHeight with refreshing set, or collapses the
 * header. Callers end each state: stopRefresh collapses the header and stopLoadMore resets the
 * footer. Until then, refreshing and loading block repeated callbacks. The footer shows only after
 * setPullLoadEnable(true).
 */
package yst.apk.wight;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * A ListView with a pull-down refresh header and a "load more" footer row.
 * Pulling the list down from its top past the header's height and letting go calls onRefresh;
 * tapping the footer calls onLoadMore. The header is always counted by getHeaderViewsCount(),
 * neither row is selectable, so item positions start at 1.
 */
public class XListView extends ListView {

    public interface XListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private XListViewListener listener;
    private final TextView headerText;
    private final TextView footerText;
    /**
     * 50dp in pixels. It is the footer's height, the pull needed to trigger a refresh, and the
     * height the header holds while refreshing.
     */
    private final int rowHeight;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean refreshing;
    private boolean loading;
    /**
     * -1 means no previous touch position is recorded; it is reset on release and cancel.
     */
    private float lastY = -1;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());

        LinearLayout header = new LinearLayout(context);
        headerText = row(context, "下拉刷新");
        // The header text starts at height 0, so the header is invisible until it is pulled.
        header.addView(headerText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
        addHeaderView(header, null, false);

        LinearLayout footer = new LinearLayout(context);
        footerText = row(context, "点击加载更多");
        footerText.setVisibility(GONE);
        footerText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        footer.addView(footerText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, rowHeight));
        addFooterView(footer, null, false);
    }

    private static TextView row(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        return tv;
    }

    public void setRefreshListViewListener(XListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        if (!enable) {
            setHeaderHeight(0);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        if (!enable) {
            // Disabling also clears a pending load, so the footer text below goes back to the idle
            // prompt.
            loading = false;
        }
        footerText.setText(loading ? "正在加载..." : "点击加载更多");
        footerText.setVisibility(enable ? VISIBLE : GONE);
    }

    public void stopRefresh() {
        refreshing = false;
        headerText.setText("下拉刷新");
        setHeaderHeight(0);
    }

    public void stopLoadMore() {
        loading = false;
        footerText.setText("点击加载更多");
    }

    private void startLoadMore() {
        // Ignores taps while loading is disabled or a load is still running, until stopLoadMore.
        if (!pullLoadEnable || loading) {
            return;
        }
        loading = true;
        footerText.setText("正在加载...");
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    private void setHeaderHeight(int height) {
        // The cast depends on headerText sitting in the LinearLayout built by the constructor.
        // Negative heights are clamped to 0.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) headerText.getLayoutParams();
        lp.height = Math.max(0, height);
        headerText.setLayoutParams(lp);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // With no recorded position, after a release or before any touch, the current position is
        // used, so the first dy is 0.
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                int height = headerText.getLayoutParams().height;
                // Pulling starts only with the first row at the top. Once the header is open,
                // upward moves (dy < 0) shrink it. Example: header 40px and a finger move of 30px
                // gives 40 + 15 = 55, which is at least a 50px rowHeight, so the text switches to
                // the release prompt.
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0 && (height > 0 || dy > 0)) {
                    // Half the finger's travel, so the header trails the pull.
                    setHeaderHeight(height + (int) (dy / 2));
                    headerText.setText(headerText.getLayoutParams().height >= rowHeight ? "松开刷新" : "下拉刷新");
                    // Keeps the list pinned to its top while the header grows.
                    setSelection(0);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                // Example with rowHeight 50: a release at 55 starts a refresh and holds the header
                // at 50, while a release at 30 collapses it to 0. During a refresh the header is
                // left as it is.
                if (pullRefreshEnable && !refreshing && headerText.getLayoutParams().height >= rowHeight) {
                    refreshing = true;
                    headerText.setText("正在刷新...");
                    setHeaderHeight(rowHeight);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else if (!refreshing) {
                    setHeaderHeight(0);
                }
                break;
        }
        // The event always reaches ListView, so ordinary scrolling and item clicks still work.
        return super.onTouchEvent(ev);
    }
}
