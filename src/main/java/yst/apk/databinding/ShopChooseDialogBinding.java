/*
 * Exposes a cancel and a confirm TextView from R.layout.shop_choose_dialog and feeds one variable,
 * a ListAdapter, into the ListView at slot 1. setAdapter, or setVariable with id 1, stores the
 * adapter, sets dirty bit 0x1 and requests a rebind. executeBindings then hands the stored adapter
 * to the ListView whenever that bit or the full-rebind bit 0x2 is set. The inflate overloads reach
 * the constructor through DataBindingUtil or through bind's tag check, and the constructor
 * schedules the first pass, which sets a null adapter until one is given.
 */
package yst.apk.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import yst.apk.R;

public class ShopChooseDialogBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is absent from this map. The ListView there is found by mapBindings through its
        // own tag, which the constructor then clears, as it does for the root.
        sViewsWithIds.put(R.id.cancel_tv, 2);
        sViewsWithIds.put(R.id.sure_tv, 3);
    }

    @NonNull
    public final TextView cancelTv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ListView mboundView1;
    @NonNull
    public final TextView sureTv;
    /**
     * Holds the last value given to setAdapter. It is null until then, and a null value is passed
     * to the ListView unchanged.
     */
    @Nullable
    private ListAdapter mAdapter;
    // one dirty bit per variable in setter order; bit 0x2 is the full rebind from invalidateAll
    private long mDirtyFlags = -1;

    public ShopChooseDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancelTv = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ListView) bindings[1];
        this.mboundView1.setTag(null);
        this.sureTv = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with 0x2 only. This drops a pending 0x1, but the 0x3 mask in
            // executeBindings still applies the current adapter.
            mDirtyFlags = 0x2L;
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
        // Id 1 is routed to setAdapter, and a value that is not a ListAdapter makes the cast
        // throw. Any other id returns false without storing anything.
        switch (variableId) {
            case 1:
                setAdapter((ListAdapter) variable);
                return true;
        }
        return false;
    }

    public void setAdapter(@Nullable ListAdapter Adapter) {
        // Stores the adapter before setting bit 0x1. Because executeBindings clears the flags
        // before reading mAdapter, a newer adapter is either read in the current pass or leaves
        // the bit set for another pass.
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListAdapter adapter = mAdapter;
        // The 0x3 mask joins the adapter bit and the full-rebind bit. After construction the flags
        // are 0x2, so the ListView receives null. After setAdapter they include 0x1, so the new
        // adapter is applied. When the flags are 0, the ListView is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setAdapter(adapter);
        }
    }

    @NonNull
    public static ShopChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ShopChooseDialogBinding>inflate(inflater, R.layout.shop_choose_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ShopChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopChooseDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.shop_choose_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static ShopChooseDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ShopChooseDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views from other layouts, or roots whose tag was already cleared by a binding, throw
        // with the tag that was found.
        if (!"layout/shop_choose_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopChooseDialogBinding(bindingComponent, view);
    }
}
