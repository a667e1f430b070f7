/*
 * Binds the new_activity_jz layout to typed view fields. ViewDataBinding.mapBindings fills a
 * 46-slot array, and the constructor casts each slot into a field. Slots 0 to 9 are views found by
 * binding tags, slot 10 holds the included my_toolbar binding, and slots 11 to 45 are views found
 * through the id table. The class binds no variables of its own, so invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings mostly pass work on to the toolbar
 * binding. Callers get instances from the static inflate and bind factories, and bind rejects any
 * root whose tag does not match this layout.
 */
package yst.apk.databinding;

import androidx.lifecycle.LifecycleOwner;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;

public class NewActivityJzBinding extends ViewDataBinding {
    /**
     * Describes the one include: inside slot 0, the root container, the my_toolbar layout is bound
     * into slot 10, out of 46 slots in total.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives mapBindings the slot for each view it finds by id. Every slot number must match a cast
     * in the constructor and stay below 46.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btn;
    @NonNull
    public final Button btnSureDd;
    @NonNull
    public final CardView cardview;
    @NonNull
    public final CheckBox checkMsg;
    @NonNull
    public final EditText dtRemark;
    @NonNull
    public final EditText edAddr;
    @NonNull
    public final EditText edName;
    @NonNull
    public final EditText edPhone;
    @NonNull
    public final LinearLayout fllv;
    @NonNull
    public final ImageView imgCd;
    @NonNull
    public final ImageView imgCfPrint;
    @NonNull
    public final ImageView imgHz;
    @NonNull
    public final ImageView imgJc;
    @NonNull
    public final ImageView imgPrint;
    @NonNull
    public final ImageView imgYhqDelete;
    @NonNull
    public final LinearLayout llNormal;
    @NonNull
    public final LinearLayout llRemark;
    @NonNull
    public final LinearLayout llRs;
    @NonNull
    public final LinearLayout llSureDd;
    @NonNull
    public final LinearLayout llWm;
    @NonNull
    public final LinearLayout llYhq;
    /**
     * Binding of the included toolbar layout. invalidateAll, hasPendingBindings, setLifecycleOwner
     * and executeBindings all forward to it, so it stays in step with this binding.
     */
    @Nullable
    private final MyToolbarBinding myToolbar;
    /**
     * Private containers: only the constructor uses them, to clear their binding tags.
     */
    @NonNull
    private final LinearLayout llContainer;
    @NonNull
    private final LinearLayout llPart1;
    @NonNull
    private final LinearLayout llPart4;
    @NonNull
    private final LinearLayout llPart6;
    @NonNull
    private final LinearLayout llPart7;
    @NonNull
    public final TextView tvDdms;
    @NonNull
    public final TextView tvGetJf;
    @NonNull
    public final TextView tvJe;
    @NonNull
    public final LinearLayout tvJf;
    @NonNull
    public final TextView tvNumber;
    @NonNull
    public final TextView tvOther;
    @NonNull
    public final TextView tvOtherFy;
    @NonNull
    public final TextView tvPerson;
    @NonNull
    public final TextView tvPnum;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final TextView tvSpNum;
    @NonNull
    public final TextView tvTempSave;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTotalPrice;
    @NonNull
    public final TextView tvYh;
    @NonNull
    public final TextView tvYhje;
    @NonNull
    public final TextView tvYhq;
    @NonNull
    public final TextView tvZk;
    @NonNull
    public final TextView tvjfbl;
    /**
     * Nonzero means executeBindings still has to run. It is read and reset only under
     * synchronized(this).
     */
    private long mDirtyFlags;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(46)).setIncludes(0, new String[] { "my_toolbar" }, new int[] { 10 }, new int[] { R.layout.my_toolbar });
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_number, 11);
        // Each put pairs an id with its slot. For example, R.id.tv_time goes to slot 13, so the
        // constructor's cast of mapBindings[13] yields tvTime.
        NewActivityJzBinding.sViewsWithIds.put(R.id.tv_ddms, 12);
        NewActivityJzBinding.sViewsWithIds.put(R.id.tv_time, 13);
        NewActivityJzBinding.sViewsWithIds.put(R.id.tv_person, 14);
        NewActivityJzBinding.sViewsWithIds.put(R.id.tv_pnum, 15);
        NewActivityJzBinding.sViewsWithIds.put(R.id.fllv, 16);
        NewActivityJzBinding.sViewsWithIds.put(R.id.tv_sp_num, 17);
        NewActivityJzBinding.sViewsWithIds.put(R.id.tv_total_price, 18);
        NewActivityJzBinding.sViewsWithIds.put(R.id.tv_zk, 19);
        NewActivityJzBinding.sViewsWithIds.put(R.id.tv_yhq, 20);
        NewActivityJzBinding.sViewsWithIds.put(R.id.img_yhq_delete, 21);
        NewActivityJzBinding.sViewsWithIds.put(R.id.cardview, 22);
        NewActivityJzBinding.sViewsWithIds.put(R.id.tv_yhje, 23);
        NewActivityJzBinding.sViewsWithIds.put(R.id.tv_yh, 24);
        NewActivityJzBinding.sViewsWithIds.put(R.id.tv_other_fy, 25);
        NewActivityJzBinding.sViewsWithIds.put(R.id.tv_other, 26);
        NewActivityJzBinding.sViewsWithIds.put(R.id.ed_name, 27);
        NewActivityJzBinding.sViewsWithIds.put(R.id.ed_phone, 28);
        NewActivityJzBinding.sViewsWithIds.put(R.id.ed_addr, 29);
        NewActivityJzBinding.sViewsWithIds.put(R.id.tvjfbl, 30);
        NewActivityJzBinding.sViewsWithIds.put(R.id.tv_get_jf, 31);
        NewActivityJzBinding.sViewsWithIds.put(R.id.tv_remark, 32);
        NewActivityJzBinding.sViewsWithIds.put(R.id.dt_remark, 33);
        NewActivityJzBinding.sViewsWithIds.put(R.id.check_msg, 34);
        NewActivityJzBinding.sViewsWithIds.put(R.id.img_jc, 35);
        NewActivityJzBinding.sViewsWithIds.put(R.id.img_hz, 36);
        NewActivityJzBinding.sViewsWithIds.put(R.id.img_cd, 37);
        NewActivityJzBinding.sViewsWithIds.put(R.id.img_print, 38);
        NewActivityJzBinding.sViewsWithIds.put(R.id.img_cf_print, 39);
        NewActivityJzBinding.sViewsWithIds.put(R.id.tv_je, 40);
        NewActivityJzBinding.sViewsWithIds.put(R.id.ll_sure_dd, 41);
        NewActivityJzBinding.sViewsWithIds.put(R.id.btn_sure_dd, 42);
        NewActivityJzBinding.sViewsWithIds.put(R.id.ll_normal, 43);
        NewActivityJzBinding.sViewsWithIds.put(R.id.tv_temp_save, 44);
        NewActivityJzBinding.sViewsWithIds.put(R.id.btn, 45);
    }

    /**
     * Passing 0 to the superclass means no observable fields are tracked, so onFieldChange has
     * nothing to react to.
     */
    public NewActivityJzBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        super(bindingComponent, root, 0);
        // All bits are set here until invalidateAll at the end narrows the value to 1, so the
        // binding counts as pending from the start.
        this.mDirtyFlags = -1L;
        // Walks the root's view tree once and places each view by its binding tag, by the id table
        // or, for slot 10, as the included child binding.
        final Object[] mapBindings = ViewDataBinding.mapBindings(bindingComponent, root, 46, NewActivityJzBinding.sIncludes, NewActivityJzBinding.sViewsWithIds);
        this.btn = (Button) mapBindings[45];
        this.btnSureDd = (Button) mapBindings[42];
        this.cardview = (CardView) mapBindings[22];
        this.checkMsg = (CheckBox) mapBindings[34];
        this.dtRemark = (EditText) mapBindings[33];
        this.edAddr = (EditText) mapBindings[29];
        this.edName = (EditText) mapBindings[27];
        this.edPhone = (EditText) mapBindings[28];
        this.fllv = (LinearLayout) mapBindings[16];
        this.imgCd = (ImageView) mapBindings[37];
        this.imgCfPrint = (ImageView) mapBindings[39];
        this.imgHz = (ImageView) mapBindings[36];
        this.imgJc = (ImageView) mapBindings[35];
        this.imgPrint = (ImageView) mapBindings[38];
        this.imgYhqDelete = (ImageView) mapBindings[21];
        this.llNormal = (LinearLayout) mapBindings[43];
        (this.llRemark = (LinearLayout) mapBindings[9]).setTag((Object)null);
        (this.llRs = (LinearLayout) mapBindings[2]).setTag((Object)null);
        // Slots 0 to 9 were found by binding tags, and those tags are cleared with setTag(null)
        // once mapped. Views found by id, like this one, keep their tags.
        this.llSureDd = (LinearLayout) mapBindings[41];
        (this.llWm = (LinearLayout) mapBindings[5]).setTag((Object)null);
        (this.llYhq = (LinearLayout) mapBindings[3]).setTag((Object)null);
        // Registers the toolbar binding as a child of this one. Slot 10 holds a binding object,
        // not a View.
        setContainedBinding(this.myToolbar = (MyToolbarBinding) mapBindings[10]);
        (this.llContainer = (LinearLayout) mapBindings[0]).setTag((Object)null);
        (this.llPart1 = (LinearLayout) mapBindings[1]).setTag((Object)null);
        (this.llPart4 = (LinearLayout) mapBindings[4]).setTag((Object)null);
        (this.llPart6 = (LinearLayout) mapBindings[6]).setTag((Object)null);
        (this.llPart7 = (LinearLayout) mapBindings[7]).setTag((Object)null);
        this.tvDdms = (TextView) mapBindings[12];
        this.tvGetJf = (TextView)mapBindings[31];
        this.tvJe = (TextView)mapBindings[40];
      (this.tvJf =  (LinearLayout)mapBindings[8]).setTag((Object)null);
        this.tvNumber = (TextView) mapBindings[11];
        this.tvOther = (TextView)mapBindings[26];
        this.tvOtherFy = (TextView)mapBindings[25];
        this.tvPerson = (TextView)mapBindings[14];
        this.tvPnum = (TextView)mapBindings[15];
        this.tvRemark = (TextView)mapBindings[32];
        this.tvSpNum = (TextView)mapBindings[17];
        this.tvTempSave = (TextView)mapBindings[44];
        this.tvTime = (TextView)mapBindings[13];
        this.tvTotalPrice = (TextView)mapBindings[18];
        this.tvYh = (TextView)mapBindings[24];
        this.tvYhje = (TextView)mapBindings[23];
        this.tvYhq = (TextView)mapBindings[20];
        this.tvZk = (TextView)mapBindings[19];
        this.tvjfbl = (TextView)mapBindings[30];
        // Stores this binding on the root view's tag, which is how DataBindingUtil.getBinding
        // finds it again from the view.
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings, which also runs the
        // toolbar's pending bindings.
        this.invalidateAll();
    }

    /**
     * Sets the single dirty flag under the lock, then invalidates the toolbar and schedules a
     * rebind outside the lock.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.myToolbar.invalidateAll();
        this.requestRebind();
    }

    /**
     * Returns true while this binding's flag is nonzero or the toolbar still has work. The lock is
     * released before the child is asked.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.myToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    /**
     * Hands the same owner to the toolbar binding, so both bindings follow one lifecycle for
     * LiveData and rebind scheduling.
     */
    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.myToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Snapshots and clears the flag under the lock, so an invalidation that arrives during this
     * pass raises the flag again for the next pass. There are no own expressions, so the only work
     * is running the toolbar's pending bindings.
     */
    protected void executeBindings() {
        synchronized (this) {
            long mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.myToolbar);
    }

    /**
     * Uses the default component. A non-null root with attachToRoot true adds the inflated layout
     * to root.
     */
    @NonNull
    public static NewActivityJzBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil.inflate inflates R.layout.new_activity_jz and returns the binding for its
     * root.
     */
    @NonNull
    public static NewActivityJzBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup root, final boolean attachToRoot, @Nullable final DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NewActivityJzBinding>inflate(inflater, R.layout.new_activity_jz, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivityJzBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so LayoutInflater drops the root's layout_ attributes, and then
     * binds the new view through bind.
     */
    @NonNull
    public static NewActivityJzBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.new_activity_jz, (ViewGroup) null, false), bindingComponent);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    @NonNull
    public static NewActivityJzBinding bind(@NonNull final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a view tagged layout/new_activity_jz_0. Any other tag, null included, throws a
     * RuntimeException that names the tag.
     */
    @NonNull
    public static NewActivityJzBinding bind(@NonNull final View view, @Nullable final DataBindingComponent bindingComponent) {
        if ("layout/new_activity_jz_0".equals(view.getTag())) {
            return new NewActivityJzBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
