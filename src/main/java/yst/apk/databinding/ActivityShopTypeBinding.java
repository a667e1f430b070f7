/*
 * Binds the activity_shop_type layout: a back text, add and edit images, a SmartRefreshLayout and
 * a RecyclerView. Six variables can be set, either through their setters or through setVariable by
 * numeric id: click listener, layout manager, item decoration, adapter, and load-more and refresh
 * listeners. Each setter stores its value, ORs in its own dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits in one step and pushes only the changed values
 * onto the views, using DataBindingUtils calls for the recycler and the refresh layout. The dirty
 * bits are shared state, read and written inside synchronized (this).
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yalantis.ucrop.utils.DataBindingUtils;

import yst.apk.R;

public class ActivityShopTypeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id map, mapBindings finds the views by their tags, and the constructor clears each
     * tag once its view is mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ImageView addImg;
    @NonNull
    public final ImageView editImg;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final TextView tvBack;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private OnLoadMoreListener mLoadMoreListener;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private OnRefreshListener mRefreshListener;
    /**
     * Bits: 0x1 listener, 0x2 layout manager, 0x4 item decoration, 0x8 load-more listener, 0x10
     * adapter, 0x20 refresh listener, and 0x40 for everything at once.
     */
    private long mDirtyFlags;
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityShopTypeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Slot order is 0 root, 1 tvBack, 2 addImg, 3 editImg, 4 smartLayout, 5 recycler, and each
        // cast below must match it.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.addImg = (ImageView) bindings[2];
        this.addImg.setTag((Object) null);
        this.editImg = (ImageView) bindings[3];
        this.editImg.setTag((Object) null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.recycler = (RecyclerView) bindings[5];
        this.recycler.setTag((Object) null);
        this.smartLayout = (SmartRefreshLayout) bindings[4];
        this.smartLayout.setTag((Object) null);
        this.tvBack = (TextView) bindings[1];
        this.tvBack.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the all-changed bit 0x40. Every mask in executeBindings includes that bit,
            // so the next pass reapplies all six values, even those still null.
            this.mDirtyFlags = 0x40;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an id this layout does not declare, so the caller knows the value was
        // not taken. A matched id with a value of the wrong type fails with ClassCastException at
        // the cast.
        boolean y = true;
        if (11 == variableId) {
            setListener((View.OnClickListener) variable);
        } else if (10 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (9 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        } else if (13 == variableId) {
            setLoadMoreListener((OnLoadMoreListener) variable);
        } else if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        } else if (20 == variableId) {
            setRefreshListener((OnRefreshListener) variable);
        } else {
            y = false;
        }
        return y;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setListener(@Nullable View.OnClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            // OR keeps bits that other setters have set and that no pass has applied yet.
            this.mDirtyFlags |= 0x1;
        }
        // Notifies property listeners with the same id that setVariable maps to this setter, then
        // schedules the pass.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            // Read through mask 0x42 in executeBindings.
            this.mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return this.mLayoutManager;
    }

    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            // Read through mask 0x44 in executeBindings.
            this.mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return this.mItemDecoration;
    }

    public void setLoadMoreListener(@Nullable OnLoadMoreListener loadMoreListener) {
        this.mLoadMoreListener = loadMoreListener;
        synchronized (this) {
            // Read through mask 0x48 in executeBindings.
            this.mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Nullable
    public OnLoadMoreListener getLoadMoreListener() {
        return this.mLoadMoreListener;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Read through mask 0x50 in executeBindings.
            this.mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return this.mAdapter;
    }

    public void setRefreshListener(@Nullable OnRefreshListener refreshListener) {
        this.mRefreshListener = refreshListener;
        synchronized (this) {
            // Read through mask 0x60 in executeBindings.
            this.mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public OnRefreshListener getRefreshListener() {
        return this.mRefreshListener;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags in one locked step. A setter that runs afterwards sets
            // its bit again and requests another pass, so its change is applied by that later
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads each field once into a local, so the views receive the values current at this
        // point of the pass.
        View.OnClickListener listener = this.mListener;
        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        RecyclerView.ItemDecoration itemDecoration = this.mItemDecoration;
        OnLoadMoreListener loadMoreListener = this.mLoadMoreListener;
        RecyclerView.Adapter adapter = this.mAdapter;
        OnRefreshListener refreshListener = this.mRefreshListener;
        // Each mask pairs one variable bit with 0x40. For example, after only setAdapter the flags
        // are 0x10: 0x10 & 0x50 is nonzero, so the adapter is applied, while 0x10 & 0x42 is 0, so
        // the layout manager is left untouched.
        long j = dirtyFlags & 0x42;
        long j2 = dirtyFlags & 0x44;
        long j3 = dirtyFlags & 0x48;
        long j4 = dirtyFlags & 0x50;
        long j5 = dirtyFlags & 0x60;
        // One listener goes to all three clickable views, so any handling that differs per view
        // has to happen inside that listener.
        if ((dirtyFlags & 0x41) != 0) {
            this.addImg.setOnClickListener(listener);
            this.editImg.setOnClickListener(listener);
            this.tvBack.setOnClickListener(listener);
        }
        // The recycler and refresh-layout values are applied in the order decoration, adapter,
        // layout manager, load-more, refresh. On a full pass all five calls run, including those
        // with null values.
        if (j2 != 0) {
            DataBindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if (j4 != 0) {
            DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if (j != 0) {
            DataBindingUtils.setRecyclerLayoutManager(this.recycler, layoutManager);
        }
        if (j3 != 0) {
            DataBindingUtils.setOnLoadListener(this.smartLayout, loadMoreListener);
        }
        if (j5 != 0) {
            DataBindingUtils.setOnRefreshListener(this.smartLayout, refreshListener);
        }
    }

    @NonNull
    public static ActivityShopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which adds the layout to root when attachToRoot is
        // true.
        return (ActivityShopTypeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_shop_type, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShopTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_shop_type, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityShopTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not tagged as the root of activity_shop_type, including one with a null tag,
        // ends in the RuntimeException below.
        if ("layout/activity_shop_type_0".equals(view.getTag())) {
            return new ActivityShopTypeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
