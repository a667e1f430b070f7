/*
 * Exposes the views of a layout as fields: text inputs, image buttons, a RecyclerView, containers
 * and a button, plus a child binding for an included toolbar layout. It declares no variables, so
 * its own binding pass does nothing but clear a flag. Its work is keeping the included
 * MyToolbarBinding in step. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to that child after handling this binding's own state.
 */
package yst.apk.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import yst.apk.R;

public class NewActivityCheckoutBase6Binding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 21 slots match the count passed to mapBindings. setIncludes(0, ...) states that the
        // view in slot 0 contains the my_toolbar layout, whose binding goes into slot 4, so
        // bindings[4] becomes a MyToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {4},
            new int[] {R.layout.my_toolbar});
        // These ids fill slots 5 to 20. Slots 0 to 3 are views found through binding tags, which
        // is why the constructor clears the tags of exactly those four views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_num, 5);
        sViewsWithIds.put(R.id.tv_number, 6);
        sViewsWithIds.put(R.id.textView4, 7);
        sViewsWithIds.put(R.id.tv_time, 8);
        sViewsWithIds.put(R.id.fllv, 9);
        sViewsWithIds.put(R.id.ll_rs, 10);
        sViewsWithIds.put(R.id.img_sub, 11);
        sViewsWithIds.put(R.id.et_rs, 12);
        sViewsWithIds.put(R.id.img_add, 13);
        sViewsWithIds.put(R.id.et_ch, 14);
        sViewsWithIds.put(R.id.tv_remark, 15);
        sViewsWithIds.put(R.id.dt_remark, 16);
        sViewsWithIds.put(R.id.recycler, 17);
        sViewsWithIds.put(R.id.ll_jz, 18);
        sViewsWithIds.put(R.id.tv_je, 19);
        sViewsWithIds.put(R.id.btn, 20);
    }
    // views
    @NonNull
    public final android.widget.Button btn;
    @NonNull
    public final android.widget.EditText dtRemark;
    @NonNull
    public final android.widget.EditText etCh;
    @NonNull
    public final android.widget.EditText etRs;
    @NonNull
    public final android.widget.LinearLayout fllv;
    @NonNull
    public final android.widget.ImageView imgAdd;
    @NonNull
    public final android.widget.ImageView imgSub;
    @NonNull
    public final android.widget.LinearLayout llJz;
    @NonNull
    public final android.widget.LinearLayout llNum;
    @NonNull
    public final android.widget.LinearLayout llRemark;
    @NonNull
    public final android.widget.LinearLayout llRs;
    /**
     * Binding of the included toolbar layout, taken from slot 4. Unlike the other fields it is a
     * binding object, not a View.
     */
    @Nullable
    private final yst.apk.databinding.MyToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView tvJe;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvTime;

    public NewActivityCheckoutBase6Binding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree once and returns every view and the included binding in one array,
        // indexed by the slot numbers above.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btn = (android.widget.Button) bindings[20];
        this.dtRemark = (android.widget.EditText) bindings[16];
        this.etCh = (android.widget.EditText) bindings[14];
        this.etRs = (android.widget.EditText) bindings[12];
        this.fllv = (android.widget.LinearLayout) bindings[9];
        this.imgAdd = (android.widget.ImageView) bindings[13];
        this.imgSub = (android.widget.ImageView) bindings[11];
        this.llJz = (android.widget.LinearLayout) bindings[18];
        this.llNum = (android.widget.LinearLayout) bindings[5];
        this.llRemark = (android.widget.LinearLayout) bindings[3];
        this.llRemark.setTag(null);
        this.llRs = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (yst.apk.databinding.MyToolbarBinding) bindings[4];
        // Registers the included binding as a child of this one, so that the two are treated as
        // one binding tree.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recycler = (androidx.recyclerview.widget.RecyclerView) bindings[17];
        this.textView4 = (android.widget.TextView) bindings[7];
        this.tvJe = (android.widget.TextView) bindings[19];
        this.tvNumber = (android.widget.TextView) bindings[6];
        this.tvRemark = (android.widget.TextView) bindings[15];
        this.tvTime = (android.widget.TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so a full refresh of this screen also refreshes the
        // toolbar binding.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here. A caller that checks only this binding therefore
        // still learns that the toolbar binding needs a pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared, so any id is reported as set and the value is ignored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on so the included toolbar binding uses the same lifecycle as this
        // one.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so the only work in the pass is running the
        // child's pending bindings.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static NewActivityCheckoutBase6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityCheckoutBase6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewActivityCheckoutBase6Binding) DataBindingUtil.inflate(inflater, R.layout.new_activity_checkout_base6, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivityCheckoutBase6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityCheckoutBase6Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.new_activity_checkout_base6, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivityCheckoutBase6Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityCheckoutBase6Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the "layout/new_activity_checkout_base6_0" tag. Otherwise a
        // RuntimeException is thrown before the included binding is created.
        if (!"layout/new_activity_checkout_base6_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivityCheckoutBase6Binding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
