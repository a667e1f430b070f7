/*
 * Resets the password of the shop registered in setUp through SetPassWordActivity, then checks the
 * outcome by logging in through LoginInfoUtil directly. sendCodeAndSubmit drives the whole form:
 * it asks for an SMS code, reads the code the server recorded and types either that code or one
 * sure to differ. It then enters the new password twice and waits for the reply toast. A right
 * code must finish the screen and swap the passwords, while a wrong one must keep both the screen
 * and the old password.
 */
package yst.apk.activity.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.ShopServer;
import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.login.LoginInfoUtil;
import yst.apk.manager.ServerTimeHelper;
import yst.apk.net.HttpBean;

/** The login screen's 忘记密码 sets a new password for the registered mobile, with its SMS code. */
@RunWith(RobolectricTestRunner.class)
public class SetPassWordActivityTest {
    private ShopTestSupport s;
    private SetPassWordActivity activity;

    @Before
    public void setUp() throws Exception {
        s = ShopTestSupport.start();
        // register provides s.mobile, the mobile whose password the screen resets.
        s.register("忘记密码店");
        // as LoginActivity's btn_SetPassWord starts it
        activity = Robolectric.buildActivity(SetPassWordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SetPassWordActivity.class)).setup().get();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Logs in as "boss" without any screen. ShopTestSupport.call returns the HttpBean once the
     * callback has answered, so its success and message can be asserted.
     */
    private static HttpBean login(String authCode, String password) {
        HttpBean reply = ShopTestSupport.call(cb -> LoginInfoUtil.infoUtil.toLogin(RuntimeEnvironment.getApplication(), cb,
                null, authCode, "boss", 2, password));
        // the login also fetches the server time once; let that reply land before the test ends
        ShopTestSupport.idleUntil(() -> ServerTimeHelper.getInstance().getTime() != 0);
        return reply;
    }

    private void sendCodeAndSubmit(boolean rightCode, String password) {
        type(R.id.ed_mobile, s.mobile);
        activity.findViewById(R.id.tv_get_code).performClick();
        // Waits for this exact toast rather than any toast, so the code is read only after the
        // server has stored it.
        ShopTestSupport.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        String code = ShopServer.lastSmsCode(s.mobile);
        // A wrong code is "111111" if the real one is "000000" and "000000" otherwise, so it can
        // never match by chance.
        type(R.id.ed_code, rightCode ? code : "000000".equals(code) ? "111111" : "000000");
        type(R.id.ed_pwd, password);
        type(R.id.ed_pwd2, password);
        // Reset just before submitting, so the wait below stops on the reply to tv_sure and not on
        // the earlier "code sent" toast.
        ShadowToast.reset();
        activity.findViewById(R.id.tv_sure).performClick();
        ShopTestSupport.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void theNewPasswordLogsInAndTheOldOneNoLonger() {
        sendCodeAndSubmit(true, "654321");
        assertEquals("密码已重置，请用新密码登录", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        assertTrue(login(s.mobile, "654321").success);
        // The old password now fails with the server's wrong-password message.
        assertEquals("密码错误", login(s.mobile, ShopTestSupport.PASSWORD).message);
    }

    @Test
    public void aWrongSmsCodeLeavesThePasswordAsItWas() {
        sendCodeAndSubmit(false, "654321");
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(login(s.mobile, ShopTestSupport.PASSWORD).success);
    }
}
