/*
 * Binds the views of the activity_new_dd layout to typed fields, so callers can reach the tab bar,
 * pager and container directly. The static block records which slot of a five-slot array each view
 * ID and the included my_toolbar layout use, and the constructor has mapBindings fill that array
 * from the inflated tree. The toolbar child is registered as a contained binding, so invalidation,
 * pending checks, lifecycle owner and rebinding are all passed through to it. Every inflate and
 * bind factory ends in the constructor, after a check of the root's layout tag.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.flyco.tablayout.SegmentTabLayout;

import yst.apk.R;

public class ActivityNewDdBinding extends ViewDataBinding {
    /**
     * Included-layout table built once in the static block: the root in slot 0 includes
     * my_toolbar, whose binding lands in slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view ID that gets a field to its slot in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout container;
    private final MyToolbarBinding mboundView0;
    private final LinearLayout mboundView01;
    public final ViewPager pager;
    public final SegmentTabLayout tablayout;
    /**
     * Pending-rebind bits; every read and write shown happens inside synchronized(this), and any
     * non-zero value means work is pending.
     */
    private long mDirtyFlags;

    public ActivityNewDdBinding(DataBindingComponent bindingComponent, View root){
        super(bindingComponent, root, 0);
        // All bits set, so the object counts as dirty until invalidateAll below narrows the flags
        // to 1.
        this.mDirtyFlags = -1L;
        // Slots: 0 root LinearLayout, 1 toolbar binding, 2 tablayout, 3 container, 4 pager, as set
        // in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.container = (FrameLayout)bindings[3];
        this.mboundView0 = (MyToolbarBinding)bindings[1];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout)bindings[0];
        // Clears the layout tag that bind checked, now that the views are mapped.
        this.mboundView01.setTag((Object)null);
        this.pager = (ViewPager)bindings[4];
        this.tablayout = (SegmentTabLayout)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            this.mDirtyFlags = 1L;
        }

        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this){
            // True if this binding is dirty, or if the included toolbar is, which is asked only
            // after the lock is released.
            if(this.mDirtyFlags != 0L){
                return true;
            }
        }

        if(this.mboundView0.hasPendingBindings()){
            return true;
        }else{
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this){
            // Reading and zeroing the flags in one locked step means an invalidate arriving
            // mid-rebind sets fresh bits instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // This layout has no expressions of its own, so its only work is running the toolbar's
        // bindings.
        this.executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityNewDdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewDdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewDdBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_dd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewDdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewDdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_new_dd, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewDdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewDdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout fails here with a RuntimeException that shows the tag it
        // actually has.
        if(!"layout/activity_new_dd_0".equals(view.getTag())){
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }else{
            return new ActivityNewDdBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{1}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tablayout, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }
}
