/*
 * Robolectric tests of the refusals, branches and error paths of the goods screens: the add form's
 * checks, photo permissions and cropping, the on-sale and gift flags, unlimited stock, stock moves
 * with and without sizes, and the category and tip managers. Goods are made with fillGoodsForm and
 * save from GoodsScreens, opened with openDetail and edited with openEdit. Stock per size is then
 * read back on the stock record screen. Several tests prove a refusal by a toast together with
 * nothing started or saved, and prove success by waiting until the screen or server shows the new
 * value.
 */
package yst.apk.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.dianpu.diandan.CR_RoomActivity;
import yst.apk.activity.dianpu.diandan.New_AddGoodsFileActivity;
import yst.apk.activity.dianpu.diandan.New_SPDetailsActivity;
import yst.apk.activity.dianpu.diandan.ShopTypeActivity;
import yst.apk.activity.dianpu.diandan.TipManagerActivity;
import yst.apk.activity.dianpu.shangping.New_KCdetailActivity;
import yst.apk.adapter.dianpu.ShopTypeAdapter;
import yst.apk.adapter.dianpu.TipManagerAdapter;
import yst.apk.databinding.ActivityCrRoomBinding;
import yst.apk.databinding.ActivityNewAddGoodsFileBinding;
import yst.apk.databinding.NewActivitySpDetailsBinding;
import yst.apk.javabean.dianpu.SPGLBean1;

