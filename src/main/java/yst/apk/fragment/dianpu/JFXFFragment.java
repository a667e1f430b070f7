/*
 * Shows goods that can be redeemed for points: a left category list filled by request 100002 and a
 * paged right goods list filled by request 100001, both posted through XUitlsHttp with this
 * fragment as the callback. Quantities the user picks are kept in checkBeans. onDataChange updates
 * that cart and recomputes the point total and item count. setDataNum copies cart quantities onto
 * each newly loaded page. Typing only marks the search as edited; a polling loop started in
 * onResume and stopped in onPause reissues the goods request on the UI thread. The cart button
 * opens a bottom dialog, and the submit button hands the selection to New_SPDHActivity.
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
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.x;

import qrcodescan.QRScanActivity;

import yst.apk.R;
import yst.apk.activity.dianpu.New_GoodsJFChangeActivity;
import yst.apk.activity.dianpu.New_SPDHActivity;
import yst.apk.adapter.dianpu.SPBeanNumAdapter;
import yst.apk.adapter.dianpu.SPXMBeanAdapter;
import yst.apk.adapter.dianpu.ShopCarAdapter1;
import yst.apk.databinding.BottomDialog1Binding;
import yst.apk.databinding.NewActivitySearchListview4Binding;
import yst.apk.fragment.baobiao.MyFragment;
import yst.apk.javabean.GoodsBean;
import yst.apk.javabean.baobiao.HYListbean;
import yst.apk.javabean.common.DataInfo;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.dianpu.SPGLBean;
import yst.apk.javabean.dianpu.SPGLXMBean;
import yst.apk.javabean.dianpu.SumTotalInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.HyListBean;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

/**
 * Describe:积分消费Fragment
 */

public class JFXFFragment extends MyFragment implements XListView.XListViewListener, NetCallBack, AdapterView.OnItemClickListener, View.OnClickListener, SPBeanNumAdapter.OnClick {
    private NewActivitySearchListview4Binding mBinding;
    private EditText edtSearch;
    private SPBeanNumAdapter hyAdapter;
    View layout;
    private XListView lv;
    private XListView lvLeft;

    private SPXMBeanAdapter lvAdapter;
    private List<SPGLBean> beans;
    private List<SPGLXMBean> mxBeans;

    private LinearLayout llbottom;
    private TextView tv_money,add_tv;

    private DataInfo dataInfo;
    /**
     * 分页信息
     */
    private PageInfo pageInfo;
    /**
     * 合计信息
     */
    private SumTotalInfo sInfo;

    private Handler mHandler = new Handler();
    /**
     * 清除该值
     */
    private ImageView ivDelete;

    /**
     * Sent as the Filter parameter of the goods request; it is set by the text watcher and cleared
     * when a specific category is chosen.
     */
    private String searchStr = "";
    /**
     * Category ID from the tapped left-list row, passed through Utils.getContent into TypeID; the
     * text watcher sets it back to null.
     */
    private String typeID;
    /**
     * Set by each text change and cleared by the polling loop after it requests, so a burst of
     * typing within one interval yields a single request.
     */
    private boolean isEdit;
    /**
     * Handle of the latest goods request, kept so a category switch can cancel it before the list
     * is cleared.
     */
    Callback.Cancelable post1;

    /**
     * 1-based page number: onLoadMore raises it; refresh, category switch and typing reset it to
     * 1; onFail lowers it so the failed page is asked for again.
     */
    private int pn = 1;
    /**
     * Selected goods with a nonzero quantity, matched by ID; it outlives paging, searches and
     * category switches until onPageClean.
     */
    private ArrayList<SPGLBean> checkBeans;
    /**
     * Loop condition of the polling task; onResume sets it and onPause clears it.
     */
    private boolean isTime = true;

