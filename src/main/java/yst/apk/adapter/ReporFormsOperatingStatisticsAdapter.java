/*
 * Binds rows of the business statistics report, choosing one of four layouts by the
 * manage-statistical mode in the parameter bean: 0 recharge, 1 consume, 2 pay, 3 member counts by
 * date. setParameterBean must be called before any row binds, because convert reads the bean
 * without a null check. Rows are added through add, which also recomputes max, the highest bean
 * across all loaded data. Mode 3 uses max to draw each member count as a percentage bar. The three
 * money modes share one scratch SpannableStringBuilder per row and set remark and shop-name
 * visibility from the remark and the number of selected shops.
 */
package yst.apk.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collection;
import java.util.Collections;

import yst.apk.R;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.ReportFormsBean;
import yst.apk.utils.BigDecimalUtils;
import yst.apk.utils.Utils;

/**
 * <p>
 * 经营统计  adapter
 */
public class ReporFormsOperatingStatisticsAdapter extends BaseQuickAdapter<ReportFormsBean, BaseViewHolder> {

    /**
     * Report filters. A null passed to the setter is replaced with a fresh ParameterBean.
     */
    private ParameterBean parameterBean;
    /**
     * The highest bean by natural ordering across all loaded rows. It is null when the data is
     * empty or cannot be compared, and only mode 3 reads it.
     */
    private ReportFormsBean max;
    private Context mContext;
    /**
     * Four bar drawables, cycled by row position so neighbouring bars differ.
     */
    private int[] drawablesProgress = new int[]{R.drawable.progressbar, R.drawable.progressbar1, R.drawable.progressbar2
            , R.drawable.progressbar3};

    public ReporFormsOperatingStatisticsAdapter(Context context, int layoutRes) {
        super(layoutRes);
        this.mContext = context;
    }

    public void setParameterBean(ParameterBean parameterBean) {
        this.parameterBean = parameterBean == null ? new ParameterBean() : parameterBean;
    }

