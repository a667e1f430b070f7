/*
 * Shows a paged list of members with their balance and points, fetched by request 21002070601 for
 * the shop ID in SYSBeanStore.mdInfo and filtered by a typed member code. requestData1 posts the
 * page number pn and searchStr, and its success callback hands the JSON to postMessage.
 * postMessage parses the paging info, the totals and the page's rows, appends the rows to the
 * adapter and calls changeUI to update the list, the totals and load-more. Pull-to-refresh clears
 * the list and resets pn to 1, load-more raises pn, and a failed request lowers it again. While
 * the fragment is resumed, a background loop checks every 1.5 seconds whether the search text
 * changed and, if so, clears the list and asks again on the UI thread.
 */
package yst.apk.fragment.baobiao;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;

import org.xutils.x;

import yst.apk.R;
import yst.apk.activity.baobiao.New_CXDetailsActivity;
import yst.apk.activity.baobiao.New_YEJFChangeActivity;
import yst.apk.adapter.baobiao.YEJFCountAdapter;
import yst.apk.base.BaseFragment;
import yst.apk.javabean.baobiao.YEJFCountBean;
import yst.apk.javabean.common.DataInfo;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

public class FragmentVipInt extends BaseFragment {
    private New_CXDetailsActivity activity;
    private XListView lv;
    private YEJFCountAdapter yejfCountAdapter;
    private View view;
    private TextView tv1, tv_price, tv_price2, tvEmpty;
    private EditText edtSearch;
    /**
     * Sent as VipCode, so an empty string is the unfiltered search used for the first load.
     */
    private String searchStr = "";
    /**
     * 1-based page number; load-more raises it before the request, and a failure lowers it again
     * but never below 1.
     */
    private int pn = 1;
    /**
     * Keeps the polling loop in TimeTask alive; onResume sets it and onPause clears it.
     */
    private boolean isTime = false;
    /**
     * Holds only the last page parsed, not the whole list; changeUI decides between list and empty
     * text from this page rather than from the adapter's contents.
     */
    private List<YEJFCountBean> beans;
    private PageInfo pageInfo;
    private DataInfo dataInfo;
    /**
     * Set by the text watcher and cleared by the polling loop once it has started the new search.
     */
    private boolean isEdit;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast ties this fragment to New_CXDetailsActivity as host; any other host throws
        // ClassCastException here.
        activity = (New_CXDetailsActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_vipyecx, container, false);
        // initView reads its views from the just-inflated view field, so it must run after the
        // inflate; it also starts the first request.
        initView();
        return view;
    }

    @Override
    public void initView() {
        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv_price = (TextView) view.findViewById(R.id.tv_price);
        tv_price2 = (TextView) view.findViewById(R.id.tv_price2);
        tvEmpty = (TextView) view.findViewById(R.id.tvEmpty);
        lv = (XListView) view.findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        // Load-more starts off; changeUI turns it on only when the server reports more rows than
        // the adapter holds.
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // The list is cleared before pn goes back to 1, so page 1 replaces the rows
                // instead of being appended to them.
                yejfCountAdapter.clean();
                pn = 1;
                requestData1();
            }

            @Override
            public void onLoadMore() {
                pn++;
                requestData1();
            }
        });
        yejfCountAdapter = new YEJFCountAdapter(getActivity());
        lv.setAdapter(yejfCountAdapter);
        setXUX(lv);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The click position counts header rows, so they are subtracted to get the adapter
                // index; with one header, position 1 opens row 0.
                int id = i - lv.getHeaderViewsCount();
                YEJFCountBean bean = (YEJFCountBean) yejfCountAdapter.getBeans().get(id);
                Intent intent = new Intent(activity, New_YEJFChangeActivity.class);
                intent.putExtra("bean", bean);
                startActivity(intent);
            }
        });
        edtSearch = (EditText) view.findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Typing sends nothing by itself: it stores the text, resets to page 1 and raises
                // isEdit, so several quick keystrokes end in one request at the next 1.5 s check.
                searchStr = s.toString();
                pn = 1;
                isEdit = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        requestData1();
    }

    /**
     * 会员余额积分统计
     */
    private void requestData1() {
        HashMap<String, String> map = new HashMap<>();
        // The keys after PN are sent empty; PageData, VipCount, TotalMoney and TotalIntegral are
        // the same names postMessage and changeUI read back from the response.
        map.put("InterfaceCode", "21002070601");
        map.put("Shops", SYSBeanStore.mdInfo.getID());
        map.put("VipCode", searchStr);
        map.put("VipFlag", "");
        map.put("PN", pn + "");
        map.put("PageData", "");
        map.put("VipCount", "");
        map.put("TotalMoney", "");
        map.put("TotalIntegral", "");
        XUitlsHttp.http().post(map, new NetCallBack() {
            @Override
            public void onSuccess(String result, int requestCode) {
                HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                postMessage(bean);
            }

            @Override
            public void onFail(Object error, int requestCode) {
                // A failed load-more steps pn back so the next attempt asks for the same page
                // again; page 1 stays 1.
                if (pn > 1) {
                    pn--;
                }
                // changeUI still runs on failure so the refresh and load-more indicators stop.
                changeUI();
            }
        }, this, 0);
    }

    private void postMessage(HttpBean bean) {
        if (bean.success) {
            String result = bean.content;
            // The response is parsed once as a tree to reach PageData and again as DataInfo for
            // the top-level totals.
            JSONObject jsonObject = JSONObject.parseObject(result);
            JSONObject jsonObject1 = jsonObject.getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObject1.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(result, DataInfo.class);
            beans = JSON.parseArray(jsonObject1.getString("DataArr"), YEJFCountBean.class);
            // addData appends, so starting over needs the adapter cleared first, as onRefresh and
            // the search loop do.
            yejfCountAdapter.addData(beans);
        }
        changeUI();
    }

    private void changeUI() {
        // Both indicators are stopped because this runs for refresh and for load-more alike.
        lv.stopRefresh();
        lv.stopLoadMore();
        if (beans != null && beans.size() > 0) {
            lv.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            // Load-more stays on while fewer rows are loaded than the total: 20 loaded of 45 turns
            // it on, 45 of 45 turns it off.
            if (yejfCountAdapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
            if (dataInfo != null) {
                tv1.setText("共" + Utils.getContent(dataInfo.getVipCount()) + "位会员");
                tv_price.setText("总余额" + Utils.getContent(dataInfo.getTotalMoney()) + "元");
                tv_price2.setText("总积分" + Utils.getContent(dataInfo.getTotalIntegral()));
            }
            yejfCountAdapter.notifyDataSetChanged();
        } else {
            lv.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void TimeTask() {
        // The loop runs on the xUtils task pool, off the UI thread; each pass sleeps 1.5 s and it
        // exits at the first check after isTime goes false.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                while (isTime) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isEdit) {
                        // Adapter changes and the new request are posted to the main thread
                        // because this loop runs in the background.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                yejfCountAdapter.clean();
                                // Invalidating empties the shown list at once, before the new
                                // search results arrive.
                                yejfCountAdapter.notifyDataSetInvalidated();
                                requestData1();
                                isEdit = false;
                            }
                        });
                    }
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // isTime must be true before TimeTask starts, or the loop would end on its first check.
        isTime = true;
        TimeTask();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The loop stops after its current sleep; text typed just before pausing is searched at
        // the next check after the fragment resumes.
        isTime = false;
    }

}
