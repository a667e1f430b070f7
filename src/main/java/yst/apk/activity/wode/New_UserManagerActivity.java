/*
 * Shows a searchable, pull-to-refresh list of the company's user accounts and opens the editor for
 * a tapped user or a new one. requestData1 posts page PN with the current search text.
 * responseData1 parses the page and adds its rows to the adapter, and changeUI switches between
 * the list and the empty view. Typing only sets isEdit; a background loop started in onResume
 * reloads the list every 1.5 s while that flag is set, and onPause stops it through isTime. A
 * RESULT_OK from the editor clears the list and reloads it.
 */
package yst.apk.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.xutils.x;

import yst.apk.R;
import yst.apk.adapter.wode.UserManagerAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.UserManagerBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.wight.XListView;

public class New_UserManagerActivity extends BaseActivity implements NetCallBack {

    private UserManagerAdapter adapter;
    private XListView lv;
    private ImageView ivDelete, ivNFC;
    private EditText edtSearch;
    /**
     * Sent as filter. It starts empty, so the first load lists all users.
     */
    private String searchStr = "";
    /**
     * Page number sent as PN; only onRefresh sets it, and always back to 1.
     */
    private int PN = 1;
    private PageInfo pageInfo;
    /**
     * Last parsed page. changeUI picks the list or the empty view from this, not from the adapter.
     */
    private List<UserManagerBean> beans = new ArrayList<>();
    /**
     * Written by the text watcher on the UI thread and read by the polling loop on its own thread.
     */
    private boolean isEdit;
    /**
     * True while resumed; the polling loop exits once it sees false.
     */
    private boolean isTime = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_usermanager);
        inflateToolbar(R.menu.menu_add);
        initView();
    }

    private void initView() {
        setTitle("用户权限");
        edtSearch = (EditText) findViewById(R.id.edt_Search);
        edtSearch.setHint("请输入用户编号或名称");

        ivNFC = (ImageView) findViewById(R.id.btn_nfc);
        ivNFC.setVisibility(View.INVISIBLE);
        ivDelete = (ImageView) findViewById(R.id.btn_Delete);

        ivDelete.setOnClickListener(this);
        lv = (XListView) findViewById(R.id.listView);
        lv.setDividerHeight(0);
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        adapter = new UserManagerAdapter(getApplicationContext());
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(getApplicationContext(), New_EditUserManageActivity.class);
                // XListView positions include header rows, so the header count is subtracted; for
                // example, position 1 with one header selects adapter row 0.
                intent.putExtra("UserManagerBean", (Serializable) adapter.getBeans().get(position - lv.getHeaderViewsCount()));
                // onActivityResult matches 33189 to reload after an edit.
                startActivityForResult(intent, 33189);
            }
        });

        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Clears the rows and restarts at page 1, so the refresh does not append to the
                // old list.
                adapter.clean();
                PN = 1;
                requestData1();
            }

            @Override
            public void onLoadMore() {
            }
        });
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only records the text. The polling loop reloads within about 1.5 s, so a burst
                // of keystrokes leads to one request.
                searchStr = s.toString();
                isEdit = true;
                // The clear button shows only while there is text.
                if (!TextUtils.isEmpty(edtSearch.getText().toString())) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        requestData1();
    }


    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.btn_Delete:
                // Clearing the text fires onTextChanged, so the next poll reloads the list
                // unfiltered.
                edtSearch.setText("");
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {

        // No UserManagerBean extra is sent, so the editor opens for a new user.
        Intent intent = new Intent(getApplicationContext(), New_EditUserManageActivity.class);
        startActivityForResult(intent, 33189);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 33189 && resultCode == RESULT_OK) {
            // The list stays hidden until the reply; changeUI shows it again if rows come back.
            lv.setVisibility(View.GONE);
            findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
            beans.clear();
            adapter.clean();
            requestData1();
        }
    }

    @Override
    public void requestData1() {
        showProgress();
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("InterfaceCode", "50101018");
        linkedHashMap.put("Companyid", SYSBeanStore.loginInfo.getCompanyID());
        linkedHashMap.put("isstop", "false");
        linkedHashMap.put("PN", PN + "");
        linkedHashMap.put("isall", "-1");
        linkedHashMap.put("filter", searchStr);
        XUitlsHttp.http().post(linkedHashMap, this, this, 100001);
    }

    @Override
    public void responseData1(HttpBean httpBean) {
        hideProgress();
        if (httpBean.success) {
            JSONObject object = JSONObject.parseObject(httpBean.content);
            // Rows and paging info both sit under PageData: the page object parses to PageInfo,
            // and its DataArr string parses to users.
            object = object.getJSONObject("PageData");
            pageInfo = (PageInfo) JSON.parseObject(object.toString(), PageInfo.class);
            beans = JSON.parseArray(object.getString("DataArr"), UserManagerBean.class);
            adapter.addData(beans);
        }
        // This runs even when success is false, so the refresh indicator always stops, and beans
        // then keeps its previous value.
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
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the polling loop, which returns at its next check, up to 1.5 s later.
        isTime = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isTime = true;
        // Each resume starts a new loop on the xUtils task runner.
        TimeTask();
    }

    // Polls every 1.5s while resumed and reloads the list after the search text changed
    private void TimeTask() {
        x.task().run(new Runnable() {
            @Override
            public void run() {
                // Sleeps 1.5 s per pass while resumed; an interrupt is logged and the pass
                // continues.
                while (true) {
                    try {
                        if (isTime) {
                            Thread.sleep(1500);
                        } else {
                            return;
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // A pending change still reloads on the pass after a sleep, even if onPause
                    // happened during that sleep.
                    if (isEdit) {
                        // Adapter and request work is posted to the UI thread, where isEdit is
                        // cleared after the request is sent.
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
    public void onSuccess(String result, int requestNo) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (requestNo == 100001) {
            responseData1(bean);
        }
    }

    @Override
    public void onFail(Object result, int requestNo) {
        if (requestNo == 100001) {
            hideProgress();
            // A failure resets beans to empty, so changeUI shows the empty view and stops the
            // refresh.
            beans = new ArrayList<>();
            changeUI();
            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
        }
    }
}