/** The checks, branches and error paths that the goods jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class GoodsRulesTest extends GoodsScreens {

    @Test
    public void addFormRefusesMissingNameOrCategoryAndIncompleteOrRepeatedSizes() {
        // The form starts with no name, no category and two sizes sharing the name "大". The checks
        // fire in a fixed order (name, category, repeated size names, incomplete size), so each
        // problem is fixed in turn to reach the next one.
        New_AddGoodsFileActivity form = fillGoodsForm("", "8", null, "大:9", "大:10");
        ActivityNewAddGoodsFileBinding b = binding(form);
        b.tvSave.performClick();
        assertEquals("请输入商品名称", toast());
        b.etGoodsname.setText("奶茶");
        b.tvSave.performClick();
        assertEquals("请选择分类", toast());
        addCategory(form, "饮品");
        b.tvSave.performClick();
        assertEquals("规格名称不能相同", toast());
        ((android.widget.EditText) b.layoutContainer.getChildAt(1).findViewById(R.id.tv_good_type)).setText("");
        b.tvSave.performClick();
        assertEquals("请填写完整商品规格与商品价格", toast());
        assertFalse(form.isFinishing());
        // No refusal saved anything: the server has no goods with this name.
        assertTrue(goodsList("奶茶").isEmpty());
    }

    @Test
    public void photoNeedsThePermissionsAndACameraShotIsCroppedToo() {
        New_AddGoodsFileActivity form = fillGoodsForm("松饼", "12", null);
        ActivityNewAddGoodsFileBinding b = binding(form);
        // The photo row opens a chooser dialog; take_photo is its camera choice.
        b.layoutUpImg.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo).performClick();
        ShadowActivity.PermissionsRequest ask = shadowOf(form).getLastRequestedPermission();
        // Without granted permissions, the first tap asks for them (Robolectric records the
        // request as an Intent) instead of opening the camera.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(form).getNextStartedActivity().getAction());
        // Every requested permission is answered as denied, which must produce the toast and no
        // camera Intent.
        int[] refused = new int[ask.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        form.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, refused);
        assertEquals("权限获取失败，请授权后使用该功能", toast());
        assertNull(shadowOf(form).getNextStartedActivity());

        // Once the permissions are granted at the application level, the same tap goes straight to
        // the camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ask.requestedPermissions);
        ShadowDialog.getLatestDialog().findViewById(R.id.take_photo).performClick();
        Intent camera = shadowOf(form).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // An OK camera result with no data still leads on to cropping, with the shot file as the
        // crop input.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = shadowOf(form).getNextStartedActivity();
        assertEquals(UCropActivity.class.getName(), crop.getComponent().getClassName());
        assertTrue(crop.<Uri>getParcelableExtra(UCrop.EXTRA_INPUT_URI).getPath().endsWith("images/test.png"));
    }

    @Test
    public void stoppedGiftGoodsShowTheirTagsAndComeBackTickedInTheEditForm() {
        New_AddGoodsFileActivity form = fillGoodsForm("纪念杯", "30", "周边");
        ActivityNewAddGoodsFileBinding f = binding(form);
        // Off sale, plus points redemption at 300 points; the detail screen must show both tags
        // and the points value.
        f.cbStatu.setChecked(false);
        f.cbJfdh.setChecked(true);
        f.edtIntegral.setText("300");
        SPGLBean1 row = save(form, "纪念杯");
        New_SPDetailsActivity detail = openDetail(row);
        NewActivitySpDetailsBinding d = binding(detail);
        assertEquals(View.VISIBLE, d.tvStatus.getVisibility());
        assertEquals(View.VISIBLE, d.tvStatusGift.getVisibility());
        assertEquals("300", d.tvJf.getText().toString());

        New_AddGoodsFileActivity edit = openEdit(detail);
        ActivityNewAddGoodsFileBinding e = binding(edit);
        // The edit form must restore both boxes, reopen the points section, and show the category
        // name.
        assertFalse(e.cbStatu.isChecked());
        assertTrue(e.cbJfdh.isChecked());
        assertEquals(View.VISIBLE, e.layoutIntegral.getVisibility());
        assertEquals("周边", e.tvGoodType.getText().toString());
    }

    @Test
    public void unlimitedStockGoodsRefusesStockMovesAndRecords() {
        New_AddGoodsFileActivity form = fillGoodsForm("外卖袋", "1", "耗材");
        ActivityNewAddGoodsFileBinding f = binding(form);
        f.cbWxkc.setChecked(true);
        // Ticking unlimited stock hides the stock warning section at once, before any save.
        assertEquals(View.GONE, f.layoutKcyj.getVisibility());
        New_SPDetailsActivity detail = openDetail(save(form, "外卖袋"));
        NewActivitySpDetailsBinding d = binding(detail);
        // The stock-in, stock-out and stock-record entries each refuse with the same toast and
        // start nothing.
        for (View entry : new View[]{d.layoutRk, d.layoutCk, d.tvKcjl}) {
            entry.performClick();
            assertEquals("此商品为无限库存，不支持出入库", toast());
            assertNull(shadowOf(detail).getNextStartedActivity());
        }
    }

    @Test
    public void stockMoveNeedsASizeAndAQuantity() {
        // Two sizes make the size choice mandatory on the stock-out screen.
        New_SPDetailsActivity detail = openDetail(save(fillGoodsForm("雪碧", "5", "饮料", "听装:5", "瓶装:6"), "雪碧"));
        NewActivitySpDetailsBinding d = binding(detail);
        d.layoutCk.performClick();
        CR_RoomActivity move = next(detail, CR_RoomActivity.class);
        ActivityCrRoomBinding m = binding(move);
        assertEquals("出库数量", m.tvRkNumber.getText().toString());
        // Saving with no size is refused first; after size 0 is picked, saving with no quantity is
        // refused next.
        m.tvSave.performClick();
        assertEquals("请选择规格", toast());
        m.layoutSpecifications.performClick();
        shadowOf(dialog()).clickOnItem(0);
        m.tvSave.performClick();
        assertEquals("请输入出库数量", toast());
        m.layoutRkType.performClick();
        // Item 1 of the move-type dialog is 盘亏出库; the screen stays open because nothing was saved.
        shadowOf(dialog()).clickOnItem(1);
        assertEquals("盘亏出库", m.tvType.getText().toString());
        assertFalse(move.isFinishing());
    }

    @Test
    public void goodsWithoutSizesMovesStockOnItself() {
        New_SPDetailsActivity detail = openDetail(save(fillGoodsForm("矿泉水", "2", "饮料"), "矿泉水"));
        NewActivitySpDetailsBinding d = binding(detail);
        d.layoutRk.performClick();
        CR_RoomActivity move = next(detail, CR_RoomActivity.class);
        ActivityCrRoomBinding m = binding(move);
        // With no sizes, the size row is hidden and the quantity goes to the goods itself.
        assertEquals(View.GONE, m.layoutSpecifications.getVisibility());
        m.edtNumber.setText("24");
        m.tvSave.performClick();
        ShopTestSupport.idleUntil(move::isFinishing);
        // The detail screen refreshes its stock once the move screen has finished; 24 in gives 24
        // shown.
        ShopTestSupport.idleUntil(() -> d.tvKc.getText().toString().equals("24"));
    }

    /** An edit sends each size's id back: the sizes keep their stock while their prices change. */
    @Test
    public void editingGoodsKeepsEachSizesStock() {
        New_SPDetailsActivity detail = openDetail(save(fillGoodsForm("橙汁", "8", "饮料", "中杯:8", "大杯:10"), "橙汁"));
        NewActivitySpDetailsBinding d = binding(detail);
        // GoodsJobsTest.moveStock puts 4 units on the size at index 1, which the record screen
        // later shows as 大杯.
        GoodsJobsTest.moveStock(detail, d.layoutRk, 1, "4");
        ShopTestSupport.idleUntil(() -> d.tvKc.getText().toString().equals("4"));

        New_AddGoodsFileActivity edit = openEdit(detail);
        ActivityNewAddGoodsFileBinding e = binding(edit);
        ((android.widget.EditText) e.layoutContainer.getChildAt(1).findViewById(R.id.et_sellprice)).setText("12");
        save(edit, "橙汁");

        d.tvKcjl.performClick();
        New_KCdetailActivity record = next(detail, New_KCdetailActivity.class);
        RecyclerView sizes = record.findViewById(R.id.horizontal_recycler);
        // The stock record screen lists one entry per size. 大杯 still holding 4 after the edit
        // shows that the size was updated, not made again.
        assertEquals("大杯", GoodsJobsTest.text(row(sizes, 1), R.id.tv_name));
        assertEquals("4", GoodsJobsTest.text(row(sizes, 1), R.id.tv_number));
        assertEquals(2, sizes.getAdapter().getItemCount());
    }

    /** Deleting the first size in the edit form leaves the second with its own id, and so its stock. */
    @Test
    public void deletingASizeKeepsTheOtherSizesStock() {
        New_SPDetailsActivity detail = openDetail(save(fillGoodsForm("橙汁", "8", "饮料", "中杯:8", "大杯:10"), "橙汁"));
        NewActivitySpDetailsBinding d = binding(detail);
        GoodsJobsTest.moveStock(detail, d.layoutRk, 1, "4");
        ShopTestSupport.idleUntil(() -> d.tvKc.getText().toString().equals("4"));

        New_AddGoodsFileActivity edit = openEdit(detail);
        ActivityNewAddGoodsFileBinding e = binding(edit);
        // Size row 0 (中杯) is deleted only after the confirm dialog's positive button; the wait
        // lets the row leave the container.
        e.layoutContainer.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShopTestSupport.idleUntil(() -> e.layoutContainer.getChildCount() == 1);
        save(edit, "橙汁");
        // The detail screen's size line now names only 大杯.
        ShopTestSupport.idleUntil(() -> d.tvGuige.getText().toString().equals("大杯"));

        d.tvKcjl.performClick();
        RecyclerView sizes = next(detail, New_KCdetailActivity.class).findViewById(R.id.horizontal_recycler);
        // One size remains, and it still holds the 4 units moved in before the edit.
        assertEquals(1, sizes.getAdapter().getItemCount());
        assertEquals("大杯", GoodsJobsTest.text(row(sizes, 0), R.id.tv_name));
        assertEquals("4", GoodsJobsTest.text(row(sizes, 0), R.id.tv_number));
    }

    @Test
    public void categoryNeedsANameAndIsRenamedAndDeletedInEditMode() {
        New_AddGoodsFileActivity form = fillGoodsForm("蛋糕", "25", "甜点");
        ActivityNewAddGoodsFileBinding f = binding(form);
        f.layoutGoodsType.performClick();
        ShopTypeActivity types = next(form, ShopTypeActivity.class);
        Toolbar bar = types.findViewById(R.id.toolbar);
        assertEquals("商品分类", ShopTestSupport.texts(bar));
        assertNotNull(bar.getNavigationIcon());
        RecyclerView list = types.findViewById(R.id.recycler);
        // The single row is the 甜点 category that fillGoodsForm made; the 蛋糕 form itself is never
        // saved.
        ShopTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);
        types.findViewById(R.id.add_img).performClick();
        AlertDialog empty = dialog();
        // A name made only of a space is refused with a toast, and the dialog stays open. It is
        // dismissed by hand so that dialog() finds the next one.
        fillDialog(R.id.type_name, " ");
        assertEquals("请输入分类名称", toast());
        assertTrue(empty.isShowing());
        empty.dismiss();

        // edit_img switches the rows into edit mode, which shows each row's rename and delete
        // actions.
        types.findViewById(R.id.edit_img).performClick();
        row(list, 0).findViewById(R.id.edit_tv).performClick();
        fillDialog(R.id.type_name, "西点");
        ShopTypeAdapter rows = (ShopTypeAdapter) list.getAdapter();
        // The rename must replace the name in place, keeping a single row, rather than adding
        // another row.
        ShopTestSupport.idleUntil(() -> rows.getItemCount() == 1 && rows.getBeans().get(0).getNAME().equals("西点"));
        assertEquals("西点", GoodsJobsTest.text(row(list, 0), R.id.tv));
        row(list, 0).findViewById(R.id.delete_tv).performClick();
        // Deletion takes effect only after the confirm dialog's positive button.
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShopTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void tipNeedsANameAndIsRenamedAndDeleted() {
        TipManagerActivity manager = start(TipManagerActivity.class, intent(TipManagerActivity.class));
        RecyclerView list = manager.findViewById(R.id.recycler);
        clickMenu(manager);
        AlertDialog plus = dialog();
        // The name "+" is refused with a toast; its dialog is dismissed by hand so the next add
        // dialog can be read.
        fillDialog(R.id.edt_name, "+");
        assertEquals("请输入口味备注", toast());
        plus.dismiss();
        clickMenu(manager);
        fillDialog(R.id.edt_name, "少冰");
        // A valid name adds exactly one row.
        ShopTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 1);

        row(list, 0).findViewById(R.id.tv_edit).performClick();
        fillDialog(R.id.edt_name, "去冰");
        TipManagerAdapter rows = (TipManagerAdapter) list.getAdapter();
        ShopTestSupport.idleUntil(() -> rows.getItemCount() == 1 && rows.getData().get(0).getNAME().equals("去冰"));
        // The rename is also checked on the server through GoodsJobsTest.tips, not only in the
        // adapter.
        assertEquals("去冰", GoodsJobsTest.tips().get(0).getNAME());
        row(list, 0).findViewById(R.id.tv_delete).performClick();
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShopTestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 0);
        // After the confirmed delete, both the list and the server have no tips.
        assertTrue(GoodsJobsTest.tips().isEmpty());
    }

    static New_SPDetailsActivity openDetail(SPGLBean1 row) {
        // The row arrives in the "SPGLBean" extra, the same key the goods screen uses when a row
        // is tapped.
        New_SPDetailsActivity detail = start(New_SPDetailsActivity.class, intent(New_SPDetailsActivity.class).putExtra("SPGLBean", row));
        NewActivitySpDetailsBinding d = binding(detail);
        // The wait returns only once the detail screen has filled in this goods' name, so callers
        // can read its fields at once.
        ShopTestSupport.idleUntil(() -> d.tvName.getText().toString().equals(row.getNAME()));
        return detail;
    }

    static New_AddGoodsFileActivity openEdit(New_SPDetailsActivity detail) {
        ((Toolbar) detail.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_edit).getActionView().performClick();
        return next(detail, New_AddGoodsFileActivity.class);
    }
}
