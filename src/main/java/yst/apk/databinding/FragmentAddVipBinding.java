/*
 * Holds typed references to the views of the fragment_add_vip layout and puts one shared click
 * listener on six of them. The constructor walks the inflated tree once through mapBindings,
 * stores each view in a final field, and then marks everything dirty. setListener stores the
 * listener and sets a dirty bit. The later executeBindings pass reads and clears the bits under
 * the object's lock and attaches the listener. The static inflate and bind methods create
 * instances, and bind rejects any root whose tag does not belong to this layout.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import yst.apk.R;

public class FragmentAddVipBinding extends ViewDataBinding {
    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final Button btSave;
    @NonNull
    public final EditText edtPwd;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etCardNo;
    @NonNull
    public final EditText etName;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etRemark;
    @NonNull
    public final EditText etWeixin;
    @NonNull
    public final ImageView ivTips;
    @NonNull
    public final LinearLayout layoutUpImg;
    @NonNull
    public final LinearLayout llBrithday;
    @NonNull
    public final LinearLayout llPwd;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llZk;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RadioButton rbFamale;
    @NonNull
    public final RadioButton rbMale;
    @NonNull
    public final RadioGroup rgSex;
    @NonNull
    public final TextView tvBrithday;
    @NonNull
    public final TextView tvZk;
    @NonNull
    public final ImageView uploadingImg;
    @Nullable
    private android.view.View.OnClickListener mListener;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it. Bit 0x1 marks a new listener and 0x2 is the full-invalidation
     * bit.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps view ids to slots in the bindings array for views found by id rather than by tag.
        // Slots 8 to 21 come from this table, while slots 0 to 7 are the tagged views whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_name, 8);
        sViewsWithIds.put(R.id.et_phone, 9);
        sViewsWithIds.put(R.id.et_cardNo, 10);
        sViewsWithIds.put(R.id.tv_zk, 11);
        sViewsWithIds.put(R.id.rg_sex, 12);
        sViewsWithIds.put(R.id.rb_male, 13);
        sViewsWithIds.put(R.id.rb_famale, 14);
        sViewsWithIds.put(R.id.tv_brithday, 15);
        sViewsWithIds.put(R.id.et_Remark, 16);
        sViewsWithIds.put(R.id.ll_pwd, 17);
        sViewsWithIds.put(R.id.edt_pwd, 18);
        sViewsWithIds.put(R.id.et_address, 19);
        sViewsWithIds.put(R.id.et_weixin, 20);
        sViewsWithIds.put(R.id.uploading_img, 21);
    }

    public FragmentAddVipBinding(@NonNull DataBindingComponent component,
            @NonNull View root) {
        super(component, root, 0);
        // 22 is the slot count: eight tagged views plus fourteen id-mapped ones, giving indices 0
        // to 21.
        final Object[] bindings = mapBindings(component, root, 22, sIncludes, sViewsWithIds);
        this.btSave = (Button) bindings[7];
        // Clears the tag once mapBindings has used it to find the view. Only the tagged views in
        // slots 0 to 7 get this call.
        this.btSave.setTag(null);
        this.edtPwd = (EditText) bindings[18];
        this.etAddress = (EditText) bindings[19];
        this.etCardNo = (EditText) bindings[10];
        this.etName = (EditText) bindings[8];
        this.etPhone = (EditText) bindings[9];
        this.etRemark = (EditText) bindings[16];
        this.etWeixin = (EditText) bindings[20];
        this.ivTips = (ImageView) bindings[5];
        this.ivTips.setTag(null);
        this.layoutUpImg = (LinearLayout) bindings[6];
        this.layoutUpImg.setTag(null);
        this.llBrithday = (LinearLayout) bindings[3];
        this.llBrithday.setTag(null);
        this.llPwd = (LinearLayout) bindings[17];
        this.llRemark = (LinearLayout) bindings[4];
        this.llRemark.setTag(null);
        this.llZk = (LinearLayout) bindings[2];
        this.llZk.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rbFamale = (RadioButton) bindings[14];
        this.rbMale = (RadioButton) bindings[13];
        this.rgSex = (RadioGroup) bindings[12];
        this.tvBrithday = (TextView) bindings[15];
        this.tvZk = (TextView) bindings[11];
        this.uploadingImg = (ImageView) bindings[21];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Forces the first bind pass, which applies the listener to all six clickable views while
        // mListener is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone is enough to pass the 0x3 check in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the listener's variable id, the same id setListener passes to
        // notifyPropertyChanged. A value of another type fails the cast with ClassCastException,
        // and any other id returns false without changing state.
        if (11 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and after the next bind pass it removes the click handlers from all six
     * views. The dirty bit set here is what makes executeBindings reapply the listener; storing
     * the field alone would not.
     */
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags together under the lock. A setListener call that lands after
        // this point sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Passes for a listener change (0x1), a full invalidation (0x2) or the initial -1. For
        // example, flags 0x1 give 0x1 & 0x3 = 1, so all six views are rewired.
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view gets the same listener instance, and onClick receives the clicked View,
            // which is how one handler can tell the views apart.
            this.btSave.setOnClickListener(listener);
            this.ivTips.setOnClickListener(listener);
            this.layoutUpImg.setOnClickListener(listener);
            this.llBrithday.setOnClickListener(listener);
            this.llRemark.setOnClickListener(listener);
            this.llZk.setOnClickListener(listener);
        }
    }
    @NonNull
    public static FragmentAddVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding itself. attachToRoot
        // follows the usual LayoutInflater rules.
        return (FragmentAddVipBinding)DataBindingUtil.<FragmentAddVipBinding>inflate(inflater, R.layout.fragment_add_vip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentAddVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a parent, then binds it
        // directly.
        return bind(inflater.inflate(R.layout.fragment_add_vip, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentAddVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAddVipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. A null or different tag, such as one from a
        // view of another layout, throws with the tag in the message.
        if (!"layout/fragment_add_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddVipBinding(bindingComponent, view);
    }
}
