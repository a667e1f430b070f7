/*
 * Holds the views of a shop main screen and hands one OnClickListener to seventeen of them. The
 * constructor fills a 35-slot array from the view tree, assigns the fields and calls
 * invalidateAll. setListener, or setVariable with id 11, stores the listener and sets dirty bit
 * 0x1. executeBindings then takes and clears the dirty bits under the lock and, when bit 0x1 or
 * 0x2 is set, gives that same listener to each clickable container and both icons. A handler must
 * therefore tell clicks apart by the View passed to onClick. Static inflate and bind methods
 * create instances, and bind first checks the root's tag.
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

public class NewShopMainNewBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 18 to 34 are views reached only by id. Slots 1 to 17 are left out of this table,
        // and they are the views that receive the click listener.
        sViewsWithIds.put(R.id.guideline2, 18);
        sViewsWithIds.put(R.id.ll_top, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.tv_shopName, 21);
        sViewsWithIds.put(R.id.layout_circle, 22);
        sViewsWithIds.put(R.id.income_money, 23);
        sViewsWithIds.put(R.id.tvCenter, 24);
        sViewsWithIds.put(R.id.expend, 25);
        sViewsWithIds.put(R.id.expand_money, 26);
        sViewsWithIds.put(R.id.recharge, 27);
        sViewsWithIds.put(R.id.recharge_money, 28);
        sViewsWithIds.put(R.id.turnover_money, 29);
        sViewsWithIds.put(R.id.vip_consume, 30);
        sViewsWithIds.put(R.id.ll_center, 31);
        sViewsWithIds.put(R.id.ll_itme1, 32);
        sViewsWithIds.put(R.id.linearLayout, 33);
        sViewsWithIds.put(R.id.view2, 34);
    }
    // views
    @NonNull
    public final android.widget.TextView expandMoney;
    @NonNull
    public final android.widget.TextView expend;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;
    @NonNull
    public final android.widget.TextView incomeMoney;
    @NonNull
    public final android.widget.RelativeLayout layoutCircle;
    @NonNull
    public final android.widget.LinearLayout layoutSzjy;
    @NonNull
    public final android.widget.LinearLayout linearLayout;
    @NonNull
    public final android.widget.LinearLayout llAccounts;
    @NonNull
    public final android.widget.LinearLayout llBaobiao;
    @NonNull
    public final android.widget.LinearLayout llCenter;
    @NonNull
    public final android.widget.LinearLayout llConsume;
    @NonNull
    public final android.widget.LinearLayout llDd;
    @NonNull
    public final android.widget.LinearLayout llDingdan;
    @NonNull
    public final android.widget.LinearLayout llGoods;
    @NonNull
    public final android.widget.LinearLayout llHy;
    @NonNull
    public final android.widget.LinearLayout llItme1;
    @NonNull
    public final android.widget.LinearLayout llJz;
    @NonNull
    public final android.widget.LinearLayout llPay;
    @NonNull
    public final android.widget.LinearLayout llTop;
    @NonNull
    public final android.widget.LinearLayout llTrunOver;
    @NonNull
    public final android.widget.LinearLayout llYx;
    @NonNull
    public final android.widget.LinearLayout llYysz;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView recharge;
    @NonNull
    public final android.widget.TextView rechargeMoney;
    @NonNull
    public final android.widget.RelativeLayout rlExpend;
    @NonNull
    public final android.widget.RelativeLayout rlRecharge;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView turnoverMoney;
    @NonNull
    public final android.widget.ImageView tvAddVip;
    @NonNull
    public final android.widget.TextView tvCenter;
    @NonNull
    public final android.widget.ImageView tvSetting;
    @NonNull
    public final android.widget.TextView tvShopName;
    @NonNull
    public final android.view.View view2;
    @NonNull
    public final android.widget.TextView vipConsume;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;

    public NewShopMainNewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are 35 slots, indices 0 to 34, with slot 0 the root ConstraintLayout. Every slot
        // used below and in sViewsWithIds must stay within this size.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        this.expandMoney = (android.widget.TextView) bindings[26];
        this.expend = (android.widget.TextView) bindings[25];
        this.guideline2 = (androidx.constraintlayout.widget.Guideline) bindings[18];
        this.incomeMoney = (android.widget.TextView) bindings[23];
        this.layoutCircle = (android.widget.RelativeLayout) bindings[22];
        this.layoutSzjy = (android.widget.LinearLayout) bindings[3];
        // Tags are cleared on the root and on each view that later gets the listener. Views
        // reached only by id keep their tags.
        this.layoutSzjy.setTag(null);
        this.linearLayout = (android.widget.LinearLayout) bindings[33];
        this.llAccounts = (android.widget.LinearLayout) bindings[16];
        this.llAccounts.setTag(null);
        this.llBaobiao = (android.widget.LinearLayout) bindings[13];
        this.llBaobiao.setTag(null);
        this.llCenter = (android.widget.LinearLayout) bindings[31];
        this.llConsume = (android.widget.LinearLayout) bindings[7];
        this.llConsume.setTag(null);
        this.llDd = (android.widget.LinearLayout) bindings[8];
        this.llDd.setTag(null);
        this.llDingdan = (android.widget.LinearLayout) bindings[12];
        this.llDingdan.setTag(null);
        this.llGoods = (android.widget.LinearLayout) bindings[11];
        this.llGoods.setTag(null);
        this.llHy = (android.widget.LinearLayout) bindings[10];
        this.llHy.setTag(null);
        this.llItme1 = (android.widget.LinearLayout) bindings[32];
        this.llJz = (android.widget.LinearLayout) bindings[9];
        this.llJz.setTag(null);
        this.llPay = (android.widget.LinearLayout) bindings[15];
        this.llPay.setTag(null);
        this.llTop = (android.widget.LinearLayout) bindings[19];
        this.llTrunOver = (android.widget.LinearLayout) bindings[6];
        this.llTrunOver.setTag(null);
        this.llYx = (android.widget.LinearLayout) bindings[14];
        this.llYx.setTag(null);
        this.llYysz = (android.widget.LinearLayout) bindings[17];
        this.llYysz.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recharge = (android.widget.TextView) bindings[27];
        this.rechargeMoney = (android.widget.TextView) bindings[28];
        this.rlExpend = (android.widget.RelativeLayout) bindings[4];
        this.rlExpend.setTag(null);
        this.rlRecharge = (android.widget.RelativeLayout) bindings[5];
        this.rlRecharge.setTag(null);
        this.toolbar = (androidx.appcompat.widget.Toolbar) bindings[20];
        this.turnoverMoney = (android.widget.TextView) bindings[29];
        this.tvAddVip = (android.widget.ImageView) bindings[2];
        this.tvAddVip.setTag(null);
        this.tvCenter = (android.widget.TextView) bindings[24];
        this.tvSetting = (android.widget.ImageView) bindings[1];
        this.tvSetting.setTag(null);
        this.tvShopName = (android.widget.TextView) bindings[21];
        this.view2 = (android.view.View) bindings[34];
        this.vipConsume = (android.widget.TextView) bindings[30];
        setRootTag(root);
        // Runs the first binding pass, so the listener is applied to all seventeen views. If
        // setListener was never called, that listener is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone marks a full refresh. It lies inside the 0x3 mask, so
                // executeBindings reassigns every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setListener or invalidateAll until executeBindings clears the
            // bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the "listener" variable
        if (11 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        // Null is accepted; the next pass then gives each of the seventeen views a null listener,
        // dropping their handlers.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers are told that variable 11 changed before the rebind is requested.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the bits in one locked step means a listener set during binding
            // causes one more pass instead of being missed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // listener
        android.view.View.OnClickListener listener = mListener;


        // There is no per-view bit, so any change of listener, or invalidateAll, rewires all
        // seventeen views together. Setting a non-null listener also makes each view clickable.
        if ((dirtyFlags & 0x3L) != 0) {

            this.layoutSzjy.setOnClickListener(listener);
            this.llAccounts.setOnClickListener(listener);
            this.llBaobiao.setOnClickListener(listener);
            this.llConsume.setOnClickListener(listener);
            this.llDd.setOnClickListener(listener);
            this.llDingdan.setOnClickListener(listener);
            this.llGoods.setOnClickListener(listener);
            this.llHy.setOnClickListener(listener);
            this.llJz.setOnClickListener(listener);
            this.llPay.setOnClickListener(listener);
            this.llTrunOver.setOnClickListener(listener);
            this.llYx.setOnClickListener(listener);
            this.llYysz.setOnClickListener(listener);
            this.rlExpend.setOnClickListener(listener);
            this.rlRecharge.setOnClickListener(listener);
            this.tvAddVip.setOnClickListener(listener);
            this.tvSetting.setOnClickListener(listener);
        }
    }

    @NonNull
    public static NewShopMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil and delegates to the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewShopMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate builds the binding class for new_shop_main_new, so the cast
        // holds for this layout.
        return (NewShopMainNewBinding) DataBindingUtil.inflate(inflater, R.layout.new_shop_main_new, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewShopMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewShopMainNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root and wraps it
        // through bind.
        return bind(inflater.inflate(R.layout.new_shop_main_new, null, false), bindingComponent);
    }

    @NonNull
    public static NewShopMainNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewShopMainNewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/new_shop_main_new_0". Any other view, including one
        // with a null tag, throws RuntimeException before any slots are mapped.
        if (!"layout/new_shop_main_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewShopMainNewBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so nothing here marks the binding dirty.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): null
    flag mapping end*/
}
