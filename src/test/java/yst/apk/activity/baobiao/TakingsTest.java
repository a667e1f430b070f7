/*
 * Checks the home screen's takings figures and their drill-down screen against records that setUp
 * stores for one logged-in shop: a cash recharge, an expense, a paid cash bill, a member bill paid
 * from the recharged balance, and one bill left open. takings() sends the same request the home
 * screen sends, and detail() builds the Intent the home screen would start for a tapped figure.
 * Each test reads those figures, opens New_BalanceDetailActivity and, from there, the record
 * screens, with Robolectric running the screens.
 */
package yst.apk.activity.baobiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.Date;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import yst.apk.CheckoutRecords;
import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.javabean.ParameterBean;
import yst.apk.javabean.baobiao.BalanceBean;
import yst.apk.javabean.baobiao.CzCount;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.Utils;

/** The home screen's takings (5010301) and their drill-down, over bills that checkout stored. */
@RunWith(RobolectricTestRunner.class)
public class TakingsTest {
    private ShopTestSupport s;
    private CheckoutRecords r;
    /**
     * Bill IDs and the member ID that setUp makes, which the tests compare against rows and
     * Intents.
     */
    private String cashBill, memberBill, member;

    @Before
    public void setUp() throws Exception {
        s = ShopTestSupport.start();
        s.loginAsBoss();
        r = new CheckoutRecords(s);
        // Unit prices 8 and 15; every expected total below is built from these two.
        String rice = r.goods("米饭", "8"), chicken = r.goods("宫保鸡丁", "15");
        member = r.post("501020201", "Code", "V001", "Name", "王五", "Sex", "1", "PhoneNo", "13800000001", "LevelID", "",
                "BirthDate", "0", "VipFlag", "", "ShopID", SYSBeanStore.loginInfo.getShopID(), "Passwd", "",
                "Address", "", "CompanyId", SYSBeanStore.loginInfo.getCompanyID(), "EMail", "").getString("ID");
        // A cash recharge of 100 gives the member a balance of 100, and the 100 that layout4
        // lists.
        r.post("501020301", "VipId", member, "AddMoney", "100", "GiftMoney", "0", "ShopId", SYSBeanStore.loginInfo.getShopID(),
                "IsSmd", "0", "Remark", "", "PayTypeId", r.payType("现金"), "SaleEmpList", "[]", "CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // An expense of 10, the single row under layout3 and the ExpMoney figure.
        r.post("501020611", "ShopId", SYSBeanStore.loginInfo.getShopID(), "BillDate", "" + System.currentTimeMillis(),
                "ItemId", "", "Money", "10", "PayTypeId", r.payType("现金"), "EmpId", "", "Remark", "水电", "CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // Lines are goodsId, price, qty: 15×2 + 8×1 = 38, paid in cash.
        cashBill = r.bill("", chicken, "15", "2", rice, "8", "1");
        r.pay(cashBill, r.payType("现金"));
        // 15×1 + 8×0.5 = 19, charged to the member.
        memberBill = r.bill(member, chicken, "15", "1", rice, "8", "0.5");
        // Settled without cash; the later checks expect this 19 to show as balance payment and to
        // come out of the member's 100.
        r.pay(memberBill, "-199");
        // Never paid, so none of the takings figures count it.
        r.bill("", rice, "8", "3");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /** The takings request, as Fragment_Shop.loadData sends it. */
    static BalanceBean takings() throws Exception {
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "5010301");
        map.put("ShipIDList", "'" + SYSBeanStore.mdInfo.getID() + "'");
        // The range runs from the start of today to now, so every record setUp made falls inside
        // it.
        map.put("BeginDate", "" + Utils.getTodayTimeLong());
        map.put("EndDate", "" + new Date().getTime());
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // ShopTestSupport.call hands back the reply that the request's callback received.
        HttpBean reply = ShopTestSupport.call(cb -> XUitlsHttp.http().post(map, cb, null, 100001));
        assertTrue(reply.message, reply.success);
        return JSON.parseObject(reply.content, BalanceBean.class);
    }

    /** The Intent that Fragment_Shop.startDetail builds for the tapped figure. */
    static Intent detail(BalanceBean takings, int index) throws Exception {
        ParameterBean values = new ParameterBean();
        values.setType(2);
        values.setMdInfo(SYSBeanStore.mdInfo);
        values.setBalanceBean(takings);
        CzCount czCount = new CzCount();
        czCount.setBeginDate(Utils.getTodayTimeLong());
        czCount.setEndDate(new Date().getTime());
        values.setCzCount(czCount);
        // The index picks which figure the drill-down opens on; in these tests 1 selects layout1
        // (sales) and 2 selects the member-balance list.
        values.setBalanceOfPaymentsSelectIndex(index);
        return new Intent(org.robolectric.RuntimeEnvironment.getApplication(), New_BalanceDetailActivity.class).putExtra("value", values);
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static View row(android.app.Activity a, int position) {
        RecyclerView list = a.findViewById(R.id.recyclerview);
        // The RecyclerView must be measured and laid out before findViewHolderForAdapterPosition
        // can return a holder; with no layout pass it returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void todaysTakingsCountPaidBillsRechargesAndExpenses() throws Exception {
        BalanceBean t = takings();
        // 15*2+8 in cash and 15+4 from the member's balance; the open bill is not takings yet
        assertEquals("57", t.getSaleMoney());
        assertEquals("2", t.getSaleCount());
        assertEquals("19", t.getSaleVipMoney());
        assertEquals("100", t.getAddMoney());
        assertEquals("10", t.getExpMoney());
        // Sales plus recharges minus expenses: 57 + 100 − 10 = 147.
        assertEquals("147", t.getGainMoney());
        assertEquals(2, t.getPayList().size());
        assertEquals("余额支付", t.getPayList().get(1).getPAYTYPENAME());
        assertEquals("19", t.getPayList().get(1).getMONEY());
        JSONObject vip = r.post("501020205", "ID", member, "CompanyId", SYSBeanStore.loginInfo.getCompanyID()).getJSONObject("obj");
        // 100 recharged − 19 spent = 81.
        assertEquals("81", vip.getString("MONEY"));
    }

    @Test
    public void drillDownListsTheTappedFigureAndOpensItsRecords() throws Exception {
        New_BalanceDetailActivity a = Robolectric.buildActivity(New_BalanceDetailActivity.class, detail(takings(), 1)).setup().get();
        // The list loads asynchronously, so the test waits for the footer to show the count before
        // it reads anything.
        ShopTestSupport.idleUntil(() -> text(a, R.id.btn_bottom).startsWith("共2单"));
        assertEquals("共2单，合计金额¥57", text(a, R.id.btn_bottom));
        assertEquals("57", text(a, R.id.tv_turnover));
        assertTrue(a.findViewById(R.id.layout1).isSelected());
        // The first row is the cash bill; tapping it starts the bill detail, carrying that bill's
        // ID inside the ParameterBean.
        row(a, 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ConsumeDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(cashBill, ((ParameterBean) next.getSerializableExtra("value")).getBalanceTurnOverBean().getBILLID());

        // Switching the tab reloads the list: layout4 shows the single 100 recharge, and its row
        // opens ReportFormsDetailActivity instead of the bill screen.
        a.findViewById(R.id.layout4).performClick();
        ShopTestSupport.idleUntil(() -> text(a, R.id.btn_bottom).startsWith("共1单"));
        assertEquals("共1单，合计金额¥100", text(a, R.id.btn_bottom));
        row(a, 0).performClick();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(ReportFormsDetailActivity.class.getName(), next.getComponent().getClassName());
        ReportFormsDetailActivity recharge = Robolectric.buildActivity(ReportFormsDetailActivity.class, next).setup().get();
        assertEquals("金额：100", text(recharge, R.id.tv_money));

        // layout3 holds the 10 expense and layout2 the 19 of member spending; each tap waits for
        // its reload to finish.
        a.findViewById(R.id.layout3).performClick();
        ShopTestSupport.idleUntil(() -> text(a, R.id.btn_bottom).equals("共1单，合计金额¥10"));
        a.findViewById(R.id.layout2).performClick();
        ShopTestSupport.idleUntil(() -> text(a, R.id.btn_bottom).equals("共1单，合计金额¥19"));
    }

    @Test
    public void voidingAPaidBillRefundsTheMemberAndReloadsTheDrillDown() throws Exception {
        // Index 2 opens the member-spending list, whose only row is memberBill.
        New_BalanceDetailActivity list = Robolectric.buildActivity(New_BalanceDetailActivity.class, detail(takings(), 2)).setup().get();
        ShopTestSupport.idleUntil(() -> text(list, R.id.btn_bottom).startsWith("共1单"));
        row(list, 0).performClick();
        ConsumeDetailActivity bill = Robolectric.buildActivity(ConsumeDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The detail screen fetches its bill asynchronously; the number text changes only once
        // that fetch is done.
        ShopTestSupport.idleUntil(() -> text(bill, R.id.tv_num).equals("单号：" + memberBill));
        assertEquals("会员：王五", text(bill, R.id.tv_name));
        assertEquals("支付方式：余额支付", text(bill, R.id.tv_zffs));
        assertEquals("合计：¥19.00", text(bill, R.id.tv_sum_money));
        RecyclerView goods = bill.findViewById(R.id.recycler);
        assertEquals(2, goods.getAdapter().getItemCount());

        // Voiding asks for confirmation in a dialog; the screen finishes only after the server
        // accepts the void.
        bill.findViewById(R.id.iv_cancellation).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        ShopTestSupport.idleUntil(bill::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        // the open drill-down heard of it (EVENT_CANCELLATION_RECEIPTS) and shows no member spending now
        ShopTestSupport.idleUntil(() -> text(list, R.id.btn_bottom).startsWith("共0单"));
        // With the member bill voided, only the cash bill's 15×2 + 8 = 38 is left.
        assertEquals("38", takings().getSaleMoney());
        JSONObject vip = r.post("501020205", "ID", member, "CompanyId", SYSBeanStore.loginInfo.getCompanyID()).getJSONObject("obj");
        // The void returns the 19 to the balance: 81 + 19 = 100.
        assertEquals("100", vip.getString("MONEY"));
    }
}