    @SuppressLint("ValidFragment")
    public JFXFFragment() {
        // Created here so the cart exists before any view or adapter callback touches it.
        checkBeans = new ArrayList<>();
    }
    private Dialog mCameraDialog;
    private Activity mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached host activity used for intents, the dialog and runOnUiThread; the polling loop
        // checks it for null.
        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreation: only the first call binds and
        // initializes, and later calls detach the cached view from its old parent, because Android
        // refuses to add a view that already has a parent.
        if (layout == null) {
            mBinding= DataBindingUtil.inflate(inflater, R.layout.new_activity_search_listview4, container,false);
            mBinding.tvTop.setVisibility(View.GONE);
            mBinding.include.setVisibility(View.VISIBLE);
            layout=mBinding.getRoot();
            initData();
            initView();
        } else {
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
        // Registered here rather than in initView because both need mBinding, which onCreateView
        // has set by now.
        mBinding.rlCar.setOnClickListener(this);
    }

    @Override
    public void initDataPost() {

    }

    @Override
    public void initView() {

        mBinding.tvTop.setVisibility(View.GONE);
        ivDelete = (ImageView) layout.findViewById(R.id.btn_Delete);
        layout.findViewById(R.id.btn_nfc).setOnClickListener(this);
        lv = (XListView) layout.findViewById(R.id.listView);
        lv.setPullRefreshEnable(true);
        lv.setPullLoadEnable(false);
        lv.setRefreshListViewListener(this);
        lv.setOnItemClickListener(this);
        add_tv = (TextView) layout.findViewById(R.id.add_tv);
        add_tv.setText(add_tv.getText().toString()+"积分:");

        lvLeft = (XListView) layout.findViewById(R.id.lv_left);
        lvLeft.setDividerHeight(0);
        lvLeft.setPullLoadEnable(false);
        lvLeft.setPullRefreshEnable(false);
        tv_money = (TextView) layout.findViewById(R.id.tv_money);
        hyAdapter = new SPBeanNumAdapter(getActivity(), this);
        lv.setAdapter(hyAdapter);
        hyAdapter.setMode(2);
        lvAdapter = new SPXMBeanAdapter(getActivity());

        lvLeft.setAdapter(lvAdapter);
        edtSearch = (EditText) layout.findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(textWatcher);
        edtSearch.setHint("请输入商品名称或编码");
        // The first goods page is requested at once; the menu request is posted, so it runs after
        // initView has returned and the listeners are in place.
        requestData1();
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                requestForMenu();
            }
        });
        // Must follow the creation of lvAdapter, since it installs the category-tap callback on
        // it.
        initLeftAdapter();
        layout.findViewById(R.id.btn).setOnClickListener(this);
        layout.findViewById(R.id.tv_rmb).setVisibility(View.GONE);
        layout.findViewById(R.id.btn_nfc);



    }

    /**
     * On a category tap it clears the goods rows, resets paging, records the new typeID, cancels
     * any pending goods request and posts a fresh one.
     */
    private void initLeftAdapter() {
        lvAdapter.setBack(new SPXMBeanAdapter.OnItemClickBack() {
            @Override
            public void onItemBack(View v) {
                lv.setPullLoadEnable(false);
                SPGLXMBean tag = (SPGLXMBean) v.getTag();
                hyAdapter.clean();
                hyAdapter.notifyDataSetInvalidated();
                if (!mxBeans.get(0).isChecked()) {
                    // 不是全部分类
                    searchStr = "";
                    // 清除数据，重新添加
                    edtSearch.removeTextChangedListener(textWatcher);
                    edtSearch.setText("");
                    edtSearch.addTextChangedListener(textWatcher);
                }
                pn=1;
                typeID = tag.getID();
                // Without the cancel, a late page from the previous category or search could be
                // appended after the clear.
                if (post1!=null){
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
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        // The list has header rows (pull-to-refresh), so the adapter position is shifted by the
        // header count before indexing the adapter's rows.
        int p = position - lv.getHeaderViewsCount();
        GoodsBean convertBean = JSON.parseObject(JSON.toJSONString(hyAdapter.getBeans().get(p)), GoodsBean.class);
        Intent intent = new Intent(getActivity(), New_GoodsJFChangeActivity.class);
        intent.putExtra("GoodsBean", convertBean);
        startActivity(intent);
    }

    /**
     * 请求积分消费
     */
    void requestData1() {
        // LinkedHashMap keeps the parameters in insertion order.
        HashMap<String, String> param = new LinkedHashMap<>();
        param.put("InterfaceCode", "50102010721");
        // Besides the filter, category, shop, company and page number, the remaining fields are
        // fixed values; the reply comes back to onSuccess with type 100001.
        param.put("Filter", searchStr);
        param.put("status", "-1");
        param.put("Mode", "-1");
        param.put("TypeID", Utils.getContent(typeID));
        param.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        param.put("PN", pn+"");
        param.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        param.put("DescType", "0");
        param.put("IsGift", "1");
        param.put("GoodsMode", "-1");
        // Stored so initLeftAdapter can cancel it.
        post1 = XUitlsHttp.http().post(param, this, this, 100001);

    }

    /**
     * GET THE ITEM MENU
     */
    public void requestForMenu() {
        HashMap<String, String> param = new LinkedHashMap<>();
        // Fixed first page with no parent ID; the reply comes back to onSuccess with type 100002,
        // and this request is not kept for cancelling.
        param.put("InterfaceCode", "50102010711");
        param.put("PageData", "");
        param.put("PID", "");
        param.put("PN", "1");
        param.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(param, this, this, 100002);
    }

    @Override
    public void onSuccess(String result, int type) {
        Log.e("wangqin",result);
        if (type == 100001) {
            HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (httpBean.success) {
                String content = httpBean.content;
                JSONObject object = JSONObject.parseObject(content);
                JSONObject jsonObject = object.getJSONObject("PageData");
                // pageInfo's total count is what changUI compares against the adapter's row count.
                pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
                sInfo = JSON.parseObject(object.getString("SumTotalInfo"), SumTotalInfo.class);
                dataInfo = JSON.parseObject(content, DataInfo.class);
                beans = JSON.parseArray(jsonObject.getString("DataArr"), SPGLBean.class);
                // Runs before addData so rows already in the cart show their chosen quantity: if
                // checkBeans holds ID A with quantity 3 and the new page contains A, that row
                // shows 3.
                setDataNum();
                hyAdapter.addData(beans);
            }
            // Called even when the reply is not a success, so the refresh and load-more indicators
            // still stop.
            changUI();

        } else if (type == 100002) {

            HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (httpBean.success) {
                String content = httpBean.content;
                JSONObject object = JSONObject.parseObject(content);
                JSONObject jsonObject = object.getJSONObject("PageData");
                pageInfo = JSON.parseObject(jsonObject.toString(), PageInfo.class);
                dataInfo = JSON.parseObject(content, DataInfo.class);
                mxBeans = JSON.parseArray(jsonObject.getString("DataArr"), SPGLXMBean.class);
                // addData appends; the menu is requested only when the view is first built.
                lvAdapter.addData(mxBeans);
                lvAdapter.notifyDataSetChanged();

            }

        }
    }

    /**
     * Stops both indicators, then enables load-more only while fewer rows are shown than the
     * server total: 20 rows of 45 enables it, 45 of 45 disables it. An empty page leaves
     * visibility and the load-more flag as they were.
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
    public void onFail(Object error, int type) {
        // Only goods failures are handled; if page 3 fails, pn drops to 2, so the next load-more
        // asks for page 3 again.
        if (type == 100001) {
            if (pn > 1) {
                pn--;
            }
            changUI();
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_nfc: {
                Intent intent = new Intent();
                intent.setClass(mContext, QRScanActivity.class);
                // Request code 1 is matched in onActivityResult, where the scanned text goes into
                // the search box.
                startActivityForResult(intent, 1);
                break;
            }
            case R.id.btn:
                toShop();
                break;
            case R.id.rl_car:
                setDialog();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            String result = data.getExtras().getString("result");
            // Setting the text fires the watcher, so the scan result is searched on the polling
            // loop's next pass.
            edtSearch.setText(result);
        }
        if (requestCode == 12348) {  //从New_GoodsJFChangeActivity返回
            if (resultCode != Activity.RESULT_OK) {
                return;
            }
            GoodsBean goodsBean = (GoodsBean) data.getSerializableExtra("GoodsBean");
            if (goodsBean!=null){
                // If the returned goods is on the loaded page, that row's quantity and the cart
                // are updated together; otherwise it is only converted and merged into the cart.
                for (int i = 0; i < beans.size(); i++) {
                    if (beans.get(i).getID().equals(goodsBean.getID())) {
                        beans.get(i).setSellerNum(goodsBean.getSellerNum());
                        onDataChange(beans.get(i));
                        hyAdapter.notifyDataSetChanged();
                        return;
                    }
                }
                // The JSON round trip copies matching fields from GoodsBean into a new SPGLBean.
                onDataChange(JSON.parseObject(JSON.toJSONString(goodsBean), SPGLBean.class));
                hyAdapter.notifyDataSetChanged();
            }

        }
    }

    private void toShop() {
        Intent intent = new Intent(mContext, New_SPDHActivity.class);
        // The host activity must implement HyListBean, or this cast throws ClassCastException.
        HYListbean hyListbean = ((HyListBean) mContext).getHyList();
        intent.putExtra("which", 0);
        intent.putExtra("HYListbean", hyListbean);

        ArrayList<SPGLBean> beans = filterGoods();
        // With an empty cart the user is told to choose goods and no screen opens.
        if (beans.size()<=0){
            Utils.toast("请选择商品");
            return;
        }
        // Each cart bean is converted to GoodsBean by a JSON round trip before being put in the
        // intent.
        ArrayList<GoodsBean> goodsBeans = (ArrayList<GoodsBean>) JSON.parseArray(JSON.toJSONString(beans), GoodsBean.class);
        intent.putExtra("SPGLBean", goodsBeans);
        // Started from the activity, so the result with code 17476 is delivered to the activity
        // rather than to this fragment's onActivityResult.
        getActivity().startActivityForResult(intent, 17476);

    }

    /**
     * Builds a new list with the same bean objects, so adding or removing entries does not change
     * checkBeans itself.
     */
    private ArrayList<SPGLBean> filterGoods() {
        ArrayList<SPGLBean> goods = new ArrayList<>();
        for (int i = 0; i < checkBeans.size(); i++) {
            goods.add(checkBeans.get(i));
        }
        return goods;
    }

    /**
     * Compares every cart entry with every page row by ID, so a page of m rows and a cart of n
     * entries takes n times m checks.
     */
    public void setDataNum() {// 从checkBeans获取商品的数量
        for (int i = 0; i < checkBeans.size(); i++) {
            SPGLBean spglBean = checkBeans.get(i);
            for (int j = 0; j < beans.size(); j++) {
                SPGLBean spglBean1 = beans.get(j);
                if (spglBean.getID().equals(spglBean1.getID())) {
                    spglBean1.setSellerNum(spglBean.getSellerNum());
                }
            }
        }
    }



    /**
     * Merges one changed quantity into the cart: an existing ID takes the new quantity and is
     * dropped at zero, a new ID is added only with a nonzero quantity. Then the totals are
     * recomputed from scratch: 2 of a 10-point item plus 1 of a 5.5-point item gives 25.5 points
     * and 3 items. Quantities are cut to int before multiplying.
     */
    @Override
    public void onDataChange(SPGLBean data) {
        if (data == null)
            return;
        int k = 0;
        boolean isHas = false;

        for (k = 0; k < checkBeans.size(); k++) {
            if (checkBeans.get(k).getID().equals(data.getID())) {
                checkBeans.get(k).setSellerNum(data.getSellerNum());
                if (checkBeans.get(k).getSellerNum() == 0) {
                    // Removing then breaking right away means the shifted indexes are never read.
                    checkBeans.remove(k);
                }
                isHas = true;
                break;
            }
        }
        if (!isHas && data.getSellerNum() != 0) {
            checkBeans.add(data);
        }
        float total = 0;
        int temp=0;
        for (int i = 0; i < checkBeans.size(); i++) {
            // GIFTINTEGRAL is stored as text and parsed as float; text that is not a number throws
            // NumberFormatException.
            Float d1 = Float.parseFloat(checkBeans.get(i).getGIFTINTEGRAL());
            int num = (int) checkBeans.get(i).getSellerNum();
            temp += num;
            total += d1 * num;
        }
        tv_money.setText(Utils.getContentZ(total));
        mBinding.tvNum.setText(Utils.getContentZ(temp));

    }

    /**
     * Opens the detail screen for result 12348, whose returned quantity flows back into
     * onDataChange through onActivityResult.
     */
    @Override
    public void onItemBack(SPGLBean tag) {
        GoodsBean convertBean = JSON.parseObject(JSON.toJSONString(tag), GoodsBean.class);
        Intent intent = new Intent(getActivity(), New_GoodsJFChangeActivity.class);
        intent.putExtra("GoodsBean", convertBean);
        startActivityForResult(intent, 12348);
    }

    /**
     * 清除数据
     */
    public void onPageClean() {
        edtSearch.setText("");
        checkBeans.clear();
        tv_money.setText("0.00");
        mBinding.tvNum.setText("0");
        hyAdapter.numClean();
    }

    @Override
    public void onRefresh() {
        // Rows are cleared before page 1 is requested, so the reply replaces the list rather than
        // adding to it.
        hyAdapter.clean();
        pn = 1;
        requestData1();
    }

    @Override
    public void onLoadMore() {
        // The next page is appended by onSuccess; onFail rolls pn back if it fails.
        ++pn;
        requestData1();
    }
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // No request is made here: the new filter is stored, paging restarts, the category is
            // cleared after performClick, and isEdit hands the search to the polling loop.
            searchStr = s.toString();
            pn = 1;
            lvAdapter.performClick();
            typeID = null;
            isEdit = true;

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The delete button is shown only while the box has text, and tapping it empties the
            // box, which fires this watcher again.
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

    // 输入停顿后按搜索内容重新请求
    private void TimeTask() {
        // Runs on an xUtils background thread: every 1.5 seconds it checks isEdit and, if set,
        // clears the list and requests page 1 on the UI thread. Typing "abc" inside one interval
        // therefore sends one request for "abc".
        x.task().run(new Runnable() {
            @Override
            public void run() {
                // After onPause clears isTime, the loop still finishes its current sleep, up to
                // 1.5 seconds.
                while (isTime) {
                    try {
                        Thread.sleep(1500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    if (isEdit && mContext != null) {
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

    private boolean isShowDialog;
    /**
     * setDataNum runs first so the page rows agree with the cart. The dialog then lists
     * checkBeans: tapping an item closes it and opens the detail screen, with isShowDialog set so
     * onResume reopens the dialog; Cancel only closes it; Clean empties the cart and the page
     * quantities.
     */
    private void setDialog() {
        setDataNum();
        mCameraDialog = new Dialog(mContext, R.style.BottomDialog);
        BottomDialog1Binding b2= DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.bottom_dialog1, null, false);

        b2.lv.setPullLoadEnable(false);
        b2.lv.setPullRefreshEnable(false);
        ShopCarAdapter1 adapterShop = new ShopCarAdapter1(mContext);
        adapterShop.setMode(2);
        // The dialog adapter is filled from the same cart beans.
        adapterShop.addData(checkBeans);
        b2.lv.setAdapter(adapterShop);
        b2.lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int p = position - lv.getHeaderViewsCount();
                SPGLBean b= (SPGLBean) adapterShop.getBeans().get(p);
                isShowDialog=true;
                mCameraDialog.cancel();
                onItemBack(b);
            }
        });
        b2.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCameraDialog.cancel();
            }
        });

        b2.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPageClean();
                adapterShop.clean();
                adapterShop.notifyDataSetChanged();
                mCameraDialog.cancel();
            }
        });

        mCameraDialog.setContentView(b2.getRoot());
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = this.getResources().getDisplayMetrics().widthPixels; // 宽度
        // Passing 0 for both specs means MeasureSpec.UNSPECIFIED, so the content is measured at
        // its natural height and the window height is set to that.
        b2.getRoot().measure(0, 0);
        lp.height = b2.getRoot().getMeasuredHeight();

        lp.alpha = 9f; // 透明度

        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Ends the polling loop after its current sleep.
        isTime = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isTime = true;
        // Each resume starts a new polling loop on a background thread.
        TimeTask();
        // Reopens the cart dialog that was closed when an item was tapped, once the detail screen
        // returns.
        if(isShowDialog){
            isShowDialog = false;
            mCameraDialog.show();
        }
    }

    /**
     * Public entry point that runs onPageClean, emptying the cart, totals and search.
     */
    public void dataClean() {
        onPageClean();
    }
}
