/*
 * Lists pre-card usage records for one month for the logged-in shop, one server page at a time in
 * an XListView. The month shown in tvDate is the DateStr sent with each request, and pn is the
 * page number. Picking a date or pulling to refresh clears the adapter and asks for page 1, while
 * load-more asks for the next page. postMessage appends each reply's rows, and changeUI then
 * toggles the empty view and decides whether load-more stays enabled.
 */
package yst.apk.fragment.dianpu;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.PreCardUseDetailAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.base.BaseFragment;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.dianpu.PreCardUseBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.wight.XListView;

public class FragmentPreCardDetail extends BaseFragment implements View.OnClickListener{
    private View view;
    private BaseActivity activity;
    private XListView lv;
    private TextView tvDate;
    /**
     * Paging counters from the most recent reply, read by changeUI to decide whether more pages
     * exist.
     */
    private PageInfo pageInfo;
    /**
     * Holds only the most recent page's rows; the adapter holds the rows gathered so far.
     */
    private List<PreCardUseBean> preCardUseBeans;
    private PreCardUseDetailAdapter mAdapter;
    /**
     * One-based page number sent as PN; refresh and date changes reset it to 1.
     */
    private int pn = 1;

    @SuppressLint("ValidFragment")
    public FragmentPreCardDetail() {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.new_fragment_pre_card, container, false);
        // initView runs here, before onActivityCreated, so tvDate, lv and mAdapter exist when
        // initData's first request reads tvDate.
        initView();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    private void initData() {
        requestData1();
    }

    public void initView() {
        view.findViewById(R.id.ll_tab).setVisibility(View.VISIBLE);
        tvDate = (TextView) view.findViewById(R.id.tvDate);
        tvDate.setOnClickListener(this);
        // Calendar.MONTH is zero-based, hence the +1. Single-digit months get a leading zero, so
        // month index 2 is shown as the year followed by "-03", and index 9 as the year followed
        // by "-10".
        if (Calendar.getInstance().get(Calendar.MONTH) + 1 < 10) {
            tvDate.setText(Calendar.getInstance().get(Calendar.YEAR) + "-0" + (Calendar.getInstance().get(Calendar.MONTH) + 1));
        } else {
            tvDate.setText(Calendar.getInstance().get(Calendar.YEAR) + "-" + (Calendar.getInstance().get(Calendar.MONTH) + 1));

        }
        view.findViewById(R.id.tvAll).setOnClickListener(this);
        lv = (XListView) view.findViewById(R.id.lv);
        // Load-more starts disabled; changeUI enables it once the reply shows that more records
        // exist.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        mAdapter = new PreCardUseDetailAdapter(activity.getApplicationContext());
        lv.setAdapter(mAdapter);

        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Clearing the rows and resetting pn before the request means the reply is added
                // to an empty list instead of after the old rows.
                mAdapter.clean();
                pn = 1;
                requestData1();
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page; onFail lowers pn again if this request fails.
                pn++;
                requestData1();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both tvAll and tvDate open the same month picker.
            case R.id.tvAll:
                showdialog();
                break;
            case R.id.tvDate:
                showdialog();
                break;
        }

    }

    private void showdialog() {
        Calendar c = Calendar.getInstance();
        // The picker starts on today; only the chosen year and month are used, and the day is
        // ignored.
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // Old rows are cleared and the page is reset before the request, so the new
                // month's records do not follow the previous month's.
                mAdapter.clean();
                pn = 1;
                mAdapter.notifyDataSetChanged();
                if (monthOfYear + 1 < 10) {
                    tvDate.setText(year + "-0" + (monthOfYear + 1));
                } else {
                    tvDate.setText(year + "-" + (monthOfYear + 1));
                }
                requestData1();
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c
                .get(Calendar.DATE)).show();
    }

    private void requestData1() {
        activity.showProgress();
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "501020826");
        map.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        // DateStr is read from the label itself, so every request, including refresh and
        // load-more, uses the month currently displayed.
        map.put("DateStr", tvDate.getText().toString().trim());
        map.put("UserName", "");
        map.put("PN", pn + "");
        map.put("PageData", "");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());

        XUitlsHttp.http().post(map, new NetCallBack() {
            @Override
            public void onSuccess(String result, int code) {
                HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                postMessage(bean);
            }

            // On failure the progress shown in requestData1 is hidden, the list stops refreshing
            // and a page asked for by load-more is counted back.
            @Override
            public void onFail(Object error, int code) {
                activity.hideProgress();
                lv.stopLoadMore();
                lv.stopRefresh();
                // The pn > 1 check keeps the page number from dropping below 1.
                if (pn > 1) {
                    pn--;
                }
            }
        }, this, 0);
    }

    private void postMessage(HttpBean httpBean) {
        // Progress is hidden whether or not the reply reports success.
        activity.hideProgress();
        if (httpBean.success) {
            JSONObject json = JSON.parseObject(httpBean.content);
            // PageData is read twice: once as PageInfo for the paging counters, and again for its
            // DataArr list of rows.
            pageInfo = JSON.parseObject(json.getString("PageData"), PageInfo.class);
            preCardUseBeans = JSON
                    .parseArray(
                            json.getJSONObject("PageData").getString("DataArr"),
                            PreCardUseBean.class);
            // 数据处理（增加）
            mAdapter.addData(preCardUseBeans);

        }
        // changeUI runs on both outcomes, so the refresh and load-more indicators always stop.
        changeUI();
    }

    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        // The choice is made from the latest page alone: an empty page hides the list and shows
        // tvEmpty.
        if (preCardUseBeans == null || preCardUseBeans.size() == 0) {
            lv.setVisibility(View.GONE);
            view.findViewById(R.id.tvEmpty).setVisibility(View.VISIBLE);
        } else {
            view.findViewById(R.id.tvEmpty).setVisibility(View.GONE);
            lv.setVisibility(View.VISIBLE);
            // For example, with PageSize 20, PN 2 and TotalNumber 45, 40 < 45 keeps load-more on;
            // at PN 3, 60 ≥ 45 turns it off.
            if (pageInfo.getPageSize() * pageInfo.getPN() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

}
