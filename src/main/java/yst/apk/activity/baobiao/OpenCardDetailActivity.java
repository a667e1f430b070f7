/*
 * Shows, page by page, the members whose cards were opened within one day or one month, for one
 * shop or for all shops. onCreate turns the row's date text into an inclusive millisecond range
 * from begin to end, fills the header, wires the list and refresh layout, then asks for page 1.
 * requestData1 sends that range with the page counter pn, and onSuccess replaces the rows when pn
 * is 1 or appends them otherwise. Refresh resets pn to 1, load-more raises it before asking again,
 * and a failed request lowers it back so the next load-more asks for the same page.
 */
package yst.apk.activity.baobiao;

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
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.baobiao.OpenCardDetailAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityOpenCardDetailBinding;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.sysbean.MDInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.DashlineItemDivider;

/**
 * 开卡明细: the members who opened a card on the day (report type 0) or in the month (1) of a card-opening
 * statistics row (ParameterBean.reportFormsBean.BILLDATE), in the report's shop, from the member list (501020203).
 */
public class OpenCardDetailActivity extends BaseActivity implements NetCallBack, OnRefreshListener, OnLoadMoreListener {
    private ActivityOpenCardDetailBinding binding;
    private OpenCardDetailAdapter adapter;
    private ParameterBean parameterBean;
    /**
     * Inclusive bounds of the period in epoch milliseconds, set once in onCreate; if the date text
     * fails to parse they stay 0 and are still sent.
     */
    private long begin;
    private long end;
    /**
     * Page number sent as PN; when it is 1, onSuccess replaces the list instead of appending to
     * it.
     */
    private int pn = 1;

    /**
     * The ParameterBean travels as the "value" extra and onCreate casts it back; it must carry a
     * report row with BILLDATE.
     */
    public static void start(Context context, ParameterBean parameterBean) {
        context.startActivity(new Intent(context, OpenCardDetailActivity.class).putExtra("value", parameterBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_open_card_detail);
        parameterBean = (ParameterBean) getIntent().getSerializableExtra("value");
        setTitle("开卡明细");
        String period = Utils.getContent(parameterBean.getReportFormsBean().getBILLDATE());
        // Report type 1 reads BILLDATE as a month (yyyy-MM); any other type reads it as a single
        // day (yyyy-MM-dd).
        boolean month = parameterBean.getReportType() == 1;
        try {
            Calendar c = Calendar.getInstance();
            // A month string parses to midnight on its first day in local time, and one month is
            // added to reach the next month's first midnight; subtracting 1 ms makes end the last
            // millisecond of the period, so it never touches the next one. A day string likewise
            // spans 00:00:00.000 to 23:59:59.999.
            c.setTime(new SimpleDateFormat(month ? "yyyy-MM" : "yyyy-MM-dd").parse(period));
            begin = c.getTimeInMillis();
            c.add(month ? Calendar.MONTH : Calendar.DAY_OF_MONTH, 1);
            end = c.getTimeInMillis() - 1;
        } catch (ParseException e) {
            // On a bad date only a toast appears; the screen still loads and requests with begin
            // and end at 0.
            Utils.toast("日期有误");
        }
        binding.tvDate.setText(period);
        binding.tvShopName.setText(shopName());
        adapter = new OpenCardDetailAdapter(this, R.layout.adapter_open_card_detail);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setItemDecoration(new DashlineItemDivider());
        binding.setAdapter(adapter);
        binding.setOnRefreshListener(this);
        binding.setOnLoadMoreListener(this);
        binding.executePendingBindings();
        requestData1();
    }

    /** The report's shop by its name in the report's shop list, or 全部门店. */
    private String shopName() {
        // A null shop means the report covers every shop, matching the empty ShipIDList that
        // requestData1 sends.
        if (parameterBean.getMdInfo() == null) {
            return "全部门店";
        }
        String id = Utils.getContent(parameterBean.getMdInfo().getSHOPID());
        // The name in the report's shop list, matched by SHOPID, wins; the name on mdInfo is the
        // fallback when the list is null or has no match.
        if (parameterBean.getShopList() != null) {
            for (MDInfo shop : parameterBean.getShopList()) {
                if (id.equals(shop.getSHOPID())) {
                    return Utils.getContent(shop.getSHOPNAME());
                }
            }
        }
        return Utils.getContent(parameterBean.getMdInfo().getSHOPNAME());
    }

    @Override
    public void requestData1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "501020203");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // A single shop id wrapped in single quotes, or an empty string for all shops.
        map.put("ShipIDList", parameterBean.getMdInfo() == null ? "" : "'" + parameterBean.getMdInfo().getSHOPID() + "'");
        // Dates go out as millisecond numbers, not as formatted text.
        map.put("BeginDate", "" + begin);
        map.put("EndDate", "" + end);
        map.put("PN", "" + pn);
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void onSuccess(String result, int flag) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // Both the refresh and the load-more indicators are stopped whichever one started the
        // request, with the server's success flag as the result.
        binding.smartLayout.finishRefresh(bean.success);
        binding.smartLayout.finishLoadMore(bean.success);
        if (!bean.success) {
            // Undoing the load-more increment keeps pn on the last page actually shown.
            if (pn > 1) pn--;
            Utils.toast(bean.message);
            return;
        }
        JSONObject page = JSON.parseObject(bean.content).getJSONObject("PageData");
        List<OpenCardDetailBean> rows = JSON.parseArray(page.getString("DataArr"), OpenCardDetailBean.class);
        if (pn == 1) {
            adapter.setNewData(rows);
        } else {
            adapter.addData(rows);
        }
        // Load-more stays on only while a page comes back full: with PageSize 20, a page of 20
        // rows leaves it on and a page of 13 turns it off.
        binding.smartLayout.setEnableLoadMore(rows.size() >= page.getIntValue("PageSize"));
    }

    @Override
    public void onFail(Object error, int flag) {
        if (pn > 1) pn--;
        binding.smartLayout.finishRefresh(false);
        binding.smartLayout.finishLoadMore(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting pn before the request makes onSuccess replace the list rather than append.
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pn++;
        requestData1();
    }
}
