/*
 * Robolectric tests that drive the shop-settings screens through their views, each starting from a
 * ShopTestSupport that setUp starts and logs in as the boss and tearDown stops. Each screen is
 * opened with Utils.startActivity from a host activity, picked up with follow, filled and saved.
 * The test waits for the child to finish, returns to the parent with back, and polls with waitFor
 * until the list shows the change. One test edits a shop's name and phone. The others add desks
 * and check their order both on screen and in the reply the ordering interface gives, refuse a
 * nameless desk, and stop a desk.
 */
package yst.apk.activity.wode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static yst.apk.activity.wode.Screens.back;
import static yst.apk.activity.wode.Screens.follow;
import static yst.apk.activity.wode.Screens.rows;
import static yst.apk.activity.wode.Screens.tapRow;
import static yst.apk.activity.wode.Screens.texts;
import static yst.apk.activity.wode.Screens.toast;
import static yst.apk.activity.wode.Screens.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.common.New_MDInfoActivity;
import yst.apk.activity.common.New_MDInfoSettingActivity;
import yst.apk.javabean.dianpu.DianDanBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.utils.Utils;

/** The shops with a shop's settings, and the shop's desks as ordering lists them. */
@RunWith(RobolectricTestRunner.class)
public class SettingsShopsDesksTest {
    /**
     * Shared backend handle, replaced in each setUp; besides starting and stopping, tests use it
     * to post interface calls directly.
     */
    private ShopTestSupport s;

    @Before
    public void setUp() throws Exception {
        s = ShopTestSupport.start();
        // The boss account, which the user list shows as holding all permissions, so the module
        // check in Utils.startActivity lets each settings screen open.
        s.loginAsBoss();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void listsTheShopsAndSavesAShopsSettings() {
        // Screens.host() supplies the activity that stands in for the settings screen; the module
        // code goes with the Intent so Utils.startActivity can check the user's permission before
        // starting it.
        Activity settings = Screens.host();
        Utils.startActivity(settings, "501050301", new Intent(settings, New_MDInfoActivity.class));
        // follow picks up the activity that settings just started, as the given class.
        New_MDInfoActivity shops = follow(settings, New_MDInfoActivity.class);
        ListView lv = shops.findViewById(R.id.listView);
        // The list fills from the backend asynchronously, so its rows are polled rather than read
        // once.
        waitFor(() -> rows(lv).contains("测试餐厅"));

        // tapRow clicks the row whose text contains the shop name, which opens that shop's
        // settings screen.
        tapRow(lv, "测试餐厅");
        New_MDInfoSettingActivity shop = follow(shops, New_MDInfoSettingActivity.class);
        // The settings screen opens already filled from the tapped shop.
        assertEquals("测试餐厅", ((EditText) shop.findViewById(R.id.et_name)).getText().toString());
        ((EditText) shop.findViewById(R.id.et_name)).setText("测试餐厅总店");
        ((EditText) shop.findViewById(R.id.et_phone)).setText("02088886666");
        shop.findViewById(R.id.btn_save).performClick();
        // Saving is posted to the backend; waiting for isFinishing lets the reply arrive and the
        // screen close before going back.
        waitFor(shop::isFinishing);
        back(shops, shop);
        // rows joins a row's texts with '|', so the saved name and phone appear side by side.
        waitFor(() -> rows(lv).contains("测试餐厅总店|02088886666"));
    }

    /**
     * RecyclerView creates its child rows only when laid out, so it is measured and laid out at a
     * fixed 480 by 1600 size before texts or getChildAt read its rows.
     */
    private RecyclerView desks(DeskManagerActivity screen) {
        RecyclerView recycler = screen.findViewById(R.id.recycler);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 480, 1600);
        return recycler;
    }

    /**
     * Each row's texts in screen order, each ended by '|', as the exact match in the adding test
     * shows.
     */
    private String deskRows(DeskManagerActivity screen) {
        return texts(desks(screen));
    }

