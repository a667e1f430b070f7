/*
 * Shows an income-versus-expense summary for one shop and date range: a header of five totals
 * above a list of pay rows, both filled from one reply to interface 5010301. onCreateView inflates
 * the view once and reuses it; pull-to-refresh and notifyDataChanged reload through initData.
 * initDataPost builds the request from parameterBean and either fBean or cCount, and onSuccess
 * (request id 100001) stores the parsed BalanceBean and redraws list and header. Tapping a header
 * block or a row opens a detail screen with a ParameterBean carrying the current filter and data.
 */
package yst.apk.fragment.baobiao;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback;

import yst.apk.R;
import yst.apk.activity.baobiao.New_BalanceDetailActivity;
import yst.apk.activity.baobiao.New_BalancePayDetailActivity;
import yst.apk.activity.baobiao.ReportFormsActivity;
import yst.apk.adapter.baobiao.BalanceAdapter;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.baobiao.BalanceBean;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**收支对比详情*/
public class FragmentBalance extends MyFragment implements AdapterView.OnItemClickListener, NetCallBack {
    /**
     * Cached root view; kept across onCreateView calls so the inflated layout and adapter are
     * built only once.
     */
    View view;
    private androidx.fragment.app.FragmentActivity activity;
    /**
     * Handle of the request in flight; cleared in both callbacks, so it is non-null only while a
     * reply is pending.
     */
    private Callback.Cancelable post;
    private RecyclerView lv;
    private SmartRefreshLayout sr;
    private BalanceAdapter adapter1;
    private View hearView;
    /**
     * Rows for the list; replaced by the reply's pay list on each successful load.
     */
    private List<BalanceBean.PayListBean> beans = new ArrayList<>();
    private BalanceBean balanceBean;
    private TextView tvTurnover, tvConsumption, tvExpend, tvRecharge, tvIncome;
    /**
     * Set once a view exists, so notifyDataChanged reloads only when there is something to redraw.
     */
    private boolean isCreate = false;
    private String shopId;
    private ParameterBean parameterBean;

    @SuppressLint("ValidFragment")
    public FragmentBalance() {
    }


    @SuppressLint("ValidFragment")
    public FragmentBalance(int pageNo) {
        // Without a ParameterBean an empty one is created, so later reads of parameterBean do not
        // hit null.
        this.pageNo = pageNo;
        this.parameterBean = new ParameterBean();
    }

    @SuppressLint("ValidFragment")
    public FragmentBalance(ParameterBean parameterBean) {
        // The page number is taken from the bean itself.
        pageNo = parameterBean.getPageNo();
        this.parameterBean = parameterBean;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isCreate = true;
        // A View can have only one parent, so a reused view is detached from its old container
        // before being returned again.
        if(view == null){
            view = inflater.inflate(R.layout.new_fragment_balance,  null);
            initView();
            setPullRefresher();//下拉刷新
            initData();
        }else{
            //已添加过的view先从原父布局中移除
            if(view.getParent()!=null){
                ((ViewGroup)view.getParent()).removeView(view);
            }
        }
        return view;
    }

