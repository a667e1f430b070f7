/*
 * Connects a layout that holds a SmartRefreshLayout around a RecyclerView to five bindable values:
 * a layout manager, an item decoration, an adapter, a load-more listener and a refresh listener.
 * Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. Later,
 * executeBindings takes and clears those bits under the same lock and passes only the changed
 * values to DataBindingUtils. Instances come from the static inflate and bind methods, and bind
 * rejects a view whose tag does not name this layout.
 */
package yst.apk.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yalantis.ucrop.utils.DataBindingUtils;

public class FragmentVipAdjustBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds each bound view only through the tags placed on it in the
     * layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private androidx.recyclerview.widget.RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private com.scwang.smart.refresh.layout.listener.OnLoadMoreListener mLoadMoreListener;
    @Nullable
    private androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;
    @Nullable
    private com.scwang.smart.refresh.layout.listener.OnRefreshListener mRefreshListener;
    /**
     * Each bindable value has one bit, and 0x20 means a full rebind, as the flag mapping below
     * shows. The starting value -1 marks everything dirty until the constructor's invalidateAll
     * narrows it to 0x20.
     */
    private long mDirtyFlags = -1L;

    public FragmentVipAdjustBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a three-slot array in which slot 0 is the root LinearLayout, slot 1 the
        // SmartRefreshLayout and slot 2 the RecyclerView, matching the casts below. A view of
        // another type in a slot throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        this.recycler.setTag(null);
        this.smartLayout = (SmartRefreshLayout) bindings[1];
        this.smartLayout.setTag(null);
        // setRootTag links this binding to the root view after the mapped views have had their
        // tags cleared.
        setRootTag(root);
        // Schedules the first executeBindings so that every value is pushed once, including values
        // that are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags instead of ORing into them. 0x20 alone is enough, because every
        // mask in executeBindings includes it, so any per-value bits already set are covered.
        synchronized (this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from the moment a setter or invalidateAll runs until the next
        // executeBindings clears the flags.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the id assigned to each variable, which is the same id the matching setter
        // passes to notifyPropertyChanged. An unknown id changes nothing and returns false. A
        // value of the wrong type throws ClassCastException, while null passes the cast and clears
        // that value.
        boolean variableSet = true;
        if (10 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (9 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (13 == variableId) {
            setLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (20 == variableId) {
            setRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        // Only the dirty bit is guarded by the lock, not the field, so executeBindings uses
        // whatever value is current when it runs. Setting the same value again still marks it
        // dirty and pushes it again.
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    /**
     * Uses bit 0x2 and property id 9, following the same store, mark, notify and rebind sequence
     * as setLayoutManager.
     */
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    /**
     * Uses bit 0x4 and property id 13.
     */
    public void setLoadMoreListener(@Nullable com.scwang.smart.refresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.scwang.smart.refresh.layout.listener.OnLoadMoreListener getLoadMoreListener() {
        return mLoadMoreListener;
    }
    /**
     * Uses bit 0x8 and property id 1.
     */
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    /**
     * Uses bit 0x10 and property id 20.
     */
    public void setRefreshListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public com.scwang.smart.refresh.layout.listener.OnRefreshListener getRefreshListener() {
        return mRefreshListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A setter that runs while the views
        // are being updated then sets a fresh bit and triggers another pass, so its change is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManagerAndroidSupportV7WidgetRecyclerViewLayoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecorationAndroidSupportV7WidgetRecyclerViewItemDecoration = mItemDecoration;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListenerCom = mLoadMoreListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapterAndroidSupportV7WidgetRecyclerViewAdapter = mAdapter;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListenerCom = mRefreshListener;

        // Each mask pairs one value's bit with 0x20. For example, after setAdapter alone
        // mDirtyFlags is 0x8, so only 0x8 & 0x28 is non-zero and only the adapter is pushed. After
        // invalidateAll the flags are 0x20, and all five masks match.
        long dirtyFlagsAndBr_layoutManager = dirtyFlags & 0x21L;
        long dirtyFlagsAndBr_loadMoreListener = dirtyFlags & 0x24L;
        long dirtyFlagsAndBr_adapter = dirtyFlags & 0x28L;
        long dirtyFlagsAndBr_refreshListener = dirtyFlags & 0x30L;
        long dirtyFlagsAndBr_itemDecoration = dirtyFlags & 0x22L;

        // Applies the values in a fixed order: the decoration, adapter and layout manager on
        // recycler first, then the two listeners on smartLayout.
        if ((dirtyFlagsAndBr_itemDecoration) != 0) {
            DataBindingUtils.addItemDecoration(this.recycler, itemDecorationAndroidSupportV7WidgetRecyclerViewItemDecoration);
        }
        if ((dirtyFlagsAndBr_adapter) != 0) {
            DataBindingUtils.setRecyclerAdapter(this.recycler, adapterAndroidSupportV7WidgetRecyclerViewAdapter);
        }
        if ((dirtyFlagsAndBr_layoutManager) != 0) {
            DataBindingUtils.setRecyclerLayoutManager(this.recycler, layoutManagerAndroidSupportV7WidgetRecyclerViewLayoutManager);
        }
        // Both listeners go to smartLayout, not to recycler.
        if ((dirtyFlagsAndBr_loadMoreListener) != 0) {
            DataBindingUtils.setOnLoadListener(this.smartLayout, loadMoreListenerCom);
        }
        if ((dirtyFlagsAndBr_refreshListener) != 0) {
            DataBindingUtils.setOnRefreshListener(this.smartLayout, refreshListenerCom);
        }
    }
    /* flag mapping
        flag 0 (0x1L): layoutManager
        flag 1 (0x2L): itemDecoration
        flag 2 (0x4L): loadMoreListener
        flag 3 (0x8L): adapter
        flag 4 (0x10L): refreshListener
        flag 5 (0x20L): null
    flag mapping end*/
    @NonNull
    public final RecyclerView recycler;
    /**
     * These public view handles are assigned once in the constructor from the mapped slots.
     */
    @NonNull
    public final SmartRefreshLayout smartLayout;
    /**
     * Uses the default DataBindingComponent registered with DataBindingUtil.
     */
    @NonNull
    public static FragmentVipAdjustBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into root, attaches it only when attachToRoot is true,
     * and builds this binding.
     */
    @NonNull
    public static FragmentVipAdjustBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentVipAdjustBinding>inflate(inflater, yst.apk.R.layout.fragment_vip_adjust, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVipAdjustBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot set to false, so the parent's layout params are not
     * applied. The view is then checked and wrapped by bind.
     */
    @NonNull
    public static FragmentVipAdjustBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(yst.apk.R.layout.fragment_vip_adjust, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentVipAdjustBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The check also fails for a view with no tag, because equals returns false for null. The
     * exception message shows whatever tag was found.
     */
    @NonNull
    public static FragmentVipAdjustBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_vip_adjust_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVipAdjustBinding(bindingComponent, view);
    }

    /**
     * Returns false because no observable fields are tracked, so no field change can mark a value
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
