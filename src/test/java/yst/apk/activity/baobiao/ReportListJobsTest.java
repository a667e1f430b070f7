/*
 * Each test first stores the records a report sums (members, goods, bills, recharges, adjustments,
 * exchanges, an expense). It then opens one report screen by its class and list title and compares
 * its lists and total lines, read as joined text, with figures worked out from those records.
 * Tapping rows leads on to detail screens, and clicking tabs or moving the pager reaches other
 * pages. Two tests recreate a screen to check that the pages the system restores show data again.
 */
package yst.apk.activity.baobiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.javabean.sysbean.SYSBeanStore;

/** One test a report job, each opened from the report list, over records that other jobs stored. */
@RunWith(RobolectricTestRunner.class)
public class ReportListJobsTest extends Reports {
    /**
     * Set once when the class loads, in yyyy-MM-dd form, so substring(0, 7) gives the yyyy-MM key
     * of the month rows; every record here is stored today.
     */
    static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /** Members registered today, counted by day and by month; the day's members in its detail. */
    @Test
    public void memberRegistrations() throws Exception {
        member("张三", "13800000001");
        member("李四", "13800000002");
        New_VIPRegisterActivity a = report(New_VIPRegisterActivity.class, "会员注册统计");
        View days = list(a.getSupportFragmentManager().findFragmentByTag("fragment1"), R.id.recyclerview, 1);
        // Both members were registered today, so the day list has one row that counts 2.
        assertEquals(TODAY + " 2\n", rows(days));
        tap(days, 0);
        New_VipRegisterDetailActivity detail = next(a, New_VipRegisterDetailActivity.class);
        View members = list(detail, R.id.rv, 2);
        assertEquals("会员数:2", text(detail, R.id.tvNum));
        assertTrue(rows(members), rows(members).startsWith("张三 男 No.13800000001 13800000001 押金:0\n李四"));
        // The second tab's page is looked up by the tag fragment2 only after this click, since the
        // month page is reached through this tab.
        a.findViewById(R.id.bt_card).performClick();
        View months = list(a.getSupportFragmentManager().findFragmentByTag("fragment2"), R.id.recyclerview, 1);
        // The month row has the same two members under this month's yyyy-MM key.
        assertEquals(TODAY.substring(0, 7) + " 2\n", rows(months));
    }

    /** Members' balances and points with their totals; a member's balance and points history. */
    @Test
    public void balanceAndPointsQuery() throws Exception {
        String zhang = member("张三", "13800000001");
        member("李四", "13800000002");
        // A recharge of 100 with 20 given on top leaves a balance of 120 (the 120 expected below),
        // while 累计充值 counts only the 100.
        recharge(zhang, "100", "20", "");
        // Code 501020312 is the adjustment the reports show as 积分调整, so the member gains 30
        // points.
        adjust("501020312", zhang, "30", "生日");
        New_CXDetailsActivity a = report(New_CXDetailsActivity.class, "会员余额查询");
        // the tabs name the pages they show
        assertEquals("余额积分 计次 计时", ShopTestSupport.texts(a.findViewById(R.id.titlegroup)));
        View members = list(a.getSupportFragmentManager().getFragments().get(0), R.id.listView, 2);
        assertEquals("共2位会员 总余额120元 总积分30", texts((View) a.findViewById(R.id.tv1).getParent()));
        assertTrue(rows(members), rows(members).startsWith("张三 (13800000001) 余额:¥120 积分:30 累计充值:100 累计消费: ¥0"));
        tap(members, 0);
        New_YEJFChangeActivity change = next(a, New_YEJFChangeActivity.class);
        View balance = list(change.getSupportFragmentManager().getFragments().get(0), R.id.recyclerview, 2);
        // Two balance rows, one for the paid 100 and one for the 20 given, with a running balance
        // of 100 and then 120.
        assertTrue(rows(balance), rows(balance).matches("会员充值:¥100 余额:100 店铺:测试餐厅 .*\n会员充值:¥20 余额:120 .*\n"));
        change.findViewById(R.id.btJF).performClick();
        // The points page is only added to the fragments after the btJF click, so the test waits
        // until it is there before reading index 1.
        waitFor(() -> change.getSupportFragmentManager().getFragments().size() == 2);
        View points = list(change.getSupportFragmentManager().getFragments().get(1), R.id.recyclerview, 1);
        assertTrue(rows(points), rows(points).startsWith("积分调整:30 店铺:测试餐厅"));
    }

