/*
 * Wraps the new_fragment_issue_prepromotion layout, which includes a my_toolbar layout with its
 * own binding. It binds two variables: a PrePromotionCheckBean whose six string properties fill
 * EditTexts, and a New_YhhdIssueActivity.Presenter that receives clicks from the commit button and
 * the begin-date and end-date rows. setPresenter and setBean each set their own dirty bit, so
 * executeBindings refreshes only the listeners or only the text, depending on what changed.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner also forward to the
 * included toolbar binding so that both stay in step.
 */
package yst.apk.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import yst.apk.activity.dianpu.yingxiao.New_YhhdIssueActivity;
import yst.apk.javabean.dianpu.PrePromotionCheckBean;
import yst.apk.utils.Utils;

public class NewFragmentIssuePrepromotionBinding extends ViewDataBinding {

    /**
     * The array has 30 slots. Slot 0, the root LinearLayout, includes my_toolbar, and that
     * layout's binding object is placed in slot 17.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{17}, new int[]{yst.apk.R.layout.my_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(yst.apk.R.id.iv_bg, 18);
        sViewsWithIds.put(yst.apk.R.id.iv_iar, 19);
        sViewsWithIds.put(yst.apk.R.id.tvCaption1, 20);
        sViewsWithIds.put(yst.apk.R.id.tvRemark1, 21);
        sViewsWithIds.put(yst.apk.R.id.tvRemark2, 22);
        sViewsWithIds.put(yst.apk.R.id.tvRemark3, 23);
        sViewsWithIds.put(yst.apk.R.id.tvBeginDate1, 24);
        sViewsWithIds.put(yst.apk.R.id.tvBeginDate, 25);
        sViewsWithIds.put(yst.apk.R.id.tvEndDate1, 26);
        sViewsWithIds.put(yst.apk.R.id.tvEndDate, 27);
        sViewsWithIds.put(yst.apk.R.id.tvPhone, 28);
        sViewsWithIds.put(yst.apk.R.id.tvAddress, 29);
    }

    // views
    @NonNull
    public final android.widget.Button btnCommit;
    @NonNull
    public final android.widget.EditText etAddress;
    @NonNull
    public final android.widget.EditText etCaption;
    @NonNull
    public final android.widget.EditText etPhone;
    @NonNull
    public final android.widget.EditText etRemark1;
    @NonNull
    public final android.widget.EditText etRemark2;
    @NonNull
    public final android.widget.EditText etRemark3;
    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final android.widget.ImageView ivIar;
    @NonNull
    public final android.widget.LinearLayout llBeginDate;
    @NonNull
    public final android.widget.LinearLayout llBg;
    @NonNull
    public final android.widget.LinearLayout llEndDate;
    @NonNull
    public final android.widget.TextView tvAddress;
    @NonNull
    public final android.widget.TextView tvBeginDate;
    @NonNull
    public final android.widget.TextView tvBeginDate1;
    @NonNull
    public final android.widget.TextView tvCaption1;
    @NonNull
    public final android.widget.TextView tvEndDate;
    @NonNull
    public final android.widget.TextView tvEndDate1;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.TextView tvRemark1;
    @NonNull
    public final android.widget.TextView tvRemark2;
    @NonNull
    public final android.widget.TextView tvRemark3;
    // variables
    @Nullable
    private New_YhhdIssueActivity.Presenter mPresenter;
    @Nullable
    private PrePromotionCheckBean mBean;
    // listeners
    private OnClickListenerImpl mPresenterOnClickAndroidViewViewOnClickListener;

    @Nullable
    public PrePromotionCheckBean getBean() {
        return mBean;
    }

    // getters
    @Nullable
    public New_YhhdIssueActivity.Presenter getPresenter() {
        return mPresenter;
    }

    /**
     * Sets the presenter bit 0x1 before requesting the rebind, so the pass resets the click
     * listeners. Id 18 is the id that setVariable routes here.
     */
    public void setPresenter(@Nullable New_YhhdIssueActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * Sets the bean bit 0x2, which only the 0x6 mask in executeBindings reacts to, so the
     * listeners are not rebuilt. Id 2 matches setVariable.
     */
    public void setBean(@Nullable PrePromotionCheckBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }


    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * mboundView0 is the toolbar's binding object, not a view. The root LinearLayout is
     * mboundView01.
     */
    private final yst.apk.databinding.MyToolbarBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    private final android.widget.LinearLayout mboundView12;
    private final android.widget.LinearLayout mboundView14;
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView4;
    private final android.widget.LinearLayout mboundView6;
    private final android.widget.LinearLayout mboundView8;

    /**
     * mapBindings fills 30 slots. Slots 0–16 are tagged views, 17 holds the included toolbar
     * binding, and 18–29 are found by id. As in the other bindings, invalidateAll at the end
     * replaces the all-ones initial flags.
     */
    public NewFragmentIssuePrepromotionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.btnCommit = (android.widget.Button) bindings[16];
        this.btnCommit.setTag(null);
        this.etAddress = (android.widget.EditText) bindings[15];
        this.etAddress.setTag(null);
        this.etCaption = (android.widget.EditText) bindings[3];
        this.etCaption.setTag(null);
        this.etPhone = (android.widget.EditText) bindings[13];
        this.etPhone.setTag(null);
        this.etRemark1 = (android.widget.EditText) bindings[5];
        this.etRemark1.setTag(null);
        this.etRemark2 = (android.widget.EditText) bindings[7];
        this.etRemark2.setTag(null);
        this.etRemark3 = (android.widget.EditText) bindings[9];
        this.etRemark3.setTag(null);
        this.ivBg = (android.widget.ImageView) bindings[18];
        this.ivIar = (android.widget.ImageView) bindings[19];
        this.llBeginDate = (android.widget.LinearLayout) bindings[10];
        this.llBeginDate.setTag(null);
        this.llBg = (android.widget.LinearLayout) bindings[1];
        this.llBg.setTag(null);
        this.llEndDate = (android.widget.LinearLayout) bindings[11];
        this.llEndDate.setTag(null);
        this.mboundView0 = (yst.apk.databinding.MyToolbarBinding) bindings[17];
        // Registers the toolbar binding as a child, so that a rebind it requests is routed through
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAddress = (android.widget.TextView) bindings[29];
        this.tvBeginDate = (android.widget.TextView) bindings[25];
        this.tvBeginDate1 = (android.widget.TextView) bindings[24];
        this.tvCaption1 = (android.widget.TextView) bindings[20];
        this.tvEndDate = (android.widget.TextView) bindings[27];
        this.tvEndDate1 = (android.widget.TextView) bindings[26];
        this.tvPhone = (android.widget.TextView) bindings[28];
        this.tvRemark1 = (android.widget.TextView) bindings[21];
        this.tvRemark2 = (android.widget.TextView) bindings[22];
        this.tvRemark3 = (android.widget.TextView) bindings[23];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 lies in both the 0x5 and 0x6 masks, so the next pass resets the listeners and the
     * text. The toolbar binding is invalidated too.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has dirty bits or if the included toolbar binding still has
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 18 goes to setPresenter and id 2 to setBean. Any other id returns false, and a value of
     * the wrong type for its id fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setPresenter((New_YhhdIssueActivity.Presenter) variable);
        } else if (2 == variableId) {
            setBean((PrePromotionCheckBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No observable fields were registered, so each local field id returns false and no rebind is
     * triggered.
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
     * Snapshots and clears the flags under the lock. Setters that run after the snapshot set new
     * bits and schedule another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        yst.apk.activity.dianpu.yingxiao.New_YhhdIssueActivity.Presenter presenter = mPresenter;
        java.lang.String beanREMARK2String = null;
        java.lang.String beanCAPTIONString = null;
        java.lang.String beanREMARK1String = null;
        java.lang.String beanADDRESSString = null;
        java.lang.String beanREMARK3String = null;
        PrePromotionCheckBean bean = mBean;
        java.lang.String beanTELString = null;

        // The 0x6 mask is bean plus invalidate. A change to the presenter alone (0x1) gives 0x1 &
        // 0x6 = 0, which skips these reads.
        if ((dirtyFlags & 0x6L) != 0) {


            // A null bean leaves all six strings null, and they still go through Utils.getContent.
            if (bean != null) {
                // read bean.REMARK2
                beanREMARK2String = bean.getREMARK2();
                // read bean.CAPTION
                beanCAPTIONString = bean.getCAPTION();
                // read bean.REMARK1
                beanREMARK1String = bean.getREMARK1();
                // read bean.ADDRESS
                beanADDRESSString = bean.getADDRESS();
                // read bean.REMARK3
                beanREMARK3String = bean.getREMARK3();
                // read bean.TEL
                beanTELString = bean.getTEL();
            }


            beanREMARK2String = Utils.getContent(beanREMARK2String);
            beanCAPTIONString = Utils.getContent(beanCAPTIONString);
            beanREMARK1String = Utils.getContent(beanREMARK1String);
            beanADDRESSString = Utils.getContent(beanADDRESSString);
            beanREMARK3String = Utils.getContent(beanREMARK3String);
            beanTELString = Utils.getContent(beanTELString);
        }
        // The 0x5 mask is presenter plus invalidate. For example, after setPresenter alone the
        // flags are 0x1: 0x1 & 0x5 is nonzero, so the listeners are reset, while 0x1 & 0x6 = 0
        // leaves the text untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            // A single OnClickListenerImpl is created on the first non-null presenter and reused
            // afterwards. All three views share it, so Presenter.onClick must tell the views apart
            // by the view argument. A null presenter passes null, which removes each view's click
            // listener.
            this.btnCommit.setOnClickListener(((android.view.View.OnClickListener) (((presenter != null ? (mPresenterOnClickAndroidViewViewOnClickListener == null ? (mPresenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnClickAndroidViewViewOnClickListener).setValue(presenter) : null)))));
            this.llBeginDate.setOnClickListener(((android.view.View.OnClickListener) (((presenter != null ? (mPresenterOnClickAndroidViewViewOnClickListener == null ? (mPresenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnClickAndroidViewViewOnClickListener).setValue(presenter) : null)))));
            this.llEndDate.setOnClickListener(((android.view.View.OnClickListener) (((presenter != null ? (mPresenterOnClickAndroidViewViewOnClickListener == null ? (mPresenterOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPresenterOnClickAndroidViewViewOnClickListener).setValue(presenter) : null)))));
        }
        // Same mask as the string reads, so the EditTexts are written only when their values were
        // just computed.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, beanADDRESSString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCaption, beanCAPTIONString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, beanTELString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark1, beanREMARK1String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark2, beanREMARK2String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRemark3, beanREMARK3String);
        }
        // Runs on every pass, whatever this binding's own flags are, so the toolbar's pending
        // bindings execute right after this layout's.
        executeBindingsOn(mboundView0);
    }

    /**
     * Forwards the owner to the toolbar binding, so that both bindings observe the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @NonNull
    public static NewFragmentIssuePrepromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentIssuePrepromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given parent, and attachToRoot decides whether the view is added to
        // it.
        return androidx.databinding.DataBindingUtil.<NewFragmentIssuePrepromotionBinding>inflate(inflater, yst.apk.R.layout.new_fragment_issue_prepromotion, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewFragmentIssuePrepromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentIssuePrepromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then goes through bind for the root tag check.
        return bind(inflater.inflate(yst.apk.R.layout.new_fragment_issue_prepromotion, null, false), bindingComponent);
    }


    @NonNull
    public static NewFragmentIssuePrepromotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentIssuePrepromotionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. Any other view throws, and the message reports
        // the tag that was found.
        if (!"layout/new_fragment_issue_prepromotion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewFragmentIssuePrepromotionBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The presenter that clicks are forwarded to. It is replaced on each executeBindings pass
         * that has a non-null presenter.
         */
        private New_YhhdIssueActivity.Presenter value;
        /**
         * Returns null for a null value, so the caller can pass the result straight to
         * setOnClickListener and clear the listener.
         */
        public OnClickListenerImpl setValue(New_YhhdIssueActivity.Presenter value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view itself, which is how the presenter can tell the commit
            // button from the date rows.
            this.value.onClick(view);
        }
    }
}
