/*
 * Wraps the inflated new_activity_search_listview6 layout, holding its views plus a nested binding
 * for an included my_toolbar layout. The constructor maps 11 slots, registers the toolbar binding
 * as contained, and schedules a first rebind. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings on this binding each also act on the toolbar binding. This keeps the two in
 * step, even though this binding has no variables of its own.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;

public class NewActivitySearchListview6Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout chooseHyFrame;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgMoney;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llHyItem;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Filled from slot 2 in the constructor; invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings use it directly, so that slot must hold the toolbar binding.
     */
    @Nullable
    private final MyToolbarBinding mboundView11;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    /**
     * Starting at -1 keeps this binding pending until invalidateAll sets the single bit 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Declares that the view in slot 1 includes my_toolbar, and that mapBindings places its
        // binding in slot 2.
        sIncludes.setIncludes(1, new String[]{"my_toolbar"}, new int[]{2}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.choose_hy_frame, 3);
        sViewsWithIds.put(R.id.ll_hy_item, 4);
        sViewsWithIds.put(R.id.img_icon, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.img_delete, 7);
        sViewsWithIds.put(R.id.img_money, 8);
        sViewsWithIds.put(R.id.tv_money, 9);
        sViewsWithIds.put(R.id.line, 10);
    }

    public NewActivitySearchListview6Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 slots: the root, the include's parent, the toolbar binding, and the eight views
        // listed by id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.chooseHyFrame = (FrameLayout) bindings[3];
        this.imgDelete = (ImageView) bindings[7];
        this.imgIcon = (ImageView) bindings[5];
        this.imgMoney = (ImageView) bindings[8];
        this.line = (View) bindings[10];
        this.llHyItem = (LinearLayout) bindings[4];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (MyToolbarBinding) bindings[2];
        // Marks the toolbar binding as contained in this one.
        setContainedBinding(this.mboundView11);
        this.tvMoney = (TextView) bindings[9];
        this.tvName = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Also invalidates the toolbar, so a full refresh reaches the included views.
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after leaving the lock: if only the toolbar has pending work and this flag is 0,
        // the result is still true.
        if (this.mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar uses the same lifecycle owner as this binding.
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The only work in each pass: runs the toolbar's pending bindings, while this binding's
        // own flag is read and cleared but not otherwise used.
        executeBindingsOn(this.mboundView11);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as handled and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound here, so no change is reported.
        return false;
    }

    @NonNull
    public static NewActivitySearchListview6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return NewActivitySearchListview6Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListview6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NewActivitySearchListview6Binding) DataBindingUtil.inflate(inflater, R.layout.new_activity_search_listview6, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivitySearchListview6Binding inflate(@NonNull LayoutInflater inflater) {
        return NewActivitySearchListview6Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListview6Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and hands the root to bind for the tag check.
        return NewActivitySearchListview6Binding.bind(inflater.inflate(R.layout.new_activity_search_listview6, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivitySearchListview6Binding bind(@NonNull View view) {
        return NewActivitySearchListview6Binding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListview6Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including none, throws a
        // RuntimeException.
        if ("layout/new_activity_search_listview6_0".equals(view.getTag())) {
            return new NewActivitySearchListview6Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
