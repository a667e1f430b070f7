/*
 * Wraps the inflated new_fragment_issue_pregoods layout and copies six string properties of a
 * PreGoodsCheckBean into five EditTexts and the goods-name TextView. A caller gets an instance
 * from inflate or bind and passes the bean to setBean, or to setVariable with id 2. That sets a
 * dirty bit and requests a rebind. The later executeBindings pass reads the bean once, runs each
 * value through Utils.getContent and writes the results to the views. The mDirtyFlags bitmask,
 * guarded by synchronizing on this, is the only state shared between the setters and the binding
 * pass. The other views are only looked up and exposed as public fields.
 */
package yst.apk.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import yst.apk.R;
import yst.apk.javabean.dianpu.PreGoodsCheckBean;
import yst.apk.utils.Utils;

public class NewFragmentIssuePregoodsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 15–28 of the bindings array. These views carry no binding expression,
     * so mapBindings finds them by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tvGoodsName1, 15);
        sViewsWithIds.put(R.id.tvPrice1, 16);
        sViewsWithIds.put(R.id.tvDisprice, 17);
        sViewsWithIds.put(R.id.tvRemark, 18);
        sViewsWithIds.put(R.id.tvStartDate1, 19);
        sViewsWithIds.put(R.id.tvStartDate, 20);
        sViewsWithIds.put(R.id.tvEndStart1, 21);
        sViewsWithIds.put(R.id.tvEndDate, 22);
        sViewsWithIds.put(R.id.tvPhone, 23);
        sViewsWithIds.put(R.id.tvAddress, 24);
        sViewsWithIds.put(R.id.ll_pic, 25);
        sViewsWithIds.put(R.id.uploading_img, 26);
        sViewsWithIds.put(R.id.tvTips, 27);
        sViewsWithIds.put(R.id.btnCommit, 28);
    }

    // views
    @NonNull
    public final android.widget.Button btnCommit;
    @NonNull
    public final android.widget.EditText etAddress;
    @NonNull
    public final android.widget.EditText etDisprice;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etPrice;
    @NonNull
    public final android.widget.EditText etRemark;
    @NonNull
    public final android.widget.LinearLayout llEndDate;
    @NonNull
    public final android.widget.LinearLayout llGoodsName;
    @NonNull
    public final android.widget.LinearLayout llPic;
    @NonNull
    public final android.widget.LinearLayout llStartDate;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvDisprice;
    @NonNull
    public final android.widget.TextView tvEndDate;
    @NonNull
    public final android.widget.TextView tvEndStart1;
    @NonNull
    public final android.widget.TextView tvGoodsName;
    @NonNull
    public final android.widget.TextView tvGoodsName1;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvPrice1;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvStartDate;
    @NonNull
    public final android.widget.TextView tvStartDate1;
    @NonNull
    public final android.widget.TextView tvTips;
    @NonNull
    public final android.widget.ImageView uploadingImg;
    // variables
    @Nullable
    private PreGoodsCheckBean mBean;

    @Nullable
    public PreGoodsCheckBean getBean() {
        return mBean;
    }

    /**
     * The order matters. The dirty bit must be set before requestRebind, or the scheduled pass
     * would see no bean bit and skip the text views. Id 2 is the same id that setVariable routes
     * to this setter.
     */
    public void setBean(@Nullable PreGoodsCheckBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * The root (slot 0) and the row containers in slots 3, 5, 7, 11 and 13 are held only so that
     * the constructor can clear their binding tags.
     */
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView5;
    private final android.widget.LinearLayout mboundView7;

    /**
     * The super call registers zero observable fields. The mDirtyFlags initializer (all bits set)
     * runs before this body, and the invalidateAll call at the end replaces it with 0x2 so the
     * first pass binds everything.
     */
    public NewFragmentIssuePregoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills 29 slots. Slots 0–14 are views tagged in the layout, and 15–28 come
        // from sViewsWithIds; for example, R.id.btnCommit maps to 28, so bindings[28] is
        // btnCommit.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.btnCommit = (android.widget.Button) bindings[28];
        this.etAddress = (android.widget.EditText) bindings[14];
        // Resets the binding marker tag once the view is captured, which leaves the view's tag
        // free. Only tagged slots get this step, because views found by id never carried a marker.
        this.etAddress.setTag(null);
        this.etDisprice = (android.widget.EditText) bindings[6];
        this.etDisprice.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[12];
        this.etPhone.setTag(null);
        this.etPrice = (android.widget.EditText) bindings[4];
        this.etPrice.setTag(null);
        this.etRemark = (android.widget.EditText) bindings[8];
        this.etRemark.setTag(null);
        this.llEndDate = (android.widget.LinearLayout) bindings[10];
        this.llEndDate.setTag(null);
        this.llGoodsName = (android.widget.LinearLayout) bindings[1];
        this.llGoodsName.setTag(null);
        this.llPic = (android.widget.LinearLayout) bindings[25];
        this.llStartDate = (android.widget.LinearLayout) bindings[9];
        this.llStartDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[24];
        this.tvDisprice = (android.widget.TextView) bindings[17];
        this.tvEndDate = (android.widget.TextView) bindings[22];
        this.tvEndStart1 = (android.widget.TextView) bindings[21];
        this.tvGoodsName = (android.widget.TextView) bindings[2];
        this.tvGoodsName.setTag(null);
        this.tvGoodsName1 = (android.widget.TextView) bindings[15];
        this.tvPhone = (android.widget.TextView) bindings[23];
        this.tvPrice1 = (android.widget.TextView) bindings[16];
        this.tvRemark = (android.widget.TextView) bindings[18];
        this.tvStartDate = (android.widget.TextView) bindings[20];
        this.tvStartDate1 = (android.widget.TextView) bindings[19];
        this.tvTips = (android.widget.TextView) bindings[27];
        this.uploadingImg = (android.widget.ImageView) bindings[26];
        // Stores this binding on the root view, so that DataBindingUtil can later return it for
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, but the discarded bean bit 0x1 and the new 0x2 both fall inside
     * executeBindings' 0x3 mask, so the next pass still rewrites every text.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit has not yet been consumed by executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 2, which tells the caller that the variable does not
     * belong to this layout. An id of 2 with a non-PreGoodsCheckBean value fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setBean((PreGoodsCheckBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The constructor registered no observable fields, so no local field id ever reaches this
     * method. Each path returns false, which means no rebind is triggered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. A setBean that lands after the snapshot sets a
     * fresh bit and requests another pass, so the change is not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String beanPRICEString = null;
        java.lang.String beanGOODSREMARKString = null;
        java.lang.String beanADDRESSString = null;
        java.lang.String beanGOODSNAMEString = null;
        java.lang.String beanTELString = null;
        java.lang.String beanDISPRICEString = null;
        PreGoodsCheckBean bean = mBean;

        // The 0x3 mask covers the bean bit 0x1 and the invalidateAll bit 0x2. For example, after
        // setBean the flags are 0x1, and 0x1 & 0x3 = 1, so the strings are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean all six strings stay null, yet they still pass through
            // Utils.getContent below before reaching the views.
            if (bean != null) {
                // read bean.PRICE
                beanPRICEString = bean.getPRICE();
                // read bean.GOODSREMARK
                beanGOODSREMARKString = bean.getGOODSREMARK();
                // read bean.ADDRESS
                beanADDRESSString = bean.getADDRESS();
                // read bean.GOODSNAME
                beanGOODSNAMEString = bean.getGOODSNAME();
                // read bean.TEL
                beanTELString = bean.getTEL();
                // read bean.DISPRICE
                beanDISPRICEString = bean.getDISPRICE();
            }


            beanPRICEString = Utils.getContent(beanPRICEString);
            beanGOODSREMARKString = Utils.getContent(beanGOODSREMARKString);
            beanADDRESSString = Utils.getContent(beanADDRESSString);
            beanGOODSNAMEString = Utils.getContent(beanGOODSNAMEString);
            beanTELString = Utils.getContent(beanTELString);
            beanDISPRICEString = Utils.getContent(beanDISPRICEString);
        }
        // Uses the same mask as the read above, so views are written only when their strings were
        // just computed. A pass with no relevant bits leaves the views untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its current text already
            // matches.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, beanADDRESSString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDisprice, beanDISPRICEString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, beanTELString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPrice, beanPRICEString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark, beanGOODSREMARKString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodsName, beanGOODSNAMEString);
        }
    }

    @NonNull
    public static NewFragmentIssuePregoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentIssuePregoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, so the parent's layout params apply and attachToRoot
        // decides whether the view is added.
        return androidx.databinding.DataBindingUtil.<NewFragmentIssuePregoodsBinding>inflate(inflater, yst.apk.R.layout.new_fragment_issue_pregoods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewFragmentIssuePregoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentIssuePregoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is detached, and then goes through bind for the
        // root tag check.
        return bind(inflater.inflate(yst.apk.R.layout.new_fragment_issue_pregoods, null, false), bindingComponent);
    }


    @NonNull
    public static NewFragmentIssuePregoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentIssuePregoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view makes bind throw, and the
        // message includes the tag that was found.
        if (!"layout/new_fragment_issue_pregoods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewFragmentIssuePregoodsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
