/*
 * Connects the new_fragment_pre_card1 layout to typed view fields and binds one adapter to the lv
 * list. setAdapter stores the adapter and marks bit 0x1. invalidateAll marks bit 0x2.
 * executeBindings applies the stored adapter to lv when either bit is set. No view is observed, so
 * nothing outside the adapter setter triggers a rebind.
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
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;
import yst.apk.wight.XListView;

public class NewFragmentPreCard1Binding extends ViewDataBinding  {

    /**
     * There is no include here. Nine slots are used: the root in slot 0, lv in slot 1 found by
     * tag, and seven views found by id in slots 2 to 8.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is tied to the slot index that the constructor casts from, so ids and indices
        // must stay in step.
        sViewsWithIds.put(R.id.ll_tab, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvAll, 4);
        sViewsWithIds.put(R.id.tvEmpty, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.btnDetail, 7);
        sViewsWithIds.put(R.id.btnIssue, 8);
    }
    // views
    @NonNull
    public final Button btnDetail;
    @NonNull
    public final Button btnIssue;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final XListView lv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAll;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEmpty;
    // variables
    @Nullable
    private BaseAdapter mAdapter;

    public NewFragmentPreCard1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means this binding observes no fields, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnDetail = (Button) bindings[7];
        this.btnIssue = (Button) bindings[8];
        this.llBottom = (LinearLayout) bindings[6];
        this.llTab = (LinearLayout) bindings[2];
        this.lv = (XListView) bindings[1];
        // lv and the root were located by layout tags, which are cleared once each view is held in
        // a field.
        this.lv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAll = (TextView) bindings[4];
        this.tvDate = (TextView) bindings[3];
        this.tvEmpty = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough to make the next pass reapply the adapter, because the
                // mask in executeBindings covers it.
                mDirtyFlags = 0x2L;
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
        // Id 1 stores the adapter and returns true. Other ids return false. A non-BaseAdapter
        // object passed with id 1 fails the cast.
        boolean variableSet = true;
        // 1 is the binding id of the "adapter" variable
        if (1 == variableId) {
            setAdapter((BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable BaseAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to snapshot and clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public BaseAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together, so a setAdapter call during the pass marks a
            // fresh bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseAdapter adapter = mAdapter;
        // Examples: after setAdapter the flags are 0x1, and 0x1 & 0x3 is nonzero. After the
        // constructor the flags are 0x2, which also passes. In each case lv receives mAdapter,
        // which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.lv.setAdapter(adapter);
        }
    }

    @NonNull
    public static NewFragmentPreCard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentPreCard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NewFragmentPreCard1Binding>inflate(inflater, R.layout.new_fragment_pre_card1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewFragmentPreCard1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentPreCard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent, then verified and bound by bind.
        return bind(inflater.inflate(R.layout.new_fragment_pre_card1, null, false), bindingComponent);
    }

    @NonNull
    public static NewFragmentPreCard1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentPreCard1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Any other tag, including null,
        // throws a RuntimeException that shows the tag.
        if (!"layout/new_fragment_pre_card1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewFragmentPreCard1Binding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
