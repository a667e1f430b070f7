/*
 * Holds typed references to the views of R.layout.popwindow_view: two radio groups of two buttons
 * each, three text views and the root LinearLayout. The static inflate and bind methods either
 * inflate the layout or check an existing view's tag, then call the constructor, which walks the
 * view tree once with mapBindings and casts each slot of the resulting array to its field. The
 * layout declares no variables and no observed fields, so the dirty-flag cycle of invalidateAll,
 * hasPendingBindings and executeBindings only sets and clears flags and writes nothing to any
 * view.
 */
package yst.apk.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import yst.apk.R;

public class PopwindowViewBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is always
        // the root, so ids start at 1, and the array length of 10 passed in the constructor is one
        // more than the highest slot, 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_status, 1);
        sViewsWithIds.put(R.id.rb_qy, 2);
        sViewsWithIds.put(R.id.rb_ty, 3);
        sViewsWithIds.put(R.id.rg_kc, 4);
        sViewsWithIds.put(R.id.rb_yxkc, 5);
        sViewsWithIds.put(R.id.rb_wxkc, 6);
        sViewsWithIds.put(R.id.cancel_tv, 7);
        sViewsWithIds.put(R.id.clear_tv, 8);
        sViewsWithIds.put(R.id.ensure_tv, 9);
    }

    @NonNull
    public final TextView cancelTv;
    @NonNull
    public final TextView clearTv;
    @NonNull
    public final TextView ensureTv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton rbQy;
    @NonNull
    public final RadioButton rbTy;
    @NonNull
    public final RadioButton rbWxkc;
    @NonNull
    public final RadioButton rbYxkc;
    @NonNull
    public final RadioGroup rgKc;
    @NonNull
    public final RadioGroup rgStatus;
    // bit 0x1 is the full rebind from invalidateAll
    private long mDirtyFlags = -1;

    public PopwindowViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root once. Each cast below throws ClassCastException if the view
        // carrying that id in the layout has another type.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cancelTv = (TextView) bindings[7];
        this.clearTv = (TextView) bindings[8];
        this.ensureTv = (TextView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared after mapping, so a later bind on this same view fails the tag
        // check and cannot create a second binding.
        this.mboundView0.setTag(null);
        this.rbQy = (RadioButton) bindings[2];
        this.rbTy = (RadioButton) bindings[3];
        this.rbWxkc = (RadioButton) bindings[6];
        this.rbYxkc = (RadioButton) bindings[5];
        this.rgKc = (RadioGroup) bindings[4];
        this.rgStatus = (RadioGroup) bindings[1];
        setRootTag(root);
        // Sets the first dirty flag and schedules a rebind, so executeBindings runs once after
        // construction.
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
            // mDirtyFlags starts at -1, so this returns true even before invalidateAll runs, and
            // false only after executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is accepted: every call returns false and stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and zeroed under the same lock that invalidateAll takes. An
            // invalidateAll that arrives later sets the flag again and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopwindowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopwindowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When a parent is given, inflation goes through DataBindingUtil. The root's layout params
        // come from that parent, and the view is added to it only when attachToRoot is true.
        return DataBindingUtil.<PopwindowViewBinding>inflate(inflater, R.layout.popwindow_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopwindowViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopwindowViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then passes
        // the view through bind's tag check.
        return bind(inflater.inflate(R.layout.popwindow_view, null, false), bindingComponent);
    }

    @NonNull
    public static PopwindowViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopwindowViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one that has already been bound (its tag was nulled by
        // the constructor), fails here. The exception message includes the tag that was found.
        if (!"layout/popwindow_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopwindowViewBinding(bindingComponent, view);
    }
}
