/*
 * Shows balance adjustment statistics as five BalanceSurplusFragment pages in a data-bound
 * ViewPager, driven by two radio groups. The group radio group picks the date page, and rg picks
 * which figure is shown, held in currentSelectIndex. Whenever rg changes or a page is selected,
 * that page's fragment gets the index through dataChanged(int). The activity also implements
 * NotifyChanged, and its dataChanged(BalanceSurplusDataBean) writes a summary line whose wording
 * follows the same index. The toolbar filter opens New_FilterActivity, and a returned FilterBean
 * is handed to the fifth page.
 */
package yst.apk.activity.baobiao;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.base.MyFragmentAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityBalanceSurplusBinding;
import yst.apk.fragment.baobiao.BalanceSurplusFragment;
import yst.apk.javabean.baobiao.BalanceSurplusDataBean;
import yst.apk.javabean.baobiao.CzCount;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.net.HttpBean;
import yst.apk.utils.NotifyChanged;
import yst.apk.utils.Utils;

/**
 * 余额调整统计
 */
public class New_BalanceSurplusActivity extends BaseActivity implements NotifyChanged<BalanceSurplusDataBean> {
    /**
     * Binding for activity_balance_surplus; every view used here comes from it: pager, the radio
     * groups rg and group, and the summary text tv1.
     */
    private ActivityBalanceSurplusBinding viewDataBinding;
    /**
     * Pages in pager order, filled in initPage; the rg listener and onPageSelected index into it
     * by page position.
     */
    private List<Fragment> fragments;
    /**
     * Set through rb1 to rb4 to a value from 0 to 3; dataChanged prints only the bill count for 2
     * and 3.
     */
    private int currentSelectIndex = 0;//0是金额，1是积分

