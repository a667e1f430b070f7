/*
 * Robolectric tests for user management, each run against a fresh ShopTestSupport logged in as the
 * boss. Users are made either through the add screen or by posting the add-user interface
 * directly. They are then checked in the list, by logging in as them through LoginInfoUtil, and by
 * loading their modules into SYSQXConfig the way the main screen does. Replacing
 * SYSBeanStore.loginInfo and reloading the SYSQXConfig singleton makes later screens and checkQX
 * calls in the same test act as that user. The tests cover the list text, adding with one
 * permission and one shop, refusal without permission, stopping a user, password reset, and the
 * rules for a nameless user and the boss account.
 */
package yst.apk.activity.wode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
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
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.login.LoginInfoUtil;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.sysbean.SYSQXBean;
import yst.apk.javabean.sysbean.SYSQXConfig;
import yst.apk.net.HttpBean;
import yst.apk.net.XUitlsHttp;
import yst.apk.utils.MD5;
import yst.apk.utils.Utils;

/** The user list, adding a user with permissions and shops, stopping a user, resetting a password. */
@RunWith(RobolectricTestRunner.class)
public class SettingsUsersTest {
    /**
     * Backend handle for the current test; started and logged in as the boss in setUp, stopped in
     * tearDown.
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

    /** The user-management row of the settings screen (New_SystemSettings: ll_YHManage, module 501050303). */
    private New_UserManagerActivity userList() {
        Activity settings = Screens.host();
        Utils.startActivity(settings, "501050303", new Intent(settings, New_UserManagerActivity.class));
        New_UserManagerActivity list = follow(settings, New_UserManagerActivity.class);
        // The boss row is always present, so seeing it means the list has loaded from the backend.
        waitFor(() -> rows(list.findViewById(R.id.listView)).contains("boss"));
        return list;
    }

    /** Adds a user with the fields the add screen sends (50101015). */
    private String addUser(String name, String code, String password) throws Exception {
        // LinkedHashMap keeps the parameters in the order they are put.
        Map<String, String> m = new LinkedHashMap<>();
        m.put("InterfaceCode", "50101015");
        m.put("Companyid", SYSBeanStore.loginInfo.getCompanyID());
        m.put("userid", "");
        m.put("usercode", code);
        m.put("username", name);
        // The password is sent as its MD5 digest, the same form the add screen sends.
        m.put("password", MD5.getMD5(password));
        // A non-admin user starts with no modules and no shops, which the list shows as
        // 已有权限0项,可操作店铺0个.
        m.put("isadmin", "false");
        HttpBean reply = s.post(m);
        // A refused add fails the test with the backend's message.
        assertTrue(reply.message, reply.success);
        // The reply content is a JSON object whose id field is the new user's id.
        return com.alibaba.fastjson.JSON.parseObject(reply.content).getString("id");
    }

    /**
     * Runs the app's login with the support's mobile number, the user code and the plain password;
     * ShopTestSupport.call turns the callback into a returned HttpBean.
     */
    private HttpBean login(String userCode, String password) {
        return ShopTestSupport.call(cb -> LoginInfoUtil.infoUtil.toLogin(RuntimeEnvironment.getApplication(), cb, null,
                s.mobile, userCode, 2, password));
    }

    @Test
    public void listsTheCompanysUsers() throws Exception {
        addUser("收银员", "sy01", "111111");
        ListView lv = userList().findViewById(R.id.listView);
        // The assertion message is the whole list text, so a failure shows what was listed; the
        // boss row carries 管理员 and the all-permissions text instead of counts.
        assertTrue(rows(lv), rows(lv).contains("boss|(boss)|管理员|已有全部权限,可操作全部店铺"));
        assertTrue(rows(lv), rows(lv).contains("收银员|(sy01)|已有权限0项,可操作店铺0个"));
    }

    @Test
    public void addsAUserWithPermissionsAndAShopWhoThenLogsInWithThem() {
        New_UserManagerActivity list = userList();
        Screens.menu(list);
        New_EditUserManageActivity edit = follow(list, New_EditUserManageActivity.class);
        ((EditText) edit.findViewById(R.id.et_Name)).setText("小王");
        ((EditText) edit.findViewById(R.id.et_No)).setText("xw");
        ((EditText) edit.findViewById(R.id.et_PassWord)).setText("654321");

        // Permissions are chosen on their own screen: a group from the left list, then a module
        // from the grid.
        edit.findViewById(R.id.ll_Permissions).performClick();
        New_ExpandListActivity1 perms = follow(edit, New_ExpandListActivity1.class);
        ListView groups = perms.findViewById(R.id.lv_left);
        GridView grid = perms.findViewById(R.id.gridView);
        // The grid fills from the backend, so taps wait for it to have items.
        waitFor(() -> grid.getAdapter().getCount() > 0);
        Screens.tapView(groups, "营业设置", R.id.tv_sort);
        Screens.tapView(grid, "积分设置", 0);
        // Confirming returns the choice to the edit form, which shows the count as 单据权限1项.
        perms.findViewById(R.id.btn_sure).performClick();
        back(edit, perms);
        assertEquals("单据权限1项", ((TextView) edit.findViewById(R.id.tv_Permissions)).getText().toString());

        edit.findViewById(R.id.ll_Shop).performClick();
        New_ShopListActivity shops = follow(edit, New_ShopListActivity.class);
        ListView shopList = shops.findViewById(R.id.lv);
        // The shop list also loads asynchronously before it can be tapped.
        waitFor(() -> shopList.getAdapter().getCount() > 0);
        Screens.tapView(shopList, "测试餐厅", 0);
        shops.findViewById(R.id.btn_save).performClick();
        back(edit, shops);
        assertEquals("店铺权限1项", ((TextView) edit.findViewById(R.id.tv_Shop)).getText().toString());

        // Saving posts the user with the picked module and shop; the list row then reports one of
        // each.
        edit.findViewById(R.id.bt_save).performClick();
        waitFor(edit::isFinishing);
        back(list, edit);
        ListView lv = list.findViewById(R.id.listView);
        waitFor(() -> rows(lv).contains("小王|(xw)|已有权限1项,可操作店铺1个"));

        // Logging in with the password typed on the form proves it was saved.
        HttpBean login = login("xw", "654321");
        assertTrue(login.message, login.success);
        // Replacing loginInfo must come before loadPermissions, which reads the UserID from it.
        SYSBeanStore.loginInfo = com.alibaba.fastjson.JSON.parseObject(login.content, yst.apk.javabean.sysbean.LoginInfo.class);
        loadPermissions();
        // The new user holds module 501050305 but not 501050303, the user-management module;
        // checkQX answers from the list just loaded.
        assertTrue(SYSQXConfig.getInstance().checkQX("501050305"));
        assertFalse(SYSQXConfig.getInstance().checkQX("501050303"));
    }

