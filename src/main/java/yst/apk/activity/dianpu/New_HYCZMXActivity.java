/*
 * Shows a member's recharge history as a paged, pull-to-refresh list with running totals. onCreate
 * reads the member from the intent, and initView then sets up the shared layout, wires refresh and
 * load-more, and fetches page 1. Every fetch goes through requestData1 with tag 100001, and
 * onSuccess forwards a successful reply to responseData1. responseData1 stores the totals and
 * paging info, appends the page to the adapter and calls changeUI to redraw. The page counter pn
 * is shared by the list listeners, the request and onFail, which steps it back when a load fails.
 */
package yst.apk.activity.dianpu;

import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.dianpu.HYCZMXAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.HYczmxBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.JZFSBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

public class New_HYCZMXActivity extends BaseActivity implements NetCallBack {
    private JZFSBean jzBean;
    private HYCZMXAdapter adapter;

    private LinearLayout mllPostCard, mll_changePsw, mll_gsbk, mll_cardnum;
    private EditText etpsw1, etpsw2;
    private EditText etCardNum;
    private EditText etInstruction;
    private Button btSave;
    private TextView mTv_hytype, mTv1, mTv3, mTv4, mTv5;
    private TextView tv_money, tv_jf;
    private ImageView icon;
    private TextView mtvFrom, mtvTo, mtvUpdate;
    private EditText etPrice;
    private TextView mtvMX1, mtvMX2;
    private XListView mxlv;
    private PageInfo pageInfo;
    private EditText et_describe;


    private LinearLayout mll_mx;


    private List<HYczmxBean> beans;
    /**
     * Current page number, starting at 1; load-more raises it and refresh resets it.
     */
    private int pn = 1;
    private String SumMoney;
    private String SumBillCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_hydetail_update1);

        initData();
        initView();
    }

    private void initData() {
        jzBean = (JZFSBean) getIntent().getSerializableExtra("JZFSBean");
    }


    private void initView() {

        mllPostCard = (LinearLayout) findViewById(R.id.postcard);
        mTv1 = (TextView) findViewById(R.id.tv1);
        mTv_hytype = (TextView) findViewById(R.id.tv_hytype);
        mTv3 = (TextView) findViewById(R.id.tv3);
        mTv4 = (TextView) findViewById(R.id.tv4);
        mTv5 = (TextView) findViewById(R.id.tv5);
        icon = (ImageView) findViewById(R.id.icon);

        tv_money = (TextView) findViewById(R.id.tvCard);
        tv_jf = (TextView) findViewById(R.id.tvIntegral);

        mll_changePsw = (LinearLayout) findViewById(R.id.ll_changePsw);
        mll_gsbk = (LinearLayout) findViewById(R.id.ll_gsbk);
        mll_cardnum = (LinearLayout) findViewById(R.id.ll_cardnum);
        mll_mx = (LinearLayout) findViewById(R.id.ll_mx);

        mtvMX1 = (TextView) findViewById(R.id.tvMX1);
        mtvMX2 = (TextView) findViewById(R.id.tvMX2);
        mxlv = (XListView) findViewById(R.id.mxlv);

        // The layout is shared with other member screens, so every optional section is hidden
        // first and only the detail section is shown again below.
        mll_changePsw.setVisibility(View.GONE);
        mll_gsbk.setVisibility(View.GONE);
        mll_mx.setVisibility(View.GONE);
        mllPostCard.setVisibility(View.GONE);
        setTitle("充值明细");

        mll_mx.setVisibility(View.VISIBLE);
        mtvMX1.setText("累计充值金额：");
        mtvMX2.setText("累计充值次数：");

        mxlv.setPullLoadEnable(true);
        mxlv.setPullRefreshEnable(true);
        mxlv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Clearing the rows and going back to page 1 makes the refreshed list hold one
                // fresh copy instead of appending the same rows again.
                adapter.clean();
                pn = 1;
                requestData1();
            }

            @Override
            public void onLoadMore() {
                // If this page fails to load, onFail undoes the increment so the next pull asks
                // for the same page.
                pn++;
                requestData1();
            }

            // 存在刷新和加载更多


        });
        // beans is not yet assigned here, so rows reach the adapter only through addData in
        // responseData1.
        adapter = new HYCZMXAdapter(getApplicationContext(), beans);
        mxlv.setAdapter(adapter);
        requestData1();


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }

    }

    @Override
    public void handlerMessage(Message msg) {
    }

    //会员充值明细请求
    @Override
    public void requestData1() {
        hideProgress();
        LinkedHashMap<String, String> postParams = new LinkedHashMap<>();
        postParams.put("InterfaceCode", "501020222");
        postParams.put("ShopId", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        postParams.put("VipId", jzBean.getID());
        // The page number is sent as a string: after the first page and three load-mores it is
        // "4".
        postParams.put("PN", pn + "");
        XUitlsHttp.http().post(postParams, this, this, 100001);
    }

    @Override
    public void responseData1(HttpBean bean) {
        Log.i("fbr", bean.toString());
        if (bean.success) {
            JSONObject b = JSONObject.parseObject(bean.content);
            SumMoney = b.getString("SumMoney");
            SumBillCount = b.getString("SumBillCount");
            // PageData carries both the paging counters, read into PageInfo, and the DataArr row
            // list.
            JSONObject be1 = b.getJSONObject("PageData");
            pageInfo = JSON.parseObject(be1.toString(), PageInfo.class);
            beans = JSON.parseArray(be1.getString("DataArr"), HYczmxBean.class);
            // New rows are appended to the adapter, while beans keeps only the page just received.
            adapter.addData(beans);

        }
        // changeUI runs after both branches, so the totals and indicators are refreshed even when
        // bean.success is false.
        changeUI();
    }

    private void changeUI() {
        // setText resets each label before the orange total is appended, so repeated responses
        // don't pile up text.
        String s1 = "<font color=\"#ff8a00\">" + SumMoney + "元</font>";
        mtvMX1.setText("累计充值金额：");
        mtvMX1.append(Html.fromHtml(s1));

        String s2 = "<font color=\"#ff8a00\">" + SumBillCount + "次</font>";
        mtvMX2.setText("累计充值次数：");
        mtvMX2.append(Html.fromHtml(s2));
        mxlv.stopLoadMore();
        mxlv.stopRefresh();

        // When the latest page has no rows, the list is hidden and the empty-state text is shown
        // instead.
        if (beans == null || beans.size() == 0) {

            mxlv.setVisibility(View.GONE);
            findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
        } else {
            mxlv.setVisibility(View.VISIBLE);
            // Load-more stays on only while fewer rows are shown than the server total. With a
            // total of 25, the 20 rows after page 1 keep it on, and the 25 rows after page 2 turn
            // it off.
            if (adapter.getCount() < pageInfo.getTotalNumber()) {
                mxlv.setPullLoadEnable(true);
            } else {
                mxlv.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(String content, int tag) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, content);
        // Only replies carrying the request's tag are handled; a non-success reply shows its
        // message and leaves the list untouched.
        if (tag == 100001) {
            if (bean.success) {
                responseData1(bean);
            } else {
                Utils.toast(bean.message);
            }
        }
    }

    @Override
    public void onFail(Object error, int tag) {
        if (tag == 100001) {
            // Steps back the page raised by onLoadMore, never below 1, and stops both indicators
            // so the list can be pulled again.
            if (pn > 1) {
                pn--;
            }
            mxlv.stopLoadMore();
            mxlv.stopRefresh();
            Utils.toast("请求失败");
        }
    }


}
