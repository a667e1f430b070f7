/*
 * Ties the top_view layout to one click listener: the constructor finds the layout's views into
 * public fields, and every listener change is applied later to eight clickable views (the two
 * image views and six row containers). setListener stores the listener and raises a dirty bit, and
 * invalidateAll raises another. executeBindings takes and clears those bits under the object lock,
 * then hands the current listener to the eight views. The inflate and bind factories all end in
 * the constructor, and the bind path first checks the root view's layout tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import yst.apk.R;

public class TopViewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that are only looked up, never bound, to slots 9 to 18 of the array
     * that mapBindings fills; slots 0 to 8 hold the root and the eight click targets, which are
     * found by their tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_shopName, 9);
        sViewsWithIds.put(R.id.turnover_money, 10);
        sViewsWithIds.put(R.id.vip_consume, 11);
        sViewsWithIds.put(R.id.rlExpend, 12);
        sViewsWithIds.put(R.id.expend, 13);
        sViewsWithIds.put(R.id.expand_money, 14);
        sViewsWithIds.put(R.id.recharge, 15);
        sViewsWithIds.put(R.id.recharge_money, 16);
        sViewsWithIds.put(R.id.income_money, 17);
        sViewsWithIds.put(R.id.tvCenter, 18);
    }

    @NonNull
    public final TextView expandMoney;
    @NonNull
    public final TextView expend;
    @NonNull
    public final TextView incomeMoney;
    @NonNull
    public final LinearLayout layoutSzjy;
    @NonNull
    public final LinearLayout llConsume;
    @NonNull
    public final LinearLayout llDd;
    @NonNull
    public final LinearLayout llJz;
    @NonNull
    public final LinearLayout llTrunOver;
    @NonNull
    public final TextView recharge;
    @NonNull
    public final TextView rechargeMoney;
    @NonNull
    public final RelativeLayout rlExpend;
    @NonNull
    public final RelativeLayout rlRecharge;
    @NonNull
    public final TextView turnoverMoney;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private View.OnClickListener mListener;
    @NonNull
    public final ImageView tvAddVip;
    @NonNull
    public final TextView tvCenter;
    @NonNull
    public final ImageView tvSetting;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final TextView vipConsume;
    /**
     * Bit 0x1 means the listener changed and bit 0x2 means a full rebind was asked for; the
     * starting value of -1 is overwritten by the constructor's invalidateAll call.
     */
    private long mDirtyFlags = -1;

    public TopViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 19 is one more than the highest slot used, 18, so every index read below lies inside the
        // array.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.expandMoney = (TextView) bindings[14];
        this.expend = (TextView) bindings[13];
        this.incomeMoney = (TextView) bindings[17];
        this.layoutSzjy = (LinearLayout) bindings[6];
        // Clearing the tag the view was found by leaves that view's tag free once the lookup is
        // done; views found by id keep their tags.
        this.layoutSzjy.setTag(null);
        this.llConsume = (LinearLayout) bindings[4];
        this.llConsume.setTag(null);
        this.llDd = (LinearLayout) bindings[7];
        this.llDd.setTag(null);
        this.llJz = (LinearLayout) bindings[8];
        this.llJz.setTag(null);
        this.llTrunOver = (LinearLayout) bindings[3];
        this.llTrunOver.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recharge = (TextView) bindings[15];
        this.rechargeMoney = (TextView) bindings[16];
        this.rlExpend = (RelativeLayout) bindings[12];
        this.rlRecharge = (RelativeLayout) bindings[5];
        this.rlRecharge.setTag(null);
        this.turnoverMoney = (TextView) bindings[10];
        this.tvAddVip = (ImageView) bindings[1];
        this.tvAddVip.setTag(null);
        this.tvCenter = (TextView) bindings[18];
        this.tvSetting = (ImageView) bindings[2];
        this.tvSetting.setTag(null);
        this.tvShopName = (TextView) bindings[9];
        this.vipConsume = (TextView) bindings[11];
        setRootTag(root);
        // This marks the binding dirty, so the first executeBindings sets the click listeners even
        // if setListener is never called, in which case it passes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces rather than ORs, so any earlier bits are dropped, but bit 0x2 alone
            // still passes the 0x3 test in executeBindings.
            mDirtyFlags = 2;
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
        // Only variable id 11 is accepted; any other id is left alone and reported with false so
        // the caller can tell it was not handled.
        if (11 == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed for
            // id 11.
            setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        // The field is written outside the lock; only the dirty bit is set inside it.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 11 are told about the change before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing the flags in one locked step means a setListener call that lands
            // during the view updates sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;

        // Example: right after construction the flags are 2, and 2 & 0x3 = 2, so the listener is
        // applied; after setListener alone they are 1, and 1 & 0x3 = 1, so it is applied again;
        // with 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.layoutSzjy.setOnClickListener(listener);
            this.llConsume.setOnClickListener(listener);
            this.llDd.setOnClickListener(listener);
            this.llJz.setOnClickListener(listener);
            this.llTrunOver.setOnClickListener(listener);
            this.rlRecharge.setOnClickListener(listener);
            this.tvAddVip.setOnClickListener(listener);
            this.tvSetting.setOnClickListener(listener);
        }
    }

    @NonNull
    public static TopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates against it and returns the binding it
        // builds for top_view.
        return (TopViewBinding) DataBindingUtil.<TopViewBinding>inflate(inflater, R.layout.top_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TopViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent and attachToRoot false gives a detached view, which then goes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.top_view, null, false), bindingComponent);
    }

    @NonNull
    public static TopViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TopViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is anything other than the top_view layout tag, including null, ends
        // here with a RuntimeException naming the tag it found.
        if (!"layout/top_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TopViewBinding(bindingComponent, view);
    }
}
