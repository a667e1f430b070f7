/*
 * Runs a goods-ordering screen with a category list on the left, a paged goods list on the right,
 * a search box and a bottom bar showing the total quantity and money. Goods pages come from
 * requestData1, filtered by the search text and typeID. Categories come once from requestForMenu.
 * Every response is routed through onSuccess or onFail by its request code. Chosen goods live in
 * checkBeans, and per-goods spec rows live in sSpCheckBeans keyed by goods ID. changeBottomBar
 * rebuilds all totals from those two collections. Checkout either posts the selection to an
 * existing bill or opens the next screen, and a background loop started in onResume turns typing
 * into list refreshes.
 */
package yst.apk.fragment.dianpu;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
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

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.Callback;
import org.xutils.x;

import qrcodescan.QRScanActivity;

import yst.apk.R;
import yst.apk.activity.common.New_ShowPictureActivity;
import yst.apk.activity.dianpu.diandan.New_GoodsChangeActivity;
import yst.apk.activity.dianpu.diandan.New_SPJZActivity;
import yst.apk.activity.dianpu.diandan.New_WMActivity;
import yst.apk.activity.dianpu.diandan.XuanzhuoActivity;
import yst.apk.adapter.dianpu.DiandanAdapter;
import yst.apk.adapter.dianpu.SPXMBeanAdapter;
import yst.apk.adapter.dianpu.ShopCarAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.BottomDialog1Binding;
import yst.apk.databinding.NewActivitySearchListview5Binding;
import yst.apk.dialog.GuiGeDialog;
import yst.apk.javabean.common.DataInfo;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.dianpu.DianDanBean;
import yst.apk.javabean.dianpu.GoodsSendBean;
import yst.apk.javabean.dianpu.GuiGeBean;
import yst.apk.javabean.dianpu.GuiGeListBean;
import yst.apk.javabean.dianpu.SPGLBean;
import yst.apk.javabean.dianpu.SPGLXMBean;
import yst.apk.javabean.dianpu.SSpGoodsBean;
import yst.apk.javabean.dianpu.SumTotalInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.manager.ServerTimeHelper;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.OnClickListener1;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.XListView;

/**
 * Implements its own network callback, click handler, refresh and load-more listener and
 * DiandanAdapter data-change listener, so every request and child click comes back into this one
 * instance.
 */
@SuppressLint("ValidFragment")
public class SPXFFragment1 extends BaseFragment implements NetCallBack, View.OnClickListener, OnRefreshListener, OnLoadMoreListener, DiandanAdapter.OnDataChangeListner, Cloneable {