    /** Counted and timed cards: none are sold in this app, so both lists show their empty view. */
    @Test
    public void countedAndTimedCards() throws Exception {
        member("张三", "13800000001");
        New_CXDetailsActivity a = report(New_CXDetailsActivity.class, "会员余额查询");
        for (int tab : new int[]{R.id.bt_zc, R.id.bt_yye}) {
            a.findViewById(tab).performClick();
            // Each tab click adds one page: bt_zc brings the count above 1 (page index 1), and
            // bt_yye brings it above 2 (page index 2).
            waitFor(() -> a.getSupportFragmentManager().getFragments().size() > (tab == R.id.bt_zc ? 1 : 2));
            View shown = a.getSupportFragmentManager().getFragments().get(tab == R.id.bt_zc ? 1 : 2).getView();
            // The view is checked both for being shown and for its empty view being shown, so the
            // footer is read only after the page has loaded with no rows.
            ShopTestSupport.idleUntil(() -> shown.isShown() && shown.findViewById(R.id.tvEmpty).isShown());
            assertEquals("共0位会员", ((TextView) shown.findViewById(R.id.tv_price)).getText().toString());
        }
    }

    /** Today's recharges with their count and money. */
    @Test
    public void rechargeTotals() throws Exception {
        String zhang = member("张三", "13800000001");
        String li = member("李四", "13800000002");
        recharge(zhang, "100", "20", "");
        // The given money (20 and 0) is left out of the 金额 total, which is 100 + 50 = 150 over 2
        // bills, not 170.
        recharge(li, "50", "0", "");
        New_VIPChargeTotalActivity a = report(New_VIPChargeTotalActivity.class, "会员充值统计");
        View today = list(page(a, 0), R.id.lv, 2);
        assertTrue(rows(today), rows(today).startsWith("张三 13800000001 现金 100 20 测试餐厅 " + TODAY + "\n李四 13800000002 现金 50 0"));
        assertEquals("合计: 2单 金额: 150.0", texts(a.findViewById(R.id.ll_bottom)));
    }

    /** Members' paid bills (a bill without a member is not one) and a bill's lines. */
    @Test
    public void consumptionTotals() throws Exception {
        String zhang = member("张三", "13800000001");
        String tea = goods("红茶", "10", "4"), cake = goods("蛋糕", "5", "2");
        // The bill comes to 3 × 10 + 1 × 5 = 35, the amount on the member's row and in the total.
        String id = bill(zhang, true, tea + ":3:10", cake + ":1:5");
        // This paid bill has no member, so the report leaves it out and its total stays at 1 bill.
        bill("", true, tea + ":1:10");
        New_VIPConsumptionTotalActivity a = report(New_VIPConsumptionTotalActivity.class, "会员消费统计");
        View today = list(page(a, 0), R.id.lv, 1);
        assertTrue(rows(today), rows(today).startsWith("张三 13800000001 消费 现金 35 0 " + TODAY));
        assertTrue(rows(today), rows(today).contains(id + " 店铺:测试餐厅"));
        assertEquals("合计: 1单 金额: 35.0", texts(a.findViewById(R.id.ll_bottom)));
        tap(today, 0);
        New_XFJZdetailActivity lines = next(a, New_XFJZdetailActivity.class);
        // Each line shows name, goods ID, price and line amount: 红茶 at 10 × 3 = 30 and 蛋糕 at 5 × 1
        // = 5.
        assertEquals("红茶 " + tea + " 10 30\n蛋糕 " + cake + " 5 5\n", rows(list(lines, R.id.listview, 2)));
    }

    /** Points changes (an adjustment and an exchange) with their net total. */
    @Test
    public void pointsChanges() throws Exception {
        String zhang = member("张三", "13800000001");
        String gift = goods("水杯", "0", "3");
        adjust("501020312", zhang, "30", "生日");
        // The exchange takes 20 points for one gift, so the net total is 30 − 20 = 10 over 2
        // changes.
        exchange(zhang, gift, 1, 20);
        New_VIPIntegralTotalActivity a = report(New_VIPIntegralTotalActivity.class, "积分变动统计");
        View today = list(page(a, 0), R.id.lv, 2);
        assertTrue(rows(today), rows(today).startsWith("张三 13800000001 积分调整 30 生日 "));
        assertTrue(rows(today), rows(today).contains("\n张三 13800000001 积分兑换 -20 "));
        assertEquals("合计: 2单 积分: 10", texts(a.findViewById(R.id.ll_bottom)));
    }

