/*
 * Wraps a new_activity_dx_yhq view tree and exposes its button, checkbox, three edit texts, four
 * linear layouts, four text views and the included toolbar binding as final fields. The
 * constructor maps the tree into fifteen slots, assigns each to its field, attaches the toolbar as
 * a contained binding and marks itself dirty. With no variables or observed fields, a rebind only
 * clears the dirty flag and runs the toolbar's pass. Invalidation, pending checks and the
 * lifecycle owner are handed on to the toolbar. Instances come from the inflate overloads or from
 * bind after its tag check.
 */
package yst.apk.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import yst.apk.R;

public class NewActivityDxYhqBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen slots: root at 0, toolbar at 1, and the thirteen ids below at 2 to 14;
        // mapBindings gets the same count.
        sIncludes = new IncludedLayouts(15);
        // The my_toolbar include lives in slot 0, and its binding is placed at bindings[1].
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{1}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_hy_choose, 2);
        sViewsWithIds.put(R.id.tv_member_num, 3);
        // Example: ed_price maps to 4, so bindings[4] is cast to EditText for edPrice.
        sViewsWithIds.put(R.id.ed_price, 4);
        sViewsWithIds.put(R.id.ed_limit, 5);
        sViewsWithIds.put(R.id.ll_begin, 6);
        sViewsWithIds.put(R.id.tvStartDate, 7);
        sViewsWithIds.put(R.id.ll_EndStartDate, 8);
        sViewsWithIds.put(R.id.tvEndStartDate, 9);
        sViewsWithIds.put(R.id.etRemark, 10);
        sViewsWithIds.put(R.id.cb_layout, 11);
        sViewsWithIds.put(R.id.cb_zfb, 12);
        sViewsWithIds.put(R.id.tvPhone, 13);
        sViewsWithIds.put(R.id.btnCommit, 14);
    }

    @NonNull
    public final Button btnCommit;
    @NonNull
    public final LinearLayout cbLayout;
    @NonNull
    public final CheckBox cbZfb;
    @NonNull
    public final EditText edLimit;
    @NonNull
    public final EditText edPrice;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final LinearLayout llBegin;
    @NonNull
    public final LinearLayout llEndStartDate;
    @NonNull
    public final LinearLayout llHyChoose;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final MyToolbarBinding toolbar;
    @NonNull
    public final TextView tvEndStartDate;
    @NonNull
    public final TextView tvMemberNum;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvStartDate;
    // bit 0x1 is the full rebind from invalidateAll
    private long mDirtyFlags = -1;

    public NewActivityDxYhqBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Indexes below follow the tables above; a mismatched view type at a slot makes its cast
        // throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[14];
        this.cbLayout = (LinearLayout) bindings[11];
        this.cbZfb = (CheckBox) bindings[12];
        this.edLimit = (EditText) bindings[5];
        this.edPrice = (EditText) bindings[4];
        this.etRemark = (EditText) bindings[10];
        this.llBegin = (LinearLayout) bindings[6];
        this.llEndStartDate = (LinearLayout) bindings[8];
        this.llHyChoose = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root, so a later bind on it throws.
        this.mboundView0.setTag(null);
        this.toolbar = (MyToolbarBinding) bindings[1];
        // From here on, the toolbar's rebind requests are routed through this binding.
        setContainedBinding(this.toolbar);
        this.tvEndStartDate = (TextView) bindings[9];
        this.tvMemberNum = (TextView) bindings[3];
        this.tvPhone = (TextView) bindings[13];
        this.tvStartDate = (TextView) bindings[7];
        setRootTag(root);
        // Moves flags from -1 to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Marked dirty ahead of requestRebind, so the toolbar's pass has work when
        // executeBindingsOn runs.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only once this binding is clean; a dirty toolbar still makes the whole binding
        // pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is accepted: any id gives false and the value is ignored.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar follows the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reset under the lock before the toolbar pass, so an invalidation during that pass is
        // kept for another one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static NewActivityDxYhqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityDxYhqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NewActivityDxYhqBinding>inflate(inflater, R.layout.new_activity_dx_yhq, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivityDxYhqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityDxYhqBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and never attached, then passed through bind's tag check.
        return bind(inflater.inflate(R.layout.new_activity_dx_yhq, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivityDxYhqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityDxYhqBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from new_activity_dx_yhq whose tag no binding has cleared passes;
        // anything else throws RuntimeException.
        if (!"layout/new_activity_dx_yhq_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivityDxYhqBinding(bindingComponent, view);
    }
}
