/*
 * Binds the dialog_year layout: a WheelView and two TextView buttons under a root LinearLayout,
 * plus one click-listener variable. setListener marks bit 0x1 and schedules a pass, and
 * executeBindings sets that listener on both buttons. The WheelView is only exposed as a field.
 * The factories end in the tag-checked constructor, which sets the full-rebind bit and schedules
 * the first pass.
 */
package yst.apk.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import yst.apk.R;
import yst.apk.wight.view.wheelview.WheelView;

public class DialogYearBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the WheelView is mapped by id, to slot 3; the two buttons come from tags at slots 1
        // and 2.
        sViewsWithIds.put(R.id.begin_wv_birth_year, 3);
    }

    @NonNull
    public final WheelView beginWvBirthYear;
    @NonNull
    public final TextView btnMyinfoCancel;
    @NonNull
    public final TextView btnMyinfoSure;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private View.OnClickListener mListener;
    // one dirty bit per variable in setter order; bit 0x2 is the full rebind from invalidateAll
    private long mDirtyFlags = -1;

    public DialogYearBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, the buttons at 1 and 2, the WheelView at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.beginWvBirthYear = (WheelView) bindings[3];
        this.btnMyinfoCancel = (TextView) bindings[1];
        // Marker tags are cleared on the buttons and the root, not on the id-mapped WheelView.
        this.btnMyinfoCancel.setTag(null);
        this.btnMyinfoSure = (TextView) bindings[2];
        this.btnMyinfoSure.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Pending flags start at 0x2, so the first pass attaches whatever listener is set by then,
        // or null if none is.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, one above the listener's 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts id 11 only, casting to View.OnClickListener; anything else returns false.
        switch (variableId) {
            case 11:
                setListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        // Field first, bit second, so a pass that sees 0x1 reads this listener.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 11 hear of the change before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        // Example: flags 0x1 after setListener or 0x2 after invalidateAll both hit the 0x3 mask,
        // while flags 0 after a finished pass skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both buttons share one listener, which must tell the two apart by the View it
            // receives.
            this.btnMyinfoCancel.setOnClickListener(listener);
            this.btnMyinfoSure.setOnClickListener(listener);
        }
    }

    @NonNull
    public static DialogYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DialogYearBinding>inflate(inflater, R.layout.dialog_year, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogYearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogYearBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and then sent through bind's tag check.
        return bind(inflater.inflate(R.layout.dialog_year, null, false), bindingComponent);
    }

    @NonNull
    public static DialogYearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogYearBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or different tag throws RuntimeException naming the tag that was found.
        if (!"layout/dialog_year_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogYearBinding(bindingComponent, view);
    }
}
