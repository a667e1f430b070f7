/*
 * Holds references to the views of a header row layout: a PieChart, a LinearLayout and three
 * TextViews under a LinearLayout root. It declares no bindable variables, so its only state is one
 * dirty flag that invalidateAll sets and executeBindings clears without touching any view.
 * Instances come from inflate or bind, and bind refuses a view whose tag names another layout.
 */
package yst.apk.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.PieChart;

import yst.apk.R;

public class GuestFlowHeaderItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.chartview, 1);
        sViewsWithIds.put(R.id.layout_top, 2);
        sViewsWithIds.put(R.id.tv_week, 3);
        sViewsWithIds.put(R.id.tv_member, 4);
        sViewsWithIds.put(R.id.tv_price, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public GuestFlowHeaderItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has six slots: the root plus the five ids above. The casts below depend on
        // each id holding the expected view type, and a mismatch throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.chartview = (PieChart) bindings[1];
        this.layoutTop = (LinearLayout) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the other views were matched by id.
        this.rootLayout.setTag(null);
        this.tvMember = (TextView) bindings[4];
        this.tvPrice = (TextView) bindings[5];
        this.tvWeek = (TextView) bindings[3];
        setRootTag(root);
        // Marks the single flag so that the first executeBindings runs, even though it has no
        // values to push.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only flag defined, as the flag mapping shows.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag counts as a pending rebind.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id, including ids that no layout variable
        // uses.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flag under the lock. No view is updated because no values are
        // bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public final PieChart chartview;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final TextView tvMember;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvWeek;
    /**
     * Delegates with the default DataBindingComponent.
     */
    @NonNull
    public static GuestFlowHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into root, attaching only when attachToRoot is true.
     */
    @NonNull
    public static GuestFlowHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<GuestFlowHeaderItemBinding>inflate(inflater, yst.apk.R.layout.guest_flow_header_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GuestFlowHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and attachToRoot set to false, so no parent layout params apply,
     * and then validates the tag in bind.
     */
    @NonNull
    public static GuestFlowHeaderItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(yst.apk.R.layout.guest_flow_header_item, null, false), bindingComponent);
    }
    @NonNull
    public static GuestFlowHeaderItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A missing tag fails too, because equals returns false for null. The message shows the tag
     * that was found.
     */
    @NonNull
    public static GuestFlowHeaderItemBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/guest_flow_header_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GuestFlowHeaderItemBinding(bindingComponent, view);
    }

    /**
     * Always returns false because this binding registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
