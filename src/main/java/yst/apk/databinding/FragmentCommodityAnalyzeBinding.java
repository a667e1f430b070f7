/*
 * Binds the fragment_commodity_analyze layout, a SmartRefreshLayout with a RecyclerView, to four
 * settable variables: adapter, layout manager, refresh listener and load-more listener. Each
 * setter stores its value and sets its own dirty bit: 0x1 for the layout manager, 0x2 for
 * load-more, 0x4 for the adapter and 0x8 for refresh. It then notifies its variable id and
 * requests a rebind. executeBindings pushes only the changed values into the views through static
 * DataBindingUtils helpers, while invalidateAll's bit 0x10 pushes all four.
 */
package yst.apk.databinding;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yalantis.ucrop.utils.DataBindingUtils;

import yst.apk.R;

public class FragmentCommodityAnalyzeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id. All three views are located by tag, which is why each one's tag is
     * cleared below.
     */
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private OnLoadMoreListener mLoadMoreListener;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private OnRefreshListener mRefreshListener;
    /**
     * -1 includes bit 0x10, so the first pass applies all four values, each still null unless a
     * setter ran first.
     */
    private long mDirtyFlags = -1L;

    public FragmentCommodityAnalyzeBinding(@NonNull DataBindingComponent component,
            @NonNull View root) {
        super(component, root, 0);
        // The three tagged views fill slots 0 to 2.
        final Object[] bindings = mapBindings(component, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        this.recycler.setTag(null);
        this.smartLayout = (SmartRefreshLayout) bindings[1];
        this.smartLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full invalidation reapplies
                // all four values.
                mDirtyFlags = 0x10L;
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
        // Variable ids: 10 is the layout manager, 13 the load-more listener, 1 the adapter and 20
        // the refresh listener. A value of the wrong type fails the cast with ClassCastException,
        // and any other id returns false.
        if (10 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (13 == variableId) {
            setLoadMoreListener((OnLoadMoreListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (20 == variableId) {
            setRefreshListener((OnRefreshListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets dirty bit 0x1. The value is only stored here and reaches the RecyclerView in the next
     * executeBindings.
     */
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * Sets dirty bit 0x2, which the 0x12 check consumes.
     */
    public void setLoadMoreListener(@Nullable OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public OnLoadMoreListener getLoadMoreListener() {
        return mLoadMoreListener;
    }

    /**
     * Sets dirty bit 0x4, which the 0x14 check consumes. Null is allowed and is forwarded
     * unchanged.
     */
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Sets dirty bit 0x8, which the 0x18 check consumes.
     */
    public void setRefreshListener(@Nullable OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public OnRefreshListener getRefreshListener() {
        return mRefreshListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The four variables are plain values rather than observables, so no field change causes a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock, so a setter running in the meantime is
        // picked up by a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the flags are cleared. A setter that runs between the two
        // steps may already have its new value used by this pass, and its bit triggers one more
        // pass.
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;
        // Example: after only setAdapter the flags are 0x4. 0x4 & 0x14 is nonzero, so the adapter
        // is applied, while 0x4 & 0x11, 0x4 & 0x12 and 0x4 & 0x18 are all zero, so the other three
        // calls are skipped.
        if ((dirtyFlags & 0x14L) != 0) {
            com.yalantis.ucrop.utils.DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.yalantis.ucrop.utils.DataBindingUtils.setRecyclerLayoutManager(this.recycler, layoutManager);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The load-more listener goes to smartLayout, not to the RecyclerView.
            com.yalantis.ucrop.utils.DataBindingUtils.setOnLoadListener(this.smartLayout, loadMoreListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            com.yalantis.ucrop.utils.DataBindingUtils.setOnRefreshListener(this.smartLayout, refreshListener);
        }
    }
    @NonNull
    public static FragmentCommodityAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommodityAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_commodity_analyze and builds the binding. The
        // cast narrows its result to this class.
        return (FragmentCommodityAnalyzeBinding)DataBindingUtil.<FragmentCommodityAnalyzeBinding>inflate(inflater, R.layout.fragment_commodity_analyze, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCommodityAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommodityAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so attachment is left to the caller, then validates and binds
        // the root.
        return bind(inflater.inflate(R.layout.fragment_commodity_analyze, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCommodityAnalyzeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommodityAnalyzeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other tag, including null,
        // throws with the offending tag in the message.
        if (!"layout/fragment_commodity_analyze_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCommodityAnalyzeBinding(bindingComponent, view);
    }
}
