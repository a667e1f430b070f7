/*
 * Pages through the balance-change records of one member, the YEJFCountBean that the host
 * New_YEJFChangeActivity returns from getBean, using request 21002070601_01 with VipID and PN. The
 * fragment acts as its own network callback. requestData1 shows progress and posts with request
 * code 100001, and onSuccess passes that code's response to postMessage. postMessage parses
 * PageData, appends the rows to VipYEAdapter and calls changeUI to switch between list and no-data
 * text and to decide whether another page may be loaded. Pull-to-refresh starts over at page 1 and
 * load-more asks for the next page.
 */
package yst.apk.fragment.baobiao;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.activity.baobiao.New_YEJFChangeActivity;
import yst.apk.adapter.baobiao.VipYEAdapter;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.NewFragmentListviewBinding;
import yst.apk.javabean.baobiao.VipYEJFchangeBean;
import yst.apk.javabean.baobiao.YEJFCountBean;
import yst.apk.javabean.common.DataInfo;
import yst.apk.javabean.common.PageInfo;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * @Title: 会员余额变动
 */
public class FragmentVipIntYE extends BaseFragment implements NetCallBack {
    private New_YEJFChangeActivity activity;
    /**
     * Member read once in onCreate; its ID is sent as VipID, with a capital D.
     */
    private YEJFCountBean yejfCountBean;

    private NewFragmentListviewBinding mBinding;
    private VipYEAdapter adapter;
    /**
     * Begins as the adapter's empty list and is later replaced by each parsed page, which is what
     * changeUI checks for emptiness.
     */
    private List<VipYEJFchangeBean> beans = new ArrayList<>();
    private PageInfo pageInfo;
    private DataInfo dataInfo;

    /**
     * Page number from 1; raised by load-more and stepped back when a request fails.
     */
    private int pn = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_YEJFChangeActivity) getActivity();
        // Requires New_YEJFChangeActivity as host; any other activity fails the cast.
        yejfCountBean = activity.getBean();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_listview, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void initView() {
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Uses the activity set in onCreate, so this must run after onCreate.
        mBinding.recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity).build());
        adapter = new VipYEAdapter(beans);
        mBinding.recyclerview.setAdapter(adapter);
        setPullRefresher();
        requestData1();
    }

    public void setPullRefresher() {
        mBinding.refreshLayout.setEnableAutoLoadMore(false);//关闭自动加载
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pn = 1;
                // The adapter is cleared before page 1 is requested, so the new rows replace the
                // old ones rather than follow them.
                adapter.clean();
                requestData1();
                // Finishes the pull animation immediately after the request is sent, not on its
                // response.
                refreshlayout.finishRefresh();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pn++;
                // Sends the raised page number; if this request fails, onFail steps pn back to the
                // previous page.
                requestData1();
                refreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * 会员余额明细
     */
    private void requestData1() {
        showProgress();
        // LinkedHashMap sends the parameters in insertion order: InterfaceCode, VipID, PN.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002070601_01");
        map.put("VipID", Utils.getContent(yejfCountBean.getID()));
        map.put("PN", pn + "");
        XUitlsHttp.http()
                .post(map, this, this, 100001);
    }

    private void postMessage(HttpBean bean) {
        hideProgress();
        if (bean.success) {
            String result = bean.content;
            JSONObject jsonObject = JSONObject.parseObject(result);
            JSONObject jsonObject1 = jsonObject.getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObject1.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(result, DataInfo.class);
            // Rows are parsed as VipYEJFchangeBean from PageData's DataArr.
            beans = JSON.parseArray(jsonObject1.getString("DataArr"), VipYEJFchangeBean.class);
            // addData appends this page after the rows already shown.
            adapter.addData(beans);
        }
        changeUI();
    }

    private void changeUI() {
        if (beans != null && beans.size() > 0) {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setVisibility(View.GONE);
            // Load-more stays enabled until the adapter count reaches the total: 20 of 30 enables
            // it, 30 of 30 disables it.
            if (adapter.getCount() < pageInfo.getTotalNumber()) {
                mBinding.refreshLayout.setEnableLoadMore(true);
            } else {
                mBinding.refreshLayout.setEnableLoadMore(false);
            }
            adapter.notifyDataSetChanged();
        } else {
            mBinding.refreshLayout.setVisibility(View.GONE);
            mBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // Only request code 100001 is handled.
        switch (requestCode) {
            case 100001:
                postMessage(bean);
                break;
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        // Progress is hidden for any failed request, but the page is rolled back only for code
        // 100001 and only above page 1.
        hideProgress();
        if (requestCode == 100001 && pn > 1) {
            pn--;
        }
    }
}
