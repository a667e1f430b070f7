/*
 * Binds the activity_hk layout, exposing the money and remark inputs, an image and three text
 * views, and wiring one click listener to tvEnsure. setListener stores the listener, sets a dirty
 * bit and requests a rebind. executeBindings then clears the bits and applies the listener only
 * when the listener bit or the full-refresh bit is pending. The included toolbar binding is kept
 * as a child and receives invalidation, the lifecycle owner and each binding pass.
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
import android.widget.TextView;

import yst.apk.R;
import yst.apk.wight.MoneyEditText;

public class ActivityHkBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MoneyEditText edtMoney;
    @NonNull
    public final EditText edtRemark;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvEnsure;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPhone;
    /**
     * Bit 1 means the listener changed and bit 2 means a full refresh; reads and writes after
     * construction are synchronized on this.
     */
    private long mDirtyFlags;
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private View.OnClickListener mListener;

    public ActivityHkBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Nine slots: 0 is the root, 1 is tvEnsure found by tag, 2 is the included toolbar, and 3
        // to 8 are the views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Views found by id are only exposed as fields; nothing in this class writes to them, so
        // callers fill them directly.
        this.edtMoney = (MoneyEditText) bindings[7];
        this.edtRemark = (EditText) bindings[8];
        this.ivImg = (ImageView) bindings[3];
        this.mboundView0 = (MyToolbarBinding) bindings[2];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Tags are cleared only on the root and tvEnsure, the two views this binding finds by tag.
        this.mboundView01.setTag(null);
        this.tvEnsure = (TextView) bindings[1];
        this.tvEnsure.setTag(null);
        this.tvMoney = (TextView) bindings[5];
        this.tvName = (TextView) bindings[4];
        this.tvPhone = (TextView) bindings[6];
        this.setRootTag(root);
        // Replaces the -1 start value with 2, so the first pass applies the listener even if
        // setListener was never called.
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // With no local bits set, the toolbar binding decides whether work is still pending.
        return this.mboundView0.hasPendingBindings() || false;
    }

    @NonNull
    public static ActivityHkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parentless view is passed to bind for the tag check, and bind already returns this
        // type.
        return bind(inflater.inflate(R.layout.activity_hk, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityHkBinding) DataBindingUtil.inflate(inflater, R.layout.activity_hk, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact layout tag causes a RuntimeException that reports the tag it
        // found.
        if (!"layout/activity_hk_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHkBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than ORing is enough, because mask 3 in executeBindings already
            // includes it.
            this.mDirtyFlags = 2L;
        }

        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 11, the listener, is accepted; any other id returns false and changes
        // nothing.
        if (11 != variableId) {
            return false;
        }
        this.setListener((View.OnClickListener) variable);
        return true;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 1 makes the next pass reapply the listener to tvEnsure.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setListener that arrives
            // during the pass sets a new bit for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener Listener = this.mListener;
        // Mask 3 covers both bits. For example, after setListener the flags are 1, and 1 & 3 is
        // nonzero; passing null removes the click handler from tvEnsure.
        if ((dirtyFlags & 3L) != 0L) {
            this.tvEnsure.setOnClickListener(Listener);
        }
        // The toolbar binding is executed after the listener is applied.
        this.executeBindingsOn(this.mboundView0);
    }

    static {
        sIncludes = new IncludedLayouts(9);
        // The root in slot 0 includes my_toolbar, whose binding is placed in slot 2.
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{2}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_img, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.tv_phone, 6);
        sViewsWithIds.put(R.id.edt_money, 7);
        sViewsWithIds.put(R.id.edt_remark, 8);
    }
}
