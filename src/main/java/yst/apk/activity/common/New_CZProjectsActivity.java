/*
 * Searchable, paged list of goods from which the user picks one item, returned to the caller under
 * "project". Each page request carries the search filter, a page number and a goods mode taken
 * from the "intRage" extra. Each reply is appended to the adapter, and the page totals decide
 * whether pull-to-load-more stays enabled. Typing in the search box only records the text and
 * raises a flag; a background loop started in onResume checks that flag every 1.5 seconds and
 * reloads from page one, so several keystrokes within one interval cause a single request. Pausing
 * the screen ends that loop.
 */
package yst.apk.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.xutils.x;

import yst.apk.R;
import yst.apk.adapter.baobiao.GoodsCZAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.base.MyApplication;
import yst.apk.javabean.baobiao.GoodsCZBean;
import yst.apk.javabean.common.DataInfo;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

/**
 * 充值选择项目
 */
public class New_CZProjectsActivity extends BaseActivity implements XListView.XListViewListener, AdapterView.OnItemClickListener, NetCallBack {

    private String searchStr = "";
    private XListView lv;
    private List<GoodsCZBean> beans;
    private GoodsCZAdapter yejfCountAdapter;
    private EditText edtSearch;
    private PageInfo pageInfo;
    private DataInfo dataInfo;
    private TextView tv2;  //选中的数
    private TextView tv_price;  //金额
    private TextView tv_price2;  //积分
    private LinearLayout llbottom;
    /**
     * Page number sent as "PN", starting at 1. It is reset on refresh and on each search edit,
     * raised by load-more and lowered again when a request fails.
     */
    private int pn = 1;
    /**
     * Set by the search watcher and cleared by the polling loop once it has reloaded the list.
     */
    private boolean isEdit;
    /**
     * Goods mode from the "intRage" extra, -1 when the extra is missing; sent as "GoodsMode".
     */
    private Integer searchRage;
    /**
     * Keeps the polling loop in TimeTask running; onPause clears it, and onResume sets it again
     * before starting a new loop.
     */
    private boolean isTime = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_search_listview);
        initView();
    }

    private void initView() {
        llbottom =  findViewById(R.id.ll_bottom1);
        // The summary bar is hidden, although changUI still fills its labels.
        llbottom.setVisibility(View.GONE);
        tv2 =  findViewById(R.id.tv2);
        tv_price =  findViewById(R.id.tv_price);
        tv_price2 =  findViewById(R.id.tv_price2);
        setTitle("选择商品");
        lv =  findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        lv.setOnItemClickListener(this);
        yejfCountAdapter = new GoodsCZAdapter(this);
        lv.setAdapter(yejfCountAdapter);
        edtSearch =  findViewById(R.id.edt_Search);
        edtSearch.setHint("请输入商品编码或名称");
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No request is sent here; the loop in TimeTask sees isEdit within about 1.5
                // seconds and runs the search.
                searchStr = s.toString();
                pn = 1;
                isEdit = true;
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchRage = getIntent().getIntExtra("intRage", -1);
        requestData1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }


    @Override
    public void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "210020114");
        map.put("Filter", searchStr);
        map.put("PN", pn + "");
        // "PagaData" is also the key of the page block read back in responseData1.
        map.put("PagaData", "1");
        map.put("GoodsMode",searchRage.toString());
        map.put("IsGift", "-1");
        MyApplication application = (MyApplication) getApplication();
        map.put("ShopId", SYSBeanStore.mdInfo.getID());
        map.put("TypeID", "");
        XUitlsHttp.http().post(map, New_CZProjectsActivity.this, New_CZProjectsActivity.this, 100001);
    }

    @Override
    public void responseData1(HttpBean bean) {
        if (bean.success) {
            String content = bean.content;
            JSONObject jsonObject = JSONObject.parseObject(content);
            jsonObject = jsonObject.getJSONObject("PagaData");
            pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(content, DataInfo.class);
            beans = JSON.parseArray(jsonObject.getString("DataArr"), GoodsCZBean.class);
            // Results are appended, so a new search or a refresh must clear the adapter first, as
            // onRefresh and TimeTask do.
            yejfCountAdapter.addData(beans);
        }
        changUI();
    }

    private void changUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        if (beans != null && beans.size() != 0) {
            lv.setVisibility(View.VISIBLE);
            // Load-more stays on while the rows fetched so far are fewer than the total. Page 2 of
            // size 20 with 45 rows gives 40 < 45, so a third page can be pulled; page 3 gives 60,
            // which turns it off.
            if ((pageInfo.getPN() * pageInfo.getPageSize()) < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        } else {
            lv.setVisibility(View.GONE);
        }
        if (dataInfo != null) {
            tv2.setText(Utils.getContent(dataInfo.getVipCount()));
            tv_price.setText(Utils.getContent(dataInfo.getTotalMoney()));
            tv_price2.setText(Utils.getContent(dataInfo.getTotalIntegral()));
        }
        yejfCountAdapter.notifyDataSetChanged();
    }


    @Override
    public void onRefresh() {
        yejfCountAdapter.clean();
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        pn += 1;
        requestData1();
    }

    /**
     * The loop runs on the xUtils task executor and sleeps before each check. The reload is posted
     * to the UI thread because it touches the adapter and views.
     */
    private void TimeTask() {
        x.task().run(new Runnable() {
            @Override
            public void run() {
                while (isTime) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isEdit) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                yejfCountAdapter.clean();
                                yejfCountAdapter.notifyDataSetInvalidated();
                                requestData1();
                                isEdit = false;
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        isTime = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTime = true;
        TimeTask();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent();
        // Header rows count in the clicked position, so they are subtracted before indexing the
        // adapter's list.
        int index = position - lv.getHeaderViewsCount();
        intent.putExtra("project", (GoodsCZBean) yejfCountAdapter.getBeans().get(index));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (requestCode == 100001) {
            responseData1(httpBean);
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        lv.stopLoadMore();
        lv.stopRefresh();
        // Undoes the load-more increment so the next pull asks for the same page again; page 1 is
        // never lowered.
        if (pn > 1) {
            pn--;
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

}
