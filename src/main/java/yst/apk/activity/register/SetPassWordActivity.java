/*
 * Resets a password through two server calls made from one click handler. The code button asks for
 * an SMS code, and the confirm button sends the mobile, the code and the MD5 of the new password.
 * The request codes 100001 and 100002 let onSuccess tell the two replies apart.
 */
package yst.apk.activity.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.MD5;
import yst.apk.utils.Utils;

/**
 * 忘记密码: sets a new password for the boss of the company registered with this mobile, once the SMS code
 * sent to it (50101001, as at registration) is given back (50101004).
 */
public class SetPassWordActivity extends BaseActivity implements NetCallBack {
    private EditText edMobile, edCode, edPwd, edPwd2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        setTitle("忘记密码");
        edMobile = (EditText) findViewById(R.id.ed_mobile);
        edCode = (EditText) findViewById(R.id.ed_code);
        edPwd = (EditText) findViewById(R.id.ed_pwd);
        edPwd2 = (EditText) findViewById(R.id.ed_pwd2);
        findViewById(R.id.tv_get_code).setOnClickListener(this);
        findViewById(R.id.tv_sure).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String mobile = Utils.getContent(edMobile);
        // The 11-character check guards both buttons, and it tests only the length, not which
        // characters were typed.
        if (mobile.length() != 11) {
            Utils.toast("请输入正确的手机号码");
            return;
        }
        Map<String, String> param = new HashMap<>();
        if (v.getId() == R.id.tv_get_code) {
            param.put("InterfaceCode", "50101001");
            param.put("MobileNo", mobile);
            param.put("verifycode", "");
            XUitlsHttp.http().post(param, this, this, 100001);
            return;
        }
        if (TextUtils.isEmpty(Utils.getContent(edCode))) {
            Utils.toast("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(Utils.getContent(edPwd))) {
            Utils.toast("请输入新密码");
            return;
        }
        // The two entries must match exactly; this check runs only after both the code and the
        // password are present.
        if (!Utils.getContent(edPwd).equals(Utils.getContent(edPwd2))) {
            Utils.toast("两次输入的密码不一致");
            return;
        }
        param.put("InterfaceCode", "50101004");
        param.put("MobileNo", mobile);
        param.put("Code", Utils.getContent(edCode));
        // Only the MD5 hash of the new password is sent, not the typed text.
        param.put("Password", MD5.getMD5(Utils.getContent(edPwd)));
        XUitlsHttp.http().post(param, this, this, 100002);
        showProgress();
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        hideProgress();
        // HttpBean parses the reply; a failure of either request shows the server's message.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (!bean.success) {
            Utils.toast(bean.message);
        } else if (requestCode == 100001) {
            Utils.toast("验证码已发送");
        } else {
            Utils.toast("密码已重置，请用新密码登录");
            // After a successful reset the screen closes and returns to the screen that started
            // it.
            finish();
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        hideProgress();
        // A network failure shows the error as text and keeps the entries, so the user can try
        // again.
        Utils.toast(String.valueOf(error));
    }
}
