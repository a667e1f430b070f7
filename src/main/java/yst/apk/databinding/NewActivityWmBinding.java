/*
 * Gives typed access to the new_activity_wm layout: the root LinearLayout, an included toolbar
 * binding, five more LinearLayouts, a CardView, four EditTexts, an ImageView, a RecyclerView, nine
 * TextViews and a Button. There are 27 slots, and they are filled in two ways. Slots 1 to 6 are
 * views the layout marks with binding tags, while slots 8 to 26 come from view ids listed in the
 * static block. Slot 7 is the toolbar include. The binding holds no variables, so each rebind only
 * clears its flag and runs the toolbar binding. bind accepts only a root tagged for this layout.
 */
package yst.apk.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;

public class NewActivityWmBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(27);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btn;
    @NonNull
    public final CardView cardview;
    @NonNull
    public final EditText dtRemark;
    @NonNull
    public final EditText edAddr;
    @NonNull
    public final EditText edName;
    @NonNull
    public final EditText edPhone;
    @NonNull
    public final LinearLayout fllv;
    @NonNull
    public final ImageView imgChooseHy;
    @NonNull
    public final LinearLayout llJz;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llRs;
    /**
     * Binding of the toolbar include in slot 7, despite the 0 in its name. mboundView01 is the
     * root view.
     */
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * mboundView2 to mboundView5 are the tagged LinearLayouts in slots 2 to 5. They are kept only
     * so their tags can be cleared in the constructor.
     */
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Pending-rebind bits guarded by this object's monitor. After construction, only the value 1
     * is assigned.
     */
    private long mDirtyFlags;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvJe;
    @NonNull
    public final TextView tvOther;
    @NonNull
    public final TextView tvOtherFy;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvSpNum;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvYh;
    @NonNull
    public final TextView tvYhje;
    @NonNull
    public final TextView tvZk;

    public NewActivityWmBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits set at first, so the binding is pending before invalidateAll resets the value
        // to 1.
        this.mDirtyFlags = -1;
        // Fills the array by slot, for example R.id.btn is mapped to 26, so bindings[26] is cast
        // to Button and kept as btn.
        Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[26];
        // The fields are assigned in name order, not slot order. Only the index inside each
        // bracket decides which view a field receives.
        this.cardview = (CardView) bindings[12];
        this.dtRemark = (EditText) bindings[22];
        this.edAddr = (EditText) bindings[20];
        this.edName = (EditText) bindings[17];
        this.edPhone = (EditText) bindings[19];
        this.fllv = (LinearLayout) bindings[8];
        this.imgChooseHy = (ImageView) bindings[18];
        this.llJz = (LinearLayout) bindings[24];
        this.llRemark = (LinearLayout) bindings[6];
        // Slots 1 to 6 were found through their marker tags, so each tag is cleared once it has
        // been read, just as the root's is.
        this.llRemark.setTag(null);
        this.llRs = (LinearLayout) bindings[1];
        this.llRs.setTag(null);
        this.mboundView0 = (MyToolbarBinding) bindings[7];
        // Makes the toolbar binding a child, so it is bound along with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recycler = (RecyclerView) bindings[23];
        this.tvJe = (TextView) bindings[25];
        this.tvOther = (TextView) bindings[16];
        this.tvOtherFy = (TextView) bindings[15];
        this.tvRemark = (TextView) bindings[21];
        this.tvSpNum = (TextView) bindings[9];
        this.tvTotalPrice = (TextView) bindings[10];
        this.tvYh = (TextView) bindings[14];
        this.tvYhje = (TextView) bindings[13];
        this.tvZk = (TextView) bindings[11];
        // Stores this binding on the root view, after every field has been assigned.
        setRootTag(root);
        // Must follow the field setup, because invalidateAll uses mboundView0.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Invalidates the toolbar too, so the first pass rebinds both.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock, and the toolbar is asked after the lock is
            // released.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps nothing. Any id is accepted and reported as handled.
        return true;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding receives the same lifecycle owner.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields, no field change can need a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resets the flags before the pass. Since no own view needs values, the only real work
            // is the toolbar's pass below.
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.mboundView0);
    }

    static {
        // The include list is placed on slot 0, the root: my_toolbar goes into slot 7, using
        // R.layout.my_toolbar.
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{7}, new int[]{R.layout.my_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots are assigned in layout order starting at 8, so the tagged slots 1 to 6 and the
        // include in slot 7 stay clear of these.
        sparseIntArray.put(R.id.fllv, 8);
        sViewsWithIds.put(R.id.tv_sp_num, 9);
        sViewsWithIds.put(R.id.tv_total_price, 10);
        sViewsWithIds.put(R.id.tv_zk, 11);
        sViewsWithIds.put(R.id.cardview, 12);
        sViewsWithIds.put(R.id.tv_yhje, 13);
        sViewsWithIds.put(R.id.tv_yh, 14);
        sViewsWithIds.put(R.id.tv_other_fy, 15);
        sViewsWithIds.put(R.id.tv_other, 16);
        sViewsWithIds.put(R.id.ed_name, 17);
        sViewsWithIds.put(R.id.img_choose_hy, 18);
        sViewsWithIds.put(R.id.ed_phone, 19);
        sViewsWithIds.put(R.id.ed_addr, 20);
        sViewsWithIds.put(R.id.tv_remark, 21);
        sViewsWithIds.put(R.id.dt_remark, 22);
        sViewsWithIds.put(R.id.recycler, 23);
        sViewsWithIds.put(R.id.ll_jz, 24);
        sViewsWithIds.put(R.id.tv_je, 25);
        sViewsWithIds.put(R.id.btn, 26);
    }

    @NonNull
    public static NewActivityWmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityWmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil applies the parent's layout params and attaches the view only when
        // attachToRoot is true.
        return (NewActivityWmBinding) DataBindingUtil.inflate(inflater, R.layout.new_activity_wm, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivityWmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityWmBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root keeps only the layout params declared in the layout, and bind
        // then checks its tag.
        return bind(inflater.inflate(R.layout.new_activity_wm, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivityWmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityWmBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that is not this layout's root fails here with a RuntimeException that shows its
        // tag.
        if ("layout/new_activity_wm_0".equals(view.getTag())) {
            return new NewActivityWmBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
