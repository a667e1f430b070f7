/*
 * Binds the hy_fragment layout and carries one variable, a click listener, onto the send text
 * view. The layout holds a list, a refresh container and select-all controls, each exposed as a
 * field. setListener stores the listener, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under a lock and
 * re-applies the listener when either bit is set, so a full invalidate restores it as well.
 */
package yst.apk.databinding;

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
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import yst.apk.R;

public class HyFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final SmartRefreshLayout layoutSmart;
    @NonNull
    public final LinearLayout llAllChoose;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final CheckBox selectAllCb;
    @NonNull
    public final TextView selectVipTotalNumberTv;
    @NonNull
    public final TextView tvSendMsg;
    /**
     * Listener for tvSendMsg; it may be null, and null is applied as is.
     */
    @Nullable
    private View.OnClickListener mListener;
    /**
     * Bit 0x1 marks a new listener and bit 0x2 a full invalidate. The value is -1 until the
     * constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate bit alone; since executeBindings tests
                // both bits together, a pending listener is still applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 11 is the listener variable, and a value of another type fails the cast with
        // ClassCastException. Any other id is refused with false.
        if (11 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // OR keeps any invalidate bit already pending: after the constructor the flags are
            // 0x2, and this call makes them 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Announces property 11 before scheduling the rebind.
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Worked case: with flags 0x3, 0x3 & 0x3 is non-zero, so the listener is set. After
        // clearing to 0, a later pass with no new call skips this step.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvSendMsg.setOnClickListener(listener);
        }
    }
    static {
        // No includes. There are seven slots: 0 is the root, 1 is tvSendMsg found by its binding
        // tag, and 2 to 6 are found by the ids below.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_all_choose, 2);
        sViewsWithIds.put(R.id.select_vip_total_number_tv, 3);
        sViewsWithIds.put(R.id.select_all_cb, 4);
        sViewsWithIds.put(R.id.layout_smart, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    @NonNull
    public static HyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates the binding for this layout id and
        // honours root and attachToRoot.
        return (HyFragmentBinding)DataBindingUtil.<HyFragmentBinding>inflate(inflater, R.layout.hy_fragment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks and binds the new root.
        return bind(inflater.inflate(R.layout.hy_fragment, null, false), bindingComponent);
    }
    @NonNull
    public static HyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HyFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for hy_fragment is accepted; any other view throws.
        if (!"layout/hy_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HyFragmentBinding(bindingComponent, view);
    }
    public HyFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutSmart = (SmartRefreshLayout) bindings[5];
        this.llAllChoose = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags on the root and the bound text view were only needed for mapping, so both are
        // cleared.
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[6];
        this.selectAllCb = (CheckBox) bindings[4];
        this.selectVipTotalNumberTv = (TextView) bindings[3];
        this.tvSendMsg = (TextView) bindings[1];
        this.tvSendMsg.setTag(null);
        // Stores this binding on the root view; invalidateAll then schedules the first bind, which
        // applies the listener, or null if none was set.
        setRootTag(root);
        invalidateAll();
    }
}
