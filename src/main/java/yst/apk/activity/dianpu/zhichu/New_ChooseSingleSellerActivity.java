/*
 * Searchable employee list from which one seller is picked. Typing only records the filter text
 * and sets isEdit. A background loop started in onResume wakes every 1.5 s and, when isEdit is
 * set, clears the list and sends a new request on the UI thread, so fast typing produces at most
 * one request per tick. Pull-to-refresh and a return from the add-employee screen also reload the
 * list. Tapping a row returns that EmployeeBean under the "seller" extra with RESULT_OK.
 */
package yst.apk.activity.dianpu.zhichu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.xutils.x;

import yst.apk.R;
import yst.apk.activity.wode.New_AddYGFileActivity;
import yst.apk.adapter.dianpu.SingleSellerAdapter;
import yst.apk.javabean.EmployeeBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.BaseReportActivity;
import yst.apk.wight.XListView;

public class New_ChooseSingleSellerActivity extends BaseReportActivity implements XListView.XListViewListener, AdapterView.OnItemClickListener, NetCallBack {

	private ImageView ivNFC, ivDelete;
	private XListView lv;
	private EditText edtSearch;
	private String searchStr = "";
	private int PN = 1; // 开始页为1
	private List<EmployeeBean> beans = new ArrayList<>();
	private SingleSellerAdapter adapter;

	private PageInfo pageInfo;
	/**
	 * Set after an employee is added; while true, responseData1 clears the adapter before adding
	 * rows.
	 */
	private boolean isrefres = false;// 加载更多或者刷新、
	/**
	 * Written by the text watcher and read by the background loop started in TimeTask.
	 */
	private boolean isEdit; // 是否需要搜索

	private static final int UPDATESUCCESS = 6134;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_search_listview1);
		// The add menu item opens the add-employee screen through onMenuItemClick.
		inflateToolbar(R.menu.menu_add);
		initView();
	}

	private void initView() {
		setTitle("销售员选择");
		findViewById(R.id.btn_Select).setVisibility(View.GONE);
		edtSearch = (EditText) findViewById(R.id.edt_Search);
		edtSearch.setHint("请输入员工姓名或员工编号");
		ivNFC = (ImageView) findViewById(R.id.btn_nfc);
		ivDelete = (ImageView) findViewById(R.id.btn_Delete);
		lv = (XListView) findViewById(R.id.listView);
		lv.setPullRefreshEnable(true);
		// Only pull-to-refresh is active, which is why onLoadMore is empty.
		lv.setPullLoadEnable(false);
		lv.setRefreshListViewListener(this);
		lv.setDividerHeight(0);
		adapter = new SingleSellerAdapter(getApplicationContext());
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(this);
		edtSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Only records the filter; the request itself is sent by the polling loop.
				searchStr = s.toString();
				PN = 1;
				isEdit = true;
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
		// First load uses the empty filter.
		requestData1();
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		startActivityForResult(new Intent(getApplicationContext(), New_AddYGFileActivity.class), UPDATESUCCESS);
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == UPDATESUCCESS && resultCode == RESULT_OK) {
			// Makes responseData1 clear the old rows so the reloaded list replaces them.
			isrefres = true;
			requestData1();
		}
	}

	/*
	 * 销售员选择列表数据请求
	 */
	@Override
	public void requestData1() {
		showProgress();
		HashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("InterfaceCode", "50102010401");
		// The current search text; empty on the first load.
		map.put("Filter", searchStr);
		map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
		XUitlsHttp.http().post(map, this, this, 100001);
	}

	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	public void responseData1(HttpBean bean) {
		hideProgress();
		Log.e("fbr", bean.toString());
		if (isrefres) {
			adapter.clean();
		}

		if (bean.success) {
			JSONObject ob = com.alibaba.fastjson.JSONObject.parseObject(bean.content);
			// beans is replaced by the parsed "List" array, and changeUI uses it to decide whether
			// to show the empty view.
			beans = JSONObject.parseArray(ob.getString("List"), EmployeeBean.class);
			adapter.addData(beans);
		}
		changeUI();
	}

	private void changeUI() {
		lv.stopRefresh();
		// The empty state follows the last response's beans, not what the adapter holds.
		if (beans == null || beans.size() == 0) {
			lv.setVisibility(View.GONE);
			findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.tvEmpty).setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onRefresh() {
		// Clearing first stops the refreshed response from being appended to the old rows.
		adapter.clean();
		PN = 1;
		requestData1();
	}

	@Override
	public void onLoadMore() {

	}

	@Override
	public void onClick(View v) {

	}

	@Override
	public void onPause() {
		super.onPause();
		// Clearing isTime lets the polling loop end; onResume starts a new one.
		isTime = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		isTime = true;
		// Each resume submits a fresh loop to the xUtils task runner.
		TimeTask();
	}

	private boolean isTime = true;

	private void TimeTask() {
		x.task().run(new Runnable() {

			@Override
			public void run() {
				// isTime is checked only between sleeps, so a loop can make one more isEdit check
				// after onPause.
				while (isTime) {
					try {// 隔1.5S请求一次
						Thread.sleep(1500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					if (isEdit) {
						// Adapter changes and the request touch views, so they run on the UI
						// thread; isEdit is cleared there once the request has been sent.
						runOnUiThread(new Runnable() {

							@Override
							public void run() {
								adapter.clean();
								adapter.notifyDataSetInvalidated();
								requestData1();
								isEdit = false;
							}
						});
					}
				}
			}
		});
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Subtracting the header views turns the list position into an index into the adapter's
		// beans.
		position = position - lv.getHeaderViewsCount();
		EmployeeBean bean = (EmployeeBean) adapter.getBeans().get(position);

		// 是销售员
		Intent it = new Intent();
		it.putExtra("seller", bean);
		setResult(RESULT_OK, it);
		finish();
	}

	@Override
	public void onSuccess(String result, int requestId) {
		HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
		if (requestId == 100001) {
			if (bean.success) {
				responseData1(bean);
			} else {
				// A failed reply still stops the progress and the refresh animation.
				hideProgress();
				lv.stopRefresh();
				Utils.toast(bean.message);
			}
		}
	}

	@Override
	public void onFail(Object error, int requestId) {
		if (requestId == 100001) {
			hideProgress();
			lv.stopRefresh();
		}
	}

}
