/*
 * Binds the new_activity_yhsp layout. It maps the inflated views into typed fields, nests a
 * MyToolbarBinding for the included my_toolbar layout, and holds one variable, a click listener
 * for btnSubmit. Setting the listener marks a dirty bit and requests a rebind. executeBindings
 * later takes and clears the flags under the object's lock, applies the listener if needed, and
 * then runs the nested toolbar binding. Invalidation, pending-binding checks and the lifecycle
 * owner are all passed down to the toolbar binding, so the two rebind together.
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

public class NewActivityYhspBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final LinearLayout llBottom;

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

    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;

    // General variables.
    private long mDirtyFlags = -1L;

    static {
        // There are eight binding slots. The root layout at slot 0 contains the my_toolbar
        // include, whose binding lands in slot 2 of the array that mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            0, new String[] {"my_toolbar"}, new int[] {2}, new int[] {R.layout.my_toolbar});
        // These views are found by id rather than by binding tag and are mapped to slots 3 to 7,
        // which the constructor casts back to their view types.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg, 3);
        sViewsWithIds.put(R.id.rb_hdz, 4);
        sViewsWithIds.put(R.id.rb_ygq, 5);
        sViewsWithIds.put(R.id.pager, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
    }

    public NewActivityYhspBinding(@NonNull DataBindingComponent bindingComponent,
                                  @NonNull View root) {
        // The final 0 means this binding observes no fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[1];
        this.btnSubmit.setTag(null);
        this.llBottom = (LinearLayout) bindings[7];
        // Slot 2 holds the included toolbar's binding, and setContainedBinding registers it as
        // contained in this one.
        this.mboundView0 = (MyToolbarBinding) bindings[2];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.pager = (ViewPager) bindings[6];
        this.rbHdz = (RadioButton) bindings[4];
        this.rbYgq = (RadioButton) bindings[5];
        this.rg = (RadioGroup) bindings[3];
        setRootTag(root);
        // Marks everything dirty so the first pass applies the listener even while it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-invalidation bit and 0x1 belongs to the listener. Assigning
            // instead of OR-ing also replaces the initial -1L.
            mDirtyFlags = 0x2L;
        }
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
        // Work still pending in the nested toolbar also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 11 is the only id handled here. Any other id returns false so the caller knows it was
        // not accepted.
        if (11 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Only the listener bit is set, under the same lock that executeBindings uses to clear
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a setter running during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;

        // Mask 0x3 covers both the listener bit and the full-invalidation bit. A null listener
        // clears the button's click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnSubmit.setOnClickListener(listener);
        }
        // Runs the toolbar binding's own pending work after this binding's.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static NewActivityYhspBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityYhspBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewActivityYhspBinding)DataBindingUtil.<NewActivityYhspBinding>inflate(inflater, R.layout.new_activity_yhsp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewActivityYhspBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityYhspBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.new_activity_yhsp, null, false), bindingComponent);
    }
    @NonNull
    public static NewActivityYhspBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityYhspBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // Only a root view carrying this layout's binding tag is accepted. Any other view,
            // including one with no tag, throws.
            if (!"layout/new_activity_yhsp_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new NewActivityYhspBinding(bindingComponent, view);
    }
}
