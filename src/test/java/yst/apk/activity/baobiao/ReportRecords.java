package yst.apk.activity.baobiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.common.New_ChoosePayModeActivity;
import yst.apk.activity.common.New_MDInfoSettingActivity;
import yst.apk.activity.dianpu.diandan.New_AddGoodsFileActivity;
import yst.apk.activity.dianpu.diandan.ShopTypeActivity;
import yst.apk.activity.dianpu.huiyuan.New_AddVipHYActivity;
import yst.apk.activity.dianpu.zhichu.New_AddZCActivity;
import yst.apk.activity.dianpu.zhichu.New_AddZCProjectsActivity;
import yst.apk.activity.dianpu.zhichu.New_ChooseSingleSellerActivity;
import yst.apk.activity.dianpu.zhichu.New_ChooseZCProjectsActivity;
import yst.apk.adapter.dianpu.ShopTypeAdapter;
import yst.apk.databinding.ActivityNewAddGoodsFileBinding;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.net.HttpBean;

/**
 * The records that the reports add up, made as the app makes them: goods, members, expense items and expenses on
 * their own screens; bills and recharges, whose screens are other areas' and not in the build yet, posted with
 * the fields that those screens send (New_SPJZActivity / New_JZActivity, New_CZActivity).
 */
class ReportRecords {
    private final ShopTestSupport s;

    ReportRecords(ShopTestSupport s) {
        this.s = s;
    }

    /**
     * setup() takes the activity through create, start and resume before it is returned.
     */
    static <T extends Activity> T launch(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    /** A request straight to the stand-in, with the company, that must succeed; its content. */
    JSONObject post(String code, String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("InterfaceCode", code);
        m.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // kv alternates name and value, and an odd count throws ArrayIndexOutOfBoundsException.
        // Fields keep the order given, after InterfaceCode and CompanyId, and a repeated name
        // keeps its last value.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        try {
            HttpBean bean = s.post(m);
            // Any failed request fails the test, and the message names the code and the returned
            // message.
            assertTrue(code + ": " + bean.message, bean.success);
            return JSON.parseObject(bean.content);
        } catch (IOException e) {
            // IOException is rethrown unchecked so that callers, lambdas included, need no throws
            // clause.
            throw new UncheckedIOException(e);
        }
    }

    /** Goods saved on the add-goods form (name, price, cost, category); its ID as the goods list gives it. */
    String goods(String name, String price, String cost, String category) {
        return goods(name, price, cost, category, false);
    }

