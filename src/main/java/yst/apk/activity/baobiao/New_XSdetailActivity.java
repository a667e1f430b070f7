/*
 * Shows a paged list of sales details for one salesperson and shop. It combines the date range
 * from the "cCount" extra with the employee from the "YGFXBean" extra. requestData1 posts page pn,
 * and responseData1 parses the page into beans and pageInfo. changeUI then stops the spinners,
 * sets the no-data view and load-more, and appends the page to the adapter. Refresh and load-more
 * move pn and cCount's PN together, and a failed request steps both back.
 */
package yst.apk.activity.baobiao;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.baobiao.XSDetailsAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.baobiao.CzCount;
import yst.apk.javabean.baobiao.XSDetailsBean;
import yst.apk.javabean.baobiao.YGFXBean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

public class New_XSdetailActivity extends BaseActivity implements XListView.XListViewListener {
    private XSDetailsAdapter adapter;
    private List<XSDetailsBean> beans;
    private CzCount cCount;
    private YGFXBean bean;
    private PageInfo pageInfo;
    private TextView tvNoData;
    private XListView lv;
    private int pn = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_listview);
        lv = (XListView) findViewById(R.id.listview);
        adapter = new XSDetailsAdapter(this);
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(this);
        // Both extras are read before initView, which uses bean for the title and then sends the
        // first request.
        cCount = (CzCount) getIntent().getSerializableExtra("cCount");
        bean = (YGFXBean) getIntent().getSerializableExtra("YGFXBean");
        initView();
    }

    private void initView() {
        setTitle("销售详情(" + Utils.getContent(bean.getSALEEMPNAME()) + ")");
        tvNoData = (TextView) findViewById(R.id.tv_no_data);
        requestData1();
    }

    @Override
    public void requestData1() {
        // Only the first load shows the progress dialog; once pageInfo exists, the list's own
        // spinners show progress.
        if (pageInfo == null) {
            showProgress();
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("InterfaceCode", "21002070802");
        // Shop and employee come from the bean, and the dates come from cCount.
        params.put("ShopID", Utils.getContent(bean.getSHOPID()));
        params.put("BeginDate", cCount.getBeginDate() + "");
        params.put("EndDate", cCount.getEndDate() + "");
        params.put("PageData", "");
        params.put("SaleEmpID", Utils.getContent(bean.getSALEEMPLIST()));
        params.put("PN", pn + "");
        XUitlsHttp.http().post(params, new NetCallBack() {
            @Override
            public void onSuccess(String str, int flag) {
                HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, str);
                responseData1(httpBean);
            }

            @Override
            public void onFail(Object error, int flag) {
                hideProgress();
                lv.stopLoadMore();
                lv.stopRefresh();
                // Step pn and cCount's PN back after a failed load-more so the page is retried;
                // page 1 stays at 1.
                if (pn > 1) {
                    pn--;
                    cCount.setPN(cCount.getPN() - 1);
                }
            }
        }, this, 0);
    }

    @Override
    public void responseData1(HttpBean responseData) {
        hideProgress();
        if (responseData.success) {
            JSONObject json = JSONObject.parseObject(responseData.content);
            JSONObject pageData = json.getJSONObject("PageData");
            pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
            beans = JSON.parseArray(pageData.getString("DataArr"), XSDetailsBean.class);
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
            // Here load-more is decided by page index rather than row count. With PN 2 of
            // PageNumber 3 it is enabled; on page 3 of 3 it is disabled.
            if (pageInfo.getPN() < pageInfo.getPageNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }
        // Rows are appended after the visibility and load-more checks; onRefresh empties the
        // adapter first so a refresh does not duplicate them.
        adapter.addData(beans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }

    @Override
    public void onRefresh() {
        // Clear the old rows and restart both counters at 1 before asking again.
        adapter.clean();
        cCount.setPN(1);
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        cCount.setPN(cCount.getPN() + 1);
        pn++;
        requestData1();
    }
}
