/*
 * Shows a paged list of payment analysis rows under a pie-chart header, for one shop and one date
 * range. initDataPost sends request 100001 with page number pn. onSuccess parses the totals and
 * rows, then replaces or extends the list and redraws the chart from every row loaded so far.
 * Refresh, load-more and notifyDataChanged each set pn and isPullToRefresh before asking for data,
 * and onSuccess and onFail set isPullToRefresh back to true, so only a load-more keeps the earlier
 * rows. Tapping a row opens its detail screen with the current filters.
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

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import yst.apk.R;
import yst.apk.activity.baobiao.PayDetailActivity;
import yst.apk.adapter.PayAnalyzeAdapter;
import yst.apk.databinding.AdapterSummaryOfOperationsHeaderBinding;
import yst.apk.databinding.FragmentPayAnalyzeBinding;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.baobiao.PayAnalyzeBean;
import yst.apk.javabean.baobiao.PayAnalyzeSumInfo;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.PieChartUtils;
import yst.apk.utils.Utils;

public class PayAnalyzeFragment extends MyFragment implements OnLoadMoreListener, OnRefreshListener, NetCallBack {

    private FragmentPayAnalyzeBinding dataBinding;
    private PayAnalyzeAdapter adapter;
    private ParameterBean parameterBean;
    /**
     * Set once the view exists; notifyDataChanged reloads only when this is true, because
     * dataBinding is still null before that.
     */
    private boolean isCreate = false;
    /**
     * True when the next reply should replace the list instead of being appended; only load-more
     * clears it, just before its request.
     */
    private boolean isPullToRefresh = true;
    /**
     * Page number sent as PN; it starts at 1.
     */
    private int pn = 1;
    private List<PayAnalyzeBean> payAnalyzeBeans;
    /**
     * Binding of the list header that holds the pie chart.
     */
    private AdapterSummaryOfOperationsHeaderBinding inflate;
    private PieChartUtils pieChartUtils;
    /**
     * Totals from the last reply; its MONEY value is shown in the chart centre.
     */
    private PayAnalyzeSumInfo sumInfo;
    private PageInfo pageInfo;

    public PayAnalyzeFragment() {
    }

    @SuppressLint("ValidFragment")
    public PayAnalyzeFragment(ParameterBean parameterBean) {
        this.parameterBean = parameterBean;
        pageNo = parameterBean.getPageNo();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isCreate = true;
        // The binding is kept when the view is re-created, so views are set up and data loaded
        // only on the first call; later calls reuse the same view and rows.
        if (dataBinding == null || dataBinding.getRoot() == null) {
            dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pay_analyze, container, false);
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
        dataBinding.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PayAnalyzeAdapter(getContext(), R.layout.adapter_pay_analyze);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                PayAnalyzeBean bean = adapter.getData().get(position);
                ParameterBean detailBean = new ParameterBean();
                // The detail screen gets the same date sources (cCount and fBean) and shop as this
                // list, plus the tapped row.
                detailBean.setCzCount(cCount);
                detailBean.setFilterBean(fBean);
                detailBean.setShopList(parameterBean.getShopList());
                detailBean.setMdInfo(parameterBean.getMdInfo());
                detailBean.setPayAnalyzeBean(bean);
                PayDetailActivity.start(getContext(), detailBean);
            }
        });
        // Inflated with no parent because the adapter attaches it as a header, so it scrolls with
        // the rows.
        inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.adapter_summary_of_operations_header, null, false);
        adapter.addHeaderView(inflate.getRoot());
        dataBinding.setAdapter(adapter);
        dataBinding.setLoadMoreListener(this);
        dataBinding.setRefreshListener(this);
    }

    @Override
    public void initDataPost() {
        Map map = new HashMap<>();
        map.put("InterfaceCode", "5010308");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // A request that replaces the list (a refresh, or dates picked after load-more) asks for page 1.
        if (isPullToRefresh) {
            pn = 1;
        }
        map.put("PN", pn + "");
        StringBuilder shipIds = new StringBuilder();
        // The shop id is sent in quotes, e.g. SHOPID S1 becomes 'S1'; with no shop picked the
        // string is two bare quotes, and the check below turns that into an empty ShipIDList.
        shipIds.append("'").append(parameterBean.getMdInfo() == null ? "" : parameterBean.getMdInfo().getSHOPID()).append("'");
        if (TextUtils.isEmpty(shipIds.toString().replace("'", ""))) {
            map.put("ShipIDList", "");
        } else {
            map.put("ShipIDList", shipIds.toString());
        }
        // Dates from fBean are used when it is set; otherwise cCount's dates are sent, made into
        // strings by the concatenation.
        map.put("BeginDate", fBean == null ? "" + cCount.getBeginDate() : fBean.getBeginDate());
        map.put("EndDate", fBean == null ? "" + cCount.getEndDate() : fBean.getEndDate());
        // onSuccess handles the reply only when it carries this request code, 100001.
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void notifyDataChanged(ParameterBean parameterBean) {
        this.parameterBean = parameterBean;
        // Before onCreateView the new parameters are only stored and are used by the first load.
        // Old rows are not cleared here; because isPullToRefresh is reset, onSuccess replaces
        // them.
        if (isCreate) {
            pn = 1;
            isPullToRefresh = true;
            dataBinding.smartLayout.setEnableLoadMore(true);
            initData();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pn is bumped before the request and is rolled back in onFail if the request fails.
        pn++;
        isPullToRefresh = false;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        dataBinding.smartLayout.setEnableLoadMore(true);
        pn = 1;
        isPullToRefresh = true;
        initData();
    }

    @Override
    public void onSuccess(String result, int code) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (code == 100001) {
            // Both the load-more and the refresh indicator are finished, whichever action started
            // the request, with the reply's success flag.
            dataBinding.smartLayout.finishLoadMore(httpBean.success);
            dataBinding.smartLayout.finishRefresh(httpBean.success);
            if (httpBean.success) {
                JSONObject jsonObject = JSON.parseObject(httpBean.content);
                sumInfo = JSON.parseObject(jsonObject.getString("SumInfo"), PayAnalyzeSumInfo.class);
                pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                payAnalyzeBeans = JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"), PayAnalyzeBean.class);

                // A page with fewer rows than PageSize is taken as the last one, e.g. 15 rows with
                // PageSize 20 turns load-more off until a refresh turns it back on.
                if (payAnalyzeBeans == null || payAnalyzeBeans.size() < pageInfo.getPageSize()) {
                    dataBinding.smartLayout.setEnableLoadMore(false);
                }
                if (isPullToRefresh) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                if (payAnalyzeBeans != null) {
                    adapter.addData(payAnalyzeBeans);
                }
                // The chart is rebuilt after each successful page from all rows in the adapter,
                // not only the new page.
                initHeaderView();
            } else {
                Utils.toast(httpBean.message);
            }
            // Reset so that any later request that is not a load-more starts again at page 1.
            isPullToRefresh = true;
        }
    }

    private void initHeaderView() {
        // Created on first use and bound to the header's chart view.
        if (pieChartUtils == null) {
            pieChartUtils = new PieChartUtils(getContext(), inflate.chartview);
        }
        List<PayAnalyzeBean> data = adapter.getData();
        // With no rows the chart is cleared and sumInfo is not read.
        if (data == null || data.size() == 0) {
            pieChartUtils.clear();
            return;
        }
        // The centre shows the total spend from SumInfo, labelled 总支出; the slices come from the
        // loaded rows.
        pieChartUtils.setCenterText(Utils.getContentZ(sumInfo.getMONEY()), "总支出");
        pieChartUtils.setDatas(data);
        pieChartUtils.animate();
    }


    @Override
    public void onFail(Object ex, int flag) {
        dataBinding.smartLayout.finishLoadMore(false);
        dataBinding.smartLayout.finishRefresh(false);
        // Only a failed load-more has moved pn, so only then is it stepped back; the pn > 1 check
        // keeps it at page 1 or above.
        if (!isPullToRefresh && pn > 1) {
            pn--;
        }
        isPullToRefresh = true;
    }
}
