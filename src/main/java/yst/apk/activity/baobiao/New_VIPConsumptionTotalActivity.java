package yst.apk.activity.baobiao;

import androidx.fragment.app.Fragment;

import yst.apk.fragment.baobiao.Fragment_today_total_c;
import yst.apk.javabean.baobiao.FilterBean;

/**
 * 会员消费统计: New_VIPChargeTotalActivity's screen over five date pages of Fragment_today_total_c, the filter screen's
 * choice at position 2.
 */
public class New_VIPConsumptionTotalActivity extends New_VIPChargeTotalActivity {
    /**
     * The screen has its own request code and filter position, so its filter results are not taken
     * for the charge screen's.
     */
    public New_VIPConsumptionTotalActivity() {
        super(332, 2, "会员消费统计");
    }

    @Override
    protected Fragment page(int pageNo) {
        return new Fragment_today_total_c(pageNo);
    }

    @Override
    protected void filter(Fragment page, FilterBean fBean) {
        ((Fragment_today_total_c) page).initFilter(fBean);
    }
}
