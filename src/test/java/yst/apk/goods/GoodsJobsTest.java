/*
 * Robolectric tests for goods jobs, built on the GoodsScreens helpers and its backend handle s.
 * Each test opens its screen with an Intent built as the app builds it and drives the views
 * through their bindings. It answers the activities a screen starts, such as the scanner, picker
 * and cropper, with receiveResult. It then checks the outcome on screen, through the backend's
 * interfaces or in the served resource file. The goods tests cover adding with category, sizes,
 * barcode and photo, the detail and its picture, deleting from the edit form, and stock in and out
 * with the stock record. The tip test also listens on the default EventBus for the reload event.
 */
package yst.apk.goods;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import qrcodescan.QRScanActivity;
import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.common.New_ShowPictureActivity;
import yst.apk.activity.dianpu.diandan.CR_RoomActivity;
import yst.apk.activity.dianpu.diandan.New_AddGoodsFileActivity;
import yst.apk.activity.dianpu.diandan.New_SPDetailsActivity;
import yst.apk.activity.dianpu.diandan.TipManagerActivity;
import yst.apk.activity.dianpu.shangping.New_KCdetailActivity;
import yst.apk.adapter.dianpu.TipsAdapter;
import yst.apk.databinding.ActivityCrRoomBinding;
import yst.apk.databinding.ActivityNewAddGoodsFileBinding;
import yst.apk.databinding.NewActivitySpDetailsBinding;
import yst.apk.javabean.dianpu.SPGLBean1;
import yst.apk.javabean.dianpu.TipsBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;
import yst.apk.net.XUitlsHttp;

