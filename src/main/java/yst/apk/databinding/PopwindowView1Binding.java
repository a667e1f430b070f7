/*
 * Wraps a popwindow_view1 view tree and exposes two grid views, three linear layouts and two text
 * views as final fields, with no included layouts. The constructor maps the tree into eight slots,
 * casts each to its field and marks itself dirty. No variables or observed fields exist, so a
 * rebind pass touches no view and only clears the dirty flag. Instances come from the inflate
 * overloads or from bind after its tag check.
 */
package yst.apk.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import yst.apk.R;

public class PopwindowView1Binding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so only the id map decides slots 1 to 7; slot 0 is the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Example: grid_zk maps to 1, so bindings[1] is cast to GridView for gridZk.
        sViewsWithIds.put(R.id.grid_zk, 1);
        sViewsWithIds.put(R.id.grid_vipflag, 2);
        sViewsWithIds.put(R.id.ll_xfcs, 3);
        sViewsWithIds.put(R.id.ll_birthday, 4);
        sViewsWithIds.put(R.id.ll_lsyh, 5);
        sViewsWithIds.put(R.id.clear_tv, 6);
        sViewsWithIds.put(R.id.ensure_tv, 7);
    }

    @NonNull
    public final TextView clearTv;
    @NonNull
    public final TextView ensureTv;
    @NonNull
    public final GridView gridVipflag;
    @NonNull
    public final GridView gridZk;
    @NonNull
    public final LinearLayout llBirthday;
    @NonNull
    public final LinearLayout llLsyh;
    @NonNull
    public final LinearLayout llXfcs;
    @NonNull
    private final LinearLayout mboundView0;
    // bit 0x1 is the full rebind from invalidateAll
    private long mDirtyFlags = -1;

    public PopwindowView1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots cover the root plus the seven mapped ids; a different view type at a slot
        // makes its cast throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.clearTv = (TextView) bindings[6];
        this.ensureTv = (TextView) bindings[7];
        this.gridVipflag = (GridView) bindings[2];
        this.gridZk = (GridView) bindings[1];
        this.llBirthday = (LinearLayout) bindings[4];
        this.llLsyh = (LinearLayout) bindings[5];
        this.llXfcs = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag, so bind on this root afterwards fails.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flags from -1 to 0x1 and requests the first pass.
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
            // No child binding exists, so pending depends only on this flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so no change can arrive.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Only clears the flag under the lock; nothing is bound to views.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopwindowView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopwindowView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PopwindowView1Binding>inflate(inflater, R.layout.popwindow_view1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopwindowView1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopwindowView1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind.
        return bind(inflater.inflate(R.layout.popwindow_view1, null, false), bindingComponent);
    }

    @NonNull
    public static PopwindowView1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopwindowView1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from popwindow_view1, or one already bound and untagged, throws
        // RuntimeException.
        if (!"layout/popwindow_view1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopwindowView1Binding(bindingComponent, view);
    }
}
