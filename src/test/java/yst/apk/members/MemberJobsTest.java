/*
 * Drives the members' screens under Robolectric after a fresh boss login for each test. Each test
 * prepares a member and its data, builds the screen from the Intent extras that screen reads, and
 * clicks its views. It then checks the outcome in the stored member record or in the views.
 * Screens fill in asynchronously, so each test waits with ShopTestSupport.idleUntil on a visible
 * condition before asserting. The two private helpers at the end open the points/balance history
 * laid out so its rows exist, and write small solid-colour PNG files that serve as the picked and
 * cropped photos.
 */
package yst.apk.members;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.dianpu.ConsumeIntegralDetailActivity;
import yst.apk.activity.dianpu.HK_Activity;
import yst.apk.activity.dianpu.New_CheckOutActivity5;
import yst.apk.activity.dianpu.New_GoodsJFChangeActivity;
import yst.apk.activity.dianpu.New_HYCZMXActivity;
import yst.apk.activity.dianpu.New_HYGSActivity;
import yst.apk.activity.dianpu.New_HYXFMXActivity;
import yst.apk.activity.dianpu.New_SPDHActivity;
import yst.apk.activity.dianpu.New_WXPicActivity;
import yst.apk.activity.dianpu.PwdSetActivity;
import yst.apk.activity.dianpu.huiyuan.HyActivity;
import yst.apk.activity.dianpu.huiyuan.New_AddVipHYActivity;
import yst.apk.javabean.Control;
import yst.apk.javabean.baobiao.HYListbean;
import yst.apk.javabean.GoodsBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.JZFSBean;
import yst.apk.utils.MD5;
import yst.apk.utils.SingletonPattern;

