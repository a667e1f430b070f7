/*
 * Binds the rows of a balance-of-payments list, and the filling depends on the ParameterBean's
 * selected index. Indexes 1 and 2 show turnover rows, 3 shows payment rows and 4 shows recharge
 * rows, while any other index leaves the row's views as they were. setParameterBean must be called
 * before the list binds, because convert reads the bean for every row. Each binder fills the same
 * layout ids, styling the amount text where needed. It then uses the bean's shop list to decide
 * whether the shop name and the surrounding block show.
 */
package yst.apk.adapter.baobiao;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import yst.apk.R;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.baobiao.BalanceTurnOverBean;
import yst.apk.utils.Utils;

public class MultipleBalanceAdapter extends BaseQuickAdapter<BalanceTurnOverBean, BaseViewHolder> {

    /**
     * Filter state shared with the screen. It is read on every bind for the selected index and the
     * shop list, and is never changed here.
     */
    private ParameterBean parameterBean;

    public void setParameterBean(ParameterBean parameterBean) {
        this.parameterBean = parameterBean;
        new ParameterBean();
    }


    public MultipleBalanceAdapter() {
        super(R.layout.new_item_balance_detail);


    }

    @Override
    protected void convert(BaseViewHolder holder, BalanceTurnOverBean item) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        switch (parameterBean.getBalanceOfPaymentsSelectIndex()) {
            case 1:
                bindBalanceTurnOver(holder, item, ssb);
                break;
            case 2:
                bindBalanceTurnOver(holder, item, ssb);
                break;
            case 3:
                bindPay(holder, item, ssb);
                break;
            case 4:
                bindRecharge(holder, item, ssb);
                break;
        }
    }

    /**
     * Recharge row. The amount text is the pay type name, a space, the currency unit and then
     * ADDMONEY, with a null amount shown as 0. Gift money goes in the pay-type slot after the 赠送
     * prefix, also defaulting to 0.
     */
    private void bindRecharge(BaseViewHolder holder, BalanceTurnOverBean item, SpannableStringBuilder ssb) {
        ssb.append(Utils.getContent(item.getPAYTYPENAME()));
        ssb.append(" " + Utils.getRMBUinit());
        if (item.getADDMONEY() == null) {
            ssb.append("0");
        } else {
            ssb.append(Utils.getContentZ(item.getADDMONEY().toString()));
        }
        // Gray and 0.8x size cover only the pay type name, from 0 to its length. For example, a
        // four-character name styles chars 0 to 4, and the space, unit and amount keep full size.
        // The length comes from the same getContent call used for the text appended first, so the
        // span end matches it.
        ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color
                .text_color_pay_detail_gray)), 0, Utils.getContent(item.getPAYTYPENAME()).length(), Spanned
                .SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(0.8f), 0, Utils.getContent(item.getPAYTYPENAME()).length(), Spanned
                .SPAN_INCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_billid, Utils.getContent(item.getBILLID()))
                .setText(R.id.tv_money, ssb)
                .setText(R.id.tv_remark, Utils.getContent(item.getFDATE()))
                .setText(R.id.tv_date, Utils.getContent(item.getREMARK()))
                .setText(R.id.tv_shop_name, Utils.getContent(item.getSHOPNAME()));

        if (item.getGIFTMONEY() == null) {
            holder.setText(R.id.tv_pay_type, "赠送0");
        } else {
            holder.setText(R.id.tv_pay_type, "赠送" + Utils.getContentZ(item.getGIFTMONEY().toString()));

        }

        // setVisible hides with INVISIBLE, so the shop name keeps its space. It shows only when
        // the shop list holds two or more shops; a null list, an empty list or one shop all hide
        // it.
        if (parameterBean.getShopList() == null || parameterBean.getShopList().size() <= 1) {
            holder.setVisible(R.id.tv_shop_name, false);
        } else {
            holder.setVisible(R.id.tv_shop_name, true);
        }

        // setGone with false removes the whole block only when both conditions hold: at most one
        // shop and a blank remark. If either fails, the block is shown, so a row with a remark
        // keeps it even in a single-shop setup.
        if ((parameterBean.getShopList() == null || parameterBean.getShopList().size() <= 1) && TextUtils.isEmpty
                (Utils.getContent(item.getREMARK()))) {
            holder.setGone(R.id.layout, false);
        } else {
            holder.setGone(R.id.layout, true);
        }
    }

    /**
     * Payment row. No spans are applied here, so the amount is plain text of the currency unit
     * followed by MONEY, or by 0 when MONEY is null. ITEMNAME takes the bill id slot and the pay
     * type name takes the pay-type slot.
     */
    private void bindPay(BaseViewHolder holder, BalanceTurnOverBean item, SpannableStringBuilder ssb) {
        holder.setText(R.id.tv_billid, Utils.getContent(item.getITEMNAME()))
                .setText(R.id.tv_remark, Utils.getContent(item.getFDATE()))
                .setText(R.id.tv_date, Utils.getContent(item.getREMARK()))
                .setText(R.id.tv_pay_type, Utils.getContent(item.getPAYTYPENAME()))
                .setText(R.id.tv_shop_name, Utils.getContent(item.getSHOPNAME()));

        if (item.getMONEY() == null) {
            holder.setText(R.id.tv_money, Utils.getRMBUinit() + "0");
        } else {
            holder.setText(R.id.tv_money, Utils.getRMBUinit() + Utils.getContentZ(item.getMONEY().toString()));
        }

        // All three binders set both visibilities on every call, so a recycled row never keeps the
        // state left by an earlier item.
        if (parameterBean.getShopList() == null || parameterBean.getShopList().size() <= 1) {
            holder.setVisible(R.id.tv_shop_name, false);
        } else {
            holder.setVisible(R.id.tv_shop_name, true);
        }

        if ((parameterBean.getShopList() == null || parameterBean.getShopList().size() <= 1) && TextUtils.isEmpty
                (Utils.getContent(item.getREMARK()))) {
            holder.setGone(R.id.layout, false);
        } else {
            holder.setGone(R.id.layout, true);
        }
    }

    /**
     * Turnover row for indexes 1 and 2. It has the same styled amount as a recharge row, but taken
     * from PAYMONEY. The pay-type slot shows PLAYERQTY, then 人, then ORDERTYPENAME; for example, 3
     * and a type name give 3人 followed by that name.
     */
    private void bindBalanceTurnOver(BaseViewHolder holder, BalanceTurnOverBean item, SpannableStringBuilder ssb) {
        ssb.append(Utils.getContent(item.getPAYTYPENAME()));
        ssb.append(" " + Utils.getRMBUinit());
        if (item.getPAYMONEY() == null) {
            ssb.append("0");
        } else {
            ssb.append(Utils.getContentZ(item.getPAYMONEY().toString()));
        }
        // Styling covers characters 0 to the pay type name's length, leaving the unit and amount
        // unstyled, as in the recharge row.
        ssb.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(R.color
                .text_color_pay_detail_gray)), 0, Utils.getContent(item.getPAYTYPENAME()).length(), Spanned
                .SPAN_INCLUSIVE_EXCLUSIVE);
        ssb.setSpan(new RelativeSizeSpan(0.8f), 0, Utils.getContent(item.getPAYTYPENAME()).length(), Spanned
                .SPAN_INCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_billid, Utils.getContent(item.getBILLID()))
                .setText(R.id.tv_money, ssb)
                .setText(R.id.tv_remark, Utils.getContent(item.getFDATE()))
                .setText(R.id.tv_date, Utils.getContent(item.getREMARK()))
                .setText(R.id.tv_pay_type, Utils.getContent(item.getPLAYERQTY()) + "人" + Utils.getContent(item
                        .getORDERTYPENAME
                                ()))
                .setText(R.id.tv_shop_name, Utils.getContent(item.getSHOPNAME()));

        if (parameterBean.getShopList() == null || parameterBean.getShopList().size() <= 1) {
            holder.setVisible(R.id.tv_shop_name, false);
        } else {
            holder.setVisible(R.id.tv_shop_name, true);
        }

        if ((parameterBean.getShopList() == null || parameterBean.getShopList().size() <= 1) && TextUtils.isEmpty
                (Utils.getContent(item.getREMARK()))) {
            holder.setGone(R.id.layout, false);
        } else {
            holder.setGone(R.id.layout, true);
        }
    }


}
