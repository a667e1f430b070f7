/*
 * Runs the checkout screen New_JZActivity on bills saved through CheckoutRecords, as the order
 * screens would hand them over. Helpers open the activity on a bill ID, tap through the pay
 * dialog, answer pickers with canned results, and read back the bill and member from the server
 * with r.post. paidTo ends most payments: it waits for the activity to finish and checks that the
 * success screen is next. A paired Bluetooth receipt printer can be simulated so the printed GBK
 * text can be read. tearDown resets the server's scan-pay switch and clears the printer singleton,
 * because both outlive a single test.
 */
package yst.apk.activity.dianpu.jiezhang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.ShopServer;
import yst.apk.CheckoutRecords;
import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.dianpu.PaySuccessActivity;
import yst.apk.activity.wode.PrintersTest;
import yst.apk.javabean.baobiao.ChoosePayModeBean;
import yst.apk.javabean.baobiao.HYListbean;
import yst.apk.javabean.common.DiscountTypeBean;
import yst.apk.javabean.dianpu.DianDanBean;
import yst.apk.javabean.dianpu.JZListBean;
import yst.apk.javabean.dianpu.YHQNewBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.utils.MD5;
import yst.apk.utils.SingletonPattern;

/**
 * Checkout: bills ordered by the order screens' requests, loaded into New_JZActivity with
 * the "JZListBean" extra that they pass, the pickers' choices handed back as their results.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    /**
     * Server and login support for this test.
     */
    private ShopTestSupport s;
    /**
     * Posts goods, bills and other checkout fixtures.
     */
    private CheckoutRecords r;
    /**
     * Goods IDs of the two dishes, and the login's company and shop IDs, which most requests
     * carry.
     */
    private String rice, chicken, company, shop;

    @Before
    public void setUp() throws Exception {
        s = ShopTestSupport.start();
        s.loginAsBoss();
        // the login screen makes the printer singleton at the app's start
        SingletonPattern.getInstance();
        // The printer singleton fills its configurable printer field asynchronously.
        // receiptPrinter later writes into that field, so setUp waits for it.
        ShopTestSupport.idleUntil(() -> SingletonPattern.getInstance().getConfigurablePrinterField() != null);
        r = new CheckoutRecords(s);
        company = SYSBeanStore.loginInfo.getCompanyID();
        shop = SYSBeanStore.loginInfo.getShopID();
        // Rice at 8 and chicken at 15; bill38 orders 2 chicken and 1 rice.
        rice = r.goods("米饭", "8");
        chicken = r.goods("宫保鸡丁", "15");
    }

    @After
    public void tearDown() {
        ShopServer.setScanPay(false);
        SingletonPattern.getInstance().getPrinter().clear();
        s.stop();
    }

    /** New_JZActivity as the order screen opens it for a bill it has just saved (New_SPJZActivity, 100003). */
    private New_JZActivity open(String billId) {
        // Only the bill ID is set on the bean; the activity loads the rest from the server.
        JZListBean bean = new JZListBean();
        bean.setBILLID(billId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), New_JZActivity.class).putExtra("JZListBean", bean);
        New_JZActivity a = Robolectric.buildActivity(New_JZActivity.class, intent).setup().get();
        // The total price is empty until the bill has loaded, so its text marks when the screen is
        // ready.
        ShopTestSupport.idleUntil(() -> !text(a, R.id.tv_total_price).isEmpty());
        return a;
    }

    private String bill38() throws Exception {
        // Two chicken at 15 and one rice at 8: 2 × 15 + 1 × 8 = 38, in three pieces.
        return r.bill("", chicken, "15", "2", rice, "8", "1");
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static androidx.appcompat.widget.Toolbar toolbar(Activity a) {
        return a.findViewById(R.id.toolbar);
    }

    private static Dialog dialogWith(int id) {
        // Waits for a showing dialog that holds the view, then returns the most recently shown
        // such dialog; the reduce keeps the last match.
        ShopTestSupport.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.isShowing() && d.findViewById(id) != null));
        return ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(id) != null).reduce((x, y) -> y).get();
    }

    /** Taps 结账, then the pay type of this name in the pay dialog; taps 确定 unless the pay type is the scan pay. */
    private void pay(New_JZActivity a, String payType) {
        a.findViewById(R.id.btn).performClick();
        Dialog d = dialogWith(R.id.gridView);
        GridView grid = d.findViewById(R.id.gridView);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each grid cell is built through the adapter, and the one whose title matches the pay
            // type is clicked.
            View v = grid.getAdapter().getView(i, null, grid);
            if (payType.equals(((TextView) v.findViewById(R.id.tv_title)).getText().toString())) v.performClick();
        }
        // The scan pay goes straight on to the scan screen, as scan shows, so it needs no
        // confirmation.
        if (!payType.contains("扫码支付")) d.findViewById(R.id.frame_sure).performClick();
    }

    private Intent paidTo(New_JZActivity a) {
        // A successful payment finishes the checkout screen.
        ShopTestSupport.idleUntil(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Types into the FyDialog that a row of the bill opens, and confirms. */
    private static void enterAmount(New_JZActivity a, int row, String amount) {
        a.findViewById(row).performClick();
        // The amount dialog is found by its money field, which it shows after the row's click.
        Dialog d = dialogWith(R.id.ed_money);
        ((EditText) d.findViewById(R.id.ed_money)).setText(amount);
        // An empty amount is confirmed as well; the test for other fees shows it read as 0.
        d.findViewById(R.id.tv_sure).performClick();
    }

    private JSONObject bill(String id) throws Exception {
        // Reads the bill back from the server; its "Obj" holds the saved fields that the tests
        // check.
        return r.post("501020403", "BillId", id, "Obj", "", "GoodsList", "", "CompanyId", company);
    }

    private HYListbean member(String name, String level, String money) throws Exception {
        // Creates the member on the given discount level; an empty level leaves the member with no
        // discount.
        String id = r.post("501020201", "Code", name, "Name", name, "Sex", "1", "PhoneNo", "13800000001", "LevelID", level,
                "BirthDate", "0", "VipFlag", "", "ShopID", shop, "Passwd", "", "Address", "", "CompanyId", company, "EMail", "").getString("ID");
        // Tops up the balance with the given money, paid in cash, so the member can pay by
        // balance.
        r.post("501020301", "VipId", id, "AddMoney", money, "GiftMoney", "0", "ShopId", shop, "IsSmd", "0", "Remark", "",
                "PayTypeId", r.payType("现金"), "SaleEmpList", "[]", "CompanyId", company);
        return picked(id);
    }

    /** The member as the member picker hands it back: its row of the member list (501020203). */
    private HYListbean picked(String id) throws Exception {
        // Only the first page of the member list is searched; a member not on it fails the test.
        for (Object row : r.post("501020203", "ShopId", shop, "Filter", "", "PN", "1", "CompanyId", company, "VipFlag", "",
                "Status", "", "VipCount", "", "PageData", "").getJSONObject("PageData").getJSONArray("DataArr")) {
            // The row is parsed into the same bean the member picker returns.
            if (id.equals(((JSONObject) row).getString("ID"))) return JSON.parseObject(row.toString(), HYListbean.class);
        }
        throw new AssertionError("no member " + id);
    }

    /** A paired receipt printer, connected, with no receipt title set (a fresh install's); what the app writes to it. */
    private static InputStream receiptPrinter() throws IOException {
        // A null title leaves the receipt to take its heading from elsewhere; the tests expect the
        // company's name.
        SingletonPattern.getInstance().getConfigurablePrinterField().setTitle(null);
        BluetoothDevice device = PrintersTest.pairedPrinter("00:11:22:33:44:55", "小票机");
        SingletonPattern.getInstance().getPrinter().connectDevice(device, null);
        ShopTestSupport.idleUntil(() -> SingletonPattern.getInstance().getPrinter().isConnect());
        // Every socket of the shadow device shares one output sink, so a fresh socket's sink shows
        // what the app wrote to the printer.
        return shadowOf(device.createRfcommSocketToServiceRecord(UUID.randomUUID())).getOutputStreamSink();
    }

    /** What the printer has received once it holds this text (GBK, as the app encodes it), or after 10 s. */
    private static String printed(InputStream sink, String expected) throws IOException {
        ByteArrayOutputStream got = new ByteArrayOutputStream();
        long deadline = System.currentTimeMillis() + 10_000;
        // Polls until the decoded bytes hold the expected text or ten seconds pass. Each round
        // runs the looper once and drains the bytes available so far.
        while (!got.toString("GBK").contains(expected) && System.currentTimeMillis() < deadline) {
            ShopTestSupport.idleUntil(() -> true);
            while (sink.available() > 0) got.write(sink.read());
        }
        // On timeout it returns what has arrived, so the caller's assertion message shows the
        // partial text.
        return got.toString("GBK");
    }

    /** Taps the view that opens a picker and hands its result back (data under the key the picker uses). */
    private static Intent choose(New_JZActivity a, View opener, Intent data) {
        opener.performClick();
        // The picker is not run. Its startActivityForResult is taken from the shadow, and
        // RESULT_OK with the given data is fed back as if the picker had returned.
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, data);
        // The started intent is returned so callers can check which picker was asked for and with
        // what extras.
        return asked.intent;
    }

    @Test
    public void billIsLoadedAndPaidInCash() throws Exception {
        String id = bill38();
        New_JZActivity a = open(id);
        assertEquals("¥38.0", text(a, R.id.tv_total_price));
        assertEquals("3", text(a, R.id.tv_sp_num));
        LinearLayout lines = a.findViewById(R.id.fllv);
        assertEquals("宫保鸡丁", ((TextView) lines.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("38.0", text(a, R.id.tv_je));
        a.findViewById(R.id.btn).performClick();
        Dialog d = dialogWith(R.id.gridView);
        // points payment is off: the pay dialog offers no points deduction
        assertFalse(d.findViewById(R.id.img_use_jf).isShown() || d.findViewById(R.id.tv_dkje).isShown());
        // The dialog is cancelled only to inspect it; pay opens it again.
        d.findViewById(R.id.tv_cancel).performClick();
        pay(a, "现金");
        Intent success = paidTo(a);
        // The success screen gets the type code 4, the amount and the chosen pay mode.
        assertEquals(4, success.getIntExtra("type", -1));
        assertEquals("38.0", success.getStringExtra("money"));
        assertEquals("现金", ((ChoosePayModeBean) success.getSerializableExtra("mode")).getNAME());
        // The server stores the payment as "38", with no decimal.
        assertEquals("38", bill(id).getJSONObject("Obj").getString("PAYMONEY"));
    }

    @Test
    public void paymentSuccessScreenShowsTheTakingAndPrintsThroughThePrinterScreen() throws Exception {
        New_JZActivity a = open(bill38());
        pay(a, "现金");
        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class, paidTo(a)).setup().get();
        // The success screen shows the amount that paidTo handed it.
        assertEquals("¥38.0", text(success, R.id.tv_money));
        assertEquals("现金 收款成功", text(success, R.id.tv_flag));
        assertEquals("结账成功", success.getTitle().toString());
        // no receipt printer is connected: printing goes to the printer screen
        toolbar(success).getMenu().findItem(R.id.action_edit).getActionView().performClick();
        // With no printer connected, printing starts the printer screen.
        assertEquals("yst.apk.activity.wode.PrintNewActivity", shadowOf(success).getNextStartedActivity().getComponent().getClassName());
        // with the receipt printer connected, the receipt goes to it, titled with the company's name
        InputStream printer = receiptPrinter();
        toolbar(success).getMenu().findItem(R.id.action_edit).getActionView().performClick();
        String receipt = printed(printer, "结账单");
        // The receipt is titled with the company's name even though receiptPrinter cleared the
        // configured title.
        assertTrue(receipt, receipt.contains("测试餐厅"));
        success.findViewById(R.id.tv1).performClick();
        // The first text action closes the success screen.
        assertTrue(success.isFinishing());
    }

    @Test
    public void discountFavourAndOtherFeesChangeWhatIsDue() throws Exception {
        String id = bill38();
        New_JZActivity a = open(id);
        // A 0.9 discount type, parsed into the bean that ZkTypeActivity returns.
        DiscountTypeBean nine = JSON.parseObject(r.post("50102010203", "ID", "", "Name", "九折", "Rate", "0.9", "Remark", "",
                "CompanyId", company).toJSONString(), DiscountTypeBean.class);
        assertEquals("yst.apk.activity.common.ZkTypeActivity",
                choose(a, a.findViewById(R.id.ll_rs), new Intent().putExtra("zknum", nine)).getComponent().getClassName());
        assertEquals("九折", text(a, R.id.tv_zk));
        assertEquals("3.8", text(a, R.id.tv_yh));
        // 38 × 0.9 = 34.2, and the saving 38 − 34.2 = 3.8 is shown as the favour.
        assertEquals("34.2", text(a, R.id.tv_je));
        enterAmount(a, R.id.tv_yhje, "5");
        enterAmount(a, R.id.tv_other_fy, "");
        assertEquals("0", text(a, R.id.tv_other));
        // An entered favour of 5 takes the place of the 3.8: 38 − 5 = 33.0. The empty other fee
        // counts as 0.
        assertEquals("33.0", text(a, R.id.tv_je));
        enterAmount(a, R.id.tv_other_fy, "2.5");
        // Other fees add on top: 33.0 + 2.5 = 35.5.
        assertEquals("35.5", text(a, R.id.tv_je));
        pay(a, "现金");
        assertEquals("35.5", paidTo(a).getStringExtra("money"));
        // Both the success screen and the saved bill carry 35.5.
        assertEquals("35.5", bill(id).getJSONObject("Obj").getString("Money"));
    }

    @Test
    public void memberBalancePaymentAsksForTheMembersPassword() throws Exception {
        String level = r.post("50102010203", "ID", "", "Name", "会员9折", "Rate", "0.9", "Remark", "", "CompanyId", company).getString("ID");
        HYListbean vip = member("王五", level, "100");
        // Turns on the member's password, 8888, sent as its MD5; picked then re-reads the member
        // so the bean carries the setting.
        r.post("501020207", "VipId", vip.getID(), "Md5Pass", MD5.getMD5("8888"), "IsUsePasswd", "true");
        vip = picked(vip.getID());
        String id = bill38();
        New_JZActivity a = open(id);
        View chooseMember = toolbar(a).getMenu().findItem(R.id.action_edit).getActionView();
        assertEquals("yst.apk.activity.dianpu.huiyuan.HyActivity", choose(a, chooseMember, new Intent().putExtra("HYListbean", vip)).getComponent().getClassName());
        assertEquals("王五", text(a, R.id.tv_person));
        assertEquals("会员9折", text(a, R.id.tv_zk));
        // The member's 0.9 level takes 38 down to 34.2.
        assertEquals("34.2", text(a, R.id.tv_je));

        pay(a, "余额支付");
        Dialog pwd = dialogWith(R.id.tv_sure_jf);
        ((EditText) pwd.findViewById(R.id.ed_sms)).setText("1234");
        pwd.findViewById(R.id.tv_sure_jf).performClick();
        // A wrong password is refused with a toast. The screen stays open, and the bill still has
        // no pay type.
        assertEquals("支付密码输入错误", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
        assertNull(bill(id).getJSONObject("Obj").get("PaytypeId"));

        pay(a, "余额支付");
        pwd = dialogWith(R.id.tv_sure_jf);
        ((EditText) pwd.findViewById(R.id.ed_sms)).setText("8888");
        pwd.findViewById(R.id.tv_sure_jf).performClick();
        paidTo(a);
        // The balance of 100 is charged 34.2: 100 − 34.2 = 65.8.
        assertEquals("65.8", r.post("501020205", "ID", vip.getID(), "CompanyId", company).getJSONObject("obj").getString("MONEY"));
        // the member's balance history (ConsumeIntegralDetailActivity) shows the spending
        JSONObject spent = r.post("501020224", "CompanyId", company, "VipId", vip.getID(), "PN", "1", "PageData", "")
                .getJSONObject("PageData").getJSONArray("DataArr").getJSONObject(1);
        assertEquals("会员消费", spent.getString("BILLTYPENAME"));
        // The second row of the member's balance history is the member consumption of −34.2.
        assertEquals("-34.2", spent.getString("MONEY"));
    }

    @Test
    public void balanceThatDoesNotCoverTheBillIsRefused() throws Exception {
        // A balance of 10 and no discount level, against a bill of 38.
        HYListbean vip = member("赵六", "", "10");
        String id = r.bill(vip.getID(), chicken, "15", "2", rice, "8", "1");
        New_JZActivity a = open(id);
        assertEquals("赵六", text(a, R.id.tv_person));
        pay(a, "余额支付");
        ShopTestSupport.idleUntil(() -> "会员余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // The refused payment leaves the balance at 10.
        assertEquals("10", r.post("501020205", "ID", vip.getID(), "CompanyId", company).getJSONObject("obj").getString("MONEY"));
    }

    @Test
    public void couponTakesItsMoneyOffOnceAndOnlyAboveItsLimit() throws Exception {
        HYListbean vip = member("孙七", "", "0");
        long now = System.currentTimeMillis();
        // Two coupons, each 5 off, with spending limits of 30 and 50, valid from now for one day
        // (86,400,000 ms).
        for (String limit : new String[]{"30", "50"}) {
            r.post("501020821_01", "ImgName", "3", "ShopList", "", "Money", "5", "Qty", "1", "Remark", "满减", "BeginDate", "" + now,
                    "EndDate", "" + (now + 86_400_000L), "Tel", "", "LimitMoney", limit, "Address", "", "BillId", "", "CompanyId", company,
                    "IsLitmitVip", "true", "IsSMS", "false", "LitmitVipList", "[{\"VipID\":\"" + vip.getID() + "\"}]");
        }
        com.alibaba.fastjson.JSONArray coupons = r.post("501020827", "VipId", vip.getID(), "List", "", "CompanyId", company).getJSONArray("List");
        // The list is taken to be in creation order: index 0 is the coupon over 30 and index 1 the
        // coupon over 50.
        YHQNewBean over30 = JSON.parseObject(coupons.getString(0), YHQNewBean.class), over50 = JSON.parseObject(coupons.getString(1), YHQNewBean.class);
        String id = r.bill(vip.getID(), chicken, "15", "2", rice, "8", "1");
        New_JZActivity a = open(id);

        Intent asked = choose(a, a.findViewById(R.id.ll_yhq), new Intent().putExtra("YHQNewBean", over50));
        // The coupon picker is given the 38 due and the member.
        assertEquals("38.0", asked.getStringExtra("money"));
        assertEquals(vip.getID(), ((HYListbean) asked.getParcelableExtra("HYListbean")).getID());
        // Choosing a coupon first takes its 5 off, giving 33.0, before its limit is checked.
        assertEquals("33.0", text(a, R.id.tv_je));
        a.findViewById(R.id.btn).performClick();
        assertEquals("优惠券需满50元可用，请重新选择", ShadowToast.getTextOfLatestToast());
        // At checkout, 38 is below the 50 limit: the toast asks for another choice and the coupon
        // amount goes back to 0.
        assertEquals("0", text(a, R.id.tv_yhq));

        choose(a, a.findViewById(R.id.ll_yhq), new Intent().putExtra("YHQNewBean", over30));
        pay(a, "现金");
        assertEquals("33.0", paidTo(a).getStringExtra("money"));
        // The coupon over 30 is used once: 38 − 5 = 33.0 is paid and one of the two coupons is
        // left.
        assertEquals(1, r.post("501020827", "VipId", vip.getID(), "List", "", "CompanyId", company).getJSONArray("List").size());
    }

    @Test
    public void pointsDeductionOfACancelledPaySheetIsNotTaken() throws Exception {
        SYSBeanStore.companyConfig.setISPAYINTEGRAL(true);
        // Turns on payment by points, at a rate of 100.
        SYSBeanStore.companyConfig.setINTEGRALRATE(100);
        HYListbean vip = member("钱八", "", "0");
        r.post("501020312", "VipId", vip.getID(), "Integral", "500", "ShopId", shop, "Remark", "", "CompanyId", company);
        String id = r.bill(vip.getID(), chicken, "15", "2", rice, "8", "1");
        New_JZActivity a = open(id);
        a.findViewById(R.id.btn).performClick();
        Dialog d = dialogWith(R.id.gridView);
        d.findViewById(R.id.img_use_jf).performClick();
        // Ticking the points switch offers all 500 of the member's points.
        assertEquals("500", ((TextView) d.findViewById(R.id.tv_dkjf)).getText().toString());
        d.findViewById(R.id.tv_cancel).performClick();
        // the next sheet shows the deduction off, and so it is paid
        pay(a, "现金");
        paidTo(a);
        // After the cancelled sheet the deduction is off, so the paid bill records no points
        // payment.
        assertNull(bill(id).getJSONObject("Obj").get("PayIntegral"));
    }

    @Test
    public void aChangedTableIsSavedWithTheBill() throws Exception {
        DianDanBean desk = new DianDanBean();
        // Creates table B2 and sets up the bean that the table picker would return.
        desk.setID(r.post("50102010803", "ID", "", "Code", "B2", "Name", "B2", "PlayerQty", "4", "DescNo", "1", "Remark", "",
                "IsCancel", "0").getString("ID"));
        desk.setNAME("B2");
        String id = bill38();
        New_JZActivity a = open(id);
        assertEquals("yst.apk.activity.dianpu.diandan.HuanzhuoActivity",
                choose(a, a.findViewById(R.id.img_hz), new Intent().putExtra("DianDanBean", desk)).getComponent().getClassName());
        // Changing the table saves it at once; the toast marks the save.
        ShopTestSupport.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("B2", text(a, R.id.tv_number));
        assertEquals("B2", bill(id).getJSONObject("Obj").getString("DESKNAME"));
        // the spinner of the save is gone
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(x -> x.isShowing()
                && ((ViewGroup) x.findViewById(android.R.id.content)).getChildAt(0) instanceof ProgressBar));
    }

    @Test
    public void scanPayIsRefusedUntilAppliedFor() throws Exception {
        // Adds the scan pay type while the server's scan pay stays off, as tearDown leaves it.
        r.payType("扫码支付");
        New_JZActivity a = open(bill38());
        pay(a, "扫码支付");
        Dialog d = dialogWith(R.id.tv_sure_bh);
        assertEquals("您还未成功申请微信支付宝扫码支付，请联系客服", ((TextView) d.findViewById(R.id.tvTitle)).getText().toString());
        // Refused, the scan pay starts no scan screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** Taps the scan pay, and hands back the code that the scan screen read. */
    private void scan(New_JZActivity a, String code) {
        pay(a, "扫码支付");
        // The scan screen is started for a result, so the looper runs until it is queued.
        ShopTestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(1, asked.requestCode);
        assertEquals("qrcodescan.QRScanActivity", asked.intent.getComponent().getClassName());
        // The read code comes back under the "result" key.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().putExtra("result", code));
    }

    @Test
    public void scanPayTakesTheCustomersCode() throws Exception {
        ShopServer.setScanPay(true);
        r.payType("扫码支付");
        String id = bill38();
        New_JZActivity a = open(id);
        scan(a, "12345");
        // The five-digit code is refused with a toast and the screen stays open.
        ShopTestSupport.idleUntil(() -> "付款码无效，请重新扫码".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        // The 18-digit code is accepted and the payment completes.
        scan(a, "134567890123456789");
        assertEquals("扫码支付", ((ChoosePayModeBean) paidTo(a).getSerializableExtra("mode")).getNAME());
        // The saved bill names the scan pay.
        assertEquals("扫码支付", bill(id).getJSONObject("Obj").getString("PAYTYPENAME"));
    }

    @Test
    public void scanPayThatThePayerStillConfirmsIsAskedAgainUntilPaid() throws Exception {
        ShopServer.setScanPay(true);
        r.payType("扫码支付");
        // A bill of 2 × 600 = 1200 with the chicken alone.
        New_JZActivity a = open(r.bill("", chicken, "600", "2"));
        scan(a, "284567890123456789");
        // Passes only once the checkout has finished and opened the success screen.
        paidTo(a);
    }

    @Test
    public void tempSavedChangesStayWithTheBill() throws Exception {
        String id = bill38();
        New_JZActivity a = open(id);
        enterAmount(a, R.id.tv_other_fy, "6");
        // Temp save stores the bill but keeps the screen open.
        a.findViewById(R.id.tv_temp_save).performClick();
        ShopTestSupport.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(a.isFinishing());
        New_JZActivity again = open(id);
        assertEquals("6", text(again, R.id.tv_other));
        // A second screen on the same bill reloads the other fee of 6: 38 + 6 = 44.0.
        assertEquals("44.0", text(again, R.id.tv_je));
    }

    @Test
    public void voidedBillIsGone() throws Exception {
        String id = bill38();
        New_JZActivity a = open(id);
        a.findViewById(R.id.img_cd).performClick();
        Dialog d = dialogWith(R.id.tvMsg);
        assertEquals("是否确认撤销该订单", ((TextView) d.findViewById(R.id.tvMsg)).getText().toString());
        d.findViewById(R.id.tv_sure).performClick();
        // Confirming the void finishes the screen.
        ShopTestSupport.idleUntil(a::isFinishing);
        Map<String, String> load = new java.util.HashMap<>();
        load.put("InterfaceCode", "501020403");
        load.put("BillId", id);
        load.put("CompanyId", company);
        // s.post returns the server's reply with its message, so the lookup's failure can be
        // checked: the bill no longer exists.
        assertEquals("账单不存在", s.post(load).message);
    }

    @Test
    public void preBillIsSavedThenPrintedAndTheKitchenSlipNeedsTheKitchenPrinter() throws Exception {
        String id = bill38();
        New_JZActivity a = open(id);
        enterAmount(a, R.id.tv_yhje, "3");
        // Printing saves the bill first; with no printer connected, it then starts the printer
        // screen.
        a.findViewById(R.id.img_print).performClick();
        ShopTestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent print = shadowOf(a).getNextStartedActivity();
        assertEquals("yst.apk.activity.wode.PrintNewActivity", print.getComponent().getClassName());
        // The favour of 3 entered before printing has been saved.
        assertEquals("3.0", bill(id).getJSONObject("Obj").getString("FavorMoney"));
        // with the receipt printer connected, the pre-bill goes to it, titled with the company's name
        InputStream printer = receiptPrinter();
        a.findViewById(R.id.img_print).performClick();
        // With the printer connected, the pre-bill is printed, titled with the company's name.
        String preBill = printed(printer, "待结账单");
        assertTrue(preBill, preBill.contains("测试餐厅"));
        a.findViewById(R.id.img_cf_print).performClick();
        // The kitchen slip needs the kitchen printing switch on; this test has left it off, so a
        // toast asks for it.
        ShopTestSupport.idleUntil(() -> "请开启厨房打印页面的开关".equals(ShadowToast.getTextOfLatestToast()));
    }
}
