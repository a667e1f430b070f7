/*
 * Binds the ddzd_activity layout, whose root LinearLayout holds an included my_toolbar plus a
 * SmartRefreshLayout and RecyclerView found by id. The included layout gets its own
 * MyToolbarBinding. This binding forwards invalidation, pending checks, the lifecycle owner and
 * each binding pass to it, so the two stay in step. No variables are declared, and the factories
 * end in the tag-checked constructor.
 */
package yst.apk.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import yst.apk.R;

/**
 * Binding for R.layout.ddzd_activity: the included my_toolbar and the pull-to-refresh list of the
 * pending bills.
 */
public class DdzdActivityBinding extends ViewDataBinding {

    /**
     * Sized to the four binding slots so mapBindings knows which slot receives the included
     * layout's binding.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Under the root at slot 0, the include tagged my_toolbar inflates R.layout.my_toolbar and
        // its binding goes to slot 1, which the constructor casts to MyToolbarBinding.
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{1}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        // sr and recycler fill slots 2 and 3.
        sViewsWithIds.put(R.id.sr, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }

    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final SmartRefreshLayout sr;
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    // bit 0x1 is the full rebind from invalidateAll
    private long mDirtyFlags = -1;

    public DdzdActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (MyToolbarBinding) bindings[1];
        // Makes this binding the toolbar binding's container, so a rebind the toolbar requests is
        // routed through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.sr = (SmartRefreshLayout) bindings[2];
        this.recycler = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Flags the toolbar too, so a full rebind here also rebinds the included layout; the child
        // is invalidated before this binding schedules its own pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own bits set, pending work can still sit in the toolbar binding, so its answer
        // decides the result.
        return mboundView0.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding receives the same owner, so anything it observes follows the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared without being read, because this layout has nothing of its own to
            // apply; the only work is the child pass.
            mDirtyFlags = 0;
        }
        // Runs the toolbar binding's pending bindings in the same pass.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static DdzdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DdzdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DdzdActivityBinding>inflate(inflater, R.layout.ddzd_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DdzdActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DdzdActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ddzd_activity, null, false), bindingComponent);
    }

    @NonNull
    public static DdzdActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DdzdActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws RuntimeException naming the found tag when the view's tag is missing or belongs
        // to another layout.
        if (!"layout/ddzd_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DdzdActivityBinding(bindingComponent, view);
    }
}
