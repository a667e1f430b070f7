/*
 * A one-method callback that hands its listener a single value of type T.
 */
package yst.apk.net;

public interface OnClickListener<T> {
    void onClick(T t);
}
