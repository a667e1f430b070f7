/*
 * Shows a paged, searchable and filterable member list inside HyActivity, where members can be
 * opened, multi-selected for a message, or picked and returned. initData builds the request from
 * the search text, the page number PN, sendParamBean and OweMoney. onSuccess appends each page,
 * re-checks preselected members, and updates the select-all box and the count header through
 * checkAllBtn and changeTop. Search edits only raise isEdit; a background loop started in onResume
 * checks that flag every 1.5 s and reloads from page one. onCreate must run before the view is
 * built, because titleBinding and the intent extras come from the host activity.
 */
package yst.apk.fragment.dianpu;

import android.annotation.SuppressLint;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.Callback;
import org.xutils.x;

import qrcodescan.QRScanActivity;

import yst.apk.R;
import yst.apk.activity.dianpu.New_HYdetailActivity;
import yst.apk.activity.dianpu.huiyuan.HyActivity;
import yst.apk.activity.dianpu.yingxiao.MessageSendActivity;
import yst.apk.adapter.dianpu.HyListAdapter;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.HyFragmentBinding;
import yst.apk.databinding.SearchTitleBinding;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.baobiao.HYListbean;
import yst.apk.javabean.common.PageInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;
import yst.apk.wight.DashlineItemDivider;

/**
 * 会员
 */

@SuppressLint("ValidFragment")
public class HyFragment extends BaseFragment implements NetCallBack, OnRefreshListener, OnLoadMoreListener, View.OnClickListener {

    /**
     * Bound in onViewCreated to the cached layout, so every view access needs onViewCreated to
     * have run.
     */
    private HyFragmentBinding mBinding;
    /**
     * Inflated once and reused when the view is rebuilt; see onCreateView.
     */
    private View layout;
    /**
     * The host is cast to HyActivity, so this fragment only works inside that activity.
     */
    private HyActivity mContext;
    private int selectNumber = 0;
    private HyListAdapter adapter;
    /**
     * The in-flight list request, cancelled at the start of initData so only the newest request
     * stays active.
     */
    private Callback.Cancelable post;
    private List<HYListbean> beans;
    private String vipCount;
    /**
     * Page number sent as "PN": reset to 1 on refresh and search, raised by load-more, and lowered
     * again when a request fails.
     */
    private int PN = 1;
    /**
     * Parsed from "PageData" and used for the page-size check and the filtered total in the
     * header.
     */
    private PageInfo pageInfo;
    private SearchTitleBinding titleBinding;
    /**
     * Raised by both search text watchers and read by the TimeTask loop, which reloads the list
     * and clears it.
     */
    private boolean isEdit;
    /**
     * Rebuilt by changeTop from the checked rows; it is both posted on the bus and passed to
     * MessageSendActivity.
     */
    private List<HYListbean> selectedBeans;
    private int which = 0;// 标记跳转类型，为 1 时确定后直接关闭页面

    /**
     * Members to show as checked, taken from the "value" extra or from event 65537; applied to
     * each page as it loads.
     */
    private List<HYListbean> tempSelectedBeans;
    private int pn;
    private String searchStr;
    /**
     * Current quick-filter values; initData swaps empty fields for the server defaults.
     */
    public SendParamBean sendParamBean;
    /**
     * Sent as "OweMoney": "1" while the fifth filter box is checked, otherwise "0".
     */
    private String OweMoney="0";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the caller's preselection and mode; which == 1 makes the confirm button close the
        // page.
        mContext = (HyActivity) getActivity();
        tempSelectedBeans = mContext.getIntent().getParcelableArrayListExtra("value");
        which = mContext.getIntent().getIntExtra("which", 0);
//        页面固定头部
        titleBinding = mContext.titleBinding;
        // Starts with null fields, which initData turns into its default values.
        sendParamBean = new SendParamBean();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the view is rebuilt, the cached layout is detached from its old parent first,
        // because a View can have only one parent.
        if (layout == null) {
            layout = inflater.inflate(R.layout.hy_fragment, null);
        } else {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
        }
        // Paired with the unregister in onDestroyView, so each view lifetime registers once.
        EventBus.getDefault().register(this);
        return layout;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs right after this line because it needs mBinding.
        mBinding = DataBindingUtil.bind(view);
        initView();

