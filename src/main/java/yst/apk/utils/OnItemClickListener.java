/*
 * Callback whose onItemClick receives one value of type VN.
 */
package yst.apk.utils;

public interface OnItemClickListener<VN> {
    void onItemClick(VN vn);
}
