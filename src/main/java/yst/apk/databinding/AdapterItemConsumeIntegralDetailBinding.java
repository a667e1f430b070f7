/*
 * Maps the views of a list row layout to typed fields without binding any values. The layout
 * declares no variables, so code that uses this class fills the text views directly. bind checks
 * the root tag, the constructor takes six slots from mapBindings, and the dirty flag only records
 * whether an execute has run since the last invalidation.
 */
package yst.apk.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;

public class AdapterItemConsumeIntegralDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * A single bit, 1, set by invalidateAll and cleared by executeBindings, which applies nothing
     * to the views.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvPayWay;
    @NonNull
    public final TextView tvSm;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTrueMoney;

    @NonNull
    public static AdapterItemConsumeIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemConsumeIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterItemConsumeIntegralDetailBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_item_consume_integral_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterItemConsumeIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemConsumeIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_item_consume_integral_detail, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterItemConsumeIntegralDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemConsumeIntegralDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works on a view whose tag names this row layout; any other tag, or none, throws a
        // RuntimeException.
        if ("layout/adapter_item_consume_integral_detail_0".equals(view.getTag())) {
            return new AdapterItemConsumeIntegralDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public AdapterItemConsumeIntegralDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Slot 0 is the root row, taken from its binding tag, which is then cleared. Slots 1 to 5
        // are the text views found by id through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMoney = (TextView) bindings[2];
        this.tvPayWay = (TextView) bindings[1];
        this.tvSm = (TextView) bindings[3];
        this.tvTime = (TextView) bindings[4];
        this.tvTrueMoney = (TextView) bindings[5];
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and stores nothing; no field depends on a variable.
        return true;
    }

    protected void executeBindings() {
        // Clearing the flag is the whole effect; no view receives data here.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These slot numbers must match the casts in the constructor. For example, tv_pay_way at
        // slot 1 feeds tvPayWay, and tv_true_money at slot 5 feeds tvTrueMoney.
        sparseIntArray.put(R.id.tv_pay_way, 1);
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.tv_sm, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.tv_true_money, 5);
    }
}
