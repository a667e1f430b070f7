/*
 * Binds the open-card-detail layout to a nested toolbar binding, a refreshable list and two text
 * views. Five nullable values feed the list and the refresh layout: a layout manager, an item
 * decoration, an adapter, a refresh listener and a load-more listener. Each setter stores its
 * value, marks a dirty bit and asks for a rebind. executeBindings later pushes only the marked
 * values into recycler and smartLayout, then runs the toolbar's own pending bindings. Instances
 * come from the inflate overloads or from bind, which first checks the root view's tag.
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
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yalantis.ucrop.utils.DataBindingUtils;

import yst.apk.R;

public class ActivityOpenCardDetailBinding extends ViewDataBinding {
    /**
     * Says that slot 0, the root LinearLayout, includes my_toolbar in slot 3. It is filled once in
     * the static block and read by mapBindings in every constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots for views that have an id but no expression: tv_shop_name goes to 4 and
     * tv_date to 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvShopName;
    /**
     * Binding of the included toolbar, taken from slot 3. invalidateAll, hasPendingBindings,
     * setLifecycleOwner and executeBindings each forward to it as well.
     */
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private OnLoadMoreListener mOnLoadMoreListener;
    @Nullable
    private OnRefreshListener mOnRefreshListener;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    /**
     * Bits waiting to be applied: 1 layout manager, 2 item decoration, 4 adapter, 8 refresh
     * listener, 16 load-more listener, 32 everything. It starts at -1, with all bits set, and is
     * touched only under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityOpenCardDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects all six views in one pass into an array indexed by slot number. A cast below
        // fails if the layout's slots and these indexes disagree.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (MyToolbarBinding) bindings[3];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Views reached through binding expressions have their lookup tag cleared once found.
        // tvDate and tvShopName are found by id and keep theirs.
        this.mboundView01.setTag((Object) null);
        this.recycler = (RecyclerView) bindings[2];
        this.recycler.setTag((Object) null);
        this.smartLayout = (SmartRefreshLayout) bindings[1];
        this.smartLayout.setTag((Object) null);
        this.tvDate = (TextView) bindings[5];
        this.tvShopName = (TextView) bindings[4];
        this.setRootTag(root);
        // Marks everything dirty, so the first pass applies all five values even while they are
        // still null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 matches no setter's bit, but every mask in executeBindings includes it, so all
            // five bindings run on the next pass.
            this.mDirtyFlags = 32L;
        }

        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // A pending change inside the toolbar also counts as pending for this binding.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sends a variable id to the matching setter, for example 1 to setAdapter. A value of the
     * wrong type throws ClassCastException at the cast. An unknown id changes nothing and returns
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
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
            // The flag is set under the lock because executeBindings reads and clears the flags in
            // one locked step. A value set after that read sets its bit again and is applied on a
            // later pass.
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
            this.mDirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Nullable
    public OnRefreshListener getOnRefreshListener() {
        return this.mOnRefreshListener;
    }

    public void setOnLoadMoreListener(@Nullable OnLoadMoreListener OnLoadMoreListener) {
        this.mOnLoadMoreListener = OnLoadMoreListener;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public OnLoadMoreListener getOnLoadMoreListener() {
        return this.mOnLoadMoreListener;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Takes a snapshot of the flags and clears them together, so changes made while the
            // views are being updated are kept for the next rebind.
            this.mDirtyFlags = 0L;
        }

        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        RecyclerView.ItemDecoration itemDecoration = this.mItemDecoration;
        RecyclerView.Adapter adapter = this.mAdapter;
        OnRefreshListener onRefreshListener = this.mOnRefreshListener;
        OnLoadMoreListener onLoadMoreListener = this.mOnLoadMoreListener;
        // Each mask joins one setter bit with 32: 33 layout manager, 34 item decoration, 36
        // adapter, 40 refresh, 48 load-more. For example, after only setAdapter the flags are 4,
        // so only the adapter call runs.
        long dirtyFlagsLocal0 = dirtyFlags & 33L;
        long dirtyFlagsLocal1 = dirtyFlags & 36L;
        long dirtyFlagsLocal2 = dirtyFlags & 40L;
        long dirtyFlagsLocal3 = dirtyFlags & 48L;
        if ((dirtyFlags & 34L) != 0L) {
            DataBindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }

        if (dirtyFlagsLocal1 != 0L) {
            DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }

        if (dirtyFlagsLocal0 != 0L) {
            DataBindingUtils.setRecyclerLayoutManager(this.recycler, layoutManager);
        }

        if (dirtyFlagsLocal3 != 0L) {
            DataBindingUtils.setOnLoadListener(this.smartLayout, onLoadMoreListener);
        }

        if (dirtyFlagsLocal2 != 0L) {
            DataBindingUtils.setOnRefreshListener(this.smartLayout, onRefreshListener);
        }

        // The toolbar's bindings run last, after this layout's own values are applied.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityOpenCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpenCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOpenCardDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_open_card_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOpenCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpenCardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, so no container's layout params apply. The result
        // is then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_open_card_detail, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOpenCardDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOpenCardDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view, or one with no
        // tag, raises RuntimeException instead of being read into the wrong slots.
        if (!"layout/activity_open_card_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityOpenCardDetailBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor passes 0 observed fields to the base class, so no
        // field change can arrive here.
        return false;
    }

    static {
        // The size of 6 must equal the slot count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{3}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_shop_name, 4);
        sViewsWithIds.put(R.id.tv_date, 5);
    }
}
