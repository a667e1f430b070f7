/*
 * Lists operating statistics for one shop in one of four modes, chosen by parameterBean's
 * ManageStatistical value. Modes 0 to 2 show dated rows with a total in a bottom button, and mode
 * 3 shows card rows grouped by day or month through a radio group. initView picks the adapter and
 * the click target once. initDataPost builds the request for the mode and cancels any request
 * still running; onSuccess updates the bottom total and passes the page to bindData or bindCard.
 * Refresh, notifyDataChanged and the radio group restart at page 1, load-more appends the next
 * page, and onFail undoes a load-more's page step.
 */
package yst.apk.fragment.baobiao;

import android.annotation.SuppressLint;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

import yst.apk.R;
import yst.apk.activity.baobiao.ConsumeDetailActivity;
import yst.apk.activity.baobiao.OpenCardDetailActivity;
import yst.apk.activity.baobiao.ReportFormsDetailActivity;
import yst.apk.adapter.ReporFormsOperatingStatisticsAdapter;
import yst.apk.databinding.FragmentReprotFormsRechargeBinding;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.ReportFormsBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.DashlineItemDivider;

public class ReportFormsRechargeFragment extends MyFragment implements NetCallBack, OnLoadMoreListener, OnRefreshListener {

    private FragmentReprotFormsRechargeBinding dataBinding;
    private ReporFormsOperatingStatisticsAdapter rechargeAdapter;
    private ReporFormsOperatingStatisticsAdapter cardAdapter;
    private ParameterBean parameterBean;
    /**
     * Set by onCreateView; notifyDataChanged touches the views only when this is true.
     */
    private boolean isCreate = false;
    /**
     * True when the next reply should replace the rows instead of being appended; only load-more
     * clears it.
     */
    private boolean isPullToRefresh = true;
    private int pn = 1;
    private int Type = 0;//0是按日，1是按月
    /**
     * Paging info from the last reply; its PageSize decides when load-more stops.
     */
    private PageInfo pageData;
    private List<ReportFormsBean> reportFormsBeans;
    /**
     * Count and sum from the last reply, shown on the bottom button by changeBottom.
     */
    private String billCount;
    private String sumMoney;
    /**
     * Handle of the request in flight, kept so that a newer request can cancel it; cleared when
     * its reply or failure arrives.
     */
    private Callback.Cancelable cancelable;

    public ReportFormsRechargeFragment() {
        parameterBean = new ParameterBean();
        parameterBean.setType(0);
    }

    @SuppressLint("ValidFragment")
    public ReportFormsRechargeFragment(int pageNo) {
        this.pageNo = pageNo;
        parameterBean = new ParameterBean();
        parameterBean.setType(0);
    }

