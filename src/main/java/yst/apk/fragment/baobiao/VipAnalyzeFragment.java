/*
 * Shows a paged list of VipBean rows for one shop and date range, with a header pie chart that
 * splits VIPMONEY against CLIENTMONEY. Refresh, load-more and notifyDataChanged each set pn and
 * isPullToRefresh and then call initData. initDataPost builds request 5010307 from those values
 * plus the shop and dates, and posts it with this fragment as the callback under code 100001.
 * onSuccess replaces or appends adapter rows, turns off load-more on a short page and redraws the
 * header, while onFail steps back a failed page advance. Tapping a row that has a VIPID opens its
 * bill detail with the shop and date filter carried over.
 */
package yst.apk.fragment.baobiao;

import android.annotation.SuppressLint;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import yst.apk.R;
import yst.apk.activity.baobiao.BillDetailActivity;
import yst.apk.adapter.baobiao.VipAnalyzeAdapter;
import yst.apk.databinding.AnalyzeVipHeaderBinding;
import yst.apk.databinding.FragmentVipAnalyzeBinding;
import yst.apk.javabean.ChartValueBean;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.baobiao.VipAnalyzeSumInfo;
import yst.apk.javabean.baobiao.VipBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.PieChartUtils;
import yst.apk.utils.Utils;

