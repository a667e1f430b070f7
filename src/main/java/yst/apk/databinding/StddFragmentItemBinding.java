/*
 * Binds the stdd_fragment_item layout: a FrameLayout root holding two LinearLayouts and three
 * TextViews. Without variables, includes or observable fields, the class does its work in the
 * constructor, which maps the five views once and exposes them as fields. invalidateAll sets the
 * dirty flag and executeBindings clears it, so hasPendingBindings answers true only in between.
 * Instances are built through the inflate and bind factories, which require this layout's root
 * tag.
 */
package yst.apk.databinding;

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
import android.widget.TextView;

import yst.apk.R;

public class StddFragmentItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table for slots 1 to 5; the constructor reads each field from the slot given
     * here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Only 1 or 0 after construction: invalidateAll sets it and executeBindings clears it.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvTh;
    @NonNull
    public final TextView tvZh;

    public StddFragmentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots: the root at 0 and the id-mapped views at 1 to 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llPrice = (LinearLayout) bindings[3];
        // llRoot comes from slot 1 and is a separate view from the FrameLayout in slot 0, held as
        // mboundView0.
        this.llRoot = (LinearLayout) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's binding tag is cleared so the tag is free for other use; the id-mapped views
        // keep theirs.
        this.mboundView0.setTag(null);
        this.tvPrice = (TextView) bindings[4];
        this.tvTh = (TextView) bindings[2];
        this.tvZh = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 1);
        sViewsWithIds.put(R.id.tv_th, 2);
        sViewsWithIds.put(R.id.ll_price, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_zh, 5);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the -1 set in the constructor and schedules a pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so true is returned for any id and the value is dropped.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // There are no expressions to run, so the pass resets the flag under the lock.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static StddFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StddFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StddFragmentItemBinding) DataBindingUtil.inflate(inflater, R.layout.stdd_fragment_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StddFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StddFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.stdd_fragment_item, null, false), bindingComponent);
    }

    @NonNull
    public static StddFragmentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StddFragmentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the root's tag is not this layout's, showing the tag found.
        if ("layout/stdd_fragment_item_0".equals(view.getTag())) {
            return new StddFragmentItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
