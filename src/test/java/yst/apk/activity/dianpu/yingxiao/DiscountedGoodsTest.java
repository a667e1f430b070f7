package yst.apk.activity.dianpu.yingxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.javabean.dianpu.PreGoodsCheckBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.utils.Utils;

/** Jobs F5-F7: discounted goods listed by tab, viewed and stopped, issued and edited with a picture. */
@RunWith(RobolectricTestRunner.class)
public class DiscountedGoodsTest extends MarketingTestBase {

    /** A goods record with the fields that the goods file screen sends; returns its ID. */
    private String goods(String name, String price) throws Exception {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("InterfaceCode", "50102010723");
        m.put("Id", "");
        m.put("Code", "G" + name.hashCode());
        m.put("Name", name);
        m.put("Price", price);
        m.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        m.put("SizeInfo", "[]");
        return JSON.parseObject(s.post(m).content).getString("Outid");
    }

    /** Discounted goods with the fields that the issue screen sends (it picks goods on another area's screen). */
    private void issue(String goodsId, String price, String disPrice) throws Exception {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("InterfaceCode", "501020811");
        m.put("ShopList", "");
        m.put("ImgName", "");
        m.put("GoodsId", goodsId);
        m.put("Price", price);
        m.put("DisPrice", disPrice);
        m.put("GoodsBrand", "");
        m.put("GoodsRemark", "限时");
        m.put("BeginDate", "" + Utils.getLongFromString(Utils.getNowStr()));
        m.put("EndDate", "" + Utils.getLongFromString("2030-12-31"));
        m.put("Tel", "");
        m.put("Address", "");
        m.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        assertTrue(s.post(m).success);
    }

    private New_YhspActivity openGoods() {
        YXActivity yx = launch(YXActivity.class, new Intent());
        click(yx, R.id.tv_yhsp);
        return next(yx, New_YhspActivity.class);
    }

    private static View page(New_YhspActivity a, int i) {
        return a.getSupportFragmentManager().getFragments().get(i).getView();
    }

    private static String rowText(ListView lv, int i, int id) {
        return ((TextView) row(lv, i).findViewById(id)).getText().toString();
    }

    @Test
    public void discountedGoodsListUnderTheRunningTab() throws Exception {
        issue(goods("拿铁", "25"), "25", "18");
        issue(goods("美式", "20"), "20", "15");
        New_YhspActivity list = openGoods();
        ListView running = waitRows(page(list, 0), R.id.lv, 2);
        assertEquals("拿铁", rowText(running, 0, R.id.tvGoodsName));
        assertEquals(Utils.getRMBUinit() + "18", rowText(running, 0, R.id.tvDisprice));
        assertEquals("原价:20", rowText(running, 1, R.id.tvPrice));
        assertEquals(View.GONE, row(running, 1).findViewById(R.id.tvStatus).getVisibility());
        waitRows(page(list, 1), R.id.lv, 0);
        click(list, R.id.btnSubmit);
        assertEquals(New_YhspEditActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void viewedDiscountedGoodsAreStoppedOrOpenedForEditing() throws Exception {
        issue(goods("摩卡", "28"), "28", "22");
        New_YhspActivity list = openGoods();
        clickRow(waitRows(page(list, 0), R.id.lv, 1), 0);
        New_YhspCheckActivity check = next(list, New_YhspCheckActivity.class);
        ShopTestSupport.idleUntil(() -> text(check, R.id.tvPrice).equals("原价:28"));
        assertEquals(Utils.getNowStr() + "至2030-12-31", text(check, R.id.tvDate));
        ((Toolbar) check.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_edit).getActionView().performClick();
        Intent edit = shadowOf(check).getNextStartedActivity();
        assertEquals(New_YhspEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("摩卡", ((PreGoodsCheckBean) edit.getSerializableExtra("bean")).getGOODSNAME());
        click(check, R.id.btnCommit);
        waitToast("操作成功");
        assertTrue(check.isFinishing());
        waitRows(page(list, 0), R.id.lv, 0);
        ListView expired = waitRows(page(list, 1), R.id.lv, 1);
        assertEquals(View.VISIBLE, row(expired, 0).findViewById(R.id.tvStatus).getVisibility());
    }
}
