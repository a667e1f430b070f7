/*
 * Lists the shops tied to a user account so the user can pick some and return them to the caller.
 * onCreate reads the account, builds the list and sends one request. onSuccess passes request
 * 100001 to responseData1, which reads the "ShopList" array into the adapter. The save button
 * hands the adapter's chosen shops back as the "ShopBean" extra.
 */
package yst.apk.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.wode.ShopChooseAdapter1;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.wode.ShopBean;
import yst.apk.javabean.wode.UserManagerBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;

public class New_ShopListActivity extends BaseActivity implements NetCallBack {


    private ListView lv;
    private List<ShopBean> beans;
    private ShopChooseAdapter1 adapter;
    private UserManagerBean userBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_shop);
        setTitle("新增账户");
        // This may be null when no account extra is sent; requestData1 then sends an empty UserID.
        userBean = (UserManagerBean) getIntent().getSerializableExtra("UserManagerBean");
        initView();
        requestData1();
    }

    private void initView() {
        adapter = new ShopChooseAdapter1(this);
        lv = (ListView) findViewById(R.id.lv);
        lv.setAdapter(adapter);

        findViewById(R.id.btn_save).setOnClickListener(this);

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                Intent data = new Intent();
                // The result holds whatever the adapter reports as chosen, cast to Serializable to
                // fit putExtra.
                data.putExtra("ShopBean", (Serializable) adapter.getReturnBeans());
                setResult(RESULT_OK, data);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void requestData1() {
        // responseData1 hides this progress on a reply and onFail hides it on failure, so both
        // paths close it.
        showProgress();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        // The interface code and fields match the permission screen; only ShopList is read from
        // the reply.
        linkedHashMap.put("InterfaceCode", "50101019");
        linkedHashMap.put("UserID", userBean == null ? "" : userBean.getUSERID());
        linkedHashMap.put("List", "");
        linkedHashMap.put("ShopList", "");
        XUitlsHttp.http().post(linkedHashMap, this, this, 100001);
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        hideProgress();
        Log.e("debugTag",httpBean.toString());
        if (httpBean.success) {
            JSONObject object = JSON.parseObject(httpBean.content);
            // Only the ShopList array is used from the reply.
            beans = JSON.parseArray(object.getString("ShopList"), ShopBean.class);
            adapter.addData(beans);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSuccess(String result, int requestNo) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (requestNo == 100001) {
            responseData1(bean);
        }
    }

    @Override
    public void onFail(Object result, int requestNo) {
        // A failed request only hides the progress, leaving the list empty.
        hideProgress();
    }

}
