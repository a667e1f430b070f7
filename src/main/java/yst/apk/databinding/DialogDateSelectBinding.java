/*
 * Gives typed access to the three TextViews of the dialog_date_select layout, tvFrom, tvTo and
 * tvSure, under a root LinearLayout. The inflate and bind factories end in the constructor, which
 * resolves the views from the id map through mapBindings. No variables are declared, so each
 * binding pass only clears the dirty flag.
 */
package yst.apk.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import yst.apk.R;

public class DialogDateSelectBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 1 to 3 in declaration order; the constructor's casts read the same
        // indices, so adding a view means updating both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_from, 1);
        sViewsWithIds.put(R.id.tv_to, 2);
        sViewsWithIds.put(R.id.tv_sure, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvFrom;
    @NonNull
    public final TextView tvTo;
    @NonNull
    public final TextView tvSure;
    // bit 0x1 is the full rebind from invalidateAll
    private long mDirtyFlags = -1;

    public DialogDateSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, found by its layout tag, and the three id-mapped TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's marker tag before setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        this.tvFrom = (TextView) bindings[1];
        this.tvTo = (TextView) bindings[2];
        this.tvSure = (TextView) bindings[3];
        setRootTag(root);
        // Starts with the full-rebind bit set and a pass scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Every id is rejected, as the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogDateSelectBinding>inflate(inflater, R.layout.dialog_date_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the view is created detached and then checked by bind.
        return bind(inflater.inflate(R.layout.dialog_date_select, null, false), bindingComponent);
    }

    @NonNull
    public static DialogDateSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogDateSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or absent tag throws RuntimeException before any binding is built.
        if (!"layout/dialog_date_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogDateSelectBinding(bindingComponent, view);
    }
}
