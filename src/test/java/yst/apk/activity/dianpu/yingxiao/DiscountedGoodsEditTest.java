/*
 * Exercises the discounted-goods list, edit and check screens under Robolectric, against the test
 * server held in s. The list screen opens the edit screen. The goods come back as an activity
 * result from the goods screen, and the picture goes from the album through uCrop. After
 * submitting, each test checks the toast, the refreshed list, and what the server stores and
 * serves. The picture, uploaded and png helpers are shared by the two tests that attach an image.
 */
package yst.apk.activity.dianpu.yingxiao;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.Proxy;
import java.net.URL;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.javabean.dianpu.PreGoodsCheckBean;
import yst.apk.javabean.dianpu.SPGLBean1;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.utils.Utils;

/**
 * Discounted goods issued for goods picked on the goods screen, and edited with a picture (picker, uCrop,
 * upload). FragmentIssuePreGoods compiles once the goods screen (SPActivity) does: until then the pom keeps this
 * test out of compilation.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscountedGoodsEditTest extends MarketingTestBase {

    @Test
    public void newDiscountedGoodsAreIssuedForGoodsPickedFromTheGoodsScreen() throws Exception {
        // goods returns the new record's ID, which the picked bean below must carry so the issued
        // discount points at the real goods.
        String id = goods("卡布奇诺", "26");
        New_YhspActivity list = openGoods();
        click(list, R.id.btnSubmit);
        New_YhspEditActivity edit = next(list, New_YhspEditActivity.class);
        // The end date defaults to one month from today. The pattern yyyy-M-d has no leading
        // zeros, so single-digit months and days must appear as one digit.
        assertEquals(LocalDate.now().plusMonths(1).format(DateTimeFormatter.ofPattern("yyyy-M-d")), text(edit, R.id.tvEndDate));
        click(edit, R.id.ll_GoodsName);
        // getNextStartedActivity takes the intent the goods row just started, so that
        // receiveResult can answer that same request.
        Intent picker = shadowOf(edit).getNextStartedActivity();
        assertEquals("yst.apk.activity.dianpu.shangping.SPActivity", picker.getComponent().getClassName());
        // The default of 0 makes a missing extra fail here, so the goods screen must have been
        // opened with which set to 1.
        assertEquals(1, picker.getIntExtra("which", 0));
        SPGLBean1 picked = new SPGLBean1();
        picked.setID(id);
        picked.setNAME("卡布奇诺");
        picked.setPRICE("26");
        // Delivers the picked goods as if the goods screen had returned them; the edit screen
        // fills the name and the original price from this bean.
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("bean", picked));
        assertEquals("卡布奇诺", text(edit, R.id.tvGoodsName));
        assertEquals("26", text(edit, R.id.etPrice));
        text(edit, R.id.et_disprice, "20");
        // The picture is attached before commit so that the commit uploads it along with the bill.
        byte[] cropped = picture(edit);
        click(edit, R.id.btnCommit);
        // Submission is asynchronous, so the main looper runs until the edit screen finishes
        // itself.
        ShopTestSupport.idleUntil(edit::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("卡布奇诺", rowText(waitRows(page(list, 0), R.id.lv, 1), 0, R.id.tvGoodsName));
        // the picture is named after the new bill
        Map<String, String> issued = new LinkedHashMap<>();
        issued.put("InterfaceCode", "501020812");
        issued.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        issued.put("PN", "1");
        // Reads page 1 of the issued list straight from the server; the new bill is expected as
        // its first row.
        com.alibaba.fastjson.JSONObject row = JSON.parseObject(s.post(issued).content).getJSONObject("PageData").getJSONArray("DataArr").getJSONObject(0);
        assertEquals(row.getString("BillId") + ".png", row.getString("ImgName"));
        // The served bytes must be the blue crop, not the red album photo, which shows that the
        // crop result is what is uploaded.
        assertArrayEquals(cropped, uploaded(row.getString("BillId")));
    }

    /** Picks a picture from the album for the edit screen and crops it as uCrop hands it back; the cropped bytes. */
    private static byte[] picture(New_YhspEditActivity edit) throws Exception {
        // The permissions are granted up front, so the picture row's click goes straight to the
        // picker dialog.
        shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // A height of zero would mean the picture row is hidden or not laid out, and the click
        // below would test nothing.
        assertTrue(edit.findViewById(R.id.ll_pic).getHeight() > 0);
        click(edit, R.id.ll_pic);
        ShadowDialog.getLatestDialog().findViewById(R.id.select_from).performClick();
        Intent album = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        File photo = new File(edit.getCacheDir(), "photo.png");
        Files.write(photo.toPath(), png(Color.RED));
        shadowOf(edit).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(edit).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        // uCrop writes its result to the output URI the screen chose. The test writes a blue PNG
        // there itself, so the uploaded image can be told apart from the picked one.
        Uri out = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        byte[] cropped = png(Color.BLUE);
        Files.write(new File(out.getPath()).toPath(), cropped);
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        return cropped;
    }

    /** The goods picture of that name that the server holds. */
    private byte[] uploaded(String name) throws Exception {
        URL image = new URL("http://127.0.0.1:" + s.server.port() + "/resources/goodsimage/" + name + ".png");
        // NO_PROXY keeps any proxy settings of the machine off this loopback request.
        try (InputStream in = image.openConnection(Proxy.NO_PROXY).getInputStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void anEditWithANewPictureUploadsTheCroppedImageFirst() throws Exception {
        discountedGoods(goods("抹茶", "30"), "30", "24");
        New_YhspActivity list = openGoods();
        clickRow(waitRows(page(list, 0), R.id.lv, 1), 0);
        New_YhspCheckActivity check = next(list, New_YhspCheckActivity.class);
        // The check screen loads its bill asynchronously, so editing waits until the original
        // price of 30 is shown.
        ShopTestSupport.idleUntil(() -> text(check, R.id.tvPrice).equals("原价:30"));
        ((Toolbar) check.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_edit).getActionView().performClick();
        New_YhspEditActivity edit = next(check, New_YhspEditActivity.class);
        // The picture is named after the bill the check screen passed on, so this ID locates the
        // upload.
        String billId = ((PreGoodsCheckBean) edit.getIntent().getSerializableExtra("bean")).getBILLID();
        assertEquals("抹茶", text(edit, R.id.tvGoodsName));
        byte[] cropped = picture(edit);
        text(edit, R.id.et_disprice, "21");
        click(edit, R.id.btnCommit);
        waitToast("操作成功");
        assertTrue(edit.isFinishing());
        assertArrayEquals(cropped, uploaded(billId));
        // The list refreshes after the edit; its only row must show the currency unit followed by
        // the new discount of 21.
        ShopTestSupport.idleUntil(() -> rows(waitRows(page(list, 0), R.id.lv, 1)) == 1
                && rowText((ListView) page(list, 0).findViewById(R.id.lv), 0, R.id.tvDisprice).equals(Utils.getRMBUinit() + "21"));
    }

    @Test
    public void theIssueFormRefusesMissingGoodsOrPricesAndAnEndBeforeTheStart() {
        New_YhspActivity list = openGoods();
        click(list, R.id.btnSubmit);
        New_YhspEditActivity edit = next(list, New_YhspEditActivity.class);
        // The checks run in a fixed order and each stops the commit: goods, then original price,
        // then discount, then the end date against the start.
        click(edit, R.id.btnCommit);
        assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
        // The goods name is typed into the view directly, because this validation only reads the
        // text.
        text(edit, R.id.tvGoodsName, "豆浆");
        click(edit, R.id.btnCommit);
        assertEquals("请输入原价", ShadowToast.getTextOfLatestToast());
        text(edit, R.id.etPrice, "6");
        click(edit, R.id.btnCommit);
        assertEquals("请输入优惠金额", ShadowToast.getTextOfLatestToast());
        text(edit, R.id.et_disprice, "5");
        text(edit, R.id.tvStartDate, "2030-5-2");
        text(edit, R.id.tvEndDate, "2030-5-1");
        click(edit, R.id.btnCommit);
        assertEquals("结束日期不能小于开始日期", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    /**
     * Builds a 4×4 bitmap of one colour and encodes it as PNG. PNG is lossless, so the quality
     * argument of 100 has no effect, and two colours always give different bytes.
     */
    private static byte[] png(int color) {
        Bitmap b = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
