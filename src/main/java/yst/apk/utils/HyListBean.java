/*
 * Gives access to an HYListbean held by the implementing object.
 */
package yst.apk.utils;

import yst.apk.javabean.baobiao.HYListbean;

/**
 * 用于web封装hylistbean
 */

public interface HyListBean {
    HYListbean getHyList();
}
