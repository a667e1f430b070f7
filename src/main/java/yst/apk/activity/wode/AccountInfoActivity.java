/*
 * Shows the merchant account summary fetched from the server and links to the screens that edit
 * it. onCreate wires the views, loads the avatar, posts interface 50101006 for the company and
 * registers with EventBus; the reply is parsed into bean and drawn by changeUI. The person row
 * opens AccountDetailsActivity with bean, and the SMS row opens SMSSinJFDialog, whose confirm
 * posts a new signature. The expiry row opens InvaliDateDialog, whose confirm asks for CALL_PHONE
 * before dialing the dialog's number. notifyData and the EventBus String event let other screens
 * trigger a refetch or an avatar reload.
 */
package yst.apk.activity.wode;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.dialog.InvaliDateDialog;
import yst.apk.dialog.SMSSinJFDialog;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.AccountInfoBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.NotifyData;
import yst.apk.utils.Utils;

public class AccountInfoActivity extends BaseActivity implements NotifyData {
    /**
     * Stays null until the first successful reply, which is why onClick guards the person and SMS
     * rows.
     */
    private AccountInfoBean bean;
    ImageView iv_imageID;
    TextView tv_shop_name;
    TextView shop_name;
    TextView tv_phone;
    TextView tv_addr;
    TextView tv_sms;

    TextView tv_fuwu;
    TextView tv_shop_sx;
    TextView tv_invilidate;

