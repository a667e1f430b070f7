/*
 * Binds the item_header_layout view: three text views for sale figures and a plain divider view,
 * all exposed as fields. No variables or expressions exist. invalidateAll sets a single dirty bit
 * and schedules a rebind, and executeBindings only snapshots and clears that bit. All views are
 * located once in the constructor by mapBindings, which uses the id table to put each view in a
 * fixed slot.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;

public class ItemHeaderLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Plain View from slot 4, not a text view.
     */
    @NonNull
    public final View line;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvSaleGainMoney;
    @NonNull
    public final TextView tvSaleMoney;
    @NonNull
    public final TextView tvSaleNumber;
    /**
     * Single dirty bit, starting at -1 until the constructor's invalidateAll sets it to 1; every
     * access locks on this binding.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the lone bit and requests a rebind; no view depends on data, so that rebind
                // changes nothing on screen.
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
            // No variables are declared, so nothing is stored and the answer is true for every id.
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
            // Reading and clearing in one locked step is all the binding pass does for this
            // layout.
            mDirtyFlags = 0;
        }
    }
    static {
        // No includes. There are five slots: 0 is the root, and 1 to 4 are found by the ids below
        // in that order.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sale_number, 1);
        sViewsWithIds.put(R.id.tv_sale_money, 2);
        sViewsWithIds.put(R.id.tv_sale_GainMoney, 3);
        sViewsWithIds.put(R.id.line, 4);
    }
    @NonNull
    public static ItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which honours root and attachToRoot.
        return (ItemHeaderLayoutBinding)DataBindingUtil.<ItemHeaderLayoutBinding>inflate(inflater, R.layout.item_header_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then checks and binds the new root.
        return bind(inflater.inflate(R.layout.item_header_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHeaderLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHeaderLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for item_header_layout is accepted; any other view throws a
        // RuntimeException naming the tag it found.
        if (!"layout/item_header_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHeaderLayoutBinding(bindingComponent, view);
    }
    public ItemHeaderLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One tree walk fills the five slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.line = (View) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag on the root is only needed for mapping and is cleared afterwards.
        this.mboundView0.setTag(null);
        this.tvSaleGainMoney = (TextView) bindings[3];
        this.tvSaleMoney = (TextView) bindings[2];
        this.tvSaleNumber = (TextView) bindings[1];
        // Stores this binding on the root, then marks it dirty for the first bind.
        setRootTag(root);
        invalidateAll();
    }
}