    @Test
    public void addsADeskThatOrderingThenLists() throws Exception {
        Activity settings = Screens.host();
        Utils.startActivity(settings, "501050302", new Intent(settings, DeskManagerActivity.class));
        DeskManagerActivity screen = follow(settings, DeskManagerActivity.class);
        // Each entry is name, seat count and sort order; 大厅2号 is added first with order 2, 包间1
        // second with order 1.
        for (String[] desk : new String[][]{{"大厅2号", "4", "2"}, {"包间1", "10", "1"}}) {
            // The menu action opens an empty detail screen for a new desk.
            Screens.menu(screen);
            DeskManagerDetailActivity add = follow(screen, DeskManagerDetailActivity.class);
            ((EditText) add.findViewById(R.id.edt_name)).setText(desk[0]);
            ((EditText) add.findViewById(R.id.edt_player_qty)).setText(desk[1]);
            ((EditText) add.findViewById(R.id.edt_order)).setText(desk[2]);
            add.findViewById(R.id.tv_save).performClick();
            waitFor(add::isFinishing);
            back(screen, add);
        }
        // The list follows the order field, not the order of adding: 包间1 (order 1) precedes 大厅2号
        // (order 2), each with its seat count shown as N人桌.
        waitFor(() -> deskRows(screen).equals("包间1|10人桌|大厅2号|4人桌|"));

        // The desk request the ordering side sends, with empty Filter and List; LinkedHashMap
        // keeps the parameters in insertion order.
        Map<String, String> ordering = new LinkedHashMap<>();
        ordering.put("InterfaceCode", "50102010801");
        ordering.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        ordering.put("Filter", "");
        ordering.put("List", "");
        ordering.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        // The reply content is a JSON object whose List field holds the desk array, parsed into
        // DianDanBean.
        List<DianDanBean> listed = JSON.parseArray(JSON.parseObject(s.post(ordering).content).getString("List"), DianDanBean.class);
        // Ordering sees the same sort as the desk screen; PLAYERQTY comes back as a string.
        assertEquals("包间1", listed.get(0).getNAME());
        assertEquals("10", listed.get(0).getPLAYERQTY());
        assertEquals("大厅2号", listed.get(1).getNAME());
    }

    @Test
    public void stopsADeskAndRefusesOneWithoutAName() {
        Activity settings = Screens.host();
        Utils.startActivity(settings, "501050302", new Intent(settings, DeskManagerActivity.class));
        DeskManagerActivity screen = follow(settings, DeskManagerActivity.class);
        Screens.menu(screen);
        DeskManagerDetailActivity add = follow(screen, DeskManagerDetailActivity.class);
        // Saving with an empty name only shows the missing-name toast and leaves the screen open
        // for the next try.
        add.findViewById(R.id.tv_save).performClick();
        assertEquals("请输入桌台名称", toast());
        ((EditText) add.findViewById(R.id.edt_name)).setText("A1");
        // Only the name is set; the empty seat count is saved as 0 and listed as 0人桌.
        add.findViewById(R.id.tv_save).performClick();
        waitFor(add::isFinishing);
        back(screen, add);
        waitFor(() -> deskRows(screen).contains("A1"));

        RecyclerView recycler = desks(screen);
        // On a fresh backend A1 is the only desk, as the exact match in the adding test implies,
        // so the first laid-out row opens it for editing.
        recycler.getChildAt(0).performClick();
        DeskManagerDetailActivity edit = follow(screen, DeskManagerDetailActivity.class);
        // An active desk opens with the switch selected; clicking it clears it, and after saving
        // the row adds 已停用.
        assertTrue(edit.findViewById(R.id.switch_tv).isSelected());
        edit.findViewById(R.id.switch_tv).performClick();
        edit.findViewById(R.id.tv_save).performClick();
        waitFor(edit::isFinishing);
        back(screen, edit);
        waitFor(() -> deskRows(screen).contains("A1|0人桌 已停用"));
    }
}
