/*
 * Gives typed access to the views of the bottom_dialog2 layout: text views, an image, a grid, a
 * frame and several linear layouts. The constructor collects all thirteen slots from the view tree
 * in one mapBindings pass and assigns them to final fields, which the caller then uses directly.
 * No variables are bound, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear one dirty bit.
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
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;

public class BottomDialog2Binding extends ViewDataBinding {

    /**
     * No include tags exist in this layout, so no included bindings are created.
     */
    private static final IncludedLayouts sIncludes = null;

    /**
     * Slot numbers start at 2. Slot 0 is the root and slot 1 is llDxSetting, both of which are
     * located by their layout tags rather than by an entry in this map.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_sk, 2);
        sViewsWithIds.put(R.id.ll_dx, 3);
        sViewsWithIds.put(R.id.tv_ys, 4);
        sViewsWithIds.put(R.id.tv_cancel, 5);
        sViewsWithIds.put(R.id.tv_all_jf, 6);
        sViewsWithIds.put(R.id.tv_dkjf, 7);
        sViewsWithIds.put(R.id.tv_dkje, 8);
        sViewsWithIds.put(R.id.img_use_jf, 9);
        sViewsWithIds.put(R.id.ll_height, 10);
        sViewsWithIds.put(R.id.gridView, 11);
        sViewsWithIds.put(R.id.frame_sure, 12);
    }
    // views
    @NonNull
    public final FrameLayout frameSure;
    @NonNull
    public final GridView gridView;
    @NonNull
    public final ImageView imgUseJf;
    @NonNull
    public final LinearLayout llDx;
    @NonNull
    public final LinearLayout llDxSetting;
    @NonNull
    public final LinearLayout llHeight;
    @NonNull
    public final TextView tvAllJf;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvDkje;
    @NonNull
    public final TextView tvDkjf;
    @NonNull
    public final TextView tvSk;
    @NonNull
    public final TextView tvYs;

    public BottomDialog2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 covers slots 0 through 12: the root, llDxSetting, and the eleven id entries. A slot
        // that is not found stays null, which would break the @NonNull fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.frameSure = (FrameLayout) bindings[12];
        this.gridView = (GridView) bindings[11];
        this.imgUseJf = (ImageView) bindings[9];
        this.llDx = (LinearLayout) bindings[3];
        this.llDxSetting = (LinearLayout) bindings[1];
        // llDxSetting was found by its layout tag, so that tag is cleared here, the same as for
        // the root below.
        this.llDxSetting.setTag(null);
        this.llHeight = (LinearLayout) bindings[10];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        this.tvAllJf = (TextView) bindings[6];
        this.tvCancel = (TextView) bindings[5];
        this.tvDkje = (TextView) bindings[8];
        this.tvDkjf = (TextView) bindings[7];
        this.tvSk = (TextView) bindings[2];
        this.tvYs = (TextView) bindings[4];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind as the last step of construction, after
        // every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class uses. Assigning it replaces whatever was pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The check runs under the same lock that executeBindings uses to reset the flags, so it
        // never sees a half-updated value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This layout has no variables. Any id is accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and the flags are zeroed inside the lock. Nothing is applied to
        // the views afterwards because no values are bound.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BottomDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates R.layout.bottom_dialog2 into the given
        // parent and returns the binding for its root.
        return DataBindingUtil.<BottomDialog2Binding>inflate(inflater, R.layout.bottom_dialog2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BottomDialog2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomDialog2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached (null parent, not attached) and then validates the root through bind.
        return bind(inflater.inflate(R.layout.bottom_dialog2, null, false), bindingComponent);
    }

    @NonNull
    public static BottomDialog2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomDialog2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from bottom_dialog2 has this tag. Binding a different view throws
        // rather than producing wrongly cast fields.
        if (!"layout/bottom_dialog2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BottomDialog2Binding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    private final LinearLayout mboundView0;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
