/*
 * Gives typed access to the new_activity_yhhd layout: a RadioGroup with two RadioButtons, a
 * ViewPager, a bottom LinearLayout, a submit Button and an included toolbar binding. It also holds
 * one variable, a click listener for the submit Button. The variable is set through setVariable
 * with id 11 or through setListener. Both mark a dirty bit and request a rebind, and
 * executeBindings then hands the listener to btnSubmit. Dirty bit 1 means the listener changed,
 * and bit 2 means everything was invalidated.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import yst.apk.R;

public class NewActivityYhhdBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnSubmit;
    /**
     * Value 1 means the listener changed and value 2 means a full invalidate. Reads and writes
     * hold this object's monitor.
     */
    private long mDirtyFlags;
    @NonNull
    public final LinearLayout llBottom;
    /**
     * Listener that executeBindings gives to btnSubmit. Null leaves the button with no click
     * listener.
     */
    @Nullable
    private View.OnClickListener mListener;
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final RadioButton rbHdz;
    @NonNull
    public final RadioButton rbYgq;
    @NonNull
    public final RadioGroup rg;

    public NewActivityYhhdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set. invalidateAll below then replaces the value with 2.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[1];
        // The button is found through its binding tag, not an id, so the tag is cleared after
        // mapping.
        this.btnSubmit.setTag(null);
        this.llBottom = (LinearLayout) bindings[7];
        this.mboundView0 = (MyToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.pager = (ViewPager) bindings[6];
        this.rbHdz = (RadioButton) bindings[4];
        this.rbYgq = (RadioButton) bindings[5];
        this.rg = (RadioGroup) bindings[3];
        setRootTag(root);
        // Runs after all fields are set, because it dereferences mboundView0.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops any pending bit 1. This costs nothing, because executeBindings
            // tests both bits with mask 3.
            this.mDirtyFlags = 2;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while either this binding or the toolbar binding has dirty flags.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the same id setListener reports to observers. A value that is not an
        // OnClickListener throws ClassCastException here. Any other id returns false.
        if (11 == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        // The field is written outside the lock. Only the flag update below is synchronized.
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells property observers that the value under id 11 changed, and then schedules the
        // rebind that applies it.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        View.OnClickListener Listener;
        synchronized (this) {
            // The flags are copied and reset together under the lock, so a setListener call during
            // the pass leaves bit 1 set for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Listener = this.mListener;
        // Mask 3 covers both bits. After invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // listener is applied. After setListener, 1 & 3 = 1, so it is applied again.
        if ((dirtyFlags & 3) != 0) {
            this.btnSubmit.setOnClickListener(Listener);
        }
        // Runs the toolbar binding's pending work after this binding's own update.
        executeBindingsOn(this.mboundView0);
    }

    static {
        // The root, slot 0, contains the my_toolbar include, placed in slot 2.
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{2}, new int[]{R.layout.my_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rg, 3);
        sViewsWithIds.put(R.id.rb_hdz, 4);
        sViewsWithIds.put(R.id.rb_ygq, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
    }

    @NonNull
    public static NewActivityYhhdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityYhhdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which decides attachment from attachToRoot and sets layout
        // params from root.
        return (NewActivityYhhdBinding) DataBindingUtil.inflate(inflater, R.layout.new_activity_yhhd, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivityYhhdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityYhhdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed to bind for the tag check.
        return bind(inflater.inflate(R.layout.new_activity_yhhd, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivityYhhdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityYhhdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is accepted. Otherwise a RuntimeException
        // reports the tag that was found.
        if ("layout/new_activity_yhhd_0".equals(view.getTag())) {
            return new NewActivityYhhdBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
