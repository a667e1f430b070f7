/*
 * Collects one expense record on a form and posts it to the server. The user picks an expense
 * project, a payment mode and a handling employee through three chooser screens started for
 * result. Each result is stored in a field (goodsBean, mode, seller) and its name is shown in a
 * text view. Saving first checks that the visible texts are non-empty, then builds the request
 * from the stored beans and the form fields. The reply comes back through onSuccess with request
 * id 100001, and a successful save returns RESULT_OK to the caller and closes this screen.
 */
package yst.apk.activity.dianpu.zhichu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;

import yst.apk.R;
import yst.apk.activity.common.New_ChoosePayModeActivity;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.EmployeeBean;
import yst.apk.javabean.baobiao.ChoosePayModeBean;
import yst.apk.javabean.dianpu.ZCProjectBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.DateUtil;
import yst.apk.utils.Utils;

public class New_AddZCActivity extends BaseActivity implements NetCallBack {

	/**
	 * Request codes let onActivityResult tell which chooser answered; CHOOSESELLER is declared
	 * with seller at the end of the class.
	 */
	private static final int CHOOSEPROJECT = 1234;
	private static final int NORMAL_ZFFS = 11121;
	private LinearLayout mLl_Project;
	private TextView mTvProject;
	private EditText mEtPrice;
	private LinearLayout mLl_PayMode;
	private TextView mTvPayMode;
	private LinearLayout mLl_Employee;
	private TextView mTvEmployee;
	private LinearLayout mLl_Date;
	private TextView mTvDate;
	private EditText mEtRemark;
	private Button mBt_save;

