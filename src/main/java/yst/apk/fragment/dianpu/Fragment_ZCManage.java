/*
 * Lists expense records page by page in a pull-to-refresh list and reports the period totals to
 * the host activity. A refresh clears the rows and asks for page 1, and a load-more asks for the
 * next page number kept in cCount. initDataPost sends the query. When page number 5 is set, it
 * also applies the pay-mode, item and date filters from parameterBean. The response under code
 * 100001 is parsed in postMessage, which saves the totals, paging info and rows. changeUI then
 * appends the rows and decides whether more pages can be pulled.
 */
package yst.apk.fragment.dianpu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.xutils.common.Callback;

import yst.apk.R;
import yst.apk.activity.dianpu.zhangmu.ZCManagementDetailsActivity;
import yst.apk.activity.dianpu.zhichu.New_ZCManagement;
import yst.apk.adapter.dianpu.ZcCountAdapter;
import yst.apk.fragment.baobiao.MyFragment;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.PayFilterBean;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.dianpu.ZCManageBean;
import yst.apk.javabean.dianpu.ZcCount;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.CallBackValue;
import yst.apk.utils.DateUtil;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

/**
 * 支出管理的fragment
 */
public class Fragment_ZCManage extends MyFragment implements XListView.XListViewListener, NetCallBack {

    private static final int BACK = 331;

    private XListView lv;
    private ZcCountAdapter zcCountAdapter;

    private List<ZCManageBean> zcManageBeans;
    /**
     * Grows with every loaded page, in the same order as the adapter rows, so a clicked row
     * position maps to its bean; onRefresh empties it.
     */
    private final List<ZCManageBean> shownBeans = new ArrayList<>();

    private New_ZCManagement activity;
    private ParameterBean parameterBean;
    private ZcCount zCount2;
    private CallBackValue<ZcCount> callBackValue;
    private boolean isVisibleToUser;
    private TextView tvNoData;

    private FilterBean fBean;
    private PageInfo pageInfo;
    private Callback.Cancelable post;

    @SuppressLint("ValidFragment")
    public Fragment_ZCManage() {
    }

