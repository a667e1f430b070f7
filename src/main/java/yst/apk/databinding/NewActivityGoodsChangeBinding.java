/*
 * Binds a goods editing screen to an SPGLBean and one click listener. The bean's name, remark and
 * price go into three text views, and the listener goes onto three image views. The screen also
 * holds an included toolbar and several inputs and lists that are exposed but never written here.
 * Each setter sets its own dirty bit and requests a rebind. executeBindings uses those bits to
 * decide separately whether to refresh the texts, the click handlers, or both, and always finishes
 * by running the toolbar's pending bindings. Callers reach the constructor through the static
 * inflate and bind methods.
 */
package yst.apk.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import yst.apk.javabean.dianpu.SPGLBean;
import yst.apk.utils.Utils;
import yst.apk.wight.MoneyEditText;
import yst.apk.wight.MoneyEditText1;

public class NewActivityGoodsChangeBinding extends ViewDataBinding {

    /**
     * The two static tables tell mapBindings where the included toolbar and the id-located views
     * go in the 21-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;private static final SparseIntArray sViewsWithIds;
    static {
        // The toolbar, included under the root (slot 0), takes slot 8. Slots 1–7 are the views
        // bound by expression in executeBindings: the image, name, remark, price and the two
        // buttons. They also include llRemark, which is cleared of its tag but never written.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {8},
            new int[] {yst.apk.R.layout.my_toolbar});
        // Slots 9–20 are views found by id. Among them are the price, discount and quantity inputs
        // and both RecyclerViews, none of which this binding fills; the code using the class has
        // to populate them itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(yst.apk.R.id.ll_person, 9);
        sViewsWithIds.put(yst.apk.R.id.recycler_guige, 10);
        sViewsWithIds.put(yst.apk.R.id.ll_fl, 11);
        sViewsWithIds.put(yst.apk.R.id.ed_price, 12);
        sViewsWithIds.put(yst.apk.R.id.ll_unit, 13);
        sViewsWithIds.put(yst.apk.R.id.ed_zk, 14);
        sViewsWithIds.put(yst.apk.R.id.ll_discrib, 15);
        sViewsWithIds.put(yst.apk.R.id.ed_sell_num, 16);
        sViewsWithIds.put(yst.apk.R.id.tv_remark, 17);
        sViewsWithIds.put(yst.apk.R.id.dt_remark, 18);
        sViewsWithIds.put(yst.apk.R.id.recycler, 19);
        sViewsWithIds.put(yst.apk.R.id.btn, 20);
    }
    @NonNull
    public final Button btn;
    @NonNull
    public final EditText dtRemark;
    @NonNull
    public final MoneyEditText edPrice;
    @NonNull
    public final MoneyEditText1 edSellNum;
    @NonNull
    public final MoneyEditText edZk;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgSub;
    @NonNull
    public final ImageView ivImageID;
    @NonNull
    public final LinearLayout llDiscrib;
    @NonNull
    public final LinearLayout llFl;
    @NonNull
    public final LinearLayout llPerson;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llUnit;
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RecyclerView recyclerGuige;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRemark;
    /**
     * mBean feeds the three text views; mListener feeds the three click handlers. Each has its own
     * dirty bit, so changing one never rebinds the other.
     */
    @Nullable
    private SPGLBean mBean;
    @Nullable
    private View.OnClickListener mListener;
    public NewActivityGoodsChangeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slot numbers here must agree with the static tables and the layout; a mismatch shows up
        // as a ClassCastException in the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.btn = (Button) bindings[20];
        this.dtRemark = (EditText) bindings[18];
        this.edPrice = (MoneyEditText) bindings[12];
        this.edSellNum = (MoneyEditText1) bindings[16];
        this.edZk = (MoneyEditText) bindings[14];
        this.imgAdd = (ImageView) bindings[6];
        // Only the views written by executeBindings, plus llRemark and the root, have their tags
        // cleared.
        this.imgAdd.setTag(null);
        this.imgSub = (ImageView) bindings[5];
        this.imgSub.setTag(null);
        this.ivImageID = (ImageView) bindings[1];
        this.ivImageID.setTag(null);
        this.llDiscrib = (LinearLayout) bindings[15];
        this.llFl = (LinearLayout) bindings[11];
        this.llPerson = (LinearLayout) bindings[9];
        this.llRemark = (LinearLayout) bindings[7];
        this.llRemark.setTag(null);
        this.llUnit = (LinearLayout) bindings[13];
        this.mboundView0 = (MyToolbarBinding) bindings[8];
        // Links the toolbar binding so that the lifecycle owner and pending-binding checks reach
        // it through the overrides below.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.recycler = (RecyclerView) bindings[19];
        this.recyclerGuige = (RecyclerView) bindings[10];
        this.tvAddr = (TextView) bindings[3];
        this.tvAddr.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvRemark = (TextView) bindings[17];
        setRootTag(root);
        // The first full bind happens at creation. With no listener set, the three images get a
        // null click listener; with no bean, the texts are built from getContent(null).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting 0x4 alone is enough: it lies inside both the 0x6 text mask and the 0x5
                // listener mask, so every bound view is refreshed.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any of the three dirty bits is set, or while the toolbar
            // has unbound changes.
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
        // Id 11 selects the listener and id 2 the bean; the cast throws if the object is of the
        // wrong type, and unknown ids return false.
        if (11 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setBean((SPGLBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The listener is stored before bit 0x1 is set, so the rebind it requests sees the new value;
     * only the click-handler branch reruns.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Stores the bean, then sets bit 0x2; this selects only the text branch in executeBindings.
     */
    public void setBean(@Nullable SPGLBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public SPGLBean getBean() {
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
            // The snapshot and reset happen under the setters' lock, so a setter call that arrives
            // mid-bind leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is read even when its bit is clear; it is used only if the 0x5 check
        // passes.
        android.view.View.OnClickListener listener = mListener;
        java.lang.String beanREMARK = null;
        android.content.res.Resources mboundView4Resources = null;
        java.lang.String stringValueOfMboundView4ResourcesGetStringRmbBeanPRICE = null;
        java.lang.String beanNAME = null;
        yst.apk.javabean.dianpu.SPGLBean bean = mBean;
        java.lang.String beanPRICE = null;

        // 0x6 is the bean bit together with the full-invalidate bit. For example, after
        // setListener alone the flags are 0x1, and 0x1 & 0x6 = 0, so the resource lookup and
        // string building are skipped.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null bean the three fields stay null, but they are still passed through
                // Utils.getContent. The price label is still built from the R.string.rmb text
                // followed by getContent(null).
                if (bean != null) {
                    // read bean.REMARK
                    beanREMARK = bean.getREMARK();
                    // read bean.PRICE
                    beanPRICE = bean.getPRICE();
                    // read bean.NAME
                    beanNAME = bean.getNAME();
                }


                // read Utils.getContent(bean.REMARK)
                beanREMARK = Utils.getContent(beanREMARK);
                // read Utils.getContent(bean.PRICE)
                beanPRICE = Utils.getContent(beanPRICE);
                // read Utils.getContent(bean.NAME)
                beanNAME = Utils.getContent(beanNAME);
                // read mboundView4.getResources()
                mboundView4Resources = mboundView4.getResources();


                // read mboundView4.getResources().getString(R.string.rmb)
                stringValueOfMboundView4ResourcesGetStringRmbBeanPRICE = mboundView4Resources.getString(R.string.rmb);


                // read (mboundView4.getResources().getString(R.string.rmb)) + (Utils.getContent(bean.PRICE))
                stringValueOfMboundView4ResourcesGetStringRmbBeanPRICE = (stringValueOfMboundView4ResourcesGetStringRmbBeanPRICE) + (beanPRICE);
        }
        // 0x5 is the listener bit together with the full-invalidate bit. After setBean alone the
        // flags are 0x2, and 0x2 & 0x5 = 0, so the handlers are not reassigned.
        if ((dirtyFlags & 0x5L) != 0) {

            // The same listener serves the add, subtract and main image. Its code must tell the
            // clicks apart by the view it receives; passing null removes the handler from all
            // three.
            this.imgAdd.setOnClickListener(listener);
            this.imgSub.setOnClickListener(listener);
            this.ivImageID.setOnClickListener(listener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView4 shows the currency text joined directly to the price, with no separator
            // between them.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringValueOfMboundView4ResourcesGetStringRmbBeanPRICE);
            // tvAddr receives the bean's REMARK, not an address field; this binding reads no other
            // bean field into it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddr, beanREMARK);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanNAME);
        }
        // This runs on every pass, so the included toolbar's changes are applied even when neither
        // variable changed.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static NewActivityGoodsChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityGoodsChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the new_activity_goods_change layout through DataBindingUtil and casts the
        // result to this class.
        return (NewActivityGoodsChangeBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, yst.apk.R.layout.new_activity_goods_change, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewActivityGoodsChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityGoodsChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(yst.apk.R.layout.new_activity_goods_change, null, false), bindingComponent);
    }
    @NonNull
    public static NewActivityGoodsChangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityGoodsChangeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal the expected layout string exactly. A null tag or one from
        // another layout variant throws, with the found tag in the message.
        if (!"layout/new_activity_goods_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivityGoodsChangeBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
