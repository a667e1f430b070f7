/*
 * Connects the goods form to its data: text fields filled from one GuiGeBean, six clickable views
 * that share one OnClickListener, and an included toolbar. setBean and setListener each store
 * their value, set their own dirty bit and request a rebind. executeBindings then copies and
 * clears the bits under lock and tests two masks. As a result, a new bean refreshes only the texts
 * and a new listener refreshes only the click handlers. Each bean value passes through
 * Utils.getContent or Utils.getContentZ before display, except DESCNO, which is shown exactly as
 * read.
 */
package yst.apk.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityNewAddGoodsFileBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 29 slots: the included my_toolbar's binding is placed in slot 17 under the root, tagged
        // views fill slots 1 to 16, and the views found by id below take 18 to 28. This count must
        // match mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {17},
            new int[] {yst.apk.R.layout.my_toolbar});
        // executeBindings writes to none of these id-found views, so the constructor leaves their
        // tags in place.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(yst.apk.R.id.iv_code, 18);
        sViewsWithIds.put(yst.apk.R.id.layout_price, 19);
        sViewsWithIds.put(yst.apk.R.id.layout_container, 20);
        sViewsWithIds.put(yst.apk.R.id.cb_wxkc, 21);
        sViewsWithIds.put(yst.apk.R.id.layout_kcyj, 22);
        sViewsWithIds.put(yst.apk.R.id.cb_jfdh, 23);
        sViewsWithIds.put(yst.apk.R.id.layout_integral, 24);
        sViewsWithIds.put(yst.apk.R.id.ll_statu, 25);
        sViewsWithIds.put(yst.apk.R.id.cb_statu, 26);
        sViewsWithIds.put(yst.apk.R.id.uploading_img, 27);
        sViewsWithIds.put(yst.apk.R.id.view_line, 28);
    }
    // views
    @NonNull
    public final android.widget.Button btnDelete;
    @NonNull
    public final android.widget.CheckBox cbJfdh;
    @NonNull
    public final android.widget.CheckBox cbStatu;
    @NonNull
    public final android.widget.CheckBox cbWxkc;
    @NonNull
    public final android.widget.EditText edtGoodDescribe;
    @NonNull
    public final android.widget.EditText edtGoodOrder;
    @NonNull
    public final android.widget.EditText edtIntegral;
    @NonNull
    public final android.widget.EditText edtKcyj;
    /**
     * Shows the bean's PURPRICE after Utils.getContentZ.
     */
    @NonNull
    public final yst.apk.wight.MoneyEditText1 etGoodCost;
    @NonNull
    public final android.widget.EditText etGoodsname;
    /**
     * Shows the bean's PRICE after Utils.getContentZ.
     */
    @NonNull
    public final yst.apk.wight.MoneyEditText1 etSellprice;
    @NonNull
    public final android.widget.ImageView ivCode;
    @NonNull
    public final android.widget.ImageView ivTips;
    @NonNull
    public final android.widget.LinearLayout layoutContainer;
    @NonNull
    public final android.widget.LinearLayout layoutGoodsType;
    @NonNull
    public final android.widget.LinearLayout layoutIntegral;
    @NonNull
    public final android.widget.LinearLayout layoutKcyj;
    @NonNull
    public final android.widget.LinearLayout layoutPrice;
    @NonNull
    public final android.widget.LinearLayout layoutUpImg;
    @NonNull
    public final android.widget.LinearLayout llStatu;
    /**
     * This field is private, so callers reach the toolbar only through this binding's forwarding
     * methods.
     */
    @Nullable
    private final yst.apk.databinding.MyToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvAdd;
    /**
     * An EditText that shows the bean's BARCODE after Utils.getContent.
     */
    @NonNull
    public final android.widget.EditText tvCode;
    /**
     * Shows the bean's TYPENAME after Utils.getContent.
     */
    @NonNull
    public final android.widget.TextView tvGoodType;
    @NonNull
    public final android.widget.Button tvSave;
    @NonNull
    public final android.widget.ImageView uploadingImg;
    @NonNull
    public final android.view.View viewLine;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;
    /**
     * The source of every text the form shows. A null bean still runs the text pass, with each raw
     * value left null.
     */
    @Nullable
    private yst.apk.javabean.dianpu.GuiGeBean mBean;

    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    /**
     * The root and this container are held only so that the constructor can clear their binding
     * tags.
     */
    @NonNull
    private final android.widget.LinearLayout layoutContent;
    // flag 0 (0x1L): listener, flag 1 (0x2L): bean
    private long mDirtyFlags = -1;
    /**
     * No fields are observed, so the superclass gets 0. Each view that executeBindings writes to
     * has its tag cleared, along with the root and the content container. The views found by id
     * keep their tags.
     */
    public ActivityNewAddGoodsFileBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
        );
        final Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.btnDelete = (android.widget.Button) views[15];
        this.btnDelete.setTag(null);
        this.cbJfdh = (android.widget.CheckBox) views[23];
        this.cbStatu = (android.widget.CheckBox) views[26];
        this.cbWxkc = (android.widget.CheckBox) views[21];
        this.edtGoodDescribe = (android.widget.EditText) views[9];
        this.edtGoodDescribe.setTag(null);
        this.edtGoodOrder = (android.widget.EditText) views[10];
        this.edtGoodOrder.setTag(null);
        this.edtIntegral = (android.widget.EditText) views[13];
        this.edtIntegral.setTag(null);
        this.edtKcyj = (android.widget.EditText) views[12];
        this.edtKcyj.setTag(null);
        this.etGoodCost = (yst.apk.wight.MoneyEditText1) views[7];
        this.etGoodCost.setTag(null);
        this.etGoodsname = (android.widget.EditText) views[2];
        this.etGoodsname.setTag(null);
        this.etSellprice = (yst.apk.wight.MoneyEditText1) views[6];
        this.etSellprice.setTag(null);
        this.ivCode = (android.widget.ImageView) views[18];
        this.ivTips = (android.widget.ImageView) views[11];
        this.ivTips.setTag(null);
        this.layoutContainer = (android.widget.LinearLayout) views[20];
        this.layoutGoodsType = (android.widget.LinearLayout) views[3];
        this.layoutGoodsType.setTag(null);
        this.layoutIntegral = (android.widget.LinearLayout) views[24];
        this.layoutKcyj = (android.widget.LinearLayout) views[22];
        this.layoutPrice = (android.widget.LinearLayout) views[19];
        this.layoutUpImg = (android.widget.LinearLayout) views[14];
        this.layoutUpImg.setTag(null);
        this.llStatu = (android.widget.LinearLayout) views[25];
        this.toolbar = (yst.apk.databinding.MyToolbarBinding) views[17];
        setContainedBinding(this.toolbar);
        this.layoutRoot = (android.widget.LinearLayout) views[0];
        this.layoutRoot.setTag(null);
        this.layoutContent = (android.widget.LinearLayout) views[1];
        this.layoutContent.setTag(null);
        this.tvAdd = (android.widget.TextView) views[8];
        this.tvAdd.setTag(null);
        this.tvCode = (android.widget.EditText) views[5];
        this.tvCode.setTag(null);
        this.tvGoodType = (android.widget.TextView) views[4];
        this.tvGoodType.setTag(null);
        this.tvSave = (android.widget.Button) views[16];
        this.tvSave.setTag(null);
        this.uploadingImg = (android.widget.ImageView) views[27];
        this.viewLine = (android.view.View) views[28];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits above the listener bit (0x1) and the bean bit (0x2), and it falls
                // inside both masks, 0x6 and 0x5. The first pass therefore applies both the texts
                // and the listeners.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work. When no bit is set, the
            // answer comes from the toolbar binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 selects the listener and id 2 selects the bean, matching the ids each setter
        // notifies. Other ids return false. A value of the wrong type fails the cast with
        // ClassCastException.
        if (11 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (2 == variableId) {
            setBean((yst.apk.javabean.dianpu.GuiGeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next pass reattaches the six click handlers and leaves the texts
     * alone.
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
    /**
     * Sets only bit 0x2. Because the bean is not observed, changes made inside the same bean
     * object appear only after a setter call or invalidateAll schedules another pass.
     */
    public void setBean(@Nullable yst.apk.javabean.dianpu.GuiGeBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public yst.apk.javabean.dianpu.GuiGeBean getBean() {
        return mBean;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, the bean included, so no field change triggers a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets fresh bits that cause another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        yst.apk.javabean.dianpu.GuiGeBean bean = mBean;
        // Each old… local first holds the raw bean value and then its normalized form. oldProp
        // ends up holding the normalized TYPENAME, and beanDESCNO stays raw.
        java.lang.String oldProp = null;
        java.lang.String beanTYPENAME = null;
        java.lang.String oldRemark = null;
        java.lang.String oldPrice = null;
        java.lang.String beanDESCNO = null;
        java.lang.String oldName = null;
        java.lang.String oldBarCode = null;
        java.lang.String oldGiftIntegral = null;
        java.lang.String oldPurPrice = null;
        java.lang.String oldMinStockNumber = null;

        // Mask 0x6 means the bean changed or a full rebind is due. Trace for setBean alone: the
        // flags are 0x2, and 0x2 & 0x6 = 2, so the texts are recomputed. Since 0x2 & 0x5 = 0, the
        // listeners stay as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null bean every raw value stays null, and the normalization calls below
                // still receive those nulls. TYPENAME, REMARK, NAME and BARCODE go through
                // Utils.getContent. PRICE, GIFTINTEGRAL, PURPRICE and MINSTOCKNUMBER go through
                // Utils.getContentZ.
                if (bean != null) {
                    // read bean.TYPENAME
                    beanTYPENAME = bean.getTYPENAME();
                    // read bean.REMARK
                    oldRemark = bean.getREMARK();
                    // read bean.PRICE
                    oldPrice = bean.getPRICE();
                    // read bean.DESCNO
                    beanDESCNO = bean.getDESCNO();
                    // read bean.NAME
                    oldName = bean.getNAME();
                    // read bean.BARCODE
                    oldBarCode = bean.getBARCODE();
                    // read bean.GIFTINTEGRAL
                    oldGiftIntegral = bean.getGIFTINTEGRAL();
                    // read bean.PURPRICE
                    oldPurPrice = bean.getPURPRICE();
                    // read bean.MINSTOCKNUMBER
                    oldMinStockNumber = bean.getMINSTOCKNUMBER();
                }


                // read Utils.getContent(bean.TYPENAME)
                oldProp = yst.apk.utils.Utils.getContent(beanTYPENAME);
                // read Utils.getContent(bean.REMARK)
                oldRemark = yst.apk.utils.Utils.getContent(oldRemark);
                // read Utils.getContentZ(bean.PRICE)
                oldPrice = yst.apk.utils.Utils.getContentZ(oldPrice);
                // read Utils.getContent(bean.NAME)
                oldName = yst.apk.utils.Utils.getContent(oldName);
                // read Utils.getContent(bean.BARCODE)
                oldBarCode = yst.apk.utils.Utils.getContent(oldBarCode);
                // read Utils.getContentZ(bean.GIFTINTEGRAL)
                oldGiftIntegral = yst.apk.utils.Utils.getContentZ(oldGiftIntegral);
                // read Utils.getContentZ(bean.PURPRICE)
                oldPurPrice = yst.apk.utils.Utils.getContentZ(oldPurPrice);
                // read Utils.getContentZ(bean.MINSTOCKNUMBER)
                oldMinStockNumber = yst.apk.utils.Utils.getContentZ(oldMinStockNumber);
        }
        // Mask 0x5 means the listener changed or a full rebind is due. All six views get the same
        // listener instance, so that listener has to tell them apart itself.
        if ((dirtyFlags & 0x5L) != 0) {

                this.btnDelete.setOnClickListener(listener);
                this.ivTips.setOnClickListener(listener);
                this.layoutGoodsType.setOnClickListener(listener);
                this.layoutUpImg.setOnClickListener(listener);
                this.tvAdd.setOnClickListener(listener);
                this.tvSave.setOnClickListener(listener);
        }
        // This is the same 0x6 test as above, so texts are written only on passes where they were
        // computed. TextViewBindingAdapter.setText leaves a view untouched when it already shows
        // the same characters, so the cursor in an unchanged field is not reset.
        if ((dirtyFlags & 0x6L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtGoodDescribe, oldRemark);
                // DESCNO skips normalization, so a null bean or a null DESCNO passes null straight
                // to setText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtGoodOrder, beanDESCNO);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtIntegral, oldGiftIntegral);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtKcyj, oldMinStockNumber);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodCost, oldPurPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodsname, oldName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSellprice, oldPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, oldBarCode);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodType, oldProp);
        }
        // The nested toolbar binding runs its pass last, whichever bits were set.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityNewAddGoodsFileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewAddGoodsFileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivityNewAddGoodsFileBinding) androidx.databinding.DataBindingUtil.inflate(inflater, yst.apk.R.layout.activity_new_add_goods_file, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewAddGoodsFileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewAddGoodsFileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root gets no layout params from a parent.
        // bind then checks its tag.
        return bind(inflater.inflate(yst.apk.R.layout.activity_new_add_goods_file, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewAddGoodsFileBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewAddGoodsFileBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_new_add_goods_file_0. Any other view, or a
        // view with no tag, throws instead of binding the wrong layout.
        if (!"layout/activity_new_add_goods_file_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewAddGoodsFileBinding(bindingComponent, view);
    }
}
