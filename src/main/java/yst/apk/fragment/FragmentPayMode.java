/*
 * Account management screen: lists accounts from a single request and opens FragmentPayModeDetail,
 * FragmentAddPayMode, FragmentInitAccount and FragmentTransAccount over itself. Each child is
 * added to the R.id.fragment container while this fragment is hidden, and the transaction is put
 * on the back stack so going back shows this list again. An EventBus message marked with this
 * class's simple name sets isRequestSuccess; the next time this fragment becomes visible it clears
 * the adapter and reloads. Both the first load and pull-to-refresh go through requestData1, whose
 * reply ends in changeUI.
 */
package yst.apk.fragment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yst.apk.R;
import yst.apk.activity.dianpu.zhangmu.New_PayModeActivity;
import yst.apk.adapter.AccountManageAdapter;
import yst.apk.javabean.AccountManageBean;
import yst.apk.javabean.FragmentMessage;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.MyBaseFragment;
import yst.apk.wight.XListView;

public class FragmentPayMode extends MyBaseFragment implements View.OnClickListener, NetCallBack, AdapterView.OnItemClickListener {

    private New_PayModeActivity activity;
    private Button btnAdd;
    private Button btnInital;
    private Button btnTransform;
    private XListView lv;
    private LinearLayout ll_bottom;
    private TextView tvEmpty;
    private AccountManageAdapter adapter;
    private ArrayList<String> list;
    private ArrayList<Integer> listIcon;
    private View view;
    /**
     * Holds the last parsed account list; it starts empty so changeUI has a list to add before any
     * reply.
     */
    private List<AccountManageBean> dataBean = new ArrayList<>();
    private ImageView img_add;

    /**
     * A new child fragment is created on every open, so these fields keep only the most recent
     * instance.
     */
    private FragmentInitAccount fragmentInitAccount;
    private FragmentTransAccount fragmentTransAccount;
    private FragmentAddPayMode fragmentAddPayMode;
    private FragmentPayModeDetail fragmentPayModeDetail;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be New_PayModeActivity; any other activity makes this cast throw.
        activity = (New_PayModeActivity) getActivity();
        // The add, opening-balance and transfer screens post a FragmentMessage for onMessageEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate, so the bus keeps no reference to this fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }


    @Override
    protected void initData() {
        requestData1();
    }


    @Override
    public void initView() {
        setTitle("账户管理");
        view = getView();
        inflateToolbar(R.menu.menu_add);
        ll_bottom = (LinearLayout) view.findViewById(R.id.ll_bottom);
        ll_bottom.setVisibility(View.VISIBLE);
        btnAdd = (Button) view.findViewById(R.id.btnAdd);
        btnInital = (Button) view.findViewById(R.id.btnInital);
        btnTransform = (Button) view.findViewById(R.id.btnTransform);
        btnAdd.setOnClickListener(this);
        btnInital.setOnClickListener(this);
        btnTransform.setOnClickListener(this);
        lv = (XListView) view.findViewById(R.id.lv);
        lv.setDividerHeight(0);
        // One request returns the whole list, so load-more is off and its callback below does
        // nothing.
        lv.setPullLoadEnable(false);
        lv.setPullRefreshEnable(true);
        lv.setOnItemClickListener(this);
        adapter = new AccountManageAdapter(activity);
        lv.setAdapter(adapter);
        lv.setRefreshListViewListener(new XListView.XListViewListener() {
            @Override
            public void onRefresh() {
                // The adapter is cleared first because changeUI appends rather than replaces.
                adapter.clean();
                requestData1();
            }

            @Override
            public void onLoadMore() {

            }
        });
    }


    /**
     * Hides this list and shows f, or adds it to the activity's R.id.fragment container under
     * fragmentTAG. Every caller here passes a newly created fragment, so the add branch is the one
     * taken.
     */
    private void showFragment(Fragment f, String fragmentTAG) {

        if (f != null) {
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.hide(this);
            if (f.isAdded()) {
                transaction.show(f);
            } else {
                transaction.add(R.id.fragment, f, fragmentTAG);
            }
            // With the transaction on the back stack, a back press or popBackStack reverses both
            // the hide and the add, which brings this list back and fires onHiddenChanged(false).
            transaction.addToBackStack(null);
            transaction.commit();
        }

    }

