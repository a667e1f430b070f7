/*
 * Keeps typed references to the views of the fragment_cf layout and wires one click listener onto
 * four of them: ivTips, llIp, switchTv and tvTest. mapBindings fills a 15-slot array from the
 * root's tagged views and an id table. The constructor copies the slots into fields and calls
 * invalidateAll. setListener marks bit 0x1 dirty and asks for a rebind, and executeBindings later
 * applies whichever listener is current.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import yst.apk.R;

public class FragmentCfBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final TextView edtPost;
    @NonNull
    public final ImageView img;
    @NonNull
    public final ImageView ivTips;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    public final RelativeLayout llIp;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RadioButton rb1;
    @NonNull
    public final RadioButton rb2;
    @NonNull
    public final RadioGroup rg;
    @NonNull
    public final ImageView switchTv;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvGg;
    @NonNull
    public final TextView tvPost;
    @NonNull
    public final TextView tvPrint;
    @NonNull
    public final TextView tvTest;
    @Nullable
    private android.view.View.OnClickListener mListener;
    /**
     * All bits are set at construction. executeBindings zeroes the value, and afterwards only 0x1
     * (listener) and 0x2 (invalidate) are set.
     */
    private long mDirtyFlags = -1L;

    static {
        // Views reached by id take slots 5 to 14. Slots 0 to 4 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.tv_print, 6);
        sViewsWithIds.put(R.id.img, 7);
        sViewsWithIds.put(R.id.tv_address, 8);
        sViewsWithIds.put(R.id.tv_post, 9);
        sViewsWithIds.put(R.id.edt_post, 10);
        sViewsWithIds.put(R.id.tv_gg, 11);
        sViewsWithIds.put(R.id.rg, 12);
        sViewsWithIds.put(R.id.rb1, 13);
        sViewsWithIds.put(R.id.rb2, 14);
    }

    public FragmentCfBinding(@NonNull DataBindingComponent component,
            @NonNull View root) {
        super(component, root, 0);
        // Five tagged views plus ten id-mapped ones give 15 slots.
        final Object[] bindings = mapBindings(component, root, 15, sIncludes, sViewsWithIds);
        this.edtPost = (TextView) bindings[10];
        this.img = (ImageView) bindings[7];
        // Each cast must match the view class in the layout, or the constructor fails with
        // ClassCastException.
        this.ivTips = (ImageView) bindings[1];
        this.ivTips.setTag(null);
        // layout, img and the other id-only views keep their tags and receive no listener.
        this.layout = (RelativeLayout) bindings[5];
        this.llIp = (RelativeLayout) bindings[3];
        this.llIp.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rb1 = (RadioButton) bindings[13];
        this.rb2 = (RadioButton) bindings[14];
        this.rg = (RadioGroup) bindings[12];
        this.switchTv = (ImageView) bindings[2];
        this.switchTv.setTag(null);
        this.tvAddress = (TextView) bindings[8];
        this.tvGg = (TextView) bindings[11];
        this.tvPost = (TextView) bindings[9];
        this.tvPrint = (TextView) bindings[6];
        this.tvTest = (TextView) bindings[4];
        this.tvTest.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which sets the four click handlers to mListener while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own satisfies the 0x3 mask, so every listener is reapplied on the
                // next pass.
                mDirtyFlags = 0x2L;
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
        // Only id 11 is handled, the same id setListener notifies. Any other id leaves the binding
        // unchanged and returns false.
        if (11 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property-change callbacks before the rebind is scheduled.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Nullable
    public android.view.View.OnClickListener getListener() {
        return mListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and resets under the lock. A listener set while bindings run sets a new
        // bit and gets another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mListener;
        // Example: calling setListener after a completed bind leaves flags at 0x1, and 0x1 & 0x3 =
        // 0x1 passes, so the four views are rewired. With flags at 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivTips.setOnClickListener(listener);
            this.llIp.setOnClickListener(listener);
            this.switchTv.setOnClickListener(listener);
            this.tvTest.setOnClickListener(listener);
        }
    }
    @NonNull
    public static FragmentCfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast narrows DataBindingUtil's result, which is created for R.layout.fragment_cf.
        return (FragmentCfBinding)DataBindingUtil.<FragmentCfBinding>inflate(inflater, R.layout.fragment_cf, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCfBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and hands the root straight to bind.
        return bind(inflater.inflate(R.layout.fragment_cf, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCfBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Stops a view from another layout from being bound. A null tag also throws, because
        // equals(null) is false.
        if (!"layout/fragment_cf_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCfBinding(bindingComponent, view);
    }
}
