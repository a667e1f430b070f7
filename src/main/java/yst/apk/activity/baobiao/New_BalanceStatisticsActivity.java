/*
 * Shows the balance statistics screen as five FragmentBalance pages in a ViewPager, kept in step
 * with a radio group of five date tabs. Picking a tab moves the pager, and swiping the pager
 * checks the matching tab, so each side drives the other through its listener. The toolbar filter
 * item opens New_FilterActivity for a result. A returned FilterBean is stored, the pager jumps to
 * the fifth page, and that page's fragment receives the filter. The network and message callbacks
 * that BaseActivity requires are left empty.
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
import yst.apk.fragment.baobiao.FragmentBalance;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.net.HttpBean;

/**
 * 收支结余统计
 *
 */
public class New_BalanceStatisticsActivity extends BaseActivity {

    /**
     * Bottom bar from the layout; intiView hides it as soon as it is found.
     */
    private LinearLayout ll;
    private ViewPager vp;
    private RadioGroup radioGroup;
    private MyFragmentAdapter adapter;
    /**
     * Pages in pager order, filled once in initPage; index i is the page that the (i+1)-th tab
     * selects.
     */
    private List<Fragment> list = new ArrayList<Fragment>();

    /**
     * Last filter returned by New_FilterActivity; null until the first result, and sent back with
     * the next request so the filter screen starts from it.
     */
    private FilterBean fBean;
    /**
     * Request code passed to startActivityForResult in showdialog and matched in onActivityResult.
     */
    private static final int BACK = 0X14b;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_vip_charge);
        // intiView must run first: initPage sets the adapter on vp, which intiView looks up.
        intiView();
        initPage();
    }

    private void intiView() {
        setTitle("收支结余统计");
        inflateToolbar(R.menu.menu_fiter);
        ll = (LinearLayout) findViewById(R.id.ll_bottom);
        ll.setVisibility(View.GONE);
        vp = (ViewPager) findViewById(R.id.vp);
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Assumes the group's children are the tab buttons in page order, so page 2 checks the
            // third child; that fires the group listener, which selects the same page again and
            // changes nothing.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) radioGroup.getChildAt(position)).setChecked(true);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        radioGroup = (RadioGroup) findViewById(R.id.group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Maps each tab id to a page: day1 to 0, day3 to 1, day7 to 2, day30 to 3, day to
                // 4; any other id leaves the pager where it is.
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
                    default:
                        break;
                }
            }
        });
    }

    private void initPage() {
        // The int given to each FragmentBalance runs 1 to 5, one above the page index it ends up
        // at.
        FragmentBalance fragment1 = new FragmentBalance(1);
        FragmentBalance fragment2 = new FragmentBalance(2);
        FragmentBalance fragment3 = new FragmentBalance(3);
        FragmentBalance fragment4 = new FragmentBalance(4);
        FragmentBalance fragment5 = new FragmentBalance(5);
        list.add(fragment1);
        list.add(fragment2);
        list.add(fragment3);
        list.add(fragment4);
        list.add(fragment5);
        adapter = new MyFragmentAdapter(getSupportFragmentManager(), list);
        adapter.notifyDataSetChanged();
        vp.setAdapter(adapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen or any other request code leaves fBean and the pages as they
        // were.
        if (requestCode == BACK && resultCode == RESULT_OK) {
            fBean = (FilterBean) data.getSerializableExtra("fBean");
            // The filter goes to the fifth page, the one the day tab selects, so the pager moves
            // there first.
            vp.setCurrentItem(4);
            // Takes the page the pager holds: the instance built in initPage, or the restored one
            // after recreation.
            adapter.startUpdate(vp);
            FragmentBalance fragment = (FragmentBalance) adapter.instantiateItem(vp, 4);
            adapter.finishUpdate(vp);
            fragment.initFilter(fBean);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every toolbar item opens the filter screen; which item was tapped is not checked.
        showdialog();
        return super.onMenuItemClick(item);
    }

    private void showdialog() {
        Intent intent = new Intent(New_BalanceStatisticsActivity.this, New_FilterActivity.class);
        if (fBean != null) {
            intent.putExtra("fBean", fBean);
        }
        // Only the fBean extra is read back from the result; position is sent one way.
        intent.putExtra("position", 5);
        startActivityForResult(intent, BACK);
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

}
