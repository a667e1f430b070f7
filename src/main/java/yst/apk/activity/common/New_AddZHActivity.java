/*
 * Form for creating, editing, deleting and setting the default payment account. An account passed
 * in the "mode" extra switches the form to edit mode: it shows the delete button and the default
 * checkbox and fills in the name and remark. Save, delete and set-default each post to their own
 * interface code with their own request code, and the activity is the callback for all of them, so
 * onSuccess branches on that code. Accounts whose remark contains "系统内置" are built-in: their name,
 * remark and delete button are locked, and saving can only make them the default.
 */
package yst.apk.activity.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import java.util.HashMap;
import java.util.LinkedHashMap;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.baobiao.ChoosePayModeBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 新建 / 编辑页面
 */
public class New_AddZHActivity extends BaseActivity implements NetCallBack {

    private EditText ed_name;
    private EditText ed_bz;
    private CheckBox cbStatus;
    private Button btn;
    private Button btn_delete;
    /**
     * The account being edited, or null when creating; the delete and set-default requests read
     * its ID.
     */
    private ChoosePayModeBean netData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_zh);
        netData = (ChoosePayModeBean) getIntent().getSerializableExtra("mode");
        initView();
        setTitle("新增账户");
    }

    private void initView() {
        ed_name =  findViewById(R.id.ed_name);
        ed_bz =  findViewById(R.id.ed_bz);
        cbStatus =  findViewById(R.id.cbStatus);
        btn =  findViewById(R.id.btn);
        btn_delete =  findViewById(R.id.btn_delete);
        btn.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        if (netData != null) {
            setTitle("编辑账户");
            btn.setText("保存");
            btn_delete.setVisibility(View.VISIBLE);
            cbStatus.setVisibility(View.VISIBLE);
            //系统内置账户的备注包含字符串“系统内置”
            if (netData.getREMARK() != null && netData.getREMARK().contains("系统内置")) {
                ed_name.setEnabled(false);
                ed_bz.setEnabled(false);
                btn_delete.setClickable(false);
                // The appended "不可修改" becomes part of the shown remark, but built-in accounts
                // never send the remark, because checkData does not call requestData1 for them.
                ed_bz.setText(netData.getREMARK() + "不可修改");
            } else {
                ed_bz.setText(netData.getREMARK());//备注
            }
            ed_name.setText(netData.getNAME());//名称
            // An account that is already the default opens with the box ticked.
            if (netData.getISDEF().equals("1")) {
                cbStatus.setChecked(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                checkData();
                break;
            case R.id.btn_delete:
                deleteData();
                break;
        }
    }

    private void checkData() {
        String name = ed_name.getText().toString().trim();
        String bz = ed_bz.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Utils.toast("请输入名称");
            return;
        }
        //此账户为内置账户的时候
        if (netData != null && netData.getREMARK() != null && netData.getREMARK().contains("系统内置")) {
            // For a built-in account the edited fields are ignored, and saving with the box
            // unticked does nothing, not even a message.
            if (cbStatus.isChecked()) {
                //设为默认结算方式
                requestData2();
            } else {
                return;
            }
        } else {
            //否则,进行基本修改
            requestData1();
        }
    }

    //onClick可能需要数次http请求，这里用回调区分
    @Override
    public void onSuccess(String result, int requestCode) {
        // Request code 100001 is the add/edit save, 100002 is set-default and 100003 is delete;
        // any other code is ignored.
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (requestCode == 100001) {
            //添加/修改账户
            responseData1(httpBean);
        } else if (requestCode == 100002) {
            //默认结算方式
            Utils.toast(httpBean.message);
            if (httpBean.success) {
                // Once the server accepts the new default, the cached company config is updated
                // here, so the new payment type ID and name are available without reloading.
                SYSBeanStore.companyConfig.setPAYTYPEID(netData.getID());
                SYSBeanStore.companyConfig.setPAYTYPENAME(ed_name.getText().toString().trim());
                setResult(RESULT_OK);
                finish();
            }
        } else if (requestCode == 100003) {
            //删除
            hideProgress();
            Utils.toast(httpBean.message);
            if (httpBean.success) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        // All three requests share this handler, so any failure shows the same message and leaves
        // the form open.
        hideProgress();
        Utils.toast("请求失败");
    }

    /**
     * 确定 添加/修改 基本信息
     */
    @Override
    public void requestData1() {
        showProgress();
        // LinkedHashMap keeps the parameters in the order they are put.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "50102010503");
        map.put("ID", netData != null ? netData.getID() : "");
        map.put("Name", ed_name.getText().toString().trim());
        map.put("Remark", Utils.getContent(ed_bz));
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, this, New_AddZHActivity.this, 100001);
    }

    @Override
    public void responseData1(HttpBean bean) {
        hideProgress();
        Utils.toast(bean.message);
        if (bean.success) {
            // The set-default request goes out only when the box is ticked. The screen then
            // finishes at once without waiting for that reply.
            if (cbStatus.isChecked()) {
                requestData2();
            }
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 设为默认结算
     */
    private void requestData2() {
        // Sends the ID of the account passed in as "mode"; no progress indicator is shown for this
        // request.
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "50102010505");
        map.put("ID", Utils.getContent(netData.getID()));
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, this, New_AddZHActivity.this, 100002);
    }

    /**
     * 删除
     */
    private void deleteData() {
        // The delete button is only made visible when an account was passed in, so this runs in
        // edit mode.
        showProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "50102010504");
        map.put("ID", Utils.getContent(netData.getID()));
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, this, New_AddZHActivity.this, 100003);
    }
}
