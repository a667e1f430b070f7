/*
 * Binds the activity_new_dd_fragment layout, a root LinearLayout with a SmartRefreshLayout and a
 * RecyclerView, to typed fields. The static block maps the two view IDs to slots 1 and 2 of a
 * three-slot array that mapBindings fills in the constructor. With no variables, observed fields
 * or included layouts, the dirty flags only record that a rebind was requested, and
 * executeBindings just clears them. Each factory leads to the constructor through a check of the
 * root's layout tag.
 */
package yst.apk.databinding;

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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import yst.apk.R;

public class ActivityNewDdFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final SmartRefreshLayout layoutSmart;
    private final LinearLayout mboundView0;
    public final RecyclerView recycler;
    /**
     * Pending-rebind bits, read and written only inside synchronized(this).
     */
    private long mDirtyFlags;

    public ActivityNewDdFragmentBinding(DataBindingComponent bindingComponent, View root){
        super(bindingComponent, root, 0);
        // Starts fully dirty; invalidateAll below narrows it to 1.
        this.mDirtyFlags = -1L;
        // Three slots: 0 root LinearLayout, 1 layoutSmart, 2 recycler.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoutSmart = (SmartRefreshLayout)bindings[1];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Drops the layout tag that bind checked, now that mapping is done.
        this.mboundView0.setTag((Object)null);
        this.recycler = (RecyclerView)bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this){
            // With no child bindings, pending state is just this object's flags.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this){
            dirtyFlags = this.mDirtyFlags;
            // Zeroing under the lock ends the pending state; there are no expressions to apply.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityNewDdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewDdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewDdFragmentBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_dd_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewDdFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewDdFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then routes through bind so the tag is
        // verified.
        return bind(inflater.inflate(R.layout.activity_new_dd_fragment, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewDdFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewDdFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws a RuntimeException
        // naming the tag found.
        if(!"layout/activity_new_dd_fragment_0".equals(view.getTag())){
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }else{
            return new ActivityNewDdFragmentBinding(bindingComponent, view);
        }
    }

    static {
        // No included layouts, so mapBindings gets a null table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_smart, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
}
