package backend;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.SecureRandom;
import java.util.Map;

/**
 * Part of the shop-server stand-in: the account operations of {@link Table} (SMS codes, registration, trial
 * account, password reset, login, permissions, regions, scan-pay, the software's packages and their orders). Companies,
 * users and shops are records of the sets company, user and shop. The stand-in sells nothing: a company answers
 * IsAdVersion false and its shops expire before the stand-in started, so the login's expiry and purchase checks stay
 * in force; an order (purchase) is kept unpaid and its PayInfo is unsigned, and nothing marks it paid.
 */
class Accounts {
    static final String SESSION = "\u0000session";
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Permission modules: MODULEID, MODULECODE, MODULENAME, in the groups of the main screen's menus. */
    private static final String[][] MODULES = {
            {"625", "501050105", "点单"}, {"626", "501050102", "待结账"}, {"627", "501050103", "商品"}, {"628", "501050104", "会员"},
            {"629", "501050101", "订单"}, {"630", "501050106", "支出"}, {"631", "501050107", "账目"},
            {"632", "501050201", "会员卡券"}, {"633", "501050202", "电子优惠券"}, {"652", "501050203", "优惠商品"},
            {"634", "501050204", "优惠活动"}, {"635", "501050205", "群发短信"},
            {"636", "501050301", "门店管理"}, {"637", "501050302", "桌台管理"}, {"638", "501050303", "用户管理"},
            {"639", "501050304", "折扣类型"}, {"640", "501050305", "积分设置"}, {"641", "501050306", "系统重置"},
            {"642", "501050307", "参数设置"},
            {"643", "501050401", "营业情况"}, {"644", "501050402", "交易统计"}, {"645", "501050403", "收银交易"},
            {"646", "501050404", "销售分析"}, {"647", "501050405", "商品分析"}, {"648", "501050406", "会员分析"},
            {"649", "501050407", "卡类型分析"}, {"650", "501050408", "资产分析"}, {"651", "501050409", "会员统计"}};

    /** Regions: ID, parent ID (1 = the country), NAME. */
    private static final String[][] REGIONS = {
            {"11", "1", "北京市"}, {"31", "1", "上海市"}, {"44", "1", "广东省"},
            {"1101", "11", "北京市"}, {"3101", "31", "上海市"}, {"4401", "44", "广州市"}, {"4403", "44", "深圳市"},
            {"110101", "1101", "东城区"}, {"110105", "1101", "朝阳区"}, {"310101", "3101", "黄浦区"}, {"310115", "3101", "浦东新区"},
            {"440103", "4401", "荔湾区"}, {"440106", "4401", "天河区"}, {"440304", "4403", "福田区"}, {"440305", "4403", "南山区"}};

    /** The packages on sale: ID, CODE, NAME, TYPE (1 SMS), DAYORQTY (days, or SMS), PRICE, REMARK. */
    private static final String[][] PRODUCTS = {
            {"P1", "Y365", "年费版", "0", "365", "998", "使用一年，998元"},
            {"P2", "S90", "季度版", "0", "90", "298", "使用三个月，298元"},
            {"P3", "M30", "月费版", "0", "30", "108", "使用一个月，108元"},
            {"P4", "SMS1000", "短信包", "1", "1000", "80", "短信1000条，80元"}};

