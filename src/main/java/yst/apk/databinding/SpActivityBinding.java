/*
 * Binds the sp_activity layout: a root LinearLayout embedding my_toolbar, with two check boxes, a
 * LinearLayout container, a TextView and a FrameLayout. It declares no variables, so each binding
 * pass only clears its dirty state and forwards to the embedded toolbar binding. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all keep the toolbar in step. Instances are obtained
 * via the inflate and bind factories, which check the root tag.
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
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;

public class SpActivityBinding extends ViewDataBinding {
    /**
     * my_toolbar is included at the root and receives slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-only views filling slots 2 to 7; the constructor leaves their tags untouched.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckBox cbKc;
    @NonNull
    public final CheckBox cbXl;
    @NonNull
    public final FrameLayout fragmentCenter;
    @NonNull
    public final LinearLayout layoutSx;
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * After construction only the invalidate value 1 is ever set here, and executeBindings resets
     * it to 0.
     */
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout rg;
    @NonNull
    public final TextView tvSX;

    public SpActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Eight slots: the root at 0, the toolbar at 1, and id-mapped views at 2 to 7.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cbKc = (CheckBox) bindings[5];
        this.cbXl = (CheckBox) bindings[4];
        this.fragmentCenter = (FrameLayout) bindings[7];
        this.layoutSx = (LinearLayout) bindings[2];
        this.mboundView0 = (MyToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Only the root carries a binding tag, so it is the only view whose tag is cleared.
        this.mboundView01.setTag(null);
        this.rg = (LinearLayout) bindings[3];
        this.tvSX = (TextView) bindings[6];
        setRootTag(root);
        // Overwrites the -1 with 1 and schedules the first pass.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{1}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_sx, 2);
        sViewsWithIds.put(R.id.rg, 3);
        sViewsWithIds.put(R.id.cb_xl, 4);
        sViewsWithIds.put(R.id.cb_kc, 5);
        sViewsWithIds.put(R.id.tvSX, 6);
        sViewsWithIds.put(R.id.fragment_center, 7);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Propagates the full refresh into the embedded toolbar.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Once local flags are zero, pending state comes from the toolbar alone.
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so the value is ignored and true is returned for every id.
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are tracked, so field changes never request a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Flags are reset under the lock; with no local expressions, nothing else reads them.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The toolbar's bindings run on every pass of this binding.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static SpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SpActivityBinding) DataBindingUtil.inflate(inflater, R.layout.sp_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SpActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent; bind then validates the root tag.
        return bind(inflater.inflate(R.layout.sp_activity, null, false), bindingComponent);
    }

    @NonNull
    public static SpActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from a different layout, or with no tag, fails here, and the message shows the
        // tag found.
        if ("layout/sp_activity_0".equals(view.getTag())) {
            return new SpActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