public class VipAnalyzeFragment extends MyFragment implements OnLoadMoreListener,
        OnRefreshListener, NetCallBack {

    /**
     * Set once onCreateView runs. notifyDataChanged only touches dataBinding and reloads when this
     * is true, because before then the binding does not exist.
     */
    private boolean isCreate = false;
    private FragmentVipAnalyzeBinding dataBinding;
    private ParameterBean parameterBean;
    private VipAnalyzeAdapter analyzeAdapter;
    /**
     * True means the next successful response replaces the list; false means it appends. Only
     * onLoadMore sets it false, and onSuccess and onFail reset it to true.
     */
    private boolean isPullToRefresh = true;
    private PieChartUtils pieChartUtils;
    private AnalyzeVipHeaderBinding inflate;
    private ArrayList<Integer> colors;
    /**
     * Page number sent as PN. It starts at 1, onLoadMore increments it, and onFail steps it back
     * when a load-more fails.
     */
    private int pn = 1;
    /**
     * Results of the last successful response: the page rows, the paging info whose page size ends
     * paging, and the summary that feeds the header chart.
     */
    private List<VipBean> vipBeans;
    private PageInfo pageInfo;
    private VipAnalyzeSumInfo sumInfo;

    public VipAnalyzeFragment() {

    }

    /**
     * Keeps the parameters whose getMdInfo picks the shop for requests and for row clicks, and
     * copies their page number into pageNo.
     */
    @SuppressLint("ValidFragment")
    public VipAnalyzeFragment(ParameterBean parameterBean) {
        this.parameterBean = parameterBean;
        pageNo = parameterBean.getPageNo();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isCreate = true;
        // The binding is built only once. When the view is recreated, the existing root is
        // detached from its old parent and returned again, so the rows and header survive without
        // a new request.
        if (dataBinding == null || dataBinding.getRoot() == null) {
            dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vip_analyze, container, false);
            initView();
            initData();
        } else {
            if (dataBinding.getRoot().getParent() != null) {
                ((ViewGroup) dataBinding.getRoot().getParent()).removeView(dataBinding.getRoot());
            }
        }
        return dataBinding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        dataBinding.setLayoutManager(new LinearLayoutManager(getContext()));
        analyzeAdapter = new VipAnalyzeAdapter(getContext(), R.layout.adapter_vip_analyze);
        analyzeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The ParameterBean built here carries the tapped row, the current shop and both
                // date sources to the detail screen; rows without a VIPID stop at a toast instead.
                VipBean data = analyzeAdapter.getData().get(position);
                ParameterBean parameterBean = new ParameterBean();
                parameterBean.setVipBean(data);
                parameterBean.setMdInfo(VipAnalyzeFragment.this.parameterBean.getMdInfo());
                parameterBean.setFilterBean(fBean);
                parameterBean.setCzCount(cCount);
                if (data == null || TextUtils.isEmpty(data.getVIPID())) {
                    Utils.toast("非会员不支持查看");
                    return;
                }
                BillDetailActivity.start(getContext(), parameterBean);
            }
        });

        // The header holds the pie chart and summary fields. It is inflated without a parent so
        // the adapter can place it above the rows as a header view.
        inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.analyze_vip_header, null, false);
        analyzeAdapter.addHeaderView(inflate.getRoot());
        dataBinding.setAdapter(analyzeAdapter);
        dataBinding.setLoadMoreListener(this);
        dataBinding.setRefreshListener(this);
    }

    @Override
    public void initDataPost() {
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "5010307");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // A request that replaces the list (a refresh, or dates picked after load-more) asks for page 1.
        if (isPullToRefresh) {
            pn = 1;
        }
        map.put("PN", "" + pn);

        // The shop ID is wrapped in single quotes, e.g. 'A12'. With no shop the string is just two
        // quotes, which strips to empty, so an empty ShipIDList is sent instead.
        StringBuilder sbShipID = new StringBuilder();
        sbShipID.append("'")
                .append(parameterBean.getMdInfo() == null ? "" : parameterBean.getMdInfo().getSHOPID())
                .append("'");
        if (!TextUtils.isEmpty(sbShipID.toString().replace("'", ""))) {
            map.put("ShipIDList", sbShipID.toString());
        } else {
            map.put("ShipIDList", "");
        }

        // Dates come from fBean when it is set and from cCount otherwise; the "" + form turns
        // cCount's values into strings.
        map.put("BeginDate", fBean == null ? "" + cCount.getBeginDate() : fBean.getBeginDate());
        map.put("EndDate", fBean == null ? "" + cCount.getEndDate() : fBean.getEndDate());

        // 100001 is the only request code that onSuccess and onFail act on.
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void notifyDataChanged(ParameterBean parameterBean) {
        super.notifyDataChanged(parameterBean);
        // A parameter change always restarts at page 1 in replace mode. Load-more is re-enabled
        // because a short last page of the old query may have turned it off.
        isPullToRefresh = true;
        pn = 1;

        this.parameterBean = parameterBean;
        if (isCreate) {
            dataBinding.smartLayout.setEnableLoadMore(true);
            initData();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances one page in append mode; if the request fails, onFail restores pn.
        pn++;
        isPullToRefresh = false;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pn = 1;
        isPullToRefresh = true;
        // Undoes any switch-off left by an earlier short page, so the new first page can be
        // followed by more.
        refreshLayout.setEnableLoadMore(true);
        initData();
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (requestCode == 100001) {
            // Both finish calls are made whichever gesture started the request, so either spinner
            // stops.
            dataBinding.smartLayout.finishLoadMore(bean.success);
            dataBinding.smartLayout.finishRefresh(bean.success);

            if (bean.success) {
                JSONObject jsonObject = JSON.parseObject(bean.content);
                sumInfo = JSON.parseObject(jsonObject.getString("SumInfo"), VipAnalyzeSumInfo.class);
                pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                // DataArr is read from the same PageData object that was parsed whole into
                // pageInfo. A missing array becomes an empty list, so the size check and addData
                // still run.
                vipBeans = JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"), VipBean.class);
                if (vipBeans == null) {
                    vipBeans = new ArrayList<>();
                }

                // In replace mode the old rows are dropped before the new page is added; in append
                // mode the page goes after the existing rows.
                if (isPullToRefresh) {
                    analyzeAdapter.getData().clear();
                    analyzeAdapter.notifyDataSetChanged();
                }
                // A page shorter than the page size is the last one, e.g. 7 rows with size 20.
                // Load-more is then turned off until a refresh or parameter change turns it back on.
                if (vipBeans.size() < pageInfo.getPageSize()) {
                    dataBinding.smartLayout.setEnableLoadMore(false);
                }

                analyzeAdapter.addData(vipBeans);

                initHeaderView();
            } else {
                Utils.toast(bean.message);
            }

            // Whatever the outcome, the mode returns to replace, so only a request started by
            // onLoadMore appends.
            isPullToRefresh = true;
        }
    }

    @Override
    public void onFail(Object info, int requestCode) {
        if (requestCode == 100001) {
            dataBinding.smartLayout.finishLoadMore(false);
            dataBinding.smartLayout.finishRefresh(false);
            // Undoes the increment from onLoadMore, e.g. a failed load of page 3 leaves pn at 2,
            // so the next load-more asks for page 3 again. A failed replace request keeps pn at 1.
            if (!isPullToRefresh && pn > 1) {
                pn--;
            }
            isPullToRefresh = true;
        }
    }

    private void initHeaderView() {
        // The chart helper and color list are made on the first call and reused. colors is cleared
        // on every call so its entries line up one-to-one with beanList.
        if (pieChartUtils == null) {
            pieChartUtils = new PieChartUtils(getContext(), inflate.chartview);
            colors = new ArrayList<>();
        }

        List<ChartValueBean> beanList = new ArrayList<>();
        colors.clear();
        if (sumInfo != null) {
            // When both amounts are empty the chart is cleared. Otherwise each nonzero amount
            // becomes a slice with its own color, so a zero amount gets no slice, and MONEY goes
            // in the center.
            if (TextUtils.isEmpty(sumInfo.getVIPMONEY()) && TextUtils.isEmpty(sumInfo.getCLIENTMONEY())) {
                pieChartUtils.clear();
            } else {

                if (new BigDecimal(Utils.getContentZ(sumInfo.getVIPMONEY())).floatValue() != 0) {
                    beanList.add(new ChartValueBean(Utils.getRMBUinit() + Utils.getContentZ(sumInfo.getVIPMONEY()), Utils.getContentZ(sumInfo.getVIPMONEY())));
                    colors.add(getResources().getColor(R.color.vip_analyze_header_vip));
                }
                if (new BigDecimal(Utils.getContentZ(sumInfo.getCLIENTMONEY())).floatValue() != 0) {
                    beanList.add(new ChartValueBean(Utils.getRMBUinit() + Utils.getContentZ(sumInfo.getCLIENTMONEY()), Utils.getContentZ(sumInfo.getCLIENTMONEY())));
                    colors.add(getResources().getColor(R.color.vip_analyze_header_no_vip));
                }

                pieChartUtils.setCenterText(Utils.getContentZ(sumInfo.getMONEY()));
                pieChartUtils.setColors(colors);
                pieChartUtils.setDatas(beanList);
                pieChartUtils.animate();
            }
        } else {
            pieChartUtils.clear();
        }

        // The header binding is updated even when sumInfo is null. executePendingBindings applies
        // it at once rather than on the next frame.
        inflate.setBean(sumInfo);
        inflate.executePendingBindings();
    }
}