    static void run(ShopServer server, Table.Line line, Map<String, String> req, JSONObject content) {
        Store store = server.store;
        switch (line.op) {
            case "sms": {
                String phone = Ops.str(req.get(line.opt("phone")));
                if (phone.isEmpty()) throw new Ops.Fail("请输入手机号码");
                String code = String.format("%06d", RANDOM.nextInt(1000000));
                ShopServer.SMS.put(phone, code);
                System.out.println("[shop] SMS to " + phone + ": verification code " + code);
                break;
            }
            case "register": {
                String mobile = Ops.str(req.get("mobileno"));
                for (Map<String, Object> c : store.rows("company")) {
                    if (mobile.equals(c.get("MobileNo"))) throw new Ops.Fail("该手机号已注册");
                }
                Map<String, Object> company = company(store, req.get("companyname"), mobile, req.get("ordermode"));
                company.put("Linker", req.get("linker"));
                company.put("PhoneNo", req.get("phoneno"));
                company.put("Address", req.get("Address"));
                company.put("ProvinceID", req.get("ProvinceId"));
                company.put("CityID", req.get("CityId"));
                company.put("DistrictID", req.get("DistRictId"));
                user(store, company, Ops.str(req.get("password")));
                content.put("AuthCode", company.get("AuthCode"));
                content.put("UserCode", "boss");
                break;
            }
            case "trial": {
                Map<String, Object> company = company(store, "体验店", "", "0");
                company.put("IsTrial", "true");
                String password = String.format("%06d", RANDOM.nextInt(1000000));
                user(store, company, password);
                content.put("authCode", company.get("AuthCode"));
                content.put("userCode", "boss");
                content.put("password", password);
                break;
            }
            case "resetpwd": {
                Map<String, Object> boss = null;
                for (Map<String, Object> c : store.rows("company")) {
                    if (!Ops.str(req.get("MobileNo")).equals(c.get("MobileNo"))) continue;
                    for (Map<String, Object> u : store.rows("user")) {
                        if (c.get("ID").equals(u.get("CompanyId")) && "boss".equals(u.get("UserCode"))) boss = u;
                    }
                }
                if (boss == null) throw new Ops.Fail("该手机号未注册");
                boss.put("Password", Ops.str(req.get("Password")));
                break;
            }
            case "login":
                login(store, line, req, content);
                break;
            case "perms":
                perms(store, req, content);
                break;
            case "regions": {
                JSONArray list = new JSONArray();
                for (String[] r : REGIONS) {
                    if (r[1].equals(req.get("PID"))) list.add(new JSONObject(true).fluentPut("ID", r[0]).fluentPut("NAME", r[2]));
                }
                content.put("List", list);
                break;
            }
            case "products": {
                JSONArray list = new JSONArray();
                for (String[] p : PRODUCTS) list.add(product(p));
                content.put("List", list);
                break;
            }
            case "purchase":
                purchase(store, req, content);
                break;
            case "scanpay": {
                boolean on = ShopServer.scanPay;
                content.put("IsCheck", on);
                String trade = Ops.str(req.get("out_trade_no"));
                content.put("obj", new JSONObject(true).fluentPut("result_code", on ? "01" : "02")
                        .fluentPut("out_trade_no", trade.isEmpty() ? store.newId() : trade)
                        .fluentPut("terminal_trace", store.newId()).fluentPut("return_msg", on ? "支付成功" : "未开通扫码支付"));
                break;
            }
            default:
                throw new Ops.Fail("stand-in table: unknown operation " + line.op);
        }
    }

    private static JSONObject product(String[] p) {
        return new JSONObject(true).fluentPut("ID", p[0]).fluentPut("CODE", p[1]).fluentPut("NAME", p[2]).fluentPut("TYPE", p[3])
                .fluentPut("DAYORQTY", p[4]).fluentPut("QTY", p[4]).fluentPut("PRICE", p[5]).fluentPut("REMARKPRICE", p[5])
                .fluentPut("REMARK", p[6]).fluentPut("STATUS", "1");
    }

    /** An unpaid order (set purchorder) for the package that ProductID names, at its price; PayInfo is the order for
     * Alipay's app payment, unsigned (the stand-in holds no merchant key). */
    private static void purchase(Store store, Map<String, String> req, JSONObject content) {
        JSONObject product = null;
        for (String[] p : PRODUCTS) {
            if (p[0].equals(req.get("ProductID"))) product = product(p);
        }
        if (product == null) throw new Ops.Fail("套餐不存在");
        Map<String, Object> order = Store.record();
        order.put("CompanyId", Ops.str(req.get("CompanyId")));
        order.put("ProductID", product.get("ID"));
        order.put("NAME", product.get("NAME"));
        order.put("Money", product.get("PRICE"));
        order.put("STATUS", "0");
        store.insert("purchorder", order);
        JSONObject biz = new JSONObject(true).fluentPut("out_trade_no", order.get("ID")).fluentPut("total_amount", product.get("PRICE"))
                .fluentPut("subject", product.get("NAME")).fluentPut("product_code", "QUICK_MSECURITY_PAY");
        content.put("OrderNo", order.get("ID"));
        content.put("PayInfo", "app_id=&method=alipay.trade.app.pay&charset=utf-8&version=1.0&biz_content="
                + java.net.URLEncoder.encode(biz.toJSONString(), java.nio.charset.StandardCharsets.UTF_8));
    }

