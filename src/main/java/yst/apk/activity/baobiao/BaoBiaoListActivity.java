package yst.apk.activity.baobiao;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import yst.apk.R;
import yst.apk.base.BaseActivity;

/**
 * 报表: the list of the reports that the home screen's report button opens; a row opens its report screen.
 */
public class BaoBiaoListActivity extends BaseActivity {
    /**
     * NAMES and SCREENS are parallel arrays: row i shows NAMES[i] and opens SCREENS[i]. Both must
     * keep the same length and order.
     */
    static final String[] NAMES = {"会员注册统计", "会员余额查询", "会员充值统计", "会员消费统计", "积分变动统计", "兑换礼品统计",
            "商品销售分析", "员工业绩统计", "收支结余统计", "余额调整统计"};
    /** The screens of this package, by name (each registered in the manifest). */
    static final String[] SCREENS = {"New_VIPRegisterActivity", "New_CXDetailsActivity", "New_VIPChargeTotalActivity",
            "New_VIPConsumptionTotalActivity", "New_VIPIntegralTotalActivity", "New_VIPGiftTotalActivity",
            "New_VIPGoodsSellActivity", "New_EmployeeAnalysisActivity", "New_BalanceStatisticsActivity",
            "New_BalanceSurplusActivity"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bao_biao_list);
        setTitle("报表");
        ListView lv = findViewById(R.id.listView);
        lv.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, NAMES));
        // The class name is built from this class's own package, so every screen listed must live
        // in this package. A name not registered in the manifest makes startActivity throw.
        lv.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent().setClassName(this,
                BaoBiaoListActivity.class.getPackage().getName() + "." + SCREENS[position])));
    }
}
