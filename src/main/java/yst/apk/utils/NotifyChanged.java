/*
 * Callback that receives a changed value of type T through dataChanged.
 */
package yst.apk.utils;

public interface NotifyChanged<T> {
    void dataChanged(T t);
}
