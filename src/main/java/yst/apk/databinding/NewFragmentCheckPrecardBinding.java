/*
 * Binds the new_fragment_check_precard layout to a PreCardIssueBean and a FragmentIssueCommit.
 * setFragment sets dirty bit 0x1, setBean sets 0x2 and invalidateAll sets 0x4. executeBindings
 * takes and clears the flags under lock, then rebuilds the commit button's listener when a
 * fragment bit is set and the three texts when a bean bit is set. The bean is not observed, so
 * changes made inside it after setBean appear only after setBean or invalidateAll runs again.
 * Instances come from the static inflate and bind factories, which end in the constructor.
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
import yst.apk.fragment.dianpu.FragmentIssueCommit;
import yst.apk.javabean.dianpu.PreCardIssueBean;

public class NewFragmentCheckPrecardBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Reused across rebinds, with setValue retargeting it to the current fragment.
     */
    private OnClickListenerImpl mFragmentClickAndroidViewViewOnClickListener;
    // views
    @NonNull
    public final Button btnCommit;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    public final TextView tvNum;
    // variables
    @Nullable
    private PreCardIssueBean mBean;
    @Nullable
    private FragmentIssueCommit mFragment;

    // General variables.
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NewFragmentCheckPrecardBinding(@NonNull DataBindingComponent bindingComponent,
                                          @NonNull View root) {
        // The 0 means no observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // There are six tagged views in slots 0 to 5, with no includes and no id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[5];
        this.btnCommit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvNum = (TextView) bindings[4];
        this.tvNum.setTag(null);
        setRootTag(root);
        // The first pass binds everything, so null variables give a cleared listener and texts
        // built from null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-invalidation bit and is part of both masks, 0x5 and 0x6.
            mDirtyFlags = 0x4L;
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
        // Ids 6 and 2 are the only ids handled here. Any other id returns false.
        if (6 == variableId) {
            setFragment((FragmentIssueCommit) variable);
        }
        else if (2 == variableId) {
            setBean((PreCardIssueBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFragment(@Nullable FragmentIssueCommit Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public FragmentIssueCommit getFragment() {
        return mFragment;
    }

    public void setBean(@Nullable PreCardIssueBean Bean) {
        // The bean is only stored and flagged, and no observer is registered on it.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public PreCardIssueBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing in one locked step keeps a setter's bit for the next pass if it
            // runs during this one.
            mDirtyFlags = 0;
        }
        FragmentIssueCommit fragment = mFragment;
        OnClickListenerImpl fragmentClickAndroidViewViewOnClickListener = null;
        java.lang.String beanMoney = null;
        java.lang.String beanLimitPrice = null;
        java.lang.String beanQty = null;
        java.lang.String moneyText = null;
        java.lang.String limitText = null;
        java.lang.String qtyText = null;
        PreCardIssueBean bean = mBean;

        // Mask 0x5 is the fragment bit (0x1) plus full invalidation. A null fragment leaves the
        // listener null, so the button's handler is cleared below.
        if (((dirtyFlags & 0x5L) != 0) && (fragment != null)) {
                // read fragment::click
                fragmentClickAndroidViewViewOnClickListener = ((mFragmentClickAndroidViewViewOnClickListener == null) ? (mFragmentClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentClickAndroidViewViewOnClickListener).setValue(fragment);
        }
        // Mask 0x6 is the bean bit (0x2) plus full invalidation. A null bean leaves all three
        // values null.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    // read bean.money
                    beanMoney = bean.getMoney();
                    // read bean.limitPrice
                    beanLimitPrice = bean.getLimitPrice();
                    // read bean.qty
                    beanQty = bean.getQty();
                }

                // String.valueOf returns a non-null String unchanged and gives the text "null" for
                // null. So money "50" stays "50", and a null bean shows "null" in all three views.
                moneyText = java.lang.String.valueOf(beanMoney);
                java.lang.String limitPriceText = java.lang.String.valueOf(beanLimitPrice);
                qtyText = java.lang.String.valueOf(beanQty);

                // The limit text joins the man string, the limit price and the canuse string, in
                // that order. For example, a limit price of "100" becomes the middle part.
                java.lang.String limitPrefix = mboundView2.getResources().getString(R.string.man) + limitPriceText;
                limitText = limitPrefix + mboundView2.getResources().getString(R.string.canuse);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Reapplied on a fragment change or a full invalidation.
            this.btnCommit.setOnClickListener(fragmentClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The three texts are set only when the bean or full-invalidation bit is set.
            // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, moneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, limitText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNum, qtyText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FragmentIssueCommit value;
        /**
         * Returns null for a null fragment, so the button gets no listener instead of one with no
         * target.
         */
        public OnClickListenerImpl setValue(FragmentIssueCommit value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the fragment set by the latest setValue.
            this.value.click(view);
        }
    }

    @NonNull
    public static NewFragmentCheckPrecardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentCheckPrecardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewFragmentCheckPrecardBinding)DataBindingUtil.<NewFragmentCheckPrecardBinding>inflate(inflater, R.layout.new_fragment_check_precard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewFragmentCheckPrecardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentCheckPrecardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the result.
        return bind(inflater.inflate(R.layout.new_fragment_check_precard, null, false), bindingComponent);
    }
    @NonNull
    public static NewFragmentCheckPrecardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewFragmentCheckPrecardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
            // Any view without this layout's root tag, including one with no tag, causes a
            // RuntimeException naming the tag found.
            if (!"layout/new_fragment_check_precard_0".equals(view.getTag())) {
                throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
            }
            return new NewFragmentCheckPrecardBinding(bindingComponent, view);
    }
}
