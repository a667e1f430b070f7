/*
 * Binds the smdc_setting layout: a root LinearLayout that embeds the my_toolbar layout, six
 * clickable views, and several named containers and texts. Its single variable is a click
 * listener. Setting the listener, or invalidating, marks dirty bits and requests a rebind.
 * executeBindings later copies the listener onto ivTips, llZflx, switchTv, tvDcm, tvSave and
 * tvZxpay, then runs the toolbar's own bindings. mDirtyFlags is shared state guarded by
 * synchronized(this), and every pending-state query also consults the embedded toolbar binding.
 * Instances come only from the inflate and bind factories, which reject a root whose tag does not
 * match this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import yst.apk.R;

public class SmdcSettingBinding extends ViewDataBinding {
    /**
     * Describes the include: root slot 0 holds my_toolbar, whose binding lands in slot 10.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found only by resource id, mapped to slots 11 to 13. Unlike tagged views they keep
     * their tags, which is why the constructor skips setTag(null) for them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivTips;
    @NonNull
    public final LinearLayout lalZxpay;
    @NonNull
    public final RelativeLayout llCd;
    @NonNull
    public final LinearLayout llZflx;
    /**
     * Last value given to setListener. It is read only when executeBindings runs, so a change does
     * not reach the views until the rebind happens.
     */
    @Nullable
    private android.view.View.OnClickListener mListener;
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Bit 0 (value 1) means the listener changed and bit 1 (value 2) means a full invalidate;
     * executeBindings acts when either is set.
     */
    private long mDirtyFlags;
    @NonNull
    public final ImageView switchTv;
    @NonNull
    public final LinearLayout tvDcm;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvZflx;
    @NonNull
    public final TextView tvZx;
    @NonNull
    public final TextView tvZxpay;

    public SmdcSettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Fills 14 slots: tagged views by their binding index, the include in slot 10, and id-only
        // views in slots 11 to 13.
        Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.ivTips = (ImageView) bindings[5];
        // Clearing the binding tag frees the view's tag for other use once it has been mapped.
        this.ivTips.setTag(null);
        this.lalZxpay = (LinearLayout) bindings[4];
        this.lalZxpay.setTag(null);
        this.llCd = (RelativeLayout) bindings[13];
        this.llZflx = (LinearLayout) bindings[2];
        this.llZflx.setTag(null);
        this.mboundView0 = (MyToolbarBinding) bindings[10];
        // Registers the toolbar binding as a child, so its rebinds and lifecycle follow this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.switchTv = (ImageView) bindings[7];
        this.switchTv.setTag(null);
        this.tvDcm = (LinearLayout) bindings[8];
        this.tvDcm.setTag(null);
        this.tvSave = (TextView) bindings[9];
        this.tvSave.setTag(null);
        this.tvZflx = (TextView) bindings[11];
        this.tvZx = (TextView) bindings[12];
        this.tvZxpay = (TextView) bindings[6];
        this.tvZxpay.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with the invalidate bit and schedules the first binding pass.
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{10}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_zflx, 11);
        sViewsWithIds.put(R.id.tv_zx, 12);
        sViewsWithIds.put(R.id.ll_cd, 13);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set, which is enough for the listener block because its mask is 3 (2 &
            // 3 = 2).
            this.mDirtyFlags = 2;
        }
        // The toolbar is invalidated too, so a full refresh reaches the embedded layout.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // With no local dirty bits, pending work can still exist in the toolbar.
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 11 is the only variable this binding knows, so any other id returns false. A null
        // value passes through as a null listener.
        if (11 != variableId) {
            return false;
        }
        setListener((android.view.View.OnClickListener) variable);
        return true;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Example: flags 0 become 1, and 1 & 3 is nonzero, so the next pass reapplies the
            // listener.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property 11 before scheduling the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return this.mListener;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are watched (the constructor passes 0), so no field change triggers a
     * rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset under the lock, so a setListener arriving during the pass marks a
        // fresh dirty bit and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Read once, so all six views get the same listener even if it changes mid-pass.
        android.view.View.OnClickListener listener = this.mListener;
        if ((dirtyFlags & 3) != 0) {
            this.ivTips.setOnClickListener(listener);
            this.llZflx.setOnClickListener(listener);
            this.switchTv.setOnClickListener(listener);
            this.tvDcm.setOnClickListener(listener);
            this.tvSave.setOnClickListener(listener);
            this.tvZxpay.setOnClickListener(listener);
        }
        // Runs after the local views on every pass, even when no local bit was set.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static SmdcSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmdcSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SmdcSettingBinding) DataBindingUtil.inflate(inflater, R.layout.smdc_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SmdcSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmdcSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view starts detached; bind then checks the tag.
        return bind(inflater.inflate(R.layout.smdc_setting, null, false), bindingComponent);
    }

    @NonNull
    public static SmdcSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmdcSettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is set on the layout root at inflation. A view from another layout, or one with
        // a null tag, fails this check, and the exception message shows the tag found.
        if ("layout/smdc_setting_0".equals(view.getTag())) {
            return new SmdcSettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
