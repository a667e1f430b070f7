/*
 * Binds the activity_consume_detail layout to a click listener, a RecyclerView layout manager and
 * a RecyclerView adapter. Each setter saves its value, sets a bit in a dirty mask under the
 * object's lock and requests a rebind. executeBindings then swaps the mask for zero and applies
 * only what changed: the listener to the two image views, and the adapter and layout manager to
 * the list. The included toolbar binding is invalidated, checked, given the lifecycle owner and
 * executed together with this one.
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

import com.yalantis.ucrop.utils.DataBindingUtils;

import yst.apk.R;

public class ActivityConsumeDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivCancellation;
    @NonNull
    public final ImageView ivPrint;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private View.OnClickListener mListener;
    /**
     * Included my_toolbar binding from slot 4; invalidation, pending checks, lifecycle owner and
     * execution are forwarded to it.
     */
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Bit 1 is the listener, 2 the layout manager, 4 the adapter, 8 a full rebind. The initial -1
     * is overwritten with 8 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView tvSumMoney;
    @NonNull
    public final TextView tvZffs;

    static {
        // Twelve slots: 0 is the root layout, 1 to 3 are views found by binding tag, 4 is the
        // toolbar, 5 to 11 are views found by the ids below.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{4}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_shop_name, 5);
        sViewsWithIds.put(R.id.tv_num, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.tv_number, 9);
        sViewsWithIds.put(R.id.tv_zffs, 10);
        sViewsWithIds.put(R.id.tv_sum_money, 11);
    }

    public ActivityConsumeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 12 has to agree with the slot layout; every index used below is below it.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivCancellation = (ImageView) bindings[2];
        // Only the root and the views found by binding tag have their tags cleared; views found by
        // id keep theirs.
        this.ivCancellation.setTag(null);
        this.ivPrint = (ImageView) bindings[3];
        this.ivPrint.setTag(null);
        this.mboundView0 = (MyToolbarBinding) bindings[4];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recycler = (RecyclerView) bindings[1];
        this.recycler.setTag(null);
        this.tvDate = (TextView) bindings[8];
        this.tvName = (TextView) bindings[7];
        this.tvNum = (TextView) bindings[6];
        this.tvNumber = (TextView) bindings[9];
        this.tvShopName = (TextView) bindings[5];
        this.tvSumMoney = (TextView) bindings[11];
        this.tvZffs = (TextView) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Each mask tested in executeBindings (9, 12, 10) contains 8, so this one bit forces
            // all values to be reapplied.
            this.mDirtyFlags = 8;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any own bit is set; otherwise the answer comes from the toolbar binding.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Maps id 11 to the listener, 10 to the layout manager and 1 to the adapter; other ids
        // return false and leave the state unchanged.
        if (11 == variableId) {
            setListener((View.OnClickListener) variable);
            return true;
        } else if (10 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
            return true;
        } else if (1 != variableId) {
            return false;
        } else {
            setAdapter((RecyclerView.Adapter) variable);
            return true;
        }
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // The bit is ORed in so that earlier unapplied changes remain pending.
            this.mDirtyFlags |= 1;
        }
        // Property observers are notified first; the views change only when the requested rebind
        // runs.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    public void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return this.mLayoutManager;
    }

    public void setAdapter(@Nullable RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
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

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing together under the lock means a change made during this pass
            // sets a fresh bit instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.mListener;
        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        RecyclerView.Adapter adapter = this.mAdapter;
        // Example: after setListener and setLayoutManager the mask is 3; 9&3 is 1 and 10&3 is 2,
        // so both apply, while 12&3 is 0 and the adapter is not reset.
        if ((9 & dirtyFlags) != 0) {
            this.ivCancellation.setOnClickListener(listener);
            this.ivPrint.setOnClickListener(listener);
        }
        if ((12 & dirtyFlags) != 0) {
            DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 10) != 0) {
            DataBindingUtils.setRecyclerLayoutManager(this.recycler, layoutManager);
        }
        // Toolbar bindings are executed at the end of this pass.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityConsumeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsumeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which can attach the result to root and returns the
        // matching binding.
        return (ActivityConsumeDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_consume_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConsumeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsumeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks and binds the root view itself.
        return bind(inflater.inflate(R.layout.activity_consume_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityConsumeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsumeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag; a different or missing tag throws instead of
        // binding the wrong layout.
        if ("layout/activity_consume_detail_0".equals(view.getTag())) {
            return new ActivityConsumeDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this always reports no change.
        return false;
    }
}
