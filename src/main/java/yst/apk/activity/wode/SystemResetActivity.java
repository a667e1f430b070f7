/*
 * Lets a user wipe chosen categories of store data after an SMS check. Tick icons flip boolean
 * flags that initView mirrors into the screen, and the ensure tick opens a dialog that must be
 * confirmed before the code box and send-code button unlock. The send button starts a 60-second
 * countdown and asks the server for its time, and that reply triggers the SMS request. Typing four
 * or more characters sends a code check whose success enables submit. Submit posts all flags with
 * the code, and every reply is routed by request code through onSuccess.
 */
package yst.apk.activity.wode;

import android.annotation.SuppressLint;
import android.app.Dialog;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;

import java.util.LinkedHashMap;
import java.util.Map;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivitySystemResetBinding;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.FacsimileFilter;
import yst.apk.utils.Utils;

/**
 * 功能：系统重置界面
 */
public class SystemResetActivity extends BaseActivity implements NetCallBack {

    /**
     * Read from the login info's company code and used both as the SMS target and in the masked
     * hint.
     */
    private String phone;//注册人手机号
    private boolean IsVip = false;//清除会员信息
    private boolean IsPay = false;//清除支出数据
    private boolean IsOther = false;//清除其他数据
    private boolean IsGoods = false;//清除商品数据
    /**
     * Starts true and no handler in this class clears it, so business data is always part of the
     * reset request.
     */
    private boolean IsBusi = true;//清除业务数据
    private String VerifyCode;//验证码
    private ActivitySystemResetBinding dataBinding;
    private PopupWindow tipsPop;
    private EditText edt;
    private Dialog dialog;
    /**
     * Gates the code box, send button and submit; set true only through the confirm dialog, and
     * set false again by tapping the tick.
     */
    private boolean ensureClearData = false;//是否确定清除数据

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_system_reset);
        initToolBar();
        setTitle("系统重置");
        dataBinding.setListener(this);
        phone = SYSBeanStore.loginInfo.getCompanyCode();
        SYSBeanStore.loginInfo.getCompanyID();
        // Values shorter than six characters show no digits; otherwise the first three and last
        // four are kept, so an 11-character number appears as three characters, four stars, then
        // four characters.
        if (phone.length()<6)
            dataBinding.tipTv.setText("短信验证将发送至注册人手机");
        else
            dataBinding.tipTv.setText("短信验证将发送至注册人手机" + phone.substring(0,3) + "****" + phone.substring(phone.length() - 4));
        dataBinding.edCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every change that leaves four or more trimmed characters sends a fresh server
                // check, so each extra keystroke repeats the request; fewer than four disables
                // submit until a check succeeds.
                if (dataBinding.edCheck.getText().toString().trim().length()>=4){
                    requestVerifyCodeResult();
                }else {
                    dataBinding.ensureClearTv.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // initView needs the binding set above, and initDialog builds the dialog that the ensure
        // tick later shows.
        initView();
        initDialog();
    }

    private void initDialog() {
        dialog = new Dialog(this, R.style.dialog_custom);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        // The cancel and confirm views in this layout route to onClick as tv_cancel and tv_ensure.
        View view = layoutInflater.inflate(R.layout.dialog_clear_data_declare, null);
        edt = (EditText) view.findViewById(R.id.edt);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        TextView tv_ensure = (TextView) view.findViewById(R.id.tv_ensure);
        tv_cancel.setOnClickListener(this);
        tv_ensure.setOnClickListener(this);
        // The filter is given a four-character phrase, and tv_ensure accepts only input of exactly
        // four characters.
        edt.setFilters(new InputFilter[]{
                new FacsimileFilter("确认清除")
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        Display display = window.getWindowManager().getDefaultDisplay();
        window.setGravity(Gravity.CENTER);
        // The dialog spans the display width minus 80 pixels and wraps its height.
        lp.width = display.getWidth() - 80;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.addContentView(view, lp);
    }

    /**
     * 初始化View
     */
    private void initView() {
        // Re-reads every flag into the icons, so each flag change in onClick must be followed by
        // this call to show up.
        dataBinding.ivClearData.setSelected(IsBusi);
        dataBinding.ivClearVip.setSelected(IsVip);
        dataBinding.ivClearProduct.setSelected(IsGoods);
        dataBinding.ivClearExpend.setSelected(IsPay);
        dataBinding.ivClearOther.setSelected(IsOther);
        if (ensureClearData) {
            Glide.with(this).load(R.drawable.radio_on).into(dataBinding.ivClearEnsure);
            dataBinding.edCheck.setEnabled(true);
            dataBinding.tvBtnCheck.setEnabled(true);
        } else {
            Glide.with(this).load(R.drawable.radio_off).into(dataBinding.ivClearEnsure);
            dataBinding.edCheck.setEnabled(false);
            dataBinding.tvBtnCheck.setEnabled(false);
            // Turning confirmation off also disables submit; turning it on leaves submit disabled
            // until a code check succeeds.
            dataBinding.ensureClearTv.setEnabled(false);
        }

    }

    /**
     * 展示提示框
     */
    private void showTipsDialog(View v, String content) {
        // A new popup is created per call; being focusable and outside-touchable, a tap elsewhere
        // dismisses it and the dismiss listener restores full alpha.
        tipsPop = new PopupWindow(this);
        // Dims the whole activity window to 80% while the tip is shown.
        setBackgroundAlpha(0.8f);
        tipsPop.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsPop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        tipsPop.setBackgroundDrawable(getResources().getDrawable(R.drawable.popupwindow_bg));
        tipsPop.setFocusable(true);
        tipsPop.setOutsideTouchable(true);

        View view = LayoutInflater.from(this).inflate(R.layout.new_popupwindow_step, null);
        TextView tv1 = (TextView) view.findViewById(R.id.tv1);
        TextView tv2 = (TextView) view.findViewById(R.id.tv2);
        tv1.setText(content);
        tv2.setVisibility(View.GONE);
        tipsPop.setContentView(view);
        tipsPop.showAsDropDown(v);
        tipsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });
    }

    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams a = getWindow().getAttributes();
        a.alpha = alpha;
        getWindow().setAttributes(a);
    }

    // 判断验证码输入的是否正确
    private void requestVerifyCodeResult() {
        // The result arrives in onSuccess as request code 100002.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100120");//接口码
        map.put("PhoneNo", phone);//注册人手机号码
        map.put("Code", dataBinding.edCheck.getText().toString());//短信验证码
        XUitlsHttp.http().post(map, this, this, 100002);
    }

    @Override
    public void requestData1() {
        showProgress();
        // Flags are sent as the strings true or false; the reply arrives as request code 100003.
        Map map = new LinkedHashMap<>();
        map.put("InterfaceCode", "50101030");
        map.put("IsBusi", IsBusi + "");
        map.put("IsVip", IsVip + "");
        map.put("IsGoods", IsGoods + "");
        map.put("IsPay", IsPay + "");
        map.put("IsOther", IsOther + "");
        map.put("VerifyCode", dataBinding.edCheck.getText().toString().trim());
        map.put("mobileno", phone.trim());
        XUitlsHttp.http().post(map, this, this, 100003);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_Tips_vip:
                showTipsDialog(dataBinding.ivTipsVip, "选择此项，将清除所有会员信息");
                break;
            case R.id.iv_Tips_product:
                showTipsDialog(dataBinding.ivTipsProduct, "选择此项，将清除所有商品信息");
                break;
            case R.id.iv_Tips_expend:
                showTipsDialog(dataBinding.ivTipsExpend, "选择此项，将清除所有支出数据");
                break;
            case R.id.iv_Tips_other:
                showTipsDialog(dataBinding.ivTipsOther, "选择此项，将清除所有店铺资料、员工资料、用户资料、积分设置、支付方式、折扣类型等数据");
                break;
            case R.id.iv_Tips_data:
                showTipsDialog(dataBinding.ivTipsData, "此项必选，将清除所有会员充值、消费结账、库存出入库、库存数据、预约数据、营销数据、业务相关报表等数据");
                break;
            // Business data has no toggle; tapping its icon only explains that it is required.
            case R.id.iv_clear_data:
                Utils.toast("此项必选，将清除充值消费等业务数据");
                break;
            case R.id.iv_clear_vip:
                IsVip = !IsVip;
                initView();
                break;
            case R.id.iv_clear_product:
                IsGoods = !IsGoods;
                initView();
                break;
            case R.id.iv_clear_expend:
                IsPay = !IsPay;
                initView();
                break;
            case R.id.iv_clear_other:
                IsOther = !IsOther;
                initView();
                break;
            case R.id.iv_clear_ensure:
                // Trial accounts cannot arm the reset; when already confirmed, a tap un-confirms
                // directly, otherwise the dialog must be passed first.
                if (SYSBeanStore.loginInfo.isTy()) {
                    Utils.toast("体验账号不可修改此选项，请注册登录之后体验");
                    return;
                }
                if (!IsBusi) {
                    Utils.toast("请将清除业务数据选中");
                    return;
                }
                if (ensureClearData) {
                    ensureClearData = !ensureClearData;
                    initView();
                } else {
                    dialog.show();
                }
                break;
            case R.id.tv_ensure:
                // Only the length is checked here; the dialog closes and confirmation turns on
                // only when four characters were typed.
                if (edt.getText().toString().length() != 4) {
                    Utils.toast("请输入完成的数据");
                    return;
                }
                dialog.dismiss();
                ensureClearData = !ensureClearData;
                initView();
                break;
            case R.id.tv_cancel:
                dialog.dismiss();
                break;
            case R.id.tv_btn_check:
                // Stays disabled until the countdown's onFinish re-enables it, which limits SMS
                // requests to one per 60 seconds.
                dataBinding.tvBtnCheck.setEnabled(false);
                requestServiceTime();
                break;
            case R.id.ensure_clear_tv:// 点击提交按钮
                requestData1();
                break;
        }
    }

    /**
     * Starts the countdown before the network call, then fetches server time; the SMS request is
     * sent only after that reply succeeds as request code 100004.
     */
    private void requestServiceTime() {
        timer.start();
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100100");
        XUitlsHttp.http().post(map, this, this, 100004);
    }


    /**
     * Asks the server to text a code to the registered phone; the reply is request code 100001.
     */
    private void requestvVerifyCode(long serverTime) {
        // 发送短信验证码
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "2100123");
        map.put("MobileNo", phone.trim());//手机号码
        map.put("verifycode", "");//验证码
        XUitlsHttp.http().post(map, this, this, 100001);
    }


    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void responseData1(HttpBean httpBean) {
    }

    /**
     * The response text is wrapped in an HttpBean and dispatched by the request code given when
     * posting.
     */
    @Override
    public void onSuccess(String error, int requestCode) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, error);
        switch (requestCode) {
            case 100001:// 短信验证码
                Utils.toast(httpBean.message);
                if (httpBean.success) {

                }
                break;
            case 100002:// 判断验证码是否正确
                hideProgress();
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    dataBinding.ensureClearTv.setEnabled(true);
                }
                break;
            case 100003://提交
                Utils.toast(httpBean.message);
                hideProgress();
                // The screen closes on every reply with this code, with the server's message shown
                // as a toast.
                finish();
                break;
            case 100004:// 获取服务器时间
                if (httpBean.success) {
                    // ServerTime is read as a long from the JSON content, and only then is the SMS
                    // request sent.
                    JSONObject json = JSON.parseObject(httpBean.content);
                    long time = json.getLong("ServerTime");
                    Log.i("time", time + "");
                    requestvVerifyCode(time);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(Object error, int requestCode) {
        // Only the progress indicator is cleared; the send button stays disabled until the
        // countdown finishes.
        hideProgress();
    }

    // 倒数60秒
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Message message = new Message();
            message.what = 0;
            message.obj = ((int) millisUntilFinished) / 1000;
            mHandler.sendMessage(message);
        }

        @Override
        public void onFinish() {
            Message message = new Message();
            message.what = 1;
            message.obj = "重新获取验证码";
            mHandler.sendMessage(message);
        }
    };

    // 通知计时
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // what 0 shows the remaining seconds with a resend suffix; what 1 re-enables the send
            // button and restores its label.
            switch (msg.what) {
                case 0:
                    dataBinding.tvBtnCheck.setText(msg.obj.toString() + "s后重发");
                    break;
                case 1:
                    dataBinding.tvBtnCheck.setEnabled(true);
                    dataBinding.tvBtnCheck.setText(msg.obj.toString());
                    break;
            }
        }
    };

}
