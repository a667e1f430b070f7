/*
 * Shows the shop's tables in a four-column grid. Depending on how the host activity was started, a
 * tap either begins ordering at that table or hands the table back to the caller as a result. A
 * table-list request (flag 100001) fills the grid when the view is created, on pull-to-refresh,
 * and whenever an EventBus String event arrives. In ordering mode, tapping an occupied table sends
 * a second request (flag 100002) for its open bills; the reply either jumps straight to checkout
 * or opens a dialog of those bills. Both requests report to onSuccess and onFail, which tell them
 * apart by flag.
 */
package yst.apk.fragment.dianpu;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yst.apk.R;
import yst.apk.activity.dianpu.diandan.DiandanActivity;
import yst.apk.activity.dianpu.diandan.HuanzhuoActivity;
import yst.apk.activity.dianpu.diandan.XuanzhuoActivity;
import yst.apk.activity.dianpu.jiezhang.New_JZActivity;
import yst.apk.adapter.dianpu.XuanzhuoAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.StddFragmentBinding;
import yst.apk.dialog.ZhuoTaiDialog;
import yst.apk.javabean.dianpu.DianDanBean;
import yst.apk.javabean.dianpu.JZListBean;
import yst.apk.javabean.dianpu.ZhuoTaiInfoBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

