/*
 * Binds the spxg_fragment_item layout: a FrameLayout root holding a CardView, a LinearLayout and
 * two TextViews, with no variables, includes or observable fields. The binding only locates those
 * four views once in the constructor and exposes them as fields. Its dirty flag makes
 * hasPendingBindings report true until the first executeBindings pass, which simply clears it.
 * Instances are created through the inflate and bind factories, which check the root tag before
 * constructing.
 */
package yst.apk.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;

public class SpxgFragmentItemBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's id to its slot, 1 to 4; these views are found by id, not by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cvBack;
    @NonNull
    public final LinearLayout llPrice;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Holds 1 after invalidateAll and 0 after a binding pass; no other value is used after
     * construction.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;

    public SpxgFragmentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Five slots: the root at 0 and the id-mapped views at 1 to 4.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cvBack = (CardView) bindings[1];
        this.llPrice = (LinearLayout) bindings[2];
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root is the only view with a binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[3];
        this.tvPrice = (TextView) bindings[4];
        setRootTag(root);
        // Sets the flag and requests the first pass.
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_back, 1);
        sViewsWithIds.put(R.id.ll_price, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only until the next executeBindings; there are no child bindings to consult.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so the value is ignored and true is returned for any id.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Only clears the flag; there are no expressions to evaluate.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SpxgFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpxgFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SpxgFragmentItemBinding) DataBindingUtil.inflate(inflater, R.layout.spxg_fragment_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SpxgFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpxgFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then validated through bind.
        return bind(inflater.inflate(R.layout.spxg_fragment_item, null, false), bindingComponent);
    }

    @NonNull
    public static SpxgFragmentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SpxgFragmentItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // If the view is not this layout's root, this throws a RuntimeException naming the tag
        // found.
        if ("layout/spxg_fragment_item_0".equals(view.getTag())) {
            return new SpxgFragmentItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
