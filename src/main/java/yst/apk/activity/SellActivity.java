/*
 * Lists the goods sold on one day in the report's shop, one page at a time. The passed day string
 * is parsed into the start of that day in milliseconds, and each request covers that day's range
 * with page number pn. Pull to refresh resets pn to 1 and replaces the list, while load more
 * raises pn and appends. A failed load more steps pn back, so the same page is asked for again.
 * Load more stays enabled only while pages come back full.
 */
package yst.apk.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.SellAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivitySellBinding;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.baobiao.SummaryOfOperationsGoodBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 销售明细 of one day of the sales analysis (ParameterBean.summaryOfOperationsGoodBean, its DateStr
 * "yyyy-MM-dd"): the goods sold that day in the report's shop, by amount, from the goods analysis (5010306).
 */
public class SellActivity extends BaseActivity implements NetCallBack, OnRefreshListener, OnLoadMoreListener {
    /**
     * Milliseconds in a day: 24 × 3600 × 1000 = 86,400,000. The L makes the product a long.
     */
    private static final long DAY = 24L * 3600 * 1000;
    private ActivitySellBinding binding;
    private SellAdapter adapter;
    private ParameterBean parameterBean;
    /**
     * The start of the chosen day in the formatter's default time zone, in ms. It stays 0 if the
     * date fails to parse, and the range then starts at the epoch.
     */
    private long begin;
    /**
     * The 1-based page number sent as PN.
     */
    private int pn = 1;

    public static void start(Context context, ParameterBean parameterBean) {
        context.startActivity(new Intent(context, SellActivity.class).putExtra("value", parameterBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sell);
        parameterBean = (ParameterBean) getIntent().getSerializableExtra("value");
        String day = Utils.getContent(parameterBean.getSummaryOfOperationsGoodBean().getDateStr());
        setTitle(day + "销售明细");
        try {
            begin = new SimpleDateFormat("yyyy-MM-dd").parse(day).getTime();
        } catch (ParseException e) {
            Utils.toast("日期有误");
        }
        adapter = new SellAdapter(R.layout.adapter_commodity_analyze);
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        binding.smartLayout.setOnRefreshListener(this);
        binding.smartLayout.setOnLoadMoreListener(this);
        requestData1();
    }

    @Override
    public void requestData1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "5010306");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // With a shop, the query is restricted to that shop id wrapped in single quotes. Without
        // one, the value is empty text.
        map.put("ShipIDList", parameterBean.getMdInfo() == null ? "" : "'" + parameterBean.getMdInfo().getSHOPID() + "'");
        map.put("BeginDate", "" + begin);
        // The end is the last millisecond of the day. For example, begin 1,000,000 gives 1,000,000
        // + 86,400,000 − 1 = 87,399,999.
        map.put("EndDate", "" + (begin + DAY - 1));
        map.put("OrderType", "0");
        map.put("PN", "" + pn);
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void onSuccess(String result, int flag) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // Both finish calls run on every response, because either a refresh or a load more may be
        // pending.
        binding.smartLayout.finishRefresh(bean.success);
        binding.smartLayout.finishLoadMore(bean.success);
        if (!bean.success) {
            Utils.toast(bean.message);
            return;
        }
        JSONObject page = JSON.parseObject(bean.content).getJSONObject("PageData");
        List<SummaryOfOperationsGoodBean> rows = JSON.parseArray(page.getString("DataArr"), SummaryOfOperationsGoodBean.class);
        // Page 1 replaces the list, and later pages append to it.
        if (pn == 1) {
            adapter.getData().clear();
        }
        adapter.add(rows);
        adapter.notifyDataSetChanged();
        // A page shorter than PageSize is taken as the last one. For example, 7 rows with a
        // PageSize of 20 turn load more off.
        binding.smartLayout.setEnableLoadMore(rows.size() >= page.getIntValue("PageSize"));
    }

    @Override
    public void onFail(Object error, int flag) {
        binding.smartLayout.finishRefresh(false);
        binding.smartLayout.finishLoadMore(false);
        // Undoes the increment made in onLoadMore, so the failed page is requested again. Page 1
        // is never lowered.
        if (pn > 1) {
            pn--;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pn++;
        requestData1();
    }
}
