/*
 * Shows the about screen: a version string added to a text view and a tappable number label that
 * leads to a phone call. Tapping the label opens CallPhoneDialog, whose button asks the base class
 * for CALL_PHONE. A granted permission opens the dialer with the label's text, and a refusal shows
 * a toast. The file also builds a request with interface code 2100112 for the login company; its
 * reply goes through responseData1, which ends by calling changeUI.
 */
package yst.apk.activity.wode;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.dialog.CallPhoneDialog;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

public class AccountAboutActivity extends BaseActivity {

    private TextView tv_shop_name;
    private TextView tv_bb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_about);
        initView();
        changeUI();
        setTitle("关于我们");
    }

    private void initView() {
        tv_bb = (TextView) findViewById(R.id.tv_bb);
        // append is used rather than setText, so the text already in the layout stays in front of
        // the version string.
        tv_bb.append(Utils.getVersionText(getApplicationContext()));
        tv_shop_name = (TextView) findViewById(R.id.tv_shop_name);
         // The activity itself is the listener, and onClick picks the action by view id.
         findViewById(R.id.tv_shop_name).setOnClickListener(this);

    }

    private void changeUI() {
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_shop_name:
                callPhone();
                break;
        }
    }

    public void callPhone(){
       // The dialog shows the label's text as read through Utils.getContent. Its button does not
       // dial; it only asks for permission, so dialing happens in getPermissionSuccess.
       final CallPhoneDialog callDiallog = new CallPhoneDialog(this, Utils.getContent(tv_shop_name.getText().toString()));
        callDiallog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty-string flag comes back unchanged to getPermissionSuccess or
                // getPermissionFail, and neither of them reads it here.
                getPermission(Manifest.permission.CALL_PHONE, "");
            }
        });
        callDiallog.show();
    }


    @Override
    public void getPermissionFail(String[] requestPermission, Object requestFlag) {
        Utils.toast("获取权限失败，请重试");


    }

    @Override
    public void getPermissionSuccess(Object requestFlag) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // Spaces are removed before building the tel: Uri, so a label such as "400 123 4567" dials
        // "tel:4001234567". ACTION_DIAL only fills in the dialer and does not place the call.
        intent.setData(Uri.parse("tel:" + Utils.getContent(tv_shop_name.getText().toString()).replace(" ", "")));
        startActivity(intent);

    }



    @Override
    public void requestData1() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("InterfaceCode", "2100112");
        // Only the company id carries a value; every other key below is present with an empty
        // string.
        params.put("Companyid", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));

        params.put("SMSAddCount", "");
        params.put("SMSAddNumber", "");
        params.put("SMSSendNumber", "");
        params.put("SMSNumber", "");

        params.put("InvalidDate", "");
        params.put("ProductCode", "");
        params.put("ProductName", "");
        params.put("ProductRemark", "");
        params.put("ShopNumber", "");

        params.put("SmsSign", "");
        params.put("IsUseSign", "");
        params.put("CardMode", "");
        params.put("name", "");
        params.put("authcode", "");
        params.put("tradeid", "");
        params.put("shopnumber", "");
        params.put("tradename", "");
        params.put("phoneno", "");
        params.put("linker", "");
        params.put("address", "");
        XUitlsHttp.http().post(params, new NetCallBack() {
            @Override
            public void onSuccess(String result, int requestCode) {
                // The raw reply string is wrapped in an HttpBean built with FLAGSUCCESS and handed
                // to responseData1.
                HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                responseData1(httpBean);
            }

            @Override
            public void onFail(Object result, int requestCode) {
            }
        }, this, 0);
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        if (httpBean.success) {
            String content = httpBean.content;
        }
        changeUI();
    }
}
