package yst.apk.net;

/** The page (activity or fragment) that a request belongs to; passed with each XUitlsHttp call, may be null. */
public interface Cances {
}
