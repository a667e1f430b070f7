/*
 * Binds a screen made of a toolbar, a SmartRefreshLayout holding a RecyclerView, and two text
 * views to typed fields. It pushes five settable values onto those widgets: layout manager, item
 * decoration, adapter, refresh listener and load-more listener. Each setter stores its value, sets
 * its own dirty bit and schedules a rebind. executeBindings later reads and clears the bits and
 * passes each changed value, with layoutSmart or recycler, to a DataBindingUtils helper. Bit 32
 * marks a full rebind, so the first pass applies all five values, and the included toolbar binding
 * follows this one through every step.
 */
package yst.apk.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ItemDecoration;
import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yalantis.ucrop.utils.DataBindingUtils;

import yst.apk.R;

public class ActivityYiJieZhangBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private Adapter mAdapter;
    @Nullable
    private ItemDecoration mItemDecoration;
    @Nullable
    private LayoutManager mLayoutManager;
    @Nullable
    private OnLoadMoreListener mOnLoadMoreListener;
    @Nullable
    private OnRefreshListener mOnRefreshListener;
    @NonNull
    public final SmartRefreshLayout layoutSmart;
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Bits: 1 layout manager, 2 item decoration, 4 adapter, 8 refresh listener, 16 load-more
     * listener, and 32 full rebind set by invalidateAll.
     */
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvMoney;

    /**
     * Each setter follows the same steps: store the value, set its bit under the lock, notify
     * observers with the same id setVariable uses for it, and request a rebind. The widgets are
     * not touched until executeBindings runs.
     */
    public void setLayoutManager(@Nullable LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public LayoutManager getLayoutManager() {
        return this.mLayoutManager;
    }

    public void setItemDecoration(@Nullable ItemDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public ItemDecoration getItemDecoration() {
        return this.mItemDecoration;
    }

    public void setAdapter(@Nullable Adapter adapter) {
        this.mAdapter = adapter;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Adapter getAdapter() {
        return this.mAdapter;
    }

    public void setOnRefreshListener(@Nullable OnRefreshListener onRefreshListener) {
        this.mOnRefreshListener = onRefreshListener;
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

    public void setOnLoadMoreListener(@Nullable OnLoadMoreListener onLoadMoreListener) {
        this.mOnLoadMoreListener = onLoadMoreListener;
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

    @NonNull
    public static ActivityYiJieZhangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYiJieZhangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityYiJieZhangBinding) DataBindingUtil.inflate(inflater, R.layout.activity_yi_jie_zhang, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityYiJieZhangBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYiJieZhangBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent through the plain LayoutInflater, then goes through bind, so the
        // root tag must match.
        return bind(inflater.inflate(R.layout.activity_yi_jie_zhang, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityYiJieZhangBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityYiJieZhangBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this tag, including a null tag, ends in the RuntimeException below.
        if ("layout/activity_yi_jie_zhang_0".equals(view.getTag())) {
            return new ActivityYiJieZhangBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public ActivityYiJieZhangBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // layoutSmart and recycler come from binding tags, so those tags are cleared. tvCount and
        // tvMoney are found by id and never receive bound values.
        this.layoutSmart = (SmartRefreshLayout) bindings[1];
        this.layoutSmart.setTag(null);
        this.mboundView0 = (MyToolbarBinding) bindings[3];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        this.recycler.setTag(null);
        this.tvCount = (TextView) bindings[4];
        this.tvMoney = (TextView) bindings[5];
        setRootTag(root);
        // First bind: the flags go from -1 to 32, so every value, including ones still null, is
        // handed to its helper once.
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is part of every mask in executeBindings, so this alone makes it reapply all
            // five values.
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
        // Counts as pending if this binding or the toolbar still has changes to apply.
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The accepted ids match the setters' notifyPropertyChanged ids: 10, 9, 1, 16 and 15. Any
        // other id returns false, and a value of the wrong type throws ClassCastException.
        if (10 == variableId) {
            setLayoutManager((LayoutManager) variable);
            return true;
        } else if (9 == variableId) {
            setItemDecoration((ItemDecoration) variable);
            return true;
        } else if (1 == variableId) {
            setAdapter((Adapter) variable);
            return true;
        } else if (16 == variableId) {
            setOnRefreshListener((OnRefreshListener) variable);
            return true;
        } else if (15 != variableId) {
            return false;
        } else {
            setOnLoadMoreListener((OnLoadMoreListener) variable);
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock lets a setter called during the rebind set a
            // fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LayoutManager layoutManager = this.mLayoutManager;
        ItemDecoration itemDecoration = this.mItemDecoration;
        Adapter adapter = this.mAdapter;
        OnRefreshListener onRefreshListener = this.mOnRefreshListener;
        OnLoadMoreListener onLoadMoreListener = this.mOnLoadMoreListener;
        // Each mask is the value's own bit plus 32. For example, after only setAdapter the flags
        // are 4: 4 & 36 = 4 applies the adapter, while 4 & 33, 4 & 34, 4 & 40 and 4 & 48 are all
        // 0, so nothing else is reapplied.
        long layoutManagerDirty = dirtyFlags & 33;
        long itemDecorationDirty = dirtyFlags & 34;
        long adapterDirty = dirtyFlags & 36;
        long onRefreshDirty = dirtyFlags & 40;
        // 48 is the load-more bit 16 plus the full-rebind bit 32.
        if ((dirtyFlags & 48) != 0) {
            // The helpers run in this order: load-more listener, refresh listener, item
            // decoration, adapter, layout manager.
            DataBindingUtils.setOnLoadListener(this.layoutSmart, onLoadMoreListener);
        }
        if (onRefreshDirty != 0) {
            DataBindingUtils.setOnRefreshListener(this.layoutSmart, onRefreshListener);
        }
        if (itemDecorationDirty != 0) {
            // Called whenever bit 2 or bit 32 is set, which includes the first full bind.
            DataBindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if (adapterDirty != 0) {
            DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if (layoutManagerDirty != 0) {
            DataBindingUtils.setRecyclerLayoutManager(this.recycler, layoutManager);
        }
        // The toolbar binding is executed on every pass, after this binding's own widgets.
        executeBindingsOn(this.mboundView0);
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so its bindings follow this screen's lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // The root at slot 0 contains my_toolbar, whose binding is placed in slot 3.
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{3}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
    }
}
