/*
 * Binds the activity_consume_detail1 layout to three settable values: one click listener, a
 * RecyclerView layout manager and a RecyclerView adapter. Each setter stores its value, sets a bit
 * in a shared dirty mask under the object's lock and asks for a rebind. executeBindings later
 * takes and clears that mask, then pushes only the changed values onto the views: the listener to
 * two image views and one text view, the adapter and layout manager to the list. The included
 * toolbar binding is invalidated, checked, given the lifecycle owner and executed along with this
 * one.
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

public class ActivityConsumeDetail1Binding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView imgCfPrint;
    @NonNull
    public final ImageView imgPrint;
    @Nullable
    private RecyclerView.Adapter mAdapter;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private View.OnClickListener mListener;
    /**
     * Binding of the included my_toolbar layout, taken from slot 5 of the mapped views; its
     * invalidation, pending state, lifecycle owner and bindings are all driven from this class.
     */
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Dirty bits: 1 is the listener, 2 the layout manager, 4 the adapter and 8 a full rebind. The
     * starting value -1 sets every bit, but the constructor's invalidateAll replaces it with 8
     * before any binding runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvEnsure;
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
        // Slots 0 to 12: slot 0 is the root layout, 1 to 4 are views found by binding tag, 5 is
        // the included toolbar, and 6 to 12 are views found by the ids listed below.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{5}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_shop_name, 6);
        sViewsWithIds.put(R.id.tv_num, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_date, 9);
        sViewsWithIds.put(R.id.tv_number, 10);
        sViewsWithIds.put(R.id.tv_zffs, 11);
        sViewsWithIds.put(R.id.tv_sum_money, 12);
    }

    public ActivityConsumeDetail1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Array size 13 must match the slot count above, or the index casts below would fail or
        // pick the wrong view.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.imgCfPrint = (ImageView) bindings[3];
        // Clearing the tag removes the binding marker from the view, so later code can use the tag
        // freely.
        this.imgCfPrint.setTag(null);
        this.imgPrint = (ImageView) bindings[2];
        this.imgPrint.setTag(null);
        this.mboundView0 = (MyToolbarBinding) bindings[5];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recycler = (RecyclerView) bindings[1];
        this.recycler.setTag(null);
        this.tvDate = (TextView) bindings[9];
        this.tvEnsure = (TextView) bindings[4];
        this.tvEnsure.setTag(null);
        this.tvName = (TextView) bindings[8];
        this.tvNum = (TextView) bindings[7];
        this.tvNumber = (TextView) bindings[10];
        this.tvShopName = (TextView) bindings[6];
        this.tvSumMoney = (TextView) bindings[12];
        this.tvZffs = (TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough, because each mask checked in executeBindings (9, 12, 10)
            // includes 8, so every value is reapplied on the next pass.
            this.mDirtyFlags = 8;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own bits are read under the lock that the setters use; if none are set, the
            // toolbar's pending state decides the result.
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
        // Ids 11, 10 and 1 select the listener, layout manager and adapter. Any other id returns
        // false so the caller knows this layout has no such variable. A value of the wrong type
        // fails its cast with ClassCastException.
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
            // ORing the bit keeps changes that are already pending, so several setter calls before
            // one rebind are all applied.
            this.mDirtyFlags |= 1;
        }
        // Observers are told before the rebind is requested; the views change only when
        // executeBindings runs.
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
            // The mask is copied and zeroed in one locked step, so a setter called while the views
            // are updated marks a new bit for the next pass and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.mListener;
        RecyclerView.LayoutManager layoutManager = this.mLayoutManager;
        RecyclerView.Adapter adapter = this.mAdapter;
        // Example: after only setAdapter the mask is 4, so 12&4 is not zero and the adapter is
        // set, while 9&4 and 10&4 are zero and the listener and layout manager are left alone.
        // After invalidateAll the mask is 8 and all three blocks run.
        if ((9 & dirtyFlags) != 0) {
            // A null listener is passed through as well, which removes click handling from these
            // three views.
            this.imgCfPrint.setOnClickListener(listener);
            this.imgPrint.setOnClickListener(listener);
            this.tvEnsure.setOnClickListener(listener);
        }
        if ((12 & dirtyFlags) != 0) {
            DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 10) != 0) {
            DataBindingUtils.setRecyclerLayoutManager(this.recycler, layoutManager);
        }
        // The toolbar's own pending bindings run last, inside this pass.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityConsumeDetail1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsumeDetail1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding class for the layout and can attach the inflated
        // view to root.
        return (ActivityConsumeDetail1Binding) DataBindingUtil.inflate(inflater, R.layout.activity_consume_detail1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConsumeDetail1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsumeDetail1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This form inflates with no parent and binds the detached view directly.
        return bind(inflater.inflate(R.layout.activity_consume_detail1, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityConsumeDetail1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConsumeDetail1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's root tag is accepted; any other view, including one
        // with no tag, throws.
        if ("layout/activity_consume_detail1_0".equals(view.getTag())) {
            return new ActivityConsumeDetail1Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields, so no field change ever triggers a rebind.
        return false;
    }
}
