/*
 * Keeps a running copy of the server clock in milliseconds. The singleton's init posts one request
 * for the server time, stores the value, and then starts a background loop. That loop adds 5
 * seconds every 5 seconds and calls the login flow once the clock is 20 minutes past loginTime. A
 * response that is not successful triggers init again at once, while a network error or a cancel
 * only clears the in-flight marker.
 */
package yst.apk.manager;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import yst.apk.activity.login.LoginInfoUtil;
import yst.apk.net.HttpBean;

public class ServerTimeHelper {
    /**
     * It is volatile so that readers on other threads see the updates made by the background loop.
     */
    private volatile long time = 0;
    public long loginTime = 0;

    public long getTime() {
        return time;
    }

    Callback.Cancelable cancelable;

    private HttpBean httpBean;
    TimerTask task = new TimerTask();

    private ServerTimeHelper() {
        init();
    }

    /**
     * The holder class creates the instance on the first getInstance call, and the JVM makes that
     * class initialisation thread-safe.
     */
    private static class Helper {
        public static ServerTimeHelper serverTimeHelper = new ServerTimeHelper();
    }

    public static ServerTimeHelper getInstance() {
        return Helper.serverTimeHelper;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public HttpBean getHttpBean() {
        return httpBean;
    }

    public synchronized void init() {
        // A non-null cancelable means a request is still in flight, so overlapping calls do
        // nothing.
        if (cancelable != null) {
            return;
        }
        if (task != null) {
            // The old loop is stopped before it is replaced, so two loops never both advance the
            // time.
            task.running = false;
        }
        task = new TimerTask();
        // 如果要使用Cookie, 记得设置RequestParams中的 setUseCookie(true).
        RequestParams params = new RequestParams("http://203.0.113.10:8080/system/systemService");
        params.addHeader("AcceptEncoding", "gzip, deflate");
        params.setUseCookie(true);
        params.setConnectTimeout(20000);
        params.addParameter("InterfaceCode", "50101011");
        cancelable = x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                if (httpBean.success) {
                    // The marker is cleared before init runs again, so a retry is not rejected as
                    // still in flight.
                    cancelable = null;
                    String content = httpBean.content;
                    // The value is read from the ServerTime field of the response content and is
                    // treated as milliseconds.
                    time = JSON.parseObject(content).getLong("ServerTime");
                    // The loop runs on the xUtils pool until its running flag is set to false.
                    x.task().run(task);
                } else {
                    cancelable = null;
                    init();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("main", "onError");
                cancelable = null;
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                Log.e("main", "onCancelled");
                cancelable = null;
            }

            @Override
            public void onFinished() {
                cancelable = null;
                Log.e("main", "onFinished");
            }
        });
    }

    public class TimerTask implements Runnable {
        public boolean running = true;

        @Override
        public void run() {
            while (running) {
                try {
                    Thread.sleep(5 * 1000);
                    time += 5 * 1000;
                    // 超过20分钟则重新登录
                    if (time - loginTime >= 1200000L) {
                        LoginInfoUtil.infoUtil.toLogin();
                    }
                    Log.i("main", time + "");
                    Log.i("main", Thread.currentThread().toString());
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
