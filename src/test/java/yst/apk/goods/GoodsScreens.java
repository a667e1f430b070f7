/*
 * Base class for the goods tests and the shared steps they drive. Before each test it starts
 * ShopTestSupport and logs in as the boss, and after each test it stops it. Static helpers start
 * activities through Robolectric, follow the Intent an activity started last, and reach data
 * bindings, the latest toast and the latest dialog. They also fill the add-goods form, adding its
 * category on the category screen, and read goods back from the server's goods list. The toast and
 * dialog helpers read whatever appeared last, so each step must check its own toast or dialog
 * before the next one appears. Saving needs a form built by fillGoodsForm.
 */
package yst.apk.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.dianpu.diandan.New_AddGoodsFileActivity;
import yst.apk.activity.dianpu.diandan.ShopTypeActivity;
import yst.apk.adapter.dianpu.ShopTypeAdapter;
import yst.apk.databinding.ActivityNewAddGoodsFileBinding;
import yst.apk.databinding.GoodTypeItemBinding;
import yst.apk.javabean.dianpu.SPGLBean1;
import yst.apk.javabean.dianpu.SPGLXMBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.XUitlsHttp;

/** Goods tests' support: the stand-in behind the login, and the goods screens driven as a user drives them. */
abstract class GoodsScreens {
    /**
     * This is set fresh for every test by login and released by stop.
     */
    ShopTestSupport s;

    @Before
    public void login() throws Exception {
        s = ShopTestSupport.start();
        s.loginAsBoss();
    }

    @After
    public void stop() {
        s.stop();
    }

    static Intent intent(Class<?> screen) {
        return new Intent(RuntimeEnvironment.getApplication(), screen);
    }

    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup() runs the activity through create, start and resume before it is returned.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // The condition holds at once, so this only hands control to ShopTestSupport's idling
        // before returning, never a wait for a result.
        ShopTestSupport.idleUntil(() -> true);
        return activity;
    }

    /** The screen that the activity started last, launched from the Intent it built. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // This takes the Intent off the started queue, so a second call sees the next start, or
        // null.
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        // The screen is started from the Intent the activity built, so its extras reach the new
        // screen as in the app.
        return start(screen, started);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T binding(Activity activity) {
        // The binding is looked up on the first child of the content frame, the inflated layout
        // root; the cast is unchecked, so the caller picks the binding type.
        return (T) DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Types into the dialog's field and presses its positive button. */
    static void fillDialog(int field, String text) {
        AlertDialog d = dialog();
        ((EditText) d.findViewById(field)).setText(text);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    static void clickMenu(Activity activity) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // Only the toolbar's first menu item is triggered, by its id.
        toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
    }

    /** The row's view once the list has been laid out. */
    static View row(RecyclerView list, int position) {
        // The whole window is measured and laid out, since RecyclerView creates view holders only
        // during layout.
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // findViewHolderForAdapterPosition gives null for a position not laid out in the
        // 1920-pixel height, which ends in a NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Adds a category on the category screen (opened from the goods form) and picks it. */
    static SPGLXMBean addCategory(Activity form, String name) {
        ((ActivityNewAddGoodsFileBinding) binding(form)).layoutGoodsType.performClick();
        // The for-result request is peeked before next() takes it, so the same Intent can carry
        // the picked category back.
        Intent open = shadowOf(form).peekNextStartedActivityForResult().intent;
        ShopTypeActivity types = next(form, ShopTypeActivity.class);
        types.findViewById(R.id.add_img).performClick();
        fillDialog(R.id.type_name, name);
        RecyclerView list = types.findViewById(R.id.recycler);
        ShopTypeAdapter rows = (ShopTypeAdapter) list.getAdapter();
        // The new category is taken to be the last row; the wait lasts until the list has reloaded
        // with it at the end.
        ShopTestSupport.idleUntil(() -> !rows.getBeans().isEmpty() && name.equals(last(rows.getBeans()).getNAME()));
        // Tapping the row sets the category screen's result; its code and Intent are passed to the
        // form as if the screen had closed.
        row(list, rows.getItemCount() - 1).performClick();
        Intent result = shadowOf(types).getResultIntent();
        shadowOf(form).receiveResult(open, shadowOf(types).getResultCode(), result);
        return (SPGLXMBean) result.getSerializableExtra("result");
    }

    static <T> T last(List<T> list) {
        return list.get(list.size() - 1);
    }

    /** The add-goods form as the goods screen's add button opens it, filled in; sizes are "name:price". */
    static New_AddGoodsFileActivity fillGoodsForm(String name, String price, String category, String... sizes) {
        // A fresh form is opened with a plain Intent and no extras; every goods made this way gets
        // a cost of 4.
        New_AddGoodsFileActivity form = start(New_AddGoodsFileActivity.class, intent(New_AddGoodsFileActivity.class));
        ActivityNewAddGoodsFileBinding b = binding(form);
        b.etGoodsname.setText(name);
        b.etSellprice.setText(price);
        b.etGoodCost.setText("4");
        // A null category skips the category screen, and the caller must then pick one itself.
        if (category != null) addCategory(form, category);
        for (String size : sizes) {
            b.tvAdd.performClick();
            GoodTypeItemBinding item = DataBindingUtil.getBinding(b.layoutContainer.getChildAt(b.layoutContainer.getChildCount() - 1));
            // Each add click appends one size row, so the last child is the row just added. For
            // "大:9" the name is "大" and the price "9".
            item.tvGoodType.setText(size.split(":")[0]);
            // The limit of -1 keeps a trailing empty part, so "大:" gives an empty price rather
            // than an index error.
            item.etSellprice.setText(size.split(":", -1)[1]);
        }
        return form;
    }

    /** Saves the form and waits for it to close; returns the goods as the goods list sends it back. */
    SPGLBean1 save(New_AddGoodsFileActivity form, String name) {
        ((ActivityNewAddGoodsFileBinding) binding(form)).tvSave.performClick();
        // The wait lasts until the form closes, which it does only when all its checks pass.
        ShopTestSupport.idleUntil(form::isFinishing);
        // The goods are read back by name, so the name must match exactly one goods on the server.
        return goods(name);
    }

    /** The goods list as the goods screen asks for it (all statuses and modes), rows whose name has the text. */
    static List<SPGLBean1> goodsList(String filter) {
        // A value of -1 for status, Mode and IsGift asks for goods of every status, mode and gift
        // flag.
        Map<String, String> p = new HashMap<>();
        p.put("InterfaceCode", "50102010721");
        p.put("PageData", "");
        p.put("Filter", filter);
        p.put("status", "-1");
        p.put("Mode", "-1");
        p.put("TypeID", "");
        p.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        // Only page 1 is read, so a search must fit on the first page.
        p.put("PN", "1");
        p.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        p.put("DescType", "0");
        p.put("SumTotalInfo", "");
        p.put("IsGift", "-1");
        HttpBean reply = ShopTestSupport.call(cb -> XUitlsHttp.http().post(p, cb, null, 100001));
        // The goods rows are the DataArr string inside PageData, parsed into SPGLBean1 objects.
        JSONObject page = JSON.parseObject(reply.content).getJSONObject("PageData");
        return JSON.parseArray(page.getString("DataArr"), SPGLBean1.class);
    }

    static SPGLBean1 goods(String name) {
        List<SPGLBean1> found = goodsList(name);
        // The filter matches parts of names, so a name that is also part of another saved name
        // fails this check; every test name stays distinct.
        assertEquals(1, found.size());
        return found.get(0);
    }
}
