/*
 * Checks every report screen in the report tab against bills, members, recharges and expenses made
 * through ReportRecords on a fresh server for each test. The static helpers get a report's intent
 * by clicking the real tab fragment, and they launch it and wait until its pager or single
 * container page is ready. Each list is read as a string of rows, each followed by "|". Assertions
 * then compare whole row texts whose figures can be worked out from sales(). next() pops the last
 * started intent and launches it, which lets a test follow a tap from a row into its detail
 * screen.
 */
package yst.apk.activity.baobiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.adapter.base.MyNewFragmentAdapter;
import yst.apk.activity.SellActivity;
import yst.apk.activity.common.New_CZProjectsActivity;
import yst.apk.activity.common.New_ChoosePayModeActivity;
import yst.apk.activity.common.New_ChooseVipFlagActivity;
import yst.apk.activity.common.New_MDInfoActivity;
import yst.apk.fragment.headpage.Fragment_Report_Query;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.baobiao.FilterBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.utils.Utils;

/** The report jobs, opened as the report tab (Fragment_Report_Query) opens them, over records the app made. */
@RunWith(RobolectricTestRunner.class)
public class ReportJobsTest {
    private ShopTestSupport s;
    private ReportRecords r;

    @Before
    public void setUp() throws Exception {
        s = ShopTestSupport.start();
        s.loginAsBoss();
        // Records are written through the same server the login used, so the reports read them
        // back.
        r = new ReportRecords(s);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /** The report that the report tab's entry opens (ll_bb1..8: types 0-7), once its shop list has come. */
    static ReportFormsActivity open(int entry) {
        ReportFormsActivity a = ReportRecords.launch(ReportFormsActivity.class, intent(entry));
        // Tabbed reports are ready once the pager has an adapter, and single-page reports once a
        // fragment sits in the container. Because && binds tighter than ||, either of the two is
        // enough.
        ShopTestSupport.idleUntil(() -> a.findViewById(R.id.pager) != null && ((ViewPager) a.findViewById(R.id.pager)).getAdapter() != null
                || a.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        return a;
    }

    /** The Intent that the report tab's entry starts. */
    static Intent intent(int entry) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the tab fragment right away, so its entry views exist for the click
        // below.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Fragment_Report_Query()).commitNow();
        int[] ids = {R.id.ll_bb1, R.id.ll_bb2, R.id.ll_bb3, R.id.ll_bb4, R.id.ll_bb5, R.id.ll_bb6, R.id.ll_bb7, R.id.ll_bb8};
        // The entry number starts at 1: entry 1 clicks ll_bb1 at index 0. Anything outside 1-8
        // throws ArrayIndexOutOfBoundsException.
        host.findViewById(ids[entry - 1]).performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ReportFormsActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    static Fragment page(ReportFormsActivity a, int i) {
        // Reaches the report's page through the pager's adapter by its position.
        return ((MyNewFragmentAdapter) ((ViewPager) a.findViewById(R.id.pager)).getAdapter()).getItem(i);
    }

    static String all(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        // A list with no adapter yet reads as "". Every row is followed by "|", so assertions can
        // mark where one row ends.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            sb.append(ReportRecords.row(list, i)).append('|');
        }
        return sb.toString();
    }

    /** The page's list (by id), row by row, once it shows the text. */
    static String list(View page, int id, String waitFor) {
        RecyclerView list = page.findViewById(id);
        // The list is read again after the wait, so the returned text includes any rows that
        // arrived with the awaited one.
        ShopTestSupport.idleUntil(() -> all(list).contains(waitFor));
        return all(list);
    }

    /** Taps the list's row that shows the text (the adapter's item click). */
    static void tap(View page, int id, String text) {
        RecyclerView list = page.findViewById(id);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Only the first row that contains the text is clicked.
            if (ReportRecords.row(list, i).contains(text)) {
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + text + " in " + all(list));
    }

    static String text(Activity a, int id) {
        return text(a.findViewById(android.R.id.content), id);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The screen that the activity started last, launched from its Intent. */
    static <T extends Activity> T next(Activity from, Class<T> c) {
        // Pops the intent, so a second call sees the screen started after this one.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), next.getComponent().getClassName());
        return ReportRecords.launch(c, next);
    }

    /**
     * Ids that sales() sets, so tests can use the same goods and member for further bills.
     */
    String rice, chicken, vip;

    /** Goods, a member and two checked-out bills: 15*2+8 in cash for 2 players, 15 for the member by 微信, 3 players. */
    void sales() {
        // The numbers are price then cost: rice sells for 8 at a cost of 3, which gives 5 of
        // profit each.
        rice = r.goods("米饭", "8", "3", "主食");
        chicken = r.goods("宫保鸡丁", "15", "6", "热菜");
        vip = r.member("王五", "13800000001");
        // Two players and cash: chicken 15×2 plus rice 8×1 makes a 38 bill.
        r.bill("", "2", ReportRecords.cash(), chicken, "15", "2", rice, "8", "1");
        // The member's bill is one chicken, 15, paid by 微信 for 3 players.
        r.bill(vip, "3", r.payType("微信"), chicken, "15", "1");
    }

    @Test
    public void shopSwitcherScopesTheReportToTheChosenShop() {
        sales();
        String branch = r.shop("二店");
        // Five rice at the branch for 4 players: 40 of sales and 25 of profit.
        r.billIn(branch, "", "4", ReportRecords.cash(), rice, "8", "5");
        ReportFormsActivity a = open(1);
        View today = page(a, 0).getView();
        // By default only the logged-in shop counts: 2 bills, 4 items, 5 players.
        assertTrue(list(today, R.id.recycler, "宫保鸡丁").contains("2 单数 4 数量 5 人数"));
        Menu menu = ((Toolbar) a.findViewById(R.id.toolbar_layout)).getMenu();
        // The wait is for the shop list to fill the toolbar menu; item 0 covers all shops.
        ShopTestSupport.idleUntil(() -> menu.size() == 3);
        assertEquals("全部门店", menu.getItem(0).getTitle().toString());
        menu.performIdentifierAction(menu.getItem(0).getItemId(), 0);
        // Across all shops: 3 bills, 4+5 items, 5+4 players; rice is 1+5=6 sold, 48 in sales and
        // 30 of profit.
        assertTrue(list(today, R.id.recycler, "3 单数 9 数量 9 人数").contains("米饭 6 48 30"));
        menu.performIdentifierAction(menu.getItem(2).getItemId(), 0);
        String second = list(today, R.id.recycler, "1 单数 5 数量 4 人数");
        // The branch alone has the one rice bill and never sold chicken.
        assertTrue(second, second.contains("米饭 5 40 25") && !second.contains("宫保鸡丁"));
    }

    @Test
    public void businessOverviewAddsUpTodaysBills() {
        sales();
        ReportFormsActivity a = open(1);
        assertEquals("营业概况", text(a.findViewById(R.id.toolbar_layout), R.id.tv_title));
        String today = list(page(a, 0).getView(), R.id.recycler, "宫保鸡丁");
        // 53 for 5 players; gross profit (15-6)*3 + (8-3)
        assertTrue(today, today.contains("2 单数 4 数量 5 人数 10.6 人均 32 毛利 |38 现金 |15 微信 |"));
        // Each goods row shows quantity, amount and profit: chicken 3, 45, 27 and rice 1, 8, 5.
        assertTrue(today, today.contains("宫保鸡丁 3 45 27 |米饭 1 8 5 |"));
    }

    @Test
    public void operatingStatisticsListRechargesBillsExpensesAndCards() {
        sales();
        // A 100 recharge with a 20 gift, which shows as "赠送20".
        r.recharge(vip, "100", "20", ReportRecords.cash());
        r.expenseItem("房租");
        r.employee("小王");
        // Expense index 0 is the first expense item made, 房租.
        r.expense(0, "300");
        ReportFormsActivity a = open(2);
        View today = page(a, 0).getView();
        String recharges = list(today, R.id.recycler, "王五");
        assertTrue(recharges, recharges.contains("王五 现金 ¥100") && recharges.contains("赠送20"));
        assertEquals("共1,合计金额¥100", text(today, R.id.btn_bottom));
        tap(today, R.id.recycler, "王五");
        assertEquals("金额：100", text(next(a, ReportFormsDetailActivity.class), R.id.tv_money));

        a.findViewById(R.id.rb_consume).performClick();
        // The consume tab lists both bills: 38+15=53.
        ShopTestSupport.idleUntil(() -> text(today, R.id.btn_bottom).equals("共2,合计金额¥53"));
        assertTrue(all(today.findViewById(R.id.recycler)).contains("微信¥15"));
        tap(today, R.id.recycler, "微信¥15");
        assertEquals(ConsumeDetailActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        a.findViewById(R.id.rb_pay).performClick();
        ShopTestSupport.idleUntil(() -> text(today, R.id.btn_bottom).equals("共1,合计金额¥300"));
        String expenses = all(today.findViewById(R.id.recycler));
        assertTrue(expenses, expenses.contains("房租 300 ") && expenses.contains(" 现金 "));

        a.findViewById(R.id.rb_card).performClick();
        // The card tab shows its own fragment in the container in place of the pager page.
        ShopTestSupport.idleUntil(() -> a.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        View cards = a.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        // The one member made today counts as one card opened today.
        assertTrue(list(cards, R.id.recycler, "今天").contains("今天 1 "));
        tap(cards, R.id.recycler, "今天");
        OpenCardDetailActivity opened = next(a, OpenCardDetailActivity.class);
        assertTrue(list(opened.findViewById(android.R.id.content), R.id.recycler, "王五").contains("13800000001"));
    }

    @Test
    public void balanceShowsTakingsByPayTypeAndTheirDetails() {
        sales();
        r.recharge(vip, "100", "0", ReportRecords.cash());
        r.expenseItem("房租");
        r.employee("小王");
        r.expense(0, "30");
        ReportFormsActivity a = open(3);
        View today = page(a, 0).getView();
        String pays = list(today, R.id.lv, "现金");
        // cash: 38 taken + 100 recharged - 30 spent; 微信 15; balance 123
        assertTrue(pays, pays.contains("123 结余 53 营业额 15 会员消费 30 支出 100 充值"));
        // Cash covers the bill, the recharge and the expense, 3 entries. 108 of 123 is about
        // 87.8%, and the row shows it as 88.0%.
        assertTrue(pays, pays.contains("现金 ¥108 共3笔，占比88.0%") && pays.contains("微信 ¥15 共1笔，占比12.0%"));
        tap(today, R.id.lv, "现金 ¥108");
        New_BalancePayDetailActivity detail = next(a, New_BalancePayDetailActivity.class);
        String rows = list(detail.findViewById(android.R.id.content), R.id.recyclerview, "支出");
        // The expense appears as a negative entry, so the detail adds up to 38+100-30=108.
        assertTrue(rows, rows.contains("¥38 ") && rows.contains("¥100 ") && rows.contains("-¥30 "));
        assertEquals("共3单，合计金额¥108", text(detail, R.id.btn_bottom));
        today.findViewById(R.id.llRecharge).performClick();
        New_BalanceDetailActivity recharges = next(a, New_BalanceDetailActivity.class);
        // The recharge row opens a detail list that holds the single recharge.
        ShopTestSupport.idleUntil(() -> text(recharges, R.id.btn_bottom).startsWith("共1单"));
    }

    @Test
    public void salesAnalysisGivesTheDayAndItsGoods() {
        sales();
        ReportFormsActivity a = open(4);
        View today = page(a, 0).getView();
        String day = list(today, R.id.recycler, "2 单数");
        // 53 over 2 bills is 26.5 per bill, and the profit is 27+5=32.
        assertTrue(day, day.contains("53 |2 单数 4 数量 26.5 单均 32 毛利 |"));
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Today's row shows bills, items, sales and profit.
        assertTrue(day, day.contains(date + " 2 4 53 32 |"));
        tap(today, R.id.recycler, date);
        SellActivity sell = next(a, SellActivity.class);
        String goods = list(sell.findViewById(android.R.id.content), R.id.recycler, "米饭");
        // Goods are listed by amount, so chicken at 45 comes before rice at 8.
        assertTrue(goods, goods.indexOf("宫保鸡丁 ¥45 数量3,毛利¥27") < goods.indexOf("米饭 ¥8 数量1,毛利¥5"));
    }

    @Test
    public void goodsAnalysisRanksByAmountOrQuantity() {
        sales();
        // Four more rice make rice 5 sold for 40. The totals become 8 items, 85 in sales and 52 of
        // profit (32+20).
        r.bill("", "1", ReportRecords.cash(), rice, "8", "4");
        ReportFormsActivity a = open(5);
        View today = page(a, 0).getView();
        String byMoney = list(today, R.id.recycler, "米饭");
        assertTrue(byMoney, byMoney.startsWith("8 85 52 ") && byMoney.indexOf("宫保鸡丁 ¥45") < byMoney.indexOf("米饭 ¥40"));
        a.findViewById(R.id.rb_card).performClick();
        // After switching the ranking, rice with 5 sold must come after the start of the list and
        // before chicken with 3.
        ShopTestSupport.idleUntil(() -> all(today.findViewById(R.id.recycler)).indexOf("米饭 5") > 0
                && all(today.findViewById(R.id.recycler)).indexOf("米饭 5") < all(today.findViewById(R.id.recycler)).indexOf("宫保鸡丁 3"));
    }

    @Test
    public void memberAnalysisSplitsMembersAndGuestsAndOpensAMembersGoods() {
        sales();
        String other = r.member("赵六", "13800000002");
        r.bill(other, "1", ReportRecords.cash(), rice, "8", "3");
        // This member pays the bill in cash, so the 50 recharge is not touched by the 24 spent.
        r.recharge(other, "50", "0", ReportRecords.cash());
        ReportFormsActivity a = open(6);
        View today = page(a, 0).getView();
        String rows = list(today, R.id.recycler, "赵六");
        // The 50 is the recharge and 39 is the members' spending, 15+24.
        assertTrue(rows, rows.contains("2 2 50 39 "));
        // Members are ranked by spending, so 赵六 with 24 comes before 王五 with 15.
        assertTrue(rows, rows.contains("|1 赵六 13800000002 24 |2 王五 13800000001 15 |"));
        tap(today, R.id.recycler, "赵六");
        BillDetailActivity detail = next(a, BillDetailActivity.class);
        String bill = list(detail.findViewById(android.R.id.content), R.id.recycler, "米饭");
        assertTrue(bill, bill.contains("赵六 13800000002 ¥50 余额 0 积分 1 消费次数 ¥24 消费金额"));
        assertTrue(bill, bill.contains("商品数量 3 |") && bill.contains("米饭 3次"));
    }

    @Test
    public void guestFlowCountsPlayersByDayOfTheMonth() {
        sales();
        ReportFormsActivity a = open(7);
        View flow = a.getSupportFragmentManager().findFragmentById(R.id.container).getView();
        String day = new SimpleDateFormat("MM-dd").format(new Date());
        String rows = list(flow, R.id.recycler, day);
        // The row shows the day, its Chinese weekday, 5 players and 53/5=10.6 per player.
        assertTrue(rows, rows.contains(day + " " + new SimpleDateFormat("EEEE", Locale.CHINA).format(new Date()) + " 5 10.6 "));
    }

    @Test
    public void expenseAnalysisSharesExpensesByItem() {
        r.expenseItem("房租");
        r.expenseItem("水费");
        r.employee("小王");
        r.expense(0, "300");
        // Expense indexes follow the order the items were made: 0 is 房租 and 1 is 水费. 300 and 100
        // make 75% and 25% of 400.
        r.expense(1, "100");
        ReportFormsActivity a = open(8);
        View today = page(a, 0).getView();
        String rows = list(today, R.id.recycler, "水费");
        assertTrue(rows, rows.contains("房租 75.0% 300 |水费 25.0% 100 |"));
        tap(today, R.id.recycler, "水费");
        PayDetailActivity detail = next(a, PayDetailActivity.class);
        assertTrue(list(detail.findViewById(android.R.id.content), R.id.recycler, "水费").contains("水费 ¥100 "));
    }

    @Test
    public void adjustmentRecordsFromTheBalanceAdjustmentMenu() {
        String vip = r.member("王五", "13800000001");
        r.post("501020311", "ShopId", SYSBeanStore.loginInfo.getShopID(), "VipId", vip, "Money", "20", "Remark", "补", "IsSms", "0");
        // One adjustment adds 20 to the balance and the other takes 5 from the points.
        r.post("501020312", "ShopId", SYSBeanStore.loginInfo.getShopID(), "VipId", vip, "Integral", "-5", "Remark", "", "IsSms", "0");
        // the Intent that New_HYYETZActivity's menu builds
        ParameterBean bean = new ParameterBean();
        bean.setMdInfo(SYSBeanStore.mdInfo);
        // adjustIndex chooses the tab the page opens on.
        bean.setAdjustIndex(1);
        bean.setType(8);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Utils.startActivity(host, "501050409", new Intent(host, ReportFormsActivity.class).putExtra("values", bean));
        ReportFormsActivity a = next(host, ReportFormsActivity.class);
        ShopTestSupport.idleUntil(() -> ((ViewPager) a.findViewById(R.id.pager)).getAdapter() != null);
        View today = page(a, 0).getView();
        // the page loads once as it opens and again for the tab that adjustIndex checks; their replies may come in
        // either order, so once both are in (a second), the list is pulled to refresh
        list(today, R.id.recycler, "王五");
        // The deadline is fixed once, so the wait runs one second of real time from this point.
        long settled = System.currentTimeMillis() + 1000;
        ShopTestSupport.idleUntil(() -> System.currentTimeMillis() > settled);
        ((yst.apk.fragment.baobiao.VipAdjustFragment) page(a, 0)).onRefresh(null);
        String rows = list(today, R.id.recycler, "王五 20 ");
        assertTrue(rows, rows.contains("王五 20 " + new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 调整后余额：20 "));
        a.findViewById(R.id.rb_recharge).performClick();
        // The recharge tab lists the points adjustment.
        list(today, R.id.recycler, "调整后积分：-5");
    }

    @Test
    public void filterPicksShopPayTypeFlagItemAndConsumptionTypes() {
        r.member("王五", "13800000001", "常客");
        // The trailing true creates a service item that the New_CZProjectsActivity chooser lists,
        // and 洗车 is the name expected from it below.
        r.goods("洗车", "30", "0", "服务", true);
        r.goods("米饭", "8", "3", "主食");
        // as the part-two reports open it (New_EmployeeAnalysisActivity: position 1, then 10 and 2)
        New_FilterActivity f = ReportRecords.launch(New_FilterActivity.class, ReportRecords.intent(New_FilterActivity.class).putExtra("position", 1));
        ReportRecords.pick(f, R.id.ll3, New_MDInfoActivity.class, R.id.listView, 0);
        assertEquals(SYSBeanStore.loginInfo.getShopName(), text(f, R.id.tv_shop));
        ReportRecords.pick(f, R.id.ll11, New_ChoosePayModeActivity.class, R.id.listview, 0);
        assertEquals("现金", text(f, R.id.tv_paytype));
        f.findViewById(R.id.btn_search).performClick();
        // The chosen filter comes back as a serialized FilterBean under "fBean" in the result
        // intent.
        FilterBean chosen = (FilterBean) shadowOf(f).getResultIntent().getSerializableExtra("fBean");
        assertEquals(SYSBeanStore.loginInfo.getShopID(), chosen.getShopId().getID());
        assertEquals("现金", chosen.getPayType().getNAME());
        // Without a date chosen, the end date is today.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").format(new Date()), chosen.getEndDate());

        New_FilterActivity members = ReportRecords.launch(New_FilterActivity.class, ReportRecords.intent(New_FilterActivity.class).putExtra("position", 10));
        ReportRecords.pick(members, R.id.ll7, New_ChooseVipFlagActivity.class, R.id.listview, 0);
        assertEquals("常客", text(members, R.id.tv_vipType));
        ReportRecords.pick(members, R.id.ll8, New_CZProjectsActivity.class, R.id.listView, 0);
        assertEquals("洗车", text(members, R.id.tv_yc));

        New_FilterActivity bills = ReportRecords.launch(New_FilterActivity.class, ReportRecords.intent(New_FilterActivity.class).putExtra("position", 2));
        bills.findViewById(R.id.ll4).performClick();
        Dialog types = ShadowDialog.getLatestDialog();
        types.findViewById(R.id.ll_2).performClick();
        types.findViewById(R.id.tv_sure).performClick();
        // The type field shows the chosen option's text followed by a single space, so the
        // expected value is trimmed and one space is added.
        assertEquals(ReportRecords.texts(types.findViewById(R.id.ll_2)).trim() + " ", text(bills, R.id.tv_xfType));
    }
}
