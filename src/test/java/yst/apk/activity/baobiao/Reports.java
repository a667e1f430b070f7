package yst.apk.activity.baobiao;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.dianpu.huiyuan.New_AddVipHYActivity;
import yst.apk.activity.wode.New_AddYGFileActivity;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.utils.MD5;

/**
 * Report tests' support: the stand-in behind the login, the records that other jobs store (members and employees
 * through their screens; goods, recharges, bills, adjustments and exchanges as their screens post them), and the
 * report screens opened as the report list opens them (the session's UserID goes with each post, as the app's cookie
 * carries it).
 */
abstract class Reports {
    ShopTestSupport s;

    @Before
    public void login() throws Exception {
        s = ShopTestSupport.start();
        s.loginAsBoss();
    }

    @After
    public void stop() {
        s.stop();
    }

    /** A request of the logged-in company to the stand-in; its reply's content. */
    JSONObject post(String code, String... fields) throws Exception {
        // Insertion order is kept. A field repeating InterfaceCode, CompanyId or UserID replaces
        // the value but keeps its first place.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", code);
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        map.put("UserID", SYSBeanStore.loginInfo.getUserID());
        for (int i = 0; i < fields.length; i += 2) {
            map.put(fields[i], fields[i + 1]);
        }
        HttpBean bean = s.post(map);
        // A failed reply fails the test with the server's message.
        assertTrue(bean.message, bean.success);
        return JSON.parseObject(bean.content);
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        ShopTestSupport.idleUntil(() -> true);
        return activity;
    }

    /** The report that the report list's row opens. */
    static <T extends Activity> T report(Class<T> screen, String row) {
        BaoBiaoListActivity list = open(BaoBiaoListActivity.class, new Intent(RuntimeEnvironment.getApplication(), BaoBiaoListActivity.class));
        AdapterView<?> lv = list.findViewById(R.id.listView);
        // Every row whose item equals the text exactly is clicked; partial matches are not.
        for (int i = 0; i < lv.getCount(); i++) {
            if (row.equals(lv.getItemAtPosition(i))) {
                lv.performItemClick(lv.getChildAt(i), i, i);
            }
        }
        Intent next = shadowOf(list).getNextStartedActivity();
        // The component is set to screen, so that class opens whatever the list's Intent named.
        return open(screen, next.setClassName(RuntimeEnvironment.getApplication(), screen.getName()));
    }

