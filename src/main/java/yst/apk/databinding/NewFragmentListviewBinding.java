/*
 * Connects the new_fragment_listview layout to typed view fields. It also sets one click listener
 * on four rows and drives the included my_toolbar binding. The constructor resolves 20 view slots
 * through mapBindings and casts each slot into a field. setListener records the listener and marks
 * it dirty. executeBindings then applies it to layout1 to layout4 in one pass. The toolbar binding
 * is forwarded every invalidation, lifecycle owner and binding pass, so its state follows this
 * binding's calls.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import yst.apk.R;

public class NewFragmentListviewBinding extends ViewDataBinding  {

    /**
     * The slot count of 20 covers these views: the root in slot 0, four tagged rows in slots 1 to
     * 4, the toolbar include in slot 5, and fourteen views found by id in slots 6 to 19.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // The root view (slot 0) holds the my_toolbar include, and its binding goes into slot 5,
        // which the constructor casts to MyToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {5},
            new int[] {R.layout.my_toolbar});
        // These views are looked up by id. Each id is tied to a fixed slot that the constructor's
        // casts depend on, so the layout ids and these indices must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.layout_top, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.tv_turnover, 10);
        sViewsWithIds.put(R.id.tv2, 11);
        sViewsWithIds.put(R.id.tv_vip_consume, 12);
        sViewsWithIds.put(R.id.tv3, 13);
        sViewsWithIds.put(R.id.tv_pay, 14);
        sViewsWithIds.put(R.id.tv4, 15);
        sViewsWithIds.put(R.id.tv_recharge, 16);
        sViewsWithIds.put(R.id.recyclerview, 17);
        sViewsWithIds.put(R.id.btn_bottom, 18);
        sViewsWithIds.put(R.id.tv_no_data, 19);
    }
    // views
    @NonNull
    public final TextView btnBottom;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final LinearLayout layout3;
    @NonNull
    public final LinearLayout layout4;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * It is marked nullable, but invalidateAll, hasPendingBindings and setLifecycleOwner
     * dereference it without a check, so slot 5 must hold the include.
     */
    @Nullable
    public final MyToolbarBinding toolbar;
    @NonNull
    public final TextView tv1;
    @NonNull
    public final TextView tv2;
    @NonNull
    public final TextView tv3;
    @NonNull
    public final TextView tv4;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvPay;
    @NonNull
    public final TextView tvRecharge;
    @NonNull
    public final TextView tvTurnover;
    @NonNull
    public final TextView tvVipConsume;
    // variables
    @Nullable
    private View.OnClickListener mListener;

    public NewFragmentListviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields. Only the toolbar is observed, and its
        // changes arrive in onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnBottom = (TextView) bindings[18];
        this.layout = (LinearLayout) bindings[6];
        this.layout1 = (LinearLayout) bindings[1];
        // Slots 0 to 4 were found through layout tags, and each tag is cleared once its view is
        // held in a field.
        this.layout1.setTag(null);
        this.layout2 = (LinearLayout) bindings[2];
        this.layout2.setTag(null);
        this.layout3 = (LinearLayout) bindings[3];
        this.layout3.setTag(null);
        this.layout4 = (LinearLayout) bindings[4];
        this.layout4.setTag(null);
        this.layoutTop = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerview = (RecyclerView) bindings[17];
        this.refreshLayout = (SmartRefreshLayout) bindings[7];
        this.toolbar = (MyToolbarBinding) bindings[5];
        // This registers the include as a child, so its changes are reported back through
        // onFieldChange.
        setContainedBinding(this.toolbar);
        this.tv1 = (TextView) bindings[9];
        this.tv2 = (TextView) bindings[11];
        this.tv3 = (TextView) bindings[13];
        this.tv4 = (TextView) bindings[15];
        this.tvNoData = (TextView) bindings[19];
        this.tvPay = (TextView) bindings[14];
        this.tvRecharge = (TextView) bindings[16];
        this.tvTurnover = (TextView) bindings[10];
        this.tvVipConsume = (TextView) bindings[12];
        // Stores this binding on the root view, which lets DataBindingUtil.getBinding(root) return
        // it later.
        setRootTag(root);
        // The field initializer has already set every flag bit. This call narrows the flags to 0x4
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment here is safe because bit 0x4 alone passes the 0x6 test in
                // executeBindings. The toolbar is invalidated directly on the next line instead of
                // through bit 0.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The result is true while this binding or its included toolbar still has work to apply.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 11 stores the listener and returns true. Any other id returns false and changes
        // nothing. A non-listener object passed with id 11 fails the cast with ClassCastException.
        boolean variableSet = true;
        // 11 is the binding id of the "listener" variable
        if (11 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is set under the lock that executeBindings also takes, so a concurrent pass
            // cannot clear the bit without also picking up the new listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the toolbar bound to the same lifecycle owner as this layout.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((MyToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(MyToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 records a change, as bit 0x1, and returns true. Other ids return
            // false and mark nothing.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared together, so setter calls made during this
            // pass mark new bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener listener = mListener;
        // Examples: after setListener the flags are 0x2, and 0x2 & 0x6 is nonzero, so all four
        // rows receive the listener. After a toolbar-only change the flags are 0x1, and 0x1 & 0x6
        // is 0, so the rows are skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.layout1.setOnClickListener(listener);
            this.layout2.setOnClickListener(listener);
            this.layout3.setOnClickListener(listener);
            this.layout4.setOnClickListener(listener);
        }
        // The toolbar's own pending bindings run on every pass, whatever the flags say.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static NewFragmentListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The inflated view may be attached to the parent. The framework creates the binding from
        // the layout id.
        return DataBindingUtil.<NewFragmentListviewBinding>inflate(inflater, R.layout.new_fragment_listview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewFragmentListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentListviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated with no parent and then checked by bind.
        return bind(inflater.inflate(R.layout.new_fragment_listview, null, false), bindingComponent);
    }

    @NonNull
    public static NewFragmentListviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentListviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. Any other tag, including null, throws with
        // the tag in the message.
        if (!"layout/new_fragment_listview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewFragmentListviewBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
