/*
 * Covers the refusals and side branches of the "me" screens. These are a password change with a
 * mismatched confirmation or a wrong old password, a purchase left unpaid, the renewal call, and
 * saving details after the camera permission is refused. Each test opens its screens through
 * MeScreens' row and next and drives them. It then checks the server's state by logging in again
 * or by reading a file back from /resources/. Alipay result strings are also parsed directly with
 * Result to fix which status codes map to which text.
 */
package yst.apk.activity.wode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yst.apk.activity.wode.MeJobsTest.text;
import static yst.apk.activity.wode.MeJobsTest.type;
import static yst.apk.activity.wode.Screens.tapView;
import static yst.apk.activity.wode.Screens.toast;
import static yst.apk.activity.wode.Screens.waitFor;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.alapi.Result;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;

/** The checks, branches and error paths that the "me" jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class MeRulesTest extends MeScreens {

    @Test
    public void passwordChangeRefusesAMismatchedConfirmationAndAWrongOldPassword() {
        AccountPWDActivity pwd = row(AccountPWDActivity.class);
        type(pwd, R.id.tv_old, ShopTestSupport.PASSWORD);
        type(pwd, R.id.tv_new, "111111");
        type(pwd, R.id.tv_ck, "222222");
        pwd.findViewById(R.id.btn_save).performClick();
        // Read without waiting, because the mismatch is caught on the screen before any request is
        // made.
        assertEquals("确认密码有误!", toast());

        // Only the old password and the confirmation are retyped. tv_new still holds "111111", so
        // the old password is now the only thing wrong.
        type(pwd, R.id.tv_old, "000000");
        type(pwd, R.id.tv_ck, "111111");
        pwd.findViewById(R.id.btn_save).performClick();
        waitFor(() -> "原密码错误".equals(toast()));
        assertFalse(pwd.isFinishing());
        // Logging in confirms that nothing changed: the original password still works and "111111"
        // does not.
        assertTrue(login(ShopTestSupport.PASSWORD).success);
        assertFalse(login("111111").success);
    }

    /** Nothing but Alipay's 9000 answer reads as paid; an order left unpaid changes neither the version nor the expiry. */
    @Test
    public void anUnpaidOrderLeavesTheCompanyAsItWas() {
        AccountInfoActivity info = row(AccountInfoActivity.class);
        // Waits until the screen has loaded the expiry text, then keeps it for comparison after
        // the attempted purchase.
        waitFor(() -> !text(info, R.id.tv_invilidate).isEmpty());
        String expiry = text(info, R.id.tv_invilidate);

        PurchActivity purch = row(PurchActivity.class);
        ListView list = purch.findViewById(R.id.lv);
        // The four offers load from the server before the buy button in the row labelled "月费版" is
        // tapped.
        waitFor(() -> list.getAdapter().getCount() == 4);
        tapView(list, "月费版", R.id.tv_sure_jf);
        // Any toast ends the wait; the test only needs the attempt to have returned while the
        // purchase screen stays open.
        waitFor(() -> toast() != null);
        assertFalse(purch.isFinishing());

        HttpBean again = login(ShopTestSupport.PASSWORD);
        // The fresh login reply still reports "false" for both IsAdVersion and IsPay.
        assertEquals("false", JSON.parseObject(again.content).getString("IsAdVersion"));
        assertEquals("false", JSON.parseObject(again.content).getString("IsPay"));
        AccountInfoActivity after = row(AccountInfoActivity.class);
        waitFor(() -> !text(after, R.id.tv_invilidate).isEmpty());
        assertEquals(expiry, text(after, R.id.tv_invilidate));

        // Result reads the code inside resultStatus={...} and replaces it with text: 9000 gives
        // the success text and 6001 the cancel text.
        Result paid = new Result("resultStatus={9000};memo={};result={\"alipay_trade_app_pay_response\":{}}");
        paid.parseResult();
        assertEquals("操作成功", paid.resultStatus);
        Result cancelled = new Result("resultStatus={6001};memo={};result={}");
        cancelled.parseResult();
        assertEquals("用户中途取消", cancelled.resultStatus);
    }

    /** The renewal row offers a call to the number in its dialog. */
    @Test
    public void expiryRowDialsTheRenewalNumber() {
        // Granted before the tap, so the dialog's call button goes straight to the dial Intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        AccountInfoActivity info = row(AccountInfoActivity.class);
        info.findViewById(R.id.ll_invalidate).performClick();
        Dialog renew = ShadowDialog.getLatestDialog();
        renew.findViewById(R.id.tv_sure_bh).performClick();
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getDataString());
        assertFalse(renew.isShowing());
    }

    /** Refused permissions take no photo; without a new logo the details are saved and nothing is uploaded. */
    @Test
    public void detailsWithoutANewLogoSaveWithoutAnUpload() throws Exception {
        AccountInfoActivity info = row(AccountInfoActivity.class);
        waitFor(() -> text(info, R.id.tv_name).equals("测试餐厅"));
        info.findViewById(R.id.ll_person).performClick();
        AccountDetailsActivity details = next(info, AccountDetailsActivity.class);

        details.findViewById(R.id.ll_person).performClick();
        // take_photo asks for permissions first. Robolectric records that request and also shows
        // it as a started ACTION_REQUEST_PERMISSIONS activity, which the next line consumes.
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo).performClick();
        ShadowActivity.PermissionsRequest ask = shadowOf(details).getLastRequestedPermission();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(details).getNextStartedActivity().getAction());
        // A result array of the same length with every entry PERMISSION_DENIED is passed to
        // onRequestPermissionsResult with the recorded request code, as the system would after a
        // refusal.
        int[] refused = new int[ask.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        details.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, refused);
        assertEquals("权限获取失败，请授权后使用该功能", toast());
        // Nothing was started after the refusal, so neither camera nor picker opened.
        assertNull(shadowOf(details).getNextStartedActivity());

        type(details, R.id.tv_name, "王五");
        details.findViewById(R.id.btn_save).performClick();
        // The save finishes the details screen once the server has replied.
        waitFor(details::isFinishing);
        // No file exists under headimage for this company ID, because resource returns null on any
        // answer other than 200.
        assertNull(resource("headimage/" + SYSBeanStore.loginInfo.getCompanyID() + ".png"));
        AccountInfoActivity again = row(AccountInfoActivity.class);
        // The info screen's tv_name still shows the company name; the person's name saved above
        // shows only on the details screen.
        waitFor(() -> text(again, R.id.tv_name).equals("测试餐厅"));
        again.findViewById(R.id.ll_person).performClick();
        assertEquals("王五", text(next(again, AccountDetailsActivity.class), R.id.tv_name));
    }
}
