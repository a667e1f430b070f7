/*
 * Binds the kc-detail screen's views to public fields and applies six values to two RecyclerViews
 * and a SmartRefreshLayout: two adapters, two layout managers, and refresh and load-more
 * listeners. Each setter stores its value, sets one bit in mDirtyFlags under the object's lock and
 * requests a rebind. executeBindings then snapshots and clears the flags, and reapplies only the
 * values whose own bit, or the shared bit 128, is set. The included toolbar binding is kept in
 * step, because invalidation, pending checks, the lifecycle owner and execution are all passed on
 * to it.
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

public class ActivityKcDetailBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 128, the bit
     * that makes every mask in executeBindings match.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RecyclerView horizontalRecycler;
    @NonNull
    public final ImageView img;
    /**
     * Binding of the included my_toolbar layout, which sIncludes places at slot 4 of the bindings
     * array.
     */
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private RecyclerView.Adapter mHorizontalAdapter;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout smartLayout;
    @NonNull
    public final TextView tvKc;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private OnLoadMoreListener mOnLoadMoreListener;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private OnRefreshListener mOnRefreshListener;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private RecyclerView.LayoutManager mHorizontalLayoutManager;

    public ActivityKcDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 3 have no entry in sViewsWithIds, so they are found through tags the layout
        // puts on those views, which is why their tags are cleared below. Slot 4 is the include
        // and slots 5 to 8 are found by view id. The size 9 must equal the highest slot plus one.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.horizontalRecycler = (RecyclerView) bindings[2];
        this.horizontalRecycler.setTag((Object) null);
        this.img = (ImageView) bindings[5];
        this.mboundView0 = (MyToolbarBinding) bindings[4];
        // Registers the toolbar as a child so the base class treats it as part of this binding.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag((Object) null);
        this.recycler = (RecyclerView) bindings[3];
        this.recycler.setTag((Object) null);
        this.smartLayout = (SmartRefreshLayout) bindings[1];
        this.smartLayout.setTag((Object) null);
        this.tvKc = (TextView) bindings[7];
        this.tvMoney = (TextView) bindings[8];
        this.tvName = (TextView) bindings[6];
        this.setRootTag(root);
        // Forces the first executeBindings pass to apply every value, including ones that are
        // still null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because 128 alone already makes every mask in
            // executeBindings non-zero.
            this.mDirtyFlags = 128L;
        }

        // The child is invalidated as well, so one rebind refreshes both bindings.
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    /**
     * True while this binding has any dirty bit or the toolbar still has pending work. The lock
     * covers only the read of this object's own flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Dispatches on the variable id, which is also the id each setter passes to
     * notifyPropertyChanged. For example, id 1 calls setAdapter, which calls
     * notifyPropertyChanged(1). An unknown id returns false, and a value of the wrong type makes
     * the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (10 == variableId) {
            this.setLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (8 == variableId) {
            this.setHorizontalLayoutManager((RecyclerView.LayoutManager) variable);
        } else if (7 == variableId) {
            this.setHorizontalAdapter((RecyclerView.Adapter) variable);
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
            // Bit 1 marks the main list's layout manager. Bits are set under the same lock that
            // executeBindings uses to read and clear them, so a set that races a pass is either
            // consumed by that pass or kept for the next one.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(10);
        // requestRebind schedules executeBindings rather than running it, so several setters
        // called in a row are applied in one pass.
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return this.mLayoutManager;
    }

    public void setHorizontalLayoutManager(@Nullable RecyclerView.LayoutManager HorizontalLayoutManager) {
        this.mHorizontalLayoutManager = HorizontalLayoutManager;
        synchronized (this) {
            // Bit 2 marks the horizontal list's layout manager.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getHorizontalLayoutManager() {
        return this.mHorizontalLayoutManager;
    }

    public void setHorizontalAdapter(@Nullable RecyclerView.Adapter HorizontalAdapter) {
        this.mHorizontalAdapter = HorizontalAdapter;
        synchronized (this) {
            // Bit 4 marks the horizontal list's adapter, which executeBindings tests with the
            // inline mask 132.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.Adapter getHorizontalAdapter() {
        return this.mHorizontalAdapter;
    }

    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
    }

    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return this.mItemDecoration;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized (this) {
            // Bit 16 marks the main list's adapter.
            this.mDirtyFlags |= 16L;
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
            // Bit 32 marks the refresh listener.
            this.mDirtyFlags |= 32L;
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
            // Bit 64 marks the load-more listener.
            this.mDirtyFlags |= 64L;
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
        // Gives the included toolbar the same owner, so its bindings observe under the same
        // lifecycle.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base constructor was given 0 observable fields, so no field change ever triggers a
     * rebind from here.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Taking and clearing the flags together under the lock means a setter call made during
        // this pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RecyclerView.LayoutManager LayoutManager = this.mLayoutManager;
        RecyclerView.LayoutManager HorizontalLayoutManager = this.mHorizontalLayoutManager;
        RecyclerView.Adapter HorizontalAdapter = this.mHorizontalAdapter;
        RecyclerView.Adapter Adapter = this.mAdapter;
        OnRefreshListener OnRefreshListener = this.mOnRefreshListener;
        OnLoadMoreListener OnLoadMoreListener = this.mOnLoadMoreListener;
        // Each mask pairs one setter's bit with 128. For example, after setAdapter alone
        // dirtyFlags is 16, so 16 & 144 is non-zero and only the main recycler's adapter is
        // reapplied. After invalidateAll, 128 matches all six masks.
        long dirtyFlagsLayoutManager = dirtyFlags & 129L;
        long dirtyFlagsHorizontalLayoutManager = dirtyFlags & 130L;
        long dirtyFlagsAdapter = dirtyFlags & 144L;
        long dirtyFlagsOnRefreshListener = dirtyFlags & 160L;
        long dirtyFlagsOnLoadMoreListener = dirtyFlags & 192L;
        // 132 is 4 | 128, the horizontal adapter's bit together with the shared bit.
        if ((dirtyFlags & 132L) != 0L) {
            DataBindingUtils.setRecyclerAdapter(this.horizontalRecycler, HorizontalAdapter);
        }

        if (dirtyFlagsHorizontalLayoutManager != 0L) {
            DataBindingUtils.setRecyclerLayoutManager(this.horizontalRecycler, HorizontalLayoutManager);
        }

        if (dirtyFlagsAdapter != 0L) {
            DataBindingUtils.setRecyclerAdapter(this.recycler, Adapter);
        }

        if (dirtyFlagsLayoutManager != 0L) {
            DataBindingUtils.setRecyclerLayoutManager(this.recycler, LayoutManager);
        }

        if (dirtyFlagsOnLoadMoreListener != 0L) {
            DataBindingUtils.setOnLoadListener(this.smartLayout, OnLoadMoreListener);
        }

        if (dirtyFlagsOnRefreshListener != 0L) {
            DataBindingUtils.setOnRefreshListener(this.smartLayout, OnRefreshListener);
        }

        // Runs the toolbar's pending bindings as part of this same pass.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityKcDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKcDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class from the inflated root's layout tag.
        return (ActivityKcDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_kc_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityKcDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKcDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.activity_kc_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityKcDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityKcDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_kc_detail is accepted. Any other view, including an
        // untagged one, throws.
        if (!"layout/activity_kc_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityKcDetailBinding(bindingComponent, view);
        }
    }

    static {
        // The size 9 matches the bindings array. The include sits inside the root at slot 0 and
        // fills slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{4}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_kc, 7);
        sViewsWithIds.put(R.id.tv_money, 8);
    }
}
