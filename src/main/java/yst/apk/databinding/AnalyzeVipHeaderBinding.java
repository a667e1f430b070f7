/*
 * Binds the VIP analysis header to a VipAnalyzeSumInfo. setBean stores the summary and marks bit 1
 * dirty, and executeBindings copies four of its values, each passed through Utils.getContentZ,
 * into four TextViews. The pie chart and list-name views are only exposed for callers to fill;
 * nothing here writes to them. invalidateAll uses bit 2 to force a full pass, and the inflate and
 * bind factories create the instance after checking the root tag.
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

import com.github.mikephil.charting.charts.PieChart;

import yst.apk.R;
import yst.apk.javabean.baobiao.VipAnalyzeSumInfo;

public class AnalyzeVipHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for views that get no value in executeBindings: the chart and the list title.
     */
    private static final SparseIntArray sViewsWithIds;


    /**
     * Replaced with 2 by the constructor's invalidateAll before the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final PieChart chartview;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvListName;
    @NonNull
    public final TextView tvNewVip;
    @NonNull
    public final TextView tvVipConsume;
    @NonNull
    public final TextView tvVipRecharge;
    @NonNull
    public final TextView tvVipTotal;

    public AnalyzeVipHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: slot 0 is the root, slots 1 to 4 are the bound text views, and slots 5 and
        // 6 are the chart and list title found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.chartview = (PieChart) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Binding tags are cleared only on views located by tag; chartview and tvListName are left
        // as mapped.
        this.mboundView0.setTag((Object) null);
        this.tvListName = (TextView) bindings[6];
        this.tvNewVip = (TextView) bindings[2];
        this.tvNewVip.setTag((Object) null);
        this.tvVipConsume = (TextView) bindings[4];
        this.tvVipConsume.setTag((Object) null);
        this.tvVipRecharge = (TextView) bindings[3];
        this.tvVipRecharge.setTag((Object) null);
        this.tvVipTotal = (TextView) bindings[1];
        this.tvVipTotal.setTag((Object) null);
        setRootTag(root);
        // Forces the first pass so the four texts are set even before setBean.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit; it and the bean bit both fall inside the 0x3 mask
            // checked in executeBindings.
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
     * Only id 2, which setBean also reports to observers, is accepted; other ids return false, and
     * a value that is not a VipAnalyzeSumInfo fails the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;


        if (2 == variableId) {
            setBean((VipAnalyzeSumInfo) variable);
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
    private VipAnalyzeSumInfo mBean;

    public void setBean(@Nullable VipAnalyzeSumInfo Bean) {


        // Stored before the flag is set, so the rebind requested next reads the new summary.
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        this.requestRebind();
    }


    @Nullable
    public VipAnalyzeSumInfo getBean() {
        return mBean;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps a concurrent setBean from
            // being lost: its bit lands either in this snapshot or in the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String tvNewVipTvNewVip = null;
        java.lang.String tvVipConsumeTvVipConsume = null;
        java.lang.String beanVIPADDQTY = null;
        java.lang.String beanVIPTOTALQTY = null;
        yst.apk.javabean.baobiao.VipAnalyzeSumInfo bean = mBean;
        java.lang.String tvVipTotalTvVipTotal = null;
        java.lang.String beanADDMONEY = null;
        java.lang.String beanVIPMONEY = null;

        java.lang.String tvVipRechargeTvVipRecharge = null;

        // Runs for a changed bean or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null summary still runs the getContentZ calls below on null, so the texts become
            // whatever that helper returns for null.
            if (bean != null) {
                // read bean.ADDMONEY
                beanADDMONEY = bean.getADDMONEY();
                // read bean.VIPMONEY
                beanVIPMONEY = bean.getVIPMONEY();
                // read bean.VIPADDQTY
                beanVIPADDQTY = bean.getVIPADDQTY();
                // read bean.VIPTOTALQTY
                beanVIPTOTALQTY = bean.getVIPTOTALQTY();
            }


            // read Utils.getContentZ(bean.VIPMONEY)
            beanVIPMONEY = yst.apk.utils.Utils.getContentZ(beanVIPMONEY);
            // read Utils.getContentZ(bean.ADDMONEY)
            beanADDMONEY = yst.apk.utils.Utils.getContentZ(beanADDMONEY);
            // read Utils.getContentZ(bean.VIPADDQTY)
            beanVIPADDQTY = yst.apk.utils.Utils.getContentZ(beanVIPADDQTY);
            // read Utils.getContentZ(bean.VIPTOTALQTY)
            beanVIPTOTALQTY = yst.apk.utils.Utils.getContentZ(beanVIPTOTALQTY);

            // VIPMONEY goes to tvVipConsume, ADDMONEY to tvVipRecharge, VIPADDQTY to tvNewVip and
            // VIPTOTALQTY to tvVipTotal. For example, getContentZ results 12, 30, 5 and 80 show
            // 12, 30, 5 and 80 in those views in that order.
            tvVipConsumeTvVipConsume = beanVIPMONEY;

            tvVipRechargeTvVipRecharge = beanADDMONEY;

            tvNewVipTvNewVip = beanVIPADDQTY;

            tvVipTotalTvVipTotal = beanVIPTOTALQTY;
        }
        // Same mask, so texts are only written in a pass that recomputed them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewVip, tvNewVipTvNewVip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipConsume, tvVipConsumeTvVipConsume);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipRecharge, tvVipRechargeTvVipRecharge);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVipTotal, tvVipTotalTvVipTotal);
        }
    }

    @NonNull
    public static AnalyzeVipHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AnalyzeVipHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding for analyze_vip_header, so the cast holds for this
        // layout.
        return (AnalyzeVipHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.analyze_vip_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AnalyzeVipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AnalyzeVipHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.analyze_vip_header, null, false), bindingComponent);
    }

    @NonNull
    public static AnalyzeVipHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AnalyzeVipHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root's tag names this layout.
        if (!"layout/analyze_vip_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AnalyzeVipHeaderBinding(bindingComponent, view);
    }





    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 match the casts in the constructor.
        sViewsWithIds.put(R.id.chartview, 5);
        sViewsWithIds.put(R.id.tv_list_name, 6);
    }
}
