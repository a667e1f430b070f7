/*
 * Callback that hands one value of type T to its implementer.
 */
package yst.apk.utils;

public interface CallBackValue<T> {
    public void SendMessageValue(T urls);
}
