/*
 * Binds the activity_desk_manager layout's RecyclerView and SmartRefreshLayout to five variables:
 * layout manager, item decoration, adapter, refresh listener and load-more listener. Each setter
 * stores its value, sets its own dirty bit (1, 2, 4, 8 or 16) and asks for a rebind. invalidateAll
 * sets bit 32. executeBindings then hands each value whose bit, or bit 32, is set to a
 * DataBindingUtils helper, and rebinds the included toolbar last.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yalantis.ucrop.utils.DataBindingUtils;

import yst.apk.R;

public class ActivityDeskManagerBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    /**
     * Bits 1, 2, 4, 8 and 16 belong to the five variables and bit 32 means a full refresh; the
     * initial -1 is replaced by 32 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private OnLoadMoreListener mOnLoadMoreListener;
    @Nullable
    private OnRefreshListener mOnRefreshListener;
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;

    public ActivityDeskManagerBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root LinearLayout, 1 the refresh layout, 2 the RecyclerView and 3
        // the toolbar include. There are no id-only views, so sViewsWithIds is null.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (MyToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        // Clears the lookup tag mapBindings used to find this view, so the view's tag is free for
        // other use.
        this.recycler.setTag(null);
        this.smartLayout = (SmartRefreshLayout) bindings[1];
        this.smartLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sends all five values to the views even if no setter has
        // been called yet, including null values.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask in executeBindings, so the next pass reapplies all five
            // values.
            this.mDirtyFlags = 32;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Each case maps a variable id to its setter; unknown ids return false, and a value of the
     * wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 1 /*1*/:
                setAdapter((RecyclerView.Adapter) variable);
                break;
            case 9 /*9*/:
                setItemDecoration((RecyclerView.ItemDecoration) variable);
                break;
            case 10 /*10*/:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                break;
            case 15 /*15*/:
                setOnLoadMoreListener((OnLoadMoreListener) variable);
                break;
            case 16 /*16*/:
                setOnRefreshListener((OnRefreshListener) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Stores the value and sets bit 1; the RecyclerView only receives it on the next
     * executeBindings pass.
     */
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return this.mLayoutManager;
    }

    /**
     * Sets bit 2; each pass with bit 2 or 32 set calls DataBindingUtils.addItemDecoration again
     * with the stored value.
     */
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return this.mItemDecoration;
    }

    /**
     * Sets bit 4, which selects the setRecyclerAdapter step in the next pass.
     */
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    /**
     * Sets bit 8, which selects the setOnRefreshListener step on the refresh layout.
     */
    public void setOnRefreshListener(@Nullable OnRefreshListener OnRefreshListener) {
        this.mOnRefreshListener = OnRefreshListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public OnRefreshListener getOnRefreshListener() {
        return this.mOnRefreshListener;
    }

    /**
     * Sets bit 16, which selects the setOnLoadListener step on the refresh layout.
     */
    public void setOnLoadMoreListener(@Nullable OnLoadMoreListener OnLoadMoreListener) {
        this.mOnLoadMoreListener = OnLoadMoreListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public OnLoadMoreListener getOnLoadMoreListener() {
        return this.mOnLoadMoreListener;
    }

    /**
     * Passes the owner on to the toolbar binding as well, so both use the same lifecycle.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are snapshotted and cleared under the lock, and the five fields are read into
     * locals before any view is touched.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        RecyclerView.ItemDecoration itemDecoration = this.mItemDecoration;
        RecyclerView.Adapter adapter = this.mAdapter;
        OnRefreshListener onRefreshListener = this.mOnRefreshListener;
        OnLoadMoreListener onLoadMoreListener = this.mOnLoadMoreListener;
        // Mask 34 is 32 | 2. Example: after setItemDecoration alone the flags are 2, so only this
        // step runs and the other four masks (36, 33, 40, 48) give 0.
        if ((dirtyFlags & 34) != 0) {
            DataBindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        // Mask 36 is 32 | 4. On a full refresh the adapter is applied after the decoration and
        // before the layout manager, in this fixed order.
        if ((dirtyFlags & 36) != 0) {
            DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        // Mask 33 is 32 | 1 and covers the layout manager.
        if ((dirtyFlags & 33) != 0) {
            DataBindingUtils.setRecyclerLayoutManager(this.recycler, layoutManager);
        }
        // Mask 40 is 32 | 8 and covers the refresh listener.
        if ((dirtyFlags & 40) != 0) {
            DataBindingUtils.setOnRefreshListener(this.smartLayout, onRefreshListener);
        }
        // Mask 48 is 32 | 16 and covers the load-more listener.
        if ((dirtyFlags & 48) != 0) {
            DataBindingUtils.setOnLoadListener(this.smartLayout, onLoadMoreListener);
        }
        // The toolbar rebinds after the list and refresh layout are updated.
        executeBindingsOn(this.mboundView0);
    }

    static {
        sIncludes = new IncludedLayouts(4);
        // my_toolbar is included inside slot 0 (the root), with its binding at slot 3.
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{3}, new int[]{R.layout.my_toolbar});

        sViewsWithIds = null;
    }

    @NonNull
    public static ActivityDeskManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityDeskManagerBinding)DataBindingUtil.<ActivityDeskManagerBinding>inflate(inflater, R.layout.activity_desk_manager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeskManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_desk_manager, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeskManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDeskManagerBinding)DataBindingUtil.<ActivityDeskManagerBinding>inflate(inflater, R.layout.activity_desk_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeskManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeskManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeskManagerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_desk_manager_0".equals(view.getTag())) {
            return new ActivityDeskManagerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
