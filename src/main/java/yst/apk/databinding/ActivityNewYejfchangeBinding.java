/*
 * Binds the activity_new_yejfchange layout to typed fields: a top LinearLayout, a radio group
 * holding btYE and btJF, and a FrameLayout named fragment, plus the included my_toolbar binding.
 * The static block lays out a seven-slot array, the include in slot 1 and five view IDs in slots 2
 * to 6, which mapBindings fills in the constructor. The toolbar child is a contained binding, so
 * invalidation, pending checks, lifecycle owner and rebinding all pass through to it, while this
 * binding has no expressions of its own. Every inflate and bind overload ends in the constructor
 * after a check of the root's layout tag.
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

public class ActivityNewYejfchangeBinding extends ViewDataBinding {
    /**
     * Include table: slot 0 (the root) includes my_toolbar, whose binding goes in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ID to slot index for each view that gets a field.
     */
    private static final SparseIntArray sViewsWithIds;
    public final RadioButton btJF;
    public final RadioButton btYE;
    public final FrameLayout fragment;
    public final LinearLayout llTop;
    private final MyToolbarBinding mboundView0;
    private final LinearLayout mboundView01;
    public final RadioGroup rg;
    /**
     * Pending-rebind bits, accessed only inside synchronized(this); non-zero means a rebind is
     * due.
     */
    private long mDirtyFlags;

    public ActivityNewYejfchangeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Starts fully dirty until invalidateAll sets it to exactly 1.
        this.mDirtyFlags = -1L;
        // Seven slots: 0 root, 1 toolbar binding, 2 llTop, 3 rg, 4 btYE, 5 btJF, 6 fragment.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btJF = (RadioButton) bindings[5];
        this.btYE = (RadioButton) bindings[4];
        this.fragment = (FrameLayout) bindings[6];
        this.llTop = (LinearLayout) bindings[2];
        this.mboundView0 = (MyToolbarBinding) bindings[1];
        // Registering the include ties its rebinding to this one.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Removes the layout tag that bind checked, since mapping is complete.
        this.mboundView01.setTag((Object) null);
        this.rg = (RadioGroup) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }

        // The child is invalidated too, so the next rebind covers both.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Asked after the lock is released: pending work in the toolbar counts as pending here.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Reading and zeroing together under the lock keeps an invalidate raised during the
            // rebind for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The only work is the included toolbar's bindings.
        this.executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityNewYejfchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewYejfchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewYejfchangeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_new_yejfchange, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewYejfchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewYejfchangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then routes through bind so the tag is verified.
        return bind(inflater.inflate(R.layout.activity_new_yejfchange, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewYejfchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewYejfchangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, null included, raises a RuntimeException showing that tag.
        if (!"layout/activity_new_yejfchange_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityNewYejfchangeBinding(bindingComponent, view);
        }
    }

    static {
        // Seven slots, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{1}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.rg, 3);
        sViewsWithIds.put(R.id.btYE, 4);
        sViewsWithIds.put(R.id.btJF, 5);
        sViewsWithIds.put(R.id.fragment, 6);
    }
}
