/*
 * Binds the activity_biaoqian_print_setting layout, exposing its RecyclerView next to the root
 * LinearLayout, with inflate and bind entry points that all reach the constructor. The layout has
 * no variables or observed fields, so binding passes only clear the dirty flags. Whoever holds the
 * recycler field must supply the list's adapter and content.
 */
package yst.apk.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import yst.apk.R;

public class ActivityBiaoqianPrintSettingBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView is found by its id rather than by a binding tag and lands in slot 1;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.recycler, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    // bit 0x1 is the full rebind from invalidateAll
    private long mDirtyFlags = -1;

    public ActivityBiaoqianPrintSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root plus the one id lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Unlike the root, the recycler was located through sViewsWithIds, so its tag is left as
        // it is.
        this.recycler = (RecyclerView) bindings[1];
        setRootTag(root);
        // Queues the first pass; until it runs, hasPendingBindings reports true because the flags
        // are nonzero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are accepted, so this is false for every input.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot of the flags and resets them under the lock; the snapshot goes
            // unused because no view depends on any data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBiaoqianPrintSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBiaoqianPrintSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent and attachToRoot true, the view is attached there; either way the result
        // is typed to this binding.
        return DataBindingUtil.<ActivityBiaoqianPrintSettingBinding>inflate(inflater, R.layout.activity_biaoqian_print_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBiaoqianPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBiaoqianPrintSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_biaoqian_print_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBiaoqianPrintSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBiaoqianPrintSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes; for example, a root from the bill detail
        // layout is rejected with a RuntimeException.
        if (!"layout/activity_biaoqian_print_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBiaoqianPrintSettingBinding(bindingComponent, view);
    }
}
