/*
 * Manages the taste and remark tips used when ordering: it lists them and adds, renames and
 * deletes them. The first list comes from the "TipsBean" extra, and later lists come from
 * requestData1 with code 100001. Saves and deletes use code 100002. Each successful change reloads
 * the list and posts the String "TipManagerActivity" on EventBus for any subscriber. show is the
 * only path by which rows reach the adapter, so every list drops the "+" cell.
 */
package yst.apk.activity.dianpu.diandan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import yst.apk.R;
import yst.apk.adapter.dianpu.TipManagerAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.TipsChangeActivityBinding;
import yst.apk.javabean.dianpu.TipsBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 口味备注管理: the tips handed in as "TipsBean" (the caller's grid; its "+" cell is left out), each with edit and
 * delete; the toolbar adds one. Saves and deletes go to 50102011003 / 50102011004; after each change the list is
 * read again (50102011001) and a String event tells the order screens to reload their tips.
 */
public class TipManagerActivity extends BaseActivity implements NetCallBack, BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Holds the rows built by show. Item positions from child clicks index into it.
     */
    private TipManagerAdapter tAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.tips_manager_activity);
        setTitle("口味备注");
        inflateToolbar(R.menu.menu_add);
        RecyclerView recycler = findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        tAdapter = new TipManagerAdapter();
        tAdapter.setOnItemChildClickListener(this);
        recycler.setAdapter(tAdapter);
        show((List<TipsBean>) getIntent().getSerializableExtra("TipsBean"));
    }

    /** The tips without the caller's "+" cell. */
    private void show(List<TipsBean> given) {
        List<TipsBean> tips = new ArrayList<>();
        if (given != null) {
            for (TipsBean t : given) {
                // Entries named "+" are skipped, so only real tips get edit and delete buttons.
                if (!"+".equals(Utils.getContent(t.getNAME()))) tips.add(t);
            }
        }
        // setNewData replaces the whole list, so a reload never duplicates rows.
        tAdapter.setNewData(tips);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Every menu item click opens the add form; no item id is checked.
        showEditDialog(null);
        return true;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        final TipsBean tip = tAdapter.getItem(position);
        // Only tv_edit opens the form. Any other child click reaching here is treated as delete
        // and asks for confirmation.
        if (view.getId() == R.id.tv_edit) {
            showEditDialog(tip);
            return;
        }
        new AlertDialog.Builder(this).setTitle("提示").setMessage("是否删除" + Utils.getContent(tip.getNAME()) + "？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        delete(tip);
                    }
                }).show();
    }

    private void showEditDialog(final TipsBean tip) {
        TipsChangeActivityBinding change = TipsChangeActivityBinding.inflate(getLayoutInflater());
        final EditText edtName = change.getRoot().findViewById(R.id.edt_name);
        if (tip != null) {
            edtName.setText(Utils.getContent(tip.getNAME()));
        }
        // The positive button is given a null listener and rewired after show(), so an invalid
        // name leaves the dialog open.
        final AlertDialog dialog = new AlertDialog.Builder(this).setTitle(tip == null ? "添加口味备注" : "修改口味备注")
                .setView(change.getRoot()).setNegativeButton("取消", null).setPositiveButton("保存", null).create();
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = edtName.getText().toString().trim();
                // A bare "+" is refused as well as an empty name, because show would hide a tip
                // with that name.
                if (TextUtils.isEmpty(name) || name.equals("+")) {
                    Utils.toast("请输入口味备注");
                    return;
                }
                dialog.dismiss();
                save(tip, name);
            }
        });
    }

    private void save(TipsBean tip, String name) {
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "50102011003");
        // An empty Id makes this an add; a tip's Id makes it a rename.
        params.put("Id", tip == null ? "" : tip.getID());
        params.put("Name", name);
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(params, this, this, 100002);
    }

    private void delete(TipsBean tip) {
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "50102011004");
        params.put("Id", tip.getID());
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(params, this, this, 100002);
    }

    @Override
    public void requestData1() {
        HashMap<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "50102011001");
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        params.put("Filter", "");
        params.put("List", "");
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    @Override
    public void onSuccess(String result, int what) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (what == 100001) {
            if (httpBean.success) {
                // The refreshed list is read from the List field of the reply and goes through
                // show, like the first one.
                show(JSON.parseArray(JSON.parseObject(httpBean.content).getString("List"), TipsBean.class));
            }
        } else {
            hideProgress();
            if (httpBean.success) {
                requestData1();
                // This is posted only after a successful change, once the reload has been asked
                // for but before it arrives.
                EventBus.getDefault().post("TipManagerActivity");
            } else {
                Utils.toast(httpBean.message);
            }
        }
    }

    @Override
    public void onFail(Object error, int what) {
        // Only the progress is hidden. A failed list load leaves the current rows in place.
        hideProgress();
    }
}
