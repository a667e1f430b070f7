/*
 * Lists goods categories page by page and lets the user pick, add, edit or delete one.
 * requestData1 loads page pn with request code 100001, and onSuccess appends those rows to the
 * adapter. save and delete use code 100002; a successful reply restarts from page 1 through
 * refresh. A tap on a row returns that category as the "result" extra with RESULT_OK. pn and the
 * adapter's rows are the paging state shared by the refresh and load-more listeners, and refresh
 * must reset both before asking for the first page again.
 */
package yst.apk.activity.dianpu.diandan;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.HashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.dianpu.ShopTypeAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityShopTypeBinding;
import yst.apk.databinding.ActivityShopTypeEditAddBinding;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.dianpu.SPGLXMBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.OnItemClickListener;
import yst.apk.utils.Utils;

/**
 * 商品分类：lists the goods categories (50102010711, paged); a tap hands the category back as "result".
 * The add and edit buttons open the category form (name and order) and save it (50102010713); in edit mode
 * each row can also be deleted (50102010714).
 */
public class ShopTypeActivity extends BaseActivity implements NetCallBack, OnItemClickListener<SPGLXMBean>,
        ShopTypeAdapter.OnItemEditOrDeleteListener {

    private ActivityShopTypeBinding mBinding;
    private ShopTypeAdapter adapter;
    /**
     * Paging totals from the last list reply. Its total count decides whether load-more stays
     * enabled.
     */
    private PageInfo pageInfo;
    /**
     * Page number sent as PN, starting at 1. Load-more advances it and refresh resets it.
     */
    private int pn = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_shop_type);
        setTitle("商品分类");
        adapter = new ShopTypeAdapter(this);
        adapter.setOnItemClickListener(this);
        adapter.setOnItemEditOrDeleteListener(this);
        mBinding.setListener(this);
        mBinding.setLayoutManager(new LinearLayoutManager(this));
        mBinding.setItemDecoration(new HorizontalDividerItemDecoration.Builder(this).build());
        mBinding.setAdapter(adapter);
        mBinding.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh();
                // The refresh indicator is stopped straight away rather than when the reply
                // arrives. The list itself updates later, in onSuccess.
                refreshLayout.finishRefresh();
            }
        });
        mBinding.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is requested by bumping pn first. Its rows are appended in
                // onSuccess.
                pn++;
                requestData1();
                refreshLayout.finishLoadMore();
            }
        });
        requestData1();
    }

    private void refresh() {
        pn = 1;
        // Clearing the rows before page 1 reloads keeps them from appearing twice after a save or
        // delete.
        adapter.clean();
        requestData1();
    }

    @Override
    public void requestData1() {
        HashMap<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "50102010711");
        params.put("PageData", "");
        params.put("PID", "");
        params.put("PN", pn + "");
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    /** Saves a new category (empty Id) or renames/reorders one. */
    private void save(SPGLXMBean bean, String name, String order) {
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "50102010713");
        params.put("Id", bean == null ? "" : Utils.getContent(bean.getID()));
        params.put("Name", name);
        // An empty order falls back to "100", so a category saved without one sorts after those
        // with smaller numbers.
        params.put("OrderNo", TextUtils.isEmpty(order) ? "100" : order);
        params.put("PID", "");
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // Code 100002 routes the reply to the branch of onSuccess that hides the progress and
        // reloads the list.
        XUitlsHttp.http().post(params, this, this, 100002);
    }

    private void delete(SPGLXMBean bean) {
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "50102010714");
        params.put("Id", Utils.getContent(bean.getID()));
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(params, this, this, 100002);
    }

    @Override
    public void onSuccess(String result, int what) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // For list replies, a failure only shows a toast, since requestData1 shows no progress.
        if (what == 100001) {
            if (!httpBean.success) {
                Utils.toast(httpBean.message);
                return;
            }
            // The reply body holds PageData, which carries both the paging totals and the rows
            // under DataArr.
            JSONObject pageData = JSON.parseObject(httpBean.content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
            List<SPGLXMBean> beans = JSON.parseArray(pageData.getString("DataArr"), SPGLXMBean.class);
            adapter.addData(beans);
            // Load-more stays on while fewer rows are shown than the total. With 25 categories and
            // 20 rows loaded it stays on; once the next page brings the count to 25, it turns off.
            mBinding.smartLayout.setEnableLoadMore(adapter.getItemCount() < pageInfo.getTotalNumber());
        } else if (what == 100002) {
            hideProgress();
            if (httpBean.success) {
                refresh();
            } else {
                Utils.toast(httpBean.message);
            }
        }
    }

    @Override
    public void onFail(Object error, int what) {
        hideProgress();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_back:
                finish();
                break;
            case R.id.add_img:
                showEditDialog(null);
                break;
            case R.id.edit_img:
                // The edit button toggles its own selected state, and the adapter shows or hides
                // the per-row edit and delete controls to match.
                v.setSelected(!v.isSelected());
                adapter.setShow(v.isSelected());
                break;
        }
    }

    /** 选择分类 */
    @Override
    public void onItemClick(SPGLXMBean bean) {
        // The chosen category goes back to the caller under "result".
        setResult(RESULT_OK, new Intent().putExtra("result", bean));
        finish();
    }

    @Override
    public void itemEdit(SPGLXMBean bean, int position) {
        showEditDialog(bean);
    }

    @Override
    public void itemDelete(final SPGLXMBean bean, int position) {
        new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("是否删除该分类？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Deletion runs only after the user confirms; cancelling does nothing.
                        delete(bean);
                    }
                }).create().show();
    }

    /** The category form (activity_shop_type_edit_add) in a dialog: a name is required. */
    private void showEditDialog(final SPGLXMBean bean) {
        final ActivityShopTypeEditAddBinding edit = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.activity_shop_type_edit_add, null, false);
        // A null bean means add. The same bean is passed to save, which then sends an empty Id.
        final String title = bean == null ? "添加分类" : "编辑分类";
        edit.getRoot().<android.widget.TextView>findViewById(R.id.tv_title).setText(title);
        if (bean != null) {
            edit.typeName.setText(Utils.getContent(bean.getNAME()));
            edit.edtOrder.setText(Utils.getContent(bean.getORDERNO()));
        }
        edit.imgTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Utils.showTipsDialog(ShopTypeActivity.this, edit.imgTip, "排序号越小，分类越靠前");
            }
        });
        // The positive button gets no listener here. It is replaced after show() so that a missing
        // name can keep the dialog open.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(edit.getRoot())
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", null)
                .create();
        dialog.show();
        // getButton only returns the button once the dialog has been shown, so this must follow
        // show().
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = edit.typeName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    Utils.toast("请输入分类名称");
                    return;
                }
                // The order text is sent as typed; save substitutes "100" when it is empty.
                dialog.dismiss();
                save(bean, name, edit.edtOrder.getText().toString().trim());
            }
        });
    }
}
