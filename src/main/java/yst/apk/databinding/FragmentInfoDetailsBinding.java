/*
 * Holds direct references to the views of a form layout, including text inputs, province, city and
 * county rows with their labels, and a register label. It binds no variables and sets no view
 * values of its own. The constructor locates all eighteen views once, and callers then reach them
 * through the public fields. The dirty flag and rebind methods still run, but a rebind only clears
 * the flag, so the views stay exactly as the layout and the caller leave them.
 */
package yst.apk.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import yst.apk.R;

public class FragmentInfoDetailsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fourteen views are found by resource id. They fill slots 4 to 17, after the four tagged
     * containers in slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must match the cast at the same index in the constructor. For example,
        // slot 16 is read as the address EditText, so moving an entry to a different index would
        // break that cast.
        sViewsWithIds.put(R.id.pop, 4);
        sViewsWithIds.put(R.id.ed_company, 5);
        sViewsWithIds.put(R.id.ed_conn, 6);
        sViewsWithIds.put(R.id.layout_consume, 7);
        sViewsWithIds.put(R.id.tv_ms, 8);
        sViewsWithIds.put(R.id.tv_consume_mode, 9);
        sViewsWithIds.put(R.id.ll_Province, 10);
        sViewsWithIds.put(R.id.tv_Province, 11);
        sViewsWithIds.put(R.id.ll_City, 12);
        sViewsWithIds.put(R.id.tv_City, 13);
        sViewsWithIds.put(R.id.ll_County, 14);
        sViewsWithIds.put(R.id.tv_County, 15);
        sViewsWithIds.put(R.id.et_Address, 16);
        sViewsWithIds.put(R.id.tv_register, 17);
    }

    /**
     * Root of the layout, exposed publicly. Its binding tag is cleared in the constructor.
     */
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final EditText edCompany;
    @NonNull
    public final EditText edConn;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final RelativeLayout layoutConsume;
    @NonNull
    public final LinearLayout llCity;
    @NonNull
    public final LinearLayout llCounty;
    @NonNull
    public final LinearLayout llProvince;
    /**
     * Three inner containers held only so their binding tags can be cleared. No field or method
     * reads them after that.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    public final LinearLayout pop;
    @NonNull
    public final TextView tvCity;
    @NonNull
    public final TextView tvConsumeMode;
    @NonNull
    public final TextView tvCounty;
    @NonNull
    public final TextView tvMs;
    @NonNull
    public final TextView tvProvince;
    @NonNull
    public final TextView tvRegister;

    /**
     * The root must come from this layout, which bind checks. The 0 passed to super means no
     * observable fields are watched.
     */
    public FragmentInfoDetailsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // The array has 18 slots, one per view the constructor reads. Slots 0 to 3 are tagged and
        // slots 4 to 17 come through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);

        this.container = ((LinearLayout) bindings[0]);
        // Only the tagged views have their tags cleared. Views found by id keep whatever tag the
        // layout gave them.
        this.container.setTag(null);
        this.edCompany = ((EditText) bindings[5]);
        this.edConn = ((EditText) bindings[6]);
        this.etAddress = ((EditText) bindings[16]);
        this.layoutConsume = ((RelativeLayout) bindings[7]);
        this.llCity = ((LinearLayout) bindings[12]);
        this.llCounty = ((LinearLayout) bindings[14]);
        this.llProvince = ((LinearLayout) bindings[10]);
        this.mboundView1 = ((LinearLayout) bindings[1]);
        this.mboundView1.setTag(null);
        this.mboundView2 = ((LinearLayout) bindings[2]);
        this.mboundView2.setTag(null);
        this.mboundView3 = ((LinearLayout) bindings[3]);
        this.mboundView3.setTag(null);
        this.pop = ((LinearLayout) bindings[4]);
        this.tvCity = ((TextView) bindings[13]);
        this.tvConsumeMode = ((TextView) bindings[9]);
        this.tvCounty = ((TextView) bindings[15]);
        this.tvMs = ((TextView) bindings[8]);
        this.tvProvince = ((TextView) bindings[11]);
        this.tvRegister = ((TextView) bindings[17]);

        // Links this binding to the root view for later lookup by the data binding runtime.
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // With no variables declared, one bit is enough to mark the binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true only between invalidateAll and the next executeBindings pass, which
            // zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * No variables exist, so the method stores nothing, yet it returns true for every id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Zeroing the flag is all this pass does, because there are no bound values to push onto
        // the views.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @NonNull
    public static FragmentInfoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInfoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentInfoDetailsBinding)DataBindingUtil.<FragmentInfoDetailsBinding>inflate(inflater, R.layout.fragment_info_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentInfoDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInfoDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and then routes the result through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.fragment_info_details, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentInfoDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInfoDetailsBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout is rejected with a RuntimeException rather
        // than being bound.
        if (!"layout/fragment_info_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentInfoDetailsBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Nothing is observed, so every change report is ignored.
        return false;
    }
}
