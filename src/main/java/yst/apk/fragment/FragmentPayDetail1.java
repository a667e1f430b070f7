/*
 * Shows one page of an account's transaction list: it posts a paged query, appends the returned
 * rows to AccountPayDetailAdapter and fills three total fields from the same response.
 * Pull-to-refresh resets the page number in cCount to 1 and clears the adapter, while load-more
 * raises it by one; both then go through initData. The reply arrives in onSuccess or onFail, and
 * both end in changeUI. The query's pay type and dates come from the account held by a
 * FragmentPayModeDetail parent when there is one, otherwise from fBean or from cCount.
 */
package yst.apk.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.activity.dianpu.zhangmu.New_PayModeActivity;
import yst.apk.adapter.AccountPayDetailAdapter;
import yst.apk.fragment.baobiao.MyFragment;
import yst.apk.javabean.AccountManageBean;
import yst.apk.javabean.AccountPayDetailBean;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.DateUtil;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

public class FragmentPayDetail1 extends MyFragment implements XListView.XListViewListener, NetCallBack {
    private New_PayModeActivity activity;
    private AccountPayDetailAdapter adapter;
    private XListView lv;
    /**
     * Paging data parsed from PageData; changeUI compares its total with the adapter's row count
     * to decide whether load-more stays enabled.
     */
    private PageInfo pageInfo;
    private TextView tvNoData;
    /**
     * Rows from the latest response only; changeUI uses this list, not the adapter, to choose
     * between the list and the no-data text.
     */
    private List<AccountPayDetailBean> payDetailBean;
    /**
     * CMoney, DMoney and PayTypeAmount hold the total strings from the last successful response
     * and feed tvPrice1, tvPrice2 and tvPrice3; refresh does not clear them, so an old value stays
     * on screen until a new non-empty one arrives.
     */
    private String CMoney;
    private String DMoney;
    private String PayTypeAmount;
    private TextView tvPrice1;
    private TextView tvPrice2;
    private TextView tvPrice3;

    /**
     * On this path pageNo is not assigned.
     */
    @SuppressLint("ValidFragment")
    public FragmentPayDetail1() {
    }

