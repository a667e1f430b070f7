/*
 * Binds the new_activity_main layout and routes one click listener to its eight LinearLayout rows.
 * mapBindings fills a 12-slot array: slots 0 to 8 come from binding tags and slots 9 to 11 from
 * the id table. setListener, or setVariable with id 11, stores the listener, raises dirty bit 0x1
 * and requests a rebind. executeBindings then applies the listener to every row. invalidateAll
 * uses bit 0x2 instead, and executeBindings reacts to either bit.
 */
package yst.apk.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;

public class NewActivityMainBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only three views are found by id here. The drawer and the eight rows sit in slots 0 to 8,
     * outside the table, so mapBindings places them by tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView ivImageID;
    @NonNull
    public final LinearLayout llAbout;
    @NonNull
    public final LinearLayout llCancelLogin;
    @NonNull
    public final LinearLayout llChangePwd;
    @NonNull
    public final LinearLayout llHpdz;
    @NonNull
    public final LinearLayout llPerson;
    @NonNull
    public final LinearLayout llPurch;
    @NonNull
    public final LinearLayout llShare;
    @NonNull
    public final LinearLayout llYjShare;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvName;
    /**
     * Bit 0x1 means the listener changed and bit 0x2 means a full rebind. Both are read and
     * cleared under the object lock.
     */
    private long mDirtyFlags;
    /**
     * Latest listener, possibly null. It reaches the views only when executeBindings runs.
     */
    @Nullable
    private View.OnClickListener mListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        NewActivityMainBinding.sViewsWithIds.put(R.id.iv_imageID, 9);
        NewActivityMainBinding.sViewsWithIds.put(R.id.tv_name, 10);
        NewActivityMainBinding.sViewsWithIds.put(R.id.tv_addr, 11);
    }

    public NewActivityMainBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // All bits are set here. invalidateAll at the end of the constructor replaces them with
        // 0x2.
        this.mDirtyFlags = -1L;
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, NewActivityMainBinding.sIncludes, NewActivityMainBinding.sViewsWithIds);
        (this.drawerLayout = (DrawerLayout)mapBindings[0]).setTag((Object)null);
        // The drawer and the rows came from binding tags, which are cleared once mapped. This
        // id-found image keeps its tag.
        this.ivImageID = (ImageView) mapBindings[9];
        (this.llAbout = (LinearLayout) mapBindings[7]).setTag((Object)null);
        (this.llCancelLogin = (LinearLayout) mapBindings[8]).setTag((Object)null);
        (this.llChangePwd = (LinearLayout) mapBindings[3]).setTag((Object)null);
        (this.llHpdz = (LinearLayout) mapBindings[5]).setTag((Object)null);
        (this.llPerson = (LinearLayout) mapBindings[1]).setTag((Object)null);
        (this.llPurch = (LinearLayout) mapBindings[2]).setTag((Object)null);
        (this.llShare = (LinearLayout) mapBindings[6]).setTag((Object)null);
        (this.llYjShare = (LinearLayout) mapBindings[4]).setTag((Object)null);
        this.tvAddr = (TextView) mapBindings[11];
        this.tvName = (TextView) mapBindings[10];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is enough because executeBindings tests mask 0x3. Even if setListener was
            // never called, 2 & 3 = 2 is nonzero, so every row receives the current, possibly
            // null, listener.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Id 11 is the listener. A non-null value of another type fails the cast with
        // ClassCastException. Any other id returns false to show the variable was not accepted.
        if (11 == variableId) {
            this.setListener((View.OnClickListener)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Writes the field, then raises bit 0x1 under the lock. notifyPropertyChanged(11) informs
     * property callbacks, and requestRebind schedules executeBindings instead of touching the
     * views now.
     */
    public void setListener(@Nullable final View.OnClickListener listener) {
        this.mListener = listener;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    /**
     * Snapshots and clears the flags under the lock. If setListener runs during this pass, it
     * leaves bit 0x1 set for the next pass.
     */
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener mListener = this.mListener;
        // Example: after setListener on a clean binding the snapshot is 1, and 1 & 3 = 1, so all
        // eight rows get the listener. ivImageID, tvName and tvAddr are never touched here.
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.llAbout.setOnClickListener(mListener);
            this.llCancelLogin.setOnClickListener(mListener);
            this.llChangePwd.setOnClickListener(mListener);
            this.llHpdz.setOnClickListener(mListener);
            this.llPerson.setOnClickListener(mListener);
            this.llPurch.setOnClickListener(mListener);
            this.llShare.setOnClickListener(mListener);
            this.llYjShare.setOnClickListener(mListener);
        }
    }

    @NonNull
    public static NewActivityMainBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates R.layout.new_activity_main into root when attachToRoot is
     * true and returns the binding.
     */
    @NonNull
    public static NewActivityMainBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NewActivityMainBinding>inflate(inflater, R.layout.new_activity_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivityMainBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are dropped, and then binds
        // the new view through bind.
        return bind(inflater.inflate(R.layout.new_activity_main, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static NewActivityMainBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged layout/new_activity_main_0. Any other tag, null included, throws
     * a RuntimeException that names the tag.
     */
    @NonNull
    public static NewActivityMainBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/new_activity_main_0".equals(view.getTag())) {
            return new NewActivityMainBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
