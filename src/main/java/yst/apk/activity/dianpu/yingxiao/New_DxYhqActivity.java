/*
 * Lets the user send a coupon to a chosen set of members by picking members, entering an amount,
 * an optional minimum spend and a remark, choosing a date range and optionally SMS. The member
 * list arrives through onActivityResult or an EventBus event and is held in hyBeans, which
 * checkData, requestData1 and getSendHyList all read. Submitting runs checkData, which validates
 * and then calls requestData1. That method builds a form map, including the members serialized as
 * JSON by getSendHyList, and posts it with biz code 100001. onSuccess shows the server message and
 * closes the screen on success, while onFail only shows an error toast.
 */
package yst.apk.activity.dianpu.yingxiao;

import android.app.Activity;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PascalNameFilter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import yst.apk.R;
import yst.apk.activity.dianpu.huiyuan.HyActivity;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.NewActivityDxYhqBinding;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.baobiao.HYListbean;
import yst.apk.javabean.dianpu.SendYHQBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

public class New_DxYhqActivity extends BaseActivity implements NetCallBack {

    private NewActivityDxYhqBinding mBinding;
    /**
     * Members chosen for the coupon. It is null until a selection arrives and is replaced as a
     * whole by each new selection. Its size is sent as Qty and shown as the member count.
     */
    List<HYListbean> hyBeans;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.new_activity_dx_yhq);
        initView();
        setTitle("定向优惠券");

        // Registered here and unregistered in onDestroy, so OnReceivedEvent can deliver member
        // selections only while the screen exists.
        EventBus.getDefault().register(this);
    }

    private void initView() {
        mBinding.llHyChoose.setOnClickListener(this);
        mBinding.llBegin.setOnClickListener(this);
        mBinding.llEndStartDate.setOnClickListener(this);
        mBinding.tvPhone.setOnClickListener(this);
        mBinding.btnCommit.setOnClickListener(this);
        // Accounts for which loginInfo.isTy() holds cannot send SMS. The checkbox is unchecked and
        // locked, and a tap on its surrounding layout shows a toast instead. requestData1 also
        // forces IsSMS to false for these accounts.
        if (SYSBeanStore.loginInfo.isTy()) {
            mBinding.cbZfb.setChecked(false);
            mBinding.cbZfb.setClickable(false);
            mBinding.cbLayout.setOnClickListener(this);
        } else {
            mBinding.cbZfb.setChecked(true);
            mBinding.cbZfb.setClickable(true);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_hy_choose:
                Intent intent = new Intent(this, HyActivity.class);
                // Hands the current selection to HyActivity under "value", with "which" set to 1.
                startActivity(intent.putParcelableArrayListExtra("value", (ArrayList<? extends Parcelable>)
                        hyBeans).putExtra("which", 1));
                break;
            case R.id.ll_begin:
                Utils.showDateDialog(this, mBinding.tvStartDate);
                break;
            case R.id.ll_EndStartDate:
                Utils.showDateDialog(this, mBinding.tvEndStartDate);
                break;
            case R.id.btnCommit:
                checkData();
                break;
            case R.id.tvPhone:
                // Tapping the phone label toggles the SMS checkbox through performClick, so it
                // behaves as if the checkbox itself were tapped.
                mBinding.cbZfb.performClick();
                break;
            case R.id.cb_layout:
                Utils.toast("体验账号不可发送短信，请注册登陆之后体验");
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(String uri, int biz) {
        hideProgress();
        // HttpBean parses the raw response text. Its message is shown whether or not the call
        // succeeded, and the screen closes only when success is set.
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, uri);
        Utils.toast(bean.message);
        if (bean.success) {
            finish();
        }
    }

    @Override
    public void onFail(Object uri, int biz) {
        hideProgress();
        Utils.toast("请求失败，请稍后重试");
    }

    @Override
    public void handlerMessage(Message msg) {

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 25123 and RESULT_OK replaces the selection. The label
        // then shows the new size, so three members display as "3人".
        if (requestCode == 25123 && resultCode == Activity.RESULT_OK) {
            hyBeans = (List<HYListbean>) data.getSerializableExtra("returnBeans");
            mBinding.tvMemberNum.setText(hyBeans.size() + "人");
        }
    }

    @Subscribe
    public void OnReceivedEvent(EventBusMessage<List<HYListbean>> message) {
        // Only events of type 65536 replace the member list here; other types are ignored.
        if (message.getType() == 65536){
            hyBeans = message.getMessage();
            mBinding.tvMemberNum.setText(hyBeans.size() + "人");

        }
    }



    /**
     * Checks run in order and stop at the first failure with a toast: members chosen, amount
     * entered, then end date not before start date. Dates are compared as the longs from
     * Utils.getLongFromString, and the minimum-spend field is not checked.
     */
    private void checkData() {
        String s1 = Utils.getContent(mBinding.tvEndStartDate);
        String s2 = Utils.getContent(mBinding.tvStartDate);
        if (hyBeans == null || hyBeans.size() == 0) {
            Utils.toast("请选择会员");
            return;
        }
        if (TextUtils.isEmpty(Utils.getContent(mBinding.edPrice))) {
            Utils.toast("请输入优惠金额");
            return;
        }
        if (Utils.getLongFromString(s1) < Utils.getLongFromString(s2)) {
            Utils.toast("结束日期不能小于开始日期");
            return;
        }
        requestData1();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds the coupon form. Dates go out as the longs from Utils.getLongFromString, Qty is the
     * member count, and LitmitVipList holds the JSON from getSendHyList. The reply arrives in
     * onSuccess or onFail with biz 100001.
     */
    @Override
    public void requestData1() {
        showProgress();
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "501020821_01");
        map.put("ImgName", "3");
        map.put("ShopList", "");
        map.put("Money", Utils.getContent(mBinding.edPrice));
        map.put("Qty", hyBeans.size() + "");
        map.put("Remark", Utils.getContent(mBinding.etRemark));
        map.put("BeginDate", Utils.getLongFromString(Utils.getContent(mBinding.tvStartDate)) + "");
        map.put("EndDate", Utils.getLongFromString(Utils.getContent(mBinding.tvEndStartDate)) + "");
        map.put("Tel", "");
        map.put("LimitMoney", Utils.getContent(mBinding.edLimit));
        map.put("Address", "");
        map.put("BillId", "");
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        map.put("IsLitmitVip", "true");
        map.put("LitmitVipList", getSendHyList());
        if (SYSBeanStore.loginInfo.isTy()) {
            map.put("IsSMS", "false");
        }else {
            map.put("IsSMS", mBinding.cbZfb.isChecked() ? "true" : "false");
        }
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    /**
     * Copies each selected member's ID, mobile number, name and OpenID into a SendYHQBean in list
     * order and returns them as one JSON array string. hyBeans must be non-null here.
     */
    public String getSendHyList() {
        List<SendYHQBean> list = new ArrayList<>();
        for (int i = 0; i < hyBeans.size(); i++) {
            SendYHQBean bean = new SendYHQBean();
            bean.setVipID(hyBeans.get(i).getID());
            bean.setMobileNo(hyBeans.get(i).getMOBILENO());
            bean.setMobileName(hyBeans.get(i).getNAME());
            bean.setOpenID(hyBeans.get(i).getOPENID());
            list.add(bean);
        }
        // PascalNameFilter capitalizes the first letter of each property name, so a vipID property
        // is written as VipID. The empty SerializerFeature array adds no extra features.
        return JSON.toJSONString(list, new PascalNameFilter(), new SerializerFeature[0]);
    }

    @Override
    public void responseData1(HttpBean bean) {

    }
}
