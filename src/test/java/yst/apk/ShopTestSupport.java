package yst.apk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import backend.ShopServer;
import yst.apk.activity.login.LoginInfoUtil;
import yst.apk.javabean.sysbean.CompanyConfig;
import yst.apk.javabean.sysbean.LoginInfo;
import yst.apk.javabean.sysbean.MDInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.sysbean.SYSQXBean;
import yst.apk.javabean.sysbean.SYSQXConfig;
import yst.apk.manager.ServerTimeHelper;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.MD5;

/**
 * Test support: the backend stand-in started in-process, with the JVM's proxy setting pointing the app's own
 * server addresses at it, and a company registered and logged in as the login screen does it, up to (not past)
 * its expiry and purchase checks: SYSBeanStore and SYSQXConfig filled from the stand-in's replies.
 */
public final class ShopTestSupport {
    public static final String PASSWORD = "123456";
    /**
     * Static, so each registration in the JVM run gets a new mobile. The third call gives
     * 13900000003, and past 9999 the number grows a digit.
     */
    private static int phones;
    public final ShopServer server;
    public String mobile;

    private ShopTestSupport(ShopServer server) {
        this.server = server;
    }

    /** Starts the stand-in on a free port and points http.proxyHost/http.proxyPort at it. */
    public static ShopTestSupport start() throws IOException {
        // Port 0 lets the system pick a free port.
        ShopServer server = ShopServer.start(0);
        // These JVM properties route plain http connections that use default proxy selection to
        // the server.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        return new ShopTestSupport(server);
    }

    public void stop() {
        server.stop();
        // Cleared so later code does not send through a stopped port.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
    }

