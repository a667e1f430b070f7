/*
 * Wraps the inflated new_activity_search_listview4 layout, holding typed references to its views
 * and wiring one click listener onto two of them. A static inflate or bind call checks the root
 * view's layout tag and then runs the constructor. The constructor finds every view in one
 * mapBindings pass and schedules a first rebind. setListener, or setVariable with id 11, stores
 * the listener and sets a dirty bit. Later executeBindings reads and clears the bits and applies
 * the listener. The dirty-flag word is shared state, guarded by synchronizing on the instance.
 */
package yst.apk.databinding;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import yst.apk.R;
import yst.apk.wight.XListView;

public class NewActivitySearchListview4Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView addTv;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final Button btn;
    @Nullable
    public final View include;
    @NonNull
    public final View line;
    @NonNull
    public final XListView listView;
    @NonNull
    public final LinearLayout llCheckAll;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final LinearLayout llTop;
    @NonNull
    public final XListView lvLeft;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final RelativeLayout rlCar;
    @NonNull
    public final CheckBox selectAllCb;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrint;
    @NonNull
    public final TextView tvRmb;
    @NonNull
    public final TextView tvTop;
    /**
     * Bit 1 means the listener changed and bit 2 means a full refresh was asked for; starting at
     * -1 (all bits set) keeps hasPendingBindings true until the constructor's invalidateAll
     * narrows it to 2.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private View.OnClickListener mListener;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 4);
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.tv_top, 6);
        sViewsWithIds.put(R.id.select_all_cb, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.lv_left, 9);
        sViewsWithIds.put(R.id.listView, 10);
        sViewsWithIds.put(R.id.bottom_layout, 11);
        sViewsWithIds.put(R.id.rl_car, 12);
        sViewsWithIds.put(R.id.tv_num, 13);
        sViewsWithIds.put(R.id.add_tv, 14);
        sViewsWithIds.put(R.id.tv_rmb, 15);
        sViewsWithIds.put(R.id.tv_money, 16);
        sViewsWithIds.put(R.id.btn, 17);
    }

    public NewActivitySearchListview4Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills an 18-slot array, with index 0 as the root; each cast
        // below reads the slot assigned to that view in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.addTv = (TextView) bindings[14];
        this.bottomLayout = (LinearLayout) bindings[11];
        this.btn = (Button) bindings[17];
        this.include = (View) bindings[4];
        this.line = (View) bindings[8];
        this.listView = (XListView) bindings[10];
        this.llCheckAll = (LinearLayout) bindings[2];
        // Clears the tag that this view without an id was found by, leaving it untagged.
        this.llCheckAll.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.llTop = (LinearLayout) bindings[5];
        this.lvLeft = (XListView) bindings[9];
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlCar = (RelativeLayout) bindings[12];
        this.selectAllCb = (CheckBox) bindings[7];
        this.tvMoney = (TextView) bindings[16];
        this.tvNum = (TextView) bindings[13];
        this.tvPrint = (TextView) bindings[3];
        this.tvPrint.setTag(null);
        this.tvRmb = (TextView) bindings[15];
        this.tvTop = (TextView) bindings[6];
        // Stores this binding on the root view so DataBindingUtil can return it later for the same
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so a listener set before
        // that pass is still applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough for executeBindings' mask of 3 to reapply the listener, even
            // if the listener never changed.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 selects the listener variable, the same value passed to notifyPropertyChanged below;
        // any other id returns false so the caller knows it was not handled.
        if (11 == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // OR-ing keeps a pending full-refresh bit; for example, right after construction the
            // flags become 2 | 1 = 3.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(11);
        // Only schedules executeBindings instead of setting the click listeners here; a null
        // listener is passed through there and clears them.
        super.requestRebind();
    }

    @Nullable
    public View.OnClickListener getListener() {
        return this.mListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and then zeroes the flags under the lock, so a change made while bindings run
            // sets a fresh bit and leads to another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener listener = this.mListener;
        // Mask 3 covers both bits: with flags 1 (listener only) or 2 (full refresh) the listener
        // is reapplied, and with 0 nothing is touched.
        if ((dirtyFlags & 3L) != 0) {
            this.llCheckAll.setOnClickListener(listener);
            this.tvPrint.setOnClickListener(listener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever reported.
        return false;
    }

    @NonNull
    public static NewActivitySearchListview4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return NewActivitySearchListview4Binding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListview4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which picks the binding class for this layout id; the
        // result is cast to this class.
        return (NewActivitySearchListview4Binding) DataBindingUtil.inflate(inflater, R.layout.new_activity_search_listview4, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewActivitySearchListview4Binding inflate(@NonNull LayoutInflater inflater) {
        return NewActivitySearchListview4Binding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListview4Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the detached root to bind for
        // the tag check.
        return NewActivitySearchListview4Binding.bind(inflater.inflate(R.layout.new_activity_search_listview4, null, false), bindingComponent);
    }

    @NonNull
    public static NewActivitySearchListview4Binding bind(@NonNull View view) {
        return NewActivitySearchListview4Binding.bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewActivitySearchListview4Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; a view from another layout, or one with no tag,
        // fails with a RuntimeException.
        if ("layout/new_activity_search_listview4_0".equals(view.getTag())) {
            return new NewActivitySearchListview4Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
