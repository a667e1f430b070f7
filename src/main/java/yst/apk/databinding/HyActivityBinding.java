/*
 * Binds the hy_activity layout: it finds the layout's views once, exposes them as fields and hosts
 * an included toolbar layout that has its own binding. The static tables tell mapBindings which
 * slot each view fills. The constructor casts those slots into the fields, and invalidateAll then
 * marks everything dirty so the first rebind runs. The layout declares no variables, so
 * executeBindings only clears the flags and runs the toolbar binding. Pending work is the union of
 * this binding's flags and the toolbar's.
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

public class HyActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckBox cb1;
    @NonNull
    public final CheckBox cb2;
    @NonNull
    public final CheckBox cb3;
    @NonNull
    public final CheckBox cb4;
    @NonNull
    public final CheckBox cb5;
    @NonNull
    public final FrameLayout fragmentCenter;
    @NonNull
    public final LinearLayout layoutSx;
    @NonNull
    public final LinearLayout llFiter;
    /**
     * Binding of the included toolbar, taken from slot 1; invalidation, pending checks, rebinding
     * and lifecycle owner changes are all passed on to it.
     */
    @Nullable
    private final MyToolbarBinding mboundView0;
    /**
     * Root LinearLayout of the layout, taken from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final TextView tvSX;
    /**
     * Dirty bits, starting at -1 (every bit set) until the constructor's invalidateAll narrows
     * them to 1. Every read and write locks on this binding.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // The toolbar is invalidated too, so its own views are refreshed by the rebind requested
        // next and not left stale.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Returns true even when this binding's flags are zero but the included toolbar still has
        // work pending.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables, so nothing is stored and the answer is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a flag set during this pass
            // is kept for the next one, not wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The only work is running the toolbar binding's pending expressions.
        executeBindingsOn(this.mboundView0);
    }

    static {
        // Eleven slots: 0 is the root, 1 the included toolbar, and 2 to 10 the id'd views listed
        // below. The include is declared on slot 0 and binds layout my_toolbar into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"my_toolbar"},
            new int[] {1}, new int[] {yst.apk.R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(yst.apk.R.id.layout_sx, 2);
        sViewsWithIds.put(yst.apk.R.id.ll_fiter, 3);
        sViewsWithIds.put(yst.apk.R.id.cb1, 4);
        sViewsWithIds.put(yst.apk.R.id.cb2, 5);
        sViewsWithIds.put(yst.apk.R.id.cb3, 6);
        sViewsWithIds.put(yst.apk.R.id.cb4, 7);
        sViewsWithIds.put(yst.apk.R.id.cb5, 8);
        sViewsWithIds.put(yst.apk.R.id.tvSX, 9);
        sViewsWithIds.put(yst.apk.R.id.fragment_center, 10);
    }

    @NonNull
    public static HyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates the binding for this layout id and
        // honours root and attachToRoot.
        return (HyActivityBinding)DataBindingUtil.<HyActivityBinding>inflate(inflater, yst.apk.R.layout.hy_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks and binds the new root directly.
        return bind(inflater.inflate(yst.apk.R.layout.hy_activity, null, false), bindingComponent);
    }
    @NonNull
    public static HyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HyActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; a view from any other layout throws
        // instead of being cast into the wrong fields.
        if (!"layout/hy_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyActivityBinding(bindingComponent, view);
    }

    public HyActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills the 11 slots from the include and id tables above.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cb1 = (CheckBox) bindings[4];
        this.cb2 = (CheckBox) bindings[5];
        this.cb3 = (CheckBox) bindings[6];
        this.cb4 = (CheckBox) bindings[7];
        this.cb5 = (CheckBox) bindings[8];
        this.fragmentCenter = (FrameLayout) bindings[10];
        this.layoutSx = (LinearLayout) bindings[2];
        this.llFiter = (LinearLayout) bindings[3];
        this.mboundView0 = (MyToolbarBinding) bindings[1];
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // The root's layout tag is no longer needed once mapping is done, so it is cleared.
        this.mboundView01.setTag(null);
        this.tvSX = (TextView) bindings[9];
        // Stores this binding on the root view; invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

}
