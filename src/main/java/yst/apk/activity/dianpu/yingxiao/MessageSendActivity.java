/*
 * Builds a group SMS for chosen members and hands it to the phone's messaging app. Members come
 * from the launch extra "value" and are then replaced by each EventBus message of type 65536. The
 * text is the typed message plus the company sign, which is fetched once at create time; any
 * change to the text, the sign or the members re-runs count. send checks the members, the text and
 * the phone numbers, then opens an smsto: intent.
 */
package yst.apk.activity.dianpu.yingxiao;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import yst.apk.R;
import yst.apk.activity.dianpu.huiyuan.HyActivity;
import yst.apk.base.BaseActivity;
import yst.apk.databinding.ActivityMessageSendBinding;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.baobiao.HYListbean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/**
 * 群发短信: a text, typed or taken from a template (SelectMessageTemplateActivity; the picked text comes back
 * through dataChanged), signed with the company's SMS sign, to the members chosen in the member list (HyActivity
 * with "which" = 1 answers with EventBus message 65536). The messages go out through the phone's own messaging
 * app, so there is no SMS to buy here.
 */
public class MessageSendActivity extends BaseActivity implements TextWatcher, NetCallBack {

    /** Characters of one SMS, and of each part of a longer one. */
    private static final int ONE = 70, PART = 67;
    private ActivityMessageSendBinding binding;
    /**
     * The current recipients; it is passed back to HyActivity as "value" so that the picker opens
     * with them already chosen.
     */
    private final ArrayList<HYListbean> members = new ArrayList<>();
    /**
     * Empty until the sign request succeeds; while it is empty, text adds no 【】 suffix.
     */
    private String sign = "";

    /**
     * The list is copied into an ArrayList because the Parcelable-list extra needs one; null
     * becomes an empty list.
     */
    public static void start(Context context, List<HYListbean> beans) {
        context.startActivity(new Intent(context, MessageSendActivity.class)
                .putParcelableArrayListExtra("value", beans == null ? new ArrayList<HYListbean>() : new ArrayList<>(beans)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_message_send);
        setTitle("群发短信");
        binding.setClickListener(this);
        binding.buyTv.setVisibility(View.GONE);
        // A missing extra leaves members empty, which shows "未选择会员".
        List<HYListbean> given = getIntent().getParcelableArrayListExtra("value");
        if (given != null) {
            members.addAll(given);
        }
        binding.edtMessage.addTextChangedListener(this);
        showMembers();
        // The activity is registered here and unregistered in onDestroy, so the picker's reply
        // reaches it only while it exists.
        EventBus.getDefault().register(this);
        Map<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "50101006");
        map.put("Companyid", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, this, this, 100001);
    }

    /** The text of a template picked in MessageSendSelectActivity. */
    public void dataChanged(String text) {
        binding.edtMessage.setText(text);
        binding.edtMessage.setSelection(binding.edtMessage.length());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage<List<HYListbean>> message) {
        if (message.getType() == 65536) {
            // The picker's reply replaces the whole selection rather than adding to it; a null
            // payload clears it.
            members.clear();
            if (message.getMessage() != null) {
                members.addAll(message.getMessage());
            }
            showMembers();
        }
    }

    /**
     * Names are joined with "、", and the size and count lines are updated because the total
     * depends on the number of members.
     */
    private void showMembers() {
        StringBuilder names = new StringBuilder();
        for (HYListbean m : members) {
            names.append(names.length() > 0 ? "、" : "").append(Utils.getContent(m.getNAME()));
        }
        binding.vipSelectTv.setText(members.isEmpty() ? "未选择会员" : names.toString());
        binding.msgTotalNumberTv.setText("共" + members.size() + "人");
        count();
    }

    private String text() {
        // The sign is appended as 【sign】 at the end, so it counts toward the length and goes out
        // in the message.
        return Utils.getContent(binding.edtMessage) + (TextUtils.isEmpty(sign) ? "" : "【" + sign + "】");
    }

    /** Characters, the SMS each member gets (one up to 70 characters, else parts of 67), and all of them. */
    private void count() {
        // A message with no typed text counts as 0, even when a sign is set.
        int length = Utils.getContent(binding.edtMessage).isEmpty() ? 0 : text().length();
        // Ceiling division into 67-character parts above 70, e.g. 70 characters give 1, 71 give
        // (71+66)/67 = 2, and 150 give 216/67 = 3.
        int each = length == 0 ? 0 : length <= ONE ? 1 : (length + PART - 1) / PART;
        binding.msgNumberTv.setText(length + "字，每人" + each + "条");
        binding.msgCountFee.setText("合计" + each * members.size() + "条");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_vip_select_tv:
                // Opens the member list as a multi-picker with the current selection; the answer
                // comes back through onEvent.
                startActivity(new Intent(this, HyActivity.class).putExtra("which", 1).putParcelableArrayListExtra("value", members));
                break;
            case R.id.select_msg_tv:
                startActivity(new Intent(this, SelectMessageTemplateActivity.class));
                break;
            case R.id.msg_sign_iv:
                Utils.showTipsDialog(this, binding.msgSignIv, "短信签名在“我的-账户信息”中设置，发送时加在短信末尾");
                break;
            case R.id.btn_send:
                send();
                break;
        }
    }

    private void send() {
        // Phone numbers are joined with ";" for the smsto: URI, and members without a number are
        // left out.
        StringBuilder phones = new StringBuilder();
        for (HYListbean m : members) {
            if (!TextUtils.isEmpty(m.getMOBILENO())) {
                phones.append(phones.length() > 0 ? ";" : "").append(m.getMOBILENO());
            }
        }
        // Checks run in order: no members, then no text, then no number among the chosen members.
        if (members.isEmpty()) {
            Utils.toast("请选择会员");
        } else if (Utils.getContent(binding.edtMessage).isEmpty()) {
            Utils.toast("请输入短信内容");
        } else if (phones.length() == 0) {
            Utils.toast("所选会员没有手机号码");
        } else {
            // sms_body carries the text with the sign, so what the messaging app shows is what
            // count measured.
            startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + phones)).putExtra("sms_body", text()));
        }
    }

    @Override
    public void onSuccess(String result, int requestCode) {
        HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
        if (bean.success) {
            // SmsSign from the response becomes the sign, and the label shows 未设置短信签名 when it is
            // empty.
            sign = Utils.getContent(JSON.parseObject(bean.content).getString("SmsSign"));
            binding.tvSign.setText(TextUtils.isEmpty(sign) ? "未设置短信签名" : "【" + sign + "】");
            // Counts are recomputed because the sign changes the length.
            count();
        }
    }

    /**
     * On failure the sign stays empty, so messages go out without it.
     */
    @Override
    public void onFail(Object error, int requestCode) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        count();
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching an activity that is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
