/*
 * Shows a paged, searchable list of member records for the current shop, with pull-to-refresh,
 * load-more and a total member count. initView wires the list, adapter and search box, then makes
 * the first request. requsetData1 posts the current searchStr and page pn; on success, postMessage
 * parses the reply and changeUI appends the rows and decides whether load-more stays on. Typing
 * only stores the text, resets pn and raises isEdit. A background loop started in onResume checks
 * isEdit every 1.5 seconds and reissues the search on the UI thread, and onPause clears isTime so
 * that loop ends.
 */
package yst.apk.fragment.baobiao;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.x;

import yst.apk.R;
import yst.apk.activity.baobiao.New_CXDetailsActivity;
import yst.apk.activity.baobiao.New_VipExtraTimeActivity;
import yst.apk.adapter.baobiao.HYYCCountAdapter;
import yst.apk.base.BaseFragment;
import yst.apk.javabean.baobiao.HYYCCountBean;
import yst.apk.javabean.common.DataInfo;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

public class FragmentVipTime extends BaseFragment {

    private static final String TAG = "fbr";
    /**
     * Host activity, cast in onCreate; the polling loop posts its UI work through it and row taps
     * start the detail screen from it.
     */
    private New_CXDetailsActivity activity;
    private PageInfo pageInfo;
    private DataInfo dataInfo;
    private List<HYYCCountBean> beans;

    private View view;

    /**
     * Loop flag for the polling task: set true in onResume before the task starts, and set false
     * in onPause so the loop exits after its current sleep.
     */
    private boolean isTime;
    /**
     * Page number sent as PN. It is 1 after a refresh or a new search term, goes up by one on
     * load-more, and goes back down when a request fails.
     */
    private int pn = 1;
    private HYYCCountAdapter adapter;
    private XListView lv;
    private EditText edtSearch;
    private String searchStr = "";
    /**
     * Set by the text watcher and cleared by the polling task once it has restarted the search, so
     * several keystrokes within one 1.5-second window lead to a single request.
     */
    private boolean isEdit;
    private TextView tv1, tv_price, tv_price2, tvEmpty;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_CXDetailsActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_vipyecx, container, false);
        initView();
        return view;
    }

    @Override
    public void initView() {
        tvEmpty = (TextView) view.findViewById(R.id.tvEmpty);
        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv_price = (TextView) view.findViewById(R.id.tv_price);
        tv_price2 = (TextView) view.findViewById(R.id.tv_price2);
        tv1.setVisibility(View.GONE);
        tv_price2.setVisibility(View.GONE);

        lv = (XListView) view.findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        Drawable drawable = getResources().getDrawable(R.drawable.listview_point_line);
        lv.setDivider(drawable);
        lv.setDividerHeight(5);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int positions, long id) {
                // XListView can hold header rows, so the tapped row index is shifted by the header
                // count before indexing the adapter's list; with one header, row 3 maps to bean 2.
                final int position = positions - lv.getHeaderViewsCount();
                HYYCCountBean bean = (HYYCCountBean) adapter.getBeans().get(position);
                Intent intent = new Intent(activity, New_VipExtraTimeActivity.class);
                intent.putExtra("bean", (Serializable) bean);
                startActivity(intent);
            }
        });
        adapter = new HYYCCountAdapter(activity, 2);
        lv.setAdapter(adapter);

        lv.setRefreshListViewListener(new XListView.XListViewListener() {

            @Override
            public void onRefresh() {
                // Refresh drops the loaded rows and restarts at page 1, so the response replaces
                // the list instead of being appended to it.
                adapter.clean();
                pn = 1;
                requsetData1();
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page; postMessage appends its rows after those
                // already in the adapter.
                pn++;
                requsetData1();
            }
        });

        edtSearch = (EditText) view.findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 只记录搜索内容，由 TimeTask 轮询发起请求
                searchStr = s.toString();
                // A new search term restarts paging at page 1. The rows themselves are cleared
                // later by the polling task, not here.
                pn = 1;
                isEdit = true;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        requsetData1();
    }

    // 按当前搜索内容和页码请求会员数据
    private void requsetData1() {
        Map<String, String> post = new HashMap<>();
        post.put("InterfaceCode", "21002070603");
        // The request is scoped to the shop in SYSBeanStore.mdInfo, and VipCode carries the typed
        // search text, empty until the user types.
        post.put("Shops", SYSBeanStore.mdInfo.getID());
        post.put("VipCode", searchStr);
        post.put("VipFlag", "");
        post.put("GoodsId", "");
        post.put("PN", pn + "");
        post.put("PageData", "");
        post.put("VipCount", "");
        XUitlsHttp.http().post(post, new NetCallBack() {
            @Override
            public void onSuccess(String result, int what) {
                // Wraps the raw response as a success bean so that postMessage parses it.
                HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                postMessage(bean);
            }

            @Override
            public void onFail(Object obj, int what) {
                lv.stopLoadMore();
                lv.stopRefresh();
                // Undoes the load-more increment so the next attempt asks for the same page again;
                // page 1 is never lowered.
                if (pn > 1) {
                    pn--;
                }
            }

        }, this, 0);
    }

    private void postMessage(HttpBean bean) {
        if (bean.success) {
            String result = bean.content;
            // Reply layout: PageData holds the paging info plus a DataArr string with the rows,
            // while the top level maps to DataInfo, which supplies the member count.
            JSONObject json = JSONObject.parseObject(result);
            JSONObject jsonObject = json.getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(result, DataInfo.class);
            String arr = jsonObject.getString("DataArr");
            beans = JSON.parseArray(arr, HYYCCountBean.class);

            // Rows are appended, so earlier pages stay shown; refresh and a new search clear the
            // adapter before requesting.
            adapter.addData(beans);
        }
        changeUI();
    }

    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        // beans holds only the latest page, so an empty later page also hides the list and shows
        // the empty view.
        if (beans == null || beans.size() == 0) {
            lv.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        } else {
            lv.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            // Load-more stays on while fewer rows are loaded than the server total; with 20 of 45
            // loaded it is enabled, with 45 of 45 it is turned off.
            if (adapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }

        // dataInfo is null until the first successful reply, so the count label keeps its layout
        // text until then.
        if (dataInfo != null) {
            tv_price.setText("共" + Utils.getContent(dataInfo.getVipCount()) + "位会员");
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Runs a loop on an xUtils background thread that sleeps 1.5 seconds per pass. When isEdit is
     * set, it clears the list and calls requsetData1 on the UI thread; the loop ends once isTime
     * turns false.
     */
    private void TimeTask() {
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
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.clean();
                                // Invalidating right after clean empties the visible list at once,
                                // before the new search result arrives.
                                adapter.notifyDataSetInvalidated();
                                requsetData1();
                                // Cleared only after the request has been sent, so typing that
                                // comes later sets it again and triggers another pass.
                                isEdit = false;
                            }
                        });

                    }
                }
            }
        });
    }

    public void onPause() {
        super.onPause();
        isTime = false;
    }

    public void onResume() {
        super.onResume();
        // Each resume starts a new polling loop; the loop from the previous resume ended when
        // onPause cleared isTime.
        isTime = true;
        TimeTask();
    }

}
