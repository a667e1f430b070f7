/*
 * Binds the activity_print_tm layout to a Java object: it finds six views by slot, exposes five of
 * them as fields, and puts one click listener on the two LinearLayout rows. Every inflate and bind
 * path ends in the constructor. The constructor maps the views and calls invalidateAll, so the
 * first executeBindings pass wires the listener even if setListener is never called. setListener
 * and invalidateAll only set bits in mDirtyFlags and request a rebind, and executeBindings later
 * reads and clears those bits under the object's lock before applying the listener.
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
import androidx.recyclerview.widget.RecyclerView;
import yst.apk.R;

public class ActivityPrintTmBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no binding expression are looked up by id, and the value is their
        // slot in the bindings array: tv_select_printer lands in slot 3, tv_sign in 4 and recycler
        // in 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_select_printer, 3);
        sViewsWithIds.put(R.id.tv_sign, 4);
        sViewsWithIds.put(R.id.recycler, 5);
    }

    @NonNull
    public final LinearLayout layoutSelectPrint;
    @NonNull
    public final LinearLayout layoutSign;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvSelectPrinter;
    @NonNull
    public final TextView tvSign;
    @Nullable
    private View.OnClickListener mListener;
    // bit 0x1 is the listener; bit 0x2 is the full rebind from invalidateAll
    private long mDirtyFlags = -1;

    public ActivityPrintTmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: slot 0 is the root, slots 1 and 2 are the two rows that take the listener,
        // and slots 3 to 5 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.layoutSelectPrint = (LinearLayout) bindings[1];
        // Clearing the tag removes the marker mapBindings used to find this view, which leaves the
        // tag free; the id-found views in slots 3 to 5 are not touched here.
        this.layoutSelectPrint.setTag(null);
        this.layoutSign = (LinearLayout) bindings[2];
        this.layoutSign.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[5];
        this.tvSelectPrinter = (TextView) bindings[3];
        this.tvSign = (TextView) bindings[4];
        setRootTag(root);
        // Marks a full rebind, so the first pass sets the listener on both rows, which is null if
        // setListener has not been called by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so the field initialiser's -1 (every bit set) becomes just
            // the full-rebind bit.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, so this is true from construction until executeBindings has run
            // once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Id 11 is the only variable accepted; any other id returns false, and a value that is
            // not a View.OnClickListener throws ClassCastException at the cast.
            case 11:
                setListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        // The field is written outside the lock and only the dirty bit is guarded; executeBindings
        // reads the field after it takes its snapshot of the bits.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about property 11 before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Read and clear happen in one locked step: a setListener that runs after this point
            // sets a fresh bit and schedules another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        // The mask 0x3 covers both bits. Example: a new binding holds 0x2, setListener ORs in 0x1
        // to give 0x3, and one pass installs the latest listener on both rows; with flags at 0 the
        // rows keep whatever listener they already have.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutSelectPrint.setOnClickListener(listener);
            this.layoutSign.setOnClickListener(listener);
        }
    }

    @NonNull
    public static ActivityPrintTmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrintTmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it only when attachToRoot is
        // true, and builds the binding.
        return DataBindingUtil.<ActivityPrintTmBinding>inflate(inflater, R.layout.activity_print_tm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPrintTmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrintTmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the result through bind.
        return bind(inflater.inflate(R.layout.activity_print_tm, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPrintTmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrintTmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of activity_print_tm carries this tag. A view from any other layout, or a view
        // with no tag, fails the check with a RuntimeException that names the tag it found.
        if (!"layout/activity_print_tm_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrintTmBinding(bindingComponent, view);
    }
}
