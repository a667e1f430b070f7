/*
 * Binds the activity_balance_surplus layout: a root LinearLayout with an included toolbar layout,
 * two RadioGroups, a TextView and a ViewPager. The toolbar keeps its own binding object, and each
 * rebind step here is passed on to it so the two stay in step: invalidating, the pending check,
 * executing and the lifecycle owner. The screen declares no variables of its own, so its dirty
 * flags only record a full rebind request.
 */
package yst.apk.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;
import yst.apk.R;

public class ActivityBalanceSurplusBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots: 0 is the root, 1 the included toolbar, and 2 to 5 the views found by id. The
        // include sits under the root (index 0), with the tag name my_toolbar, binding slot 1 and
        // layout my_toolbar.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{1}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Id lookups for views that carry no binding tag; each id maps to its slot in the bindings
        // array.
        sViewsWithIds.put(R.id.rg, 2);
        sViewsWithIds.put(R.id.group, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }

    @NonNull
    public final RadioGroup group;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final RadioGroup rg;
    @Nullable
    public final MyToolbarBinding toolbar;
    @NonNull
    public final TextView tv1;
    // bit 0x1 is the full rebind from invalidateAll
    private long mDirtyFlags = -1;

    public ActivityBalanceSurplusBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.group = (RadioGroup) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager = (ViewPager) bindings[5];
        this.rg = (RadioGroup) bindings[2];
        // Slot 1 holds the included layout's binding object rather than a View, because the
        // include was registered in sIncludes.
        this.toolbar = (MyToolbarBinding) bindings[1];
        // Links the toolbar binding to this one as its containing binding.
        setContainedBinding(this.toolbar);
        this.tv1 = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Cascades the full rebind to the toolbar before queuing this binding's own rebind, so a
        // single pass refreshes both.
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
        // Reports pending work even when only the toolbar is dirty, for example after a toolbar
        // variable changed while this binding's own flags are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the toolbar binding observes with the same lifecycle owner as
        // this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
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
        // Runs the toolbar's pending bindings within this pass; the screen has no bindings of its
        // own to apply.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityBalanceSurplusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceSurplusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityBalanceSurplusBinding>inflate(inflater, R.layout.activity_balance_surplus, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBalanceSurplusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceSurplusBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_balance_surplus, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBalanceSurplusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceSurplusBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or an already bound root whose tag was cleared,
        // fails here with a RuntimeException.
        if (!"layout/activity_balance_surplus_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalanceSurplusBinding(bindingComponent, view);
    }
}
