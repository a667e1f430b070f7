/*
 * Form that creates or edits one expense project. When it is launched with a ZCProjectBean extra,
 * it prefills the name and remark and sends that bean's ID; otherwise it sends an empty Id, so one
 * request serves both cases. Save checks the name and posts the request. A successful reply closes
 * the screen with RESULT_OK only when its content contains "OutId", and a failed reply shows the
 * server message.
 */
package yst.apk.activity.dianpu.zhichu;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.util.HashMap;
import java.util.LinkedHashMap;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.dianpu.ZCProjectBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

public class New_AddZCProjectsActivity extends BaseActivity implements NetCallBack {

	private EditText etProject, etRemark;
	private Button btn_save;
	/**
	 * Null means a new project is being created; non-null means an existing one is being edited.
	 */
	private ZCProjectBean bean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_add_zc_project);
		setTitle("新增支出项目");
		bean = (ZCProjectBean) getIntent().getSerializableExtra("ZCProjectBean");
		initView();
	}

	private void initView() {
		btn_save = (Button) findViewById(R.id.bt_save);
		btn_save.setOnClickListener(this);
		etProject = (EditText) findViewById(R.id.etProject);
		etRemark = (EditText) findViewById(R.id.etRemark);
		if (bean != null) {// 修改
			setTitle("修改支出项目");
			etProject.setText(Utils.getContent(bean.getNAME()));
			etRemark.setText(Utils.getContent(bean.getREMARK()));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.bt_save:
			// Validation lives in requestData1, so the button calls it directly.
			requestData1();
			break;
		}
	}

	@Override
	public void requestData1() {
		// A blank or whitespace-only name stops here with a toast and sends nothing.
		if (TextUtils.isEmpty(etProject.getText().toString().trim())) {
			Utils.toast("请输入支出项目");
			return;
		}
		HashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("InterfaceCode", "501020603");
		if (null != bean) {
			map.put("Id", Utils.getContent(bean.getID()));
		} else {
			// An empty Id marks the request as a new project.
			map.put("Id", "");
		}
		map.put("Name", etProject.getText().toString().trim());
		map.put("Remark", etRemark.getText().toString().trim());
		map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
		XUitlsHttp.http().post(map, this, this, 100001);
	}

	@Override
	public void responseData1(HttpBean bean) {
		Log.i("fbr", bean.toString());
		// Both the success flag and "OutId" in the content are needed; a successful reply without
		// "OutId" keeps the screen open without a toast.
		if (bean.success && bean.content.contains("OutId")) {
			Utils.toast("保存成功");
			// The project chooser reloads its list when it gets RESULT_OK.
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	public void onSuccess(String result, int requestId) {
		HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
		// Only successful replies reach responseData1; failures just show the server message here.
		if (requestId == 100001) {
			if (bean.success) {
				responseData1(bean);
			} else {
				Utils.toast(bean.message);
			}
		}
	}

	@Override
	public void onFail(Object error, int requestId) {

	}

}
