/*
 * Shows a paged, searchable product list beside a category menu, and lets the user set quantities
 * on products and carry the picked ones to another screen. initView starts the first list request
 * and the menu request, and onSuccess routes each response by its request code into the two
 * adapters. A category click, a refresh or a search edit resets paging to page 1, clears the list
 * and requests it again; search edits are only flagged, and a background loop started in onResume
 * sends the request on its next 1.5 second tick. Quantity changes from the adapter, or from the
 * details screen's result, go through onDataChange into checkBeans, which drives the money and
 * count totals and feeds the settlement screen.
 */
package yst.apk.fragment.dianpu;

import android.annotation.SuppressLint;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.Callback;
import org.xutils.x;

import qrcodescan.QRScanActivity;

import yst.apk.R;
import yst.apk.activity.dianpu.diandan.New_SPDetailsActivity;
import yst.apk.activity.dianpu.diandan.New_SPJZActivity;
import yst.apk.activity.dianpu.shangping.SPActivity;
import yst.apk.activity.dianpu.shangping.SPDYActivity;
import yst.apk.adapter.dianpu.SPBeanAdapter;
import yst.apk.adapter.dianpu.SPBeanNumAdapter1;
import yst.apk.adapter.dianpu.SPXMBeanAdapter;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.DialogTmPrintBinding;
import yst.apk.databinding.NewActivitySearchListview4Binding;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.common.DataInfo;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.dianpu.SPGLBean1;
import yst.apk.javabean.dianpu.SPGLXMBean;
import yst.apk.javabean.dianpu.SumTotalInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.OnItemClickListener;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

/**
 * The fragment is its own callback for pull-to-refresh and load-more, network results, clicks,
 * adapter quantity changes and item selection changes, so all of these run through the methods
 * below.
 */
public class SPFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        XListView.XListViewListener, NetCallBack, View.OnClickListener, SPBeanNumAdapter1.OnClick, OnItemClickListener {
    /**
     * Kept across onCreateView calls so the inflated view and its adapters are reused instead of
     * rebuilt.
     */
    View layout;/*总视图*/
    private XListView lv;
    private SPBeanAdapter hyAdapter;
    private List<SPGLBean1> beans;
    private ImageView ivDelete;
    /**
     * Sent as the Filter of every list request; set by the search text watcher and cleared when a
     * category is picked while the first menu entry is unchecked.
     */
    private String searchStr = "";/*搜索条件*/
    /**
     * Page number sent with each list request; starts at 1, is raised by onLoadMore and lowered
     * again by onFail.
     */
    private int pn = 1;
    private EditText edtSearch;
    private XListView lvLeft;
    private SPXMBeanAdapter lvAdapter;
    private List<SPGLXMBean> mxBeans;
    private DataInfo dataInfo;
    private PageInfo pageInfo;
    private SumTotalInfo sInfo;
    /**
     * Category filter for the list; set from the clicked menu entry and set to null whenever the
     * search text changes.
     */
    private String typeID;
    private TextView tv_money;
    private SPActivity mContext;
    private Handler mHandler = new Handler();
    /**
     * Products that currently have a non-zero quantity, at most one per ID; onDataChange keeps it
     * and it feeds both the totals and the settlement screen.
     */
    private ArrayList<SPGLBean1> checkBeans = new ArrayList<SPGLBean1>();
    private NewActivitySearchListview4Binding mBinding;
    private DialogTmPrintBinding dialogTmPrintBinding;
    private MaterialDialog materialDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be an SPActivity or this cast throws; the host supplies the search box,
        // status, mode, sort type and the picker flag read below.
        mContext = (SPActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // initView runs only on the first inflation; a reused layout is detached from its old
        // parent first, because a view with a parent cannot be added to another container.
        if (layout == null) {
            layout = inflater.inflate(R.layout.new_activity_search_listview4, null);
            initView();
        } else {
            ViewGroup p = (ViewGroup) layout.getParent();
            if (p != null) {
                p.removeView(layout);
            }
        }
        return layout;
    }