    static void checkSms(String code, String phone) {
        String sent = ShopServer.SMS.get(Ops.str(phone));
        if (sent == null || !sent.equals(Ops.str(code).trim())) throw new Ops.Fail("验证码错误");
    }

    /** A new company with its first shop, its cash pay type, its discount type 无折扣 (rate 1) and its four order
     * types (ORDERTYPEID1..4: dine-in, take-away and their pre-orders); AuthCode is the code the login asks for. */
    private static Map<String, Object> company(Store store, String name, String mobile, String orderMode) {
        Map<String, Object> c = Store.record();
        store.insert("company", c);
        String id = (String) c.get("ID");
        c.put("CompanyId", id);
        c.put("CompanyCode", mobile.isEmpty() ? "8" + id : mobile);
        c.put("AuthCode", "8" + id);
        c.put("CompanyName", name);
        c.put("Name", name);
        c.put("MobileNo", mobile);
        c.put("ORDERMODE", Ops.str(orderMode).isEmpty() ? "0" : orderMode);
        c.put("DESKMODE", "0");
        c.put("TradeType", "1");
        c.put("IsPay", "false");
        c.put("IsAdVersion", "false");
        c.put("ISSAOBEIPAY", "false");
        c.put("INVALIDDATE", Ops.START - 1);
        Map<String, Object> shop = Store.record();
        store.insert("shop", shop);
        for (String k : new String[]{"SHOPID", "ShopId"}) shop.put(k, shop.get("ID"));
        shop.put("CompanyId", id);
        shop.put("CODE", "001");
        shop.put("NAME", name);
        shop.put("SHOPNAME", name);
        shop.put("INVALIDDATE", Ops.START - 1);
        Map<String, Object> cash = Store.record();
        cash.put("CompanyId", id);
        cash.put("NAME", "现金");
        cash.put("ISSYS", "1");
        cash.put("ISDEF", "1");
        cash.put("REMARK", "系统内置");
        store.insert("paytype", cash);
        c.put("PAYTYPEID", cash.get("ID"));
        c.put("PAYTYPENAME", "现金");
        String[] orderTypes = {"点单", "外卖", "预点单", "预外卖"};
        for (int i = 0; i < orderTypes.length; i++) {
            Map<String, Object> type = store.insert("ordertype", Store.record());
            type.put("CompanyId", id);
            type.put("NAME", orderTypes[i]);
            c.put("ORDERTYPEID" + (i + 1), type.get("ID"));
            c.put("ORDERTYPENAME" + (i + 1), orderTypes[i]);
        }
        Map<String, Object> none = Store.record();
        none.put("CompanyId", id);
        none.put("NAME", "无折扣");
        none.put("RATE", "1");
        none.put("ISSYS", "1");
        none.put("ISDEF", "1");
        store.insert("discounttype", none);
        c.put("DISCOUNTTYPEID", none.get("ID"));
        c.put("DISCOUNTTYPENAME", "无折扣");
        c.put("DISCOUNTTYPERATE", "1");
        return c;
    }

    private static void user(Store store, Map<String, Object> company, String password) {
        Map<String, Object> u = Store.record();
        u.put("CompanyId", company.get("ID"));
        u.put("UserCode", "boss");
        u.put("UserName", "boss");
        u.put("Password", password);
        u.put("IsAdmin", "1");
        u.put("IsStop", "0");
        store.insert("user", u);
        u.put("UserID", u.get("ID"));
    }

