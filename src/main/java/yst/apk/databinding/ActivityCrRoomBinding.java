/*
 * Binds the activity_cr_room layout to a GuiGeBean and a click listener, and also exposes the
 * layout's views as fields. The constructor collects the views into 25 slots through mapBindings.
 * setBean and setListener only store the value, set a dirty bit and ask for a rebind. A later
 * executeBindings pass reads those bits and pushes text and listeners into the views. The included
 * my_toolbar binding is invalidated, checked for pending work, given the lifecycle owner and
 * rebound together with this one.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import yst.apk.R;
import yst.apk.javabean.dianpu.GuiGeBean;
import yst.apk.utils.Utils;

public class ActivityCrRoomBinding extends ViewDataBinding {
    /**
     * Describes the my_toolbar layout included inside view slot 1 (mboundView1), whose binding is
     * placed in slot 10 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11–24 for views that have an id but no bound expression, so
     * mapBindings can place them after the tagged views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText edtNumber;
    @NonNull
    public final EditText edtRemark;
    @NonNull
    public final ImageView img;
    @NonNull
    public final LinearLayout layoutNumber;
    @NonNull
    public final LinearLayout layoutRemark;
    @NonNull
    public final LinearLayout layoutRkTime;
    @NonNull
    public final LinearLayout layoutRkType;
    @NonNull
    public final LinearLayout layoutSpecifications;
    @Nullable
    private GuiGeBean mBean;
    /**
     * Bit 1 marks the listener, bit 2 the bean and bit 4 a full refresh; the initial -1 is
     * replaced by 4 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final MyToolbarBinding mboundView11;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private View.OnClickListener mListener;
    @NonNull
    public final TextView tvCbprice;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvKc;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    @NonNull
    public final TextView tvRkNumber;
    @NonNull
    public final TextView tvRkTime;
    @NonNull
    public final TextView tvRkType;
    @NonNull
    public final TextView tvSave;
    @NonNull
    public final TextView tvSpecifications;
    @NonNull
    public final TextView tvSpecificationsName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;

    public ActivityCrRoomBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The slot count of 25 must cover every index used below: 0–9 are views tagged in the
        // layout, 10 is the toolbar include and 11–24 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.edtNumber = (EditText) bindings[17];
        this.edtRemark = (EditText) bindings[24];
        this.img = (ImageView) bindings[11];
        this.layoutNumber = (LinearLayout) bindings[15];
        this.layoutRemark = (LinearLayout) bindings[23];
        this.layoutRkTime = (LinearLayout) bindings[20];
        this.layoutRkType = (LinearLayout) bindings[8];
        // Clears the lookup tag mapBindings used to find this view, so the view's tag is free for
        // other use.
        this.layoutRkType.setTag(null);
        this.layoutSpecifications = (LinearLayout) bindings[7];
        this.layoutSpecifications.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The included toolbar's own binding; setContainedBinding registers it as a child of this
        // binding.
        this.mboundView11 = (MyToolbarBinding) bindings[10];
        setContainedBinding(this.mboundView11);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvCbprice = (TextView) bindings[6];
        this.tvCbprice.setTag(null);
        this.tvDescribe = (TextView) bindings[3];
        this.tvDescribe.setTag(null);
        this.tvKc = (TextView) bindings[12];
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPrice = (TextView) bindings[5];
        this.tvPrice.setTag(null);
        this.tvRkNumber = (TextView) bindings[16];
        this.tvRkTime = (TextView) bindings[21];
        this.tvRkType = (TextView) bindings[18];
        this.tvSave = (TextView) bindings[9];
        this.tvSave.setTag(null);
        this.tvSpecifications = (TextView) bindings[14];
        this.tvSpecificationsName = (TextView) bindings[13];
        this.tvTime = (TextView) bindings[22];
        this.tvType = (TextView) bindings[19];
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Schedules the first pass, so the views are filled even if no setter is ever called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 is set, but both masks in executeBindings (6 and 5) contain 4, so the
            // next pass rewrites every bean text and every listener.
            this.mDirtyFlags = 4;
        }
        this.mboundView11.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any own bit is still set or if the toolbar binding has work of its
     * own.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView11.hasPendingBindings()) {
            return true;

        }
        return false;
    }

    /**
     * Ids 2 and 11 are the bean and listener variable ids; any other id returns false and stores
     * nothing, and a value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            case 2 /*2*/:
                setBean((GuiGeBean) variable);
                break;
            case 11 /*11*/:
                setListener((View.OnClickListener) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * The views do not change here; bit 1 makes the next executeBindings pass reattach the
     * listener to all three clickable views.
     */
    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    /**
     * Sets bit 2, so the next pass reads the bean again and rewrites the five text views; views
     * are not touched in this call.
     */
    public void setBean(@Nullable GuiGeBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public GuiGeBean getBean() {
        return this.mBean;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are read and cleared under the lock, so a setter that runs during this pass sets
     * fresh bits and gets a later pass. Example: after setListener alone the flags are 1, so 1 & 6
     * = 0 skips the texts and 1 & 5 = 1 resets the listeners.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener listener = this.mListener;
        GuiGeBean mBean = this.mBean;
        String beanRemark = null;
        String beanPrice = null;
        String beanStockqty = null;
        String beanName = null;
        String beanPurprice = null;
        String remarkText = null;
        String stockText = null;
        String nameText = null;
        String purpriceText = null;
        String priceText = null;
        // Mask 6 is bean (2) or full refresh (4). With a null bean the five strings stay null and
        // are still passed through the Utils helpers.
        if ((dirtyFlags & 6) != 0) {
            if (mBean != null) {
                beanRemark = mBean.getREMARK();
                beanPrice = mBean.getPRICE();
                beanStockqty = mBean.getSTOCKQTY();
                beanName = mBean.getNAME();
                beanPurprice = mBean.getPURPRICE();
            }
            remarkText = Utils.getContent(beanRemark);
            String priceContent = Utils.getContentZ(beanPrice);
            stockText = Utils.getContentZ(beanStockqty);
            nameText = Utils.getContent(beanName);
            purpriceText = Utils.getContentZ(beanPurprice);

            // The price text is the rmb string resource followed by the getContentZ result; the
            // prefix is read from tvPrice's resources on each bean change.
            priceText = this.tvPrice.getResources().getString(R.string.rmb) + priceContent;
        }
        // Mask 5 is listener (1) or full refresh (4); the same listener goes on all three views,
        // and a null listener is passed through to setOnClickListener.
        if ((dirtyFlags & 5) != 0) {
            this.layoutRkType.setOnClickListener(listener);
            this.layoutSpecifications.setOnClickListener(listener);
            this.tvSave.setOnClickListener(listener);
        }
        // The texts are written only here, after both read steps, and under the same mask 6 as the
        // step that computed them.
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, stockText);
            TextViewBindingAdapter.setText(this.tvCbprice, purpriceText);
            TextViewBindingAdapter.setText(this.tvDescribe, remarkText);
            TextViewBindingAdapter.setText(this.tvName, nameText);
            TextViewBindingAdapter.setText(this.tvPrice, priceText);
        }
        // The toolbar binding runs its own pending bindings after this binding's views are
        // updated.
        executeBindingsOn(this.mboundView11);
    }

    static {
        sIncludes = new IncludedLayouts(25);
        // Registers my_toolbar as included in slot 1 with its binding at slot 10, matching the
        // cast in the constructor.
        sIncludes.setIncludes(1, new String[]{"my_toolbar"}, new int[]{10}, new int[]{R.layout.my_toolbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img, 11);
        sViewsWithIds.put(R.id.tv_kc, 12);
        sViewsWithIds.put(R.id.tv_specifications_name, 13);
        sViewsWithIds.put(R.id.tv_specifications, 14);
        sViewsWithIds.put(R.id.layout_number, 15);
        sViewsWithIds.put(R.id.tv_rk_number, 16);
        sViewsWithIds.put(R.id.edt_number, 17);
        sViewsWithIds.put(R.id.tv_rk_type, 18);
        sViewsWithIds.put(R.id.tv_type, 19);
        sViewsWithIds.put(R.id.layout_rk_time, 20);
        sViewsWithIds.put(R.id.tv_rk_time, 21);
        sViewsWithIds.put(R.id.tv_time, 22);
        sViewsWithIds.put(R.id.layout_remark, 23);
        sViewsWithIds.put(R.id.edt_remark, 24);
    }

    @NonNull
    public static ActivityCrRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ActivityCrRoomBinding)DataBindingUtil.<ActivityCrRoomBinding>inflate(inflater, R.layout.activity_cr_room, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCrRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_cr_room, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCrRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCrRoomBinding)DataBindingUtil.<ActivityCrRoomBinding>inflate(inflater, R.layout.activity_cr_room, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCrRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCrRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view whose tag is "layout/activity_cr_room_0"; any other tag, including null,
     * throws RuntimeException.
     */
    @NonNull
    public static ActivityCrRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_cr_room_0".equals(view.getTag())) {
            return new ActivityCrRoomBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
