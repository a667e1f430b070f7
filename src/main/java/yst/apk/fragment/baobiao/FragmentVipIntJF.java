/*
 * Pages through the points-change records of one member, the YEJFCountBean that the host
 * New_YEJFChangeActivity returns from getBean, using request 21002070601_02 with VipId and PN. The
 * fragment is its own NetCallBack. requestData1 shows a progress indicator and posts with request
 * code 100001, and onSuccess routes that code to postMessage. postMessage parses PageData, appends
 * the rows to the adapter and calls changeUI to switch between list and no-data text and to set
 * load-more. The list setup and first request are in initView rather than in onCreateView, and
 * both need mBinding to be already inflated.
 */
package yst.apk.fragment.baobiao;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.Log;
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
import yst.apk.adapter.baobiao.VipJFAdapter;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.NewFragmentListviewBinding;
import yst.apk.javabean.baobiao.VipJFchangeBean;
import yst.apk.javabean.baobiao.YEJFCountBean;
import yst.apk.javabean.common.DataInfo;
import yst.apk.javabean.common.PageInfo;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

public class FragmentVipIntJF extends BaseFragment implements NetCallBack {

    private New_YEJFChangeActivity activity;
    /**
     * The member whose points history is shown; onCreate reads it once, and its ID is sent as
     * VipId.
     */
    private YEJFCountBean yejfCountBean;

    private NewFragmentListviewBinding mBinding;
    private VipJFAdapter adapter;
    /**
     * Starts as the empty list given to the adapter, then is reassigned to each parsed page;
     * changeUI tests that last page, not everything the adapter holds.
     */
    private List<VipJFchangeBean> beans = new ArrayList<>();
    private PageInfo pageInfo;
    private DataInfo dataInfo;

    /**
     * 1-based page number; load-more raises it and a failed request lowers it again, never below
     * 1.
     */
    private int pn = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_YEJFChangeActivity) getActivity();
        // The cast and getBean need the host to be New_YEJFChangeActivity; onCreate runs after
        // attach, so getActivity is set here.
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
        // The divider uses the activity stored in onCreate, so onCreate must have run before
        // initView.
        mBinding.recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(activity).build());
        adapter = new VipJFAdapter(beans);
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
                adapter.clean();
                requestData1();
                // The indicator is closed as soon as the request is sent, not when the response
                // arrives.
                refreshlayout.finishRefresh();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pn++;
                requestData1();
                // Closed right after sending; the next page is appended later in postMessage.
                refreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * 会员积分变动明细
     */
    private void requestData1() {
        showProgress();
        // A LinkedHashMap keeps the parameters in the order InterfaceCode, VipId, PN.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "21002070601_02");
        map.put("VipId", Utils.getContent(yejfCountBean.getID()));
        map.put("PN", pn + "");
        // Request code 100001 is the one value that onSuccess and onFail act on.
        XUitlsHttp.http()
                .post(map, this, this, 100001);
    }

    private void postMessage(HttpBean bean) {
        hideProgress();
        // The whole HttpBean is logged under the tag "fbr" for every response.
        Log.e("fbr", bean.toString());
        if (bean.success) {
            String result = bean.content;
            JSONObject jsonObject = JSONObject.parseObject(result);
            JSONObject jsonObject1 = jsonObject.getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObject1.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(result, DataInfo.class);
            beans = JSON.parseArray(jsonObject1.getString("DataArr"), VipJFchangeBean.class);
            // Rows are appended, so refresh depends on adapter.clean having emptied the list
            // first.
            adapter.addData(beans);
        }
        changeUI();
    }

    private void changeUI() {
        if (beans != null && beans.size() > 0) {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setVisibility(View.GONE);
            // Load-more is enabled while fewer rows are loaded than PageData's total: 40 of 41
            // enables it, 41 of 41 disables it.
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
        // Any code other than 100001 is ignored.
        switch (requestCode) {
            case 100001:
                postMessage(bean);
                break;
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        // On failure changeUI is not called, so the list and load-more keep their previous state;
        // only the progress and pn are reset.
        if (requestCode == 100001) {
            hideProgress();
            Log.e("fbr", String.valueOf(error));
            if (pn > 1) {
                pn--;
            }
        }
    }
}
