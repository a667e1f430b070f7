/*
 * Shows a goods-ordering screen. Goods come from a paged server query, filtered by a category list
 * on the left and a search box. The goods the user gives a quantity are kept in a selection list,
 * with running count and money totals in a bottom bar, and that selection is handed to a checkout
 * screen. Both server requests share one callback: request id 100001 fills the goods list and
 * 100002 fills the category list. Typing only marks the search as dirty; a loop that runs while
 * the fragment is resumed wakes every 1.5 seconds and reissues the goods query on the UI thread.
 * Quantity edits flow into onDataChange, which merges them into checkBeans and recomputes the
 * totals, while setDataNum copies the selection back onto each freshly loaded page.
 */
package yst.apk.fragment.dianpu;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.x;

import qrcodescan.QRScanActivity;

import yst.apk.R;
import yst.apk.activity.dianpu.diandan.New_GoodsChangeActivity;
import yst.apk.activity.dianpu.diandan.New_SPJZActivity;
import yst.apk.activity.dianpu.diandan.New_WMActivity;
import yst.apk.adapter.dianpu.SPBeanNumAdapter1;
import yst.apk.adapter.dianpu.SPXMBeanAdapter;
import yst.apk.adapter.dianpu.ShopCarAdapter;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.BottomDialog1Binding;
import yst.apk.databinding.NewActivitySearchListview4Binding;
import yst.apk.javabean.common.DataInfo;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.dianpu.DianDanBean;
import yst.apk.javabean.dianpu.GuiGeListBean;
import yst.apk.javabean.dianpu.SPGLBean1;
import yst.apk.javabean.dianpu.SPGLXMBean;
import yst.apk.javabean.dianpu.SumTotalInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.manager.ServerTimeHelper;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

//消费
@SuppressLint("ValidFragment")
public class SPXFFragment extends BaseFragment implements XListView.XListViewListener, NetCallBack, View.OnClickListener, SPBeanNumAdapter1.OnClick {
    private NewActivitySearchListview4Binding mBinding;
    private Activity mContext;
    /**
     * Filter text sent with every goods query; it is set by the search box watcher and emptied
     * when a category other than the first is picked.
     */
    private String searchStr = "";
    private XListView lv, lvLeft;
    private EditText edtSearch;
    private PageInfo pageInfo;
    private TextView tv_money;
    /**
     * One-based page number of the goods query. onLoadMore raises it, onRefresh and category or
     * search changes reset it to 1, and a failed goods request lowers it again.
     */
    private int pn = 1;
    private SPXMBeanAdapter lvAdapter;
    private List<SPGLXMBean> mxBeans;
    private SumTotalInfo sInfo;
    /**
     * Holds only the most recently received page, because each goods response replaces it rather
     * than appending to it.
     */
    private List<SPGLBean1> beans;
    private DataInfo dataInfo;
    private SPBeanNumAdapter1 hyAdapter;
    private ImageView ivDelete;
    /**
     * Category ID for the goods query; the search watcher sets it to null, and requestData1 passes
     * it through Utils.getContent.
     */
    private String typeID;
    private Handler mHandler = new Handler();
    /**
     * Dirty flag raised by the search watcher and cleared by the polling loop after it issues one
     * query.
     */
    private boolean isEdit;
    /**
     * Current selection: at most one entry per goods ID, removed again when its quantity drops to
     * zero; the bottom bar totals and checkout both read this list.
     */
    private ArrayList<SPGLBean1> checkBeans = new ArrayList<>();
    private int isWhich = -1;

    public void setIsWhich(int isWhich) {
        this.isWhich = isWhich;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept for building intents and for runOnUiThread in the polling loop, which checks it for
        // null.
        mContext = getActivity();
    }

