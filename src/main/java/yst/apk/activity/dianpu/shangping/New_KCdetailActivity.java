/*
 * Shows one goods item's header (image, name, stock, stock cost), a horizontal strip of per-size
 * stock, and a paged list of its stock moves. The header and the strip come only from the launch
 * extras. The moves are fetched page by page with pn as the page number and are appended to
 * records, which the adapter shares. Refresh resets pn and clears records before fetching again;
 * load-more advances pn, and a failed request moves it back.
 */
package yst.apk.activity.dianpu.shangping;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.os.Bundle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.dianpu.KCdetailAdapter;
import yst.apk.adapter.dianpu.KCdetailTopAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityKcDetailBinding;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.dianpu.GuiGeBean;
import yst.apk.javabean.dianpu.GuiGeListBean;
import yst.apk.javabean.dianpu.KCdetailBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 库存记录: the goods in "value" with its stock and stock cost, the stock of each size in "datas", and its
 * stock moves (50102010732, paged), each with its type, date, quantity and the stock after it.
 */
public class New_KCdetailActivity extends BaseActivity implements NetCallBack {

    private ActivityKcDetailBinding mBinding;
    private GuiGeBean guiGeBean;
    private KCdetailAdapter adapter;
    private final List<MultiItemEntity> records = new ArrayList<>();
    /**
     * 1-based page number sent as "PN"; it stays in step with how many pages records holds.
     */
    private int pn = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_kc_detail);
        setTitle("库存记录");
        // "value" must be present, because its ID is used right away for the image URL and for
        // every request.
        guiGeBean = (GuiGeBean) getIntent().getSerializableExtra("value");
        List<GuiGeListBean> datas = (List<GuiGeListBean>) getIntent().getSerializableExtra("datas");

        Utils.ImageLoader(this, mBinding.img, "http://203.0.113.10:8080/resources/goodsimage/" + guiGeBean.getID() + ".png", R.drawable.yhzq);
        mBinding.tvName.setText(Utils.getContent(guiGeBean.getNAME()));
        String stock = Utils.getContentZ(guiGeBean.getSTOCKQTY());
        mBinding.tvKc.setText("库存：" + stock);
        // Stock cost is stock × purchase price with trailing zeros stripped, e.g. stock "12" and
        // price "3.50" give 42.00, shown as "42".
        mBinding.tvMoney.setText("库存成本：" + Utils.getRMBUinit()
                + new BigDecimal(stock).multiply(new BigDecimal(Utils.getContentZ(guiGeBean.getPURPRICE()))).stripTrailingZeros().toPlainString());

        KCdetailTopAdapter topAdapter = new KCdetailTopAdapter();
        // A missing "datas" extra shows an empty strip instead of failing.
        topAdapter.setNewData(datas == null ? new ArrayList<GuiGeListBean>() : datas);
        mBinding.setHorizontalLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mBinding.setHorizontalAdapter(topAdapter);

        adapter = new KCdetailAdapter(this, records);
        mBinding.setLayoutManager(new LinearLayoutManager(this));
        mBinding.setAdapter(adapter);
        mBinding.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The list is cleared before the new request so that page 1's reply does not land
                // after stale rows.
                pn = 1;
                records.clear();
                adapter.notifyDataSetChanged();
                requestData1();
                // The spinner is closed as soon as the request is posted, without waiting for the
                // reply.
                refreshLayout.finishRefresh();
            }
        });
        mBinding.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onFail undoes this so that the next
                // load-more asks for the same page again.
                pn++;
                requestData1();
                refreshLayout.finishLoadMore();
            }
        });
        requestData1();
    }

    @Override
    public void requestData1() {
        HashMap<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "50102010732");
        params.put("PageData", "");
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        params.put("GoodsId", guiGeBean.getID());
        params.put("PN", pn + "");
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    @Override
    public void onSuccess(String result, int what) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (!httpBean.success) {
            Utils.toast(httpBean.message);
            return;
        }
        JSONObject pageData = JSON.parseObject(httpBean.content).getJSONObject("PageData");
        PageInfo pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
        // Each reply's DataArr is appended, so the order of pages on screen is the order the
        // replies arrive.
        records.addAll(JSON.parseArray(pageData.getString("DataArr"), KCdetailBean.class));
        adapter.notifyDataSetChanged();
        // Load-more stays on only while fewer rows are held than the server's total; e.g. with a
        // total of 45, it is still on after 40 rows and goes off once 45 are held.
        mBinding.smartLayout.setEnableLoadMore(records.size() < pageInfo.getTotalNumber());
    }

    @Override
    public void onFail(Object error, int what) {
        // Page 1 is never rolled back, so pn stays at least 1.
        if (pn > 1) {
            pn--;
        }
    }
}
