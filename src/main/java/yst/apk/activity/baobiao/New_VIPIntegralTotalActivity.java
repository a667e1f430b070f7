/*
 * Shows a points-change report as five pager pages, one per period button in a radio group, with
 * page and button kept in step both ways. Each page is a Fragment_today_total_j built with a
 * period code from 1 to 5. The toolbar menu opens New_FilterActivity for a result, and a returned
 * FilterBean moves the pager to the fifth page and passes the filter to that page's fragment.
 * setBottom writes bill count and points into the bottom bar, and currentPage suppresses repeat
 * writes for the same page until a new filter resets it to -1.
 */
package yst.apk.activity.baobiao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyFragmentAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.fragment.baobiao.Fragment_today_total_j;
import yst.apk.javabean.baobiao.CountInfoBean;
import yst.apk.javabean.baobiao.CzCount;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.net.HttpBean;
import yst.apk.utils.Utils;

/**
 * 积分变动统计
 */
public class New_VIPIntegralTotalActivity extends BaseActivity {

    private MyFragmentAdapter adapter;
    private List<Fragment> list = new ArrayList<>();
    private ViewPager vp;
    private RadioGroup radioGroup;
    /**
     * Request code for the filter screen; onActivityResult ignores replies without it.
     */
    private static final int BACK = 331;
    private FilterBean fBean;

    protected CzCount cCount;
    private TextView tv_num;
    private TextView tv_price;
    private TextView tv2;
    /**
     * Page index last drawn by setBottom. A value of -1, set after a filter, forces the next call
     * to redraw.
     */
    private int currentPage;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_vip_charge);
        intiView();
        initPage();
    }

    /**
     * 初始化控件
     */
    private void intiView() {
        setTitle("积分变动统计");
        vp = findViewById(R.id.vp);
        // Page position N checks radio child N, so the group must hold RadioButtons in page order.
        // radioGroup is assigned below, before any page exists.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(position);
                radioButton.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        radioGroup = (RadioGroup) findViewById(R.id.group);
        // Maps buttons to page indexes 0 to 4. Reselecting the current page does not trigger
        // onPageSelected again, so the two listeners do not loop.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.day1:
                        vp.setCurrentItem(0);
                        break;
                    case R.id.day3:
                        vp.setCurrentItem(1);
                        break;
                    case R.id.day7:
                        vp.setCurrentItem(2);
                        break;
                    case R.id.day30:
                        vp.setCurrentItem(3);
                        break;
                    case R.id.day:
                        vp.setCurrentItem(4);
                        break;
                }
            }
        });
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_price = (TextView) findViewById(R.id.tv_price);
        tv2 = (TextView) findViewById(R.id.tv2);
        // The points label is set once here, since setBottom only updates the two numbers.
        tv2.setText("积分:");

        inflateToolbar(R.menu.menu_fiter);
    }

    /**
     * 初始化分页
     */
    private void initPage() {
        // Page index i holds period code i + 1, so index 4, the page the filter targets, holds
        // code 5.
        Fragment_today_total_j day__a1 = new Fragment_today_total_j(1);
        Fragment_today_total_j day__a2 = new Fragment_today_total_j(2);
        Fragment_today_total_j day__a3 = new Fragment_today_total_j(3);
        Fragment_today_total_j day__VIP1 = new Fragment_today_total_j(4);
        Fragment_today_total_j day__VIP2 = new Fragment_today_total_j(5);
        list.add(day__a1);
        list.add(day__a2);
        list.add(day__a3);
        list.add(day__VIP1);
        list.add(day__VIP2);
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), list);
        adapter.notifyDataSetChanged();
        vp.setAdapter(adapter);

    }

    /**
     * toolbar menu点击
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        showdialog();
        return super.onMenuItemClick(item);
    }

    /**
     * 打开筛选界面
     */
    private void showdialog() {
        Intent intent = new Intent(this, New_FilterActivity.class);

        if (fBean != null) {
            intent.putExtra("fBean", fBean);
        }
        // The "position" extra here is 3, and the sibling report screens send their own values.
        // The current filter goes along so the filter screen can start from it.
        intent.putExtra("position", 3);
        startActivityForResult(intent, BACK);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BACK && resultCode == RESULT_OK) {
            fBean = (FilterBean) data.getSerializableExtra("fBean");
            vp.setCurrentItem(4);
            // The fragment comes from the pager through instantiateItem, not from list, so a
            // restored fragment is used after recreation. The cast holds only while every page is
            // a Fragment_today_total_j.
            adapter.startUpdate(vp);
            Fragment_today_total_j fg = (Fragment_today_total_j) adapter.instantiateItem(vp, 4);
            adapter.finishUpdate(vp);
            fg.initFilter(fBean);
            // Lets the filtered page's next totals redraw the bar even if that page was last
            // shown.
            currentPage = -1;
        }
    }
    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean hb) {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Skips a null bean, and skips a page equal to the one last drawn. For example, setBottom(b,
     * 1) twice writes once, while after a filter setBottom(b, 4) writes again.
     */
    public void setBottom(CountInfoBean bean, int currentPage) {
        if (bean != null&& this.currentPage != currentPage) {
            tv_num.setText(Utils.getContent(bean.getBillcount())+"单");
            tv_price.setText(Utils.getContent(bean.getTotalintegral()));
            this.currentPage = currentPage;
        }
    }
    @Override
    public void handlerMessage(Message msg) {

    }
}
