/*
 * Robolectric tests that build goods through the add form and then drive the goods screen and the
 * label screen the way a user does, checking what each one lists and what it starts. Each test
 * first calls threeGoods, which saves goods and moves stock through the real screens. It then
 * starts a screen and blocks in waitFor until the unwrapped SPBeanAdapter holds the expected names
 * in the expected order. ListView rows only exist after a layout pass, so the tests call row or
 * sortRow before every getChildAt. Child indexes count the list's header views as well as the
 * goods rows.
 */
package yst.apk.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import qrcodescan.QRScanActivity;
import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.dianpu.diandan.CR_RoomActivity;
import yst.apk.activity.dianpu.diandan.New_AddGoodsFileActivity;
import yst.apk.activity.dianpu.diandan.New_SPDetailsActivity;
import yst.apk.activity.dianpu.diandan.ShopTypeActivity;
import yst.apk.activity.dianpu.shangping.SPActivity;
import yst.apk.activity.dianpu.shangping.SPDYActivity;
import yst.apk.adapter.dianpu.SPBeanAdapter;
import yst.apk.databinding.ActivityCrRoomBinding;
import yst.apk.databinding.ActivityNewAddGoodsFileBinding;
import yst.apk.databinding.NewActivitySpDetailsBinding;
import yst.apk.databinding.NewActivitySearchListview4Binding;
import yst.apk.databinding.SpActivityBinding;
import yst.apk.javabean.dianpu.SPGLBean1;

