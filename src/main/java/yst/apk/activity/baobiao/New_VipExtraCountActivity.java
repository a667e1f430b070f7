/*
 * Loads the detail records of one member and goods item page by page from the server and shows
 * them in a pull-to-refresh list. The item comes in the starting Intent as a HYYCCountBean, and
 * its ID and GOODSID go into every request together with the page number pn. Pull-down resets to
 * page 1 and clears the list, while pull-up asks for the next page. Each reply is parsed into page
 * info and rows, the rows are appended, and load-more is enabled only while fewer rows are shown
 * than the reported total.
 */
package yst.apk.activity.baobiao;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import yst.apk.R;
import yst.apk.adapter.baobiao.VipExtraCountAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.NewFragmentListviewBinding;
import yst.apk.javabean.baobiao.HYYCCountBean;
import yst.apk.javabean.baobiao.VipExtraCountBean;
import yst.apk.javabean.common.DataInfo;
import yst.apk.javabean.common.PageInfo;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

public class New_VipExtraCountActivity extends BaseActivity {


    /**
     * Holds only the rows of the most recent reply, not the whole list; the adapter keeps the
     * accumulated rows.
     */
    private List<VipExtraCountBean> beans = new ArrayList<>();
    private VipExtraCountAdapter adapter;
    private PageInfo pageInfo;
    private DataInfo dataInfo;
    private HYYCCountBean hyycCountBean;


    private NewFragmentListviewBinding mBinding;
    /**
     * One-based page number sent as "PN"; refresh sets it back to 1 and load-more raises it.
     */
    private int pn = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry "bean", because requestData1 reads it unguarded.
        hyycCountBean = (HYYCCountBean) getIntent().getSerializableExtra("bean");
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_fragment_listview);
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        setTitle("明细记录");
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .build());
        adapter = new VipExtraCountAdapter(beans);
        mBinding.recyclerview.setAdapter(adapter);
        setPullRefresher();
        requestData1();
    }

    private void setPullRefresher() {
        // Load-more then starts only on an explicit pull-up, and changeUI decides whether it is
        // allowed at all.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                pn = 1;
                // The rows are cleared before page 1 is requested, so the refreshed page is not
                // appended to the old rows.
                adapter.clean();
                requestData1();
                // Both spinners stop right away. The network progress shown by showProgress is
                // what tracks the request.
                refreshlayout.finishRefresh();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                pn++;
                requestData1();
                refreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    public void requestData1() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("InterfaceCode", "21002070602_01");
        param.put("VipID", Utils.getContent(hyycCountBean.getID()));
        param.put("PN", pn + "");
        param.put("GoodsId", Utils.getContent(hyycCountBean.getGOODSID()));

        XUitlsHttp.http().post(param, new NetCallBack() {
            @Override
            public void onSuccess(String result, int requestCode) {
                HttpBean hb = new HttpBean(HttpBean.FLAGSUCCESS, result);
                responseData1(hb);
            }

            @Override
            public void onFail(Object error, int requestCode) {
                hideProgress();
                // Steps the page back after a failed load-more, so the next pull asks for the same
                // page. For example, pn 3 fails and falls to 2, and the next pull requests 3
                // again.
                if (pn > 1) {
                    pn--;
                }
                Toast.makeText(New_VipExtraCountActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
            }
        }, this, 0);
    }

    @Override
    public void responseData1(HttpBean hb) {
        hideProgress();
        if (hb.success) {
            String json = hb.content;
            JSONObject object = JSONObject.parseObject(json);
            JSONObject data = object.getJSONObject("PageData");
            // Parses the "PageData" object for totals, and its "DataArr" array for this page's
            // rows.
            pageInfo = JSON.parseObject(data.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(json, DataInfo.class);
            beans = JSON.parseArray(data.getString("DataArr"), VipExtraCountBean.class);
            adapter.addData(beans);
        }
        // Runs on failure too, in which case it works from the rows left by the previous reply.
        changeUI();
    }

    private void changeUI() {
        if (beans != null && beans.size() > 0) {
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setVisibility(View.GONE);
            // Load-more stays on while the adapter holds fewer rows than the server total. With a
            // total of 45 and pages of 20, the counts 20 and 40 keep it on, and 45 turns it off.
            if (adapter.getCount() < pageInfo.getTotalNumber()) {
                mBinding.refreshLayout.setEnableLoadMore(true);
            } else {
                mBinding.refreshLayout.setEnableLoadMore(false);
            }
            adapter.notifyDataSetChanged();
        } else {
            // A reply with no rows hides the list and shows the empty-data view.
            mBinding.refreshLayout.setVisibility(View.GONE);
            mBinding.tvNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
