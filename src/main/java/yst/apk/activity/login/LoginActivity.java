/*
 * Drives the login screen: it pre-fills the form from the first stored UserInfo row, then either
 * signs in with the typed credentials or first fetches a trial account and signs in with that.
 * Replies arrive in onSuccess and are routed by request code: 100003 (trial account) leads to
 * 100001 (login), and 100001 leads to 100002 (shop list). Results are kept in the static
 * SYSBeanStore fields and in the local database (UserInfo and ParameterSetting rows). clickMode is
 * set on each button press, and later steps read it to choose how the password is sent, which shop
 * is picked and which screen follows.
 */
package yst.apk.activity.login;

import android.Manifest;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import yst.apk.R;
import yst.apk.activity.New_MainActivity;
import yst.apk.activity.register.RegisterActivity;
import yst.apk.activity.register.SetPassWordActivity;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityLoginBinding;
import yst.apk.dialog.IndustryChooseDialog;
import yst.apk.dialog.InvaliDateDialog;
import yst.apk.dialog.ShopChooseDialog;
import yst.apk.javabean.dianpu.ParameterSetting;
import yst.apk.javabean.sysbean.CompanyConfig;
import yst.apk.javabean.sysbean.LoginInfo;
import yst.apk.javabean.sysbean.MDInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.sysbean.TYShopInfoBean;
import yst.apk.javabean.sysbean.UserInfo;
import yst.apk.jpush.TagAliasOperatorHelper;
import yst.apk.manager.DBManager;
import yst.apk.manager.ServerTimeHelper;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.SingletonPattern;
import yst.apk.utils.Utils;

