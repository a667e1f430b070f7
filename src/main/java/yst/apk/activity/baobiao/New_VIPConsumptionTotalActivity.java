package yst.apk.activity.baobiao;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyFragmentAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.fragment.baobiao.Fragment_today_total_c;
import yst.apk.javabean.baobiao.CountInfoBean;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.utils.Utils;

/**
 * 会员消费统计: five date pages (today, yesterday, 7 days, month, year) of Fragment_today_total_c, the last one also
 * taking the filter screen's choice (position 2); the bottom bar shows the shown page's count and total.
 */
public class New_VIPConsumptionTotalActivity extends BaseActivity {
    private static final int BACK = 332;
    private MyFragmentAdapter adapter;
    private final List<Fragment> list = new ArrayList<>();
    private ViewPager vp;
    private RadioGroup radioGroup;
    private FilterBean fBean;
    private TextView tv_num;
    private TextView tv_price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_vip_charge);
        setTitle("会员消费统计");
        vp = findViewById(R.id.vp);
        radioGroup = findViewById(R.id.group);
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
            }
        });
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> vp.setCurrentItem(group.indexOfChild(group.findViewById(checkedId))));
        tv_num = findViewById(R.id.tv_num);
        tv_price = findViewById(R.id.tv_price);
        inflateToolbar(R.menu.menu_fiter);
        for (int pageNo = 1; pageNo <= 5; pageNo++) {
            list.add(new Fragment_today_total_c(pageNo));
        }
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), list);
        vp.setAdapter(adapter);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        Intent intent = new Intent(this, New_FilterActivity.class);
        if (fBean != null) {
            intent.putExtra("fBean", fBean);
        }
        intent.putExtra("position", 2);
        startActivityForResult(intent, BACK);
        return super.onMenuItemClick(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BACK && resultCode == RESULT_OK) {
            fBean = (FilterBean) data.getSerializableExtra("fBean");
            vp.setCurrentItem(4);
            ((Fragment_today_total_c) adapter.getItem(4)).initFilter(fBean);
        }
    }

    /** The bottom bar: the page's bill count and money (the pages report only while shown). */
    public void setBottom(CountInfoBean bean, int pageNo) {
        if (bean != null) {
            tv_num.setText(Utils.getContent(bean.getBillcount()) + "单");
            tv_price.setText(Utils.getContent(bean.getTotalmoney()));
        }
    }
}
