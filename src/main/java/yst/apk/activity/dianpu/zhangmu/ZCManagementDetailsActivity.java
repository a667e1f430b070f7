/*
 * Shows one expense read-only: onCreate takes the bean from the Intent and fills seven labelled
 * text views through show, which joins each label to the value after it passes through
 * Utils.getContent.
 */
package yst.apk.activity.dianpu.zhangmu;

import android.os.Bundle;
import android.widget.TextView;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.dianpu.ZCManageBean;
import yst.apk.utils.Utils;

/**
 * One expense of the expense list (extra "value", a ZCManageBean), shown read-only.
 */
public class ZCManagementDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_zc_details);
        setTitle("支出详情");
        ZCManageBean bean = (ZCManageBean) getIntent().getSerializableExtra("value");
        // Without the extra the screen stays as the layout draws it, with only the title set.
        if (bean == null) {
            return;
        }
        show(R.id.tvProject, "支出项目: ", bean.getITEMNAME());
        // The amount's label carries the currency unit from Utils.getRMBUinit, and the amount
        // passes through Utils.removeZeroOfDot before show.
        show(R.id.tvPrice, "金额: " + Utils.getRMBUinit(), Utils.removeZeroOfDot(bean.getEXPENDMONEY()));
        show(R.id.tvPayMode, "支付方式: ", bean.getPAYTYPENAME());
        show(R.id.tvEmployee, "经办人: ", bean.getEMPNAME());
        show(R.id.tvShop, "门店: ", bean.getSHOPNAME());
        show(R.id.tvDate, "日期: ", bean.getDATESTR());
        show(R.id.tvRemark, "备注: ", bean.getREMARK());
    }

    private void show(int id, String label, String value) {
        ((TextView) findViewById(id)).setText(label + Utils.getContent(value));
    }
}
