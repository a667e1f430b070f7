/*
 * Collects an employee's code, name, phone, position and remark in one form and posts them in a
 * single request. Adding and editing use the same request and differ only in the ID field, which
 * is empty when no employee came with the intent. onCreate fills the form from any passed
 * employee. onClick checks the name before requestData1 sends the form, and onSuccess closes the
 * screen only when the reply reports success.
 */
package yst.apk.activity.wode;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.HashMap;
import java.util.LinkedHashMap;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.EmployeeBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * Adds an employee (extra "ActionType" 1 or none), or edits one ("ActionType" 2 with the EmployeeBean
 * "employee"); closes with RESULT_OK once the server has saved it.
 */
public class New_AddYGFileActivity extends BaseActivity implements NetCallBack {

    private EditText etCode, etName, etPhone, etPosition, etRemark;
    /**
     * Set only when ActionType is 2. A null here means a new employee, and that null decides both
     * the title and the empty ID sent.
     */
    private EmployeeBean employee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_add_ygfile);
        etCode = findViewById(R.id.etCode);
        etName = findViewById(R.id.etName);
        etPhone = findViewById(R.id.etPhone);
        etPosition = findViewById(R.id.etType);
        etRemark = findViewById(R.id.etRemark);
        // The activity is the listener (BaseActivity implements OnClickListener), so the save
        // button ends up in onClick below.
        findViewById(R.id.bt_save).setOnClickListener(this);
        if (getIntent().getIntExtra("ActionType", 1) == 2) {
            employee = (EmployeeBean) getIntent().getSerializableExtra("employee");
        }
        if (employee == null) {
            setTitle("新增员工");
        } else {
            setTitle("编辑员工");
            etCode.setText(Utils.getContent(employee.getCODE()));
            etName.setText(Utils.getContent(employee.getNAME()));
            etPhone.setText(Utils.getContent(employee.getMOBILENO()));
            etPosition.setText(Utils.getContent(employee.getPOSITION()));
            etRemark.setText(Utils.getContent(employee.getREMARK()));
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_save) {
            // Only the name is required. A name made only of spaces counts as empty after trim,
            // and then no request is sent.
            if (TextUtils.isEmpty(Utils.getContent(etName).trim())) {
                Utils.toast("请输入员工姓名");
                return;
            }
            requestData1();
        }
    }

    @Override
    public void requestData1() {
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "50102010403");
        // Empty ID for a new employee, otherwise the edited employee's own ID; this is all that
        // separates an add from an edit in the request.
        map.put("ID", employee == null ? "" : Utils.getContent(employee.getID()));
        map.put("Code", Utils.getContent(etCode).trim());
        map.put("Name", Utils.getContent(etName).trim());
        map.put("MobileNo", Utils.getContent(etPhone).trim());
        map.put("Position", Utils.getContent(etPosition).trim());
        map.put("Remark", Utils.getContent(etRemark).trim());
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // Request code 100001 is never checked in the callbacks, because this screen sends only
        // one kind of request.
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        hideProgress();
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // The server's message is toasted on success and failure alike; on failure the screen
        // stays open with the form as typed, so the user can retry.
        Utils.toast(bean.message);
        if (bean.success) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        hideProgress();
        Utils.toast(String.valueOf(error));
    }
}
