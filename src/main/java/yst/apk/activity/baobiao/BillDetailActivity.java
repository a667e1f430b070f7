/*
 * Shows a member's consumption details through requests chained in onSuccess. requestData1 fetches
 * the member record; on success it copies the visit count and money from the passed VipBean into
 * it and calls requestGoods. requestGoods fetches the goods of the member's bills for the report's
 * period page by page, appending to goods until the count reaches TotalNumber. Only then is the
 * progress hidden and the list built: the member header, a count section and the goods section.
 * The progress shown at the start stays up across all the requests and is hidden on the first
 * failure.
 */
package yst.apk.activity.baobiao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.baobiao.BillDetailAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityBillDetailBinding;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.baobiao.BillDetailBean;
import yst.apk.javabean.baobiao.BillDetailCountBean;
import yst.apk.javabean.baobiao.BillDetailItemTitleBean;
import yst.apk.javabean.baobiao.BillDetailSumInfo;
import yst.apk.javabean.baobiao.VipBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 消费详情 of a member of the member analysis (ParameterBean.vipBean): the member (501020205) with the visits and
 * money of the report's period, and the goods that the member's bills of that period hold (5010306, all pages).
 */
public class BillDetailActivity extends BaseActivity implements NetCallBack {
    /**
     * The request codes let onSuccess tell the member response (MEMBER) from a goods page (GOODS).
     */
    private static final int MEMBER = 100001;
    private static final int GOODS = 100002;
    private ParameterBean parameterBean;
    private VipBean vip;
    private BillDetailSumInfo member;
    /**
     * The QTY from the goods response's SumInfo, overwritten by each page.
     */
    private String goodsQty;
    /**
     * All goods pages, accumulated. The list is never cleared, because the screen loads its data
     * once.
     */
    private final List<BillDetailBean> goods = new ArrayList<>();
    private BillDetailAdapter adapter;
    /**
     * The next goods page. It starts at 1 and is raised in onSuccess.
     */
    private int pn = 1;

    public static void start(Context context, ParameterBean parameterBean) {
        context.startActivity(new Intent(context, BillDetailActivity.class).putExtra("value", parameterBean));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBillDetailBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_bill_detail);
        parameterBean = (ParameterBean) getIntent().getSerializableExtra("value");
        vip = parameterBean.getVipBean();
        setTitle("消费详情");
        adapter = new BillDetailAdapter(this, new ArrayList<>());
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        binding.recycler.setAdapter(adapter);
        requestData1();
    }

    @Override
    public void requestData1() {
        showProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "501020205");
        map.put("ID", Utils.getContent(vip.getVIPID()));
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, this, this, MEMBER);
    }

    private void requestGoods() {
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "5010306");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        map.put("ShipIDList", parameterBean.getMdInfo() == null ? "" : "'" + parameterBean.getMdInfo().getSHOPID() + "'");
        // When a filter was chosen, the range comes from the filter's dates. Otherwise it comes
        // from czCount's begin and end, turned into text.
        map.put("BeginDate", parameterBean.getFilterBean() == null ? "" + parameterBean.getCzCount().getBeginDate()
                : parameterBean.getFilterBean().getBeginDate());
        map.put("EndDate", parameterBean.getFilterBean() == null ? "" + parameterBean.getCzCount().getEndDate()
                : parameterBean.getFilterBean().getEndDate());
        map.put("VipId", Utils.getContent(vip.getVIPID()));
        map.put("OrderType", "1");
        map.put("PN", "" + pn);
        XUitlsHttp.http().post(map, this, this, GOODS);
    }

    @Override
    public void onSuccess(String result, int flag) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (!bean.success) {
            hideProgress();
            Utils.toast(bean.message);
            return;
        }
        JSONObject content = JSON.parseObject(bean.content);
        if (flag == MEMBER) {
            member = JSON.parseObject(content.getString("obj"), BillDetailSumInfo.class);
            // PAYCOUNT and PAYMONEY are taken from the report row (VipBean) rather than from the
            // member response.
            member.setPAYCOUNT(vip.getBILLCOUNT());
            member.setPAYMONEY(vip.getMONEY());
            requestGoods();
            return;
        }
        JSONObject page = content.getJSONObject("PageData");
        goods.addAll(JSON.parseArray(page.getString("DataArr"), BillDetailBean.class));
        goodsQty = content.getJSONObject("SumInfo").getString("QTY");
        // Keeps fetching while fewer rows are held than the server's total. For example,
        // TotalNumber 45 with pages of 20 leads to requests for pn 1, 2 and 3.
        if (goods.size() < page.getIntValue("TotalNumber")) {
            pn++;
            requestGoods();
            return;
        }
        hideProgress();
        // Item order: member, title, three count rows, goods title, then the goods rows. The
        // adapter draws each item by its entity type.
        List<MultiItemEntity> items = new ArrayList<>();
        items.add(member);
        items.add(new BillDetailItemTitleBean("消费统计", true));
        items.add(new BillDetailCountBean("消费次数", Utils.getContentZ(vip.getBILLCOUNT())));
        items.add(new BillDetailCountBean("消费金额", Utils.getRMBUinit() + Utils.getContentZ(vip.getMONEY())));
        items.add(new BillDetailCountBean("商品数量", Utils.getContentZ(goodsQty)));
        // The flag passed is whether any goods row follows the title.
        items.add(new BillDetailItemTitleBean("消费商品", !goods.isEmpty()));
        items.addAll(goods);
        adapter.setNewData(items);
    }

    @Override
    public void onFail(Object error, int flag) {
        // Any failure ends the chain and only removes the progress, so the list stays empty.
        hideProgress();
    }
}
