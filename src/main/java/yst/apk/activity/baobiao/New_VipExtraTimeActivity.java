/*
 * Shows a paged list of detail records for one member and goods item, taken from the "bean" intent
 * extra. onCreate binds the layout, then initView sets up the RecyclerView and pull-to-refresh
 * before sending the first request. requestData1 posts page pn, responseData1 appends the parsed
 * page to the adapter, and changeUI toggles the empty view and load-more. pn is shared by the
 * refresh and load-more listeners and the failure callback, which steps it back so a failed page
 * is asked for again next time.
 */
package yst.apk.activity.baobiao;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;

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
import yst.apk.adapter.baobiao.VipExtraTimeAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.NewFragmentListviewBinding;
import yst.apk.javabean.baobiao.HYYCCountBean;
import yst.apk.javabean.baobiao.VipExtraTimeBean;
import yst.apk.javabean.common.DataInfo;
import yst.apk.javabean.common.PageInfo;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

public class New_VipExtraTimeActivity extends BaseActivity{

    private NewFragmentListviewBinding mBinding;
    private VipExtraTimeAdapter adapter;
    /**
     * Starts as the list handed to the adapter, but responseData1 reassigns it to each parsed
     * page. After that it holds only the latest page, while the adapter keeps the accumulated
     * rows.
     */
    private List<VipExtraTimeBean> beans = new ArrayList<>();
    private PageInfo pageInfo;
    private int pn = 1;
    private HYYCCountBean hyycCountBean;
    private DataInfo dataInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read before initView, since requestData1 takes the member ID and goods ID from this
        // bean.
        hyycCountBean = (HYYCCountBean) getIntent().getSerializableExtra("bean");
        mBinding = DataBindingUtil.setContentView(this, R.layout.new_fragment_listview);
        initView();
    }

    private void initView() {
        setTitle("明细记录");
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).build());
        adapter = new VipExtraTimeAdapter(beans);
        mBinding.recyclerview.setAdapter(adapter);
        setPullRefresher();
        requestData1();
    }
    private void setPullRefresher(){
        // Auto load-more is off, so the next page loads only on a pull, and only once changeUI has
        // enabled load-more.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts from page 1 and empties the adapter's list, so the reply
                // replaces the rows rather than appending to them.
                pn = 1;
                adapter.getData().clear();
                requestData1();
                // The refresh and load-more indicators close straight away, while the request
                // itself runs on under the progress dialog.
                refreshLayout.finishRefresh();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pn++;
                requestData1();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void requestData1() {
        showProgress();
        HashMap<String, String> params = new HashMap<>();
        params.put("InterfaceCode", "21002070603_01");
        params.put("VipID", Utils.getContent(hyycCountBean.getID()));
        params.put("PN", pn + "");
        params.put("GoodsId", Utils.getContent(hyycCountBean.getGOODSID()));
        XUitlsHttp.http().post(params, new NetCallBack() {
            @Override
            public void onSuccess(String str, int flag) {
                HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, str);
                responseData1(httpBean);
            }

            @Override
            public void onFail(Object error, int flag) {
                hideProgress();
                // Undo the pn++ from load-more so the same page is requested again; page 1 is
                // never stepped below 1.
                if (pn > 1) {
                    pn--;
                }
            }
        }, this, 0);
    }

    @Override
    public void responseData1(HttpBean responseData) {
        hideProgress();
        if (responseData.success) {
            String content = responseData.content;
            JSONObject jsonObject = JSONObject.parseObject(content);
            JSONObject pageData = jsonObject.getJSONObject("PageData");
            pageInfo = JSON.parseObject(pageData.toString(), PageInfo.class);
            dataInfo = JSON.parseObject(content, DataInfo.class);
            beans = JSON.parseArray(pageData.getString("DataArr"), VipExtraTimeBean.class);
            adapter.addData(beans);
        }
        changeUI();
    }
    private void changeUI(){
        // The empty check looks at the page just received, not at the whole adapter list.
        if (beans == null || beans.size() <= 0){
            mBinding.refreshLayout.setVisibility(View.GONE);
            mBinding.tvNoData.setVisibility(View.VISIBLE);
        }else{
            mBinding.refreshLayout.setVisibility(View.VISIBLE);
            mBinding.tvNoData.setVisibility(View.GONE);
            // Load-more stays on while fewer rows are shown than the server's total. For example,
            // 20 rows loaded of a total of 45 enables it, and 45 of 45 disables it.
            if (adapter.getData().size() < pageInfo.getTotalNumber()){
                mBinding.refreshLayout.setEnableLoadMore(true);
            }else{
                mBinding.refreshLayout.setEnableLoadMore(false);
            }
            adapter.notifyDataSetChanged();
        }
    }
    @Override
    public void onClick(View v) {

    }

    @Override
    public void handlerMessage(Message msg) {

    }
}
