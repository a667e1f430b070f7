/*
 * Binds the fragment_sales_analysis layout, holding its root LinearLayout, a SmartRefreshLayout
 * and a RecyclerView. Four values reach those views through DataBindingUtils: layout manager,
 * adapter, refresh listener and load-more listener. Setters record a value and a dirty bit and
 * request a rebind. executeBindings takes and clears the bits under the lock and calls only the
 * helpers whose bits are set. The constructor, reached through the static inflate and bind
 * methods, sets the bit shared by every mask, so the first pass applies all four values even while
 * they are still null.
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

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import yst.apk.R;

public class FragmentSalesAnalysisBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views, so all three slots that mapBindings fills come from layout tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout;
    // variables
    @Nullable
    private androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;
    @Nullable
    private OnLoadMoreListener mOnLoadMoreListener;
    @Nullable
    private OnRefreshListener mOnRefreshListener;
    @Nullable
    private androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;

    public FragmentSalesAnalysisBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root at 0, refresh layout at 1, recycler at 2. Each tag is cleared once its
        // view is taken.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recycler.setTag(null);
        this.smartLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        this.smartLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 belongs to no variable but is part of all four masks in executeBindings, so
            // every helper call runs. For example, 0x10 & 0x12 = 0x10 reapplies the adapter.
            mDirtyFlags = 0x10L;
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
        // Ids map to setters as 10 for layout manager, 1 for adapter, 16 for refresh and 15 for
        // load more. This layout has no item decoration, so id 9 returns false like any other
        // unknown id.
        boolean variableSet = true;
        if (10 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        } else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        } else if (16 == variableId) {
            setOnRefreshListener((OnRefreshListener) variable);
        } else if (15 == variableId) {
            setOnLoadMoreListener((OnLoadMoreListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value, then sets bit 0x1 under the lock that executeBindings uses. It notifies
     * property 10 and schedules a rebind; null is passed on to the helper unchanged.
     */
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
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
     * Same steps with bit 0x2 and property 1. The bit positions here differ from the recharge
     * binding, where the adapter uses 0x4.
     */
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Same steps with bit 0x4 and property 16.
     */
    public void setOnRefreshListener(@Nullable OnRefreshListener OnRefreshListener) {
        this.mOnRefreshListener = OnRefreshListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public OnRefreshListener getOnRefreshListener() {
        return mOnRefreshListener;
    }

    /**
     * Same steps with bit 0x8 and property 15.
     */
    public void setOnLoadMoreListener(@Nullable OnLoadMoreListener OnLoadMoreListener) {
        this.mOnLoadMoreListener = OnLoadMoreListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public OnLoadMoreListener getOnLoadMoreListener() {
        return mOnLoadMoreListener;
    }

    /**
     * Returns false because the constructor registers no observable fields.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the lock, so bits set by a setter after this point wait
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        OnRefreshListener onRefreshListener = mOnRefreshListener;
        OnLoadMoreListener onLoadMoreListener = mOnLoadMoreListener;

        // The adapter is pushed before the layout manager here. After only setAdapter the flags
        // are 0x2, and 0x2 & 0x12 is the only nonzero test of the four.
        if ((dirtyFlags & 0x12L) != 0) {
            com.yalantis.ucrop.utils.DataBindingUtils.
                    setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            com.yalantis.ucrop.utils.DataBindingUtils.
                    setRecyclerLayoutManager(this.recycler, layoutManager);
        }
        // Both listener calls target smartLayout. With flags 0x8, only this call runs, because 0x8
        // & 0x14 is zero.
        if ((dirtyFlags & 0x18L) != 0) {
            com.yalantis.ucrop.utils.DataBindingUtils.
                    setOnLoadListener(this.smartLayout, onLoadMoreListener);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            com.yalantis.ucrop.utils.DataBindingUtils.
                    setOnRefreshListener(this.smartLayout, onRefreshListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentSalesAnalysisBinding inflate
            (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSalesAnalysisBinding inflate
            (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
             @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding for this layout id.
        // attachToRoot decides whether the view is added to root.
        return (FragmentSalesAnalysisBinding)
                DataBindingUtil.<FragmentSalesAnalysisBinding>inflate(inflater,
                        R.layout.fragment_sales_analysis, root,
                        attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSalesAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSalesAnalysisBinding inflate
            (@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root tag.
        return bind(inflater.
                inflate(R.layout.fragment_sales_analysis, null, false), bindingComponent);
    }
    /* flag mapping
        flag 0 (0x1L): layoutManager
        flag 1 (0x2L): adapter
        flag 2 (0x4L): onRefreshListener
        flag 3 (0x8L): onLoadMoreListener
        flag 4 (0x10L): null
    flag mapping end*/

    @NonNull
    public static FragmentSalesAnalysisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSalesAnalysisBinding bind
            (@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a different tag, or with none, is rejected with a RuntimeException instead
        // of being bound.
        if (!"layout/fragment_sales_analysis_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSalesAnalysisBinding(bindingComponent, view);
    }
}
