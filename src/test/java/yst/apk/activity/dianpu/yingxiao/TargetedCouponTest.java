/*
 * Drives the targeted-coupon screen with Robolectric. open reaches the screen from the marketing
 * screen, and pick answers the member picker over EventBus. send fills the amount, limit and
 * dates, then submits. stored reads the saved coupon back with a direct request through s. The
 * calls follow that order, since send expects members to be picked already and stored takes the
 * first coupon in the reply. The tests check the SMS default, the member count, how a sent coupon
 * is listed and used, the trial-account block on SMS, and the refusals that stop a send.
 */
package yst.apk.activity.dianpu.yingxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.javabean.EventBusMessage;
import yst.apk.javabean.baobiao.HYListbean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.utils.Utils;

/**
 * A coupon sent to members picked on the members screen, with or without SMS (none for a trial account).
 * New_DxYhqActivity compiles once the members screen (HyActivity) does: until then the pom keeps this test out of
 * compilation.
 */
@RunWith(RobolectricTestRunner.class)
public class TargetedCouponTest extends MarketingTestBase {

    /**
     * Goes through the marketing screen's targeted-coupon button rather than launching the coupon
     * screen directly, so every test also covers that entry point.
     */
    private New_DxYhqActivity open() {
        YXActivity yx = launch(YXActivity.class, new Intent());
        click(yx, R.id.tv_dxyhq);
        return next(yx, New_DxYhqActivity.class);
    }

    /** Picks members: the members screen is opened to pick, and answers as it does, with the chosen list (65536). */
    private void pick(New_DxYhqActivity a, String... names) {
        // The click must start the members screen with which=1. getIntExtra defaults to 0, so a
        // missing extra fails the second check.
        click(a, R.id.ll_hy_choose);
        Intent picker = shadowOf(a).getNextStartedActivity();
        assertEquals("yst.apk.activity.dianpu.huiyuan.HyActivity", picker.getComponent().getClassName());
        assertEquals(1, picker.getIntExtra("which", 0));
        // Builds one member per name with ID "70"+i and mobile "1380000000"+i. For example, the
        // second of two names gets ID 701 and mobile 13800000001.
        List<HYListbean> chosen = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            HYListbean m = new HYListbean();
            m.setID("70" + i);
            m.setNAME(names[i]);
            m.setMOBILENO("1380000000" + i);
            chosen.add(m);
        }
        // The coupon screen takes the choice as an EventBus message rather than an activity
        // result, so the picker is never launched and the message is posted directly. It only
        // reaches the screen while the screen is registered on the default bus.
        EventBusMessage<List<HYListbean>> msg = new EventBusMessage<>(65536);
        msg.setMessage(chosen);
        EventBus.getDefault().post(msg);
    }

    /**
     * Callers pass only the amount. The limit is always 40, the start is now and the end is far
     * later, so the date check passes. The send counts as done only after the success toast and
     * with the screen finishing.
     */
    private void send(New_DxYhqActivity a, String money) {
        text(a, R.id.ed_price, money);
        text(a, R.id.ed_limit, "40");
        text(a, R.id.tvStartDate, Utils.getNowStr());
        text(a, R.id.tvEndStartDate, "2030-12-31");
        click(a, R.id.btnCommit);
        waitToast("操作成功");
        assertTrue(a.isFinishing());
    }

    /** The stored coupon, read back with the coupon detail request. */
    private Map<String, Object> stored() throws Exception {
        // Asks for the coupon list with IsValid -1 and page 1 for the logged-in company, then
        // takes the first entry of PageData.DataArr. Each test that calls this has sent exactly
        // one coupon before.
        Map<String, String> list = new LinkedHashMap<>();
        list.put("InterfaceCode", "501020823_01");
        list.put("IsValid", "-1");
        list.put("PN", "1");
        list.put("PageData", "");
        list.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        return JSON.parseObject(s.post(list).content).getJSONObject("PageData").getJSONArray("DataArr").getJSONObject(0);
    }

    @Test
    public void aCouponGoesToEachMemberPickedWithAnSms() throws Exception {
        New_DxYhqActivity a = open();
        // For a normal account, SMS starts ticked.
        assertTrue(((CheckBox) a.findViewById(R.id.cb_zfb)).isChecked());
        pick(a, "王五", "赵六");
        // The count follows the picked list: two names give 2人.
        assertEquals("2人", text(a, R.id.tv_member_num));
        send(a, "12");
        // IsSMS comes back as the string "true", not a boolean, so the comparison is against a
        // string.
        assertEquals("true", stored().get("IsSMS"));
        New_PreferentialActivity coupons = launch(New_PreferentialActivity.class, new Intent());
        ListView lv = waitRows(coupons.getWindow().getDecorView(), R.id.lv, 1);
        // The coupon is listed as targeted. Issued and received are both 2, one for each picked
        // member, and none is used yet.
        assertEquals("定向", ((TextView) row(lv, 0).findViewById(R.id.tvState1)).getText().toString());
        assertEquals("发行总数2张,已领取2张,已使用0张", ((TextView) row(lv, 0).findViewById(R.id.tvDetail)).getText().toString());
        click(coupons, R.id.btnDetail);
        New_UseDetailsActivity use = next(coupons, New_UseDetailsActivity.class);
        // The use details hold one row per receiver in pick order, so row 1 is the second name
        // picked.
        ListView received = waitRows(use.getWindow().getDecorView(), R.id.lv, 2);
        assertEquals("赵六", ((TextView) row(received, 1).findViewById(R.id.tvVipGet)).getText().toString());
    }

    @Test
    public void aTrialAccountSendsNoSms() throws Exception {
        // Set before open, so the coupon screen is created for a trial account.
        SYSBeanStore.loginInfo.setTy(true);
        New_DxYhqActivity a = open();
        CheckBox sms = a.findViewById(R.id.cb_zfb);
        assertFalse(sms.isChecked());
        // The checkbox itself ignores taps. A tap on its layout answers with the trial-account
        // toast instead of ticking it.
        assertFalse(sms.isClickable());
        click(a, R.id.cb_layout);
        assertEquals("体验账号不可发送短信，请注册登陆之后体验", ShadowToast.getTextOfLatestToast());
        click(a, R.id.tvPhone);
        pick(a, "孙七");
        send(a, "3");
        // The coupon is still sent, and it is stored with IsSMS false.
        assertEquals("false", stored().get("IsSMS"));
    }

    @Test
    public void nothingIsSentWithoutMembersOrAmountOrWithAnEndBeforeTheStart() {
        New_DxYhqActivity a = open();
        // Each commit fixes only the previous missing field: no members, then no amount, then an
        // end date before the start. Each step checks the newest toast.
        click(a, R.id.btnCommit);
        assertEquals("请选择会员", ShadowToast.getTextOfLatestToast());
        pick(a, "周八");
        click(a, R.id.btnCommit);
        assertEquals("请输入优惠金额", ShadowToast.getTextOfLatestToast());
        text(a, R.id.ed_price, "5");
        text(a, R.id.tvStartDate, "2030-05-02");
        text(a, R.id.tvEndStartDate, "2030-05-01");
        click(a, R.id.btnCommit);
        assertEquals("结束日期不能小于开始日期", ShadowToast.getTextOfLatestToast());
        // After all three refusals the screen is still open.
        assertFalse(a.isFinishing());
    }
}
