/*
 * Lets the user set a six-character payment password for the member record passed in as "jzBean",
 * and turn its use on or off. initView shows a masked placeholder when a password already exists,
 * and sets the switch from the record. The save button checks the input length and posts the hash
 * and the switch state. A successful reply broadcasts an EventBus message and closes the screen.
 */
package yst.apk.activity.dianpu;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import yst.apk.R;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityPwdSetBinding;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.wode.JZFSBean;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.MD5;
import yst.apk.utils.Utils;

public class PwdSetActivity extends BaseActivity implements NetCallBack {

    private ActivityPwdSetBinding dataBinding;
    private JZFSBean jzBean;
    private String pwd;
    /**
     * The switch state that is sent; it mirrors the bean's ISUSEPASSWD flag, which the switch
     * handler updates together with it.
     */
    private boolean isSelect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_pwd_set);
        dataBinding.setListener(this);
        setTitle("密码设置");
        jzBean = (JZFSBean) getIntent().getSerializableExtra("jzBean");
        // Without a member record, initView is skipped and the screen keeps its layout defaults.
        if (jzBean == null) return;
        initView();
    }

    private void initView() {
        String content = dataBinding.tvState.getText().toString();
        SpannableString span = new SpannableString(content);
        // Colours characters 4 to 7 of the layout text red, so that text must be at least 8
        // characters long or setSpan throws.
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red2)), 4, 8, Spannable
                .SPAN_INCLUSIVE_EXCLUSIVE);
        dataBinding.tvState.setText(span);
        if (!TextUtils.isEmpty(jzBean.getPASSWORD())) {
            // The six asterisks stand in for the stored password, which is kept unchanged in pwd.
            dataBinding.edt.setText("******");
            pwd = jzBean.getPASSWORD();
        }

        isSelect = jzBean.isISUSEPASSWD();
        initSwichStatus();
    }

    private void initSwichStatus() {
        dataBinding.ivSwitch.setSelected(jzBean.isISUSEPASSWD());
    }

    @Override
    public void handlerMessage(Message msg) {
    }

    @Override
    public void requestData1() {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", "501020207");
        map.put("VipId", Utils.getContent(jzBean.getID()));

        // If the field still holds the placeholder, the stored value is sent as it is; otherwise
        // the MD5 of the typed text is sent.
        map.put("Md5Pass", dataBinding.edt.getText().toString().equals("******") ? pwd : MD5.getMD5(Utils.getContent
                (dataBinding.edt.getText().toString())));
        // Concatenation sends the switch state as the text "true" or "false".
        map.put("IsUsePasswd", isSelect + "");
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    @Override
    public void responseData1(HttpBean httpBean) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                // Only the length is checked, so the six-asterisk placeholder passes, and a user
                // can save a switch change without retyping.
                if (TextUtils.isEmpty(dataBinding.edt.getText().toString()) || dataBinding.edt.getText().length() != 6) {
                    Utils.toast("请输入六位数数字");
                    return;
                }
                requestData1();
                break;
            case R.id.iv_switch:
                isSelect = !isSelect;
                jzBean.setISUSEPASSWD(isSelect);
                initSwichStatus();
                break;
        }
    }

    @Override
    public void onSuccess(String result, int flag) {
        HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        switch (flag) {
            case 100001:
                Utils.toast(httpBean.message);
                if (httpBean.success) {
                    // Tells other screens, using code 65538 with no payload, that the setting
                    // changed, and then closes this one.
                    EventBus.getDefault().post(new EventBusMessage<>(65538, null));
                    finish();
                }
                break;
        }
    }

    @Override
    public void onFail(Object result, int flag) {
    }
}