    /** Posts form fields straight to the stand-in (not through the app) and returns its reply. */
    public HttpBean post(Map<String, String> fields) throws IOException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String> e : fields.entrySet()) {
            if (body.length() > 0) body.append('&');
            // Values are URL-encoded as UTF-8, so Chinese text such as the linker survives the
            // form body.
            body.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + "/system/systemService")
                .openConnection(java.net.Proxy.NO_PROXY);
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream o = c.getOutputStream()) {
            o.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException on an HTTP error status, so only successful replies
        // reach HttpBean.
        try (InputStream in = c.getInputStream()) {
            return new HttpBean(HttpBean.FLAGSUCCESS, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** Registers a new company with its SMS code, as the registration screens send it; returns the mobile. */
    public String register(String companyName) throws IOException {
        // Derived from the counter, so repeated registrations never reuse a mobile.
        mobile = "1390000" + String.format("%04d", ++phones);
        Map<String, String> sms = new LinkedHashMap<>();
        sms.put("InterfaceCode", "50101001");
        sms.put("MobileNo", mobile);
        sms.put("verifycode", "");
        assertTrue(post(sms).success);
        Map<String, String> reg = new LinkedHashMap<>();
        reg.put("InterfaceCode", "50101002");
        reg.put("mobileno", mobile);
        reg.put("companyname", companyName);
        reg.put("linker", "店长");
        reg.put("phoneno", mobile);
        reg.put("errorcode", "");
        // The registration must follow the SMS request, because the server issues this code only
        // then.
        reg.put("verifycode", ShopServer.lastSmsCode(mobile));
        // Sent hashed, as the app sends it; LoginPasswordTest pins the hash format.
        reg.put("password", MD5.getMD5(PASSWORD));
        reg.put("shareauthcode", "");
        reg.put("regversion", "1.0");
        reg.put("ordermode", "0");
        reg.put("ProvinceId", "");
        reg.put("CityId", "");
        reg.put("DistRictId", "");
        reg.put("Address", "");
        HttpBean bean = post(reg);
        assertTrue(bean.message, bean.success);
        return mobile;
    }

    /**
     * Registers a company and logs its boss in through the app's own LoginInfoUtil and XUitlsHttp (so the app's
     * cookies hold the stand-in's session), then fills SYSBeanStore with the login reply and the first shop, and
     * SYSQXConfig with the user's permission rows, as the login screen and the main screen do. The shop's expiry
     * check is not run: tests begin behind it.
     */
    public void loginAsBoss() throws IOException {
        register("测试餐厅");
        HttpBean login = call(cb -> LoginInfoUtil.infoUtil.toLogin(RuntimeEnvironment.getApplication(), cb, null,
                mobile, "boss", 2, PASSWORD));
        assertTrue(login.message, login.success);
        // the login also fetched the server time (once per run): let that reply land within this test
        idleUntil(() -> ServerTimeHelper.getInstance().getTime() != 0);
        // CompanyConfig arrives as a nested JSON string inside the login reply, so it is parsed
        // separately.
        SYSBeanStore.loginInfo = JSON.parseObject(login.content, LoginInfo.class);
        SYSBeanStore.companyConfig = JSON.parseObject(JSON.parseObject(login.content).getString("CompanyConfig"),
                CompanyConfig.class);
        Map<String, String> shops = new HashMap<>();
        shops.put("InterfaceCode", "50101023");
        shops.put("Companyid", SYSBeanStore.loginInfo.getCompanyID());
        shops.put("userid", SYSBeanStore.loginInfo.getUserID());
        shops.put("Filterstr", "");
        shops.put("PN", "1");
        shops.put("PageData", "1");
        shops.put("ClientType", "1");
        shops.put("isinvalid", "0");
        HttpBean shopReply = call(cb -> XUitlsHttp.http().post(shops, cb, null, 100002));
        SYSBeanStore.mdInfo = JSON.parseArray(JSON.parseObject(shopReply.content).getJSONObject("PageData")
                .getString("DataArr"), MDInfo.class).get(0);
        // Later requests such as CheckoutRecords.bill read the shop from loginInfo.
        SYSBeanStore.loginInfo.setShopID(SYSBeanStore.mdInfo.getID());
        SYSBeanStore.loginInfo.setShopName(SYSBeanStore.mdInfo.getSHOPNAME());
        SYSBeanStore.loginInfo.setAuthCode(mobile);
        SYSBeanStore.loginInfo.setBoss("boss");
        Map<String, String> qx = new HashMap<>();
        qx.put("InterfaceCode", "50101019");
        qx.put("UserID", SYSBeanStore.loginInfo.getUserID());
        qx.put("List", "");
        qx.put("ShopList", "");
        HttpBean qxReply = call(cb -> XUitlsHttp.http().post(qx, cb, null, 100001));
        SYSQXConfig.getInstance().initQX(JSON.parseArray(JSON.parseObject(qxReply.content).getString("List"),
                SYSQXBean.class));
    }

    /** Makes one request through the app's network code and waits for its reply on the main looper. */
    public static HttpBean call(java.util.function.Consumer<NetCallBack> request) {
        // The callback writes this and the waiting loop reads it.
        AtomicReference<HttpBean> reply = new AtomicReference<>();
        request.accept(new NetCallBack() {
            @Override
            public void onSuccess(String result, int requestCode) {
                reply.set(new HttpBean(HttpBean.FLAGSUCCESS, result));
            }

            @Override
            public void onFail(Object error, int requestCode) {
                // A failure still sets a reply, so the wait ends instead of timing out. The
                // content carries the error.
                reply.set(new HttpBean(HttpBean.FLAGSUCCESS, "request failed: " + error));
            }
        });
        idleUntil(() -> reply.get() != null);
        return reply.get();
    }

    /** The texts shown under the view (hidden views and edit fields aside), joined by spaces: what a user reads there. */
    public static String texts(View v) {
        // A hidden or gone view adds nothing, and neither does any of its subtree.
        if (v.getVisibility() != View.VISIBLE) return "";
        // Edit fields are skipped so typed input is not counted as shown text.
        if (v instanceof TextView && !(v instanceof EditText)) return ((TextView) v).getText().toString().trim();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String t = texts(((ViewGroup) v).getChildAt(i));
            // Empty child texts are skipped. Children "A", "" and "B" give "A B".
            if (!t.isEmpty()) sb.append(sb.length() > 0 ? " " : "").append(t);
        }
        return sb.toString();
    }

    /** Runs the main looper until the condition holds (the app's replies arrive on it), for at most 10 s. */
    public static void idleUntil(BooleanSupplier done) {
        // After 10 s the assertion fails the test rather than waiting forever.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The pause gives network threads time to post their replies onto the looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        // A last idle runs tasks posted along with the reply that met the condition.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
