package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Part of the shop-server stand-in: the checkout operations that {@link Table}'s lines name.
 * <ul>
 * <li>bill SET KEY (with=Out:SET:Link): a bill under KEY with the names a bill shows (desk, member, shop, user,
 * pay type, discount rate 1 when none, and what the line's as= and join= add) and its lines with their goods and size
 * names.</li>
 * <li>pay: checks out the bill that NoteBillId names. It is due its lines' Price*Qty less FavorMoney plus
 * OtherMoney (kept as Money, what the takings add up); the pay type takes that less IntegralMoney (PAYMONEY).
 * Pay type -199 takes it from the member's balance, which must cover it; the member gains GetIntegral and
 * spends PayIntegral; the bill's coupon (CouponNo) is recorded as used.</li>
 * <li>void: deletes the bill that BillId names with its lines, and undoes what its payment did.</li>
 * <li>A member's balance and points that pay or void changes are rows of the member's history (caption=Text).</li>
 * <li>coupons: the member's (VipId) unused, unexpired coupons, one for each valid targeted coupon issue
 * that the member received (501020821_01's couponuse rows), as List; COUPONCODE is issue-member.</li>
 * <li>acquirer: the scan-code acquirer, an outside service. A payment (000306, 000306_V1) is refused unless the
 * company has applied for scan-pay (ShopServer.setScanPay), and when the payer's code (auth_no) is not one of
 * the wallet's (16 to 24 digits; WeChat 010 starts 10-15, Alipay 020 starts 25-30) or total_fee is not
 * bill_money in fen. Above 1000 yuan the payer confirms on the phone: the answer is 03 (not known yet) until
 * the status query (000306_03, by out_trade_no or terminal_trace) finds it confirmed.</li>
 * </ul>
 */
class Checkout {
    static final String BALANCE = "-199";
    private static final BigDecimal CONFIRM_ABOVE = new BigDecimal(100000);

    static void run(ShopServer server, Table.Line line, Map<String, String> req, JSONObject content) {
        Store store = server.store;
        switch (line.op) {
            case "bill": bill(store, line, req, content); break;
            case "pay": pay(store, line, req, content); break;
            case "void": cancel(store, line, req, bill(store, req.get("BillId"))); break;
            case "coupons": content.put("List", coupons(store, req)); break;
            default: acquirer(store, line, req, content);
        }
    }

    private static Map<String, Object> bill(Store store, String id) {
        Map<String, Object> bill = store.find("bill", Ops.str(id));
        if (bill == null) throw new Ops.Fail("账单不存在");
        return bill;
    }

    private static void bill(Store store, Table.Line line, Map<String, String> req, JSONObject content) {
        Map<String, Object> bill = bill(store, req.get("BillId"));
        JSONObject obj = Ops.shape(store, line, bill, Ops.row("bill", bill));
        name(obj, store.find("desk", Ops.str(bill.get("DeskId"))), "DESKNAME:NAME", "DESKCODE:CODE");
        name(obj, store.find("member", Ops.str(bill.get("VipId"))), "VIPNAME:NAME", "VIPCODE:CODE", "VIPMOBILENO:MOBILENO",
                "INTEGRAL:INTEGRAL", "CURRMONEY:MONEY", "CURRINTEGRAL:INTEGRAL", "ISUSEPASSWD:ISUSEPASSWD");
        name(obj, store.find("shop", Ops.str(bill.get("ShopId"))), "SHOPNAME:NAME");
        name(obj, store.find("user", Ops.str(bill.get("UserID"))), "USERNAME:UserName");
        obj.putIfAbsent("DISCOUNTRATE", "1");
        obj.put("BILLNO", bill.get("ID"));
        obj.put("BILLTIME", time(Ops.num(bill.get("WRITETIME")).longValue()));
        obj.put("TOTALMONEY", Ops.str(bill.get("Money")));
        content.put(line.key, obj);
        String[] with = line.opt("with").split(":");
        JSONArray lines = new JSONArray();
        for (Map<String, Object> l : store.rows(with[1])) {
            if (!Ops.str(bill.get("ID")).equals(Ops.str(l.get(with[2])))) continue;
            JSONObject o = Ops.row(with[1], l);
            name(o, store.find("goods", Ops.str(l.get("GoodsId"))), "GOODSNAME:NAME", "LONGGOODSNAME:NAME", "GOODSCODE:CODE", "GOODSPRICE:PRICE");
            name(o, store.find("goodssize", Ops.str(l.get("SizeId"))), "SIZENAME:NAME");
            o.put("MONEY", Ops.plain(Ops.num(l.get("Price")).multiply(Ops.num(l.get("Qty")))));
            lines.add(o);
        }
        content.put(with[0], lines);
    }

    /** Puts into o, for each "OUT:FIELD", the record's FIELD (when there is a record). */
    private static void name(JSONObject o, Map<String, Object> rec, String... pairs) {
        if (rec == null) return;
        for (String p : pairs) o.put(p.split(":")[0], Ops.str(rec.get(p.split(":")[1])));
    }

    private static void pay(Store store, Table.Line line, Map<String, String> req, JSONObject content) {
        Map<String, Object> bill = bill(store, req.get("NoteBillId"));
        if (!Ops.str(bill.get("PaytypeId")).isEmpty()) throw new Ops.Fail("该账单已结账");
        BigDecimal goods = BigDecimal.ZERO;
        for (Map<String, Object> l : store.rows("billline")) {
            if (bill.get("ID").equals(l.get("BillId"))) goods = goods.add(Ops.num(l.get("Price")).multiply(Ops.num(l.get("Qty"))));
        }
        BigDecimal due = goods.subtract(Ops.num(bill.get("FavorMoney"))).add(Ops.num(bill.get("OtherMoney")));
        BigDecimal paid = due.subtract(Ops.num(req.get("IntegralMoney")));
        String payType = Ops.str(req.get("PaytypeId"));
        Map<String, Object> member = store.find("member", Ops.str(bill.get("VipId")));
        BigDecimal spend = Ops.num(req.get("PayIntegral"));
        if ((payType.equals(BALANCE) || spend.signum() > 0) && member == null) throw new Ops.Fail("请先选择会员");
        if (payType.equals(BALANCE) && Ops.num(member.get("MONEY")).compareTo(paid) < 0) throw new Ops.Fail("会员余额不足");
        if (spend.signum() > 0 && Ops.num(member.get("INTEGRAL")).compareTo(spend) < 0) throw new Ops.Fail("会员积分不足");
        String coupon = Ops.str(bill.get("CouponNo"));
        if (!coupon.isEmpty() && !coupons(store, Map.of("VipId", Ops.str(bill.get("VipId")), "CompanyId",
                Ops.str(bill.get("CompanyId")))).stream().anyMatch(c -> coupon.equals(((JSONObject) c).get("COUPONCODE")))) {
            throw new Ops.Fail("优惠券不可用");
        }
        Map<String, Object> type = store.find("paytype", payType);
        for (String k : new String[]{"PaytypeId", "GetIntegral", "PayIntegral", "IntegralMoney", "IsSms", "Remark"}) {
            if (!Ops.str(req.get(k)).isEmpty()) bill.put(k, req.get(k));
        }
        bill.put("PAYTYPENAME", payType.equals(BALANCE) ? "余额支付" : type == null ? "" : Ops.str(type.get("NAME")));
        bill.put("GOODSMONEY", Ops.plain(goods));
        bill.put("Money", Ops.plain(due));
        bill.put("PAYMONEY", Ops.plain(paid));
        bill.put("ISCHECK", "1");
        bill.put("CHECKTIME", System.currentTimeMillis());
        bill.put("FDATE", time(System.currentTimeMillis()));
        bill.put("BILLTYPENAME", "消费");
        if (bill.containsKey("Status")) bill.put("Status", "1");
        if (member != null) {
            change(store, line, req, bill, member, "MONEY", payType.equals(BALANCE) ? paid.negate() : BigDecimal.ZERO);
            change(store, line, req, bill, member, "INTEGRAL", Ops.num(req.get("GetIntegral")).subtract(spend));
        }
        if (!coupon.isEmpty()) {
            Map<String, Object> use = Store.record();
            use.put("CouponNo", coupon);
            for (String k : new String[]{"CompanyId", "ShopId", "VipId", "BillId"}) use.put(k, bill.get(k));
            use.put("Money", Ops.str(bill.get("FavorMoney")));
            store.insert("couponuse", use);
        }
        content.put("OutBillId", bill.get("ID"));
        content.put("BillId", bill.get("ID"));
    }

    /** A member's field changed by a bill, with its row in the member's history (Ops.flow). */
    private static void change(Store store, Table.Line line, Map<String, String> req, Map<String, Object> bill,
                               Map<String, Object> member, String field, BigDecimal by) {
        BigDecimal before = Ops.num(member.get(field));
        member.put(field, Ops.plain(before.add(by)));
        Ops.flow(store, line, req, Ops.str(bill.get("ID")), field, before, member);
    }

    /** Undoes a bill's payment (balance, points, coupon) and deletes it with its lines. */
    private static void cancel(Store store, Table.Line line, Map<String, String> req, Map<String, Object> bill) {
        Map<String, Object> member = store.find("member", Ops.str(bill.get("VipId")));
        if (member != null && !Ops.str(bill.get("PaytypeId")).isEmpty()) {
            change(store, line, req, bill, member, "MONEY",
                    BALANCE.equals(bill.get("PaytypeId")) ? Ops.num(bill.get("PAYMONEY")) : BigDecimal.ZERO);
            change(store, line, req, bill, member, "INTEGRAL", Ops.num(bill.get("PayIntegral")).subtract(Ops.num(bill.get("GetIntegral"))));
        }
        store.rows("couponuse").removeIf(u -> bill.get("ID").equals(u.get("BillId")));
        store.rows("billline").removeIf(l -> bill.get("ID").equals(l.get("BillId")));
        store.rows("bill").remove(bill);
    }

    private static JSONArray coupons(Store store, Map<String, String> req) {
        String vip = Ops.str(req.get("VipId"));
        JSONArray out = new JSONArray();
        for (Map<String, Object> c : store.rows("coupon")) {
            if (!Ops.str(c.get("CompanyId")).equals(Ops.str(req.get("CompanyId"))) || !"1".equals(Ops.str(c.get("IsValid")))) continue;
            long end = Ops.num(c.get("EndDate")).longValue();
            if (vip.isEmpty() || end > 0 && end < System.currentTimeMillis()) continue;
            String code = c.get("ID") + "-" + vip;
            List<Object> names = new ArrayList<>();
            for (Map<String, Object> u : store.rows("couponuse")) {
                if (c.get("ID").equals(u.get("BillId")) && Ops.str(u.get("CouponNo")).isEmpty()) names.add(Ops.str(u.get("VipID")));
            }
            if (!names.contains(vip) || store.rows("couponuse").stream().anyMatch(u -> code.equals(u.get("CouponNo")))) continue;
            out.add(new JSONObject(true).fluentPut("ID", code).fluentPut("COUPONCODE", code).fluentPut("VIPID", vip)
                    .fluentPut("BILLID", c.get("ID")).fluentPut("MONEY", Ops.str(c.get("Money")))
                    .fluentPut("LIMITMONEY", Ops.str(c.get("LimitMoney"))).fluentPut("BILLREMARK", Ops.str(c.get("Remark")))
                    .fluentPut("BEGINDATE", day(c.get("BeginDate"))).fluentPut("ENDDATE", day(c.get("EndDate"))));
        }
        return out;
    }

    private static void acquirer(Store store, Table.Line line, Map<String, String> req, JSONObject content) {
        Map<String, Object> trade;
        if (line.code.equals("000306_03")) {
            String no = Ops.str(req.get("out_trade_no"));
            trade = null;
            for (Map<String, Object> t : store.rows("scantrade")) {
                if (no.equals(t.get("out_trade_no")) || no.equals(t.get("terminal_trace"))) trade = t;
            }
            if (trade == null) {
                answer(content, "02", "订单不存在", null);
                return;
            }
            if ("03".equals(trade.get("result_code"))) trade.put("result_code", "01");
        } else {
            String code = Ops.str(req.get("auth_no")).trim(), payType = Ops.str(req.get("pay_type"));
            BigDecimal fee = Ops.num(req.get("total_fee"));
            if (!ShopServer.scanPay) {
                answer(content, "02", "未开通扫码支付", null);
                return;
            }
            if (!code.matches("\\d{16,24}") || payType.equals("010") && !code.matches("1[0-5].*")
                    || payType.equals("020") && !code.matches("(2[5-9]|30).*")) {
                answer(content, "02", "付款码无效，请重新扫码", null);
                return;
            }
            if (fee.signum() <= 0 || fee.compareTo(Ops.num(req.get("bill_money")).movePointRight(2)) != 0) {
                answer(content, "02", "金额错误", null);
                return;
            }
            trade = Store.record();
            for (String k : new String[]{"shopID", "pay_type", "paytypeid", "total_fee", "auth_no"}) trade.put(k, req.get(k));
            trade.put("out_trade_no", store.newId());
            trade.put("terminal_trace", store.newId());
            trade.put("result_code", fee.compareTo(CONFIRM_ABOVE) > 0 ? "03" : "01");
            store.insert("scantrade", trade);
        }
        String result = Ops.str(trade.get("result_code"));
        answer(content, result, result.equals("01") ? "支付成功" : "等待用户输入支付密码", trade);
    }

    private static void answer(JSONObject content, String result, String message, Map<String, Object> trade) {
        content.put("obj", new JSONObject(true).fluentPut("result_code", result).fluentPut("return_msg", message)
                .fluentPut("out_trade_no", trade == null ? "" : trade.get("out_trade_no"))
                .fluentPut("terminal_trace", trade == null ? "" : trade.get("terminal_trace")));
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    private static String day(Object millis) {
        long t = Ops.num(millis).longValue();
        return t == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(t));
    }
}
