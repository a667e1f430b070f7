/*
 * Changes the login password. Save compares the new password with its confirmation and, when they
 * match, posts interface 50101017 with both passwords MD5-hashed. The activity is its own
 * NetCallBack, so the reply goes to onSuccess, which toasts the server message and closes on
 * success.
 */
package yst.apk.activity.wode;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.LinkedHashMap;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.MD5;
import yst.apk.utils.Utils;

public class AccountPWDActivity extends BaseActivity implements NetCallBack {
    private TextView tv_old;
    private TextView tv_new;
    private TextView tv_ck;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_pwd);
        initView();
    }

    private void initView() {
        setTitle("修改密码");
        tv_old = (TextView) findViewById(R.id.tv_old);
        tv_new = (TextView) findViewById(R.id.tv_new);
        tv_ck = (TextView) findViewById(R.id.tv_ck);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                checkData();
                break;
        }
    }


    /**
     * Only the new password and its confirmation are compared. "abc" against "abd" toasts
     * "确认密码有误!" and sends nothing, while two empty fields match and are sent.
     */
    private void checkData() {
        String strOld = Utils.getContent(tv_old);
        String strNew = Utils.getContent(tv_new);
        String strCK = Utils.getContent(tv_ck);
        if (!strNew.equals(strCK)) {
            Toast.makeText(this, "确认密码有误!", Toast.LENGTH_SHORT).show();
            return;
        }
        requestData1();
    }

//    ------------------------------------修改密码

    @Override
    public void requestData1() {
        // A LinkedHashMap keeps insertion order, so the parameters are added as InterfaceCode,
        // NewPswd, OldPswd.
        HashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("InterfaceCode", "50101017");
        params.put("NewPswd", MD5.getMD5(Utils.getContent(tv_new)));
        params.put("OldPswd", MD5.getMD5(Utils.getContent(tv_old)));
        // This activity is passed as both callback and context, with request code 100001;
        // onSuccess receives that code but does not check it.
        XUitlsHttp.http().post(params, this, this, 100001);

    }

    @Override
    public void responseData1(HttpBean httpBean) {
        Log.e("DebugLog", httpBean.toString());
        if (httpBean.success) {
            Toast.makeText(this, "修改成功", Toast.LENGTH_SHORT).show();
            finish();
        }
    }


    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // The message is toasted either way. On failure the screen stays open so the user can
        // retry.
        Utils.toast(httpBean.message);
        if (httpBean.success) {
            finish();
        }

    }

    @Override
    public void onFail(Object result, int requestCode) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
