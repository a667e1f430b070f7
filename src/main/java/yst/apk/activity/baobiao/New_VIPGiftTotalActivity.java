/*
 * Shows a gift-redemption report as five pager pages, one per period button in a radio group, with
 * page and button kept in step both ways. Each page is a Fragment_today_total_g built with a
 * period code from 1 to 5. The toolbar menu opens New_FilterActivity for a result, and a returned
 * FilterBean moves the pager to the fifth page and hands the filter to that page's fragment.
 * setBottom fills the bottom bar with bill count and points, skipping repeats for the same page
 * until a new filter resets the page marker.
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
import yst.apk.fragment.baobiao.Fragment_today_total_g;
import yst.apk.javabean.baobiao.CountInfoBean;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.net.HttpBean;
import yst.apk.utils.Utils;

/**
 * 兑换礼品统计
 */
public class New_VIPGiftTotalActivity extends BaseActivity {

    private MyFragmentAdapter adapter;
    private List<Fragment> list = new ArrayList<>();
    private ViewPager vp;
    private RadioGroup radioGroup;
    /**
     * Request code for the filter screen; onActivityResult only acts on replies carrying it.
     */
    private static final int BACK = 331;
    private FilterBean fBean;

    /**
     * Page index last drawn by setBottom. A value of -1, set after a filter is applied, makes the
     * next call redraw whatever page it names.
     */
    private int currentPage;
    private TextView tv_num;
    private TextView tv_price;
    private TextView tv_name;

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
        setTitle("兑换礼品统计");
        vp = findViewById(R.id.vp);
        // Pager to buttons: page position N checks the radio group's child at index N, so the
        // group's children must be RadioButtons in the same order as the pages.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // radioGroup is assigned further down. This works because the callback only runs
                // once pages exist, and initPage runs after intiView.
                RadioButton radioButton = (RadioButton) radioGroup.getChildAt(position);
                radioButton.setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        radioGroup = (RadioGroup) findViewById(R.id.group);
        // Buttons to pages. The round trip through onPageSelected does not loop, because
        // setCurrentItem on the page already showing returns without selecting it again.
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
        tv_name = (TextView) findViewById(R.id.tv2);

        // Any item of this menu ends in showdialog through onMenuItemClick.
        inflateToolbar(R.menu.menu_fiter);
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
     * 初始化分页
     */
    private void initPage() {
        // Page index i holds period code i + 1, so index 4, the page the filter targets, holds
        // code 5.
        Fragment_today_total_g day__a1 = new Fragment_today_total_g(1);
        Fragment_today_total_g day__a2 = new Fragment_today_total_g(2);
        Fragment_today_total_g day__a3 = new Fragment_today_total_g(3);
        Fragment_today_total_g day__VIP1 = new Fragment_today_total_g(4);
        Fragment_today_total_g day__VIP2 = new Fragment_today_total_g(5);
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
     * Passes the current filter, if any, so the filter screen can start from it. The "position"
     * extra here is 4, and the sibling report screens send their own values.
     */
    private void showdialog() {
        Intent intent = new Intent(this, New_FilterActivity.class);
        if (fBean != null) {
            intent.putExtra("fBean", fBean);
        }
        intent.putExtra("position", 4);
        startActivityForResult(intent, BACK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled replies and replies to other requests leave the filter and pages unchanged.
        if (requestCode == BACK && resultCode == RESULT_OK) {
            fBean = (FilterBean) data.getSerializableExtra("fBean");
            // The pager moves to the filtered page before its fragment is fetched.
            vp.setCurrentItem(4);
            // Uses the fragment the pager holds (a restored one after recreation); the cast holds
            // only while every page is a Fragment_today_total_g.
            adapter.startUpdate(vp);
            Fragment_today_total_g fg = (Fragment_today_total_g) adapter.instantiateItem(vp, 4);
            adapter.finishUpdate(vp);
            fg.initFilter(fBean);
            // Clears the marker so the filtered page's next totals are drawn even if that page was
            // the last one shown.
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
     * Ignores a null bean, and ignores a page equal to the last one drawn. For example,
     * setBottom(b, 2) twice draws once. After a filter sets the marker to -1, setBottom(b, 4)
     * draws again.
     */
    public void setBottom(CountInfoBean bean, int currentPage) {
        if (bean != null && this.currentPage != currentPage) {
            tv_num.setText(Utils.getContent(bean.getBillcount()) + "单");
            tv_price.setText(Utils.getContent(bean.getTotalintegral()));
            // The label is rewritten on every redraw, so the bar always reads as points.
            tv_name.setText("积分:");
            this.currentPage = currentPage;
        }

    }


    @Override
    public void handlerMessage(Message msg) {

    }
}
