/*
 * Drives the report screens against the test shop server. Each test seeds records through
 * ReportRecords, opens ReportFormsActivity through ReportJobsTest.open and switches tabs, pickers
 * or radio buttons. It then reads a page's list as joined row text through ReportJobsTest.list,
 * which is used both to wait for a row and to return the text. dateDialog gives the other tests
 * the date dialog that the last tab opens. Paging tests post 21 records, so the first page of 20
 * and the one left over for the second page can be told apart.
 */
package yst.apk.activity.baobiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.javabean.sysbean.SYSBeanStore;

/** The rules the reports rest on: their date tabs and chosen dates, empty periods, paging and a vanished member. */
@RunWith(RobolectricTestRunner.class)
public class ReportRulesTest {
    /**
     * Per-test server and login support; setUp makes it and tearDown stops it.
     */
    private ShopTestSupport s;
    /**
     * Posts the report fixtures through s.
     */
    private ReportRecords r;

    @Before
    public void setUp() throws Exception {
        // A fresh server for each test, so the records posted by one test are not seen by the
        // next.
        s = ShopTestSupport.start();
        s.loginAsBoss();
        r = new ReportRecords(s);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void dateTabsAndTheChosenRangeTakeOnlyTheirDays() {
        // Items are indexed in creation order: index 0 is 房租 and index 1 is 水费, as the assertions
        // on expense(0, …) and expense(1, …) bear out.
        r.expenseItem("房租");
        r.expenseItem("水费");
        r.employee("小王");
        // 300 today for 房租. For 水费, 100 one day back and 50 three days back; the tab checks below
        // show the last argument counting days back.
        r.expense(0, "300");
        r.expense(1, "100", 1);
        r.expense(1, "50", 3);
        ReportFormsActivity a = ReportJobsTest.open(8);
        TabLayout tabs = a.findViewById(R.id.tablayout);
        // Today's tab sees only the 300, so 房租 takes the whole share.
        assertTrue(ReportJobsTest.list(ReportJobsTest.page(a, 0).getView(), R.id.recycler, "房租").contains("房租 100.0% 300 |"));
        tabs.getTabAt(1).select();
        View yesterday = ReportJobsTest.page(a, 1).getView();
        // The lazy regex drops everything up to the first "|" that precedes 水费. With no row before
        // it the string is left as it is, so either way only the 水费 row must read 100 with a full
        // share.
        assertEquals("水费 100.0% 100 |", ReportJobsTest.list(yesterday, R.id.recycler, "水费").replaceAll(".*?\\|(水费)", "$1"));
        tabs.getTabAt(2).select();
        String week = ReportJobsTest.list(ReportJobsTest.page(a, 2).getView(), R.id.recycler, "水费");
        // The week takes all three: 300 + 100 + 50 = 450. 300/450 ≈ 66.7 shows as 67.0% and
        // 150/450 ≈ 33.3 as 33.0%, so shares are rounded to whole percents.
        assertTrue(week, week.contains("房租 67.0% 300 |水费 33.0% 150 |"));

        // the last tab asks for the dates: from three days back to two days back
        tabs.getTabAt(4).select();
        Dialog dates = dateDialog();
        assertTrue(dates.isShowing());
        dates.findViewById(R.id.tv_from).performClick();
        ReportRecords.pickDate((DatePickerDialog) ShadowDialog.getLatestDialog(), 3);
        dates.findViewById(R.id.tv_to).performClick();
        ReportRecords.pickDate((DatePickerDialog) ShadowDialog.getLatestDialog(), 2);
        dates.findViewById(R.id.tv_sure).performClick();
        View chosen = ReportJobsTest.page(a, 4).getView();
        // Only the 50 from three days back lies in the range. Today's 300 and yesterday's 100 are
        // outside it, so 房租 must not appear.
        String range = ReportJobsTest.list(chosen, R.id.recycler, "水费 100.0% 50 |");
        assertFalse(range, range.contains("房租"));
    }

    /** The date dialog that the last tab opens. */
    static Dialog dateDialog() {
        // The dialog appears only after the tab's selection has been handled, so the looper is run
        // until the latest dialog is the date dialog.
        ShopTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof yst.apk.dialog.DateSelectDialog);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aChosenStartAfterItsEndIsRefused() {
        ReportFormsActivity a = ReportJobsTest.open(1);
        ((TabLayout) a.findViewById(R.id.tablayout)).getTabAt(4).select();
        Dialog dates = dateDialog();
        // Only the end is picked, one day back. The start keeps the dialog's own value, and the
        // expected toast shows it to be later than the end.
        dates.findViewById(R.id.tv_to).performClick();
        ReportRecords.pickDate((DatePickerDialog) ShadowDialog.getLatestDialog(), 1);
        dates.findViewById(R.id.tv_sure).performClick();
        ShopTestSupport.idleUntil(() -> "开始日期不能晚于结束日期".equals(ShadowToast.getTextOfLatestToast()));
        // A refused range leaves the dialog open for another choice.
        assertTrue(dates.isShowing());
    }

    @Test
    public void anEmptyPeriodShowsNoFiguresAndNoGoodsTitles() {
        String rice = r.goods("米饭", "8", "3", "主食");
        // Two of the goods at 8 each: 2 × 8 = 16 in sales. The row's 10 fits 16 − 2 × 3, with the
        // goods' third argument as the cost.
        r.bill("", "2", ReportRecords.cash(), rice, "8", "2");
        ReportFormsActivity a = ReportJobsTest.open(1);
        assertTrue(ReportJobsTest.list(ReportJobsTest.page(a, 0).getView(), R.id.recycler, "米饭").contains("米饭 2 16 10"));
        ((TabLayout) a.findViewById(R.id.tablayout)).getTabAt(1).select();
        View yesterday = ReportJobsTest.page(a, 1).getView();
        // Waits for yesterday's all-zero summary: no bills, quantity, guests, average or margin.
        String none = ReportJobsTest.list(yesterday, R.id.recycler, "0 单数 0 数量 0 人数 0 人均 0 毛利");
        assertFalse(none, none.contains("米饭"));
        // The block for the goods' titles is not shown on an empty day.
        assertTrue(yesterday.findViewById(R.id.layout).getVisibility() != View.VISIBLE);

        // the guest flow of another month is empty and hides its chart
        ReportFormsActivity flow = ReportJobsTest.open(7);
        View guests = flow.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // Today's row is labelled month-day with a trailing space; waiting for it first makes sure
        // the current month has loaded before the switch.
        String day = new SimpleDateFormat("MM-dd").format(new Date());
        ReportJobsTest.list(guests, R.id.recycler, day + " ");
        TabLayout months = guests.findViewById(R.id.tablayout);
        // Calendar.MONTH counts from 0, so this is the index of the month after the current one;
        // December's 11 wraps to 0. It always differs from the current month's index.
        months.getTabAt((Calendar.getInstance().get(Calendar.MONTH) + 1) % 12).select();
        // The switch is done once today's row is gone from the list.
        ShopTestSupport.idleUntil(() -> !ReportJobsTest.all(guests.findViewById(R.id.recycler)).contains(day + " "));
        assertEquals(View.GONE, guests.findViewById(R.id.layout_top).getVisibility());
        assertFalse(guests.findViewById(R.id.chartview).isShown());
    }

    @Test
    public void cardOpeningsGroupByDayOrMonth() {
        r.member("王五", "13800000001");
        r.member("赵六", "13800000002");
        ReportFormsActivity a = ReportJobsTest.open(2);
        // The card radio button swaps the container's fragment, which is only there after the
        // looper runs.
        a.findViewById(R.id.rb_card).performClick();
        ShopTestSupport.idleUntil(() -> a.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        View cards = a.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // Both members opened their cards today, so the day row counts 2.
        assertTrue(ReportJobsTest.list(cards, R.id.recycler, "今天").contains("今天 2 "));
        cards.findViewById(R.id.rb_month).performClick();
        // Grouped by month, the same two openings fall under the current month.
        assertTrue(ReportJobsTest.list(cards, R.id.recycler, "本月").contains("本月 2 "));
        ReportJobsTest.tap(cards, R.id.recycler, "本月");
        OpenCardDetailActivity month = ReportJobsTest.next(a, OpenCardDetailActivity.class);
        String members = ReportJobsTest.list(month.findViewById(android.R.id.content), R.id.recycler, "赵六");
        // The month detail lists both members and is headed with the current year-month.
        assertTrue(members, members.contains("王五") && ReportJobsTest.text(month, R.id.tv_date).equals(new SimpleDateFormat("yyyy-MM").format(new Date())));
    }

    @Test
    public void anItemsExpensesComeTwentyToAPage() throws Exception {
        r.expenseItem("房租");
        // The first row of the item list (501020601) gives the ID of the only item, 房租.
        String item = r.post("501020601", "Name", "").getJSONArray("List").getJSONObject(0).getString("ID");
        // 21 expenses of 1 to 21 sum to 21 × 22 / 2 = 231, the total the report row waits for.
        for (int i = 1; i <= 21; i++) {
            // as the add-expense form sends it
            r.post("501020611", "ShopId", SYSBeanStore.loginInfo.getShopID(), "BillDate", "" + System.currentTimeMillis(),
                    "ItemId", item, "Money", "" + i, "PayTypeId", ReportRecords.cash(), "EmpId", "", "Remark", "");
        }
        ReportFormsActivity a = ReportJobsTest.open(8);
        View today = ReportJobsTest.page(a, 0).getView();
        ReportJobsTest.list(today, R.id.recycler, "房租 100.0% 231");
        ReportJobsTest.tap(today, R.id.recycler, "房租");
        PayDetailActivity detail = ReportJobsTest.next(a, PayDetailActivity.class);
        androidx.recyclerview.widget.RecyclerView list = detail.findViewById(R.id.recycler);
        // The detail shows the first 20; the 21st is left for the second page.
        ShopTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 20);
        com.scwang.smart.refresh.layout.SmartRefreshLayout layout = detail.findViewById(R.id.smart_layout);
        // the second page's request fails: the server can't be reached
        String port = System.getProperty("http.proxyPort");
        int closed;
        // Port 0 asks for any free port; closing the socket at once leaves a port with nothing
        // listening, so requests through that proxy fail to connect.
        try (java.net.ServerSocket gone = new java.net.ServerSocket(0)) {
            closed = gone.getLocalPort();
        }
        System.setProperty("http.proxyPort", String.valueOf(closed));
        layout.autoLoadMore();
        long settled = System.currentTimeMillis() + 1000;
        // The one-second floor lets the failing load start before the None state counts as
        // settled.
        Reports.waitFor(() -> System.currentTimeMillis() > settled && layout.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        System.setProperty("http.proxyPort", port);
        // asked again, the second page comes
        layout.autoLoadMore();
        // After the failure, loading more again must still bring the 21st row.
        ShopTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 21);
    }

    @Test
    public void datesPickedAfterLoadMoreBeginAtTheFirstPage() {
        // Each expense gets its own item, so the analysis list has 21 rows: 20 on the first page
        // and 1 on the next.
        for (int i = 1; i <= 21; i++) {
            // as the add-expense-item and add-expense forms send them
            String item = r.post("501020603", "Id", "", "Name", "支出" + i, "Remark", "").getString("OutId");
            r.post("501020611", "ShopId", SYSBeanStore.loginInfo.getShopID(), "BillDate", "" + System.currentTimeMillis(),
                    "ItemId", item, "Money", "" + i, "PayTypeId", ReportRecords.cash(), "EmpId", "", "Remark", "");
        }
        ReportFormsActivity a = ReportJobsTest.open(8);
        ((TabLayout) a.findViewById(R.id.tablayout)).getTabAt(4).select();
        dateDialog().findViewById(R.id.tv_sure).performClick();
        View chosen = ReportJobsTest.page(a, 4).getView();
        androidx.recyclerview.widget.RecyclerView list = chosen.findViewById(R.id.recycler);
        java.util.function.IntSupplier rows = () -> ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
        // the tab's own load and the dates' both come
        long settled = System.currentTimeMillis() + 1000;
        // The fixed second makes the later of the two loads land before paging starts; either one
        // alone would also give 20 rows.
        Reports.waitFor(() -> System.currentTimeMillis() > settled && rows.getAsInt() == 20);
        yst.apk.fragment.baobiao.PayAnalyzeFragment page = (yst.apk.fragment.baobiao.PayAnalyzeFragment) ReportJobsTest.page(a, 4);
        // Loading more is called on the fragment directly, and it brings the 21st row.
        page.onLoadMore(chosen.findViewById(R.id.smart_layout));
        ShopTestSupport.idleUntil(() -> rows.getAsInt() == 21);
        // the dates picked again: the list is the first page of that range
        page.showDateDialog();
        dateDialog().findViewById(R.id.tv_sure).performClick();
        // Once the count leaves 21, the new load has replaced the list, and it must be exactly the
        // first page of 20.
        ShopTestSupport.idleUntil(() -> rows.getAsInt() != 21);
        assertEquals(20, rows.getAsInt());
    }

    @Test
    public void operatingStatisticsBeginAtTheFirstPageWhenTheListIsChosenAgain() {
        // One consumption bill of 8 and 21 recharges of 1 to 21, which total 231.
        String rice = r.goods("米饭", "8", "3", "主食"), vip = r.member("王五", "13800000001");
        r.bill("", "1", ReportRecords.cash(), rice, "8", "1");
        for (int i = 1; i <= 21; i++) {
            r.recharge(vip, "" + i, "0", ReportRecords.cash());
        }
        ReportFormsActivity a = ReportJobsTest.open(2);
        View today = ReportJobsTest.page(a, 0).getView();
        androidx.recyclerview.widget.RecyclerView list = today.findViewById(R.id.recycler);
        // The recharge list opens with 20 of the 21 recharges.
        ShopTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 20);
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) today.findViewById(R.id.layout_smart)).autoLoadMore();
        ShopTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 21);
        a.findViewById(R.id.rb_consume).performClick();
        // The consumption list holds the single bill of 8.
        ShopTestSupport.idleUntil(() -> ReportJobsTest.text(today, R.id.btn_bottom).equals("共1,合计金额¥8"));
        a.findViewById(R.id.rb_recharge).performClick();
        // Back on recharges, the footer counts all 21 at 231. The list itself must restart at the
        // first page of 20, not keep the 21 it had loaded.
        ShopTestSupport.idleUntil(() -> ReportJobsTest.text(today, R.id.btn_bottom).equals("共21,合计金额¥231"));
        assertEquals(20, list.getAdapter().getItemCount());
    }

    @Test
    public void aSalesAnalysisPageMadeAgainAfterRecreationShowsItsSums() {
        Intent next = ReportJobsTest.intent(4);
        // An activity controller is used rather than open, so that recreate can rebuild the same
        // activity.
        org.robolectric.android.controller.ActivityController<ReportFormsActivity> c = Robolectric.buildActivity(ReportFormsActivity.class, next).setup();
        // The pager's adapter is set asynchronously, so both before and after recreation the
        // looper runs until it exists.
        ShopTestSupport.idleUntil(() -> ((ViewPager) c.get().findViewById(R.id.pager)).getAdapter() != null);
        c.recreate();
        ShopTestSupport.idleUntil(() -> ((ViewPager) c.get().findViewById(R.id.pager)).getAdapter() != null);
        // FragmentPagerAdapter tags its pages as "android:switcher:" plus the pager ID and the
        // position, so this finds the restored first page.
        Fragment restored = c.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":0");
        assertTrue(ReportJobsTest.list(restored.getView(), R.id.recycler, "单数").contains("单数"));
    }

    @Test
    public void aMemberGoneSinceTheirBillsIsReportedWhenOpened() {
        String rice = r.goods("米饭", "8", "3", "主食"), vip = r.member("王五", "13800000001");
        // A one-item bill of 8 that names the member.
        r.bill(vip, "1", ReportRecords.cash(), rice, "8", "1");
        // The member is gone after this post, as the report's toast below shows.
        r.post("501020210", "ShopId", SYSBeanStore.loginInfo.getShopID(), "VipId", vip);
        ReportFormsActivity a = ReportJobsTest.open(6);
        View today = ReportJobsTest.page(a, 0).getView();
        // The bill's row is awaited before it is tapped; the blanks stand where the member's name
        // would be.
        ReportJobsTest.list(today, R.id.recycler, "1   8 |");
        ReportJobsTest.tap(today, R.id.recycler, "1   8");
        BillDetailActivity detail = ReportJobsTest.next(a, BillDetailActivity.class);
        ShopTestSupport.idleUntil(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The gone member's bill opens to the toast and an empty detail list.
        assertEquals(0, ((androidx.recyclerview.widget.RecyclerView) detail.findViewById(R.id.recycler)).getAdapter().getItemCount());
    }
}
