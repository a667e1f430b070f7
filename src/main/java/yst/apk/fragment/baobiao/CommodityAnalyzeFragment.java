/*
 * Shows a paged goods list under a header of sales totals. Requests are filtered by the shop and
 * order type in a ParameterBean and by dates from fBean or cCount. initDataPost builds the request
 * with request code 100001. onSuccess fills the header and either replaces or appends rows, using
 * isPullToRefresh to tell which, then resets that flag after each reply. The root binding is kept
 * across view rebuilds, and notifyDataChanged reloads only after the view has been created once.
 * The order type is copied to a static field of SummaryOfOperationsGoodBean on each successful
 * reply, and the bean class is reset when the view or fragment is destroyed.
 */
package yst.apk.fragment.baobiao;

import android.annotation.SuppressLint;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import yst.apk.R;
import yst.apk.adapter.baobiao.CommodityAnalyzeAdapter;
import yst.apk.databinding.FragmentCommodityAnalyzeBinding;
import yst.apk.databinding.ItemHeaderLayoutBinding;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.baobiao.SummaryOfOperationsGoodBean;
import yst.apk.javabean.baobiao.SummaryOfOperationsSumInfoBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * des 商品分析
 */

public class CommodityAnalyzeFragment extends MyFragment implements OnLoadMoreListener, OnRefreshListener, NetCallBack {
    /**
     * The page to request next. It starts at 1, rises with load-more and steps back on a failed
     * load-more.
     */
    private int pn = 1;

    private FragmentCommodityAnalyzeBinding dataBinding;
    private CommodityAnalyzeAdapter analyzeAdapter;
    private List<SummaryOfOperationsGoodBean> goodBeans;
    private SummaryOfOperationsSumInfoBean sumInfo;
    private ItemHeaderLayoutBinding inflate;
    /**
     * Set once onCreateView has run; until then notifyDataChanged skips clearing and reloading.
     */
    private boolean isCreate;
    private PageInfo pageInfo;
    /**
     * True when the next reply should replace the list rather than append to it. Load-more clears
     * it for one request.
     */
    private boolean isPullToRefresh = true;
    private ParameterBean parameterBean;

    public CommodityAnalyzeFragment() {
    }

    @SuppressLint("ValidFragment")
    public CommodityAnalyzeFragment(ParameterBean parameterBean) {
        this.parameterBean = parameterBean;
        // Only the page number is copied out; the same parameterBean is read again for shop and
        // order type on every request.
        this.pageNo = parameterBean.getPageNo();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isCreate = true;
        // The binding is built once. On later view rebuilds the same root is detached from its old
        // parent and returned, so the adapter and its rows survive.
        if (dataBinding == null || dataBinding.getRoot() == null) {
            dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_commodity_analyze, container, false);
            initView();
            initData();
        } else {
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
        analyzeAdapter = new CommodityAnalyzeAdapter(R.layout.adapter_commodity_analyze);
        // The header binding is kept in a field so that changeTopView can update its totals.
        inflate = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_header_layout, null, false);
        analyzeAdapter.addHeaderView(inflate.getRoot());
        dataBinding.setAdapter(analyzeAdapter);
        dataBinding.setLoadMoreListener(this);
        dataBinding.setRefreshListener(this);
    }


    @Override
    public void initDataPost() {
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "5010306");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        //店铺ID列表，ID用单引号括起
        map.put("ShipIDList", parameterBean.getMdInfo() == null ? "" : "'" + parameterBean.getMdInfo().getSHOPID() + "'");

        // Dates come from the filter once one is set; otherwise cCount's defaults are used,
        // converted to text.
        map.put("BeginDate", fBean == null ? cCount.getBeginDate() + "" : fBean.getBeginDate());
        map.put("EndDate", fBean == null ? cCount.getEndDate() + "" : fBean.getEndDate());


        // 排序类型
        map.put("OrderType", parameterBean.getOrderType() + "");
        // A request that replaces the list (a refresh, or dates picked after load-more) asks for page 1.
        if (isPullToRefresh) {
            pn = 1;
        }
        map.put("PN", pn + "");
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void notifyDataChanged(ParameterBean parameterBean) {
        super.notifyDataChanged(parameterBean);
        if (isCreate) {
            // The page is reset and the rows cleared at once, so the list is empty while the new
            // parameters load.
            pn = 1;
            if (analyzeAdapter != null) {
                analyzeAdapter.getData().clear();
                analyzeAdapter.notifyDataSetChanged();
            }
            initData();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Marks the request as an append; onSuccess and onFail set the flag back to true.
        isPullToRefresh = false;
        pn++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isPullToRefresh = true;
        pn=1;
        initData();
    }

    @Override
    public void onSuccess(String s, int requestCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, s);
        if (requestCode == 100001) {
            // Both indicators are finished with the reply's success flag, whichever gesture
            // started the request.
            dataBinding.smartLayout.finishRefresh(httpBean.success);
            dataBinding.smartLayout.finishLoadMore(httpBean.success);
            if (httpBean.success) {
                JSONObject jsonObject = JSON.parseObject(httpBean.content);
                sumInfo = JSON.parseObject(jsonObject.getString("SumInfo"), SummaryOfOperationsSumInfoBean.class);
                pageInfo = JSON.parseObject(jsonObject.getString("PageData"), PageInfo.class);
                // PageData is read twice: as PageInfo for the page size, and through its DataArr
                // for the rows.
                goodBeans = JSONArray.parseArray(jsonObject.getJSONObject("PageData").getString("DataArr"), SummaryOfOperationsGoodBean.class);
                if (isPullToRefresh) {
                    analyzeAdapter.getData().clear();
                    analyzeAdapter.notifyDataSetChanged();
                }
                // A page shorter than PageSize is treated as the last one, and load-more is
                // switched off. A full page turns it back on.
                if (goodBeans == null || goodBeans.size() < pageInfo.getPageSize()) {
                    dataBinding.smartLayout.setEnableLoadMore(false);
                } else {
                    dataBinding.smartLayout.setEnableLoadMore(true);
                }
                // The current order type is copied into the bean class's static field before the
                // rows are added.
                SummaryOfOperationsGoodBean.comparableType = parameterBean.getOrderType();
                analyzeAdapter.add(goodBeans);
            } else {
                Utils.toast(httpBean.message);
            }
            // The header is also updated after a failed reply, so it keeps showing the last totals
            // received.
            changeTopView();
            isPullToRefresh = true;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bean class's static state outlives this fragment, so it is reset when the view is
        // destroyed and again when the fragment is destroyed.
        SummaryOfOperationsGoodBean.reset();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SummaryOfOperationsGoodBean.reset();
    }

    private void changeTopView() {
        // 首次请求失败时还没有汇总数据
        if (sumInfo == null) {
            return;
        }
        inflate.tvSaleNumber.setText(Utils.getContentZ(sumInfo.getQTY()));
        inflate.tvSaleMoney.setText(Utils.getContentZ(sumInfo.getMONEY()));
        inflate.tvSaleGainMoney.setText(Utils.getContentZ(sumInfo.getGAINMONEY()));
    }

    @Override
    public void onFail(Object flag, int requestCode) {
        if (requestCode == 100001) {
            dataBinding.smartLayout.finishRefresh(false);
            dataBinding.smartLayout.finishLoadMore(false);
            // Only a failed load-more steps the page back. For example, a failed request for page
            // 3 leaves pn at 2, so the next load-more asks for page 3 again.
            if (!isPullToRefresh && pn > 1) {
                pn--;
            }
            isPullToRefresh = true;
        }
    }
}
