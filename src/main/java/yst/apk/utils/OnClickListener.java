/*
 * Callback whose onClick receives two values, of types V and K.
 */
package yst.apk.utils;

public interface OnClickListener<V,K> {
    void onClick(V v, K really);
}
