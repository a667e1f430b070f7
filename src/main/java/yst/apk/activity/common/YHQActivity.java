/*
 * Lets the cashier pick one coupon of a member. onCreate reads the member and the bill amount,
 * gives the amount to the adapter, makes the adapter its own item-click listener so it keeps the
 * choice, and loads the list. Pull-to-refresh reloads the whole list, since paging is off. The
 * sure button asks the adapter for the chosen coupon and returns it with RESULT_OK, or shows a
 * prompt when none is chosen.
 */
package yst.apk.activity.common;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import yst.apk.R;
import yst.apk.adapter.common.YHQAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.YhqActivityBinding;
import yst.apk.javabean.baobiao.HYListbean;
import yst.apk.javabean.dianpu.YHQNewBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 选择优惠券: the unused coupons of the member ("HYListbean") at checkout. A coupon can be ticked only when the
 * bill's amount ("money") reaches its limit; the sure button hands the ticked one back as "YHQNewBean".
 * The list comes from 501020827, a code the first commit does not name (the free one among the coupon codes).
 */
public class YHQActivity extends BaseActivity implements NetCallBack, OnRefreshListener {
    private YhqActivityBinding mBinding;
    private YHQAdapter adapter;
    /**
     * May be null when no member was passed; the request then sends an empty VipId.
     */
    private HYListbean member;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.yhq_activity);
        setTitle("选择优惠券");
        member = getIntent().getParcelableExtra("HYListbean");
        adapter = new YHQAdapter();
        // The money text passes through Utils.getContentZ before BigDecimal parses it; text that
        // is still not a number makes the constructor throw NumberFormatException.
        adapter.setMoney(new BigDecimal(Utils.getContentZ(getIntent().getStringExtra("money"))));
        // The adapter is its own click listener, so the ticked coupon is kept inside it and read
        // back through getReturnBean.
        adapter.setOnItemClickListener(adapter);
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recycler.setAdapter(adapter);
        // Load-more is off, so each request returns and replaces the full list.
        mBinding.layoutSmart.setEnableLoadMore(false);
        mBinding.layoutSmart.setOnRefreshListener(this);
        mBinding.tvSure.setOnClickListener(this);
        requestData1();
    }

    @Override
    public void requestData1() {
        // The progress indicator shows on refresh as well as on the first load; both onSuccess and
        // onFail hide it.
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "501020827");
        map.put("VipId", member == null ? "" : Utils.getContent(member.getID()));
        map.put("List", "");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        requestData1();
    }

    @Override
    public void onSuccess(String result, int flag) {
        hideProgress();
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        mBinding.layoutSmart.finishRefresh(bean.success);
        if (!bean.success) {
            Utils.toast(bean.message);
            return;
        }
        // The coupons sit under the List key of the content, and setNewData drops any earlier
        // list.
        adapter.setNewData(JSON.parseArray(JSONObject.parseObject(bean.content).getString("List"), YHQNewBean.class));
        // An empty list gets a different hint depending on whether a member was passed at all.
        if (adapter.getData().isEmpty()) {
            Utils.toast(member == null ? "请先选择会员" : "该会员暂无可用优惠券");
        }
    }

    @Override
    public void onFail(Object error, int flag) {
        hideProgress();
        mBinding.layoutSmart.finishRefresh(false);
        // The raw error object is shown as text.
        Utils.toast(String.valueOf(error));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sure) {
            YHQNewBean chosen = adapter.getReturnBean();
            if (chosen == null) {
                Utils.toast("请选择优惠券");
                return;
            }
            // The chosen coupon goes back under the "YHQNewBean" key.
            setResult(RESULT_OK, new Intent().putExtra("YHQNewBean", chosen));
            finish();
        }
    }
}
