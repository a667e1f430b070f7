/*
 * Loads a paged list of VipAdjustBean records for a shop and date range, optionally narrowed to
 * one member code. One of two interface codes is chosen by order type. pn and isPullToRefresh
 * carry the paging state. onLoadMore sets the flag to false so that its reply is appended;
 * onSuccess and onFail set it back to true. Any other request therefore replaces the list from
 * page 1. onRefresh, onLoadMore and notifyDataChanged reload through initData.
 */
package yst.apk.fragment.baobiao;

import android.annotation.SuppressLint;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import yst.apk.R;
import yst.apk.adapter.VipAdjustAdapter;
import yst.apk.databinding.FragmentVipAdjustBinding;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.baobiao.VipAdjustBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.DashlineItemDivider;

public class VipAdjustFragment extends MyFragment implements OnLoadMoreListener, OnRefreshListener, NetCallBack {

    private FragmentVipAdjustBinding dataBinding;
    private VipAdjustAdapter adapter;
    /**
     * Set by the first onCreateView; notifyDataChanged touches the adapter and views only after
     * that.
     */
    private boolean isCreate;
    private ParameterBean parameterBean;
    private PageInfo pageInfo;
    private List<VipAdjustBean> vipAdjustBeans;
    /**
     * Page number sent as "PN". It is raised by onLoadMore, reset to 1 for replacing requests, and
     * stepped back when a load-more fails.
     */
    private int pn = 1;
    /**
     * False only between a load-more and its reply or failure.
     */
    private boolean isPullToRefresh = true;

    public VipAdjustFragment() {
        // Required empty public constructor
    }

    @SuppressLint("ValidFragment")
    public VipAdjustFragment(ParameterBean bean) {
        parameterBean = bean;
        pageNo = parameterBean.getPageNo();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isCreate = true;
        // The layout is inflated and loaded once; on later calls the same root is detached from
        // its old parent and returned again.
        if (dataBinding == null || dataBinding.getRoot() == null) {
            dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_vip_adjust, container, false);
            initView();
            initData();
        } else {
            if (dataBinding.getRoot().getParent() != null) {
                ((ViewGroup) dataBinding.getRoot().getParent()).removeView(dataBinding.getRoot());
            }
        }
        return dataBinding.getRoot();
    }


    @Override
    public void initView() {
        dataBinding.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.setItemDecoration(new DashlineItemDivider());
        adapter = new VipAdjustAdapter(getContext(), R.layout.adapter_vip_adjust);
        // The adapter keeps its own reference to the parameter bean; notifyDataChanged passes it
        // the new one.
        adapter.setParameterBean(parameterBean);
        dataBinding.setAdapter(adapter);
        dataBinding.setLoadMoreListener(this);
        dataBinding.setRefreshListener(this);

    }


    @Override
    public void initDataPost() {
        Map params = new HashMap<>();
        // Order type 0 and 1 select different interface codes; any other value sends no
        // InterfaceCode.
        switch (parameterBean.getOrderType()) {
            case 0:
                params.put("InterfaceCode", "501020323");
                break;
            case 1:
                params.put("InterfaceCode", "501020322");
                break;
        }
        // The member code is sent only when a member bean has been set on the parameters.
        if (parameterBean.getJzBean() != null) {
            params.put("VipCode", Utils.getContent(parameterBean.getJzBean().getCODE()));
        }
        // The shop id is sent in single quotes, for example "'12'"; with no shop, "" is sent.
        params.put("Shops", parameterBean.getMdInfo() == null ? "" : "'" + parameterBean.getMdInfo().getSHOPID() + "'");
        // Dates from the filter bean take precedence; the inherited cCount is used otherwise.
        params.put("BeginDate", fBean == null ? "" + cCount.getBeginDate() : fBean.getBeginDate());
        params.put("EndDate", fBean == null ? "" + cCount.getEndDate() : fBean.getEndDate());
        // A request that replaces the list (a refresh, or dates picked after load-more) asks for page 1.
        if (isPullToRefresh) {
            pn = 1;
        }
        params.put("PN", "" + pn);
        params.put("AppType", "1");
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    @Override
    public void notifyDataChanged(ParameterBean bean) {
        // The superclass handles the new parameter bean; this class keeps it too and only reloads
        // from the first page once the view exists.
        super.notifyDataChanged(bean);
        parameterBean = bean;
        if (isCreate) {
            adapter.setParameterBean(parameterBean);
            pn = 1;
            dataBinding.smartLayout.setEnableLoadMore(true);
            initData();
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The flag is cleared before the request so initDataPost keeps the raised page, for
        // example moving from page 1 to 2.
        isPullToRefresh = false;
        pn++;
        initData();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more is re-enabled because a previous short page may have turned it off.
        dataBinding.smartLayout.setEnableLoadMore(true);
        isPullToRefresh = true;
        pn = 1;
        initData();
    }

    @Override
    public void onSuccess(String json, int requestCode) {
        HttpBean hBean = new HttpBean(HttpBean.FLAGSUCCESS, json);
        if (requestCode == 100001) {
            // Both indicators are finished, whichever of refresh or load-more started the request.
            dataBinding.smartLayout.finishRefresh(hBean.success);
            dataBinding.smartLayout.finishLoadMore(hBean.success);
            if (hBean.success) {
                JSONObject jb = JSON.parseObject(hBean.content);
                pageInfo = JSON.parseObject(jb.getString("PageData"), PageInfo.class);
                vipAdjustBeans = JSONArray.parseArray(jb.getJSONObject("PageData").getString("DataArr"),
                        VipAdjustBean.class);
                // A replacing reply empties the adapter before the new rows are added.
                if (isPullToRefresh) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                // A missing or short page ends paging. With a page size of 20, a reply of 20 rows
                // keeps load-more on, and a reply of 12 turns it off.
                if (vipAdjustBeans == null) {
                    dataBinding.smartLayout.setEnableLoadMore(false);
                } else {
                    if (vipAdjustBeans.size() < pageInfo.getPageSize()) {
                        dataBinding.smartLayout.setEnableLoadMore(false);
                    }
                }
                if (vipAdjustBeans != null) {
                    adapter.addData(vipAdjustBeans);
                }
            } else {
                Utils.toast(hBean.message);
            }
            // Reset after every reply, so only a request started by onLoadMore appends.
            isPullToRefresh = true;
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        if (requestCode == 100001) {
            dataBinding.smartLayout.finishRefresh(false);
            dataBinding.smartLayout.finishLoadMore(false);
            // Only a failed load-more steps back, so retrying asks for the same page; for example,
            // pn goes from 3 back to 2.
            if (!isPullToRefresh && pn > 1) {
                pn--;
            }
            isPullToRefresh = true;
        }
    }
}
