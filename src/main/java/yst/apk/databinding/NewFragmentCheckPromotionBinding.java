/*
 * Connects the new_fragment_check_promotion layout to one variable, a click listener, which
 * executeBindings installs on btnCommit. setOnclick or invalidateAll sets a bit in mDirtyFlags
 * under the lock and requests a rebind. executeBindings then takes and clears the flags and wraps
 * the listener in a reused OnClickListenerImpl. llCard and the text views are exposed for callers
 * to fill, and no binding pass writes them.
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;

public class NewFragmentCheckPromotionBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final LinearLayout llCard;
    @NonNull
    private final LinearLayout boundView0;
    /**
     * Created on the first pass that has a non-null listener, then kept for all later passes.
     */
    @Nullable
    private OnClickListenerImpl mOnclickAndroidViewViewOnClickListener;
    /**
     * Bit 1 marks a new listener and bit 2 a full rebind; the constructor's invalidateAll call
     * replaces -1 with 2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private OnClickListener onclick;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvCaption;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextView tvRemark1;
    @NonNull
    public final TextView tvRemark2;
    @NonNull
    public final TextView tvRemark3;
    @NonNull
    public final TextView tvShop;
    @NonNull
    public final TextView tvTime;

    /**
     * Forwards clicks to the wrapped listener. setValue returns null for a null listener, so the
     * button receives null instead of a wrapper with nothing to call.
     */
    public static class OnClickListenerImpl implements OnClickListener {
        private OnClickListener value;

        public OnClickListenerImpl setValue(OnClickListener value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        public void onClick(View view) {
            // value is non-null here, because executeBindings calls setValue only with a non-null
            // listener before installing the wrapper.
            this.value.onClick(view);
        }
    }

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 2–10 come from ids; btnCommit in slot 1 and boundView0 in slot 0 are found by
        // their tags.
        viewsWithIds.put(R.id.ll_card, 2);
        viewsWithIds.put(R.id.tvCaption, 3);
        viewsWithIds.put(R.id.tvRemark1, 4);
        viewsWithIds.put(R.id.tvRemark2, 5);
        viewsWithIds.put(R.id.tvRemark3, 6);
        viewsWithIds.put(R.id.tvShop, 7);
        viewsWithIds.put(R.id.tvTime, 8);
        viewsWithIds.put(R.id.tvPhone, 9);
        viewsWithIds.put(R.id.tvAddress, 10);
    }

    public NewFragmentCheckPromotionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 11 slots, indices 0–10, matching the highest id slot in viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 11, includes, viewsWithIds);
        this.btnCommit = (Button) bindings[1];
        // Only the tag-found views, btnCommit and boundView0, have their tags cleared.
        this.btnCommit.setTag(null);
        this.llCard = (LinearLayout) bindings[2];
        this.boundView0 = (LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.tvAddress = (TextView) bindings[10];
        this.tvCaption = (TextView) bindings[3];
        this.tvPhone = (TextView) bindings[9];
        this.tvRemark1 = (TextView) bindings[4];
        this.tvRemark2 = (TextView) bindings[5];
        this.tvRemark3 = (TextView) bindings[6];
        this.tvShop = (TextView) bindings[7];
        this.tvTime = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 satisfies the (dirtyFlags & 3) test, so the next pass re-installs the current
            // listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 17 is the onclick variable, matching notifyPropertyChanged(17); any other id returns
        // false.
        if (17 == variableId) {
            setOnclick((OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnclick(@Nullable OnClickListener Onclick) {
        // Only the dirty bit is set under the lock; the field itself is written outside it.
        this.onclick = Onclick;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public OnClickListener getOnclick() {
        return this.onclick;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing together means a setOnclick during this pass triggers another
            // pass instead of being dropped.
            this.mDirtyFlags = 0;
        }
        OnClickListener onclick = this.onclick;
        OnClickListenerImpl onclickAndroidViewViewOnClickListener = null;
        // reuse one wrapper so the button keeps a single listener instance
        if (!((dirtyFlags & 3) == 0 || onclick == null)) {
            OnClickListenerImpl onClickListenerImpl;
            // The first non-null listener creates the wrapper and later ones only swap its value,
            // e.g. setting listener A and then B leaves one wrapper calling B.
            if (this.mOnclickAndroidViewViewOnClickListener == null) {
                onClickListenerImpl = new OnClickListenerImpl();
                this.mOnclickAndroidViewViewOnClickListener = onClickListenerImpl;
            } else {
                onClickListenerImpl = this.mOnclickAndroidViewViewOnClickListener;
            }
            onclickAndroidViewViewOnClickListener = onClickListenerImpl.setValue(onclick);
        }
        if ((dirtyFlags & 3) != 0) {
            // A null onclick leaves the local null, so this call removes the button's listener;
            // when neither bit 1 nor bit 2 is set, the button is left untouched.
            this.btnCommit.setOnClickListener(onclickAndroidViewViewOnClickListener);
        }
    }

    @NonNull
    public static NewFragmentCheckPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentCheckPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root and attachToRoot are passed through to DataBindingUtil.inflate with the given
        // component.
        return (NewFragmentCheckPromotionBinding) DataBindingUtil.inflate(inflater, R.layout.new_fragment_check_promotion, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NewFragmentCheckPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentCheckPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.new_fragment_check_promotion, null, false), bindingComponent);
    }

    @NonNull
    public static NewFragmentCheckPromotionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NewFragmentCheckPromotionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's root tag makes bind throw instead of casting views from
        // the wrong layout.
        if ("layout/new_fragment_check_promotion_0".equals(view.getTag())) {
            return new NewFragmentCheckPromotionBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered in the constructor, there is never a field change
        // to handle.
        return false;
    }
}
