/*
 * Robolectric tests of the system-reset screen's confirm dialog and SMS code, of the parameter
 * settings screen's saved values, and of a trial login blocking both. Data is seeded and read
 * straight from the backend through s.post with maps built by request(), so results are checked at
 * the source rather than only on screen. The reset tests read the code the backend issued through
 * ShopServer.lastSmsCode. The parameter test ends by logging in again and replacing
 * SYSBeanStore.companyConfig to see what a new session gets.
 */
package yst.apk.activity.wode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static yst.apk.activity.wode.Screens.back;
import static yst.apk.activity.wode.Screens.follow;
import static yst.apk.activity.wode.Screens.rows;
import static yst.apk.activity.wode.Screens.tapRow;
import static yst.apk.activity.wode.Screens.toast;
import static yst.apk.activity.wode.Screens.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.xutils.x;

import backend.ShopServer;
import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.common.New_ChooseJFActivity;
import yst.apk.activity.login.LoginInfoUtil;
import yst.apk.javabean.sysbean.CompanyConfig;
import yst.apk.javabean.dianpu.ParameterSetting;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.manager.DBManager;
import yst.apk.utils.Utils;

/** System reset with its SMS code, the core parameters, and the trial account's limits on both. */
@RunWith(RobolectricTestRunner.class)
public class SettingsResetParametersTest {
    /**
     * Backend and session for one test: started with a boss login before it, stopped after it.
     */
    private ShopTestSupport s;

    @Before
    public void setUp() throws Exception {
        s = ShopTestSupport.start();
        s.loginAsBoss();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /**
     * Every backend call carries its interface code and the logged-in company's ID; LinkedHashMap
     * keeps the fields in insertion order.
     */
    private Map<String, String> request(String code) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("InterfaceCode", code);
        m.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        return m;
    }

    /** A discount type, as the add-discount screen sends it. */
    private void addDiscountType(String name) throws Exception {
        // An empty ID asks the backend to create the type; the post must succeed for the seeded
        // data to exist.
        Map<String, String> m = request("50102010203");
        m.put("ID", "");
        m.put("Name", name);
        m.put("Rate", "0.9");
        m.put("Remark", "");
        assertTrue(s.post(m).success);
    }

    private String discountTypes() throws Exception {
        Map<String, String> m = request("50102010201");
        m.put("Filter", "");
        // Returns the "List" field as raw JSON text, which tests compare with "[]" or search for a
        // name.
        return JSON.parseObject(s.post(m).content).getString("List");
    }

    private SystemResetActivity systemReset() {
        Activity settings = Screens.host();
        Utils.startActivity(settings, "501050306", new Intent(settings, SystemResetActivity.class));
        return follow(settings, SystemResetActivity.class);
    }

    /** Ticks "clear other data", confirms by typing 确认清除, and asks for the SMS code. */
    private void confirmAndSendCode(SystemResetActivity reset) {
        // Ticking "clear other" then the confirm icon opens a dialog; only after 确认清除 is typed and
        // confirmed does the code field enable.
        reset.findViewById(R.id.iv_clear_other).performClick();
        reset.findViewById(R.id.iv_clear_ensure).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((EditText) confirm.findViewById(R.id.edt)).setText("确认清除");
        confirm.findViewById(R.id.tv_ensure).performClick();
        assertTrue(reset.findViewById(R.id.ed_check).isEnabled());
        reset.findViewById(R.id.tv_btn_check).performClick();
        // The code request is asynchronous; its 操作成功 toast marks that the backend has issued a
        // code.
        waitFor(() -> "操作成功".equals(toast()));
    }

