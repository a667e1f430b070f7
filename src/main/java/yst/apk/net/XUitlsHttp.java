package yst.apk.net;

import android.util.Log;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's one way to the shop's server: every call POSTs its map, each entry as a form field, to the
 * service endpoint with xUtils (as manager/ServerTimeHelper does). The reply text reaches the NetCallBack on
 * the main thread with the caller's request code; a failed call gets the error instead. Requests made for a
 * page (the Cances owner) are cancelled when that page calls cancel(owner), as BaseActivity and BaseFragment
 * do on destroy, so no reply reaches a finished page.
 */
public class XUitlsHttp {
    /** The server's host; the service endpoint, the uploads and the static resources all live on it. */
    public static final String HOST = "http://203.0.113.10:8080";
    public static final String SERVICE_URL = HOST + "/system/systemService";

    private static final XUitlsHttp INSTANCE = new XUitlsHttp();

    /**
     * Requests still running, grouped by owner page and guarded by locking on this map. Requests
     * without an owner are never stored here.
     */
    private final Map<Cances, List<Callback.Cancelable>> running = new HashMap<>();

    public static XUitlsHttp http() {
        return INSTANCE;
    }

    /**
     * Posts to SERVICE_URL. The returned Cancelable stops this one request only.
     */
    public Callback.Cancelable post(Map params, NetCallBack callBack, Cances owner, int requestCode) {
        return post(SERVICE_URL, params, callBack, owner, requestCode);
    }

    public Callback.Cancelable post(String url, Map params, final NetCallBack callBack, final Cances owner,
                                    final int requestCode) {
        RequestParams requestParams = new RequestParams(url);
        requestParams.addHeader("AcceptEncoding", "gzip, deflate");
        requestParams.setUseCookie(true);
        // The timeout is in milliseconds, so 20000 is 20 s to connect.
        requestParams.setConnectTimeout(20000);
        if (params != null) {
            for (Object o : params.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                Object value = entry.getValue();
                // Keys and values go as text. A null value is sent as an empty field rather than
                // left out.
                requestParams.addParameter(String.valueOf(entry.getKey()), value == null ? "" : String.valueOf(value));
            }
        }
        Reply reply = new Reply(callBack, owner, requestCode);
        reply.cancelable = x.http().post(requestParams, reply);
        // Registered only after the post has returned a Cancelable. If the reply has already
        // finished, remember stores nothing, so no finished request stays in the map.
        remember(reply);
        return reply.cancelable;
    }

    /** Cancels every request still running for this owner; their callbacks are not called. */
    public void cancel(Cances owner) {
        List<Callback.Cancelable> list;
        synchronized (running) {
            // Removed under the lock and cancelled outside it. A request that finishes meanwhile
            // finds no list in forget and changes nothing.
            list = running.remove(owner);
        }
        if (list != null) {
            for (Callback.Cancelable cancelable : list) {
                cancelable.cancel();
            }
        }
    }

    private void remember(Reply reply) {
        if (reply.owner == null) {
            return;
        }
        synchronized (running) {
            // forget has already run for this reply. Storing it now would leave an entry that
            // nothing removes.
            if (reply.finished) {
                return;
            }
            List<Callback.Cancelable> list = running.get(reply.owner);
            if (list == null) {
                list = new ArrayList<>();
                running.put(reply.owner, list);
            }
            list.add(reply.cancelable);
        }
    }

    private void forget(Reply reply) {
        synchronized (running) {
            reply.finished = true;
            List<Callback.Cancelable> list = reply.owner == null ? null : running.get(reply.owner);
            if (list != null) {
                list.remove(reply.cancelable);
                // Owners with no running request are dropped, so the map holds only pages that
                // still wait.
                if (list.isEmpty()) {
                    running.remove(reply.owner);
                }
            }
        }
    }

    /**
     * Callback of one request. It forwards to the caller's NetCallBack and takes itself out of the
     * owner's list once done. finished is set only under the running lock.
     */
    private class Reply implements Callback.CommonCallback<String> {
        final NetCallBack callBack;
        final Cances owner;
        final int requestCode;
        Callback.Cancelable cancelable;
        boolean finished;

        Reply(NetCallBack callBack, Cances owner, int requestCode) {
            this.callBack = callBack;
            this.owner = owner;
            this.requestCode = requestCode;
        }

        @Override
        public void onSuccess(String result) {
            if (callBack != null) {
                callBack.onSuccess(result, requestCode);
            }
        }

        @Override
        public void onError(Throwable ex, boolean isOnCallback) {
            if (isOnCallback) {
                // thrown by the caller's own onSuccess: not a failed request
                Log.e("XUitlsHttp", "callback of request " + requestCode + " failed", ex);
            } else if (callBack != null) {
                callBack.onFail(ex, requestCode);
            }
        }

        /**
         * A cancelled request reaches neither onSuccess nor onFail of the caller.
         */
        @Override
        public void onCancelled(Callback.CancelledException cex) {
        }

        @Override
        public void onFinished() {
            // xUtils calls onFinished after success, error and cancel alike, so every request
            // leaves the map here.
            forget(this);
        }
    }
}
