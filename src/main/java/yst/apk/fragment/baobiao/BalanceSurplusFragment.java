/*
 * Lists balance-surplus rows for one of four tabs, chosen by the currentSelectIndex argument,
 * which picks both the list adapter and the request's interface code. The inherited initData
 * starts a load, and initDataPost builds the request with request code 100001. onSuccess hands a
 * good reply to postMessage, changeUI sets the list's visibility and load-more, and initView
 * appends the rows and passes the totals to the host activity. Refresh and load-more move the page
 * number held in cCount, and a failed reply steps it back. dataChanged switches tabs by swapping
 * adapters and reloading from page 1.
 */
package yst.apk.fragment.baobiao;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.activity.baobiao.New_BalanceSurplusActivity;
import yst.apk.adapter.baobiao.BalanceSurplusCountAdapter;
import yst.apk.adapter.baobiao.BalanceSurplusIntegralAdapter;
import yst.apk.adapter.baobiao.BalanceSurplusMoneyAdapter;
import yst.apk.adapter.base.MyBaseAdapter;
import yst.apk.base.MyApplication;
import yst.apk.javabean.baobiao.BalanceSurplusAdapter;
import yst.apk.javabean.baobiao.BalanceSurplusBean;
import yst.apk.javabean.baobiao.BalanceSurplusDataBean;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.MDInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.NotifyChanged;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

public class BalanceSurplusFragment extends MyFragment implements XListView.XListViewListener, NetCallBack, NotifyChanged<Integer> {
    private int currentSelectIndex;            //已选择的tag位置
    private BalanceSurplusDataBean balanceSurplusDataBean;
    private PageInfo pageInfo;
    View view;
    private XListView lv;
    private New_BalanceSurplusActivity activity;
    private MyApplication app;
    private String shopId;
    /**
     * Typed as MyBaseAdapter so initAdapter can swap among the four tab adapters. It stays null
     * until a tab index from 0 to 3 is chosen.
     */
    private MyBaseAdapter balanceSurplusAdapter;
    private List<BalanceSurplusBean> beans;

    @SuppressLint("ValidFragment")
    public BalanceSurplusFragment() {

    }

