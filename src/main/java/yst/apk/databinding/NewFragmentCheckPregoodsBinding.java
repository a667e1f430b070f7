/*
 * Binds a PreGoodsCheckBean to the views of the new_fragment_check_pregoods layout. The
 * constructor resolves the views once. setBean or invalidateAll then sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later reads the bean and writes five TextViews. mDirtyFlags
 * is read and written only under the instance lock and is shared between the setters and the
 * binding pass. A null remark, address or phone shows as empty text, a null goods name shows the
 * shopname string, and the price gets the rmb string as a prefix.
 */
package yst.apk.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;
import yst.apk.javabean.dianpu.PreGoodsCheckBean;

public class NewFragmentCheckPregoodsBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final ImageView ivGoods;
    @NonNull
    private final LinearLayout boundView0;
    @NonNull
    private final LinearLayout boundView1;
    @NonNull
    private final TextView boundView2;
    @NonNull
    private final TextView boundView3;
    @NonNull
    private final LinearLayout boundView4;
    @NonNull
    private final LinearLayout boundView5;
    @NonNull
    private final LinearLayout boundView7;
    @NonNull
    private final LinearLayout boundView9;
    /**
     * May be null; then remark, address and phone show empty text and the name view shows the
     * shopname string.
     */
    @Nullable
    private PreGoodsCheckBean bean;
    /**
     * Bit 1 means the bean changed and bit 2 means a full rebind; the starting value -1 is
     * replaced with 2 by the constructor's invalidateAll call before any binding pass runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvMiaoshu;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRemark;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivGoods, 11);
        viewsWithIds.put(R.id.tvPrice, 12);
        viewsWithIds.put(R.id.tvDate, 13);
        viewsWithIds.put(R.id.tv_miaoshu, 14);
        viewsWithIds.put(R.id.btnCommit, 15);
    }

    public NewFragmentCheckPregoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are registered, so onFieldChange never has anything to react to.
        super(bindingComponent, root, 0);
        // Resolves all 16 view slots in one walk of the tree; each view's slot comes from its tag
        // or from viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 16, includes, viewsWithIds);
        this.btnCommit = (Button) bindings[15];
        this.ivGoods = (ImageView) bindings[11];
        this.boundView0 = (LinearLayout) bindings[0];
        // Views found by tag have their tag cleared once captured, while views found by id, such
        // as btnCommit and ivGoods, keep theirs.
        this.boundView0.setTag(null);
        this.boundView1 = (LinearLayout) bindings[1];
        this.boundView1.setTag(null);
        this.boundView2 = (TextView) bindings[2];
        this.boundView2.setTag(null);
        this.boundView3 = (TextView) bindings[3];
        this.boundView3.setTag(null);
        this.boundView4 = (LinearLayout) bindings[4];
        this.boundView4.setTag(null);
        this.boundView5 = (LinearLayout) bindings[5];
        this.boundView5.setTag(null);
        this.boundView7 = (LinearLayout) bindings[7];
        this.boundView7.setTag(null);
        this.boundView9 = (LinearLayout) bindings[9];
        this.boundView9.setTag(null);
        this.tvAddress = (TextView) bindings[10];
        this.tvAddress.setTag(null);
        // tvDate, tvMiaoshu, tvPrice, ivGoods and btnCommit are never written by executeBindings,
        // so callers fill them directly.
        this.tvDate = (TextView) bindings[13];
        this.tvMiaoshu = (TextView) bindings[14];
        this.tvPhone = (TextView) bindings[8];
        this.tvPhone.setTag(null);
        this.tvPrice = (TextView) bindings[12];
        this.tvRemark = (TextView) bindings[6];
        this.tvRemark.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Forces a first binding pass that fills every text even if setBean is never called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, because bit 2 already satisfies every (dirtyFlags &
            // 3) test and so covers a pending bean change too.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the bean bit 1, means executeBindings still has work.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the bean variable, the same id sent to notifyPropertyChanged; any other id
        // returns false to report that this layout does not hold it.
        if (2 == variableId) {
            // A value that is not a PreGoodsCheckBean passed with id 2 fails here with
            // ClassCastException.
            setBean((PreGoodsCheckBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable PreGoodsCheckBean Bean) {
        // Only the dirty bit is guarded by the lock; the field itself is written outside it.
        this.bean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property 2, then schedules executeBindings rather than running it
        // immediately.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public PreGoodsCheckBean getBean() {
        return this.bean;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together means a setBean that arrives during this pass sets bit 1
        // again and gets its own pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String tvAddressJavaLangStringBean = null;
        String stringUtilsGetStringR0_string_shopname = null;
        String beanGoodsnameBean = null;
        PreGoodsCheckBean bean = this.bean;
        String beanDiscountJavaLangStringRmbAndTvPriceAndroidStringRmb = null;
        String beanTelBeanTel = null;
        String tvPhoneJavaLangStringBean = null;
        String beanGoodsremarkBean = null;
        boolean beanGoodsremarkBeanNull = false;
        boolean goodsIsEmpty1 = false;
        boolean beanTelBeanTelNull = false;
        boolean addressIsEmpty = false;
        // low bits mark a changed bean or a full rebind; higher bits record which null fallback applies
        if ((dirtyFlags & 3) != 0) {
            String beanDiscount = null;
            // With a null bean every getter result stays null, so all four null flags below become
            // true and every fallback is used.
            if (bean != null) {
                beanGoodsremarkBean = bean.getGOODSREMARK();
                tvAddressJavaLangStringBean = bean.getADDRESS();
                beanGoodsnameBean = bean.getGOODSNAME();
                beanTelBeanTel = bean.getTEL();
                beanDiscount = bean.getDISPRICE();
            }
            beanGoodsremarkBeanNull = beanGoodsremarkBean == null;
            addressIsEmpty = tvAddressJavaLangStringBean == null;
            goodsIsEmpty1 = beanGoodsnameBean == null;
            if (beanTelBeanTel == null) {
                beanTelBeanTelNull = true;
            }
            // The discount becomes text here, e.g. a DISPRICE of "25" gives "25", which is
            // appended after the rmb string at the end of this block.
            String tvPriceJavaLangStringBean = String.valueOf(beanDiscount);
            // Each null check records its branch as a pair of bits: remark 4/8, goods name 16/32,
            // phone 64/128, address 256/512. These bits exist only in this local copy and never
            // reach mDirtyFlags.
            if ((dirtyFlags & 3) != 0) {
                if (beanGoodsremarkBeanNull) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (addressIsEmpty) {
                    dirtyFlags |= 512;
                } else {
                    dirtyFlags |= 256;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (goodsIsEmpty1) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if ((dirtyFlags & 3) != 0) {
                if (beanTelBeanTelNull) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            // Result: the rmb resource text directly followed by the discount text.
            beanDiscountJavaLangStringRmbAndTvPriceAndroidStringRmb = this.boundView3.getResources().getString(R.string.rmb) + tvPriceJavaLangStringBean;
        }
        String beanGoodsremarkBeanJavaLangStringBADDRESSTelJavaLangStringBean = null;
        // Only a non-null remark is converted; a null one is replaced by an empty string further
        // down.
        if ((dirtyFlags & 4) != 0) {
            beanGoodsremarkBeanJavaLangStringBADDRESSTelJavaLangStringBean = String.valueOf(beanGoodsremarkBean);
        }
        String telJavaLangStringBEanTel = null;
        if ((dirtyFlags & 64) != 0) {
            telJavaLangStringBEanTel = String.valueOf(beanTelBeanTel);
        }
        String beanGoodsnameandAndroidStringShopnameandRemarkandTel = null;
        if ((dirtyFlags & 3) != 0) {
            // A missing goods name puts the shopname resource text in boundView2, e.g. GOODSNAME
            // null gives that string, while "Tea" gives Tea.
            if (goodsIsEmpty1) {
                stringUtilsGetStringR0_string_shopname = this.boundView2.getResources().getString(R.string.shopname);
                beanGoodsnameandAndroidStringShopnameandRemarkandTel = stringUtilsGetStringR0_string_shopname;
            } else {
                beanGoodsnameandAndroidStringShopnameandRemarkandTel = beanGoodsnameBean;
            }
        }
        String addressJavaLangStringBEANADDRESS = null;
        if ((dirtyFlags & 256) != 0) {
            addressJavaLangStringBEANADDRESS = String.valueOf(tvAddressJavaLangStringBean);
        }
        String address = null;
        String remarkandTelAndroidStringNullAndRemark = null;
        String telJavaLangStringBEanTelAndTelAndroidStringNullAndTel = null;
        // The locals are reused to hold the final texts: each null field becomes "" and each
        // non-null field its String.valueOf form, so a null TEL leaves tvPhone empty.
        if ((dirtyFlags & 3) != 0) {
            if (beanGoodsremarkBeanNull) {
                beanGoodsremarkBean = "";
            } else {
                beanGoodsremarkBean = beanGoodsremarkBeanJavaLangStringBADDRESSTelJavaLangStringBean;
            }
            remarkandTelAndroidStringNullAndRemark = beanGoodsremarkBean;
            if (beanTelBeanTelNull) {
                beanTelBeanTel = "";
            } else {
                beanTelBeanTel = telJavaLangStringBEanTel;
            }
            telJavaLangStringBEanTelAndTelAndroidStringNullAndTel = beanTelBeanTel;
            if (addressIsEmpty) {
                tvAddressJavaLangStringBean = "";
            } else {
                tvAddressJavaLangStringBean = addressJavaLangStringBEANADDRESS;
            }
            address = tvAddressJavaLangStringBean;
        }
        // All five texts are rewritten together whenever bit 1 or 2 was set, so any bean change
        // refreshes every bound text.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.boundView2, beanGoodsnameandAndroidStringShopnameandRemarkandTel);
            TextViewBindingAdapter.setText(this.boundView3, beanDiscountJavaLangStringRmbAndTvPriceAndroidStringRmb);
            TextViewBindingAdapter.setText(this.tvAddress, address);
            TextViewBindingAdapter.setText(this.tvPhone, telJavaLangStringBEanTelAndTelAndroidStringNullAndTel);
            TextViewBindingAdapter.setText(this.tvRemark, remarkandTelAndroidStringNullAndRemark);
        }
    }

    @NonNull
    public static NewFragmentCheckPregoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; root and attachToRoot are passed through to
        // DataBindingUtil.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentCheckPregoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewFragmentCheckPregoodsBinding) DataBindingUtil.inflate(inflater, R.layout.new_fragment_check_pregoods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewFragmentCheckPregoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentCheckPregoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.new_fragment_check_pregoods, null, false), bindingComponent);
    }

    @NonNull
    public static NewFragmentCheckPregoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentCheckPregoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; a view whose tag is anything else makes bind
        // throw.
        if ("layout/new_fragment_check_pregoods_0".equals(view.getTag())) {
            return new NewFragmentCheckPregoodsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered, so no field change ever asks for a rebind.
        return false;
    }
}