    /**
     * Last filter returned by New_FilterActivity; null until the first result, and sent back so
     * the filter screen starts from it.
     */
    private FilterBean fBean;
    /**
     * Request code shared by showdialog and onActivityResult.
     */
    private static final int BACK = 0X14b;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initView and initPage, which reach every view through it.
        viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_balance_surplus);
        initView();
        initPage();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == BACK && resultCode == RESULT_OK) {
            fBean = (FilterBean) data.getSerializableExtra("fBean");
            // The filter applies to the fifth page, the one the day tab selects, so the pager
            // moves there first.
            viewDataBinding.pager.setCurrentItem(4);
            // adapter is assigned in initPage, which onCreate runs before any result can come
            // back. The page is the one the pager holds, a restored one after recreation.
            adapter.startUpdate(viewDataBinding.pager);
            BalanceSurplusFragment fragment = (BalanceSurplusFragment) adapter.instantiateItem(viewDataBinding.pager, 4);
            adapter.finishUpdate(viewDataBinding.pager);
            fragment.initFilter(fBean);
        }
    }

    protected CzCount cCount;
    private void initView(){
        this.setTitle("余额调整统计");
        viewDataBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // An id outside rb1 to rb4 keeps the previous index, but the current page is still
                // told it below.
                switch (checkedId) {
                    case R.id.rb1:
                        currentSelectIndex = 0;
                        break;
                    case R.id.rb2:
                        currentSelectIndex = 1;
                        break;
                    case R.id.rb3:
                        currentSelectIndex = 2;
                        break;
                    case R.id.rb4:
                        currentSelectIndex = 3;
                        break;
                }
                // Only the visible page is updated now; any other page gets the index later, when
                // onPageSelected fires for it.
                BalanceSurplusFragment fragment = (BalanceSurplusFragment) fragments.get(viewDataBinding.pager.getCurrentItem());
                fragment.dataChanged(currentSelectIndex);
            }
        });

        viewDataBinding.group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.day1:
                        viewDataBinding.pager.setCurrentItem(0);
                        break;
                    case R.id.day3:
                        viewDataBinding.pager.setCurrentItem(1);
                        break;
                    case R.id.day7:
                        viewDataBinding.pager.setCurrentItem(2);
                        break;
                    case R.id.day30:
                        viewDataBinding.pager.setCurrentItem(3);
                        break;
                    case R.id.day:
                        viewDataBinding.pager.setCurrentItem(4);
                        break;
                    default:
                        break;
                }
            }
        });
        inflateToolbar(R.menu.menu_fiter);
    }

    private MyFragmentAdapter adapter;

    private void initPage() {
        // One Bundle carries the index as it stands at build time, 0 here since no tab has been
        // checked yet, to all five pages. Later changes reach them through dataChanged(int)
        // instead.
        Bundle bundle = new Bundle();
        // Constructor ints run 1 to 5, one above each page's index in the pager.
        BalanceSurplusFragment fragment1 = new BalanceSurplusFragment(1);
        BalanceSurplusFragment fragment2 = new BalanceSurplusFragment(2);
        BalanceSurplusFragment fragment3 = new BalanceSurplusFragment(3);
        BalanceSurplusFragment fragment4 = new BalanceSurplusFragment(4);
        BalanceSurplusFragment fragment5 = new BalanceSurplusFragment(5);
        bundle.putInt("currentSelectIndex", currentSelectIndex);
        fragment1.setArguments(bundle);
        fragment2.setArguments(bundle);
        fragment3.setArguments(bundle);
        fragment4.setArguments(bundle);
        fragment5.setArguments(bundle);
        fragments = new ArrayList<>();
        fragments.add(fragment1);
        fragments.add(fragment2);
        fragments.add(fragment3);
        fragments.add(fragment4);
        fragments.add(fragment5);
        adapter = new MyFragmentAdapter(this.getSupportFragmentManager(), fragments);
        adapter.notifyDataSetChanged();
        viewDataBinding.pager.setAdapter(adapter);

        //设置滑动监听
        viewDataBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Checks the date tab at the same child position, which assumes the group's children
            // follow page order. It then gives the newly shown page the current index so its
            // figures match rg.
            @Override
            public void onPageSelected(int position) {
                ((RadioButton) viewDataBinding.group.getChildAt(position)).setChecked(true);
                BalanceSurplusFragment fragment = (BalanceSurplusFragment) fragments.get(position);
                fragment.dataChanged(currentSelectIndex);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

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
        Intent intent = new Intent(New_BalanceSurplusActivity.this, New_FilterActivity.class);
        if (fBean != null) {
            intent.putExtra("fBean", fBean);
        }
        // Sends 3 as position, where the other two screens in this package that open the filter
        // send 5.
        intent.putExtra("position", 3);
        startActivityForResult(intent, BACK);
    }

    @Override
    public void requestData1() {

    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void dataChanged(BalanceSurplusDataBean balanceSurplusDataBeen) {
        // A null bean leaves the previous summary text in place.
        if (balanceSurplusDataBeen == null)
            return ;
        // With index 0 the line ends in the total as an amount followed by 元. With index 1 the
        // same total is labelled as points with no unit. Both values pass through Utils.getContent
        // first, and any index outside 0 to 3 leaves tv1 unchanged.
        switch (currentSelectIndex) {
            case 0:
                viewDataBinding.tv1.setText("共" + Utils.getContent(balanceSurplusDataBeen.getBillcount())+ "笔，金额：" + Utils.getContent(balanceSurplusDataBeen.getTotalmoney()) + "元");
                break;
            case 1:
                viewDataBinding.tv1.setText("共" + Utils.getContent(balanceSurplusDataBeen.getBillcount()) + "笔，积分："+ Utils.getContent(balanceSurplusDataBeen.getTotalmoney()));
                break;
            case 2:
            case 3:
                viewDataBinding.tv1.setText("共" + Utils.getContent(balanceSurplusDataBeen.getBillcount()) + "笔");
                break;
        }

    }
}
