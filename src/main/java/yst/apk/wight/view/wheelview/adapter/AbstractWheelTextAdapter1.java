package yst.apk.wight.view.wheelview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * Supplies a WheelView's rows as text: each row is itemResource inflated (a plain TextView when
 * 0) with getItemText(index) in its itemTextResource TextView (the row itself when 0). The row at
 * currentItem gets text size maxsize, the others minsize; getTestViews() holds each row's
 * TextView, by index.
 */
public abstract class AbstractWheelTextAdapter1 {

    private final Context context;
    private final int itemResource;
    private int itemTextResource;
    /**
     * This is fixed at construction, so the large text size stays on this index even after the
     * wheel moves.
     */
    private final int currentItem;
    private final int maxsize;
    private final int minsize;
    private final ArrayList<View> testViews = new ArrayList<>();

    protected AbstractWheelTextAdapter1(Context context, int itemResource, int itemTextResource, int currentItem,
                                        int maxsize, int minsize) {
        this.context = context;
        this.itemResource = itemResource;
        this.itemTextResource = itemTextResource;
        this.currentItem = currentItem;
        this.maxsize = maxsize;
        this.minsize = minsize;
    }

    public abstract int getItemsCount();

    protected abstract CharSequence getItemText(int index);

    /**
     * Affects only rows created after this call.
     */
    public void setItemTextResource(int itemTextResource) {
        this.itemTextResource = itemTextResource;
    }

    public ArrayList<View> getTestViews() {
        return testViews;
    }

    public View getItem(int index, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = itemResource == 0 ? new TextView(context)
                    : LayoutInflater.from(context).inflate(itemResource, parent, false);
        }
        // The row, or its itemTextResource child, must be a TextView or the cast throws.
        TextView text = (TextView) (itemTextResource == 0 ? view : view.findViewById(itemTextResource));
        text.setText(getItemText(index));
        // setTextSize(float) takes sp units.
        text.setTextSize(index == currentItem ? maxsize : minsize);
        // Pads with nulls so any index can be set. For example, getItem(3) on an empty list gives
        // [null, null, null, tv].
        while (testViews.size() <= index) {
            testViews.add(null);
        }
        testViews.set(index, text);
        return view;
    }
}