    @SuppressLint("ValidFragment")
    public Fragment_ZCManage(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_ZCManagement) getActivity();
        // The host activity is cast both to New_ZCManagement and to CallBackValue, so it must be
        // both or this throws ClassCastException.
        callBackValue = (CallBackValue<ZcCount>) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_total , null);
        if (parameterBean == null)
            parameterBean = new ParameterBean();
        lv = (XListView) view.findViewById(R.id.lv);
        // zcManageBeans is still null unless a page has already been parsed, so the adapter
        // usually starts empty and is filled through addData.
        zcCountAdapter = new ZcCountAdapter(getActivity(), zcManageBeans);
        lv.setAdapter(zcCountAdapter);
        // Load-more stays off until changeUI sees that fewer rows are shown than the server total.
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        tvNoData = (TextView) view.findViewById(R.id.tv_no_data);
        lv.setDividerHeight(0);
        intiview();
        return view;
    }


    /**
     * 设置List的项点击方法,然后跳转到详情界面
     */
    public void intiview() {
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The list position includes header views, so the headers are subtracted to get
                // the index into shownBeans.
                int index = position - lv.getHeaderViewsCount();
                Intent intent = new Intent();
                intent.putExtra("value", shownBeans.get(index));
                intent.setClass(activity, ZCManagementDetailsActivity.class);
                startActivityForResult(intent, 25123);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK from the details screen reloads the list from page 1, whatever the request
        // code.
        if (resultCode == Activity.RESULT_OK) {
            onRefresh();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
        setListener();
    }

    @Override
    public void initDataPost() {
        // A pending request is cancelled so its late reply cannot append rows after a newer query;
        // onSuccess and onFail set post back to null.
        if (post != null)
            post.cancel();
        // Page 5 with no pay filter yet gets one created, seeded with the current period dates
        // from cCount, so the getPayFilterBean() calls below never see null.
        if (parameterBean.getPayFilterBean() == null && getPageNo() == 5) {
            PayFilterBean bean = new PayFilterBean();
            parameterBean.setPayFilterBean(bean);
            bean.setFromTime(DateUtil.getLongFromString(cCount.getBeginDate()));
            bean.setToTime(DateUtil.getLongFromString(cCount.getEndDate()));
        }
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "501020612");
        map.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        if (getPageNo() == 5) {
            map.put("PayTypeId", parameterBean.getPayFilterBean().getChoosePayModeBean() == null ? "" : parameterBean.getPayFilterBean().getChoosePayModeBean().getID());
            map.put("ItemId", parameterBean.getPayFilterBean().getZcProjectBean() == null ? "" : parameterBean.getPayFilterBean().getZcProjectBean().getID());
            // An empty filter date falls back to the period in cCount, e.g. a cleared start date
            // sends cCount's begin date instead.
            map.put("BeginDate", TextUtils.isEmpty(parameterBean.getPayFilterBean().getFromTime()) ? DateUtil.getLongFromString(cCount.getBeginDate()) : parameterBean.getPayFilterBean().getFromTime());
            map.put("EndDate", TextUtils.isEmpty(parameterBean.getPayFilterBean().getToTime()) ? DateUtil.getLongFromString(cCount.getEndDate()) : parameterBean.getPayFilterBean().getToTime());
        } else {
            map.put("BeginDate", DateUtil.getLongFromString(cCount.getBeginDate()));
            map.put("EndDate", DateUtil.getLongFromString(cCount.getEndDate()));
            map.put("PayTypeId", "");
            map.put("ItemId", "");
        }
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // cCount's page number selects the page: 1 after onRefresh, one higher after each
        // onLoadMore.
        map.put("PN", cCount.getPN() + "");
        post = XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void initView() {
        zcCountAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyDataChanged(ParameterBean parameterBean) {
        // New parameters replace the old ones outright and the list restarts from page 1.
        this.parameterBean = parameterBean;
        onRefresh();
    }


    private void postMessage(HttpBean bean) {
        Log.e("fbr", bean.toString());
        if (bean.success){
            JSONObject object = JSONObject.parseObject(bean.content);
            // The top-level object holds the totals (count and money); the rows and paging data
            // sit under PageData.
            zCount2 = JSON.parseObject(object.toString(), ZcCount.class);
            Log.i("fbr", zCount2.getSumCount() + "," + zCount2.getSumMoney());
            JSONObject jsonObject = object.getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
            zcManageBeans = JSON.parseArray(jsonObject.getString("DataArr"), ZCManageBean.class);
        }
        changeUI();
    }

    /**
     * 改变界面
     */
    private void changeUI() {
        // activity is set in onCreate, so nothing is touched before the fragment has been created.
        if (activity != null) {
            zcCountAdapter.addData(zcManageBeans);
            if (zcManageBeans != null)
                shownBeans.addAll(zcManageBeans);
            lv.stopLoadMore();
            lv.stopRefresh();
            // An empty or missing page hides the list and shows the no-data text.
            if (zcManageBeans == null || zcManageBeans.size() == 0) {
                lv.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            } else {
                lv.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
                // Example: 20 rows shown and TotalNumber 45 turns load-more on; once all 45 are
                // shown it is turned off.
                if (zcCountAdapter.getCount() < pageInfo.getTotalNumber()) {
                    lv.setPullLoadEnable(true);
                } else
                    lv.setPullLoadEnable(false);
            }
            // Only the visible tab pushes its totals, so hidden tabs do not overwrite what the
            // activity shows.
            if (isVisibleToUser)
                callBackValue.SendMessageValue(zCount2);
            initView();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        Log.i("fbr", "isVisibleToUser" + isVisibleToUser + "");
        // Changing visibility resends the last totals, so the tab that becomes visible refreshes
        // the activity's summary.
        if (zCount2 != null)
            callBackValue.SendMessageValue(zCount2);
    }

    public void initFilter(FilterBean fBean){
        // The stored FilterBean is what filter() later hands to changeAdapter.
        this.fBean = fBean;
        initData();
    }

    public int getPageNo() {
        return pageNo;
    }

    @Override
    public void onRefresh() {
        // Adapter rows and shownBeans are cleared together so positions stay aligned after the
        // reload.
        zcCountAdapter.clean();
        shownBeans.clear();
        zcCountAdapter.notifyDataSetChanged();
        cCount.setPN(1);
        initData();
    }

    @Override
    public void onLoadMore() {
        cCount.setPN(cCount.getPN() + 1);
        initData();
    }

    @Override
    public void onSuccess(String result, int code) {
        post = null;
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // Only the list request code 100001 is handled; a failed reply just shows the server
        // message.
        if (code == 100001) {
            if (bean.success){
                postMessage(bean);
            }else {
                Utils.toast(bean.message);
            }
        }
    }

    @Override
    public void onFail(Object error, int code) {
        post = null;
        // The page number is stepped back after a failed load-more, so the same page is asked for
        // next time; it never drops below 1.
        if (cCount.getPN() > 1)
            cCount.setPN(cCount.getPN() - 1);
        lv.stopLoadMore();
        lv.stopRefresh();
    }

    public void filter(){
        changeAdapter(zcCountAdapter, fBean);
    }

    private void setListener() {

    }
}