    /**
     * Cached root view, so a recreated view hierarchy reuses the already inflated and initialised
     * layout instead of inflating again.
     */
    View layout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (layout == null) {
            layout = inflater.inflate(R.layout.new_activity_search_listview4, null);
            initView();
        } else {
            // A view can have only one parent, so the cached layout is detached from its old
            // container before it is returned; otherwise adding it again throws
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }

        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The binding is only created here, after initView has run, so anything that touches
        // mBinding, such as changeBottomBar, must not run before onViewCreated.
        mBinding = DataBindingUtil.bind(view);
        mBinding.rlCar.setOnClickListener(this);
    }

    @Override
    public void initView() {
        ivDelete = (ImageView) layout.findViewById(R.id.btn_Delete);
        layout.findViewById(R.id.btn_nfc).setOnClickListener(this);
        lv = (XListView) layout.findViewById(R.id.listView);

        // Load-more starts disabled; changUI turns it on only when a response shows more rows
        // remain on the server.
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        lvLeft = (XListView) layout.findViewById(R.id.lv_left);
        lvLeft.setPullLoadEnable(false);
        lvLeft.setPullRefreshEnable(false);
        tv_money = (TextView) layout.findViewById(R.id.tv_money);
        hyAdapter = new SPBeanNumAdapter1(getActivity(), this);
        lv.setAdapter(hyAdapter);
        lvAdapter = new SPXMBeanAdapter(getActivity());
        lvLeft.setAdapter(lvAdapter);
        edtSearch = (EditText) layout.findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(textWatcher);
        edtSearch.setHint("请输入商品名称或编码");
        // The first goods page is requested at once with an empty filter; the category request is
        // posted so it runs on the main thread after initView returns.
        requestData1();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                requestForMenu();
            }
        });
        initLeftAdapter();
        layout.findViewById(R.id.btn).setOnClickListener(this);
        layout.findViewById(R.id.btn_nfc).setOnClickListener(this);
    }


    /**
     * Handle of the latest goods request, cancelled on a category switch so a stale reply is not
     * appended to the new list.
     */
    Callback.Cancelable post1;


    /**
     * 据筛选类型，商品类型
     */
    void requestData1() {
        // Responses arrive in onSuccess under id 100001 and are appended to the adapter, so any
        // caller starting a new query must reset pn and clear the adapter first.
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "50102010721");
        map.put("PageData", "");
        map.put("Filter", searchStr);
        map.put("ShopId", SYSBeanStore.mdInfo.getID());
        map.put("PN", pn + "");
        map.put("status", "-1");
        map.put("TypeID", Utils.getContent(typeID));
        map.put("SumTotalInfo", "");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        map.put("DescType", "0");
        post1 = XUitlsHttp.http().post(map, this, this, 100001);
    }

    private void initLeftAdapter() {

        // A category click clears the goods list, resets paging to page 1 and sets typeID to the
        // clicked category before querying again.
        lvAdapter.setBack(new SPXMBeanAdapter.OnItemClickBack() {
            @Override
            public void onItemBack(View v) {
                lv.setPullLoadEnable(false);
                SPGLXMBean bean = (SPGLXMBean) v.getTag();
                hyAdapter.clean();
                hyAdapter.notifyDataSetInvalidated();
                if (!mxBeans.get(0).isChecked()) {//不是全部的话就要清除搜索关键字
                    searchStr = "";
                    // The watcher is detached while the box is emptied, so clearing it does not
                    // null typeID or mark the search dirty and trigger a second query.
                    edtSearch.removeTextChangedListener(textWatcher);
                    edtSearch.setText("");
                    edtSearch.addTextChangedListener(textWatcher);
                }
                pn = 1;
                typeID = bean.getID();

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

    /**
     * Asks only for the first page of categories; the reply is handled in onSuccess under id
     * 100002.
     */
    public void requestForMenu() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "50102010711");
        map.put("PageData", "");
        map.put("PID", "");
        map.put("PN", "1");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, this, this, 100002);
    }

    @Override
    public void onSuccess(String result, int id) {
        if (id == 100001) {
            // Both branches overwrite the shared pageInfo and dataInfo, and changUI later compares
            // the adapter count against pageInfo's total.
            HttpBean hb = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (hb.success) {
                String json = hb.content;
                JSONObject obj = JSONObject.parseObject(json);
                JSONObject pageObj = obj.getJSONObject("PageData");
                pageInfo = JSON.parseObject(pageObj.toString(), PageInfo.class);
                sInfo = JSON.parseObject(obj.getString("SumTotalInfo"), SumTotalInfo.class);
                dataInfo = JSON.parseObject(json, DataInfo.class);
                beans = JSON.parseArray(pageObj.getString("DataArr"), SPGLBean1.class);
                // The selection is merged into the new page before it is added, so goods chosen
                // earlier keep showing their quantity, price and remark.
                setDataNum();
                hyAdapter.addData(beans);
            }
            // Runs even when the reply reports failure, so the refresh and load-more indicators
            // always stop.
            changUI();
        } else if (id == 100002) {
            HttpBean hb = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (hb.success) {
                String json = hb.content;
                JSONObject json1 = JSONObject.parseObject(json);
                JSONObject obj = json1.getJSONObject("PageData");
                pageInfo = JSON.parseObject(obj.toString(), PageInfo.class);
                dataInfo = JSON.parseObject(json, DataInfo.class);
                mxBeans = JSON.parseArray(obj.getString("DataArr"), SPGLXMBean.class);
                lvAdapter.addData(mxBeans);
                lvAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Enables load-more only while fewer rows are shown than the server total, e.g. 40 rows shown
     * of 45 enables it, 45 of 45 disables it; an empty page leaves the setting unchanged.
     */
    private void changUI() {
        lv.stopLoadMore();
        lv.stopRefresh();
        if (beans != null && beans.size() != 0) {
            lv.setVisibility(View.VISIBLE);
            if (hyAdapter.getCount() < pageInfo.getTotalNumber()) {
                lv.setPullLoadEnable(true);
            } else {
                lv.setPullLoadEnable(false);
            }
        }
        hyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int tag = v.getId();
        Intent intent = new Intent();
        switch (tag) {
            case R.id.btn:
                // Checkout needs at least one selected goods item, otherwise only a toast is
                // shown.
                ArrayList<SPGLBean1> spglBean11 = filterGoods();
                if (spglBean11.size() <= 0) {
                    Utils.toast("请选择商品");
                    return;
                }
                intent.putExtra("SPGLBean", spglBean11);
                //判断是否开单或者挂单
                DianDanBean danBean = (DianDanBean) getActivity().getIntent().getSerializableExtra("DianDanBean");
                if (danBean == null) {
                    intent.setClass(mContext, New_WMActivity.class);
                } else {
                    intent.setClass(mContext, New_SPJZActivity.class);
                    danBean.setXDTIME(ServerTimeHelper.getInstance().getTime());
                    intent.putExtra("DianDanBean", danBean);
                }
                getActivity().startActivityForResult(intent, 25123);
                break;
            case R.id.btn_nfc:
                // Scanner result comes back under 33189 and is written into the search box.
                intent.setClass(mContext, QRScanActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivityForResult(intent, 33189);
                break;
            case R.id.rl_car:
                setDialog();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 33189 && resultCode == Activity.RESULT_OK) {
            Bundle bd = data.getExtras();
            String string = bd.getString("result");
            // Setting the text fires the watcher, so the scanned code becomes the search filter on
            // the next poll.
            edtSearch.setText(string);
        }
        if (requestCode == 25123 && resultCode == Activity.RESULT_OK) {
            // Edited goods from New_GoodsChangeActivity are matched by ID against the current page
            // only; the first match takes the edited values, is merged into the selection, and the
            // method returns.
            SPGLBean1 spxx = (SPGLBean1) data.getSerializableExtra("GoodsBean1");
            if(spxx!=null){
                for (int i = 0; i < beans.size(); i++) {
                    if (beans.get(i).getID().equals(spxx.getID())) {
                        beans.get(i).setSellerNum(spxx.getTempSellerNum());
                        beans.get(i).setTempPrice(spxx.getTempPrice());
                        beans.get(i).setLocalZK(spxx.getLocalZK());
                        beans.get(i).setREMARK(spxx.getREMARK());
                        beans.get(i).setGgListBean(spxx.getGgListBean());
                        onDataChange(beans.get(i));
                        hyAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Returns a new list holding the same selected objects, so the list put into the intent is
     * separate from checkBeans while the goods themselves are shared.
     */
    private ArrayList<SPGLBean1> filterGoods() {
        ArrayList<SPGLBean1> spglBean12 = new ArrayList<>();
        for (int j = 0; j < checkBeans.size(); j++) {
            spglBean12.add(checkBeans.get(j));
        }
        return spglBean12;
    }


    /****************************************************选择部分********************************************/
    public void setDataNum() {
        for (int i = 0; i < checkBeans.size(); i++) {
            SPGLBean1 cGoodsBean = checkBeans.get(i);
            for (int j = 0; j < beans.size(); j++) {
                SPGLBean1 goodsBean = beans.get(j);
                if (cGoodsBean.getID().equals(goodsBean.getID())) {
                    goodsBean.setTempPrice(cGoodsBean.getTempPrice());
                    goodsBean.setLocalZK(cGoodsBean.getLocalZK());
                    goodsBean.setREMARK(cGoodsBean.getREMARK());
                    goodsBean.setSellerNum(cGoodsBean.getSellerNum());
                    goodsBean.setGgListBean(cGoodsBean.getGgListBean());
                }
            }
        }
    }

    /**
     * 数据改变
     */
    @Override
    public void onDataChange(SPGLBean1 bean1) {
        // An existing entry with the same ID takes the temp quantity and other edited values, and
        // is dropped when that quantity is zero. An unknown item is added as the same object when
        // its seller quantity is nonzero or it carries a spec list. Example: item A set to 2 is
        // added, and A later set to 0 is removed.
        if (bean1 == null) {
            return;
        }
        boolean isHave = false;
        for (int i = 0; i < checkBeans.size(); i++) {
            if (checkBeans.get(i).getID().equals(bean1.getID())) {
                checkBeans.get(i).setSellerNum(bean1.getTempSellerNum());
                checkBeans.get(i).setTempPrice(bean1.getTempPrice());
                checkBeans.get(i).setLocalZK(bean1.getLocalZK());
                checkBeans.get(i).setREMARK(bean1.getREMARK());
                checkBeans.get(i).setGgListBean(bean1.getGgListBean());
                //移除操作
                if (checkBeans.get(i).getSellerNum() == 0) {
                    checkBeans.remove(i);
                }
                isHave = true;
                break;
            }
        }
        //添加操作
        if (!isHave && (bean1.getSellerNum() != 0 || bean1.getGgListBean() != null)) {
            checkBeans.add(bean1);
        }
        changeBottomBar();
    }

    /**
     * Goods with spec lines are totalled per line at that line's temp price; other goods use their
     * list PRICE. Example: spec lines of 2 at "3.5" and 1 at "4" give a count of 3 and money of
     * 11.0. Float.parseFloat throws on a non-numeric price.
     */
    public void changeBottomBar() {
        int sum = 0;
        float price = 0;
        for (int i = 0; i < checkBeans.size(); i++) {
            SPGLBean1 bean = checkBeans.get(i);
            if (bean.getGgListBean() != null && bean.getGgListBean().size() != 0) {
                List<GuiGeListBean> arrayList = bean.getGgListBean();
                for (int j = 0; j < arrayList.size(); j++) {
                    GuiGeListBean guige = arrayList.get(j);
                    Float tempPirce = Float.parseFloat(guige.getTempPrice());
                    float num = guige.getSellerNum();
                    // sum is an int, so the compound assignment casts each result back to int: 1
                    // plus a quantity of 1.5 stores 2.
                    sum += num;
                    price += tempPirce * num;
                }
            } else {
                Float tempPirce = Float.parseFloat(bean.getPRICE());
                float num = checkBeans.get(i).getSellerNum();
                sum += num;
                price += tempPirce * num;
            }
        }
        tv_money.setText(Utils.getContentZ(price));
        mBinding.tvNum.setText(Utils.getContentZ(sum));
    }

    /**
     * 刷新列表与底部统计
     */
    public void refresh() {
        hyAdapter.notifyDataSetChanged();
        changeBottomBar();
    }

    @Override
    public void onFail(Object error, int id) {
        // Only goods request failures are handled. Stepping pn back makes the next load-more retry
        // the same page; category failures are ignored.
        if (id == 100001) {
            if (pn > 1) {
                pn -= 1;
            }
            lv.stopLoadMore();
            lv.stopRefresh();
            Utils.toast("加载失败");
        }
    }

    @Override
    public void onItemBack(SPGLBean1 bean) {
        // Started from the fragment, so the edited result returns to this fragment's
        // onActivityResult under 25123.
        Intent intent = new Intent(getActivity(), New_GoodsChangeActivity.class);
        intent.putExtra("GoodsBean", bean);
        startActivityForResult(intent, 25123);
    }

    public void onPageClean() {
        // Emptying the box fires the watcher, which also resets paging and schedules a fresh
        // query; the totals are zeroed directly.
        edtSearch.setText("");
        checkBeans.clear();
        tv_money.setText("0.00");
        mBinding.tvNum.setText("0");
        hyAdapter.numClean();
    }

    @Override
    public void onRefresh() {
        // Keeps the current filter and category and reloads from page 1.
        hyAdapter.clean();
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        pn += 1;
        requestData1();
    }

    /**
     * 启动一个线程用于查询
     */
    private void TimeTask() {
        // The loop runs on the xUtils task executor until onPause clears isTime. Keystrokes within
        // one 1.5-second interval are folded into a single query.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                while (isTime) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isEdit && mContext != null) {
                        // The adapter and views are touched, so the work is moved onto the UI
                        // thread.
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                hyAdapter.clean();
                                hyAdapter.notifyDataSetInvalidated();
                                requestData1();
                                isEdit = false;
                            }
                        });
                    }
                }
            }
        });
    }

    private boolean isTime = true;

    @Override
    public void onPause() {
        super.onPause();
        // Ends the polling loop after its current sleep; onResume starts a new one.
        isTime = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isTime = true;
        TimeTask();
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {
            // Only records the new filter and marks it dirty; the polling loop sends the query.
            // typeID is nulled after performClick, so the next query carries no category.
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
            // The delete icon shows only while there is text, and its click empties the box, which
            // in turn fires this watcher again.
            String sb = edtSearch.getText().toString();
            if (sb.length() > 0) {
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
    Dialog mCameraDialog;

    /**
     * 弹出购物车底部对话框
     */
    private void setDialog() {
        // The selection is merged into the current page before the shopping-cart dialog opens.
        setDataNum();
        mCameraDialog = new Dialog(mContext, R.style.BottomDialog);
        BottomDialog1Binding bottomBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.bottom_dialog1, null, false);
        bottomBinding.lv.setPullLoadEnable(false);
        bottomBinding.lv.setPullRefreshEnable(false);
        final ShopCarAdapter adapter = null;
        adapter.addData(checkBeans);
        bottomBinding.lv.setAdapter(adapter);
        bottomBinding.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                mCameraDialog.cancel();
            }
        });
        bottomBinding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCameraDialog.cancel();
            }
        });
        bottomBinding.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the selection, totals and search box through onPageClean.
                onPageClean();
                adapter.clean();
                adapter.notifyDataSetChanged();
            }
        });
        mCameraDialog.setContentView(bottomBinding.getRoot());
        Window dialogWindow = mCameraDialog.getWindow();
        // The dialog sits at the bottom edge and spans the full screen width.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = getResources().getDisplayMetrics().widthPixels;
        // Measured with UNSPECIFIED specs, so the dialog takes the content's natural height.
        bottomBinding.getRoot().measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        lp.height = (bottomBinding.getRoot().getMeasuredHeight());
        lp.alpha = 9f;//透明度
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
        mCameraDialog.setOnDismissListener(null);
    }

}
