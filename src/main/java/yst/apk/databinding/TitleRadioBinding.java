/*
 * Holds typed references to a RadioGroup and its two RadioButtons inside the root LinearLayout of
 * R.layout.title_radio. Each inflate overload reaches the constructor either through
 * DataBindingUtil or through bind, which accepts only a root carrying this layout's tag. The
 * constructor maps the tree in one walk, clears the root tag and schedules a rebind. With no
 * variables or observed fields, that rebind only resets the dirty flags, and callers work with the
 * view fields directly.
 */
package yst.apk.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import yst.apk.R;

/**
 * Binding for R.layout.title_radio: two radio buttons that a screen puts in its toolbar's title container
 * to switch between its pages.
 */
public class TitleRadioBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The group is in slot 1 and the buttons in slots 2 and 3. The root takes slot 0, giving
        // the constructor's array length of 4.
        sViewsWithIds.put(R.id.rg, 1);
        sViewsWithIds.put(R.id.rb1, 2);
        sViewsWithIds.put(R.id.rb2, 3);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioGroup rg;
    // bit 0x1 is the full rebind from invalidateAll
    private long mDirtyFlags = -1;

    public TitleRadioBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One walk fills every slot. Any field whose type differs from the view in the layout
        // makes its cast throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Nulling the tag makes bind throw if it is called on this root again.
        this.mboundView0.setTag(null);
        this.rg = (RadioGroup) bindings[1];
        this.rb1 = (RadioButton) bindings[2];
        this.rb2 = (RadioButton) bindings[3];
        setRootTag(root);
        // Flags go from -1 to 0x1 and the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run once, because the flags are non-zero from
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so only invalidateAll dirties the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Unlike the other bindings, this one does not copy the flags before zeroing them,
            // since none are read. The effect is the same: pending work ends.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static TitleRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent supplies the layout params, and the view is attached to it only when
        // attachToRoot is true.
        return DataBindingUtil.<TitleRadioBinding>inflate(inflater, R.layout.title_radio, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TitleRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleRadioBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.title_radio, null, false), bindingComponent);
    }

    @NonNull
    public static TitleRadioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TitleRadioBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, including roots already bound, whose
        // tag is now null.
        if (!"layout/title_radio_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TitleRadioBinding(bindingComponent, view);
    }
}
