/*
 * Binds the activity_print_setting layout and wires a single click listener to six of its views.
 * setListener or setVariable store the listener, set a dirty bit and request a rebind. The next
 * executeBindings pass then hands the listener to every one of those views. Eleven other views are
 * only exposed as fields, and any handling they need is left to the caller.
 */
package yst.apk.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import yst.apk.R;

public class ActivityPrintSettingBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes; these five views are found by id and fill slots 7 to 11, while slots 1 to 6
        // are tagged views that receive the listener.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 7);
        sViewsWithIds.put(R.id.connect_print_tv, 8);
        sViewsWithIds.put(R.id.tv_select_printer, 9);
        sViewsWithIds.put(R.id.layout_print_test, 10);
        sViewsWithIds.put(R.id.recycler, 11);
    }

    @NonNull
    public final TextView connectPrintTv;
    @NonNull
    public final ImageView ivTips;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout layoutPrintTest;
    @NonNull
    public final LinearLayout layoutSelectPrint;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ImageView switchTv;
    @NonNull
    public final TextView tvFootnote;
    @NonNull
    public final TextView tvPrintTest;
    @NonNull
    public final TextView tvSelectPrinter;
    @NonNull
    public final TextView tvTitle;
    /**
     * The only variable in this binding; it stays null until setListener or setVariable(11, …) is
     * called.
     */
    @Nullable
    private View.OnClickListener mListener;
    // one dirty bit per variable in setter order; bit 0x2 is the full rebind from invalidateAll
    private long mDirtyFlags = -1;

    public ActivityPrintSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: the root at 0, six tagged clickable views at 1 to 6, and five id lookups
        // at 7 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.connectPrintTv = (TextView) bindings[8];
        this.ivTips = (ImageView) bindings[1];
        // Views captured through a binding tag have that tag cleared; the id-found views such as
        // connectPrintTv keep theirs.
        this.ivTips.setTag(null);
        this.layout = (LinearLayout) bindings[7];
        this.layoutPrintTest = (LinearLayout) bindings[10];
        this.layoutSelectPrint = (LinearLayout) bindings[3];
        this.layoutSelectPrint.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[11];
        this.switchTv = (ImageView) bindings[2];
        this.switchTv.setTag(null);
        this.tvFootnote = (TextView) bindings[5];
        this.tvFootnote.setTag(null);
        this.tvPrintTest = (TextView) bindings[6];
        this.tvPrintTest.setTag(null);
        this.tvSelectPrinter = (TextView) bindings[9];
        this.tvTitle = (TextView) bindings[4];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which replaces a pending listener bit 0x1, but
            // executeBindings tests both bits, so the listener is still applied.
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
        switch (variableId) {
            // Id 11 is the listener variable; a value of any other type makes the cast throw
            // ClassCastException.
            case 11:
                setListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Marks only the listener bit; e.g. flags 0 become 0x1, and the next pass rewires the
            // six views.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 11 has changed, before the rebind is
        // queued.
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
        // Read once after the flags are swapped, so all six views get the same listener even if
        // setListener runs again mid-pass.
        View.OnClickListener listener = mListener;
        // The mask 0x3 covers the listener bit and the full rebind bit; e.g. the constructor's 0x2
        // makes the first pass set the still-null listener on all six views.
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener serves all six views, so it must tell them apart by the clicked view.
            this.ivTips.setOnClickListener(listener);
            this.switchTv.setOnClickListener(listener);
            this.layoutSelectPrint.setOnClickListener(listener);
            this.tvTitle.setOnClickListener(listener);
            this.tvFootnote.setOnClickListener(listener);
            this.tvPrintTest.setOnClickListener(listener);
        }
    }

    @NonNull
    public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPrintSettingBinding>inflate(inflater, R.layout.activity_print_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrintSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_print_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPrintSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPrintSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root not tagged for this layout, including one already bound whose tag is now null,
        // is rejected with a RuntimeException.
        if (!"layout/activity_print_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPrintSettingBinding(bindingComponent, view);
    }
}
