/*
 * Binds the item_adapter_shop_type row layout, a text view and two image views, and exposes those
 * views as fields. The layout has no variables or expressions. The binding cycle only keeps one
 * dirty bit, which invalidateAll sets and executeBindings clears without touching any view. The
 * constructor reads every view once through mapBindings, using the id table to place each one in
 * its slot.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;

public class ItemAdapterShopTypeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView deleteTv;
    @NonNull
    public final ImageView editTv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tv;
    /**
     * Single dirty bit, starting at -1 until the constructor's invalidateAll sets it to 1; every
     * access locks on this binding.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit and schedules a rebind, which has no expressions to evaluate.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables to store, so any id is answered with true.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing else follows because no view depends on data; the lock only keeps the read
            // and the clear together.
            mDirtyFlags = 0;
        }
    }
    static {
        // No includes. There are four slots: 0 is the root, and 1 to 3 are found by the ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv, 1);
        sViewsWithIds.put(R.id.edit_tv, 2);
        sViewsWithIds.put(R.id.delete_tv, 3);
    }
    @NonNull
    public static ItemAdapterShopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAdapterShopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which honours root and attachToRoot.
        return (ItemAdapterShopTypeBinding)DataBindingUtil.<ItemAdapterShopTypeBinding>inflate(inflater, R.layout.item_adapter_shop_type, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemAdapterShopTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAdapterShopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then checks and binds the new root.
        return bind(inflater.inflate(R.layout.item_adapter_shop_type, null, false), bindingComponent);
    }
    @NonNull
    public static ItemAdapterShopTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemAdapterShopTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout and throws on any other view, so a row from a
        // different layout is never cast into these fields.
        if (!"layout/item_adapter_shop_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdapterShopTypeBinding(bindingComponent, view);
    }
    public ItemAdapterShopTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One tree walk fills the four slots from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.deleteTv = (ImageView) bindings[3];
        this.editTv = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.tv = (TextView) bindings[1];
        // Stores this binding on the root, then marks it dirty for a first, empty bind.
        setRootTag(root);
        invalidateAll();
    }
}