/** One test a goods job, each started with the Intent that the app's own caller builds. */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest extends GoodsScreens {

    /** A category made on the category screen, two sizes, a scanned barcode, a picked and cropped photo. */
    @Test
    public void addedGoodsKeepsCategorySizesBarcodeAndUploadedPhoto() throws Exception {
        // Name, price and category, then sizes as name:price; two sizes here, so the saved goods
        // reports SIZECOUNT 2.
        New_AddGoodsFileActivity form = fillGoodsForm("拿铁", "18", "咖啡", "中杯:18", "大杯:22");
        ActivityNewAddGoodsFileBinding b = binding(form);
        assertEquals("咖啡", b.tvGoodType.getText().toString());

        // The barcode icon starts QRScanActivity for a result; a RESULT_OK reply with a result
        // extra hands the scanned code to the form.
        b.ivCode.performClick();
        Intent scan = shadowOf(form).getNextStartedActivity();
        assertEquals(QRScanActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(form).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "6901234567892"));

        // The camera and storage permissions are granted up front so no permission request
        // interrupts the photo steps.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        b.layoutUpImg.performClick();
        // The picker dialog's select_from entry starts an ACTION_GET_CONTENT Intent; its result
        // makes the form start UCropActivity on the picked file.
        ShadowDialog.getLatestDialog().findViewById(R.id.select_from).performClick();
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = file("photo.png", "picked");
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(form).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        File cropped = file("cropped.png", "cropped picture");
        // The crop result's EXTRA_OUTPUT_URI points at the cropped file; its bytes, not the picked
        // ones, are what the final check expects on the server.
        shadowOf(form).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));

        // save submits the form and returns the goods list row with that name.
        SPGLBean1 saved = save(form, "拿铁");
        assertEquals("6901234567892", saved.getBARCODE());
        assertEquals(2, saved.getSIZECOUNT());
        assertEquals("1", saved.getSTATUS());
        // The uploaded photo is served as goodsimage/<id>.png and must match the cropped file byte
        // for byte.
        assertArrayEquals(Files.readAllBytes(cropped.toPath()), resource("goodsimage/" + saved.getID() + ".png"));
    }

    /** The goods detail shows the goods with its category, sizes and stock (none moved yet), and opens its picture full screen. */
    @Test
    public void goodsDetailShowsTheGoodsAndOpensItsPicture() {
        SPGLBean1 row = save(fillGoodsForm("美式", "15", "咖啡", "小杯:12", "大杯:15"), "美式");
        New_SPDetailsActivity detail = start(New_SPDetailsActivity.class, intent(New_SPDetailsActivity.class).putExtra("SPGLBean", row));
        NewActivitySpDetailsBinding b = binding(detail);
        // The detail loads asynchronously; idleUntil runs the looper until the name shows.
        ShopTestSupport.idleUntil(() -> b.tvName.getText().toString().equals("美式"));
        // each value stands with its caption
        assertEquals("商品分类 咖啡", ShopTestSupport.texts(b.llFl));
        assertEquals("进价 4", ShopTestSupport.texts(b.llJj));
        // Size names are listed comma-separated in the order they were entered.
        assertEquals("规格 小杯,大杯", ShopTestSupport.texts(b.llGuige));
        // Nothing has moved yet, so stock is 0.
        assertEquals("库存 0", ShopTestSupport.texts(b.llKc));
        assertEquals(View.GONE, b.tvStatus.getVisibility());
        assertEquals(View.GONE, b.tvStatusGift.getVisibility());

        b.ivImageID.performClick();
        New_ShowPictureActivity picture = next(detail, New_ShowPictureActivity.class);
        // The picture extra is the server's resources URL for goodsimage/<id>.png.
        assertEquals("http://203.0.113.10:8080/resources/goodsimage/" + row.getID() + ".png", picture.getIntent().getStringExtra("picture"));
        // Tapping the full-screen image closes it.
        picture.findViewById(R.id.imageView).performClick();
        assertTrue(picture.isFinishing());
    }

    /** Edit from the detail, delete: the goods leaves the list and the detail closes. */
    @Test
    public void deletingGoodsFromItsEditFormRemovesItAndClosesTheDetail() {
        SPGLBean1 row = save(fillGoodsForm("摩卡", "20", "咖啡"), "摩卡");
        New_SPDetailsActivity detail = start(New_SPDetailsActivity.class, intent(New_SPDetailsActivity.class).putExtra("SPGLBean", row));
        NewActivitySpDetailsBinding d = binding(detail);
        ShopTestSupport.idleUntil(() -> d.tvName.getText().toString().equals("摩卡"));
        ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_edit).getActionView().performClick();
        New_AddGoodsFileActivity edit = next(detail, New_AddGoodsFileActivity.class);
        ActivityNewAddGoodsFileBinding b = binding(edit);
        assertEquals("摩卡", b.etGoodsname.getText().toString());
        b.btnDelete.performClick();
        // Delete asks for confirmation; the positive button confirms it.
        dialog().getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        ShopTestSupport.idleUntil(edit::isFinishing);
        assertTrue(goodsList("摩卡").isEmpty());
        // Deleting from the edit form also closes the detail that opened it.
        assertTrue(detail.isFinishing());
    }

    /** Stock in 5 and out 2 on one size from the detail, then the stock record of both moves. */
    @Test
    public void stockInAndOutChangeTheStockAndShowInTheStockRecord() {
        SPGLBean1 row = save(fillGoodsForm("可乐", "5", "饮料", "听装:5", "瓶装:6"), "可乐");
        New_SPDetailsActivity detail = start(New_SPDetailsActivity.class, intent(New_SPDetailsActivity.class).putExtra("SPGLBean", row));
        NewActivitySpDetailsBinding d = binding(detail);
        ShopTestSupport.idleUntil(() -> d.tvName.getText().toString().equals("可乐"));

        // Both moves are on size index 1 (瓶装): 5 through the layoutRk row, then 2 through
        // layoutCk, so stock goes from 0 to 5 to 3.
        moveStock(detail, d.layoutRk, 1, "5");
        ShopTestSupport.idleUntil(() -> d.tvKc.getText().toString().equals("5"));
        moveStock(detail, d.layoutCk, 1, "2");
        ShopTestSupport.idleUntil(() -> d.tvKc.getText().toString().equals("3"));

        d.tvKcjl.performClick();
        New_KCdetailActivity record = next(detail, New_KCdetailActivity.class);
        RecyclerView moves = record.findViewById(R.id.recycler);
        // The record lists the moves in the order they were made.
        ShopTestSupport.idleUntil(() -> moves.getAdapter().getItemCount() == 2);
        assertEquals("采购入库", text(row(moves, 0), R.id.tvName));
        assertEquals("5", text(row(moves, 0), R.id.tvType));
        // The out-move shows as -2 and carries the stock after it, 3.
        assertEquals("报损出库", text(row(moves, 1), R.id.tvName));
        assertEquals("-2", text(row(moves, 1), R.id.tvType));
        assertEquals("现库存：3", text(row(moves, 1), R.id.tv_decrease));
        RecyclerView sizes = record.findViewById(R.id.horizontal_recycler);
        // Per-size stock: 瓶装 at index 1 holds 5 − 2 = 3, while 听装 at index 0 never moved and holds
        // 0.
        assertEquals("瓶装", text(row(sizes, 1), R.id.tv_name));
        assertEquals("3", text(row(sizes, 1), R.id.tv_number));
        assertEquals("0", text(row(sizes, 0), R.id.tv_number));
    }

    /** Opens the stock move screen from the detail's row, picks the size, enters the quantity and saves. */
    static void moveStock(Activity detail, View entry, int size, String qty) {
        // entry is the detail's stock-in or stock-out row; size is a 0-based index into the size
        // dialog, which lists sizes as they were entered.
        entry.performClick();
        CR_RoomActivity move = next(detail, CR_RoomActivity.class);
        ActivityCrRoomBinding m = binding(move);
        m.layoutSpecifications.performClick();
        // Picks the size from the list in the dialog that the specifications row opened.
        shadowOf(dialog()).clickOnItem(size);
        m.edtNumber.setText(qty);
        m.tvSave.performClick();
        // The move screen closes once the save reply has come back.
        ShopTestSupport.idleUntil(move::isFinishing);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Filled by onTipsChanged only while this instance is registered on the bus.
     */
    final List<String> tipEvents = new ArrayList<>();

    /**
     * EventBus delivers every String posted on the default bus while registered, so the count
     * covers any String event, not only tip reloads.
     */
    @Subscribe
    public void onTipsChanged(String event) {
        tipEvents.add(event);
    }

    /** From an order line's tips (their "+" cell), a tip is added; the order screens are told to reload. */
    @Test
    public void tipAddedOnTheTipScreenIsListedAndReported() {
        // The tips passed in are those the backend holds now; the screen starts with none listed.
        TipsAdapter orderTips = new TipsAdapter();
        orderTips.setNewData(tips());
        // getData is cast to Serializable so the list can travel as an Intent extra.
        Intent open = intent(TipManagerActivity.class).putExtra("TipsBean", (java.io.Serializable) orderTips.getData());
        TipManagerActivity manager = start(TipManagerActivity.class, open);
        RecyclerView list = manager.findViewById(R.id.recycler);
        assertEquals(0, list.getAdapter().getItemCount());
        // Registered only around the add, and unregistered in finally so a failure leaves nothing
        // on the shared default bus.
        EventBus.getDefault().register(this);
        try {
            // The menu opens the add dialog; fillDialog types the name and confirms.
            clickMenu(manager);
            fillDialog(R.id.edt_name, "少辣");
            ShopTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("少辣", text(row(list, 0), R.id.tv_tip_name));
        // One add posts exactly one event.
        assertEquals(1, tipEvents.size());
        // The new tip is also stored on the backend, as the order screens will read it.
        assertEquals("少辣", tips().get(0).getNAME());
    }

    /** The tips as the order screens ask for them. */
    static List<TipsBean> tips() {
        // The tip request the order screens send: company id with empty Filter and List.
        Map<String, String> p = new HashMap<>();
        p.put("InterfaceCode", "50102011001");
        p.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        p.put("Filter", "");
        p.put("List", "");
        HttpBean reply = ShopTestSupport.call(cb -> XUitlsHttp.http().post(p, cb, null, 100001));
        // The reply's List field holds the tip array, parsed into TipsBean.
        return JSON.parseArray(JSON.parseObject(reply.content).getString("List"), TipsBean.class);
    }

    static File file(String name, String content) throws Exception {
        // Written in the app's cache dir; Files.write replaces any earlier content of the same
        // name.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    /** A file as the app loads it from the server's /resources/. */
    byte[] resource(String path) throws Exception {
        // Proxy.NO_PROXY sends the request straight to the support server on its running port,
        // bypassing any configured proxy.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + s.server.port() + "/resources/" + path)
                .openConnection(Proxy.NO_PROXY);
        // try-with-resources closes the stream; an HTTP error status makes getInputStream throw
        // instead of returning bytes.
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
