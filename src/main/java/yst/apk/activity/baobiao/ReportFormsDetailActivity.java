/*
 * Fills a fixed set of labelled text views with one record taken from the ParameterBean,
 * preferring the balance-turnover row and falling back to the report row when that is null.
 * manageStatistical 0 selects the recharge view, which shows the added amount and the gift money
 * and hides the item. Any other value shows the paid amount and the item and hides the gift money.
 */
package yst.apk.activity.baobiao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.ReportFormsBean;
import yst.apk.javabean.baobiao.BalanceTurnOverBean;
import yst.apk.utils.Utils;

/**
 * 充值详情 / 支出详情 (ParameterBean.manageStatistical 0 / 2): the record of a row of the income and expense
 * detail or of the recharge and expense statistics, as the row carries it.
 */
public class ReportFormsDetailActivity extends BaseActivity {

    public static void start(Context context, ParameterBean parameterBean) {
        context.startActivity(new Intent(context, ReportFormsDetailActivity.class).putExtra("value", parameterBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_report_forms_detail);
        ParameterBean bean = (ParameterBean) getIntent().getSerializableExtra("value");
        // Only 0 counts as recharge; every other value gets the expense title and layout.
        boolean recharge = bean.getManageStatistical() == 0;
        setTitle(recharge ? "充值详情" : "支出详情");
        BalanceTurnOverBean row = bean.getBalanceTurnOverBean();
        ReportFormsBean report = bean.getReportFormsBean();
        // When both rows are null, the views keep their layout text and only the visibility switch
        // below applies.
        if (row != null) {
            show(R.id.tv_billid, "单号：", row.getBILLID());
            show(R.id.tv_date, "时间：", row.getFDATE());
            show(R.id.tv_vip_name, "会员：", row.getVIPNAME());
            show(R.id.tv_item_name, "项目：", row.getITEMNAME());
            show(R.id.tv_pay_type, "支付方式：", row.getPAYTYPENAME());
            // The amount comes from ADDMONEY for a recharge and from MONEY for an expense on the
            // turnover row.
            show(R.id.tv_money, "金额：", recharge ? row.getADDMONEY() : row.getMONEY());
            show(R.id.tv_give_money, "赠送：", row.getGIFTMONEY());
            show(R.id.tv_shop_name, "店铺：", row.getSHOPNAME());
            show(R.id.tv_remark, "备注：", row.getREMARK());
        } else if (report != null) {
            show(R.id.tv_billid, "单号：", report.getBILLNO());
            show(R.id.tv_date, "时间：", report.getBILLDATE());
            show(R.id.tv_vip_name, "会员：", report.getVIPNAME());
            show(R.id.tv_item_name, "项目：", report.getITEMNAME());
            show(R.id.tv_pay_type, "支付方式：", report.getPAYTYPENAME());
            // On the report row the expense amount is PAYMONEY, not MONEY.
            show(R.id.tv_money, "金额：", recharge ? report.getADDMONEY() : report.getPAYMONEY());
            show(R.id.tv_give_money, "赠送：", report.getGIFTMONEY());
            show(R.id.tv_shop_name, "店铺：", report.getSHOPNAME());
            show(R.id.tv_remark, "备注：", report.getREMARK());
        }
        // Visibility is set after filling, so a value written into a hidden view is simply not
        // shown.
        findViewById(R.id.tv_give_money).setVisibility(recharge ? TextView.VISIBLE : TextView.GONE);
        findViewById(R.id.tv_item_name).setVisibility(recharge ? TextView.GONE : TextView.VISIBLE);
    }

    /**
     * Writes the label followed by the value as text from Utils.getContent; the Object parameter
     * lets both text and numeric getters pass through. Each id must name a TextView in
     * activity_report_forms_detail, or the cast throws ClassCastException.
     */
    private void show(int id, String label, Object value) {
        ((TextView) findViewById(id)).setText(label + Utils.getContent(value));
    }
}