    /**
     * @param page 我用它来区分 tab的
     */
    @SuppressLint("ValidFragment")
    public FragmentPayDetail1(int page) {
        // FragmentPayModeDetail creates five instances with pages 1 to 5; the value goes into the
        // inherited pageNo.
        pageNo = page;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be New_PayModeActivity; any other activity makes this cast throw
        // ClassCastException.
        activity = (New_PayModeActivity) getActivity();
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_ attributes are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.new_fragment_paymode_detail_1, null);
        lv = (XListView) view.findViewById(R.id.lv);
        tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Load-more stays off until changeUI sees that fewer rows are shown than the server's
        // total.
        lv.setPullLoadEnable(false);
        // onViewCreated runs before onActivityCreated, so the adapter exists before the first
        // request whose rows are appended to it.
        adapter = new AccountPayDetailAdapter(activity.getApplicationContext());
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(this);
        lv.setDividerHeight(0);
        // changeUI writes to these total views, so they must be bound before any response arrives.
        tvPrice1 = (TextView) view.findViewById(R.id.tvPrice1);
        tvPrice2 = (TextView) view.findViewById(R.id.tvPrice2);
        tvPrice3 = (TextView) view.findViewById(R.id.tvPrice3);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load starts only after the list, the adapter and the total views exist,
        // because the reply path writes to all of them.
        initData();
    }

    @Override
    public void initDataPost() {
        // LinkedHashMap keeps keys in insertion order, so every branch posts its parameters in the
        // same order.
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "501020705");
        // Inside FragmentPayModeDetail, an account passed to that screen takes precedence: fBean
        // is then ignored, PayTypeId comes from the account and the dates come from cCount.
        if (getParentFragment() instanceof FragmentPayModeDetail) {
            AccountManageBean accountManageBean = ((FragmentPayModeDetail) getParentFragment()).getAccountManageBean();
            if (accountManageBean != null) {
                map.put("ShopId", SYSBeanStore.loginInfo.getShopID());
                map.put("PayTypeId", Utils.getContent(((FragmentPayModeDetail) getParentFragment()).getAccountManageBean().getPAYTYPEID()));
                map.put("PN", cCount.getPN() + "");
                // cCount's dates are converted by DateUtil.getLongFromString before sending,
                // unlike the filter dates below.
                map.put("BeginDate", DateUtil.getLongFromString(cCount.getBeginDate()) + "");
                map.put("EndDate", DateUtil.getLongFromString(cCount.getEndDate()) + "");
                map.put("BillCount", "");
                map.put("CMoney", "");
                map.put("DMoney", "");
                map.put("PageData", "");
                map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
            } else if (fBean == null) {
                map.put("ShopId", SYSBeanStore.loginInfo.getShopID());
                map.put("PayTypeId", "");
                map.put("PN", cCount.getPN() + "");
                map.put("BeginDate", DateUtil.getLongFromString(cCount.getBeginDate()) + "");
                map.put("EndDate", DateUtil.getLongFromString(cCount.getEndDate()) + "");
                map.put("BillCount", "");
                map.put("CMoney", "");
                map.put("DMoney", "");
                map.put("PageData", "");
                map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
            } else {
                map.put("ShopId", SYSBeanStore.loginInfo.getShopID());
                // A filter without a pay type still sends the PayTypeId key, with an empty value.
                if (fBean.getPayType() != null)
                    map.put("PayTypeId", fBean.getPayType().getID());
                else
                    map.put("PayTypeId", "");

                map.put("PN", cCount.getPN() + "");
                // The filter's dates go out as the strings held in fBean, without the conversion
                // applied to cCount's dates.
                map.put("BeginDate", fBean.getBeginDate());
                map.put("EndDate", fBean.getEndDate());
                map.put("BillCount", "");
                map.put("CMoney", "");
                map.put("DMoney", "");
                map.put("PageData", "");
                map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
            }
        } else {
            if (fBean == null) {
                map.put("ShopId", SYSBeanStore.loginInfo.getShopID());
                map.put("PayTypeId", "");
                map.put("PN", cCount.getPN() + "");
                map.put("BeginDate", DateUtil.getLongFromString(cCount.getBeginDate()) + "");
                map.put("EndDate", DateUtil.getLongFromString(cCount.getEndDate()) + "");
                map.put("BillCount", "");
                map.put("CMoney", "");
                map.put("DMoney", "");
                map.put("PageData", "");
                map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
            } else {
                map.put("ShopId", SYSBeanStore.loginInfo.getShopID());
                if (fBean.getPayType() != null)
                    map.put("PayTypeId", fBean.getPayType().getID());
                else
                    map.put("PayTypeId", "");

                map.put("PN", cCount.getPN() + "");
                map.put("BeginDate", fBean.getBeginDate());
                map.put("EndDate", fBean.getEndDate());
                map.put("BillCount", "");
                map.put("CMoney", "");
                map.put("DMoney", "");
                map.put("PageData", "");
                map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
            }
        }
        // Request code 100001 is the one onSuccess matches; the page number sent is whatever
        // onRefresh or onLoadMore last set.
        XUitlsHttp.http().post(map, this, this, 100001);
    }


    /**
     * Called from onSuccess only with a successful bean. PageData is read twice: once whole as
     * PageInfo, and once for its DataArr array as the row list.
     */
    private void postMessage(HttpBean httpBean) {
        Log.e("fbr", httpBean.toString());
        if (httpBean.success) {
            JSONObject jo = JSON.parseObject(httpBean.content);
            CMoney = jo.getString("CMoney");
            DMoney = jo.getString("DMoney");
            PayTypeAmount = jo.getString("PayTypeAmount");
            pageInfo = JSON.parseObject(jo.getString("PageData"), PageInfo.class);
            payDetailBean = JSON.parseArray(jo.getJSONObject("PageData").getString("DataArr"), AccountPayDetailBean.class);
            // Rows are appended, so the list grows page by page; onRefresh clears the adapter
            // before page 1 is requested again.
            adapter.addData(payDetailBean);
        }
        changeUI();
    }

    /**
     * Shared end point of success, server error and network failure.
     */
    private void changeUI() {

        // Each total is written only when non-empty, so a response without it keeps the previous
        // text.
        if (!TextUtils.isEmpty(CMoney)) {
            tvPrice1.setText(CMoney);
        }
        if (!TextUtils.isEmpty(DMoney)) {
            tvPrice2.setText(DMoney);
        }
        if (!TextUtils.isEmpty(PayTypeAmount)) {
            tvPrice3.setText(PayTypeAmount);
        }
        // Both indicators are stopped because either a refresh or a load-more may have started
        // this request.
        lv.stopLoadMore();
        lv.stopRefresh();
        // The choice follows the latest page only; a load-more that returns no rows hides the list
        // while the adapter keeps its earlier rows.
        if (payDetailBean == null || payDetailBean.size() == 0) {
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
            // Example: with 20 rows shown and a total of 45, load-more stays on; once 45 rows are
            // shown it is turned off.
            if (adapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        adapter.clean();
        cCount.setPN(1);
        initData();
    }

    @Override
    public void onLoadMore() {
        // The page is raised before the request; onFail lowers it again if the request fails.
        cCount.setPN(cCount.getPN() + 1);
        initData();
    }

    /**
     * Called by FragmentPayModeDetail on its fifth page after the filter screen returns; it passes
     * this adapter and the filter to the inherited changeAdapter.
     */
    public void initFilter(FilterBean fBean) {
        changeAdapter(adapter, fBean);
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // On a reported failure the message is toasted and changeUI stops the indicators; unlike
        // in onFail, the page number raised by onLoadMore is kept.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 100001:
                if (bean.success) {
                    postMessage(bean);
                } else {
                    Utils.toast(bean.message);
                    changeUI();
                }
                break;
        }
    }

    @Override
    public void onFail(Object data, int requestCode) {
        // Undoing the increment means the next load-more asks for the same page; for example, a
        // failed page 3 drops back to 2 and the retry requests 3 again. Page 1 is never lowered.
        if (cCount.getPN() > 1) {
            cCount.setPN(cCount.getPN() - 1);
        }
        changeUI();
    }
}
