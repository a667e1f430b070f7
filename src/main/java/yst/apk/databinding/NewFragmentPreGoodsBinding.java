/*
 * Connects the new_fragment_pre_goods layout to typed view fields. It declares no variables, so
 * there is nothing to bind. The constructor resolves five slots with mapBindings and casts them
 * into fields. The flag field only records whether a binding pass is still outstanding.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;
import yst.apk.wight.XListView;

public class NewFragmentPreGoodsBinding extends ViewDataBinding  {

    /**
     * There is no include. Five slots are used: the root in slot 0, with lv, tvEmpty, llBottom and
     * btnSubmit found by id in slots 1 to 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Unlike the pre-card layouts, lv is found here by id rather than by tag, so no setTag
        // call is made on it.
        sViewsWithIds.put(R.id.lv, 1);
        sViewsWithIds.put(R.id.tvEmpty, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.btnSubmit, 4);
    }
    // views
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final XListView lv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvEmpty;

    public NewFragmentPreGoodsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no fields are observed, which matches onFieldChange handling no case.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnSubmit = (Button) bindings[4];
        this.llBottom = (LinearLayout) bindings[3];
        this.lv = (XListView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root was found through a layout tag, so it is the only view whose tag is
        // cleared.
        this.mboundView0.setTag(null);
        this.tvEmpty = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag and stands for invalidateAll. It keeps
                // hasPendingBindings true until the next pass.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the method always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pass only clears the flags. With no variables there are no view updates, so its
            // effect is that hasPendingBindings returns false afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static NewFragmentPreGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentPreGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NewFragmentPreGoodsBinding>inflate(inflater, R.layout.new_fragment_pre_goods, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewFragmentPreGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentPreGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then passed to bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.new_fragment_pre_goods, null, false), bindingComponent);
    }

    @NonNull
    public static NewFragmentPreGoodsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentPreGoodsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root that lacks this exact layout tag, including a null tag, throws a RuntimeException
        // that shows the tag found.
        if (!"layout/new_fragment_pre_goods_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NewFragmentPreGoodsBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
