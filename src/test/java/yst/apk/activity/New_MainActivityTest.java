/*
 * Drives the main screen under Robolectric against a fresh ShopTestSupport server and boss login
 * for each test. setUp builds the activity and tearDown takes it through pause, stop and destroy.
 * After that, tearDown clears EventBus sticky events and stops the server, so no state carries
 * into the next test. The helpers page and home find a fragment, or a view inside the shop page,
 * by type or id. Tests click the real views, then check the started intents, toasts and dialogs
 * through Robolectric's shadows. Some tests also read a local socket that stands in the kitchen
 * printer's place to check printed bytes.
 */
package yst.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.xutils.x;

import cn.jpush.android.api.JPushInterface;
import yst.apk.CheckoutRecords;
import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.baobiao.BaoBiaoListActivity;
import yst.apk.activity.baobiao.New_BalanceDetailActivity;
import yst.apk.activity.baobiao.ReportFormsActivity;
import yst.apk.activity.dianpu.PaySuccessActivity;
import yst.apk.activity.dianpu.diandan.XuanzhuoActivity;
import yst.apk.activity.dianpu.dingdan.New_DingdanActivity;
import yst.apk.activity.dianpu.huiyuan.New_AddVipHYActivity;
import yst.apk.activity.dianpu.jiezhang.DaiJieZhanDanActivity;
import yst.apk.activity.dianpu.shangping.SPActivity;
import yst.apk.activity.dianpu.zhangmu.New_PayModeActivity;
import yst.apk.activity.dianpu.zhichu.New_ZCManagement;
import yst.apk.activity.login.LoginActivity;
import yst.apk.activity.wode.New_SystemSettings;
import yst.apk.dialog.ShareDialog;
import yst.apk.fragment.headpage.Fragment_Personal_Enter;
import yst.apk.fragment.headpage.Fragment_Report_Query;
import yst.apk.fragment.headpage.Fragment_Shop;
import yst.apk.javabean.NetPrintBean;
import yst.apk.javabean.baobiao.ChoosePayModeBean;
import yst.apk.javabean.wode.BillBean;
import yst.apk.javabean.dianpu.ParameterSetting;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.manager.DBManager;
import yst.apk.utils.SingletonPattern;

/**
 * The main screen behind the login's checks (SYSBeanStore filled as the login fills it): its home buttons,
 * today's takings, pushed scan bills printed, the paid screen's way home, log out and share.
 */
@RunWith(RobolectricTestRunner.class)
public class New_MainActivityTest {
    /**
     * The per-test server and login harness; it is created in setUp and stopped last in tearDown.
     */
    private ShopTestSupport s;
    /**
     * Kept so tearDown and the recreate test can drive the same activity's lifecycle.
     */
    private ActivityController<New_MainActivity> controller;
    private New_MainActivity main;

