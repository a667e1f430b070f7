/*
 * Binds the parameter-setting layout to a nested toolbar binding and 18 directly exposed views in
 * 21 slots. The only bound state is one click listener, set through setListener or setVariable
 * with id 11. executeBindings gives that same listener to the eleven clickable icons, rows and
 * text views. Seven more views are located by id only and get no binding. Instances come from the
 * inflate overloads or from bind, which first checks the root view's tag.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import yst.apk.R;

public class ActivityParameterSettingBinding extends ViewDataBinding {
    /**
     * Says that slot 0, the root LinearLayout, includes my_toolbar in slot 13. It is set up in the
     * static block and used by mapBindings in every constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids to slots 14 to 20 for views that have an id but no expression. Slots 1 to 12 are
     * found through binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText edJf;
    @NonNull
    public final ImageView ivAdjustMsg;
    @NonNull
    public final ImageView ivConsumeMsg;
    @NonNull
    public final TextView ivIntegral;
    @NonNull
    public final ImageView ivJfdx;
    @NonNull
    public final ImageView ivRechargeMsg;
    @NonNull
    public final ImageView ivSendMsgAuto;
    @NonNull
    public final ImageView ivTips;
    @NonNull
    public final ImageView ivTipsJf;
    @NonNull
    public final RelativeLayout layoutConsume;
    @NonNull
    public final RelativeLayout layoutDesk;
    @NonNull
    public final RelativeLayout layoutIntegral;
    @NonNull
    public final LinearLayout layoutMsg;
    @NonNull
    public final LinearLayout llJf;
    @NonNull
    public final TextView reserveTv;
    @NonNull
    public final TextView tv;
    @NonNull
    public final TextView tvConsumeMode;
    @NonNull
    public final TextView tvDeskMode;
    @NonNull
    public final TextView tvJf;
    /**
     * Binding of the included toolbar from slot 13. Invalidation, pending checks, lifecycle owner
     * and execution are each passed on to it.
     */
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * One listener shared by all eleven clickable views. Its callback must tell them apart by the
     * View it receives.
     */
    @Nullable
    private View.OnClickListener mListener;
    /**
     * Bit 1 means the listener changed and bit 2 means rebind everything. It starts at -1, with
     * all bits set, and is read and written only under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public ActivityParameterSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 21-entry array indexed by slot. Each cast below assumes the layout puts that
        // exact view type in that slot, otherwise ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        // edJf, ivIntegral, llJf, tv and the three mode and points text views are found by id, so
        // their tags are left untouched.
        this.edJf = (EditText) bindings[20];
        this.ivAdjustMsg = (ImageView) bindings[9];
        // Views with binding expressions have the lookup tag cleared once mapBindings has found
        // them.
        this.ivAdjustMsg.setTag((Object) null);
        this.ivConsumeMsg = (ImageView) bindings[8];
        this.ivConsumeMsg.setTag((Object) null);
        this.ivIntegral = (TextView) bindings[16];
        this.ivJfdx = (ImageView) bindings[11];
        this.ivJfdx.setTag((Object) null);
        this.ivRechargeMsg = (ImageView) bindings[7];
        this.ivRechargeMsg.setTag((Object) null);
        this.ivSendMsgAuto = (ImageView) bindings[5];
        this.ivSendMsgAuto.setTag((Object) null);
        this.ivTips = (ImageView) bindings[4];
        this.ivTips.setTag((Object) null);
        this.ivTipsJf = (ImageView) bindings[10];
        this.ivTipsJf.setTag((Object) null);
        this.layoutConsume = (RelativeLayout) bindings[1];
        this.layoutConsume.setTag((Object) null);
        this.layoutDesk = (RelativeLayout) bindings[2];
        this.layoutDesk.setTag((Object) null);
        this.layoutIntegral = (RelativeLayout) bindings[3];
        this.layoutIntegral.setTag((Object) null);
        this.layoutMsg = (LinearLayout) bindings[6];
        this.layoutMsg.setTag((Object) null);
        this.llJf = (LinearLayout) bindings[19];
        this.mboundView0 = (MyToolbarBinding) bindings[13];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag((Object) null);
        this.reserveTv = (TextView) bindings[12];
        this.reserveTv.setTag((Object) null);
        this.tv = (TextView) bindings[17];
        this.tvConsumeMode = (TextView) bindings[14];
        this.tvDeskMode = (TextView) bindings[15];
        this.tvJf = (TextView) bindings[18];
        this.setRootTag(root);
        // Forces a full first pass, so the listener is applied to all eleven views even while it
        // is still null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies outside the setter's bit but inside the mask 3 used in executeBindings,
            // so the listener block runs on the next pass.
            this.mDirtyFlags = 2L;
        }

        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the toolbar also makes this binding report pending.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only id 11 is accepted, and it goes to setListener. A non-listener value throws
     * ClassCastException at the cast. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (11 == variableId) {
            this.setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // The flag is set under the lock so it cannot be lost between executeBindings reading
            // the flags and clearing them.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(11);
        // The rebind is only scheduled here, so several setter calls before the next frame lead to
        // one pass.
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reads and resets the flags in one locked step. A listener set while the views are
            // being updated marks bit 1 again and is applied by the next pass.
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener listener = this.mListener;
        // 3 covers the setter bit 1 and the invalidate bit 2. For example, after setListener(l)
        // the flags are 1 and 1 & 3 = 1, so all eleven views receive l. A null listener clears it
        // on all of them.
        if ((dirtyFlags & 3L) != 0L) {
            this.ivAdjustMsg.setOnClickListener(listener);
            this.ivConsumeMsg.setOnClickListener(listener);
            this.ivJfdx.setOnClickListener(listener);
            this.ivRechargeMsg.setOnClickListener(listener);
            this.ivSendMsgAuto.setOnClickListener(listener);
            this.ivTips.setOnClickListener(listener);
            this.ivTipsJf.setOnClickListener(listener);
            this.layoutConsume.setOnClickListener(listener);
            this.layoutDesk.setOnClickListener(listener);
            this.layoutIntegral.setOnClickListener(listener);
            this.reserveTv.setOnClickListener(listener);
        }

        // The toolbar's pending bindings run after this layout's listener is set.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityParameterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParameterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityParameterSettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_parameter_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityParameterSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParameterSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then passes the root to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_parameter_setting, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityParameterSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityParameterSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must match this layout exactly. Any other view, or one without a tag,
        // throws RuntimeException before any slot is read.
        if (!"layout/activity_parameter_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityParameterSettingBinding(bindingComponent, view);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, since the base constructor receives 0, so this always
        // reports no change.
        return false;
    }

    static {
        // The size of 21 must match the slot count given to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{13}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_consume_mode, 14);
        sViewsWithIds.put(R.id.tv_desk_mode, 15);
        sViewsWithIds.put(R.id.iv_integral, 16);
        sViewsWithIds.put(R.id.tv, 17);
        sViewsWithIds.put(R.id.tv_jf, 18);
        sViewsWithIds.put(R.id.ll_jf, 19);
        sViewsWithIds.put(R.id.ed_jf, 20);
    }
}