    /** The screen that the activity started last, launched from the Intent it built. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The message shows the class actually started when it differs.
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(screen.getName()));
        return open(screen, intent);
    }

    /** A member added through the add form; its ID. */
    String member(String name, String phone) throws Exception {
        New_AddVipHYActivity a = open(New_AddVipHYActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), New_AddVipHYActivity.class).putExtra("isFromMain", true));
        ((EditText) a.findViewById(R.id.et_cardNo)).setText(phone);
        ((EditText) a.findViewById(R.id.et_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_phone)).setText(phone);
        a.findViewById(R.id.bt_save).performClick();
        ShopTestSupport.idleUntil(a::isFinishing);
        // Looks the member up by card number, which is the phone typed above, and returns the
        // first match's ID. A phone used twice could return another member.
        return post("21002070601", "VipCode", phone).getJSONObject("PageData").getJSONArray("DataArr").getJSONObject(0).getString("ID");
    }

    /** Goods as the goods form saves it, with its sale price and cost; its ID. */
    String goods(String name, String price, String cost) throws Exception {
        return post("50102010723", "Id", "", "Code", name, "Name", name, "Unitid", "", "Typeid", "1", "Barcode", "", "Status", "1",
                "Price", price, "Purprice", cost, "Remark", "", "Isgift", "false", "Giftintegral", "0", "GoodsMode", "0", "DescNo", "",
                "MinStockNumber", "0", "SizeInfo", "[]").getString("Outid");
    }

    /** An employee added through the employee form; its ID. */
    String employee(String name) throws Exception {
        // The code is "E" plus the name's length, so names of equal length get the same code (two
        // characters give "E2").
        New_AddYGFileActivity a = open(New_AddYGFileActivity.class, new Intent(RuntimeEnvironment.getApplication(), New_AddYGFileActivity.class));
        ((EditText) a.findViewById(R.id.etCode)).setText("E" + name.length());
        ((EditText) a.findViewById(R.id.etName)).setText(name);
        a.findViewById(R.id.bt_save).performClick();
        ShopTestSupport.idleUntil(a::isFinishing);
        // Takes the first employee listed, which is this one's ID only when it comes first.
        return post("50102010401", "List", "").getJSONArray("List").getJSONObject(0).getString("ID");
    }

    /** A recharge as the recharge screen posts it, paid in cash. */
    void recharge(String vipId, String money, String gift, String saleEmpList) throws Exception {
        post("501020301", "VipId", vipId, "AddMoney", money, "GiftMoney", gift, "ShopId", SYSBeanStore.loginInfo.getShopID(),
                "IsSmd", "0", "Remark", "", "PayTypeId", SYSBeanStore.companyConfig.getPAYTYPEID(), "SaleEmpList", saleEmpList);
    }

    /** A bill as checkout saves it, with lines "goodsId:qty:price"; paid in cash unless paid is false. Its ID. */
    String bill(String vipId, boolean paid, String... lines) throws Exception {
        StringBuilder detail = new StringBuilder();
        for (String l : lines) {
            String[] p = l.split(":");
            // The first line opens the array with "[" and later ones add ",". For example, "g:2:8"
            // gives {"GoodsId":"g",…,"Price":8,…,"Qty":2}. Price and Qty go in unquoted, so they
            // must be numbers. With no lines the "[" is never written.
            detail.append(detail.length() == 0 ? "[" : ",").append("{\"Id\":\"\",\"GoodsId\":\"").append(p[0]).append("\",\"SizeId\":\"\",\"Price\":")
                    .append(p[2]).append(",\"Remark\":\"\",\"IsCancel\":0,\"Discount\":1,\"Qty\":").append(p[1]).append("}");
        }
        // Returns the stored bill's OutBillId, which the payment then names as NoteBillId.
        String id = post("501020402", "BillId", "", "ShopId", SYSBeanStore.loginInfo.getShopID(), "DeskId", "", "PlayerQty", "1",
                "GoodsDetail", detail + "]", "SaleEmpId", "", "FavorMoney", "0", "CouponNo", "", "Remark", "", "VipId", vipId,
                "OtherMoney", "0", "OutBillId", "", "IsCancel", "0").getString("OutBillId");
        // Without this second post the bill is stored but not paid.
        if (paid) {
            post("501020405_V1", "BillId", "", "NoteBillId", id, "PaytypeId", SYSBeanStore.companyConfig.getPAYTYPEID(),
                    "GetIntegral", "0", "Remark", "", "OutBillId", "", "IsSms", "0", "PayIntegral", "", "IntegralMoney", "");
        }
        return id;
    }

    /** A balance (501020311) or points (501020312) adjustment as the adjustment screens post it. */
    void adjust(String code, String vipId, String amount, String remark) throws Exception {
        // The amount goes under Money for 501020311 and under Integral for any other code.
        post(code, "ShopId", SYSBeanStore.loginInfo.getShopID(), "VipId", vipId, code.equals("501020311") ? "Money" : "Integral", amount,
                "Remark", remark, "IsSms", "0");
    }

    /** A gift exchange as the exchange screen posts it: goodsId, qty, points each. */
    void exchange(String vipId, String goodsId, int qty, int points) throws Exception {
        // The points are qty × points, both on the line and in total; for example, 2 × 50 = 100.
        post("501020315", "ShopId", SYSBeanStore.loginInfo.getShopID(), "VipId", vipId, "Remark", "",
                "GoodsDetail", "[{\"GoodsId\":\"" + goodsId + "\",\"Id\":\"1\",\"PayIntegral\":" + qty * points + ",\"Price\":" + points
                        + ",\"Qty\":" + qty + ",\"SizeId\":\"\"}]", "PayIntegral", String.valueOf(qty * points), "IsSms", "0");
    }

    /** The list in a screen or fragment, once it shows that many rows. */
    static View list(Object in, int id, int count) {
        // Anything that isn't an Activity is cast to a Fragment; any other type fails with
        // ClassCastException.
        androidx.fragment.app.Fragment f = in instanceof Activity ? null : (androidx.fragment.app.Fragment) in;
        // A fragment's view exists only once it is created, so that is awaited before the lookup.
        waitFor(() -> f == null || f.getView() != null);
        View list = (f == null ? ((Activity) in).getWindow().getDecorView() : f.getView()).findViewById(id);
        // The row count must match exactly; more rows keep it waiting until the timeout.
        waitFor(() -> list.isShown() && count(list) == count);
        return list;
    }

    /** Runs the main looper, its clock moving on (so that layout passes happen), until the condition holds. */
    static void waitFor(java.util.function.BooleanSupplier done) {
        // The deadline runs on the real clock, so a condition that never holds fails after about
        // ten seconds rather than hanging.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < deadline);
            // Each pass moves the looper's clock 20 ms, letting delayed posts and layout run.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    static int count(View list) {
        if (list instanceof RecyclerView) return ((RecyclerView) list).getAdapter().getItemCount();
        android.widget.ListView lv = (android.widget.ListView) list;
        // A ListView's adapter includes header and footer views; for example, 5 entries with one
        // of each are 3 rows.
        return lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
    }

    /** A tap on the list's row. */
    static void tap(View list, int row) {
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            // A fresh holder bound to the row reaches rows that aren't laid out on screen. The tap
            // goes to the listeners set while binding.
            RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(row));
            rv.getAdapter().bindViewHolder(h, row);
            h.itemView.performClick();
        } else {
            android.widget.ListView lv = (android.widget.ListView) list;
            // row counts data rows only, so the headers are added to get the ListView position.
            int p = row + lv.getHeaderViewsCount();
            lv.performItemClick(lv.getAdapter().getView(p, null, lv), p, p);
        }
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Page i of the screen's (or fragment's) date pager. */
    static androidx.fragment.app.Fragment page(Activity a, int i) {
        // Screens name their pager either vp or pager; vp is tried first.
        View vp = a.findViewById(R.id.vp) != null ? a.findViewById(R.id.vp) : a.findViewById(R.id.pager);
        return ((androidx.fragment.app.FragmentPagerAdapter) ((androidx.viewpager.widget.ViewPager) vp).getAdapter()).getItem(i);
    }

    static androidx.fragment.app.Fragment childPage(androidx.fragment.app.Fragment f, int i) {
        androidx.viewpager.widget.ViewPager vp = f.getView().findViewById(R.id.vp);
        return ((androidx.fragment.app.FragmentPagerAdapter) vp.getAdapter()).getItem(i);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The filter screen that the report's toolbar button opens, filled in and confirmed; its answer goes back. */
    static New_FilterActivity filter(Activity report, java.util.function.Consumer<New_FilterActivity> fill) {
        android.view.Menu menu = ((androidx.appcompat.widget.Toolbar) report.findViewById(R.id.toolbar)).getMenu();
        // The filter is the toolbar menu's first item.
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(report).getNextStartedActivityForResult();
        New_FilterActivity f = open(New_FilterActivity.class, asked.intent);
        fill.accept(f);
        f.findViewById(R.id.btn_search).performClick();
        // The result goes back only if the filter finished; otherwise the screen is returned still
        // open for the caller to check.
        if (f.isFinishing()) shadowOf(report).receiveResult(asked.intent, shadowOf(f).getResultCode(), shadowOf(f).getResultIntent());
        return f;
    }

    /** The texts of a view and its children, in order, joined by spaces. */
    static String texts(View v) {
        return ShopTestSupport.texts(v);
    }

    /** The texts of the list's rows (a ListView's without its headers and footers), one a line. */
    static String rows(View list) {
        StringBuilder sb = new StringBuilder();
        if (list instanceof RecyclerView) {
            RecyclerView rv = (RecyclerView) list;
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, 4000);
            for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
                // Every position gets its own bound holder, so rows off screen are read too.
                RecyclerView.ViewHolder h = rv.getAdapter().createViewHolder(rv, rv.getAdapter().getItemViewType(i));
                rv.getAdapter().bindViewHolder(h, i);
                sb.append(texts(h.itemView)).append('\n');
            }
        } else {
            android.widget.ListAdapter a = ((android.widget.ListView) list).getAdapter();
            int headers = ((android.widget.ListView) list).getHeaderViewsCount();
            // Starts after the headers and stops before the footers.
            for (int i = headers; i < a.getCount() - ((android.widget.ListView) list).getFooterViewsCount(); i++) {
                sb.append(texts(a.getView(i, null, (ViewGroup) list))).append('\n');
            }
        }
        return sb.toString();
    }
}
