/*
 * Shows a paged list of consumption details for one goods item, over the period and app type
 * carried by the "cCount" extra. requestData1 posts those filters with page pn, and responseData1
 * appends each parsed page to the adapter. changeUI then stops the XListView spinners, toggles the
 * no-data view and enables load-more while rows remain. onRefresh and onLoadMore move pn and the
 * PN stored in cCount together, and a failed request steps both back.
 */
package yst.apk.activity.baobiao;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.baobiao.SPFXDetailsAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.baobiao.CzCount;
import yst.apk.javabean.baobiao.SPFXDetailsBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.wight.XListView;

public class New_XFdetailActivity extends BaseActivity implements XListView.XListViewListener {
    /**
     * Replaced in onCreate by the "cCount" intent extra, which supplies the dates and app type for
     * every request.
     */
    CzCount cCount = new CzCount();
    private String Goodsid;
    private int pn = 1;
    XListView lv;
    private View tvNoData;
    private SPFXDetailsAdapter spfxDetailsAdapter;
    private List<SPFXDetailsBean> beans;
    private PageInfo pageInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        initView();
        lv = (XListView) findViewById(R.id.listview);
        lv.setRefreshListViewListener(this);
        // Load-more starts disabled, and changeUI turns it on only once the first page shows that
        // more rows exist.
        lv.setPullLoadEnable(false);
        tvNoData = findViewById(R.id.tv_no_data);
        cCount = (CzCount) getIntent().getSerializableExtra("cCount");
        Goodsid = getIntent().getStringExtra("Goodsid");
        spfxDetailsAdapter = new SPFXDetailsAdapter(this, beans);
        lv.setAdapter(spfxDetailsAdapter);
        requestData1();
    }

    private void initView() {
        setTitle("消费详情");
    }

    @Override
    public void requestData1() {
        // pageInfo is set by the first successful reply, so the progress dialog appears only for
        // the first load; later loads use the list's spinners.
        if (pageInfo == null) {
            showProgress();
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("InterfaceCode", "21002070702");
        params.put("Shops", "");
        params.put("BeginDate", cCount.getBeginDate() + "");
        params.put("EndDate", cCount.getEndDate() + "");
        params.put("PN", pn + "");
        params.put("PageData", "");
        params.put("AppType", cCount.getAppType() + "");
        // Concatenating with "" sends the text "null" if the extra was absent.
        params.put("Goodsid", Goodsid + "");
        XUitlsHttp.http().post(params, new NetCallBack() {
            @Override
            public void onSuccess(String str, int flag) {
                HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, str);
                responseData1(httpBean);
            }

            @Override
            public void onFail(Object error, int flag) {
                hideProgress();
                // Undo the load-more increment on both counters so the same page is asked for next
                // time; page 1 is kept.
                if (pn > 1) {
                    pn--;
                    cCount.setPN(cCount.getPN() - 1);
                }
                lv.stopLoadMore();
                lv.stopRefresh();
            }
        }, this, 0);
    }

    @Override
    public void responseData1(HttpBean responseData) {
        Log.e("devlog", responseData.toString());
        hideProgress();
        if (responseData.success) {
            JSONObject json = JSONObject.parseObject(responseData.content);
            JSONObject pageData = json.getJSONObject("PageData");
            pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
            beans = JSON.parseArray(pageData.getString("DataArr"), SPFXDetailsBean.class);
            spfxDetailsAdapter.addData(beans);
        }
        changeUI();
    }

    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            // Compare the rows held against the server's total; e.g. 40 of 55 enables load-more.
            if (spfxDetailsAdapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }
        spfxDetailsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onRefresh() {
        // Clear the adapter and restart both page counters at 1 before requesting.
        spfxDetailsAdapter.clean();
        cCount.setPN(1);
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        // Advance cCount's PN and pn together so they stay in step.
        cCount.setPN(cCount.getPN() + 1);
        pn++;
        requestData1();
    }
}
