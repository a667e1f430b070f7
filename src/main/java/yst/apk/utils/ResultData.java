/*
 * Callback that delivers a list-typed result through onResultData.
 */
package yst.apk.utils;

import java.util.List;

public interface ResultData<V extends List> {

    void onResultData(V v);
}
