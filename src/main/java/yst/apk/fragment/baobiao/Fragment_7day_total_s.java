/*
 * Shows a paged list of goods sales rows for the host activity, headed by sales, profit and
 * profit-rate totals for either the default date range or an applied filter. initDataPost builds
 * the request from cCount, or from fBean when a filter is set. On success, postMessage parses the
 * totals and rows, changeUI switches between the list and the empty view and sets load-more, and
 * initView appends the rows and fills the totals. Refresh resets cCount's page to 1 and load-more
 * advances it; a failed request steps it back. The inflated view is built once and reused, and
 * tapping a row opens a detail screen with cCount and that row's goods id.
 */
package yst.apk.fragment.baobiao;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import yst.apk.R;
import yst.apk.activity.baobiao.New_VIPGoodsSellActivity;
import yst.apk.activity.baobiao.New_XFdetailActivity;
import yst.apk.adapter.baobiao.SPFXAdapter;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.javabean.baobiao.SPFXCountBean;
import yst.apk.javabean.baobiao.SPFXProfitBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.MDInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

public class Fragment_7day_total_s extends MyFragment implements
        XListView.XListViewListener {


    private New_VIPGoodsSellActivity activity;
    private SPFXAdapter spfxAdapter;
    /**
     * Holds only the most recent page of rows; initView appends it to the adapter.
     */
    private List<SPFXCountBean> beans;
    private PageInfo pageInfo;
    /**
     * Totals taken from the first GrossProfitData entry; stays null until a reply has been parsed.
     */
    private SPFXProfitBean profitBean;
    private TextView tv_sell_num, tv_sale, tv_profit, tv_profit_percent;
    public XListView lv;
    public TextView tvNoData;
    View view;
    private String shopId;

    @SuppressLint("ValidFragment")
    public Fragment_7day_total_s() {
        super();
    }

    @SuppressLint("ValidFragment")
    public Fragment_7day_total_s(int pageNo) {
        super();
        // Keeps the index passed by the caller in the inherited pageNo field.
        this.pageNo = pageNo;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_VIPGoodsSellActivity) getActivity();
        // beans is still null at this point, so the adapter starts empty and rows arrive later
        // through addData.
        spfxAdapter = new SPFXAdapter(getActivity(), beans);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept across onCreateView calls. On later calls it is first detached
        // from any old parent before being returned, because a view can have only one parent.
        if (view == null) {
            view = inflater.inflate(R.layout.new_fragment_vip_goodssell, null);
            lv = (XListView) view.findViewById(R.id.lv);
            tvNoData = (TextView) view.findViewById(R.id.tv_no_data);


            lv.setPullLoadEnable(false);
            lv.setAdapter(spfxAdapter);
            lv.setRefreshListViewListener(this);

            tv_sell_num = (TextView) view.findViewById(R.id.tv_sell_num);
            tv_sale = (TextView) view.findViewById(R.id.tv_sale);
            tv_profit = (TextView) view.findViewById(R.id.tv_profit);
            tv_profit_percent = (TextView) view.findViewById(R.id.tv_profit_percent);

            view.findViewById(R.id.ll_discrib).setVisibility(View.GONE);

            setXUX(lv);
            // First load, made only when the view is built for the first time.
            initData();

        } else {
            ViewGroup viewGroup = (ViewGroup) view.getParent();
            if (viewGroup != null) {
                viewGroup.removeView(view);
            }
        }

        return view;
    }


    @Override
    public void initDataPost() {
        Map<String, String> post = new HashMap<>();
        post.put("InterfaceCode", "21002070701");

        // With no filter, the shop, dates and page come from the logged-in shop and cCount. With a
        // filter, shop, dates and goods code come from fBean, while page and AppType still come
        // from cCount. Both sort on DetailQty ascending.
        if (fBean == null) {
            post.put("Shops", SYSBeanStore.mdInfo.getID());
            post.put("BeginDate", cCount.getBeginDate() + "");
            post.put("EndDate", cCount.getEndDate() + "");
            post.put("PN", cCount.getPN() + "");
            post.put("PageData", "");
            post.put("AppType", cCount.getAppType() + "");
            post.put("GoodCode", "");
            post.put("GrossProfitData", "");
            post.put("Orderby", "DetailQty asc");

        } else {

            MDInfo shopId = fBean.getShopId();
            // A filter with no shop chosen falls back to the logged-in shop.
            if (shopId != null) {
                post.put("Shops", Utils.getContent(shopId.getSHOPID()));
            } else {
                post.put("Shops", SYSBeanStore.mdInfo.getID());
            }
            post.put("BeginDate", fBean.getBeginDateTypeLong() + "");
            post.put("EndDate", fBean.getEndDateTypeLong() + "");
            post.put("PN", cCount.getPN() + "");
            post.put("PageData", "");
            post.put("AppType", cCount.getAppType() + "");
            post.put("GoodCode", Utils.getContent(fBean.getGoodsAndFW()));
            post.put("GrossProfitData", "");
            post.put("Orderby", "DetailQty asc");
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
                // Undoes the load-more increment so the same page is asked for next time; page 1
                // is never lowered.
                if (cCount.getPN() > 1) {
                    cCount.setPN(cCount.getPN() - 1);
                }
                // The fragment may be detached by the time the failure arrives, so the toast is
                // shown only while an activity is attached.
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
                }
            }
        }, this, 0);
    }

    private void postMessage(HttpBean bean) {
        Log.e("jdoe", bean.toString());
        if (bean.success) {
            String result = bean.content;
            JSONObject jsonObject = JSONObject.parseObject(result);
            // Reply layout: PageData holds the paging info plus a DataArr string of rows, and
            // GrossProfitData is an array whose first element holds the totals.
            JSONObject json = jsonObject.getJSONObject("PageData");
            pageInfo = JSON.parseObject(json.toString(), PageInfo.class);
            JSONArray array = jsonObject.getJSONArray("GrossProfitData");
            profitBean = JSON.parseObject(array.get(0).toString(),
                    SPFXProfitBean.class);
            String arr = json.getString("DataArr");
            beans = JSON.parseArray(arr, SPFXCountBean.class);
        }
        changeUI();
    }

    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
            // Load-more is enabled while the returned page number is below the page count; page 2
            // of 5 enables it, page 5 of 5 turns it off.
            if (pageInfo.getPN() < pageInfo.getPageNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }

        }

        // initView runs after every reply, appending the latest rows and refreshing the totals.
        initView();
    }

    @Override
    public void initView() {
        // Appends to the rows already shown; onRefresh clears the adapter before it reloads.
        spfxAdapter.addData(beans);
        spfxAdapter.notifyDataSetChanged();
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int rowPosition,
                                    long id) {
                // Shifts the tapped index by the header row count so it indexes the adapter's
                // list; with one header, row 1 maps to bean 0.
                int position = rowPosition - lv.getHeaderViewsCount();
                SPFXCountBean data = (SPFXCountBean) spfxAdapter.getBeans().get(position);
                Intent intent = new Intent(getActivity(), New_XFdetailActivity.class);
                intent.putExtra("cCount", cCount);
                intent.putExtra("Goodsid", data.getGOODSID());
                startActivity(intent);
            }
        });

        if (profitBean != null) {
            String rmbUinit = Utils.getRMBUinit();
            tv_sell_num.setText(Utils.getContentZ(profitBean.getSALEQTY()));
            tv_sale.setText(rmbUinit + Utils.getContentZ(profitBean.getSALEMONEY()));
            tv_profit.setText(rmbUinit + Utils.getContentZ(profitBean.getGROSSPROFITMONEY()));
            // The rate is scaled by 100 for display, so 0.235 is shown as 23.5%.
            tv_profit_percent.setText(Utils.getContent(Float.valueOf(profitBean.getGROSSPROFITRATE().floatValue() * 100)) + "%");
        }

    }

    @Override
    public void onRefresh() {
        // Clears the shown rows and restarts paging at page 1 before reloading.
        spfxAdapter.clean();
        cCount.setPN(1);
        initData();
    }

    @Override
    public void onLoadMore() {
        // Advances cCount's page so the reply is appended after the rows already shown.
        cCount.setPN(cCount.getPN() + 1);
        initData();
    }

    /**
     * Hands the filter and this fragment's adapter to the inherited changeAdapter.
     */
    public void initFilter(FilterBean fBean) {
        // 设置条件筛选商品销量数据！
        changeAdapter(spfxAdapter, fBean);
    }

}
