/*
 * Loads an operations summary for one shop and date range in a single request with no paging, and
 * shows it in a four-column grid. onSuccess builds a fresh item list on each successful reply and
 * replaces the adapter data with it. The order is goods types, sum info, payment types, a
 * GoodListItemBean marking whether goods exist, then the goods rows. initFilter and
 * notifyDataChanged change the request inputs and load again. The pending request handle is kept
 * in post so that a new request cancels the one still in flight.
 */
package yst.apk.fragment.baobiao;

import android.annotation.SuppressLint;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.xutils.common.Callback;

import yst.apk.R;
import yst.apk.adapter.baobiao.SummaryOfOperationsAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.FragmentSummmaryOfOperationsBinding;
import yst.apk.dialog.DateSelectDialog;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.javabean.baobiao.GoodListItemBean;
import yst.apk.javabean.baobiao.SummaryOfOperationsGoodBean;
import yst.apk.javabean.baobiao.SummaryOfOperationsGoodTypeBean;
import yst.apk.javabean.baobiao.SummaryOfOperationsGoodTypeBeans;
import yst.apk.javabean.baobiao.SummaryOfOperationsPayTypeBean;
import yst.apk.javabean.baobiao.SummaryOfOperationsSumInfoBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 经营概况
 */

public class SummaryOfOperationsFragment extends MyFragment implements NetCallBack, OnLoadMoreListener, OnRefreshListener {

    /**
     * Kept across onCreateView calls, so the view is built and loaded only on the first call.
     */
    private FragmentSummmaryOfOperationsBinding dataBinding;
    private boolean isCreate = false;
    private SummaryOfOperationsAdapter adapter;
    private List<SummaryOfOperationsGoodBean> goodsList;
    private List<SummaryOfOperationsGoodTypeBean> goodsTypeList;

    private List<MultiItemEntity> datas;
    /**
     * Set in onCreate only when the host is a BaseActivity, and used as the grid layout manager's
     * context.
     */
    private BaseActivity activity;
    private SummaryOfOperationsSumInfoBean sumInfo;
    private List<SummaryOfOperationsPayTypeBean> payMoneyList;
    private ParameterBean parameterBean;
    /**
     * Handle of the request in flight. It is cleared by onSuccess and onFail, and cancelled by the
     * next initDataPost.
     */
    private Callback.Cancelable post;
    private SummaryOfOperationsGoodTypeBeans goodTypes;
    private DateSelectDialog dateSelectDialog;

    @SuppressLint("ValidFragment")
    public SummaryOfOperationsFragment(int pageNo){
        this.pageNo = pageNo;
        parameterBean = new ParameterBean();
    }

    @SuppressLint("ValidFragment")
    public SummaryOfOperationsFragment() {
        parameterBean = new ParameterBean();
    }

    @SuppressLint("ValidFragment")
    public SummaryOfOperationsFragment(ParameterBean bean){
        parameterBean = bean;
        pageNo = parameterBean.getPageNo();

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast is guarded, so a host of another type leaves activity null.
        if (getActivity() instanceof BaseActivity) {
            activity = (BaseActivity) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isCreate = true;
        if (dataBinding == null || dataBinding.getRoot() == null) {
            dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_summmary_of_operations, container, false);
            initView();
            initData();
        } else {
            // A reused root may still be attached to its old container; it is detached because
            // Android refuses to add a view that already has a parent.
            if (dataBinding.getRoot().getParent() != null) {
                ((ViewGroup) dataBinding.getRoot().getParent()).removeView(dataBinding.getRoot());
            }
        }
        return dataBinding.getRoot();
    }

