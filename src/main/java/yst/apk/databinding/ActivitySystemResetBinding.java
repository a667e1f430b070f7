/*
 * Binds the system-reset screen's layout to typed view fields and puts one click listener on its
 * clickable views. The factory methods inflate or bind a view. The constructor then pulls 25 views
 * out of the tree through mapBindings, using the static include and id tables. Setting the
 * listener marks a dirty bit and asks for a rebind. When the rebind runs, executeBindings reads
 * and clears the bits under the object lock, gives the listener to thirteen views, then executes
 * the included toolbar binding. The toolbar binding also follows this object's invalidation,
 * pending checks and lifecycle owner.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;

public class ActivitySystemResetBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView clearDataTv;
    @NonNull
    public final TextView clearEnsureTv;
    @NonNull
    public final TextView clearExpendTv;
    @NonNull
    public final TextView clearOtherTv;
    @NonNull
    public final TextView clearProductTv;
    @NonNull
    public final TextView clearVipTv;
    @NonNull
    public final EditText edCheck;
    @NonNull
    public final TextView ensureClearTv;
    @NonNull
    public final ImageView ivClearData;
    @NonNull
    public final ImageView ivClearEnsure;
    @NonNull
    public final ImageView ivClearExpend;
    @NonNull
    public final ImageView ivClearOther;
    @NonNull
    public final ImageView ivClearProduct;
    @NonNull
    public final ImageView ivClearVip;
    @NonNull
    public final ImageView ivTipsData;
    @NonNull
    public final ImageView ivTipsExpend;
    @NonNull
    public final ImageView ivTipsOther;
    @NonNull
    public final ImageView ivTipsProduct;
    @NonNull
    public final ImageView ivTipsVip;
    @NonNull
    public final LinearLayout layoutEnsure;
    @Nullable
    private final MyToolbarBinding mboundView0;
    @Nullable
    private OnClickListener mListener;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Bit 1 means the listener changed; bit 2 is set by invalidateAll and forces a full rebind. It
     * starts at -1 (every bit) before the constructor calls invalidateAll.
     */
    private long mDirtyFlags;
    @NonNull
    public final TextView tipTv;
    @NonNull
    public final TextView tvBtnCheck;

    /**
     * Stores the listener, sets bit 1 under the lock, notifies observers with id 11 and schedules
     * a rebind. Views receive the listener only when executeBindings runs, not here. Passing null
     * removes the listener from all thirteen views on that rebind.
     */
    public void setListener(@Nullable OnClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getListener() {
        return this.mListener;
    }

    @NonNull
    public static ActivitySystemResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySystemResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySystemResetBinding) DataBindingUtil.inflate(inflater, R.layout.activity_system_reset, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySystemResetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySystemResetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Unlike the overloads that take a root, this one inflates with the plain LayoutInflater
        // and no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_system_reset, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySystemResetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySystemResetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Calling equals on the literal also copes with
        // a null tag, which falls through to the exception, and its message then shows "null".
        if ("layout/activity_system_reset_0".equals(view.getTag())) {
            return new ActivitySystemResetBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    public ActivitySystemResetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Yields 25 slots: 0 to 14 from views with binding tags, 15 for the toolbar include, and
        // 16 to 24 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.clearDataTv = (TextView) bindings[16];
        this.clearEnsureTv = (TextView) bindings[21];
        this.clearExpendTv = (TextView) bindings[19];
        this.clearOtherTv = (TextView) bindings[20];
        this.clearProductTv = (TextView) bindings[18];
        this.clearVipTv = (TextView) bindings[17];
        this.edCheck = (EditText) bindings[24];
        this.ensureClearTv = (TextView) bindings[14];
        // Views taken from binding tags have that tag cleared once mapped. Views found by id in
        // slots 16 to 24 keep their tags and are never bound.
        this.ensureClearTv.setTag(null);
        this.ivClearData = (ImageView) bindings[3];
        this.ivClearData.setTag(null);
        this.ivClearEnsure = (ImageView) bindings[12];
        this.ivClearEnsure.setTag(null);
        this.ivClearExpend = (ImageView) bindings[9];
        this.ivClearExpend.setTag(null);
        this.ivClearOther = (ImageView) bindings[11];
        this.ivClearOther.setTag(null);
        this.ivClearProduct = (ImageView) bindings[7];
        this.ivClearProduct.setTag(null);
        this.ivClearVip = (ImageView) bindings[5];
        this.ivClearVip.setTag(null);
        this.ivTipsData = (ImageView) bindings[2];
        this.ivTipsData.setTag(null);
        this.ivTipsExpend = (ImageView) bindings[8];
        this.ivTipsExpend.setTag(null);
        this.ivTipsOther = (ImageView) bindings[10];
        this.ivTipsOther.setTag(null);
        this.ivTipsProduct = (ImageView) bindings[6];
        this.ivTipsProduct.setTag(null);
        this.ivTipsVip = (ImageView) bindings[4];
        this.ivTipsVip.setTag(null);
        this.layoutEnsure = (LinearLayout) bindings[22];
        this.mboundView0 = (MyToolbarBinding) bindings[15];
        // Registers the toolbar as a child binding so it is rebound together with this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tipTv = (TextView) bindings[23];
        this.tvBtnCheck = (TextView) bindings[13];
        this.tvBtnCheck.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with bit 2 and schedules the first bind, so the listener,
        // still null at this point, is applied once.
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since bit 2 alone already makes executeBindings apply
            // everything.
            this.mDirtyFlags = 2;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending if either this binding or the toolbar has changes not yet applied.
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 11, the listener, is accepted; any other id returns false, telling the caller
        // the value was not used. A value for id 11 that is not an OnClickListener throws
        // ClassCastException.
        if (11 != variableId) {
            return false;
        }
        setListener((OnClickListener) variable);
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during the rebind sets a
            // fresh bit for the next pass rather than being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListener listener = this.mListener;
        // Mask 3 covers the listener bit and the full-rebind bit. For example, after setListener
        // the flags are 1, and 1 & 3 = 1, so all thirteen views get the current listener.
        if ((dirtyFlags & 3) != 0) {
            this.ensureClearTv.setOnClickListener(listener);
            this.ivClearData.setOnClickListener(listener);
            this.ivClearEnsure.setOnClickListener(listener);
            this.ivClearExpend.setOnClickListener(listener);
            this.ivClearOther.setOnClickListener(listener);
            this.ivClearProduct.setOnClickListener(listener);
            this.ivClearVip.setOnClickListener(listener);
            this.ivTipsData.setOnClickListener(listener);
            this.ivTipsExpend.setOnClickListener(listener);
            this.ivTipsOther.setOnClickListener(listener);
            this.ivTipsProduct.setOnClickListener(listener);
            this.ivTipsVip.setOnClickListener(listener);
            this.tvBtnCheck.setOnClickListener(listener);
        }
        // The toolbar is executed after this binding's own views on every pass, whatever the flags
        // hold.
        executeBindingsOn(this.mboundView0);
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner, so any lifecycle-aware bindings inside it follow this
        // screen.
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(25);
        sIncludes = includedLayouts;
        // The root at slot 0 contains the my_toolbar layout, whose binding goes into slot 15.
        includedLayouts.setIncludes(0, new String[]{"my_toolbar"}, new int[]{15}, new int[]{R.layout.my_toolbar});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.clear_data_tv, 16);
        sViewsWithIds.put(R.id.clear_vip_tv, 17);
        sViewsWithIds.put(R.id.clear_product_tv, 18);
        sViewsWithIds.put(R.id.clear_expend_tv, 19);
        sViewsWithIds.put(R.id.clear_other_tv, 20);
        sViewsWithIds.put(R.id.clear_ensure_tv, 21);
        sViewsWithIds.put(R.id.layout_ensure, 22);
        sViewsWithIds.put(R.id.tip_tv, 23);
        sViewsWithIds.put(R.id.ed_check, 24);
    }
}
