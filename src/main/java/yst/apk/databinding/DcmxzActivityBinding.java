/*
 * Binds the dcmxz_activity layout: a RelativeLayout root with an inner LinearLayout that includes
 * my_toolbar, plus a refresh layout, a RecyclerView and several rows and buttons. One
 * View.OnClickListener, set through setListner, is attached to all four clickable LinearLayouts
 * (llAllChoose, llYl, llStore, llSendWx) in a single executeBindings pass. A change is recorded as
 * dirty bit 0x1 and a full invalidation as 0x2. Invalidation, pending checks and the lifecycle
 * owner are also passed on to the included toolbar binding, whose bindings run after this one's.
 */
package yst.apk.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import yst.apk.R;

public class DcmxzActivityBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Twelve slots in total. The include sits inside slot 1 (the inner LinearLayout, not the
        // root), and the toolbar's binding is placed in slot 6.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"my_toolbar"}, new int[]{6}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 0 through 6 have no id entries. The root, the inner layout and the four clickable
        // rows are found by layout tags, and slot 6 by the include.
        sViewsWithIds.put(R.id.frame_store, 7);
        sViewsWithIds.put(R.id.layout_smart, 8);
        sViewsWithIds.put(R.id.recycler, 9);
        sViewsWithIds.put(R.id.img_check, 10);
        sViewsWithIds.put(R.id.tv_th, 11);
    }
    // views
    @NonNull
    public final FrameLayout frameStore;
    @NonNull
    public final ImageView imgCheck;
    @NonNull
    public final SmartRefreshLayout layoutSmart;
    @NonNull
    public final LinearLayout llAllChoose;
    @NonNull
    public final LinearLayout llSendWx;
    @NonNull
    public final LinearLayout llStore;
    @NonNull
    public final LinearLayout llYl;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final MyToolbarBinding mboundView11;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TextView tvTh;
    // variables
    @Nullable
    private View.OnClickListener mListner;

    public DcmxzActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array holds the root at 0, the tagged layouts at 1 to 5, the toolbar binding at 6
        // and the id-mapped views at 7 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.frameStore = (FrameLayout) bindings[7];
        this.imgCheck = (ImageView) bindings[10];
        this.layoutSmart = (SmartRefreshLayout) bindings[8];
        this.llAllChoose = (LinearLayout) bindings[2];
        // Each view found by a layout tag has that tag cleared after capture, as do the root and
        // the inner layout below.
        this.llAllChoose.setTag(null);
        this.llSendWx = (LinearLayout) bindings[5];
        this.llSendWx.setTag(null);
        this.llStore = (LinearLayout) bindings[4];
        this.llStore.setTag(null);
        this.llYl = (LinearLayout) bindings[3];
        this.llYl.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView11 is the toolbar binding itself, not a view. setContainedBinding links it to
        // this binding's rebind cycle.
        this.mboundView11 = (MyToolbarBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.recycler = (RecyclerView) bindings[9];
        this.tvTh = (TextView) bindings[11];
        setRootTag(root);
        // The final step of the constructor marks everything dirty so the first frame applies the
        // listener state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit. Any pending 0x1 is dropped, which is harmless
            // because 0x2 alone passes the 0x3 test.
            mDirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated alongside this binding.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work also keeps this binding reported as pending.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 12 is the only variable id accepted here. Any other id returns false.
        if (12 == variableId) {
            setListner((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the listener first, then sets bit 0x1 under the lock, then notifies property 12 and
     * schedules a rebind. The rebind therefore sees the new value.
     */
    public void setListner(@Nullable View.OnClickListener Listner) {
        this.mListner = Listner;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id, 12, that setVariable routes to this setter.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListner() {
        return mListner;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same lifecycle owner, so both bindings observe one lifecycle.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listner = mListner;
        // Example: after invalidateAll, the flags are 0x2, 0x2 & 0x3 is not 0, and all four rows
        // get mListner, even when it is null. With the flags at 0, the rows are left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // A single listener instance serves all four rows, so any distinction between clicks
            // has to be made inside that listener, for example from the clicked view.
            this.llAllChoose.setOnClickListener(Listner);
            this.llSendWx.setOnClickListener(Listner);
            this.llStore.setOnClickListener(Listner);
            this.llYl.setOnClickListener(Listner);
        }
        // The included toolbar's pending bindings are executed after this binding's own.
        executeBindingsOn(mboundView11);
    }

    @NonNull
    public static DcmxzActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcmxzActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.dcmxz_activity into the optional parent and returns the binding
        // created for its root.
        return DataBindingUtil.<DcmxzActivityBinding>inflate(inflater, R.layout.dcmxz_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DcmxzActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcmxzActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent and no attachment, before validation in bind.
        return bind(inflater.inflate(R.layout.dcmxz_activity, null, false), bindingComponent);
    }

    @NonNull
    public static DcmxzActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DcmxzActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of dcmxz_activity carries this tag. Other views cause a RuntimeException.
        if (!"layout/dcmxz_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DcmxzActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): Listner
        flag 1 (0x2L): null
    flag mapping end*/
}