    /** The same, with 无限库存 (GoodsMode 1: the items that recharge and service pickers offer) ticked or not. */
    String goods(String name, String price, String cost, String category, boolean unlimited) {
        New_AddGoodsFileActivity form = launch(New_AddGoodsFileActivity.class, intent(New_AddGoodsFileActivity.class));
        // The form's data binding sits on the first child of the content view.
        ActivityNewAddGoodsFileBinding b = DataBindingUtil.getBinding(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0));
        b.etGoodsname.setText(name);
        b.etSellprice.setText(price);
        b.etGoodCost.setText(cost);
        b.cbWxkc.setChecked(unlimited);
        b.layoutGoodsType.performClick();
        Intent open = shadowOf(form).getNextStartedActivity();
        ShopTypeActivity types = launch(ShopTypeActivity.class, open);
        RecyclerView list = types.findViewById(R.id.recycler);
        ShopTypeAdapter rows = (ShopTypeAdapter) list.getAdapter();
        // Waits until the types have loaded, or until the add button is there for an empty list.
        ShopTestSupport.idleUntil(() -> rows.getItemCount() > 0 || types.findViewById(R.id.add_img) != null);
        // A category missing from the list is first added through the dialog, then awaited in the
        // list.
        if (rows.getBeans().stream().noneMatch(t -> category.equals(t.getNAME()))) {
            types.findViewById(R.id.add_img).performClick();
            AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.type_name)).setText(category);
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShopTestSupport.idleUntil(() -> rows.getBeans().stream().anyMatch(t -> category.equals(t.getNAME())));
        }
        // Every row with the name is tapped, so duplicate names get tapped more than once.
        for (int i = 0; i < rows.getBeans().size(); i++) {
            if (category.equals(rows.getBeans().get(i).getNAME())) {
                // The list is laid out first; without that, findViewHolderForAdapterPosition has
                // no holder and returns null.
                row(list, i);
                list.findViewHolderForAdapterPosition(i).itemView.performClick();
            }
        }
        // Hands the picker's result to the form, as a return from the picker would.
        shadowOf(form).receiveResult(open, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        b.tvSave.performClick();
        ShopTestSupport.idleUntil(form::isFinishing);
        // The first row for the name is taken, so goods names must differ within a test.
        return post("50102010721", "Filter", name, "status", "-1", "Mode", "-1", "TypeID", "", "IsGift", "-1", "PN", "1")
                .getJSONObject("PageData").getJSONArray("DataArr").getJSONObject(0).getString("ID");
    }

    /** A member saved on the add-member form; its ID as the member list gives it. */
    String member(String name, String phone) {
        return member(name, phone, "");
    }

    /** The same, with a member flag (VIP标签). */
    String member(String name, String phone, String flag) {
        Activity form = launch(New_AddVipHYActivity.class, intent(New_AddVipHYActivity.class).putExtra("isFromMain", true));
        // tv_zk filling in shows that the form has loaded its defaults, so typing happens after
        // that.
        ShopTestSupport.idleUntil(() -> ((TextView) form.findViewById(R.id.tv_zk)).getText().length() > 0);
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        ((EditText) form.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.et_Remark)).setText(flag);
        form.findViewById(R.id.bt_save).performClick();
        ShopTestSupport.idleUntil(form::isFinishing);
        // The first member found by phone is taken, so phones must differ within a test.
        return post("501020203", "Filter", phone, "PN", "1").getJSONObject("PageData").getJSONArray("DataArr")
                .getJSONObject(0).getString("ID");
    }

    /**
     * A bill as the order screen submits it (501020402), for the member vipId unless empty, for the players, with
     * lines of goods id, price and quantity, then checked out with the pay type as checkout finishes a payment
     * (501020405_V1). Its ID.
     */
    String bill(String vipId, String players, String payType, String... goodsPriceQty) {
        return billIn(SYSBeanStore.loginInfo.getShopID(), vipId, players, payType, goodsPriceQty);
    }

    String billIn(String shop, String vipId, String players, String payType, String... goodsPriceQty) {
        StringBuilder lines = new StringBuilder("[");
        // Arguments come in triplets of goods id, price and quantity, and a count that is not a
        // multiple of 3 throws. Price and quantity are written unquoted, so they must be numeric
        // text. For example, ("g1", "10", "3") becomes
        // {"discount":1.0,"goodsId":"g1","id":"","isCancel":0,"price":10,"qty":3,"remark":""}.
        for (int i = 0; i < goodsPriceQty.length; i += 3) {
            lines.append(i > 0 ? "," : "").append("{\"discount\":1.0,\"goodsId\":\"").append(goodsPriceQty[i])
                    .append("\",\"id\":\"\",\"isCancel\":0,\"price\":").append(goodsPriceQty[i + 1]).append(",\"qty\":")
                    .append(goodsPriceQty[i + 2]).append(",\"remark\":\"\"}");
        }
        String id = post("501020402", "BillId", "", "ShopId", shop, "DeskId", "",
                "OrderTypeId", "", "PlayerQty", players, "GoodsDetail", lines + "]", "SaleEmpId", "", "FavorMoney", "0",
                "CouponNo", "", "Remark", "", "VipId", vipId, "CustomerName", "", "CustomerPhone", "", "Address", "",
                "OtherMoney", "", "OutBillId", "", "IsCancel", "0", "fNo", "", "BillType", "0").getString("OutBillId");
        // Checkout names the order's OutBillId as NoteBillId, so it must follow the order post.
        post("501020405_V1", "BillId", "", "NoteBillId", id, "PaytypeId", payType, "GetIntegral", "0", "Remark", "",
                "OutBillId", "", "IsSms", "0", "PayIntegral", "", "IntegralMoney", "");
        return id;
    }

    /** A recharge as the recharge screen sends it. */
    void recharge(String vipId, String money, String gift, String payType) {
        post("501020301", "VipId", vipId, "AddMoney", money, "GiftMoney", gift, "ShopId", SYSBeanStore.loginInfo.getShopID(),
                "IsSmd", "0", "Remark", "", "PayTypeId", payType, "SaleEmpList", "");
    }

    /** A pay type as the pay-type settings save it; its ID. */
    String payType(String name) {
        return post("50102010503", "ID", "", "Name", name, "Remark", "").getString("ID");
    }

    static String cash() {
        return SYSBeanStore.companyConfig.getPAYTYPEID();
    }

    /** An expense item added on its form, opened from the item picker. */
    void expenseItem(String name) {
        New_AddZCProjectsActivity add = launch(New_AddZCProjectsActivity.class, intent(New_AddZCProjectsActivity.class));
        ((EditText) add.findViewById(R.id.etProject)).setText(name);
        add.findViewById(R.id.bt_save).performClick();
        ShopTestSupport.idleUntil(add::isFinishing);
    }

    /** An expense recorded on the add-expense form: the item (i-th in the picker), cash, the first employee, money. */
    void expense(int item, String money) {
        expense(item, money, 0);
    }

    /** The same, dated that many days back on the form's date picker. */
    void expense(int item, String money, int daysAgo) {
        New_AddZCActivity add = launch(New_AddZCActivity.class, intent(New_AddZCActivity.class));
        // The date is changed only when daysAgo is positive; 0 keeps the form's own date. It is
        // set before the picks.
        if (daysAgo > 0) {
            add.findViewById(R.id.ll_Date).performClick();
            pickDate((DatePickerDialog) ShadowDialog.getLatestDialog(), daysAgo);
        }
        pick(add, R.id.ll_Project, New_ChooseZCProjectsActivity.class, R.id.listview, item);
        pick(add, R.id.ll_PayMode, New_ChoosePayModeActivity.class, R.id.listview, 0);
        pick(add, R.id.ll_Employee, New_ChooseSingleSellerActivity.class, R.id.listView, 0);
        ((EditText) add.findViewById(R.id.etPrice)).setText(money);
        add.findViewById(R.id.bt_save).performClick();
        ShopTestSupport.idleUntil(add::isFinishing);
    }

    /** Sets the date picker to the day that many days back and confirms it. */
    static void pickDate(DatePickerDialog d, int daysAgo) {
        Calendar c = Calendar.getInstance();
        // Calendar.add with a negative count rolls back across month and year ends.
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        // Calendar.MONTH is zero-based, which is the month form updateDate takes.
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        ShopTestSupport.idleUntil(() -> !d.isShowing());
    }

    /** Opens a picker from the form's row, taps its row i once the list holds it, and hands the result back. */
    static void pick(Activity form, int row, Class<? extends Activity> picker, int list, int i) {
        form.findViewById(row).performClick();
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(picker.getName(), next.getComponent().getClassName());
        Activity p = launch(picker, next);
        ListView lv = p.findViewById(list);
        // The count leaves out header and footer views, and the wait lasts until data row i
        // exists.
        ShopTestSupport.idleUntil(() -> lv.getAdapter() != null && lv.getAdapter().getCount() - lv.getHeaderViewsCount() - lv.getFooterViewsCount() > i);
        // Header views come first, so data row i sits that many positions further down.
        int pos = lv.getHeaderViewsCount() + i;
        lv.performItemClick(lv.getAdapter().getView(pos, null, lv), pos, lv.getAdapter().getItemId(pos));
        shadowOf(form).receiveResult(next, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    /** A second shop saved on the shop form (New_MDInfoSettingActivity); its ID. */
    String shop(String name) {
        Activity form = launch(New_MDInfoSettingActivity.class, intent(New_MDInfoSettingActivity.class));
        ((EditText) form.findViewById(R.id.et_name)).setText(name);
        form.findViewById(R.id.btn_save).performClick();
        ShopTestSupport.idleUntil(form::isFinishing);
        // The shop is found by ShopName, and a missing one fails the test.
        for (Object o : post("50102010601").getJSONArray("List")) {
            if (name.equals(((JSONObject) o).getString("ShopName"))) return ((JSONObject) o).getString("ID");
        }
        throw new AssertionError("no shop " + name);
    }

    /** An employee as the employee form saves it. */
    void employee(String name) {
        post("50102010403", "ID", "", "Code", "E1", "Name", name);
    }

    /** The texts of the list's row at the adapter position, once laid out. */
    static String row(RecyclerView list, int position) {
        View root = list.getRootView();
        // An exact 1080 × 4000 measure makes the RecyclerView lay out its rows. A row placed below
        // 4000 px is not bound, so its holder is null.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
        return texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    static String texts(View v) {
        // A TextView, including buttons and edit fields, gives its text plus one space. Groups
        // join their children depth-first, and other views give nothing. For example, "张三" and
        // "13800000001" give "张三 13800000001 ".
        if (v instanceof TextView) return ((TextView) v).getText() + " ";
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
