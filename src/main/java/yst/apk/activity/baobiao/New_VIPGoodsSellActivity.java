/*
 * Shows a goods-sales report as five pager pages, one per period button in a radio group, with
 * page and button kept in step both ways. Each page is a Fragment_7day_total_s built with a period
 * code from 1 to 5. The bottom totals bar of the shared layout is hidden, since this screen writes
 * nothing to it. The toolbar menu opens New_FilterActivity for a result, and a returned FilterBean
 * moves the pager to the fifth page and hands the filter to that page's fragment.
 */
package yst.apk.activity.baobiao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyFragmentAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.fragment.baobiao.Fragment_7day_total_s;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.net.HttpBean;

/**
 * 商品销售分析
 */
public class New_VIPGoodsSellActivity extends BaseActivity {

    private MyFragmentAdapter adapter;
    private List<Fragment> list = new ArrayList<>();
    private ViewPager vp;
    private RadioGroup radioGroup;
    /**
     * Request code for the filter screen; only replies carrying it are handled.
     */
    private static final int BACK = 331;
    private FilterBean fBean;

    private LinearLayout ll;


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
        setTitle("商品销售分析");
        inflateToolbar(R.menu.menu_fiter);
        ll = (LinearLayout) findViewById(R.id.ll_bottom);
        // This screen has no bottom totals, so the shared layout's bar is hidden.
        ll.setVisibility(View.GONE);
        vp = findViewById(R.id.vp);
        // Page position N checks the radio child at index N, so the children must be RadioButtons
        // ordered like the pages. radioGroup is assigned below, before any page exists.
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
        // Each button maps to one page index. Re-checking the button of the current page calls
        // setCurrentItem on the page already shown, which does not bounce back into
        // onPageSelected.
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
        // Page index i holds period code i + 1, so the filtered page at index 4 holds code 5.
        Fragment_7day_total_s day__a1 = new Fragment_7day_total_s(1);
        Fragment_7day_total_s day__a2 = new Fragment_7day_total_s(2);
        Fragment_7day_total_s day__a3 = new Fragment_7day_total_s(3);
        Fragment_7day_total_s day__VIP1 = new Fragment_7day_total_s(4);
        Fragment_7day_total_s day__VIP2 = new Fragment_7day_total_s(5);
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
     * The "position" extra sent here is 6. The current filter, if any, goes along so the filter
     * screen can start from it.
     */
    private void showdialog() {
        Intent intent = new Intent(this, New_FilterActivity.class);
        if (fBean != null) {
            intent.putExtra("fBean", fBean);
        }
        intent.putExtra("position", 6);
        startActivityForResult(intent, BACK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BACK && resultCode == RESULT_OK) {
            fBean = (FilterBean) data.getSerializableExtra("fBean");
            vp.setCurrentItem(4);
            // The fragment comes from the pager through instantiateItem rather than from list, so
            // a restored fragment is used after recreation. The cast holds only while every page
            // is a Fragment_7day_total_s.
            adapter.startUpdate(vp);
            Fragment_7day_total_s fg = (Fragment_7day_total_s) adapter.instantiateItem(vp, 4);
            adapter.finishUpdate(vp);
            fg.initFilter(fBean);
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


    @Override
    public void handlerMessage(Message msg) {

    }
}
