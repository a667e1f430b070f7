/*
 * Holds typed references to the views of the activity_setting layout. These are a toolbar, a radio
 * group with two radio buttons and a NoScrollViewPager, all under a root LinearLayout. The static
 * inflate and bind methods build an instance from a fresh inflation or from an existing view, and
 * the constructor looks every view up once through mapBindings. The layout declares no variables,
 * so the dirty flag only records that a rebind is pending until executeBindings clears it.
 */
package yst.apk.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import yst.apk.R;
import yst.apk.wight.NoScrollViewPager;

public class ActivitySettingBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root,
        // so the ids take slots 1 to 5, and the constructor casts them back from those same
        // indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_title_toolbar, 1);
        sViewsWithIds.put(R.id.rg, 2);
        sViewsWithIds.put(R.id.rb_xp, 3);
        sViewsWithIds.put(R.id.rb_cf, 4);
        sViewsWithIds.put(R.id.vp, 5);
    }

    @NonNull
    public final Toolbar noTitleToolbar;
    @NonNull
    public final RadioButton rbCf;
    @NonNull
    public final RadioButton rbXp;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final NoScrollViewPager vp;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // All bits stay set until invalidateAll, at the end of the constructor, narrows the flags
        // to the single bit this layout uses.
        this.mDirtyFlags = -1L;
        // 6 is the slot count: the root plus the five id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the root has been mapped.
        this.mboundView0.setTag((Object) null);
        this.noTitleToolbar = (Toolbar) bindings[1];
        this.rbCf = (RadioButton) bindings[4];
        this.rbXp = (RadioButton) bindings[3];
        this.rg = (RadioGroup) bindings[2];
        this.vp = (NoScrollViewPager) bindings[5];
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only dirty bit. requestRebind schedules executeBindings, which resets
            // the flags to 0, so hasPendingBindings reports true only in between.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to push onto the views, so the pass only clears the flags, under the same
     * lock that invalidateAll uses.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySettingBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the layout tag
        // is still checked.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from activity_setting. Any other view, including one whose
        // tag is null, ends in the RuntimeException below, whose message shows the tag that was
        // found.
        if ("layout/activity_setting_0".equals(view.getTag())) {
            return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
