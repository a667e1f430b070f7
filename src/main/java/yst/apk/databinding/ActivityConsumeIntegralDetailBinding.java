/*
 * Binds the consume-integral detail layout to three things: an included toolbar, a RecyclerView
 * inside a SmartRefreshLayout, and name and phone text taken from a JZFSBean. Each variable setter
 * stores its value, sets one bit in mDirtyFlags and calls requestRebind. executeBindings later
 * takes and clears those bits under the lock, pushes only the changed values to the views, then
 * runs the toolbar binding. The static inflate and bind factories are the entry points, and bind
 * refuses any root whose tag is not this layout's tag. Bit 0x80 stands for a full refresh and is
 * part of every mask tested in executeBindings.
 */
package yst.apk.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import yst.apk.R;
import yst.apk.utils.Utils;

public class ActivityConsumeIntegralDetailBinding extends androidx.databinding.ViewDataBinding  {

    /**
     * Declares slot 5 of the 11-slot binding array as the my_toolbar include, placed under the
     * root view at slot 0; mapBindings fills that slot with a MyToolbarBinding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by binding tag, mapped to slots 6 to 10; no
     * expression in executeBindings writes to them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {5},
            new int[] {yst.apk.R.layout.my_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(yst.apk.R.id.layout, 6);
        sViewsWithIds.put(yst.apk.R.id.img, 7);
        sViewsWithIds.put(yst.apk.R.id.tv_number, 8);
        sViewsWithIds.put(yst.apk.R.id.tv_consume_way, 9);
        sViewsWithIds.put(yst.apk.R.id.tv_none, 10);
    }
    // views
    @Nullable
    private final yst.apk.databinding.MyToolbarBinding mboundView0;
    @NonNull
    public final android.widget.ImageView img;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout;
    @NonNull
    public final android.widget.TextView tvConsumeWay;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvNone;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvPhone;
    @NonNull
    public final android.widget.RelativeLayout layout;
    // variables
    @Nullable
    private android.view.View.OnClickListener mListener;
    @Nullable
    private com.scwang.smart.refresh.layout.listener.OnLoadMoreListener mOnLoadListener;
    @Nullable
    private androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private androidx.recyclerview.widget.RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private androidx.recyclerview.widget.RecyclerView.Adapter mAdapter;
    @Nullable
    private com.scwang.smart.refresh.layout.listener.OnRefreshListener mOnRefreshListener;
    @Nullable
    private yst.apk.javabean.wode.JZFSBean mBean;

    /**
     * Resolves all 11 slots in one walk of the view tree, then casts each slot to its view type.
     * The slot numbers must agree with the static tables above, or the casts fail with
     * ClassCastException. The 0 passed to super means no observable fields are watched.
     */
    public ActivityConsumeIntegralDetailBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.img = (android.widget.ImageView) bindings[7];
        this.layout = (android.widget.RelativeLayout) bindings[6];
        this.mboundView0 = (yst.apk.databinding.MyToolbarBinding) bindings[5];
        // Registers the included toolbar binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags on slots 0 to 4 removes the binding markers once those views are
        // resolved; the views found by id keep whatever tags they had.
        this.mboundView01.setTag(null);
        this.recycler = (androidx.recyclerview.widget.RecyclerView) bindings[4];
        this.recycler.setTag(null);
        this.smartLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3];
        this.smartLayout.setTag(null);
        this.tvConsumeWay = (android.widget.TextView) bindings[9];
        this.tvName = (android.widget.TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvNone = (android.widget.TextView) bindings[10];
        this.tvNumber = (android.widget.TextView) bindings[8];
        this.tvPhone = (android.widget.TextView) bindings[2];
        this.tvPhone.setTag(null);
        setRootTag(root);
        // Starts with every binding pending, so the first executeBindings fills all bound views
        // even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, so the all-ones initial field value becomes just 0x80, which
        // every mask in executeBindings includes.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The toolbar include is invalidated as well, because its bindings are executed from this
        // object's executeBindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by binding variable id to the matching typed setter. An id not listed returns
        // false so the caller knows it was not handled, and a value of the wrong type throws
        // ClassCastException at the cast. Example: id 1 with an Adapter calls setAdapter and
        // returns true.
        boolean variableSet = true;
        if (11 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setOnLoadListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) variable);
        }
        else if (10 == variableId) {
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
        else if (2 == variableId) {
            setBean((yst.apk.javabean.wode.JZFSBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }
    /**
     * Each variable setter follows the same order: store the value, set its bit under the lock,
     * notify the property id, then schedule a rebind. Setting the bit before requestRebind lets
     * the scheduled pass see it. Bits: 0x2 load listener, 0x4 layout manager, 0x8 item decoration,
     * 0x10 adapter, 0x20 refresh listener, 0x40 bean.
     */
    public void setOnLoadListener(@Nullable com.scwang.smart.refresh.layout.listener.OnLoadMoreListener OnLoadListener) {
        this.mOnLoadListener = OnLoadListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public com.scwang.smart.refresh.layout.listener.OnLoadMoreListener getOnLoadListener() {
        return mOnLoadListener;
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public void setItemDecoration(@Nullable androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration) {
        this.mItemDecoration = itemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }
    public void setOnRefreshListener(@Nullable com.scwang.smart.refresh.layout.listener.OnRefreshListener OnRefreshListener) {
        this.mOnRefreshListener = OnRefreshListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Nullable
    public com.scwang.smart.refresh.layout.listener.OnRefreshListener getOnRefreshListener() {
        return mOnRefreshListener;
    }
    public void setBean(@Nullable yst.apk.javabean.wode.JZFSBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public yst.apk.javabean.wode.JZFSBean getBean() {
        return mBean;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits under the lock, so a setter that runs while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads every variable into a local once, so all views in this pass use one consistent
        // snapshot.
        com.scwang.smart.refresh.layout.listener.OnLoadMoreListener onLoadListener = mOnLoadListener;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.scwang.smart.refresh.layout.listener.OnRefreshListener onRefreshListener = mOnRefreshListener;
        yst.apk.javabean.wode.JZFSBean bean = mBean;
        java.lang.String beanNAME = null;
        java.lang.String beanMOBILENO = null;
        java.lang.String contentName = null;
        java.lang.String contentMobileNo = null;
        // Bean text is computed only when the bean bit 0x40 or the full-refresh bit 0x80 is set. A
        // null bean leaves both raw strings null, and they still go through Utils.getContent, so
        // the views show whatever it yields for null.
        if ((dirtyFlags & 0xc0L) != 0) {
            if (bean != null) {
                beanNAME = bean.getNAME();
                beanMOBILENO = bean.getMOBILENO();
            }
            contentName = Utils.getContent(beanNAME);
            contentMobileNo = Utils.getContent(beanMOBILENO);
        }

        // Each mask pairs one variable's bit with 0x80. Example: after only setAdapter the flags
        // are 0x10. Since 0x10 & 0x90 is non-zero the adapter is applied, while 0x10 & 0x88 and
        // 0x10 & 0xc0 are zero, so decoration and text are left alone.
        if ((dirtyFlags & 0x88L) != 0) {
            com.yalantis.ucrop.utils.DataBindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            com.yalantis.ucrop.utils.DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            com.yalantis.ucrop.utils.DataBindingUtils.setRecyclerLayoutManager(this.recycler, layoutManager);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            com.yalantis.ucrop.utils.DataBindingUtils.setOnLoadListener(this.smartLayout, onLoadListener);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            com.yalantis.ucrop.utils.DataBindingUtils.setOnRefreshListener(this.smartLayout, onRefreshListener);
        }
        // Uses the same 0xc0 mask as the computation above, so the text views are written only in
        // a pass where contentName and contentMobileNo were freshly computed.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, contentName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, contentMobileNo);
        }
        // The toolbar include is bound last, after this layout's own views.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ActivityConsumeIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConsumeIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityConsumeIntegralDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_consume_integral_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityConsumeIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConsumeIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the result directly, which goes through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_consume_integral_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityConsumeIntegralDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConsumeIntegralDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or one with a
        // different tag, gets a RuntimeException naming the tag it had.
        if (!"layout/activity_consume_integral_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConsumeIntegralDetailBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
