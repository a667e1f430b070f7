/*
 * Lists the members registered on a given date or within its month, page by page, with a member
 * count. The "bean" and "type" intent extras fix the date range once in initView. requestData1
 * posts that range with page pn, responseData1 parses the page and pageInfo, and changeUI appends
 * the rows, hides the progress dialog and sets the empty view, load-more and count label. Refresh
 * resets pn to 1 and clears the adapter, load-more bumps pn, and a failed request steps it back.
 */
package yst.apk.activity.baobiao;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.baobiao.VipRgAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.NewActivityVipRegisterDetailBinding;
import yst.apk.javabean.baobiao.HYListbean;
import yst.apk.javabean.baobiao.VipRegisterBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

public class New_VipRegisterDetailActivity extends BaseActivity {

    private VipRegisterBean bean;
    /**
     * 0 selects a single-day range; any other value selects the whole month of billdate.
     */
    private int type;
    private String billdate, beginDate, endDate;
    private VipRgAdapter adapter;
    private ArrayList<VipRegisterBean> beans = new ArrayList<>();
    private PageInfo pageInfo;
    private int pn = 1;
    private NewActivityVipRegisterDetailBinding mBinding;
    /**
     * Holds the latest parsed page; it is replaced on each successful reply and appended to the
     * adapter in changeUI.
     */
    private List<HYListbean> dataBean = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_vip_register_detail);
        initView();
    }

    private void initView() {
        setTitle("会员注册详情");
        Intent intent = getIntent();
        bean = (VipRegisterBean) intent.getSerializableExtra("bean");
        type = intent.getIntExtra("type", 0);
        // Without the bean, the dates and the date label are left unset.
        if (bean != null) {
            billdate = bean.getBILLDATE();
            if (type == 0) {
                // Day mode: begin and end are the same value, both derived from billdate by
                // dateForStringTime.
                beginDate = Utils.dateForStringTime(billdate);
                endDate = Utils.dateForStringTime(billdate);
            } else {
                // Month mode: the range runs from the first to the last day of billdate's month,
                // converted to strings.
                beginDate = Utils.getBeginDayofMonth(billdate) + "";
                endDate = Utils.getEndDayofMonth(billdate) + "";
            }
            mBinding.tvDate.setText(billdate);
        }
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).build());
        adapter = new VipRgAdapter(this, dataBean);
        mBinding.rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new VipRgAdapter.onItemClickListener() {
            @Override
            public void onclick(View view, int pos) {

            }
        });
        setPullRefresher();
        requestData1();
    }

    public void setPullRefresher() {
        mBinding.sr.setEnableAutoLoadMore(false);
        mBinding.sr.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pn = 1;
                adapter.clean();
                requestData1();
                // The refresh indicator closes at once rather than when the reply arrives.
                refreshLayout.finishRefresh();
            }
        });
        mBinding.sr.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pn++;
                requestData1();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void requestData1() {
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "210020710_01");
        params.put("PN", pn + "");
        params.put("BeginDate", Utils.getContent(beginDate));
        params.put("EndDate", Utils.getContent(endDate));
        XUitlsHttp.http().post(params, new NetCallBack() {
            @Override
            public void onSuccess(String str, int flag) {
                HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, str);
                responseData1(httpBean);
            }

            @Override
            public void onFail(Object error, int flag) {
                hideProgress();
                // Roll back the load-more increment so the failed page is retried; the user is
                // also told that the load failed.
                if (pn > 1) {
                    pn--;
                }
                Toast.makeText(New_VipRegisterDetailActivity.this, "加载失败", Toast.LENGTH_SHORT).show();
            }
        }, this, 0);
    }

    @Override
    public void responseData1(HttpBean responseData) {
        Log.e("fbr1", responseData.toString());
        if (responseData.success) {
            JSONObject json = JSONObject.parseObject(responseData.content);
            JSONObject pageData = json.getJSONObject("PageData");
            pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
            dataBean = JSON.parseArray(pageData.getString("DataArr"), HYListbean.class);
        }
        changeUI();
    }
    private void changeUI(){
        // responseData1 does not hide the progress dialog, so it is hidden here for every reply.
        hideProgress();
        adapter.addData(dataBean);
        if (dataBean == null || dataBean.size() == 0){
            mBinding.sr.setVisibility(View.GONE);
            mBinding.tvEmpty.setVisibility(View.VISIBLE);
        }else {
            mBinding.sr.setVisibility(View.VISIBLE);
            mBinding.tvEmpty.setVisibility(View.GONE);
            // Load-more is offered while the adapter holds fewer rows than the total, e.g. 15 of
            // 32.
            if (adapter.getCount() < pageInfo.getTotalNumber()){
                mBinding.sr.setEnableLoadMore(true);
            }else{
                mBinding.sr.setEnableLoadMore(false);
            }
        }
        // The count label shows the server's total across all pages, not the rows loaded. It is
        // left unchanged when the total is 0 or no page info has arrived.
        if (pageInfo != null && pageInfo.getTotalNumber() > 0){
            mBinding.tvNum.setText("会员数:" + Utils.getContent(pageInfo.getTotalNumber()));
        }
        adapter.notifyDataSetChanged();
    }
    @Override
    public void onClick(View v) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
