package yst.apk.activity.wode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import yst.apk.ShopTestSupport;
import yst.apk.activity.login.LoginInfoUtil;
import yst.apk.net.HttpBean;

/** The "me" screens behind the login: opened with the Intent that the "me" page's rows (and the drawer's) build. */
abstract class MeScreens {
    ShopTestSupport s;
    /**
     * Every controller opened in a test, so tearDown can close each one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        s = ShopTestSupport.start();
        s.loginAsBoss();
    }

    @After
    public void tearDown() {
        // closed, so that they leave EventBus and the open-activity registry
        for (ActivityController<?> c : opened) {
            try {
                // A screen that has already finished can throw here. That is ignored so the
                // remaining screens are still closed and s.stop() still runs.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        // The server is stopped last, after the screens that may still be talking to it.
        s.stop();
    }

    /** new Intent(getActivity(), screen), as Fragment_Personal_Enter.onClick starts every row's screen. */
    <T extends Activity> T row(Class<T> screen) {
        // The application context and no extras, the same as the row's Intent.
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume, so its views and first
        // requests are live.
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** Opens the screen that this one just started, with the Intent it built. */
    <T extends Activity> T next(Activity from, Class<T> screen) {
        // This consumes the started Intent; a second call returns the next one, or null.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return open(screen, started);
    }

    /** Logs in again through the app's LoginInfoUtil, as the login screen does. */
    HttpBean login(String password) {
        // The arguments are passed as the login screen passes them, with the test shop's mobile
        // and the user "boss".
        return ShopTestSupport.call(cb -> LoginInfoUtil.infoUtil.toLogin(RuntimeEnvironment.getApplication(), cb, null,
                s.mobile, "boss", 2, password));
    }

    static File file(String name, String content) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** A file as the app loads it from the server's /resources/, or null when there is none. */
    byte[] resource(String path) throws Exception {
        // NO_PROXY keeps a system proxy setting from diverting the request to the test server.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + s.server.port() + "/resources/" + path)
                .openConnection(Proxy.NO_PROXY);
        // Any status other than 200, errors included, counts as no file.
        if (c.getResponseCode() != 200) return null;
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /** Puts a file on the server as the uploads do (POST /toFileUpload/oneFileUpload: file, name, filePath). */
    static void upload(String dir, String name, File file) {
        RequestParams params = new RequestParams("http://203.0.113.10:8080/toFileUpload/oneFileUpload");
        params.setMultipart(true);
        params.addBodyParameter("file", file);
        params.addBodyParameter("name", name);
        params.addBodyParameter("filePath", dir);
        // Only onSuccess or onError fills this; the wait below ends once either has run.
        AtomicReference<String> reply = new AtomicReference<>();
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                reply.set(result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The error's text is kept so the wait still ends; the check below then judges it.
                reply.set(String.valueOf(ex));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
        // The callbacks arrive through the main looper, which has to be run for reply to be set.
        ShopTestSupport.idleUntil(() -> reply.get() != null);
        // The reply is judged as the app judges one flagged as a success.
        assertEquals(true, new HttpBean(HttpBean.FLAGSUCCESS, reply.get()).success);
    }
}
