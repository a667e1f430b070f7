/*
 * Drives the login screen end to end with Robolectric against a local shop server. Each test types
 * into the form or taps a button, then idles the looper until a toast, dialog or pager page
 * appears. It asserts on what appeared and on whether any screen was started. setUp launches the
 * activity as the home screen would and waits for the server time before any test runs. The
 * registration tests walk RegisterActivity's three pager pages and feed its result back into the
 * login screen, whose prefilled form then logs in.
 */
package yst.apk.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.Map;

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
import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.register.RegisterActivity;
import yst.apk.activity.register.UserProtocolActivity;
import yst.apk.dialog.ShopChooseDialog;
import yst.apk.fragment.register.InfoDetailsFragment;
import yst.apk.fragment.register.MobileCheckFragment;
import yst.apk.fragment.register.RegisterSuccessFragment;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.manager.ServerTimeHelper;

/**
 * The launcher screen against the stand-in. Every shop the stand-in has is expired, so a login that
 * gets through ends in the shop-expiry refusal (checks.md #1), after the server time has arrived.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Started in setUp and stopped in tearDown, once for every test.
     */
    private ShopTestSupport s;
    private LoginActivity login;
    /**
     * Kept by openRegistration so the registration test can hand RegisterActivity's result back
     * with the same Intent the login screen started for result.
     */
    private Intent registerIntent;

    @Before
    public void setUp() throws Exception {
        s = ShopTestSupport.start();
        // the user allows the phone-state permission that the screen asks for first
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Built like a launcher start (ACTION_MAIN plus CATEGORY_LAUNCHER), so the activity gets
        // the Intent it would get when the app is opened from the home screen.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(
                RuntimeEnvironment.getApplication(), LoginActivity.class);
        // setup() runs create, start and resume, so the server-time request made in onResume is
        // already sent when the wait below begins.
        login = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        // onResume asked for the server time; the expiry check compares with it
        ShopTestSupport.idleUntil(() -> ServerTimeHelper.getInstance().getTime() != 0);
        // Cleared after launch so that a toast shown while the screen opened cannot satisfy the
        // wait in logIn.
        ShadowToast.reset();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    /**
     * Fills the three form fields, taps login, idles until a toast exists and returns its text.
     * Because it waits for any toast, the toast state must be reset before each call, or an older
     * toast would be returned at once.
     */
    private String logIn(String authCode, String user, String password) {
        View root = login.getWindow().getDecorView();
        type(root, R.id.edt_AuthCode, authCode);
        type(root, R.id.edt_UserCode, user);
        type(root, R.id.edt_Password, password);
        login.findViewById(R.id.btn_Login).performClick();
        ShopTestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void aRegisteredAccountEndsInTheExpiryRefusal() throws Exception {
        // register fills s.mobile, which serves below as the authorization code, together with the
        // user "boss" and ShopTestSupport.PASSWORD.
        s.register("测试餐厅");
        assertEquals("测试餐厅已过期，请及时续费！", logIn(s.mobile, "boss", ShopTestSupport.PASSWORD));
        // No screen was started, so the refusal leaves the user on the login screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() throws Exception {
        s.register("测试餐厅");
        // A wrong password gets the server's reply text as the toast, and nothing is started.
        assertEquals("密码错误", logIn(s.mobile, "boss", "999999"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void theTickerAdvancesTheServerTimeAndLogsInAgainAfterTwentyMinutes() throws Exception {
        s.register("测试餐厅");
        logIn(s.mobile, "boss", ShopTestSupport.PASSWORD);
        ServerTimeHelper helper = ServerTimeHelper.getInstance();
        long synced = helper.getTime();
        // logged in 19m55s ago: the next 5 s tick sends the silent login (50101005), which restarts the count
        helper.loginTime = synced - 1195000L;
        // The wait ends as soon as loginTime no longer holds the planted value. The asserts then
        // check that the server time moved forward and that loginTime was set to that new time.
        ShopTestSupport.idleUntil(() -> helper.loginTime != synced - 1195000L);
        assertTrue(helper.getTime() > synced);
        assertEquals(helper.getTime(), helper.loginTime);
    }

    @Test
    public void anEmptyAuthCodeOrUserIsRefusedBeforeAnyRequest() {
        // No shop is registered in this test, yet the refusal arrives, because the empty field is
        // checked on the screen itself.
        assertEquals("授权码不能空!", logIn("", "boss", "1"));
        // Cleared between the two attempts, because logIn returns the newest toast and would
        // otherwise read the first refusal again.
        ShadowToast.reset();
        // The authorization code is filled this time and the user is empty, so the user check is
        // reached after the code check passes.
        assertEquals("用户名不能空!", logIn("13900000000", "", "1"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aShopPickedFromSeveralIsCheckedForExpiryToo() throws Exception {
        // loginAsBoss fills SYSBeanStore.loginInfo, whose company ID the second shop is filed
        // under.
        s.loginAsBoss();
        // a second shop, as the shop settings screen (New_MDInfoSettingActivity) saves it
        Map<String, String> shop = new HashMap<>();
        // Posted straight to the server with an empty ShopId, adding a second shop to the same
        // company.
        shop.put("InterfaceCode", "50102010603");
        shop.put("ShopId", "");
        shop.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        shop.put("ShopName", "二号店");
        shop.put("Manager", "");
        shop.put("PhoneNo", "");
        shop.put("Address", "");
        assertTrue(s.post(shop).success);
        View root = login.getWindow().getDecorView();
        type(root, R.id.edt_AuthCode, s.mobile);
        type(root, R.id.edt_UserCode, "boss");
        type(root, R.id.edt_Password, ShopTestSupport.PASSWORD);
        login.findViewById(R.id.btn_Login).performClick();
        // With two shops the login stops at ShopChooseDialog instead of a toast, so the wait is on
        // that dialog.
        ShopTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof ShopChooseDialog);
        Dialog chooser = ShadowDialog.getLatestDialog();
        // The dialog's list is found by type, walking its view tree with first.
        ListView list = first(chooser.getWindow().getDecorView(), ListView.class);
        assertEquals(2, list.getAdapter().getCount());
        // getView(1, ...) builds the second shop's row directly from the adapter, at index 1 of
        // the 2 counted above.
        View second = list.getAdapter().getView(1, null, list);
        assertEquals("二号店", ((TextView) second.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("已过期", ((TextView) second.findViewById(R.id.tv_gq)).getText().toString());
        assertEquals(View.VISIBLE, second.findViewById(R.id.tv_gq).getVisibility());
        // Clicking the row selects that shop, and sure_tv confirms the choice. The expiry check
        // then runs for the picked shop, whose name appears in the toast.
        second.performClick();
        chooser.findViewById(R.id.sure_tv).performClick();
        ShopTestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("二号店已过期，请及时续费！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /**
     * Depth-first search in pre-order: the view itself is tested before its children, and the
     * children in index order. It returns null when nothing in the tree has the type.
     */
    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void theTrialAccountIsRefusedAsExpiredToo() {
        // btn_Enjoy logs in to the trial shop without any form input, and that shop is refused as
        // expired as well.
        login.findViewById(R.id.btn_Enjoy).performClick();
        ShopTestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("体验店已过期，请及时续费！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void customerServiceDialsTheHotline() {
        // Granted before the tap, so the dialog's call button runs with CALL_PHONE already
        // allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        login.findViewById(R.id.btn_kf).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("联系客服", ((TextView) dialog.findViewById(R.id.tvTitle)).getText().toString());
        dialog.findViewById(R.id.tv_sure_bh).performClick();
        Intent dial = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialed number is read from the dialog's own tv_dhrx text, so the test follows
        // whatever hotline the layout shows.
        assertEquals("tel:" + ((TextView) dialog.findViewById(R.id.tv_dhrx)).getText(), dial.getDataString());
        // Dialing also dismisses the dialog.
        assertFalse(dialog.isShowing());
    }

    /**
     * Returns the first fragment of the type held by RegisterActivity's fragment manager. A
     * missing page fails the test with an AssertionError naming the class.
     */
    private static <T extends Fragment> T page(RegisterActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not on the pager");
    }

    /** Opens the registration as btn_Register does, and fills its first page up to the SMS code. */
    private RegisterActivity openRegistration(String mobile) {
        login.findViewById(R.id.btn_Register).performClick();
        // btn_Register starts RegisterActivity for result with request code 25123. The Intent is
        // kept because Robolectric's receiveResult finds the request code through that same
        // Intent.
        ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(RegisterActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(25123, started.requestCode);
        registerIntent = started.intent;
        // Built from the Intent the login screen made, so any extras it carries reach
        // RegisterActivity.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, registerIntent).setup().get();
        View first = page(register, MobileCheckFragment.class).getView();
        type(first, R.id.ed_mobie, mobile);
        type(first, R.id.ed_pwd, "abc123");
        // tv_btn_check asks the server for an SMS code, and the wait ends once the server has
        // recorded one for this mobile.
        first.findViewById(R.id.tv_btn_check).performClick();
        ShopTestSupport.idleUntil(() -> ShopServer.lastSmsCode(mobile) != null);
        // The protocol link must open UserProtocolActivity. The checkbox is then ticked by hand,
        // and the code field is left empty for the caller to fill with a right or wrong code.
        first.findViewById(R.id.tv_protocol).performClick();
        assertEquals(UserProtocolActivity.class.getName(),
                shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        ((CheckBox) first.findViewById(R.id.check_protocol)).setChecked(true);
        return register;
    }

    @Test
    public void registrationHandsTheLoginBackAndItLogsIn() throws Exception {
        String mobile = "13911112222";
        RegisterActivity register = openRegistration(mobile);
        ViewPager vp = register.getVp();
        View first = page(register, MobileCheckFragment.class).getView();
        // The code the server recorded is typed back, so tv_register moves the pager to page 1.
        type(first, R.id.ed_check, ShopServer.lastSmsCode(mobile));
        first.findViewById(R.id.tv_register).performClick();
        ShopTestSupport.idleUntil(() -> vp.getCurrentItem() == 1);

        View details = page(register, InfoDetailsFragment.class).getView();
        type(details, R.id.ed_company, "新开小馆");
        type(details, R.id.ed_conn, "王店长");
        // ll_Province opens an AlertDialog list, and clickOnItem(2) picks its third entry.
        details.findViewById(R.id.ll_Province).performClick();
        ShopTestSupport.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        shadowOf((android.app.AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(2);
        assertEquals("广东省", ((TextView) details.findViewById(R.id.tv_Province)).getText().toString());
        // With company, contact and province filled in, tv_register moves the pager to page 2, the
        // success page.
        details.findViewById(R.id.tv_register).performClick();
        ShopTestSupport.idleUntil(() -> vp.getCurrentItem() == 2);

        View done = page(register, RegisterSuccessFragment.class).getView();
        // The success page shows the mobile as the company code, the same value later prefilled as
        // the authorization code.
        assertEquals(mobile, ((TextView) done.findViewById(R.id.tv_company_code)).getText().toString());
        // tv_login finishes RegisterActivity with RESULT_OK, and its result Intent is handed to
        // the login screen with receiveResult, as the framework would hand it.
        done.findViewById(R.id.tv_login).performClick();
        assertTrue(register.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        Intent result = shadowOf(register).getResultIntent();
        shadowOf(login).receiveResult(registerIntent, Activity.RESULT_OK, result);

        View form = login.getWindow().getDecorView();
        // The form is prefilled from that result: the mobile, the user "boss" and the password
        // "abc123" typed on the first page.
        assertEquals(mobile, ((EditText) form.findViewById(R.id.edt_AuthCode)).getText().toString());
        assertEquals("boss", ((EditText) form.findViewById(R.id.edt_UserCode)).getText().toString());
        assertEquals("abc123", ((EditText) form.findViewById(R.id.edt_Password)).getText().toString());
        // Cleared so that the wait below sees only the toast from this login.
        ShadowToast.reset();
        login.findViewById(R.id.btn_Login).performClick();
        ShopTestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("新开小馆已过期，请及时续费！", ShadowToast.getTextOfLatestToast());
        // the company was stored with the chosen region's ID, not its name
        Map<String, String> get = new HashMap<>();
        get.put("InterfaceCode", "2100112");
        // The company ID comes from SYSBeanStore.loginInfo as this login left it, so the query
        // reads the newly registered company.
        get.put("Companyid", SYSBeanStore.loginInfo.getCompanyID());
        assertEquals("44", com.alibaba.fastjson.JSON.parseObject(s.post(get).content).getString("ProvinceID"));
    }

    @Test
    public void aWrongSmsCodeKeepsTheRegistrationOnItsFirstPage() {
        String mobile = "13911113333";
        RegisterActivity register = openRegistration(mobile);
        View first = page(register, MobileCheckFragment.class).getView();
        String code = ShopServer.lastSmsCode(mobile);
        // Types a code that always differs from the one sent: "111111" when the real code is
        // "000000", otherwise "000000". For a sent code of "482913", the field gets "000000".
        type(first, R.id.ed_check, "000000".equals(code) ? "111111" : "000000");
        ShadowToast.reset();
        first.findViewById(R.id.tv_register).performClick();
        ShopTestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // Item 0 is the mobile-check page, so the pager never advanced.
        assertEquals(0, register.getVp().getCurrentItem());
    }
}
