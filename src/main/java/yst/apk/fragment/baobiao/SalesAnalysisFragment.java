/*
 * Shows a paged sales report for one shop and date range: a header with a line chart and a
 * total-money title, then a list of goods rows. onCreateView inflates the view only once and then
 * reuses it; initView builds the adapter and the chart header. onRefresh, onLoadMore and
 * notifyDataChanged set pn and isPullToRefresh before the request is sent, and onSuccess reads
 * both. A refresh response clears the chart and list and starts the list with the sum-info item
 * and a GoodListItemBean, followed by the goods. A load-more response appends its goods to the
 * list and to the chart's accumulated data.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.activity.SellActivity;
import yst.apk.adapter.baobiao.SalesAnalysisAdapter;
import yst.apk.databinding.FragmentSalesAnalysisBinding;
import yst.apk.databinding.SalasAnalysisHeaderBinding;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.baobiao.GoodListItemBean;
import yst.apk.javabean.baobiao.SummaryOfOperationsGoodBean;
import yst.apk.javabean.baobiao.SummaryOfOperationsSumInfoBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.LineChartUtils;
import yst.apk.utils.Utils;

public class SalesAnalysisFragment extends MyFragment implements NetCallBack, OnLoadMoreListener, OnRefreshListener {

    /**
     * Kept across onCreateView calls, so the layout is inflated and initialised only on the first
     * call.
     */
    private FragmentSalesAnalysisBinding dataBinding;
    /**
     * Set by the first onCreateView; until then notifyDataChanged only stores the new parameter
     * bean and does not touch the views.
     */
    private boolean isCreate = false;

    /**
     * Page number sent as "PN". onLoadMore raises it, onRefresh and notifyDataChanged reset it to
     * 1, and onFail steps a failed load-more back.
     */
    private int pn = 1;
    /**
     * True when the next response should replace the chart and list; false when it should append a
     * further page.
     */
    private boolean isPullToRefresh = true;
    private SalesAnalysisAdapter analysisAdapter;
    private PageInfo pageInfo;
    private List<SummaryOfOperationsGoodBean> goodBeans;
    private SummaryOfOperationsSumInfoBean sumInfo;
    /**
     * The list handed to the adapter in initView. After a refresh it holds sumInfo, then a
     * GoodListItemBean, then the goods rows.
     */
    private List<MultiItemEntity> datas;
    private ParameterBean parameterBean;
    private LineChartUtils lineChartUtils;
    private SalasAnalysisHeaderBinding binding;
    /**
     * Every goods row loaded since the last refresh, fed to the chart so it covers all loaded
     * pages. It is created on the first response.
     */
    private List<SummaryOfOperationsGoodBean> headerViewDatas;

    @SuppressLint("ValidFragment")
    public SalesAnalysisFragment(int pageNo){
        this.pageNo = pageNo;
        parameterBean = new ParameterBean();
        datas = new ArrayList<>();
    }

    @SuppressLint("ValidFragment")
    public SalesAnalysisFragment() {
        parameterBean = new ParameterBean();
        datas = new ArrayList<>();
    }

    /**
     * Every constructor creates datas; initView passes datas to the adapter.
     */
    @SuppressLint("ValidFragment")
    public SalesAnalysisFragment(ParameterBean bean){
        parameterBean = bean;
        pageNo = parameterBean.getPageNo();
        datas = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isCreate = true;
        // A reused root may still be attached to the container it was given before. It is detached
        // here because Android throws when a view that already has a parent is added again.
        if (dataBinding == null || dataBinding.getRoot() == null) {
            dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_sales_analysis, container, false);
            initView();
            initData();
        } else {
            if (dataBinding.getRoot().getParent() != null){
                ((ViewGroup) dataBinding.getRoot().getParent()).removeView(dataBinding.getRoot());
            }
        }
        return dataBinding.getRoot();
    }


    @Override
    public void initView() {
        // The adapter must exist before initHeadView, which adds the header view to it.
        analysisAdapter = new SalesAnalysisAdapter(datas);
        initHeadView();
        analysisAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //获取点击的条目
                MultiItemEntity entity = analysisAdapter.getData().get(position);
                // Only goods rows open the sell screen. The sum-info and list-header items are
                // also in the data and are ignored on click.
                if (entity instanceof SummaryOfOperationsGoodBean){
                    parameterBean.setSummaryOfOperationsGoodBean((SummaryOfOperationsGoodBean) entity);
                    SellActivity.start(getContext(),parameterBean);
                }
            }
        });
        dataBinding.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.setAdapter(analysisAdapter);
        dataBinding.setOnLoadMoreListener(this);
        dataBinding.setOnRefreshListener(this);
    }

    @Override
    public void initDataPost() {
        HashMap params = new LinkedHashMap<>();
        params.put("InterfaceCode", "5010305");
        StringBuilder sb = new StringBuilder();
        // Wraps the shop id in single quotes, so shop id 12 is sent as "'12'". When there is no
        // shop or the id is empty, the quotes are stripped for the check and "" is sent instead.
        sb.append("'").append(parameterBean.getMdInfo() == null ? "" : parameterBean.getMdInfo().getSHOPID()).append("'");
        if (!TextUtils.isEmpty(sb.toString().replace("'", ""))) {
            params.put("ShipIDList", sb.toString());
        } else {
            params.put("ShipIDList", "");
        }
        params.put("CompanyId", SYSBeanStore.companyConfig.getCOMPANYID());
        // Dates from the filter bean take precedence; without one, the inherited cCount supplies
        // them.
        params.put("BeginDate", fBean == null ? "" + cCount.getBeginDate() : fBean.getBeginDate());
        params.put("EndDate", fBean == null ? "" + cCount.getEndDate() : fBean.getEndDate());
        params.put("PN", "" + pn);
        // Request code 100001 is the only code onSuccess handles.
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    @Override
    public void onSuccess(String json, int requestCode) {
        HttpBean hBean = new HttpBean(HttpBean.FLAGSUCCESS, json);
        // Both refresh indicators are finished with the success flag before the body is parsed.
        dataBinding.smartLayout.finishRefresh(hBean.success);
        dataBinding.smartLayout.finishLoadMore(hBean.success);
        if (requestCode == 100001) {
            //解析json
            JSONObject jb = JSON.parseObject(hBean.content);
            //解析营业额
            sumInfo = JSON.parseObject(jb.getString("SumInfo"), SummaryOfOperationsSumInfoBean.class);
            initYYE();
            //解析pageInfo
            pageInfo = JSON.parseObject(jb.getString("PageData"), PageInfo.class);
            // The goods rows come from PageData.DataArr, the same object that pageInfo is parsed
            // from.
            goodBeans = JSONArray.parseArray(jb.getJSONObject("PageData").getString("DataArr"), SummaryOfOperationsGoodBean.class);

            //初始化headerView的数据集合
            if (headerViewDatas == null) {
                headerViewDatas = new ArrayList<>();
            }
            // On a refresh, the chart data, the chart and the adapter list are cleared before the
            // new page is added.
            if (isPullToRefresh) {
                headerViewDatas.clear();
                //清空图表
                lineChartUtils.clear();
                analysisAdapter.getData().clear();
                analysisAdapter.notifyDataSetChanged();
            }

            // A short page marks the end. With a page size of 20, a reply of 7 rows, or no DataArr
            // at all, turns load-more off until the next refresh.
            if (goodBeans == null || goodBeans.size() < pageInfo.getPageSize()) {
                dataBinding.smartLayout.setEnableLoadMore(false);
            }

            // This item is created for every response but is put into datas only on a refresh. On
            // a load-more, the setHasItem call below has no effect on the list.
            GoodListItemBean listItemBean = new GoodListItemBean();

            //如果是下啦刷新，给datas将要添加两个item
            if (isPullToRefresh) {
                //添加一个营业额
                datas.add(sumInfo);
                listItemBean.setHasItem(true);
                datas.add(listItemBean);
            }

            // 如果获取的数据不为空并且数据长度大于0
            if (goodBeans != null && goodBeans.size() > 0) {
                //给headerview添加数据
                loadHeaderViewDatas();
                //添加数据
                datas.addAll(goodBeans);
                analysisAdapter.replaceData(datas);
            } else if (isPullToRefresh) {
                lineChartUtils.clear();
            }

            //判断是否存在农户商品出售统计
            if (datas.size() - 2 > 0) {
                listItemBean.setHasItem(true);
            } else {
                listItemBean.setHasItem(false);
            }

        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        dataBinding.smartLayout.finishRefresh(false);
        dataBinding.smartLayout.finishLoadMore(false);
        // Only a failed load-more steps the page back, so the next load-more asks for the same
        // page again.
        if (!isPullToRefresh && pn > 1) {
            pn--;
        }
    }

    private void initYYE() {
        // Writes the formatted total money into the header's chart title. The header binding comes
        // from initHeadView.
        binding.tvChartTitle.setText(Utils.getContentZ(sumInfo.getMONEY()));

    }


    private void loadHeaderViewDatas() {
        // Appends the new page to the accumulated rows, then redraws and animates the chart with
        // all of them.
        headerViewDatas.addAll(goodBeans);
        lineChartUtils.setDatas(headerViewDatas);
        lineChartUtils.animate();
    }


    private void initHeadView() {
        // The header is inflated with no parent, added to the adapter once, and its lineView is
        // wrapped by LineChartUtils.
        if (binding == null || binding.getRoot() == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.salas_analysis_header,
                    null, false);
            analysisAdapter.addHeaderView(binding.getRoot());
            lineChartUtils = new LineChartUtils(getContext(), binding.lineView);
        }
    }


    @Override
    public void notifyDataChanged(ParameterBean bean) {
        this.parameterBean = bean;
        // Once the view exists, the fragment reloads from page 1 with load-more re-enabled and
        // both lists emptied, so no rows from the old parameters remain.
        if (isCreate) {
            isPullToRefresh = true;
            pn = 1;
            dataBinding.smartLayout.setEnableLoadMore(true);
            if (datas != null) {
                datas.clear();
            }
            if (analysisAdapter != null) {
                analysisAdapter.getData().clear();
                analysisAdapter.notifyDataSetChanged();
            }
            initData();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is raised before the request; onFail steps it back if the load-more
        // fails.
        pn++;
        isPullToRefresh = false;
        initDataPost();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is re-enabled because a previous short page may have turned it off.
        dataBinding.smartLayout.setEnableLoadMore(true);
        pn = 1;
        isPullToRefresh = true;
        initDataPost();
    }
}