/**
 * The members' jobs that run without the screens of other areas, each launched behind the login as the app
 * launches it (the member detail screen's Intents), against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MemberJobsTest {
    /**
     * The Robolectric application, used as the context for every Intent and for granting runtime
     * permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private ShopTestSupport s;
    private Members m;

    /**
     * Runs before every test, so each test starts from its own login and builds its own Members on
     * top of it.
     */
    @Before
    public void login() throws Exception {
        s = ShopTestSupport.start();
        s.loginAsBoss();
        m = new Members(s);
    }

    /**
     * JUnit runs this after every test, including failed ones, so the next test's start begins
     * cleanly.
     */
    @After
    public void stop() {
        s.stop();
    }

    /** The form with a picked and cropped photo; the member is stored and its photo served from vipimages. */
    @Test
    public void addMemberWithPhoto() throws Exception {
        // Grants the camera and storage permissions before the screen opens, so the photo steps
        // below run with them already held.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        New_AddVipHYActivity a = Robolectric.buildActivity(New_AddVipHYActivity.class,
                new Intent(app, New_AddVipHYActivity.class).putExtra("isFromMain", true)).setup().get();
        TextView discount = a.findViewById(R.id.tv_zk);
        // The discount label fills in after setup, so the test waits for any text before checking
        // that a new member defaults to 无折扣.
        ShopTestSupport.idleUntil(() -> discount.getText().length() > 0);
        assertEquals("无折扣", discount.getText().toString());

        // Photo flow: the upload area opens a dialog, and its select_from button starts a pick for
        // result with request code 17733.
        a.findViewById(R.id.layout_up_img).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.select_from).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(17733, pick.requestCode);
        File picked = png(a, "picked.png", Color.RED);
        // Feeding the picked file back makes the screen start UCrop next, which is why the
        // following started-for-result Intent carries UCrop.REQUEST_CROP.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        ShadowActivity.IntentForResult crop = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        // A blue file unlike the red picked one, so the final byte comparison proves that the
        // cropped image, not the picked one, was uploaded.
        File cropped = png(a, "cropped.png", Color.BLUE);
        shadowOf(a).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));

        ((EditText) a.findViewById(R.id.et_name)).setText("张三");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000001");
        // The rb_famale button is the one that leads to SEX 1 in the stored record.
        a.findViewById(R.id.rb_famale).performClick();
        a.findViewById(R.id.bt_save).performClick();
        // Saving finishes the screen once the store succeeds, so finishing marks the save as
        // complete.
        ShopTestSupport.idleUntil(a::isFinishing);

        // Looks the new member up by phone number and takes the ID from the first row of
        // PageData.DataArr.
        JSONObject row = JSON.parseObject(m.post("501020203", "Filter", "13800000001", "PN", "1", "Status", "-1")
                .content).getJSONObject("PageData").getJSONArray("DataArr").getJSONObject(0);
        JZFSBean member = m.member(row.getString("ID"));
        assertEquals("张三", member.getNAME());
        assertEquals(1, member.getSEX());
        assertEquals("无折扣", member.getDISCOUNTNAME());
        // The photo is read back from /resources/vipimages/<member ID>.png and must match the
        // cropped file byte for byte.
        assertArrayEquals(Files.readAllBytes(cropped.toPath()), m.get("/resources/vipimages/" + member.getID() + ".png"));
    }

    /** The self-registration tab shows the shop's QR code, and a tap enlarges it. */
    @Test
    public void selfRegistrationQrCode() throws Exception {
        New_AddVipHYActivity a = Robolectric.buildActivity(New_AddVipHYActivity.class,
                new Intent(app, New_AddVipHYActivity.class).putExtra("isFromMain", true)).setup().get();
        // Switches to the second tab, whose ivCode image is filled with a bitmap asynchronously.
        a.findViewById(R.id.rb2).performClick();
        ImageView code = a.findViewById(R.id.ivCode);
        ShopTestSupport.idleUntil(() -> code.getDrawable() instanceof BitmapDrawable);
        Bitmap qr = ((BitmapDrawable) code.getDrawable()).getBitmap();
        // Copies the bitmap into an ARGB int array so that ZXing's RGBLuminanceSource can read it,
        // binarises the result with HybridBinarizer, and decodes it with QRCodeReader.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The decoded text must end with shop= and the logged-in shop's ID. The text is passed as
        // the failure message.
        assertTrue(text, text.endsWith("shop=" + SYSBeanStore.loginInfo.getShopID()));

        // A tap on the code starts New_WXPicActivity and hands over the same bitmap under the
        // wxCode extra.
        code.performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(New_WXPicActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(qr, next.getParcelableExtra("wxCode"));
    }

    /** Report a card lost from the detail's menu, then cancel the loss. */
    @Test
    public void reportCardLostAndCancel() throws Exception {
        String id = m.addMember("李四", "13800000002");
        New_HYGSActivity a = m.detailScreen(New_HYGSActivity.class, id);
        TextView button = a.findViewById(R.id.bt_save);
        // For a member who is not yet reported lost, the button reads 确认挂失.
        assertEquals("确认挂失", button.getText().toString());
        ((EditText) a.findViewById(R.id.et_describe)).setText("卡丢失");
        button.performClick();
        // The save only asks for confirmation. Clicking the alert's positive button performs the
        // change, and afterwards the screen finishes with RESULT_OK.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShopTestSupport.idleUntil(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // After the loss report, STATUS is "1".
        assertEquals("1", m.member(id).getSTATUS());

        New_HYGSActivity again = m.detailScreen(New_HYGSActivity.class, id);
        // Reopening the detail for the same member now shows 取消挂失. Confirming it puts STATUS back
        // to "0".
        assertEquals("取消挂失", ((TextView) again.findViewById(R.id.bt_save)).getText().toString());
        again.findViewById(R.id.bt_save).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShopTestSupport.idleUntil(again::isFinishing);
        assertEquals("0", m.member(id).getSTATUS());
    }

    /** The member's paid bills with their total. */
    @Test
    public void consumptionRecords() throws Exception {
        String id = m.addMember("王五", "13800000003");
        // Two bills for one member. The expected total of 38.5 over 2 bills is 2 × 15 plus 1 ×
        // 8.5.
        m.payBill(id, "2", "15");
        m.payBill(id, "1", "8.5");
        New_HYXFMXActivity a = m.detailScreen(New_HYXFMXActivity.class, id);
        ListView list = a.findViewById(R.id.mxlv);
        // Header and footer rows are counted by the adapter, so rows beyond them mean the data has
        // loaded. The same subtraction then gives exactly 2 bill rows.
        ShopTestSupport.idleUntil(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        assertTrue(((TextView) a.findViewById(R.id.tvMX1)).getText().toString().endsWith("38.5元/2笔"));
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
    }

    /** The member's recharges, with their pay type and total. */
    @Test
    public void rechargeRecords() throws Exception {
        String id = m.addMember("赵六", "13800000004");
        // Two recharges whose expected total is 100 + 50 = 150.
        m.recharge(id, "100");
        m.recharge(id, "50");
        New_HYCZMXActivity a = m.detailScreen(New_HYCZMXActivity.class, id);
        ListView list = a.findViewById(R.id.mxlv);
        ShopTestSupport.idleUntil(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        assertTrue(((TextView) a.findViewById(R.id.tvMX1)).getText().toString().endsWith("150元"));
        // The first data row sits right after the header rows. It is built directly from the
        // adapter, and its pay type must read 现金.
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        assertEquals("现金", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
    }

    /** Set the member's payment password and switch its use on. */
    @Test
    public void paymentPassword() throws Exception {
        String id = m.addMember("孙七", "13800000005");
        // The screen takes the whole member bean under the jzBean extra.
        PwdSetActivity a = Robolectric.buildActivity(PwdSetActivity.class,
                new Intent(app, PwdSetActivity.class).putExtra("jzBean", m.member(id))).setup().get();
        ((EditText) a.findViewById(R.id.edt)).setText("123");
        // A three-digit entry is refused with a toast asking for six digits, and nothing is saved.
        a.findViewById(R.id.btn).performClick();
        assertEquals("请输入六位数数字", ShadowToast.getTextOfLatestToast());
        ((EditText) a.findViewById(R.id.edt)).setText("246810");
        // Tapping the switch before saving turns password use on. The stored PASSWORD is then the
        // MD5 of 246810, not the plain digits.
        a.findViewById(R.id.iv_switch).performClick();
        a.findViewById(R.id.btn).performClick();
        ShopTestSupport.idleUntil(a::isFinishing);
        assertEquals(MD5.getMD5("246810"), m.member(id).getPASSWORD());
        assertTrue(m.member(id).isISUSEPASSWD());
    }

    /** Pay back part of a debt; more than the debt is refused. */
    @Test
    public void repayDebt() throws Exception {
        // The member starts with a debt of 50, set directly below.
        String id = m.addMember("周八", "13800000006");
        // the debt a checkout on credit (欠款) leaves
        assertTrue(m.post("501020206", "VipID", id, "OweMoney", "50").success);
        // The repayment screen takes the member bean under the bean extra and checks the amount
        // against that bean's debt.
        HK_Activity a = Robolectric.buildActivity(HK_Activity.class,
                new Intent(app, HK_Activity.class).putExtra("bean", m.member(id))).setup().get();
        EditText money = a.findViewById(R.id.edt_money);
        // Sixty is more than the debt of 50, so it is refused with a toast.
        money.setText("60");
        a.findViewById(R.id.tv_ensure).performClick();
        assertEquals("还款金额不能大于欠款金额", ShadowToast.getTextOfLatestToast());
        money.setText("");
        a.findViewById(R.id.tv_ensure).performClick();
        assertEquals("请输入还款金额", ShadowToast.getTextOfLatestToast());
        // A valid part-payment: 50 − 30 leaves an OWEMONEY of "20".
        money.setText("30");
        a.findViewById(R.id.tv_ensure).performClick();
        ShopTestSupport.idleUntil(a::isFinishing);
        assertEquals("20", m.member(id).getOWEMONEY());
    }

    /** The points and the balance history, each change with what it left. */
    @Test
    public void pointsAndBalanceHistory() throws Exception {
        String id = m.addMember("吴九", "13800000007");
        // Points +10 and a recharge of 100, then a balance adjustment of −30. The balance history
        // therefore has 2 rows, the last one leaving 100 − 30 = 70.
        assertTrue(m.post("501020312", "ShopId", SYSBeanStore.loginInfo.getShopID(), "VipId", id, "Integral", "10",
                "Remark", "开卡赠送", "IsSms", "0").success);
        m.recharge(id, "100");
        assertTrue(m.post("501020311", "ShopId", SYSBeanStore.loginInfo.getShopID(), "VipId", id, "Money", "-30",
                "Remark", "退款", "IsSms", "0").success);

        // Type 0 opens the points history. It holds only the single +10 adjustment, which leaves
        // 10.
        RecyclerView points = history(id, 0).findViewById(R.id.recycler);
        assertEquals(1, points.getAdapter().getItemCount());
        View row = points.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("积分调整", ((TextView) row.findViewById(R.id.tv_pay_way)).getText().toString());
        assertEquals("+10", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("增加后:10", ((TextView) row.findViewById(R.id.tv_true_money)).getText().toString());

        // Type 1 opens the balance history. The recharge is row 0 and the −30 adjustment is row 1.
        RecyclerView balance = history(id, 1).findViewById(R.id.recycler);
        assertEquals(2, balance.getAdapter().getItemCount());
        View last = balance.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("余额调整", ((TextView) last.findViewById(R.id.tv_pay_way)).getText().toString());
        assertEquals("-30", ((TextView) last.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("余额:70", ((TextView) last.findViewById(R.id.tv_true_money)).getText().toString());
    }

    /** Points with a fraction: each row shows what the change left, rounded to whole points. */
    @Test
    public void pointsHistoryWithFractionalPoints() throws Exception {
        String id = m.addMember("郑十", "13800000013");
        // Adds 1.5 and then 0.5 points, so the total after the second change is 2.0, shown as
        // whole points.
        for (String points : new String[]{"1.5", "0.5"}) {
            assertTrue(m.post("501020312", "ShopId", SYSBeanStore.loginInfo.getShopID(), "VipId", id, "Integral", points,
                    "Remark", "调整", "IsSms", "0").success);
        }
        RecyclerView list = history(id, 0).findViewById(R.id.recycler);
        assertEquals(2, list.getAdapter().getItemCount());
        // Collects each row as "change remainder;" so the check does not depend on row order: the
        // +0.5 row must read 增加后:2.
        String shown = "";
        for (int i = 0; i < 2; i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            shown += ((TextView) row.findViewById(R.id.tv_money)).getText() + " " + ((TextView) row.findViewById(R.id.tv_true_money)).getText() + ";";
        }
        assertTrue(shown, shown.contains("+0.5 增加后:2;"));
    }

    /** The points-exchange list (JFXFFragment): once the footer has loaded the second page of gifts, a gift of the first page opens as itself. */
    @Test
    public void exchangeListOpensTheTappedGiftOnceMoreAreLoaded() throws Exception {
        // Twenty-one gifts, one more than the 20 rows the list shows at first, so a second load is
        // needed for the last one.
        for (int i = 1; i <= 21; i++) {
            assertTrue(m.post("50102010723", "Id", "", "Code", "", "Name", "礼品" + i, "Typeid", "", "Status", "1", "Price", "0",
                    "Giftintegral", "20", "Isgift", "true", "GoodsMode", "0", "SizeInfo", "[]").success);
        }
        New_CheckOutActivity5 a = Robolectric.buildActivity(New_CheckOutActivity5.class, new Intent(app, New_CheckOutActivity5.class)
                .putExtra("jzBean", m.member(m.addMember("周五", "13800000015")))).setup().get();
        ListView lv = a.findViewById(R.id.listView);
        // The adapter count includes two rows besides the gifts, hence the − 2. The wait lasts
        // until the first 20 gifts are in.
        ShopTestSupport.idleUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() - 2 == 20);
        ((ViewGroup) lv.getAdapter().getView(lv.getAdapter().getCount() - 1, null, lv)).getChildAt(0).performClick();
        ShopTestSupport.idleUntil(() -> lv.getAdapter().getCount() - 2 == 21);
        // Position 1 is read and then clicked with the same position, so the opened gift must
        // carry the name shown in that row.
        String first = ((TextView) lv.getAdapter().getView(1, null, lv).findViewById(R.id.tv_name)).getText().toString();
        lv.performItemClick(null, 1, 1);
        Intent change = shadowOf(a).getNextStartedActivity();
        assertEquals(New_GoodsJFChangeActivity.class.getName(), change.getComponent().getClassName());
        assertEquals(first, ((GoodsBean) change.getSerializableExtra("GoodsBean")).getNAME());
        // its quantity cleared, 确定 hands the gift back with none
        New_GoodsJFChangeActivity edit = Robolectric.buildActivity(New_GoodsJFChangeActivity.class, change).setup().get();
        ((EditText) edit.findViewById(R.id.ed_sell_num)).setText("");
        edit.findViewById(R.id.btn).performClick();
        assertEquals(0, ((GoodsBean) shadowOf(edit).getResultIntent().getSerializableExtra("GoodsBean")).getSellerNum());
    }

    /** The points exchange opened without a member: its member frame takes one from the member list, and the gift is exchanged for its points. */
    @Test
    public void anExchangeWithoutAMemberTakesOneFromTheMemberList() throws Exception {
        // the login screen makes the printer singleton at the app's start
        ShopTestSupport.idleUntil(() -> SingletonPattern.getInstance().getConfigurablePrinterField() != null);
        String id = m.addMember("吴九", "13800000019");
        // The member gets 100 points, and the gift costs 20 (Giftintegral), so a successful
        // exchange leaves 100 − 20 = 80.
        assertTrue(m.post("501020312", "ShopId", SYSBeanStore.loginInfo.getShopID(), "VipId", id, "Integral", "100", "Remark", "", "IsSms", "0").success);
        GoodsBean gift = new GoodsBean();
        // The gift's ID is the Outid returned when the gift is created, so the exchange refers to
        // a stored gift.
        gift.setID(JSON.parseObject(m.post("50102010723", "Id", "", "Code", "", "Name", "水杯", "Typeid", "", "Status", "1", "Price", "0",
                "Giftintegral", "20", "Isgift", "true", "GoodsMode", "0", "SizeInfo", "[]").content).getString("Outid"));
        gift.setNAME("水杯");
        gift.setGIFTINTEGRAL("20");
        gift.setSellerNum(1);
        // The gift list is passed as an ArrayList under SPGLBean, with which set to 0 and no
        // member extra.
        New_SPDHActivity a = Robolectric.buildActivity(New_SPDHActivity.class, new Intent(app, New_SPDHActivity.class).putExtra("which", 0)
                .putExtra("SPGLBean", new ArrayList<>(List.of(gift)))).setup().get();
        a.findViewById(R.id.btn).performClick();
        // Exchanging before a member is chosen is refused with the 请选择会员 toast.
        assertEquals("请选择会员", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.choose_hy_frame).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(HyActivity.class.getName(), asked.intent.getComponent().getClassName());
        // The member list returns an HYListbean. A fastjson round trip copies the member bean's
        // fields into one by matching property names.
        shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putExtra("HYListbean", JSON.parseObject(JSON.toJSONString(m.member(id)), HYListbean.class)));
        assertEquals("吴九", ((TextView) a.findViewById(R.id.tv_name)).getText().toString());
        a.findViewById(R.id.btn).performClick();
        // The exchange completes asynchronously, so the test waits for the 操作成功 toast before
        // reading the points.
        ShopTestSupport.idleUntil(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("80", m.member(id).getINTEGRAL());
    }

    /**
     * Opens the points (type 0) or balance (type 1) history for a member and returns it with its
     * rows bound.
     */
    private Activity history(String id, int type) throws Exception {
        // A plain launcher activity. ConsumeIntegralDetailActivity.start only records the Intent,
        // which is then used to build the history screen.
        Activity detail = Robolectric.buildActivity(Activity.class).setup().get();
        Control control = new Control();
        control.setConsumeIntegralYHQSelectType(type);
        ConsumeIntegralDetailActivity.start(detail, m.member(id), control);
        Activity a = Robolectric.buildActivity(ConsumeIntegralDetailActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView list = a.findViewById(R.id.recycler);
        // The rows load asynchronously. The method waits for an adapter with at least one item, so
        // it never returns for an empty history.
        ShopTestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // RecyclerView binds view holders only during layout. Without this measure and layout at
        // 1080 × 1920, findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return a;
    }

    /**
     * Writes an 8 × 8 PNG filled with one colour into the activity's cache directory and returns
     * the file. The stream is closed before the bytes are compared.
     */
    private static File png(Activity a, String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(a.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
