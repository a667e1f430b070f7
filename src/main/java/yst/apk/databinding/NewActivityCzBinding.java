/*
 * Wraps a new_activity_cz view tree, publishing its item row, two images, four text views and the
 * included toolbar binding as final fields. The constructor fills nine slots from mapBindings,
 * assigns them, makes the toolbar a contained binding and marks itself dirty. No variables or
 * observed fields exist, so each rebind just clears the flag and runs the toolbar's pass.
 * Invalidation, pending checks and the lifecycle owner also reach the toolbar. Instances are made
 * by the inflate overloads or by bind after its tag check.
 */
package yst.apk.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import yst.apk.R;

public class NewActivityCzBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots: root at 0, toolbar include at 1, and the seven mapped ids at 2 to 8.
        sIncludes = new IncludedLayouts(9);
        // The include sits inside slot 0, and its MyToolbarBinding is stored at bindings[1].
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{1}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_hy_item, 2);
        sViewsWithIds.put(R.id.img_icon, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.img_delete, 5);
        sViewsWithIds.put(R.id.tv_money, 6);
        sViewsWithIds.put(R.id.tv_choose, 7);
        // Example: tvPrice maps to 8, the highest index, which is why both counts are 9.
        sViewsWithIds.put(R.id.tvPrice, 8);
    }

    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final LinearLayout llHyItem;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final MyToolbarBinding toolbar;
    @NonNull
    public final TextView tvChoose;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    // bit 0x1 is the full rebind from invalidateAll
    private long mDirtyFlags = -1;

    public NewActivityCzBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array is indexed as the two tables above define; the casts throw ClassCastException
        // if a slot holds another view type.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imgDelete = (ImageView) bindings[5];
        this.imgIcon = (ImageView) bindings[3];
        this.llHyItem = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag, so bind on this root afterwards fails its check.
        this.mboundView0.setTag(null);
        this.toolbar = (MyToolbarBinding) bindings[1];
        // Makes this binding the toolbar's container, so the toolbar's rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
        this.tvChoose = (TextView) bindings[7];
        this.tvMoney = (TextView) bindings[6];
        this.tvName = (TextView) bindings[4];
        this.tvPrice = (TextView) bindings[8];
        setRootTag(root);
        // Sets flags from -1 to 0x1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar is marked dirty before the rebind is requested, so executeBindingsOn finds
        // work when the pass runs.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending also when only the included toolbar still has bindings to run.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts no variable: any id returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included toolbar on the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Cleared under the lock before the toolbar pass, so an invalidation arriving meanwhile is
        // not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static NewActivityCzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityCzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NewActivityCzBinding>inflate(inflater, R.layout.new_activity_cz, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivityCzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityCzBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and no attach; the tag check in bind follows.
        return bind(inflater.inflate(R.layout.new_activity_cz, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivityCzBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityCzBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from new_activity_cz and not yet bound passes; anything else throws
        // RuntimeException.
        if (!"layout/new_activity_cz_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivityCzBinding(bindingComponent, view);
    }
}
