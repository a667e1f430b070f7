/*
 * Tests the jobs on each screen a row of the "me" page opens; row from MeScreens opens the screen,
 * and Screens.waitFor runs the app until a condition holds. Each test drives views by clicking and
 * typing, then checks toasts, the screen's refreshed text and state kept by the test server in s.
 * Persistence is shown by reopening a screen, logging in again or fetching served files. The
 * WeChat test swaps MyApplication's api for a recording proxy. The banner test hosts AdViewPager
 * in a bare FragmentActivity.
 */
package yst.apk.activity.wode;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yst.apk.activity.wode.Screens.rows;
import static yst.apk.activity.wode.Screens.tapView;
import static yst.apk.activity.wode.Screens.toast;
import static yst.apk.activity.wode.Screens.waitFor;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.base.MyApplication;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.ImageBean;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.ShareUtils;
import yst.apk.wight.AdViewPager;

/** The "me" jobs, each from the screen that the "me" page's row opens. */
@RunWith(RobolectricTestRunner.class)
public class MeJobsTest extends MeScreens {

    /**
     * EditText is a TextView, so this reads typed fields as well as labels.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text directly, without focus or a keyboard, before the screen's save reads it.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** The account with its expiry date; a new SMS signature is kept. */
    @Test
    public void accountInfoShowsItsExpiryDateAndKeepsANewSmsSignature() {
        AccountInfoActivity info = row(AccountInfoActivity.class);
        // The account loads from the server after the screen opens, so later reads wait until the
        // shop name has arrived.
        waitFor(() -> text(info, R.id.tv_name).equals("测试餐厅"));
        assertEquals(s.mobile, text(info, R.id.tv_phone));
        // The text is passed as the message, so a failure shows the actual value. The pattern
        // demands four, two and two digits, so a date without zero padding fails.
        assertTrue(text(info, R.id.tv_invilidate), text(info, R.id.tv_invilidate).matches("\\d{4}-\\d{2}-\\d{2}"));

        info.findViewById(R.id.ll_sms).performClick();
        Dialog sign = ShadowDialog.getLatestDialog();
        ((EditText) sign.findViewById(R.id.ed_sms)).setText("【测试餐厅】");
        // The sign dialog's confirm button saves the signature to the server; the toast below
        // marks the reply.
        sign.findViewById(R.id.tv_sure_jf).performClick();
        waitFor(() -> "操作成功".equals(toast()));
        assertEquals("【测试餐厅】", text(info, R.id.tv_sms));
        // A fresh instance reloads from the server, which shows the signature was stored there and
        // not only set on the first screen's view.
        AccountInfoActivity again = row(AccountInfoActivity.class);
        waitFor(() -> text(again, R.id.tv_sms).equals("【测试餐厅】"));
    }

