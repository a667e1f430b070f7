/*
 * Drives the member list screen, HyActivity, under Robolectric through each way its callers open
 * it, and on into the screens its rows and buttons start. Each test checks both the screens and,
 * through Members, what the server started by ShopTestSupport holds afterwards. login() logs in as
 * the boss and adds three members before every test, and stop() shuts the support down after it.
 * list() builds the screen with the caller's extras and waits for rows. row() and names() lay out
 * the recycler so that view holders exist, and waitFor() advances the main looper until a
 * condition holds or fifteen seconds pass.
 */
package yst.apk.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.common.New_ChoosePayModeActivity;
import yst.apk.activity.dianpu.New_CZActivity;
import yst.apk.activity.dianpu.New_HYJFTZActivity;
import yst.apk.activity.dianpu.New_HYYETZActivity;
import yst.apk.activity.dianpu.New_HYdetailActivity;
import yst.apk.activity.dianpu.huiyuan.HyActivity;
import yst.apk.activity.dianpu.yingxiao.MessageSendActivity;
import yst.apk.activity.dianpu.yingxiao.MessageSendSelectActivity;
import yst.apk.activity.dianpu.yingxiao.SelectMessageTemplateActivity;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.baobiao.HYListbean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.AdjustBean;
import yst.apk.utils.SingletonPattern;

