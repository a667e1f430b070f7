/*
 * Shows a report screen whose layout and fragments depend on the integer type carried in the
 * launching intent's ParameterBean. onCreate picks a toolbar variant and then posts a request for
 * the company's shop list. onSuccess stores that list and only then builds the fragments (five
 * ViewPager pages with tabs, or one container fragment for type 6) and rebuilds the options menu
 * as a shop picker. parameterBean is the shared state: the shop menu, the radio group and page
 * changes all change it and then push it to the visible fragment through
 * notifyFragmentDataChanged, which EventBus messages of type 13107 also trigger.
 */
package yst.apk.activity.baobiao;

import android.app.Activity;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.yalantis.ucrop.utils.GlideCacheUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yst.apk.R;
import yst.apk.adapter.base.MyNewFragmentAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityNewShopOperateBinding;
import yst.apk.fragment.baobiao.MyFragment;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.javabean.sysbean.MDInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.FragmentFactory;
import yst.apk.utils.Utils;

/**
 * Acts as its own network callback and radio-group listener, so the response for request flag
 * 100001 and every radio check both come back into this class.
 */
public class ReportFormsActivity extends BaseActivity implements NetCallBack, RadioGroup.OnCheckedChangeListener {


    private static final int BACK = 331;
    /**
     * Query state shared with the fragments; each refresh passes this same instance to
     * notifyDataChanged.
     */
    private ParameterBean parameterBean;
    private MyNewFragmentAdapter adapter;
    /**
     * Built once in initNormal and never for type 6; stays null until the shop list response
     * arrives.
     */
    private List<MyFragment> fragments;
    /**
     * Parsed from the response's List field; the menu item ids are indexes into this list, with -1
     * meaning all shops.
     */
    private List<MDInfo> shopList;
    /**
     * Created on the first rb_card check for type 1 and placed in R.id.container while the pager
     * is hidden.
     */
    private MyFragment cardFragment;
    /**
     * Only set for type 6, where it takes the place of the tabs and pager.
     */
    private MyFragment guestFlowFragment;
    private ActivityNewShopOperateBinding dataBinding;
    private FilterBean fBean;

    /**
     * The bean goes in as a Serializable extra under "values", which onCreate reads back.
     */
    public static void start(Activity activity, ParameterBean parameterBean) {
        activity.startActivity(new Intent(activity, ReportFormsActivity.class).putExtra("values", parameterBean));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_new_shop_operate);
        parameterBean = (ParameterBean) getIntent().getSerializableExtra("values");
        // A missing extra falls back to a default bean, whose type then decides the layout in
        // initToolBar.
        if (parameterBean == null) {
            parameterBean = new ParameterBean();
        }
        GlideCacheUtil.getInstance().clearImageAllCache(this);
        // The first query is scoped to the logged-in shop; only the all-shops menu item later
        // clears this to null.
        MDInfo mdInfo = new MDInfo();
        mdInfo.setSHOPID(SYSBeanStore.loginInfo.getShopID());
        parameterBean.setMdInfo(mdInfo);
        // The toolbar is set up before any fragment exists; the fragments are only created once
        // requestData1's response reaches onSuccess.
        initToolBar();
        requestData1();

        // Registered after the request is sent; a 13107 event before onSuccess reaches
        // notifyFragmentDataChanged, which skips the pager until fragments exist.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so EventBus stops delivering to this activity
        // once it is destroyed.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread, so the refresh can touch views and fragments directly; message
     * types other than 13107 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventReceived(EventBusMessage message) {
        if (message.getType() == 13107) {
            notifyFragmentDataChanged();
        }
    }

