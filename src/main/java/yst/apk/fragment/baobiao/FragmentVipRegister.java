/*
 * Lists member registrations of one type, given to the constructor and kept in the arguments, in
 * pages from request 210020710 with Type and PN. onCreateView restores type and inflates the
 * layout, then runs initView to set up the list, row clicks and pull handlers, then initData to
 * send the first request. The response goes through an anonymous NetCallBack to postMessage, which
 * parses PageData into pageInfo and dataBean. changeUI then appends the page and sets the list,
 * no-data text and load-more. Tapping a row opens New_VipRegisterDetailActivity with that row's
 * bean and the type.
 */
package yst.apk.fragment.baobiao;

import android.annotation.SuppressLint;
import android.content.Intent;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.activity.baobiao.New_VipRegisterDetailActivity;
import yst.apk.adapter.baobiao.VipRegisterAdapter;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.NewFragmentListviewBinding;
import yst.apk.javabean.baobiao.VipRegisterBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;

public class FragmentVipRegister extends BaseFragment {
    View view;
    /**
     * Sent as the Type parameter and passed to the detail screen; stays 0 when no argument holds a
     * type.
     */
    private int type = 0;
    /**
     * 1-based page number; load-more raises it and a failed request lowers it again, never below
     * 1.
     */
    private int pn = 1;
    /**
     * The list handed to the adapter when it is built.
     */
    private ArrayList<VipRegisterBean> list = new ArrayList<>();
    private PageInfo pageInfo;
    private NewFragmentListviewBinding mBinding;
    private VipRegisterAdapter adapter;
    /**
     * The last page parsed; null until the first successful response, and the value changeUI
     * appends and checks for emptiness.
     */
    private List<VipRegisterBean> dataBean;

    /**
     * Leaves type at 0 unless the arguments supply one in onCreateView.
     */
    @SuppressLint("ValidFragment")
    public FragmentVipRegister() {
    }

    /**
     * The type is kept in the arguments too, so a fragment that the system recreates with the
     * no-arg constructor gets it back in onCreateView.
     */
    @SuppressLint("ValidFragment")
    public FragmentVipRegister(int type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_listview, container, false);
        view = mBinding.getRoot();
        // initView must run before initData because the response path uses the adapter and binding
        // it sets up.
        initView();
        initData();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void initData() {
        // The int type is sent as a string.
        requestData1(type + "");
    }

    @Override
    public void initView() {
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new VipRegisterAdapter(list);
        mBinding.recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new VipRegisterAdapter.onItemClickListener() {
            @Override
            public void onclick(View view, int i) {
                Intent intent = new Intent(getActivity(), New_VipRegisterDetailActivity.class);
                // The detail screen gets the adapter's bean at the clicked index plus this
                // fragment's type.
                intent.putExtra("bean", adapter.getBean(i));
                intent.putExtra("type", type);
                startActivity(intent);
            }
        });
        setPullRefresher();
    }

    public void setPullRefresher() {
        mBinding.refreshLayout.setEnableAutoLoadMore(false);//关闭自动加载
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pn = 1;
                // Clearing before requesting page 1 makes the new rows replace the old ones
                // instead of being appended.
                adapter.clean();
                requestData1(type + "");
                // The refresh indicator closes as soon as the request is sent, not when the data
                // arrives.
                refreshlayout.finishRefresh();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The raised page is sent; on failure onFail rolls pn back so the same page is
                // asked for next time.
                pn++;
                requestData1(type + "");
                refreshlayout.finishLoadMore();
            }
        });
    }

    private void requestData1(String type1) {
        // A plain HashMap, so the order of the parameters is not fixed.
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "210020710");
        map.put("Type", type1);
        map.put("PN", pn + "");

        XUitlsHttp.http()
                .post(map, new NetCallBack() {
                    @Override
                    public void onSuccess(String result, int requestCode) {
                        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                        postMessage(bean);
                    }

                    @Override
                    public void onFail(Object error, int requestCode) {
                        // Only the page number is rolled back; changeUI does not run, so the view
                        // keeps its state.
                        if (pn > 1) {
                            pn--;
                        }
                    }
                }, this, 0);
    }

    private void postMessage(HttpBean bean) {
        // Each response is logged under the tag "fbr".
        Log.e("fbr", bean.toString());
        if (bean.success) {
            JSONObject jsonObject = JSONObject.parseObject(bean.content);
            JSONObject jsonObject1 = jsonObject.getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObject1.toString(), PageInfo.class);
            // pageInfo and dataBean change only on success; otherwise changeUI works with the
            // values from the previous response.
            dataBean = JSON.parseArray(jsonObject1.getString("DataArr"), VipRegisterBean.class);
        }
        changeUI();
    }

    private void changeUI() {
        // The page is appended before the checks, so getCount below already includes it.
        adapter.addData(dataBean);
        if (dataBean == null || dataBean.size() == 0) {
            mBinding.refreshLayout.setVisibility(View.GONE);
            mBinding.tvNoData.setVisibility(View.VISIBLE);
        } else {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setVisibility(View.GONE);
            // Load-more stays on while rows shown are fewer than the total: two pages of 10
            // against 35 enables it, 35 of 35 disables it.
            if (adapter.getCount() < pageInfo.getTotalNumber()) {
                mBinding.refreshLayout.setEnableLoadMore(true);
            } else {
                mBinding.refreshLayout.setEnableLoadMore(false);
            }
        }
        // The adapter is notified in both branches, so appended rows are drawn even when the
        // no-data text is shown.
        adapter.notifyDataSetChanged();
    }
}
