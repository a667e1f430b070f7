/*
 * Tests the fund-account screen and its fragments: the account list, adding an account, opening
 * balances, transfers, flows by date tab, filtered flows, and paging after a failed load. Each
 * test first seeds records by posting straight through s, then opens the screen. It waits on list
 * rows instead of sleeping, because the fragments load asynchronously. Fragments are found by tag
 * through shown. The pay-mode picker is driven with ExpenseJobsTest's static helpers: follow
 * launches what a screen started, and giveBack hands the picker's result back. A new
 * ShopTestSupport is started and logged in as boss before each test and stopped after it.
 */
package yst.apk.activity.dianpu.zhangmu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static yst.apk.activity.dianpu.zhichu.ExpenseJobsTest.cash;
import static yst.apk.activity.dianpu.zhichu.ExpenseJobsTest.clickRow;
import static yst.apk.activity.dianpu.zhichu.ExpenseJobsTest.follow;
import static yst.apk.activity.dianpu.zhichu.ExpenseJobsTest.giveBack;
import static yst.apk.activity.dianpu.zhichu.ExpenseJobsTest.launch;
import static yst.apk.activity.dianpu.zhichu.ExpenseJobsTest.post;
import static yst.apk.activity.dianpu.zhichu.ExpenseJobsTest.row;
import static yst.apk.activity.dianpu.zhichu.ExpenseJobsTest.rows;
import static yst.apk.activity.dianpu.zhichu.ExpenseJobsTest.today;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.baobiao.New_FilterActivity;
import yst.apk.activity.common.New_ChoosePayModeActivity;
import yst.apk.wight.MyBaseFragment;

/** Fund accounts, from the account screen that the home page's accounts button opens. */
@RunWith(RobolectricTestRunner.class)
public class FundAccountJobsTest {
    /**
     * Started and logged in as boss in setUp, stopped in tearDown.
     */
    private ShopTestSupport s;
    /**
     * Set only by open. shown, pickAccount and tab all read it, so open must come first in each
     * test.
     */
    private New_PayModeActivity a;