    @SuppressLint("ValidFragment")
    public BalanceSurplusFragment(int pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before onCreate or this call throws, and the host must be
        // New_BalanceSurplusActivity for the cast below.
        this.currentSelectIndex = getArguments().getInt("currentSelectIndex");
        activity = (New_BalanceSurplusActivity) getActivity();
        app= (MyApplication) activity.getApplication();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        beans=new ArrayList<>();
        // The inflated view is kept across view rebuilds, so the adapter, listeners and first load
        // run only once. A reused view is detached from its old parent before it is returned,
        // since a view can have only one parent.
        if (view == null) {
            view = View.inflate(getContext(), R.layout.fragment_balance_surplus, null);
            lv = (XListView) view.findViewById(R.id.lv);
            // Load-more stays off until a reply shows that more pages exist.
            lv.setPullLoadEnable(false);
            initAdapter();
            lv.setRefreshListViewListener(this);
            setXUX(lv);
            initData();
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null)
                parent.removeView(view);
        }
        return view;
    }

    private void initAdapter() {
        // An index outside 0 to 3 leaves the previous adapter in place.
        switch (currentSelectIndex) {
            case 0:
                balanceSurplusAdapter = new BalanceSurplusMoneyAdapter(getActivity(), beans);
                lv.setAdapter(balanceSurplusAdapter);
                break;
            case 1:
                balanceSurplusAdapter = new BalanceSurplusIntegralAdapter(getActivity(), beans);
                lv.setAdapter(balanceSurplusAdapter);
                break;
            case 2:
                balanceSurplusAdapter = new BalanceSurplusCountAdapter(getActivity(), beans);
                lv.setAdapter(balanceSurplusAdapter);
                break;
            case 3:
                balanceSurplusAdapter = new BalanceSurplusAdapter(getActivity(), beans);
                lv.setAdapter(balanceSurplusAdapter);
                break;
        }
    }

    @Override
    public void initDataPost() {
        HashMap<String, String> map = new LinkedHashMap<>();
        // Tabs 2 and 3 send the same interface code and differ only in their adapter.
        switch (currentSelectIndex) {
            case 0:
                map.put("InterfaceCode", "21002071101");
                break;
            case 1:
                map.put("InterfaceCode",  "21002071102");
                break;
            case 2:
                map.put("InterfaceCode", "21002071103");
                break;
            case 3:
                map.put("InterfaceCode", "21002071103");
                break;

        }
        if (fBean == null) {//初次加载使用默认参数
            map.put("Shops", SYSBeanStore.mdInfo.getID());
            map.put("BeginDate", cCount.getBeginDate() + "");
            map.put("EndDate", cCount.getEndDate() + "");
            map.put("PN", cCount.getPN() + "");
            map.put("PageData", "");
            map.put("AppType", cCount.getAppType() + "");
            map.put("GoodCode", "");
            map.put("GrossProfitData", "");
            map.put("Orderby", "DetailQty asc");
        } else {
            // A filter without a shop falls back to the default shop. Its dates and goods text
            // replace the defaults, while the page number and app type still come from cCount.
            MDInfo id = fBean.getShopId();
            if (id != null) {
                map.put("Shops", Utils.getContent(id.getSHOPID()));
            } else {
                map.put("Shops", SYSBeanStore.mdInfo.getID());
            }
            map.put("BeginDate", fBean.getBeginDateTypeLong() + "");
            map.put("EndDate", fBean.getEndDateTypeLong() + "");
            map.put("PN", cCount.getPN() + "");
            map.put("PageData", "");
            map.put("AppType", cCount.getAppType() + "");
            map.put("GoodCode", Utils.getContent(fBean.getGoodsAndFW()));
            map.put("GrossProfitData", "");
            map.put("Orderby", "DetailQty asc");
        }
        // onSuccess and onFail handle a reply only when it carries request code 100001.
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    private void postMessage(HttpBean s) {
        Log.e("devlog", s.toString());
        String content=s.content;
        JSONObject object=JSONObject.parseObject(content);
        // The reply is parsed twice: whole into the data bean for the totals, and as a tree to
        // reach PageData.DataArr for the rows. The page info comes from the bean's PageData
        // string.
        balanceSurplusDataBean= JSON.parseObject(content,BalanceSurplusDataBean.class);
        JSONObject jsonObject=object.getJSONObject("PageData");
        pageInfo= JSON.parseObject(balanceSurplusDataBean.getPageData(),PageInfo.class);
        // beans is replaced by this page's rows only, and initView appends them to the adapter.
        beans = JSON.parseArray(jsonObject.getString("DataArr"), BalanceSurplusBean.class);
        changeUI();
    }

    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
        } else {
            lv.setVisibility(View.VISIBLE);
            // Load-more is on only while the current page is below the page count. For example, PN
            // 2 of 3 allows another page, but PN 3 of 3 does not.
            if (pageInfo.getPN()<pageInfo.getPageNumber())
                lv.setPullLoadEnable(true);
            else
                lv.setPullLoadEnable(false);
        }
        initView();
    }

    @Override
    public void initView() {
        // Rows are appended, so a refresh or a tab switch must clean the adapter first, as
        // onRefresh and dataChanged do.
        balanceSurplusAdapter.addData(beans);
        balanceSurplusAdapter.notifyDataSetChanged();
        // Only the page on screen sets the header; the pages beside it load too.
        if (getUserVisibleHint()) activity.dataChanged(balanceSurplusDataBean);
    }

    @Override
    public void onRefresh() {
        // Cleared before reloading so that page 1 replaces the rows instead of following them.
        balanceSurplusAdapter.clean();
        cCount.setPN(1);
        initData();
    }

    @Override
    public void onLoadMore() {
        // The page number is advanced before the request; a failed request steps it back.
        cCount.setPN(cCount.getPN()+1);
        initData();
    }

    public void initFilter(FilterBean fBean) {
        // Delegates to the inherited changeAdapter with the current adapter and the new filter.
        changeAdapter(balanceSurplusAdapter,fBean);
    }


    @Override
    public void onSuccess(String s, int requestCode) {
        // Responses are handled only when they carry this fragment's request code and a success
        // flag; failures stop the list indicators and step the page number back.
        if (requestCode==100001) {
            HttpBean flag = new HttpBean(HttpBean.FLAGSUCCESS, s);
            if (flag.success)
                postMessage(flag);
            else
                loadFailed();
        }
    }

    @Override
    public void onFail(Object flag, int requestCode) {
        if (requestCode==100001)
            loadFailed();
    }

    private void loadFailed() {
        lv.stopLoadMore();
        lv.stopRefresh();
        // Only a page above 1 is stepped back, which undoes onLoadMore's increment. A failed
        // refresh stays on page 1.
        if (cCount.getPN() > 1)
            cCount.setPN(cCount.getPN() - 1);
    }

    @Override
    public void dataChanged(Integer index) {
        // Re-selecting the current tab (or turning to this page) shows this page's totals; a new tab
        // swaps the adapter and reloads from page 1.
        if (index == currentSelectIndex) {
            activity.dataChanged(balanceSurplusDataBean);
            return;
        }
        // initAdapter builds the new tab's adapter over beans, which may still hold the last
        // page's rows, so that adapter is cleaned before reloading from page 1.
        currentSelectIndex = index;
        initAdapter();
        balanceSurplusAdapter.clean();
        cCount.setPN(1);
        initData();
    }
}
