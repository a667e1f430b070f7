/*
 * Robolectric tests of the coupon screens reached from the marketing menu, built on
 * MarketingTestBase's helpers so that each screen is launched with the exact Intent its
 * predecessor started. Ordinary coupons are made by driving the issue form and its preview.
 * Targeted coupons are posted straight through the shared support object with the targeted-coupon
 * fields. Tests then read list rows, detail fields and the latest toast. Since each click clears
 * earlier toasts, a toast check refers to the click just made.
 */
package yst.apk.activity.dianpu.yingxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.dianpu.CheckCardActivity;
import yst.apk.activity.dianpu.CouponDxDetailActivity;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.utils.Utils;

/** Coupons listed, viewed, stopped and resumed, their usage records by month, and issued. */
@RunWith(RobolectricTestRunner.class)
public class CouponTest extends MarketingTestBase {

    /** The coupons screen as the marketing menu opens it. */
    private New_PreferentialActivity openCoupons() {
        YXActivity yx = launch(YXActivity.class, new Intent());
        click(yx, R.id.tv_yhkq);
        return next(yx, New_PreferentialActivity.class);
    }

    /** Issuing through its screens: the issue form, then the preview that issues and returns to the coupons. */
    private void issue(New_PreferentialActivity coupons, String money, String limit, String qty) {
        // Each step follows the Intent that the previous screen started, so a missing or different
        // start stops the test inside next.
        click(coupons, R.id.btnIssue);
        New_IssueActivity form = next(coupons, New_IssueActivity.class);
        text(form, R.id.etPrice, money);
        text(form, R.id.etLimitPrice, limit);
        text(form, R.id.etNum, qty);
        click(form, R.id.btnCommit);
        New_IssueCommitActivity preview = next(form, New_IssueCommitActivity.class);
        click(preview, R.id.btnCommit);
        // The success toast comes from the preview's commit. Afterwards both the form and the
        // preview must be finishing, while the coupons list stays open to show the new coupon.
        waitToast("操作成功");
        assertTrue(form.isFinishing() && preview.isFinishing());
        assertTrue(!coupons.isFinishing());
    }

    /** A coupon sent to two members, with the fields that the targeted-coupon screen sends. */
    private void sendTargeted(String money) throws Exception {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("InterfaceCode", "501020821_01");
        m.put("ImgName", "3");
        m.put("ShopList", "");
        m.put("Money", money);
        m.put("Qty", "2");
        m.put("Remark", "老客回馈");
        // Dates are sent as the numbers that Utils.getLongFromString returns, running from today's
        // date string to the end of 2030, so the coupon is current when the screens load.
        m.put("BeginDate", "" + Utils.getLongFromString(Utils.getNowStr()));
        m.put("EndDate", "" + Utils.getLongFromString("2030-12-31"));
        m.put("Tel", "");
        m.put("LimitMoney", "30");
        m.put("Address", "");
        m.put("BillId", "");
        m.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // Member restriction is on, with two members in LitmitVipList and Qty 2; the usage test
        // expects one record row for each member, the first for 张三.
        m.put("IsLitmitVip", "true");
        m.put("LitmitVipList", "[{\"MobileName\":\"张三\",\"MobileNo\":\"13800000001\",\"OpenID\":\"\",\"VipID\":\"501\"},"
                + "{\"MobileName\":\"李四\",\"MobileNo\":\"13800000002\",\"OpenID\":\"\",\"VipID\":\"502\"}]");
        m.put("IsSMS", "false");
        // A post that does not report success stops the test here rather than at a later list
        // wait.
        assertTrue(s.post(m).success);
    }

    @Test
    public void issuedCouponsListWithTheirRuleAndCounts() {
        New_PreferentialActivity coupons = openCoupons();
        Toolbar bar = coupons.findViewById(R.id.toolbar);
        assertEquals("优惠券", ShopTestSupport.texts(bar));
        assertNotNull(bar.getNavigationIcon());
        issue(coupons, "20", "100", "50");
        // The second coupon has no spending limit, and the form still accepts it, as its preview
        // and success toast show.
        issue(coupons, "5", "", "10");
        // Rows keep issue order. Row 0 is the 20-yuan coupon, whose limit 100 and quantity 50 come
        // back as 满100元可用 and 发行总数50张, with nothing claimed or used yet.
        ListView lv = waitRows(coupons.getWindow().getDecorView(), R.id.lv, 2);
        assertEquals("20", rowText(lv, 0, R.id.tvName));
        assertEquals("满100元可用", rowText(lv, 0, R.id.tvLimit));
        assertEquals("发行总数50张,已领取0张,已使用0张", rowText(lv, 0, R.id.tvDetail));
        assertEquals("发行中", rowText(lv, 1, R.id.tvState1));
        // The date cell is checked by shape only, two yyyy-MM-dd dates joined by 至, because no
        // date was entered in the form.
        assertTrue(rowText(lv, 1, R.id.tvDate).matches("\\d{4}-\\d{2}-\\d{2}至\\d{4}-\\d{2}-\\d{2}"));
    }

