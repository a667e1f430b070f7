/*
 * Binds the activity_new_shop_operate layout to typed fields: a toolbar, a radio group with four
 * buttons, a tab layout, a container and a pager, plus the included new_toolbar binding. The
 * static block fixes an eleven-slot array, with the include in slot 1 and the nine view IDs in
 * slots 2 to 10, which mapBindings fills in the constructor. The toolbar child is also this
 * binding's one observed local field, so a change it reports through onFieldChange sets a dirty
 * bit here. Invalidation, pending checks, lifecycle owner and rebinding are passed through to that
 * child, and every factory reaches the constructor after a check of the root's layout tag.
 */
package yst.apk.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import androidx.appcompat.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import yst.apk.R;

public class ActivityNewShopOperateBinding extends ViewDataBinding {
    /**
     * Include table: the root in slot 0 includes new_toolbar, bound into slot 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ID to slot index for each view given a field.
     */
    private static final SparseIntArray sViewsWithIds;
    public final FrameLayout container;
    private final LinearLayout mboundView0;
    public final Toolbar noTitleToolbar;
    public final ViewPager pager;
    public final RadioButton rbCard;
    public final RadioButton rbConsume;
    public final RadioButton rbPay;
    public final RadioButton rbRecharge;
    public final RadioGroup rg;
    public final TabLayout tablayout;
    public final NewToolbarBinding toolbarLayout;
    /**
     * Dirty bits guarded by synchronized(this): bit 1 is set by invalidateAll and bit 0 by a
     * toolbar change, so both together give 3.
     */
    private long mDirtyFlags;

    public ActivityNewShopOperateBinding(DataBindingComponent bindingComponent, View root){
        // The last argument is the count of observed local fields, here one: the toolbar child,
        // handled as field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        // Eleven slots: 0 root, 1 toolbarLayout, 2 noTitleToolbar, 3 rg, 4 to 7 the radio buttons,
        // 8 tablayout, 9 container, 10 pager.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.container = (FrameLayout)bindings[9];
        this.mboundView0 = (LinearLayout)bindings[0];
        // Clears the layout tag that bind checked, now that mapping is done.
        this.mboundView0.setTag((Object)null);
        this.noTitleToolbar = (Toolbar)bindings[2];
        this.pager = (ViewPager)bindings[10];
        this.rbCard = (RadioButton)bindings[7];
        this.rbConsume = (RadioButton)bindings[5];
        this.rbPay = (RadioButton)bindings[6];
        this.rbRecharge = (RadioButton)bindings[4];
        this.rg = (RadioGroup)bindings[3];
        this.tablayout = (TabLayout)bindings[8];
        this.toolbarLayout = (NewToolbarBinding)bindings[1];
        // Registering the child lets this binding observe it and rebind it along with itself.
        this.setContainedBinding(this.toolbarLayout);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this){
            // Replaces the flags with 2 (binary 10) rather than OR-ing, then cascades to the
            // toolbar child.
            this.mDirtyFlags = 2L;
        }

        this.toolbarLayout.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this){
            if(this.mDirtyFlags != 0L){
                return true;
            }
        }

        // Checked only after the lock is released, so this binding's lock is not held while asking
        // the child.
        if(this.toolbarLayout.hasPendingBindings()){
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
        boolean handled;
        // Local field 0 is the toolbar child; any other id returns false and marks nothing.
        switch(localFieldId){
            case 0:
                boolean changed = this.onChangeToolbarLayout((NewToolbarBinding)object, fieldId);
                return changed;
            default:
                handled = false;
                return handled;
        }
    }

    private boolean onChangeToolbarLayout(NewToolbarBinding ToolbarLayout, int fieldId) {
        // Only field id 0 marks this binding dirty, by OR-ing bit 1 (2 becomes 3); any other field
        // id is ignored and returns false.
        if(fieldId == 0){
            synchronized(this){
                this.mDirtyFlags |= 1L;
                return true;
            }
        }else{
            return false;
        }
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarLayout.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this){
            // Taking and zeroing the flags in one locked step keeps changes that arrive during the
            // rebind for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // No expressions of its own, so rebinding only runs the toolbar child.
        this.executeBindingsOn(this.toolbarLayout);
    }

    @NonNull
    public static ActivityNewShopOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewShopOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewShopOperateBinding)DataBindingUtil.inflate(inflater, R.layout.activity_new_shop_operate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityNewShopOperateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewShopOperateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then uses bind so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_new_shop_operate, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityNewShopOperateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewShopOperateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other root fails with a RuntimeException showing the tag that was found.
        if(!"layout/activity_new_shop_operate_0".equals(view.getTag())){
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }else{
            return new ActivityNewShopOperateBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"new_toolbar"}, new int[]{1}, new int[]{R.layout.new_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_title_toolbar, 2);
        sViewsWithIds.put(R.id.rg, 3);
        sViewsWithIds.put(R.id.rb_recharge, 4);
        sViewsWithIds.put(R.id.rb_consume, 5);
        sViewsWithIds.put(R.id.rb_pay, 6);
        sViewsWithIds.put(R.id.rb_card, 7);
        sViewsWithIds.put(R.id.tablayout, 8);
        sViewsWithIds.put(R.id.container, 9);
        sViewsWithIds.put(R.id.pager, 10);
    }
}
