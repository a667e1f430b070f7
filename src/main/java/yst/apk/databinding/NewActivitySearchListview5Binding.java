/*
 * Wraps the inflated new_activity_search_listview5 layout and exposes typed references to its
 * views, with no variables or click wiring. A static inflate or bind call checks the root's layout
 * tag and then runs the constructor. The constructor finds every view in one mapBindings pass over
 * 12 slots and schedules a first rebind. executeBindings has nothing to apply, so the dirty flag
 * only affects what hasPendingBindings reports.
 */
package yst.apk.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import yst.apk.R;
import yst.apk.wight.XListView;

public class NewActivitySearchListview5Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final Button btn;
    @NonNull
    public final SmartRefreshLayout layoutSmart;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final XListView lvLeft;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RelativeLayout rlCar;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvRmb;
    /**
     * Starting at -1 marks everything pending until invalidateAll narrows it to 1; only zero
     * versus nonzero matters in this class.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(R.id.lv_left, 3);
        sViewsWithIds.put(R.id.layout_smart, 4);
        sViewsWithIds.put(R.id.recycler, 5);
        sViewsWithIds.put(R.id.bottom_layout, 6);
        sViewsWithIds.put(R.id.tv_rmb, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
        sViewsWithIds.put(R.id.btn, 9);
        sViewsWithIds.put(R.id.rl_car, 10);
        sViewsWithIds.put(R.id.tv_num, 11);
    }

    public NewActivitySearchListview5Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills 12 slots with index 0 as the root; each cast below reads the slot assigned to that
        // view in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.bottomLayout = (LinearLayout) bindings[6];
        this.btn = (Button) bindings[9];
        this.layoutSmart = (SmartRefreshLayout) bindings[4];
        this.line = (View) bindings[2];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.lvLeft = (XListView) bindings[3];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycler = (RecyclerView) bindings[5];
        this.rlCar = (RelativeLayout) bindings[10];
        this.tvMoney = (TextView) bindings[8];
        this.tvNum = (TextView) bindings[11];
        this.tvRmb = (TextView) bindings[7];
        // Stores this binding on the root so DataBindingUtil can return it later for the same
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, because there are no variables to track separately.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flag is the whole binding pass; afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as handled without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is reported.
        return false;
    }

    @NonNull
    public static NewActivitySearchListview5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return NewActivitySearchListview5Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListview5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Resolved through DataBindingUtil for this layout id; the result is cast to this class.
        return (NewActivitySearchListview5Binding) DataBindingUtil.inflate(inflater, R.layout.new_activity_search_listview5, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivitySearchListview5Binding inflate(@NonNull LayoutInflater inflater) {
        return NewActivitySearchListview5Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListview5Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root comes back detached before
        // bind checks its tag.
        return NewActivitySearchListview5Binding.bind(inflater.inflate(R.layout.new_activity_search_listview5, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivitySearchListview5Binding bind(@NonNull View view) {
        return NewActivitySearchListview5Binding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListview5Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including none, throws a
        // RuntimeException.
        if ("layout/new_activity_search_listview5_0".equals(view.getTag())) {
            return new NewActivitySearchListview5Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
