/*
 * Lists the shop's desks in a pull-to-refresh RecyclerView and reloads them from the server
 * whenever a desk is saved. requestData1 posts one query with the login's company and shop, and
 * onSuccess replaces the adapter's data with the reply's List array. A tap on a row and the add
 * menu both start DeskManagerDetailActivity under the same request code, and a RESULT_OK for that
 * code triggers the reload.
 */
package yst.apk.activity.wode;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.LinkedHashMap;
import java.util.Map;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityDeskManagerBinding;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.DeskManagerBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 桌台管理: the current shop's desks, as ordering lists them (50102010801). A tap opens a desk for editing and
 * the add menu makes a new one, both in DeskManagerDetailActivity; the list reloads when it saves.
 */
public class DeskManagerActivity extends BaseActivity implements NetCallBack, OnRefreshListener {
    /**
     * One request code serves both adding and editing, since both end the same way, with a reload.
     */
    private static final int EDIT_DESK = 0x5D35;
    private ActivityDeskManagerBinding dataBinding;
    private BaseQuickAdapter<DeskManagerBean, BaseViewHolder> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_desk_manager);
        setTitle("桌台管理");
        inflateToolbar(R.menu.menu_add);
        adapter = new BaseQuickAdapter<DeskManagerBean, BaseViewHolder>(R.layout.item_desk_manager) {
            @Override
            protected void convert(BaseViewHolder helper, DeskManagerBean item) {
                helper.setText(R.id.tv_name, Utils.getContent(item.getNAME()));
                helper.setText(R.id.tv_qty, Utils.getContent(item.getPLAYERQTY()) + "人桌"
                        + ("1".equals(item.getISCANCEL()) ? " 已停用" : ""));
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                Intent intent = new Intent(DeskManagerActivity.this, DeskManagerDetailActivity.class);
                // The row's bean goes as a Serializable extra; the detail screen edits that desk
                // when the extra is present and creates a new one when it is absent.
                intent.putExtra("DeskManagerBean", adapter.getItem(position));
                startActivityForResult(intent, EDIT_DESK);
            }
        });
        dataBinding.setLayoutManager(new LinearLayoutManager(this));
        dataBinding.setItemDecoration(new HorizontalDividerItemDecoration.Builder(this).build());
        dataBinding.setAdapter(adapter);
        dataBinding.setOnRefreshListener(this);
        // Load-more is off because one request returns the whole list, so only pull-to-refresh is
        // used.
        dataBinding.smartLayout.setEnableLoadMore(false);
        requestData1();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        startActivityForResult(new Intent(this, DeskManagerDetailActivity.class), EDIT_DESK);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled detail screen, or one whose save failed, leaves the list as it is.
        if (requestCode == EDIT_DESK && resultCode == RESULT_OK) {
            requestData1();
        }
    }

    @Override
    public void requestData1() {
        showProgress();
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "50102010801");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // Filter and List are sent empty, and the company and shop come from the stored login.
        map.put("Filter", "");
        map.put("List", "");
        map.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        hideProgress();
        // The refresh spinner is stopped on success and on failure alike, whether or not a pull
        // started the load.
        dataBinding.smartLayout.finishRefresh();
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (bean.success) {
            // The reply's content is a JSON object whose List field holds the desks, and
            // setNewData replaces all the old rows.
            adapter.setNewData(JSON.parseArray(JSONObject.parseObject(bean.content).getString("List"), DeskManagerBean.class));
        } else {
            Utils.toast(bean.message);
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        hideProgress();
        // A failed request leaves the rows from the last load in place.
        dataBinding.smartLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData1();
    }
}
