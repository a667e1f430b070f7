/*
 * Gives typed access to the views of the new_activity_vip_register layout: the root LinearLayout,
 * an included my_toolbar binding, a top LinearLayout, a RadioGroup with two RadioButtons, and a
 * FrameLayout. The static block gives each view a slot index. The constructor has mapBindings fill
 * an array with those slots and casts each slot into a field. Nothing is bound from variables, so
 * a rebind only clears the dirty flag and runs the toolbar binding. Instances come from the
 * inflate overloads or from bind, and bind rejects a view that lacks this layout's root tag.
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

public class NewActivityVipRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RadioButton btCard;
    @NonNull
    public final RadioButton btSell;
    @NonNull
    public final FrameLayout fragment;
    @NonNull
    public final LinearLayout llTop;
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Pending-rebind bits, read and written only under this object's monitor. Only the value 1 is
     * ever assigned after construction.
     */
    private long mDirtyFlags;
    @NonNull
    public final RadioGroup titlegroup;

    public NewActivityVipRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Slot numbers decide which object lands where: sViewsWithIds maps R.id.bt_card to 5, so
        // bindings[5] is cast to RadioButton and stored in btCard. Slot 1 holds the toolbar's
        // binding, not a view.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btCard = (RadioButton) bindings[5];
        this.btSell = (RadioButton) bindings[4];
        this.fragment = (FrameLayout) bindings[6];
        this.llTop = (LinearLayout) bindings[2];
        this.mboundView0 = (MyToolbarBinding) bindings[1];
        // Registers the toolbar binding as a child of this one, so the toolbar is bound together
        // with this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.titlegroup = (RadioGroup) bindings[3];
        setRootTag(root);
        // Must come last, because invalidateAll dereferences mboundView0, which is assigned above.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only this binding's own flags. The toolbar binding is asked
            // separately afterwards.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored. Every id is ignored and reported as handled.
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reading and resetting the flags together means a change made during the pass leaves
            // a fresh bit for the next pass.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView0);
    }

    static {
        // Slot 0, the root, holds one include named my_toolbar. It sits in slot 1 and comes from
        // R.layout.my_toolbar.
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{1}, new int[]{R.layout.my_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.ll_top, 2);
        sViewsWithIds.put(R.id.titlegroup, 3);
        sViewsWithIds.put(R.id.bt_sell, 4);
        sViewsWithIds.put(R.id.bt_card, 5);
        sViewsWithIds.put(R.id.fragment, 6);
    }

    @NonNull
    public static NewActivityVipRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityVipRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewActivityVipRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.new_activity_vip_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivityVipRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityVipRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null here, so the root gets no layout params from a container before bind
        // checks its tag.
        return bind(inflater.inflate(R.layout.new_activity_vip_register, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivityVipRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityVipRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws a RuntimeException that names the tag actually
        // found.
        if ("layout/new_activity_vip_register_0".equals(view.getTag())) {
            return new NewActivityVipRegisterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