    /**
     * Both handled event types trigger a full refresh from page 1; any other type is ignored.
     */
    @Subscribe
    public void onEvent(EventBusMessage<Object> message) {
        int messageType = message.getType();
        if (messageType == 65540) {
            onRefresh();
        } else if (messageType == 65557) {
            onRefresh();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout binding gets this fragment as its listener, and the print button and top bar
        // are shown while the include is hidden.
        mBinding = DataBindingUtil.bind(view);
        mBinding.setListener(this);
        mBinding.tvPrint.setVisibility(View.VISIBLE);
        mBinding.llTop.setVisibility(View.VISIBLE);
        mBinding.include.setVisibility(View.GONE);

        mBinding.rlCar.setOnClickListener(this);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration here is paired with unregistration in onDestroyView, so events only arrive
        // while the view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {

        ivDelete = (ImageView) layout.findViewById(R.id.btn_Delete);
        lv = (XListView) layout.findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        // Load-more stays off until changUI sees a full page come back.
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        lv.setOnItemClickListener(this);

        lvLeft = (XListView) layout.findViewById(R.id.lv_left);
        lvLeft.setPullLoadEnable(false);
        lvLeft.setPullRefreshEnable(false);
        lvLeft.setDividerHeight(0);
        tv_money = (TextView) layout.findViewById(R.id.tv_money);

        // 初始化adapter
        hyAdapter = new SPBeanAdapter(getActivity());
        hyAdapter.setOnSelectStateChangedListener(this);
        lv.setAdapter(hyAdapter);

        lvAdapter = new SPXMBeanAdapter(getActivity());
        lvLeft.setAdapter(lvAdapter);

        // The search box belongs to the host activity; the watcher attached here is the only link
        // from typing to new requests.
        edtSearch = mContext.getEdt();
        edtSearch.addTextChangedListener(textWatcher);
        edtSearch.setHint("请输入商品名称或编码");

        // The list request is sent at once, while the menu request is posted to run after the
        // current message; both answers come back through onSuccess, told apart by 100001 and
        // 100002.
        requestData1();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                requestForMenu();
            }
        });
        initLeftAdapter();
        layout.findViewById(R.id.btn).setOnClickListener(this);
        // This button lives in the activity's centre view; its click lands in onClick and opens
        // the QR scanner.
        mContext.getCenterView().findViewById(R.id.btn_nfc).setOnClickListener(this);
        layout.findViewById(R.id.bottom_layout).setVisibility(View.GONE);
    }

    @SuppressLint("ValidFragment")
    public SPFragment() {
    }

    private void initLeftAdapter() {
        // On a category click the list and selections are cleared, paging restarts and the picked
        // entry's ID becomes the filter.
        lvAdapter.setBack(new SPXMBeanAdapter.OnItemClickBack() {

            @Override
            public void onItemBack(View v) {
                lv.setPullLoadEnable(false);
                resetSelectState();
                SPGLXMBean select = (SPGLXMBean) v.getTag();
                hyAdapter.clean();
                hyAdapter.notifyDataSetInvalidated();
                if (!mxBeans.get(0).isChecked()) {
                    searchStr = "";
                    // The watcher is taken off while the text is cleared; otherwise onTextChanged
                    // would run and set typeID back to null and flag another search.
                    edtSearch.removeTextChangedListener(textWatcher);
                    edtSearch.setText("");
                    edtSearch.addTextChangedListener(textWatcher);
                }
                pn = 1;
                typeID = select.getID();
                // The previous list request is cancelled so its page is not appended to the list
                // that was just cleared.
                if (post1 != null) {
                    post1.cancel();
                }
                mHandler.post(new Runnable() {

                    @Override
                    public void run() {
                        requestData1();
                    }
                });

            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Header rows count as positions, so they are subtracted to index the adapter's beans.
        int index = position - lv.getHeaderViewsCount();
        SPGLBean1 bean = (SPGLBean1) hyAdapter.getBeans().get(index);

        // Picker mode returns the tapped product to the caller and closes the activity; any other
        // mode opens the product details.
        if (mContext.getWhich() != 1) {
            Intent ii = new Intent(mContext, New_SPDetailsActivity.class);
            ii.putExtra("SPGLBean", bean);
            startActivity(ii);
        } else {
            mContext.setResult(mContext.RESULT_OK, new Intent().putExtra("bean", bean));
            mContext.finish();
        }
    }

    /**
     * Handle of the latest list request, kept so a category click can cancel it.
     */
    Callback.Cancelable post1;

    public void requestData1() {
        HashMap<String, String> addParam = new HashMap<>();
        addParam.put("InterfaceCode", "50102010721");
        addParam.put("PageData", "");
        addParam.put("Filter", searchStr);
        // In picker mode status is always sent as "1"; otherwise the host's status is used.
        if (mContext.getWhich() != 1) {
            addParam.put("status", "" + mContext.status);
        } else {
            addParam.put("status", "1");
        }
        addParam.put("Mode", "" + mContext.mode);
        addParam.put("TypeID", Utils.getContent(typeID));
        addParam.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        addParam.put("PN", pn + "");
        addParam.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        addParam.put("DescType", mContext.descType + "");
        addParam.put("SumTotalInfo", "");
        addParam.put("IsGift", "-1");
        // Responses arrive in onSuccess or onFail with code 100001; each successful page is
        // appended, so callers clear the adapter before asking for page 1.
        post1 = XUitlsHttp.http().post(addParam, this, this, 100001);
    }

    public void requestForMenu() {
        HashMap<String, String> addParam = new HashMap<String, String>();
        addParam.put("InterfaceCode", "50102010711");
        addParam.put("PageData", "");
        addParam.put("PID", "");
        addParam.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // The menu response arrives with code 100002.
        XUitlsHttp.http().post(addParam, this, this, 100002);
    }

    @Override
    public void onSuccess(String httpResult, int returnCode) {
        if (returnCode == 100001) { // 商品列表
            HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, httpResult);

            // changUI still runs when the flag is false so the list's refresh and load-more
            // indicators stop.
            if (httpBean.success) {

                String api = httpBean.content;
                JSONObject jasa = JSONObject.parseObject(api);
                JSONObject areaPage = jasa.getJSONObject("PageData");
                // pageInfo and dataInfo are shared by both responses, so whichever arrives last
                // overwrites them.
                pageInfo = JSON.parseObject(areaPage.toString(), PageInfo.class);
                sInfo = JSON.parseObject(jasa.getString("SumTotalInfo"), SumTotalInfo.class);
                dataInfo = JSON.parseObject(api, DataInfo.class);
                beans = JSON.parseArray(areaPage.getString("DataArr"), SPGLBean1.class);
                // With select-all on, each newly loaded page is marked selected so the selection
                // keeps covering every loaded row.
                if (mBinding.selectAllCb.isChecked()) {
                    for (int i = 0; i < beans.size(); i++) {
                        beans.get(i).setSelect(true);
                    }
                }
                hyAdapter.addData(beans);
                hyAdapter.notifyDataSetChanged();
            }
            changUI();
        } else if (returnCode == 100002) { // 左侧菜单
            HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, httpResult);

            if (httpBean.success) {

                String api = httpBean.content;
                JSONObject jasa = JSONObject.parseObject(api);
                JSONObject areaPage = jasa.getJSONObject("PageData");
                pageInfo = JSON.parseObject(areaPage.toString(), PageInfo.class);
                dataInfo = JSON.parseObject(api, DataInfo.class);

                // The first entry of this list is checked by the category click handler to decide
                // whether to clear the search.
                mxBeans = JSON.parseArray(areaPage.getString("DataArr"), SPGLXMBean.class);
                lvAdapter.addData(mxBeans);
                lvAdapter.notifyDataSetChanged();
            }
        }
    }

    private void changUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        // Load-more is enabled only when the page came back full: with a page size of 20, 20 rows
        // enable it and 13 rows disable it; an empty result leaves the setting unchanged.
        if (beans != null && beans.size() != 0) {
            lv.setVisibility(View.VISIBLE);
            if (beans.size() < pageInfo.getPageSize()) {
                lv.setPullLoadEnable(false);
            } else {
                lv.setPullLoadEnable(true);
            }
        }
        changeTopView();
    }

    private void changeTopView() {
        // The summary line is left as it is when the response carried no totals.
        if (sInfo == null) {
            return;
        }
        mBinding.tvTop.setText("共" + Utils.getContentZ(sInfo.getFCOUNT()) + "种商品，"
                + "库存数" + Utils.getContentZ(sInfo.getSTOCKQTY()) + "，总成本"
                + Utils.get2Point(sInfo.getSTOCKCOSTAMOUNT().floatValue()));
    }

    @Override
    public void onFail(Object httpResult, int returnCode) {
        if (returnCode == 100001) {
            // Rolls the page back so the next load-more asks for the same page again: a failed
            // page 3 sets pn to 2, and the next pull raises it to 3.
            if (pn > 1) {
                pn--;
            }
            lv.stopLoadMore();
            lv.stopRefresh();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                Intent intent1 = new Intent(mContext, New_SPJZActivity.class);
                // The settlement screen gets a copy of the picked products and is refused with a
                // toast when nothing has a quantity.
                ArrayList<SPGLBean1> filterBeans = filterGoods();
                if (filterBeans.size() > 0) {
                    intent1.putExtra("SPGLBean", filterBeans);
                    getActivity().startActivityForResult(intent1, 25123);
                } else {
                    Utils.toast("请选择商品");
                }
                break;
            case R.id.btn_nfc:
                Intent queryCode = new Intent();
                queryCode.setClass(mContext, QRScanActivity.class);
                startActivityForResult(queryCode, 33189);
                break;
            case R.id.ll_check_all:
                // The checkbox is flipped first and its new state is then applied to every row
                // through the adapter.
                mBinding.selectAllCb.setChecked(!mBinding.selectAllCb.isChecked());
                selectAllChange(mBinding.selectAllCb.isChecked());

                break;
            case R.id.tv_print:
                startActivity(new Intent(mContext, SPDYActivity.class));
                break;
        }
    }


    private void selectAllChange(boolean isChecked) {
        hyAdapter.selectAll(isChecked);

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**
         * 处理二维码扫描结果
         */
        if (requestCode == 33189
                && resultCode == mContext.RESULT_OK) {
            // A scan result is written into the search box, which runs the watcher and flags a new
            // search.
            Bundle bundle = data.getExtras();
            // 显示扫描到的内容
            edtSearch.setText(bundle.getString("result"));
        } else if (requestCode == 25123 && resultCode == mContext.RESULT_OK) {
            // The product returned with a new quantity is matched by ID in the loaded page and
            // passed to onDataChange so the totals follow.
            SPGLBean1 resultBean = (SPGLBean1) data.getSerializableExtra("GoodsBean1");
            if (resultBean == null) return;
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).getID().equals(resultBean.getID())) {
                    beans.get(i).setSellerNum(resultBean.getSellerNum());
                    onDataChange(beans.get(i));
                    hyAdapter.notifyDataSetChanged();
                    break;
                }
            }
        }
    }

    /**
     * Returns a new list holding the same product objects, so the extra does not carry the live
     * checkBeans list.
     */
    private ArrayList<SPGLBean1> filterGoods() {
        ArrayList<SPGLBean1> beans = new ArrayList<>();
        for (int i = 0; i < checkBeans.size(); i++) {
            beans.add(checkBeans.get(i));
        }
        return beans;
    }

    @Override
    public void onDataChange(SPGLBean1 spglBean1) {
        // The product is updated in place or added, a quantity of zero removes it, and both totals
        // are then recomputed from the whole list.
        if (spglBean1 == null) return;
        boolean isNeedAdd = true;
        for (int i = 0; i < checkBeans.size(); i++) {
            if (checkBeans.get(i).getID().equals(spglBean1.getID())) {
                checkBeans.get(i).setSellerNum(spglBean1.getSellerNum());
                if (checkBeans.get(i).getSellerNum() == 0) {
                    checkBeans.remove(i);
                }
                isNeedAdd = false;
                break;
            }
        }
        if (isNeedAdd && spglBean1.getSellerNum() != 0) {
            checkBeans.add(spglBean1);
        }
        float money = 0f;
        int num = 0;
        for (int i = 0; i < checkBeans.size(); i++) {
            // Prices are strings parsed on every pass; for example, price 12.5 with quantity 2 and
            // price 3 with quantity 1 give money 28 and num 3.
            Float price = Float.parseFloat(checkBeans.get(i).getPRICE());
            float sellerNum = checkBeans.get(i).getSellerNum();
            num += sellerNum;
            money += price * sellerNum;
        }
        tv_money.setText(Utils.getContentZ(money));
        mBinding.tvNum.setText(Utils.getContentZ(num));
    }

    @Override
    public void onItemBack(SPGLBean1 spglBean) {
        Intent intent = new Intent(getActivity(), New_SPDetailsActivity.class);
        intent.putExtra("GoodsBean", spglBean);
        // Started from the fragment with code 25123, so the changed quantity comes back through
        // onActivityResult here.
        startActivityForResult(intent, 25123);
    }

    @Override
    public void onRefresh() {
        // A refresh restarts at page 1 with an empty list, no selection and the host's current
        // sort type.
        lv.setPullLoadEnable(true);
        hyAdapter.clean();
        hyAdapter.notifyDataSetChanged();
        hyAdapter.setDescType(mContext.descType);
        pn = 1;
        resetSelectState();
        requestData1();
    }

    private void resetSelectState() {
        mBinding.selectAllCb.setChecked(false);
        // Clearing the adapter's select map is what deselects every row; the checkbox only mirrors
        // it.
        hyAdapter.getSelectMap().clear();
    }

    @Override
    public void onLoadMore() {
        // Raised before the request; onFail lowers it again if the request fails.
        pn++;
        requestData1();
    }

    /**
     * 过滤搜索
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

            searchStr = s.toString();
            pn = 1;
            lvAdapter.performClick();
            typeID = null;
            isEdit = true;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The delete icon is shown only while there is text; clearing the text runs this
            // watcher again and hides it.
            if (edtSearch.getText().toString().length() > 0) {
                ivDelete.setVisibility(View.VISIBLE);
                ivDelete.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        edtSearch.setText("");
                    }
                });
            } else {
                ivDelete.setVisibility(View.GONE);
            }
        }
    };

    /**
     * isTime keeps the polling loop alive while the page is resumed; isEdit marks a search edit
     * that has not yet been sent.
     */
    private boolean isTime = true;
    private boolean isEdit;

    /**
     * 输入变化后定时刷新列表，直到页面暂停
     */
    private void TimeTask() {
        // Runs on the xUtils task pool: every 1.5 seconds it checks isEdit and, if set, clears the
        // list and requests page 1 on the UI thread; the loop ends after onPause sets isTime
        // false, at the next check following a sleep.
        x.task().run(new Runnable() {
            @Override
            public void run() {

                while (isTime) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // isEdit is reset inside the UI task after the request, so edits made within
                    // one tick are sent as a single request.
                    if (isEdit && mContext != null) {
                        mContext.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {

                                hyAdapter.clean();
                                hyAdapter.notifyDataSetInvalidated();
                                resetSelectState();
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
    public void onPause() {
        super.onPause();
        isTime = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isTime = true;
        // Each resume starts a new loop, since onPause ended the previous one.
        TimeTask();
    }

    @Override
    public void onItemClick(Object o) {
        // The select-all box is checked only when every loaded bean is selected: 10 beans with 10
        // selected checks it, while 9 selected or an empty map unchecks it.
        if (hyAdapter.getSelectMap() != null && hyAdapter.getSelectMap().size() > 0) {
            if (hyAdapter.getBeans().size() == hyAdapter.getSelectMap().size()) {
                mBinding.selectAllCb.setChecked(true);
                return;
            }
        }
        mBinding.selectAllCb.setChecked(false);
    }

}
