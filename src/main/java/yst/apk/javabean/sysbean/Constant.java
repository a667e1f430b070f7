/*
 * Shared compile-time constants: base paths for goods, member and shop images, key strings,
 * request codes, and event IDs passed between components. Each primitive or String static final
 * here is inlined into the classes that use it, so changing a value takes effect only after those
 * classes are recompiled.
 */
package yst.apk.javabean.sysbean;

import java.io.Serializable;

/**
 * 公用数据
 */

public class Constant implements Serializable {
    /**
     * Each image base ends with a slash, so a file name can be appended directly to form the full
     * path.
     */
    public static final String IMAGE_URL = "http://203.0.113.10:8080/resources/goodsimage/";//商品图片所在地址

    public static final String VIP_IMAGE_URL = "http://203.0.113.10:8080/resources/vipimage/";//会员头像所在地址

    public static final String IMAGE_SHOP_URL = "http://203.0.113.10:8080/resources/headimage/";//店铺图片所在地址

    public static final String IMAGE_VIP_URL = "http://203.0.113.10:8080/resources/vipimages/";//会员图片所在地址

    public static final String ACITONTYPE = "ActionType";

    public static final String VERSION_IMAGE = "version_image";


    /**
     * Base of the event ID block. The event IDs that follow are offsets from it, for example
     * EVENT_VIP_MESSAGE_RETURN = 0x10000 + 1 = 65537.
     */
    public static final int EVENT_RECEIVED_VIP = 0X10000;

    public static final int EVENT_VIP_MESSAGE_RETURN = EVENT_RECEIVED_VIP+1;

    public static final int REQUEST1 = 0X6223;//经纬度

    public static final int REQUEST2 = 0X81a5;//代码切换POS机

    public static final int REQUEST3 = 0X81a6;//代码切换POS机

    public static final int REQUEST4 = 0X81a7;//代码切换POS机

    public static final int REQUEST5 = 0X81a8;//代码切换POS机

    public static final int REQUEST6 = 0X81a9;//代码切换POS机

    public static final int REQUEST7 = 0X81aa;//代码切换POS机

    public static final int REQUEST_IMAGE = 0x4545;

    public static final int REQUEST_SELECT_VIP  = 0x4444;

    public static final int REQUEST_TAKE_PHOTO = 0x4646;

    public static final int REQUEST_PHOTO_CROP = 0X4747;

    public static final int ENABLE_BLUETOOTH = 0x0001;

    /**
     * Goods events start at base + 4 (65540) and count up to EVENT_RESET_SP_LIST at 65545. The
     * later block at base + 0x10 (65552) leaves room, so the two ranges do not overlap.
     */
    public static final int EVENT_GOODS_DATA_UPDATE = EVENT_RECEIVED_VIP+4;

    public static final int REQUEST_UPDATE_DATE = EVENT_RECEIVED_VIP +3;

    public static final int EVENT_VIP_DATA_UPDATE = EVENT_RECEIVED_VIP + 2;

    public static final int MY_PERMISSIONS_REQUEST_READ_CONTACTS = 9527;

    public static final int EVENT_YOUHUIQUAN_LIST_UPDATE = EVENT_GOODS_DATA_UPDATE + 1;

    public static final int EVENT_SELECT_SHANGPIN = EVENT_GOODS_DATA_UPDATE + 2;

    public static final int EVENT_UPDATE_YHSP = EVENT_GOODS_DATA_UPDATE + 3;

    public static final int EVENT_UPDATE_YHHD = EVENT_GOODS_DATA_UPDATE + 4;

    public static final int EVENT_RESET_SP_LIST = EVENT_GOODS_DATA_UPDATE + 5;

    public static final int EVENT_PEASE_CAHNGED = EVENT_RECEIVED_VIP + 0x10;

    public static final int EVENT_PRINTER_SWITHCH_CHANGED = EVENT_RECEIVED_VIP + 0x11;//打印机开关监听

    public static final int EVENT_DINGDAN_CHANGED = EVENT_RECEIVED_VIP + 0x12;

    public static final int EVENT_JPUSH_MESSAGE = EVENT_RECEIVED_VIP + 0x13;

    public static final int EVENT_DELETED_VIP_SUCCESSS = EVENT_RECEIVED_VIP + 0x14;//删除VIP成功回复

    public static final int EVENT_DELETED_GOODS_SUCCESSS = EVENT_RECEIVED_VIP + 0x15;//删除商品成功后恢复

    /**
     * Not derived from the base, so its value sits outside the 0x10000 block.
     */
    public static final int EVENT_CANCELLATION_RECEIPTS = 0x3333;//订单取消事件通知

    public static final String APP_ID = "";//微信小程序APPID

    public static final String IS_BLUETOOTH_ENABLE = "isEnable";

    /**
     * 0x81a5 and 0x81a6 equal REQUEST2 and REQUEST3, so a returned code matches both names and
     * cannot be told apart by value alone.
     */
    public static final int EDITEMP = 0x81a5;

    public static final int EDITEMP2 = 0x81a6;

    public static final int REQUEST_EDIT_SHOP_TYPE = 0x333;

    public static final int EVENT_CONNECT_PRINTER = 0x8888;//连接打印机

    public static final int EVENT_CONNECTED_DEVICE_NAME = 0x9999;//已经连接打印机

    public static final int EVENT_UPDATE_DESK_MANAGER_LIST = 0x9898;

    public static final int REQUEST_UPDATE_TYPE_DATE = 0x66666;//更新商品分类
}
