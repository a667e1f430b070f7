/*
 * Shows a pull-to-refresh staff list with check boxes and returns the checked StaffBean items to
 * the caller under "ListStaff". Typing in the search box only sets flags. A background loop
 * started in onResume wakes every 1.5 seconds and, when the text has changed, clears the list and
 * posts a new query on the UI thread. Each response refills the adapter and re-applies the
 * preselection passed in as "beans". onPause ends the loop by clearing isTime.
 */
package yst.apk.activity.dianpu;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.xutils.x;

import yst.apk.R;
import yst.apk.activity.wode.New_AddYGFileActivity;
import yst.apk.adapter.dianpu.StaffChooseAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.common.DataInfo;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.dianpu.StaffBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

public class New_StaffFileActivity extends BaseActivity implements XListView.XListViewListener, View.OnClickListener, NetCallBack{
	XListView lv;
	private List<StaffBean> beans;
	private StaffChooseAdapter staffAdapter;
	private String searchStr="";
	private EditText edtSearch;
	private int pn=1;
	/**
	 * Holds the preselected staff from the "beans" extra. changUI re-applies them to the adapter
	 * after every load, so the earlier choices stay ticked after a search.
	 */
	private List<StaffBean> acceptStaff;
	private PageInfo pageInfo;
	private DataInfo dataInfo;
	private TextView tv_price, tv2, tv_price2;
	private LinearLayout llbottom;
	private boolean isEdit;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.new_activity_search_listview1);
		
		initView();
		// Read after initView, but before onResume sends the first request, so the first response
		// already sees the preselection.
		acceptStaff=(List<StaffBean>)getIntent().getSerializableExtra("beans");
	}

	private void initView() {
		setTitle("操作员选择");
		inflateToolbar(R.menu.menu_add);
		lv = (XListView) findViewById(R.id.listView);
		lv.setRefreshListViewListener(this);
		setXUX(lv);
		staffAdapter = new StaffChooseAdapter(this);
		lv.setAdapter(staffAdapter);
		lv.setPullLoadEnable(false);
		lv.setPullRefreshEnable(true);
		
		edtSearch = (EditText) findViewById(R.id.edt_Search);
		edtSearch.setHint("请输入员工姓名");
        edtSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int arg1, int arg2,
					int arg3) {
				// Only records the text and raises isEdit. The actual reload is left to the
				// polling loop, so fast typing causes at most one request per 1.5-second tick.
				searchStr = s.toString();
				pn = 1;
				isEdit = true;
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}

			@Override
			public void afterTextChanged(Editable arg0) {

			}
		});
		findViewById(R.id.btn_Select).setOnClickListener(this);
	
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {

				// Opens New_AddYGFileActivity with ActionType 1 for any menu item, because the
				// item is not checked.
				Intent intent = new Intent(getApplicationContext(),
						New_AddYGFileActivity.class);
				intent.putExtra("ActionType", 1);
				startActivityForResult(intent, 12346);

		return true;
	}

	
	@Override
	public void onClick(View view) {
		int viewId = view.getId();
		if (viewId == R.id.btn_Select) {
			Intent i = new Intent();
			// The adapter's checked items become the result. When none are checked, a toast is
			// shown, but the empty list is still returned with RESULT_OK.
			ArrayList<StaffBean> bean=(ArrayList<StaffBean>) staffAdapter.getReturnBeans();
			if (bean.size()==0) {
				Toast.makeText(this, "请选择至少一个员工", 0).show();
			}
			i.putExtra("ListStaff", bean);
			setResult(RESULT_OK, i);
			finish();
		} 
	}
	

    @Override
    public void requestData1() {
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "21002060701");
        params.put("List", "");
        // The query sends only searchStr as the Condition, and every response goes to tag 100001.
        params.put("Condition", searchStr);
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    @Override
    public void responseData1(HttpBean response) {
        // Replaces the adapter contents with the List array from the response, then changUI
        // updates visibility and the checked state.
        if (response.success) {
            beans = JSON.parseArray(JSONObject
                    .parseObject(response.content).getString("List"), StaffBean.class);
            if (staffAdapter != null) {
                staffAdapter.clean();
            }
            staffAdapter.addData(beans);
            staffAdapter.notifyDataSetChanged();
        }
            changUI();

    }

    private void changUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        // The list view is hidden when the result is null or empty, and stopRefresh/stopLoadMore
        // are called first so the pull indicator always resets.
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.VISIBLE);
        }
        
		if (acceptStaff != null && acceptStaff.size() > 0) {
			staffAdapter.setCheckedItem(acceptStaff);
		}

        staffAdapter.notifyDataSetChanged();

    }

    @Override
    public void onRefresh() {
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        pn = pn + 1;
        requestData1();
    }
    
	/**
	 * This flag controls the polling loop. onResume sets it to true, and onPause sets it to false
	 * so the loop ends after its current sleep.
	 */
	private boolean isTime = true;

	// Polls every 1.5s while visible and reloads the list after the search text changed
	private void TimeTask() {
		x.task().run(new Runnable() {

			@Override
			public void run() {
				while (isTime) {

					try {
						Thread.sleep(1500);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					if (isEdit) {
						// Adapter and request work must run on the UI thread, so they are posted
						// there. isEdit is cleared only after the new request has been issued.
						runOnUiThread(new Runnable() {
							@Override
							public void run() {
								staffAdapter.clean();
								staffAdapter.notifyDataSetInvalidated();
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
    public void onPause() {
        super.onPause();
        isTime = false;
    }

    @Override
    protected void onResume() {
    	super.onResume();
        // Each resume sends a fresh query and starts a new polling loop on the xUtils task pool.
        requestData1();
		isTime = true;
		TimeTask();
    }

	@Override
	public void onSuccess(String result, int tag) {
		HttpBean response = new HttpBean(HttpBean.FLAGSUCCESS, result);
		switch (tag) {
            case 100001:
                if (response.success) {
                    responseData1(response);
                } else {
                    Utils.toast(response.message);
                }
                break;
		}
	}

	@Override
	public void onFail(Object error, int tag) {
		lv.stopLoadMore();
		lv.stopRefresh();
		Toast.makeText(this, "网络请求失败", Toast.LENGTH_SHORT).show();
	}

    @Override
    public void handlerMessage(Message msg) {

    }

}