    @Override
    protected void convert(BaseViewHolder helper, ReportFormsBean item) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        switch (parameterBean.getManageStatistical()) {
            case 0:
                bindRecharge(helper, item, builder);
                break;
            case 1:
                bindConsume(helper, item, builder);
                break;
            case 2:
                bindPay(helper, item, builder);
                break;
            case 3:
                // Report type 0 labels dates as today or yesterday, and type 1 as this month or
                // last month. Any other report type leaves tv_date untouched.
                switch (parameterBean.getReportType()) {
                    case 0:
                        if (Utils.isToday(Utils.getContent(item.getBILLDATE()))) {
                            helper.setText(R.id.tv_date, "今天");
                        } else if (Utils.isYestoday(Utils.getContent(item.getBILLDATE()))) {
                            helper.setText(R.id.tv_date, "昨天");
                        } else {
                            helper.setText(R.id.tv_date, Utils.getContent(item.getBILLDATE()));
                        }
                        break;
                    case 1:
                        if (Utils.isThisMonth(Utils.getContent(item.getBILLDATE()))) {
                            helper.setText(R.id.tv_date, "本月");
                        } else if (Utils.isLastMonth(Utils.getContent(item.getBILLDATE()))) {
                            helper.setText(R.id.tv_date, "上月");
                        } else {
                            helper.setText(R.id.tv_date, Utils.getContent(item.getBILLDATE()));
                        }
                        break;
                }

                helper.setText(R.id.tv_number, Utils.getContentZ(item.getVIPCOUNT()));
                ProgressBar progressbar = helper.getView(R.id.progressbar);
                // Skipped when max is missing or its member count reads as "0", so the division
                // never has a zero divisor.
                if (max != null && !Utils.getContentZ(max.getVIPCOUNT()).equals("0")) {
                    // Percent of the maximum: the ratio is taken at two decimals, then multiplied
                    // by 100 at scale 0. Example: 3 members against a maximum of 4 gives 0.75,
                    // then 75.
                    progressbar.setProgress(BigDecimalUtils.safeMultiply(BigDecimalUtils.safeDivide(new BigDecimal(Utils.getContentZ(item.getVIPCOUNT()))
                            , new BigDecimal(Utils.getContentZ(max.getVIPCOUNT())), new BigDecimal(BigInteger.ZERO), 2), new BigDecimal("100"), 0).intValue());
                }
                // Example: row 5 with four drawables uses index 1, which is progressbar1.
                int layoutPosition = helper.getLayoutPosition() % drawablesProgress.length;
                progressbar.setProgressDrawable(mContext.getResources().getDrawable(drawablesProgress[layoutPosition]));
                break;
        }
    }

    /**
     * Appends the page, then rescans the whole data set for the maximum, so a later page can raise
     * it.
     */
    public void add(Collection<? extends ReportFormsBean> data) {
        addData(data);
        try {
            max = Collections.max(getData());
        } catch (Exception e) {
            max = null;
        }
    }

    /**
     * Consume row: the bill id as title, the pay type and amount as one styled line, the player
     * count with the order type, and the shop name.
     */
    private void bindConsume(BaseViewHolder helper, ReportFormsBean item, SpannableStringBuilder builder) {
        builder.clear();
        builder.append(Utils.getContent(item.getPAYTYPENAME()) + Utils.getRMBUinit() + Utils.getContentZ(item.getPAYMONEY()));
        // The pay type name, from index 0 to its length, is drawn at 80% size in black5, while the
        // currency and amount keep full size. Example: a four-character name styles indices 0 to
        // 4.
        builder.setSpan(new RelativeSizeSpan(0.8f), 0, Utils.getContent(item.getPAYTYPENAME()).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.black5));
        builder.setSpan(colorSpan, 0, Utils.getContent(item.getPAYTYPENAME()).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // In this layout tv_date carries the remark and tv_remark carries the date string.
        helper.setText(R.id.tv_name, Utils.getContent(item.getBILLID()))
                .setText(R.id.tv_money_way, builder)
                .setText(R.id.tv_date, Utils.getContent(item.getREMARK()))
                .setText(R.id.tv_remark, Utils.getContent(item.getDATESTR()))
                .setText(R.id.tv_give_money, Utils.getContentZ(item.getPLAYERQTY()) + "人" + Utils.getContent(item.getORDERTYPENAME()))
                .setText(R.id.tv_shop_name, Utils.getContent(item.getSHOPNAME()));
        // Visibility is changed only when several shops are selected or the row has a remark;
        // otherwise this method leaves it as it is. setGone with true shows a view.
        if ((parameterBean.getShopList() != null && parameterBean.getShopList().size() > 1) || !TextUtils.isEmpty(item.getREMARK())) {
            if (!TextUtils.isEmpty(item.getREMARK())) {
                helper.setGone(R.id.layout, true).setGone(R.id.tv_date, true);
            } else {
                helper.setGone(R.id.tv_date, false);
            }
            if (parameterBean.getShopList() != null && parameterBean.getShopList().size() > 1) {
                helper.setGone(R.id.layout, true).setGone(R.id.tv_shop_name, true);
            } else {
                helper.setGone(R.id.tv_shop_name, false);
            }
        }
    }

    /**
     * Pay row: the expense item name, expense amount, pay type name and shop. Visibility follows
     * the same rules as the consume row.
     */
    private void bindPay(BaseViewHolder helper, ReportFormsBean item, SpannableStringBuilder builder) {
        builder.clear();
        helper.setText(R.id.tv_name, Utils.getContent(item.getITEMNAME()))
                .setText(R.id.tv_money_way, Utils.getContentZ(item.getEXPENDMONEY()))
                .setText(R.id.tv_date, Utils.getContent(item.getREMARK()))
                .setText(R.id.tv_remark, Utils.getContent(item.getDATESTR()))
                .setText(R.id.tv_give_money, Utils.getContent(item.getPAYTYPENAME()))
                .setText(R.id.tv_shop_name, Utils.getContent(item.getSHOPNAME()));
        if ((parameterBean.getShopList() != null && parameterBean.getShopList().size() > 1) || !TextUtils.isEmpty(item.getREMARK())) {
            if (!TextUtils.isEmpty(item.getREMARK())) {
                helper.setGone(R.id.layout, true).setGone(R.id.tv_date, true);
            } else {
                helper.setGone(R.id.tv_date, false);
            }
            if (parameterBean.getShopList() != null && parameterBean.getShopList().size() > 1) {
                helper.setGone(R.id.layout, true).setGone(R.id.tv_shop_name, true);
            } else {
                helper.setGone(R.id.tv_shop_name, false);
            }
        }
    }

    /**
     * Recharge row: the member name, the pay type with the added money, the gift money and the
     * shop.
     */
    private void bindRecharge(BaseViewHolder helper, ReportFormsBean item, SpannableStringBuilder builder) {
        builder.clear();
        // Here a space separates the pay type from the amount, unlike the consume row.
        builder.append(Utils.getContent(item.getPAYTYPENAME()) + " " + Utils.getRMBUinit() + Utils.getContentZ(item.getADDMONEY()));
        builder.setSpan(new RelativeSizeSpan(0.8f), 0, Utils.getContent(item.getPAYTYPENAME()).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.black5));
        builder.setSpan(colorSpan, 0, Utils.getContent(item.getPAYTYPENAME()).length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_name, Utils.getContent(item.getVIPNAME()))
                .setText(R.id.tv_money_way, builder)
                .setText(R.id.tv_give_money, "赠送" + Utils.getContentZ(item.getGIFTMONEY()))
                .setText(R.id.tv_date, Utils.getContent(item.getREMARK()))
                .setText(R.id.tv_remark, Utils.getContent(item.getDATESTR()))
                .setText(R.id.tv_shop_name, Utils.getContent(item.getSHOPNAME()));
        // Unlike the other two modes, the remark toggles tv_remark. When there is neither a remark
        // nor more than one shop, the whole extra layout is hidden.
        if ((parameterBean.getShopList() != null && parameterBean.getShopList().size() > 1) || !TextUtils.isEmpty(item.getREMARK())) {
            if (!TextUtils.isEmpty(item.getREMARK())) {
                helper.setGone(R.id.layout, true).setGone(R.id.tv_remark, true);
            } else {
                helper.setGone(R.id.tv_remark, false);
            }
            if (parameterBean.getShopList() != null && parameterBean.getShopList().size() > 1) {
                helper.setGone(R.id.layout, true).setGone(R.id.tv_shop_name, true);
            } else {
                helper.setGone(R.id.tv_shop_name, false);
            }
        } else {
            helper.setGone(R.id.layout, false);
        }
    }

}
