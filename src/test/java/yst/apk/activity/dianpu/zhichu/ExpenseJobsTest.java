/*
 * Tests the expense screen and the screens it reaches: the list with totals and filters, paging by
 * 20, the add form with its pickers, expense items and employees. Records are seeded straight
 * through post, which adds the logged-in shop and company to each request and asserts success.
 * Screens are driven with Robolectric: launch builds and sets up an activity, follow launches the
 * activity a screen last started, and giveBack delivers the result as the system would. row, rows
 * and clickRow skip header rows, so their indexes count data rows only. The public static helpers
 * are shared with the fund-account tests.
 */
package yst.apk.activity.dianpu.zhichu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.common.New_ChoosePayModeActivity;
import yst.apk.activity.dianpu.zhangmu.ZCManagementDetailsActivity;
import yst.apk.activity.wode.New_AddYGFileActivity;
import yst.apk.javabean.EmployeeBean;
import yst.apk.javabean.dianpu.ZCProjectBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.utils.DateUtil;

/** Expenses, from the expense screen that the home page's expense button opens. */
@RunWith(RobolectricTestRunner.class)
public class ExpenseJobsTest {
    /**
     * Started and logged in as boss before each test, and stopped after it.
     */
    private ShopTestSupport s;

    @Before
    public void setUp() throws Exception {
        s = ShopTestSupport.start();
        s.loginAsBoss();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    // ---- helpers, shared with the fund-account tests ----

    public static <T extends Activity> T launch(Class<T> c, Intent intent) {
        // setup() takes the activity through create, start, resume and visible, so its views and
        // first callbacks exist on return.
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** The screen its caller's intent asks for, after the caller started it. */
    public static <T extends Activity> T follow(Activity caller, Class<T> c) {
        // getNextStartedActivity removes the intent it returns, so a started screen can be
        // followed only once. It returns null when nothing was started, which the next assert
        // reports.
        Intent next = shadowOf(caller).getNextStartedActivity();
        assertNotNull("nothing started", next);
        assertEquals(c.getName(), next.getComponent().getClassName());
        // The intent is launched as it was recorded, so the extras the caller set reach the new
        // screen.
        return launch(c, next);
    }

    /** Hands the finished screen's result back to the screen that started it, as the system does. */
    public static void giveBack(Activity done, Activity caller) {
        // The finished screen must have called finish. Robolectric matches done.getIntent()
        // against the caller's recorded start to find the request code, so done must be the screen
        // that follow launched from that intent.
        assertTrue(done.isFinishing());
        shadowOf(caller).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    public static void clickMenu(Activity a) {
        Toolbar bar = a.findViewById(R.id.toolbar);
        // performIdentifierAction returns false when no item with that id runs, which fails the
        // assert.
        assertTrue(bar.getMenu().performIdentifierAction(R.id.action_edit, 0));
    }

    /** The texts of list row i (not counting header rows). */
    public static String row(ListView lv, int i) {
        ListAdapter adapter = lv.getAdapter();
        // Builds a new view for the adapter position after the headers, passing no recycled view,
        // and joins its texts.
        return texts(adapter.getView(lv.getHeaderViewsCount() + i, null, lv));
    }

    public static int rows(ListView lv) {
        // On a ListView with headers or footers, the adapter count includes them, so both are
        // subtracted. A load-more footer therefore never counts as a row.
        return lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
    }

    public static void clickRow(ListView lv, int i) {
        int pos = lv.getHeaderViewsCount() + i;
        // Fires the item listener as a tap would: a freshly built view, the position including
        // headers, and the adapter's id for that position.
        lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, lv.getAdapter().getItemId(pos));
    }

    static String texts(View v) {
        // A TextView gives its text plus one space, and a group gives its children depth-first. A
        // row with a name and a code therefore reads "老李 007 ".
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** A request straight to the stand-in (with the shop and company) that must succeed; its content. */
    public static JSONObject post(ShopTestSupport s, String code, String... kv) {
        // Keys keep insertion order. kv is read as key, value pairs, and a pair whose key is
        // already present overwrites it, even InterfaceCode, ShopId or CompanyId. An odd number of
        // strings throws on the last key.
        Map<String, String> m = new LinkedHashMap<>();
        m.put("InterfaceCode", code);
        m.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        m.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        try {
            HttpBean bean = s.post(m);
            // When the reply reports failure, its message becomes the assert's message.
            assertTrue(bean.message, bean.success);
            return JSON.parseObject(bean.content);
        } catch (java.io.IOException e) {
            // Rethrown unchecked so that tests and idleUntil lambdas can call post without
            // declaring IOException.
            throw new java.io.UncheckedIOException(e);
        }
    }

    public static String cash() {
        // The company's configured pay type, which the screens list as 现金.
        return SYSBeanStore.companyConfig.getPAYTYPEID();
    }

    // ---- records the screens of these jobs make, as they send them ----

    String item(String name) {
        // Creates an expense item and returns the OutId from the reply as its id.
        return post(s, "501020603", "Id", "", "Name", name, "Remark", "").getString("OutId");
    }

    String employee(String name) {
        // Every employee made here gets the code E1, and the ID from the reply is returned.
        return post(s, "50102010403", "ID", "", "Code", "E1", "Name", name).getString("ID");
    }

    void expense(String itemId, String money, String empId, long billDate) {
        // Paid from cash. billDate is in milliseconds, and the item and employee are ids.
        post(s, "501020611", "BillDate", String.valueOf(billDate), "ItemId", itemId, "Money", money,
                "PayTypeId", cash(), "EmpId", empId, "Remark", "");
    }

    public static long today() {
        // Turns the current time into DateUtil's string form and parses it back, so the result
        // keeps only what that form keeps.
        return DateUtil.getLongFromString(DateUtil.getLongFromString(System.currentTimeMillis()));
    }

    // ---- the jobs ----

    @Test
    public void listsTodaysExpensesWithTotalsAndFiltersByItem() throws Exception {
        String rent = item("房租"), water = item("水费"), emp = employee("小王");
        // Two expenses dated today, totalling 300 + 45.5 = 345.5.
        expense(rent, "300", emp, today());
        expense(water, "45.5", emp, today());

        New_ZCManagement a = launch(New_ZCManagement.class, new Intent(RuntimeEnvironment.getApplication(), New_ZCManagement.class));
        TextView num = a.findViewById(R.id.tv_num);
        // The count text is waited for because the list loads asynchronously.
        ShopTestSupport.idleUntil(() -> num.getText().toString().equals("共2笔"));
        assertEquals("合计: ¥345.5", ((TextView) a.findViewById(R.id.tv_price)).getText().toString());
        // Page 0 of the pager lists today's expenses.
        ListView today = list(a, 0);
        assertEquals(2, rows(today));
        // The row text joins the item, pay type and employee, and is also the failure message.
        assertTrue(row(today, 0), row(today, 0).contains("房租") && row(today, 0).contains("现金") && row(today, 0).contains("小王"));

        // The day control opens the filter dialog, and its item field starts the item picker from
        // the activity.
        a.findViewById(R.id.day).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        assertTrue(filter.isShowing());
        filter.findViewById(R.id.layout_pay_project).performClick();
        New_ChooseZCProjectsActivity pick = follow(a, New_ChooseZCProjectsActivity.class);
        ListView items = pick.findViewById(R.id.listview);
        ShopTestSupport.idleUntil(() -> rows(items) == 2);
        // Index 1 is 水费, the second item made.
        clickRow(items, 1);
        // The picker's result goes to a, and the dialog then shows the chosen item.
        giveBack(pick, a);
        assertEquals("水费", ((TextView) filter.findViewById(R.id.tv_pay_project)).getText().toString());
        filter.findViewById(R.id.tv_search).performClick();
        // The search puts its result on page 4, and the count drops to one.
        ListView filtered = list(a, 4);
        ShopTestSupport.idleUntil(() -> num.getText().toString().equals("共1笔"));
        assertEquals(1, rows(filtered));
        assertTrue(row(filtered, 0).contains("水费"));

        // The filtered row opens the details of its own expense.
        clickRow(filtered, 0);
        ZCManagementDetailsActivity detail = follow(a, ZCManagementDetailsActivity.class);
        assertEquals("金额: ¥45.5", ((TextView) detail.findViewById(R.id.tvPrice)).getText().toString());
    }

    @Test
    public void aPageHoldsTwentyExpensesAndTheFooterLoadsTheRest() throws Exception {
        String rent = item("房租"), emp = employee("小王");
        // Twenty-one expenses with amounts 1 to 21, one more than a page holds.
        for (int i = 1; i <= 21; i++) expense(rent, String.valueOf(i), emp, today());
        New_ZCManagement a = launch(New_ZCManagement.class, new Intent(RuntimeEnvironment.getApplication(), New_ZCManagement.class));
        ListView lv = list(a, 0);
        // Only 20 rows load, yet the count already shows all 21.
        ShopTestSupport.idleUntil(() -> rows(lv) == 20);
        assertEquals("共21笔", ((TextView) a.findViewById(R.id.tv_num)).getText().toString());
        // The footer is the adapter's last item, and its first child is the visible load-more
        // control.
        View footer = lv.getAdapter().getView(lv.getAdapter().getCount() - 1, null, lv);
        View more = ((ViewGroup) footer).getChildAt(0);
        assertEquals("点击加载更多", texts(more).trim());
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        ShopTestSupport.idleUntil(() -> rows(lv) == 21);
    }

    @Test
    public void aFirstPageRowOpensItsOwnExpenseOnceTheRestIsLoaded() throws Exception {
        String rent = item("房租"), emp = employee("小王");
        for (int i = 1; i <= 21; i++) expense(rent, String.valueOf(i), emp, today());
        New_ZCManagement a = launch(New_ZCManagement.class, new Intent(RuntimeEnvironment.getApplication(), New_ZCManagement.class));
        ListView lv = list(a, 0);
        ShopTestSupport.idleUntil(() -> rows(lv) == 20);
        View footer = lv.getAdapter().getView(lv.getAdapter().getCount() - 1, null, lv);
        ((ViewGroup) footer).getChildAt(0).performClick();
        ShopTestSupport.idleUntil(() -> rows(lv) == 21);
        // The first row's price is read after the second page has loaded. The details must show
        // that same amount, so a first-page row still opens its own expense after the list grows.
        View first = lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv);
        String price = ((TextView) first.findViewById(R.id.tvPrice)).getText().toString();
        clickRow(lv, 0);
        ZCManagementDetailsActivity detail = follow(a, ZCManagementDetailsActivity.class);
        assertEquals("金额: " + price, ((TextView) detail.findViewById(R.id.tvPrice)).getText().toString());
    }

    @Test
    public void recordsAnExpenseFromTheAddItemAndTakesItFromTheAccount() throws Exception {
        item("房租");
        employee("小王");
        New_ZCManagement a = launch(New_ZCManagement.class, new Intent(RuntimeEnvironment.getApplication(), New_ZCManagement.class));
        TextView num = a.findViewById(R.id.tv_num);
        // Waits until the empty list has loaded before using the menu.
        ShopTestSupport.idleUntil(() -> num.getText().toString().equals("共0笔"));
        clickMenu(a);
        New_AddZCActivity add = follow(a, New_AddZCActivity.class);

        // Each field is filled through its picker: follow the started picker, wait for its single
        // row, pick it, and hand the result back to the add form.
        add.findViewById(R.id.ll_Project).performClick();
        New_ChooseZCProjectsActivity project = follow(add, New_ChooseZCProjectsActivity.class);
        ShopTestSupport.idleUntil(() -> rows(project.findViewById(R.id.listview)) == 1);
        clickRow(project.findViewById(R.id.listview), 0);
        giveBack(project, add);
        add.findViewById(R.id.ll_PayMode).performClick();
        New_ChoosePayModeActivity mode = follow(add, New_ChoosePayModeActivity.class);
        ShopTestSupport.idleUntil(() -> rows(mode.findViewById(R.id.listview)) == 1);
        clickRow(mode.findViewById(R.id.listview), 0);
        giveBack(mode, add);
        add.findViewById(R.id.ll_Employee).performClick();
        New_ChooseSingleSellerActivity seller = follow(add, New_ChooseSingleSellerActivity.class);
        ShopTestSupport.idleUntil(() -> rows(seller.findViewById(R.id.listView)) == 1);
        clickRow(seller.findViewById(R.id.listView), 0);
        giveBack(seller, add);
        type(add, R.id.etPrice, "88");
        type(add, R.id.etRemark, "五月");
        add.findViewById(R.id.bt_save).performClick();
        // The save finishes the form asynchronously, and the success toast is checked after that.
        ShopTestSupport.idleUntil(add::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // The add form's result returns to the list screen, which reloads with the new expense.
        giveBack(add, a);

        ShopTestSupport.idleUntil(() -> num.getText().toString().equals("共1笔"));
        assertTrue(row(list(a, 0), 0), row(list(a, 0), 0).contains("房租") && row(list(a, 0), 0).contains("五月"));
        // With no opening balance posted, the first account's CURMONEY is -88 after the expense is
        // taken from it.
        assertEquals(-88, post(s, "501020701").getJSONArray("List").getJSONObject(0).getIntValue("CURMONEY"));
    }

    @Test
    public void anEmptyFieldStopsTheSaveWithItsMessage() throws Exception {
        New_AddZCActivity add = launch(New_AddZCActivity.class, new Intent(RuntimeEnvironment.getApplication(), New_AddZCActivity.class));
        // With nothing picked, the save stops at the first empty field, the item. The form stays
        // open and SumCount stays 0.
        add.findViewById(R.id.bt_save).performClick();
        assertEquals("请选择支出项目", ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());
        assertEquals(0, post(s, "501020612").getIntValue("SumCount"));
    }

    @Test
    public void addsEditsAndDeletesExpenseItems() throws Exception {
        New_ChooseZCProjectsActivity list = launch(New_ChooseZCProjectsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), New_ChooseZCProjectsActivity.class));
        ListView lv = list.findViewById(R.id.listview);
        // The item list starts empty, so the test waits for the empty-state view.
        ShopTestSupport.idleUntil(() -> list.findViewById(R.id.tv_no_data).getVisibility() == View.VISIBLE);
        list.findViewById(R.id.btn).performClick();
        New_AddZCProjectsActivity add = follow(list, New_AddZCProjectsActivity.class);
        add.findViewById(R.id.bt_save).performClick();
        // An empty item name is refused.
        assertEquals("请输入支出项目", ShadowToast.getTextOfLatestToast());
        type(add, R.id.etProject, "电费");
        add.findViewById(R.id.bt_save).performClick();
        ShopTestSupport.idleUntil(add::isFinishing);
        // The new item comes back to the list, which reloads to one row.
        giveBack(add, list);
        ShopTestSupport.idleUntil(() -> rows(lv) == 1);
        assertTrue(row(lv, 0).contains("电费"));

        // The row view is built once and reused for both its edit and its delete controls.
        View shown = lv.getAdapter().getView(lv.getHeaderViewsCount(), null, lv);
        shown.findViewById(R.id.img_edit).performClick();
        New_AddZCProjectsActivity edit = follow(list, New_AddZCProjectsActivity.class);
        assertEquals("电费", ((EditText) edit.findViewById(R.id.etProject)).getText().toString());
        // Renaming saves through the same form, and the stored item list then holds the new name.
        type(edit, R.id.etProject, "电费(公)");
        edit.findViewById(R.id.bt_save).performClick();
        ShopTestSupport.idleUntil(edit::isFinishing);
        assertEquals("电费(公)", JSON.parseArray(post(s, "501020601").getString("List"), ZCProjectBean.class).get(0).getNAME());

        // Delete asks for confirmation in a dialog. Once it is confirmed, the stored list empties
        // and the list view is hidden.
        shown.findViewById(R.id.tv_delete).performClick();
        Dialog tip = ShadowDialog.getLatestDialog();
        tip.findViewById(R.id.tv_sure).performClick();
        ShopTestSupport.idleUntil(() -> post(s, "501020601").getJSONArray("List").isEmpty());
        ShopTestSupport.idleUntil(() -> lv.getVisibility() == View.GONE);
    }

    @Test
    public void addsAnEmployeeFromTheSellerPickerAndPicksHim() throws Exception {
        New_ChooseSingleSellerActivity pick = launch(New_ChooseSingleSellerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), New_ChooseSingleSellerActivity.class));
        ListView lv = pick.findViewById(R.id.listView);
        // The picker starts with no employees and shows its empty view.
        ShopTestSupport.idleUntil(() -> pick.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        // The toolbar action opens the employee form.
        clickMenu(pick);
        New_AddYGFileActivity add = follow(pick, New_AddYGFileActivity.class);
        add.findViewById(R.id.bt_save).performClick();
        // The save is refused until a name is entered.
        assertEquals("请输入员工姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.etCode, "007");
        type(add, R.id.etName, "老李");
        add.findViewById(R.id.bt_save).performClick();
        ShopTestSupport.idleUntil(add::isFinishing);
        giveBack(add, pick);
        ShopTestSupport.idleUntil(() -> rows(lv) == 1);
        // The row reads the name, then the code, each followed by the space that texts adds.
        assertEquals("老李 007 ", row(lv, 0));
        // Clicking a row finishes the picker with the employee in the "seller" extra, including
        // the ID the save assigned.
        clickRow(lv, 0);
        assertTrue(pick.isFinishing());
        EmployeeBean chosen = (EmployeeBean) shadowOf(pick).getResultIntent().getSerializableExtra("seller");
        assertEquals("老李", chosen.getNAME());
        assertNotNull(chosen.getID());
    }

    /** The list of page 0..4 of the expense screen. */
    static ListView list(New_ZCManagement a, int page) {
        // Takes the fragment for page from the pager's adapter and returns its list. The
        // fragment's view must already exist.
        androidx.viewpager.widget.ViewPager vp = a.findViewById(R.id.vp);
        androidx.fragment.app.Fragment f = ((androidx.fragment.app.FragmentPagerAdapter) vp.getAdapter()).getItem(page);
        return f.getView().findViewById(R.id.lv);
    }
}
