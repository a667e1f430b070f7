/*
 * Binds the activity_hkjl layout, which holds a RecyclerView inside a SmartRefreshLayout below an
 * included toolbar. Five variables — layout manager, item decoration, adapter, refresh listener
 * and load-more listener — each have a setter that stores the value, sets that variable's own
 * dirty bit and requests a rebind. executeBindings then passes each changed value to the matching
 * DataBindingUtils helper. It applies them in a fixed order: layout manager, adapter, decoration,
 * then the two listeners. The toolbar binding is forwarded invalidation, the lifecycle owner and
 * each pass.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yalantis.ucrop.utils.DataBindingUtils;

import yst.apk.R;

public class ActivityHkjlBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    /**
     * Bits: 1 layout manager, 2 item decoration, 4 adapter, 8 refresh listener, 16 load-more
     * listener, 32 full refresh. After construction it is only touched inside synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private OnLoadMoreListener mOnLoadMoreListener;
    @Nullable
    private OnRefreshListener mOnRefreshListener;

    public ActivityHkjlBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Eight slots: 0 is the root, 1 is smartLayout, 2 is recycler, 3 is the included toolbar,
        // and 4 to 7 are the views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // ivImg and the three text views come from sViewsWithIds and are never written by this
        // class; only the root, recycler and smartLayout have their tags cleared.
        this.ivImg = (ImageView) bindings[4];
        this.mboundView0 = (MyToolbarBinding) bindings[3];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        this.recycler.setTag(null);
        this.smartLayout = (SmartRefreshLayout) bindings[1];
        this.smartLayout.setTag(null);
        this.tvMoney = (TextView) bindings[6];
        this.tvName = (TextView) bindings[5];
        this.tvPhone = (TextView) bindings[7];
        this.setRootTag(root);
        // Replaces the -1 start value with 32, the bit every block in executeBindings tests, so
        // the first pass applies all five variables, null or not.
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With no local bits set, pending work depends on the toolbar binding.
        return this.mboundView0.hasPendingBindings() || false;
    }

    @NonNull
    public static ActivityHkjlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHkjlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the layout tag before the binding is built.
        return (ActivityHkjlBinding) bind(inflater.inflate(R.layout.activity_hkjl, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHkjlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHkjlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHkjlBinding) DataBindingUtil.inflate(inflater, R.layout.activity_hkjl, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHkjlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHkjlBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root that lacks this layout tag causes a RuntimeException that reports the tag it
        // found.
        if (!"layout/activity_hkjl_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityHkjlBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 is part of every mask below, so one full refresh reapplies all five values.
            this.mDirtyFlags = 32L;
        }

        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 10, 9, 1, 16 and 15 map to the five setters. Any other id returns false, and a value
        // of the wrong type for its id fails the cast.
        if (10 == variableId) {
            this.setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (9 == variableId) {
            this.setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else if (1 == variableId) {
            this.setAdapter((RecyclerView.Adapter) variable);
        } else if (16 == variableId) {
            this.setOnRefreshListener((OnRefreshListener) variable);
        } else if (15 == variableId) {
            this.setOnLoadMoreListener((OnLoadMoreListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            // Bit 1 selects only the layout-manager block (mask 33).
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return this.mLayoutManager;
    }

    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            // Bit 2 selects only the item-decoration block (mask 34).
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return this.mItemDecoration;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 4 selects only the adapter block (mask 36).
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    public void setOnRefreshListener(@Nullable OnRefreshListener OnRefreshListener) {
        this.mOnRefreshListener = OnRefreshListener;
        synchronized (this) {
            // Bit 8 selects only the refresh-listener block (mask 40).
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public OnRefreshListener getOnRefreshListener() {
        return this.mOnRefreshListener;
    }

    public void setOnLoadMoreListener(@Nullable OnLoadMoreListener
                                              OnLoadMoreListener) {
        this.mOnLoadMoreListener = OnLoadMoreListener;
        synchronized (this) {
            // Bit 16 selects only the load-more block (mask 48).
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public OnLoadMoreListener getOnLoadMoreListener() {
        return this.mOnLoadMoreListener;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so setters called during this
            // pass mark bits for the next one.
            this.mDirtyFlags = 0L;
        }

        RecyclerView.LayoutManager LayoutManager = this.mLayoutManager;
        RecyclerView.ItemDecoration ItemDecoration = this.mItemDecoration;
        RecyclerView.Adapter Adapter = this.mAdapter;
        OnRefreshListener OnRefreshListener = this.mOnRefreshListener;
        OnLoadMoreListener OnLoadMoreListener = this.mOnLoadMoreListener;
        // Each mask is the variable's own bit plus 32. For example, after setAdapter alone the
        // flags are 4, so only 4 & 36 is nonzero and only the adapter is reapplied.
        if ((dirtyFlags & 33L) != 0L) {
            // When both are pending, the layout manager is handed over before the adapter.
            DataBindingUtils.setRecyclerLayoutManager(this.recycler, LayoutManager);
        }

        if ((dirtyFlags & 36L) != 0L) {
            DataBindingUtils.setRecyclerAdapter(this.recycler, Adapter);
        }

        if ((dirtyFlags & 34L) != 0L) {
            // Called again on any pass where bit 2 or bit 32 is set, including the first pass and
            // every invalidateAll.
            DataBindingUtils.addItemDecoration(this.recycler, ItemDecoration);
        }

        if ((dirtyFlags & 40L) != 0L) {
            // The refresh and load-more listeners go to smartLayout, not to recycler.
            DataBindingUtils.setOnRefreshListener(this.smartLayout, OnRefreshListener);
        }

        if ((dirtyFlags & 48L) != 0L) {
            DataBindingUtils.setOnLoadListener(this.smartLayout, OnLoadMoreListener);
        }

        // The toolbar binding runs its pending work after the list and refresh views are set.
        this.executeBindingsOn(this.mboundView0);
    }

    static {
        sIncludes = new IncludedLayouts(8);
        // The root in slot 0 includes my_toolbar, whose binding is placed in slot 3.
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{3}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.tv_phone, 7);
    }
}
