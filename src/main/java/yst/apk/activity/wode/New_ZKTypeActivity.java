/*
 * Lists the company's discount types from the server with pull-to-refresh. Tapping a row either
 * returns the chosen type to the caller or opens it for editing, depending on whether the
 * isFromCheckOut extra is present. Adding a type goes through the toolbar menu. Both adding and
 * editing return under EDIT_ZKTYPE, which swaps in a fresh adapter and reloads. Requests use tag
 * 100001, and responseData1 appends the parsed "List" array to the adapter.
 */
package yst.apk.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.activity.common.New_AddZKTypeActivity;
import yst.apk.adapter.wode.DiscountTypeAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.common.DiscountTypeBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.wight.XListView;

public class New_ZKTypeActivity extends BaseActivity implements XListView.XListViewListener, NetCallBack {

    private Button btnAdd;
    private XListView lv;
    private DiscountTypeAdapter disAdapter;
    private DiscountTypeBean discountTypeBean;
    private List<DiscountTypeBean> beans;
    private PageInfo pageInfo;
    /**
     * EDIT_ZKTYPE is the one request code for both the add and edit screens, so onActivityResult
     * reloads after either.
     */
    private static final int EDIT_ZKTYPE = 11121;
    /**
     * 是否從结账界面跳过来的
     */
    private String isFromCheckOut;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_zktype);
        initToolBar();
        setTitle("折扣类型");
        inflateToolbar(R.menu.menu_add);
        initView();
        initData();
        setListener();
        // The order matters: initView finds lv, initData attaches the adapter that setListener
        // reads, and the first request comes last.
        requestData1();

    }

    private void initData() {
        disAdapter = new DiscountTypeAdapter(this);
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        lv.setAdapter(disAdapter);
        lv.setDividerHeight(0);
        // When this extra is null, tapping a row returns a selection. Any non-null value opens the
        // row for editing instead.
        isFromCheckOut = getIntent().getStringExtra("isFromCheckOut");
    }

    private void setListener() {
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick( AdapterView<?> adapterView, View view, int i, long l ) {

                // The header rows are subtracted so the index points into the adapter's own list.
                discountTypeBean = disAdapter.getBeans().get(i -lv.getHeaderViewsCount());
                if (isFromCheckOut == null) {
                    Intent intent = new Intent();
                    // The selected bean goes back under "zknum"; the edit path sends it under
                    // "zktype".
                    intent.putExtra("zknum", discountTypeBean);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(getApplicationContext(), New_EditZKTypeActivity.class);
                    intent.putExtra("zktype", discountTypeBean);
                    startActivityForResult(intent, EDIT_ZKTYPE);
                }
            }
        });
        lv.setRefreshListViewListener(this);
    }

    private void initView() {
        btnAdd = (Button) findViewById(R.id.btn_add);
        lv = (XListView) findViewById(R.id.listview);
        btnAdd.setVisibility(View.GONE);
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == EDIT_ZKTYPE && resultCode == RESULT_OK) {
            // A new adapter replaces the old one, so the reload does not append to the rows from
            // before the edit.
            disAdapter = new DiscountTypeAdapter(this);
            lv.setAdapter(disAdapter);
            requestData1();
        }
    }

    @Override
    public boolean onMenuItemClick( MenuItem item ) {
        Intent intent = new Intent(getApplicationContext(), New_AddZKTypeActivity.class);
        startActivityForResult(intent, EDIT_ZKTYPE);
        return true;
    }

    @Override
    public void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "50102010201");
        // The filter is always empty, so the full list of types is requested.
        map.put("Filter", "");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, this, this, 100001);

    }

    @Override
    public void onRefresh() {
        disAdapter.clean();
        requestData1();
    }

    @Override
    public void onLoadMore() {
        // Load-more asks for the same unfiltered list again, and responseData1 appends it.
        requestData1();
    }

    @Override
    public void responseData1( HttpBean http ) {
        // Both refresh and load-more indicators are stopped on every reply, whether or not it
        // succeeded.
        lv.stopRefresh();
        lv.stopLoadMore();
        if (http.success) {
            JSONObject object = JSONObject.parseObject(http.content);
            String list = object.getString("List");
            beans = JSON.parseArray(list, DiscountTypeBean.class);
            // addData appends, which is why onRefresh clears the adapter before requesting.
            disAdapter.addData(beans);
            disAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void handlerMessage( Message msg ) {

    }

    @Override
    public void onClick( View view ) {

    }

    @Override
    public void onSuccess( String json, int tag ) {
        HttpBean h = new HttpBean(HttpBean.FLAGSUCCESS, json);
        if (tag == 100001) {
            responseData1(h);
        }
    }

    @Override
    public void onFail( Object arg, int tag ) {
        // Only failures tagged 100001 stop the indicators and show the toast; other tags are
        // ignored.
        if (tag == 100001) {
            lv.stopRefresh();
            lv.stopLoadMore();
            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
        }
    }
}
