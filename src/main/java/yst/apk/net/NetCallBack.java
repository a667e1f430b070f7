package yst.apk.net;

/** Reply of one XUitlsHttp call, on the main thread; requestCode is the one the caller passed. */
public interface NetCallBack {
    void onSuccess(String result, int requestCode);

    /**
     * When the call comes from XUitlsHttp, error is the Throwable the request failed with.
     */
    void onFail(Object error, int requestCode);
}
