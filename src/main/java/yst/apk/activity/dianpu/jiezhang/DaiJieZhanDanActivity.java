/*
 * Loads the shop's unpaid bills into a list that can be pulled to refresh, and opens a tapped bill
 * in the checkout screen. The same load runs on create, on pull-to-refresh, and whenever any
 * String is posted on EventBus while the screen is alive. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy. Either network callback ends the progress dialog and the
 * refresh spinner.
 */
package yst.apk.activity.dianpu.jiezhang;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

import yst.apk.R;
import yst.apk.adapter.dianpu.DaiJieZdAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.DdzdActivityBinding;
import yst.apk.javabean.dianpu.JZListBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 待结账单: the shop's open (unpaid) bills, asked for as the open bills of no one desk (501020431); a tap opens
 * the bill in New_JZActivity. Reloads when a screen posts a String on EventBus (a bill saved, paid or voided).
 */
public class DaiJieZhanDanActivity extends BaseActivity implements NetCallBack, OnRefreshListener,
        BaseQuickAdapter.OnItemClickListener {
    private DdzdActivityBinding mBinding;
    private final DaiJieZdAdapter adapter = new DaiJieZdAdapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.ddzd_activity);
        setTitle("待结账单");
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
        mBinding.sr.setOnRefreshListener(this);
        EventBus.getDefault().register(this);
        initData(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * As an EventBus subscriber, this runs for any String posted on the default bus; the value is
     * ignored, and direct calls pass null.
     */
    @Subscribe
    public void initData(String from) {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "501020431");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        map.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        // An empty DeskId and an empty List are what make the request cover the whole shop's open
        // bills rather than one desk's.
        map.put("DeskId", "");
        map.put("List", "");
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData(null);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        hideProgress();
        // The spinner is stopped whether or not the server reports success, so a pull never stays
        // stuck.
        mBinding.sr.finishRefresh();
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (bean.success) {
            // The whole adapter list is replaced by the response's "List" array, so a reload never
            // duplicates rows.
            adapter.setNewData(JSON.parseArray(JSON.parseObject(bean.content).getString("List"), JZListBean.class));
        } else {
            Utils.toast(bean.message);
        }
    }

    /**
     * On failure the old rows stay on screen and no message is shown; only the progress and
     * spinner are cleared.
     */
    @Override
    public void onFail(Object error, int requestCode) {
        hideProgress();
        mBinding.sr.finishRefresh();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, New_JZActivity.class);
        // The tapped row's bean goes to New_JZActivity as the "JZListBean" extra, which is how the
        // checkout screen knows which bill to open.
        intent.putExtra("JZListBean", (JZListBean) adapter.getData().get(position));
        startActivity(intent);
    }
}
