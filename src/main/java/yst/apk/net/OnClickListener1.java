/*
 * A one-method callback that hands its listener two values, of types T and V.
 */
package yst.apk.net;

public interface OnClickListener1<T, V> {
    void onClick(T t, V v);
}
