/*
 * Callback with a single no-argument method, notifyData, returning nothing.
 */
package yst.apk.utils;

public interface NotifyData {
    void notifyData();
}
