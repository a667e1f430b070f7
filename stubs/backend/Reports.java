package backend;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Part of the shop-server stand-in: the record set "ledger" that the income and expense reports read (Table's
 * lines name it like a stored set): every movement of money by pay type, made afresh from the stored records.
 * A checked-out bill is 消费, a recharge 充值 and an expense 支出; ADDMONEY is the amount and NET the amount with
 * an expense's sign turned, under the record's own ID, shop, member, date and remark.
 */
class Reports {
    static List<Map<String, Object>> ledger(Store store) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> b : store.rows("bill")) {
            if (!Ops.str(b.get("PaytypeId")).isEmpty()) rows.add(entry(store, b, "消费", b.get("PaytypeId"), b.get("Money"), false));
        }
        for (Map<String, Object> r : store.rows("recharge")) rows.add(entry(store, r, "充值", r.get("PayTypeId"), r.get("AddMoney"), false));
        for (Map<String, Object> e : store.rows("expense")) rows.add(entry(store, e, "支出", e.get("PayTypeId"), e.get("Money"), true));
        return rows;
    }

    private static Map<String, Object> entry(Store store, Map<String, Object> r, String type, Object payType, Object money, boolean out) {
        Map<String, Object> e = Store.record();
        for (String k : new String[]{"ID", "CompanyId", "ShopId", "VipId", "UserID", "Remark", "GiftMoney", "WRITETIME"}) {
            if (r.containsKey(k)) e.put(k, r.get(k));
        }
        e.put("BillDate", Ops.date(r));
        e.put("BILLID", r.get("ID"));
        e.put("BILLNO", r.get("ID"));
        e.put("BILLTYPENAME", type);
        e.put("PAYTYPEID", Ops.str(payType));
        Map<String, Object> pay = store.find("paytype", Ops.str(payType));
        e.put("PAYTYPENAME", pay != null ? pay.get("NAME") : r.containsKey("PAYTYPENAME") ? r.get("PAYTYPENAME")
                : "-199".equals(payType) ? "余额支付" : "");
        BigDecimal amount = Ops.num(money);
        e.put("ADDMONEY", Ops.plain(amount));
        e.put("NET", Ops.plain(out ? amount.negate() : amount));
        return e;
    }
}
