/*
 * Runs the first registration step: the user enters a mobile number, a password and an SMS code
 * and must tick the protocol checkbox. The send-code button checks the number, locks itself for a
 * 60 second countdown and asks the server for a code (flag 100001); the register button validates
 * all inputs and asks the server to verify the code (flag 100002). A CountDownTimer posts each
 * second to a Handler that updates the button text and re-enables it when time runs out. When
 * verification succeeds the three values are passed to the activity's firstNext, which starts the
 * next step.
 */
package yst.apk.fragment.register;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.LinkedHashMap;

import yst.apk.R;
import yst.apk.activity.register.RegisterActivity;
import yst.apk.activity.register.UserProtocolActivity;
import yst.apk.base.BaseFragment;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

@SuppressLint("ValidFragment")
public class MobileCheckFragment extends BaseFragment implements View.OnClickListener, NetCallBack {
    private TextView ed_mobie;
    private TextView ed_pwd;
    private TextView ed_check;
    private TextView tv_btn_check;
    private ImageView cb_eye;
    private TextView tv_register;
    private CheckBox check_protocol;
    private RegisterActivity mContext;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be a RegisterActivity; it supplies showProgress, hideProgress and
        // firstNext.
        mContext = (RegisterActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mobile, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ed_mobie = (TextView) view.findViewById(R.id.ed_mobie);
        ed_pwd = (TextView) view.findViewById(R.id.ed_pwd);
        ed_check = (TextView) view.findViewById(R.id.ed_check);
        tv_btn_check = (TextView) view.findViewById(R.id.tv_btn_check);
        tv_register = (TextView) view.findViewById(R.id.tv_register);
        check_protocol = (CheckBox) view.findViewById(R.id.check_protocol);
        view.findViewById(R.id.tv_protocol).setOnClickListener(this);
        cb_eye = (ImageView) view.findViewById(R.id.cb_eye);
        // isPwd starts true, so the eye-off icon is shown; the click handler switches the text
        // transformation but does not change this icon.
        if (isPwd) {
            cb_eye.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_off1));
        } else {
            cb_eye.setImageDrawable(getResources().getDrawable(R.drawable.ic_eye_on));
        }
        cb_eye.setOnClickListener(this);
        tv_btn_check.setOnClickListener(this);
        tv_register.setOnClickListener(this);
    }

    /**
     * true while the password text is masked.
     */
    private boolean isPwd = true;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_protocol:
                startActivity(new Intent(getActivity(), UserProtocolActivity.class));
                break;
            case R.id.tv_register:
                checkData();
                break;
            case R.id.cb_eye:
                // When masked, the text becomes readable, and the reverse; the flag is flipped
                // after the transformation is set.
                if (isPwd) {
                    ed_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ed_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isPwd = !isPwd;
                break;
            case R.id.tv_btn_check:
                checkPhoneNum();
                break;
        }
    }

    // 验证参数
    private void checkData() {
        // Checks run in order: protocol ticked, 11-character mobile, non-empty password, non-empty
        // code; the first failure shows a message and stops.
        if(!check_protocol.isChecked()){
            Utils.toast("请阅读用户协议，同意后勾选进行注册");
            return;
        }
        String mobile = Utils.getContent(ed_mobie);
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            Toast.makeText(getActivity(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(Utils.getContent(ed_pwd))) {
            Toast.makeText(getActivity(), "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(Utils.getContent(ed_check))) {
            Toast.makeText(getActivity(), "请输入验证码", Toast.LENGTH_SHORT).show();
            return;
        }
        requestForCheck();
    }

    /**
     * Ticks once a second over 60 seconds. The cast applies to the millisecond count before
     * dividing, so 59800 ms gives 59, shown as "59s后重发".
     */
    CountDownTimer timer = new CountDownTimer(60l * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            Message message = new Message();
            message.what = 0;
            message.obj = (int) millisUntilFinished / 1000;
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

    private void checkPhoneNum() {
        String mobile = Utils.getContent(ed_mobie);
        if (TextUtils.isEmpty(mobile) || mobile.length() != 11) {
            Toast.makeText(getActivity(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
            return;
        }
        requestData1();
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    tv_btn_check.setText(msg.obj.toString() + "s后重发");
                    break;
                case 1:
                    tv_btn_check.setEnabled(true);
                    tv_btn_check.setText(msg.obj.toString());
                    break;
                default:
                    break;
            }
        }

    };

    void requestData1() {
        // locked until the countdown finishes
        tv_btn_check.setEnabled(false);
        // The timer starts before the request is sent and keeps running even if the request fails,
        // so the button stays locked for the full minute either way.
        timer.start();
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "50101001");
        params.put("MobileNo", Utils.getContent(ed_mobie));
        params.put("verifycode", "");
        XUitlsHttp.http().post(params, this, this, 100001);
    }

    /**
     * The progress indicator shown here is hidden in onSuccess or onFail under flag 100002.
     */
    public void requestForCheck() {
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("InterfaceCode", "50101010");
        params.put("PhoneNo", Utils.getContent(ed_mobie));
        params.put("Code", Utils.getContent(ed_check));
        XUitlsHttp.http().post(params, this, this, 100002);
        mContext.showProgress();
    }

    @Override
    public void onSuccess(String response, int flag) {
        switch (flag) {
            case 100001:
                // A successful code send needs no action; only a failure message is shown.
                HttpBean h = new HttpBean(HttpBean.FLAGSUCCESS, response);
                if (!h.success) {
                    Toast.makeText(mContext, h.message, Toast.LENGTH_SHORT).show();
                }
                break;
            case 100002:
                mContext.hideProgress();
                HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, response);
                if (httpBean.success) {
                    mContext.firstNext(Utils.getContent(ed_mobie), Utils.getContent(ed_pwd), Utils.getContent(ed_check));
                } else {
                    Toast.makeText(mContext, httpBean.message, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void onFail(Object error, int flag) {
        // Only the verify request shows progress, so only its failure hides it; every failure
        // shows the error text.
        if (flag == 100002) {
            mContext.hideProgress();
        }
        Toast.makeText(mContext, error.toString(), Toast.LENGTH_SHORT).show();
    }
}