    /**
     * Any toolbar item opens FragmentAddPayMode; the item is not checked.
     */
    @Override
    public boolean onMenuItemClick(MenuItem item) {
        fragmentAddPayMode = new FragmentAddPayMode();
        showFragment(fragmentAddPayMode, "FragmentAddPayMode");
        return true;
    }

    @Override
    public void onBackClick(Object obj) {
        // Back from this screen closes the whole activity instead of popping a fragment.
        activity.finish();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btnAdd://新增账户

                // Opened with no arguments, so the detail screen has no account: its edit item
                // stays visible and its pages build their queries without an account.
                fragmentPayModeDetail = new FragmentPayModeDetail();
                showFragment(fragmentPayModeDetail, "FragmentPayModeDetail");
                break;
            case R.id.btnInital://初始化账户
                fragmentInitAccount = new FragmentInitAccount();
                showFragment(fragmentInitAccount, "FragmentInitAccount");
                break;

            case R.id.btnTransform://账户转账
                fragmentTransAccount = new FragmentTransAccount();
                showFragment(fragmentTransAccount, "FragmentTransAccount");
                break;
        }
    }

    /**
     * Posts interface 501020701 for the current shop and company with an empty Filter; onSuccess
     * and onFail handle request code 100001. The progress shown here is hidden in changeUI.
     */
    private void requestData1() {
        showProgress();
        HashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "501020701");
        map.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        map.put("Filter", "");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    /**
     * Set by onMessageEvent and consumed by onHiddenChanged, so a message triggers at most one
     * reload, and only when the list becomes visible again.
     */
    private boolean isRequestSuccess = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FragmentMessage bean) {
        if (bean != null) {
            // Messages for other screens share this type and are told apart by MARK. The flag is
            // copied rather than set to true, so a later matching message with false cancels a
            // pending reload.
            if (bean.getMARK().equals(FragmentPayMode.class.getSimpleName())) {
                isRequestSuccess = bean.isRequestSuccess();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (isRequestSuccess) {
                adapter.clean();
                requestData1();
                // Cleared once the reload has started, so later show events do not reload again.
                isRequestSuccess = false;
            }
        }
    }

    @Override
    protected int getRootView() {
        return R.layout.new_fragment_paymode;
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (requestCode) {
            case 100001:
                if (bean.success) {
                    postMessage(bean);
                } else {
                    Utils.toast(bean.message);
                    changeUI();
                }
                break;
        }
    }

    private void postMessage(HttpBean result) {
        Log.e("fbr", result.toString());
        if (result.success) {
            JSONObject jo = JSONObject.parseObject(result.content);
            // dataBean is replaced only on success; otherwise it keeps the previous list.
            dataBean = JSON.parseArray(jo.getString("List"), AccountManageBean.class);
        }
        changeUI();
    }

    /**
     * Runs after success, a server error and a network failure alike. It appends dataBean, so a
     * failed refresh adds back the previous list, or the initial empty one.
     */
    private void changeUI() {
        if (activity != null) {
            // Skipped when no activity was captured in onCreate.
            hideProgress();
        }
        adapter.addData(dataBean);
        lv.stopRefresh();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFail(Object data, int requestCode) {
        if (requestCode == 100001) {
            changeUI();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // XListView positions include its header rows; for example, with one header, tapping
        // position 3 reads the bean at index 2.
        int i = position - lv.getHeaderViewsCount();
        AccountManageBean accountManageBean = (AccountManageBean) adapter.getBeans().get(i);
        fragmentPayModeDetail = new FragmentPayModeDetail();
        Bundle bundle = new Bundle();
        // The account goes under the key "bean", which FragmentPayModeDetail reads in
        // onActivityCreated to hide its edit item and to scope its pages' queries.
        bundle.putSerializable("bean", accountManageBean);
        fragmentPayModeDetail.setArguments(bundle);
        showFragment(fragmentPayModeDetail, "FragmentPayModeDetail");
    }
}
