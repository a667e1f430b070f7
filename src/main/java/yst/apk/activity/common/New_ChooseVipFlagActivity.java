/*
 * Lets the user pick one member flag from a pull-to-refresh list and returns it as the activity
 * result. requestData1 posts the request while a progress indicator shows. Its response goes to
 * responseData1, which parses the List field into netData, and both success and failure end in
 * changeUI, which shows either the list or the empty view. changeUI appends to the adapter, so
 * onRefresh clears it before requesting again.
 */
package yst.apk.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.baobiao.VipFlagAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.baobiao.VipFlagBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.wight.XListView;

public class New_ChooseVipFlagActivity extends BaseActivity implements XListView.XListViewListener {

	private XListView lv;
	private VipFlagAdapter adapter;
	private List<VipFlagBean> netData;
	private TextView tvNoData;
	private Button mBtnSave;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_listview);
		mBtnSave = (Button) findViewById(R.id.btn);
		// The shared layout's button has no role on this screen and is hidden.
		mBtnSave.setVisibility(View.GONE);
		lv = (XListView) findViewById(R.id.listview);
		tvNoData = (TextView) findViewById(R.id.tv_no_data);
		initView();
		requestData1();
		// Runs before any response arrives, while netData is still null. The empty view therefore
		// shows until responseData1 calls changeUI again.
		changeUI();
		setTitle("会员标识");
	}

	private void initView() {
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(true);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Removes header rows from the tap position. With one header, position 1 becomes
				// index 0 of the adapter's beans.
				position = position - lv.getHeaderViewsCount();
				// 这样直接把实体存在activity的result中；
				Intent intent = new Intent();
				intent.putExtra("VipFlagBean", (Serializable) adapter.getBeans().get(position));
				setResult(RESULT_OK, intent);
				finish();
			}
		});
		adapter = new VipFlagAdapter(this);
		lv.setAdapter(adapter);
		lv.setRefreshListViewListener(this);
	}

	@Override
	public void onLoadMore() {

	}

	@Override
	public void onRefresh() {
		adapter.clean();
		requestData1();
	}

	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		default:
			break;
		}

	}

	@Override
	public void requestData1() {
		showProgress();
		HashMap<String, String> map = new HashMap<>();
		map.put("InterfaceCode", "210020140");
		map.put("List", "");
		XUitlsHttp.http().post(map, new NetCallBack() {
			@Override
			public void onSuccess(String entity, int type) {
				HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, entity);
				responseData1(bean);
			}

			@Override
			public void onFail(Object entity, int type) {
				// Failure hides the progress, keeps whatever netData already holds and shows a
				// short load-failed toast.
				hideProgress();
				changeUI();
				Toast.makeText(New_ChooseVipFlagActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
			}
		}, this, 0);

	}

	@Override
	public void responseData1(HttpBean httpBean) {
		hideProgress();
		Log.e("devtag", httpBean.toString());
		if (httpBean.success) {
			// If success is false, netData keeps its previous value for changeUI.
			netData = JSON.parseArray(JSONObject.parseObject(httpBean.content).getString("List"), VipFlagBean.class);
		}
		changeUI();
	}

	private void changeUI() {
		lv.stopLoadMore();
		lv.stopRefresh();
		if (netData == null || netData.size() == 0) {
			lv.setVisibility(View.GONE);
			tvNoData.setVisibility(View.VISIBLE);
		} else {
			lv.setVisibility(View.VISIBLE);
			tvNoData.setVisibility(View.GONE);
			// Appends netData to the adapter's existing rows.
			adapter.addData(netData);
			adapter.notifyDataSetChanged();
		}
	}

}
