/*
 * Lists discounted-goods bills page by page in a pull-to-refresh XListView and opens the review
 * screen for a tapped row. The fragment's "value" argument becomes the IsValid filter sent with
 * every page request, and pn tracks the page being asked for. onRefresh clears the adapter and
 * restarts at page 1, while onLoadMore advances pn. Each reply goes through postMessage into
 * changeUI, which adds the page, stops both pull indicators and decides whether more pages can
 * load. An EventBus message of type 65543 triggers onRefresh.
 */
package yst.apk.fragment.dianpu;

import android.annotation.SuppressLint;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yst.apk.R;
import yst.apk.activity.dianpu.yingxiao.New_YhspCheckActivity;
import yst.apk.adapter.dianpu.PreGoodsAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.NewFragmentPreGoodsBinding;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.dianpu.PreGoodsBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.wight.XListView;

/**
 * Besides being the network callback, it is the list's pull listener; the only request it sends is
 * the page load tagged 100001.
 */
public class FragmentGoods extends BaseFragment implements View.OnClickListener, NetCallBack, XListView.XListViewListener {
    private NewFragmentPreGoodsBinding mBinding;
    private BaseActivity activity;
    private PreGoodsAdapter adapter;
    /**
     * Holds only the page from the latest reply and is replaced on every response; a failed reply
     * replaces it with an empty list.
     */
    private List<PreGoodsBean> dataBean = new ArrayList<>();
    /**
     * 1-based page number sent as PN; every path that changes it keeps it at 1 or above.
     */
    private int pn = 1;
    private PageInfo pageInfo;
    private boolean isRefresh = false;
    /**
     * Sent as IsValid. It stays "-1" unless the fragment has arguments, in which case it takes
     * their "value" string, which is null if that key is missing.
     */
    private String IsValid = "-1";

    @SuppressLint("ValidFragment")
    public FragmentGoods() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_pre_goods, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            IsValid = bundle.getString("value");
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroyView, so each view lifetime registers once.
        EventBus.getDefault().register(this);
    }

    // 自定义发布消息的消息动作
    @Subscribe
    public void onEvent(EventBusMessage<Object> messageEvent) {
        switch (messageEvent.getType()) {
            case 65543:
                onRefresh();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void initData() {
        // The progress is shown only for this first load; refreshes and load-more call
        // requestData1 directly, though onSuccess and onFail hide progress on every reply.
        showProgress();
        requestData1();
    }

    public void initView() {
        mBinding.llBottom.setVisibility(View.GONE);
        mBinding.lv.setPullLoadEnable(true);
        mBinding.lv.setPullRefreshEnable(true);
        adapter = new PreGoodsAdapter(activity);
        mBinding.lv.setAdapter(adapter);
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // ListView positions count header rows, so the header count is subtracted to index
                // the adapter's list.
                int p = position - mBinding.lv.getHeaderViewsCount();
                Intent intent = new Intent(activity, New_YhspCheckActivity.class);
                intent.putExtra("BILLID", adapter.getBean().get(p).getBILLID());
                startActivity(intent);
            }
        });
        mBinding.lv.setRefreshListViewListener(this);
        mBinding.lv.setDividerHeight(0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The flag is cleared before the reload, so one setting of isRefresh triggers exactly one
        // reload, which starts over from page 1 like onRefresh.
        if (hidden == false && isRefresh == true) {
            isRefresh = false;
            adapter.clean();
            pn = 1;
            requestData1();
        }
    }

    @Override
    public void onClick(View v) {
    }

    private void requestData1() {
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("InterfaceCode", "501020812");
        params.put("IsValid", IsValid);
        params.put("PN", pn + "");
        params.put("PageData", "");
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    private void postMessage(HttpBean httpbean) {
        JSONObject obj;
        if (httpbean.success) {
            // The reply's PageData object supplies both the paging totals (PageInfo) and the rows
            // under DataArr.
            obj = JSONObject.parseObject(httpbean.content);
            JSONObject jsonObject = obj.getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
            String content = jsonObject.getString("DataArr");
            dataBean = JSON.parseArray(content, PreGoodsBean.class);
        } else {
            dataBean = new ArrayList<>();
        }
        // changeUI runs for failed replies too, so the pull indicators are stopped either way.
        changeUI();
    }

    private void changeUI() {
        adapter.addData(dataBean);
        mBinding.lv.stopLoadMore();
        mBinding.lv.stopRefresh();
        // An empty page, or a failed reply, switches the screen to tvEmpty.
        if (dataBean == null || dataBean.size() == 0) {
            mBinding.lv.setVisibility(View.GONE);
            mBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.lv.setVisibility(View.VISIBLE);
            mBinding.tvEmpty.setVisibility(View.GONE);
            // Load-more stays on while fewer rows are shown than the server's total: with 20 of 45
            // shown it stays enabled, and at 45 of 45 it turns off. pageInfo is always set when
            // this branch runs, because a non-empty page only comes from a successful parse.
            if (adapter.getCount() < pageInfo.getTotalNumber()) {
                mBinding.lv.setPullLoadEnable(true);
            } else {
                mBinding.lv.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onSuccess(String result, int flag) {
        hideProgress();
        HttpBean httpbean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (flag) {
            case 100001:// 获取数据
                postMessage(httpbean);
                break;
        }
    }

    @Override
    public void onFail(Object result, int flag) {
        hideProgress();
        mBinding.lv.stopLoadMore();
        mBinding.lv.stopRefresh();
        // For example, a failed request for page 3 returns pn to 2, so the next pull asks for page
        // 3 again; a failed page 1 leaves pn at 1.
        if (pn > 1) {
            pn--;
        }
    }

    @Override
    public void onRefresh() {
        // The adapter is cleared before pn resets, so page 1 is not added onto the rows already
        // shown.
        adapter.clean();
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; a failed load rolls it back in onFail.
        pn++;
        requestData1();
    }

}