    @Before
    public void setUp() throws Exception {
        s = ShopTestSupport.start();
        // The login has to be complete before the activity is built, because the shop page shows
        // the logged-in shop's name as soon as it appears.
        s.loginAsBoss();
        // as LoginActivity.toHeadPage starts it once the shop has passed its checks
        controller = Robolectric.buildActivity(New_MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), New_MainActivity.class)).setup();
        main = controller.get();
        // The condition is true from the start, so nothing is waited for; the call only lets
        // whatever work idleUntil runs before its first check take place.
        ShopTestSupport.idleUntil(() -> true);
    }

    @After
    public void tearDown() {
        // the home page listens on the app's EventBus until it is destroyed
        controller.pause().stop().destroy();
        // Sticky events stay in the default EventBus singleton for the whole JVM, so clearing them
        // stops one test's posts from reaching the next test's screen.
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        s.stop();
    }

    private <T extends Fragment> T page(Class<T> type) {
        // Returns the first fragment of the asked type. Throwing AssertionError rather than
        // returning null makes a missing page fail with the page's name.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not on the main screen");
    }

    private void tab(int id) {
        // Idling after the click lets the fragment switch the radio button starts finish before
        // any visibility is asserted.
        main.findViewById(id).performClick();
        ShopTestSupport.idleUntil(() -> true);
    }

    @Test
    public void theMainScreenShowsItsThreeTabs() {
        assertEquals("店铺", ((RadioButton) main.findViewById(R.id.rb1)).getText().toString());
        assertEquals("报表", ((RadioButton) main.findViewById(R.id.rb2)).getText().toString());
        assertEquals("我的", ((RadioButton) main.findViewById(R.id.rb3)).getText().toString());
        assertTrue(page(Fragment_Shop.class).isVisible());
        assertEquals("测试餐厅", ((TextView) page(Fragment_Shop.class).getView().findViewById(R.id.tv_shopName))
                .getText().toString());
        // All three pages are in the fragment manager from the start; switching tabs only changes
        // which one is visible.
        assertFalse(page(Fragment_Report_Query.class).isVisible());
        tab(R.id.rb2);
        assertTrue(page(Fragment_Report_Query.class).isVisible());
        assertFalse(page(Fragment_Shop.class).isVisible());
        tab(R.id.rb3);
        assertTrue(page(Fragment_Personal_Enter.class).isVisible());
        assertFalse(page(Fragment_Report_Query.class).isVisible());
    }

    @Test
    public void recreatedMainScreenKeepsItsThreeTabs() {
        // as after a rotation: the fragment manager brings the pages back
        main = controller.recreate().get();
        ShopTestSupport.idleUntil(() -> true);
        // Exactly three after recreation shows the restored pages were reused, not added a second
        // time next to new ones.
        assertEquals(3, main.getSupportFragmentManager().getFragments().size());
        tab(R.id.rb2);
        assertTrue(page(Fragment_Report_Query.class).isVisible());
        assertFalse(page(Fragment_Shop.class).isVisible());
        assertFalse(page(Fragment_Personal_Enter.class).isVisible());
    }

    @Test
    public void logOutReturnsToTheLoginScreen() {
        tab(R.id.rb3);
        page(Fragment_Personal_Enter.class).getView().findViewById(R.id.ll_cancel_login).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        // The positive button confirms the log-out that the click on ll_cancel_login asked about.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShopTestSupport.idleUntil(() -> true);
        assertEquals("操作成功!", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // Finishing the main screen leaves only the login screen, so going back cannot return to
        // the logged-out home.
        assertTrue(main.isFinishing());
    }

    @Test
    public void theSharePageOffersTheAppBySms() {
        tab(R.id.rb3);
        page(Fragment_Personal_Enter.class).getView().findViewById(R.id.ll_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);
        // ll_1 is the SMS choice in the share dialog; the chosen option also closes the dialog,
        // which the last assertion checks.
        share.findViewById(R.id.ll_1).performClick();
        Intent sms = shadowOf(main).getNextStartedActivity();
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertTrue(sms.getStringExtra("sms_body").startsWith("Hi，我正在使用"));
        assertFalse(share.isShowing());
    }

    @SuppressWarnings("unchecked")
    private <V extends View> V home(int id) {
        return (V) page(Fragment_Shop.class).getView().findViewById(id);
    }

    @Test
    public void shopButtonsOpenEachAreasEntryScreen() {
        // Each pair holds a button id on the shop page and the activity class that button is
        // expected to start.
        Object[][] routes = {{R.id.ll_dd, XuanzhuoActivity.class}, {R.id.ll_jz, DaiJieZhanDanActivity.class},
                {R.id.ll_goods, SPActivity.class}, {R.id.ll_dingdan, New_DingdanActivity.class},
                {R.id.ll_pay, New_ZCManagement.class}, {R.id.ll_accounts, New_PayModeActivity.class},
                {R.id.ll_yysz, New_SystemSettings.class}, {R.id.ll_baobiao, BaoBiaoListActivity.class},
                {R.id.layout_szjy, ReportFormsActivity.class}, {R.id.tv_add_vip, New_AddVipHYActivity.class},
                {R.id.llTrunOver, New_BalanceDetailActivity.class}};
        for (Object[] route : routes) {
            home((Integer) route[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent started by its own click.
            Intent next = shadowOf(main).getNextStartedActivity();
            assertEquals(((Class<?>) route[1]).getName(), next.getComponent().getClassName());
            // the entry screen opens with what the home screen handed it
            assertFalse(((Class<?>) route[1]).getSimpleName(),
                    Robolectric.buildActivity(((Class<?>) route[1]).asSubclass(android.app.Activity.class), next).setup().get().isFinishing());
            ShopTestSupport.idleUntil(() -> true);
        }
        // marketing and members are for the advanced version, which this company hasn't bought
        for (int paid : new int[]{R.id.ll_yx, R.id.ll_hy}) {
            home(paid).performClick();
            assertEquals("请购买高级版开通此功能", ShadowToast.getTextOfLatestToast());
            // The loop above has already emptied the started-activity queue, so null here means
            // these buttons started nothing.
            assertEquals(null, shadowOf(main).getNextStartedActivity());
        }
    }

    @Test
    public void homeShowsTodaysTakingsAgainOnReturn() throws Exception {
        TextView turnover = home(R.id.turnover_money);
        ShopTestSupport.idleUntil(() -> turnover.getText().length() > 0);
        // With no bills today, the takings show "0" once the first load has filled the field.
        assertEquals("0", turnover.getText().toString());
        CheckoutRecords r = new CheckoutRecords(s);
        String rice = r.goods("米饭", "8");
        // Three rice at 8 are paid, giving 24. The second bill of one rice stays unpaid, so the
        // takings wait for 24 rather than 32.
        r.pay(r.bill("", rice, "8", "3"), r.payType("现金"));
        r.bill("", rice, "8", "1");
        // back from another screen: the home page reloads
        controller.pause().resume();
        ShopTestSupport.idleUntil(() -> "24".equals(turnover.getText().toString()));
        assertEquals("24", ((TextView) home(R.id.income_money)).getText().toString());
        // each figure stands in the row that names it
        assertEquals("营业额 24", ShopTestSupport.texts(home(R.id.llTrunOver)));
        assertEquals("消费 0", ShopTestSupport.texts(home(R.id.llConsume)));
        assertEquals("充值 0", ShopTestSupport.texts(home(R.id.rlRecharge)));
        assertEquals("支出 0", ShopTestSupport.texts(home(R.id.rlExpend)));
        ViewGroup page = (ViewGroup) home(R.id.income_money).getParent();
        assertEquals("收入", ((TextView) page.getChildAt(page.indexOfChild(home(R.id.income_money)) - 1)).getText().toString());
    }

    @Test
    public void pushedScanBillIsPrintedOnTheKitchenPrinter() throws Exception {
        CheckoutRecords r = new CheckoutRecords(s);
        String bill = r.bill("", r.goods("拿铁", "18"), "18", "2");
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        // Port 0 on the loopback address with a backlog of one gives a printer endpoint that only
        // this test connects to.
        try (ServerSocket printer = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            Thread t = new Thread(() -> {
                try (Socket c = printer.accept(); InputStream in = c.getInputStream()) {
                    // Each byte is written under got's lock, because the test thread reads the
                    // buffer through text() while this thread is still filling it.
                    for (int b; (b = in.read()) != -1; ) synchronized (got) { got.write(b); }
                } catch (Exception ignored) {
                }
            });
            // As a daemon, the thread cannot keep the JVM alive if the app never connects and
            // accept() never returns.
            t.setDaemon(true);
            t.start();
            // the order mode as the login keeps it, the kitchen printer and scan-bill printing as their settings screens keep them
            ParameterSetting mode = new ParameterSetting();
            mode.setConsumeMode(SYSBeanStore.companyConfig.getORDERMODE());
            mode.setDeskMode(SYSBeanStore.companyConfig.getDESKMODE());
            // The order mode is saved to the app's database first, because a scan bill is printed
            // against the settings stored there.
            x.getDb(DBManager.daoConfig).saveOrUpdate(mode);
            NetPrintBean kitchen = SingletonPattern.getInstance().getNetPrintBean();
            kitchen.setIP("127.0.0.1");
            kitchen.setPort(String.valueOf(printer.getLocalPort()));
            // Points the shared kitchen-printer settings at the local socket and switches the
            // printer on.
            kitchen.setStart(true);
            SYSBeanStore.companyConfig.setSCANPRINTTYPE("1");
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED)
                    .addCategory("yst.apk").setPackage("yst.apk").putExtra(JPushInterface.EXTRA_MESSAGE, "{\"BillId\":\"" + bill + "\"}"));
            // Idling the main looper delivers the broadcast before the wait for printed bytes
            // begins.
            shadowOf(Looper.getMainLooper()).idle();
            ShopTestSupport.idleUntil(() -> text(got).contains("拿铁"));
        }
        // This runs after try-with-resources has closed the printer socket. The full decoded text
        // is the failure message, so a wrong ticket shows what was printed.
        assertTrue(text(got), text(got).contains("厨打小票"));
    }

    @Test
    public void paidScreenGoesBackToTheHomeScreen() throws Exception {
        CheckoutRecords r = new CheckoutRecords(s);
        String bill = r.bill("", r.goods("米饭", "8"), "8", "1");
        r.pay(bill, r.payType("现金"));
        // the login screen makes the printer singleton at the app's start
        ShopTestSupport.idleUntil(() -> SingletonPattern.getInstance().getConfigurablePrinterField() != null);
        home(R.id.ll_jz).performClick();
        DaiJieZhanDanActivity list = Robolectric.buildActivity(DaiJieZhanDanActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ChoosePayModeBean cash = new ChoosePayModeBean();
        cash.setNAME("现金");
        // Starts the paid screen from the bill list, as the list does after taking cash for the
        // bill.
        PaySuccessActivity.start(list, 4, new BillBean(bill), cash, "8", 0);
        PaySuccessActivity paid = Robolectric.buildActivity(PaySuccessActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("返回首页", ((TextView) paid.findViewById(R.id.tv2)).getText().toString());
        paid.findViewById(R.id.tv2).performClick();
        assertTrue(paid.isFinishing());
        // Going home closes both the paid screen and the list under it, while the main screen
        // stays open.
        assertTrue(list.isFinishing());
        assertFalse(main.isFinishing());
    }

    private static String text(ByteArrayOutputStream got) {
        synchronized (got) {
            // The ticket bytes are decoded as GBK, so Chinese text such as "拿铁" reads correctly.
            // The lock matches the reader thread's writes.
            return new String(got.toByteArray(), Charset.forName("GBK"));
        }
    }
}