    @Override
    protected void initToolBar() {
        // Types 1, 4 and 8 use the untitled toolbar with the radio group; types 0, 2, 3, 5, 6 and
        // 7 use the titled toolbar and show the tab strip, which initGuestFlowFragment hides again
        // for type 6.
        switch (parameterBean.getType()) {
            case 0:
                dataBinding.toolbarLayout.newToolbar.setVisibility(View.VISIBLE);
                dataBinding.noTitleToolbar.setVisibility(View.GONE);
                setSupportActionBar(dataBinding.toolbarLayout.newToolbar);
                dataBinding.toolbarLayout.tvTitle.setText("营业概况");
                dataBinding.tablayout.setVisibility(View.VISIBLE);
                break;
            case 1:
                dataBinding.noTitleToolbar.setVisibility(View.VISIBLE);
                dataBinding.toolbarLayout.newToolbar.setVisibility(View.GONE);
                setSupportActionBar(dataBinding.noTitleToolbar);
                dataBinding.rg.setOnCheckedChangeListener(this);
                break;
            case 2:
                dataBinding.toolbarLayout.newToolbar.setVisibility(View.VISIBLE);
                dataBinding.noTitleToolbar.setVisibility(View.GONE);
                setSupportActionBar(dataBinding.toolbarLayout.newToolbar);
                dataBinding.toolbarLayout.tvTitle.setText("收支结余");
                dataBinding.tablayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                dataBinding.toolbarLayout.newToolbar.setVisibility(View.VISIBLE);
                dataBinding.noTitleToolbar.setVisibility(View.GONE);
                setSupportActionBar(dataBinding.toolbarLayout.newToolbar);
                dataBinding.toolbarLayout.tvTitle.setText("销售分析");
                dataBinding.tablayout.setVisibility(View.VISIBLE);
                break;
            case 4:
                dataBinding.noTitleToolbar.setVisibility(View.VISIBLE);
                dataBinding.toolbarLayout.newToolbar.setVisibility(View.GONE);
                setSupportActionBar(dataBinding.noTitleToolbar);
                dataBinding.rg.setOnCheckedChangeListener(this);
                // Type 4 turns the four-button group into a two-way switch: only rbRecharge and
                // rbCard stay visible, relabelled, and bindCommodityAnalyzeFragment maps them to
                // order type 0 and 1.
                dataBinding.rbConsume.setVisibility(View.GONE);
                dataBinding.rbPay.setVisibility(View.GONE);
                dataBinding.rbRecharge.setText("金额");
                dataBinding.rbCard.setText("数量");
                break;
            case 5:
                dataBinding.toolbarLayout.newToolbar.setVisibility(View.VISIBLE);
                dataBinding.noTitleToolbar.setVisibility(View.GONE);
                setSupportActionBar(dataBinding.toolbarLayout.newToolbar);
                dataBinding.toolbarLayout.tvTitle.setText("会员分析");
                dataBinding.tablayout.setVisibility(View.VISIBLE);
                break;
            case 6:
                dataBinding.toolbarLayout.newToolbar.setVisibility(View.VISIBLE);
                dataBinding.noTitleToolbar.setVisibility(View.GONE);
                setSupportActionBar(dataBinding.toolbarLayout.newToolbar);
                dataBinding.toolbarLayout.tvTitle.setText("客流分析");
                dataBinding.tablayout.setVisibility(View.VISIBLE);
                break;
            case 7:
                dataBinding.toolbarLayout.newToolbar.setVisibility(View.VISIBLE);
                dataBinding.noTitleToolbar.setVisibility(View.GONE);
                setSupportActionBar(dataBinding.toolbarLayout.newToolbar);
                dataBinding.toolbarLayout.tvTitle.setText("支出分析");
                dataBinding.tablayout.setVisibility(View.VISIBLE);
                break;
            case 8:
                dataBinding.noTitleToolbar.setVisibility(View.VISIBLE);
                dataBinding.toolbarLayout.newToolbar.setVisibility(View.GONE);
                setSupportActionBar(dataBinding.noTitleToolbar);
                // Type 8 hides the same two buttons; its starting selection is made later in
                // initView from getAdjustIndex.
                dataBinding.rbConsume.setVisibility(View.GONE);
                dataBinding.rbPay.setVisibility(View.GONE);
                dataBinding.rbRecharge.setText("积分调整");
                dataBinding.rbCard.setText("余额调整");
                dataBinding.rg.setOnCheckedChangeListener(this);
                break;
        }
        // Titles come from the layout's own text view, so the action bar title is hidden; the up
        // arrow arrives as android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayUseLogoEnabled(false);
    }


