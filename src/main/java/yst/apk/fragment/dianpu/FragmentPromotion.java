/*
 * Lists promotions, filtered by the IsValid value taken from the fragment arguments, as paged rows
 * in an XListView. Tapping a row opens New_YhhdCheckActivity with that row's bean, and the submit
 * button opens New_YhhdIssueActivity. Pull-to-refresh, becoming visible while isRefresh is set,
 * and an EventBus message of type 65544 all reload from page 1, while load-more asks for the next
 * page. Each reply to request code 100001 is parsed in onSuccess, and changeUI appends the rows
 * and updates the list.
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
import yst.apk.activity.dianpu.yingxiao.New_YhhdCheckActivity;
import yst.apk.activity.dianpu.yingxiao.New_YhhdIssueActivity;
import yst.apk.adapter.dianpu.PrePromotionAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.NewFragmentPreGoodsBinding;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.dianpu.PrePromotionBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

public class FragmentPromotion extends BaseFragment implements View.OnClickListener,
        NetCallBack, XListView.XListViewListener {
    private NewFragmentPreGoodsBinding mBinding;
    private PrePromotionAdapter adapter;
    private PageInfo pageInfo;
    /**
     * Holds only the latest page's rows and is replaced on each successful reply; the adapter
     * keeps the accumulated rows.
     */
    private List<PrePromotionBean> dataBean = new ArrayList<>();
    private int pn = 1;
    /**
     * While this is true, becoming visible reloads from page 1, and the flag is then cleared.
     */
    private boolean isRefresh = false;

    private BaseActivity activity;
    /**
     * Sent as IsValid; it is "-1" unless the arguments bundle supplies a "value".
     */
    private String IsValid = "-1";

    @SuppressLint("ValidFragment")
    public FragmentPromotion() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater,
                R.layout.new_fragment_pre_goods, container, false);
        Bundle bundle = getArguments();
        mBinding.llBottom.setVisibility(View.GONE);
        if (bundle != null) {
            IsValid = bundle.getString("value");
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // changeUI dereferences adapter, which initView creates, so the reply to this first
        // request must be handled after initView has run.
        initData();
        initView();
    }

    public void initData() {
        showProgress();
        requestData1();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so events are received only while
        // this fragment's view exists.
        EventBus.getDefault().register(this);
    }

    @Subscribe()
    public void onEvent(EventBusMessage<Object> event) {
        // Only this message type is handled; it triggers the same reload as a pull-to-refresh.
        if (event.getType() == 65544) {
            onRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void initView() {
        mBinding.btnSubmit.setText("发布优惠活动");
        mBinding.btnSubmit.setOnClickListener(this);
        mBinding.lv.setPullLoadEnable(true);
        mBinding.lv.setPullRefreshEnable(true);
        mBinding.lv.setDividerHeight(0);
        adapter = new PrePromotionAdapter(activity);
        mBinding.lv.setAdapter(adapter);
        mBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // List positions count the XListView's header rows, so those are subtracted to get
                // the index into the adapter's data.
                int pos = position - mBinding.lv.getHeaderViewsCount();
                PrePromotionBean prePromotionBean = (PrePromotionBean) adapter.getBean().get(pos);
                Intent intent = new Intent(getActivity(), New_YhhdCheckActivity.class);
                // The whole row bean is passed under the key "BILLID", not just an id.
                intent.putExtra("BILLID", prePromotionBean);
                startActivity(intent);
            }
        });
        mBinding.lv.setRefreshListViewListener(this);
    }

    /**
     * 切换成可见
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs only when the fragment is being shown, not when it is hidden.
        if (hidden == false) {
            if (isRefresh) {
                adapter.clean();
                pn = 1;
                requestData1();
                isRefresh = false;
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                Intent intent = new Intent(getActivity(), New_YhhdIssueActivity.class);
                startActivity(intent);
                break;
        }

    }

    private void requestData1() {
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "501020802");
        map.put("IsValid", IsValid);
        map.put("PN", pn + "");// 第一页默认1
        map.put("PageData", "");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void onSuccess(String result, int code) {
        hideProgress();
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (code) {
            case 100001:
                if (httpBean.success) {
                    // The PageData object supplies both the paging counters and, under DataArr,
                    // the rows for this page.
                    JSONObject jsonObject = JSONObject.parseObject(httpBean.content).getJSONObject("PageData");
                    pageInfo = JSON.parseObject(jsonObject.toString(),
                            PageInfo.class);
                    dataBean = JSON.parseArray(jsonObject.getString("DataArr"),
                            PrePromotionBean.class);
                    // Runs only on success; a failed reply just stops the indicators.
                    changeUI();
                } else {
                    // On a failed reply, the server's message is shown and the indicators stop; pn
                    // and the existing rows are left unchanged.
                    Utils.toast(httpBean.message);
                    mBinding.lv.stopLoadMore();
                    mBinding.lv.stopRefresh();
                }
                break;
        }
    }

    @Override
    public void onFail(Object error, int code) {
        hideProgress();
        // Lowers pn after a failed load-more, so the next pull asks for the same page again.
        if (pn > 1) {
            pn--;
        }
        mBinding.lv.stopLoadMore();
        mBinding.lv.stopRefresh();
    }

    private void changeUI() {
        // Rows are appended; a reload from page 1 starts from an empty adapter because onRefresh
        // clears it before sending the request.
        adapter.addData(dataBean);
        mBinding.lv.stopLoadMore();
        mBinding.lv.stopRefresh();
        // The choice is made from the latest page alone: an empty page hides the list and shows
        // tvEmpty.
        if (dataBean == null || dataBean.size() == 0) {
            mBinding.lv.setVisibility(View.GONE);
            mBinding.tvEmpty.setVisibility(View.VISIBLE);
        } else {
            mBinding.lv.setVisibility(View.VISIBLE);
            mBinding.tvEmpty.setVisibility(View.GONE);
            // This compares the rows held against the server total. For example, 20 rows of 45
            // keeps load-more on; once all 45 rows are loaded, it is turned off.
            if (adapter.getCount() < pageInfo.getTotalNumber()) {
                mBinding.lv.setPullLoadEnable(true);
            } else {
                mBinding.lv.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and the 65544 event both come here: the rows are cleared and page 1 is
        // requested.
        adapter.clean();
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        // Asks for the next page; onFail lowers pn again if this request fails.
        pn++;
        requestData1();
    }
}