	/**
	 * Starts as an empty bean and is replaced by the one the project chooser returns; requestData1
	 * reads its ID.
	 */
	private ZCProjectBean goodsBean = new ZCProjectBean();
	/**
	 * Replaced by the bean from the pay mode chooser; requestData1 sends its ID as PayTypeId.
	 */
	private ChoosePayModeBean mode = new ChoosePayModeBean();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_add_zc);
		setTitle("记一笔支出");
		bindViews();
		initView();
	}

	private void bindViews() {
		mLl_Project = (LinearLayout) findViewById(R.id.ll_Project);
		mTvProject = (TextView) findViewById(R.id.tvProject);
		mEtPrice = (EditText) findViewById(R.id.etPrice);
		mLl_PayMode = (LinearLayout) findViewById(R.id.ll_PayMode);
		mTvPayMode = (TextView) findViewById(R.id.tvPayMode);
		mLl_Employee = (LinearLayout) findViewById(R.id.ll_Employee);
		mTvEmployee = (TextView) findViewById(R.id.tvEmployee);
		mLl_Date = (LinearLayout) findViewById(R.id.ll_Date);
		mTvDate = (TextView) findViewById(R.id.tvDate);
		mEtRemark = (EditText) findViewById(R.id.etRemark);
		mBt_save = (Button) findViewById(R.id.bt_save);

	}

	/**
	 * Fills the date with today as year-month-day without zero padding. Calendar.MONTH counts from
	 * 0, hence the +1, so January gives 1. This text is what requestData1 later hands to
	 * DateUtil.getLongFromString.
	 */
	private void initView() {
		Calendar c = Calendar.getInstance();
		int y = c.get(Calendar.YEAR);
		int m = c.get(Calendar.MONTH) + 1;
		int d = c.get(Calendar.DAY_OF_MONTH);
		String date = y + "-" + m + "-" + d;
		mTvDate.setText(date);

		// Each row and the save button route to onClick, which dispatches on the view id.
		mLl_Project.setOnClickListener(this);
		mLl_PayMode.setOnClickListener(this);
		mLl_Employee.setOnClickListener(this);
		mLl_Date.setOnClickListener(this);
		mBt_save.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent it = new Intent();
		switch (v.getId()) {
		case R.id.bt_save:
			checkData();
			break;
		case R.id.ll_Project:
			it.setClass(this, New_ChooseZCProjectsActivity.class);
			startActivityForResult(it, CHOOSEPROJECT);
			break;
		case R.id.ll_PayMode:
			it.setClass(getApplicationContext(), New_ChoosePayModeActivity.class);
			startActivityForResult(it, NORMAL_ZFFS);
			break;
		case R.id.ll_Date:
			// The dialog is given mTvDate, and checkData and requestData1 read the date back from
			// that view's text.
			Utils.showDateDialog(this, mTvDate);
			break;
		case R.id.ll_Employee:
			it.setClass(this, New_ChooseSingleSellerActivity.class);
			startActivityForResult(it, CHOOSESELLER);
			break;
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every branch requires RESULT_OK, so a cancelled chooser keeps the previous bean and
		// text.
		if (requestCode == CHOOSEPROJECT && resultCode == RESULT_OK) {
			goodsBean = (ZCProjectBean) data.getSerializableExtra("project");
			mTvProject.setText(goodsBean.getNAME());
		} else if (requestCode == NORMAL_ZFFS && resultCode == RESULT_OK) {
			mode = (ChoosePayModeBean) data.getSerializableExtra("mode");
			mTvPayMode.setText(mode.getNAME());
		} else if (requestCode == CHOOSESELLER && resultCode == RESULT_OK) {
			seller = (EmployeeBean) data.getSerializableExtra("seller");
			mTvEmployee.setText(seller.getNAME());
		}
	}

	/**
	 * Validation looks only at the displayed texts, not at the beans. In this class the project,
	 * pay mode and employee texts are set only from chooser results, so a non-empty text means the
	 * matching bean was filled. The first empty field shows its toast and stops, so only one
	 * message appears at a time.
	 */
	private void checkData() {
		if (TextUtils.isEmpty(mTvProject.getText().toString().trim())) {
			Utils.toast("请选择支出项目");
			return;
		}
		if (TextUtils.isEmpty(mEtPrice.getText().toString().trim())) {
			Utils.toast("请输入金额");
			return;
		}
		if (TextUtils.isEmpty(mTvPayMode.getText().toString().trim())) {
			Utils.toast("请选择支付方式");
			return;
		}
		if (TextUtils.isEmpty(mTvEmployee.getText().toString().trim())) {
			Utils.toast("请选择经办人");
			return;
		}
		if (TextUtils.isEmpty(mTvDate.getText().toString().trim())) {
			Utils.toast("请选择日期");
			return;
		}

		requestData1();

	}

	/*
	 * 上传数据
	 */
	@Override
	public void requestData1() {
		// The progress shown here is hidden in responseData1 or onFail.
		showProgress();
		// A LinkedHashMap keeps the parameters in the order they are put.
		HashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("InterfaceCode", "501020611");
		map.put("ShopId", SYSBeanStore.loginInfo.getShopID());
		String tvDate = mTvDate.getText().toString().trim();
		// BillDate is sent as the long parsed from the date text, turned into a string by
		// appending "".
		map.put("BillDate", DateUtil.getLongFromString(mTvDate.getText().toString().trim()) + "");
		map.put("ItemId", Utils.getContent(goodsBean.getID()));
		map.put("Money", Utils.getContent(mEtPrice.getText().toString().trim()));
		map.put("PayTypeId", Utils.getContent(mode.getID()));
		// seller is non-null here because the employee text is only filled after the seller
		// chooser set it.
		map.put("EmpId", Utils.getContent(seller.getID()));
		map.put("Remark", mEtRemark.getText().toString());
		map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
		// This activity receives the callbacks; id 100001 is what onSuccess matches.
		XUitlsHttp.http().post(map, this, this, 100001);

	}

	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	public void responseData1(HttpBean bean) {
		hideProgress();
		// The server message is shown whether or not the save succeeded.
		Utils.toast(bean.message);
		if (bean.success) {
			// RESULT_OK tells the caller that a record was saved.
			setResult(RESULT_OK, new Intent());
			finish();

		}
	}

	@Override
	public void onSuccess(String result, int requestId) {
		// Wraps the raw reply; responseData1 reads its success flag and message.
		HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
		if (requestId == 100001) {
			responseData1(bean);
		}
	}

	@Override
	public void onFail(Object error, int requestId) {
		// Hiding the progress lets the user tap save again.
		hideProgress();
		Utils.toast("网络异常，请重试");
	}

	/**
	 * Null until the employee chooser returns a seller.
	 */
	private EmployeeBean seller;
	private static final int CHOOSESELLER = 11122;
}
