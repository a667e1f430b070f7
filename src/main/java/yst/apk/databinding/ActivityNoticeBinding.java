/*
 * Binds the activity_notice layout, a root LinearLayout around an included my_toolbar, and holds
 * one layout variable, a click listener. There are no view IDs with fields, so mapBindings fills a
 * two-slot array: the root in slot 0 and the toolbar binding in slot 1. setVariable routes one
 * variable id to setListener; other ids are refused. Invalidation, pending checks, lifecycle owner
 * and rebinding are passed through to the toolbar child, and every factory reaches the constructor
 * after a check of the root's layout tag.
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
import android.widget.LinearLayout;

import yst.apk.R;

public class ActivityNoticeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no views other than the root and the include are mapped.
     */
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The listener set through setVariable or setListener; it may be null.
     */
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * Dirty bits, accessed only under synchronized(this).
     */
    private long mDirtyFlags;

    public ActivityNoticeBinding(DataBindingComponent bindingComponent, View root){
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Two slots: 0 root LinearLayout, 1 included toolbar binding.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (MyToolbarBinding)bindings[1];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout)bindings[0];
        // Clears the layout tag that bind checked.
        this.mboundView01.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            // Sets the flags to exactly 2 (binary 10), then invalidates the toolbar child as well.
            this.mDirtyFlags = 2L;
        }

        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this){
            if(this.mDirtyFlags != 0L){
                return true;
            }
        }

        // Checked after the lock is released: pending toolbar work makes this return true.
        if(this.mboundView0.hasPendingBindings()){
            return true;
        }else{
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 11 is accepted; its value is cast to OnClickListener, so a value of
        // another type throws ClassCastException. Any other id leaves the listener alone and
        // returns false.
        if(11 == variableId){
            this.setListener((View.OnClickListener)variable);
        }else{
            variableSet = false;
        }

        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        // Stores the listener so that getListener returns it.
        this.mListener = Listener;
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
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
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing in one locked step leaves later invalidations for the next pass.
            this.mDirtyFlags = 0L;
        }

        // Runs the included toolbar's bindings.
        this.executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNoticeBinding)DataBindingUtil.inflate(inflater, R.layout.activity_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then passes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_notice, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout fails with a RuntimeException quoting the tag it
        // carries.
        if(!"layout/activity_notice_0".equals(view.getTag())){
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }else{
            return new ActivityNoticeBinding(bindingComponent, view);
        }
    }

    static {
        // Two slots, matching the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{1}, new int[]{R.layout.my_toolbar});
    }
}