    private XListView lvLeft;
    private EditText edtSearch;
    private ImageView ivDelete;
    private View layout;
    private SPXMBeanAdapter lvAdapter;
    private String searchStr = "";
    private BaseActivity mContext;
    /**
     * Current page number, starting at 1. It is reset to 1 on refresh, search change and category
     * click, incremented by onLoadMore and stepped back by a failed page load.
     */
    private int pn = 1;
    private Handler mHandler = new Handler();
    /**
     * Category list from the menu response. It stays null until request 100002 succeeds, yet
     * changeBottomBar and the category click handler read it directly.
     */
    private List<SPGLXMBean> mxBeans;
    private SumTotalInfo sInfo;
    private PageInfo pageInfo;
    private DataInfo dataInfo;
    /**
     * Category filter sent as TypeID through Utils.getContent. Typing sets it back to null, so a
     * search spans all categories.
     */
    private String typeID;
    /**
     * Goods the user has changed, in the order they were first touched. contains and remove rely
     * on SPGLBean.equals, which lets a freshly downloaded bean be matched to the instance kept
     * here.
     */
    private List<SPGLBean> checkBeans = new ArrayList<>();
    private GuiGeDialog dialog;
    /**
     * Spec rows per goods ID. When a goods ID is a key here, that goods is counted through its
     * spec rows and not through its own SellerNum. The same map is handed to DiandanAdapter and
     * ShopCarAdapter.
     */
    private Map<String, List<SSpGoodsBean>> sSpCheckBeans = new HashMap<>();
    private DiandanAdapter adapter;
    /**
     * Set by the text watcher and cleared by the polling loop once it has started a refresh.
     */
    private boolean isEdit;
    /**
     * Handle of the latest goods-page request, kept so that a category click can cancel it before
     * starting a new one.
     */
    Callback.Cancelable post1;
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Starts no request itself. Setting isEdit lets the TimeTask loop issue one refresh on
            // its next 1.5 s tick, so a burst of keystrokes costs a single request.
            searchStr = s.toString();
            pn = 1;
            lvAdapter.performClick();
            typeID = null;
            isEdit = true;
        }


        @Override
        public void afterTextChanged(Editable s) {
            // The delete icon is visible only while the box has text. Clearing the text fires this
            // watcher again, which hides the icon.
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
    private NewActivitySearchListview5Binding mBinding;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the hosting activity is a BaseActivity; progress display and runOnUiThread go
        // through this reference.
        mContext = (BaseActivity) getActivity();
        // The fragment is passed to the spec dialog. The tv_sure case in onClick commits the
        // dialog's counts, closes it and redraws the list.
        dialog = new GuiGeDialog(mContext, R.style.dialog_custom, this);
        // Registration is needed for the @Subscribe method onPageClean and is paired with the
        // unregister call in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated layout is cached across view recreation. When it is reused it is first
        // detached from its old parent, because a view may have only one parent.
        if (layout == null) {
            layout = inflater.inflate(R.layout.new_activity_search_listview5, null);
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
         mBinding=DataBindingUtil.bind(view);
        mBinding.rlCar.setOnClickListener(this);
        adapter = new DiandanAdapter(getContext(), this);
        adapter.setOnItemChildClickListener(adapter);
        adapter.setGgList(sSpCheckBeans);
        // Tapping a goods picture opens the picture screen with a shared-element transition named
        // "goodsPic".
        adapter.setOnClickListener(new OnClickListener1<SPGLBean, View>() {
            @Override
            public void onClick(SPGLBean spglBean, View view) {
                Intent intent = new Intent(getContext(), New_ShowPictureActivity.class);
                intent.putExtra("picture", Utils.getContent("http://203.0.113.10:8080/resources/goodsimage/" + spglBean.getID() + ".png"));
                ActivityOptionsCompat activityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(getActivity(), view, "goodsPic");
                startActivity(intent, activityOptionsCompat.toBundle());
            }
        });
        // Tapping a row opens the goods-change screen with the bean and its spec list, which is
        // null if the specs were never loaded. The result comes back under code 25123.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), New_GoodsChangeActivity.class);
                SPGLBean bean = (SPGLBean) adapter.getData().get(position);
                intent.putExtra("GoodsBean", bean);
                intent.putExtra("SSpGoodsBean", (ArrayList) sSpCheckBeans.get(bean.getID()));
                startActivityForResult(intent, 25123);
            }
        });
        initView();
    }

    @Override
    public void initView() {
        ivDelete = (ImageView) layout.findViewById(R.id.btn_Delete);
        layout.findViewById(R.id.btn_nfc).setOnClickListener(this);
        lvLeft = (XListView) layout.findViewById(R.id.lv_left);
        // Built-in pulling is off on the category list. Paging happens only in the
        // SmartRefreshLayout around the goods list.
        lvLeft.setPullLoadEnable(false);
        lvLeft.setPullRefreshEnable(false);
        lvAdapter = new SPXMBeanAdapter(getActivity());
        lvLeft.setAdapter(lvAdapter);
        edtSearch = (EditText) layout.findViewById(R.id.edt_Search);
        edtSearch.addTextChangedListener(textWatcher);
        edtSearch.setHint("请输入商品名称或编码");
        // onRefresh needs adapter and mBinding, which onViewCreated sets before calling initView.
        // Posting requestForMenu defers the category request until after this setup finishes.
        onRefresh(null);
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                requestForMenu();
            }
        });
        initLeftAdapter();
        layout.findViewById(R.id.btn).setOnClickListener(this);
        layout.findViewById(R.id.btn_nfc).setOnClickListener(this);
        initRecycle();
    }

    private void initRecycle() {
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recycler.setAdapter(adapter);
        mBinding.layoutSmart.setOnRefreshListener(this);
        mBinding.layoutSmart.setOnLoadMoreListener(this);
    }


    /**
     * 处理左侧列表的点击
     */
    private void initLeftAdapter() {
        lvAdapter.setBack(new SPXMBeanAdapter.OnItemClickBack() {
            @Override
            public void onItemBack(View v) {
                SPGLXMBean bean = (SPGLXMBean) v.getTag();
                // Emptying the goods list before the new request keeps pages from the previous
                // category from mixing with the new ones.
                adapter.setNewData(null);
                adapter.notifyDataSetChanged();
                // Uses the first category's checked state to decide whether the search text is
                // also cleared.
                if (!mxBeans.get(0).isChecked()) {
                    searchStr = "";
                    // The watcher is detached around setText so that clearing the box does not set
                    // isEdit and cause a second refresh.
                    edtSearch.removeTextChangedListener(textWatcher);
                    edtSearch.setText("");
                    edtSearch.addTextChangedListener(textWatcher);
                }
                pn = 1;
                typeID = bean.getID();
                // Cancelling the pending page request keeps a late response for the old category
                // from being appended.
                if (post1 != null) post1.cancel();
                onRefresh(null);
            }
        });
    }

    /**
     * Queries one page of goods for the current shop, search text, page number and category. The
     * response arrives as code 100001, and the progress shown here is hidden in both onSuccess and
     * onFail for that code.
     */
    void requestData1() {
        mContext.showProgress();
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("InterfaceCode", "50102010721");
        map.put("PageData", "");
        map.put("Filter", searchStr);
        map.put("ShopId", SYSBeanStore.mdInfo.getID());
        map.put("PN", pn + "");
        map.put("status", "1");
        map.put("Mode", "-1");
        map.put("TypeID", Utils.getContent(typeID));
        map.put("SumTotalInfo", "");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        map.put("DescType", "0");
        map.put("IsGift", "-1");
        post1 = XUitlsHttp.http().post(map, this, this, 100001);
    }

    /**
     * Loads the category list, always page 1. Its response is code 100002 and is appended to the
     * left adapter.
     */
    public void requestForMenu() {
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("InterfaceCode", "50102010711");
        map.put("PageData", "");
        map.put("PID", "");
        map.put("PN", "1");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, this, this, 100002);
    }

    @Override
    public void onDataChange(SPGLBean spglBean) {
        // Quantities live on the bean itself, so the bean is only added once and the totals are
        // recomputed from scratch.
        if (!checkBeans.contains(spglBean)) {
            checkBeans.add(spglBean);
        }
        changeBottomBar();
    }

    /**
     * Recomputes the totals. For example, goods A with no specs at TempPrice 5 and SellerNum 2
     * gives quantity 2 and money 10. Goods B with spec rows at "3"×1 and "4"×2 gives quantity 3
     * and money 11. The bar then shows 5 and 21, and their shared category gets a count of 5.
     */
    public void changeBottomBar() {
        Map<String, Integer> maps = new HashMap<>();
        float tatalSum = 0, totalCount = 0;
        for (int i = 0; i < checkBeans.size(); i++) {
            // typeNum is an int, so each `+=` with a float narrows the sum back to int and drops
            // any fraction.
            int typeNum = 0;
            SPGLBean checkBean = checkBeans.get(i);
            if (maps.containsKey(checkBean.getTYPEID())) {
                typeNum = maps.get(checkBean.getTYPEID());
            }
            if (sSpCheckBeans.containsKey(checkBean.getID())) {
                List<SSpGoodsBean> list = sSpCheckBeans.get(checkBean.getID());
                for (int j = 0; j < list.size(); j++) {
                    SSpGoodsBean sSpGoodsBean = list.get(j);
                    // The spec price is a string; it goes through Utils.getContentZ and is then
                    // parsed, and Float.parseFloat throws on non-numeric text.
                    Float AmountPrice = Float.parseFloat(Utils.getContentZ(sSpGoodsBean.getTempPrice()));//单价
                    float Num = sSpGoodsBean.getSellerNum();//份数
                    totalCount += Num;
                    tatalSum += Num * AmountPrice;//金额
                    typeNum += Num;
                }

            } else {
                Float sum = checkBean.getTempPrice();
                float count = checkBeans.get(i).getSellerNum();
                totalCount += count;
                tatalSum += sum * count;
                typeNum += count;
            }
            maps.put(checkBean.getTYPEID(), typeNum);
        }
        // Only categories that have selected goods are updated. The other categories keep their
        // previous SellNum until lvAdapter.setDataDefualt runs in onPageClean.
        for (int i = 0; i < mxBeans.size(); i++) {
            SPGLXMBean spXMBeans = mxBeans.get(i);
            if (maps.containsKey(spXMBeans.getID())) {
                spXMBeans.setSellNum(maps.get(spXMBeans.getID()));
            }
        }
        lvAdapter.notifyDataSetChanged();
        mBinding.tvMoney.setText(Utils.getContentZ(tatalSum));
        mBinding.tvNum.setText(Utils.getContentZ(Utils.getNumOfFloat(totalCount)));
    }

    /**
     * The first choice for a goods fetches its spec rows (code 100003) and caches them. Later
     * choices reuse the cached list, so counts entered earlier are still shown.
     */
    @Override
    public void onGuiGeChoose(SPGLBean spglBean) {
        if (!sSpCheckBeans.containsKey(spglBean.getID())) {
            showProgress();
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("InterfaceCode", "50102010722");
            map.put("ID", Utils.getContent(spglBean.getID()));
            map.put("ShopId", SYSBeanStore.mdInfo.getID());
            map.put("obj", "");
            map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
            map.put("SizeList", "");
            XUitlsHttp.http().post(map, this, this, 100003);
        } else {
            dialog.show();
            dialog.setData(sSpCheckBeans.get(spglBean.getID()));
            dialog.setTitle(spglBean.getNAME());
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        // Parses PageData and swaps in already-selected instances through setTagertCheck. A page
        // shorter than the page size marks the last page: with pageSize 20, a page of 13 rows
        // turns load-more off.
        if (requestCode == 100001) {
            mContext.hideProgress();
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (bean.success) {
                String content = bean.content;
                JSONObject jsonObject = JSONObject.parseObject(content);
                JSONObject jsonObject1 = jsonObject.getJSONObject("PageData");
                pageInfo = JSON.parseObject(jsonObject1.toString(), PageInfo.class);
                sInfo = JSON.parseObject(jsonObject.getString("SumTotalInfo"), SumTotalInfo.class);
                dataInfo = JSON.parseObject(content, DataInfo.class);
                List<SPGLBean> spglBeen = JSON.parseArray(jsonObject1.getString("DataArr"), SPGLBean.class);
                spglBeen = setTagertCheck(spglBeen);
                if (spglBeen == null || spglBeen.size() < pageInfo.getPageSize())
                    mBinding.layoutSmart.setEnableLoadMore(false);
                adapter.addData(spglBeen);
                adapter.notifyDataSetChanged();
            }
            // Runs even when the response is unsuccessful, so the refresh and load-more spinners
            // always stop.
            changUI();
        } else if (requestCode == 100002) {
            // No progress indicator was shown for this request. It overwrites the pageInfo and
            // dataInfo fields that 100001 also writes.
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (bean.success) {
                String content = bean.content;
                JSONObject jsonObject = JSONObject.parseObject(content);
                JSONObject jsonObject1 = jsonObject.getJSONObject("PageData");
                pageInfo = JSON.parseObject(jsonObject1.toString(), PageInfo.class);
                dataInfo = JSON.parseObject(content, DataInfo.class);
                mxBeans = JSON.parseArray(jsonObject1.getString("DataArr"), SPGLXMBean.class);
                lvAdapter.addData(mxBeans);
                lvAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 100003) {
            hideProgress();
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            if (!bean.success) {
                Utils.toast(bean.message);
                return;
            }
            // Builds one SSpGoodsBean per spec row, with RN set to the row index, and caches the
            // list before opening the dialog.
            JSONObject jsonObject = JSONObject.parseObject(bean.content);
            GuiGeBean spglBean = JSON.parseObject(jsonObject.getString("obj"), GuiGeBean.class);
            List<GuiGeListBean> ggListn = JSON.parseArray(jsonObject.getString("SizeList"), GuiGeListBean.class);
            List<SSpGoodsBean> sSpCheckBeans1 = new ArrayList<>();
            for (int i = 0; i < ggListn.size(); i++) {
                SSpGoodsBean sSp = copyDataForGG(spglBean, ggListn.get(i));
                sSp.setRN(i);
                sSpCheckBeans1.add(sSp);
            }
            // The cache key is the ID from the spec response's obj, while onGuiGeChoose looks the
            // list up by the tapped goods ID. Reuse therefore depends on the two being equal.
            sSpCheckBeans.put(spglBean.getID(), sSpCheckBeans1);
            dialog.show();
            dialog.setData(sSpCheckBeans1);
            dialog.setTitle(spglBean.getNAME());
        } else if (requestCode == 100004) {
            hideProgress();
            HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
            Utils.toast(bean.message);
            if (bean.success) {
                // onPageClean in this class also receives this String event while the fragment is
                // still registered.
                EventBus.getDefault().post("New_JZActivity");
                getActivity().finish();
            }
        }
    }

    /**
     * Calls both finish methods because either a refresh or a load-more may be in progress.
     */
    private void changUI() {
        mBinding.layoutSmart.finishRefresh();
        mBinding.layoutSmart.finishLoadMore();
    }

    @Override
    public void onFail(Object result, int requestCode) {
        if (requestCode == 100001) {
            mContext.hideProgress();
            // Stepping back the page means the next load-more asks for the same page again; page 1
            // is never lowered.
            if (pn > 1) pn--;
            changUI();
        } else {
            hideProgress();
        }
        Utils.toast("网络请求失败");
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        pn++;
        requestData1();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // Turns load-more back on, since the last page may have disabled it, then reloads from
        // page 1. Internal callers pass null for the layout.
        mBinding.layoutSmart.setEnableLoadMore(true);
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        pn = 1;
        requestData1();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_car:
                setDialog();
                break;
            case R.id.tv_sure:
                dialog.setSellerNumSure();
                dialog.dismiss();
                adapter.notifyDataSetChanged();
                changeBottomBar();
                break;
            case R.id.btn:
                // The DianDanBean comes from the hosting activity's intent. When its IsJC is 1,
                // the selection is posted to that bill instead of opening the next screen.
                DianDanBean bean = (DianDanBean) getActivity().getIntent().getSerializableExtra("DianDanBean");
                if (bean != null && bean.getIsJC() == 1) {
                    postJC(bean);
                    return;
                }
                Intent intent = new Intent();
                // This cast works only because checkBeans is created as an ArrayList.
                ArrayList<SPGLBean> spglBeen = (ArrayList<SPGLBean>) checkBeans;
                // The check reads the quantity text shown in the bottom bar, so a total of 0 only
                // shows the toast.
                if (Float.parseFloat(Utils.getContentZ(Utils.getContent(mBinding.tvNum))) > 0) {
                    intent.putExtra("SPGLBean", spglBeen);
                    // The spec map is wrapped in a one-element list to pass it as a Serializable.
                    // The 33190 result unwraps it at index 0.
                    List<Map<String, List<SSpGoodsBean>>> ss = new ArrayList<>();
                    ss.add(sSpCheckBeans);
                    intent.putExtra("SSpGoodsBean", (Serializable) ss);
                    // From XuanzhuoActivity, tab 1 goes to New_WMActivity with bill type "1" and
                    // any other tab goes to New_SPJZActivity with "0". From any other activity, a
                    // missing bean means New_WMActivity and "1", while an existing bean is reused
                    // with "0".
                    if (getActivity() instanceof XuanzhuoActivity) {
                        XuanzhuoActivity activity = (XuanzhuoActivity) getActivity();
                        bean = new DianDanBean();
                        if (activity.currentItem == 1) {
                            intent.setClass(mContext, New_WMActivity.class);
                            bean.setBillType("1");
                        } else {
                            intent.setClass(mContext, New_SPJZActivity.class);
                            bean.setBillType("0");
                        }
                    } else {
                        if (bean == null) {
                            bean = new DianDanBean();
                            intent.setClass(mContext, New_WMActivity.class);
                            bean.setBillType("1");
                        } else {
                            intent.setClass(mContext, New_SPJZActivity.class);
                            bean.setBillType("0");
                        }
                    }
                    // The order time comes from ServerTimeHelper. The result comes back under code
                    // 33190.
                    bean.setXDTIME(ServerTimeHelper.getInstance().getTime());
                    intent.putExtra("DianDanBean", bean);
                    startActivityForResult(intent, 33190);
                } else {
                    Utils.toast("请选择商品");
                }
                break;
            case R.id.btn_nfc:   // 扫一扫 条形码
                // Opens the scanner; the scanned text returns under code 33189.
                intent = new Intent();
                intent.setClass(mContext, QRScanActivity.class);
                startActivityForResult(intent, 33189);
                break;
        }
    }

    /**
     * Sends the selection to the bill named by BillId; the response is code 100004. Here ShopId is
     * taken from loginInfo, whereas the goods queries use mdInfo.
     */
    private void postJC(DianDanBean bean) {
        showProgress();
        Map<String, String> maps = new HashMap<>();
        maps.put("InterfaceCode", "501020413");
        maps.put("BillId", Utils.getContent(bean.getBillId()));
        maps.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        maps.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        maps.put("GoodsDetail", getGoodsDetails());
        XUitlsHttp.http().post(maps, this, this, 100004);
    }

    /**
     * Builds the goods-detail JSON. Each spec row with a nonzero quantity becomes one entry with a
     * SizeId, and each goods without specs and with a nonzero quantity becomes one entry without
     * it.
     */
    private String getGoodsDetails() {
        List<GoodsSendBean> list = new ArrayList<>();
        GoodsSendBean goods;
        for (int i = 0; i < checkBeans.size(); i++) {
            SPGLBean spglBean = checkBeans.get(i);
            if (sSpCheckBeans.containsKey(spglBean.getID())) {
                List<SSpGoodsBean> sSpGoodsBeen = sSpCheckBeans.get(spglBean.getID());
                for (SSpGoodsBean sSpGoodsBean : sSpGoodsBeen) {
                    // A row with quantity 0 is skipped, so opening a spec dialog without entering
                    // counts sends nothing.
                    if (sSpGoodsBean.getSellerNum() == 0) {
                        continue;
                    }
                    goods = new GoodsSendBean();
                    goods.setId("");
                    goods.setDiscount(sSpGoodsBean.getLocalZK());
                    goods.setGoodsId(sSpGoodsBean.getpId());
                    goods.setIsCancel(0);
                    goods.setPrice(Double.parseDouble(sSpGoodsBean.getTempPrice()));
                    goods.setQty(sSpGoodsBean.getSellerNum());
                    goods.setSizeId(sSpGoodsBean.getId());
                    goods.setRemark(sSpGoodsBean.getRemark());
                    list.add(goods);
                }
            } else if (spglBean.getSellerNum() != 0) {
                goods = new GoodsSendBean();
                goods.setId("");
                // A NaN discount is sent as 0.
                if (Float.isNaN(spglBean.getZK())) {
                    goods.setDiscount(0.0f);
                } else {
                    goods.setDiscount(spglBean.getZK());
                }
                goods.setGoodsId(spglBean.getID());
                goods.setIsCancel(0);
                goods.setPrice(new Double(spglBean.getTempPrice()));
                goods.setQty(spglBean.getSellerNum());
                goods.setRemark(spglBean.getREMARK());
                list.add(goods);
            }
        }
        // PascalNameFilter capitalises each property name, so goodsId is written as GoodsId.
        return JSON.toJSONString(list, new PascalNameFilter(), new SerializerFeature[0]);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned text goes into the search box and so follows the same watcher and polling
        // path as typed text.
        if (requestCode == 33189 && resultCode == mContext.RESULT_OK) {  // 调取条形码 成功
            String result = data.getExtras().getString("result");
            edtSearch.setText(result); // 扫码结果作为搜索关键字
        } else if (requestCode == 25123 && resultCode == mContext.RESULT_OK) {  //规格页  切换后,商品/规格列表数据返回
            initBackData((SPGLBean) data.getSerializableExtra("GoodsBean1"), (List<SSpGoodsBean>) data.getSerializableExtra("SSpGoodsBean"));
        } else if (requestCode == 33190 && resultCode == mContext.RESULT_OK) {
            // The checkout screen returns the whole selection. Each goods is merged with its spec
            // list from the unwrapped map, which is null when the goods has no specs.
            List<SPGLBean> selectedGoods = (List<SPGLBean>) data.getSerializableExtra("GoodsBean1");
            List<Map<String, List<SSpGoodsBean>>> checkSpecList = (List<Map<String, List<SSpGoodsBean>>>) data.getSerializableExtra("SSpGoodsBean");
            Map<String, List<SSpGoodsBean>> map = checkSpecList.get(0);
            for (int i = 0; i < selectedGoods.size(); i++) {
                initBackData(selectedGoods.get(i), map.get(selectedGoods.get(i).getID()));
            }
        }
    }

    /**
     * Ignores a null goods. Without specs, the returned instance replaces the equal bean in the
     * list and the selection, moving it to the end of checkBeans, and the list is re-sorted. With
     * specs, the list is stored and the goods is added to the selection once.
     */
    private void initBackData(SPGLBean goodsBean, List<SSpGoodsBean> sSpGoodsBeen) {
        if (goodsBean != null) {
            if (sSpGoodsBeen == null) {
                adapter.getData().remove(goodsBean);
                adapter.getData().add(goodsBean);
                Collections.sort(adapter.getData());
                checkBeans.remove(goodsBean);
                checkBeans.add(goodsBean);
            } else {
                sSpCheckBeans.put(goodsBean.getID(), sSpGoodsBeen);
                if (!checkBeans.contains(goodsBean)) {
                    checkBeans.add(goodsBean);
                }
            }
            adapter.notifyDataSetChanged();
            changeBottomBar();
        }
    }

    private boolean isTime = true;

    /**
     * Polls on an xUtils background task every 1500 ms. When isEdit is set, it refreshes on the UI
     * thread. onPause stops the loop through isTime, and each onResume starts a new loop.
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
                    // Refreshes happen only after text edits; ticks without an edit do nothing.
                    if (!isEdit) continue;
                    if (mContext != null) {
                        mContext.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onRefresh(null);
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
        TimeTask();
    }

    Dialog mCameraDialog;

    private void setDialog() {

        // Shows the cart as a bottom sheet over the same checkBeans and sSpCheckBeans. It is sized
        // to the full screen width and to the height of the content measured with unspecified
        // constraints.
        mCameraDialog = new Dialog(mContext, R.style.BottomDialog);
        BottomDialog1Binding bd = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.bottom_dialog1, null, false);

        bd.lv.setPullLoadEnable(false);
        bd.lv.setPullRefreshEnable(false);
        final ShopCarAdapter adapter = new ShopCarAdapter(mContext, this);
        adapter.setsSpCheckBeans(sSpCheckBeans);
        adapter.addData(checkBeans);
        bd.lv.setAdapter(adapter);
        bd.lv.setOnItemClickListener (new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mCameraDialog.cancel();
            }
        });
        bd.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCameraDialog.dismiss();
            }
        });
        bd.tvClean.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPageClean(null);
                adapter.clean();
                adapter.notifyDataSetChanged();
            }
        });
        mCameraDialog.setContentView(bd.getRoot());
        Window dialogWindow = mCameraDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        lp.width = (int) getResources().getDisplayMetrics().widthPixels; // 宽度
        bd.getRoot().measure(0, 0);
        lp.height = bd.getRoot().getMeasuredHeight();
        lp.alpha = 9f; // 透明度
        dialogWindow.setAttributes(lp);
        mCameraDialog.show();
        // The cart adapter is the dismiss listener, so it is notified when the sheet closes.
        mCameraDialog.setOnDismissListener(adapter);
    }

    /**
     * EventBus delivers every String posted to the default bus here, whatever its value. The
     * handler empties the selection, resets both adapters and redraws the bar with zero totals.
     */
    @Subscribe
    public void onPageClean(String s) {
        checkBeans.clear();
        sSpCheckBeans.clear();
        adapter.setDataDefualt();
        adapter.notifyDataSetChanged();
        lvAdapter.setDataDefualt();
        changeBottomBar();
    }

    /**
     * Public redraw for code that changes the shared selection data from outside.
     */
    public void refresh() {
        changeBottomBar();
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns a new list in which goods already selected are replaced by their selected instances,
     * so counts survive a refresh or search. Null input gives an empty list, which the page
     * handler then treats as the last page.
     */
    private List<SPGLBean> setTagertCheck(List<SPGLBean> spglBeen) {
        List<SPGLBean> list = new ArrayList<>();
        if (spglBeen == null) return list;
        for (SPGLBean spglBean : spglBeen) {
            // contains and equals rely on SPGLBean.equals, the same matching that initBackData
            // uses.
            if (checkBeans.contains(spglBean)) {
                for (int i = 0; i < checkBeans.size(); i++) {
                    if (checkBeans.get(i).equals(spglBean)) {
                        list.add(checkBeans.get(i));
                        break;
                    }
                }
            } else {
                list.add(spglBean);
            }
        }
        return list;
    }

    /**
     * 复制数据 给 规格跳过来的商品数据
     */
    public SSpGoodsBean copyDataForGG(GuiGeBean bean, GuiGeListBean sizeBean) {
        // pId holds the goods ID and Id holds the spec ID. getGoodsDetails reads them back as
        // GoodsId and SizeId, and changeBottomBar reads the TempPrice and SellerNum copied here.
        SSpGoodsBean ssp1 = new SSpGoodsBean();
        ssp1.setpId(bean.getID());
        ssp1.setId(sizeBean.getID());
        ssp1.setName(bean.getNAME());
        ssp1.setGuige(sizeBean.getSIZENAME());
        ssp1.setPrice(sizeBean.getPRICE());
        ssp1.setTempPrice(sizeBean.getTempPrice());
        ssp1.setSellerNum(sizeBean.getSellerNum());
        ssp1.setLocalZK(sizeBean.getLocalZK());
        ssp1.setRemark(sizeBean.getREMARK());
        return ssp1;
    }


}
