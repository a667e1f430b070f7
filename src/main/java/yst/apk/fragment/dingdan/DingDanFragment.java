/*
 * Pages through the orders for one status in a three-column grid, with pull-to-refresh and
 * load-more. The pageNum passed to the constructor picks both the Status sent to the server and
 * the screen a tapped order opens. Refresh clears the adapter, sets PN to 1 and requests;
 * load-more increments PN and requests. Each successful response appends its DataArr rows to the
 * adapter, and a failed one steps PN back. The inflated layout is cached across view recreation,
 * and dataChanged refreshes only after the view has been built.
 */
package yst.apk.fragment.dingdan;

import android.annotation.SuppressLint;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import yst.apk.R;
import yst.apk.activity.baobiao.ConsumeDetailActivity;
import yst.apk.activity.baobiao.ConsumeDetailActivity1;
import yst.apk.activity.dianpu.jiezhang.New_JZActivity;
import yst.apk.adapter.dianpu.DingdanAdapter;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.ActivityNewDdFragmentBinding;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.dianpu.DingdanListBean;
import yst.apk.javabean.dianpu.JZListBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.BillBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.NotifyChanged;
import yst.apk.utils.Utils;

/**
 * 类用途:订单列表fragment
 */
public class DingDanFragment extends BaseFragment implements NetCallBack, OnRefreshListener, BaseQuickAdapter.OnItemClickListener, NotifyChanged<Integer>, OnLoadMoreListener {
    private DingdanAdapter adapter;
    private List<DingdanListBean> beans;
    private boolean isCreate;
    private ActivityNewDdFragmentBinding mBinding;

    private View layout;
    private int pageNum;
    /**
     * Nothing in this class changes it, so every request sends BillType "-1".
     */
    private int billType = -1;
    private int PN; // 页码
    private boolean isClean; //是否需要清空数据
    /**
     * Overwritten with the PageData of each successful response.
     */
    private PageInfo pageInfo; //判断是不是已经加载完成

    @SuppressLint("ValidFragment")
    public DingDanFragment() {
    }

    /**
     * pageNum selects the tab: 0 to 3. The no-argument constructor leaves it at 0, the first tab's
     * behaviour.
     */
    @SuppressLint("ValidFragment")
    public DingDanFragment(int pageNum) {
        this.pageNum = pageNum;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The first creation inflates and binds; later creations reuse the same view tree and keep
        // the list and its data.
        if (layout == null) {
            layout = inflater.inflate(R.layout.activity_new_dd_fragment, null);
            initRoot(layout);
        } else {
            // A reused layout may still be attached to its old container, and adding a view that
            // already has a parent throws IllegalStateException, so it is detached first.
            ViewGroup p = (ViewGroup) layout.getParent();
            if (p != null)
                p.removeView(layout);
        }

        return layout;
    }

    private void initRoot(View layout) {
        mBinding = (ActivityNewDdFragmentBinding) DataBindingUtil.bind(layout);
        // Marks mBinding and adapter as ready so dataChanged can safely refresh.
        isCreate = true;
        initRecycle();
    }

    private void initRecycle() {
        adapter = new DingdanAdapter();
        mBinding.recycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mBinding.recycler.setAdapter(adapter);
        mBinding.layoutSmart.setOnRefreshListener(this);
        mBinding.layoutSmart.setOnLoadMoreListener(this);
        // Triggers onRefresh, which loads page 1, so the first load goes through the same path as
        // a manual pull.
        mBinding.layoutSmart.autoRefresh();
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        JZListBean bean = new JZListBean();
        DingdanListBean dingdanListBean = (DingdanListBean) adapter.getData().get(position);
        bean.setBILLID(dingdanListBean.getBILLID());
        // Tabs 0 and 1 open the checkout screen in mode 1 or 2. Tab 2 opens
        // ConsumeDetailActivity1, and any other value opens ConsumeDetailActivity, both with type
        // 3.
        if (pageNum == 0 || pageNum == 1) {
            if (pageNum == 0) {
                bean.setMode(1);
            } else if (pageNum == 1) {
                bean.setMode(2);
            }
            Intent intent = new Intent(getActivity(), New_JZActivity.class);
            intent.putExtra("JZListBean", bean);
            startActivity(intent);
        } else if (pageNum == 2) {
            ParameterBean parameterBean = new ParameterBean();
            // The bill ID is read back from the JZListBean filled above, which holds the tapped
            // row's BILLID.
            BillBean billBean = new BillBean(bean.getBILLID());
            parameterBean.setBillBean(billBean);
            parameterBean.setMdInfo(SYSBeanStore.mdInfo);
            parameterBean.setType(3);
            ConsumeDetailActivity1.start(getActivity(), parameterBean, 1);
        } else {
            ParameterBean parameterBean = new ParameterBean();
            BillBean billBean = new BillBean(bean.getBILLID());
            parameterBean.setBillBean(billBean);
            parameterBean.setMdInfo(SYSBeanStore.mdInfo);
            parameterBean.setType(3);
            ConsumeDetailActivity.start(getActivity(), parameterBean, 1);
        }

    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "501020436");
        map.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        map.put("BillType", billType + "");
        map.put("List", "");
        map.put("PageData", "");
        map.put("Money", "");
        map.put("PN", PN + "");
        // A pageNum outside 0 to 3 sends no Status key at all.
        switch (pageNum) {
            case 0:
                map.put("Status", "0");
                break;
            case 1:
                map.put("Status", "2");
                break;
            case 2:
                map.put("Status", "1");
                break;
            case 3:
                map.put("Status", "4");
                break;
        }
        map.put("OrderTypeID", SYSBeanStore.companyConfig.getORDERTYPEID1());
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void onSuccess(String json, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, json);
        // Both finish calls are made because the same callback serves refresh and load-more, and
        // either one may be running.
        mBinding.layoutSmart.finishRefresh();
        mBinding.layoutSmart.finishLoadMore();
        if (bean.success) {
            JSONObject object = JSONObject.parseObject(bean.content);
            JSONObject pageDataJson = object.getJSONObject("PageData");
            pageInfo = JSON.parseObject(pageDataJson.toString(), PageInfo.class);
            beans = JSON.parseArray(pageDataJson.getString("DataArr"), DingdanListBean.class);

            // Rows are always appended; a refresh starts from an empty list only because onRefresh
            // cleared the adapter before requesting.
            adapter.addData(beans);
            adapter.notifyDataSetChanged();
        } else {
            Utils.toast(bean.message);
        }
    }

    @Override
    public void onFail(Object json, int requestCode) {
        mBinding.layoutSmart.finishRefresh();
        mBinding.layoutSmart.finishLoadMore();
        // A failed load-more undoes its increment, e.g. PN 3 goes back to 2; a failed page 1 stays
        // at 1.
        if (PN > 1) {
            PN--;
        }
        Utils.toast("网络请求失败");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Turns load-more back on for each new refresh cycle.
        mBinding.layoutSmart.setEnableLoadMore(true);
        // Clears the rows right away, so the list is empty while page 1 loads.
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        isClean = true;
        PN = 1;
        initData();
    }

    @Override
    public void dataChanged(Integer integer) {
        // onRefresh does not use its RefreshLayout argument, so passing null is harmless; before
        // creation the call is skipped, and autoRefresh loads the data later.
        if (isCreate)
            onRefresh(null);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

        // PN moves forward before the request; onFail puts it back if the request fails.
        PN++;
        initData();
    }
}
