/*
 * Callback that passes one value of type T to onBackClick.
 */
package yst.apk.utils;

public interface OnBackClickListener<T> {
    void onBackClick(T t);
}
