package yst.apk.activity.baobiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import yst.apk.R;

/** The report list, the date tabs, the filter screen's answer (member, goods, dates), search and the month detail. */
@RunWith(RobolectricTestRunner.class)
public class ReportListRulesTest extends Reports {

    @Test
    public void reportListOpensEachReport() {
        BaoBiaoListActivity list = open(BaoBiaoListActivity.class, new Intent(RuntimeEnvironment.getApplication(), BaoBiaoListActivity.class));
        AdapterView<?> lv = list.findViewById(R.id.listView);
        // There are 10 reports, and row i must start the class named by SCREENS[i] in this
        // package.
        assertEquals(10, lv.getCount());
        for (int i = 0; i < lv.getCount(); i++) {
            // getNextStartedActivity takes each intent off the queue, so every row is checked
            // against its own start.
            lv.performItemClick(null, i, i);
            assertEquals("yst.apk.activity.baobiao." + BaoBiaoListActivity.SCREENS[i],
                    shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** Today's recharges are not yesterday's; the seven days' tab has them. */
    @Test
    public void dateTabs() throws Exception {
        recharge(member("张三", "13800000001"), "100", "0", "");
        New_VIPChargeTotalActivity a = report(New_VIPChargeTotalActivity.class, "会员充值统计");
        // Page 1 (yesterday) stays empty for a recharge made today, while page 2 (seven days)
        // lists it.
        a.findViewById(R.id.day3).performClick();
        View yesterday = page(a, 1).getView();
        waitFor(() -> yesterday.findViewById(R.id.tv_no_data).isShown());
        a.findViewById(R.id.day7).performClick();
        assertTrue(rows(list(page(a, 2), R.id.lv, 1)).startsWith("张三 13800000001 现金 100"));
    }

    /**
     * The filter's member code picks one member's recharges; its default range (this month to today) has today's.
     * Filtered before the custom page was shown, the page loads once, filtered; once shown, a new filter reloads it.
     */
    @Test
    public void filterByMemberOverTheDefaultRange() throws Exception {
        recharge(member("张三", "13800000001"), "100", "0", "");
        recharge(member("李四", "13800000002"), "50", "0", "");
        New_VIPChargeTotalActivity a = report(New_VIPChargeTotalActivity.class, "会员充值统计");
        // The filter is set before page 4 has been shown, so that page must load once, already
        // filtered.
        filter(a, f -> ((EditText) f.findViewById(R.id.et_code)).setText("13800000002"));
        View filtered = list(page(a, 4), R.id.lv, 1);
        // A second of real time lets any later, unfiltered load land before the rows are read
        // again.
        long settled = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > settled);
        assertTrue(rows(list(page(a, 4), R.id.lv, 1)).startsWith("李四 13800000002 现金 50"));
        assertEquals("合计: 1单 金额: 50.0", texts(a.findViewById(R.id.ll_bottom)));
        // The page has been shown by now, so a new filter must reload the same list view in place.
        filter(a, f -> ((EditText) f.findViewById(R.id.et_code)).setText("13800000001"));
        waitFor(() -> rows(filtered).startsWith("张三 13800000001 现金 100"));
        assertEquals("合计: 1单 金额: 100.0", texts(a.findViewById(R.id.ll_bottom)));
    }

    /** A range without records shows the empty view; a start after the end is refused by the filter screen. */
    @Test
    public void filterEmptyRangeAndReversedDates() throws Exception {
        String zhang = member("张三", "13800000001");
        adjust("501020312", zhang, "30", "");
        New_VIPIntegralTotalActivity a = report(New_VIPIntegralTotalActivity.class, "积分变动统计");
        a.findViewById(R.id.day).performClick();
        list(page(a, 4), R.id.lv, 1);
        New_FilterActivity reversed = filter(a, f -> {
            ((TextView) f.findViewById(R.id.tv_from)).setText("2020-02-01");
            ((TextView) f.findViewById(R.id.tv_to)).setText("2020-01-01");
        });
        // A start after the end keeps the filter screen open and shows the toast.
        assertFalse(reversed.isFinishing());
        assertEquals("起始日期不能大于截至日期", ShadowToast.getTextOfLatestToast());
        // January 2020 lies before the records, so page 4 goes empty and its totals read zero.
        filter(a, f -> {
            ((TextView) f.findViewById(R.id.tv_from)).setText("2020-01-01");
            ((TextView) f.findViewById(R.id.tv_to)).setText("2020-01-31");
        });
        View past = page(a, 4).getView();
        waitFor(() -> past.isShown() && past.findViewById(R.id.tv_no_data).isShown());
        assertEquals("合计: 0单 积分: 0", texts(a.findViewById(R.id.ll_bottom)));
    }

    /** The goods filter's text picks goods by name; the employee report's filter reaches the tab shown first. */
    @Test
    public void filterByGoodsNameAndOnTheFirstEmployeeTab() throws Exception {
        String tea = goods("红茶", "10", "4"), cake = goods("蛋糕", "5", "2");
        bill("", true, tea + ":2:10", cake + ":1:5");
        New_VIPGoodsSellActivity goods = report(New_VIPGoodsSellActivity.class, "商品销售分析");
        goods.findViewById(R.id.day).performClick();
        list(page(goods, 4), R.id.lv, 2);
        // et_name1 matches goods by name, leaving only 蛋糕 out of the two.
        filter(goods, f -> ((EditText) f.findViewById(R.id.et_name1)).setText("蛋糕"));
        assertTrue(rows(list(page(goods, 4), R.id.lv, 1)).startsWith("蛋糕 "));
        New_EmployeeAnalysisActivity staff = report(New_EmployeeAnalysisActivity.class, "员工业绩统计");
        staff.findViewById(R.id.day).performClick();
        androidx.fragment.app.Fragment sales = childPage(staff.getSupportFragmentManager().findFragmentByTag("1"), 4);
        // Page 4 of the first employee tab has 2 tea at 10 + 1 cake at 5 = 25, with profit 25 − (2
        // × 4 + 2) = 15.
        assertEquals("无 测试餐厅 25 销售数量: 3 毛利: 15\n", rows(list(sales, R.id.lv, 1)));
        filter(staff, f -> {
            ((TextView) f.findViewById(R.id.tv_from)).setText("2020-01-01");
            ((TextView) f.findViewById(R.id.tv_to)).setText("2020-01-31");
        });
        // The filter must reach this first tab's page 4, which then goes empty.
        waitFor(() -> sales.getView().findViewById(R.id.tv_no_data).isShown());
    }

    /** The balance query's search box finds a member by card number once the typing pauses. */
    @Test
    public void balanceQuerySearch() throws Exception {
        member("张三", "13800000001");
        member("李四", "13800000002");
        New_CXDetailsActivity a = report(New_CXDetailsActivity.class, "会员余额查询");
        View members = list(a.getSupportFragmentManager().getFragments().get(0), R.id.listView, 2);
        ((EditText) a.findViewById(R.id.edt_Search)).setText("13800000002");
        // The search runs only after typing pauses, so the test waits for both the single row and
        // the count line.
        waitFor(() -> count(members) == 1 && text(a, R.id.tv1).equals("共1位会员"));
        assertTrue(rows(members).startsWith("李四 (13800000002)"));
    }

    /** A month's row opens the members registered in that whole month. */
    @Test
    public void registrationMonthDetail() throws Exception {
        member("张三", "13800000001");
        member("李四", "13800000002");
        New_VIPRegisterActivity a = report(New_VIPRegisterActivity.class, "会员注册统计");
        a.findViewById(R.id.bt_card).performClick();
        View months = list(a.getSupportFragmentManager().findFragmentByTag("fragment2"), R.id.recyclerview, 1);
        // A month row opens the detail for the whole month, which holds both members.
        tap(months, 0);
        New_VipRegisterDetailActivity detail = next(a, New_VipRegisterDetailActivity.class);
        list(detail, R.id.rv, 2);
        assertEquals("会员数:2", text(detail, R.id.tvNum));
    }

    /** Recreated (as after a rotation), the report keeps one day list and one month list, and the month tab shows months. */
    @Test
    public void registrationsAfterRecreation() throws Exception {
        member("张三", "13800000001");
        ActivityController<New_VIPRegisterActivity> c = Robolectric.buildActivity(New_VIPRegisterActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), New_VIPRegisterActivity.class)).setup();
        list(c.get().getSupportFragmentManager().findFragmentByTag("fragment1"), R.id.recyclerview, 1);
        New_VIPRegisterActivity a = c.recreate().get();
        // Exactly two fragments, day and month: the restored ones must not be added a second time.
        assertEquals(2, a.getSupportFragmentManager().getFragments().size());
        a.findViewById(R.id.bt_card).performClick();
        View months = list(a.getSupportFragmentManager().findFragmentByTag("fragment2"), R.id.recyclerview, 1);
        // After recreation the month tab still lists months, here one member this month.
        assertEquals(ReportListJobsTest.TODAY.substring(0, 7) + " 1\n", rows(months));
    }
}
