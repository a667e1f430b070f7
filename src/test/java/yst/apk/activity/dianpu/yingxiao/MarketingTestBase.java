package yst.apk.activity.dianpu.yingxiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.utils.Utils;

/**
 * Marketing tests' common part: the stand-in started and a boss logged in (behind the login's checks), screens
 * launched with the Intents the app builds and closed after each test (their fragments leave EventBus then).
 */
public abstract class MarketingTestBase {
    protected ShopTestSupport s;
    private final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void login() throws Exception {
        s = ShopTestSupport.start();
        s.loginAsBoss();
    }

    @After
    public void close() {
        // Screens close in reverse launch order, so each closes before the screen that started it.
        // Screens that are already destroyed are skipped.
        for (int i = launched.size() - 1; i >= 0; i--) {
            if (!launched.get(i).get().isDestroyed()) launched.get(i).pause().stop().destroy();
        }
        // The server stops only after every screen is closed.
        s.stop();
    }

    protected <T extends Activity> T launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        launched.add(c);
        // The condition is always true. The call is made for its idling, not to wait for anything.
        ShopTestSupport.idleUntil(() -> true);
        return c.get();
    }

    /** Launches the activity that the screen started last, with that very Intent. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        // Each call takes the next recorded Intent off the list, so every start must be consumed
        // once, in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        // A wrong target fails here, not later on a missing view.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return launch(type, intent);
    }

    /** Taps the view; toasts shown before the tap are forgotten. */
    protected static void click(Activity a, int id) {
        // Without the reset, a 操作成功 left over from an earlier step would satisfy waitToast at
        // once.
        ShadowToast.reset();
        a.findViewById(id).performClick();
        ShopTestSupport.idleUntil(() -> true);
    }

    protected static void text(Activity a, int id, String value) {
        ((TextView) a.findViewById(id)).setText(value);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    protected static void waitToast(String expected) {
        ShopTestSupport.idleUntil(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static int rows(ListView lv) {
        // Returns -1 while there is no adapter, so a wait for 0 rows cannot pass before the list
        // loads. Header and footer views are not counted: 5 adapter items with 1 header and no
        // footer are 4 rows.
        return lv.getAdapter() == null ? -1 : lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount();
    }

    /** Waits until the list (the first under the given root) shows this many rows. */
    protected static ListView waitRows(View root, int listId, int rows) {
        ListView lv = root.findViewById(listId);
        // The count must match exactly, not just reach a minimum.
        ShopTestSupport.idleUntil(() -> rows(lv) == rows);
        return lv;
    }

    /** The row's view as the list's adapter makes it (header rows skipped), with its bindings run. */
    protected static View row(ListView lv, int i) {
        // With a null convertView the adapter builds a fresh view. The pending bindings run so
        // bound text is set before it is read.
        View v = lv.getAdapter().getView(i + lv.getHeaderViewsCount(), null, lv);
        ViewDataBinding binding = DataBindingUtil.getBinding(v);
        if (binding != null) binding.executePendingBindings();
        return v;
    }

    protected static String rowText(ListView lv, int i, int id) {
        return ((TextView) row(lv, i).findViewById(id)).getText().toString();
    }

    /** The view of a tabbed screen's page (its fragments in page order). */
    protected static View page(FragmentActivity a, int i) {
        // Index i works only while the manager holds nothing but the page fragments, in page
        // order.
        return a.getSupportFragmentManager().getFragments().get(i).getView();
    }

    protected static void clickRow(ListView lv, int i) {
        // The view is null and the id is 0, so only the position reaches the listener. The
        // position is shifted past headers, as in row().
        lv.performItemClick(null, i + lv.getHeaderViewsCount(), 0);
        ShopTestSupport.idleUntil(() -> true);
    }

    /** The discounted-goods screen as the marketing menu opens it. */
    protected New_YhspActivity openGoods() {
        YXActivity yx = launch(YXActivity.class, new Intent());
        click(yx, R.id.tv_yhsp);
        return next(yx, New_YhspActivity.class);
    }

    /** A goods record with the fields that the goods file screen (another area's) sends; returns its ID. */
    protected String goods(String name, String price) throws Exception {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("InterfaceCode", "50102010723");
        m.put("Id", "");
        // The code comes from the name's hash, so two goods with the same name get the same code.
        m.put("Code", "G" + name.hashCode());
        m.put("Name", name);
        m.put("Price", price);
        m.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        m.put("SizeInfo", "[]");
        // The new record's ID is the "Outid" field of the response content.
        return JSON.parseObject(s.post(m).content).getString("Outid");
    }

    /** Discounted goods with the fields that their issue screen sends (it compiles once the goods picker does). */
    protected void discountedGoods(String goodsId, String price, String disPrice) throws Exception {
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
}