    /** Gifts taken for points: each gift with its quantity and points, and the points in all. */
    @Test
    public void giftRedemptions() throws Exception {
        String zhang = member("张三", "13800000001");
        // The 100 points cover both exchanges below, which take 2 × 20 + 1 × 30 = 70 in all.
        adjust("501020312", zhang, "100", "");
        exchange(zhang, goods("水杯", "0", "3"), 2, 20);
        exchange(zhang, goods("雨伞", "0", "5"), 1, 30);
        New_VIPGiftTotalActivity a = report(New_VIPGiftTotalActivity.class, "兑换礼品统计");
        View today = list(page(a, 0), R.id.lv, 2);
        // Each gift row shows quantity and points used: 水杯 2 for 40 and 雨伞 1 for 30, with a number
        // of any digits between phone and gift.
        assertTrue(rows(today), rows(today).matches("张三 13800000001 \\d+ 水杯 2 40 测试餐厅 " + TODAY + "\n张三 13800000001 \\d+ 雨伞 1 30 .*\n"));
        assertEquals("合计: 2单 积分: 70", texts(a.findViewById(R.id.ll_bottom)));
    }

    /** A gift page that the pager comes back to (its view made again) lists its redemptions once. */
    @Test
    public void giftRedemptionsOnceWhenThePageComesBack() throws Exception {
        String zhang = member("张三", "13800000001");
        adjust("501020312", zhang, "100", "");
        exchange(zhang, goods("水杯", "0", "3"), 2, 20);
        New_VIPGiftTotalActivity a = report(New_VIPGiftTotalActivity.class, "兑换礼品统计");
        list(page(a, 0), R.id.lv, 1);
        androidx.viewpager.widget.ViewPager vp = a.findViewById(R.id.vp);
        // Moving to item 3 without animation takes page 0 far enough away for the pager to drop
        // its view, which the wait below checks before coming back.
        vp.setCurrentItem(3, false);
        waitFor(() -> page(a, 0).getView() == null);
        vp.setCurrentItem(0, false);
        waitFor(() -> page(a, 0).getView() != null);
        View today = page(a, 0).getView().findViewById(R.id.lv);
        // Rebuilding the view must not add the same redemption again, so the list still counts one
        // row.
        assertEquals(rows(today), 1, count(today));
    }

    /** Goods sold on paid bills (an open bill is not counted), their gross profit, and one goods' sales. */
    @Test
    public void goodsSales() throws Exception {
        String tea = goods("红茶", "10", "4"), cake = goods("蛋糕", "5", "2");
        bill("", true, tea + ":2:10", cake + ":1:5");
        bill("", true, tea + ":1:10");
        // This bill is stored unpaid (false), so its 5 teas count in none of the sums below.
        bill("", false, tea + ":5:10");
        New_VIPGoodsSellActivity a = report(New_VIPGoodsSellActivity.class, "商品销售分析");
        View page = page(a, 0).getView();
        View today = list(page(a, 0), R.id.lv, 2);
        String sums = texts((View) page.findViewById(R.id.tv_sell).getParent().getParent());
        // Paid bills sell 2 + 1 teas and 1 cake: 4 items for 30 + 5 = 35. Costs are 3 × 4 + 1 × 2
        // = 14, so profit is 21 and the margin is 21 / 35 = 60.0.
        assertTrue(sums, sums.startsWith("销售数量 4 销售金额 ¥35 毛利 ¥21 毛利率 60.0"));
        // Tea row: amount 30, price × quantity 10*3, profit 30 − 12 = 18. Cake row: 5, 5*1, 5 − 2
        // = 3. The pattern allows an optional token after the name.
        assertTrue(rows(today), rows(today).matches("红茶 \\S* ?30 10\\*3 18\n蛋糕 \\S* ?5 5\\*1 3\n"));
        tap(today, 0);
        New_XFdetailActivity sales = next(a, New_XFdetailActivity.class);
        // The sales detail row gives the goods ID in brackets, then price 10 and cost 4.
        assertTrue(rows(list(sales, R.id.listview, 2)), rows(list(sales, R.id.listview, 2)).startsWith("红茶 (" + tea + ") 10 4 "));
    }

    /** Sales by employee (checkout names none: "无") with gross profit, recharges by employee, and a seller's detail. */
    @Test
    public void employeePerformance() throws Exception {
        String tea = goods("红茶", "10", "4");
        String wang = employee("小王");
        bill("", true, tea + ":3:10");
        recharge(member("张三", "13800000001"), "100", "0", wang);
        recharge(member("李四", "13800000002"), "50", "0", "");
        New_EmployeeAnalysisActivity a = report(New_EmployeeAnalysisActivity.class, "员工业绩统计");
        // Sales and recharge tabs are looked up by the tags 1 and 2, and the recharge tab's
        // fragment is found only after the bt_card click.
        androidx.fragment.app.Fragment sales = a.getSupportFragmentManager().findFragmentByTag("1");
        View sold = list(childPage(sales, 0), R.id.lv, 1);
        // No seller is named on the bill, so its 3 teas (30, cost 12, profit 18) are listed under
        // 无.
        assertEquals("无 测试餐厅 30 销售数量: 3 毛利: 18\n", rows(sold));
        assertEquals("销售数量 3 销售金额 ¥30 毛利 ¥18 毛利率 60%", texts((View) childPage(sales, 0).getView().findViewById(R.id.tv_sell).getParent().getParent()));
        a.findViewById(R.id.bt_card).performClick();
        androidx.fragment.app.Fragment cards = a.getSupportFragmentManager().findFragmentByTag("2");
        View charged = list(childPage(cards, 0), R.id.lv, 2);
        // Rows keep the order of their amounts, 100 before 50. The recharge stored without an
        // employee falls under 无.
        assertEquals("小王 测试餐厅 100 充值次数: 1\n无 测试餐厅 50 充值次数: 1\n", rows(charged));
        tap(charged, 0);
        New_CZdetailActivity detail = next(a, New_CZdetailActivity.class);
        // only 小王's own recharges, not those that name no seller
        assertTrue(rows(list(detail, R.id.listview, 1)), rows(list(detail, R.id.listview, 1)).matches("张三 13800000001 现金 100 测试餐厅[^\n]*\n"));
    }

