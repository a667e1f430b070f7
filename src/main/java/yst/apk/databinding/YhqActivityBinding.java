/*
 * Binds the yhq_activity layout: a LinearLayout root that holds an included my_toolbar layout,
 * plus a SmartRefreshLayout, a RecyclerView and a TextView that are exposed as fields for the
 * caller to fill. No data variables are bound, so each rebind only forwards to the toolbar
 * binding. Invalidation, the pending check, the lifecycle owner and binding runs are all passed on
 * to that child binding. The factory methods inflate or check the layout tag before calling the
 * constructor.
 */
package yst.apk.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import yst.apk.R;

public class YhqActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // In the root at slot 0, the include tagged my_toolbar fills slot 1 with a
        // MyToolbarBinding inflated from R.layout.my_toolbar.
        sIncludes.setIncludes(0, new String[]{"my_toolbar"},
                new int[]{1},
                new int[]{R.layout.my_toolbar});
        // The refresh layout, list and confirm text are found by id into slots 2, 3 and 4, which
        // follow the toolbar's slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_smart, 2);
        sViewsWithIds.put(R.id.recycler, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
    }

    // views
    @NonNull
    public final SmartRefreshLayout layoutSmart;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvSure;
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    private long mDirtyFlags = -1;

    public YhqActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 matches the highest slot, 4, plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.layoutSmart = (SmartRefreshLayout) bindings[2];
        this.mboundView0 = (MyToolbarBinding) bindings[1];
        // The toolbar binding becomes a child here, so it is rebound along with this one.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // The root's tag is cleared after lookup; setRootTag below then links the root view to
        // this binding.
        this.mboundView01.setTag(null);
        this.recycler = (RecyclerView) bindings[3];
        this.tvSure = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as due; there are no variables for separate bits to
            // track.
            mDirtyFlags = 1;
        }
        // The toolbar's own dirty state is reset too, so invalidating this screen refreshes the
        // included bar.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True is returned while the toolbar still has bindings to run, even if this object's
        // flags are zero.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Whatever id is passed, the method returns true and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's bindings run inside this pass; this object has no views of its own to
        // update.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static YhqActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YhqActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (YhqActivityBinding) DataBindingUtil.<YhqActivityBinding>inflate(inflater, R.layout.yhq_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static YhqActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YhqActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This overload inflates without a parent and then checks the result through bind.
        return bind(inflater.inflate(R.layout.yhq_activity, null, false), bindingComponent);
    }

    @NonNull
    public static YhqActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static YhqActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root view lacking the yhq_activity layout tag causes a RuntimeException that reports
        // the tag it actually had.
        if (!"layout/yhq_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new YhqActivityBinding(bindingComponent, view);
    }
}