    @Test
    public void aCouponIsStoppedAndIssuedAgainFromItsDetail() {
        New_PreferentialActivity coupons = openCoupons();
        issue(coupons, "10", "50", "20");
        ListView lv = waitRows(coupons.getWindow().getDecorView(), R.id.lv, 1);
        clickRow(lv, 0);
        CheckCardActivity card = next(coupons, CheckCardActivity.class);
        // The button label arrives with the detail's reply, so it is awaited before the tap; 停止发行
        // marks a coupon that is running.
        ShopTestSupport.idleUntil(() -> text(card, R.id.btnCommit).equals("停止发行"));
        click(card, R.id.btnCommit);
        waitToast("操作成功");
        assertTrue(card.isFinishing());
        // The list is read from the screen that stayed open. A stopped coupon still counts as one
        // row but shows tvState2 instead of tvState1.
        ShopTestSupport.idleUntil(() -> rows(lv) == 1 && row(lv, 0).findViewById(R.id.tvState2).getVisibility() == View.VISIBLE);
        clickRow(lv, 0);
        CheckCardActivity stopped = next(coupons, CheckCardActivity.class);
        // Reopening the same row gives the resume label, and resuming brings tvState1 back.
        ShopTestSupport.idleUntil(() -> text(stopped, R.id.btnCommit).equals("恢复发行"));
        click(stopped, R.id.btnCommit);
        waitToast("操作成功");
        ShopTestSupport.idleUntil(() -> rows(lv) == 1 && row(lv, 0).findViewById(R.id.tvState1).getVisibility() == View.VISIBLE);
    }

    @Test
    public void aTargetedCouponOpensItsOwnDetail() throws Exception {
        sendTargeted("8");
        New_PreferentialActivity coupons = openCoupons();
        ListView lv = waitRows(coupons.getWindow().getDecorView(), R.id.lv, 1);
        // A coupon posted with member restriction is marked 定向 and opens CouponDxDetailActivity
        // rather than CheckCardActivity.
        assertEquals("定向", rowText(lv, 0, R.id.tvState1));
        clickRow(lv, 0);
        CouponDxDetailActivity detail = next(coupons, CouponDxDetailActivity.class);
        ShopTestSupport.idleUntil(() -> text(detail, R.id.tv_Money).equals("8"));
        // The claimed-quantity field equals the posted Qty of 2, and the rule text is built from
        // LimitMoney 30.
        assertEquals("2", text(detail, R.id.tv_lqsl));
        assertEquals("满30元可用", text(detail, R.id.tv_gz));
        assertEquals("发行中", text(detail, R.id.tv_fxzt));
    }

    @Test
    public void usageRecordsShowTheMonthChosen() throws Exception {
        sendTargeted("6");
        New_PreferentialActivity coupons = openCoupons();
        click(coupons, R.id.btnDetail);
        New_UseDetailsActivity use = next(coupons, New_UseDetailsActivity.class);
        // The screen opens on the current month, the first seven characters of Utils.getNowStr(),
        // so a date string starting 2030-05 would show 2030-05.
        assertEquals(Utils.getNowStr().substring(0, 7), text(use, R.id.tvDate));
        ListView lv = waitRows(use.getWindow().getDecorView(), R.id.lv, 2);
        assertEquals("代金券：6", rowText(lv, 0, R.id.tvPrice));
        assertEquals("张三", rowText(lv, 0, R.id.tvVipGet));
        assertTrue(rowText(lv, 1, R.id.tvGetTime).startsWith(Utils.getNowStr()));
        // another month has none
        click(use, R.id.tvAll);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so (2020, 0, 1) is January 2020 and is shown as
        // 2020-01.
        picker.updateDate(2020, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShopTestSupport.idleUntil(() -> use.findViewById(R.id.tvEmpty).getVisibility() == View.VISIBLE);
        assertEquals("2020-01", text(use, R.id.tvDate));
    }

    @Test
    public void theIssueFormRefusesAMissingAmountOrQuantityAndAnEndBeforeTheStart() {
        New_PreferentialActivity coupons = openCoupons();
        click(coupons, R.id.btnIssue);
        New_IssueActivity form = next(coupons, New_IssueActivity.class);
        // The checks run in the order the toasts show: amount first, then date order, then
        // quantity. Filling one field therefore makes the next check the one reported.
        click(form, R.id.btnCommit);
        assertEquals("请输入优惠金额", ShadowToast.getTextOfLatestToast());
        text(form, R.id.etPrice, "5");
        text(form, R.id.tvStartDate, "2030-5-2");
        text(form, R.id.tvEndStartDate, "2030-5-1");
        click(form, R.id.btnCommit);
        assertEquals("结束日期不能小于开始日期", ShadowToast.getTextOfLatestToast());
        text(form, R.id.tvEndStartDate, "2030-6-1");
        click(form, R.id.btnCommit);
        assertEquals("请输入数量", ShadowToast.getTextOfLatestToast());
        // None of the refused commits starts the preview screen.
        assertEquals(null, shadowOf(form).getNextStartedActivity());
    }
}
