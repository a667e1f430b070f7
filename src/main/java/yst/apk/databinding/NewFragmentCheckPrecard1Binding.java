/*
 * Binds the new_fragment_check_precard1 layout to three variables: a PreCardCheckBean, a
 * PreCardBean and a FragmentCheckCard1. Each setter stores its value, ORs its own dirty bit (bean
 * 0x1, card bean 0x2, fragment 0x4) and requests a rebind, while invalidateAll uses 0x8, which
 * every mask in executeBindings includes. executeBindings takes and clears the flags under lock.
 * It then recomputes only the groups whose bits are set: the card bean's counts and limit text,
 * the button listener from the fragment, and the bean's money, status and button text. The
 * PreCardCheckBean is also observed, so a whole-object change notification from it marks its bit
 * dirty without setBean being called again.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;
import yst.apk.fragment.dianpu.FragmentCheckCard1;
import yst.apk.javabean.PreCardCheckBean;
import yst.apk.javabean.dianpu.PreCardBean;
import yst.apk.utils.Utils;

public class NewFragmentCheckPrecard1Binding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Reused across rebinds. setValue points it at the current fragment instead of creating a new
     * listener on each pass.
     */
    private OnClickListenerImpl mFragmentClickAndroidViewViewOnClickListener;
    // views
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final LinearLayout llStatus;
    @NonNull
    public final LinearLayout llUseNum;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    // variables
    @Nullable
    private PreCardCheckBean mBean;
    @Nullable
    private PreCardBean mCardBean;
    @Nullable
    private FragmentCheckCard1 mFragment;

    // General variables.
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NewFragmentCheckPrecard1Binding(@NonNull DataBindingComponent bindingComponent,
                                           @NonNull View root) {
        // The 1 is the number of observed local fields. Field 0 is the PreCardCheckBean registered
        // in setBean.
        super(bindingComponent, root, 1);
        // There are twelve tagged views in slots 0 to 11, with no includes and no id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[11];
        this.btnCommit.setTag(null);
        this.llStatus = (LinearLayout) bindings[3];
        this.llStatus.setTag(null);
        this.llUseNum = (LinearLayout) bindings[9];
        this.llUseNum.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // Starts with every bit dirty so the first pass fills every text and the listener, using
        // default values for variables that are not yet set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-invalidation bit and is part of the masks 0x9, 0xa and 0xc that
            // executeBindings tests.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Ids 3, 6 and 2 map to the card bean, the fragment and the bean. Any other id returns
        // false.
        if (3 == variableId) {
            setCardBean((PreCardBean) variable);
        }
        else if (6 == variableId) {
            setFragment((FragmentCheckCard1) variable);
        }
        else if (2 == variableId) {
            setBean((PreCardCheckBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCardBean(@Nullable PreCardBean CardBean) {
        this.mCardBean = CardBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public PreCardBean getCardBean() {
        return mCardBean;
    }

    public void setFragment(@Nullable FragmentCheckCard1 Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public FragmentCheckCard1 getFragment() {
        return mFragment;
    }

    public void setBean(@Nullable PreCardCheckBean Bean) {
        // Moves the observation held in slot 0 from the previous bean to this one, so later
        // notifications from it reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public PreCardCheckBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so its object is the currently set bean.
                return onChangeBean((PreCardCheckBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(PreCardCheckBean Bean, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notification naming a single property returns false and causes no rebind. Only a
        // whole-object notification does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass keeps
            // its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PreCardBean cardBean = mCardBean;
        FragmentCheckCard1 fragment = mFragment;
        PreCardCheckBean bean = mBean;
        int cardBeanUSEQTY = 0;
        int cardBeanQTY = 0;
        int cardBeanRECEQTY = 0;
        java.lang.String cardBeanLIMITMONEY = null;
        java.lang.String useQtyText = null;
        java.lang.String qtyText = null;
        java.lang.String receQtyText = null;
        java.lang.String limitText = null;
        int beanISVALID = 0;
        java.lang.String beanMONEY = null;
        boolean beanIsValid = false;
        boolean beanIsInvalid = false;
        java.lang.String moneyText = null;
        java.lang.String commitText = null;
        java.lang.String statusText = null;
        OnClickListenerImpl fragmentClickAndroidViewViewOnClickListener = null;

        // Mask 0xa is the card bean bit (0x2) plus full invalidation (0x8). With a null card bean
        // the three counts stay 0 and show "0", and the limit text is built around
        // Utils.getContent of null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (cardBean != null) {
                    // read cardBean.USEQTY
                    cardBeanUSEQTY = cardBean.getUSEQTY();
                    // read cardBean.QTY
                    cardBeanQTY = cardBean.getQTY();
                    // read cardBean.LIMITMONEY
                    cardBeanLIMITMONEY = cardBean.getLIMITMONEY();
                    // read cardBean.RECEQTY
                    cardBeanRECEQTY = cardBean.getRECEQTY();
                }

                useQtyText = java.lang.String.valueOf(cardBeanUSEQTY);
                qtyText = java.lang.String.valueOf(cardBeanQTY);
                java.lang.String limitMoney = Utils.getContent(cardBeanLIMITMONEY);
                receQtyText = java.lang.String.valueOf(cardBeanRECEQTY);

                // The limit text joins the man string, Utils.getContent's result for the limit
                // money, and the canuse string, in that order. Both strings are read through
                // mboundView2's resources.
                java.lang.String limitPrefix = mboundView2.getResources().getString(R.string.man) + limitMoney;
                limitText = limitPrefix + mboundView2.getResources().getString(R.string.canuse);
        }
        // Mask 0xc is the fragment bit (0x4) plus full invalidation. With a null fragment the
        // listener stays null and the button's click handler is cleared below.
        if (((dirtyFlags & 0xcL) != 0) && (fragment != null)) {
                // read fragment::click
                fragmentClickAndroidViewViewOnClickListener = ((mFragmentClickAndroidViewViewOnClickListener == null) ? (mFragmentClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentClickAndroidViewViewOnClickListener).setValue(fragment);
        }
        // Mask 0x9 is the bean bit (0x1) plus full invalidation. A null bean leaves ISVALID at 0,
        // so it is handled as invalid.
        if ((dirtyFlags & 0x9L) != 0) {

                if (bean != null) {
                    // read bean.ISVALID
                    beanISVALID = bean.getISVALID();
                    // read bean.MONEY
                    beanMONEY = bean.getMONEY();
                }

                // Any non-zero ISVALID counts as valid. For example, 1 or -1 gives beanIsValid
                // true and beanIsInvalid false, while 0 gives the reverse.
                beanIsValid = beanISVALID != 0;
                beanIsInvalid = beanISVALID == 0;
                moneyText = Utils.getContent(beanMONEY);
            if((dirtyFlags & 0x9L) != 0) {
                if(beanIsValid) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(beanIsInvalid) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // the button offers to stop issuing a valid card or to resume an invalid one
                commitText = beanIsValid ? "\u505c\u6b62\u53d1\u884c" : "\u6062\u590d\u53d1\u884c";
                // The status shows the stop string when ISVALID is 0 and the released string
                // otherwise. Together with the button text, ISVALID 0 selects the second literal
                // above and ISVALID 1 selects the first.
                statusText = ((beanIsInvalid) ? (mboundView4.getResources().getString(R.string.stop)) : (mboundView4.getResources().getString(R.string.released)));
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs on a fragment change or a full invalidation, so the old listener is either
            // replaced or cleared.
            this.btnCommit.setOnClickListener(fragmentClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Texts are applied only after every value is computed. TextViewBindingAdapter.setText
            // skips the update when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnCommit, commitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, moneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, statusText);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // These four views depend only on the card bean, so they are refreshed under the same
            // mask that computed their texts.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, useQtyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, limitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, qtyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, receQtyText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FragmentCheckCard1 value;
        /**
         * Returns null for a null fragment, so the caller ends up with no listener rather than one
         * whose target is missing.
         */
        public OnClickListenerImpl setValue(FragmentCheckCard1 value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the fragment most recently passed to setValue.
            this.value.click(view);
        }
    }

    @NonNull
    public static NewFragmentCheckPrecard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentCheckPrecard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewFragmentCheckPrecard1Binding)DataBindingUtil.<NewFragmentCheckPrecard1Binding>inflate(inflater, R.layout.new_fragment_check_precard1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewFragmentCheckPrecard1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentCheckPrecard1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the result.
        return bind(inflater.inflate(R.layout.new_fragment_check_precard1, null, false), bindingComponent);
    }
    @NonNull
    public static NewFragmentCheckPrecard1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentCheckPrecard1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // Rejects any view whose tag is not this layout's root tag and includes the tag it
            // found in the RuntimeException.
            if (!"layout/new_fragment_check_precard1_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new NewFragmentCheckPrecard1Binding(bindingComponent, view);
    }
}
