/*
 * Renders a balance ledger row with the bill number, a signed and colored amount chosen from the
 * bill type name, the date, the type name, the remark, and the shop when several shops are
 * selected. convert reads the ParameterBean field on every bind, so replacing it through
 * setParameterBean affects only rows bound afterward. The view ids do not match their content:
 * tvName holds the date, tvPrice the type name and tvDate the remark.
 */
package yst.apk.adapter.baobiao;

import androidx.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import yst.apk.R;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.baobiao.BalancePayBean;
import yst.apk.utils.Utils;

public class BalancePayAdapter extends BaseQuickAdapter<BalancePayBean, BaseViewHolder> {

    /**
     * Starts as a new instance so convert can call its getters before setParameterBean runs.
     */
    private ParameterBean parameterBean = new ParameterBean();

    public void setParameterBean(ParameterBean parameterBean) {
        this.parameterBean = parameterBean;
    }

    public BalancePayAdapter(@Nullable List<BalancePayBean> data) {
        super(R.layout.new_item_balance_detail_new);
    }

    @Override
    protected void convert(final BaseViewHolder helper, BalancePayBean item) {
        helper.setText(R.id.tvCode, Utils.getContent(item.getBILLNO()));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // A missing bill type name is treated as empty. Names containing 消费 or 充值 are checked first, so a
        // name that also contains 支出 is shown as an addition.
        String billTypeName = Utils.getContent(item.getBILLTYPENAME());
        // Consumption and top-up rows show the unit prefix plus ADDMONEY in the add-money color.
        // 支出 rows get a leading minus and green1. A name matching neither leaves tvType empty.
        if (billTypeName.contains("消费") || billTypeName.contains("充值")) {
            spannableStringBuilder.append(Utils.getRMBUinit()).append(Utils.getContentZ(item.getADDMONEY()));
            spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.text_color_pay_detail_add_money)), 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } else if (billTypeName.contains("支出")) {
            spannableStringBuilder.append("-").append(Utils.getRMBUinit()).append(Utils.getContentZ(item.getADDMONEY()));
            spannableStringBuilder.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color.green1)), 0, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        helper.setText(R.id.tvType, spannableStringBuilder);
        helper.setText(R.id.tvName, Utils.getContent(item.getFDATE()));
        helper.setText(R.id.tvPrice
                , Utils.getContent(item.getBILLTYPENAME())
        );
        // The shop text is set only when two or more shops are selected, otherwise the view is
        // hidden.
        if (parameterBean.getShopList() != null && parameterBean.getShopList().size() > 1) {
            helper.setVisible(R.id.tvShop, true);
            helper.setText(R.id.tvShop, Utils.getContent(item.getSHOPNAME()));
        } else {
            helper.setVisible(R.id.tvShop, false);
        }
        helper.setText(R.id.tvDate, Utils.getContent(item.getREMARK()));

        // 多门店或有备注时显示layout，否则隐藏
        if ((parameterBean.getShopList() != null && parameterBean.getShopList().size() > 1) || !TextUtils.isEmpty(Utils.getContent(item.getREMARK()))) {
            // In this library setGone(id, true) makes the layout VISIBLE, and false makes it GONE.
            helper.setGone(R.id.layout, true);
        } else {
            helper.setGone(R.id.layout, false);
        }

    }

}
