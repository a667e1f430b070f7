/*
 * Binds a goods screen layout to one GoodsBean, copying its code, name, gift value and seller
 * count into four views. The views also include an included toolbar binding. Setting the bean or
 * invalidating everything sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears those bits, refreshes the texts when either bit was set, and then always runs
 * the toolbar's pending bindings. The static inflate and bind methods are the entry points. Each
 * of them ends in the constructor, which maps the views and schedules the first full bind.
 */
package yst.apk.databinding;

import androidx.lifecycle.LifecycleOwner;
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
import android.widget.TextView;

import yst.apk.javabean.GoodsBean;
import yst.apk.utils.Utils;

public class NewActivityGoodsChange1Binding extends ViewDataBinding {

    /**
     * sIncludes records the included toolbar layout, and sViewsWithIds records the views found by
     * resource id; mapBindings uses both to fill the slot array in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;private static final SparseIntArray sViewsWithIds;
    static {
        // The array holds 10 slots. The toolbar is included under the root (slot 0) and takes slot
        // 5, so slots 1–4 are the views that receive bound text.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {5},
            new int[] {yst.apk.R.layout.my_toolbar});
        // These four views take slots 6–9. They are exposed as fields, but executeBindings never
        // writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(yst.apk.R.id.ll_person, 6);
        sViewsWithIds.put(yst.apk.R.id.iv_imageID, 7);
        sViewsWithIds.put(yst.apk.R.id.ll_discrib, 8);
        sViewsWithIds.put(yst.apk.R.id.btn, 9);
    }
    @NonNull
    public final Button btn;
    @NonNull
    public final EditText edSellNum;
    @NonNull
    public final ImageView ivImageID;
    @NonNull
    public final LinearLayout llDiscrib;
    @NonNull
    public final LinearLayout llPerson;
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvName;
    /**
     * mBean is the only bindable variable; it stays null until setBean or setVariable supplies it.
     */
    @Nullable
    private GoodsBean mBean;
    public NewActivityGoodsChange1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The result is indexed by slot number, so each cast below must match the slot the static
        // tables and the layout assign to that view.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[9];
        this.edSellNum = (EditText) bindings[4];
        // Views that receive bound values have their tag cleared once they have been picked up;
        // views reached only by id keep their tags.
        this.edSellNum.setTag(null);
        this.ivImageID = (ImageView) bindings[7];
        this.llDiscrib = (LinearLayout) bindings[8];
        this.llPerson = (LinearLayout) bindings[6];
        this.mboundView0 = (MyToolbarBinding) bindings[5];
        // Links the toolbar binding to this one, so lifecycle and pending-binding checks reach it
        // through the overrides below.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAddr = (TextView) bindings[2];
        this.tvAddr.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        // Forces a full bind at creation. Even if setBean is never called, the texts are filled
        // from a null bean: each getter is skipped and the Utils.getContent calls receive null, or
        // 0 for the seller count.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // This is a plain assignment, not an OR, so it replaces any earlier bits. That
                // does no harm, because 0x2 falls inside the 0x3 mask that executeBindings tests,
                // and so every text is rebound anyway.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, so a full refresh also covers the included layout.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if any dirty bit is still set here, or if the toolbar has its
            // own unbound changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only id routed to setBean; any other id returns false and changes
        // nothing.
        if (2 == variableId) {
            setBean((GoodsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bean is stored before bit 0x1 is set. A rebind triggered by that bit therefore always
     * sees the new reference, and notifyPropertyChanged(2) reports the change to any observers.
     */
    public void setBean(@Nullable GoodsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public GoodsBean getBean() {
        return mBean;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
            // The flags are copied and zeroed under the same lock that setBean uses. A setBean
            // arriving during the bind sets a fresh bit and causes another pass, instead of being
            // wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCODE = null;
        java.lang.String stringValueOfBeanGIFTINTEGRAL = null;
        java.lang.String beanNAME = null;
        java.lang.String stringValueOfBeanSellerNum = null;
        int beanSellerNum = 0;
        yst.apk.javabean.GoodsBean bean = mBean;

        // 0x3 is the bean bit (0x1) together with the full-invalidate bit (0x2); after setBean
        // alone, 0x1 & 0x3 = 0x1, so this block runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the getters are skipped, but the Utils conversions and the
                // suffix below still run. The views are then set from getContent(null) and
                // getContentZ(0), not left with stale text.
                if (bean != null) {
                    // read bean.CODE
                    beanCODE = bean.getCODE();
                    // read bean.NAME
                    beanNAME = bean.getNAME();
                    // read bean.GIFTINTEGRAL
                    stringValueOfBeanGIFTINTEGRAL = bean.getGIFTINTEGRAL();
                    // read bean.SellerNum
                    beanSellerNum = bean.getSellerNum();
                }


                // read Utils.getContent(bean.CODE)
                beanCODE = Utils.getContent(beanCODE);
                // read Utils.getContent(bean.NAME)
                beanNAME = Utils.getContent(beanNAME);
                // read Utils.getContent(bean.GIFTINTEGRAL)
                stringValueOfBeanGIFTINTEGRAL = Utils.getContent(stringValueOfBeanGIFTINTEGRAL);
                // read Utils.getContentZ(bean.SellerNum)
                stringValueOfBeanSellerNum = Utils.getContentZ(beanSellerNum);


                // read (Utils.getContent(bean.GIFTINTEGRAL)) + ("积分")
                stringValueOfBeanGIFTINTEGRAL = (stringValueOfBeanGIFTINTEGRAL) + ("积分");
        }
        // The same mask guards the writes, so the views are touched only when the values above
        // were recomputed in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The seller count goes into the editable field. Later edits by the user will be
            // overwritten by the next bean or full rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSellNum, stringValueOfBeanSellerNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfBeanGIFTINTEGRAL);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddr, beanCODE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNAME);
        }
        // This runs on every pass, whatever the flags, so the toolbar's pending changes are
        // applied even when this binding had nothing to do.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static NewActivityGoodsChange1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityGoodsChange1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewActivityGoodsChange1Binding)DataBindingUtil.<ViewDataBinding>inflate(inflater, yst.apk.R.layout.new_activity_goods_change1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewActivityGoodsChange1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityGoodsChange1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent and not attached, then validated and wrapped by
        // bind.
        return bind(inflater.inflate(yst.apk.R.layout.new_activity_goods_change1, null, false), bindingComponent);
    }
    @NonNull
    public static NewActivityGoodsChange1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityGoodsChange1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this exact layout. A missing tag (null) or another layout's tag
        // fails the equals check, and the RuntimeException carries the tag that was found.
        if (!"layout/new_activity_goods_change1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivityGoodsChange1Binding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