    /** Checks AuthCode (the company's code, or the mobile it registered with), UserCode and Password; CompanyConfig is the
     * company's record with what the line's join= adds. */
    private static void login(Store store, Table.Line line, Map<String, String> req, JSONObject content) {
        String auth = Ops.str(req.get("AuthCode")).trim();
        Map<String, Object> company = null;
        for (Map<String, Object> c : store.rows("company")) {
            if (!auth.isEmpty() && (auth.equals(c.get("AuthCode")) || auth.equals(c.get("MobileNo")))) company = c;
        }
        if (company == null) throw new Ops.Fail("授权码不存在");
        Map<String, Object> user = null;
        for (Map<String, Object> u : store.rows("user")) {
            if (company.get("ID").equals(u.get("CompanyId")) && Ops.str(u.get("UserCode")).equalsIgnoreCase(Ops.str(req.get("UserCode")).trim())) user = u;
        }
        if (user == null) throw new Ops.Fail("用户不存在");
        if (Ops.str(user.get("IsStop")).matches("1|true")) throw new Ops.Fail("该用户已停用");
        if (!Ops.str(user.get("Password")).equalsIgnoreCase(Ops.str(req.get("Password")))) throw new Ops.Fail("密码错误");
        JSONArray shops = new JSONArray();
        for (Map<String, Object> s : store.rows("shop")) {
            if (company.get("ID").equals(s.get("CompanyId"))) shops.add(Ops.row("shop", s));
        }
        JSONObject first = shops.isEmpty() ? new JSONObject() : shops.getJSONObject(0);
        content.put("CompanyID", company.get("ID"));
        content.put("CompanyCode", company.get("CompanyCode"));
        content.put("CompanyName", company.get("CompanyName"));
        content.put("ShopCount", shops.size());
        content.put("ShopID", first.get("ID"));
        content.put("ShopName", first.get("NAME"));
        content.put("UserID", user.get("ID"));
        content.put("UserName", user.get("UserName"));
        content.put("CardMode", "0");
        content.put("IsNewUI", "1");
        content.put("Broadcast", "");
        for (String k : new String[]{"TradeType", "IsPay", "IsAdVersion"}) content.put(k, company.get(k));
        content.put("CompanyConfig", Ops.shape(store, line, company, Ops.row("company", company)));
        content.put(SESSION, Map.of("CompanyId", Ops.str(company.get("ID")), "UserID", Ops.str(user.get("ID"))));
    }

    /** 50101019: the modules (granted to the boss, else as saved by 50101020) and the company's shops. */
    private static void perms(Store store, Map<String, String> req, JSONObject content) {
        Map<String, Object> user = store.find("user", Ops.str(req.get("UserID")));
        boolean boss = user != null && "boss".equalsIgnoreCase(Ops.str(user.get("UserCode")));
        JSONArray list = new JSONArray();
        for (String[] m : MODULES) {
            boolean granted = boss;
            for (Map<String, Object> q : store.rows("userqx")) {
                granted |= user != null && user.get("ID").equals(q.get("UserID")) && m[0].equals(Ops.str(q.get("FunID")))
                        && !"0".equals(Ops.str(q.get("IsPurview")));
            }
            list.add(new JSONObject(true).fluentPut("ID", m[0]).fluentPut("PID", m[1].substring(0, 7))
                    .fluentPut("ISPURVIEW", granted ? "1" : "0").fluentPut("MODULETYPE", "1").fluentPut("MODULENAME", m[2])
                    .fluentPut("MODULECODE", m[1]).fluentPut("MODULEID", m[0]).fluentPut("FUNID", m[0]));
        }
        content.put("List", list);
        JSONArray shops = new JSONArray();
        String company = user != null ? Ops.str(user.get("CompanyId")) : Ops.str(req.get("CompanyId"));
        for (Map<String, Object> s : store.rows("shop")) {
            if (!company.equals(s.get("CompanyId"))) continue;
            boolean granted = boss;
            for (Map<String, Object> us : store.rows("usershop")) {
                granted |= user != null && user.get("ID").equals(us.get("UserID")) && s.get("ID").equals(Ops.str(us.get("ShopID")));
            }
            shops.add(Ops.row("shop", s).fluentPut("ISPURVIEW", granted ? "1" : "0"));
        }
        content.put("ShopList", shops);
    }
}
