/*
 * Binds the activity_desk_manager_detail layout to a DeskManagerBean and one click listener. Each
 * setter stores its value, sets a dirty bit and requests a rebind. executeBindings later reads and
 * clears those bits and updates only the views they select: five edit texts get the bean's text,
 * and three clickable views get the listener. An included toolbar binding is held as a child, and
 * invalidation, pending checks, the lifecycle owner and each binding pass are forwarded to it.
 */
package yst.apk.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;
import yst.apk.javabean.wode.DeskManagerBean;
import yst.apk.utils.Utils;

public class ActivityDeskManagerDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText edtCode;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtOrder;
    @NonNull
    public final EditText edtPlayerQty;
    @NonNull
    public final EditText edtRemark;
    @NonNull
    public final ImageView ivTips;
    @NonNull
    public final ImageView switchTv;
    @NonNull
    public final TextView tvOrderName;
    @NonNull
    public final TextView tvSave;
    /**
     * Bit set of pending work: 1 means the listener changed, 2 means the bean changed, 4 means a
     * full refresh. After construction, every read and write of it happens inside
     * synchronized(this).
     */
    private long mDirtyFlags;
    /**
     * Binding of the included my_toolbar layout, taken from slot 9 of the mapped views and
     * registered as a contained binding so it rebinds with this one.
     */
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private DeskManagerBean mBean;
    @Nullable
    private View.OnClickListener mListener;

    public ActivityDeskManagerDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Collects 11 slots: 0 is the root LinearLayout, 1 to 8 are views found by tag, 9 is the
        // included toolbar, and 10 is the view listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.edtCode = (EditText) bindings[1];
        this.edtCode.setTag(null);
        this.edtName = (EditText) bindings[2];
        this.edtName.setTag(null);
        this.edtOrder = (EditText) bindings[5];
        this.edtOrder.setTag(null);
        this.edtPlayerQty = (EditText) bindings[3];
        this.edtPlayerQty.setTag(null);
        this.edtRemark = (EditText) bindings[6];
        this.edtRemark.setTag(null);
        this.ivTips = (ImageView) bindings[4];
        this.ivTips.setTag(null);
        this.mboundView0 = (MyToolbarBinding) bindings[9];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.switchTv = (ImageView) bindings[7];
        this.switchTv.setTag(null);
        // tvOrderName is located by id rather than by tag, so it is the only mapped view here
        // whose tag is left untouched.
        this.tvOrderName = (TextView) bindings[10];
        this.tvSave = (TextView) bindings[8];
        this.tvSave.setTag(null);
        this.setRootTag(root);
        // invalidateAll replaces the -1 start value with 4, so the first pass sees the
        // full-refresh bit and fills every text and listener.
        this.invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With no local bits set, the answer depends on whether the toolbar binding still has work
        // pending.
        return this.mboundView0.hasPendingBindings() || false;
    }

    @NonNull
    public static ActivityDeskManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeskManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind for the layout tag check.
        return (ActivityDeskManagerDetailBinding) bind(inflater.inflate(R.layout.activity_desk_manager_detail, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeskManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeskManagerDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityDeskManagerDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_desk_manager_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeskManagerDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeskManagerDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag. A view from another layout, or one with no
        // tag, fails here with a RuntimeException that shows the tag it found.
        if (!"layout/activity_desk_manager_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityDeskManagerDetailBinding(bindingComponent, view);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns the value rather than ORing it, so earlier bits are dropped. Nothing is
            // lost, because 4 alone already selects both blocks in executeBindings.
            this.mDirtyFlags = 4L;
        }

        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 11 carries the click listener and id 2 carries the bean. Any other id
        // returns false and changes nothing, and a value of the wrong type for its id fails the
        // cast.
        if (11 == variableId) {
            this.setListener((View.OnClickListener) variable);
        } else {
            if (2 != variableId) {
                variableSet = false;
                return variableSet;
            }

            this.setBean((DeskManagerBean) variable);
        }

        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 1 selects only the listener block on the next pass.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    public void setBean(@Nullable DeskManagerBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Bit 2 selects only the text block. For example, setBean alone leaves the flags at 2;
            // 2 & 6 is nonzero but 2 & 5 is 0, so the listeners are not reapplied.
            this.mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public DeskManagerBean getBean() {
        return this.mBean;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a setter called during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        View.OnClickListener Listener = this.mListener;
        String code = null;
        String remark = null;
        String descno = null;
        String name = null;
        String playerQty = null;
        DeskManagerBean Bean = this.mBean;
        // Mask 6 covers the bean bit and the full-refresh bit. With a null bean every field stays
        // null but is still passed through Utils: the order text through getContentZ and the rest
        // through getContent.
        if ((dirtyFlags & 6L) != 0L) {
            if (Bean != null) {
                code = Bean.getCODE();
                remark = Bean.getREMARK();
                descno = Bean.getDESCNO();
                name = Bean.getNAME();
                playerQty = Bean.getPLAYERQTY();
            }

            code = Utils.getContent(code);
            remark = Utils.getContent(remark);
            descno = Utils.getContentZ(descno);
            name = Utils.getContent(name);
            playerQty = Utils.getContent(playerQty);
        }

        if ((dirtyFlags & 6L) != 0L) {
            TextViewBindingAdapter.setText(this.edtCode, code);
            TextViewBindingAdapter.setText(this.edtName, name);
            TextViewBindingAdapter.setText(this.edtOrder, descno);
            TextViewBindingAdapter.setText(this.edtPlayerQty, playerQty);
            TextViewBindingAdapter.setText(this.edtRemark, remark);
        }

        // Mask 5 covers the listener bit and the full-refresh bit. The same listener, which may be
        // null, is set on ivTips, switchTv and tvSave, so it has to tell them apart by the view it
        // receives.
        if ((dirtyFlags & 5L) != 0L) {
            this.ivTips.setOnClickListener(Listener);
            this.switchTv.setOnClickListener(Listener);
            this.tvSave.setOnClickListener(Listener);
        }

        // The toolbar binding runs its own pending work after this binding's views are updated.
        this.executeBindingsOn(this.mboundView0);
    }

    static {
        sIncludes = new IncludedLayouts(11);
        // Slot 0, the root, includes my_toolbar, and that child binding is placed in slot 9.
        sIncludes.setIncludes(0, new String[]{"my_toolbar"}, new int[]{9}, new int[]{R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_order_name, 10);
    }
}
