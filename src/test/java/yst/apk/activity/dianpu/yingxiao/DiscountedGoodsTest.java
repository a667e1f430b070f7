/*
 * Robolectric tests of the discounted-goods list and detail screens. Each discount is posted
 * directly with MarketingTestBase's goods and discountedGoods helpers, running from today to the
 * end of 2030, and the screen is then opened from the marketing menu. The list has a running tab
 * at page 0 and an expired tab at page 1, found through the base class's fragment-order page
 * lookup.
 */
package yst.apk.activity.dianpu.yingxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.javabean.dianpu.PreGoodsCheckBean;
import yst.apk.utils.Utils;

/** Discounted goods listed by tab, viewed, stopped or opened for editing (the edit itself: DiscountedGoodsEditTest). */
@RunWith(RobolectricTestRunner.class)
public class DiscountedGoodsTest extends MarketingTestBase {

    @Test
    public void discountedGoodsListUnderTheRunningTab() throws Exception {
        // Rows appear in posting order, with 拿铁 first; its discount price is shown after the
        // currency unit from Utils.getRMBUinit.
        discountedGoods(goods("拿铁", "25"), "25", "18");
        discountedGoods(goods("美式", "20"), "20", "15");
        New_YhspActivity list = openGoods();
        ListView running = waitRows(page(list, 0), R.id.lv, 2);
        assertEquals("拿铁", rowText(running, 0, R.id.tvGoodsName));
        assertEquals(Utils.getRMBUinit() + "18", rowText(running, 0, R.id.tvDisprice));
        assertEquals("原价:20", rowText(running, 1, R.id.tvPrice));
        // The status badge is hidden on the running tab and is expected to show only on expired
        // rows.
        assertEquals(View.GONE, row(running, 1).findViewById(R.id.tvStatus).getVisibility());
        waitRows(page(list, 1), R.id.lv, 0);
        click(list, R.id.btnSubmit);
        assertEquals(New_YhspEditActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void viewedDiscountedGoodsAreStoppedOrOpenedForEditing() throws Exception {
        discountedGoods(goods("摩卡", "28"), "28", "22");
        New_YhspActivity list = openGoods();
        clickRow(waitRows(page(list, 0), R.id.lv, 1), 0);
        New_YhspCheckActivity check = next(list, New_YhspCheckActivity.class);
        ShopTestSupport.idleUntil(() -> text(check, R.id.tvPrice).equals("原价:28"));
        assertEquals(Utils.getNowStr() + "至2030-12-31", text(check, R.id.tvDate));
        ((Toolbar) check.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_edit).getActionView().performClick();
        Intent edit = shadowOf(check).getNextStartedActivity();
        assertEquals(New_YhspEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("摩卡", ((PreGoodsCheckBean) edit.getSerializableExtra("bean")).getGOODSNAME());
        // Committing the detail stops the discount, so the running tab empties and the same goods
        // reappear as one expired row.
        click(check, R.id.btnCommit);
        waitToast("操作成功");
        assertTrue(check.isFinishing());
        waitRows(page(list, 0), R.id.lv, 0);
        ListView expired = waitRows(page(list, 1), R.id.lv, 1);
        assertEquals(View.VISIBLE, row(expired, 0).findViewById(R.id.tvStatus).getVisibility());
    }
}
