/*
 * Robolectric tests of the promotion screens opened from the marketing menu: publishing through
 * the issue form and its preview, stopping and resuming from the detail, editing from the detail's
 * toolbar, and the form's refusals. The list has a running tab at page 0 and an expired tab at
 * page 1. Tests that publish open a second list screen to read the rows, then drive the detail and
 * edit screens from that one. The detail stays open under the edit screen and must refresh by
 * itself.
 */
package yst.apk.activity.dianpu.yingxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import androidx.fragment.app.Fragment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import yst.apk.R;
import yst.apk.ShopTestSupport;

/** Promotions listed by tab, viewed, stopped and resumed, published, edited. */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest extends MarketingTestBase {

    /** The promotions screen as the marketing menu opens it. */
    private New_YhhdActivity openPromotions() {
        YXActivity yx = launch(YXActivity.class, new Intent());
        click(yx, R.id.tv_yhhd);
        return next(yx, New_YhhdActivity.class);
    }

    /** Publishing through its screens: the issue form, then the preview that publishes. */
    private void publish(New_YhhdActivity list, String caption, String remark) {
        click(list, R.id.btnSubmit);
        // The end date is formatted as yyyy-M-d without zero padding. LocalDate.plusMonths clamps
        // to the last day of the month, so a 31st followed by a 30-day month gives the 30th.
        New_YhhdIssueActivity issue = next(list, New_YhhdIssueActivity.class);
        // the default end date is the same day next month
        assertEquals(LocalDate.now().plusMonths(1).format(DateTimeFormatter.ofPattern("yyyy-M-d")), text(issue, R.id.tvEndDate));
        text(issue, R.id.et_caption, caption);
        text(issue, R.id.et_remark1, remark);
        click(issue, R.id.btnCommit);
        New_YhhdCheckCommitActivity preview = next(issue, New_YhhdCheckCommitActivity.class);
        assertEquals(caption, text(preview, R.id.tvCaption));
        // The helper ends at the success toast and does not wait for any screen to close or the
        // list to reload.
        click(preview, R.id.btnCommit);
        waitToast("发布成功");
    }

    @Test
    public void publishedPromotionsListUnderTheRunningTab() {
        New_YhhdActivity list = openPromotions();
        publish(list, "满100减20", "全场满100减20");
        publish(list, "会员日", "会员九折");
        // the list reloads when a promotion is changed (65544); a fresh screen shows both
        New_YhhdActivity again = openPromotions();
        // Row 0 is the first promotion published, every running row shows 进行中, and the expired tab
        // is empty.
        ListView running = waitRows(page(again, 0), R.id.lv, 2);
        assertEquals("满100减20", ((TextView) row(running, 0).findViewById(R.id.tvCaption)).getText().toString());
        assertEquals("进行中", ((TextView) row(running, 1).findViewById(R.id.tvStatus)).getText().toString());
        waitRows(page(again, 1), R.id.lv, 0);
    }

    @Test
    public void aStoppedPromotionMovesToTheExpiredTabAndResumesFromThere() {
        New_YhhdActivity list = openPromotions();
        publish(list, "周末特惠", "饮品买一送一");
        New_YhhdActivity shown = openPromotions();
        clickRow(waitRows(page(shown, 0), R.id.lv, 1), 0);
        New_YhhdCheckActivity check = next(shown, New_YhhdCheckActivity.class);
        ShopTestSupport.idleUntil(() -> text(check, R.id.tvCaption).equals("周末特惠"));
        // The time text is also passed as the assertion message, so a failed check prints it. A
        // running promotion's detail offers 结束活动.
        assertTrue(text(check, R.id.tvTime), text(check, R.id.tvTime).startsWith("活动时间:"));
        assertEquals("结束活动", text(check, R.id.btnCommit));
        click(check, R.id.btnCommit);
        waitToast("操作成功");
        assertTrue(check.isFinishing());
        // both tabs reload on the change: the stopped one is expired now
        waitRows(page(shown, 0), R.id.lv, 0);
        // The expired row shows 已失效, and its detail offers 恢复活动 instead.
        ListView expired = waitRows(page(shown, 1), R.id.lv, 1);
        assertEquals("已失效", rowText(expired, 0, R.id.tvStatus));
        clickRow(expired, 0);
        New_YhhdCheckActivity stopped = next(shown, New_YhhdCheckActivity.class);
        assertEquals("恢复活动", text(stopped, R.id.btnCommit));
        click(stopped, R.id.btnCommit);
        waitToast("操作成功");
        // Resuming returns the promotion to the running tab as a single 进行中 row, read from the
        // list screen still open behind the detail.
        assertEquals("进行中", rowText(waitRows(page(shown, 0), R.id.lv, 1), 0, R.id.tvStatus));
    }

    @Test
    public void editingAPromotionSavesItAndTheOpenDetailShowsTheChange() {
        New_YhhdActivity list = openPromotions();
        publish(list, "开业酬宾", "八折");
        New_YhhdActivity shown = openPromotions();
        clickRow(waitRows(page(shown, 0), R.id.lv, 1), 0);
        New_YhhdCheckActivity check = next(shown, New_YhhdCheckActivity.class);
        ShopTestSupport.idleUntil(() -> text(check, R.id.tvCaption).equals("开业酬宾"));
        ((Toolbar) check.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_edit).getActionView().performClick();
        // The edit form is launched with the detail's Intent, prefilled with the caption. Its
        // button is labelled 保存 and it saves directly, without a preview.
        New_YhhdIssueActivity edit = next(check, New_YhhdIssueActivity.class);
        assertEquals("开业酬宾", text(edit, R.id.et_caption));
        assertEquals("保存", text(edit, R.id.btnCommit));
        text(edit, R.id.et_caption, "开业酬宾二期");
        // The end date is typed in the form's yyyy-M-d style. Saving finishes the edit screen, and
        // the open detail must then show both the new caption and a time text ending 至2031-12-31.
        text(edit, R.id.tvEndDate, "2031-12-31");
        click(edit, R.id.btnCommit);
        waitToast("操作成功");
        assertTrue(edit.isFinishing());
        ShopTestSupport.idleUntil(() -> text(check, R.id.tvCaption).equals("开业酬宾二期"));
        assertTrue(text(check, R.id.tvTime), text(check, R.id.tvTime).endsWith("至2031-12-31"));
    }

    @Test
    public void theIssueFormRefusesAMissingThemeOrContentAndAnEndBeforeTheStart() {
        New_YhhdActivity list = openPromotions();
        click(list, R.id.btnSubmit);
        New_YhhdIssueActivity issue = next(list, New_YhhdIssueActivity.class);
        // The toasts show the validation order: theme, then content, then dates. Here et_remark3
        // alone satisfies the content check, while publish fills et_remark1.
        click(issue, R.id.btnCommit);
        assertEquals("请输入活动主题", ShadowToast.getTextOfLatestToast());
        text(issue, R.id.et_caption, "清仓");
        click(issue, R.id.btnCommit);
        assertEquals("请输入优惠内容", ShadowToast.getTextOfLatestToast());
        text(issue, R.id.et_remark3, "五折");
        text(issue, R.id.tvBeginDate, "2030-5-2");
        text(issue, R.id.tvEndDate, "2030-5-1");
        click(issue, R.id.btnCommit);
        assertEquals("结束日期不能小于开始日期", ShadowToast.getTextOfLatestToast());
        // None of the refused commits starts the preview.
        assertEquals(null, shadowOf(issue).getNextStartedActivity());
    }
}
