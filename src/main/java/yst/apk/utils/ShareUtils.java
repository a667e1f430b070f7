/*
 * Shares a fixed promotional text either through the device's SMS app or through the WeChat SDK as
 * a webpage message. SM_Share opens an SMS view intent with the text filled in; WX_Share builds
 * the message, picks a scene from shareType and sends it through the api object on the
 * application.
 */
package yst.apk.utils;

import android.app.Activity;
import android.content.Intent;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import yst.apk.base.MyApplication;

public class ShareUtils {


    /**
     * 采用短信分享
     *
     * @param activity 用于启动短信界面
     */
    public static void SM_Share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("sms_body", "Hi，我正在使用[智讯店来客]软件，它是我用过最好的会员管理软件，只需在手机进行操作就能完成会员管理的所有业务");
        // ACTION_VIEW with this MIME type opens a messaging app, and the sms_body extra fills in
        // the message text.
        intent.setType("vnd.android-dir/mms-sms");
        activity.startActivity(intent);
    }

    /**
     * shareType 1 means favorites, 2 means a chat session and 3 means timeline; any other value
     * leaves req.scene at whatever the Req object holds by default.
     */
    public static void WX_Share(int shareType) {
        // 初始化一个WXWebpageObject对象
        WXWebpageObject textObj = new WXWebpageObject();
        textObj.webpageUrl = "http://www.download.example/mob/down.htm";

        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        WXMediaMessage msg = new WXMediaMessage(textObj);
        msg.title = "Hi，我正在使用[智讯店来客]软件，它是我用过最好的会员管理软件，只需在手机进行操作就能完成会员管理的所有业务";
        msg.description = "Hi，我正在使用[智讯店来客]软件，它是我用过最好的会员管理软件，只需在手机进行操作就能完成会员管理的所有业务";

        // 构造一个请求
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // For example "webpage" followed by the current milliseconds, giving each call its own id.
        req.transaction = buildTransaction("webpage"); // transaction字段用于唯一标识一个请求
        req.message = msg;
        switch (shareType) {
            case 1://收藏
                req.scene = SendMessageToWX.Req.WXSceneFavorite;
                break;
            case 2://会话
                req.scene = SendMessageToWX.Req.WXSceneSession;
                break;
            case 3://朋友圈
                req.scene = SendMessageToWX.Req.WXSceneTimeline;
                break;
        }
        // 调用api接口，发送数据到微信
        MyApplication.getApp().api.sendReq(req);
    }

    /**
     * A null type yields only the millisecond timestamp.
     */
    private static String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
