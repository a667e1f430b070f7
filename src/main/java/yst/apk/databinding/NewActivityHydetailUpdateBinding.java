/*
 * Wraps a member detail update screen that has no bindable variables: the class only locates its
 * views and exposes them as fields for the code using it. Its one piece of bound behaviour is the
 * included toolbar binding, which gets the lifecycle owner, invalidation and execution passed on
 * to it. The dirty flag still exists, so that invalidation and pending-binding checks work.
 * executeBindings only clears that flag before running the toolbar's bindings. The static inflate
 * and bind methods are the only routes to the constructor, and bind checks the root tag first.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.wight.MoneyEditText1;
import yst.apk.wight.MyListView1;

public class NewActivityHydetailUpdateBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;private static final SparseIntArray sViewsWithIds;
    static {
        // There are 22 slots. The toolbar is included under the root and takes slot 2; slots 3–21
        // are views found by their resource ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {2},
            new int[] {yst.apk.R.layout.my_toolbar});
        // Every interactive view comes through this id table. That includes the member picker,
        // price fields, instruction input, both checkboxes and the save button, and all of them
        // must be wired up by the code using this binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(yst.apk.R.id.choose_hy_frame, 3);
        sViewsWithIds.put(yst.apk.R.id.ll_hy_item, 4);
        sViewsWithIds.put(yst.apk.R.id.img_icon, 5);
        sViewsWithIds.put(yst.apk.R.id.tv_name, 6);
        sViewsWithIds.put(yst.apk.R.id.img_delete, 7);
        sViewsWithIds.put(yst.apk.R.id.img_price, 8);
        sViewsWithIds.put(yst.apk.R.id.tv_money, 9);
        sViewsWithIds.put(yst.apk.R.id.tv_choose, 10);
        sViewsWithIds.put(yst.apk.R.id.lv, 11);
        sViewsWithIds.put(yst.apk.R.id.tvFrom, 12);
        sViewsWithIds.put(yst.apk.R.id.tvPrice1, 13);
        sViewsWithIds.put(yst.apk.R.id.tvTo, 14);
        sViewsWithIds.put(yst.apk.R.id.etPrice, 15);
        sViewsWithIds.put(yst.apk.R.id.tvUpdate, 16);
        sViewsWithIds.put(yst.apk.R.id.tvPrice2, 17);
        sViewsWithIds.put(yst.apk.R.id.etInstruction, 18);
        sViewsWithIds.put(yst.apk.R.id.check_print, 19);
        sViewsWithIds.put(yst.apk.R.id.check_msg, 20);
        sViewsWithIds.put(yst.apk.R.id.bt_save, 21);
    }
    @NonNull
    public final Button btSave;
    @NonNull
    public final CheckBox checkMsg;
    @NonNull
    public final CheckBox checkPrint;
    @NonNull
    public final FrameLayout chooseHyFrame;
    @NonNull
    public final EditText etInstruction;
    @NonNull
    public final MoneyEditText1 etPrice;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final ImageView imgPrice;
    @NonNull
    public final LinearLayout llHyItem;
    /**
     * llYejftz is taken from slot 1 and has its tag cleared, but no value is ever bound to it.
     */
    @NonNull
    public final LinearLayout llYejftz;
    @NonNull
    public final MyListView1 lv;
    @Nullable
    private final MyToolbarBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final TextView tvChoose;
    @NonNull
    public final TextView tvFrom;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice1;
    @NonNull
    public final TextView tvPrice2;
    @NonNull
    public final TextView tvTo;
    @NonNull
    public final TextView tvUpdate;
    public NewActivityHydetailUpdateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each cast relies on the slot numbers matching the static tables and the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.btSave = (Button) bindings[21];
        this.checkMsg = (CheckBox) bindings[20];
        this.checkPrint = (CheckBox) bindings[19];
        this.chooseHyFrame = (FrameLayout) bindings[3];
        this.etInstruction = (EditText) bindings[18];
        this.etPrice = (MoneyEditText1) bindings[15];
        this.imgDelete = (ImageView) bindings[7];
        this.imgIcon = (ImageView) bindings[5];
        this.imgPrice = (ImageView) bindings[8];
        this.llHyItem = (LinearLayout) bindings[4];
        this.llYejftz = (LinearLayout) bindings[1];
        this.llYejftz.setTag(null);
        this.lv = (MyListView1) bindings[11];
        this.mboundView0 = (MyToolbarBinding) bindings[2];
        // Links the toolbar binding so the lifecycle owner and pending-binding queries pass
        // through to it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvChoose = (TextView) bindings[10];
        this.tvFrom = (TextView) bindings[12];
        this.tvMoney = (TextView) bindings[9];
        this.tvName = (TextView) bindings[6];
        this.tvPrice1 = (TextView) bindings[13];
        this.tvPrice2 = (TextView) bindings[17];
        this.tvTo = (TextView) bindings[14];
        this.tvUpdate = (TextView) bindings[16];
        setRootTag(root);
        // Schedules an initial pass; since there are no variables, the only visible effect is on
        // the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only one bit exists; setting it marks this binding as pending until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while the flag is set or while the toolbar has pending work; after a
            // pass with an idle toolbar, this returns false.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to the toolbar as well, so LiveData or other lifecycle-bound values
        // inside the toolbar layout follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock, but no view in this layout depends on them; the
        // snapshot is not used after this.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This call is the only real work of a binding pass, so changes in the toolbar are applied
        // even though nothing here changes.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static NewActivityHydetailUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityHydetailUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the new_activity_hydetail_update layout through DataBindingUtil, optionally
        // attaching it to the given parent.
        return (NewActivityHydetailUpdateBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, yst.apk.R.layout.new_activity_hydetail_update, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NewActivityHydetailUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityHydetailUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates through bind.
        return bind(inflater.inflate(yst.apk.R.layout.new_activity_hydetail_update, null, false), bindingComponent);
    }
    @NonNull
    public static NewActivityHydetailUpdateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NewActivityHydetailUpdateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged exactly with this layout's string is accepted; any other tag,
        // including null, throws with the found tag in the message.
        if (!"layout/new_activity_hydetail_update_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewActivityHydetailUpdateBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
