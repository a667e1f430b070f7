/*
 * Checks edge rules of the member screens under Robolectric, each test starting from a fresh login
 * with no members added up front. Tests either drive a screen built directly from an explicit
 * intent or through Members.detailScreen, or they prepare records by posting interface codes
 * through Members and then read the server back. members() and coupon() are small helpers for
 * those reads and writes.
 */
package yst.apk.members;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.dianpu.ConsumeIntegralDetailActivity;
import yst.apk.activity.dianpu.New_HYCZMXActivity;
import yst.apk.activity.dianpu.New_HYJFTZActivity;
import yst.apk.activity.dianpu.huiyuan.New_AddVipHYActivity;
import yst.apk.javabean.Control;
import yst.apk.utils.SingletonPattern;

/** The rules, branches and error paths the members' jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class MemberRulesTest {
    private ShopTestSupport s;
    private Members m;

    @Before
    public void login() throws Exception {
        s = ShopTestSupport.start();
        s.loginAsBoss();
        m = new Members(s);
    }

    @After
    public void stop() {
        s.stop();
    }

    /** The add form needs a name and a phone; without a photo it saves the member and uploads nothing. */
    @Test
    public void addFormNeedsNameAndPhoneAndPhotoIsOptional() throws Exception {
        New_AddVipHYActivity a = Robolectric.buildActivity(New_AddVipHYActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), New_AddVipHYActivity.class).putExtra("isFromMain", true)).setup().get();
        TextView discount = a.findViewById(R.id.tv_zk);
        // The discount label filling in marks the form as loaded, and only then is saving tried.
        ShopTestSupport.idleUntil(() -> discount.getText().length() > 0);
        // Saving with an empty name is stopped first, then saving with an empty phone. Neither
        // posts a member, so the count below is still 0.
        a.findViewById(R.id.bt_save).performClick();
        assertEquals("请输入会员姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.et_name)).setText("郑十");
        a.findViewById(R.id.bt_save).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, members());

        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000010");
        a.findViewById(R.id.bt_save).performClick();
        ShopTestSupport.idleUntil(a::isFinishing);
        assertEquals(1, members());
        // The new ID is found by filtering the list on the name. The image path for that ID must
        // then answer 404, which get() turns into null.
        String id = JSON.parseObject(m.post("501020203", "Filter", "郑十", "PN", "1").content)
                .getJSONObject("PageData").getJSONArray("DataArr").getJSONObject(0).getString("ID");
        assertNull(m.get("/resources/vipimages/" + id + ".png"));
    }

    /** The coupon history lists the coupons in force, not the stopped ones. */
    @Test
    public void couponHistoryListsCouponsInForce() throws Exception {
        String id = m.addMember("钱一", "13800000011");
        String kept = coupon("10", "100");
        // Two coupons are issued and the second is stopped through 501020825, so only the first
        // should be listed.
        String stopped = coupon("5", "50");
        m.post("501020825", "BillId", stopped);
        // A bare Activity serves as the caller for start(). Its next started intent is then used
        // to build the screen.
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        Control control = new Control();
        control.setConsumeIntegralYHQSelectType(2);
        ConsumeIntegralDetailActivity.start(detail, m.member(id), control);
        Activity a = Robolectric.buildActivity(ConsumeIntegralDetailActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler);
        ShopTestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        // The recycler is laid out at 1080 by 1920 so that the first row has a view holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        // The row shows the kept coupon's BillId after "No." and the limit of 100 in its limit
        // text.
        assertEquals("No." + kept, ((TextView) row.findViewById(R.id.tv_vip_no)).getText().toString());
        assertEquals("满100元可用", ((TextView) row.findViewById(R.id.tvLimit)).getText().toString());
    }

    /** A member without recharges gets the empty note instead of the list. */
    @Test
    public void recordsWithoutRowsShowTheEmptyNote() throws Exception {
        // A fresh member with no recharges is passed to the screen as the JZFSBean extra.
        New_HYCZMXActivity a = m.detailScreen(New_HYCZMXActivity.class, m.addMember("孙二", "13800000012"));
        ShopTestSupport.idleUntil(() -> a.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        // With no rows, the list is hidden and the total reads 0.
        assertEquals(View.GONE, a.findViewById(R.id.mxlv).getVisibility());
        assertEquals("累计充值金额：0元", ((TextView) a.findViewById(R.id.tvMX1)).getText().toString());
    }

    /** The points adjustment: a lone point while typing counts as 0, and a lone sign is not saved. */
    @Test
    public void pointsAdjustmentTakesALonePointAndRefusesALoneSign() throws Exception {
        // Waits for the printer settings before the points screen is built.
        ShopTestSupport.idleUntil(() -> SingletonPattern.getInstance().getConfigurablePrinterField() != null);
        New_HYJFTZActivity a = m.detailScreen(New_HYJFTZActivity.class, m.addMember("周三", "13800000013"));
        EditText points = a.findViewById(R.id.etPrice);
        points.setText(".");
        // A lone point previews as 0.0.
        assertEquals("0.0", ((TextView) a.findViewById(R.id.tvPrice2)).getText().toString());
        // A lone minus sign is refused on save with a toast, and the screen stays open.
        points.setText("-");
        a.findViewById(R.id.bt_save).performClick();
        assertEquals("请输入正确的积分", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    private int members() throws Exception {
        // Reads VipCount from the 501020203 list reply, sent with page 1 and Status -1.
        return JSON.parseObject(m.post("501020203", "PN", "1", "Status", "-1").content).getIntValue("VipCount");
    }

    /** A coupon as the targeted-coupon screen issues it; its BillId. */
    private String coupon(String money, String limit) throws Exception {
        // Issues one coupon with the given money and limit and returns the BillId from the reply.
        // A reply without that field gives null.
        return JSON.parseObject(m.post("501020821_01", "ImgName", "", "Money", money, "Qty", "1", "Remark", "",
                "BeginDate", "2024-01-01", "EndDate", "2099-12-31", "LimitMoney", limit, "IsLitmitVip", "0",
                "LitmitVipList", "", "IsSMS", "0").content).getString("BillId");
    }
}
