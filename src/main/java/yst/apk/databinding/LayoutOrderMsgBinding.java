/*
 * Binds a layout of text views to a NotesConfigurationBean. The constructor pulls the views out of
 * the inflated tree, and setBean stores the bean and marks it dirty. executeBindings later reads
 * the bean's fields, passes each through Utils.getContent or Utils.getContentZ, and writes the
 * results into seven text views. The setters and executeBindings share mDirtyFlags under the
 * object's lock: setters set bits and executeBindings takes and clears them. The static inflate
 * and bind factories create instances, and bind rejects a root view whose tag does not name this
 * layout.
 */
package yst.apk.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import yst.apk.R;
import yst.apk.javabean.baobiao.NotesConfigurationBean;
import yst.apk.utils.Utils;

public class LayoutOrderMsgBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array filled by mapBindings. Slots 8 to 10 hold
        // views that have ids but no binding expressions, so the constructor does not clear their
        // tags and executeBindings never writes them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_number, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.tv_address, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvFavorable;
    @NonNull
    public final android.widget.TextView tvIntegral;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvOtherFee;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvRemark;
    // variables
    @Nullable
    private NotesConfigurationBean mBean;

    public LayoutOrderMsgBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an 11-slot array, one slot per view this layout exposes. Slots 0 to 7 are views
        // reached through their binding tags, which is why each of them gets setTag(null) below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[10];
        this.tvFavorable = (android.widget.TextView) bindings[2];
        this.tvFavorable.setTag(null);
        this.tvIntegral = (android.widget.TextView) bindings[4];
        this.tvIntegral.setTag(null);
        this.tvMoney = (android.widget.TextView) bindings[1];
        this.tvMoney.setTag(null);
        this.tvName = (android.widget.TextView) bindings[9];
        this.tvNumber = (android.widget.TextView) bindings[8];
        this.tvOtherFee = (android.widget.TextView) bindings[3];
        this.tvOtherFee.setTag(null);
        this.tvPhone = (android.widget.TextView) bindings[6];
        this.tvPhone.setTag(null);
        this.tvRemark = (android.widget.TextView) bindings[7];
        this.tvRemark.setTag(null);
        setRootTag(root);
        // Runs last so that the first executeBindings pass finds a flag set and writes the views
        // even before any bean is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the "null" flag from the mapping at the bottom of the class. It falls
                // inside the 0x3L mask tested in executeBindings, so a full invalidate still
                // rewrites every text view when mBean is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a bind is still owed, whether it came from setBean (0x1) or
            // invalidateAll (0x2).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 maps to the bean. Every other id returns false, so the caller learns
        // that this layout has no such variable.
        if (2 == variableId) {
            setBean((NotesConfigurationBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable NotesConfigurationBean Bean) {
        // The field is assigned before the dirty bit is set, so the pass scheduled by
        // requestRebind reads the new bean. A null bean is accepted, and executeBindings then
        // passes nulls to the Utils helpers.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public NotesConfigurationBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so changes made inside an already-set bean reach the views
        // only after setBean or invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setBean call made while this pass runs
        // then sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rEMARK = null;
        java.lang.String cUSTOMERNAME = null;
        java.lang.String cUSTOMERPHONE = null;
        java.lang.String fAVORMONEY = null;
        java.lang.String oTHERMONEY = null;
        java.lang.String rEMARKBiz = null;
        java.lang.String fAVORMONEYBiz = null;
        java.lang.String gETINTEGRAL = null;
        java.lang.String gETINTEGRALBiz = null;
        yst.apk.javabean.baobiao.NotesConfigurationBean bean = mBean;
        java.lang.String cUSTOMERNAMEBiz = null;
        java.lang.String cUSTOMERPHONEBiz = null;
        java.lang.String oTHERMONEYBiz = null;
        java.lang.String moneyStr = null;
        java.lang.String goodsMoneyBiz = null;
        java.lang.String money = null;
        java.lang.String moneyTvMoneyResourcesGetStringRMBMo = null;

        // The 0x3L mask covers both flags. For example, flags of 0x1 after setBean or 0x2 after
        // invalidateAll each lead to a full recompute, and flags of 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {


            // When bean is null every local stays null, yet all of them still go through
            // Utils.getContent or getContentZ. The views therefore show whatever those helpers
            // return for null.
            if (bean != null) {
                // read bean.REMARK
                rEMARK = bean.getREMARK();
                // read bean.CUSTOMERNAME
                cUSTOMERNAME = bean.getCUSTOMERNAME();
                // read bean.CUSTOMERPHONE
                cUSTOMERPHONE = bean.getCUSTOMERPHONE();
                // read bean.FAVORMONEY
                fAVORMONEY = bean.getFAVORMONEY();
                // read bean.OTHERMONEY
                oTHERMONEY = bean.getOTHERMONEY();
                // read bean.goodsMoney
                money = bean.getGoodsMoney();
                // read bean.GETINTEGRAL
                gETINTEGRAL = bean.getGETINTEGRAL();
            }


            // read Utils.getContent(bean.REMARK)
            rEMARKBiz = Utils.getContent(rEMARK);
            // read Utils.getContentZ(bean.FAVORMONEY)
            fAVORMONEYBiz = Utils.getContentZ(fAVORMONEY);
            // read Utils.getContentZ(bean.GETINTEGRAL)
            gETINTEGRALBiz = Utils.getContentZ(gETINTEGRAL);
            // read Utils.getContent(bean.CUSTOMERNAME)
            cUSTOMERNAMEBiz = Utils.getContent(cUSTOMERNAME);
            // read Utils.getContentZ(bean.OTHERMONEY)
            oTHERMONEYBiz = Utils.getContentZ(oTHERMONEY);
            // read Utils.getContent(bean.CUSTOMERPHONE)
            cUSTOMERPHONEBiz = Utils.getContent(cUSTOMERPHONE);
            // read Utils.getContentZ(bean.goodsMoney)
            goodsMoneyBiz = Utils.getContentZ(money);
            // read tvMoney.getResources().getString(R.string.rmb)
            moneyTvMoneyResourcesGetStringRMBMo = tvMoney.getResources().getString(R.string.rmb);


            // read tvMoney.getResources().getString(R.string.rmb) + Utils.getContentZ(bean.goodsMoney)
            moneyStr = moneyTvMoneyResourcesGetStringRMBMo + goodsMoneyBiz;
        }
        // Same mask as above, so the strings computed in the first block are applied in the same
        // pass.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cUSTOMERNAMEBiz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFavorable, fAVORMONEYBiz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIntegral, gETINTEGRALBiz);
            // tvMoney is the only view whose text is combined: the R.string.rmb resource, read
            // through tvMoney's resources, is prefixed to getContentZ(goodsMoney).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, moneyStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOtherFee, oTHERMONEYBiz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, cUSTOMERPHONEBiz);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, rEMARKBiz);
        }
    }

    @NonNull
    public static LayoutOrderMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOrderMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the base binding type, hence the cast to this class.
        return (LayoutOrderMsgBinding) DataBindingUtil.inflate(inflater, R.layout.layout_order_msg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutOrderMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOrderMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the root tag check
        // still applies.
        return bind(inflater.inflate(R.layout.layout_order_msg, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutOrderMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutOrderMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the "layout/layout_order_msg_0" tag. Any other view, including one
        // with a null tag, throws a RuntimeException before any field is assigned.
        if (!"layout/layout_order_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutOrderMsgBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
