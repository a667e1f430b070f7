/*
 * Shows a pending promotion for review and lets the user end or restore it. The host activity's
 * "BILLID" extra carries a serialized PrePromotionBean. Its bill id keys both requests, and its
 * ISSTOP flag picks the button label and the action code that is sent. The load reply (tag 100001)
 * is parsed into dataBean and drawn by changeUI. The action reply (tag 100002) shows the server
 * message and, on success, posts event 65544 and closes the activity; that same event type makes
 * any registered instance reload.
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yst.apk.R;
import yst.apk.activity.dianpu.yingxiao.New_YhhdIssueActivity;
import yst.apk.base.BaseActivity;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.NewFragmentCheckPromotionBinding;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.dianpu.PrePromotionBean;
import yst.apk.javabean.dianpu.PrePromotionCheckBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 优惠活动审核
 */

public class FragmentCheckPromotion extends BaseFragment implements View.OnClickListener, NetCallBack {
    /**
     * Must be non-null: initView and both requests dereference it.
     */
    private PrePromotionBean bean;
    private BaseActivity activity;
    private boolean isRefresh = false;

    private View view;
    private NewFragmentCheckPromotionBinding mBinding;
    /**
     * Detail from the last successful load; onRightClick hands it to the edit screen and changeUI
     * draws from it.
     */
    private PrePromotionCheckBean dataBean;

    @SuppressLint("ValidFragment")
    public FragmentCheckPromotion() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
        // The "BILLID" key holds the whole bean, not only an id string.
        bean = (PrePromotionBean) activity.getIntent().getSerializableExtra("BILLID");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_check_promotion, container, false);
        view = mBinding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs first so the button label and click binding are set before any reply.
        // EventBus is registered here and unregistered in onDestroyView, so the pair repeats once
        // per view.
        initView();
        initData();
        EventBus.getDefault().register(this);
    }

    // 自定义发布消息的消息动作
    @Subscribe
    public void onEvent(EventBusMessage<Object> messageEvent) {
        switch (messageEvent.getType()) {
            case 65544:
                initData();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void initData() {
        requestData1();
    }

    public void initView() {
        // The same ISSTOP test in requestData2 picks the request code, so the label shown and the
        // action sent always match.
        if (bean.getISSTOP()) {
            mBinding.btnCommit.setText("恢复活动");
        } else {
            mBinding.btnCommit.setText("结束活动");
        }
        // Hands this fragment to the binding as its click handler; onClick acts only on btnCommit.
        mBinding.setOnclick(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCommit:
                requestData2();
                break;
        }
    }

    // 优惠活动审核-编辑
    public void onRightClick() {
        Intent intent = new Intent(getActivity(), New_YhhdIssueActivity.class);
        // dataBean is null until a load succeeds, so an early tap sends a null extra.
        intent.putExtra("PrePromotionCheckBean", dataBean);
        startActivity(intent);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads on becoming visible only when isRefresh is true. The flag is not cleared here,
        // so once it is true, every later show reloads.
        if (hidden == false && isRefresh == true) {
            requestData1();
        }
    }

    private void requestData1() {
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("InterfaceCode", "501020803");
        params.put("BillId", bean.getBILLID());
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    private void postMessage(HttpBean httpbean) {
        String content;
        // If the request fails, dataBean stays as it was, and the screen is only drawn once data
        // has arrived.
        if (httpbean.success) {
            content = JSONObject.parseObject(httpbean.content).getString("obj");
            dataBean = JSON.parseObject(content, PrePromotionCheckBean.class);
        }
        if (dataBean != null) {
            changeUI();
        }
    }

    private void changeUI() {
        mBinding.tvCaption.setText(dataBean.getCAPTION());
        // A null remark is hidden with INVISIBLE, which keeps its space in the layout; an empty
        // string counts as present and shows a blank visible row. The same rule is applied to all
        // three remarks.
        if (dataBean.getREMARK1() == null) {
            mBinding.tvRemark1.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvRemark1.setVisibility(View.VISIBLE);
            mBinding.tvRemark1.setText(dataBean.getREMARK1());
        }
        if (dataBean.getREMARK2() == null) {
            mBinding.tvRemark2.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvRemark2.setVisibility(View.VISIBLE);
            mBinding.tvRemark2.setText(dataBean.getREMARK2());
        }
        if (dataBean.getREMARK3() == null) {
            mBinding.tvRemark3.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvRemark3.setVisibility(View.VISIBLE);
            mBinding.tvRemark3.setText(dataBean.getREMARK3());
        }
        // Utils.getContent is applied to the phone only; caption, address and time are set exactly
        // as they arrive.
        mBinding.tvPhone.setText("活动热线：" + Utils.getContent(dataBean.getTEL()));
        mBinding.tvAddress.setText(dataBean.getADDRESS());
        mBinding.tvTime.setText(dataBean.getDATENAME());
    }

    private void requestData2() {
        HashMap<String, String> params = new HashMap<String, String>();
        if (bean.getISSTOP()) {
            params.put("InterfaceCode", "501020806");
        } else {
            params.put("InterfaceCode", "501020804");
        }
        params.put("BillId", bean.getBILLID());
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(params, this, this, 100002);
    }

    private void postMessage2(HttpBean httpbean) {
        // The server message is shown whether or not the action succeeded.
        Utils.toast(httpbean.message);
        if (httpbean.success) {
            // 65544 is the type onEvent reloads on, so instances still registered fetch again
            // before this activity closes.
            EventBus.getDefault().post(new EventBusMessage<>(65544));
            activity.finish();
        }
    }

    @Override
    public void onSuccess(String result, int flag) {
        // Every reply is wrapped as FLAGSUCCESS; success is judged from httpbean.success inside
        // the handlers.
        HttpBean httpbean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (flag) {
            case 100001:// 获取数据
                postMessage(httpbean);
                break;
            case 100002:
                postMessage2(httpbean);
                break;
        }
    }

    @Override
    public void onFail(Object result, int flag) {

    }

}