    /**
     * Runs only after the shop list arrives, so the fragments receive that list through
     * parameterBean.
     */
    private void initView() {
        if (parameterBean == null) {
            parameterBean = new ParameterBean();
        }
        parameterBean.setShopList(shopList);
        // Every type except 6 gets the paged fragments; type 6 gets a single container fragment.
        if (parameterBean.getType() != 6) {
            initNormal();
        } else {
            initGuestFlowFragment();
        }

        // For type 8, clicking a radio button checks it and fires onCheckedChanged, which sets the
        // order type and refreshes. Adjust index 0 selects rbRecharge, 1 selects rbCard, and any
        // other value leaves the group unchecked.
        if (parameterBean.getType() == 8) {
            switch (parameterBean.getAdjustIndex()) {
                case 0:
                    dataBinding.rbRecharge.performClick();
                    break;
                case 1:
                    dataBinding.rbCard.performClick();
                    break;
            }
        }
    }

    /**
     * Type 6 hosts its fragment in R.id.container and hides both the tabs and the pager.
     */
    private void initGuestFlowFragment() {
        guestFlowFragment = FragmentFactory.getInstance().createParameterFragment(parameterBean);
        getSupportFragmentManager().beginTransaction().add(R.id.container, guestFlowFragment).commit();
        dataBinding.tablayout.setVisibility(View.GONE);
        dataBinding.pager.setVisibility(View.GONE);
    }

