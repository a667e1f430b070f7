/*
 * Shows the line items of one consumption bill, taken from the "csBean" intent extra, in a single
 * unpaged XListView. requestData1 posts the bill ID, responseData1 parses the "List" array into
 * csCountList and hands it to the adapter, and changeUI stops the refresh spinner and toggles the
 * no-data view. Pull-to-refresh clears the adapter and requests again, while pulling to load more
 * is disabled.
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
import yst.apk.adapter.baobiao.CsCountDetailsAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.baobiao.CSCountDetailsBean;
import yst.apk.javabean.baobiao.MemberCSCountBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.wight.XListView;

public class New_XFJZdetailActivity extends BaseActivity implements XListView.XListViewListener {
    XListView lv;
    private CsCountDetailsAdapter csCountDetailsAdapter;
    private MemberCSCountBean csBean;
    /**
     * Stays null until the first successful reply. While it is null, a request shows the progress
     * dialog and changeUI shows the no-data view.
     */
    private List<CSCountDetailsBean> csCountList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        initView();
        lv = (XListView) findViewById(R.id.listview);
        lv.setRefreshListViewListener(this);
        csCountDetailsAdapter = new CsCountDetailsAdapter(this);
        // The bill has no pages, so only pull-to-refresh is enabled.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        lv.setAdapter(csCountDetailsAdapter);
        // Must be set before requestData1 below, which reads the bill ID from it.
        csBean = (MemberCSCountBean) getIntent().getSerializableExtra("csBean");
        requestData1();
    }

    private void initView() {
        setTitle("消费详情");
    }

    @Override
    public void requestData1() {
        // After the first load, a refresh relies on the list's own spinner instead of the progress
        // dialog.
        if (csCountList == null) {
            showProgress();
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("InterfaceCode", "21002070202");
        params.put("BillID", csBean.getBILLID());
        params.put("List", "");
        XUitlsHttp.http().post(params, new NetCallBack() {
            @Override
            public void onSuccess(String str, int flag) {
                HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, str);
                responseData1(httpBean);
            }

            @Override
            public void onFail(Object error, int flag) {
                hideProgress();
                Log.e("devlog", String.valueOf(error));
                // On failure the view still updates: the refresh spinner stops, and the no-data
                // view appears if nothing was ever loaded.
                changeUI();
            }
        }, this, 0);
    }

    @Override
    public void responseData1(HttpBean responseData) {
        hideProgress();
        Log.e("devlog", responseData.toString());
        if (responseData.success) {
            JSONObject jsonObject = JSONObject.parseObject(responseData.content);
            csCountList = JSON.parseArray(jsonObject.getString("List"), CSCountDetailsBean.class);
        }
        csCountDetailsAdapter.addData(csCountList);
        csCountDetailsAdapter.notifyDataSetChanged();
        changeUI();
    }
    private void changeUI(){
        lv.stopRefresh();
        if (csCountList == null){
            findViewById(R.id.tv_no_data).setVisibility(View.VISIBLE);
            lv.setVisibility(View.GONE);
        }else{
            findViewById(R.id.tv_no_data).setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onRefresh() {
        // Empty the adapter first so the new reply is not appended to the old rows.
        csCountDetailsAdapter.clean();
        requestData1();
    }

    @Override
    public void onLoadMore() {

    }
}
