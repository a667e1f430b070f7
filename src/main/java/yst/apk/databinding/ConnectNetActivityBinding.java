/*
 * Binds the connect_net_activity layout: it exposes its inputs and text views as fields, embeds a
 * MyToolbarBinding for the included my_toolbar, and wires one click listener onto tvConnect.
 * setListener stores the listener, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * applies the listener when bit 0x1 or bit 0x2 (full invalidation) is set, and then runs the
 * toolbar's own pending bindings. Invalidation, pending checks and the lifecycle owner are all
 * forwarded to the toolbar binding, so both are always refreshed together.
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;

public class ConnectNetActivityBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots in total. The include is declared on slot 0 (the root), and the toolbar's
        // binding is placed in slot 2.
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{2}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 0, 1 and 2 have no id entries. The root and tvConnect are found by their layout
        // tags, and the toolbar through the include.
        sViewsWithIds.put(R.id.llport, 3);
        sViewsWithIds.put(R.id.connectport, 4);
        sViewsWithIds.put(R.id.showET, 5);
        sViewsWithIds.put(R.id.ll_pot, 6);
        sViewsWithIds.put(R.id.edt_port, 7);
    }
    // views
    @NonNull
    public final TextView connectport;
    @NonNull
    public final EditText edtPort;
    @NonNull
    public final LinearLayout llPot;
    @NonNull
    public final LinearLayout llport;
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final EditText showET;
    @NonNull
    public final TextView tvConnect;
    // variables
    @Nullable
    private View.OnClickListener mListener;

    public ConnectNetActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings creates the nested MyToolbarBinding for slot 2 while walking the tree. That
        // is why bindings[2] can be cast to a binding class instead of a View.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.connectport = (TextView) bindings[4];
        this.edtPort = (EditText) bindings[7];
        this.llPot = (LinearLayout) bindings[6];
        this.llport = (LinearLayout) bindings[3];
        this.mboundView0 = (MyToolbarBinding) bindings[2];
        // Registers the toolbar as a child binding, so it is tied to this binding's lifecycle and
        // rebind scheduling.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.showET = (EditText) bindings[5];
        this.tvConnect = (TextView) bindings[1];
        // tvConnect was located by its layout tag. Clearing the tag frees it for other use.
        this.tvConnect.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the "rebind everything" flag. Because executeBindings tests the mask 0x3,
            // this also reapplies the current listener, even a null one.
            mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full refresh of this screen includes the included
        // layout.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding as well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the only variable id this binding accepts. For any other id the method returns
        // false so the caller knows the value was not used.
        if (11 == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the flag is set under the lock. The rebind that requestRebind
     * schedules therefore reads the new listener.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 11, the same id that setVariable routes here.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the toolbar so both bindings follow the same lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener Listener = mListener;
        // Example: after setListener, the flags are 0x1, and 0x1 & 0x3 is not 0, so tvConnect
        // receives the listener. If neither bit is set, the view keeps the listener it already
        // has.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvConnect.setOnClickListener(Listener);
        }
        // The child's bindings run after this binding's own, within the same pass.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ConnectNetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConnectNetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.connect_net_activity into the optional parent and returns the binding
        // attached to its root.
        return DataBindingUtil.<ConnectNetActivityBinding>inflate(inflater, R.layout.connect_net_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ConnectNetActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConnectNetActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root through bind.
        return bind(inflater.inflate(R.layout.connect_net_activity, null, false), bindingComponent);
    }

    @NonNull
    public static ConnectNetActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConnectNetActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected root tag of connect_net_activity. A view from any other layout is rejected.
        if (!"layout/connect_net_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConnectNetActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): Listener
        flag 1 (0x2L): null
    flag mapping end*/
}
