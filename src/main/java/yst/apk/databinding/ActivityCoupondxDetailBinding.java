/*
 * Binds the coupon detail layout to a PreCardBean, filling nine text views with its money, limit,
 * remark, dates, counts and state, and runs an included toolbar binding. setBean stores the bean,
 * sets bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings clears
 * the bits under the lock and, if either is set, recomputes every string from the bean and writes
 * all nine views. A null bean still produces text, built from null strings and zero numbers.
 * Static inflate and bind factories create instances, and bind checks the root's layout tag.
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
import yst.apk.utils.Utils;

public class ActivityCoupondxDetailBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * Slot 11 of the 14-slot array holds the my_toolbar include, placed under the root view at
     * slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * tv_phone_number and layout are found by id at slots 12 and 13; executeBindings never writes
     * to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {11},
            new int[] {yst.apk.R.layout.my_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(yst.apk.R.id.tv_phone_number, 12);
        sViewsWithIds.put(yst.apk.R.id.layout, 13);
    }
    // views
    @Nullable
    private final yst.apk.databinding.MyToolbarBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.LinearLayout layout;
    @NonNull
    public final android.widget.TextView tvFxsl;
    @NonNull
    public final android.widget.TextView tvFxzt;
    @NonNull
    public final android.widget.TextView tvGz;
    @NonNull
    public final android.widget.TextView tvLqsl;
    @NonNull
    public final android.widget.TextView tvMoney;
    @NonNull
    public final android.widget.TextView tvPhoneNumber;
    @NonNull
    public final android.widget.TextView tvRq;
    @NonNull
    public final android.widget.TextView tvSm;
    @NonNull
    public final android.widget.TextView tvSysl;
    // variables
    @Nullable
    private yst.apk.javabean.dianpu.PreCardBean mBean;

    /**
     * Slot numbers here must agree with the static tables. Slots 0 to 10 come from binding tags,
     * which are cleared once resolved, while slots 12 and 13 keep their tags.
     */
    public ActivityCoupondxDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.layout = (android.widget.LinearLayout) bindings[13];
        this.mboundView0 = (yst.apk.databinding.MyToolbarBinding) bindings[11];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvFxsl = (android.widget.TextView) bindings[7];
        this.tvFxsl.setTag(null);
        this.tvFxzt = (android.widget.TextView) bindings[10];
        this.tvFxzt.setTag(null);
        this.tvGz = (android.widget.TextView) bindings[4];
        this.tvGz.setTag(null);
        this.tvLqsl = (android.widget.TextView) bindings[8];
        this.tvLqsl.setTag(null);
        this.tvMoney = (android.widget.TextView) bindings[2];
        this.tvMoney.setTag(null);
        this.tvPhoneNumber = (android.widget.TextView) bindings[12];
        this.tvRq = (android.widget.TextView) bindings[6];
        this.tvRq.setTag(null);
        this.tvSm = (android.widget.TextView) bindings[5];
        this.tvSm.setTag(null);
        this.tvSysl = (android.widget.TextView) bindings[9];
        this.tvSysl.setTag(null);
        setRootTag(root);
        // Marks everything pending so the first pass fills all nine text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, the full-refresh bit; because executeBindings tests the mask 0x3,
                // either this bit or the bean bit 0x1 alone redoes every view.
                mDirtyFlags = 0x2L;
        }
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
        // Also reports pending work held by the toolbar include.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is accepted, cast to PreCardBean; any other id returns false.
        boolean variableSet = true;
        if (2 == variableId) {
            setBean((yst.apk.javabean.dianpu.PreCardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * There is only one bit for the bean, so any call, even with the same bean again, makes the
     * next pass recompute and rewrite all nine views.
     */
    public void setBean(@Nullable yst.apk.javabean.dianpu.PreCardBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public yst.apk.javabean.dianpu.PreCardBean getBean() {
        return mBean;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the toolbar include so both bindings share one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setBean arriving during the pass
        // schedules a fresh one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the bean is null: strings stay null, counts and dates stay 0,
        // and ISVALID stays 0.
        yst.apk.javabean.dianpu.PreCardBean bean = mBean;
        java.lang.String beanREMARK = null;
        int beanUSEQTY = 0;
        int beanQTY = 0;
        long beanENDDATE = 0;
        java.lang.String beanLIMITMONEY = null;
        long beanBEGINDATE = 0;
        int beanISVALID = 0;
        int beanRECEQTY = 0;
        java.lang.String beanMONEY = null;
        boolean beanISVALIDEq0 = false;
        java.lang.String contentRemark = null;
        java.lang.String contentUseQty = null;
        java.lang.String contentQty = null;
        java.lang.String contentReceQty = null;
        java.lang.String contentMoney = null;
        java.lang.String stateText = null;
        java.lang.String ruleText = null;
        java.lang.String limitText = null;
        java.lang.String dateText = null;
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    beanREMARK = bean.getREMARK();
                    beanUSEQTY = bean.getUSEQTY();
                    beanQTY = bean.getQTY();
                    beanENDDATE = bean.getENDDATE();
                    beanLIMITMONEY = bean.getLIMITMONEY();
                    beanBEGINDATE = bean.getBEGINDATE();
                    beanISVALID = bean.getISVALID();
                    beanRECEQTY = bean.getRECEQTY();
                    beanMONEY = bean.getMONEY();
                }
            contentRemark = Utils.getContent(beanREMARK);
            // Counts go through Utils.getContentZ and texts through Utils.getContent, so each view
            // receives the helper's string rather than the raw value.
            contentUseQty = Utils.getContentZ(beanUSEQTY);
            contentQty = Utils.getContentZ(beanQTY);
            java.lang.String endDateText = Utils.timedate(beanENDDATE);
            java.lang.String contentLimitMoney = Utils.getContent(beanLIMITMONEY);
            java.lang.String beginDateText = Utils.timedate(beanBEGINDATE);
            // ISVALID equal to 0 picks the first state literal and any other value picks the
            // second. Example: ISVALID 1 gives the second literal, while a null bean gives the
            // first because ISVALID defaults to 0.
            beanISVALIDEq0 = (beanISVALID) == (0);
            contentReceQty = Utils.getContentZ(beanRECEQTY);
            contentMoney = Utils.getContent(beanMONEY);
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanISVALIDEq0) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            stateText = beanISVALIDEq0 ? ("已停用") : ("发行中");
            // The rule text and the limit text both wrap the same limit amount. One places it
            // between two literals, the other between the R.string.man and R.string.canuse
            // resources read through mboundView3. Example: a limit of "50" lands between them
            // unchanged, and a null from getContent would be concatenated as the word null.
            ruleText = ("满") + (contentLimitMoney) + ("元可用");
            limitText = (mboundView3.getResources().getString(R.string.man)) + (contentLimitMoney) + (mboundView3.getResources().getString(R.string.canuse));
            // Joins the two Utils.timedate results, begin date first, around a separator literal.
            dateText = (beginDateText) + ("至") + (endDateText);
        }
        // Written under the same 0x3 mask as the computation, so no view is ever set from a string
        // left null by a skipped computation.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, limitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFxsl, contentQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFxzt, stateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGz, ruleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLqsl, contentReceQty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMoney, contentMoney);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRq, dateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSm, contentRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSysl, contentUseQty);
        }
        // The toolbar include is bound after this layout's own views.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityCoupondxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCoupondxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCoupondxDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_coupondx_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCoupondxDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCoupondxDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly, so the tag check in bind still applies.
        return bind(inflater.inflate(R.layout.activity_coupondx_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCoupondxDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCoupondxDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag throws a RuntimeException that
        // includes the tag found.
        if (!"layout/activity_coupondx_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCoupondxDetailBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