    @SuppressLint("ValidFragment")
    public ReportFormsRechargeFragment(ParameterBean parameterBean) {
        this.pageNo = parameterBean.getPageNo();
        this.parameterBean = parameterBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isCreate = true;
        // The binding is kept when the view is re-created, so views are set up and data loaded
        // only the first time.
        if (dataBinding == null || dataBinding.getRoot() == null) {
            dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_reprot_forms_recharge, container, false);
            initView();
            initData();
        } else {
            //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
            ViewGroup parent = (ViewGroup) dataBinding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(dataBinding.getRoot());
            }
        }

        return dataBinding.getRoot();
    }

    @Override
    public void initView() {
        dataBinding.layoutSmart.setEnableLoadMore(true);
        dataBinding.setLayoutManager(new LinearLayoutManager(getContext()));
        // When pageNo is 5, the rows get no dashed divider.
        if (pageNo != 5) {
            dataBinding.setItemDecoration(new DashlineItemDivider());
        }
        // The mode read here fixes the adapter and click behaviour chosen in this method; a later
        // notifyDataChanged does not run initView again, so bindData and bindCard swap adapters
        // when the mode changes.
        if (parameterBean.getManageStatistical() != 3) {
            rechargeAdapter = new ReporFormsOperatingStatisticsAdapter(getContext(), R.layout.adapter_repor_operating_statistics);
            rechargeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                    ReportFormsBean reportFormsBean = rechargeAdapter.getData().get(position);
                    // The tapped row is stored on the shared parameterBean, which is then passed
                    // whole to the detail screen; modes 0 and 2 open the same screen, and mode 1
                    // opens the consume detail.
                    parameterBean.setReportFormsBean(reportFormsBean);
                    switch (parameterBean.getManageStatistical()) {
                        case 0:
                            ReportFormsDetailActivity.start(getContext(), parameterBean);
                            break;
                        case 1:
                            ConsumeDetailActivity.start(getContext(), parameterBean);
                            break;
                        case 2:
                            ReportFormsDetailActivity.start(getContext(), parameterBean);
                            break;
                    }
                }
            });
            rechargeAdapter.setParameterBean(parameterBean);
            dataBinding.setAdapter(rechargeAdapter);
        } else {
            // Mode 3 only: the top area gets the divider colour, rows use the card layout, and a
            // tap opens the card detail.
            dataBinding.layoutTop.setBackgroundColor(getContext().getResources().getColor(R.color.divider));
            cardAdapter = new ReporFormsOperatingStatisticsAdapter(getContext(), R.layout.adapter_repor_operating_statistics_card);
            cardAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                    ReportFormsBean reportFormsBean = cardAdapter.getData().get(position);
                    parameterBean.setReportFormsBean(reportFormsBean);
                    OpenCardDetailActivity.start(getContext(), parameterBean);
                }
            });
            cardAdapter.setParameterBean(parameterBean);
            dataBinding.setAdapter(cardAdapter);
            dataBinding.executePendingBindings();
        }
        dataBinding.setOnLoadMoreListener(this);
        dataBinding.setOnRefreshListener(this);


        // Only mode 3 shows the day/month radio group, so only mode 3 gets this listener.
        if (parameterBean.getManageStatistical() == 3) {
            dataBinding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Old rows are dropped at once so rows from the two groupings never mix; the
                    // reply then fills the list from page 1.
                    if (cardAdapter != null) {
                        cardAdapter.getData().clear();
                        cardAdapter.notifyDataSetChanged();
                    }
                    pn = 1;
                    isPullToRefresh = true;
                    dataBinding.layoutSmart.setEnableLoadMore(true);
                    switch (checkedId) {
                        case R.id.rb_day:
                            Type = 0;
                            parameterBean.setReportType(Type);
                            // Calls initDataPost directly after resetting pn, so the new grouping
                            // starts from page 1.
                            initDataPost();
                            break;
                        case R.id.rb_month:
                            Type = 1;
                            parameterBean.setReportType(Type);
                            initDataPost();
                            break;
                    }
                }
            });
        }
    }

    @Override
    public void initDataPost() {
        // Mode 3 shows the grouping switch in place of the bottom total button.
        if (parameterBean.getManageStatistical() != 3) {
            dataBinding.rg.setVisibility(View.GONE);
            dataBinding.btnBottom.setVisibility(View.VISIBLE);
        } else {
            dataBinding.rg.setVisibility(View.VISIBLE);
            dataBinding.btnBottom.setVisibility(View.GONE);
        }
        Map map = new HashMap<>();
        // Each mode has its own interface code. Modes 0 to 2 send a date range, taken from fBean
        // when it is set and otherwise from cCount; mode 3 sends only Type (0 by day, 1 by month)
        // and no dates.
        switch (parameterBean.getManageStatistical()) {
            case 0:
                map.put("InterfaceCode", "5010303_01");
                if (fBean != null) {
                    map.put("BeginDate", fBean.getBeginDate() + "");
                    map.put("EndDate", fBean.getEndDate() + "");
                } else {
                    map.put("BeginDate", cCount.getBeginDate() + "");
                    map.put("EndDate", cCount.getEndDate() + "");
                }
                break;
            case 1:
                map.put("InterfaceCode", "5010303_02");
                if (fBean != null) {
                    map.put("BeginDate", fBean.getBeginDate() + "");
                    map.put("EndDate", fBean.getEndDate() + "");
                } else {
                    map.put("BeginDate", cCount.getBeginDate() + "");
                    map.put("EndDate", cCount.getEndDate() + "");
                }
                break;
            case 2:
                map.put("InterfaceCode", "5010303_03");
                if (fBean != null) {
                    map.put("BeginDate", fBean.getBeginDate() + "");
                    map.put("EndDate", fBean.getEndDate() + "");
                } else {
                    map.put("BeginDate", cCount.getBeginDate() + "");
                    map.put("EndDate", cCount.getEndDate() + "");
                }
                break;
            case 3:
                map.put("InterfaceCode", "5010303_04");
                map.put("Type", Type + "");
                break;
        }
        map.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        StringBuilder shipIds = new StringBuilder();
        // The shop id is sent in quotes, e.g. 'S1'; with no shop chosen the bare quotes are
        // dropped and ShipIDList is sent empty.
        shipIds.append("'").append(parameterBean.getMdInfo() == null ? "" : parameterBean.getMdInfo().getSHOPID()).append("'");
        if (TextUtils.isEmpty(shipIds.toString().replace("'", ""))) {
            map.put("ShipIDList", "");
        } else {
            map.put("ShipIDList", shipIds.toString());
        }
        // A request that replaces the list (a refresh, or dates picked after load-more) asks for page 1.
        if (isPullToRefresh) {
            pn = 1;
        }
        map.put("PN", pn + "");
        // The request still running is cancelled, so only the newest request is meant to fill the
        // list, e.g. when the grouping is switched twice in quick succession.
        if (cancelable != null) {
            cancelable.cancel();
        }
        cancelable = XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void onSuccess(String result, int code) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // The indicators are finished before the request code is checked, and on a failed reply
        // too.
        dataBinding.layoutSmart.finishLoadMore(httpBean.success);
        dataBinding.layoutSmart.finishRefresh(httpBean.success);
        if (code == 100001) {
            // This request has finished, so there is nothing left to cancel.
            cancelable = null;
            if (httpBean.success) {
                JSONObject jsonObject = JSON.parseObject(httpBean.content);
                billCount = jsonObject.getString("BillCount");
                sumMoney = jsonObject.getString("SumMoney");
                pageData = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                reportFormsBeans = JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"), ReportFormsBean.class);
                if (reportFormsBeans == null) {
                    reportFormsBeans = new ArrayList<>();
                }
                // The bottom button is updated from this reply's BillCount and SumMoney even when
                // the page has no rows.
                changeBottom();
                // A missing DataArr counts as an empty page. A page shorter than PageSize ends
                // load-more.
                if (reportFormsBeans.size() < pageData.getPageSize()) {
                    dataBinding.layoutSmart.setEnableLoadMore(false);
                }
                // Modes 0 to 2 share the list adapter; mode 3 uses the card adapter.
                switch (parameterBean.getManageStatistical()) {
                    case 0:
                        bindData();
                        break;
                    case 1:
                        bindData();
                        break;
                    case 2:
                        bindData();
                        break;
                    case 3:
                        bindCard();
                        break;
                }
            }
            // Set back to true even when the reply reports failure, so the next request that is
            // not a load-more starts at page 1.
            isPullToRefresh = true;
        }
    }

    private void bindCard() {

        // Created here when the view was first built for another mode, so a switch to mode 3
        // through notifyDataChanged still has an adapter to fill.
        if (cardAdapter == null) {
            cardAdapter = new ReporFormsOperatingStatisticsAdapter(getContext(), R.layout.adapter_repor_operating_statistics_card);
            cardAdapter.setParameterBean(parameterBean);
        }
        // A refresh or first page replaces the rows; on load-more the new rows are added after the
        // kept ones.
        if (isPullToRefresh) {
            cardAdapter.getData().clear();
            cardAdapter.notifyDataSetChanged();
        }
        // The adapter is set again each time because the mode may have changed since initView
        // chose one.
        dataBinding.setAdapter(cardAdapter);
        dataBinding.executePendingBindings();
        cardAdapter.add(reportFormsBeans);
        cardAdapter.notifyDataSetChanged();
    }

    private void bindData() {
        // Counterpart of bindCard for modes 0 to 2: created here if missing, emptied on a
        // replacing reply, set on the binding, then given the new rows.
        if (rechargeAdapter == null) {
            rechargeAdapter = new ReporFormsOperatingStatisticsAdapter(getContext(), R.layout.adapter_repor_operating_statistics);
            rechargeAdapter.setParameterBean(parameterBean);
        }
        if (isPullToRefresh) {
            rechargeAdapter.getData().clear();
            rechargeAdapter.notifyDataSetChanged();
        }
        dataBinding.setAdapter(rechargeAdapter);
        dataBinding.executePendingBindings();
        rechargeAdapter.addData(reportFormsBeans);
        rechargeAdapter.notifyDataSetChanged();
    }

    private void changeBottom() {
        // BillCount fills the slot after 共 and SumMoney the slot after the currency unit, e.g.
        // BillCount 12 and SumMoney 300 give the count 12 and the sum 300 in those places.
        dataBinding.btnBottom.setText("共" + Utils.getContentZ(billCount) + ",合计金额" + Utils.getRMBUinit() + Utils.getContentZ(sumMoney));
    }

    @Override
    public void onFail(Object ex, int flag) {
        dataBinding.layoutSmart.finishLoadMore(false);
        dataBinding.layoutSmart.finishRefresh(false);
        // Only the list request is handled here: its handle is cleared, and a failed load-more
        // returns pn to the page already shown.
        if (flag == 100001) {
            cancelable = null;
            if (!isPullToRefresh) {
                pn--;
            }
            isPullToRefresh = true;
        }
    }

    @Override
    public void notifyDataChanged(ParameterBean parameterBean) {
        this.parameterBean = parameterBean;
        if (isCreate) {
            // Both adapters are emptied at once, so old rows never show under the new filters
            // while the reply is pending.
            if (rechargeAdapter != null) {
                rechargeAdapter.getData().clear();
                rechargeAdapter.notifyDataSetChanged();
            }
            if (cardAdapter != null) {
                cardAdapter.getData().clear();
                cardAdapter.notifyDataSetChanged();
            }
            pn = 1;
            isPullToRefresh = true;
            dataBinding.layoutSmart.setEnableLoadMore(true);
            initData();
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The flag is cleared before the request so that onSuccess appends; onFail steps pn back
        // if the request fails.
        isPullToRefresh = false;
        pn++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is enabled again in case the last page had turned it off.
        isPullToRefresh = true;
        dataBinding.layoutSmart.setEnableLoadMore(true);
        pn = 1;
        initData();

    }
}
