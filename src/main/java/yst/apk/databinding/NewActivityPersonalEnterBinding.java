/*
 * Binds the new_activity_personal_enter layout to typed fields and holds no variables or
 * listeners. ViewDataBinding.mapBindings fills an 18-slot array. Slots 0 and 1 are the two
 * containers found by binding tags, and slots 2 to 17 are views found through the id table,
 * including the AdViewPager. The constructor casts each slot into its field, stores the binding on
 * the root and marks it dirty. executeBindings then only clears the flag, because there are no
 * expressions to apply. bind rejects any root whose tag does not match this layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;
import yst.apk.wight.AdViewPager;

public class NewActivityPersonalEnterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Every slot number here must match a cast in the constructor and stay below 18, the array
     * size passed to mapBindings. For example, R.id.vp_ad goes to slot 4 and is cast to
     * AdViewPager.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout flAd;
    @NonNull
    public final ImageView ivImageID;
    @NonNull
    public final LinearLayout llAbout;
    @NonNull
    public final LinearLayout llCancelLogin;
    @NonNull
    public final LinearLayout llChangePwd;
    @NonNull
    public final LinearLayout llDot;
    @NonNull
    public final LinearLayout llPerson;
    @NonNull
    public final LinearLayout llPrint;
    @NonNull
    public final LinearLayout llPurch;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final LinearLayout llYjShare;
    @NonNull
    public final LinearLayout llYysz;
    /**
     * Private containers that only the constructor uses, to clear their binding tags.
     */
    @NonNull
    private final LinearLayout llPart0;
    @NonNull
    private final LinearLayout llPart1;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvShopName;
    @NonNull
    public final AdViewPager vpAd;
    /**
     * A single flag: 1 after invalidateAll and 0 after executeBindings. hasPendingBindings reports
     * it.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        NewActivityPersonalEnterBinding.sViewsWithIds.put(R.id.tv_shopName, 2);
        NewActivityPersonalEnterBinding.sViewsWithIds.put(R.id.fl_ad, 3);
        NewActivityPersonalEnterBinding.sViewsWithIds.put(R.id.vp_ad, 4);
        NewActivityPersonalEnterBinding.sViewsWithIds.put(R.id.ll_dot, 5);
        NewActivityPersonalEnterBinding.sViewsWithIds.put(R.id.ll_person, 6);
        NewActivityPersonalEnterBinding.sViewsWithIds.put(R.id.iv_imageID, 7);
        NewActivityPersonalEnterBinding.sViewsWithIds.put(R.id.tv_name, 8);
        NewActivityPersonalEnterBinding.sViewsWithIds.put(R.id.tv_addr, 9);
        NewActivityPersonalEnterBinding.sViewsWithIds.put(R.id.ll_yysz, 10);
        NewActivityPersonalEnterBinding.sViewsWithIds.put(R.id.ll_purch, 11);
        NewActivityPersonalEnterBinding.sViewsWithIds.put(R.id.ll_change_pwd, 12);
        NewActivityPersonalEnterBinding.sViewsWithIds.put(R.id.ll_yj_share, 13);
        NewActivityPersonalEnterBinding.sViewsWithIds.put(R.id.ll_share, 14);
        NewActivityPersonalEnterBinding.sViewsWithIds.put(R.id.ll_about, 15);
        NewActivityPersonalEnterBinding.sViewsWithIds.put(R.id.ll_print, 16);
        NewActivityPersonalEnterBinding.sViewsWithIds.put(R.id.ll_cancel_login, 17);
    }

    public NewActivityPersonalEnterBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Passing 0 means no observable fields are tracked, so onFieldChange has nothing to react
        // to.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // One walk of the tree places the tagged containers in slots 0 and 1 and the id-table
        // views in slots 2 to 17. sIncludes is null because there are no included layouts.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, NewActivityPersonalEnterBinding.sIncludes, NewActivityPersonalEnterBinding.sViewsWithIds);
        this.flAd = (FrameLayout) mapBindings[3];
        this.ivImageID = (ImageView) mapBindings[7];
        this.llAbout = (LinearLayout) mapBindings[15];
        this.llCancelLogin = (LinearLayout) mapBindings[17];
        this.llChangePwd = (LinearLayout) mapBindings[12];
        this.llDot = (LinearLayout) mapBindings[5];
        this.llPerson = (LinearLayout) mapBindings[6];
        this.llPrint = (LinearLayout) mapBindings[16];
        this.llPurch = (LinearLayout) mapBindings[11];
        this.llShare = (LinearLayout) mapBindings[14];
        this.llYjShare = (LinearLayout) mapBindings[13];
        this.llYysz = (LinearLayout) mapBindings[10];
        (this.llPart0 = (LinearLayout) mapBindings[0]).setTag((Object)null);
        (this.llPart1 = (LinearLayout) mapBindings[1]).setTag((Object)null);
        // Only the two tag-found containers just above get setTag(null). Views found by id keep
        // whatever tag they had.
        this.tvAddr = (TextView) mapBindings[9];
        this.tvName = (TextView) mapBindings[8];
        this.tvShopName = (TextView) mapBindings[2];
        this.vpAd = (AdViewPager) mapBindings[4];
        // Stores this binding on the root's tag so DataBindingUtil.getBinding can find it from the
        // view.
        this.setRootTag(root);
        // Marks the binding pending and schedules a first executeBindings, which has nothing to
        // apply beyond clearing the flag.
        this.invalidateAll();
    }

    /**
     * Sets the flag under the lock, then schedules executeBindings through requestRebind outside
     * it.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings clears the flag, and again
     * after each invalidateAll.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        final boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Only resets the flag under the lock. No view is changed here, so any content must be set on
     * the fields by the caller.
     */
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * Uses the default component. A non-null root with attachToRoot true adds the inflated layout
     * to root.
     */
    @NonNull
    public static NewActivityPersonalEnterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates R.layout.new_activity_personal_enter and returns the
     * binding for its root.
     */
    @NonNull
    public static NewActivityPersonalEnterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NewActivityPersonalEnterBinding>inflate(inflater, R.layout.new_activity_personal_enter, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivityPersonalEnterBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes are dropped, and then binds the
     * new view through bind.
     */
    @NonNull
    public static NewActivityPersonalEnterBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.new_activity_personal_enter, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static NewActivityPersonalEnterBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged layout/new_activity_personal_enter_0. Any other tag, null
     * included, throws a RuntimeException that names the tag.
     */
    @NonNull
    public static NewActivityPersonalEnterBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/new_activity_personal_enter_0".equals(view.getTag())) {
            return new NewActivityPersonalEnterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
