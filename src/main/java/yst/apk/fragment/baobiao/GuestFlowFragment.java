/*
 * Shows a monthly guest-flow report: a year label and twelve month tabs set sYear and sMonth, and
 * each change posts a query for that year and month. The shop comes from parameterBean. The
 * response fills a list adapter and a pie chart held in the list's header view. Only one request
 * is kept in flight, because a new query cancels the pending one through the post handle. initView
 * must run before the first initDataPost, because the query reads sYear and sMonth and the
 * response writes into the adapter and the header binding that initView creates.
 */
package yst.apk.fragment.baobiao;

import android.annotation.SuppressLint;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

import yst.apk.R;
import yst.apk.adapter.baobiao.GuestFlowAdapter;
import yst.apk.databinding.FragmentGuestFlowBinding;
import yst.apk.databinding.GuestFlowHeaderItemBinding;
import yst.apk.dialog.YearSelectDialog;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.baobiao.GuestFlowBean;
import yst.apk.javabean.baobiao.GuestFlowSumInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.PieChartUtils;
import yst.apk.utils.Utils;

public class GuestFlowFragment extends MyFragment implements NetCallBack, View.OnClickListener {

    private FragmentGuestFlowBinding dataBinding;
    private Callback.Cancelable post;
    private String sYear;
    private String sMonth;
    private GuestFlowAdapter adapter;
    private List<GuestFlowBean> guestFlowBeans;
    private String sumQty;
    private List<GuestFlowSumInfo> sumInfos;
    private PieChartUtils pieChartUtils;
    private GuestFlowHeaderItemBinding inflate;
    private int selectIndex;
    private StringBuilder stringBuilder;

    private YearSelectDialog yearSelectDialog;

    private ParameterBean parameterBean;
    private boolean isCreate = false;

    public GuestFlowFragment() {
    }

