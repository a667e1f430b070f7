/*
 * Holds direct references to the views of the bottom_dialog1 layout, so callers reach the list and
 * the three text views without looking them up. Every static inflate and bind path ends in the
 * constructor, which walks the view tree once through mapBindings and casts each slot to its
 * field. The layout has no bindable variables, so the dirty-flag cycle only records that a rebind
 * was requested and then clears it.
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
import yst.apk.wight.XListView;

public class BottomDialog1Binding extends ViewDataBinding {

    /**
     * The layout has no include tags, so mapBindings receives null for includes.
     */
    private static final IncludedLayouts sIncludes = null;

    /**
     * Maps view ids to slots in the bindings array. Slot 0 is the root, which is filled without an
     * entry here.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_sk, 2);
        sViewsWithIds.put(R.id.tv_clean, 3);
        sViewsWithIds.put(R.id.lv, 4);
    }
    // views
    @NonNull
    public final XListView lv;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvClean;
    @NonNull
    public final TextView tvSk;

    public BottomDialog1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 5 is slot 0 for the root plus the four id entries. Each cast below depends on
        // these slot numbers matching the id map, so a change to one must be made in the other.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.lv = (XListView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() checked. setRootTag then records this binding on the
        // root view instead.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvClean = (TextView) bindings[3];
        this.tvSk = (TextView) bindings[2];
        setRootTag(root);
        // Sets the single dirty bit and schedules a rebind, so hasPendingBindings reports true
        // until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x1 is the only flag this class has and it means
            // everything must be rebound.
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
        // No variables are declared, so nothing is stored and the method returns true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to push into the views. Resetting the flags to 0 is what makes
        // hasPendingBindings return false after a pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BottomDialog1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomDialog1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BottomDialog1Binding>inflate(inflater, R.layout.bottom_dialog1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BottomDialog1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomDialog1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply. bind then validates the
        // root tag.
        return bind(inflater.inflate(R.layout.bottom_dialog1, null, false), bindingComponent);
    }

    @NonNull
    public static BottomDialog1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomDialog1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from bottom_dialog1 carries this tag. Any other view, including one with
        // a null tag, is rejected with a RuntimeException.
        if (!"layout/bottom_dialog1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BottomDialog1Binding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    private final LinearLayout mboundView0;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
