/*
 * Robolectric tests that open the points-rule, payment-method and discount-type screens the way
 * the settings screen starts them, then check the list rows, the shop config in SYSBeanStore and
 * what the backend returns. Each test runs against a fresh backend with a boss login. A screen is
 * reached by following the Intent its parent started, and a finished child's result is handed back
 * with Screens.back so the parent list can show the change. JUnit makes a new instance per test,
 * so the shared Intent starts empty in each test and collects the extras the helpers add to it.
 */
package yst.apk.activity.wode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static yst.apk.activity.wode.Screens.back;
import static yst.apk.activity.wode.Screens.follow;
import static yst.apk.activity.wode.Screens.rows;
import static yst.apk.activity.wode.Screens.tapRow;
import static yst.apk.activity.wode.Screens.toast;
import static yst.apk.activity.wode.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.common.New_AddJFActivity;
import yst.apk.activity.common.New_AddZHActivity;
import yst.apk.activity.common.New_AddZKTypeActivity;
import yst.apk.activity.common.New_ChooseJFActivity;
import yst.apk.activity.common.New_ChoosePayModeActivity;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.utils.Utils;

/** Points rules, payment methods and discount types, as the settings rows open them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPayPointsDiscountsTest {
    /**
     * Backend and session for one test: started and logged in before it, stopped after it.
     */
    private ShopTestSupport s;
    /** New_SystemSettings hands one Intent to these three rows, each adding its extra. */
    private final Intent shared = new Intent();

    @Before
    public void setUp() throws Exception {
        // Every test begins with a fresh backend and a boss login, which the screens' requests
        // then use.
        s = ShopTestSupport.start();
        s.loginAsBoss();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /**
     * Starts the rules screen through Utils.startActivity with its row code and the "edit" extra,
     * then follow asserts that New_ChooseJFActivity is what got started and opens it with that
     * Intent.
     */
    static New_ChooseJFActivity pointsRules(Intent intent) {
        Activity settings = Screens.host();
        intent.setClass(settings.getApplicationContext(), New_ChooseJFActivity.class);
        intent.putExtra("edit", "edit");
        Utils.startActivity(settings, "501050305", intent);
        return follow(settings, New_ChooseJFActivity.class);
    }

    /** Adds a points rule on the rules screen: so much money earns so many points. */
    static void addPointsRule(New_ChooseJFActivity rules, String money, String points) {
        // The toolbar's first menu item starts the add screen; follow fails if any other screen
        // was started.
        Screens.menu(rules);
        New_AddJFActivity add = follow(rules, New_AddJFActivity.class);
        ((EditText) add.findViewById(R.id.ed_money)).setText(money);
        ((EditText) add.findViewById(R.id.ed_jf)).setText(points);
        // Saving finishes the screen asynchronously, so the test idles until it is finishing
        // before handing its result back to the rules list.
        add.findViewById(R.id.btn_save).performClick();
        waitFor(add::isFinishing);
        back(rules, add);
    }

    @Test
    public void addsAPointsRule() {
        New_ChooseJFActivity rules = pointsRules(shared);
        ListView lv = rules.findViewById(R.id.listview);
        addPointsRule(rules, "10", "25");
        // The rate is points per unit of money: 25 / 10 = 2.5, shown as "倍率 = 2.5".
        waitFor(() -> rows(lv).contains("10元 = 25积分|倍率 = 2.5"));
        // a tapped rule opens for editing and is saved under its own ID
        tapRow(lv, "10元 = 25积分");
        // Tapping a row reopens the add screen filled with that rule, so the money field already
        // reads 10.
        New_AddJFActivity edit = follow(rules, New_AddJFActivity.class);
        assertEquals("10", ((EditText) edit.findViewById(R.id.ed_money)).getText().toString());
        ((EditText) edit.findViewById(R.id.ed_jf)).setText("30");
        edit.findViewById(R.id.btn_save).performClick();
        waitFor(edit::isFinishing);
        back(rules, edit);
        // 30 / 10 = 3.0, and since the old "25积分" text must be gone, the save replaced the rule
        // rather than adding a second one.
        waitFor(() -> rows(lv).contains("10元 = 30积分|倍率 = 3.0"));
        assertFalse(rows(lv).contains("25积分"));
    }

    @Test
    public void aPointsRuleFieldHoldingOnlyAPointCountsAsZero() {
        // A lone "." in either field must not break the live preview: money shows "0.0" and the
        // rate "0".
        New_ChooseJFActivity rules = pointsRules(shared);
        Screens.menu(rules);
        New_AddJFActivity add = follow(rules, New_AddJFActivity.class);
        ((EditText) add.findViewById(R.id.ed_money)).setText(".");
        ((EditText) add.findViewById(R.id.ed_jf)).setText(".");
        assertEquals("0.0", ((TextView) add.findViewById(R.id.tv_money)).getText().toString());
        assertEquals("0", ((TextView) add.findViewById(R.id.tv_bl)).getText().toString());
    }

    /**
     * Started with a plain startActivity and "isEdit" = "yes"; waits for the built-in 现金 row so
     * the list has loaded before any tap.
     */
    private New_ChoosePayModeActivity payModes() {
        Activity settings = Screens.host();
        shared.setClass(settings.getApplicationContext(), New_ChoosePayModeActivity.class);
        shared.putExtra("isEdit", "yes");
        settings.startActivity(shared);
        New_ChoosePayModeActivity modes = follow(settings, New_ChoosePayModeActivity.class);
        waitFor(() -> rows(modes.findViewById(R.id.listview)).contains("现金"));
        return modes;
    }

    @Test
    public void addsAPayMethodMakesItTheDefaultAndDeletesIt() {
        New_ChoosePayModeActivity modes = payModes();
        ListView lv = modes.findViewById(R.id.listview);
        Screens.menu(modes);
        New_AddZHActivity add = follow(modes, New_AddZHActivity.class);
        ((EditText) add.findViewById(R.id.ed_name)).setText("微信");
        // The add screen saves through R.id.btn, then finishes; the new name must appear as a row.
        add.findViewById(R.id.btn).performClick();
        waitFor(add::isFinishing);
        back(modes, add);
        waitFor(() -> rows(lv).contains("微信"));

        tapRow(lv, "微信");
        New_AddZHActivity edit = follow(modes, New_AddZHActivity.class);
        CheckBox asDefault = edit.findViewById(R.id.cbStatus);
        assertFalse(asDefault.isChecked());
        asDefault.setChecked(true);
        edit.findViewById(R.id.btn).performClick();
        // The default shows in companyConfig's PAYTYPENAME, so the test waits until it is no
        // longer 现金 and then checks it is 微信.
        waitFor(() -> !"现金".equals(SYSBeanStore.companyConfig.getPAYTYPENAME()));
        assertEquals("微信", SYSBeanStore.companyConfig.getPAYTYPENAME());
        back(modes, edit);
        waitFor(() -> rows(lv).contains("微信"));

        tapRow(lv, "微信");
        New_AddZHActivity again = follow(modes, New_AddZHActivity.class);
        // Reopened, the account shows its checkbox ticked, so the default setting is read back
        // from the saved state.
        assertTrue(((CheckBox) again.findViewById(R.id.cbStatus)).isChecked());
        again.findViewById(R.id.btn_delete).performClick();
        waitFor(again::isFinishing);
        back(modes, again);
        // Each row prints as "[texts|]", so after the delete exactly one row, the cash account,
        // remains.
        waitFor(() -> rows(lv).equals("[现金|]"));
    }

    @Test
    public void theBuiltInCashAccountKeepsItsNameAndANewOneNeedsOne() {
        New_ChoosePayModeActivity modes = payModes();
        tapRow(modes.findViewById(R.id.listview), "现金");
        New_AddZHActivity cash = follow(modes, New_AddZHActivity.class);
        // The built-in cash account opens with its name field disabled and a fixed remark.
        assertFalse(cash.findViewById(R.id.ed_name).isEnabled());
        assertEquals("系统内置不可修改", ((TextView) cash.findViewById(R.id.ed_bz)).getText().toString());

        Screens.menu(modes);
        New_AddZHActivity add = follow(modes, New_AddZHActivity.class);
        // Saving with no name shows a toast and keeps the add screen open.
        add.findViewById(R.id.btn).performClick();
        assertEquals("请输入名称", toast());
        assertFalse(add.isFinishing());
    }

    /**
     * Starts the discount list with row code 501050304 and the "isFromCheckOut" extra on the
     * shared Intent.
     */
    private New_ZKTypeActivity discountTypes() {
        Activity settings = Screens.host();
        shared.setClass(settings.getApplicationContext(), New_ZKTypeActivity.class);
        shared.putExtra("isFromCheckOut", "yes");
        Utils.startActivity(settings, "501050304", shared);
        return follow(settings, New_ZKTypeActivity.class);
    }

    @Test
    public void addsADiscountTypeMakesItTheDefaultAndDeletesIt() throws Exception {
        New_ZKTypeActivity types = discountTypes();
        ListView lv = types.findViewById(R.id.listview);
        Screens.menu(types);
        New_AddZKTypeActivity add = follow(types, New_AddZKTypeActivity.class);
        ((EditText) add.findViewById(R.id.et_zkname)).setText("会员九折");
        ((EditText) add.findViewById(R.id.et_zknum)).setText("0.9");
        add.findViewById(R.id.btn_add).performClick();
        waitFor(add::isFinishing);
        back(types, add);
        waitFor(() -> rows(lv).contains("会员九折|折扣系数：0.9"));

        tapRow(lv, "会员九折");
        // An existing type opens New_EditZKTypeActivity, not the add screen, and its rate stays
        // editable.
        New_EditZKTypeActivity edit = follow(types, New_EditZKTypeActivity.class);
        assertTrue(edit.findViewById(R.id.et_zknum).isEnabled());
        // renamed and given a new rate as it is made the default: the default takes both
        ((EditText) edit.findViewById(R.id.et_zkname)).setText("会员八折");
        ((EditText) edit.findViewById(R.id.et_zknum)).setText("0.8");
        ((CheckBox) edit.findViewById(R.id.cbStatus)).setChecked(true);
        edit.findViewById(R.id.btn_save).performClick();
        waitFor(edit::isFinishing);
        // Made the default while renamed and rerated, the config takes the new name and rate
        // together.
        assertEquals("会员八折", SYSBeanStore.companyConfig.getDISCOUNTTYPENAME());
        assertEquals("0.8", SYSBeanStore.companyConfig.getDISCOUNTTYPERATE());
        back(types, edit);

        waitFor(() -> rows(lv).contains("会员八折"));
        tapRow(lv, "会员八折");
        New_EditZKTypeActivity again = follow(types, New_EditZKTypeActivity.class);
        assertTrue(((CheckBox) again.findViewById(R.id.cbStatus)).isChecked());
        again.findViewById(R.id.btn_delete).performClick();
        waitFor(again::isFinishing);
        // The deleted type is checked on the backend itself, with the list interface and an empty
        // filter, since the edit screen's result is not handed back here.
        Map<String, String> list = new LinkedHashMap<>();
        list.put("InterfaceCode", "50102010201");
        list.put("Filter", "");
        list.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        assertFalse(JSON.parseObject(s.post(list).content).getString("List").contains("会员八折"));
    }

    @Test
    public void aDiscountTypeNeedsARate() {
        New_ZKTypeActivity types = discountTypes();
        Screens.menu(types);
        New_AddZKTypeActivity add = follow(types, New_AddZKTypeActivity.class);
        ((EditText) add.findViewById(R.id.et_zkname)).setText("会员九折");
        // A name without a rate shows a toast and the add screen stays open.
        add.findViewById(R.id.btn_add).performClick();
        assertEquals("请填写折扣系数", toast());
        assertFalse(add.isFinishing());
    }
}
