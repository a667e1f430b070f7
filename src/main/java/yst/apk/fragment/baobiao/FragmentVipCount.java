/*
 * Lists member rows for the current shop, page by page from interface 21002070602, filtered by a
 * member code typed into the search box. Pull-down refresh clears the adapter and reloads page 1;
 * load-more asks for the next page, and is enabled only while fewer rows are shown than the
 * reply's TotalNumber. Typing does not request at once: it sets isEdit, and a background loop
 * started in onResume checks it every 1.5 seconds and reloads on the UI thread; onPause ends the
 * loop. Tapping a row opens a detail screen with that row's bean.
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

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import org.xutils.x;

import yst.apk.R;
import yst.apk.activity.baobiao.New_CXDetailsActivity;
import yst.apk.activity.baobiao.New_VipExtraCountActivity;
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

/*  报表-充值详情
 * */

public class FragmentVipCount extends BaseFragment {
    private static final java.lang.String TAG = "fbr";
    private View view;
    private XListView lv;
    /**
     * Cast in onCreate, so this fragment must be hosted by New_CXDetailsActivity or a
     * ClassCastException is thrown.
     */
    private New_CXDetailsActivity activity;
    private HYYCCountAdapter adapter;
    /**
     * Holds only the latest page received; the adapter accumulates all pages.
     */
    private List<HYYCCountBean> beans;
    /**
     * 1-based page number sent as PN; raised before a load-more and lowered again if that request
     * fails.
     */
    private int pn = 1;
    private TextView tv1;
    private TextView tv_price;
    private TextView tv_price2;
    private EditText edtSearch;
    private String searchStr = "";
    private PageInfo pageInfo;
    private DataInfo dataInfo;
    private TextView tvEmpty;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (New_CXDetailsActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_vipyecx,container,false);
        initView();
        return view;
    }

    @Override
    public void initView() {
        tvEmpty = (TextView) view.findViewById(R.id.tvEmpty);
        tv1 = (TextView) view.findViewById(R.id.tv1);
        tv_price = (TextView) view.findViewById(R.id.tv_price);
        tv_price2 = (TextView) view.findViewById(R.id.tv_price2);
        // Only tv_price is used here, for the member count.
        tv1.setVisibility(View.GONE);
        tv_price2.setVisibility(View.GONE);
        lv = (XListView) view.findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        lv.setDivider(getResources().getDrawable(R.drawable.listview_point_line));
        lv.setDividerHeight(5);

        adapter = new HYYCCountAdapter(activity,1);
        lv.setAdapter(adapter );

        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // Clearing first makes page 1 replace the list; otherwise addData would append it
                // after the old rows.
                adapter.clean();
                pn = 1;
                requsetData1();
            }

            @Override
            public void onLoadMore() {
                pn++;
                requsetData1();
            }
        });

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                // XListView positions count its header rows, so they are subtracted to index the
                // adapter's beans, e.g. with one header, position 1 gives index 0.
                int index = position - lv.getHeaderViewsCount();
                Intent intent = new Intent(activity,New_VipExtraCountActivity.class);
                // The bean is cast to Serializable for the Intent extra, so HYYCCountBean must
                // implement it.
                intent.putExtra("bean", (Serializable) adapter.getBeans().get(index));
                startActivity(intent);
            }
        });

        edtSearch = (EditText) view.findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only records the text and flags an edit; the timer loop sends one request for
                // the next tick, so quick typing yields at most one request per 1.5 seconds.
                searchStr = s.toString();
                pn = 1;
                isEdit = true;
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // First load: page 1 with an empty search string.
        requsetData1();
    }

    private void requsetData1() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("InterfaceCode","21002070602");
        map.put("Shops", SYSBeanStore.mdInfo.getID());
        map.put("VipCode", searchStr);
        map.put("VipFlag", "");
        map.put("GoodsId", "");
        map.put("PN", pn + "");
        map.put("PageData", "");
        map.put("VipCount", "");

        XUitlsHttp.http().post(map, new NetCallBack() {
            @Override
            public void onSuccess(String result, int requestId) {
                HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                postMessage(bean);
            }

            @Override
            public void onFail(Object error, int requestId) {
                // Undoes the optimistic pn++ so the next load-more asks for the same page again;
                // page 1 is never lowered.
                if (pn > 1) {
                    pn--;
                }
                changeUI();
            }
        },this,0);
    }
    private void postMessage(HttpBean bean) {
        if(bean.success){
            String content = bean.content;
            // PageData holds paging info and the DataArr row array, while VipCount is read from
            // the top level of the same reply into DataInfo.
            JSONObject jsonObject = JSONObject.parseObject(content).getJSONObject("PageData");
            pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(content, DataInfo.class);
            beans = JSON.parseArray(jsonObject.getString("DataArr"),HYYCCountBean.class);
            adapter.addData(beans);
        }
        changeUI();
    }

    private void changeUI() {
        lv.stopLoadMore();
        lv.stopRefresh();

        if (beans != null &&beans.size()!=0) {
            lv.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.GONE);
            // E.g. 20 rows shown of 45 enables load-more; 45 of 45 disables it.
            if (adapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }else {
            lv.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.VISIBLE);
        }
        if (dataInfo != null) {
            // Shows the total as "共N位会员", N members in all.
            tv_price.setText("共" + Utils.getContent(dataInfo.getVipCount()) + "位会员");
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Set by the search watcher and cleared by the timer loop once it has sent the reload.
     */
    private boolean isEdit; //是否编辑状态
    private boolean isTime;
    /**
     * Runs on the xUtils task pool while isTime holds. Adapter and request work is posted to the
     * UI thread because views may only be touched there.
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
                                adapter.notifyDataSetInvalidated();
                                //异步加载
                                requsetData1();

                                isEdit = false;
                            }
                        });
                    }
                }
            }
        });
    }
    @Override
    public void onPause() {
        super.onPause();

        // The loop ends after its current sleep, when it next checks isTime.
        isTime = false;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag must be set before TimeTask starts, or the loop would exit at once.
        isTime = true;
        TimeTask();
    }
}
