/*
 * Robolectric tests of the shop's bill lists, a pending-checkout screen and a tabbed orders screen
 * that sorts bills by status, each checked against bills created through OrderFixtures before the
 * screen opens. Each test seeds desks, goods and bills, opens a screen with an empty Intent, waits
 * for its list to fill, reads row text, and taps a row to read the Intent that the tap starts.
 * setUp must run first because the fixtures post through the logged-in support object. tearDown
 * closes the fixture screens before stopping that support.
 */
package yst.apk.activity.dianpu.jiezhang;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static yst.apk.activity.dianpu.OrderFixtures.row;
import static yst.apk.activity.dianpu.OrderFixtures.text;
import static yst.apk.activity.dianpu.OrderFixtures.waitFor;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.dianpu.OrderFixtures;
import yst.apk.activity.dianpu.dingdan.New_DingdanActivity;
import yst.apk.javabean.dianpu.JZListBean;

@RunWith(RobolectricTestRunner.class)
public class BillListsTest {
    /**
     * Started afresh for every test and logged in as the boss; the fixtures below are built on it.
     */
    private ShopTestSupport s;
    private OrderFixtures f;

    @Before
    public void setUp() throws Exception {
        s = ShopTestSupport.start();
        s.loginAsBoss();
        f = new OrderFixtures(s);
    }

    @After
    public void tearDown() {
        f.closeAll();
        s.stop();
    }

    /** The list of page n of the orders screen, once it holds this many orders. */
    private static RecyclerView page(New_DingdanActivity a, int n, int count) {
        // Takes the nth fragment of the support fragment manager as the nth tab page, so this
        // relies on fragments being held in page order. Both waits are needed because a page's
        // view and its list items arrive after the screen opens.
        Fragment page = a.getSupportFragmentManager().getFragments().get(n);
        waitFor(() -> page.getView() != null);
        RecyclerView list = page.getView().findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /** An order from the customers' scan-to-order side, which no screen of the app makes: a bill awaiting
     * confirmation (Status 0) of the dine-in order type. */
    private String scanOrder(String deskId, String goodsId) throws Exception {
        // Quantity 1 at price 28, matching the ¥28 goods that the calling tests create; only the
        // trailing Status pair sets it apart from the other fixture bills.
        return f.bill(deskId, "0", goodsId, "28", "1", "Status", "0");
    }

    @Test
    public void pendingBillsListTheShopsOpenBillsAndOpenOneForCheckout() throws Exception {
        String a1 = f.desk("A1", "4");
        String chicken = f.goods("宫保鸡丁", "28"), rice = f.goods("米饭", "2");
        // Desk A1 with type "0" is the dine-in bill expected in the first row, labelled with its
        // desk name.
        String dineIn = f.bill(a1, "0", chicken, "28", "1");
        // A type "1" bill with no desk is listed as takeaway, and 3 × 2 gives the 6.00 price.
        f.bill("", "1", rice, "2", "3");
        // Paying this third bill keeps it off the pending list, which is why exactly two rows are
        // awaited.
        f.pay(f.bill(a1, "0", rice, "2", "1"));
        DaiJieZhanDanActivity a = f.open(DaiJieZhanDanActivity.class, new Intent());
        assertEquals("待结账单", a.getTitle().toString());
        RecyclerView list = a.findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        View first = row(list, 0), second = row(list, 1);
        assertEquals("A1", text(first, R.id.tv_type));
        assertEquals("宫保鸡丁", text(first, R.id.tv_name));
        assertEquals("28.00", text(first, R.id.tv_price));
        assertEquals("外卖", text(second, R.id.tv_type));
        assertEquals("6.00", text(second, R.id.tv_price));
        // The row tap starts checkout instead of opening it here, so the started Intent is read
        // from the shadow and its JZListBean extra is matched to the dine-in bill's ID.
        first.performClick();
        Intent checkout = shadowOf(a).getNextStartedActivity();
        assertEquals(New_JZActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals(dineIn, ((JZListBean) checkout.getSerializableExtra("JZListBean")).getBILLID());
    }

    @Test
    public void ordersAreListedByStatusUnderTheirTabs() throws Exception {
        String a1 = f.desk("A1", "4"), a2 = f.desk("A2", "4");
        String chicken = f.goods("宫保鸡丁", "28");
        // Tab 0 should hold only this unconfirmed scan order. Tab 1 holds the unpaid 2 × 28 =
        // 56.00 bill, and tab 2 holds the paid 3 × 28 = 84 bill, shown without decimals. Tab 3
        // stays empty.
        String waiting = scanOrder(a1, chicken);
        f.bill(a2, "0", chicken, "28", "2");
        f.pay(f.bill(a2, "0", chicken, "28", "3"));
        New_DingdanActivity a = f.open(New_DingdanActivity.class, new Intent());
        assertEquals("A1", text(row(page(a, 0, 1), 0), R.id.tv_th));
        assertEquals("¥56.00", text(row(page(a, 1, 1), 0), R.id.tv_price));
        assertEquals("¥84", text(row(page(a, 2, 1), 0), R.id.tv_price));
        page(a, 3, 0);
        // Tab headers are read as the tab layout's child views, the third labelled 已结账, and
        // tapping that header moves the pager to index 2.
        ViewGroup tabs = a.findViewById(R.id.tablayout);
        assertEquals("已结账", ((TextView) tabs.getChildAt(2)).getText().toString());
        tabs.getChildAt(2).performClick();
        assertEquals(2, ((ViewPager) a.findViewById(R.id.pager)).getCurrentItem());
        // The unconfirmed order carries the same JZListBean extra as checkout, but with mode 1.
        row(page(a, 0, 1), 0).performClick();
        Intent confirm = shadowOf(a).getNextStartedActivity();
        JZListBean order = (JZListBean) confirm.getSerializableExtra("JZListBean");
        assertEquals(waiting, order.getBILLID());
        assertEquals(1, order.getMode());
    }

    @Test
    public void confirmingAScanOrderMovesItToTheBillsToCheckOut() throws Exception {
        String a1 = f.desk("A1", "4");
        String chicken = f.goods("宫保鸡丁", "28");
        String waiting = scanOrder(a1, chicken);
        New_DingdanActivity list = f.open(New_DingdanActivity.class, new Intent());
        row(page(list, 0, 1), 0).performClick();
        // The Intent from the row tap is launched unchanged, so the confirm screen receives the
        // same JZListBean.
        New_JZActivity confirm = f.open(New_JZActivity.class, shadowOf(list).getNextStartedActivity());
        View sure = confirm.findViewById(R.id.btn_sure_dd);
        // the bill's lines are in (its reply has come) before it is confirmed
        waitFor(() -> sure.isShown() && ((ViewGroup) confirm.findViewById(R.id.fllv)).getChildCount() > 0);
        sure.performClick();
        // The list is rechecked only after the confirm screen finishes. The order then leaves tab
        // 0 and is the single row of tab 1, still carrying the same bill ID.
        waitFor(confirm::isFinishing);
        page(list, 0, 0);
        row(page(list, 1, 1), 0).performClick();
        assertEquals(waiting, ((JZListBean) shadowOf(list).getNextStartedActivity().getSerializableExtra("JZListBean")).getBILLID());
    }
}