    @Override
    public void initDataPost() {
        HashMap params = new LinkedHashMap<>();
        params.put("InterfaceCode", "5010302");
        // The company id comes from the login info here, passed through Utils.getContent.
        params.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        StringBuilder sb = new StringBuilder();
        // The shop id is sent wrapped in single quotes, for example "'12'". When there is no shop
        // or its id is empty, "" is sent.
        sb.append("'").append(parameterBean.getMdInfo() == null ? "" : parameterBean.getMdInfo().getSHOPID()).append("'");
        if (!TextUtils.isEmpty(sb.toString().replace("'", ""))) {
            params.put("ShipIDList", sb.toString());
        } else {
            params.put("ShipIDList", "");
        }
        // Dates from the filter bean take precedence over the inherited cCount, and both are
        // turned into strings.
        if (fBean != null) {
            params.put("BeginDate", "" + fBean.getBeginDate());
            params.put("EndDate", "" + fBean.getEndDate());
        } else {
            params.put("BeginDate", "" + cCount.getBeginDate());
            params.put("EndDate", "" + cCount.getEndDate());
        }
        if (post != null) {
            // Cancelling the previous request first keeps an older request, made with outdated
            // dates or shop, from being the one that is still running.
            post.cancel();
        }
        post = XUitlsHttp.http().post(params, this, this, 100001);
    }

    /**
     * Stores the filter in the inherited fBean and reloads. Unlike notifyDataChanged, this does
     * not wait for isCreate.
     */
    public void initFilter(FilterBean fBean) {
        this.fBean = fBean;
        initData();
    }

    @Override
    public void initView() {
        // The list is created here, so it exists only once initView has run, and the adapter is
        // built on it.
        datas = new ArrayList<>();
        GridLayoutManager manager = new GridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false);
        dataBinding.setLayoutManager(manager);
        dataBinding.executePendingBindings();
        adapter = new SummaryOfOperationsAdapter(getContext(), datas);
        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // 类型为3的条目占一列，其余占满一行
                if (((MultiItemEntity) adapter.getData().get(position)).getItemType() != 3) {
                    return 4;
                }
                return 1;
            }
        });
        dataBinding.setAdapter(adapter);
        dataBinding.setOnLoadMoreListener(this);
        dataBinding.setOnRefreshListener(this);
    }

    @Override
    public void onSuccess(String json, int requestCode) {
        HttpBean hBean = new HttpBean(HttpBean.FLAGSUCCESS, json);
        if (requestCode == 100001) {
            post = null;
            if (hBean.success) {

                JSONObject jb = JSON.parseObject(hBean.content);

                // A fresh list per reply means each successful response fully replaces what was
                // shown, with no merging.
                List<MultiItemEntity> entities = new ArrayList<>();

                //解析商品类型
                goodsTypeList = JSONObject.parseArray(jb.getString("GoodsTypeList"), SummaryOfOperationsGoodTypeBean.class);
                //创建商品类型父类对象
                goodTypes = new SummaryOfOperationsGoodTypeBeans();
                //如果商品类型为空
                if (goodsTypeList == null) {
                    goodTypes.setDatas(new ArrayList<>());
                } else {
                    goodTypes.setDatas(goodsTypeList);
                }

                //解析汇总信息类
                sumInfo = JSON.parseObject(jb.getString("SumInfo"), SummaryOfOperationsSumInfoBean.class);
                //解析支付类型
                payMoneyList = JSONObject.parseArray(jb.getString("PayMoneyList"), SummaryOfOperationsPayTypeBean.class);
                //解析商品列表
                goodsList = JSONObject.parseArray(jb.getString("GoodsList"), SummaryOfOperationsGoodBean.class);

                //添加商品类型
                entities.add(goodTypes);
                //添加汇总信息类
                entities.add(sumInfo);
                //添加支付类型集合
                if (payMoneyList != null) {
                    entities.addAll(payMoneyList);
                }

                GoodListItemBean listItemBean = new GoodListItemBean();

                //判断是否存在农户商品出售统计
                if (goodsList == null || goodsList.size() == 0) {
                    listItemBean.setHasItem(false);
                } else {
                    listItemBean.setHasItem(true);
                }
                entities.add(listItemBean);
                //添加农户商品出售统计
                if (goodsList != null) {
                    entities.addAll(goodsList);
                }

                //替换数据
                adapter.replaceData(entities);

            } else {
                // On a server failure the message is shown and the previous data stays in the
                // adapter.
                Utils.toast(hBean.message);
            }
            // Runs after both success and failure.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        // Only the handle is cleared; the shown data is left as it was, with no message.
        post = null;
    }

    @Override
    public void notifyDataChanged(ParameterBean bean) {
        this.parameterBean = bean;
        // Before the view exists, only the new bean is stored, and the first onCreateView loads
        // with it.
        if (isCreate) {
            initData();
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }
}