public class StddFragment extends BaseFragment implements NetCallBack, View.OnClickListener, OnRefreshListener {
    /**
     * Created once and reused; each table-list reply replaces its data through setNewData.
     */
    private XuanzhuoAdapter adapter = new XuanzhuoAdapter();
    private BaseActivity mContext;
    /**
     * The table last tapped. The bill-list reply reads it for the table name, and the dialog's
     * new-order button reads it, so a tap must set it before either runs.
     */
    private DianDanBean dianDanBean;
    private StddFragmentBinding mBinding;
    /**
     * Read from the host intent under New_JZActivity's simple class name. The value 1 also filters
     * the table list in onSuccess.
     */
    private int enterMode = -1;//-1为点单场景，其它值为选桌后返回结果
    /**
     * The last parsed table list. In mode 1 only a filtered copy of it reaches the adapter.
     */
    private List<DianDanBean> dataList;
    /**
     * Built on the first bill-list reply and reused afterwards, with this fragment as its click
     * listener.
     */
    private ZhuoTaiDialog ztDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a BaseActivity; its progress indicator covers the table-list request.
        mContext = (BaseActivity) getActivity();
        enterMode = getActivity().getIntent().getIntExtra(New_JZActivity.class.getSimpleName(), -1);
        // Paired with the unregister in onDestroy. While registered, any posted String event
        // reaches initData and reloads the tables.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.stdd_fragment, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding.recycler.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        mBinding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads through the callback's adapter argument, so the bean comes from the data
                // currently shown.
                dianDanBean = (DianDanBean) adapter.getData().get(position);
                if (enterMode == -1) {
                    // A FCOUNT of 0 opens the order screen for the table directly. Any other value
                    // first loads the table's bills through initZWData.
                    if (dianDanBean.getFCOUNT() == 0) {
                        Intent intent = new Intent(getActivity(), DiandanActivity.class);
                        intent.putExtra("DianDanBean", dianDanBean);
                        startActivity(intent);
                    } else {
                        initZWData(dianDanBean.getID());
                    }
                } else {
                    // In selection mode the tapped table goes back to the caller with RESULT_OK,
                    // and the host closes.
                    Intent intent = new Intent();
                    intent.putExtra("DianDanBean", dianDanBean);
                    getActivity().setResult(getActivity().RESULT_OK, intent);
                    getActivity().finish();
                }
            }
        });

        mBinding.sr.setOnRefreshListener(this);
        // Loads the tables once at startup; onRefresh ignores its argument, so null is enough.
        onRefresh(null);
    }


    /**
     * Requests the bills on the table with the given id, which is passed through Utils.getContent.
     * The reply is handled in onSuccess under flag 100002.
     */
    private void initZWData(String dandan) {
        // Paired with hideProgress in the 100002 branches of both onSuccess and onFail.
        showProgress();
        Map<String, String> _Input = new HashMap<>();
        _Input.put("InterfaceCode", "501020431");
        _Input.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        _Input.put("DeskId", Utils.getContent(dandan));
        _Input.put("List", "");
        XUitlsHttp.http().post(_Input, this, this, 100002);
    }

    @Override
    public void onSuccess(String result, int requestFlag) {
        HttpBean postMessage = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (requestFlag == 100001) {
            // The spinner and the refresh indicator are cleared before success is checked, so a
            // failed reply also ends them.
            mContext.hideProgress();
            mBinding.sr.finishRefresh();
            if (postMessage.success) {
                // The reply content is a JSON object whose "List" field holds the table array.
                dataList = JSON.parseArray(JSON.parseObject(postMessage.content).getString("List"), DianDanBean.class);
                if (enterMode == 1) {
                    List<DianDanBean> beanList =new ArrayList<>();
                    for (int i = 0; i < dataList.size(); i++) {
                        // A table is kept when the host's desk mode is 0 or the table's FCOUNT is
                        // 0. For example, with desk mode 1 and counts [0, 2, 0], the first and
                        // third tables are kept.
                        if (((HuanzhuoActivity)getActivity()).setting.getDeskMode()==0||dataList.get(i).getFCOUNT()==0){
                            dataList.get(i).setBillType("0");
                            beanList.add(dataList.get(i));
                        }
                    }
                    // When no table passes the filter, the grid is replaced by the empty-state
                    // view.
                    if (beanList.size()==0){
                        mBinding.sr.setVisibility(View.GONE);
                        mBinding.tvEmpty.setVisibility(View.VISIBLE);
                    }
                    adapter.setNewData(beanList);
                    adapter.notifyDataSetChanged();
                } else {
                    // In every mode other than 1, all tables are shown, each marked with bill type
                    // "0".
                    for (int i = 0; i < dataList.size(); i++) {
                        dataList.get(i).setBillType("0");
                    }
                    adapter.setNewData(dataList);
                    adapter.notifyDataSetChanged();
                }
            }
        } else if (requestFlag == 100002) {
            hideProgress();
            if (postMessage.success) {
                // The reply's "List" holds the open bills of the tapped table.
                List<ZhuoTaiInfoBean> resultList = JSON.parseArray(JSON.parseObject(postMessage.content).getString("List"), ZhuoTaiInfoBean.class);
                for (int i = 0; i < resultList.size(); i++) {
                    // Each bill is stamped with the tapped table's name so the dialog can show it.
                    resultList.get(i).setTH(dianDanBean.getNAME());
                }
                if (ztDialog == null) {
                    ztDialog = new ZhuoTaiDialog(getActivity(), R.style.DialogCenterHint, this);
                }
                //该桌只有一张单时直接进入结账
                XuanzhuoActivity xuanzhuoActivity = (XuanzhuoActivity) getActivity();
                // Both consume mode 0 and desk mode 1 are required. With exactly one bill,
                // checkout opens and the dialog is never shown.
                if (xuanzhuoActivity.setting.getConsumeMode() == 0 && xuanzhuoActivity.setting.getDeskMode() == 1) {
                    if (resultList.size()==1){
                        goToJz(resultList.get(0));
                        return;
                    }
                }
                // In desk mode 1 the dialog's new-order option is hidden before it is shown.
                if (xuanzhuoActivity.setting.getDeskMode()==1) {
                    ztDialog.hidenXindan();
                }
                ztDialog.show();
                ztDialog.setData(resultList);
            }
        }
    }

    /**
     * Opens checkout with a JZListBean that carries only the bill id.
     */
    public void goToJz(ZhuoTaiInfoBean bean){
        Intent intent = new Intent(getActivity(), New_JZActivity.class);
        JZListBean jzListBean = new JZListBean();
        jzListBean.setBILLID(bean.getBILLID());
        intent.putExtra("JZListBean", jzListBean);
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the bill dialog so it is not left showing when the fragment leaves the
        // foreground.
        if (ztDialog != null && ztDialog.isShowing()) {
            ztDialog.dismiss();
        }
    }

    @Override
    public void onFail(Object result, int requestFlag) {
        // Mirrors the cleanup in onSuccess: the table-list request ends both the spinner and the
        // refresh indicator, and the bill request ends only the spinner.
        if (requestFlag == 100001) {
            mContext.hideProgress();
            mBinding.sr.finishRefresh();
        } else if (requestFlag == 100002) {
            hideProgress();
        }
    }

    /**
     * Called by onRefresh with null and by EventBus for String events. The argument does not
     * change the request.
     */
    @Subscribe
    public void initData(String commno) {
        mContext.showProgress();
        Map<String, String> _Input = new HashMap<>();
        _Input.put("InterfaceCode", "50102010801");
        _Input.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        _Input.put("Filter", "");
        _Input.put("List", "");
        _Input.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        // Flag 100001 routes the reply to the table-list branch of onSuccess.
        XUitlsHttp.http().post(_Input, this, this, 100001);

    }

    @Override
    public void onClick(View v) {
        // Receives clicks from the bill dialog's buttons, because this fragment was passed as its
        // listener.
        switch (v.getId()) {
            case R.id.tv_new_back:
                ztDialog.dismiss();
                break;
            case R.id.tv_new_dd:
                // Starts a new order for the same table stored in dianDanBean.
                Intent intent = new Intent(getActivity(), DiandanActivity.class);
                intent.putExtra("DianDanBean", dianDanBean);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        initData(null);
    }
}
