/*
 * Binds the activity_cx_details layout, which has no data variables. The constructor fills eight
 * slots with the radio buttons, their group, the top bar, a FrameLayout and the included
 * my_toolbar binding. The only binding work is forwarding invalidation, pending checks, the
 * lifecycle owner and rebinds to that toolbar.
 */
package yst.apk.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import yst.apk.R;

public class ActivityCxDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RadioButton btSr;
    @NonNull
    public final RadioButton btYye;
    @NonNull
    public final RadioButton btZc;
    /**
     * Holds a single meaningful bit (1), set by invalidateAll; no setter touches it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout fragment;
    @NonNull
    public final LinearLayout llTop;
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RadioGroup titlegroup;

    public ActivityCxDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: 0 is the root LinearLayout, 1 the toolbar include, and 2–7 come from
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btSr = (RadioButton) bindings[4];
        this.btYye = (RadioButton) bindings[6];
        this.btZc = (RadioButton) bindings[5];
        this.fragment = (FrameLayout) bindings[7];
        this.llTop = (LinearLayout) bindings[2];
        // The toolbar binding is registered as a child so it shares this binding's lifecycle
        // handling.
        this.mboundView0 = (MyToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.titlegroup = (RadioGroup) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding dirty and also invalidates the toolbar, so both are rebound on
            // the next pass.
            this.mDirtyFlags = 1;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the toolbar has something to rebind.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * There are no variables to set; the id and value are ignored and true is returned for every
     * call.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags under the lock; the copied value is not used, because the only work is
     * rebinding the toolbar.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView0);
    }

    static {
        sIncludes = new IncludedLayouts(8);
        // The toolbar layout is included inside slot 0 (the root), with its binding placed in slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{1}, new int[]{R.layout.my_toolbar});

        // Maps view ids to slots 2–7, in the same order the constructor casts them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.titlegroup, 3);
        sViewsWithIds.put(R.id.bt_sr, 4);
        sViewsWithIds.put(R.id.bt_zc, 5);
        sViewsWithIds.put(R.id.bt_yye, 6);
        sViewsWithIds.put(R.id.fragment, 7);
    }

    @NonNull
    public static ActivityCxDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityCxDetailsBinding)DataBindingUtil.<ActivityCxDetailsBinding>inflate(inflater, R.layout.activity_cx_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCxDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cx_details, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCxDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCxDetailsBinding)DataBindingUtil.<ActivityCxDetailsBinding>inflate(inflater, R.layout.activity_cx_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCxDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCxDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCxDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged "layout/activity_cx_details_0"; any other tag throws
        // RuntimeException.
        if ("layout/activity_cx_details_0".equals(view.getTag())) {
            return new ActivityCxDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
