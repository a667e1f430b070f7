/*
 * Callback that passes the chosen items as an object-to-object map.
 */
package yst.apk.utils;

import java.util.Map;

/**
 * 选择
 */
public interface SelectBeanHelper {

    void onBeansSelect(Map<Object, Object> map);
}
