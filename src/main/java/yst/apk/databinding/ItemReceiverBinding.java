/*
 * Binds the item_receiver row, showing a receiver bean's name and phone in two text views. setBean
 * stores the bean, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings snapshots and clears the bits, reads both strings from the bean and pushes them
 * into the text views when either bit is set. A null bean therefore shows null values rather than
 * keeping old text. The image and divider views are only exposed as fields.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;
import yst.apk.javabean.CouponReceiverBean;

public class ItemReceiverBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView img;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    /**
     * Bean shown by this row; it may be null.
     */
    @Nullable
    private CouponReceiverBean mBean;
    @NonNull
    public final View view;
    /**
     * Bit 0x1 marks a new bean and bit 0x2 a full invalidate. The value is -1 until the
     * constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate bit alone; executeBindings tests both
                // bits, so the current bean is still displayed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the bean variable, and a value of another type fails the cast. Any other id is
        // refused with false.
        if (2 == variableId) {
            setBean((CouponReceiverBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable CouponReceiverBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending invalidate: after the constructor the flags are 0x2, and this
            // call makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Announces property 2 before the rebind is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public CouponReceiverBean getBean() {
        return mBean;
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
        // Both values default to null and stay null when no bean is set.
        java.lang.String beanVIPNAME = null;
        java.lang.String beanMOBILENO = null;
        yst.apk.javabean.CouponReceiverBean bean = mBean;

        // Worked case: with flags 0x3, or with only 0x2 after invalidateAll, the mask is non-zero,
        // so the bean's fields are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean skips the getters, so both strings remain null.
                if (bean != null) {
                    // read bean.VIPNAME
                    beanVIPNAME = bean.getVIPNAME();
                    // read bean.MOBILENO
                    beanMOBILENO = bean.getMOBILENO();
                }
        }
        // Uses the same mask as the read, so the text views are only updated in a pass where the
        // values were computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanVIPNAME);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, beanMOBILENO);
        }
    }
    static {
        // No includes. There are five slots: 0 is the root, 1 and 2 are the text views found by
        // their binding tags, and 3 and 4 are found by the ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 3);
        sViewsWithIds.put(R.id.view, 4);
    }
    @NonNull
    public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which honours root and attachToRoot.
        return (ItemReceiverBinding)DataBindingUtil.<ItemReceiverBinding>inflate(inflater, R.layout.item_receiver, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReceiverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached with no parent, then checks and binds the new root.
        return bind(inflater.inflate(R.layout.item_receiver, null, false), bindingComponent);
    }
    @NonNull
    public static ItemReceiverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemReceiverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for item_receiver is accepted; any other view throws.
        if (!"layout/item_receiver_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemReceiverBinding(bindingComponent, view);
    }
    public ItemReceiverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // One tree walk fills the five slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.img = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root and both bound text views had tags only for mapping, so they are cleared.
        this.mboundView0.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPhone = (TextView) bindings[2];
        this.tvPhone.setTag(null);
        this.view = (View) bindings[4];
        // Stores this binding on the root; invalidateAll then schedules the first bind, which
        // shows the bean's values, or null if no bean is set yet.
        setRootTag(root);
        invalidateAll();
    }
}
