/*
 * Lists shops in a pull-to-refresh list and works in one of two modes, chosen by the isChose
 * extra. In choosing mode a tap returns the MDInfo as the result; otherwise the tap opens
 * New_MDInfoSettingActivity with that MDInfo. The toolbar menu opens the same settings screen with
 * no MDInfo, and both launches use request code 25123, whose RESULT_OK clears the list and reloads
 * it. responseData1 parses the List field into beans and appends them to the adapter, and changeUI
 * then chooses between the list and the empty view based on beans.
 */
package yst.apk.activity.common;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import androidx.appcompat.widget.Toolbar;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.baobiao.MDInfoAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.sysbean.MDInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.wight.XListView;

@SuppressLint("InflateParams")
public class New_MDInfoActivity extends BaseActivity implements View.OnClickListener  {

	XListView lv;
	MDInfoAdapter adapter;
	private List<MDInfo> beans;
	/**
	 * Set from the isChose extra. It defaults to false, so taps open the settings screen.
	 */
	boolean isChose = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mdinfo1);
		isChose = this.getIntent().getBooleanExtra("isChose", false);
		lv = (XListView) findViewById(R.id.listView);
		lv.setDividerHeight(0);
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(true);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Header rows are subtracted, so with one header, tapping position 1 gives the
				// adapter's first bean.
				MDInfo b = (MDInfo) adapter.getBeans().get(position - lv.getHeaderViewsCount());
				if (isChose) {
					Intent intent = new Intent();
					intent.putExtra("MDInfoBean", b);
					setResult(RESULT_OK, intent);
					finish();
				} else {
					Intent intent = new Intent(getApplicationContext(), New_MDInfoSettingActivity.class);
					intent.putExtra("MDInfo", b);
					// Request code 25123 is the one onActivityResult checks before reloading.
					startActivityForResult(intent, 25123);
				}
			}
		});
		// Pull-to-refresh empties the adapter first, because responseData1 appends.
		lv.setRefreshListViewListener(new XListView.XListViewListener() {
			@Override
			public void onRefresh() {
				adapter.clean();
				requestData1();
			}

			@Override
			public void onLoadMore() {

			}
		});
		adapter = new MDInfoAdapter(this);
		lv.setAdapter(adapter);
		requestData1();
		setTitle("店铺管理");
		toolbar.inflateMenu(R.menu.menu_add);
		// Every menu item opens the settings screen without an MDInfo extra, because the listener
		// does not check the item id.
		toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
			@Override
			public boolean onMenuItemClick(MenuItem item) {
				Intent intent = new Intent(getApplicationContext(), New_MDInfoSettingActivity.class);
				startActivityForResult(intent, 25123);
				return true;
			}
		});
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Other request codes and results are ignored. On RESULT_OK, beans and the adapter are
		// both cleared, so the empty view shows while the reload runs.
		if (requestCode == 25123 && resultCode == RESULT_OK) {
			adapter.clean();
			if (beans != null) {
				beans.clear();
			}
			lv.setVisibility(View.GONE);
			findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
			requestData1();
		}
	}

	@Override
	public void requestData1() {
		showProgress();
		HashMap<String, String> map = new HashMap<>();
		map.put("InterfaceCode", "50102010601");
		// The company id comes from the shared login info, which must already be set.
		map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
		XUitlsHttp.http().post(map, new NetCallBack() {
			@Override
			public void onSuccess(String entity, int type) {
				HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, entity);
				responseData1(bean);
			}

			@Override
			public void onFail(Object entity, int type) {
				// On failure beans keeps its previous contents, so changeUI may still show the
				// list.
				hideProgress();
				changeUI();
			}
		}, this, 0);

	}

	@Override
	public void responseData1(HttpBean httpBean) {
		hideProgress();
		Log.e("devtag", httpBean.toString());
		if (httpBean.success) {
			beans = JSON.parseArray(JSONObject.parseObject(httpBean.content).getString("List"), MDInfo.class);
			// Rows are appended here rather than in changeUI. When success is false nothing is
			// added.
			adapter.addData(beans);
		}
		changeUI();
	}

	private void changeUI() {
		lv.stopRefresh();
		if (beans == null || beans.size() == 0) {
			lv.setVisibility(View.GONE);
			findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.tvEmpty).setVisibility(View.GONE);
			lv.setVisibility(View.VISIBLE);
		}
		// Called in both branches, so cleared rows disappear even when the empty view is shown.
		adapter.notifyDataSetChanged();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes without setting a result. Returning true consumes every key, so no key
		// reaches the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK)
			finish();
		return true;
	}

	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		}
	}

}