    /** The company's details edited, with a picked and cropped logo uploaded; the account screen shows them. */
    @Test
    public void companyDetailsAreSavedWithANewLogo() throws Exception {
        AccountInfoActivity info = row(AccountInfoActivity.class);
        waitFor(() -> text(info, R.id.tv_name).equals("测试餐厅"));
        info.findViewById(R.id.ll_person).performClick();
        AccountDetailsActivity details = next(info, AccountDetailsActivity.class);
        assertEquals("店长", text(details, R.id.tv_name));
        type(details, R.id.tv_shop_name, "测试茶餐厅");
        type(details, R.id.tv_addr, "天河路1号");

        // These permissions are granted so the logo row opens the picker dialog at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        details.findViewById(R.id.ll_person).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_from).performClick();
        Intent pick = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // The picked file only feeds the crop step; the upload check later compares against the
        // cropped file alone.
        shadowOf(details).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file("logo.png", "picked"))));
        Intent crop = shadowOf(details).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        File cropped = file("cropped.png", "cropped logo");
        // The result returns the cropped file's URI as uCrop would, and that file is what the save
        // must upload.
        shadowOf(details).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));

        details.findViewById(R.id.btn_save).performClick();
        waitFor(details::isFinishing);
        // The server keeps the logo under headimage with the company ID as its name, and its bytes
        // must match the cropped file.
        assertArrayEquals(Files.readAllBytes(cropped.toPath()),
                resource("headimage/" + SYSBeanStore.loginInfo.getCompanyID() + ".png"));
        // The account screen refreshes after the details screen closes and must show the new shop
        // name.
        waitFor(() -> text(info, R.id.tv_name).equals("测试茶餐厅"));
        info.findViewById(R.id.ll_person).performClick();
        // Reopening the details screen shows the address came back from the server.
        assertEquals("天河路1号", text(next(info, AccountDetailsActivity.class), R.id.tv_addr));
    }

    /** The boss's own password changed; the next login takes the new one only. */
    @Test
    public void changedPasswordHoldsForTheNextLogin() {
        AccountPWDActivity pwd = row(AccountPWDActivity.class);
        type(pwd, R.id.tv_old, ShopTestSupport.PASSWORD);
        type(pwd, R.id.tv_new, "654321");
        type(pwd, R.id.tv_ck, "654321");
        pwd.findViewById(R.id.btn_save).performClick();
        waitFor(pwd::isFinishing);
        assertEquals("操作成功", toast());
        // The new password logs in and the old one is refused, so the change reached the server.
        assertTrue(login("654321").success);
        assertEquals("密码错误", login(ShopTestSupport.PASSWORD).message);
    }

    /** Feedback sent; the screen closes. */
    @Test
    public void feedbackIsSentAndTheScreenCloses() {
        YJShareActivity feedback = row(YJShareActivity.class);
        type(feedback, R.id.ed_qq, "扫码点餐");
        type(feedback, R.id.ed_yj, "希望顾客能扫桌上的码点餐");
        feedback.findViewById(R.id.btn_save).performClick();
        waitFor(feedback::isFinishing);
        assertEquals("操作成功", toast());
    }

    /** The version (reading it needs no phone-state permission), and the vendor's number dialled after the call dialog. */
    @Test
    public void aboutShowsTheVersionAndDialsTheVendor() {
        // The permission is granted so that confirming the dialog starts the dial intent without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        AccountAboutActivity about = row(AccountAboutActivity.class);
        assertEquals("版本号：1.0", text(about, R.id.tv_bb));
        about.findViewById(R.id.tv_shop_name).performClick();
        Dialog call = ShadowDialog.getLatestDialog();
        assertEquals("400-000-0000", ((TextView) call.findViewById(R.id.tvMsg)).getText().toString());
        // Confirming the dialog must start ACTION_DIAL with the same number shown in it as a tel:
        // URI.
        call.findViewById(R.id.tv_sure).performClick();
        Intent dial = shadowOf(about).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    /**
     * The packages on sale; buying one gets its order from the server and hands it to Alipay, whose answer is
     * shown. The served SDK has no payment app here: it answers 5000 (a repeated request within 3 s of the
     * device's start, which a test's clock never passes), and the screen stays.
     */
    @Test
    public void purchaseListsThePackagesAndShowsAlipaysAnswer() {
        PurchActivity purch = row(PurchActivity.class);
        ListView list = purch.findViewById(R.id.lv);
        // The package list arrives asynchronously; there must be exactly four rows.
        waitFor(() -> list.getAdapter().getCount() == 4);
        // rows renders each row's texts in brackets, joined with bars, so the prefix fixes the
        // first package's name, description and button, and the start of the second.
        assertTrue(rows(list), rows(list).startsWith("[年费版|使用一年，998元|购买|][季度版|"));
        // tapView clicks the buy button inside the row whose text contains 年费版.
        tapView(list, "年费版", R.id.tv_sure_jf);
        waitFor(() -> toast() != null);
        assertEquals("重复请求", toast());
        // The payment answer is only shown, and the purchase screen stays open.
        assertFalse(purch.isFinishing());
    }

    /** The app's download page shared to WeChat favourites, chat and moments through MyApplication's api. */
    @Test
    public void shareSendsTheDownloadPageToWeChat() {
        List<BaseReq> sent = new ArrayList<>();
        // A dynamic proxy stands in for the WeChat api: it records each sendReq request and
        // answers true for boolean methods, so ShareUtils treats every send as accepted.
        MyApplication.getApp().api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) sent.add((BaseReq) args[0]);
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        ShareUtils.WX_Share(1);
        ShareUtils.WX_Share(2);
        ShareUtils.WX_Share(3);
        // The share codes 1, 2 and 3 must map, in that order, to the favourite, chat and moments
        // scenes.
        int[] scenes = {SendMessageToWX.Req.WXSceneFavorite, SendMessageToWX.Req.WXSceneSession, SendMessageToWX.Req.WXSceneTimeline};
        assertEquals(3, sent.size());
        for (int i = 0; i < 3; i++) {
            SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(i);
            assertEquals(scenes[i], req.scene);
            assertTrue(req.transaction.startsWith("webpage"));
            assertEquals("http://www.download.example/mob/down.htm", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
            assertTrue(req.message.title.startsWith("Hi，我正在使用"));
            // checkArgs is the SDK's own validation of the request's fields, so a malformed
            // message fails here.
            assertTrue(req.checkArgs());
        }
    }

    /**
     * The banner carousel, through what compiles until the "me" page does: the page's request for banners6/version.txt lists the
     * banners on the server, with a version that changes with them, and the carousel turns its pages every 4 s
     * with the focused dot.
     */
    @Test
    public void bannerVersionListsTheServedPicturesAndTheCarouselTurnsThem() throws Exception {
        // Each upload goes to the banners6 folder that version.txt describes.
        upload("banners6", "b1.png", file("b1.png", "first banner"));
        upload("banners6", "b2.png", file("b2.png", "second banner"));
        JSONObject served = JSON.parseObject(versionTxt());
        // The files entry is a JSON string holding the banner list, parsed as ImageBean; the names
        // must come back in upload order.
        List<ImageBean> banners = JSON.parseArray(served.getString("files"), ImageBean.class);
        assertEquals("b1.png", banners.get(0).getName());
        assertEquals("b2.png", banners.get(1).getName());

        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdViewPager pager = new AdViewPager(page);
        LinearLayout dots = new LinearLayout(page);
        LinearLayout root = new LinearLayout(page);
        // The pager gets a fixed size of 400 by 150, so it lays out and can turn its pages.
        root.addView(pager, 400, 150);
        root.addView(dots);
        page.setContentView(root);
        List<android.view.View> views = new ArrayList<>();
        for (int i = 0; i < banners.size(); i++) views.add(new ImageView(page));
        // Turns every 4000 ms, with one dot per view built from ad_bottom_item; the focused and
        // normal drawables mark the current page.
        pager.start(page, views, 4000, dots, R.layout.ad_bottom_item, R.id.ad_item_v, R.drawable.dot_focused, R.drawable.dot_normal);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(2, dots.getChildCount());
        assertEquals(R.drawable.dot_focused, shadowOf(dots.getChildAt(0).findViewById(R.id.ad_item_v).getBackground()).getCreatedFromResId());
        // idleFor moves the main looper's clock forward 4 s, which fires one turn: page 0 becomes
        // page 1, and the focus moves to dot 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(1, pager.getCurrentItem());
        assertEquals(R.drawable.dot_focused, shadowOf(dots.getChildAt(1).findViewById(R.id.ad_item_v).getBackground()).getCreatedFromResId());
        // A second turn, with only two pages, wraps back to page 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        assertEquals(0, pager.getCurrentItem());

        upload("banners6", "b3.png", file("b3.png", "third banner"));
        // A third banner must change the version, so a client comparing versions sees the new
        // list.
        assertNotEquals(served.getString("version"), JSON.parseObject(versionTxt()).getString("version"));
    }

    /** The body of version.txt, fetched as Fragment_Personal_Enter.loadData asks for it. */
    private static String versionTxt() {
        // The one-element array lets the anonymous callback hand its body back; a failure also
        // stores text, so the wait ends instead of running out.
        String[] body = new String[1];
        XUitlsHttp.http().post("http://203.0.113.10:8080/resources/banners6/version.txt", new HashMap<String, String>(),
                new yst.apk.net.NetCallBack() {
                    @Override
                    public void onSuccess(String content, int what) {
                        body[0] = content;
                    }

                    @Override
                    public void onFail(Object msg, int what) {
                        body[0] = "failed: " + msg;
                    }
                }, null, 100001);
        // The post answers asynchronously, so this waits until a callback has filled the body.
        waitFor(() -> body[0] != null);
        return body[0];
    }
}
