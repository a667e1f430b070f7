/*
 * Shows employee performance statistics with two fragments, XSCountFragment on the sales tab and
 * BKCountFragment on the card tab, stacked in one container. A radio group switches between them
 * by hiding one and showing the other. The fragments are created once under tags 1 and 2, or taken
 * back from the fragment manager after recreation. current records the chosen tab, so a FilterBean
 * returned from New_FilterActivity goes only to that tab's fragment.
 */
package yst.apk.activity.baobiao;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyFragmentAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.fragment.baobiao.BKCountFragment;
import yst.apk.fragment.baobiao.XSCountFragment;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.net.HttpBean;

public class New_EmployeeAnalysisActivity extends BaseActivity {
    /**
     * Tab group that switches between the sales and card fragments.
     */
    private RadioGroup radioModle;
    private RadioGroup rgSell;
    private LinearLayout llbottom;
    private LinearLayout lltop;

    /**
     * Request code shared by showdialog and onActivityResult.
     */
    private static final int BACK = 0X14b;
    /**
     * Last filter returned by New_FilterActivity; null until the first result, and sent back so
     * the filter screen starts from it.
     */
    private FilterBean fBean;

    /**
     * Selected tab: 1 for sales (the tab shown first), 2 for card.
     */
    private int current = 1;
    private ViewPager vp;

    private RadioGroup radioGroup;
    private LinearLayout ll;
    private MyFragmentAdapter adapter;
    private List<Fragment> list = new ArrayList<Fragment>();

    public int type = 0;
    public int date = 0;
    /**
     * Kept as fields so onActivityResult can hand the filter straight to the right fragment.
     */
    private XSCountFragment xsFragment;
    private BKCountFragment bkFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_vip_charge1);
        intiView();
    }

    private void intiView() {
        setTitle("员工业绩统计");
        inflateToolbar(R.menu.menu_fiter);
        lltop = (LinearLayout) findViewById(R.id.ll_top);
        lltop.setVisibility(View.VISIBLE);

        // Both fragments are added once with tags 1 and 2; the tab listener finds them again by
        // those tags, and a recreated screen takes back the ones the fragment manager restored.
        xsFragment = (XSCountFragment) getSupportFragmentManager().findFragmentByTag("1");
        bkFragment = (BKCountFragment) getSupportFragmentManager().findFragmentByTag("2");
        // Only the tag 1 lookup decides whether both fragments are created; both are then made and
        // added in one transaction.
        if (xsFragment == null) {
            xsFragment = new XSCountFragment();
            bkFragment = new BKCountFragment();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment, xsFragment, "1");
            transaction.add(R.id.fragment, bkFragment, "2");
            transaction.commitAllowingStateLoss();
            transaction.hide(bkFragment);
        }
        radioModle = (RadioGroup) findViewById(R.id.titlegroup);
        radioModle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction ft = fragmentManager.beginTransaction();
                Fragment fragment1 = fragmentManager.findFragmentByTag("1");
                Fragment fragment2 = fragmentManager.findFragmentByTag("2");

                // Checking sales shows tag 1 and hides tag 2, card does the reverse, and any other
                // id commits an empty transaction.
                switch (checkedId) {
                    case R.id.bt_sell:
                        current = 1;

                        ft.hide(fragment2);
                        ft.show(fragment1);

                        break;
                    case R.id.bt_card:
                        current = 2;
                        ft.hide(fragment1);
                        ft.show(fragment2);
                        break;
                    default:
                        break;
                }
                ft.commitAllowingStateLoss();
            }

        });

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Any toolbar item opens the filter screen; the item is not checked.
        showdialog();
        return super.onMenuItemClick(item);
    }

    private void showdialog() {
        Intent intent = new Intent(New_EmployeeAnalysisActivity.this, New_FilterActivity.class);
        if (fBean != null) {
            intent.putExtra("fBean", fBean);
        }
        // Only the fBean extra is read back from the result; position is sent one way.
        intent.putExtra("position", 5);
        startActivityForResult(intent, BACK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled filter screen or another request code leaves fBean and both fragments
        // untouched.
        if (requestCode == BACK && resultCode == RESULT_OK) {
            fBean = (FilterBean) data.getSerializableExtra("fBean");
            // Only the fragment of the chosen tab gets the new filter; the other one is not told.
            if (current == 1) {
                xsFragment.initFilter(fBean);
            } else if (current == 2) {
                bkFragment.initFilter(fBean);
            }
        }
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