/**
 * The members' jobs that start in the member list (HyActivity, opened by the home screen's members button, by
 * checkout's member choice and by the targeted coupon), against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberListTest {
    /**
     * These fields are rebuilt in each login(), so no test sees another test's members.
     */
    private ShopTestSupport s;
    private Members m;
    /**
     * These hold the IDs that addMember returns, in the order the list shows them: row 0 is zhang,
     * row 1 is li and row 2 is wang.
     */
    private String zhang, li, wang;

    @Before
    public void login() throws Exception {
        s = ShopTestSupport.start();
        s.loginAsBoss();
        m = new Members(s);
        zhang = m.addMember("张三", "13800000021");
        // The first member gets a VipFlag value and the second an OweMoney value, while the third
        // has neither. The tests below expect the flag panel to find only the first member and the
        // cb5 quick filter to find only the second.
        assertTrue(m.post("501020206", "VipID", zhang, "VipFlag", "VIP").success);
        li = m.addMember("李四", "13800000022");
        assertTrue(m.post("501020206", "VipID", li, "OweMoney", "50").success);
        wang = m.addMember("王五", "13800000023");
    }

    @After
    public void stop() {
        s.stop();
    }

    /** The list, searched, with a quick filter and with the filter panel. */
    @Test
    public void searchAndFilterMembers() {
        HyActivity a = list(new Intent());
        // With no extras the list opens in its default mode, and the counts read 3 in total, 3
        // filtered and 0 selected.
        assertEquals("会员总数3，共筛选3，已选0", ((TextView) a.findViewById(R.id.select_vip_total_number_tv)).getText().toString());
        // every quick filter is drawn and can be tapped
        for (int cb : new int[]{R.id.cb1, R.id.cb2, R.id.cb3, R.id.cb4, R.id.cb5}) assertTrue(a.findViewById(cb).getWidth() > 0);
        // One tap on cb5 narrows the list to the second member. The second tap clears that filter,
        // and all three members return.
        a.findViewById(R.id.cb5).performClick();
        waitFor(() -> names(a).equals(List.of("李四")));
        a.findViewById(R.id.cb5).performClick();
        waitFor(() -> names(a).size() == 3);
        ((EditText) a.findViewById(R.id.edt_Search)).setText("王");
        // Searching for the third member's surname character leaves only that member. Clearing the
        // text brings back all three.
        waitFor(() -> names(a).equals(List.of("王五")));
        ((EditText) a.findViewById(R.id.edt_Search)).setText("");
        waitFor(() -> names(a).size() == 3);

        // The filter panel's flag grid appears only after the flags load. The wait expects exactly
        // one flag, the one set in login().
        a.findViewById(R.id.layout_sx).performClick();
        waitFor(() -> a.findViewById(R.id.grid_vipflag) != null && ((GridView) a.findViewById(R.id.grid_vipflag)).getAdapter().getCount() == 1);
        GridView flags = a.findViewById(R.id.grid_vipflag);
        // The item view is made through getView, not found in the laid-out grid, and its checkbox
        // is clicked before ensure_tv applies the panel.
        flags.getAdapter().getView(0, null, flags).findViewById(R.id.cb).performClick();
        a.findViewById(R.id.ensure_tv).performClick();
        waitFor(() -> names(a).equals(List.of("张三")));
    }

    /** The list for checkout: a member in force is picked and handed back as "HYListbean". */
    @Test
    public void pickOneMemberForCheckout() throws Exception {
        // Posts 501020208 for the third member with Type 0. After this, the checkout list leaves
        // that member out, as the names assertion below shows.
        assertTrue(m.post("501020208", "ShopId", SYSBeanStore.loginInfo.getShopID(), "VipId", wang, "Remark", "", "Type", "0").success);
        // The New_JZActivity extra puts the list into single-pick mode: the send button is gone
        // and select-all is hidden.
        HyActivity a = list(new Intent().putExtra("New_JZActivity", 5));
        assertEquals(View.GONE, a.findViewById(R.id.tv_send_msg).getVisibility());
        assertFalse(a.findViewById(R.id.select_all_cb).isShown());
        assertEquals(List.of("张三", "李四"), names(a));
        // Row 1 is the second member. Clicking it finishes the screen with RESULT_OK and the
        // member parcelled under HYListbean.
        row(a, 1).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        HYListbean picked = shadowOf(a).getResultIntent().getParcelableExtra("HYListbean");
        assertEquals(li, picked.getID());
        assertEquals("13800000022", picked.getMOBILENO());
    }

    /** The list for a coupon: the chosen members come back, the ones chosen before already ticked. */
    @Test
    public void pickSeveralMembersForACoupon() {
        // Only the ID is set. The list is expected to tick the first member by matching that ID,
        // which makes the selected count 1.
        HYListbean before = new HYListbean();
        before.setID(zhang);
        ArrayList<HYListbean> chosen = new ArrayList<>(List.of(before));
        // A value list together with which=1 opens multi-pick mode, where tv_send_msg reads 确定 and
        // confirms the choice.
        HyActivity a = list(new Intent().putParcelableArrayListExtra("value", chosen).putExtra("which", 1));
        assertEquals("会员总数3，共筛选3，已选1", ((TextView) a.findViewById(R.id.select_vip_total_number_tv)).getText().toString());
        // Ticking the third row adds it to the member that was already chosen.
        row(a, 2).findViewById(R.id.layout_check).performClick();
        // The receiver is registered only around the confirm click, so it catches the event posted
        // there. The finally block unregisters it even when an assertion fails.
        Receiver receiver = new Receiver();
        EventBus.getDefault().register(receiver);
        try {
            TextView ok = a.findViewById(R.id.tv_send_msg);
            assertEquals("确定", ok.getText().toString());
            ok.performClick();
        } finally {
            EventBus.getDefault().unregister(receiver);
        }
        assertTrue(a.isFinishing());
        // Both IDs come back, the pre-chosen member first and then the newly ticked one.
        assertEquals(List.of(zhang, wang), receiver.ids);
    }

    /** A row opens the member's detail, whose edit is saved. */
    @Test
    public void viewAndEditMember() throws Exception {
        HyActivity a = list(new Intent());
        // Row 0 starts the detail screen, and detail() checks that the started intent carries the
        // beans extra.
        row(a, 0).performClick();
        New_HYdetailActivity d = detail(shadowOf(a).getNextStartedActivity());
        assertEquals("13800000021", ((TextView) d.findViewById(R.id.tv3)).getText().toString());
        // The first member was added with an empty LevelID, and the detail screen shows 无折扣 for
        // the discount.
        assertEquals("无折扣", ((TextView) d.findViewById(R.id.tvZhekou)).getText().toString());
        ((EditText) d.findViewById(R.id.etName)).setText("张三丰");
        // Choosing rbFamale stores SEX as 1, which the assertion below reads back.
        d.findViewById(R.id.rbFamale).performClick();
        d.findViewById(R.id.bt_save).performClick();
        waitFor(d::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("张三丰", m.member(zhang).getNAME());
        assertEquals(1, m.member(zhang).getSEX());
        // The list refreshes after the save, so the new name appears without reopening the screen.
        waitFor(() -> names(a).contains("张三丰"));
    }

    /** The member is deleted from the detail, and the list loses it. */
    @Test
    public void deleteMember() throws Exception {
        HyActivity a = list(new Intent());
        // Row 2 is the third member.
        row(a, 2).performClick();
        New_HYdetailActivity d = detail(shadowOf(a).getNextStartedActivity());
        d.findViewById(R.id.btn_delete).performClick();
        // The delete takes effect only after the confirmation dialog's positive button is pressed.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(d::isFinishing);
        waitFor(() -> names(a).equals(List.of("张三", "李四")));
        // After the delete, reading that ID back through 501020205 must fail.
        assertTrue(!m.post("501020205", "ID", wang).success);
    }

    /** A recharge from the detail's grid, paid in cash, up to the print choice. */
    @Test
    public void rechargeMember() throws Exception {
        HyActivity a = list(new Intent());
        row(a, 1).performClick();
        New_HYdetailActivity d = detail(shadowOf(a).getNextStartedActivity());
        GridView grid = d.findViewById(R.id.gv);
        // Grid item 0 starts the recharge screen.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        Intent next = shadowOf(d).getNextStartedActivity();
        // the login screen makes the printer settings at the app's start, on a background task
        ShopTestSupport.idleUntil(() -> SingletonPattern.getInstance().getConfigurablePrinterField() != null);
        New_CZActivity cz = Robolectric.buildActivity(New_CZActivity.class, next).setup().get();
        assertEquals("李四", ((TextView) cz.findViewById(R.id.tv_name)).getText().toString());
        // the member's figures after the name are on the screen
        assertTrue(cz.findViewById(R.id.tv_money).getWidth() > 0);
        ((EditText) cz.findViewById(R.id.etPrice1)).setText("100");
        ((EditText) cz.findViewById(R.id.etPrice2)).setText("20");
        // An etPrice1 of 100 plus an etPrice2 of 20 gives a total of 120, shown with two decimals.
        assertEquals("120.00", ((TextView) cz.findViewById(R.id.tvPrice)).getText().toString());
        cz.findViewById(R.id.btn).performClick();
        // The pay dialog's grid exists only once the dialog is up, so the wait covers both the
        // dialog and its grid.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.gridView) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        GridView modes = pay.findViewById(R.id.gridView);
        waitFor(() -> modes.getAdapter().getCount() > 0);
        // Confirming before a pay mode is chosen only shows a prompt and leaves the dialog open.
        pay.findViewById(R.id.frame_sure).performClick();
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        // The first mode is chosen through a fresh item view from getView.
        modes.getAdapter().getView(0, null, modes).performClick();
        pay.findViewById(R.id.frame_sure).performClick();
        waitFor(cz::isFinishing);
        // The stored balance of 120 includes both entered amounts, and it comes back as a plain
        // string.
        assertEquals("120", m.member(li).getMONEY());
        // The detail screen, still open underneath, refreshes its card balance.
        waitFor(() -> "120".equals(((TextView) d.findViewById(R.id.tvCard)).getText().toString()));
    }

    /** A recharge amount of only a point leaves the total as it was and is asked for again. */
    @Test
    public void rechargeAmountOfOnlyAPointIsAskedForAgain() {
        // recharge() opens the screen directly for the second member, bypassing the list and the
        // detail screen.
        New_CZActivity cz = recharge(li);
        ((EditText) cz.findViewById(R.id.etPrice2)).setText("20");
        ((EditText) cz.findViewById(R.id.etPrice1)).setText(".");
        // A lone point in etPrice1 counts for nothing, so the total stays at the 20 from etPrice2.
        assertEquals("20.00", ((TextView) cz.findViewById(R.id.tvPrice)).getText().toString());
        cz.findViewById(R.id.btn).performClick();
        // Submitting with that lone point is still refused, with a prompt asking for the amount.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
    }

    /** With the pay dialog closed, the pay type row's picker lists the pay types that the dialog fetched. */
    @Test
    public void rechargePayTypePickerListsTheTypesAlreadyFetched() {
        New_CZActivity cz = recharge(li);
        ((EditText) cz.findViewById(R.id.etPrice1)).setText("100");
        cz.findViewById(R.id.btn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.gridView) != null);
        // The dialog is cancelled only after its pay types have loaded.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // The pay-type row then opens the picker screen.
        cz.findViewById(R.id.ll_zffs).performClick();
        New_ChoosePayModeActivity picker = Robolectric.buildActivity(New_ChoosePayModeActivity.class,
                shadowOf(cz).getNextStartedActivity()).setup().get();
        // The picker's ListView wraps its adapter in a HeaderViewListAdapter, so the real rows
        // come from getWrappedAdapter. The test expects exactly one mode, 现金.
        ListAdapter modes = ((HeaderViewListAdapter) ((ListView) picker.findViewById(R.id.listview)).getAdapter()).getWrappedAdapter();
        assertEquals(1, modes.getCount());
        assertEquals("现金", ShopTestSupport.texts(modes.getView(0, null, picker.findViewById(R.id.listview))));
    }

    private New_CZActivity recharge(String id) {
        // Waits for the same printer settings as rechargeMember, because the recharge screen reads
        // them when it is set up.
        ShopTestSupport.idleUntil(() -> SingletonPattern.getInstance().getConfigurablePrinterField() != null);
        HYListbean member = new HYListbean();
        // Only the ID is put into the bean that the screen receives.
        member.setID(id);
        return Robolectric.buildActivity(New_CZActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), New_CZActivity.class).putExtra("value", member)).setup().get();
    }

    /** The balance and the points adjusted from the detail's grid; the detail shows the new figures. */
    @Test
    public void adjustBalanceAndPoints() throws Exception {
        HyActivity a = list(new Intent());
        row(a, 0).performClick();
        New_HYdetailActivity d = detail(shadowOf(a).getNextStartedActivity());
        GridView grid = d.findViewById(R.id.gv);
        // Grid item 2 opens the balance adjustment, and item 3, further down, opens the points
        // adjustment.
        grid.performItemClick(grid.getAdapter().getView(2, null, grid), 2, 2);
        Activity balance = Robolectric.buildActivity(New_HYYETZActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        assertTrue(balance.findViewById(R.id.tv_money).getWidth() > 0);
        ((EditText) balance.findViewById(R.id.etPrice)).setText("-30");
        // The preview shows the signed amount with one decimal.
        assertEquals("-30.0", ((TextView) balance.findViewById(R.id.tvPrice2)).getText().toString());
        ((EditText) balance.findViewById(R.id.etInstruction)).setText("退款");
        ((CheckBox) balance.findViewById(R.id.check_print)).setChecked(true);
        balance.findViewById(R.id.bt_save).performClick();
        waitFor(balance::isFinishing);
        // ticked 打印 with no printer connected: the balance slip goes to the print screen
        AdjustBean slip = (AdjustBean) shadowOf(balance).getNextStartedActivity().getSerializableExtra("adjustBean");
        // The slip carries the 余额 type and the amount exactly as it was typed.
        assertEquals("余额", slip.getType());
        assertEquals("-30", slip.getAdjust());
        grid.performItemClick(grid.getAdapter().getView(3, null, grid), 3, 3);
        Activity points = Robolectric.buildActivity(New_HYJFTZActivity.class, shadowOf(d).getNextStartedActivity()).setup().get();
        ((EditText) points.findViewById(R.id.etPrice)).setText("15");
        points.findViewById(R.id.bt_save).performClick();
        waitFor(points::isFinishing);
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // The stored balance ends at -30 because the first member started with no recharge.
        assertEquals("-30", m.member(zhang).getMONEY());
        assertEquals("15", m.member(zhang).getINTEGRAL());
        // The detail screen, still open underneath, picks up the new points figure.
        waitFor(() -> "15".equals(((TextView) d.findViewById(R.id.tvIntegral)).getText().toString()));
    }

    /** An SMS from a template to the members chosen in the list, sent by the phone's messaging app. */
    @Test
    public void smsToChosenMembers() throws Exception {
        // Sets the company's SMS signature through 50101007. The send screen loads it and shows it
        // wrapped in 【】.
        assertTrue(m.post("50101007", "Companyid", SYSBeanStore.loginInfo.getCompanyID(), "SmsSign", "测试餐厅").success);
        HyActivity a = list(new Intent());
        // In the default mode, ticking rows 0 and 2 chooses the first and third members, and
        // tv_send_msg then starts MessageSendActivity.
        row(a, 0).findViewById(R.id.layout_check).performClick();
        row(a, 2).findViewById(R.id.layout_check).performClick();
        a.findViewById(R.id.tv_send_msg).performClick();
        MessageSendActivity send = Robolectric.buildActivity(MessageSendActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        TextView sign = send.findViewById(R.id.tv_sign);
        // The signature arrives only after a request, so the test waits until the text is filled.
        waitFor(() -> sign.getText().length() > 0);
        assertEquals("【测试餐厅】", sign.getText().toString());
        assertEquals("张三、王五", ((TextView) send.findViewById(R.id.vip_select_tv)).getText().toString());
        send.findViewById(R.id.btn_send).performClick();
        // Sending with an empty message is refused with a prompt.
        assertEquals("请输入短信内容", ShadowToast.getTextOfLatestToast());

        send.findViewById(R.id.select_msg_tv).performClick();
        SelectMessageTemplateActivity kinds = Robolectric.buildActivity(SelectMessageTemplateActivity.class,
                shadowOf(send).getNextStartedActivity()).setup().get();
        ListView lv = kinds.findViewById(R.id.lv);
        // Template kind 1 opens its list of texts.
        lv.performItemClick(lv.getAdapter().getView(1, null, lv), 1, 1);
        MessageSendSelectActivity texts = Robolectric.buildActivity(MessageSendSelectActivity.class,
                shadowOf(kinds).getNextStartedActivity()).setup().get();
        RecyclerView recycler = texts.findViewById(R.id.recycler);
        // The recycler must be laid out before its view holders exist.
        layout(recycler);
        String template = ((TextView) recycler.findViewHolderForAdapterPosition(0).itemView).getText().toString();
        recycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Picking a text closes both the texts list and the kinds list and copies the text into
        // the message box.
        assertTrue(kinds.isFinishing());
        assertTrue(texts.isFinishing());
        assertEquals(template, ((EditText) send.findViewById(R.id.edt_message)).getText().toString());

        send.findViewById(R.id.btn_send).performClick();
        Intent sms = shadowOf(send).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        // The phone numbers are joined with semicolons, in list order, in an ACTION_SENDTO intent
        // for the device's messaging app.
        assertEquals("smsto:13800000021;13800000023", sms.getDataString());
        // The signature is appended after the template text in sms_body.
        assertEquals(template + "【测试餐厅】", sms.getStringExtra("sms_body"));
    }

    /**
     * Collects the IDs carried by EventBus messages of type 65536, the type
     * pickSeveralMembersForACoupon expects on confirm. Messages of any other type are ignored.
     */
    public static class Receiver {
        final List<String> ids = new ArrayList<>();

        @Subscribe
        public void onEvent(EventBusMessage<List<HYListbean>> message) {
            if (message.getType() == 65536) {
                for (HYListbean b : message.getMessage()) ids.add(b.getID());
            }
        }
    }

    /** The member list as its callers start it (the extras given), loaded. */
    private HyActivity list(Intent extras) {
        // Robolectric's setup() runs create, start and resume, and the caller's extras are copied
        // onto an explicit intent.
        HyActivity a = Robolectric.buildActivity(HyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HyActivity.class).putExtras(extras)).setup().get();
        RecyclerView recycler = a.findViewById(R.id.recycler);
        // Waits for at least one row, so list() never returns a list that is still empty while
        // loading. A list with no members at all would time out.
        waitFor(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 0);
        return a;
    }

    private New_HYdetailActivity detail(Intent intent) {
        // The started intent must carry the member under beans before the detail screen is built.
        assertNotNull(intent.getParcelableExtra("beans"));
        New_HYdetailActivity d = Robolectric.buildActivity(New_HYdetailActivity.class, intent).setup().get();
        TextView name = d.findViewById(R.id.etName);
        // The name field filling in marks the detail load as done.
        waitFor(() -> name.getText().length() > 0);
        return d;
    }

    private static List<String> names(HyActivity a) {
        RecyclerView recycler = a.findViewById(R.id.recycler);
        // Measuring at 1080 by 4000 pixels leaves room for every row, so each position has a view
        // holder. If there were more rows than fit, findViewHolderForAdapterPosition would return
        // null and the loop would throw.
        layout(recycler);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recycler.getAdapter().getItemCount(); i++) {
            names.add(((TextView) recycler.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    /**
     * The position must be below the item count, otherwise the holder lookup returns null.
     */
    private static View row(HyActivity a, int position) {
        RecyclerView recycler = a.findViewById(R.id.recycler);
        layout(recycler);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void layout(View v) {
        // EXACTLY specs force this size whatever the parent would allow.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    /** Runs the main looper, its clock too (the list's pull-to-refresh animates), until the condition holds. */
    private static void waitFor(BooleanSupplier done) {
        // Sets a fifteen-second wall-clock budget, so an unmet condition fails with "timed out
        // waiting" instead of hanging the test.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < deadline);
            // Each round advances the looper's clock by 50 ms, which runs due tasks and animation
            // frames.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                // The short sleep gives other threads time to post their results back to the main
                // looper.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop carries on.
                Thread.currentThread().interrupt();
            }
        }
    }
}
