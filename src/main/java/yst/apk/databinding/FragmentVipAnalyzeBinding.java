/*
 * Binds a layout that holds a SmartRefreshLayout around a RecyclerView to four values: a layout
 * manager, an adapter, a load-more listener and a refresh listener. Setters record each change as
 * one bit in mDirtyFlags and request a rebind. executeBindings then drains the bits under a lock
 * and passes only the changed values to DataBindingUtils. Instances come from inflate or bind, and
 * bind checks the root tag first.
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

public class FragmentVipAnalyzeBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id map, every bound view is located through its tag in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private com.scwang.smart.refresh.layout.listener.OnLoadMoreListener mLoadMoreListener;
    @Nullable
    private androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;
    @Nullable
    private com.scwang.smart.refresh.layout.listener.OnRefreshListener mRefreshListener;
    /**
     * Bits 0x1 to 0x8 are the four values and 0x10 is a full rebind, as the flag mapping lists.
     * The starting value -1 is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentVipAnalyzeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns three slots: slot 0 is the root, slot 1 the SmartRefreshLayout and slot 2 the
        // RecyclerView. Each cast below depends on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        this.recycler.setTag(null);
        this.smartLayout = (SmartRefreshLayout) bindings[1];
        this.smartLayout.setTag(null);
        setRootTag(root);
        // Queues an initial executeBindings that pushes all four values, null ones included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x10 replaces any pending bits. This loses nothing, because each mask
                // in executeBindings contains 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a change that executeBindings has not yet applied.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Maps each variable id to its setter, using the id that setter later passes to
        // notifyPropertyChanged. An unknown id leaves the state unchanged and returns false. A
        // mistyped value throws ClassCastException, and null clears the value.
        boolean variableSet = true;
        if (10 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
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
        // The field is assigned outside the lock, and only the bit is guarded. Repeating the same
        // value still sets the bit, so the value is pushed again.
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
     * Uses bit 0x2 and property id 13. These bit positions differ from those of the adjust binding
     * because this class has no item decoration.
     */
    public void setLoadMoreListener(@Nullable com.scwang.smart.refresh.layout.listener.OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public com.scwang.smart.refresh.layout.listener.OnLoadMoreListener getLoadMoreListener() {
        return mLoadMoreListener;
    }
    /**
     * Uses bit 0x4 and property id 1.
     */
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    /**
     * Uses bit 0x8 and property id 20.
     */
    public void setRefreshListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        // Reads and zeroes the flags together under the lock. A change made during the view
        // updates then sets a new bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManagerAndroidSupportV7WidgetRecyclerViewLayoutManager = mLayoutManager;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListenerCom = mLoadMoreListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapterAndroidSupportV7WidgetRecyclerViewAdapter = mAdapter;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListenerCom = mRefreshListener;

        // For example, a single setRefreshListener leaves the flags at 0x8. Only 0x8 & 0x18 is
        // non-zero, so only the refresh listener is pushed. A full invalidate gives 0x10, which
        // matches all four masks.
        long dirtyFlagsAndBr_layoutManager = dirtyFlags & 0x11L;
        long dirtyFlagsAndBr_loadMoreListener = dirtyFlags & 0x12L;
        long dirtyFlagsAndBr_adapter = dirtyFlags & 0x14L;
        long dirtyFlagsAndBr_refreshListener = dirtyFlags & 0x18L;

        // Pushes the adapter and layout manager to recycler first, then the listeners to
        // smartLayout.
        if ((dirtyFlagsAndBr_adapter) != 0) {
            DataBindingUtils.setRecyclerAdapter(this.recycler, adapterAndroidSupportV7WidgetRecyclerViewAdapter);
        }
        if ((dirtyFlagsAndBr_layoutManager) != 0) {
            DataBindingUtils.setRecyclerLayoutManager(this.recycler, layoutManagerAndroidSupportV7WidgetRecyclerViewLayoutManager);
        }
        if ((dirtyFlagsAndBr_loadMoreListener) != 0) {
            DataBindingUtils.setOnLoadListener(this.smartLayout, loadMoreListenerCom);
        }
        if ((dirtyFlagsAndBr_refreshListener) != 0) {
            DataBindingUtils.setOnRefreshListener(this.smartLayout, refreshListenerCom);
        }
    }
    /* flag mapping
        flag 0 (0x1L): layoutManager
        flag 1 (0x2L): loadMoreListener
        flag 2 (0x4L): adapter
        flag 3 (0x8L): refreshListener
        flag 4 (0x10L): null
    flag mapping end*/
    @NonNull
    public final RecyclerView recycler;
    /**
     * This view handle is fixed at construction from slot 1.
     */
    @NonNull
    public final SmartRefreshLayout smartLayout;
    /**
     * Delegates with the default DataBindingComponent.
     */
    @NonNull
    public static FragmentVipAnalyzeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout into root, attaching only when attachToRoot is true, and
     * creates this binding.
     */
    @NonNull
    public static FragmentVipAnalyzeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<FragmentVipAnalyzeBinding>inflate(inflater, yst.apk.R.layout.fragment_vip_analyze, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVipAnalyzeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so no parent layout params apply, and then passes the view
     * through bind's tag check.
     */
    @NonNull
    public static FragmentVipAnalyzeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(yst.apk.R.layout.fragment_vip_analyze, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentVipAnalyzeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A missing tag fails the check as well, because equals returns false for null.
     */
    @NonNull
    public static FragmentVipAnalyzeBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_vip_analyze_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVipAnalyzeBinding(bindingComponent, view);
    }

    /**
     * Always returns false because this binding observes no fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