    TextView tv_name;
    TextView tv_sms_num;
    private InvaliDateDialog invalDialog;
    private SMSSinJFDialog smsDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info);
        initView();
        requestData1();
        EventBus.getDefault().register(this);

    }

    private void initView() {
        setTitle("账户信息");
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_fuwu = (TextView) findViewById(R.id.tv_fuwu);
        shop_name = (TextView) findViewById(R.id.shop_name);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        tv_addr = (TextView) findViewById(R.id.tv_addr);
        tv_sms = (TextView) findViewById(R.id.tv_sms);
        tv_sms_num = (TextView) findViewById(R.id.tv_sms_num);
        tv_shop_sx = (TextView) findViewById(R.id.tv_shop_sx);
        tv_invilidate = (TextView) findViewById(R.id.tv_invilidate);
        tv_shop_name = (TextView) findViewById(R.id.tv_shop_name);
        iv_imageID = (ImageView) findViewById(R.id.iv_imageID);
        // loadIcon ignores its argument, so null just loads the avatar for the company id.
        loadIcon(null);

        findViewById(R.id.ll_person).setOnClickListener(this);
        findViewById(R.id.ll_sms).setOnClickListener(this);
        findViewById(R.id.ll_invalidate).setOnClickListener(this);

    }

    private void changeUI() {
        // A failed reply leaves bean at its previous value, so the views keep their old text, or
        // the layout's text on first load.
        if (bean != null) {
            tv_name.setText(Utils.getContent(bean.getName()));
            tv_fuwu.setText(Utils.getContent(bean.getTradename()));
            // shop_name and tv_shop_name both show the login user name, and tv_addr and tv_shop_sx
            // both show the store name from SYSBeanStore.mdInfo, not from bean.
            shop_name.setText(Utils.getContent(SYSBeanStore.loginInfo.getUserName()));
            tv_phone.setText(Utils.getContent(bean.getPhoneno()));
            // A phone stored as the literal "undefined" is shown blank.
            if (Utils.getContent(bean.getPhoneno()).equals("undefined")) {
                tv_phone.setText("");
            }

            tv_addr.setText(Utils.getContent(SYSBeanStore.mdInfo.getNAME()));
            tv_sms.setText(Utils.getContent(bean.getSmsSign()));
            tv_sms_num.setText(Utils.getContent(bean.getSMSNumber()));
            tv_shop_sx.setText(Utils.getContent(SYSBeanStore.mdInfo.getNAME()));
            tv_invilidate.setText(Utils.getContent(bean.getInvalidDate()));
            tv_shop_name.setText(Utils.getContent(SYSBeanStore.loginInfo.getUserName()));
        }
    }


    /**
     * EventBus calls this for any posted String, for example "AccountDetailsActivity" after a
     * crop. The value is unused, and the image is reloaded from the fixed company URL.
     */
    @Subscribe
    public void loadIcon(String url) {
        Utils.ImageLoader(this, iv_imageID, "http://203.0.113.1:8080/resources/headimage/" + SYSBeanStore.loginInfo.getCompanyID() + ".png", R.drawable.ic_wdl);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_person:
                if (bean == null) break;
                Intent intent = new Intent(AccountInfoActivity.this, AccountDetailsActivity.class);
                intent.putExtra("AccountInfoBean", bean);
                startActivity(intent);
                break;

            case R.id.ll_invalidate:
                // The dialog gets this activity as its click listener, so its confirm button lands
                // in this switch as R.id.tv_sure_bh.
                invalDialog = new InvaliDateDialog(this, R.style.dialog_custom, this);
                invalDialog.show();
                break;
            case R.id.tv_sure_bh:
                // invalDialog is assigned only in the ll_invalidate case, so this branch relies on
                // that dialog having been shown first. The field keeps the instance after dismiss,
                // so getPermissionSuccess can still read getDhrxResult.
                getPermission(Manifest.permission.CALL_PHONE, "call");
                invalDialog.dismiss();
                break;
            case R.id.ll_sms:
                if (bean == null) break;
                smsDialog = new SMSSinJFDialog(this, R.style.dialog_custom, this, Utils.getContent(bean.getSmsSign() ));
                smsDialog.show();
                break;
            case R.id.tv_sure_jf:
                // requestSin reads smsDialog.getResult synchronously before dismiss, and changeSin
                // reads it again from the same kept instance.
                requestSin();
                smsDialog.dismiss();
                break;
        }
    }

    @Override
    public void getPermissionSuccess(Object requestFlag) {
        super.getPermissionSuccess(requestFlag);
        // Only the "call" flag dials; any other flag gets just the base class handling.
        if (requestFlag != null && requestFlag.equals("call")) {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + Utils.getContent(invalDialog.getDhrxResult())));
            startActivity(intent);
        }
    }

    void requestSin() {
        HashMap<String, String> params = new HashMap<>();
        // Resends the profile from bean with only SmsSign taken from the dialog and isChanageSign
        // set to "True". It uses the same interface code as the detail screen's save.
        params.put("InterfaceCode", "50101007");
        params.put("CompanyName", Utils.getContent(bean.getName()));
        params.put("TradeID", bean.getTradeid());
        params.put("LicenseNo", "");
        params.put("Linker", Utils.getContent(bean.getLinker()));
        params.put("PhoneNo", Utils.getContent(bean.getPhoneno()));
        params.put("Address", Utils.getContent(bean.getAddress()));
        params.put("SmsSign", Utils.getContent(smsDialog.getResult()));
        params.put("isChanageSign", "True");
        params.put("QQ", "");
        params.put("ProvinceID", "");
        params.put("CityID", "");
        params.put("DistrictID", "");
        params.put("IsUseSign", "");
        params.put("Remark", "");
        params.put("Companyid", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));

        XUitlsHttp.http().post(params, new NetCallBack() {
            @Override
            public void onSuccess(String result, int requestCode) {
                HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                changeSin(httpBean);
            }

            @Override
            public void onFail(Object result, int requestCode) {
            }
        }, this, 0);
    }

    private void changeSin(HttpBean httpBean) {
        Utils.toast(httpBean.message);
        if (httpBean.success) {
            // On success only the signature view changes, using the dialog's text; bean keeps the
            // old sign until the next fetch.
            tv_sms.setText(Utils.getContent(smsDialog.getResult()));

        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void requestData1() {
        // Paired with hideProgress at the start of responseData1.
        showProgress();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("InterfaceCode", "50101006");
        params.put("Companyid", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        XUitlsHttp.http().post(params, new NetCallBack() {
            @Override
            public void onSuccess(String result, int requestCode) {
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
        hideProgress();
        Log.e("DebugLog", httpBean.toString());
        if (httpBean.success) {
            // fastjson maps the content JSON onto AccountInfoBean.
            bean = JSON.parseObject(httpBean.content, AccountInfoBean.class);
        }
        changeUI();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so EventBus keeps no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    //----------------------------------------通知刷新数据
    @Override
    public void notifyData() {
        // Reached from AccountDetailsActivity through Utils.nodifyData after a save; it refetches
        // and redraws.
        requestData1();
    }
}
