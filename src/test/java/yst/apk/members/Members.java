package yst.apk.members;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import yst.apk.ShopTestSupport;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.JZFSBean;
import yst.apk.net.HttpBean;
import yst.apk.utils.MD5;

/** Test helper: records the members' jobs rest on, posted to the stand-in with the fields their screens send. */
class Members {
    private final ShopTestSupport s;

    Members(ShopTestSupport s) {
        this.s = s;
    }

    /** A member as the add form sends it; its ID. */
    String addMember(String name, String phone) throws Exception {
        HttpBean bean = post("501020201", "Code", phone, "Name", name, "Sex", "0", "PhoneNo", phone, "LevelID", "",
                "BirthDate", "0", "VipFlag", "", "ShopID", SYSBeanStore.loginInfo.getShopID(), "Passwd", MD5.getMD5(""),
                "Address", "", "Remark", "", "DepositMoney", "0");
        assertTrue(bean.message, bean.success);
        return JSON.parseObject(bean.content).getString("ID");
    }

    /** The member as the detail screen reads it (501020205). */
    JZFSBean member(String id) throws Exception {
        // "obj" holds the member as a JSON string, so it is parsed a second time into JZFSBean.
        return JSON.parseObject(JSON.parseObject(post("501020205", "ID", id).content).getString("obj"), JZFSBean.class);
    }

    /** A recharge paid in cash, as the recharge screen sends it. */
    void recharge(String id, String money) throws Exception {
        // Cash is the company's PAYTYPEID, the pay type made with the company.
        String cash = SYSBeanStore.companyConfig.getPAYTYPEID();
        assertTrue(post("501020301", "VipId", id, "AddMoney", money, "GiftMoney", "0", "ShopId", SYSBeanStore.loginInfo.getShopID(),
                "IsSmd", "0", "Remark", "", "PayTypeId", cash, "SaleEmpList", "").success);
    }

    /** A bill of one line for the member, saved and paid as checkout sends it. */
    void payBill(String id, String qty, String price) throws Exception {
        // qty and price go into GoodsDetail as bare JSON numbers, so they must be numeric text.
        HttpBean bill = post("501020402", "ShopId", SYSBeanStore.loginInfo.getShopID(), "VipId", id,
                "GoodsDetail", "[{\"GoodsId\":\"1\",\"Qty\":" + qty + ",\"Price\":" + price + "}]");
        assertTrue(bill.message, bill.success);
        // The bill is paid by the BillId that the save returned.
        assertTrue(post("501020405_V1", "NoteBillId", JSON.parseObject(bill.content).getString("BillId"),
                "PaytypeId", SYSBeanStore.companyConfig.getPAYTYPEID(), "Remark", "", "IsSms", "0").success);
    }

    /** A request of the logged-in company. */
    HttpBean post(String code, String... fields) throws Exception {
        // fields are name, value pairs, so an odd count throws. Insertion order is kept, and a
        // repeated name, InterfaceCode or CompanyId included, overrides the earlier value.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", code);
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        for (int i = 0; i < fields.length; i += 2) {
            map.put(fields[i], fields[i + 1]);
        }
        return s.post(map);
    }

    /** A screen of the member detail's menu and grid, started as startActivityWithIntent starts it. */
    <T extends Activity> T detailScreen(Class<T> screen, String id) throws Exception {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("JZFSBean", member(id))).setup().get();
    }

    /** A file the stand-in serves, or null when it has none. */
    byte[] get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + s.server.port() + path).openConnection(Proxy.NO_PROXY);
        // Only 404 gives null; other error statuses throw from getInputStream.
        if (c.getResponseCode() == 404) {
            return null;
        }
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }
}
