/*
 * Lists expense projects for choosing, adding and deleting. The list is loaded in onCreate, and
 * tapping a row returns that bean under the "project" extra with RESULT_OK, which
 * New_AddZCActivity reads. The button opens New_AddZCProjectsActivity, and a RESULT_OK reply
 * clears and reloads the list. Deleting takes two clicks: a tv_delete view opens a TipDialog and
 * keeps its tagged bean in a field, then tv_sure dismisses the dialog and posts the delete; a
 * successful delete reloads the list. The dialog is created with this activity, and onClick
 * handles all these clicks by view id.
 */
package yst.apk.activity.dianpu.zhichu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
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
import yst.apk.adapter.dianpu.ChooseZCProjectAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.dialog.TipDialog;
import yst.apk.javabean.dianpu.ZCProjectBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

public class New_ChooseZCProjectsActivity extends BaseActivity implements NetCallBack {

	private Button btn;
	private XListView lv;
	private TextView tvEmpty;
	private ChooseZCProjectAdapter adapter;
	/**
	 * Holds the last parsed list; changeUI hands it to the adapter.
	 */
	private List<ZCProjectBean> dataBean;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_listview);
		initView();
		requestData1();
	}

	private void initView() {
		setTitle("选择支出项目");
		lv = (XListView) findViewById(R.id.listview);
		tvEmpty = (TextView) findViewById(R.id.tv_no_data);
		btn = (Button) findViewById(R.id.btn);
		btn.setVisibility(View.VISIBLE);
		btn.setText("新增支出项目");
		btn.setOnClickListener(this);
		lv.setPullLoadEnable(false);
		// Both pulls are off, so the list only reloads after an add or a delete.
		lv.setPullRefreshEnable(false);
		lv.setDividerHeight(0);
		adapter = new ChooseZCProjectAdapter(this);
		lv.setAdapter(adapter);
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				position = position - lv.getHeaderViewsCount();
				Intent it = new Intent();
				it.putExtra("project", (Serializable)adapter.getBeans().get(position));
				setResult(RESULT_OK, it);
				finish();
			}
		});
	}

	@Override
	public void handlerMessage(Message msg) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) { 
		case R.id.btn:
			startActivityForResult(new Intent(this, New_AddZCProjectsActivity.class), ADDSUCCESS);
			break;
		
		// The dialog is built once and reused. The clicked view's tag carries the ZCProjectBean,
		// which is kept in bean until the confirm click.
		case R.id.tv_delete:
			 if (dialog == null) {
               dialog = new TipDialog(this, R.style.dialog_custom,this);
           }
			dialog.show();
           bean =	(ZCProjectBean) v.getTag();
			break;
		// Deletes the bean stored by the most recent tv_delete click.
		case R.id.tv_sure:
			dialog.dismiss();
			deleteMsg(bean);
			break;
		}
	}   
	TipDialog dialog;
	ZCProjectBean bean;
	/**
	 * Uses its own callback with request id 1, so the reply bypasses this activity's onSuccess.
	 * The server message is toasted either way; on success the adapter is cleared and the list is
	 * requested again.
	 */
	public void deleteMsg(ZCProjectBean bean){
		HashMap<String, String> map = new LinkedHashMap<String, String>();
        map.put("InterfaceCode", "501020604");
        map.put("Id", bean.getID());
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, new NetCallBack() {
            @Override
            public void onSuccess(String result, int requestId) {
                HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
              Utils.toast(bean.message);
                if(bean.success)
                {
                	  adapter.clean();
                      adapter.notifyDataSetInvalidated();
                	requestData1();
                }
            }

            @Override
            public void onFail(Object error, int requestId) {

            }
        }, this, 1);
	}

	private static final int ADDSUCCESS = 7671;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == ADDSUCCESS && resultCode == RESULT_OK) {
			// Both the old list and the adapter are cleared so the reload does not append to the
			// previous rows.
			if (dataBean != null) {
				dataBean.clear();
			}
			adapter.clean();
			requestData1();
		}
	}

	/*
	 * 支出项目列表数据
	 */
	@Override
	public void requestData1() {
		HashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("InterfaceCode", "501020601");
		map.put("Name", "");
		map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
		XUitlsHttp.http().post(map, this, this, 100001);

	}

	@Override
	public void responseData1(HttpBean bean) {
		Log.i("fbr", bean.toString());
		if (bean.success) {
			JSONObject ob = JSONObject.parseObject(bean.content);
			// dataBean is only replaced on a successful reply; failed replies are handled in
			// onSuccess and never reach here.
			dataBean = JSON.parseArray(ob.getString("List"), ZCProjectBean.class);
		}
		changeUI();
	}

	private void changeUI() {
		// changeUI appends to the adapter, which is why every reload path clears the adapter
		// first.
		adapter.addData(dataBean);
		if (dataBean == null || dataBean.size() == 0) {
			lv.setVisibility(View.GONE);
			tvEmpty.setVisibility(View.VISIBLE);
		} else {
			lv.setVisibility(View.VISIBLE);
			tvEmpty.setVisibility(View.GONE);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onSuccess(String result, int requestId) {
		HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
		if (requestId == 100001) {
			if (bean.success) {
				responseData1(bean);
			} else {
				// A failed list reply only shows the server message and leaves the current rows as
				// they are.
				Utils.toast(bean.message);
			}
		}
	}

	@Override
	public void onFail(Object error, int requestId) {

	}

}
