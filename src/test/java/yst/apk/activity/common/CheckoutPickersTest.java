/*
 * Drives the two pickers that checkout opens, each as a Robolectric activity on the test shop that
 * ShopTestSupport starts and logs into as the boss. Fixtures go in through CheckoutRecords.post
 * before the picker is built. The test then idles until the picker's list has loaded them, taps
 * rows and buttons, and reads the finishing state and result intent from the activity's shadow.
 * setUp and tearDown bracket each test with a fresh shop and login.
 */
package yst.apk.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import yst.apk.CheckoutRecords;
import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.javabean.baobiao.HYListbean;
import yst.apk.javabean.common.DiscountTypeBean;
import yst.apk.javabean.dianpu.YHQNewBean;
import yst.apk.javabean.sysbean.SYSBeanStore;

/** The discount and coupon pickers that checkout opens (ll_rs, request 33189; ll_yhq, request 33192). */
@RunWith(RobolectricTestRunner.class)
public class CheckoutPickersTest {
    /**
     * Started in setUp and stopped in tearDown; the records helper r is built on it, so r only
     * exists after the login.
     */
    private ShopTestSupport s;
    private CheckoutRecords r;

    @Before
    public void setUp() throws Exception {
        s = ShopTestSupport.start();
        // The login fills SYSBeanStore.loginInfo, whose company and shop ids the fixture posts
        // below read, so it has to come first.
        s.loginAsBoss();
        r = new CheckoutRecords(s);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /**
     * Measures and lays out the list at a fixed 1080 by 1920 so that RecyclerView binds its view
     * holders; without a layout pass findViewHolderForAdapterPosition gives null and the itemView
     * read fails.
     */
    static View row(Activity a, int position) {
        RecyclerView list = a.findViewById(R.id.recycler);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void discountPickerHandsBackTheTappedType() throws Exception {
        // Two types are posted with the 0.8 one last, so it ends up in the last row behind
        // whatever types the company already has.
        for (String[] t : new String[][]{{"会员9折", "0.9"}, {"员工8折", "0.8"}}) {
            r.post("50102010203", "ID", "", "Name", t[0], "Rate", t[1], "Remark", "", "CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        }
        ZkTypeActivity a = Robolectric.buildActivity(ZkTypeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZkTypeActivity.class)).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler);
        // the company's own types come first (a new company has its default one), the two added last
        ShopTestSupport.idleUntil(() -> list.getAdapter().getItemCount() >= 2);
        // Counts back from the end, because how many types come before the two added depends on
        // the company's defaults.
        int last = list.getAdapter().getItemCount() - 1;
        // The last row is checked for the 0.8 rate before it is tapped, so the tap is known to hit
        // the type posted last.
        assertEquals("折扣系数：0.8", ((TextView) row(a, last).findViewById(R.id.tv_zknum)).getText().toString());
        // A single row tap sets the result and finishes the picker; no confirm button is involved.
        row(a, last).performClick();
        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // The whole type comes back as a Serializable under "zknum", so its name and rate arrive
        // together.
        DiscountTypeBean chosen = (DiscountTypeBean) shadowOf(a).getResultIntent().getSerializableExtra("zknum");
        assertEquals("员工8折", chosen.getNAME());
        assertEquals("0.8", chosen.getRATE());
    }

    @Test
    public void couponPickerListsTheMembersCouponsAndRefusesOneBelowItsLimit() throws Exception {
        String company = SYSBeanStore.loginInfo.getCompanyID(), shop = SYSBeanStore.loginInfo.getShopID();
        // Two members, so that coupons limited to one of them can be shown to stay off the other's
        // list.
        String[] vips = new String[2];
        for (int i = 0; i < 2; i++) {
            // Code, name and phone all end in the loop index to keep the two members distinct; the
            // reply's ID is what each coupon's member limit refers to.
            vips[i] = r.post("501020201", "Code", "V00" + i, "Name", "会员" + i, "Sex", "1", "PhoneNo", "1380000000" + i,
                    "LevelID", "", "BirthDate", "0", "VipFlag", "", "ShopID", shop, "Passwd", "", "Address", "",
                    "CompanyId", company, "EMail", "").getString("ID");
        }
        // Dates are epoch milliseconds; day is 24 × 60 × 60 × 1000.
        long now = System.currentTimeMillis(), day = 86_400_000L;
        // Each row is money, limit, member and end date: 5 off above 30 and 20 off above 100 for
        // member 0, 9 off for member 1, and a 7 off for member 0 that ended a day ago. Only the
        // first two are current coupons of member 0.
        String[][] issues = {{"5", "30", vips[0], "" + (now + 7 * day)}, {"20", "100", vips[0], "" + (now + 7 * day)},
                {"9", "0", vips[1], "" + (now + 7 * day)}, {"7", "0", vips[0], "" + (now - day)}};
        for (String[] c : issues) {
            // Every coupon begins two days back, so only its end date decides whether it is
            // current; LitmitVipList ties it to the single member id in c[2].
            r.post("501020821_01", "ImgName", "3", "ShopList", "", "Money", c[0], "Qty", "1", "Remark", "满" + c[1] + "减" + c[0],
                    "BeginDate", "" + (now - 2 * day), "EndDate", c[3], "Tel", "", "LimitMoney", c[1], "Address", "", "BillId", "",
                    "CompanyId", company, "IsLitmitVip", "true", "IsSMS", "false",
                    "LitmitVipList", "[{\"MobileName\":\"\",\"MobileNo\":\"\",\"OpenID\":\"\",\"VipID\":\"" + c[2] + "\"}]");
        }
        // Looks member 0 up by name and parses the first row of the reply's page into the bean the
        // picker expects in its intent.
        HYListbean member = JSON.parseObject(r.post("501020203", "ShopId", shop, "Filter", "会员0", "PN", "1", "CompanyId", company,
                "VipFlag", "", "Status", "", "VipCount", "", "PageData", "").getJSONObject("PageData").getJSONArray("DataArr")
                .getString(0), HYListbean.class);
        // as checkout's ll_yhq builds it: the member and the amount the bill comes to
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YHQActivity.class)
                .putExtra("HYListbean", member).putExtra("money", "38.0");
        YHQActivity a = Robolectric.buildActivity(YHQActivity.class, intent).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler);
        // Exactly 2 rows: member 0's two current coupons, with member 1's coupon and the expired
        // one left out.
        ShopTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2);

        // Confirming before any coupon is chosen is refused with a toast.
        a.findViewById(R.id.tv_sure).performClick();
        assertEquals("请选择优惠券", ShadowToast.getTextOfLatestToast());
        // Row 1 is the coupon needing 100 while the bill comes to 38, so tapping it opens a dialog
        // instead of selecting it.
        row(a, 1).performClick();
        assertEquals("此优惠券需满100元可用", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMsg)).getText().toString());
        // Confirming now still sets no result, which shows the refused coupon was not selected.
        a.findViewById(R.id.tv_sure).performClick();
        assertNull(shadowOf(a).getResultIntent());
        // Row 0 needs only 30, within 38, so it is accepted.
        row(a, 0).performClick();
        a.findViewById(R.id.tv_sure).performClick();
        YHQNewBean chosen = (YHQNewBean) shadowOf(a).getResultIntent().getSerializableExtra("YHQNewBean");
        assertEquals("5", chosen.getMONEY());
        assertEquals("30", chosen.getLIMITMONEY());
        // The coupon code ends in "-" and the member id, tying the chosen coupon to member 0.
        assertTrue(chosen.getCOUPONCODE().endsWith("-" + vips[0]));
    }
}
