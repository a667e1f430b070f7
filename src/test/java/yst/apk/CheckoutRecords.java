package yst.apk;

import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import yst.apk.javabean.sysbean.SYSBeanStore;

/**
 * Records that other areas' screens make before a checkout or a report (goods, ordered bills, pay types,
 * members), posted to the stand-in with the fields those screens send; and bills checked out with the two
 * requests that checkout sends.
 */
public final class CheckoutRecords {
    private final ShopTestSupport s;

    public CheckoutRecords(ShopTestSupport s) {
        this.s = s;
    }

    /**
     * keyValues alternate key and value, and an odd count throws. LinkedHashMap sends fields in
     * the given order. A failed reply fails the test.
     */
    public JSONObject post(String code, String... keyValues) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("InterfaceCode", code);
        for (int i = 0; i < keyValues.length; i += 2) map.put(keyValues[i], keyValues[i + 1]);
        yst.apk.net.HttpBean reply = s.post(map);
        assertTrue(code + ": " + reply.message, reply.success);
        return JSON.parseObject(reply.content);
    }

    /**
     * Valid only after loginAsBoss has filled SYSBeanStore.loginInfo.
     */
    static String company() {
        return SYSBeanStore.loginInfo.getCompanyID();
    }

    /** Goods as the goods screen saves them (50102010723); its ID. */
    public String goods(String name, String price) throws IOException {
        return post("50102010723", "Id", "", "Code", name, "Name", name, "Unitid", "", "Typeid", "", "Barcode", "",
                "Status", "1", "Price", price, "Purprice", "0", "Remark", "", "Isgift", "false", "Giftintegral", "0",
                "GoodsMode", "0", "CompanyId", company(), "DescNo", "0", "MinStockNumber", "0", "SizeInfo", "[]").getString("Outid");
    }

    /**
     * A dine-in bill as the order screen (New_SPJZActivity) submits it, for a member when vipId is not empty:
     * lines of goods id, price and quantity. Its ID (OutBillId).
     */
    public String bill(String vipId, String... goodsPriceQty) throws IOException {
        // goodsPriceQty comes in triples. ("g1","12.5","2") gives
        // {...,"GoodsId":"g1",...,"Price":12.5,"Qty":2,...}. Price and Qty go in unquoted, so they
        // must be numeric text, and a length that is not a multiple of 3 throws.
        StringBuilder lines = new StringBuilder("[");
        for (int i = 0; i < goodsPriceQty.length; i += 3) {
            if (i > 0) lines.append(',');
            lines.append("{\"Discount\":1.0,\"GoodsId\":\"").append(goodsPriceQty[i]).append("\",\"Id\":\"\",\"IsCancel\":0,\"Price\":")
                    .append(goodsPriceQty[i + 1]).append(",\"Qty\":").append(goodsPriceQty[i + 2]).append(",\"Remark\":\"\",\"SizeId\":\"\"}");
        }
        // The ShopId comes from loginAsBoss, which copies in the first shop.
        return post("501020402", "BillId", "", "CompanyId", company(), "ShopId", SYSBeanStore.loginInfo.getShopID(),
                "DeskId", "", "OrderTypeId", "", "PlayerQty", "2", "GoodsDetail", lines + "]", "SaleEmpId", "",
                "FavorMoney", "0", "CouponNo", "", "Remark", "", "VipId", vipId, "CustomerName", "", "CustomerPhone", "",
                "Address", "", "OtherMoney", "", "OutBillId", "", "IsCancel", "0", "fNo", "", "BillType", "0").getString("OutBillId");
    }

    /** Checks a saved bill out with the request that checkout sends to finish a payment (501020405_V1). */
    public void pay(String billId, String payTypeId) throws IOException {
        post("501020405_V1", "BillId", "", "CompanyId", company(), "NoteBillId", billId, "PaytypeId", payTypeId,
                "GetIntegral", "0", "Remark", "", "OutBillId", "", "IsSms", "0", "PayIntegral", "", "IntegralMoney", "");
    }

    /** The ID of the company's pay type of this name (50102010501, as checkout lists them). */
    public String payType(String name) throws IOException {
        // Matches on the exact NAME, and a missing pay type is created. Repeated calls with one
        // name therefore reuse one ID when the list shows it.
        for (Object o : post("50102010501", "List", "", "Name", "", "CompanyId", company()).getJSONArray("List")) {
            if (name.equals(((JSONObject) o).getString("NAME"))) return ((JSONObject) o).getString("ID");
        }
        return post("50102010503", "ID", "", "Name", name, "Remark", "", "CompanyId", company()).getString("ID");
    }
}
