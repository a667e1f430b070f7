/*
 * Binds the dialog_list layout and applies five variables to it. The adapter, item decoration and
 * layout manager go to the RecyclerView, and the load-more and refresh listeners go to the
 * SmartRefreshLayout, each through a DataBindingUtils helper. A setter stores its value, ORs in
 * its own dirty bit, notifies property observers and schedules a rebind. executeBindings then
 * reads and clears the bits under the lock and calls only the helpers whose bit, or the
 * full-rebind bit, is set, so several setters called before one pass are applied together.
 */
package yst.apk.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yalantis.ucrop.utils.DataBindingUtils;
import yst.apk.R;

public class DialogListBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id map, so mapBindings locates all three views by their tags.
        sViewsWithIds = null;
    }

    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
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
    // one dirty bit per variable in setter order; bit 0x20 is the full rebind from invalidateAll
    private long mDirtyFlags = -1;

    public DialogListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots are the root layout at 0, smartLayout at 1 and recycler at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layout = (LinearLayout) bindings[0];
        this.layout.setTag(null);
        this.recycler = (RecyclerView) bindings[2];
        // Each view's marker tag is cleared once the view is resolved.
        this.recycler.setTag(null);
        this.smartLayout = (SmartRefreshLayout) bindings[1];
        this.smartLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x20 and schedules a pass, so all five helpers run once even while every
        // variable is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending variable bits are dropped, but 0x20 matches every mask
            // in executeBindings, so no variable goes unapplied.
            mDirtyFlags = 0x20L;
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
        // Each known id routes to its typed setter and returns true; a value of the wrong type
        // throws ClassCastException, and unknown ids return false.
        switch (variableId) {
            case 1:
                setAdapter((RecyclerView.Adapter) variable);
                return true;
            case 9:
                setItemDecoration((RecyclerView.ItemDecoration) variable);
                return true;
            case 10:
                setLayoutManager((RecyclerView.LayoutManager) variable);
                return true;
            case 15:
                setOnLoadMoreListener((OnLoadMoreListener) variable);
                return true;
            case 16:
                setOnRefreshListener((OnRefreshListener) variable);
                return true;
        }
        return false;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        // The field is written before the dirty bit, so the pass that sees bit 0x1 reads the new
        // adapter.
        this.mAdapter = Adapter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers registered for id 1, the same id setVariable routes to this setter.
        notifyPropertyChanged(1);
        // Repeated requests before the pass only OR in more bits; a single executeBindings applies
        // them all.
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        // Bit 0x2, paired with 0x20 in the 0x22 mask of executeBindings.
        this.mItemDecoration = ItemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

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

    public void setOnRefreshListener(@Nullable OnRefreshListener OnRefreshListener) {
        // Bit 0x10 is the last variable bit; 0x20 above it is reserved for invalidateAll.
        this.mOnRefreshListener = OnRefreshListener;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public OnRefreshListener getOnRefreshListener() {
        return mOnRefreshListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Example: after setAdapter and setOnRefreshListener the flags are 0x11, so 0x11 & 0x21
        // and 0x11 & 0x30 are non-zero and only the adapter and refresh helpers run; after
        // invalidateAll the flags are 0x20 and all five run.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals after the flags are cleared, so a setter racing with this
        // pass sets its bit again and its rebind request causes a follow-up pass.
        RecyclerView.Adapter adapter = mAdapter;
        RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        OnLoadMoreListener onLoadMoreListener = mOnLoadMoreListener;
        OnRefreshListener onRefreshListener = mOnRefreshListener;
        if ((dirtyFlags & 0x21L) != 0) {
            DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // Runs on a decoration change and on every full rebind.
            DataBindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            DataBindingUtils.setRecyclerLayoutManager(this.recycler, layoutManager);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The load-more listener goes to smartLayout, not recycler, and a null value is passed
            // through as is.
            DataBindingUtils.setOnLoadListener(this.smartLayout, onLoadMoreListener);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            DataBindingUtils.setOnRefreshListener(this.smartLayout, onRefreshListener);
        }
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogListBinding>inflate(inflater, R.layout.dialog_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind.
        return bind(inflater.inflate(R.layout.dialog_list, null, false), bindingComponent);
    }

    @NonNull
    public static DialogListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or foreign tag throws RuntimeException.
        if (!"layout/dialog_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogListBinding(bindingComponent, view);
    }
}
