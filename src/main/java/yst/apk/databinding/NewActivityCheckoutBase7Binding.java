/*
 * Wraps a new_activity_checkout_base7 view tree and exposes its checkbox, frame, images, row
 * layout, text views and the included toolbar binding as public final fields. The constructor maps
 * the tree once into ten slots, casts each to its field, attaches the toolbar as a contained
 * binding and marks itself dirty. With no variables or observed fields, every rebind only clears
 * the flag and runs the toolbar's pass. Invalidation, pending checks and the lifecycle owner are
 * passed on to the toolbar. Instances come from the inflate overloads or from the tag-checked
 * bind.
 */
package yst.apk.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import yst.apk.R;

public class NewActivityCheckoutBase7Binding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: 0 is the root, 1 the toolbar include, and 2 to 9 the ids mapped below; the
        // same count goes to mapBindings.
        sIncludes = new IncludedLayouts(10);
        // Slot 0 contains the my_toolbar include, whose binding is stored in bindings[1].
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{1}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_hy_frame, 2);
        sViewsWithIds.put(R.id.ll_hy_item, 3);
        sViewsWithIds.put(R.id.img_icon, 4);
        // Example: tv_name maps to 5, so mapBindings places that view in bindings[5], which the
        // constructor casts to TextView for tvName.
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.img_delete, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.tv_choose, 8);
        sViewsWithIds.put(R.id.check_msg, 9);
    }

    @NonNull
    public final CheckBox checkMsg;
    @NonNull
    public final FrameLayout chooseHyFrame;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout llHyItem;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final MyToolbarBinding toolbar;
    @NonNull
    public final TextView tvChoose;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    // bit 0x1 is the full rebind from invalidateAll
    private long mDirtyFlags = -1;

    public NewActivityCheckoutBase7Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Each index here must agree with the id map above; a view of another type at that slot
        // makes the cast throw ClassCastException.
        this.checkMsg = (CheckBox) bindings[9];
        this.chooseHyFrame = (FrameLayout) bindings[2];
        this.imgDelete = (ImageView) bindings[6];
        this.imgIcon = (ImageView) bindings[4];
        this.llHyItem = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag, so bind cannot later wrap this root again.
        this.mboundView0.setTag(null);
        this.toolbar = (MyToolbarBinding) bindings[1];
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
        this.tvChoose = (TextView) bindings[8];
        this.tvMoney = (TextView) bindings[7];
        this.tvName = (TextView) bindings[5];
        setRootTag(root);
        // Replaces the -1 start value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidated before requestRebind, so the scheduled pass finds the toolbar dirty when it
        // runs executeBindingsOn.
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
        // Reached only when this binding is clean; a dirty toolbar still counts as pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is accepted; any id returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are cleared under the same lock invalidateAll uses, and before the toolbar pass,
        // so an invalidation during that pass stays recorded.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static NewActivityCheckoutBase7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityCheckoutBase7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NewActivityCheckoutBase7Binding>inflate(inflater, R.layout.new_activity_checkout_base7, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivityCheckoutBase7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityCheckoutBase7Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; bind then checks the tag.
        return bind(inflater.inflate(R.layout.new_activity_checkout_base7, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivityCheckoutBase7Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityCheckoutBase7Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from new_activity_checkout_base7, including a root whose
        // tag this constructor already cleared.
        if (!"layout/new_activity_checkout_base7_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivityCheckoutBase7Binding(bindingComponent, view);
    }
}