    @Test
    public void resetsTheChosenDataAfterTheSmsCode() throws Exception {
        addDiscountType("会员九折");
        addDiscountType("员工八折");
        SystemResetActivity reset = systemReset();
        // The tip masks the phone number: its first three digits, four stars, then everything from
        // index 7, so 13812345678 shows as 138****5678.
        assertEquals("短信验证将发送至注册人手机" + s.mobile.substring(0, 3) + "****" + s.mobile.substring(7),
                ((TextView) reset.findViewById(R.id.tip_tv)).getText().toString());
        confirmAndSendCode(reset);
        ((EditText) reset.findViewById(R.id.ed_check)).setText(ShopServer.lastSmsCode(s.mobile));
        View submit = reset.findViewById(R.id.ensure_clear_tv);
        // Submit enables only once a valid code is in the field, which may take an asynchronous
        // check, hence the wait.
        waitFor(submit::isEnabled);
        submit.performClick();
        waitFor(reset::isFinishing);
        // Both seeded discount types are gone after the reset.
        assertEquals("[]", discountTypes());
    }

    @Test
    public void aWrongSmsCodeKeepsSubmitOff() throws Exception {
        addDiscountType("会员九折");
        SystemResetActivity reset = systemReset();
        View submit = reset.findViewById(R.id.ensure_clear_tv);
        assertFalse(reset.findViewById(R.id.ed_check).isEnabled());
        confirmAndSendCode(reset);
        String code = ShopServer.lastSmsCode(s.mobile);
        ((EditText) reset.findViewById(R.id.ed_check)).setText(code.equals("000000") ? "111111" : "000000");
        waitFor(() -> "验证码错误".equals(toast()));
        assertFalse(submit.isEnabled());
        // With the wrong code, the seeded type is still on the backend.
        assertTrue(discountTypes().contains("会员九折"));
    }

    private ParameterSettingActivity parameters() {
        Activity settings = Screens.host();
        Utils.startActivity(settings, "501050307", new Intent(settings, ParameterSettingActivity.class));
        return follow(settings, ParameterSettingActivity.class);
    }

    /** Picks the row of a mode list (ListDialog) that shows this text. */
    private void pickMode(String text) {
        // The mode list is a RecyclerView in the latest dialog; it has no child rows until an
        // adapter is set and it is measured and laid out.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        waitFor(() -> list.getAdapter() != null);
        list.measure(0, 0);
        // Laying it out at 480 by 800 creates the visible rows so their texts can be searched and
        // tapped.
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (Screens.texts(list.getChildAt(i)).contains(text)) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError(text + " not in " + Screens.texts(list));
    }

    @Test
    public void savesTheCoreParameters() throws Exception {
        // Seeds a points rule of 10 money for 25 points, rate 25 / 10 = 2.5, with no default rule
        // chosen yet.
        Map<String, String> rule = request("50102010303");
        rule.put("ID", "");
        rule.put("Money", "10");
        rule.put("Integral", "25");
        rule.put("Rate", "2.5");
        rule.put("Name", "");
        assertTrue(s.post(rule).success);

        ParameterSettingActivity params = parameters();
        assertEquals("请选择积分", ((TextView) params.findViewById(R.id.iv_integral)).getText().toString());
        params.findViewById(R.id.layout_integral).performClick();
        New_ChooseJFActivity rules = follow(params, New_ChooseJFActivity.class);
        waitFor(() -> rows(rules.findViewById(R.id.listview)).contains("10元 = 25积分"));
        tapRow(rules.findViewById(R.id.listview), "10元 = 25积分");
        // Tapping a rule finishes the chooser with its result; back hands it to the parameter
        // screen, which then shows the rule and rate.
        back(params, rules);
        assertEquals("10元=25积分    倍率:2.5", ((TextView) params.findViewById(R.id.iv_integral)).getText().toString());

        params.findViewById(R.id.layout_consume).performClick();
        pickMode("无座模式");
        assertEquals("无座模式|点单-结账", ((TextView) params.findViewById(R.id.tv_consume_mode)).getText().toString());
        // Choosing no-seat mode hides the desk settings.
        assertEquals(View.GONE, params.findViewById(R.id.layout_desk).getVisibility());
        params.findViewById(R.id.iv_send_msg_auto).performClick();
        params.findViewById(R.id.iv_recharge_msg).performClick();
        params.findViewById(R.id.iv_jfdx).performClick();
        ((EditText) params.findViewById(R.id.ed_jf)).setText("100");
        params.findViewById(R.id.reserve_tv).performClick();
        // Saving passes only with a default rule chosen, then finishes the screen asynchronously.
        waitFor(params::isFinishing);

        Map<String, String> company = new LinkedHashMap<>();
        company.put("InterfaceCode", "50101006");
        company.put("Companyid", SYSBeanStore.loginInfo.getCompanyID());
        // Reads the saved settings from the company interface 50101006, whose company key is
        // spelled "Companyid"; no-seat mode is stored as ORDERMODE "1" and also as consume mode 1
        // in the local database.
        JSONObject saved = JSON.parseObject(s.post(company).content);
        assertEquals("1", saved.getString("ORDERMODE"));
        assertEquals("true", saved.getString("autosendaddsms"));
        assertEquals("false", saved.getString("autosendpaysms"));
        assertEquals("true", saved.getString("IsPayIntegral"));
        assertEquals("100", saved.getString("IntegralRate"));
        assertTrue(saved.getString("integraltypeid").length() > 0);
        assertEquals(1, x.getDb(DBManager.daoConfig).findFirst(ParameterSetting.class).getConsumeMode());

        // logged in again, the screen shows the chosen rule as the default
        String login = ShopTestSupport.call(cb -> LoginInfoUtil.infoUtil.toLogin(RuntimeEnvironment.getApplication(), cb, null,
                s.mobile, "boss", 2, ShopTestSupport.PASSWORD)).content;
        // A new login's CompanyConfig replaces the in-memory one, so the reopened screen reads the
        // saved default rule.
        SYSBeanStore.companyConfig = JSON.parseObject(JSON.parseObject(login).getString("CompanyConfig"), CompanyConfig.class);
        assertEquals("10元=25积分", ((TextView) parameters().findViewById(R.id.iv_integral)).getText().toString());
        // and checkout earns points at its rate
        assertEquals("2.5", SYSBeanStore.companyConfig.getINTEGRALTYPERATE());
    }

