/*
 * Binds one list item layout to a SynthesizeBean: the constructor maps the inflated views, setBean
 * stores the bean and marks it dirty, and executeBindings later turns the bean's bill id, date
 * range, limit amount and money into the text of four TextViews. A long bit mask records pending
 * work. Bit 1 means the bean changed and bit 2 means everything must be rebound; setBean and
 * invalidateAll each set a bit before asking for a rebind. The static inflate and bind factories
 * are the entry points, and bind refuses any view whose tag does not name this layout.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import yst.apk.R;
import yst.apk.javabean.SynthesizeBean;

public class AdapterItemConsumeIntegralDetailYhqBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings has nothing to merge from other layout files.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; it is filled in the static block.
     */
    private static final SparseIntArray sViewsWithIds;


    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvDescribe;
    @NonNull
    public final TextView tvLimit;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvVipNo;

    public AdapterItemConsumeIntegralDetailYhqBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and returns 6 slots: slot 0 is the root, slots 1 to 4 are the
        // text views that carry binding tags, and slot 5 is found through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags are cleared after mapping; tvDescribe is not touched because it was located
        // by id.
        this.mboundView0.setTag((Object) null);
        this.tvDescribe = (TextView) bindings[5];
        this.tvLimit = (TextView) bindings[2];
        this.tvLimit.setTag((Object) null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag((Object) null);
        this.tvTime = (TextView) bindings[4];
        this.tvTime.setTag((Object) null);
        this.tvVipNo = (TextView) bindings[3];
        this.tvVipNo.setTag((Object) null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all texts even if setBean is never
        // called.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the whole-rebind bit; assigning drops the bean bit, but the 0x3 mask in
            // executeBindings covers both.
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

    /**
     * Accepts only variable id 2, the same id setBean reports through notifyPropertyChanged; any
     * other id returns false and leaves the binding unchanged, and a value of the wrong type fails
     * the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;


        if (2 == variableId) {
            setBean((SynthesizeBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Nullable
    private SynthesizeBean mBean;

    public void setBean(@Nullable SynthesizeBean Bean) {


        // Only the dirty bit is guarded by the lock; executeBindings reads mBean after taking its
        // flag snapshot.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        this.requestRebind();
    }


    @Nullable
    public SynthesizeBean getBean() {
        return mBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setBean racing with this pass either lands in the
        // snapshot or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String tvVipNoTvVipNo = null;
        java.lang.String tvNameTvName = null;
        java.lang.String tvLimitTvLimit = null;
        yst.apk.javabean.SynthesizeBean bean = mBean;
        java.lang.String beanBILLID = null;
        java.lang.String beanBEGINDATE = null;
        java.lang.String tvTimeTvTime = null;
        java.lang.String beanENDDATE = null;
        java.lang.String beanLIMITMONEY = null;

        java.lang.String beanMONEY = null;
        java.lang.String tvLimitJavaLangStringAdManagerAdVisibilityDate = null;

        // Mask 0x3 fires on either the bean bit or the whole-rebind bit.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null bean the locals stay null but still go through the Utils helpers below,
            // so the shown texts are whatever those helpers return for null.
            if (bean != null) {
                // read bean.BILLID
                beanBILLID = bean.getBILLID();
                // read bean.BEGINDATE
                beanBEGINDATE = bean.getBEGINDATE();
                // read bean.ENDDATE
                beanENDDATE = bean.getENDDATE();
                // read bean.LIMITMONEY
                beanLIMITMONEY = bean.getLIMITMONEY();
                // read bean.MONEY
                beanMONEY = bean.getMONEY();
            }


            // read Utils.getContent(bean.BILLID)
            beanBILLID = yst.apk.utils.Utils.getContent(beanBILLID);
            // read Utils.getContent(bean.ENDDATE)
            beanENDDATE = yst.apk.utils.Utils.getContent(beanENDDATE);
            // read Utils.getContentZ(bean.LIMITMONEY)
            beanLIMITMONEY = yst.apk.utils.Utils.getContentZ(beanLIMITMONEY);
            // read Utils.getContent(bean.BEGINDATE)
            beanBEGINDATE = yst.apk.utils.Utils.getContent(beanBEGINDATE);
            // read Utils.getContentZ(bean.MONEY)
            beanMONEY = yst.apk.utils.Utils.getContentZ(beanMONEY);


            // read "No."+Utils.getContent(bean.BILLID)
            tvVipNoTvVipNo = "No." + beanBILLID;
            // read "满"+Utils.getContentZ(bean.LIMITMONEY)
            tvLimitJavaLangStringAdManagerAdVisibilityDate = "满" + beanLIMITMONEY;
            // read Utils.getContent(bean.BEGINDATE)+"-"
            beanBEGINDATE = beanBEGINDATE + "-";
            // read ("满"+Utils.getContentZ(bean.LIMITMONEY))+("元可用")
            tvLimitJavaLangStringAdManagerAdVisibilityDate = tvLimitJavaLangStringAdManagerAdVisibilityDate + ("元可用");
            // read Utils.getContent(bean.BEGINDATE)+"-"+Utils.getContent(bean.ENDDATE)
            tvTimeTvTime = beanBEGINDATE + beanENDDATE;
            // read Utils.getContentZ(bean.MONEY)
            tvNameTvName = beanMONEY;
        }
        // Same mask as above, so texts are set exactly when they were recomputed. For example,
        // helper results A1, X, Y, 100 and 20 for bill id, begin, end, limit and money make
        // tvVipNo show No.A1, tvTime show X-Y, tvLimit show 100 between its fixed prefix and
        // suffix, and tvName show 20.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLimit, tvLimitJavaLangStringAdManagerAdVisibilityDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameTvName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, tvTimeTvTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipNo, tvVipNoTvVipNo);
        }
    }

    @NonNull
    public static AdapterItemConsumeIntegralDetailYhqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemConsumeIntegralDetailYhqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, so the cast matches this
        // layout.
        return (AdapterItemConsumeIntegralDetailYhqBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_item_consume_integral_detail_yhq, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AdapterItemConsumeIntegralDetailYhqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemConsumeIntegralDetailYhqBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.adapter_item_consume_integral_detail_yhq, null, false), bindingComponent);
    }

    @NonNull
    public static AdapterItemConsumeIntegralDetailYhqBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterItemConsumeIntegralDetailYhqBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws here.
        if (!"layout/adapter_item_consume_integral_detail_yhq_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterItemConsumeIntegralDetailYhqBinding(bindingComponent, view);
    }





    static {
        sViewsWithIds = new SparseIntArray();
        // tv_describe gets no value in executeBindings, so it is found by id and stored in slot 5.
        sViewsWithIds.put(R.id.tv_describe, 5);
    }
}
