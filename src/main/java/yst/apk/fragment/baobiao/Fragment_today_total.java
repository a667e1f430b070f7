/*
 * Shows paged member recharge records with a list, an empty view and load-more, and reports the
 * totals to the host activity's bottom bar while this tab is visible. initDataPost builds the
 * request from cCount, or from the fBean filter, which supplies the shop, pay type, member code
 * and dates. On success, postMessage parses the totals and rows, and changeUI appends the rows,
 * sets load-more and, if this fragment is visible, passes countBean and pageNo to
 * activity.setBottom. The view is built once and reused, and setUserVisibleHint records the
 * visibility that changeUI checks.
 */
package yst.apk.fragment.baobiao;

import android.annotation.SuppressLint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import yst.apk.R;
import yst.apk.activity.baobiao.New_VIPChargeTotalActivity;
import yst.apk.adapter.baobiao.CzCountAdapter;
import yst.apk.javabean.baobiao.ChoosePayModeBean;
import yst.apk.javabean.baobiao.CountInfoBean;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.javabean.baobiao.MemberCZCountBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.MDInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

public class Fragment_today_total extends MyFragment implements
        XListView.XListViewListener {

    private New_VIPChargeTotalActivity activity;
    /**
     * Totals parsed from the whole reply, with billcount overwritten by the total record count
     * from PageData.
     */
    private CountInfoBean countBean;
    private CzCountAdapter czCountAdapter;

    private List<MemberCZCountBean> memberCZbeanList;
    private PageInfo pageInfo;
    private XListView lv;
    private TextView tvNoData;
    View view;
    /**
     * Last value passed to setUserVisibleHint; only a visible fragment updates the host's bottom
     * bar.
     */
    private boolean isVisibleToUser;


    @SuppressLint("ValidFragment")
    public Fragment_today_total() {
        super();
    }

    @SuppressLint("ValidFragment")
    public Fragment_today_total(int pageNo) {
        super();
        this.pageNo = pageNo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_VIPChargeTotalActivity) getActivity();
        czCountAdapter = new CzCountAdapter(activity);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (view == null) {
            view = inflater.inflate(R.layout.new_fragment_total, null);
            lv = (XListView) view.findViewById(R.id.lv);

            lv.setAdapter(czCountAdapter);
            lv.setPullLoadEnable(false);
            lv.setRefreshListViewListener(this);

            tvNoData = (TextView) view.findViewById(R.id.tv_no_data);

            // First load, made only when the view is built; initView, listeners and setXUX follow
            // in onActivityCreated.
            initData();
        } else {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView only refreshes the adapter at this point.
        initView();
        setListener();
        setXUX(lv);
    }

    @Override
    public void initDataPost() {
        Map<String, String> post = new HashMap<>();
        post.put("InterfaceCode", "21002070101");

        // With no filter, the request uses the logged-in shop and sends PayTypes and VipCode
        // empty.
        if (fBean == null) {

            post.put("Shops", SYSBeanStore.mdInfo.getID());
            post.put("BeginDate", cCount.getBeginDate() + "");
            post.put("EndDate", cCount.getEndDate() + "");
            post.put("PN", cCount.getPN() + "");
            post.put("AppType", cCount.getAppType() + "");
            post.put("VipCode", "");
            post.put("PageData", "");
            post.put("billcount", "");
            post.put("totalmoney", "");
            post.put("PayTypes", "");

        } else {

            MDInfo shopId = fBean.getShopId();
            // With a filter but no shop chosen, Shops is sent empty rather than set to the
            // logged-in shop.
            if (shopId != null) {
                post.put("Shops", Utils.getContent(shopId.getSHOPID()));
            } else {
                post.put("Shops", "");
            }

            ChoosePayModeBean payType = fBean.getPayType();
            // The pay type id is sent when one is chosen; otherwise PayTypes is sent empty.
            if (payType != null) {
                post.put("PayTypes", Utils.getContent(payType.getID()));
            } else {
                post.put("PayTypes", "");
            }
            post.put("BeginDate", fBean.getBeginDateTypeLong() + "");
            post.put("EndDate", fBean.getEndDateTypeLong() + "");
            post.put("PN", cCount.getPN() + "");
            post.put("AppType", cCount.getAppType() + "");
            post.put("VipCode", Utils.getContent(fBean.getVipCode()));
            post.put("PageData", "");
            post.put("billcount", "");
            post.put("totalmoney", "");
        }
        XUitlsHttp.http().post(post, new NetCallBack() {

            @Override
            public void onSuccess(String result, int what) {
                HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                postMessage(bean);
            }

            @Override
            public void onFail(Object obj, int what) {
                lv.stopLoadMore();
                lv.stopRefresh();
                // Undoes the load-more increment so the same page is asked for again; page 1 is
                // never lowered.
                if (cCount.getPN() > 1) {
                    cCount.setPN(cCount.getPN() - 1);
                }
            }
        }, this, 0);
    }

    @Override
    public void initView() {
        czCountAdapter.notifyDataSetChanged();

    }

    private void postMessage(HttpBean bean) {
        Log.e("jdoe", bean.toString());
        if (bean.success) {
            String content = bean.content;
            JSONObject jsonObject = JSONObject.parseObject(content);
            JSONObject json = jsonObject.getJSONObject("PageData");
            countBean = JSON.parseObject(content, CountInfoBean.class);
            pageInfo = JSON.parseObject(json.toString(), PageInfo.class);
            // billcount is replaced with the total record count, so the bottom bar shows, say, 57
            // even while only 20 rows are loaded.
            countBean.setBillcount(pageInfo.getTotalNumber());
            String arr = json.getString("DataArr");
            memberCZbeanList = JSON.parseArray(arr, MemberCZCountBean.class);
        }
        changeUI();
    }

    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        // Rows are added before the checks so that the adapter count includes this page when it is
        // compared with the total.
        czCountAdapter.addData(memberCZbeanList);
        if (memberCZbeanList == null || memberCZbeanList.size() == 0) {
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            // Load-more stays on while fewer rows are loaded than the total; with 20 of 57 loaded
            // it is enabled, with 57 of 57 it is turned off.
            if (czCountAdapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }

        }
        initView();
        // 设置底部呈现数据数额
        if (isVisibleToUser) {
            // Sends the parsed totals, tagged with this fragment's pageNo, to the host activity.
            activity.setBottom(countBean, pageNo);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored for changeUI, which pushes totals to the host only while this fragment is
        // visible.
        this.isVisibleToUser = isVisibleToUser;
        if (countBean != null) {
        }
    }

    public void initFilter(FilterBean fBean) {
        // 设置条件筛选会员充值数据
        changeAdapter(czCountAdapter, fBean);
    }

    public int getPageNo() {
        return pageNo;
    }

    @Override
    public void onRefresh() {
        // Clears the shown rows and restarts paging at page 1 before reloading.
        czCountAdapter.clean();
        cCount.setPN(1);
        initData();
    }

    @Override
    public void onLoadMore() {
        // Advances cCount's page so the reply is appended after the rows already shown.
        cCount.setPN(cCount.getPN() + 1);
        initData();
    }

    private void setListener() {

    }

}
