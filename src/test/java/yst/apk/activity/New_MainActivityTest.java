package yst.apk.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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
import yst.apk.activity.login.LoginActivity;
import yst.apk.dialog.ShareDialog;
import yst.apk.fragment.headpage.Fragment_Personal_Enter;
import yst.apk.fragment.headpage.Fragment_Report_Query;
import yst.apk.fragment.headpage.Fragment_Shop;

/** The main screen behind the login's checks (SYSBeanStore filled as the login fills it), A7 log out and K7 share. */
@RunWith(RobolectricTestRunner.class)
public class New_MainActivityTest {
    private ShopTestSupport s;
    private New_MainActivity main;

    @Before
    public void setUp() throws Exception {
        s = ShopTestSupport.start();
        s.loginAsBoss();
        // as LoginActivity.toHeadPage starts it once the shop has passed its checks
        main = Robolectric.buildActivity(New_MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), New_MainActivity.class)).setup().get();
        ShopTestSupport.idleUntil(() -> true);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    private <T extends Fragment> T page(Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError(type.getSimpleName() + " not on the main screen");
    }

    private void tab(int id) {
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
        assertFalse(page(Fragment_Report_Query.class).isVisible());
        tab(R.id.rb2);
        assertTrue(page(Fragment_Report_Query.class).isVisible());
        assertFalse(page(Fragment_Shop.class).isVisible());
        tab(R.id.rb3);
        assertTrue(page(Fragment_Personal_Enter.class).isVisible());
        assertFalse(page(Fragment_Report_Query.class).isVisible());
    }

    @Test
    public void logOutReturnsToTheLoginScreen() {
        tab(R.id.rb3);
        page(Fragment_Personal_Enter.class).getView().findViewById(R.id.ll_cancel_login).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShopTestSupport.idleUntil(() -> true);
        assertEquals("操作成功!", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void theSharePageOffersTheAppBySms() {
        tab(R.id.rb3);
        page(Fragment_Personal_Enter.class).getView().findViewById(R.id.ll_share).performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share instanceof ShareDialog);
        share.findViewById(R.id.ll_1).performClick();
        Intent sms = shadowOf(main).getNextStartedActivity();
        assertEquals("vnd.android-dir/mms-sms", sms.getType());
        assertTrue(sms.getStringExtra("sms_body").startsWith("Hi，我正在使用"));
        assertFalse(share.isShowing());
    }
}
