/*
 * Sends a feedback form to the server and closes on success. initView wires the save button to
 * onClick, which calls requestData1; its anonymous callback wraps the reply in an HttpBean and
 * hands it to responseData1.
 */
package yst.apk.activity.wode;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 意见反馈
 *
 */

public class YJShareActivity extends BaseActivity {
    private EditText ed_qq;
    private EditText ed_yj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yj_share);
        initView();
        changeUI();
    }

    private void initView() {
        setTitle("意见反馈");
        ed_qq = (EditText) findViewById(R.id.ed_qq);
        ed_yj = (EditText) findViewById(R.id.ed_yj);

        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                requestData1();
                break;

            default:
                break;
        }
    }

    @Override
    public void requestData1() {
        // ed_qq supplies the title and ed_yj the description; writer and version are sent empty,
        // and the SMS and app-type flags are fixed at 1.
        final HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "20640501");//接口码
        map.put("Companyid", SYSBeanStore.loginInfo.getCompanyID());//公司id
        map.put("title", Utils.getContent(ed_qq));//问题标题
        map.put("remark", Utils.getContent(ed_yj));//问题描述
        map.put("writer", "");//反馈人姓名
        map.put("versiontext", "");//版本号
        map.put("issms", "1");//是否发送短信
        map.put("apptype", "1");
        // Failures are ignored, so the screen stays open with no message.
        XUitlsHttp.http().post(map, new NetCallBack() {
            @Override
            public void onSuccess(String error, int requestCode) {
                HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, error);
                responseData1(httpBean);
            }

            @Override
            public void onFail(Object error, int requestCode) {
            }
        }, this, 0);

    }

    @Override
    public void responseData1(HttpBean httpBean) {
        // The server message is always shown, but only a successful reply closes the form.
        Utils.toast(httpBean.message);
        if (httpBean.success) {
            finish();
        }
    }

    private void changeUI() {
    }

    @Override
    public void handlerMessage(Message msg) {
    }
}
