package yst.apk.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;

import org.greenrobot.eventbus.EventBus;

import cn.jpush.android.api.JPushInterface;
import yst.apk.javabean.JPushEventMessage;
import yst.apk.javabean.wode.BillBean;

/**
 * Receives the custom messages pushed to the shop's tag: a scan-to-order bill ({"BillId":"..."}) becomes a
 * sticky {@link JPushEventMessage} of type {@link JPushEventMessage#TYPE_BILL}, which the home page prints
 * when it is (or next is) open.
 */
public class PushMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // All JPush broadcasts reach this receiver, but only custom messages carry a bill.
        if (!JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            return;
        }
        String message = intent.getStringExtra(JPushInterface.EXTRA_MESSAGE);
        BillBean bill;
        try {
            // A missing or malformed message ends up as null and is dropped below.
            bill = JSON.parseObject(message, BillBean.class);
        } catch (JSONException e) {
            bill = null;
        }
        if (bill == null || TextUtils.isEmpty(bill.getBillId())) {
            Log.w("jpush", "pushed message without a bill: " + message);
            return;
        }
        // Sticky, so a home page that subscribes later still gets it. EventBus keeps only the
        // newest sticky event of this class, so a second bill that arrives before the home page
        // subscribes replaces the first.
        EventBus.getDefault().postSticky(new JPushEventMessage<>(JPushEventMessage.TYPE_BILL, bill));
    }
}
