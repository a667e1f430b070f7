/*
 * Binds a bottom selection dialog layout. One OnClickListener given through setListener is
 * attached to both the cancel and the confirm TextViews when executeBindings runs, so the listener
 * must tell the two apart itself, for example by view id. The WheelView is only exposed for
 * callers to fill and read. Bit 1 of the dirty mask marks a new listener and bit 2 a full rebind,
 * and the inflate and bind factories check the root tag before building the instance.
 */
package yst.apk.databinding;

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
import android.widget.TextView;

import yst.apk.R;
import yst.apk.wight.view.wheelview.WheelView;

public class BottmSelectDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;


    /**
     * Overwritten with 2 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvEnsure;
    @NonNull
    public final WheelView wheelView;

    public BottmSelectDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 is cancel and 2 is confirm, each found by binding tag, and
        // 3 is the wheel found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.tvCancel = (TextView) bindings[1];
        this.tvCancel.setTag((Object) null);
        this.tvEnsure = (TextView) bindings[2];
        this.tvEnsure.setTag((Object) null);
        this.wheelView = (WheelView) bindings[3];
        setRootTag(root);
        // Even with no listener set, the first pass runs and passes null to both
        // setOnClickListener calls.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full pass; bit 1 is set by setListener, and executeBindings acts on
            // either.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;


        // Id 11 is the one setListener reports; other ids return false, and a value that is not an
        // OnClickListener fails the cast.
        if (11 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    private android.view.View.OnClickListener mListener;

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Stored before the bit is set so the requested rebind reads this listener.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        this.requestRebind();
    }


    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step so a setListener during this pass is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read after the snapshot, so a listener stored after the flags were taken is still used,
        // and its leftover bit triggers another pass.
        android.view.View.OnClickListener listener = mListener;

        if ((dirtyFlags & 0x3L) != 0) {

            // Both views share the one listener; passing null removes any earlier listener from
            // both.
            this.tvCancel.setOnClickListener(listener);
            this.tvEnsure.setOnClickListener(listener);
        }
    }

    @NonNull
    public static BottmSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottmSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (BottmSelectDialogBinding) DataBindingUtil.inflate(inflater, R.layout.bottm_select_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BottmSelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottmSelectDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.bottm_select_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static BottmSelectDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottmSelectDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root's tag names this layout.
        if (!"layout/bottm_select_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BottmSelectDialogBinding(bindingComponent, view);
    }





    static {
        sViewsWithIds = new SparseIntArray();
        // The wheel gets no value in executeBindings, so it is located by id and stored in slot 3.
        sViewsWithIds.put(R.id.wheelView, 3);
    }
}
