/*
 * Binds activity_pwd_set: it maps six views, one of them an included my_toolbar layout held as a
 * nested MyToolbarBinding, and sends one click listener to the switch image and the button. The
 * constructor maps the views, registers the toolbar as a child binding and calls invalidateAll,
 * which marks both this binding and the toolbar dirty. setListener sets a dirty bit and requests a
 * rebind. executeBindings clears the bits under the lock, applies the listener when needed and
 * then runs the toolbar's own pass. Invalidation, pending state and the lifecycle owner are all
 * passed on to the toolbar, so parent and child stay in step.
 */
package yst.apk.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import yst.apk.R;

public class ActivityPwdSetBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has six slots, and the include descriptor says the root (slot 0) holds one
        // my_toolbar include that lands in slot 3.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{3}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Id-only views: tv_state goes to slot 4 and edt to slot 5.
        sViewsWithIds.put(R.id.tv_state, 4);
        sViewsWithIds.put(R.id.edt, 5);
    }

    @NonNull
    public final Button btn;
    @NonNull
    public final EditText edt;
    @NonNull
    public final ImageView ivSwitch;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final MyToolbarBinding toolbar;
    @NonNull
    public final TextView tvState;
    @Nullable
    private View.OnClickListener mListener;
    // one dirty bit per variable in setter order; bit 0x2 is the full rebind from invalidateAll
    private long mDirtyFlags = -1;

    public ActivityPwdSetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots: 0 root, 1 switch image, 2 button, 3 toolbar binding, 4 state text, 5 edit text.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[2];
        // Tags are cleared only on the views mapBindings found by tag; the id-found views and the
        // toolbar keep theirs.
        this.btn.setTag(null);
        this.edt = (EditText) bindings[5];
        this.ivSwitch = (ImageView) bindings[1];
        this.ivSwitch.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (MyToolbarBinding) bindings[3];
        // Registers the toolbar as a child of this binding, so the library treats it as part of
        // this binding's passes.
        setContainedBinding(this.toolbar);
        this.tvState = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment leaves only the full-rebind bit, replacing the -1 from the initialiser.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so its first pass also runs in full.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar makes this binding pending even when its own bits are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Only variable id 11 is handled; other ids return false, and a value of the wrong
            // type throws ClassCastException.
            case 11:
                setListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        // Only the dirty bit is set under the lock; the field itself is read later by
        // executeBindings.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 11 before scheduling the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar follows the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so field changes never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear happen in one locked step, so a setListener after this point leaves
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        // Example: a fresh binding holds 0x2, setListener ORs in 0x1 to give 0x3, and one pass
        // sets the latest listener on ivSwitch and btn; edt and tvState never receive it.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivSwitch.setOnClickListener(listener);
            this.btn.setOnClickListener(listener);
        }
        // The toolbar pass runs after this binding's own views, on every pass, whatever this
        // binding's flags are.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPwdSetBinding>inflate(inflater, R.layout.activity_pwd_set, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPwdSetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and unattached, then checked by bind.
        return bind(inflater.inflate(R.layout.activity_pwd_set, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPwdSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPwdSetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not the activity_pwd_set root tag, including an untagged one, is
        // rejected with a RuntimeException.
        if (!"layout/activity_pwd_set_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPwdSetBinding(bindingComponent, view);
    }
}