    private void initNormal() {
        fragments = new ArrayList<>();
        // The factory is asked for five fragments; the last page is handled below as the one with
        // a date dialog.
        fragments.addAll(FragmentFactory.getInstance().createParameterFragments(parameterBean, 5));
        adapter = new MyNewFragmentAdapter(getSupportFragmentManager(), fragments);
        adapter.notifyDataSetChanged();
        dataBinding.pager.setAdapter(adapter);
        dataBinding.pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step with swipes; the tab listener below returns early
                // when the pager is already on that position, so the two listeners do not call
                // each other in a loop.
                dataBinding.tablayout.getTabAt(position).select();
                // With five pages, reaching index 4 opens that fragment's date dialog.
                if (position == fragments.size() - 1) {
                    fragments.get(position).showDateDialog();
                }
                // Refreshes the newly shown page so it picks up changes made to parameterBean
                // while another page was current.
                notifyFragmentDataChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        dataBinding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (dataBinding.pager.getCurrentItem() == tab.getPosition()) {
                    return;
                }
                dataBinding.pager.setCurrentItem(tab.getPosition(), true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // Tapping the already selected last tab reopens the date dialog, because
                // onPageSelected does not fire again for the same page.
                int position = tab.getPosition();
                if (position == fragments.size() - 1) {
                    fragments.get(position).showDateDialog();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }


    @Override
    public void requestData1() {
        // Flag 100001 is the key onSuccess switches on; the interface code and company id request
        // the company's shop list.
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "50102010601");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void responseData1(HttpBean httpBean) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onSuccess(String result, int flag) {
        // Wraps the raw string so that success, content and message can be read; any flag other
        // than 100001 is ignored.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (flag) {
            case 100001:
                if (httpBean.success) {
                    // The content is a JSON object whose List field holds the shop array, parsed
                    // into MDInfo objects before any view is built.
                    shopList = JSON.parseArray(JSONObject.parseObject(httpBean.content).getString("List"), MDInfo.class);
                    initMenu();
                } else {
                    // On failure only a toast is shown and initView is never reached, so fragments
                    // stays null and pager refreshes are skipped.
                    Utils.toast(httpBean.message);
                }
                break;
        }
    }

    /**
     * View setup comes first, so the menu rebuilt by invalidateOptionsMenu reflects the shop list
     * just stored.
     */
    private void initMenu() {
        initView();
        invalidateOptionsMenu();
    }

    @Override
    public void onFail(Object result, int flag) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Cleared on each call because the menu is rebuilt after the shop list loads. With zero or
        // one shop no picker appears; three shops give ids -1, 0, 1 and 2, where -1 means all
        // shops.
        menu.clear();
        if (shopList != null && shopList.size() > 1) {
            menu.add(1, -1, 1, "全部门店");
            for (int i = 0; i < shopList.size(); i++) {
                menu.add(1, i, 1, Utils.getContent(shopList.get(i).getSHOPNAME()));
            }
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MDInfo mdInfo;
        switch (item.getItemId()) {
            // A null mdInfo means no shop filter for the fragments.
            case -1:
                if (parameterBean == null) {
                    parameterBean = new ParameterBean();
                }
                parameterBean.setMdInfo(null);
                notifyFragmentDataChanged();
                break;
            case android.R.id.home:
                finish();
                break;
            default:
                // The item id is the shop's index in shopList, as assigned in onCreateOptionsMenu.
                mdInfo = shopList.get(item.getItemId());
                parameterBean.setMdInfo(mdInfo);
                notifyFragmentDataChanged();
                break;
        }

        return true;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (parameterBean == null) {
            parameterBean = new ParameterBean();
        }
        // Only types 1, 4 and 8 register this listener, so other types never get here.
        switch (parameterBean.getType()) {
            case 1:
                bindReportFormsRechargeFragment(checkedId);
                break;
            case 4:
            case 8:
                bindCommodityAnalyzeFragment(checkedId);
                break;
        }
    }


    /**
     * Types 4 and 8 keep the pager and only switch the order type: rb_recharge sets 0 and rb_card
     * sets 1.
     */
    private void bindCommodityAnalyzeFragment(int checkedId) {
        switch (checkedId) {
            case R.id.rb_recharge:
                parameterBean.setOrderType(0);
                break;
            case R.id.rb_card:
                parameterBean.setOrderType(1);
                break;
        }
        notifyFragmentDataChanged();
    }

    private void bindReportFormsRechargeFragment(int checkedId) {
        // A visible card fragment is hidden first, so the three pager branches show only the
        // pager; the rb_card branch shows it again.
        if (cardFragment != null && !cardFragment.isHidden()) {
            getSupportFragmentManager().beginTransaction().hide(cardFragment).commit();
        }
        switch (checkedId) {
            case R.id.rb_recharge:
                // Values 0, 1 and 2 use the pager and value 3 uses the card fragment; notifyNormal
                // routes on this same value.
                parameterBean.setManageStatistical(0);
                dataBinding.tablayout.setVisibility(View.VISIBLE);
                dataBinding.pager.setVisibility(View.VISIBLE);
                if (fragments != adapter.getFragments()) {
                    adapter.replaceFragments(fragments);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.rb_consume:
                parameterBean.setManageStatistical(1);
                dataBinding.tablayout.setVisibility(View.VISIBLE);
                dataBinding.pager.setVisibility(View.VISIBLE);
                if (fragments != adapter.getFragments()) {
                    adapter.replaceFragments(fragments);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.rb_pay:
                parameterBean.setManageStatistical(2);
                dataBinding.tablayout.setVisibility(View.VISIBLE);
                dataBinding.pager.setVisibility(View.VISIBLE);
                if (fragments != adapter.getFragments()) {
                    adapter.replaceFragments(fragments);
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.rb_card:
                parameterBean.setManageStatistical(3);
                if (cardFragment == null) {
                    cardFragment = (MyFragment) FragmentFactory.getInstance().createParameterFragments(parameterBean, 1).get(0);
                    cardFragment.pageNo = 5;
                    getSupportFragmentManager().beginTransaction().add(R.id.container, cardFragment).commit();
                    getSupportFragmentManager().beginTransaction().hide(cardFragment);
                }
                dataBinding.tablayout.setVisibility(View.GONE);
                dataBinding.pager.setVisibility(View.GONE);
                // The card fragment is shown in its own transaction, both when it has just been
                // created and on later checks.
                getSupportFragmentManager().beginTransaction().show(cardFragment).commit();
                break;
        }
        // Runs for every checked button, so either the current pager page or the card fragment
        // reloads with the new statistic.
        notifyFragmentDataChanged();
    }


    /**
     * Every selector change calls this after updating parameterBean. For type 6 nothing happens
     * until the guest-flow fragment exists.
     */
    private void notifyFragmentDataChanged() {
        if (parameterBean.getType() != 6) {
            notifyNormal();
        } else if (guestFlowFragment != null) {
            guestFlowFragment.notifyDataChanged(parameterBean);
        }
    }

    private void notifyNormal() {
        // Value 3 is only set in the rb_card branch, which creates cardFragment first. Only the
        // current pager page is updated; other pages catch up in onPageSelected.
        if (parameterBean.getManageStatistical() == 3) {
            cardFragment.notifyDataChanged(parameterBean);
        } else if (fragments != null) {
            // Skipped until initNormal has run. Before the shop list loads, fragments is null.
            fragments.get(dataBinding.pager.getCurrentItem()).notifyDataChanged(parameterBean);
        }
    }

}
