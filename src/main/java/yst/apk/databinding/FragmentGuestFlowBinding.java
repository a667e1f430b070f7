/*
 * Binds a layout of a year label, a tab strip and a list to four values supplied from outside: a
 * click listener, a layout manager, an item decoration and an adapter. Each setter stores its
 * value, sets one bit in mDirtyFlags and schedules a rebind. executeBindings later takes those
 * bits and pushes only the changed values onto the views, through the DataBindingUtils helpers for
 * the list and directly for the label's click listener. The static inflate and bind methods are
 * the entry points, and each ends in the constructor, which locates the views and marks everything
 * dirty.
 */
package yst.apk.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yalantis.ucrop.utils.DataBindingUtils;

import yst.apk.R;

public class FragmentGuestFlowBinding extends ViewDataBinding {
    /**
     * No included sub-layouts exist, so mapBindings gets null here and finds every view through
     * tags or ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view's resource id to its slot in the bindings array. This covers views that carry no
     * binding tag and must be found by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The tab strip fills slot 3. Slots 0 to 2 are the tagged views read in the constructor.
        sViewsWithIds.put(R.id.tablayout, 3);
    }

    /**
     * Root of the layout, held only so that its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final TabLayout tablayout;
    @NonNull
    public final TextView tvYear;
    // variables
    @Nullable
    private RecyclerView.Adapter mAdapter;
    /**
     * The four bound values start as null and stay null until a setter or setVariable assigns
     * them. executeBindings passes them on to the views as they are, null included.
     */
    @Nullable
    private RecyclerView.ItemDecoration mItemDecoration;
    @Nullable
    private RecyclerView.LayoutManager mLayoutManager;
    @Nullable
    private View.OnClickListener mListener;

    /**
     * Requires a root view already inflated from this layout, as inflate and bind ensure. The 0
     * passed to super is the count of observable fields watched, which is why onFieldChange has
     * nothing to handle.
     */
    public FragmentGuestFlowBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // Walks the view tree and fills a four-slot array. Tagged views land at their tag's index,
        // and the tab strip lands at index 3 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.mboundView0 = ((LinearLayout) bindings[0]);
        // Clears the binding tag used to locate this view, now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.recycler = ((RecyclerView) bindings[2]);
        this.recycler.setTag(null);
        // No tag is cleared here because this view was found by its id rather than by a tag.
        this.tablayout = ((TabLayout) bindings[3]);
        this.tvYear = ((TextView) bindings[1]);
        this.tvYear.setTag(null);

        // Attaches this binding to the root so the data binding runtime can later find it from the
        // view.
        setRootTag(root);

        // Marks every binding dirty so the first pass applies all four values, even the ones still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x10 is the catch-all bit. Each mask in executeBindings includes it, so this
                // single bit forces all four updates.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still set, which means a setter or invalidateAll has run
            // since the last executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Dispatches by variable id to the matching setter. The ids are the same ones each setter
     * sends to notifyPropertyChanged. A value of the wrong type fails the cast with a
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (11 == variableId) {
            setListener((View.OnClickListener) variable);
        }
        else if (10 == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else if (9 == variableId) {
            setItemDecoration((RecyclerView.ItemDecoration) variable);
        }
        else if (1 == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else {
            // An unknown id changes nothing, and the false result tells the caller the variable
            // does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters share one order: store the field, set their bit under the lock, notify
     * observers of the property, then request a rebind. The view therefore changes only on the
     * later executeBindings pass, not inside the setter.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 selects only the listener update, which the mask 0x11 tests in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }
    public void setLayoutManager(@Nullable RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }
    public void setItemDecoration(@Nullable RecyclerView.ItemDecoration ItemDecoration) {
        this.mItemDecoration = ItemDecoration;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.ItemDecoration getItemDecoration() {
        return mItemDecoration;
    }
    public void setAdapter(@Nullable RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed under the same lock the setters use. A setter that
            // runs after this point leaves its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies let this pass use one consistent set of values even if a setter replaces a
        // field meanwhile.
        android.view.View.OnClickListener listener = mListener;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration itemDecoration = mItemDecoration;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;

        // Mask 0x14 is the decoration bit 0x4 plus the catch-all 0x10. After only setAdapter, the
        // flags are 0x8, so 0x8 & 0x14 is 0 and the decoration is skipped, while 0x8 & 0x18 is
        // nonzero and the adapter is applied.
        if ((dirtyFlags & 0x14L) != 0) {
            DataBindingUtils.addItemDecoration(this.recycler, itemDecoration);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            DataBindingUtils.setRecyclerAdapter(this.recycler, adapter);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            DataBindingUtils.setRecyclerLayoutManager(this.recycler, layoutManager);
        }
        // Mask 0x11 covers the listener bit 0x1 and the catch-all. A null listener is passed
        // straight to setOnClickListener.
        if ((dirtyFlags & 0x11L) != 0) {
            this.tvYear.setOnClickListener(listener);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): itemDecoration
        flag 3 (0x8L): adapter
        flag 4 (0x10L): null
    flag mapping end*/

    @NonNull
    public static FragmentGuestFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGuestFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (FragmentGuestFlowBinding)DataBindingUtil.<FragmentGuestFlowBinding>inflate(inflater, R.layout.fragment_guest_flow, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGuestFlowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGuestFlowBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // parent, then checks it through bind.
        return bind(inflater.inflate(R.layout.fragment_guest_flow, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentGuestFlowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGuestFlowBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. Any other view, or one without a tag, fails with a
        // RuntimeException before any cast takes place.
        if (!"layout/fragment_guest_flow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGuestFlowBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so no field change is ever handled here.
        return false;
    }
}
