/*
 * Loads VipLogoBean entries from the server into a pull-to-refresh list, and returns the one the
 * user taps to the caller as "VIPLOGO" with RESULT_OK. The request is sent once from onCreate and
 * again on each pull-to-refresh, which first clears the adapter. An empty response hides the list
 * and shows the no-data text.
 */
package yst.apk.activity.dianpu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.dianpu.VipLogoAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.VipLogoBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

public class New_VipLogoActivity extends BaseActivity implements AdapterView.OnItemClickListener, NetCallBack {
    private XListView lv;
    /**
     * The list is replaced by each successful response, and onItemClick indexes into it. It must
     * therefore match the adapter order that addData built.
     */
    private List<VipLogoBean> logos=new ArrayList<>();
    private VipLogoAdapter adapter;
    private VipLogoBean vipLogoBean;
    private TextView tvEmpty;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        initView();
        requestData1();
    }

    private void initView() {
        lv= (XListView) findViewById(R.id.listview);
        tvEmpty= (TextView) findViewById(R.id.tv_no_data);
        setTitle("会员标识");
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        adapter=new VipLogoAdapter(getApplicationContext());
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // The adapter is cleared before the new request, because addData appends and would
                // otherwise duplicate entries.
                adapter.clean();
                requestData1();
            }
            @Override
            public void onLoadMore() {

            }
        });


    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void requestData1() {
        showProgress();
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "501020202");
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    @Override
    public void responseData1(HttpBean response) {
        hideProgress();
        Log.i("fbr",response.toString());
        if (response.success){
            logos=JSON.parseArray(JSON
                    .parseObject(response.content).getString("List"), VipLogoBean.class);
            // Results are shown only when the list is non-empty. Otherwise the list is hidden and
            // the no-data text is shown, and the pull indicator is not stopped on this branch.
            if (logos!=null&&logos.size()>0){
                lv.stopLoadMore();
                lv.stopRefresh();
                adapter.addData(logos);
                adapter.notifyDataSetChanged();
            }else {
                lv.setVisibility(View.GONE);
                tvEmpty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // XListView positions include header views, so the header count is subtracted. For
        // example, with one header, tapping position 3 selects logos[2].
        vipLogoBean=logos.get(position-lv.getHeaderViewsCount());
        Intent intent = new Intent();
        intent.putExtra("VIPLOGO", vipLogoBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSuccess(String result, int tag) {
        HttpBean response = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (tag) {
            case 100001:
                // On a server-side failure the progress and refresh indicator are cleared here,
                // because responseData1 is not reached.
                if (response.success) {
                    responseData1(response);
                } else {
                    hideProgress();
                    lv.stopRefresh();
                    Utils.toast(response.message);
                }
                break;
        }
    }

    @Override
    public void onFail(Object error, int tag) {
        // On a network failure the same cleanup runs, and a fixed failure toast is shown.
        hideProgress();
        lv.stopRefresh();
        Utils.toast("网络请求失败");
    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