public class LoginActivity extends BaseActivity implements NetCallBack {
    private ShopChooseDialog dialog;
    /**
     * Filled from the 100002 reply and read again by showDialogChoseShop.
     */
    List<MDInfo> shopList = null;
    /**
     * Opened in initLocalUserInfo and reused by saveLocalUserInfo and the industry listener; stays
     * null if opening the database threw.
     */
    private DbManager db;
    /**
     * First stored UserInfo row, or null if there is none; saveLocalUserInfo uses this to choose
     * between insert and update.
     */
    private UserInfo uInfo;
    /**
     * True while the password field is masked; the eye button flips it.
     */
    boolean isPwd = true;
    private InvaliDateDialog invalDialog;
    private ActivityLoginBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // The null tag means getPermissionSuccess does nothing extra for this request.
        getPermission(new String[]{Manifest.permission.READ_PHONE_STATE}, null);
        // Must run before initView, which reads uInfo to pre-fill the form.
        initLocalUserInfo();
        initView();
        initListner();
        SingletonPattern.getInstance();
    }

    private void initView() {
        if (null != uInfo) {
            mBinding.edtAuthCode.setText(Utils.getContent(uInfo.getAuthCode()));
            mBinding.edtUserCode.setText(Utils.getContent(uInfo.getUserCode()));
            mBinding.edtPassword.setText(Utils.getContent(uInfo.getPassword()));
        }
        mBinding.cbEye.setSelected(isPwd);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume; LoginInfoUtil reads this helper's time when it stamps loginTime.
        ServerTimeHelper.getInstance().init();
    }

    private void initLocalUserInfo() {
        try {
            db = x.getDb(DBManager.daoConfig);
            uInfo = db.findFirst(UserInfo.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    private void initListner() {
        mBinding.btnLogin.setOnClickListener(this);
        mBinding.btnEnjoy.setOnClickListener(this);
        mBinding.btnKf.setOnClickListener(this);
        mBinding.btnRegister.setOnClickListener(this);
        mBinding.btnSetPassWord.setOnClickListener(this);
        mBinding.cbEye.setOnClickListener(this);
    }

    /**
     * Stays -1 until a button is pressed. Trial mode (1) sends the password unhashed, takes the
     * first of any shops and shows the industry dialog; normal mode (2) hashes the password and
     * opens the main screen directly.
     */
    private int clickMode = -1;//1体验 2正常登录

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_Enjoy:
                clickMode = 1;
                requestTestZH();
                break;
            case R.id.btn_Login:
                clickMode = 2;
                toLogin(Utils.getContent(mBinding.edtAuthCode), Utils.getContent(mBinding.edtUserCode), Utils.getContent(mBinding.edtPassword));
                break;
            case R.id.btn_Register:
                // Request code 25123 is matched in onActivityResult to pre-fill the form after
                // registration.
                startActivityForResult(new Intent(this, RegisterActivity.class), 25123);
                break;
            case R.id.btn_SetPassWord:
                startActivity(new Intent(this, SetPassWordActivity.class));
                break;
            case R.id.btn_kf:
                showCallDialog();
                break;
            case R.id.cb_eye:
                // The field is switched between plain and masked text, and the selected state of
                // cbEye follows isPwd.
                if (isPwd) {
                    ((EditText) findViewById(R.id.edt_Password)).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isPwd = false;
                } else {
                    ((EditText) findViewById(R.id.edt_Password)).setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isPwd = true;
                }
                mBinding.cbEye.setSelected(isPwd);
                break;
            // This button lives in the customer-service dialog, which gets this activity as its
            // third constructor argument; the permission request is tagged "call" so that
            // getPermissionSuccess knows to dial.
            case R.id.tv_sure_bh:
                getPermission(Manifest.permission.CALL_PHONE, "call");
                invalDialog.dismiss();
                break;
        }
    }


    @Override
    public void getPermissionSuccess(Object o) {
        super.getPermissionSuccess(o);
        if (o != null) {
            // Only the "call" tag acts here. ACTION_DIAL opens the dialer with the number from
            // invalDialog filled in; it does not place the call.
            if (o.equals("call")) {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + Utils.getContent(invalDialog.getDhrxResult())));
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful registration returns the mobile number, which goes into the auth code
        // field, and the password; the user code is always set to "boss".
        if (requestCode == 25123) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String mobile = data.getStringExtra("MobileNo");
                    String password = data.getStringExtra("pwd");
                    mBinding.edtAuthCode.setText(mobile);
                    mBinding.edtUserCode.setText("boss");
                    mBinding.edtPassword.setText(password);
                }
            }
        }
    }

    /**
     * 联系客服
     */
    private void showCallDialog() {
        // The dialog is created on first use and reused afterwards.
        if (null == invalDialog) {
            invalDialog = new InvaliDateDialog(this, R.style.dialog_custom, this);
        }
        invalDialog.show();
        invalDialog.setTopTitle("联系客服");
    }


    /**
     * Only the auth code and user code are checked for empty text; an empty password is still
     * sent. The trial path also comes through here, with the credentials the server returned.
     */
    private void toLogin(String authCode, String userCode, String password) {
        if (authCode.equals("")) {
            Utils.toast("授权码不能空!");
            return;
        }
        if (userCode.equals("")) {
            Utils.toast("用户名不能空!");
            return;
        }
        // The reply comes back to onSuccess with request code 100001, which hides the progress
        // indicator.
        LoginInfoUtil.infoUtil.toLogin(this, this, this, authCode, userCode, clickMode, password);
        showProgress();
    }


    @Override
    public void onSuccess(String t, int requestCode) {
        // The success flag, content and message of the raw reply are read from this wrapper.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, t);

        if (requestCode == 100001) {
            hideProgress();
            if (httpBean.success) {
                // The local credentials are saved from the text fields before the reply body is
                // parsed.
                saveLocalUserInfo();
                //保存登录信息
                SYSBeanStore.loginInfo = JSON.parseObject(httpBean.content, LoginInfo.class);
                //保存CompanyConfig
                SYSBeanStore.companyConfig = JSON.parseObject(JSON.parseObject(httpBean.content).getString("CompanyConfig"), CompanyConfig.class);
                // The company modes are written to ParameterSetting before the shop list is
                // requested.
                initZTMS(SYSBeanStore.companyConfig);
                getMDInfo();
            } else {
                Utils.toast(httpBean.message);
            }
        } else if (requestCode == 100002) {
            if (httpBean.success) {
                JSONObject obj = JSON.parseObject(httpBean.content);
                shopList = JSON.parseArray(
                        obj.getJSONObject("PageData").getString("DataArr"),
                        MDInfo.class);

                // A shop is picked automatically in trial mode when there is any shop, and
                // otherwise only when there is exactly one. For example, trial with 3 shops takes
                // the first, normal with 1 shop takes that one, normal with 3 shops opens the
                // chooser, and normal with 0 shops reaches the chooser, which only shows a toast.
                if ((clickMode == 1 && (shopList != null && shopList.size() > 0)) || (shopList != null && shopList.size() == 1)) {
                    SYSBeanStore.mdInfo = shopList.get(0);
                    SYSBeanStore.loginInfo.setShopID(SYSBeanStore.mdInfo.getID());
                    // A shop whose isInvalid() returns false is reported as expired, and login
                    // stops without navigating.
                    if (!SYSBeanStore.mdInfo.isInvalid()) {
                        Utils.toast(SYSBeanStore.mdInfo.getNAME() + "已过期，请及时续费！");
                        return;
                    }
                    toHeadPage();
                } else {
                    showDialogChoseShop();
                }
            } else {
                Utils.toast(httpBean.message);
            }
        } else if (requestCode == 100003) {//火速体验帐号
            // A failed trial-account request ends the flow here; otherwise the returned
            // credentials go through the normal toLogin path with clickMode still 1.
            if (!httpBean.success) {
                hideProgress();
                Utils.toast(httpBean.message);
                return;
            }
            TYShopInfoBean bean = JSON.parseObject(httpBean.content, TYShopInfoBean.class);
            toLogin(bean.getAuthCode(), bean.getUserCode(), bean.getPassword());
        }
    }

    /**
     * Copies the order mode and desk mode from the company config into the single ParameterSetting
     * row, creating the row if there is none. Database errors are ignored.
     */
    private void initZTMS(CompanyConfig companyConfig) {
        try {
            DbManager db = x.getDb(DBManager.daoConfig);
            ParameterSetting setting = db.findFirst(ParameterSetting.class);
            if (setting == null) {
                setting = new ParameterSetting();
            }
            setting.setConsumeMode(companyConfig.getORDERMODE());
            setting.setDeskMode(companyConfig.getDESKMODE());
            db.saveOrUpdate(setting);
        } catch (DbException e) {

        }
    }


    @Override
    public void onFail(Object t, int requestCode) {
        hideProgress();
    }

    /**
     * Every field except the interface code is sent as an empty string; the reply is handled under
     * request code 100003.
     */
    private void requestTestZH() {
        Map<String, String> param;
        param = new HashMap<>();
        param.put("InterfaceCode", "50101003");
        param.put("authCode", "");
        param.put("isPay", "");
        param.put("isShowReg", "");
        param.put("password", "");
        param.put("userCode", "");
        param.put("versionText", "");
        XUitlsHttp.http().post(param, this, this, 100003);
        showProgress();
    }

    /**
     * 门店选择
     */
    private void showDialogChoseShop() {
        if (null == shopList || shopList.size() == 0) {
            Utils.toast("没有门店可选择");
            return;
        }
        // The first shop is marked checked each time, before the list is handed to the dialog.
        shopList.get(0).setCheck(true);
        // The dialog and its callback are built only once, then reused on later calls with fresh
        // data.
        if (null == dialog) {
            dialog = new ShopChooseDialog(this, R.style.dialog_custom, new ShopChooseDialog.ShopDialogBack() {
                @Override
                public void backData(MDInfo shopInfo) {
                    // The same expiry rule as the automatic path: the toast is shown and no
                    // navigation happens.
                    if (!shopInfo.isInvalid()) {
                        Utils.toast(shopInfo.getNAME() + "已过期，请及时续费！");
                        return;
                    }
                    SYSBeanStore.mdInfo = shopInfo;
                    SYSBeanStore.loginInfo.setShopID(SYSBeanStore.mdInfo.getID());
                    // Only the chooser path sets the shop name on loginInfo.
                    SYSBeanStore.loginInfo.setShopName(SYSBeanStore.mdInfo.getSHOPNAME());
                    toHeadPage();
                }
            });
        }
        dialog.show();
        dialog.setData(shopList);
    }

    /**
     * 登录成功进入主界面
     */
    private void toHeadPage() {
        // The push tag is registered with the chosen shop ID before either branch runs.
        initJPush(SYSBeanStore.loginInfo.getShopID());
        if (clickMode == 1) {
            SYSBeanStore.loginInfo.setTy(true);
            //如果是体验 展示选择行业对话框，只有正常登陆不需要
            showDialogChoseIndustry();
        } else {
            // Normal login copies the entered auth code and user code onto loginInfo before
            // opening the main screen.
            SYSBeanStore.loginInfo.setAuthCode(Utils.getContent(mBinding.edtAuthCode));
            SYSBeanStore.loginInfo.setBoss(Utils.getContent(mBinding.edtUserCode));
            startActivity(new Intent(this, New_MainActivity.class));
        }
    }

    /**
     * 获取门店信息
     */
    private void getMDInfo() {
        // The reply is handled under request code 100002. The second "userid" put replaces the
        // first with the raw getUserID value, which is not passed through Utils.getContent.
        Map<String, String> param = new HashMap<>();
        param.put("InterfaceCode", "50101023");
        param.put("Companyid", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        param.put("userid", Utils.getContent(SYSBeanStore.loginInfo.getUserID()));
        param.put("Filterstr", "");
        param.put("PN", "1");
        param.put("PageData", "1");
        param.put("ClientType", "1");
        param.put("userid", SYSBeanStore.loginInfo.getUserID());
        param.put("isinvalid", "0");
        XUitlsHttp.http().post(param, this, this, 100002);
    }

    /**
     * 体验 选择行业后进入主页
     */
    private void showDialogChoseIndustry() {
        // A new industry dialog is built on each call.
        IndustryChooseDialog dialog = new IndustryChooseDialog(this, R.style.dialog_custom);
        dialog.setOnIndustrySelectedListener(new IndustryChooseDialog.OnIndustrySelectedListener() {
            @Override
            public void industrySelected(int mode) {
                //选择餐饮或者零售后更改消费模式
                try {
                    // The chosen mode replaces the consume mode that initZTMS wrote from the
                    // company config.
                    ParameterSetting ps = db.findFirst(ParameterSetting.class);
                    if (ps == null) {
                        ps = new ParameterSetting();
                    }
                    ps.setConsumeMode(mode);
                    db.saveOrUpdate(ps);
                } catch (DbException e) {

                }

                startActivity(new Intent(getApplication(), New_MainActivity.class));
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 保存本地用基本信息到数据库
     */
    private void saveLocalUserInfo() {
        try {
            // With no stored row a new UserInfo is inserted; otherwise the existing row is
            // updated. Both take their values from the current text fields.
            if (uInfo == null) {//第一次保存用户信息
                UserInfo userInfo = new UserInfo();
                userInfo.setAuthCode(Utils.getContent(mBinding.edtAuthCode));
                userInfo.setPassword(Utils.getContent(mBinding.edtPassword));
                userInfo.setUserCode(Utils.getContent(mBinding.edtUserCode));
                db.save(userInfo);
            } else {
                uInfo.setAuthCode(Utils.getContent(mBinding.edtAuthCode));
                uInfo.setPassword(Utils.getContent(mBinding.edtPassword));
                uInfo.setUserCode(Utils.getContent(mBinding.edtUserCode));
                db.saveOrUpdate(uInfo);
            }
        } catch (DbException e) {
        }
    }

    @Override //连续点击两次退出
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press within 2000 ms of the previous one closes the screen. For example, the
        // first press at t=10000 shows the toast and sets exitTime; a second press at t=11500
        // gives a gap of 1500, which is not over 2000, so finish() runs. Because exitTime starts
        // at 0, the first press always shows the toast.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private long exitTime = 0;

    /**
     * Registers a single tag (the given shop ID), not an alias. The shared sequence is incremented
     * before it is passed on, so each call gets a new number.
     */
    public void initJPush(String el) {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 2;
        HashSet<String> set = new HashSet<>();
        set.add(el);
        tagAliasBean.tags = set;
        tagAliasBean.isAliasAction = false;
        TagAliasOperatorHelper.getInstance().handleAction(getApplicationContext(), ++TagAliasOperatorHelper.sequence, tagAliasBean);
    }
}
