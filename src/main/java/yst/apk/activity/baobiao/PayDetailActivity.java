/*
 * Lists, page by page, the expense records of one item from the expense analysis, limited to the
 * report's shop and date range. onCreate titles the screen with the item name, gives the adapter
 * the ParameterBean, wires the list and refresh layout and asks for page 1. requestData1 builds
 * the request from the item id, the shop, the filter's or the recharge count's dates and pn;
 * onSuccess replaces the rows on page 1 and appends them on later pages.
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

import java.util.HashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.baobiao.PayDetailAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityPayDetailBinding;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.baobiao.PayDetailBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.DashlineItemDivider;

/**
 * 支出明细: the expenses of one item of the expense analysis (ParameterBean.payAnalyzeBean), in the report's shop
 * and period, read page by page from the expense list (501020612).
 */
public class PayDetailActivity extends BaseActivity implements NetCallBack, OnRefreshListener, OnLoadMoreListener {
    private ActivityPayDetailBinding binding;
    private PayDetailAdapter adapter;
    private ParameterBean parameterBean;
    /**
     * Page number sent as PN; 1 makes onSuccess replace the list, higher values append.
     */
    private int pn = 1;

    public static void start(Context context, ParameterBean parameterBean) {
        context.startActivity(new Intent(context, PayDetailActivity.class).putExtra("value", parameterBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_detail);
        parameterBean = (ParameterBean) getIntent().getSerializableExtra("value");
        // getPayAnalyzeBean must be non-null here and on every request, since requestData1 reads
        // ITEMID from it too.
        setTitle(Utils.getContent(parameterBean.getPayAnalyzeBean().getITEMNAME()) + "明细");
        adapter = new PayDetailAdapter(this, R.layout.adapter_repor_operating_statistics);
        adapter.setParameterBean(parameterBean);
        binding.setLayoutManager(new LinearLayoutManager(this));
        binding.setItemDecoration(new DashlineItemDivider());
        binding.setAdapter(adapter);
        binding.setRefreshListener(this);
        binding.setLoadMoreListener(this);
        binding.executePendingBindings();
        requestData1();
    }

    @Override
    public void requestData1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "501020612");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // An empty ShopId stands for all shops; a chosen shop's id is sent bare, without quotes.
        map.put("ShopId", parameterBean.getMdInfo() == null ? "" : Utils.getContent(parameterBean.getMdInfo().getSHOPID()));
        // PayTypeId is sent empty, so the request names no payment type.
        map.put("PayTypeId", "");
        map.put("ItemId", Utils.getContent(parameterBean.getPayAnalyzeBean().getITEMID()));
        // The filter's dates are used when a filter was set; otherwise getCzCount supplies them
        // and must then be non-null, its values turned to text by string concatenation.
        map.put("BeginDate", parameterBean.getFilterBean() == null ? "" + parameterBean.getCzCount().getBeginDate()
                : parameterBean.getFilterBean().getBeginDate());
        map.put("EndDate", parameterBean.getFilterBean() == null ? "" + parameterBean.getCzCount().getEndDate()
                : parameterBean.getFilterBean().getEndDate());
        map.put("PN", "" + pn);
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void onSuccess(String result, int flag) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // Both indicators are stopped whichever one started the request, with the server's success
        // flag as the result.
        binding.smartLayout.finishRefresh(bean.success);
        binding.smartLayout.finishLoadMore(bean.success);
        if (!bean.success) {
            Utils.toast(bean.message);
            return;
        }
        JSONObject page = JSON.parseObject(bean.content).getJSONObject("PageData");
        List<PayDetailBean> rows = JSON.parseArray(page.getString("DataArr"), PayDetailBean.class);
        if (pn == 1) {
            adapter.setNewData(rows);
        } else {
            adapter.addData(rows);
        }
        // Load-more stays on only while a page comes back full: with PageSize 20, 20 rows leave it
        // on and 7 rows turn it off.
        binding.smartLayout.setEnableLoadMore(rows.size() >= page.getIntValue("PageSize"));
    }

    @Override
    public void onFail(Object error, int flag) {
        // Undoing the increment from onLoadMore makes the next pull ask for the same page again.
        if (pn > 1) {
            pn--;
        }
        binding.smartLayout.finishRefresh(false);
        binding.smartLayout.finishLoadMore(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting pn makes onSuccess replace the list instead of appending.
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pn++;
        requestData1();
    }
}
