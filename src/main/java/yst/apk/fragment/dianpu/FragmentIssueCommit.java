/*
 * Shows a prepared issue entry (image, amount, quantity, dates, phone, remark) for confirmation
 * and submits it to the server. The PreCardIssueBean from the host activity is bound to the layout
 * together with this fragment. Tapping btnCommit through click sends the bean's fields in one
 * request. On a successful reply it posts event 65541 and passes the New_PreferentialActivity
 * class name to the activity manager.
 */
package yst.apk.fragment.dianpu;

import android.annotation.SuppressLint;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import yst.apk.R;
import yst.apk.base.BaseFragment;
import yst.apk.databinding.NewFragmentCheckPrecardBinding;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.dianpu.PreCardIssueBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.manager.MyActivityManager;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

public class FragmentIssueCommit extends BaseFragment implements View.OnClickListener {
    private NewFragmentCheckPrecardBinding mBinding;
    private PreCardIssueBean bean;
    private View view;

    @SuppressLint("ValidFragment")
    public FragmentIssueCommit() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            bean = (PreCardIssueBean) getArguments().getSerializable("bean");
        }
        // This read comes after the arguments check, so the activity intent's "bean" extra is the
        // value kept.
        bean = (PreCardIssueBean) getActivity().getIntent().getSerializableExtra("bean");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_check_precard, container, false);
        view = mBinding.getRoot();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding happens here, after onCreate has set bean.
        initView();
    }

    public void initView() {
        mBinding.setBean(bean);
        mBinding.setFragment(this);
    }

    /**
     * Handler handed to the binding through setFragment; only btnCommit sends the request, and
     * other views are ignored.
     */
    public void click(View view) {
        switch (view.getId()) {
            case R.id.btnCommit:
                requestData1();
                break;
        }
    }

    private void requestData1() {
        HashMap params = new HashMap<>();
        params.put("InterfaceCode", "501020821");
        params.put("ImgName", "" + bean.getIMAGENAME());
        params.put("ShopList", "");
        params.put("Money", bean.getMoney());
        params.put("Qty", bean.getQty());
        params.put("Remark", Utils.getContent(bean.getRemark()));
        // Each date goes out as the long Utils.getLongFromString returns for the bean's date
        // string, turned into text.
        params.put("BeginDate", "" + Utils.getLongFromString(bean.getBeginDate()));
        params.put("EndDate", "" + Utils.getLongFromString(bean.getEndDate()));
        // A null phone is sent as an empty string and a null limit price as "0", so neither
        // parameter ever goes out as the text "null".
        params.put("Tel", bean.getTel() != null ? bean.getTel() : "");
        params.put("LimitMoney", bean.getLimitPrice() != null ? bean.getLimitPrice() : "0");
        params.put("Address", "");
        params.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(params, new NetCallBack() {
            @Override
            public void onSuccess(String result, int flag) {
                postMessage(new HttpBean(HttpBean.FLAGSUCCESS, result));
            }

            @Override
            public void onFail(Object result, int flag) {

            }
        }, this, 0);
    }

    private void postMessage(HttpBean httpbean) {
        // The server message is shown for both outcomes.
        Utils.toast(httpbean.message);
        if (httpbean.success) {
            JSONObject.parseObject(httpbean.content);
            EventBus.getDefault().post(new EventBusMessage<>(65541));
            // The activity is named by a string literal, so renaming that class means updating
            // this text too.
            MyActivityManager.getInstance().goActicityByName("yst.apk.activity.dianpu.yingxiao.New_PreferentialActivity");
        }
    }

    @Override
    public void onClick(View v) {

    }
}
