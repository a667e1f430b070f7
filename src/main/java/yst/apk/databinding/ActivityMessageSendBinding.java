/*
 * Connects the message-sending screen's views to fields and to one shared click listener. The
 * constructor resolves each view of the layout into a slot array through mapBindings, keeps the
 * binding of an included toolbar, and calls invalidateAll so that the first pass binds everything.
 * Setting the listener marks a dirty bit and schedules a rebind. executeBindings later copies and
 * clears the bits under the object lock, touches only the views whose inputs changed, and then
 * lets the toolbar binding run its own pass. The setter, the include-change callback and
 * executeBindings all share the dirty bits, so every read and write of them happens inside
 * synchronized blocks.
 */
package yst.apk.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityMessageSendBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, one for each mapped view. Slot 0, the root, holds an included
        // toolbar_layout whose binding lands in slot 6. This count must match the 15 passed to
        // mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {6},
            new int[] {yst.apk.R.layout.toolbar_layout});
        // These views are found by resource id rather than by binding tag and fill slots 7 to 14.
        // Slots 1 to 5 come from tagged views instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(yst.apk.R.id.vip_select_tv, 7);
        sViewsWithIds.put(yst.apk.R.id.msg_content_layout, 8);
        sViewsWithIds.put(yst.apk.R.id.layout_msg_content, 9);
        sViewsWithIds.put(yst.apk.R.id.edt_message, 10);
        sViewsWithIds.put(yst.apk.R.id.tv_sign, 11);
        sViewsWithIds.put(yst.apk.R.id.msg_number_tv, 12);
        sViewsWithIds.put(yst.apk.R.id.msg_total_number_tv, 13);
        sViewsWithIds.put(yst.apk.R.id.msg_count_fee, 14);
    }
    // views
    @NonNull
    public final android.widget.Button btnSend;
    @NonNull
    public final android.widget.TextView buyTv;
    @NonNull
    public final android.widget.EditText edtMessage;
    /**
     * The constructor registers this binding with setContainedBinding. invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it.
     */
    @Nullable
    public final yst.apk.databinding.ToolbarLayoutBinding include;
    @NonNull
    public final android.widget.LinearLayout layoutMsgContent;
    @NonNull
    public final android.widget.LinearLayout layoutVipSelectTv;
    @NonNull
    public final android.widget.LinearLayout msgContentLayout;
    @NonNull
    public final android.widget.TextView msgCountFee;
    @NonNull
    public final android.widget.TextView msgNumberTv;
    @NonNull
    public final android.widget.ImageView msgSignIv;
    @NonNull
    public final android.widget.TextView msgTotalNumberTv;
    @NonNull
    public final android.widget.TextView selectMsgTv;
    @NonNull
    public final android.widget.TextView tvSign;
    @NonNull
    public final android.widget.TextView vipSelectTv;
    // variables
    @Nullable
    private android.view.View.OnClickListener mClickListener;

    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    // flag 0 (0x1L): include, flag 1 (0x2L): clickListener
    private long mDirtyFlags = -1;
    /**
     * The 1 passed to the superclass is the number of observed local fields; here it is the
     * include, which is local field 0. Only the five views that receive the listener, plus the
     * root, have their tag cleared with setTag(null). setRootTag then links root back to this
     * binding.
     */
    public ActivityMessageSendBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1
        );
        final Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnSend = (android.widget.Button) views[5];
        this.btnSend.setTag(null);
        this.buyTv = (android.widget.TextView) views[4];
        this.buyTv.setTag(null);
        this.edtMessage = (android.widget.EditText) views[10];
        this.include = (yst.apk.databinding.ToolbarLayoutBinding) views[6];
        setContainedBinding(this.include);
        this.layoutMsgContent = (android.widget.LinearLayout) views[9];
        this.layoutVipSelectTv = (android.widget.LinearLayout) views[1];
        this.layoutVipSelectTv.setTag(null);
        this.msgContentLayout = (android.widget.LinearLayout) views[8];
        this.msgCountFee = (android.widget.TextView) views[14];
        this.msgNumberTv = (android.widget.TextView) views[12];
        this.msgSignIv = (android.widget.ImageView) views[3];
        this.msgSignIv.setTag(null);
        this.msgTotalNumberTv = (android.widget.TextView) views[13];
        this.selectMsgTv = (android.widget.TextView) views[2];
        this.selectMsgTv.setTag(null);
        this.tvSign = (android.widget.TextView) views[11];
        this.vipSelectTv = (android.widget.TextView) views[7];
        this.layoutRoot = (android.widget.LinearLayout) views[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Starting with a full rebind means the listener is applied on the first pass, even while
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the two named bits and means rebind everything. Assigning it
                // replaces the -1 left by the field initializer. It falls inside the 0x6 mask used
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The toolbar binding is invalidated as well, so it also rebinds fully in the same frame.
        include.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means executeBindings still has work, including 0x4 from
            // invalidateAll. When no bit is set, the answer comes from the included binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id this binding uses for clickListener, the same id that notifyPropertyChanged
        // announces. Any other id is left unstored and returns false. A value that is not an
        // OnClickListener fails the cast with ClassCastException.
        if (4 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The listener is stored before bit 0x2 is marked, and then observers are notified and a
     * rebind is requested. The views themselves change only when executeBindings runs, not here.
     */
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the include; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((yst.apk.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(yst.apk.databinding.ToolbarLayoutBinding Include, int fieldId) {
        switch (fieldId) {
            // 0: all properties of the included binding
            case 0: {
                synchronized(this) {
                        // Bit 0x1 lies outside the 0x6 mask, so a toolbar change does not reattach
                        // the listeners; the toolbar's own pass handles it.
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
        // Flags are copied and cleared in one locked step. A setter that runs during this pass
        // therefore sets fresh bits that cause another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Trace: after the constructor the flags are 0x4, and 0x4 & 0x6 = 4, so all five views
        // receive the listener. After a toolbar change alone the flags are 0x1, and 0x1 & 0x6 = 0,
        // so the listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {

                this.btnSend.setOnClickListener(clickListener);
                this.buyTv.setOnClickListener(clickListener);
                this.layoutVipSelectTv.setOnClickListener(clickListener);
                this.msgSignIv.setOnClickListener(clickListener);
                this.selectMsgTv.setOnClickListener(clickListener);
        }
        // The nested toolbar binding runs its pass last, whichever bits were set.
        executeBindingsOn(include);
    }

    @NonNull
    public static ActivityMessageSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMessageSendBinding) androidx.databinding.DataBindingUtil.inflate(inflater, yst.apk.R.layout.activity_message_send, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageSendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageSendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root gets no layout params from a parent.
        // bind then checks its tag.
        return bind(inflater.inflate(yst.apk.R.layout.activity_message_send, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMessageSendBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageSendBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_message_send_0. Any other view, or a view
        // with no tag, throws rather than binding the wrong layout.
        if (!"layout/activity_message_send_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageSendBinding(bindingComponent, view);
    }
}
