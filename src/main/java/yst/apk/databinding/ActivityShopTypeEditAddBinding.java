/*
 * Binds the activity_shop_type_edit_add layout: a root LinearLayout that includes the my_toolbar
 * layout, plus two EditText fields and an ImageView. It declares no variables of its own. Its work
 * is keeping the included toolbar binding in step: invalidation, the pending check, the lifecycle
 * owner and each binding pass are all forwarded to that child binding. The constructor looks the
 * views up once through mapBindings and exposes them as final fields.
 */
package yst.apk.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import yst.apk.R;

public class ActivityShopTypeEditAddBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are 5 slots: root 0, the included toolbar 1, and the three id-mapped views 2 to 4.
        // setIncludes records that slot 0 contains one include, tagged my_toolbar, stored in slot
        // 1 and inflated from R.layout.my_toolbar.
        IncludedLayouts includedLayouts = new IncludedLayouts(5);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"my_toolbar"}, new int[]{1}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.type_name, 2);
        sViewsWithIds.put(R.id.img_tip, 3);
        sViewsWithIds.put(R.id.edt_order, 4);
    }

    @NonNull
    public final EditText edtOrder;
    @NonNull
    public final ImageView imgTip;
    @NonNull
    public final EditText typeName;
    private long mDirtyFlags;
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;

    public ActivityShopTypeEditAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.edtOrder = (EditText) bindings[4];
        this.imgTip = (ImageView) bindings[3];
        // The included layout's slot holds that layout's binding object, not a view.
        this.mboundView0 = (MyToolbarBinding) bindings[1];
        // Registers the toolbar binding as contained in this one, so the two are rebound together.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag((Object) null);
        this.typeName = (EditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Invalidates the toolbar binding too, so a full refresh also reaches the included views.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags first. If they are clear, the answer depends on
            // whether the toolbar binding still has work pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, even though this layout stores no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pass as part of this one, after this binding's own flags are
        // cleared.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityShopTypeEditAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopTypeEditAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityShopTypeEditAddBinding) DataBindingUtil.inflate(inflater, R.layout.activity_shop_type_edit_add, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShopTypeEditAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopTypeEditAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // is checked.
        return bind(inflater.inflate(R.layout.activity_shop_type_edit_add, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityShopTypeEditAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShopTypeEditAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_shop_type_edit_add is accepted. Any other tag, null
        // included, ends in the RuntimeException below.
        if ("layout/activity_shop_type_edit_add_0".equals(view.getTag())) {
            return new ActivityShopTypeEditAddBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