    /** The older income and expense screen: today's takings, members' part, recharges, expenses and what is left. */
    @Test
    public void incomeAndExpenseStatistics() throws Exception {
        String zhang = member("张三", "13800000001");
        String tea = goods("红茶", "10", "4");
        bill(zhang, true, tea + ":2:10");
        bill("", true, tea + ":1:10");
        recharge(zhang, "100", "0", "");
        // an expense as the add-expense form posts it, on an item as the item form saves it
        String rent = post("501020603", "Id", "", "Name", "房租", "Remark", "").getString("OutId");
        post("501020611", "ShopId", SYSBeanStore.loginInfo.getShopID(), "BillDate", "" + System.currentTimeMillis(), "ItemId", rent,
                "Money", "40", "PayTypeId", SYSBeanStore.companyConfig.getPAYTYPEID(), "EmpId", "", "Remark", "");
        New_BalanceStatisticsActivity a = report(New_BalanceStatisticsActivity.class, "收支结余统计");
        View today = list(page(a, 0), R.id.lv, 2);
        // The income figure is awaited before the others are read; the figures asserted fit 30 in
        // takings + 100 recharged − 40 spent = 90.
        waitFor(() -> text(today.getRootView(), R.id.tvIncome).equals("90"));
        // Takings are 2 × 10 + 1 × 10 = 30, of which the member's bill is 20; the expense is 40
        // and the recharge 100.
        assertEquals("30 20 40 100", text(today.getRootView(), R.id.tvTurnover) + " " + text(today.getRootView(), R.id.tvConsumption)
                + " " + text(today.getRootView(), R.id.tvExpend) + " " + text(today.getRootView(), R.id.tvRecharge));
    }

    /** The statistics screen, recreated as on a rotation (the system restores its pages), shows its pages again. */
    @Test
    public void statisticsScreenComesBackWhenRecreated() throws Exception {
        ActivityController<New_BalanceStatisticsActivity> c = Robolectric.buildActivity(New_BalanceStatisticsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), New_BalanceStatisticsActivity.class)).setup();
        c.recreate();
        // No records are stored, so the restored first page shows zero figures, such as 0 for
        // expenses and recharges.
        waitFor(() -> texts(c.get().getSupportFragmentManager().getFragments().get(0).getView()).contains("0 支出 0 充值"));
    }

    /** Balance adjustments with the balance before and after, then points adjustments. */
    @Test
    public void adjustmentTotals() throws Exception {
        String zhang = member("张三", "13800000001");
        recharge(zhang, "100", "0", "");
        // Code 501020311 adjusts the balance: 100 + 50 gives the 150 in the row below.
        adjust("501020311", zhang, "50", "补差");
        adjust("501020312", zhang, "-5", "");
        New_BalanceSurplusActivity a = report(New_BalanceSurplusActivity.class, "余额调整统计");
        View money = list(page(a, 0), R.id.lv, 1);
        assertTrue(rows(money), rows(money).startsWith("张三 13800000001 调整前余额：¥100 调整金额：¥50 调整后金额：¥150 日期：" + TODAY
                + " 操作员：boss 说明：补差"));
        assertEquals("共1笔，金额：50元", text(a, R.id.tv1));
        a.findViewById(R.id.rb2).performClick();
        // rb2 switches to points adjustments, and the total line is awaited because the same list
        // reloads in place.
        ShopTestSupport.idleUntil(() -> text(a, R.id.tv1).equals("共1笔，积分：-5"));
        // No points were stored before, so a −5 adjustment goes from 0 to −5.
        assertTrue(rows(money), rows(money).startsWith("张三 13800000001 调整前积分：0 调整积分：-5 调整后积分：-5"));
    }
}
