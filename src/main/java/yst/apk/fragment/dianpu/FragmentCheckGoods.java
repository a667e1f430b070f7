/*
 * Shows one pending discounted-goods bill for review and lets the user submit the approval. The
 * bill id comes from the host activity's "BILLID" extra in onCreate. initData posts the load
 * request tagged 100001, and onSuccess routes its reply to postMessage, which parses the "obj"
 * field into dataBean and fills the screen through changeUI. The commit button posts a second
 * request tagged 100002; on success it broadcasts event 65543 and closes the activity. That event
 * makes this fragment reload and FragmentGoods refresh its list.
 */
package yst.apk.fragment.dianpu;

import android.annotation.SuppressLint;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yst.apk.R;
import yst.apk.activity.dianpu.yingxiao.New_YhspEditActivity;
import yst.apk.base.BaseActivity;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.NewFragmentCheckPregoodsBinding;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.dianpu.PreGoodsCheckBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * The fragment is its own click listener and network callback, so both requests pass this as the
 * callback and are told apart only by the integer flag.
 */
public class FragmentCheckGoods extends BaseFragment implements View.OnClickListener, NetCallBack {
    private BaseActivity activity;
    private Button btnCommit;
    private TextView tvPrice;
    private TextView tvDate;
    private ImageView ivGoods;
    /**
     * Read once in onCreate and sent with both the load and the approval request.
     */
    private String billid;
    private View view;
    /**
     * Null until the first load succeeds; onRightOnClick passes it on as it stands.
     */
    private PreGoodsCheckBean dataBean;

    @SuppressLint("ValidFragment")
    public FragmentCheckGoods() {
    }

    private NewFragmentCheckPregoodsBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes the host is a BaseActivity; any other host makes this cast throw
        // ClassCastException.
        activity = (BaseActivity) getActivity();
        billid = activity.getIntent().getStringExtra("BILLID");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_check_pregoods, container, false);
        view = mBinding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // changeUI reads tvPrice, tvDate and ivGoods, so the lookups in initView must be done
        // before any load response is handled.
        initData();
        initView();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so registration happens once per view
        // lifetime; EventBus refuses a second registration of the same subscriber.
        EventBus.getDefault().register(this);
    }

    // 自定义发布消息的消息动作
    @Subscribe
    public void onEvent(EventBusMessage<Object> messageEvent) {
        // 65543 is the type postMessage2 posts after an approval; it triggers a fresh load, and
        // every other type is ignored.
        switch (messageEvent.getType()) {
            case 65543:
                initData();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    public void initData() {
        requestData1();
    }

    public void initView() {
        btnCommit = view.findViewById(R.id.btnCommit);
        btnCommit.setOnClickListener(this);
        tvPrice = (TextView) view.findViewById(R.id.tvPrice);
        tvDate = view.findViewById(R.id.tvDate);
        ivGoods = view.findViewById(R.id.ivGoods);
        // setFlags replaces all paint flags, so ANTI_ALIAS_FLAG is passed again alongside the
        // strike-through to keep the price text smooth.
        tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnCommit:// 审核
                requestData2();
                break;
        }
    }

    // 预优商品编辑-修改
    public void onRightOnClick() {
        Intent intent = new Intent(activity, New_YhspEditActivity.class);
        // Tapping before a load has succeeded sends a null extra.
        intent.putExtra("bean", dataBean);
        startActivity(intent);
    }

    private void requestData1() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("InterfaceCode", "501020813");
        params.put("BillId", billid);
        params.put("obj", "");
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    private void postMessage(HttpBean httpbean) {
        String content;
        // On failure dataBean keeps its previous value and the screen is left as it is.
        if (httpbean.success) {
            content = JSONObject.parseObject(httpbean.content).getString("obj");
            dataBean = JSON.parseObject(content, PreGoodsCheckBean.class);
            changeUI();
        }
    }

    /**
     * Returns string with the first occurrence of key cut out, e.g. "活动时间:X to Y" with key "活动时间:"
     * gives "X to Y". The key must be present: if it is absent, indexOf returns -1 and
     * substring(0, -1) throws StringIndexOutOfBoundsException.
     */
    public String getString(String string, String key) {
        int startIndex = string.indexOf(key);
        int keyCount = key.length();
        int length = string.length();
        String string2 = string.substring(0, startIndex) + string.substring(startIndex + keyCount, length);
        return string2;
    }

    private void changeUI() {
        // The layout's bound fields come from the bean; the price, date and image below are set by
        // hand.
        mBinding.setBean(dataBean);
        tvPrice.setText("原价:" + dataBean.getPRICE());
        String string = getString(dataBean.getDATENAME(), "活动时间:");
        tvDate.setText(string);
        // The image URL is built from the goods id as <GOODSID>.png under the goodsimage folder,
        // and R.drawable.yhzq is passed to the loader with it.
        String url = "http://" + "203.0.113.10:8080" + "/resources/goodsimage/" + dataBean.getGOODSID() + ".png";
        url = Utils.getContent(url);
        Utils.ImageLoader(activity, ivGoods, url, R.drawable.yhzq);
    }

    private void requestData2() {
        // The progress shown here is hidden either in postMessage2 when a reply arrives or in
        // onFail for tag 100002.
        showProgress();
        LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
        params.put("InterfaceCode", "501020814");
        params.put("BillId", billid);
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(params, this, this, 100002);
    }

    private void postMessage2(HttpBean httpbean) {
        hideProgress();
        Utils.toast(httpbean.message);
        if (httpbean.success) {
            // Posting 65543 makes this fragment reload through onEvent and FragmentGoods refresh
            // before the activity closes.
            EventBus.getDefault().post(new EventBusMessage<Object>(65543));
            activity.finish();
        }
    }

    @Override
    public void onSuccess(String result, int flag) {
        // Every reply is wrapped as FLAGSUCCESS; whether the server accepted the call is read from
        // httpbean.success in the handlers.
        HttpBean httpbean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (flag) {
            case 100001:// 获取数据
                postMessage(httpbean);
                break;
            case 100002:
                postMessage2(httpbean);
                break;
        }
    }

    @Override
    public void onFail(Object result, int flag) {
        // Only the approval request clears the progress and shows an error; a failed load (100001)
        // is ignored and the screen stays as it was.
        if (flag == 100002) {
            hideProgress();
            Utils.toast(String.valueOf(result));
        }
    }

}
