/*
 * Edits an existing shop or creates a new one. onCreate fills four text fields from the MDInfo
 * extra when it is present. The save button checks that a name is entered, then calls
 * requestData1, which posts the fields with the shop's ID (empty for a new shop) while a progress
 * indicator shows. onSuccess always shows the server's message and only on success sets RESULT_OK
 * and closes; onFail just hides the progress and leaves the form as it was.
 */
package yst.apk.activity.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.LinkedHashMap;
import java.util.Map;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.sysbean.MDInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * A shop's settings: its name, manager, phone and address, for the shop given as "MDInfo", or a new shop when
 * there is none. Saving (50102010603) returns RESULT_OK, on which the shop list reloads.
 */
public class New_MDInfoSettingActivity extends BaseActivity implements NetCallBack {
    private EditText etName, etManager, etPhone, etAddress;
    /**
     * Null means a new shop; otherwise its ID is sent as ShopId with the edited fields.
     */
    private MDInfo mdInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_mdinfo_setting);
        mdInfo = (MDInfo) getIntent().getSerializableExtra("MDInfo");
        setTitle(mdInfo == null ? "新增店铺" : "店铺设置");
        etName = findViewById(R.id.et_name);
        etManager = findViewById(R.id.et_manager);
        etPhone = findViewById(R.id.et_phone);
        etAddress = findViewById(R.id.et_address);
        if (mdInfo != null) {
            etName.setText(Utils.getContent(mdInfo.getSHOPNAME()));
            etManager.setText(Utils.getContent(mdInfo.getMANAGER()));
            etPhone.setText(Utils.getContent(mdInfo.getPHONENO()));
            etAddress.setText(Utils.getContent(mdInfo.getADDRESS()));
        }
        // The click reaches this screen's onClick override, so BaseActivity must implement
        // View.OnClickListener.
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save) {
            // Only the name is required; manager, phone and address may be blank.
            if (TextUtils.isEmpty(Utils.getContent(etName))) {
                Utils.toast("请输入店铺名称");
            } else {
                requestData1();
            }
        }
    }

    @Override
    public void requestData1() {
        showProgress();
        // A LinkedHashMap keeps the parameters in the order they are put.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "50102010603");
        // ShopId takes the shop's getID value, not its SHOPID.
        map.put("ShopId", mdInfo == null ? "" : Utils.getContent(mdInfo.getID()));
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        map.put("ShopName", Utils.getContent(etName));
        map.put("Manager", Utils.getContent(etManager));
        map.put("PhoneNo", Utils.getContent(etPhone));
        map.put("Address", Utils.getContent(etAddress));
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        hideProgress();
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        Utils.toast(bean.message);
        if (bean.success) {
            // The caller gets RESULT_OK only after a successful save; a server error keeps the
            // screen open with the entered text.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        hideProgress();
    }
}
