/*
 * Walks the shop's ordering flow in Robolectric: the desk grid, the bills dialog of an occupied
 * desk, the order page with its goods list and cart, the dine-in and take-away confirm screens,
 * adding dishes to an open bill, and changing desk. Each test posts its desks, goods and bills
 * through OrderFixtures, opens screens with f.open so that tearDown can close them, then taps
 * views and checks the next started activity, shown dialogs, toasts and the bills read back.
 * Screens are not chained for the test: it takes the intent one screen starts and opens the next
 * with it, and hands results back with receiveResult. The desk mode is written to the local
 * database by deskMode and deleted again in tearDown.
 */
package yst.apk.activity.dianpu.diandan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yst.apk.activity.dianpu.OrderFixtures.row;
import static yst.apk.activity.dianpu.OrderFixtures.text;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.xutils.x;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.dianpu.OrderFixtures;
import yst.apk.activity.dianpu.PaySuccessActivity;
import yst.apk.activity.dianpu.jiezhang.New_JZActivity;
import yst.apk.databinding.NewActivitySearchListview5Binding;
import yst.apk.dialog.GuiGeDialog;
import yst.apk.dialog.ZhuoTaiDialog;
import yst.apk.fragment.dianpu.SPXFFragment1;
import yst.apk.fragment.dianpu.StddFragment;
import yst.apk.javabean.dianpu.DianDanBean;
import yst.apk.javabean.dianpu.JZListBean;
import yst.apk.javabean.dianpu.ParameterSetting;
import yst.apk.javabean.dianpu.SPGLBean;
import yst.apk.javabean.dianpu.ZhuoTaiInfo;
import yst.apk.manager.DBManager;
import yst.apk.wight.XListView;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrderingTest {
    private ShopTestSupport s;
    private OrderFixtures f;

    /**
     * The login fills SYSBeanStore, which OrderFixtures reads for company and shop on every call,
     * so it must run before the fixtures are made.
     */
    @Before
    public void setUp() throws Exception {
        s = ShopTestSupport.start();
        s.loginAsBoss();
        f = new OrderFixtures(s);
    }

    /**
     * Screens close before the shop stops, and the ParameterSetting rows that deskMode writes are
     * removed so the next test starts in the default mode.
     */
    @After
    public void tearDown() throws Exception {
        f.closeAll();
        x.getDb(DBManager.daoConfig).delete(ParameterSetting.class);
        s.stop();
    }

    /** The desk grid of XuanzhuoActivity's first page, once it holds this many desks. */
    private RecyclerView desks(XuanzhuoActivity a, int count) {
        // StddFragment is found by type among the host's fragments, not by page position.
        Fragment page = a.getSupportFragmentManager().getFragments().stream()
                .filter(p -> p instanceof StddFragment).findFirst().get();
        RecyclerView list = page.getView().findViewById(R.id.recycler);
        // Waits for an exact count because the grid fills only after its request returns.
        ShopTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /** SPXFFragment1's goods list under root, once this many goods and the categories have arrived. */
    private static RecyclerView goods(View root, int count) {
        RecyclerView list = root.findViewById(R.id.recycler);
        XListView types = root.findViewById(R.id.lv_left);
        // Both the goods and the category list must have loaded before rows are tapped.
        ShopTestSupport.idleUntil(() -> {
            ListAdapter adapter = types.getAdapter();
            // The category list may be wrapped in a HeaderViewListAdapter for its header, so the
            // count is read from the inner adapter.
            if (adapter instanceof HeaderViewListAdapter) adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
            return list.getAdapter().getItemCount() == count && adapter != null && adapter.getCount() > 0;
        });
        return list;
    }

    /** Taps + once on each of these goods rows, then the cart's button; the screen that this starts. */
    private static Intent order(Activity host, View root, int count, int... rows) {
        RecyclerView list = goods(root, count);
        // Each img_add tap adds one of that row, so a row listed twice, as in 0, 1, 1, adds two.
        for (int r : rows) row(list, r).findViewById(R.id.img_add).performClick();
        // With an empty cart this button starts nothing, and the intent returned below is null.
        root.findViewById(R.id.btn).performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    /** The order screen for desk A1 with two goods, opened as tapping the free desk opens it. */
    private DiandanActivity orderForDesk(String deskId) {
        // Waits for exactly one desk, so callers create only the desk they pass in.
        XuanzhuoActivity a = f.open(XuanzhuoActivity.class, new Intent());
        // That desk has no open bill, so tapping it starts ordering directly instead of showing a
        // bills dialog.
        row(desks(a, 1), 0).performClick();
        Intent intent = shadowOf(a).getNextStartedActivity();
        // Checks that the order screen is for the caller's desk before opening it.
        assertEquals(deskId, ((DianDanBean) intent.getSerializableExtra("DianDanBean")).getID());
        return f.open(DiandanActivity.class, intent);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The shown dialog of a desk's bills, or null. */
    private static ZhuoTaiDialog bills() {
        // isShowing is checked too, since getShownDialogs also returns dialogs that have since
        // been dismissed.
        return (ZhuoTaiDialog) ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof ZhuoTaiDialog && d.isShowing())
                .findFirst().orElse(null);
    }

    /** The modes the login saves (LoginActivity.initZTMS): seated, and one bill a desk when oneBill. */
    private void deskMode(int mode) throws Exception {
        ParameterSetting setting = new ParameterSetting();
        // Consume mode stays 0 in every call; only the desk mode varies, and the tests use 1 for
        // one bill a desk.
        setting.setConsumeMode(0);
        setting.setDeskMode(mode);
        // Every caller runs this before opening its first screen.
        x.getDb(DBManager.daoConfig).saveOrUpdate(setting);
    }

    @Test
    public void deskGridShowsFreeDesksAndTheOpenBillsOfOccupiedOnes() throws Exception {
        f.desk("A1", "4");
        String a2 = f.desk("A2", "6");
        String rice = f.goods("米饭", "2");
        // A2 gets bills of 3, 1 and 5 rice at 2 each; paying the third leaves two open bills worth
        // 6 + 2 = 8, the "2单" and "8" checked below.
        f.bill(a2, "0", rice, "2", "3");
        f.bill(a2, "0", rice, "2", "1");
        f.pay(f.bill(a2, "0", rice, "2", "5"));
        XuanzhuoActivity a = f.open(XuanzhuoActivity.class, new Intent());
        RecyclerView list = desks(a, 2);
        // Desks appear in creation order: free A1 at 0, occupied A2 at 1.
        View free = row(list, 0), busy = row(list, 1);
        assertEquals("A1", text(free, R.id.tv_zh));
        assertEquals("4人桌", text(free, R.id.tv_th));
        // A free tile hides the whole price block and shows its seats instead of a bill count.
        assertEquals(View.GONE, free.findViewById(R.id.ll_price).getVisibility());
        assertEquals("A2", text(busy, R.id.tv_zh));
        assertEquals("2单", text(busy, R.id.tv_th));
        assertEquals("8", text(busy, R.id.tv_price));
        // a free desk shows no amount; an occupied desk's count and amount stand on its coloured tile
        assertFalse(free.findViewById(R.id.tv_price).isShown());
        assertEquals("2单 8 A2", ShopTestSupport.texts(busy.findViewById(R.id.ll_root)));
    }

    @Test
    public void occupiedDeskListsItsBillsToContinueOneOrStartAnother() throws Exception {
        String a1 = f.desk("A1", "4");
        String rice = f.goods("米饭", "2");
        // The first bill holds 3 rice at 2, so its row reads 6.00 and it is listed first.
        String first = f.bill(a1, "0", rice, "2", "3");
        f.bill(a1, "0", rice, "2", "1");
        XuanzhuoActivity a = f.open(XuanzhuoActivity.class, new Intent());
        row(desks(a, 1), 0).performClick();
        ShopTestSupport.idleUntil(() -> bills() != null);
        RecyclerView rows = bills().findViewById(R.id.recycler);
        assertEquals(2, rows.getAdapter().getItemCount());
        View bill = row(rows, 0);
        assertEquals("A1号", text(bill, R.id.tv_number));
        assertEquals("6.00", text(bill, R.id.tv_money));
        // "2人" comes from PlayerQty, which OrderFixtures.bill always posts as 2.
        assertEquals("2人", text(bill, R.id.tv_man));
        // Tapping a listed bill goes to checkout for that bill, not to ordering.
        bill.performClick();
        Intent checkout = shadowOf(a).getNextStartedActivity();
        assertEquals(New_JZActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals(first, ((JZListBean) checkout.getSerializableExtra("JZListBean")).getBILLID());

        // The desk is tapped again to reach the dialog's new-bill button, which starts ordering
        // for the same desk instead of checkout.
        row(desks(a, 1), 0).performClick();
        ShopTestSupport.idleUntil(() -> bills() != null);
        bills().findViewById(R.id.tv_new_dd).performClick();
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(DiandanActivity.class.getName(), order.getComponent().getClassName());
        assertEquals(a1, ((DianDanBean) order.getSerializableExtra("DianDanBean")).getID());
    }

    @Test
    public void withOneBillADeskGoesStraightToCheckoutAndOffersNoNewBill() throws Exception {
        deskMode(1);
        String a1 = f.desk("A1", "4"), a2 = f.desk("A2", "4");
        String rice = f.goods("米饭", "2");
        String only = f.bill(a1, "0", rice, "2", "1");
        // A2 is still given two bills, posted directly, to see how the one-bill mode lists them.
        f.bill(a2, "0", rice, "2", "1");
        f.bill(a2, "0", rice, "2", "2");
        XuanzhuoActivity a = f.open(XuanzhuoActivity.class, new Intent());
        RecyclerView list = desks(a, 2);
        row(list, 0).performClick();
        // In this mode the tap goes straight to checkout without a dialog, possibly after a
        // request, hence the wait on the next started activity.
        ShopTestSupport.idleUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(only, ((JZListBean) shadowOf(a).getNextStartedActivity().getSerializableExtra("JZListBean")).getBILLID());
        assertNull(bills());

        // A2 holds two bills, so the dialog still lists them, but the new-bill option is hidden.
        row(list, 1).performClick();
        ShopTestSupport.idleUntil(() -> bills() != null);
        assertEquals(View.GONE, bills().findViewById(R.id.fl_new_dd).getVisibility());
    }

    @Test
    public void freeDeskOpensOrderingForThatDesk() throws Exception {
        String a1 = f.desk("A1", "4");
        XuanzhuoActivity a = f.open(XuanzhuoActivity.class, new Intent());
        // A desk with no open bill skips the dialog and starts ordering, carrying the desk's id
        // and name.
        row(desks(a, 1), 0).performClick();
        Intent order = shadowOf(a).getNextStartedActivity();
        assertEquals(DiandanActivity.class.getName(), order.getComponent().getClassName());
        DianDanBean desk = (DianDanBean) order.getSerializableExtra("DianDanBean");
        assertEquals(a1, desk.getID());
        assertEquals("A1", desk.getNAME());
        assertNull(bills());
    }

    @Test
    public void orderForADeskTakesGoodsAndSizesIntoTheCart() throws Exception {
        String a1 = f.desk("A1", "4");
        f.goods("宫保鸡丁", "28");
        // Goods are listed in creation order: the plain dish at row 0, the sized drink at row 1.
        f.goods("奶茶", "10", "中杯:10", "大杯:12");
        DiandanActivity d = orderForDesk(a1);
        assertEquals("点单 A1", d.getTitle().toString());
        RecyclerView list = goods(d.findViewById(R.id.container), 2);
        row(list, 0).findViewById(R.id.img_add).performClick();
        // Two taps put 2 of the dish in the cart.
        row(list, 0).findViewById(R.id.img_add).performClick();
        assertEquals("2", ((EditText) row(list, 0).findViewById(R.id.tv_num)).getText().toString());
        // A sized item has no quantity stepper on its row; it is added through the sizes dialog
        // instead.
        assertEquals(View.GONE, row(list, 1).findViewById(R.id.ll_num).getVisibility());
        row(list, 1).findViewById(R.id.cv_ge1).performClick();
        // The sizes dialog may only show after the looper runs, so the test waits for it.
        ShopTestSupport.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(x -> x instanceof GuiGeDialog && x.isShowing()));
        GuiGeDialog sizes = (GuiGeDialog) ShadowDialog.getShownDialogs().stream().filter(x -> x instanceof GuiGeDialog).findFirst().get();
        RecyclerView sizeList = sizes.findViewById(R.id.recycler);
        // Sizes keep the order they were posted in: 中杯 at 0, 大杯 at 1.
        assertEquals("大杯", text(row(sizeList, 1), R.id.tv_guige));
        row(sizeList, 1).findViewById(R.id.img_add).performClick();
        sizes.findViewById(R.id.tv_sure).performClick();
        // The cart bar is a data-bound layout, the container's first child, so its binding is
        // fetched to read the totals.
        NewActivitySearchListview5Binding cart = DataBindingUtil.getBinding(((ViewGroup) d.findViewById(R.id.container)).getChildAt(0));
        assertEquals("3", cart.tvNum.getText().toString());
        // 2 × 28 + 12 = 68.0 over 3 items: the size is charged at its own 12, not the goods' 10.
        assertEquals("68.0", cart.tvMoney.getText().toString());
        assertEquals("1", text(row(list, 1), R.id.tv_sell_num));

        d.findViewById(R.id.btn).performClick();
        Intent confirm = shadowOf(d).getNextStartedActivity();
        assertEquals(New_SPJZActivity.class.getName(), confirm.getComponent().getClassName());
        DianDanBean desk = (DianDanBean) confirm.getSerializableExtra("DianDanBean");
        assertEquals(a1, desk.getID());
        assertEquals("0", desk.getBillType());
        // Two lines, one per goods, not one per unit.
        assertEquals(2, ((List<?>) confirm.getSerializableExtra("SPGLBean")).size());

        // the sized line's change screen shows its size on the chosen (coloured) chip
        New_SPJZActivity lines = f.open(New_SPJZActivity.class, confirm);
        ((ViewGroup) lines.findViewById(R.id.fllv)).getChildAt(1).performClick();
        New_GoodsChangeActivity change = f.open(New_GoodsChangeActivity.class, shadowOf(lines).getNextStartedActivity());
        assertEquals("大杯 ¥12", ShopTestSupport.texts(row(change.findViewById(R.id.recycler_guige), 0).findViewById(R.id.cv_back)));
    }

    /** In the cart, a quantity typed through a lone "." counts from what follows it. */
    @Test
    public void cartQuantityTypedThroughADecimalPoint() throws Exception {
        f.goods("宫保鸡丁", "28");
        DiandanActivity d = orderForDesk(f.desk("A1", "4"));
        View root = d.findViewById(R.id.container);
        row(goods(root, 1), 0).findViewById(R.id.img_add).performClick();
        // rl_car opens the cart as a dialog listing its lines.
        root.findViewById(R.id.rl_car).performClick();
        Dialog cart = ShadowDialog.getLatestDialog();
        XListView lines = cart.findViewById(R.id.lv);
        // XListView has no rows to find until it is measured and laid out; AT_MOST lets it size to
        // its content.
        lines.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        lines.layout(0, 0, 1080, 1920);
        EditText num = lines.findViewById(R.id.tv_num);
        num.setText(".");
        // The text passes through "." before ".5", as typing would, and 0.5 of 28 gives the 14.0
        // checked below.
        num.setText(".5");
        cart.dismiss();
        // Dismissing the cart and idling lets the bar recompute from the changed line.
        shadowOf(Looper.getMainLooper()).idle();
        NewActivitySearchListview5Binding bar = DataBindingUtil.getBinding(((ViewGroup) root).getChildAt(0));
        assertEquals("14.0", bar.tvMoney.getText().toString());
    }

    @Test
    public void aSizesDiscountTakesItsListPriceAfterItsPriceWasChanged() throws Exception {
        f.goods("奶茶", "10", "中杯:10", "大杯:12");
        DiandanActivity d = orderForDesk(f.desk("A1", "4"));
        RecyclerView list = goods(d.findViewById(R.id.container), 1);
        row(list, 0).findViewById(R.id.cv_ge1).performClick();
        ShopTestSupport.idleUntil(() -> ShadowDialog.getShownDialogs().stream().anyMatch(x -> x instanceof GuiGeDialog && x.isShowing()));
        GuiGeDialog sizes = (GuiGeDialog) ShadowDialog.getShownDialogs().stream().filter(x -> x instanceof GuiGeDialog).findFirst().get();
        // One 大杯 goes in, list price 12.
        row(sizes.findViewById(R.id.recycler), 1).findViewById(R.id.img_add).performClick();
        sizes.findViewById(R.id.tv_sure).performClick();
        d.findViewById(R.id.btn).performClick();
        New_SPJZActivity lines = f.open(New_SPJZActivity.class, shadowOf(d).getNextStartedActivity());
        // Price first, then discount: the discount must still be taken on 12, giving 6.0 rather
        // than 0.5 of 10 = 5.0.
        changeFirstLine(lines, R.id.ed_price, "10");
        changeFirstLine(lines, R.id.ed_zk, "0.5");
        // 0.5 of 大杯's 12, not of the 10 it was changed to
        assertEquals("6.0", text(lines, R.id.tv_je));
    }

    /** Opens the first line's change screen, types the text into this field and confirms. */
    private void changeFirstLine(New_SPJZActivity lines, int field, String text) {
        ((ViewGroup) lines.findViewById(R.id.fllv)).getChildAt(0).performClick();
        // The change screen is opened with the intent that the line tap started.
        Intent edit = shadowOf(lines).getNextStartedActivity();
        New_GoodsChangeActivity change = f.open(New_GoodsChangeActivity.class, edit);
        ((EditText) change.findViewById(field)).setText(text);
        change.findViewById(R.id.btn).performClick();
        // The result is handed back with the same intent that started the change screen, so the
        // lines screen matches it to its request.
        shadowOf(lines).receiveResult(edit, Activity.RESULT_OK, shadowOf(change).getResultIntent());
    }

    @Test
    public void emptyCartIsRefused() throws Exception {
        f.goods("宫保鸡丁", "28");
        DiandanActivity d = orderForDesk(f.desk("A1", "4"));
        // No goods were tapped, so the order button starts nothing and the intent is null.
        assertNull(order(d, d.findViewById(R.id.container), 1));
        assertEquals("请选择商品", toast());
    }

    @Test
    public void dineInOrderIsSavedForItsDeskAndShownAsDone() throws Exception {
        String a1 = f.desk("A1", "4");
        f.goods("宫保鸡丁", "28");
        f.goods("米饭", "2");
        DiandanActivity d = orderForDesk(a1);
        // the extras as a device hands them over: copies, not the order page's own goods (which a tip's event clears)
        Parcel parcel = Parcel.obtain();
        // Rows 0, 1, 1 put one 宫保鸡丁 at 28 and two 米饭 at 2 in the cart, 32 in all.
        order(d, d.findViewById(R.id.container), 2, 0, 1, 1).writeToParcel(parcel, 0);
        // The parcel is rewound so createFromParcel reads from its start.
        parcel.setDataPosition(0);
        New_SPJZActivity confirm = f.open(New_SPJZActivity.class, Intent.CREATOR.createFromParcel(parcel));
        assertEquals("A1", text(confirm, R.id.tv_number));
        // a tip added from the tips grid's "+" cell reaches the grid
        RecyclerView tips = confirm.findViewById(R.id.recycler);
        // The tips grid starts with one cell, the "+".
        ShopTestSupport.idleUntil(() -> tips.getAdapter().getItemCount() == 1);
        row(tips, 0).performClick();
        TipManagerActivity manager = f.open(TipManagerActivity.class, shadowOf(confirm).getNextStartedActivity());
        androidx.appcompat.widget.Toolbar bar = manager.findViewById(R.id.toolbar);
        // The toolbar's first menu item opens the add-tip dialog.
        bar.getMenu().performIdentifierAction(bar.getMenu().getItem(0).getItemId(), 0);
        android.app.AlertDialog add = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edt_name)).setText("少辣");
        add.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        // After the positive button the grid holds the new tip too, 2 cells.
        ShopTestSupport.idleUntil(() -> tips.getAdapter().getItemCount() == 2);
        ((EditText) confirm.findViewById(R.id.et_rs)).setText("3");
        confirm.findViewById(R.id.btn).performClick();
        ShopTestSupport.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent done = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), done.getComponent().getClassName());
        assertEquals(3, done.getIntExtra("type", 0));
        // Saving finishes the confirm screen as well as starting the done screen.
        assertTrue(confirm.isFinishing());

        // Read back through the same requests the app uses: 28 + 2 × 2 = 32, and two lines, one
        // per goods.
        JZListBean bill = f.openBills(a1).get(0);
        assertEquals(32.0, Double.parseDouble(bill.getMONEY()), 0.001);
        assertEquals("3", bill.getPLAYERQTY());
        assertEquals("宫保鸡丁,米饭", bill.getLONGGOODSNAME());
        ZhuoTaiInfo loaded = f.billInfo(bill.getBILLID());
        assertEquals("A1", loaded.getDESKNAME());
        assertEquals("0", loaded.getBILLTYPE());
        assertEquals(2, f.billLines(bill.getBILLID()).size());
    }

    @Test
    public void submitAndPayOpensCheckoutOnTheSavedBill() throws Exception {
        String a1 = f.desk("A1", "4");
        f.goods("宫保鸡丁", "28");
        // a free goods (price 0) goes along
        f.goods("例汤", "0");
        DiandanActivity d = orderForDesk(a1);
        // Rows 0 and 1: 宫保鸡丁 and the price-0 例汤.
        New_SPJZActivity confirm = f.open(New_SPJZActivity.class, order(d, d.findViewById(R.id.container), 2, 0, 1));
        ((EditText) confirm.findViewById(R.id.et_rs)).setText("2");
        // ll_jz saves the bill and then goes to checkout instead of the done screen.
        confirm.findViewById(R.id.ll_jz).performClick();
        ShopTestSupport.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent checkout = shadowOf(confirm).getNextStartedActivity();
        assertEquals(New_JZActivity.class.getName(), checkout.getComponent().getClassName());
        String billId = ((JZListBean) checkout.getSerializableExtra("JZListBean")).getBILLID();
        // Checkout is opened on the bill just saved, the desk's only open one.
        assertEquals(billId, f.openBills(a1).get(0).getBILLID());
        assertTrue(f.openBills(a1).get(0).getLONGGOODSNAME().contains("例汤"));
    }

    @Test
    public void orderedLineIsChangedBeforeTheOrderGoesOut() throws Exception {
        f.goods("宫保鸡丁", "28");
        DiandanActivity d = orderForDesk(f.desk("A1", "4"));
        New_SPJZActivity confirm = f.open(New_SPJZActivity.class, order(d, d.findViewById(R.id.container), 1, 0));
        // One 宫保鸡丁 at 28 before the change.
        assertEquals("28.0", text(confirm, R.id.tv_je));
        ((ViewGroup) confirm.findViewById(R.id.fllv)).getChildAt(0).performClick();
        Intent edit = shadowOf(confirm).getNextStartedActivity();
        New_GoodsChangeActivity change = f.open(New_GoodsChangeActivity.class, edit);
        ((EditText) change.findViewById(R.id.ed_sell_num)).setText("3");
        ((EditText) change.findViewById(R.id.ed_price)).setText("25");
        ((EditText) change.findViewById(R.id.dt_remark)).setText("少辣");
        change.findViewById(R.id.btn).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        // The changed line goes back as a serialized SPGLBean under "GoodsBean1".
        SPGLBean changed = (SPGLBean) shadowOf(change).getResultIntent().getSerializableExtra("GoodsBean1");
        assertEquals(3f, changed.getSellerNum(), 0f);
        shadowOf(confirm).receiveResult(edit, Activity.RESULT_OK, shadowOf(change).getResultIntent());
        // 3 at the changed price of 25 gives 75.0.
        assertEquals("75.0", text(confirm, R.id.tv_je));
        assertEquals("少辣", text(((ViewGroup) confirm.findViewById(R.id.fllv)).getChildAt(0), R.id.tv_remark));
    }

    @Test
    public void takeAwayTabOrdersForDeliveryToAnAddress() throws Exception {
        f.desk("A1", "4");
        f.goods("宫保鸡丁", "28");
        XuanzhuoActivity a = f.open(XuanzhuoActivity.class, new Intent());
        // The desk page is waited for before switching tabs.
        desks(a, 1);
        ((View) a.findViewById(R.id.rb2)).performClick();
        // rb2 moves the pager to page 1, the take-away goods page.
        assertEquals(1, a.currentItem);
        Fragment page = a.getSupportFragmentManager().getFragments().stream()
                .filter(p -> p instanceof SPXFFragment1).findFirst().get();
        Intent intent = order(a, page.getView(), 1, 0);
        // The take-away page starts New_WMActivity with bill type 1 instead of the dine-in confirm
        // screen.
        assertEquals(New_WMActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", ((DianDanBean) intent.getSerializableExtra("DianDanBean")).getBillType());
        New_WMActivity wm = f.open(New_WMActivity.class, intent);
        wm.findViewById(R.id.btn).performClick();
        // Without an address the order is refused and nothing is started.
        assertEquals("请输入送餐地址", toast());
        ((EditText) wm.findViewById(R.id.ed_name)).setText("王先生");
        ((EditText) wm.findViewById(R.id.ed_phone)).setText("13800000000");
        ((EditText) wm.findViewById(R.id.ed_addr)).setText("人民路1号");
        wm.findViewById(R.id.btn).performClick();
        ShopTestSupport.idleUntil(() -> shadowOf(wm).peekNextStartedActivity() != null);
        assertEquals(PaySuccessActivity.class.getName(), shadowOf(wm).getNextStartedActivity().getComponent().getClassName());
        // A take-away bill has no desk, so the shop's open bills are read with an empty desk id;
        // this bill is the only one.
        ZhuoTaiInfo bill = f.billInfo(f.openBills("").get(0).getBILLID());
        assertEquals("1", bill.getBILLTYPE());
        assertEquals("外卖", bill.getORDERTYPENAME());
        assertEquals("人民路1号", bill.getADDRESS());
        assertEquals("王先生", bill.getCUSTOMERNAME());
    }

    @Test
    public void addedDishesJoinTheOpenBill() throws Exception {
        String a1 = f.desk("A1", "4");
        String rice = f.goods("米饭", "2");
        f.goods("宫保鸡丁", "28");
        String billId = f.bill(a1, "0", rice, "2", "2");
        DianDanBean bill = new DianDanBean();
        bill.setCODE("A1");
        bill.setBillId(billId);
        bill.setBillType("0");
        // A hand-made DianDanBean with the open bill's id, its desk code and IsJC 1 stands for the
        // bill the screen adds to.
        bill.setIsJC(1);
        JiaCaiActivity jc = f.open(JiaCaiActivity.class, new Intent().putExtra("DianDanBean", bill));
        assertEquals("加菜", jc.getTitle().toString());
        RecyclerView list = goods(jc.findViewById(R.id.container), 2);
        // Row 1 is 宫保鸡丁, the second goods created.
        row(list, 1).findViewById(R.id.img_add).performClick();
        jc.findViewById(R.id.btn).performClick();
        // The screen finishes once its save has returned.
        ShopTestSupport.idleUntil(jc::isFinishing);
        assertEquals("操作成功", toast());
        // The open bill now holds the rice line and the new dish: 2 × 2 + 28 = 32.
        assertEquals(2, f.billLines(billId).size());
        assertEquals("米饭,宫保鸡丁", f.openBills(a1).get(0).getLONGGOODSNAME());
        assertEquals(32.0, Double.parseDouble(f.openBills(a1).get(0).getMONEY()), 0.001);
    }

    @Test
    public void changeTableHandsBackTheChosenDeskAndTheBillMoves() throws Exception {
        String a1 = f.desk("A1", "4"), a2 = f.desk("A2", "4");
        String billId = f.bill(a1, "0", f.goods("米饭", "2"), "2", "1");
        // The "New_JZActivity" extra is what checkout puts in when it opens the desk picker.
        HuanzhuoActivity h = f.open(HuanzhuoActivity.class, new Intent().putExtra("New_JZActivity", 1));
        RecyclerView list = h.findViewById(R.id.recycler);
        ShopTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // Row 1 is A2; tapping it returns that desk and finishes the picker.
        row(list, 1).performClick();
        assertTrue(h.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(h).getResultCode());
        DianDanBean chosen = (DianDanBean) shadowOf(h).getResultIntent().getSerializableExtra("DianDanBean");
        assertEquals(a2, chosen.getID());
        // New_JZActivity then saves the bill with the new desk (its requestSubmit, flag 100007)
        f.call("501020402", "BillId", billId, "DeskId", chosen.getID(), "GoodsDetail", "", "BillType", "0");
        // A1 no longer lists the bill, and the bill's head now names A2.
        assertEquals(0, f.openBills(a1).size());
        assertEquals("A2", f.billInfo(billId).getDESKNAME());
    }

    @Test
    public void withOneBillADeskChangeOffersOnlyFreeDesks() throws Exception {
        deskMode(1);
        String a1 = f.desk("A1", "4");
        f.desk("A2", "4");
        String rice = f.goods("米饭", "2");
        // A1 is occupied, so in one-bill mode only the free A2 is offered.
        f.bill(a1, "0", rice, "2", "1");
        HuanzhuoActivity h = f.open(HuanzhuoActivity.class, new Intent().putExtra("New_JZActivity", 1));
        RecyclerView list = h.findViewById(R.id.recycler);
        ShopTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("A2", text(row(list, 0), R.id.tv_zh));
    }
}
