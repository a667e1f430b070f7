/*
 * Shows one of four paged lists from the balance report (turnover, member consumption, expenses or
 * recharges), chosen by type. type starts from the passed ParameterBean and changes when a header
 * tab is tapped. setSelect marks the tab, resets paging and calls requestData1, which posts the
 * tab's interface code with shop, date range and page number. onSuccess passes a reply to
 * responseData1 only while its flag still matches type, and responseData1 appends rows and ends
 * paging on a short page. changeBottom then writes the row count and the tab's report total;
 * pull-to-refresh, load-more and an EventBus event all drive the shared page counter pn.
 */
package yst.apk.activity.baobiao;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yst.apk.R;
import yst.apk.adapter.baobiao.MultipleBalanceAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.NewFragmentListviewBinding;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.baobiao.BalanceBean;
import yst.apk.javabean.baobiao.BalanceTurnOverBean;
import yst.apk.javabean.baobiao.CzCount;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.javabean.common.DataInfo;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.DashlineItemDivider;

/**
 * ================================================
 * 收支结余中的收入详情、消费详情、支付详情、充值详情
 * ================================================
 */
public class New_BalanceDetailActivity extends BaseActivity implements
        NetCallBack, OnRefreshListener, OnLoadMoreListener {

    /**
     * Intent payload. setSelect rewrites its select index on every tab change, and item clicks
     * copy some of its fields into a new ParameterBean for the detail screen.
     */
    private ParameterBean parameterBean;
    /**
     * Date range sent with every request. It comes from the FilterBean when one was passed,
     * otherwise from CzCount, and stays fixed for the life of the screen.
     */
    private String beginDate;
    private String endDate;
    private DataInfo dataInfo;
    private PageInfo pageInfo;
    private CzCount cCount;
    private FilterBean fBean;
    /**
     * A single shop id, empty when no MdInfo was passed.
     */
    private String shopid;

    private List<BalanceTurnOverBean> turnOverBeans;
    /**
     * Source of the header totals and of the bottom amount, so that amount does not change as
     * pages load.
     */
    private BalanceBean balanceBean;

    /**
     * Selected tab, 1 to 4, matching layout1 to layout4. Any other value sends no InterfaceCode
     * and uses flag 0, which onSuccess ignores.
     */
    private int type;

    private MultipleBalanceAdapter adapter;
    private NewFragmentListviewBinding mBinding;
    /**
     * 1-based page number. It is reset to 1 on every reload, raised before a load-more request and
     * stepped back in onFail.
     */
    private int pn = 1;

    public static void start(Context context, ParameterBean parameterBean) {
        context.startActivity(new Intent(context, New_BalanceDetailActivity.class)
                .putExtra("value", parameterBean));

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_fragment_listview);
        // Hands this activity to the layout binding as its listener, which is how taps on the four
        // tabs reach onClick.
        mBinding.setListener(this);

        initToolBar();
        setTitle("收支结余详情");

        parameterBean = (ParameterBean) getIntent().getSerializableExtra("value");
        // Without the payload there is nothing to query, so the screen closes before initData,
        // initView or EventBus registration run.
        if (parameterBean == null) {
            finish();
            Log.e("lt", "parameterBean为空");
            return;
        }
        initData();
        initView();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventReceived(EventBusMessage<Object> busMessage) {
        switch (busMessage.getType()) {
            // Event type 13107 reloads the current tab from page 1, using the same steps as
            // onRefresh.
            case 13107:
                mBinding.refreshLayout.setEnableLoadMore(true);
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                pn = 1;
                requestData1();
                break;

            default:
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    private void initData() {
        type = parameterBean.getBalanceOfPaymentsSelectIndex();
        fBean = parameterBean.getFilterBean();
        cCount = parameterBean.getCzCount();
        shopid = parameterBean.getMdInfo() == null ? "" : parameterBean.getMdInfo().getSHOPID();
        // The date tests check the same FilterBean. The "" + turns the CzCount values into
        // strings.
        beginDate = parameterBean.getFilterBean() == null ? "" + cCount.getBeginDate() : fBean.getBeginDate();
        endDate = fBean == null ? "" + cCount.getEndDate() : fBean.getEndDate();
    }

    private void initView() {
        // 设置顶部
        initTopView();
        // 设置列表
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DashlineItemDivider());
        adapter = new MultipleBalanceAdapter();
        // Builds a fresh ParameterBean holding only shop, type, statistics and tab fields plus the
        // tapped row, so no FilterBean or dates carry over to the detail screen.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ParameterBean parameterBean1 = new ParameterBean();
                parameterBean1.setMdInfo(parameterBean.getMdInfo());
                parameterBean1.setShopList(parameterBean.getShopList());
                parameterBean1.setType(parameterBean.getType());
                parameterBean1.setManageStatistical(parameterBean.getManageStatistical());
                parameterBean1.setBalanceOfPaymentsSelectIndex(parameterBean.getBalanceOfPaymentsSelectIndex());

                BalanceTurnOverBean balanceTurnOverBean = (BalanceTurnOverBean) New_BalanceDetailActivity.this.adapter.getData().get(position);
                parameterBean1.setBalanceTurnOverBean(balanceTurnOverBean);

                // The tab index here is the one setSelect last wrote, so it matches the visible
                // tab. On tab 1 the route follows BILLTYPENAME: empty opens the expense view (2),
                // a name containing 消费 opens ConsumeDetailActivity (1), and one containing 充值
                // opens the recharge view (0). Any other name opens nothing.
                switch (parameterBean.getBalanceOfPaymentsSelectIndex()) {

                    case 1:
                        if (TextUtils.isEmpty(balanceTurnOverBean.getBILLTYPENAME())) {
                            parameterBean1.setManageStatistical(2);
                            ReportFormsDetailActivity.start(New_BalanceDetailActivity.this,parameterBean1);
                        } else if (balanceTurnOverBean.getBILLTYPENAME().contains("消费")) {
                            parameterBean1.setManageStatistical(1);
                            ConsumeDetailActivity.start(New_BalanceDetailActivity.this,parameterBean1);
                        } else if (balanceTurnOverBean.getBILLTYPENAME().contains("充值")) {
                            parameterBean1.setManageStatistical(0);
                            ReportFormsDetailActivity.start(New_BalanceDetailActivity.this,parameterBean1);
                        }
                        break;

                    case 2:
                        // 消费
                        parameterBean1.setManageStatistical(1);
                        ConsumeDetailActivity.start(New_BalanceDetailActivity.this,parameterBean1);
                        break;
                    case 3:
                        // 支出
                        parameterBean1.setManageStatistical(2);
                        ReportFormsDetailActivity.start(New_BalanceDetailActivity.this,parameterBean1);
                        break;
                    case 4:
                        // 充值
                        parameterBean1.setManageStatistical(0);
                        ReportFormsDetailActivity.start(New_BalanceDetailActivity.this,parameterBean1);
                        break;


                }
            }
        });
        // Passes the same ParameterBean object whose select index setSelect updates on each tab
        // change.
        adapter.setParameterBean(parameterBean);
        mBinding.recyclerview.setAdapter(adapter);
        setPullRefresher();
        // setSelect must run after the adapter is attached, because it clears the adapter's data
        // and issues the first request.
        setSelect();
    }


    /**
     * Fills the four header totals once. With no BalanceBean they keep the layout's own text.
     */
    private void initTopView() {
        mBinding.layoutTop.setVisibility(View.VISIBLE);
        balanceBean = parameterBean.getBalanceBean();
        if (balanceBean != null) {
            mBinding.tvTurnover.setText(Utils.getContent(balanceBean.getSaleMoney()));
            mBinding.tvVipConsume.setText(Utils.getContent(balanceBean.getSaleVipMoney()));
            mBinding.tvPay.setText(Utils.getContent(balanceBean.getExpMoney()));
            mBinding.tvRecharge.setText(Utils.getContent(balanceBean.getAddMoney()));
        }
    }

    /**
     * Clears all four tabs, then highlights the layout, label and amount for type. It writes type
     * back to parameterBean so item clicks route by this tab, then empties the list and requests
     * page 1 with load-more re-enabled.
     */
    private void setSelect() {
        cancelAllState();
        switch (type) {
            case 1:
                mBinding.layout1.setSelected(true);
                mBinding.tv1.setSelected(true);
                mBinding.tvTurnover.setSelected(true);

                break;

            case 2:
                mBinding.layout2.setSelected(true);
                mBinding.tv2.setSelected(true);
                mBinding.tvVipConsume.setSelected(true);

                break;

            case 3:
                mBinding.layout3.setSelected(true);
                mBinding.tv3.setSelected(true);
                mBinding.tvPay.setSelected(true);

                break;

            case 4:
                mBinding.layout4.setSelected(true);
                mBinding.tv4.setSelected(true);
                mBinding.tvRecharge.setSelected(true);

                break;

            default:
                break;
        }
        parameterBean.setBalanceOfPaymentsSelectIndex(type);
        pn =1;
        mBinding.refreshLayout.setEnableLoadMore(true);
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        requestData1();
    }

    private void cancelAllState() {
        mBinding.layout1.setSelected(false);
        mBinding.tv1.setSelected(false);
        mBinding.tvTurnover.setSelected(false);

        mBinding.layout2.setSelected(false);
        mBinding.tv2.setSelected(false);
        mBinding.tvVipConsume.setSelected(false);

        mBinding.layout3.setSelected(false);
        mBinding.tv3.setSelected(false);
        mBinding.tvPay.setSelected(false);

        mBinding.layout4.setSelected(false);
        mBinding.tv4.setSelected(false);
        mBinding.tvRecharge.setSelected(false);
    }


    private void setPullRefresher() {
        // With auto load-more off, the next page is fetched only when the user pulls up.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void requestData1() {
        HashMap<String, String> params = new HashMap<>();
        int ff = 0;
        if (type == 1) {
            params.put("InterfaceCode", "5010301_01");
            ff = 100001;
        } else if (type == 2) {
            params.put("InterfaceCode", "5010301_02");
            ff = 100002;
        } else if (type == 3) {
            params.put("InterfaceCode", "5010301_04");
            ff = 100003;
        } else if (type == 4) {
            params.put("InterfaceCode", "5010301_03");
            ff = 100004;
        }
        // The id is wrapped in single quotes, so shop A1 is sent as 'A1' and no shop as ''.
        params.put("ShipIDList", "'" + shopid + "'");
        params.put("BeginDate", beginDate);
        params.put("EndDate", endDate);
        params.put("PN", "" + pn);
        params.put("CompanyId", SYSBeanStore.companyConfig.getCOMPANYID());
        XUitlsHttp.http().post(params, this, this, ff);
    }

    @Override
    public void responseData1(HttpBean bean) {
        // Both finish calls run for every reply, whichever gesture started the request.
        mBinding.refreshLayout.finishLoadMore(bean.success);
        mBinding.refreshLayout.finishRefresh(bean.success);
        Log.e("fbr", bean.toString());
        if (bean.success) {
            String content = bean.content;
            JSONObject jsonObject = JSONObject.parseObject(content);
            // PageData is parsed twice: once as PageInfo for the page size, then for its DataArr
            // rows.
            pageInfo = JSON.parseObject(jsonObject.getString("PageData"),PageInfo.class);
            turnOverBeans = JSON.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"), BalanceTurnOverBean.class);
            if (turnOverBeans == null) {
                turnOverBeans = new ArrayList<>();
            }
            // If any returned row is already in the adapter, judged by the bean's equals, the
            // whole page is dropped. The method then returns before hideProgress and changeUI, so
            // the bottom text keeps its previous value.
            if (turnOverBeans != null && turnOverBeans.size()>0){
                for (int i = 0; i < turnOverBeans.size(); i++) {
                    if (adapter.getData().contains(turnOverBeans.get(i))){
                        return;
                    }
                }
            }

            adapter.addData(turnOverBeans);
            // A page shorter than the page size is taken as the last one. With page size 20, a
            // reply of 7 rows (or none) disables load-more.
            if (turnOverBeans.size() < pageInfo.getPageSize()) {
                mBinding.refreshLayout.setEnableLoadMore(false);
            }
        }
        hideProgress();
        changeUI();
    }

    private void changeUI() {
        changeBottom();
    }

    private void changeBottom() {
        String money = "";
        if (balanceBean != null) {
            switch (type){
                case 1:
                    money = Utils.getContent(balanceBean.getSaleMoney());
                    break;

                case 2:
                    money = Utils.getContent(balanceBean.getSaleVipMoney());
                    break;

                case 3:
                    money = Utils.getContent(balanceBean.getExpMoney());
                    break;

                case 4:
                    money = Utils.getContent(balanceBean.getAddMoney());
                    break;

                default:
                    break;
            }
        }
        // The count is the rows loaded so far (20 after one full page of 20), while the amount is
        // the report total for the tab, not a sum of those rows.
        mBinding.btnBottom.setText("共" + adapter.getData().size() + "单，合计金额" +
                Utils.getRMBUinit() + money);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout1:
                // Tapping the tab already selected returns early, so the list is not cleared and
                // fetched again.
                if (type == 1){
                    return;
                }
                type = 1;
                setSelect();
                break;

            case R.id.layout2:
                if (type == 2){
                    return;
                }
                type = 2;
                setSelect();
                break;

            case R.id.layout3:
                if (type == 3){
                    return;
                }
                type = 3;
                setSelect();
                break;

            case R.id.layout4:
                if (type == 4){
                    return;
                }
                type = 4;
                setSelect();
                break;

            default:
                break;
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onSuccess(String content, int flag) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, content);
        // 只处理当前选中类型的返回
        switch (flag) {
            case 100001:
                if (type == 1){
                    responseData1(httpBean);
                }
                break;

            case 100002:
                if (type == 2){
                    responseData1(httpBean);
                }
                break;

            case 100003:
                if (type == 3){
                    responseData1(httpBean);
                }
                break;

            case 100004:
                if (type == 4){
                    responseData1(httpBean);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onFail(Object object, int flag) {
        // Uses the same flag = 100000 + type test, so a failure for a tab no longer shown leaves
        // the refresh state and pn untouched.
        if (flag != 100000 + type) {
            return;
        }
        mBinding.refreshLayout.finishLoadMore(false);
        mBinding.refreshLayout.finishRefresh(false);
        hideProgress();
        // Undoes the increment made by onLoadMore, so the next pull asks for the same page again.
        // Page 1 is never lowered.
        if (pn > 1) {
            pn--;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Re-enables load-more, because a short page may have disabled it earlier.
        mBinding.refreshLayout.setEnableLoadMore(true);
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // pn is raised before the request, and onFail lowers it again if the request fails.
        pn++;
        requestData1();
    }
}