    @Before
    public void setUp() throws Exception {
        s = ShopTestSupport.start();
        s.loginAsBoss();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    // ---- records made first, with the fields their screens send ----

    private String account(String name) {
        // Posts an account with an empty ID and returns the ID from the reply, which the tests use
        // as a transfer target.
        return post(s, "21002060303", "ID", "", "Name", name, "Remark", "").getString("ID");
    }

    private void opening(String payTypeId, String money) {
        // Sets an account's opening balance. The opening-balance test shows that a second call
        // replaces the first instead of adding to it.
        post(s, "501020702", "PayTypeId", payTypeId, "FirstMoney", money);
    }

    private void expense(String money, long billDate) {
        // Records an expense paid from cash, with no item or employee, at billDate in
        // milliseconds. It lowers the cash balance: an opening of 500 and then an expense of 120
        // list as 现金 380.
        post(s, "501020611", "BillDate", String.valueOf(billDate), "ItemId", "", "Money", money, "PayTypeId", cash(),
                "EmpId", "", "Remark", "");
    }

    // ---- the screen ----

    private void open() {
        a = launch(New_PayModeActivity.class, new Intent(RuntimeEnvironment.getApplication(), New_PayModeActivity.class));
    }

    @SuppressWarnings("unchecked")
    private <T extends Fragment> T shown(String tag) {
        // Fragment transactions run after the click that asks for them, so this waits until the
        // tag is attached. The cast is unchecked, so the caller's target type must match the
        // fragment.
        ShopTestSupport.idleUntil(() -> a.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (T) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private ListView accounts() {
        return shown("FragmentPayMode").getView().findViewById(R.id.lv);
    }

    private void tap(Fragment f, int id) {
        f.getView().findViewById(id).performClick();
    }

    private void type(Fragment f, int id, String text) {
        ((EditText) f.getView().findViewById(id)).setText(text);
    }

    /** Picks an account in the pay-mode picker that a fragment of this screen started. */
    private void pickAccount(int index) {
        New_ChoosePayModeActivity pick = follow(a, New_ChoosePayModeActivity.class);
        // The picker must be started with payMode 2. A missing extra reads as 0 and fails.
        assertEquals(2, pick.getIntent().getIntExtra("payMode", 0));
        ListView lv = pick.findViewById(R.id.listview);
        // Waits for more than index rows, so that clickRow has a real row at index.
        ShopTestSupport.idleUntil(() -> rows(lv) > index);
        clickRow(lv, index);
        // The click finishes the picker. giveBack then hands its result to a, the activity that
        // owns the fragment.
        giveBack(pick, a);
    }

    private void waitForRows(ListView lv, String... texts) {
        // Passes only when the row count equals texts.length and row i contains texts[i], in
        // order. An extra row or a different order keeps it waiting.
        ShopTestSupport.idleUntil(() -> {
            if (rows(lv) != texts.length) return false;
            for (int i = 0; i < texts.length; i++) {
                if (!row(lv, i).contains(texts[i])) return false;
            }
            return true;
        });
    }

    // ---- the jobs ----

    @Test
    public void listsTheAccountsWithBalancesThatFollowTheExpenses() throws Exception {
        // Opening 500 minus a 120 expense today gives 380.
        opening(cash(), "500");
        expense("120", today());
        open();
        waitForRows(accounts(), "现金 380");
    }

    @Test
    public void addsAnAccountFromTheMenuAndTheListReloads() throws Exception {
        open();
        waitForRows(accounts(), "现金 0");
        MyBaseFragment list = shown("FragmentPayMode");
        // The toolbar's edit action opens the add-account form.
        assertTrue(list.getToolbar().getMenu().performIdentifierAction(R.id.action_edit, 0));
        Fragment add = shown("FragmentAddPayMode");
        tap(add, R.id.btnSave);
        // Saving with an empty name is refused with a toast.
        assertEquals("请输入项目", ShadowToast.getTextOfLatestToast());
        type(add, R.id.etType, "微信");
        tap(add, R.id.btnSave);
        // After the creation toast, the list must reload with the new account after cash, at 0.
        ShopTestSupport.idleUntil(() -> "创建成功".equals(ShadowToast.getTextOfLatestToast()));
        waitForRows(accounts(), "现金 0", "微信 0");
        // The list fragment shows again once the add form is gone.
        assertTrue(list.isVisible());
    }

    @Test
    public void setsAnOpeningBalanceAndSettingItAgainReplacesIt() throws Exception {
        open();
        waitForRows(accounts(), "现金 0");
        // Sets 200 and then 300 through the same form. The list then shows 300, not 500, so a
        // second opening balance replaces the first.
        for (String money : new String[]{"200", "300"}) {
            tap(shown("FragmentPayMode"), R.id.btnInital);
            Fragment init = shown("FragmentInitAccount");
            tap(init, R.id.btnSave);
            // Saving before an account is picked is refused.
            assertEquals("请选择项目", ShadowToast.getTextOfLatestToast());
            tap(init, R.id.llType);
            // Index 0 is cash, the first account listed.
            pickAccount(0);
            assertEquals("现金", ((TextView) init.getView().findViewById(R.id.tvType)).getText().toString());
            type(init, R.id.etPrice, money);
            tap(init, R.id.btnSave);
            waitForRows(accounts(), "现金 " + money);
        }
    }

    @Test
    public void transfersBetweenAccounts() throws Exception {
        account("微信");
        opening(cash(), "300");
        open();
        // Cash is listed first and the new account second, so picker index 0 is cash and index 1
        // is the new account.
        waitForRows(accounts(), "现金 300", "微信 0");
        tap(shown("FragmentPayMode"), R.id.btnTransform);
        Fragment trans = shown("FragmentTransAccount");
        tap(trans, R.id.llOut);
        pickAccount(0);
        tap(trans, R.id.llIn);
        pickAccount(1);
        tap(trans, R.id.btnSave);
        // Both accounts are picked but there is no amount, so the save is refused.
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        type(trans, R.id.etPrice, "50");
        tap(trans, R.id.btnSave);
        // Moving 50 gives 300 - 50 = 250 and 0 + 50 = 50.
        waitForRows(accounts(), "现金 250", "微信 50");
    }

    @Test
    public void showsAnAccountsFlowsByDateTab() throws Exception {
        String wx = account("微信");
        opening(cash(), "300");
        post(s, "501020703", "OutPaytypeId", cash(), "InPaytypeId", wx, "Money", "50", "Remark", "");
        // Dated exactly one day (86,400,000 ms) earlier, so this expense lands on tab 1, not tab
        // 0.
        expense("20", today() - 86_400_000L);
        open();
        // Cash ends at 300 - 50 - 20 = 230.
        waitForRows(accounts(), "现金 230", "微信 50");
        clickRow(accounts(), 0);
        MyBaseFragment detail = shown("FragmentPayModeDetail");
        // Opened from an account row, the detail screen hides its edit action.
        assertTrue(!detail.getToolbar().getMenu().findItem(R.id.action_edit).isVisible());
        // Tab 0 holds today's flows and tab 1 yesterday's, as the seeded dates show.
        View today = tab(detail, 0), yesterday = tab(detail, 1);
        waitForRows(today.findViewById(R.id.lv), "期初", "转出");
        assertEquals("0", text(today, R.id.tvPrice1));
        assertEquals("50", text(today, R.id.tvPrice2));
        // For cash today the three totals read 0, 50 and 250: the opening row, the 50 transferred
        // out and the 250 left.
        assertEquals("250", text(today, R.id.tvPrice3));
        waitForRows(yesterday.findViewById(R.id.lv), "支出");
        // An expense row shows its money as negative.
        assertTrue(row(yesterday.findViewById(R.id.lv), 0).contains("-20元"));
    }

    @Test
    public void theFilterOfAllFlowsPicksAnAccountForTheLastTab() throws Exception {
        String wx = account("微信");
        post(s, "501020703", "OutPaytypeId", cash(), "InPaytypeId", wx, "Money", "50", "Remark", "");
        open();
        // No opening balance is posted here, so the 50 transfer leaves cash at -50.
        waitForRows(accounts(), "现金 -50", "微信 50");
        // btnAdd opens the detail screen without a chosen account, and tab 0 lists both sides of
        // the transfer.
        tap(shown("FragmentPayMode"), R.id.btnAdd);
        MyBaseFragment detail = shown("FragmentPayModeDetail");
        waitForRows(tab(detail, 0).findViewById(R.id.lv), "转出", "转入");
        // Here the edit action is present and opens the filter screen.
        assertTrue(detail.getToolbar().getMenu().performIdentifierAction(R.id.action_edit, 0));
        New_FilterActivity filter = follow(a, New_FilterActivity.class);
        // The filter screen is started with position 12.
        assertEquals(12, filter.getIntent().getIntExtra("position", 0));
        filter.findViewById(R.id.llAccount).performClick();
        New_ChoosePayModeActivity pick = follow(filter, New_ChoosePayModeActivity.class);
        ListView lv = pick.findViewById(R.id.listview);
        // Waits for both accounts and picks the second, wx.
        ShopTestSupport.idleUntil(() -> rows(lv) == 2);
        clickRow(lv, 1);
        // The picker's result goes to the filter screen. After the search, the filter's result
        // goes back to a.
        giveBack(pick, filter);
        filter.findViewById(R.id.btn_search).performClick();
        giveBack(filter, a);
        // The filtered flows land on tab 4, the last tab, with only the incoming transfer and a
        // total of 50.
        waitForRows(tab(detail, 4).findViewById(R.id.lv), "转入");
        assertEquals("50", text(tab(detail, 4), R.id.tvPrice3));
    }

    @Test
    public void moreFlowsLoadAfterALoadThatFailed() throws Exception {
        // Twenty-one expenses of 1 are one more than a page of 20, and they leave cash at -21.
        for (int i = 0; i < 21; i++) expense("1", today());
        open();
        waitForRows(accounts(), "现金 -21");
        clickRow(accounts(), 0);
        ListView flows = tab(shown("FragmentPayModeDetail"), 0).findViewById(R.id.lv);
        ShopTestSupport.idleUntil(() -> rows(flows) == 20);
        // The load-more footer is the last adapter item, and its first child holds the text that
        // is clicked.
        TextView more = (TextView) ((ViewGroup) flows.getAdapter().getView(flows.getAdapter().getCount() - 1, null, flows)).getChildAt(0);
        String port = System.getProperty("http.proxyPort");
        // Binding a server socket and closing it frees a port with nothing listening. Pointing
        // http.proxyPort at that port makes the next request fail to connect. The old value is
        // kept so it can be restored.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
        more.performClick();
        // After the failed load, the footer must go back to its load-more text so it can be tapped
        // again.
        ShopTestSupport.idleUntil(() -> "点击加载更多".equals(more.getText().toString()));
        // With the proxy restored, the same footer loads the 21st row.
        System.setProperty("http.proxyPort", port);
        more.performClick();
        ShopTestSupport.idleUntil(() -> rows(flows) == 21);
        assertTrue(flows.isShown());
    }

    private View tab(Fragment detail, int i) {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so tab i
        // is found by that tag in the detail fragment's child manager. The wait covers pages that
        // are attached late.
        String tag = "android:switcher:" + R.id.vp + ":" + i;
        ShopTestSupport.idleUntil(() -> detail.getChildFragmentManager().findFragmentByTag(tag) != null);
        return detail.getChildFragmentManager().findFragmentByTag(tag).getView();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
