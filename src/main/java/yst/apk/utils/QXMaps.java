/*
 * Holds fixed tables that map string ids to SYSQXIndexBean entries, each made from a position
 * index and a drawable icon, in four ordered groups plus one combined map. Each getter fills its
 * static map on the first call, while it is empty, and returns that same instance afterwards, so
 * every caller shares it. getMaps merges the four groups; their ids are all distinct, so the
 * merged map holds 7 + 5 + 7 + 9 = 28 entries.
 */
package yst.apk.utils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import yst.apk.R;
import yst.apk.javabean.sysbean.SYSQXIndexBean;

public class QXMaps {

    /**
     * A HashMap, so iteration order is not kept; use the group maps when display order matters.
     */
    private static HashMap<String, SYSQXIndexBean> maps = new HashMap<>();

    /**
     * LinkedHashMap keeps insertion order, so iterating a group follows the put order below, which
     * matches the index values 0, 1, 2 and so on.
     */
    private static Map<String, SYSQXIndexBean> dpglMaps = new LinkedHashMap<>();
    private static Map<String, SYSQXIndexBean> yxglMaps = new LinkedHashMap<>();
    private static Map<String, SYSQXIndexBean> yyszMaps = new LinkedHashMap<>();
    private static Map<String, SYSQXIndexBean> bbcxMaps = new LinkedHashMap<>();

    /**
     * An empty map counts as not built, so if it is emptied, the next call rebuilds it from the
     * four groups.
     */
    public static Map<String, SYSQXIndexBean> getMaps() {
        if (maps.size() == 0) {
            maps.putAll(getDpglMaps());
            maps.putAll(getYxglMaps());
            maps.putAll(getYyszMaps());
            maps.putAll(getBbcxMaps());
        }
        return maps;
    }

    public static Map<String, SYSQXIndexBean> getDpglMaps() {
        // Seven ids, 625 to 631, with indices 0 to 6 in insertion order.
        if (dpglMaps.size() == 0) {//点单
            dpglMaps.put("625", new SYSQXIndexBean(0, R.drawable.icon_qx_dd));
            //会员点单
            dpglMaps.put("626", new SYSQXIndexBean(1, R.drawable.icon_qx_jz));
            //商品
            dpglMaps.put("627", new SYSQXIndexBean(2, R.drawable.icon_qx_sp));
            //会员
            dpglMaps.put("628", new SYSQXIndexBean(3, R.drawable.icon_qx_hy));
            //订单
            dpglMaps.put("629", new SYSQXIndexBean(4, R.drawable.icon_qx_dingdan));
            //资产
            dpglMaps.put("630", new SYSQXIndexBean(5, R.drawable.icon_qx_zc));
            //转码
            dpglMaps.put("631", new SYSQXIndexBean(6, R.drawable.icon_qx_zm));
        }
        return dpglMaps;
    }

    public static Map<String, SYSQXIndexBean> getYxglMaps() {
        // Id 652 is put third with index 2, so a position follows insertion order, not the numeric
        // order of the ids: 632, 633, 652, 634, 635 map to 0 to 4.
        if (yxglMaps.size() == 0) {
            //营销菜单
            //会员卡券
            yxglMaps.put("632", new SYSQXIndexBean(0, R.drawable.icon_qx_yhkq));
            //电子优惠券
            yxglMaps.put("633", new SYSQXIndexBean(1, R.drawable.icon_qx_dxyhq));
            //优惠商品
            yxglMaps.put("652", new SYSQXIndexBean(2, R.drawable.icon_qx_yhsp));
            //优惠活动
            yxglMaps.put("634", new SYSQXIndexBean(3, R.drawable.icon_qx_yhhd));
            //群发短信
            yxglMaps.put("635", new SYSQXIndexBean(4, R.drawable.icon_qx_qfdx));
        }
        return yxglMaps;
    }

    public static Map<String, SYSQXIndexBean> getYyszMaps() {
        // Seven ids, 636 to 642, with indices 0 to 6.
        if (yyszMaps.size() == 0) {
            //运营设置
            //点单管理
            yyszMaps.put("636", new SYSQXIndexBean(0, R.drawable.icon_qx_dpgl));
            //桌台管理
            yyszMaps.put("637", new SYSQXIndexBean(1, R.drawable.icon_qx_ztgl));
            //优惠规则
            yyszMaps.put("638", new SYSQXIndexBean(2, R.drawable.icon_qx_yhgl));
            //折扣类型
            yyszMaps.put("639", new SYSQXIndexBean(3, R.drawable.icon_qx_zklx));
            //积分设置
            yyszMaps.put("640", new SYSQXIndexBean(4, R.drawable.icon_qx_jfsz));
            //系统参数
            yyszMaps.put("641", new SYSQXIndexBean(5, R.drawable.icon_qx_xtcz));
            //参数设置
            yyszMaps.put("642", new SYSQXIndexBean(6, R.drawable.icon_qx_cssz));
        }
        return yyszMaps;
    }

    public static Map<String, SYSQXIndexBean> getBbcxMaps() {
        // Nine ids, 643 to 651, with indices 0 to 8.
        if (bbcxMaps.size() == 0) {
            //报表查询
            //营业情况
            bbcxMaps.put("643", new SYSQXIndexBean(0, R.drawable.icon_qx_yyqk));
            //交易统计
            bbcxMaps.put("644", new SYSQXIndexBean(1, R.drawable.icon_qx_jytj));
            //收银交易
            bbcxMaps.put("645", new SYSQXIndexBean(2, R.drawable.icon_qx_szjy));
            //销售分析
            bbcxMaps.put("646", new SYSQXIndexBean(3, R.drawable.icon_qx_xsfx));
            //商品分析
            bbcxMaps.put("647", new SYSQXIndexBean(4, R.drawable.icon_qx_spfx));
            //会员分析
            bbcxMaps.put("648", new SYSQXIndexBean(5, R.drawable.icon_qx_hyfx));
            //卡类型分析
            bbcxMaps.put("649", new SYSQXIndexBean(6, R.drawable.icon_qx_klfx));
            //资产分析
            bbcxMaps.put("650", new SYSQXIndexBean(7, R.drawable.icon_qx_zcfx));
            //会员统计
            bbcxMaps.put("651", new SYSQXIndexBean(8, R.drawable.icon_qx_hytztj));
        }
        return bbcxMaps;
    }
}
