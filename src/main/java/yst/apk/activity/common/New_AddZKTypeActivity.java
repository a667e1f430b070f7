/*
 * Form that creates a discount type from a name and a rate. Both fields must be filled in before
 * the request is posted with an empty ID. A successful reply returns RESULT_OK and closes the
 * screen; a failure shows a message and keeps it open.
 */
package yst.apk.activity.common;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import java.util.HashMap;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 新增折扣页面
 */

public class New_AddZKTypeActivity extends BaseActivity {

    /**
     * Name and rate inputs; their raw text goes straight into the request.
     */
    private EditText et_zkname;
    private EditText et_zknum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_add_zktype);
        initView();
    }

    private void initView() {
        setTitle("新增折扣类型");
        et_zkname = (EditText) findViewById(R.id.et_zkname);
        et_zknum = (EditText) findViewById(R.id.et_zknum);
        findViewById(R.id.btn_add).setOnClickListener(this);
    }
    private void checkData() {
        // The texts are not trimmed, so a field holding only spaces passes the emptiness checks
        // below and is sent as is.
        String name = et_zkname.getText().toString();
        String nnnn = et_zknum.getText().toString();
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(this, "请填写折扣类型", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(nnnn)) {
            Toast.makeText(this, "请填写折扣系数", Toast.LENGTH_SHORT).show();
            return;
        }
        requestData1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add:
                checkData();
                break;
        }
    }
    @Override
    public void requestData1() {
        showProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "50102010203");
        map.put("ID", "");
        map.put("Name", et_zkname.getText().toString());
        // The rate is sent exactly as typed; nothing here checks that it is a number or within any
        // range.
        map.put("Rate", et_zknum.getText().toString());
        map.put("Remark", "");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, new NetCallBack() {
            @Override
            public void onSuccess(String result, int requestCode) {
                responseData1(new HttpBean(HttpBean.FLAGSUCCESS,result));
            }

            @Override
            public void onFail(Object error, int requestCode) {
                hideProgress();
                Utils.toast("网络请求失败");
            }
        },this,0);
    }

    @Override
    public void responseData1(HttpBean bean) {
        // The server's message is shown whether or not the save succeeded.
        Utils.toast(bean.message);
        hideProgress();
        if(bean.success){
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
