/*
 * Gives typed access to the new_activity_vip_register_detail layout: a root LinearLayout, an
 * included toolbar binding, three TextViews, a SmartRefreshLayout and a RecyclerView. The
 * constructor relies on the slot numbers that the static block assigns. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each act on this binding and then pass
 * the call to the toolbar binding. No data variables are held, so the only work a rebind does is
 * in the toolbar.
 */
package yst.apk.databinding;

import androidx.lifecycle.LifecycleOwner;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import yst.apk.R;

public class NewActivityVipRegisterDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Pending work bits. The constructor sets -1 and invalidateAll narrows the value to 1.
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final SmartRefreshLayout sr;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEmpty;
    @NonNull
    public final TextView tvNum;

    public NewActivityVipRegisterDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set, so the binding counts as pending even before invalidateAll runs.
        this.mDirtyFlags = -1;
        // Each slot must match the type it is cast to below. For example, R.id.sr is mapped to 4,
        // so bindings[4] becomes the SmartRefreshLayout sr.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (MyToolbarBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the root's binding marker tag once it has been read. setRootTag then attaches
        // this binding to the root view.
        this.mboundView01.setTag(null);
        this.rv = (RecyclerView) bindings[5];
        this.sr = (SmartRefreshLayout) bindings[4];
        this.tvDate = (TextView) bindings[2];
        this.tvEmpty = (TextView) bindings[6];
        this.tvNum = (TextView) bindings[3];
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, including the toolbar's.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, because 1 is the only bit this binding uses.
            this.mDirtyFlags = 1;
        }
        this.mboundView0.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Still true while the toolbar has work, even when this binding's own flags are 0.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar binding, so both react to the same lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The copied flags are not used further. Clearing them under the lock is what matters,
            // so hasPendingBindings turns false.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView0);
    }

    static {
        // Declares that the root, slot 0, holds the my_toolbar include in slot 1.
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{1}, new int[]{R.layout.my_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.tvNum, 3);
        sViewsWithIds.put(R.id.sr, 4);
        sViewsWithIds.put(R.id.rv, 5);
        sViewsWithIds.put(R.id.tvEmpty, 6);
    }

    @NonNull
    public static NewActivityVipRegisterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityVipRegisterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which applies the parent's layout params and honours
        // attachToRoot.
        return (NewActivityVipRegisterDetailBinding) DataBindingUtil.inflate(inflater, R.layout.new_activity_vip_register_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivityVipRegisterDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityVipRegisterDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then checks the result through bind.
        return bind(inflater.inflate(R.layout.new_activity_vip_register_detail, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivityVipRegisterDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityVipRegisterDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's marker tag. Any other view throws, with its
        // tag shown in the message.
        if ("layout/new_activity_vip_register_detail_0".equals(view.getTag())) {
            return new NewActivityVipRegisterDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