    @Test
    public void theSmsSwitchGoesOffWithItsLastKindAndSavingNeedsADefaultRule() {
        ParameterSettingActivity params = parameters();
        View layoutMsg = params.findViewById(R.id.layout_msg);
        params.findViewById(R.id.iv_send_msg_auto).performClick();
        assertEquals(View.VISIBLE, layoutMsg.getVisibility());
        // With the master switch on, toggling the consume kind twice leaves the master switch off
        // and its kinds panel hidden: it turns off with its last kind.
        params.findViewById(R.id.iv_consume_msg).performClick();
        params.findViewById(R.id.iv_consume_msg).performClick();
        assertFalse(params.findViewById(R.id.iv_send_msg_auto).isSelected());
        assertEquals(View.GONE, layoutMsg.getVisibility());

        // Saving with no default points rule is refused with a toast.
        params.findViewById(R.id.reserve_tv).performClick();
        assertEquals("请选择默认积分", toast());
        assertFalse(params.isFinishing());
    }

    @Test
    public void aTrialAccountCanNeitherResetNorSaveParameters() {
        // Marks the current login as a trial account.
        SYSBeanStore.loginInfo.setTy(true);
        SystemResetActivity reset = systemReset();
        reset.findViewById(R.id.iv_clear_ensure).performClick();
        assertEquals("体验账号不可修改此选项，请注册登录之后体验", toast());
        // The trial toast shows and no confirm dialog opens, so the code field and send button
        // stay disabled.
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(reset.findViewById(R.id.ed_check).isEnabled());
        assertFalse(reset.findViewById(R.id.tv_btn_check).isEnabled());

        // Clears Robolectric's record of shown dialogs before the parameter screen opens its mode
        // list.
        ShadowDialog.reset();
        ParameterSettingActivity params = parameters();
        params.findViewById(R.id.layout_consume).performClick();
        pickMode("无座模式");
        // A trial account may pick a mode, but saving is refused with the same toast and the
        // screen stays open.
        params.findViewById(R.id.reserve_tv).performClick();
        assertEquals("体验账号不可修改此选项，请注册登录之后体验", toast());
        assertFalse(params.isFinishing());
    }
}