        // The scan button opens QRScanActivity with request code 25123, and onActivityResult reads
        // the result back.
        titleBinding.btnNfc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.btn_nfc:
                        Intent intent = new Intent();
                        intent.setClass(mContext, QRScanActivity.class);
                        startActivityForResult(intent, 25123);
                        break;
                }
            }
        });

        // This watcher and the one added in initSearchTitle both react to the same field; together
        // they set isEdit and reset PN.
        titleBinding.edtSearch.addTextChangedListener(textWatcher);

        /**
         * 传值为5时为选择会员，不显示消息，只返回所选会员
         */
        if (getActivity().getIntent().getIntExtra("New_JZActivity", 0) == 5){
            // Forces Status "0" into the request; note that changeParams calls setDefault, which
            // clears this back to empty.
            sendParamBean.status = "0";
            mBinding.tvSendMsg.setVisibility(View.GONE);
            mBinding.llAllChoose.setVisibility(View.GONE);
            // Enter mode 1 makes a row click return that member instead of opening its details.
            adapter.setEnterMode(1);
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 25123:
                if (resultCode == mContext.RESULT_OK) {
                    // The scanned text goes into the search field, and the text watchers then
                    // trigger the reload.
                    String scanResult = data.getExtras().getString("result");
                    titleBinding.edtSearch.setText(scanResult);
                }
        }
    }


    /**
     * Holds one set of filter values; initData sends "-1" or "0" for any field left empty.
     */
    class SendParamBean {
        public String vipFlag;
        public String discountTypeName;
        public String payCount;
        public String birthday;
        public String lossVip;
        public String status;
        public String showMoney;


        /**
         * Clears every filter, including the outer OweMoney, so that changeParams can apply one
         * quick filter at a time.
         */
        public void setDefault() {
            vipFlag = "";
            discountTypeName = "";
            payCount = "";
            birthday = "";
            lossVip = "";
            status = "";
            showMoney = "";
            OweMoney = "0";
        }
    }

    //筛选后返回的会员
    @Subscribe
    public void onMessageVipReturnEvent(EventBusMessage<List<HYListbean>> event) {
        // 65537 replaces the preselection, which affects only pages loaded later; 65538 calls
        // onRefresh; 65539 repeats onRefresh's steps inline.
        switch (event.getType()) {
            case 65537:
                tempSelectedBeans = event.getMessage();
                break;
            case 65538:
                this.onRefresh(null);
                break;
            case 65539:
                mBinding.layoutSmart.setEnableLoadMore(true);
                adapter.setNewData(null);
                adapter.notifyDataSetChanged();
                PN = 1;
                initData();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

    }

    /**
     * Request code 100001 is passed, but onSuccess does not check it.
     */
    public void initData() {
        if (post != null)
            post.cancel();
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("InterfaceCode", "501020203");
        // With no search text the query is limited to the login shop; while searching, ShopId is
        // sent empty.
        if (TextUtils.isEmpty(Utils.getContent(titleBinding.edtSearch))) {
            paramsMap.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        } else {
            paramsMap.put("ShopId", "");
        }
        paramsMap.put("Filter", Utils.getContent(titleBinding.edtSearch));
        paramsMap.put("PN", PN + "");
        paramsMap.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        /**
         * 筛选条件
         */
        paramsMap.put("VipFlag", TextUtils.isEmpty(sendParamBean.vipFlag) ? "" : sendParamBean.vipFlag);
        paramsMap.put("DiscountTypeName", TextUtils.isEmpty(sendParamBean.discountTypeName) ? "" : sendParamBean.discountTypeName);
        // Empty birthday, PayCount and LossVip are sent as "-1", and an empty ShowMoney is sent as
        // "0".
        paramsMap.put("birthday", TextUtils.isEmpty(sendParamBean.birthday) ? "-1" : sendParamBean.birthday);
        paramsMap.put("PayCount", TextUtils.isEmpty(sendParamBean.payCount) ? "-1" : sendParamBean.payCount);
        paramsMap.put("LossVip", TextUtils.isEmpty(sendParamBean.lossVip) ? "-1" : sendParamBean.lossVip);
        paramsMap.put("OweMoney",OweMoney);

        // In close-on-confirm mode, Status is always "0", whatever sendParamBean holds.
        if (which != 1) {
            paramsMap.put("Status", TextUtils.isEmpty(sendParamBean.status) ? "-1" : sendParamBean.status);
        } else {
            paramsMap.put("Status", "0");
        }
        paramsMap.put("ShowMoney", TextUtils.isEmpty(sendParamBean.showMoney) ? "0" : sendParamBean.showMoney);
        paramsMap.put("VipCount", "");
        paramsMap.put("PageData", "");
        post = XUitlsHttp.http().post(paramsMap, this, this, 100001);
    }

    @Override
    public void initView() {
        // In close-on-confirm mode the send button reads 确定 (confirm), and onClick finishes the
        // page instead of opening the message screen.
        if (which == 1){
            mBinding.tvSendMsg.setText("确定");
        }
        mBinding.setListener(this);

        adapter = new HyListAdapter();
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recycler.setAdapter(adapter);
        mBinding.recycler.addItemDecoration(new DashlineItemDivider());
        mBinding.layoutSmart.setOnRefreshListener(this);
        mBinding.layoutSmart.setOnLoadMoreListener(this);
        // autoRefresh fires onRefresh, which loads page one.
        mBinding.layoutSmart.autoRefresh();

        // The adapter's type starts from the caller's "New_JZActivity" extra; changeParams later
        // replaces it with 1 to 5, or -1.
        adapter.setType(getActivity().getIntent().getIntExtra("New_JZActivity", 0));
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click toggles that row's check; checkAllBtn then syncs the select-all
                // box, and changeTop recounts the selection.
                HYListbean bean = (HYListbean) adapter.getData().get(position);
                bean.setChecked(!bean.isChecked());
                adapter.notifyDataSetChanged();
                checkAllBtn();
                changeTop();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the outer adapter field, not from the callback parameter of the same
                // name.
                HYListbean bean = (HYListbean) HyFragment.this.adapter.getData().get(position);
                if (HyFragment.this.adapter.getEnterMode() == 1) {
                    getActivity().setResult(mContext.RESULT_OK, new Intent().putExtra("HYListbean", bean));
                    getActivity().finish();
                } else {
                    startActivity(new Intent(mContext, New_HYdetailActivity.class).putExtra("beans", bean));
                }
            }
        });
        initSearchTitle();
        initCheckBoxAllSelect();
        // Wires the activity's filter row of check boxes to behave like one-of-many buttons.
        initViewGroup(mContext.mBinding.llFiter);
    }

    /**
     * 改变选中的头部显示
     */
    private void changeTop() {
        // Counts only rows loaded so far, so members on unloaded pages are never in selectedBeans.
        selectNumber = 0;
        List<HYListbean> data = adapter.getData();
        selectedBeans = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isChecked()) {
                selectNumber++;
                selectedBeans.add(data.get(i));
            }
        }
        changeSelectNumber();
    }


    /**
     * 全选/取消全选
     */
    private void initCheckBoxAllSelect() {
        mBinding.selectAllCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the select-all box's new state onto every loaded row.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    adapter.getData().get(i).setChecked(mBinding.selectAllCb.isChecked());
                }
                adapter.notifyDataSetChanged();
                changeTop();
            }
        });
    }

    private void initSearchTitle() {
        titleBinding.edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Resetting PN here means the TimeTask reload fetches page one again.
                PN = 1;
                isEdit = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (titleBinding.edtSearch.getText().toString().length() > 0) {
                    titleBinding.btnDelete.setVisibility(View.VISIBLE);
                    // The delete button clears the field, which fires the watchers again and hides
                    // the button.
                    titleBinding.btnDelete.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            titleBinding.edtSearch.setText("");
                        }
                    });
                } else {
                    titleBinding.btnDelete.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        // Nothing below runs unless the response is flagged as a success.
        if (bean.success) {
            mBinding.layoutSmart.finishRefresh();
            mBinding.layoutSmart.finishLoadMore();
            JSONObject jsonObject = JSONObject.parseObject(bean.content);
            vipCount = jsonObject.getString("VipCount");
            JSONObject obj = jsonObject.getJSONObject("PageData");
            pageInfo = JSON.parseObject(obj.toString(), PageInfo.class);
            beans = JSON.parseArray(obj.getString("DataArr"), HYListbean.class);
            // Rows are appended, so refresh paths must clear the adapter before they call
            // initData.
            adapter.addData(beans);
            initBeansSelectState();
            adapter.notifyDataSetChanged();
            // A short page marks the end of the data; for example, a page size of 20 with 13 rows
            // returned turns load-more off.
            if (pageInfo.getPageSize() > beans.size()) {
                mBinding.layoutSmart.setEnableLoadMore(false);
            }
            checkAllBtn();
            changeTop();
        }
    }


    /**
     * 初始化会员选中状态
     */
    private void initBeansSelectState() {
        // Matching uses contains, so it depends on how HYListbean defines equality.
        if (tempSelectedBeans != null && tempSelectedBeans.size() > 0) {
            for (int i = 0; i < beans.size(); i++) {
                if (tempSelectedBeans.contains(beans.get(i))) {
                    beans.get(i).setChecked(true);
                }
            }
        }
    }

    @Override
    public void onFail(Object http, int requestCode) {
        mBinding.layoutSmart.finishRefresh();
        mBinding.layoutSmart.finishLoadMore();
        // Undoes the load-more increment, so the next attempt asks for the same page again; for
        // example, PN 3 fails, PN goes back to 2, and the next load-more asks for 3 again.
        if (PN > 1) {
            PN--;
        }
    }

    /**
     * 改变选中会员数
     */
    private void changeSelectNumber() {
        if (pageInfo != null) {
            // Shows the server's total member count, the filtered total and the number of loaded
            // rows that are checked.
            String totalNUmber = Utils.getContent(pageInfo.getTotalNumber());
            mBinding.selectVipTotalNumberTv.setText("会员总数"+vipCount + "，共筛选" + totalNUmber+ "，已选" + selectNumber);
        }
    }

    /**
     * With an empty list the loop never clears selectAll, so the box ends up checked.
     */
    private void checkAllBtn() {
        boolean selectAll = true;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (!adapter.getData().get(i).isChecked()) {
                selectAll = false;
                break;
            }
        }
        mBinding.selectAllCb.setChecked(selectAll);
    }

    /**
     * Keeps the TimeTask loop running; onPause clears it and onResume sets it again.
     */
    private boolean isTime = true;

    /**
     * Runs on an xUtils background thread and checks isEdit every 1.5 s, so a burst of keystrokes
     * within one interval causes a single reload. View work is posted to the UI thread. After
     * isTime turns false, the loop ends after at most one more sleep.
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
                        if (mContext != null) {
                            mContext.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Same steps as onRefresh, but PN is not reset here; the
                                    // search watcher has already set it to 1.
                                    mBinding.layoutSmart.setEnableLoadMore(true);
                                    adapter.setNewData(null);
                                    adapter.notifyDataSetChanged();
                                    initData();
                                    isEdit = false;
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * 监听删除
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Flags that the search changed, so the TimeTask loop will reload.
            searchStr = s.toString();
            pn = 1;
            isEdit = true;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (titleBinding.edtSearch.getText().toString().length() > 0) {
                titleBinding.btnDelete.setVisibility(View.VISIBLE);
                titleBinding.btnDelete.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        titleBinding.edtSearch.setText("");
                    }
                });
            } else {
                titleBinding.btnDelete.setVisibility(View.GONE);
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        isTime = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isTime = true;
        // Starts a new polling loop each time the fragment resumes.
        TimeTask();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the next page, which onSuccess appends; onFail steps PN back.
        PN++;
        initData();
    }

    /**
     * Also called with null from events and from changeParams; the parameter is not used.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mBinding.layoutSmart.setEnableLoadMore(true);
        adapter.setNewData(null);
        adapter.notifyDataSetChanged();
        PN = 1;
        initData();
    }

    private void initViewGroup(ViewGroup vg) {
        for (int i = 0; i < vg.getChildCount(); i++) {
            // Every child of vg must be a CheckBox, or this cast throws.
            CheckBox cb = (CheckBox) vg.getChildAt(i);
            cb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The group's tag holds the last clicked box, so clicking a different one
                    // unchecks it. Clicking the same box again just toggles it, and the tag stays.
                    CheckBox lastRadioButton = vg.getTag() == null ? null : (CheckBox)vg.getTag();
                    if (view != lastRadioButton) {
                        if (lastRadioButton != null) {
                            lastRadioButton.setChecked(false);
                        }
                        //保存当前点击按钮
                        vg.setTag(view);
                    }
                    // Runs after every click, whether the box was just checked or unchecked.
                    changeParams();
                }
            });
        }
    }




    /**
     * 改变参数重新获取数据
     */
    private void changeParams() {
        // Reads the box remembered by initViewGroup; after setDefault, only the filter for that
        // box is applied.
        CheckBox checkBox = (CheckBox) mContext.mBinding.llFiter.getTag();
        sendParamBean.setDefault();
        // A checked box sets one request value and sets the adapter type to the box number, 1 to
        // 5; an unchecked box leaves every filter at its default and sets type -1.
        switch (checkBox.getId()) {
            case R.id.cb1:
                if (checkBox.isChecked()) {
                    sendParamBean.birthday = "30";
                    adapter.setType(1);
                } else {
                    adapter.setType(-1);
                }
                break;
            case R.id.cb2:
                if (checkBox.isChecked()) {
                    sendParamBean.payCount = "100";
                    adapter.setType(2);
                } else {
                    adapter.setType(-1);
                }
                break;
            case R.id.cb3:
                if (checkBox.isChecked()) {
                    sendParamBean.lossVip = "30";
                    adapter.setType(3);
                } else {
                    adapter.setType(-1);
                }
                break;
            case R.id.cb4:
                if (checkBox.isChecked()) {
                    sendParamBean.showMoney = "1";
                    adapter.setType(4);
                } else {
                    adapter.setType(-1);
                }
                break;
            case R.id.cb5:
                if (checkBox.isChecked()) {
                    OweMoney = "1";
                    adapter.setType(5);
                } else {
                    OweMoney = "0";
                    adapter.setType(-1);
                }
                break;
        }
        // Reloads from page one with the new parameters.
        onRefresh(null);
    }

    /**
     * 清除筛选条件数据
     */
    public void cleanFilterData() {
        // Does nothing until a filter box has been clicked once; otherwise it unchecks that box so
        // changeParams clears all filters and reloads.
        CheckBox checkBox = (CheckBox) mContext.mBinding.llFiter.getTag();
        if (checkBox != null){
            checkBox.setChecked(false);
            changeParams();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send_msg:
                /**
                 * 把选中的发送出去
                 */
                EventBusMessage<List<HYListbean>> eventBusmsg = new EventBusMessage<>(65536);
                // Code 65536 carries the current selection to subscribers before this page opens
                // the message screen or closes.
                eventBusmsg.setMessage(selectedBeans);
                EventBus.getDefault().post(eventBusmsg);
                if (which != 1) {
                    MessageSendActivity.start(mContext, selectedBeans);
                } else {
                    getActivity().finish();
                }
                break;
        }
    }

    /**
     * 收到刷新消息时重新加载列表
     * @param eventBusMessage
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage eventBusMessage) {
        if (eventBusMessage.getType() == 65556) {
            this.onRefresh(null);
        }
    }
}
