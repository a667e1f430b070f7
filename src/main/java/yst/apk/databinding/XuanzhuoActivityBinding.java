/*
 * Binds the xuanzhuo_activity layout, a LinearLayout root that holds an included my_toolbar layout
 * and a ViewPager. It has no variables of its own, so its bindings only pass work to the toolbar
 * binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward
 * to that child binding as well as handling this object's own flag. The static factories inflate
 * or check the layout and then call the constructor.
 */
package yst.apk.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import yst.apk.R;

public class XuanzhuoActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // In the root (slot 0), the include tagged my_toolbar goes to slot 1 and is built from
        // R.layout.my_toolbar, so slot 1 holds a MyToolbarBinding and not a plain view.
        sIncludes.setIncludes(0, new String[]{"my_toolbar"},
                new int[]{1},
                new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp, 2);
    }

    // views
    @NonNull
    public final ViewPager vp;
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    private long mDirtyFlags = -1;

    public XuanzhuoActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots cover indexes 0 to 2: root, toolbar binding and pager.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (MyToolbarBinding) bindings[1];
        // Registering the toolbar as a contained binding makes it a child of this binding, so the
        // two are rebound together.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.vp = (ViewPager) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no variable is bound here; any nonzero value just
            // means a pass is due.
            mDirtyFlags = 1;
        }
        // The toolbar is invalidated as well, so a full refresh of this screen also redraws the
        // included layout.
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
        // Pending work in the toolbar binding counts as pending here, even when this binding's own
        // flags are clear.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as set, yet nothing is stored, because this layout
        // declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so that the toolbar's lifecycle-aware bindings follow
        // the same owner as this screen.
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
            // The flags are cleared, but nothing here reads the copy; the only work is the toolbar
            // pass below.
            mDirtyFlags = 0;
        }
        // This runs the toolbar's pending bindings as part of this binding's pass.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static XuanzhuoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XuanzhuoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (XuanzhuoActivityBinding) DataBindingUtil.<XuanzhuoActivityBinding>inflate(inflater, R.layout.xuanzhuo_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static XuanzhuoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XuanzhuoActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated detached, so the tag check in bind applies to this route.
        return bind(inflater.inflate(R.layout.xuanzhuo_activity, null, false), bindingComponent);
    }

    @NonNull
    public static XuanzhuoActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static XuanzhuoActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries the xuanzhuo_activity layout tag is accepted; any other tag,
        // including null, throws.
        if (!"layout/xuanzhuo_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new XuanzhuoActivityBinding(bindingComponent, view);
    }
}
