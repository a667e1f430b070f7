/*
 * Shows a pull-to-refresh list of payment modes. A tap either returns the chosen mode to the
 * caller or opens New_AddZHActivity to edit it, depending on whether an isEdit extra was passed.
 * The list comes from the intent's netData extra or from requestData1, whose response
 * responseData1 parses into netData, and both paths end in changeUI, which filters out some
 * entries and appends the rest to the adapter. Because changeUI appends, each reload path
 * (onRefresh, onActivityResult) first empties the adapter.
 */
package yst.apk.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.baobiao.ChoosePayModeAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.baobiao.ChoosePayModeBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

public class New_ChoosePayModeActivity extends BaseActivity implements XListView.XListViewListener {

	private Button mBtnSave;
	private XListView lv;
	private ChoosePayModeAdapter adapter;
	private List<ChoosePayModeBean> netData;
	private TextView tvNoData;
	private String isEdit;
	/**
	 * Request code shared by the menu's edit action and by taps in edit mode. onActivityResult
	 * reloads only for this code combined with RESULT_OK.
	 */
	private static final int SUCCESSEDIT = 55566;
	/**
	 * Overwritten in onCreate from the payMode extra, which defaults to 0 when absent. The extra
	 * balance entry is therefore added only when a caller passes 1.
	 */
	private Integer payMode = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_listview);
		mBtnSave = (Button) findViewById(R.id.btn);
		lv = (XListView) findViewById(R.id.listview);
		tvNoData = (TextView) findViewById(R.id.tv_no_data);
		mBtnSave.setOnClickListener(this);
		initView();
		// Any non-null value, even an empty string, switches item taps to edit mode.
		isEdit = getIntent().getStringExtra("isEdit");
		payMode = getIntent().getIntExtra("payMode", 0);
		
		setTitle("支付方式");
		inflateToolbar(R.menu.menu_add);
		// A list passed in by the caller is used as is and no request is made. In that path
		// changeUI shows the passed list directly.
		netData = (List<ChoosePayModeBean>) getIntent().getSerializableExtra("netData");
		if (netData == null) {
			requestData1();
		} else {
			changeUI();
		}
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		if (item.getItemId() == R.id.action_edit) {
			Intent in = new Intent(this, New_AddZHActivity.class);
			// Starts the edit screen with no mode extra. Its RESULT_OK reloads the list through
			// onActivityResult.
			startActivityForResult(in, SUCCESSEDIT);
		}
		return super.onMenuItemClick(item);
	}

	private void initView() {
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(true);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (isEdit != null) {
					Intent in = new Intent(getApplicationContext(), New_AddZHActivity.class);
					// Header rows shift tap positions: with one header, tapping position 1 maps to
					// netData index 0. The bean is passed under the mode key.
					in.putExtra("mode", (Serializable) netData.get(position - lv.getHeaderViewsCount()));
					startActivityForResult(in, SUCCESSEDIT);
				} else {
					Intent intent = new Intent();
					// Selection mode returns the bean under the same mode key and closes this
					// screen.
					intent.putExtra("mode", (Serializable) netData.get(position - lv.getHeaderViewsCount()));
					setResult(RESULT_OK, intent);
					finish();
				}
			}
		});
		lv.setDividerHeight(0);
		adapter = new ChoosePayModeAdapter(this);
		// The adapter always gets pay mode 1 here, whatever the payMode field holds.
		adapter.setPayMode(1);
		lv.setAdapter(adapter);
		lv.setRefreshListViewListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == SUCCESSEDIT && resultCode == RESULT_OK) {
			// Shows the empty view and drops old rows before reloading, because changeUI only
			// appends to the adapter.
			lv.setVisibility(View.GONE);
			tvNoData.setVisibility(View.VISIBLE);
			if (netData != null) {
				netData.clear();
			}
			adapter.clean();
			requestData1();
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public void requestData1() {
		// LinkedHashMap keeps the parameters in insertion order when they are posted.
		HashMap<String, String> map = new LinkedHashMap<>();
		map.put("InterfaceCode", "50102010501");
		map.put("List", "");
		map.put("Fliter", "");
		map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
		XUitlsHttp.http().post(map, new NetCallBack() {
			@Override
			public void onSuccess(String entity, int type) {
				HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, entity);
				responseData1(bean);
			}

			@Override
			public void onFail(Object entity, int type) {
				// Failure only ends the refresh animation, so netData and the views stay as they
				// were.
				lv.stopRefresh();
			}
		}, this, 0);

	}

	@Override
	public void responseData1(HttpBean httpBean) {
		if (httpBean.success) {
			// Replaces netData with the parsed List field of the response body.
			netData = JSON.parseArray(JSONObject.parseObject(httpBean.content).getString("List"), ChoosePayModeBean.class);
			// With payMode 1, a synthetic entry with ID -199 is inserted at index 0 so it shows at
			// the top. It is skipped when parsing gave null.
			if (payMode == 1) {
				ChoosePayModeBean b = new ChoosePayModeBean();
				b.setID("-199");
				b.setNAME("余额支付");
				if (netData != null)
					netData.add(0, b);
			}
		}
		changeUI();
	}

	private void changeUI() {
		// Ends both pull animations before choosing between the list and the empty view.
		lv.stopLoadMore();
		lv.stopRefresh();
		if (netData == null || netData.size() == 0) {
			lv.setVisibility(View.GONE);
			tvNoData.setVisibility(View.VISIBLE);
		} else {
			lv.setVisibility(View.VISIBLE);
			tvNoData.setVisibility(View.GONE);

			// 每轮移除一项：两个固定ID的项，或系统的“欠款”“扫码支付”项
			if (netData != null) {
				// The break right after remove is required, because continuing a for-each over a
				// list just changed through remove throws ConcurrentModificationException. Running
				// the same loop twice removes at most two matching entries.
				for (ChoosePayModeBean b : netData) {
					if (Utils.getContent(b.getID()).equals("-104971") || Utils.getContent(b.getID()).equals("-67401")
							|| (b.getISSYS().toLowerCase().equals("true") && Utils.getContent(b.getNAME()).equals("欠款")) || (b.getISSYS().toLowerCase().equals("true") && Utils.getContent(b.getNAME()).equals("扫码支付"))) {
						netData.remove(b);
						break;
					}
				}
				for (ChoosePayModeBean b : netData) {
					if (Utils.getContent(b.getID()).equals("-104971") || Utils.getContent(b.getID()).equals("-67401")
							|| (b.getISSYS().toLowerCase().equals("true") && Utils.getContent(b.getNAME()).equals("欠款")) || (b.getISSYS().toLowerCase().equals("true") && Utils.getContent(b.getNAME()).equals("扫码支付"))) {
						netData.remove(b);
						break;
					}
				}
			}
			// Appends rather than replaces, so callers must clean the adapter first to avoid
			// duplicate rows.
			adapter.addData(netData);
			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onLoadMore() {

	}

	@Override
	public void onRefresh() {
		// Clears rows before requesting, since the response is appended to the adapter.
		adapter.clean();
		requestData1();

	}

	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	public void onClick(View v) {

	}

}
