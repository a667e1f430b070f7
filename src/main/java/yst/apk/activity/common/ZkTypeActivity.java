/*
 * Loads the company's discount types once in onCreate, with a progress indicator, and shows them
 * in a list, showing a no-data hint when the list is empty. The activity is the list's item-click
 * listener: the tapped row goes back to the caller under "zknum" with RESULT_OK and the screen
 * closes. There is no refresh, so a failed load leaves an empty list until the screen is reopened.
 */
package yst.apk.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;
import java.util.Map;

import yst.apk.R;
import yst.apk.adapter.common.ZkTypeAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.common.DiscountTypeBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 选择折扣: the company's discount types (50102010201); a tap hands the chosen DiscountTypeBean back as "zknum".
 */
public class ZkTypeActivity extends BaseActivity implements NetCallBack, BaseQuickAdapter.OnItemClickListener {
    private ZkTypeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zktype_activity);
        setTitle("选择折扣");
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ZkTypeAdapter();
        adapter.setOnItemClickListener(this);
        recycler.setAdapter(adapter);
        requestData1();
    }

    @Override
    public void requestData1() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "50102010201");
        // Filter is sent empty, so no filter text narrows the list.
        map.put("Filter", "");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void onSuccess(String result, int flag) {
        hideProgress();
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (!bean.success) {
            Utils.toast(bean.message);
            return;
        }
        // The types sit under the List key of the content, and setNewData replaces the list.
        adapter.setNewData(JSON.parseArray(JSONObject.parseObject(bean.content).getString("List"), DiscountTypeBean.class));
        // The hint is set from the adapter's data after the update, so it always follows the list
        // just set.
        findViewById(R.id.tv_no_data).setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFail(Object error, int flag) {
        hideProgress();
        // The raw error object is shown as text; the list stays as it was.
        Utils.toast(String.valueOf(error));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The field is reached through this.adapter because the parameter named adapter hides it;
        // position indexes the same data list that is shown.
        setResult(RESULT_OK, new Intent().putExtra("zknum", this.adapter.getData().get(position)));
        finish();
    }
}
