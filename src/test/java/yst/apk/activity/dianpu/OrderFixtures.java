package yst.apk.activity.dianpu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import yst.apk.ShopTestSupport;
import yst.apk.javabean.dianpu.GoodsListBean;
import yst.apk.javabean.dianpu.JZListBean;
import yst.apk.javabean.dianpu.ZhuoTaiInfo;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;

/**
 * What the ordering tests start from, posted to the stand-in with the fields of the screens that make it: desks
 * as DeskManagerDetailActivity sends them, goods as New_AddGoodsFileActivity, bills as New_SPJZActivity and
 * New_WMActivity, a payment as New_JZActivity; and the screens opened, closed again after each test.
 */
public final class OrderFixtures {
    public final ShopTestSupport s;
    /**
     * Every screen opened through open() is kept here so that closeAll can tear it down; the list
     * is never emptied.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    public OrderFixtures(ShopTestSupport s) {
        this.s = s;
    }

    /** Posts one request (the company and shop added) and returns its content; fails on an error reply. */
    public JSONObject call(String code, String... keysAndValues) throws Exception {
        // The map keeps insertion order, so fields go out in the order given; a key the caller
        // passes again, such as CompanyId, replaces the earlier value in its first place.
        Map<String, String> m = new LinkedHashMap<>();
        m.put("InterfaceCode", code);
        m.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        m.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        // Takes keys and values in pairs; an odd count throws ArrayIndexOutOfBoundsException on
        // the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) m.put(keysAndValues[i], keysAndValues[i + 1]);
        HttpBean b = s.post(m);
        assertTrue(b.message, b.success);
        return JSON.parseObject(b.content);
    }

    public String desk(String name, String seats) throws Exception {
        return call("50102010803", "ID", "", "Code", name, "Name", name, "PlayerQty", seats, "DescNo", "1",
                "Remark", "", "IsCancel", "0").getString("ID");
    }

    /** Goods with a price; each size is "name:price". */
    public String goods(String name, String price, String... sizes) throws Exception {
        JSONArray sizeInfo = new JSONArray();
        for (String size : sizes) {
            // "大杯:12" gives SizeName "大杯" and Price "12"; a size without ":" throws
            // ArrayIndexOutOfBoundsException. JSONObject(true) keeps the fields in the order put.
            sizeInfo.add(new JSONObject(true).fluentPut("SizeName", size.split(":")[0]).fluentPut("Price", size.split(":")[1]));
        }
        return call("50102010723", "Id", "", "Code", name, "Name", name, "Unitid", "", "Typeid", "", "Barcode", "",
                "Status", "1", "Price", price, "Purprice", "", "Remark", "", "Isgift", "0", "Giftintegral", "",
                "GoodsMode", "1", "DescNo", "1", "MinStockNumber", "", "SizeInfo", sizeInfo.toJSONString())
                .getString("Outid");
    }

    /** A bill as New_SPJZActivity (BillType 0, a desk) or New_WMActivity (BillType 1) saves it, with more fields
     * where given; its OutBillId. */
    public String bill(String deskId, String billType, String goodsId, String price, String qty, String... more) throws Exception {
        // A single line at full price (Discount 1); Price and Qty go out as numbers, not strings.
        // For example, price "2" and qty "3" make a 6.00 bill.
        String lines = new JSONArray().fluentAdd(new JSONObject(true).fluentPut("Discount", 1).fluentPut("GoodsId", goodsId)
                .fluentPut("Id", "").fluentPut("IsCancel", 0).fluentPut("Price", Double.valueOf(price))
                .fluentPut("Qty", Float.valueOf(qty)).fluentPut("Remark", "")).toJSONString();
        // BillType "1" takes the takeaway order type (ORDERTYPEID2) and any other value takes
        // ORDERTYPEID1. List.of is immutable, so it is copied before the extra fields are
        // appended.
        List<String> fields = new ArrayList<>(List.of("BillId", "", "DeskId", deskId, "OrderTypeId", billType.equals("1")
                        ? SYSBeanStore.companyConfig.getORDERTYPEID2() : SYSBeanStore.companyConfig.getORDERTYPEID1(),
                "PlayerQty", "2", "GoodsDetail", lines, "SaleEmpId", "", "FavorMoney", "0", "CouponNo", "", "Remark", "",
                "VipId", "", "CustomerName", "", "CustomerPhone", "", "Address", "", "OtherMoney", "", "OutBillId", "",
                "IsCancel", "0", "fNo", "", "BillType", billType));
        // Fields given in more come last; a key repeated there overrides the default above when
        // call builds its map.
        fields.addAll(List.of(more));
        return call("501020402", fields.toArray(new String[0])).getString("OutBillId");
    }

    /** Pays a bill as checkout (New_JZActivity.finishBill) does, with the company's cash pay type. */
    public void pay(String billId) throws Exception {
        call("501020405_V1", "BillId", "", "NoteBillId", billId, "PaytypeId", SYSBeanStore.companyConfig.getPAYTYPEID(),
                "GetIntegral", "0", "Remark", "", "OutBillId", "", "IsSms", "0", "PayIntegral", "", "IntegralMoney", "");
    }

    /** The open bills of a desk ("" for all of the shop) as the app reads them (501020431). */
    public List<JZListBean> openBills(String deskId) throws Exception {
        return JSON.parseArray(call("501020431", "DeskId", deskId, "List", "").getString("List"), JZListBean.class);
    }

    /** A bill as checkout loads it (501020403): its head. */
    public ZhuoTaiInfo billInfo(String billId) throws Exception {
        // billInfo and billLines each post this request again, so reading both costs two calls.
        return JSON.parseObject(call("501020403", "BillId", billId, "Obj", "", "GoodsList", "").getString("Obj"), ZhuoTaiInfo.class);
    }

    /** A bill as checkout loads it (501020403): its lines. */
    public List<GoodsListBean> billLines(String billId) throws Exception {
        return JSON.parseArray(call("501020403", "BillId", billId, "Obj", "", "GoodsList", "").getString("GoodsList"), GoodsListBean.class);
    }

    public <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the screen through create, start and resume, so its first loading has been
        // requested by the time it returns.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Pauses and destroys what the test opened, so that no fragment stays on EventBus or in its typing loop. */
    public void closeAll() {
        for (ActivityController<?> c : opened) {
            try {
                // Destroying a screen that has already finished can throw, and the remaining
                // screens must still be closed.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and torn down
            }
        }
    }

    /** The row at this position, after laying the list out. */
    public static View row(RecyclerView list, int position) {
        // Lays the list out 5000 px tall so that more rows get laid out than on a 1920 px screen;
        // findViewByPosition returns null for a row outside that area.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /** Runs the main looper, its clock going forward too (for delayed work such as a list's auto refresh), until the
     * condition holds, for at most 10 s. */
    public static void waitFor(BooleanSupplier done) {
        // The deadline runs on the wall clock, while each turn moves the looper's clock forward by
        // 50 ms.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            ShopTestSupport.idleUntil(() -> true);
        }
    }

    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity screen, int id) {
        // Searches from the decor view, so views inside the screen's fragments are found as well.
        return text(screen.getWindow().getDecorView(), id);
    }
}
