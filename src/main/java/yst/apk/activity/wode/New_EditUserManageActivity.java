/*
 * Adds a new account or edits an existing one, then saves it through a chain of server requests.
 * An add saves the name, account and hashed password first, then reuses the edit steps with the
 * returned id. The chain uploads document permissions, then shop permissions, then the status and
 * name record. Each step runs only when its data exists, and the next step starts from the
 * previous response in onSuccess or responseData1. The screen is in edit mode when a
 * UserManagerBean arrives in the intent. It is in add mode when that bean is absent.
 */
package yst.apk.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.dialog.PWDResetDialog;
import yst.apk.javabean.sysbean.MDInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.QXBean;
import yst.apk.javabean.wode.ShopBean;
import yst.apk.javabean.wode.UPQXBean;
import yst.apk.javabean.wode.UserManagerBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.MD5;
import yst.apk.utils.Utils;

/**
 * 账号管理-编辑
 */

public class New_EditUserManageActivity extends BaseActivity implements
        NetCallBack {
    private EditText mEt_Name, mEt_No, mEt_PassWord;
    private TextView mTv_Reset, mTv_Permissions, mTv_Shop;
    private LinearLayout mLl_Permissions, mLl_Shop, mLl_Status, mLl_PassWord;
    private CheckBox mCb_Status;
    private Button mBt_save;
    /**
     * Permissions returned by the permission screen (request 12346); while null, saving skips the
     * permission upload and goes straight to the shop step.
     */
    private List<QXBean> qxBeans;
    /**
     * Shops returned by the shop screen (request 12349); while null, saving skips the shop upload
     * and goes straight to the status step.
     */
    private List<ShopBean> shopBeans;
    /**
     * Null means add mode; after a successful add it is replaced by a fresh bean holding only the
     * new id, so the later steps can post against that id.
     */
    private UserManagerBean userBean;
    private PWDResetDialog dialog;

    /**
     * Of these, only userID is assigned here, from the add response, and requestIsUse compares it
     * with userBean's id.
     */
    private String userID, idcardno, code, name, sex, phone, remark, position,
            shopid, shopname;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_edit_usermanage);
        initToolBar();
        // May be null, which is what puts bindView and onClick on the add path.
        userBean = (UserManagerBean) getIntent().getSerializableExtra(
                "UserManagerBean");
        bindView();
    }

    private void bindView() {
        mEt_Name = (EditText) findViewById(R.id.et_Name);
        mEt_No = (EditText) findViewById(R.id.et_No);
        mEt_PassWord = (EditText) findViewById(R.id.et_PassWord);
        mTv_Reset = (TextView) findViewById(R.id.tv_Reset);
        mLl_Permissions = (LinearLayout) findViewById(R.id.ll_Permissions);
        mTv_Permissions = (TextView) findViewById(R.id.tv_Permissions);
        mLl_Shop = (LinearLayout) findViewById(R.id.ll_Shop);
        mLl_Status = (LinearLayout) findViewById(R.id.ll_Status);
        mLl_PassWord = (LinearLayout) findViewById(R.id.ll_PassWord);

        mTv_Shop = (TextView) findViewById(R.id.tv_Shop);
        mCb_Status = (CheckBox) findViewById(R.id.cb_Status);
        mBt_save = (Button) findViewById(R.id.bt_save);

        // In edit mode the stored password is never shown: the field is disabled and shows a mask,
        // and a new password can only be set through the reset dialog.
        if (userBean != null) {//编辑
            setTitle("账户/权限编辑");
            mTv_Reset.setVisibility(View.VISIBLE);
            mLl_Status.setVisibility(View.VISIBLE);
            mEt_PassWord.setEnabled(false);
            mEt_Name.setText(userBean.getUSERNAME());
            mEt_No.setText(userBean.getUSERCODE());
            mEt_PassWord.setText("******");
            // Admin accounts are shown with all rights and every input is disabled; onClick also
            // refuses to save them.
            if (userBean.getISADMIN()) {//是boss
                mTv_Permissions.setText("已有全部权限");
                mTv_Shop.setText("可操作全部店铺");
                mEt_Name.setEnabled(false);
                mEt_No.setEnabled(false);
                mLl_PassWord.setEnabled(false);
                mLl_Permissions.setEnabled(false);
                mLl_Shop.setEnabled(false);
                mLl_Status.setEnabled(false);
                mCb_Status.setEnabled(false);
            } else {//不是boss
                mTv_Permissions.setText("单据权限" + userBean.getPURVIEWCOUNT() + "项");
                mTv_Shop.setText("店铺权限" + userBean.getSHOPCOUNT() + "项");
            }
            // The checkbox means "enabled", so it is the inverse of ISSTOP; requestIsUse inverts
            // it back when sending.
            if(userBean.getISSTOP()){
                mCb_Status.setChecked(false);
            }else{
                mCb_Status.setChecked(true);
            }
            // The password row gets a listener only in edit mode, so in add mode tapping it does
            // nothing and the password is typed directly.
            mLl_PassWord.setOnClickListener(this);
        } else {//新增
            setTitle("新增账户");
        }

        mLl_Permissions.setOnClickListener(this);
        mLl_Shop.setOnClickListener(this);
        mBt_save.setOnClickListener(this);

        // The activity is passed as the dialog's third argument; the dialog's confirm view
        // (tv_sure_jf) is handled in onClick below.
        dialog = new PWDResetDialog(this, R.style.dialog_custom, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_save:
                // A new account goes through the add request first, whose response starts the same
                // upload chain used by edits.
                if (userBean == null) {//新增保存
                    requestAddData();
                } else {//编辑保存
                    if(userBean.getISADMIN()){
                        Utils.toast("boss账号不可更改");
                    }else {
                        requestData1();
                    }
                }
                break;
            case R.id.ll_Permissions:
                // The current permission list is passed in so the permission screen can show what
                // was already picked; the result comes back in onActivityResult with code 12346.
                Intent i1 = new Intent(this, New_ExpandListActivity1.class);
                i1.putExtra("UserManagerBean", userBean);
                i1.putExtra("qxList", (ArrayList) qxBeans);
                startActivityForResult(i1, 12346);
                break;
            case R.id.ll_Shop:
                Intent i2 = new Intent(this, New_ShopListActivity.class);
                i2.putExtra("UserManagerBean", userBean);
                startActivityForResult(i2, 12349);
                break;
            case R.id.ll_PassWord:
                dialog.show();
                break;
            // Confirm in the reset dialog copies the dialog's result into the password field and
            // sends it at once, independent of the save button.
            case R.id.tv_sure_jf:
                dialog.cancel();
                mEt_PassWord.setText(dialog.getResult());
                changePWD();
                break;
            default:
                break;
        }

    }

    /**
     * Sends the new password as an MD5 hash for the edited user. It uses its own callback, so the
     * shared flag 100001 never reaches this activity's onSuccess.
     */
    private void changePWD() {
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "20660617");
        map.put("Companyid", SYSBeanStore.loginInfo.getCompanyID());
        map.put("UserID", Utils.getContent(userBean.getUSERID()));
        map.put("Password", MD5.getMD5(mEt_PassWord.getText().toString().trim()));

        XUitlsHttp.http().post(map, new NetCallBack() {
            @Override
            public void onSuccess(String result, int flag) {
                Utils.toast(new HttpBean(HttpBean.FLAGSUCCESS, result).message);
            }

            // Failures are ignored here, so the field keeps the new text even if the server did
            // not accept it.
            @Override
            public void onFail(Object error, int flag) {
            }
        }, this, 100001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 12348 is not started in this class; its result only sets shopid.
        if (requestCode == 12348 && resultCode == RESULT_OK) {
            MDInfo bean = (MDInfo) data.getSerializableExtra("MDInfoBean");
            shopid = bean.getSHOPID();
        } else if (requestCode == 12346 && resultCode == RESULT_OK) {
            // A missing extra sets the list to null, which makes the next save skip the permission
            // upload.
            qxBeans = (List<QXBean>) data.getSerializableExtra("QXBean");
            if (qxBeans != null) {
                mTv_Permissions.setText("单据权限" + qxBeans.size() + "项");
            }
        } else if (requestCode == 12349 && resultCode == RESULT_OK) {
            shopBeans = (List<ShopBean>) data
                    .getSerializableExtra("ShopBean");
            if (shopBeans != null) {
                mTv_Shop.setText("店铺权限" + shopBeans.size() + "项");
            }
        }
    }

    @Override
    public void handlerMessage(Message msg) {
        // Only message 12347 is handled: the toast shows the server message, and on success the
        // screen closes with RESULT_OK.
        if (msg.what == 12347) {
            HttpBean bean = (HttpBean) msg.obj;
            if (bean.success) {
                Utils.toast(bean.message);
                setResult(RESULT_OK);
                finish();
            } else {
                Utils.toast(bean.message);
            }
        }
    }

    /**
     * 保存
     */
    private void requestAddData() {
        // Name, account and password are checked in that order, and the first empty one stops the
        // save with its own prompt.
        if (TextUtils.isEmpty(mEt_Name.getText().toString().trim())) {
            Utils.toast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(mEt_No.getText().toString().trim())) {
            Utils.toast("请输入账号");
            return;
        }
        if (TextUtils.isEmpty(mEt_PassWord.getText().toString().trim())) {
            Utils.toast("请输入密码");
            return;
        }
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "50101015");
        map.put("Companyid", SYSBeanStore.loginInfo.getCompanyID());
        // The user id is sent empty so the server creates a new account; new accounts are always
        // created as non-admin.
        map.put("userid", "");
        map.put("usercode", mEt_No.getText().toString().trim());
        map.put("username", mEt_Name.getText().toString().trim());
        map.put("password", MD5.getMD5(mEt_PassWord.getText().toString().trim()));
        map.put("isadmin", "false");

        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void onSuccess(String result, int flag) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (flag) {
            // Add response: the new id is read from the content JSON's "id" key and becomes the
            // target of the remaining steps.
            case 100001:
                if (bean.success) {
                    userID = JSONObject.parseObject(bean.content).getString(
                            "id");
                    userBean = new UserManagerBean();
                    userBean.setUSERID(userID);
                    requestData1();
                } else {
                    hideProgress();
                    Utils.toast(bean.message);
                }
                break;
            // The permission response always moves on to the shop step, whether it succeeded or
            // failed.
            case 100002:
                responseData1(bean);
                break;
            // The shop response always moves on to the status step, even after a failure.
            case 100003:
                if (bean.success) {
                    Utils.toast(bean.message);
                } else {
                    Utils.toast(bean.message);
                    hideProgress();
                }
                requestIsUse();
                break;
            case 100004:
                postIsUse(bean);
                break;
            default:
                break;
        }
    }

    /**
     * Any failed request in the chain ends it here: progress is hidden and nothing further is
     * sent.
     */
    @Override
    public void onFail(Object error, int flag) {
        hideProgress();
        Utils.toast("网络请求失败");
    }

    @Override
    public void requestData1() {//权限上传
        // Without chosen permissions this step is skipped, and the chain continues with
        // requestShop.
        if (qxBeans == null) {
            requestShop();
            return;
        }
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "50101020");
        // For a new account this is the id from the add response; for an edit it is the id from
        // the passed bean.
        map.put("UserID", userBean.getUSERID());
        map.put("List", getUpStr());
        XUitlsHttp.http().post(map, this, this, 100002);
    }

    /**
     * Builds one entry per chosen permission, each with the login company, the permission's FUNID
     * and IsPurview 1.
     */
    private String getUpStr() {
        List<UPQXBean> list = new ArrayList<UPQXBean>();
        for (int i = 0; i < qxBeans.size(); i++) {
            QXBean bean1 = qxBeans.get(i);
            UPQXBean bean = new UPQXBean();
            bean.setCompanyID(SYSBeanStore.loginInfo.getCompanyID());
            bean.setFunID(bean1.getFUNID());
            bean.setIsPurview(1);
            list.add(bean);
        }
        // PascalNameFilter upper-cases the first letter of each property name in the JSON, so keys
        // come out as e.g. "FunID".
        return JSON.toJSONString(list, new PascalNameFilter(), new SerializerFeature[0]);
    }

    @Override
    public void responseData1(HttpBean bean) {
        Log.e("wangqin",bean.toString());
        if (bean.success) {
            Utils.toast(bean.message);
        } else {
            Utils.toast(bean.message);
        }
        requestShop();
    }

    /**
     * 店铺权限
     */
    private void requestShop() {
        // Without a chosen shop list the upload is skipped and the chain goes on to the status
        // step.
        if (shopBeans == null) {
            requestIsUse();
            return;
        }
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "50101021");
        map.put("userid", userBean.getUSERID());
        map.put("Companyid", SYSBeanStore.loginInfo.getCompanyID());
        map.put("list", getShopIdList());
        // The logged-in user is sent as the writer of the change.
        map.put("writer", SYSBeanStore.loginInfo.getUserID());

        XUitlsHttp.http().post(map, this, this, 100003);
    }

    /**
     * Last step of the chain: it sends the status, name and admin flag, or it closes the screen
     * directly when there is no account or the account was just created.
     */
    private void requestIsUse() {
        if (userBean == null) {
            hideProgress();
            back();
            return;
        }

        // 新增账户时用户即为刚创建的账户，无需再提交状态
        if (userBean.getUSERID() == userID) {
            hideProgress();
            back();
            return;
        }

        HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "50101016");
        map.put("UserID", Utils.getContent(userBean.getUSERID()));
        map.put("Companyid",
                Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        map.put("UserCode",
                Utils.getContent(mEt_No.getText().toString().trim()));
        // IsStop is the inverse of the checkbox: a checked box (enabled) is sent as IsStop false.
        map.put("IsStop", Utils.getContent(!mCb_Status.isChecked()));
        map.put("UserName",
                Utils.getContent(mEt_Name.getText().toString().trim()));
        map.put("IsAdmin", Utils.getContent(userBean.getISADMIN()));
        XUitlsHttp.http().post(map, this, this, 100004);
    }

    /**
     * Ends the chain: on success the screen closes through back(); on failure it stays open so the
     * user can retry.
     */
    private void postIsUse(HttpBean bean) {
        hideProgress();
        if (bean.success) {
            Utils.toast(bean.message);
            back();
        } else {
            Utils.toast(bean.message);
        }
    }

    private void back() {
        Intent intent = new Intent();
        // The caller receives status "1" along with RESULT_OK.
        intent.putExtra("status", "1");
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Turns the chosen shops into a list of single-key maps, e.g. shops "A" and "B" become
     * [{"ShopID":"A"},{"ShopID":"B"}].
     */
    private String getShopIdList() {
        List<Map<String, String>> list = new LinkedList<Map<String, String>>();
        for (int i = 0; i < shopBeans.size(); i++) {
            Map<String, String> map = new LinkedHashMap<String, String>();
            map.put("ShopID", shopBeans.get(i).getSHOPID());
            list.add(map);
        }
        return JSON.toJSONString(list, new PascalNameFilter(), new SerializerFeature[0]);
    }
}