    @Override
    public void initView() {
        sr = (SmartRefreshLayout) view.findViewById(R.id.sr);
        lv = (RecyclerView) view.findViewById(R.id.lv);

        lv.setLayoutManager(new LinearLayoutManager(getActivity()));
        initHeaderView();
        adapter1 = new BalanceAdapter(beans);
        // The totals header scrolls with the list as the adapter's header row.
        adapter1.addHeaderView(hearView);
        lv.setAdapter(adapter1);
        adapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // parameterBean, which the no-arg constructor leaves null, is created by
                // initDataPost at the latest; the same instance is then changed and passed on.
                if(parameterBean == null){
                    parameterBean = new ParameterBean();
                }
                parameterBean.setFilterBean(fBean);
                parameterBean.setCzCount(cCount);
                parameterBean.setPayListBean((BalanceBean.PayListBean) adapter1.getData().get(position));
                New_BalancePayDetailActivity.start(getContext(),parameterBean);
            }
        });
    }

    private void setPullRefresher() {
        // Load-more is off because one reply carries the whole pay list; only pull-down refresh is
        // used.
        sr.setEnableLoadMore(false);//是否启用上拉加载功能
        sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                initData();
            }
        });
    }

    private void initHeaderView() {
        hearView = LayoutInflater.from(getActivity()).inflate(R.layout.new_balance_view, null);
        LinearLayout llTurnover = (LinearLayout) hearView.findViewById(R.id.llTurnover);
        LinearLayout llConsumption = (LinearLayout) hearView.findViewById(R.id.llConsumption);
        LinearLayout llExpend = (LinearLayout) hearView.findViewById(R.id.llExpend);
        LinearLayout llRecharge = (LinearLayout) hearView.findViewById(R.id.llRecharge);
        tvTurnover = (TextView) hearView.findViewById(R.id.tvTurnover);
        tvConsumption = (TextView) hearView.findViewById(R.id.tvConsumption);
        tvExpend = (TextView) hearView.findViewById(R.id.tvExpend);
        tvRecharge = (TextView) hearView.findViewById(R.id.tvRecharge);
        // tvIncome gets no click listener; only the four blocks below open a detail screen.
        tvIncome = (TextView) hearView.findViewById(R.id.tvIncome);

        llTurnover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDetailActivity(1);
            }
        });
        llConsumption.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDetailActivity(2);
            }
        });
        llExpend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDetailActivity(3);
            }
        });
        llRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startDetailActivity(4);
            }
        });
    }

    /*跳转到收支明细，type 为选中的项*/
    private void startDetailActivity(int type) {
        // Builds a fresh bean instead of changing parameterBean, copying type, shop info and shop
        // list, plus the latest totals and filter; it expects parameterBean to be non-null. The
        // type value says which block was tapped: 1 turnover, 2 consumption, 3 expend, 4 recharge.
        ParameterBean bean = new ParameterBean();
        bean.setType(parameterBean.getType());
        bean.setBalanceBean(balanceBean);
        bean.setMdInfo(parameterBean.getMdInfo());
        bean.setShopList(parameterBean.getShopList());
        bean.setFilterBean(fBean);
        bean.setCzCount(cCount);
        bean.setBalanceOfPaymentsSelectIndex(type);
        New_BalanceDetailActivity.start(getContext(), bean);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }


    @Override
    public void initDataPost() {
        HashMap<String, Object> map = new HashMap();
        map.put("InterfaceCode", "5010301");
        map.put("CompanyId", Utils.getContent(SYSBeanStore.loginInfo.getCompanyID()));
        if (parameterBean == null) {
            parameterBean = new ParameterBean();
        }
        StringBuilder builder = new StringBuilder();
        // Shop id is wrapped in single quotes, e.g. SHOPID 12 gives '12'; with no shop info an
        // empty string is sent.
        builder.append("'").append(parameterBean.getMdInfo() == null ? "" : parameterBean.getMdInfo().getSHOPID()).append("'");
        map.put("ShipIDList", parameterBean.getMdInfo() == null ? "" : builder.toString());
        // A set filter's dates win; otherwise the dates come from cCount.
        if (fBean != null) {
            map.put("BeginDate", "" + fBean.getBeginDate());
            map.put("EndDate", "" + fBean.getEndDate());
        } else {
            map.put("BeginDate", "" + cCount.getBeginDate());
            map.put("EndDate", "" + cCount.getEndDate());
        }
        // Cancelling the earlier request first leaves only the newest query pending.
        if (post != null) {
            post.cancel();
        }
        // Request id 100001 is what onSuccess checks to route this reply.
        post = XUitlsHttp.http().post(map, this, this, 100001);
    }

    private void changeUI() {
        // Clears and redraws the list before adding rows, so a reload replaces the rows and does
        // not append to them.
        adapter1.getData().clear();
        adapter1.notifyDataSetChanged();
        adapter1.add(beans);
        updateData();
    }

    private void updateData() {
        updateHearViewData();
    }

    /*更新头部视图数据*/
    private void updateHearViewData() {
        // Skipped until a reply has parsed, so the header keeps its old text after a failed load.
        if (balanceBean != null) {
            tvTurnover.setText(Utils.getContent(balanceBean.getSaleMoney()));
            tvConsumption.setText(Utils.getContent(balanceBean.getSaleVipMoney()));
            tvExpend.setText(Utils.getContent(balanceBean.getExpMoney()));
            tvRecharge.setText(Utils.getContent(balanceBean.getAddMoney()));
            tvIncome.setText(Utils.getContent(balanceBean.getGainMoney()));
        }
    }

    @Override
    public void notifyDataChanged(ParameterBean parameterBean) {
        this.parameterBean = parameterBean;
        if (isCreate) {
            initData();
        }
    }

    public void initFilter(FilterBean fBean) {
        // Hands this fragment's adapter and the chosen filter to changeAdapter.
        changeAdapter(adapter1, fBean);
    }

    @Override
    public void onSuccess(String result, int requestId) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        post = null;
        // Stops the refresh animation, marking it successful or not from the parsed reply.
        sr.finishRefresh(bean.success);
        if (requestId == 100001) {
            if (bean.success) {
                balanceBean = JSON.parseObject(bean.content, BalanceBean.class);
                // On failure the previous rows stay in beans, and changeUI below shows them again.
                beans = balanceBean.getPayList();
            }
            changeUI();

        }
    }

    @Override
    public void onFail(Object error, int requestId) {
        // Only ends the refresh; list and header keep what they showed.
        post = null;
        sr.finishRefresh(false);
    }

    /**
     * Left empty; row taps are handled by the adapter listener set in initView.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {

    }
}
