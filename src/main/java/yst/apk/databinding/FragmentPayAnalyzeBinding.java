/*
 * Connects a pull-to-refresh container and the list inside it to values supplied from outside: a
 * layout manager, an item decoration, an adapter, a load-more listener and a refresh listener. The
 * setters store a value, set a bit in mDirtyFlags and schedule a rebind. executeBindings then
 * hands each changed value to a DataBindingUtils helper for the list or the refresh container. The
 * static inflate and bind methods create the binding, and the constructor ends by marking
 * everything dirty so the first pass applies every value.
 */
package yst.apk.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yalantis.ucrop.utils.DataBindingUtils;

import yst.apk.R;

public class FragmentPayAnalyzeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view here is found by id: all three views carry binding tags, so this table is null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Root of the layout, held only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    /**
     * The refresh container that receives both the load-more and the refresh listeners.
     */
    @NonNull
    public final SmartRefreshLayout smartLayout;
    /**
     * The five bound values stay null until set through a setter or setVariable.
     */
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private OnLoadMoreListener mLoadMoreListener;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private OnRefreshListener mRefreshListener;

    /**
     * Expects a root inflated from this layout, as bind verifies. No observable fields are
     * registered, which the 0 passed to super reflects.
     */
    public FragmentPayAnalyzeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Fills three slots from the binding tags. The root is 0, the refresh container is 1 and
        // the list is 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.mboundView0 = ((android.widget.LinearLayout) bindings[0]);
        this.mboundView0.setTag(null);
        this.recycler = ((RecyclerView) bindings[2]);
        // Tag cleared because the view is now held in a field.
        this.recycler.setTag(null);
        this.smartLayout = ((SmartRefreshLayout) bindings[1]);
        this.smartLayout.setTag(null);

        // Attaches this binding to the root view.
        setRootTag(root);

        // Sets the catch-all bit so the first executeBindings pass applies every listener and list
        // setting.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x20 sits in each of the four masks in executeBindings, so setting it alone
                // forces all four updates.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setter call or invalidateAll until the next pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Routes each id to its setter, and each setter reports the same id to notifyPropertyChanged.
     * An id outside the five listed returns false, and a value of the wrong type throws a
     * ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (9 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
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
     * Stores the manager, marks bit 0x1 under the lock, notifies observers and schedules a rebind.
     * The list itself only changes during executeBindings.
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
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
    }
    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    public void setLoadMoreListener(@Nullable OnLoadMoreListener LoadMoreListener) {
        this.mLoadMoreListener = LoadMoreListener;
        synchronized(this) {
            // Bit 0x4 selects the load-more update, which the mask 0x24 tests.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public OnLoadMoreListener getLoadMoreListener() {
        return mLoadMoreListener;
    }
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 selects the adapter update, which the mask 0x28 tests.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setRefreshListener(@Nullable OnRefreshListener RefreshListener) {
        this.mRefreshListener = RefreshListener;
        synchronized(this) {
            // Bit 0x10 selects the refresh-listener update, which the mask 0x30 tests.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public OnRefreshListener getRefreshListener() {
        return mRefreshListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and zeroes the flags in one locked step. A setter that runs after this point
            // keeps its bit for the next pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are copied once so this pass works from a single snapshot of the fields.
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener loadMoreListener = mLoadMoreListener;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener refreshListener = mRefreshListener;

        // Mask 0x28 is the adapter bit 0x8 plus the catch-all 0x20. For example, if only
        // setRefreshListener ran, the flags are 0x10: 0x10 & 0x28 is 0 and the adapter is skipped,
        // while 0x10 & 0x30 is nonzero and the refresh listener is set.
        if ((dirtyFlags & 0x28L) != 0) {
            DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Mask 0x21 pairs the layout-manager bit 0x1 with the catch-all bit.
            DataBindingUtils.setRecyclerLayoutManager(this.recycler, layoutManager);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Mask 0x24 covers the load-more bit 0x4. A null listener is passed to the helper
            // unchanged.
            DataBindingUtils.setOnLoadListener(this.smartLayout, loadMoreListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Mask 0x30 covers the refresh bit 0x10 and the catch-all 0x20.
            DataBindingUtils.setOnRefreshListener(this.smartLayout, refreshListener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): layoutManager
        flag 1 (0x2L): itemDecoration
        flag 2 (0x4L): loadMoreListener
        flag 3 (0x8L): adapter
        flag 4 (0x10L): refreshListener
        flag 5 (0x20L): null
    flag mapping end*/

    @NonNull
    public static FragmentPayAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller passes none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPayAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentPayAnalyzeBinding)DataBindingUtil.<FragmentPayAnalyzeBinding>inflate(inflater, R.layout.fragment_pay_analyze, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPayAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPayAnalyzeBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the result through bind.
        return bind(inflater.inflate(R.layout.fragment_pay_analyze, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPayAnalyzeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPayAnalyzeBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout. Anything else fails with a RuntimeException
        // before the constructor runs.
        if (!"layout/fragment_pay_analyze_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPayAnalyzeBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // With no observable fields registered, field changes are never acted on.
        return false;
    }
}
