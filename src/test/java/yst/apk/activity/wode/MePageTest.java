/*
 * Opens the main screen as a logged-in boss and switches to the "me" tab. It checks what that
 * page's rows start, that its carousel matches the banners put on the server, and that the share
 * dialog sends WeChat requests. MeScreens' setUp starts the server and logs in before
 * openMainScreen runs, since JUnit runs a superclass's @Before first. The two banner uploads come
 * before the screen opens, so the page can find them when it loads. Each test then works through
 * the fragment found after the tab switch.
 */
package yst.apk.activity.wode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yst.apk.activity.wode.Screens.waitFor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.New_MainActivity;
import yst.apk.base.MyApplication;
import yst.apk.databinding.NewActivityMainBinding;
import yst.apk.dialog.ShareDialog;
import yst.apk.fragment.headpage.Fragment_Personal_Enter;

/**
 * The "me" page itself (its entries, the share dialog, the banner carousel) on the main screen, as the login opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class MePageTest extends MeScreens {
    private New_MainActivity main;
    private Fragment_Personal_Enter me;

    @Before
    public void openMainScreen() throws Exception {
        // Both files go into banners6, the folder the carousel reads from, under the names b1.png
        // and b2.png.
        upload("banners6", "b1.png", file("b1.png", "first banner"));
        upload("banners6", "b2.png", file("b2.png", "second banner"));
        // Opened through MeScreens.open so that tearDown later pauses and destroys the activity.
        main = open(New_MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), New_MainActivity.class));
        // rb3 switches to the "me" tab, whose fragment is then looked up among those attached.
        main.findViewById(R.id.rb3).performClick();
        waitFor(() -> true);
        // me stays null if no Fragment_Personal_Enter is attached, and the tests would then fail
        // on its binding.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof Fragment_Personal_Enter) me = (Fragment_Personal_Enter) f;
        }
    }

    @Test
    public void pageAndDrawerRowsOpenTheirScreens() {
        // rows and screens are parallel arrays: the row at index i must start the class at index
        // i, checked one click at a time with getNextStartedActivity.
        View[] rows = {me.mBinding.llPerson, me.mBinding.llPurch, me.mBinding.llChangePwd, me.mBinding.llYjShare, me.mBinding.llAbout,
                me.mBinding.llPrint};
        Class<?>[] screens = {AccountInfoActivity.class, PurchActivity.class, AccountPWDActivity.class, YJShareActivity.class,
                AccountAboutActivity.class, PrintSettingActivity.class};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
        // The drawer is reached through the data binding of the content view's first child, the
        // layout the main screen inflated.
        NewActivityMainBinding drawer = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        drawer.llPurch.performClick();
        assertEquals(PurchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // the feedback row says what it opens, on the page and in the drawer
        assertEquals("意见反馈", ShopTestSupport.texts(me.mBinding.llYjShare));
        assertEquals("意见反馈", ShopTestSupport.texts(drawer.llYjShare));
    }

    @Test
    public void carouselShowsTheServedBannersAndKeepsTheirVersion() throws Exception {
        waitFor(() -> me.mBinding.vpAd.getAdapter() != null);
        // Two pages and two dots, one for each banner uploaded in openMainScreen.
        assertEquals(2, me.mBinding.vpAd.getAdapter().getCount());
        assertEquals(2, me.mBinding.llDot.getChildCount());
        // The version served in banners6/version.txt must be what the app stored under
        // version_image in its CONFIG preferences.
        String served = JSON.parseObject(new String(resource("banners6/version.txt"), "UTF-8")).getString("version");
        assertEquals(served, RuntimeEnvironment.getApplication().getSharedPreferences("CONFIG", Context.MODE_PRIVATE)
                .getString("version_image", ""));
    }

    @Test
    public void shareDialogSendsTheAppToWeChat() {
        List<BaseReq> sent = new ArrayList<>();
        // A dynamic proxy replaces the app's IWXAPI. It records every sendReq argument and answers
        // true for boolean methods and null for the others.
        MyApplication.getApp().api = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class<?>[]{IWXAPI.class}, (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) sent.add((BaseReq) args[0]);
                    return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                });
        // ll_2, ll_3 and ll_4 are tapped in this order, and sent is asserted in the same order:
        // favorite, chat session, timeline.
        int[] rows = {R.id.ll_2, R.id.ll_3, R.id.ll_4};
        for (int row : rows) {
            // The share dialog is reopened for each row because each pick closes it.
            me.mBinding.llShare.performClick();
            Dialog share = ShadowDialog.getLatestDialog();
            assertTrue(share instanceof ShareDialog);
            share.findViewById(row).performClick();
            assertFalse(share.isShowing());
        }
        assertEquals(SendMessageToWX.Req.WXSceneFavorite, ((SendMessageToWX.Req) sent.get(0)).scene);
        assertEquals(SendMessageToWX.Req.WXSceneSession, ((SendMessageToWX.Req) sent.get(1)).scene);
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, ((SendMessageToWX.Req) sent.get(2)).scene);
    }
}