    @SuppressLint("ValidFragment")
    public GuestFlowFragment(ParameterBean parameterBean) {
        this.parameterBean = parameterBean;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isCreate = true;
        // The binding is kept across view recreation, so setup and the first query happen only
        // once; a later call just detaches the old root from its parent.
        if (dataBinding == null || dataBinding.getRoot() == null) {
            dataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_guest_flow, container, false);
            initView();
            initData();
        } else {
            if (dataBinding.getRoot().getParent() != null) {
                ViewGroup parent = (ViewGroup) dataBinding.getRoot().getParent();
                parent.removeView(dataBinding.getRoot());
            }

        }
        return dataBinding.getRoot();
    }

    @Override
    public void initView() {
        super.initView();
        dataBinding.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new GuestFlowAdapter(getContext(), R.layout.adapter_guest_flow);
        LayoutInflater from = LayoutInflater.from(getContext());
        // The header is inflated without a parent and added to the adapter, so the chart and
        // summary scroll with the list rows.
        inflate = DataBindingUtil.inflate(from, R.layout.guest_flow_header_item, null, false);
        pieChartUtils = new PieChartUtils(getContext(), inflate.chartview);
        adapter.addHeaderView(inflate.getRoot());
        dataBinding.setAdapter(adapter);
        dataBinding.setListener(this);
        // sMonth must match a tab label without its "月" suffix for the current month's tab to be
        // found and selected below.
        sYear = Utils.formate(new Date().getTime() + "", "yyyy");
        sMonth = Utils.formate(new Date().getTime() + "", "MM");
        dataBinding.tvYear.setText(sYear + "年");

        List<String> strings = new ArrayList<>();
        strings.add("01月");
        strings.add("02月");
        strings.add("03月");
        strings.add("04月");
        strings.add("05月");
        strings.add("06月");
        strings.add("07月");
        strings.add("08月");
        strings.add("09月");
        strings.add("10月");
        strings.add("11月");
        strings.add("12月");

        for (int i = 0; i < strings.size(); i++) {
            // The tab-selected listener is added only after this loop, so selecting the current
            // month here sends no request; the first load comes from initData in onCreateView.
            dataBinding.tablayout.addTab(dataBinding.tablayout.newTab());
            TabLayout.Tab tabAt = dataBinding.tablayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setText(strings.get(i));
                if (strings.get(i).equals(sMonth + "月")) {

                    selectIndex = i;
                    tabAt.select();

                }
            }
        }
        // These sizes are read before the tab bar has been laid out, so they can still be 0; they
        // are only logged.
        int width = dataBinding.tablayout.getWidth();
        int measuredWidth = dataBinding.tablayout.getMeasuredWidth();
        int verticalScrollbarWidth = dataBinding.tablayout.getVerticalScrollbarWidth();

        Log.i("main","width:"+width);
        Log.i("main","measuredWidth:"+measuredWidth);
        Log.i("main","verticalScrollbarWidth:"+verticalScrollbarWidth);

        dataBinding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The label minus "月" gives the two-digit month sent to the server, so "07月"
                // becomes "07".
                sMonth = tab.getText().toString().replace("月", "");
                initDataPost();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        srollToDisplay();
    }

    /**
     * Estimates how far to scroll so the selected tab is in view, from the labels of the tabs up
     * to and including selectIndex.
     */
    private void srollToDisplay() {
        stringBuilder = new StringBuilder();
        for (int i = 0; i < dataBinding.tablayout.getTabCount(); i++) {
            TabLayout.Tab tabAt = dataBinding.tablayout.getTabAt(i);
            stringBuilder.append(tabAt.getText());
            if(i==selectIndex){
                break;
            }
        }


        // The offset is 12 dp per preceding tab plus 14 dp per label character, converted to
        // pixels; for selectIndex 6 the seven 3-character labels give 21 characters, so (6*12 +
        // 21*14) = 366 dp, or 732 px at density 2.
        final int scrollX = (int) ((selectIndex*12+stringBuilder.toString().length()*14)*getActivity().getResources().getDisplayMetrics().density);
        // The scroll is posted to the view's queue so it runs after the tabs have been laid out,
        // not while they are still being built.
        dataBinding.tablayout.post(new Runnable() {
            @Override
            public void run() {
                dataBinding.tablayout.smoothScrollTo(scrollX,0);
            }
        });
    }

    @Override
    public void initDataPost() {
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "5010309");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        StringBuilder builder = new StringBuilder();
        builder.append("'");
        // The shop ID is wrapped in single quotes and is blank when there is no parameterBean or
        // shop info.
        builder.append(parameterBean == null || parameterBean.getMdInfo() == null ? "" : parameterBean.getMdInfo().getSHOPID());
        builder.append("'");
        // The quotes are stripped before the emptiness test, so a missing shop sends an empty
        // ShipIDList rather than a bare pair of quotes.
        if (TextUtils.isEmpty(builder.toString().replace("'", ""))) {
            map.put("ShipIDList", "");
        } else {
            map.put("ShipIDList", builder.toString());
        }
        map.put("DateStr", sYear + "-" + sMonth);

        // Cancelling the pending query stops a slow reply for an earlier year or month from
        // overwriting the newer selection; both callbacks clear post once a reply arrives.
        if (post != null) {
            post.cancel();
        }
        post = XUitlsHttp.http().post(map, this, this, 100001);


    }

    @Override
    public void notifyDataChanged(ParameterBean data) {
        super.notifyDataChanged(data);
        // Before onCreateView, the binding and sYear are still null, so updates that arrive early
        // are ignored; afterwards the query is resent from the current fields, since data is not
        // stored here.
        if (isCreate) {
            initDataPost();
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        post = null;
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (requestCode == 100001) {//查询
            if (bean.success) {
                JSONObject jsonObject = JSON.parseObject(bean.content);
                sumQty = jsonObject.getString("SumQty");
                sumInfos = JSONArray.parseArray(jsonObject.getString("SumInfo"), GuestFlowSumInfo.class);
                guestFlowBeans = JSONArray.parseArray(jsonObject.getString("List"), GuestFlowBean.class);
                // The old rows are cleared before the new ones are added, so each reply replaces
                // the list; a null "List" leaves it empty.
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                if (guestFlowBeans != null) {
                    adapter.addData(guestFlowBeans);
                }
                initPieChart();

            } else {
                Utils.toast(bean.message);
            }
        }
    }

    private void initPieChart() {

        // The header's top section is shown only when there is summary data; otherwise the chart
        // is cleared and no total or animation is set.
        if (sumInfos != null && sumInfos.size() > 0) {
            inflate.layoutTop.setVisibility(View.VISIBLE);

        } else {
            inflate.layoutTop.setVisibility(View.GONE);
        }

        if (sumInfos == null || sumInfos.size() == 0) {
            pieChartUtils.clear();
            return;
        }

        pieChartUtils.setCenterTextNumber(Utils.getContentZ(sumQty));

        pieChartUtils.setDatas(sumInfos);
        pieChartUtils.animate();
    }

    @Override
    public void onFail(Object obj, int requestCode) {
        post = null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_year) {

            // The year dialog is created on first use and reused; the chosen text loses its "年"
            // suffix to become sYear and then triggers a new query.
            if (yearSelectDialog == null) {
                yearSelectDialog = new YearSelectDialog(getContext());

                yearSelectDialog.setOnDateDialogSelectListener(new YearSelectDialog.OnDateDialogSelectListener() {
                    @Override
                    public void onDateDialogSelelcted(String date) {
                        sYear = date.replace("年", "");
                        dataBinding.tvYear.setText(date);
                        initDataPost();
                    }
                });
            }

            yearSelectDialog.show();
        }
    }
}
