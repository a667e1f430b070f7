/*
 * Connects a layout holding a SmartRefreshLayout that wraps a RecyclerView, plus an included
 * toolbar, to fields. This binding has no variables of its own. The constructor maps four view
 * slots, keeps the toolbar binding privately and requests a full rebind. Each later pass only
 * clears the single dirty bit and hands off to the toolbar binding.
 */
package yst.apk.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityMessageSendSelectBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root is 0, the included my_toolbar's binding goes in slot 1, and the two
        // views found by id take 2 and 3. This count must match the 4 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"my_toolbar"},
            new int[] {1},
            new int[] {yst.apk.R.layout.my_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(yst.apk.R.id.smart_layout, 2);
        sViewsWithIds.put(yst.apk.R.id.recycler, 3);
    }
    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartLayout;
    /**
     * This field is private, so callers reach the toolbar only through this binding's forwarding
     * methods.
     */
    @Nullable
    private final yst.apk.databinding.MyToolbarBinding toolbar;

    @NonNull
    private final android.widget.LinearLayout layoutRoot;
    private long mDirtyFlags = -1;
    /**
     * 0 observed fields are passed to the superclass because nothing here is observed. Only the
     * root's tag is cleared; the two views found by id keep theirs.
     */
    public ActivityMessageSendSelectBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0
        );
        final Object[] views = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.recycler = (androidx.recyclerview.widget.RecyclerView) views[3];
        this.smartLayout = (com.scwang.smart.refresh.layout.SmartRefreshLayout) views[2];
        this.toolbar = (yst.apk.databinding.MyToolbarBinding) views[1];
        setContainedBinding(this.toolbar);
        this.layoutRoot = (android.widget.LinearLayout) views[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, and it just means a pass is due. The
                // toolbar is invalidated alongside.
                mDirtyFlags = 0x1L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @SuppressWarnings("RedundantIfStatement")
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while bit 0x1 is still set or while the toolbar has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this reports no change for every input.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock even though no view depends on them, which lets
        // hasPendingBindings report false after this pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The toolbar's own bindings are the only work done in a pass.
        executeBindingsOn(toolbar);
    }

    @NonNull
    public static ActivityMessageSendSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageSendSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ActivityMessageSendSelectBinding) androidx.databinding.DataBindingUtil.inflate(inflater, yst.apk.R.layout.activity_message_send_select, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMessageSendSelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageSendSelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, so the root gets no layout params from a parent.
        // bind then checks its tag.
        return bind(inflater.inflate(yst.apk.R.layout.activity_message_send_select, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMessageSendSelectBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMessageSendSelectBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_message_send_select_0. Any other view, or a
        // view with no tag, throws instead of binding.
        if (!"layout/activity_message_send_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMessageSendSelectBinding(bindingComponent, view);
    }
}
