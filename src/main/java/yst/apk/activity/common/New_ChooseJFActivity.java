/*
 * Lists the points ratio rules fetched from the server. A tapped rule is returned to the caller,
 * or, when the screen is opened with the "edit" extra, opened in the add/edit form. The toolbar
 * add item opens the same form empty, and both forms are started with request code 25123; a
 * RESULT_OK from either clears the list and fetches it again. Pull-to-refresh also clears and
 * refetches, and load-more is disabled because the whole list arrives in one reply.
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

import java.util.HashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.common.JFChooseAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.common.JFChooseBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.wight.XListView;

/**
 * 积分设置
 */
public class New_ChooseJFActivity extends BaseActivity implements XListView.XListViewListener {

    private XListView lv;
    private JFChooseAdapter jfAdapter;
    private List<JFChooseBean> beans;
    private TextView tvNoData;
    private Button mBtnAdd;
    /**
     * Any non-null "edit" extra, whatever its value, turns row taps into edit actions.
     */
    private String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        type = getIntent().getStringExtra("edit");
        mBtnAdd = (Button) findViewById(R.id.btn);
        lv = (XListView) findViewById(R.id.listview);
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        mBtnAdd.setVisibility(View.GONE);
        setTitle("积分设置");
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        jfAdapter = new JFChooseAdapter(this);
        lv.setAdapter(jfAdapter);
        lv.setRefreshListViewListener(this);
        lv.setDividerHeight(0);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent();
                // Header rows are subtracted so the position indexes beans, the list handed to the
                // adapter from the last reply.
                i.putExtra("jfbl", beans.get(position - lv.getHeaderViewsCount()));
                // Opened from the settings with "edit": the tapped rule is edited instead of returned.
                if (type != null) {
                    startActivityForResult(i.setClass(New_ChooseJFActivity.this, New_AddJFActivity.class), 25123);
                    return;
                }
                setResult(RESULT_OK, i);
                finish();
            }
        });
        //获取积分比例列表
        requestData1();
        inflateToolbar(R.menu.menu_add);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        //新增积分比例
        startActivityForResult(new Intent(New_ChooseJFActivity.this, New_AddJFActivity.class), 25123);
        // The add form opens for any menu item, since the item is not checked.
        return super.onMenuItemClick(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list and adapter are emptied before the refetch so the reloaded rules are not
        // appended after the old ones; the no-data text shows until the reply arrives.
        if (requestCode == 25123 && resultCode == RESULT_OK) {
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            if (beans != null) {
                beans.clear();
            }
            jfAdapter.clean();
            requestData1();
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void requestData1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "50102010301");
        map.put("List", "");
        map.put("CompanyId",SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, new NetCallBack() {
            @Override
            public void onSuccess(String result, int requestCode) {
                responseData1(new HttpBean(HttpBean.FLAGSUCCESS,result));
            }

            @Override
            public void onFail(Object error, int requestCode) {
                // On failure only the refresh spinner stops; the current list stays on screen.
                lv.stopRefresh();
            }
        },this,0);
    }

    @Override
    public void responseData1(HttpBean bean) {
        // The progress indicator shown here is closed again by changeUI in the same call.
        showProgress();
        if (bean.success) {
            // The rules sit in the "List" field of the reply content; beans is replaced by this
            // parse while the adapter receives it through addData.
            beans = JSON.parseArray(JSONObject.parseObject(bean.content).getString("List"), JFChooseBean.class);
            jfAdapter.addData(beans);
        }
        changeUI();
    }

    private void changeUI() {
        hideProgress();
        lv.stopRefresh();
        // An empty or missing list shows the no-data text instead of the list.
        if (beans == null || beans.size() <= 0) {
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        }
        jfAdapter.notifyDataSetChanged();
    }



    @Override
    public void onRefresh() {
        jfAdapter.clean();
        requestData1();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
