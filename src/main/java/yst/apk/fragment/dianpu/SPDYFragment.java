/*
 * Shows a searchable, paged product list beside a category list inside SPDYActivity, and lets the
 * user select products for label printing or pass per-item quantities to a checkout screen.
 * initView creates the adapters, sends the first product request and posts the category request;
 * onSuccess routes the replies by flag, with 100001 appending a product page to hyAdapter and
 * 100002 filling lvAdapter with categories. A category click, a refresh or a search edit resets
 * the page number and the selection before the product list is requested again. Search edits only
 * raise isEdit; a background loop started in onResume checks it every 1.5 seconds and runs the
 * reload on the UI thread until onPause clears isTime. Selection lives in hyAdapter's select map,
 * while checkBeans holds the items with a nonzero seller count and feeds the totals and the
 * checkout activity.
 */
package yst.apk.fragment.dianpu;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import yst.apk.activity.dianpu.shangping.SPDYActivity;
import yst.apk.activity.wode.PrintNewActivity;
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
import yst.apk.javabean.wode.SignBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.OnItemClickListener;
import yst.apk.utils.SingletonPattern;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

/**
 * Acts as the list click handler, the pull-refresh and load-more listener, the network callback
 * for both requests, the view click listener and the adapter callbacks.
 */
public class SPDYFragment extends BaseFragment implements AdapterView.OnItemClickListener,
        XListView.XListViewListener, NetCallBack, View.OnClickListener, SPBeanNumAdapter1.OnClick,
        OnItemClickListener {
    private XListView lv;
    private XListView lvLeft;
    private SPBeanAdapter hyAdapter;
    private SPXMBeanAdapter lvAdapter;
    /**
     * Holds only the most recent page; the accumulated list lives in hyAdapter.
     */
    private List<SPGLBean1> beans;
    private List<SPGLXMBean> mxBeans;
    /**
     * Written by both response branches; changUI reads the page size from whichever one arrived
     * last.
     */
    private PageInfo pageInfo;
    private SumTotalInfo sInfo;
    private DataInfo dataInfo;
    // 请求参数
    private String searchStr = "";
    private Handler mHandler;
    /**
     * 1-based page number sent as PN; onLoadMore raises it and onFail rolls it back.
     */
    private int pn = 1;
    /**
     * Category ID sent as TypeID; set to null when the search text changes.
     */
    private String typeID;
    private EditText edtSearch;
    /**
     * Host activity, which supplies the search box, the center view, status, mode, descType and
     * getWhich.
     */
    private SPDYActivity mContext;
    /**
     * Cached across view recreations, so initView runs only once per fragment instance.
     */
    View layout;
    private TextView tv_money;
    /**
     * Keeps the last product request so that a category switch can cancel it before a stale page
     * gets appended.
     */
    Callback.Cancelable requestCancelable;
    private ImageView ivDelete;
    private NewActivitySearchListview4Binding mBinding;
    private DialogTmPrintBinding dialogTmPrintBinding;
    private MaterialDialog materialDialog;

    @SuppressLint("ValidFragment")
    public SPDYFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created on the main thread, so the runnables posted to it run on the UI thread after the
        // current message finishes.
        mHandler = new Handler();
        // Throws ClassCastException if the fragment is hosted by any other activity.
        mContext = (SPDYActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only on the first call; later calls detach the cached view from its old parent,
        // because a view that still has a parent cannot be added to a new one.
        if (layout == null) {
            layout = inflater.inflate(R.layout.new_activity_search_listview4, null);
            initView();
        } else {
            ViewGroup viewgroup = (ViewGroup) layout.getParent();
            if (viewgroup != null) {
                viewgroup.removeView(layout);
            }
        }
        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mBinding = DataBindingUtil.bind(view);
        mBinding.setListener(this);
        mBinding.tvPrint.setVisibility(View.VISIBLE);
        mBinding.llTop.setVisibility(View.VISIBLE);
        mBinding.include.setVisibility(View.GONE);
        mBinding.rlCar.setOnClickListener(this);
        mBinding.llCheckAll.setVisibility(View.VISIBLE);
        // hyAdapter already exists here because onCreateView, and so initView, runs before
        // onViewCreated.
        hyAdapter.setMode(2);
        hyAdapter.notifyDataSetChanged();
        mBinding.tvPrint.setText("确认打印");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEvent(final EventBusMessage<Object> eventBusMessage) {
        // The first two event types trigger a full reload; the third only repaints the product
        // list.
        switch (eventBusMessage.getType()) {
            case 65540:
                onRefresh();
                break;
            case 65545:
                onRefresh();
                break;
            case 65552:
                hyAdapter.notifyDataSetChanged();
                break;
        }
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
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        lv.setOnItemClickListener(this);

        lvLeft = (XListView) layout.findViewById(R.id.lv_left);
        lvLeft.setPullLoadEnable(false);
        lvLeft.setPullRefreshEnable(false);
        lvLeft.setDividerHeight(0);

        tv_money = (TextView) layout.findViewById(R.id.tv_money);

        hyAdapter = new SPBeanAdapter(getActivity());
        hyAdapter.setOnSelectStateChangedListener(this);
        lv.setAdapter(hyAdapter);
        lvAdapter = new SPXMBeanAdapter(getActivity());
        lvLeft.setAdapter(lvAdapter);
        // The search box belongs to the activity; the watcher attached here drives the delayed
        // search.
        edtSearch = mContext.getEdt();
        edtSearch.addTextChangedListener(textWatcher);
        edtSearch.setHint("请输入商品名称或编码");
        // The product request goes out directly, while the category request is posted and sent
        // after the current view setup returns.
        requestData1();
        // 请求列表
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                requestForMenu();
            }
        });
        initLeftAdapter();
        layout.findViewById(R.id.btn).setOnClickListener(this);
        mContext.getCenterView().findViewById(R.id.btn_nfc)
                .setOnClickListener(this);

        View viewById = layout.findViewById(R.id.bottom_layout);
        viewById.setVisibility(View.GONE);
        initDialog();
    }

    private void initDialog() {
        dialogTmPrintBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.dialog_tm_print, null, false);
        dialogTmPrintBinding.setListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_cancel:
                        materialDialog.dismiss();
                        break;
                    case R.id.tv_ensure:
                        // With a connected printer the selection is handed over directly;
                        // otherwise PrintNewActivity is opened with 5 and the select map.
                        if (SingletonPattern.getInstance().
                                getTmPrinter().isConnect()) {
                            SingletonPattern.getInstance().getTmPrinter().
                                    handle(hyAdapter.getSelectMap());
                        } else {
                            PrintNewActivity.start(mContext, 5,
                                    hyAdapter.getSelectMap());
                        }
                        materialDialog.dismiss();
                        break;
                }
            }
        });
        // Built once and reused each time the print button is pressed.
        materialDialog = new MaterialDialog.Builder(mContext).customView(dialogTmPrintBinding.getRoot(),
                true).backgroundColor(mContext.getResources().getColor(R.color.divider))
                .build();
    }

    private void initLeftAdapter() {
        lvAdapter.setBack(new SPXMBeanAdapter.OnItemClickBack() {

            @Override
            public void onItemBack(View v) {
                // Load-more stays off until changUI decides from the size of the new first page.
                lv.setPullLoadEnable(false);
                resetSelectState();
                SPGLXMBean tagBean = (SPGLXMBean) v.getTag();
                hyAdapter.clean();
                hyAdapter.notifyDataSetInvalidated();
                // Relies on mxBeans being loaded, which holds once there are category rows to
                // click. When the first category is not checked, the search text is cleared with
                // the watcher detached, so that clearing it does not reset typeID or schedule a
                // search.
                if (!mxBeans.get(0).isChecked()) {
                    searchStr = "";
                    edtSearch.removeTextChangedListener(textWatcher);
                    edtSearch.setText("");
                    edtSearch.addTextChangedListener(textWatcher);
                }
                pn = 1;
                typeID = tagBean.getID();
                // Cancels any product request still in flight, so its page is not added to the
                // list of the new category.
                if (requestCancelable != null) {
                    requestCancelable.cancel();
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
    public void onItemClick(final AdapterView<?> parent,
                            final View view, final int position, long id) {
        // XListView positions count header views; with one header, position 1 maps to bean 0.
        int positionReal = position - lv.getHeaderViewsCount();
        SPGLBean1 bean = (SPGLBean1) hyAdapter.getBeans().get(positionReal);
        // 回传
        if (mContext.getWhich() != 1) {
            Intent it = new Intent(mContext, New_SPDetailsActivity.class);
            it.putExtra("SPGLBean", bean);
            startActivity(it);
        } else {
            mContext.setResult(Activity.RESULT_OK,
                    new Intent().putExtra("bean", bean));
            mContext.finish();
        }
    }

    /**
     * 请求商品列表
     */
    public void requestData1() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("InterfaceCode", "50102010721_02");
        map.put("PageData", "");
        map.put("Filter", searchStr);
        // When getWhich returns 1, status is forced to 1 instead of the activity's value.
        if (mContext.getWhich() != 1) {
            map.put("status", ""
                    + mContext.status);
        } else {
            map.put("status", "1");
        }
        map.put("Mode", "" + mContext.mode);
        map.put("TypeID", Utils.getContent(typeID));
        map.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        map.put("PN", "" + pn);
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        map.put("DescType", mContext.descType + "");
        map.put("SumTotalInfo", "");
        map.put("IsGift", -1 + "");
        // Tagged 100001 so that onSuccess and onFail can tell it apart from the category request.
        requestCancelable = XUitlsHttp.http().post(map, this, this, 100001);
    }

    /***
     * 请求一级菜单列表
     */
    public void requestForMenu() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("InterfaceCode", "50102010711");
        map.put("PageData", "");
        map.put("PID", "");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // Tagged 100002; this request is not cancelable.
        XUitlsHttp.http().post(map, this, this, 100002);
    }

    @Override
    public void onSuccess(String respone, int flag) {
        if (flag == 100001) {
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, respone);
            if (bean.success) {
                String content = bean.content;
                JSONObject cjsonObject = JSONObject.parseObject(content);
                JSONObject jsonObject = cjsonObject.getJSONObject("PageData");
                pageInfo = JSON
                        .parseObject(jsonObject.toString(), PageInfo.class);
                sInfo = JSON.parseObject(
                        cjsonObject.getString("SumTotalInfo"),
                        SumTotalInfo.class);
                dataInfo = JSON.parseObject(content, DataInfo.class);
                // Holds only this page; addData below appends it to what the adapter already
                // shows.
                beans = JSON.parseArray(jsonObject.getString("DataArr"),
                        SPGLBean1.class);
                // While select-all is checked, each new page is marked selected and registered in
                // the select map, so the select-all state covers pages loaded later.
                if (mBinding.selectAllCb.isChecked()) {
                    for (int i = 0; i < beans.size(); i++) {
                        beans.get(i).setSelect(true);
                        beans.get(i).onBeansSelect(hyAdapter.getSelectMap());
                    }
                }
                hyAdapter.addData(beans);
                hyAdapter.notifyDataSetChanged();
            }
            // Runs whether or not the reply succeeded, so the refresh and load-more indicators
            // always stop.
            changUI();
        } else if (flag == 100002) {
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, respone);
            if (bean.success) {
                String content = bean.content;
                JSONObject jsonObject = JSONObject.parseObject(content)
                        .getJSONObject("PageData");
                pageInfo = JSON
                        .parseObject(jsonObject.toString(), PageInfo.class);
                dataInfo = JSON.parseObject(content, DataInfo.class);
                mxBeans = JSON.parseArray(jsonObject.getString("DataArr"),
                        SPGLXMBean.class);
                lvAdapter.addData(mxBeans);
                lvAdapter.notifyDataSetChanged();
            }
        }
    }

    private void changUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        // With a page size of 20, a reply of 12 items turns load-more off and a reply of 20 turns
        // it on; an empty or null page leaves the setting unchanged.
        if (beans != null && beans.size() != 0) {
            lv.setVisibility(View.VISIBLE);
            // 如果数量不足一页 那么就不让上拉加载
            if (beans.size() < pageInfo.getPageSize()) {
                lv.setPullLoadEnable(false);
            } else {
                lv.setPullLoadEnable(true);
            }
        }
        changeTopView();
    }

    private void changeTopView() {
        // sInfo stays null until the first successful product reply, so the header text is not set
        // before then.
        if (sInfo == null) {
            return;
        }
        mBinding.tvTop.setText("共"
                + Utils.getContentZ(sInfo.getFCOUNT())
                + "种商品，已选" + hyAdapter.getSelectMap().size());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn: {
                Intent it = new Intent(mContext, New_SPJZActivity.class);
                // Takes a copy of checkBeans, the items with a nonzero seller count.
                ArrayList<SPGLBean1> list = filterGoods();
                if (list.size() > 0) {
                    it.putExtra("SPGLBean", list);
                    // Started through the host activity, so the result arrives at the activity's
                    // onActivityResult.
                    getActivity().startActivityForResult(it, 25123);
                } else {
                    Utils.toast("请选择商品");
                }
            }
            break;
            case R.id.btn_nfc: {
                Intent intent = new Intent();
                intent.setClass(mContext, QRScanActivity.class);
                // The scanned text comes back in onActivityResult and is put into the search box,
                // which starts the search through the watcher.
                startActivityForResult(intent, 33189);
            }
            break;
            case R.id.ll_check_all:
                // The checkbox is toggled first, and its new state is then applied to the loaded
                // items.
                mBinding.selectAllCb.setChecked(!mBinding.selectAllCb.isChecked());
                selectAllChange(mBinding.selectAllCb.isChecked());
                break;
            case R.id.tv_print:
                if (hyAdapter.getSelectMap() != null
                        && hyAdapter.getSelectMap().size() > 0) {
                    List<SignBean> list = SingletonPattern.
                            getInstance().getConfigurablePrinterField().getSignBeans();
                    if (list != null && list.size() > 0) {
                        for (int i = 0; i < list.size(); i++) {
                            // If several entries are selected, the last one sets the text; a value
                            // such as "40*30" is shown as "40x30".
                            if (list.get(i).isSelect()) {
                                String type = list.get(i).getValue();
                                dialogTmPrintBinding.tv1.setText("1、打印规格为" + type.replace("*", "x") + "标签/条码");
                            }
                        }
                    }
                    int peace = SingletonPattern.getInstance().getConfigurablePrinterField().getPeace();
                    // Labels equal the selected products times peace; 3 products with peace 2
                    // gives 6 labels.
                    dialogTmPrintBinding.tv2.setText("2、共选择" + hyAdapter.getSelectMap().size() + "种商品，待打印标签"
                            + hyAdapter.getSelectMap().size() * peace + "张");
                    materialDialog.show();
                } else {
                    Utils.toast("请选择要打印的商品");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Touches only loaded items; pages that arrive later are handled in onSuccess.
     */
    private void selectAllChange(boolean b) {
        if (b) {
            for (int i = 0; i < hyAdapter.getBeans().size(); i++) {
                ((SPGLBean1) hyAdapter.getBeans().get(i)).setSelect(true);
                ((SPGLBean1) hyAdapter.getBeans().get(i)).onBeansSelect(hyAdapter.getSelectMap());
            }
        } else {
            for (int i = 0; i < hyAdapter.getBeans().size(); i++) {
                ((SPGLBean1) hyAdapter.getBeans().get(i)).setSelect(false);
                ((SPGLBean1) hyAdapter.getBeans().get(i)).onBeansSelect(hyAdapter.getSelectMap());
            }
        }
        hyAdapter.selectAll(b);
        changeTopView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A scan result sets the search text, which triggers the delayed search.
        if (requestCode == 33189 && resultCode == mContext.RESULT_OK) {
            Bundle bundle = data.getExtras();
            String ret = bundle.getString("result");
            edtSearch.setText(ret);
        }
        // Result of the detail screen opened from onItemBack: the matching loaded item, found by
        // ID, takes the returned seller count, and the totals are recomputed.
        if (requestCode == 25123 && resultCode == mContext.RESULT_OK) {
            SPGLBean1 bean = (SPGLBean1) data
                    .getSerializableExtra("GoodsBean1");
            if (bean != null) {
                for (int i = 0; i < hyAdapter.getBeans().size(); i++) {
                    SPGLBean1 item = (SPGLBean1) hyAdapter.getBeans().get(i);
                    if (item.getID().equals(bean.getID())) {
                        item.setSellerNum(bean.getSellerNum());
                        onDataChange(item);
                        hyAdapter.notifyDataSetChanged();
                        break;
                    }
                }
            }
        }
    }

    /**
     * Raised by the text watcher and cleared by the polling loop after it has sent the request.
     */
    private boolean isEdit;

    /**
     * No request is sent on each keystroke; keystrokes made within one 1.5 second polling window
     * collapse into a single reload.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence sequence, int start, int before, int count) {
            searchStr = sequence.toString();
            // Resets paging and clears the category filter, so the search runs across all
            // categories from page 1.
            pn = 1;
            lvAdapter.performClick();
            typeID = null;
            isEdit = true;
        }

        @Override
        public void beforeTextChanged(CharSequence sequence, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // The delete button clears the text, which runs the watcher again and schedules a
            // reload.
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
     * Keeps the polling loop alive; onPause clears it and the loop exits after its current sleep.
     */
    private boolean isTime = true;

    @Override
    public void onFail(Object result, int code) {
        // Only the product request rolls back its page; if page 3 fails, pn returns to 2 and the
        // next load-more asks for 3 again, while page 1 stays at 1.
        if (code == 100001) {
            lv.stopLoadMore();
            lv.stopRefresh();
            if (pn > 1) {
                pn--;
            }
        }
    }

    /**
     * Items with a nonzero seller count, matched by ID; it feeds the totals and the checkout
     * screen.
     */
    private ArrayList<SPGLBean1> checkBeans = new ArrayList<>();

    /**
     * The new list holds the same bean objects, but adding to or removing from it leaves
     * checkBeans unchanged.
     */
    private ArrayList<SPGLBean1> filterGoods() {
        ArrayList<SPGLBean1> list = new ArrayList<>();
        for (int i = 0; i < checkBeans.size(); i++) {
            list.add(checkBeans.get(i));
        }
        return list;
    }

    @Override
    public void onDataChange(SPGLBean1 bean) {
        if (bean == null) {
            return;
        }
        boolean isContain = false;
        // Updates the entry with the same ID and drops it once its count reaches 0; the break
        // right after the removal keeps the loop from running over the shifted list.
        for (int i = 0; i < checkBeans.size(); i++) {
            if (checkBeans.get(i).getID().equals(bean.getID())) {
                isContain = true;
                checkBeans.get(i).setSellerNum(bean.getSellerNum());
                if (checkBeans.get(i).getSellerNum() == 0) {
                    checkBeans.remove(i);
                }
                break;
            }
        }
        // A new item is added only when its count is nonzero.
        if (!isContain) {
            if (bean.getSellerNum() != 0) {
                checkBeans.add(bean);
            }
        }
        // Rebuilt from scratch on each change; price "2.5" with count 2 plus price "1" with count
        // 3 gives a money total of 8.0 and a count of 5.
        float sumMoney = 0;
        int sumNum = 0;
        for (int i = 0; i < checkBeans.size(); i++) {
            float price = Float.parseFloat(checkBeans.get(i).getPRICE());
            float num = checkBeans.get(i).getSellerNum();
            sumMoney += (price * num);
            // The compound assignment narrows the float count to int.
            sumNum += num;
        }
        tv_money.setText(Utils.getContentZ(sumMoney));
        mBinding.tvNum.setText(Utils.getContentZ(sumNum));
    }

    @Override
    public void onItemBack(SPGLBean1 bean) {
        Intent it = new Intent(getActivity(), New_SPDetailsActivity.class);
        it.putExtra("GoodsBean", bean);
        // Started from the fragment with 25123, so the returned bean is handled by this fragment's
        // onActivityResult.
        startActivityForResult(it, 25123);
    }

    @Override
    public void onRefresh() {
        // Clears the loaded items and the selection, takes the current sort type from the activity
        // and requests page 1.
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
        hyAdapter.getSelectMap().clear();
    }

    @Override
    public void onLoadMore() {
        // Raises the page before the request; onFail undoes it if the request fails.
        pn++;
        requestData1();
    }

    private void TimeTask() {
        // Runs on an xUtils background task; each onResume starts a new loop, and only UI work is
        // moved to the main thread.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                while (isTime) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // The reload runs on the UI thread, and isEdit is cleared there only after the
                    // request has been sent.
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
        // Stops the polling loop while the fragment is not visible.
        isTime = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isTime = true;
        // Restarts polling, because onPause ended the previous loop.
        TimeTask();
    }

    @Override
    public void onItemClick(Object object) {
        // The select-all box follows the selection: 10 loaded and 10 selected checks it, while 9
        // selected, or none, unchecks it.
        if (hyAdapter.getSelectMap() != null
                && hyAdapter.getSelectMap().size() > 0
                && hyAdapter.getBeans().size() == hyAdapter.getSelectMap()
                .size()) {
            mBinding.selectAllCb.setChecked(true);
        } else {
            mBinding.selectAllCb.setChecked(false);
        }
        changeTopView();
    }
}