    /** As the main screen's initQX: the logged-in user's modules from 50101019. */
    private void loadPermissions() {
        // Sends the logged-in user's id with empty List and ShopList, and loads the reply's List
        // array of SYSQXBean into the SYSQXConfig singleton, which then answers later checkQX
        // calls.
        Map<String, String> m = new LinkedHashMap<>();
        m.put("InterfaceCode", "50101019");
        m.put("UserID", SYSBeanStore.loginInfo.getUserID());
        m.put("List", "");
        m.put("ShopList", "");
        HttpBean qx = ShopTestSupport.call(cb -> XUitlsHttp.http().post(m, cb, null, 100001));
        SYSQXConfig.getInstance().initQX(com.alibaba.fastjson.JSON.parseArray(
                com.alibaba.fastjson.JSON.parseObject(qx.content).getString("List"), SYSQXBean.class));
    }

    @Test
    public void aSettingsRowWithoutItsPermissionOpensNothing() throws Exception {
        // A fresh non-admin user has no modules, so the boss's rights are swapped for none by
        // logging in as this user.
        addUser("收银员", "sy01", "111111");
        SYSBeanStore.loginInfo = com.alibaba.fastjson.JSON.parseObject(login("sy01", "111111").content,
                yst.apk.javabean.sysbean.LoginInfo.class);
        loadPermissions();
        Activity settings = Screens.host();
        Utils.startActivity(settings, "501050303", new Intent(settings, New_UserManagerActivity.class));
        // No Intent left the host: Utils.startActivity refused the module and showed the 您没有此权限
        // toast instead.
        assertNull(shadowOf(settings).getNextStartedActivity());
        assertEquals("您没有此权限", toast());
    }

    @Test
    public void aStoppedUserCannotLogIn() throws Exception {
        addUser("收银员", "sy01", "111111");
        New_UserManagerActivity list = userList();
        tapRow(list.findViewById(R.id.listView), "sy01");
        New_EditUserManageActivity edit = follow(list, New_EditUserManageActivity.class);
        // cb_Status is checked for a user in use; clearing it and saving stops the user.
        CheckBox inUse = edit.findViewById(R.id.cb_Status);
        assertTrue(inUse.isChecked());
        inUse.setChecked(false);
        edit.findViewById(R.id.bt_save).performClick();
        waitFor(edit::isFinishing);
        // The backend then refuses the user's login with the stopped message, even with the right
        // password.
        assertEquals("该用户已停用", login("sy01", "111111").message);
    }

    @Test
    public void resetsAUsersPassword() throws Exception {
        addUser("收银员", "sy01", "111111");
        New_UserManagerActivity list = userList();
        tapRow(list.findViewById(R.id.listView), "sy01");
        New_EditUserManageActivity edit = follow(list, New_EditUserManageActivity.class);
        // The password row opens a dialog rather than a screen, so the latest dialog shown is the
        // one to fill.
        edit.findViewById(R.id.ll_PassWord).performClick();
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.ed_sms)).setText("888888");
        dialog.findViewById(R.id.tv_sure_jf).performClick();
        // The reset is posted asynchronously; the success toast marks its reply.
        waitFor(() -> "操作成功".equals(toast()));
        // Only the new password works afterwards.
        assertFalse(login("sy01", "111111").success);
        assertTrue(login("sy01", "888888").success);
    }

    @Test
    public void refusesANewUserWithoutANameAndAnyChangeToTheBoss() {
        New_UserManagerActivity list = userList();
        Screens.menu(list);
        New_EditUserManageActivity add = follow(list, New_EditUserManageActivity.class);
        ((EditText) add.findViewById(R.id.et_No)).setText("xw");
        ((EditText) add.findViewById(R.id.et_PassWord)).setText("654321");
        // Without a name, save only toasts; the add screen stays open while the list is used next.
        add.findViewById(R.id.bt_save).performClick();
        assertEquals("请输入姓名", toast());
        assertFalse(add.isFinishing());

        // Matching on '(boss)' picks the row by its bracketed code.
        tapRow(list.findViewById(R.id.listView), "(boss)");
        New_EditUserManageActivity boss = follow(list, New_EditUserManageActivity.class);
        // The boss's name field is disabled, and saving is refused with a toast while the screen
        // stays open.
        assertFalse(boss.findViewById(R.id.et_Name).isEnabled());
        boss.findViewById(R.id.bt_save).performClick();
        assertEquals("boss账号不可更改", toast());
        assertFalse(boss.isFinishing());
    }
}
