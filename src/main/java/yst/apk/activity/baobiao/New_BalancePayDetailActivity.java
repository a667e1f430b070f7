/*
 * Shows a paged list of payment records from the balance report. It is filtered to one payment
 * type when the passed ParameterBean carries a PayListBean, and otherwise lists every type under a
 * generic title with a filter menu. requestData1 posts one interface code with shop, date range,
 * page and pay-type id under flag 100001. onSuccess hands the reply to responseData1, which
 * appends the rows, and changeUI then switches between the list and the no-data view and decides
 * whether more pages exist. Tapping a row stores it in the shared ParameterBean and opens a detail
 * screen chosen by its bill type name.
 */
package yst.apk.activity.baobiao;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import yst.apk.adapter.baobiao.BalancePayAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.NewFragmentListviewBinding;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.baobiao.BalanceBean;
import yst.apk.javabean.baobiao.BalancePayBean;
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
 * 收支结余中的付款明细
 * ================================================
 */
public class New_BalancePayDetailActivity extends BaseActivity implements
        NetCallBack, OnRefreshListener, OnLoadMoreListener {

    private ParameterBean parameterBean;
    private String beginDate;
    private String endDate;
    private DataInfo dataInfo;
    private PageInfo pageInfo;
    private CzCount cCount;
    private FilterBean fBean;
    /**
     * Rows of the latest reply only, not the accumulated list. changeUI reads its size to decide
     * whether another page exists.
     */
    private List<BalancePayBean> beans;
    /**
     * Payment type to filter on. When it is null, PayTypeId is sent empty, the title is generic
     * and the bottom amount shows "0".
     */
    private BalanceBean.PayListBean payListBean;
    private String shopid;

    private BalancePayAdapter adapter;
    private NewFragmentListviewBinding mBinding;
    private int pn = 1;
    private boolean isPullToRefresh = true;

    public static void start(Context context, ParameterBean parameterBean) {
        context.startActivity(new Intent(context, New_BalancePayDetailActivity.class)
                .putExtra("value", parameterBean));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.new_fragment_listview);

        initData();
        initView();
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventReceived(EventBusMessage<Object> busMessage) {
        switch (busMessage.getType()) {
            case 13107:
                mBinding.refreshLayout.setEnableLoadMore(true);
                isPullToRefresh = true;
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
        parameterBean = (ParameterBean) getIntent().getSerializableExtra("value");
        if (parameterBean == null) {
            Log.e("error", "parameterBean为空");
            return;
        }

        fBean = parameterBean.getFilterBean();
        cCount = parameterBean.getCzCount();
        payListBean = parameterBean.getPayListBean();
        // The dates fall back to CzCount when no FilterBean came with the payload.
        beginDate = fBean == null ? "" + cCount.getBeginDate() : fBean.getBeginDate();
        endDate = fBean == null ? "" + cCount.getEndDate() : fBean.getEndDate();
        shopid = parameterBean.getMdInfo()==null?"" : parameterBean.getMdInfo().getSHOPID();
    }

    private void initView() {
        // A PayListBean named X gives the title "X详情". Only the unfiltered list gets the filter
        // menu.
        if (payListBean != null) {
            setTitle(payListBean.getPAYTYPENAME() + "详情");
        } else {
            setTitle("付款明细");
            inflateToolbar(R.menu.menu_fiter);
        }
        // 设置列表
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new DashlineItemDivider());
        adapter = new BalancePayAdapter(beans);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is written into the activity's own ParameterBean, so each tap
                // overwrites the row and statistics value left there by the previous one. Names
                // are tested in order: 支出 gives 2, 充值 gives 0 and 消费 gives 1, and a name matching
                // none opens nothing.
                BalancePayBean payBean = (BalancePayBean) New_BalancePayDetailActivity.this.adapter.getData().get(position);
                parameterBean.setBalancePayBean(payBean);
                String billTypeName = Utils.getContent(payBean.getBILLTYPENAME());
                if (billTypeName.contains("支出")){
                    parameterBean.setManageStatistical(2);
                    ReportFormsDetailActivity.start(New_BalancePayDetailActivity.this,parameterBean);

                }else if (billTypeName.contains("充值")){
                    parameterBean.setManageStatistical(0);
                    ReportFormsDetailActivity.start(New_BalancePayDetailActivity.this,parameterBean);

                }else if (billTypeName.contains("消费")){
                    parameterBean.setManageStatistical(1);
                    ConsumeDetailActivity.start(New_BalancePayDetailActivity.this,parameterBean);

                }
            }
        });
        adapter.setParameterBean(parameterBean);
        mBinding.recyclerview.setAdapter(adapter);
        setPullRefresher();
        // The first request is sent only after the adapter is attached, so the reply has a list to
        // fill.
        requestData1();
    }


    private void setPullRefresher() {
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    public void requestData1() {
        // Every request shows the progress indicator, including pull-to-refresh and load-more; the
        // reply or onFail hides it.
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "5010301_05");
        params.put("ShipIDList", "'" + shopid + "'");
        params.put("BeginDate", beginDate);
        params.put("EndDate", endDate);
        params.put("PN", "" + pn);
        // Sent empty for the unfiltered list.
        params.put("PayTypeId", payListBean == null ? "" : Utils.getContent(payListBean.getPAYTYPEID()));
        params.put("CompanyId", Utils.getContent(SYSBeanStore.companyConfig.getCOMPANYID()));
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    @Override
    public void responseData1(HttpBean bean) {
        mBinding.refreshLayout.finishRefresh(bean.success);
        mBinding.refreshLayout.finishLoadMore(bean.success);
        hideProgress();
        Log.e("fbr", bean.toString());
        if (bean.success) {
            String content = bean.content;
            JSONObject jsonObject = JSONObject.parseObject(content);
            jsonObject = jsonObject.getJSONObject("PageData");
            // PageInfo is read from the PageData object, and the rows come from its DataArr.
            pageInfo = JSON.parseObject(jsonObject.toString(),PageInfo.class);
            dataInfo = JSON.parseObject(content,DataInfo.class);
            beans = JSON.parseArray(jsonObject.getString("DataArr"), BalancePayBean.class);
            if (beans == null) {
                beans = new ArrayList<>();
            }

            // A missing or short page ends paging, and adapter.addData is then given that same list.
            if (beans == null || beans.size() < pageInfo.getPageSize()) {
                mBinding.refreshLayout.setEnableLoadMore(false);
            }
            // There is no duplicate check here, so every returned row is appended.
            adapter.addData(beans);
        }

        changeUI();
    }

    /**
     * When rows are present, load-more is decided again from the latest page, which overrides the
     * choice made in responseData1. With page size 20, a reply of 20 rows turns it on and 12 rows
     * turn it off.
     */
    private void changeUI() {
        if (adapter.getData() == null ||
                adapter.getData().size() <= 0) {
            mBinding.layout.setVisibility(View.GONE);
            mBinding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            mBinding.layout.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setVisibility(View.GONE);

            if (beans.size()>= pageInfo.getPageSize()){
                mBinding.refreshLayout.setEnableLoadMore(true);
            }else {
                mBinding.refreshLayout.setEnableLoadMore(false);
            }

            changeBottom();
        }
    }

    private void changeBottom() {
        // The count is the server's total from PageInfo, not the number of rows loaded. The amount
        // is the PayListBean's MONEY, or "0" without one.
        String money = parameterBean.getPayListBean()  == null ? "0" : ""+Utils.getContentZ(parameterBean.getPayListBean().getMONEY());
        mBinding.btnBottom.setText("共" + pageInfo.getTotalNumber() + "单，合计金额"+
                Utils.getRMBUinit() + money);
    }


    @Override
    public void onClick(View v) {
    }

    @Override
    public void onSuccess(String content, int flag) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, content);
        if (flag == 100001) {
            responseData1(httpBean);
        }
    }

    @Override
    public void onFail(Object object, int flag) {
        mBinding.refreshLayout.finishRefresh(false);
        mBinding.refreshLayout.finishLoadMore(false);
        hideProgress();
        if (pn > 1) {
            pn--;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        mBinding.refreshLayout.setEnableLoadMore(true);
        isPullToRefresh = true;
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // pn is raised before the request, and onFail lowers it again if the request fails.
        isPullToRefresh = false;
        pn++;
        requestData1();
    }
}
