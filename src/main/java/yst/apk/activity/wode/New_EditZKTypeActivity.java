/*
 * Edits a discount type and can make it the company default, or deletes it. User-defined types are
 * validated and saved first; if the default box is checked, the save response then triggers the
 * set-default request. Built-in types skip the save and go straight to set-default. The
 * set-default response also updates the in-memory company config. Responses from all three
 * requests are routed by flag in onSuccess.
 */
package yst.apk.activity.wode;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.LinkedHashMap;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.common.DiscountTypeBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 收银设置-编辑/新增折扣类型
 */
public class New_EditZKTypeActivity extends BaseActivity
        implements NetCallBack{
    private EditText mEt_zkname, mEt_zknum;
    private TextView btn_delete, btn_save;
    private DiscountTypeBean disBean;
    /**
     * Stays "true" unless the passed bean says otherwise, so with no bean the name and rate fields
     * stay disabled.
     */
    private String issys = "true";
    private static final int FLAG_DEF = 31234;
    private CheckBox cbStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_edit_zktype);
        setTitle("编辑折扣类型");
        bindView();
        initView();
    }

    private void initView() {
        // The type arrives from the caller under "zktype"; the save, set-default and delete
        // requests all use its ID.
        disBean = (DiscountTypeBean) getIntent().getSerializableExtra("zktype");
        if (disBean != null) {
            mEt_zkname.setText(disBean.getNAME());
            mEt_zknum.setText(disBean.getRATE());
            issys = disBean.getISSYS();
            // The box is pre-checked only when ISDEF is "1"; otherwise it keeps the layout's
            // initial state.
            if(disBean.getISDEF().equals("1")){
                cbStatus.setChecked(true);
            }
        }
        // 系统内置类型不可修改名称和系数
        if (issys.equals("false")) {
            mEt_zkname.setEnabled(true);
            mEt_zknum.setEnabled(true);
        } else {
            mEt_zkname.setEnabled(false);
            mEt_zknum.setEnabled(false);
        }
    }

    private void bindView() {
        mEt_zkname = (EditText) findViewById(R.id.et_zkname);
        mEt_zknum = (EditText) findViewById(R.id.et_zknum);
        cbStatus = (CheckBox) findViewById(R.id.cbStatus);
        btn_save = (TextView) findViewById(R.id.btn_save);
        btn_delete = (TextView) findViewById(R.id.btn_delete);
        btn_save.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                // Only user-defined types ("false") are validated and saved; built-in types are
                // only set as the default, whatever the checkbox shows.
                if (issys.equals("false")) {
                    checkData();
                }else {
                    requestData2();
                }
                break;
            case R.id.btn_delete:
                deleteData();
                break;
            default:
                break;
        }

    }

    /**
     * 校验输入
     */
    private void checkData() {
        // Both fields are trimmed before checking, so input made only of spaces counts as empty.
        String name = mEt_zkname.getText().toString().trim();
        String rate = mEt_zknum.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            Utils.toast("请输入折扣类型");
        } else if (TextUtils.isEmpty(rate)) {
            Utils.toast("请输入折扣系数");
        } else {
            requestData1();
        }
    }

    /**
     * 保存接口
     */
    @Override
    public void requestData1() {
        // Sends the edited name and rate under the existing ID, with an empty remark and the login
        // company.
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "50102010203");
        map.put("ID", disBean.getID());
        map.put("Name", mEt_zkname.getText().toString().trim());
        map.put("Rate", mEt_zknum.getText().toString().trim());
        map.put("Remark", "");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    /**
     * 保存
     */
    @Override
    public void responseData1(HttpBean bean) {
        Log.e("fbr",bean.toString());
        if (bean.success) {
            // After a successful save, a checked box chains into requestData2, and the screen then
            // closes from its response instead of here.
            if(cbStatus.isChecked()){
                requestData2();
            }else {
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                setResult(RESULT_OK);
                finish();
            }
        } else {
            Toast.makeText(this, ""+bean.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 设置为默认
     */
    private void requestData2() {
        // Marks this type as the company default by ID only; the response is handled under flag
        // 100002.
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "21002060205");
        map.put("ID", Utils.getContent(disBean.getID()));
        XUitlsHttp.http().post(map, this, this, 100002);
    }
    /**
     * 删除接口
     */
    private void deleteData() {
        // Deletion uses only the ID; on success the screen closes with RESULT_OK so the caller can
        // refresh.
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "21002060204");
        map.put("ID", disBean.getID());
        XUitlsHttp.http().post(map, this, this, 100003);
    }

    @Override
    public void onSuccess(String result, int flag) {
        // Flags: 100001 save, 100002 set default, 100003 delete.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (flag) {
            case 100001:
                responseData1(bean);
                break;
            case 100002:
                Utils.toast(bean.message);
                if(bean.success){
                    // Copies the new default's ID, name and rate into the shared company config,
                    // so other screens see it without reloading; the rate goes through
                    // Utils.getContentZ.
                    SYSBeanStore.companyConfig.setDISCOUNTTYPEID(disBean.getID());
                    SYSBeanStore.companyConfig.setDISCOUNTTYPENAME(mEt_zkname.getText().toString().trim());
                    SYSBeanStore.companyConfig.setDISCOUNTTYPERATE(Utils.getContentZ(mEt_zknum.getText().toString().trim()));
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            case 100003:
                Utils.toast(bean.message);
                if(bean.success){
                    setResult(RESULT_OK);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Failures of every request are ignored here.
     */
    @Override
    public void onFail(Object error, int flag) {

    }
}
