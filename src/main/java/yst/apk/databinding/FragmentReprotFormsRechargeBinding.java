/*
 * Binds the fragment_reprot_forms_recharge layout to an object that keeps typed references to its
 * views and applies five settable values to the recycler and the SmartRefreshLayout: layout
 * manager, item decoration, adapter, refresh listener and load-more listener. Each setter stores
 * its value, sets one dirty bit and asks for a rebind. executeBindings later reads and clears all
 * bits under the lock and calls only the DataBindingUtils helpers whose bits were set. The static
 * inflate and bind methods all end in the constructor, which marks everything dirty so the first
 * pass applies every value, nulls included.
 */
package yst.apk.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import yst.apk.R;

public class FragmentReprotFormsRechargeBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression go to fixed slots 3 to 6 of the array
        // built by mapBindings. Slots 0 to 2 hold the tagged top layout, refresh layout and
        // recycler.
        sViewsWithIds.put(R.id.rg, 3);
        sViewsWithIds.put(R.id.rb_day, 4);
        sViewsWithIds.put(R.id.rb_month, 5);
        sViewsWithIds.put(R.id.btn_bottom, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView btnBottom;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout layoutSmart;
    @NonNull
    public final android.widget.LinearLayout layoutTop;
    @NonNull
    public final android.widget.RadioButton rbDay;
    @NonNull
    public final android.widget.RadioButton rbMonth;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.RadioGroup rg;
    // variables
    @Nullable
    private androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;
    @Nullable
    private androidx.recyclerview.widget.RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private com.scwang.smart.refresh.layout.listener.OnLoadMoreListener mOnLoadMoreListener;
    @Nullable
    private com.scwang.smart.refresh.layout.listener.OnRefreshListener mOnRefreshListener;
    @Nullable
    private androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;

    public FragmentReprotFormsRechargeBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 7 is the slot count: three tagged views plus the four listed in sViewsWithIds. If a
        // slot holds a different view type than its cast, construction fails here with
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnBottom = (android.widget.TextView) bindings[6];
        this.layoutSmart = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1];
        // Clears the layout tag that mapBindings used to locate this view; the same is done for
        // the other two tagged views.
        this.layoutSmart.setTag(null);
        this.layoutTop = (android.widget.LinearLayout) bindings[0];
        this.layoutTop.setTag(null);
        this.rbDay = (android.widget.RadioButton) bindings[4];
        this.rbMonth = (android.widget.RadioButton) bindings[5];
        this.recycler = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.recycler.setTag(null);
        this.rg = (android.widget.RadioGroup) bindings[3];
        // Ties the root view to this binding. invalidateAll then schedules the first pass.
        setRootTag(root);
        // Java runs the field initializer before this constructor body, so this replaces the
        // all-ones start value with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to no variable, but each of the five masks in executeBindings
                // includes it, so setting only this bit reapplies every value. For example, 0x20 &
                // 0x24 = 0x20, so the adapter is pushed again even if it is unchanged.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags, and becomes
            // true again after any setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by its numeric id to the matching setter; each id is the one that setter
        // passes to notifyPropertyChanged. An unknown id sets nothing and returns false. A value
        // of the wrong type for a known id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (10 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (9 == variableId) {
            setItemDecoration((androidx.recyclerview.widget.RecyclerView.ItemDecoration) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (16 == variableId) {
            setOnRefreshListener((com.scwang.smart.refresh.layout.listener.OnRefreshListener) variable);
        }
        else if (15 == variableId) {
            setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, then sets bit 0x1 under the same lock that executeBindings uses to read
     * and clear the flags. It then notifies observers of property 10 and schedules a rebind. Null
     * is accepted and handed to the helper as is.
     */
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    /**
     * Same steps as setLayoutManager, with bit 0x2 and property id 9.
     */
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    /**
     * Same steps, with bit 0x4 and property id 1.
     */
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    /**
     * Same steps, with bit 0x8 and property id 16.
     */
    public void setOnRefreshListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshListener OnRefreshListener) {
        this.mOnRefreshListener = OnRefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.scwang.smart.refresh.layout.listener.OnRefreshListener getOnRefreshListener() {
        return mOnRefreshListener;
    }
    /**
     * Same steps, with bit 0x10 and property id 15.
     */
    public void setOnLoadMoreListener(@Nullable com.scwang.smart.refresh.layout.listener.OnLoadMoreListener OnLoadMoreListener) {
        this.mOnLoadMoreListener = OnLoadMoreListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Nullable
    public com.scwang.smart.refresh.layout.listener.OnLoadMoreListener getOnLoadMoreListener() {
        return mOnLoadMoreListener;
    }

    /**
     * The constructor registers 0 observable fields, so no field change can arrive here and every
     * call reports it as not handled.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. Bits a setter sets after this point are
        // kept for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read into a local once, so every helper in this pass sees a single
        // value for it.
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener onRefreshListener = mOnRefreshListener;
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener onLoadMoreListener = mOnLoadMoreListener;

        // Each test pairs one variable bit with 0x20. After only setOnLoadMoreListener the flags
        // are 0x10, so 0x10 & 0x30 is nonzero and this call runs. The masks 0x28, 0x22, 0x24 and
        // 0x21 all give zero for 0x10, so those calls are skipped.
        if ((dirtyFlags & 0x30L) != 0) {
                com.yalantis.ucrop.utils.DataBindingUtils.setOnLoadListener(this.layoutSmart, onLoadMoreListener);
        }
        if ((dirtyFlags & 0x28L) != 0) {
                com.yalantis.ucrop.utils.DataBindingUtils.setOnRefreshListener(this.layoutSmart, onRefreshListener);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                com.yalantis.ucrop.utils.DataBindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x24L) != 0) {
                com.yalantis.ucrop.utils.DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        // The layout manager is applied last in this pass, after the decoration and the adapter.
        if ((dirtyFlags & 0x21L) != 0) {
                com.yalantis.ucrop.utils.DataBindingUtils.setRecyclerLayoutManager(this.recycler, layoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutManager
        flag 1 (0x2L): itemDecoration
        flag 2 (0x4L): adapter
        flag 3 (0x8L): onRefreshListener
        flag 4 (0x10L): onLoadMoreListener
        flag 5 (0x20L): null
    flag mapping end*/

    @NonNull
    public static FragmentReprotFormsRechargeBinding inflate
            (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReprotFormsRechargeBinding inflate
            (@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
             @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding built for this layout id.
        // With attachToRoot false, the parent only supplies layout params.
        return (FragmentReprotFormsRechargeBinding)
                DataBindingUtil.<FragmentReprotFormsRechargeBinding>inflate(inflater,
                        R.layout.fragment_reprot_forms_recharge, root,
                        attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentReprotFormsRechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReprotFormsRechargeBinding inflate
            (@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked before the
        // binding is built.
        return bind(inflater.
                inflate(R.layout.fragment_reprot_forms_recharge, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentReprotFormsRechargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentReprotFormsRechargeBinding bind
            (@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root view that carries this layout's tag. Any other view, including one
        // with no tag, throws a RuntimeException that shows the tag it found.
        if (!"layout/fragment_reprot_forms_recharge_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentReprotFormsRechargeBinding(bindingComponent, view);
    }
}