/**
 * The goods screen (browse by category, search, scan, filter, sort, pick for another screen) and its
 * label printing, started as the home screen and the goods screen start them. They need SPFragment and
 * SPDYFragment in the build.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsListTest extends GoodsScreens {

    /** Three goods in two categories (拿铁 and 美式 coffee, 可乐 a drink with a barcode and 7 in stock). */
    void threeGoods() {
        // The first save makes the 咖啡 category through the category screen, so 咖啡 exists before 美式
        // is filled in.
        save(fillGoodsForm("拿铁", "18", "咖啡"), "拿铁");
        // 美式 is given no category name, so no new category is made; it gets the first category row
        // instead, and 咖啡 is the only category made so far.
        New_AddGoodsFileActivity form = fillGoodsForm("美式", "15", null);
        ActivityNewAddGoodsFileBinding b = binding(form);
        b.layoutGoodsType.performClick();
        pickFirstCategory(form);
        save(form, "美式");
        New_AddGoodsFileActivity cola = fillGoodsForm("可乐", "5", "饮料");
        ((ActivityNewAddGoodsFileBinding) binding(cola)).tvCode.setText("6901234567892");
        SPGLBean1 row = save(cola, "可乐");
        // 7 units go into stock for 可乐 only. With the cost of 4 that every form gets, this yields
        // the totals checked later (7 × 4 = 28.0).
        New_SPDetailsActivity detail = GoodsRulesTest.openDetail(row);
        ((NewActivitySpDetailsBinding) binding(detail)).layoutRk.performClick();
        CR_RoomActivity move = next(detail, CR_RoomActivity.class);
        ActivityCrRoomBinding m = binding(move);
        m.edtNumber.setText("7");
        m.tvSave.performClick();
        // Waiting for the move screen to finish ensures the stock is stored before any list screen
        // is opened.
        ShopTestSupport.idleUntil(move::isFinishing);
    }

    static void pickFirstCategory(Activity form) {
        // The request is peeked, not taken, because next() takes it. The same Intent must be kept
        // so that receiveResult can route the picked category back to the form.
        Intent open = shadowOf(form).peekNextStartedActivityForResult().intent;
        ShopTypeActivity types = next(form, ShopTypeActivity.class);
        RecyclerView list = types.findViewById(R.id.recycler);
        // The category rows load after the screen starts, so row 0 is only clicked once the
        // adapter has items.
        ShopTestSupport.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        row(list, 0).performClick();
        shadowOf(form).receiveResult(open, Activity.RESULT_OK, shadowOf(types).getResultIntent());
    }

    static List<String> names(SPBeanAdapter adapter) {
        List<String> names = new ArrayList<>();
        // The adapter's order is kept, so comparisons made with these names also check sorting.
        for (SPGLBean1 b : adapter.getBeans()) names.add(b.getNAME());
        return names;
    }

    static SPBeanAdapter goodsRows(Activity screen) {
        ListView list = screen.findViewById(R.id.listView);
        // The list has header views, so ListView wraps the goods adapter in a
        // HeaderViewListAdapter; the real adapter is unwrapped from it.
        return (SPBeanAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    static void waitFor(SPBeanAdapter rows, String... names) {
        // List.equals is order-sensitive, so this also waits out any reordering, not only
        // filtering.
        ShopTestSupport.idleUntil(() -> names(rows).equals(List.of(names)));
    }

    @Test
    public void goodsScreenListsByCategorySearchAndScanAndOpensTheDetail() {
        threeGoods();
        SPActivity screen = start(SPActivity.class, intent(SPActivity.class));
        SPBeanAdapter rows = goodsRows(screen);
        waitFor(rows, "拿铁", "美式", "可乐");
        // The totals line sits in the fragment's own binding, so it is read through bindingOf on
        // the fragment's root view rather than binding(Activity).
        NewActivitySearchListview4Binding list = bindingOf(screen.getSupportFragmentManager().getFragments().get(0).getView());
        // 3 kinds of goods; stock 7 is 可乐's move; cost 28.0 is those 7 units at 4 each, since the
        // other two have no stock.
        assertEquals("共3种商品，库存数7，总成本28.0", list.tvTop.getText().toString());
        // the plain goods screen has no cart
        assertFalse(list.rlCar.isShown() || list.btn.isShown());

        ListView categories = screen.findViewById(R.id.lv_left);
        // The category list is also header-wrapped; its rows must be loaded before sortRow can
        // index them.
        ShopTestSupport.idleUntil(() -> ((HeaderViewListAdapter) categories.getAdapter()).getWrappedAdapter().getCount() == 3);
        // Data position 2 is 饮料 (the second category made), so only 可乐 remains.
        sortRow(categories, 2).performClick();
        waitFor(rows, "可乐");
        sortRow(categories, 1).performClick();
        // Position 1 is 咖啡, holding the two coffees in their save order.
        waitFor(rows, "拿铁", "美式");
        ListView goods = screen.findViewById(R.id.listView);
        // Rows were replaced by the reload, so the list is laid out again before reading a child.
        // Child 1 is the first goods row because child 0 is the header.
        row(goods.getRootView());
        assertEquals("0", ((TextView) goods.getChildAt(1).findViewById(R.id.tv_kc)).getText().toString());

        EditText search = screen.getEdt();
        // Typing alone triggers the reload; only 美式 contains "美".
        search.setText("美");
        waitFor(rows, "美式");

        screen.getCenterView().findViewById(R.id.btn_nfc).performClick();
        Intent scan = shadowOf(screen).getNextStartedActivity();
        assertEquals(QRScanActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner's "result" extra is written into the search box, which then filters by the
        // barcode to 可乐.
        shadowOf(screen).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "6901234567892"));
        assertEquals("6901234567892", search.getText().toString());
        waitFor(rows, "可乐");

        row(goods.getRootView());
        // Position 1 with one header is the first goods row, here the only one, 可乐; the detail
        // screen gets it as the "SPGLBean" extra.
        goods.performItemClick(goods.getChildAt(1), 1, 0);
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(New_SPDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("可乐", ((SPGLBean1) open.getSerializableExtra("SPGLBean")).getNAME());

        // The first toolbar item on the plain goods screen opens the add-goods form.
        clickMenu(screen);
        assertEquals(New_AddGoodsFileActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    static View sortRow(ListView list, int position) {
        row(list.getRootView());
        // The position is a data position, so the header count is added to reach the matching
        // child view.
        return list.getChildAt(position + ((HeaderViewListAdapter) list.getAdapter()).getHeadersCount()).findViewById(R.id.tv_sort);
    }

    static void row(View root) {
        // A fixed 1080×1920 measure and layout make the ListView create child views for the rows
        // that fit the height; before that, getChildAt has nothing to return.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The CHOOSEGOODS contract: with "which" 1 only goods on sale are listed and the tapped one comes back as "bean". */
    @Test
    public void pickingGoodsForAnotherScreenHandsBackTheTappedGoodsOnSale() {
        threeGoods();
        // An unchecked status box saves 旧款 as not on sale. It then sits in the 咖啡 category but
        // must not show in the picker.
        New_AddGoodsFileActivity stopped = fillGoodsForm("旧款", "9", "咖啡");
        ((ActivityNewAddGoodsFileBinding) binding(stopped)).cbStatu.setChecked(false);
        save(stopped, "旧款");
        SPActivity picker = start(SPActivity.class, intent(SPActivity.class).putExtra("which", 1));
        SPBeanAdapter rows = goodsRows(picker);
        waitFor(rows, "拿铁", "美式", "可乐");
        ListView goods = picker.findViewById(R.id.listView);
        row(goods.getRootView());
        // Child 2 is the second goods row after the header, 美式. A picker tap sets the result and
        // finishes instead of opening the detail screen.
        goods.performItemClick(goods.getChildAt(2), 2, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("美式", ((SPGLBean1) shadowOf(picker).getResultIntent().getSerializableExtra("bean")).getNAME());
        assertTrue(picker.isFinishing());
        // The picker mode removes the toolbar's add item.
        assertEquals(0, ((Toolbar) picker.findViewById(R.id.toolbar)).getMenu().size());
    }

    @Test
    public void filterPanelAndSortBoxesReloadTheList() {
        threeGoods();
        New_AddGoodsFileActivity stopped = fillGoodsForm("旧款", "9", "咖啡");
        ((ActivityNewAddGoodsFileBinding) binding(stopped)).cbStatu.setChecked(false);
        save(stopped, "旧款");
        SPActivity screen = start(SPActivity.class, intent(SPActivity.class));
        SPBeanAdapter rows = goodsRows(screen);
        // Without a filter, all four goods are listed, including the one not on sale.
        waitFor(rows, "拿铁", "美式", "可乐", "旧款");
        SpActivityBinding b = binding(screen);
        b.layoutSx.performClick();
        // In the filter panel, rb_ty plus ensure_tv narrows the list to goods not on sale.
        screen.findViewById(R.id.rb_ty).performClick();
        screen.findViewById(R.id.ensure_tv).performClick();
        waitFor(rows, "旧款");
        b.layoutSx.performClick();
        // clear_tv resets the filter and reloads the full list; cancel_tv then closes the panel so
        // the sort boxes can be clicked.
        screen.findViewById(R.id.clear_tv).performClick();
        waitFor(rows, "拿铁", "美式", "可乐", "旧款");
        screen.findViewById(R.id.cancel_tv).performClick();
        // A zero width would mean the sort boxes were never laid out, and their clicks would prove
        // nothing.
        assertTrue(b.cbXl.getWidth() > 0 && b.cbKc.getWidth() > 0);
        b.cbKc.performClick();
        // Sorting by stock puts 可乐 (7) first; the three goods with 0 stock keep their earlier
        // order.
        waitFor(rows, "可乐", "拿铁", "美式", "旧款");
    }

    /** From the goods screen's print button, two goods ticked for labels reach the print call. */
    @Test
    public void tickedGoodsGoToLabelPrinting() {
        threeGoods();
        SPActivity screen = start(SPActivity.class, intent(SPActivity.class));
        waitFor(goodsRows(screen), "拿铁", "美式", "可乐");
        screen.findViewById(R.id.tv_print).performClick();
        SPDYActivity labels = next(screen, SPDYActivity.class);
        SPBeanAdapter rows = goodsRows(labels);
        waitFor(rows, "拿铁", "美式", "可乐");
        // Printing with no ticks is refused with a toast, and nothing is started.
        labels.findViewById(R.id.tv_print).performClick();
        assertEquals("请选择要打印的商品", toast());

        ListView goods = labels.findViewById(R.id.listView);
        row(goods.getRootView());
        // Children 1 and 3 are 拿铁 and 可乐 (child 0 is the header). The list is laid out again after
        // the first tick because ticking can rebuild the rows.
        goods.getChildAt(1).findViewById(R.id.layout_check).performClick();
        row(goods.getRootView());
        goods.getChildAt(3).findViewById(R.id.layout_check).performClick();
        NewActivitySearchListview4Binding list = bindingOf(labels.getSupportFragmentManager().getFragments().get(0).getView());
        // The totals line switches to a selected count once goods are ticked.
        assertEquals("共3种商品，已选2", list.tvTop.getText().toString());
        labels.findViewById(R.id.tv_print).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ShopTestSupport.idleUntil(dialog::isShowing);
        // The confirm dialog's second line reports the 2 ticked goods before anything is printed.
        assertTrue(((TextView) dialog.findViewById(R.id.tv2)).getText().toString().startsWith("2、共选择2种商品，待打印标签"));
        dialog.findViewById(R.id.tv_ensure).performClick();
        Intent print = shadowOf(labels).getNextStartedActivity();
        // The print screen is checked by class name only.
        assertEquals("yst.apk.activity.wode.PrintNewActivity", print.getComponent().getClassName());
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bindingOf(View root) {
        // This reads the binding of any inflated root view, such as a fragment's;
        // binding(Activity) only reaches the activity's content root.
        return (T) DataBindingUtil.getBinding(root);
    }
}
