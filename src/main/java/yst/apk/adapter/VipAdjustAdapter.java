/*
 * Binds one member adjustment record per row: an avatar image, the name, date, operator and shop,
 * then a colored amount whose source field depends on the report mode in the shared ParameterBean.
 * Mode 1 reads the balance fields and mode 0 reads the points fields. Other mode values set
 * neither the amount nor the after-adjustment text. Whether the shop name, the operator and the
 * surrounding layout are visible is decided per row from the shop list size and the operator name.
 * setParameterBean must be called before any row binds, because convert dereferences it directly.
 */
package yst.apk.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;

import yst.apk.R;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.baobiao.VipAdjustBean;
import yst.apk.utils.Utils;

/**
 * 会员调整报表
 */
public class VipAdjustAdapter extends BaseQuickAdapter<VipAdjustBean, BaseViewHolder> {

    private Context mContext;
    /**
     * Report filters shared with the screen. getOrderType picks balance or points, and the size of
     * getShopList decides whether per-shop details appear.
     */
    private ParameterBean parameterBean;

    public void setParameterBean(ParameterBean parameterBean) {
        this.parameterBean = parameterBean;
    }

    public VipAdjustAdapter(Context context, int layoutResId) {
        super(layoutResId);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder helper, VipAdjustBean bean) {
        ImageView img = helper.getView(R.id.img);
        // With skipMemoryCache(true), each bind loads the image again instead of reusing the
        // in-memory copy. One drawable serves as placeholder, as error image and as fallback for a
        // null model.
        Glide.with(mContext)
                .load(Utils.getContent(bean.getIMAGEURL()))
                .error(R.drawable.ic_hycz)
                .placeholder(R.drawable.ic_hycz)
                .fallback(R.drawable.ic_hycz)
                .skipMemoryCache(true)
                .into(img);
        helper.setText(R.id.tv_name, Utils.getContent(bean.getVIPNAME()))
                .setText(R.id.tv_date, Utils.getContent(bean.getDATESTR()))
                .setText(R.id.tv_operator, Utils.getContent(bean.getUSERNAME()) + "(操作员)")
                .setText(R.id.tv_shop_name, Utils.getContent(bean.getSHOPNAME()));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The sign of the amount picks its color. Negative values use vip_analyze_header_no_vip,
        // and zero or positive values use red2, so "-50" has signum -1 and takes the first color.
        // new BigDecimal throws NumberFormatException if the text is not a plain decimal number.
        switch (parameterBean.getOrderType()) {
            case 1://余额
                spannableStringBuilder.append(Utils.getContentZ(bean.getMONEY()));
                BigDecimal moneyValue = new BigDecimal(Utils.getContentZ(bean.getMONEY()));
                if (moneyValue.signum() < 0) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.vip_analyze_header_no_vip)), 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red2)), 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                helper.setText(R.id.tv_adjusted, "调整后余额：" + Utils.getContentZ(bean.getNOWMONEY()))
                        .setText(R.id.tv_money, spannableStringBuilder);
                break;
            case 0://积分
                spannableStringBuilder.append(Utils.getContentZ(bean.getINTEGRAL()));
                BigDecimal integralValue = new BigDecimal(Utils.getContentZ(bean.getINTEGRAL()));
                if (integralValue.signum() < 0) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.vip_analyze_header_no_vip)), 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.red2)), 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                helper.setText(R.id.tv_adjusted, "调整后积分：" + Utils.getContentZ(bean.getNOWINTEGRAL()))
                        .setText(R.id.tv_money, spannableStringBuilder);
                break;
        }
        // The shop name is shown only when the shop list holds two or more entries. A null list,
        // or one with zero or one entry, hides it.
        if (parameterBean.getShopList() != null && parameterBean.getShopList().size() > 1) {
            helper.setVisible(R.id.tv_shop_name, true);
        } else {
            helper.setVisible(R.id.tv_shop_name, false);
        }

        if (TextUtils.isEmpty(bean.getUSERNAME())) {
            helper.setVisible(R.id.tv_operator, false);
        } else {
            helper.setVisible(R.id.tv_operator, true);
        }
        // The layout stays visible when it has content: several shops or an operator name. For
        // example, one shop and an empty username hide it. In this library setGone(id, true) makes
        // the view VISIBLE and false makes it GONE.
        if ((parameterBean.getShopList() != null && parameterBean.getShopList().size() > 1) || !TextUtils.isEmpty(bean.getUSERNAME())) {
            helper.setGone(R.id.layout, true);
        } else {
            helper.setGone(R.id.layout, false);
        }
    }
}
