/*
 * Shows the company's employees in a refreshable list, either to pick one and hand it back to the
 * caller or to open one for editing. Every load goes through requestData1, which posts the search
 * text and company id; onSuccess routes the reply to responseData1, which appends the parsed
 * employees to the adapter, and changeUI then switches between the list and the empty view. Typing
 * only records the new text and sets isEdit. A background loop started in onResume checks that
 * flag every 1.5 seconds and reloads on the UI thread, until onPause clears isTime.
 */
package yst.apk.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.xutils.x;

import yst.apk.R;
import yst.apk.adapter.wode.EmployeeFileAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.EmployeeBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.wight.XListView;

public class New_YGFileActivity extends BaseActivity implements NetCallBack {

    private EditText edtSearch;
    private ImageView ivNFC, ivDelete;
    private Button btnAdd;
    /**
     * type comes from the "type" extra and defaults to 1; only 0 turns the screen into a picker.
     */
    private int type, PN = 1;
    private PageInfo pageInfo;
    private XListView lv;
    private EmployeeFileAdapter adapter;
    /**
     * searchStr is sent as the request's Filter, so the empty default loads without a search
     * filter.
     */
    private String searchStr = "", status;
    private List<EmployeeBean> beans = new ArrayList<>();
    /**
     * isEdit is set by the text watcher and cleared by the polling loop after it starts a reload,
     * so several keystrokes within one 1.5 second window cause a single request.
     */
    private boolean isEdit;
    /**
     * 是否继续运行检查搜索输入的任务
     */
    private boolean isTime = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getIntent().getIntExtra("type", 1);
        setContentView(R.layout.new_activity_ygfile);
        initToolBar();
        inflateToolbar(R.menu.menu_add);
        initView();
    }

    /**
     * 初始化控件
     */

    private void initView() {
        if (type == 0) {
            setTitle("选择员工");
        } else {
            setTitle("员工档案");
        }
        edtSearch = (EditText) findViewById(R.id.edt_Search);
        edtSearch.setHint("请输入员工姓名或手机号");
        ivNFC = (ImageView) findViewById(R.id.btn_nfc);
        ivDelete = (ImageView) findViewById(R.id.btn_Delete);


        lv = (XListView) findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        // The adapter gets type as well, so it can tell picker mode from archive mode.
        adapter = new EmployeeFileAdapter(getApplicationContext(), type);
        lv.setAdapter(adapter);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (type == 0) {
                    Intent intent2 = new Intent();
                    // XListView counts its header rows as positions, so they are subtracted to get
                    // the adapter index; with one header, a tap at position 1 returns bean 0.
                    intent2.putExtra("employee", (Serializable) adapter.getBeans().get(i - lv.getHeaderViewsCount()));
                    setResult(RESULT_OK, intent2);
                    finish();
                } else {
                    Intent intent = new Intent(getApplicationContext(), New_AddYGFileActivity.class);
                    intent.putExtra("ActionType", 2);
                    intent.putExtra("employee", (Serializable) adapter.getBeans().get(i-lv.getHeaderViewsCount()));
                    // Editing and adding both use request code 0x81A6, so a successful return from
                    // either reloads the list in onActivityResult.
                    startActivityForResult(intent, 0x81A6);
                }
            }
        });

        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // The adapter is cleared first because responseData1 appends, and a refresh would
                // otherwise duplicate rows.
                adapter.clean();
                requestData1();
            }

            @Override
            public void onLoadMore() {

            }
        });

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The text is only stored here; the request is started later by the polling loop,
                // not on every keystroke.
                searchStr = charSequence.toString();
                isEdit = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        requestData1();

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The toolbar add item opens the same screen as editing but without an ActionType extra.
        startActivityForResult(new Intent(getApplicationContext(), New_AddYGFileActivity.class), 0x81A6);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0x81A6 && resultCode == RESULT_OK) {
            // The list is hidden and the empty view shown until the reload ends; changeUI then
            // shows whichever one matches the result.
            lv.setVisibility(View.GONE);
            findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
            beans.clear();
            adapter.clean();
            requestData1();
        }
    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void requestData1() {
        showProgress();
        // LinkedHashMap keeps the parameters in the order they were put.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "50102010401");
        map.put("Filter", searchStr);
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // Tag 100001 is the value onSuccess checks before passing the reply to responseData1.
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void responseData1(HttpBean http) {
        hideProgress();
        Log.e("fbr", http.toString());
        if (http.success) {
            JSONObject object = JSONObject.parseObject(http.content);
            String list = object.getString("List");
            // beans is replaced by this page's list, and changeUI reads it. When the reply has no
            // success flag, beans keeps its earlier contents.
            beans = JSONObject.parseArray(list, EmployeeBean.class);
            adapter.addData(beans);
        }
        changeUI();
    }

    private void changeUI() {
        lv.stopRefresh();
        // A null parse result and an empty list both show the empty view.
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
    public void onSuccess(String json, int tag) {
        HttpBean h = new HttpBean(HttpBean.FLAGSUCCESS, json);
        // The JSON is wrapped in a success HttpBean, so responseData1 still tests http.success
        // before parsing.
        if (tag == 100001) {
            responseData1(h);
        }
    }

    @Override
    public void onFail(Object arg, int tag) {
        hideProgress();
        lv.stopRefresh();
        // On failure nothing is cleared, so rows already in the adapter stay on screen.
        Toast.makeText(getApplicationContext(), "加载员工列表失败", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Clearing isTime makes the polling loop exit after its current sleep.
        isTime = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTime = true;
        // A new polling loop starts on every resume, after isTime has been set back to true.
        TimeTask();
    }

    /**
     * 每1.5秒检查一次搜索内容是否改变,改变则重新请求
     */
    private void TimeTask() {
        x.task().run(new Runnable() {
            @Override
            public void run() {
                // The loop runs on an xUtils background task, so the sleep does not block the UI
                // thread.
                while (isTime) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isEdit) {
                        // Adapter and request calls are posted to the UI thread because this loop
                        // runs in the background.
                        New_YGFileActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.clean();
                                // The view is invalidated right after clearing, so old rows
                                // disappear before the new request returns.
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
}
