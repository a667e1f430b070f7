package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the shop-server stand-in: the generic operations that {@link Table}'s lines name (save, list, get,
 * delete, echo, total, time), and the options they take (Table's header describes them). Every reply's content
 * starts as the request's own fields, with the outputs filled in.
 */
class Ops {
    static final int PAGE_SIZE = 20;
    /** Set when the stand-in starts: no shop or company it makes is paid for beyond this moment. */
    static final long START = System.currentTimeMillis();

    static class Fail extends RuntimeException {
        Fail(String message) {
            super(message);
        }
    }

    static JSONObject run(ShopServer server, Table.Line line, Map<String, String> req) {
        Store store = server.store;
        for (String[] m : line.pairs("map")) {
            if (!str(req.get(m[0])).isEmpty()) req.put(m[1], req.get(m[0]));
        }
        for (String[] n : line.pairs("norm")) {
            String v = str(req.get(n[0]));
            if (v.matches("(?i)true|1|false|0")) req.put(n[0], n[1].split("/")[v.matches("(?i)true|1") ? 0 : 1]);
        }
        String sms = line.opt("sms");
        if (sms != null) Accounts.checkSms(req.get(sms.split(":")[0]), req.get(sms.split(":")[1]));
        JSONObject content = new JSONObject(new TreeMap<>(String.CASE_INSENSITIVE_ORDER));
        content.putAll(req);
        switch (line.op) {
            case "save": save(store, line, req, content); break;
            case "get": get(store, line, req, content); break;
            case "delete": store.rows(line.set).remove(byId(store, line, req)); break;
            case "list": case "total": list(store, line, req, content); break;
            case "echo": for (String k : line.list("out")) content.put(k, store.newId()); break;
            case "time": content.put("ServerTime", System.currentTimeMillis()); break;
            case "clear": clear(store, line, req); break;
            case "bill": case "pay": case "void": case "coupons": case "acquirer": Checkout.run(server, line, req, content); break;
            default: Accounts.run(server, line, req, content);
        }
        for (String[] p : line.pairs("put")) {
            if (!line.op.equals("save")) content.put(p[0], fill(p[1], req));
        }
        for (String code : line.list("part")) {
            JSONObject more = run(server, Table.LINES.get(code), new TreeMap<>(req));
            for (Map.Entry<String, Object> e : more.entrySet()) {
                if (!req.containsKey(e.getKey())) content.put(e.getKey(), e.getValue());
            }
        }
        return content;
    }

    private static void save(Store store, Table.Line line, Map<String, String> req, JSONObject content) {
        String idKey = line.opt("id", "ID"), id = str(req.get(idKey));
        Map<String, Object> rec = id.isEmpty() ? keyed(store, line, req) : store.find(line.set, id);
        String match = line.opt("match"), lines = line.opt("lines", "");
        if (match != null && (rec == null || !str(req.get(match.split(":")[0])).equals(str(rec.get(match.split(":")[1]))))) {
            throw new Fail("原密码错误");
        }
        List<Map<String, Object>> others = new ArrayList<>(), targets = new ArrayList<>();
        for (String[] a : line.pairs("add")) {
            String link = a[1].split("@")[1].split(">")[0];
            others.add(store.find(a[0].split("\\.")[0], str(req.get(link.replace("?", "")))));
            boolean optional = link.endsWith("?") && str(req.get(link.replace("?", ""))).isEmpty();
            if (others.get(others.size() - 1) == null && !optional) throw new Fail("记录不存在: " + link);
        }
        for (String[] a : line.pairs("set")) {
            String link = a[1].substring(a[1].lastIndexOf('@') + 1);
            targets.add(store.find(a[0].split("\\.")[0], str(req.get(link))));
            if (targets.get(targets.size() - 1) == null) throw new Fail("记录不存在: " + link);
        }
        boolean fresh = rec == null;
        if (fresh) {
            rec = Store.record();
            rec.put("ID", id);
            store.insert(line.set, rec);
        }
        for (Map.Entry<String, String> e : req.entrySet()) {
            String k = e.getKey();
            if (k.matches("(?i)ID|InterfaceCode") || k.equalsIgnoreCase(lines.split(":")[0]) || e.getValue().isEmpty()) continue;
            rec.put(k, e.getValue());
        }
        id = (String) rec.get("ID");
        rec.put(idKey, id);
        req.putIfAbsent("ID", id);
        for (String[] p : line.pairs("put")) rec.put(p[0], fill(p[1], req));
        for (String[] p : fresh ? line.pairs("init") : List.<String[]>of()) rec.putIfAbsent(p[0], fill(p[1], req));
        take(store, line, rec);
        for (Map<String, Object> r : line.opt("one") == null ? List.<Map<String, Object>>of() : filter(store, line.set, line, req)) {
            if (r != rec) r.put(line.opt("one"), "0");
        }
        if (!lines.isEmpty()) {
            String[] l = lines.split(":");
            String link = l[2].replace("+", "");
            List<Map<String, Object>> kids = store.rows(l[1]);
            final String parent = id;
            Map<String, Map<String, Object>> old = new java.util.HashMap<>();
            for (Map<String, Object> k : kids) if (parent.equals(str(k.get(link)))) old.put(str(k.get("ID")), k);
            if (!l[2].endsWith("+")) kids.removeIf(k -> parent.equals(str(k.get(link))));
            JSONArray arr = JSON.parseArray(str(req.get(l[0])).isEmpty() ? "[]" : req.get(l[0]));
            for (int i = 0; i < arr.size(); i++) {
                Map<String, Object> kid = Store.record();
                Map<String, Object> was = l.length > 3 ? old.get(str(arr.getJSONObject(i).get(l[3]))) : null;
                if (was != null) kid.putAll(was);
                kid.putAll(arr.getJSONObject(i));
                kid.put("ID", was == null ? "" : was.get("ID"));
                kid.put(link, id);
                for (String k : line.opt("keep", "CompanyId,ShopId,VipId").split(",")) {
                    if (rec.containsKey(k)) kid.putIfAbsent(k, rec.get(k));
                }
                for (String[] m : line.pairs("map")) {
                    if (kid.containsKey(m[0])) kid.putIfAbsent(m[1], kid.get(m[0]));
                }
                take(store, line, kid);
                store.insert(l[1], kid);
            }
            String names = line.opt("names");
            if (names != null) {
                List<String> all = new ArrayList<>();
                for (Map<String, Object> k : kids) {
                    if (id.equals(str(k.get(link)))) all.add(str(k.get(names.split(":")[1])));
                }
                rec.put(names.split(":")[0], String.join(",", all));
            }
            String calc = line.opt("calc");
            if (calc != null) {
                String[] c = calc.split(":");
                BigDecimal total = BigDecimal.ZERO;
                for (Map<String, Object> k : kids) {
                    if (id.equals(str(k.get(link)))) total = total.add(c[1].equals("#") ? BigDecimal.ONE : product(k, c[1]));
                }
                rec.put(c[0], total);
            }
        }
        for (int i = 0; i < others.size(); i++) {
            String field = line.pairs("add").get(i)[0].split("\\.")[1], src = line.pairs("add").get(i)[1].split("@")[0];
            String[] keep = line.pairs("add").get(i)[1].split(">");
            if (others.get(i) == null) continue;
            BigDecimal v = num(req.get(src.replace("-", ""))), before = num(others.get(i).get(field));
            others.get(i).put(field, plain(before.add(src.startsWith("-") ? v.negate() : v)));
            if (line.pairs("add").get(i)[0].startsWith("member.")) flow(store, line, req, id, field, before, others.get(i));
            if (keep.length > 1) rec.put(keep[1], plain(num(others.get(i).get(field))));
        }
        for (int i = 0; i < targets.size(); i++) {
            String[] a = line.pairs("set").get(i);
            targets.get(i).put(a[0].split("\\.")[1], fill(a[1].substring(0, a[1].lastIndexOf('@')), req));
        }
        for (String r : line.list("rows")) {
            Map<String, Object> kid = Store.record();
            for (String f : r.substring(r.indexOf(':') + 1).split("&")) kid.put(f.split("=")[0], fill(f.split("=", 2)[1], req));
            for (String k : new String[]{"CompanyId", "ShopId", "UserID"}) {
                if (rec.containsKey(k)) kid.putIfAbsent(k, rec.get(k));
            }
            kid.put("BillId", id);
            kid.put("BillDate", date(rec));
            store.insert(r.substring(0, r.indexOf(':')), kid);
        }
        content.put(idKey, id);
        for (String k : line.list("out")) content.put(k, id);
    }

    /** With key=F,..: the record whose F fields hold the values being saved (the request's, or put's). */
    private static Map<String, Object> keyed(Store store, Table.Line line, Map<String, String> req) {
        if (line.opt("key") == null) return null;
        Map<String, String> now = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        now.putAll(req);
        for (String[] p : line.pairs("put")) now.put(p[0], fill(p[1], req));
        rowLoop:
        for (Map<String, Object> r : store.rows(line.set)) {
            for (String k : line.list("key")) {
                if (!str(now.get(k)).equals(str(r.get(k)))) continue rowLoop;
            }
            return r;
        }
        return null;
    }

    /** A change of a member's field by an add: a row in the set FIELDflow (moneyflow, integralflow, owemoneyflow). */
    static void flow(Store store, Table.Line line, Map<String, String> req, String billId, String field,
                             BigDecimal before, Map<String, Object> member) {
        BigDecimal after = num(member.get(field)), change = after.subtract(before);
        if (change.signum() == 0) return;
        String type = line.opt("caption", line.set);
        long now = System.currentTimeMillis();
        Map<String, Object> f = Store.record();
        for (String k : new String[]{"CompanyId", "ShopId"}) f.put(k, str(req.get(k)).isEmpty() ? member.get(k) : req.get(k));
        f.put("VipId", member.get("ID"));
        f.put("BillId", billId);
        f.put("BillType", type);
        f.put("Caption", type + ":" + plain(change));
        f.put("Change", plain(change));
        f.put("Before", plain(before));
        f.put("After", plain(after));
        f.put("Remark", str(req.get("Remark")));
        f.put("BillDate", now);
        f.put("DateStr", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date(now)));
        store.insert(field.toLowerCase() + "flow", f);
    }

    /** take=Out:SET.F@Key,..: a saved record, or one of its rows, that holds Key gets F of SET's record with that ID. */
    private static void take(Store store, Table.Line line, Map<String, Object> r) {
        for (String[] p : line.pairs("take")) {
            String[] t = p[1].split("@"), f = t[0].split("\\.");
            Map<String, Object> from = str(r.get(t[1])).isEmpty() ? null : store.find(f[0], str(r.get(t[1])));
            if (from != null) r.put(p[0], from.get(f[1]));
        }
    }

    private static Map<String, Object> byId(Store store, Table.Line line, Map<String, String> req) {
        Map<String, Object> rec = store.find(line.set, str(req.get(line.opt("id", "ID"))));
        if (rec == null) throw new Fail("记录不存在");
        return rec;
    }

    private static void get(Store store, Table.Line line, Map<String, String> req, JSONObject content) {
        Map<String, Object> rec = byId(store, line, req);
        JSONObject obj = joined(store, line, req, rec);
        if (line.opt("date") != null) {
            Map<String, Object> v = Store.record();
            v.putAll(obj);
            dates(line, req, v, v);
            obj = new JSONObject(new LinkedHashMap<>(v));
        }
        if (line.key.equals(".")) content.putAll(obj); else content.put(line.key, obj);
        for (String with : line.list("with")) {
            String[] w = with.split(":");
            JSONArray kids = new JSONArray();
            for (Map<String, Object> k : store.rows(w[1])) {
                if (str(rec.get("ID")).equals(str(k.get(w[2])))) kids.add(row(w[1], k));
            }
            content.put(w[0], kids);
        }
    }

    /** The record as sent, with the fields that the line's ref option takes from the records it names. */
    /** list: the set's filtered rows under the line's key; total: its sums, and rows grouped by a field. */
    private static void list(Store store, Table.Line line, Map<String, String> req, JSONObject content) {
        List<Map<String, Object>> rows = filter(store, line.set, line, req);
        if (line.opt("as") != null || line.opt("join") != null || line.opt("date") != null) {
            rows.replaceAll(r -> view(store, line, req, r));
        }
        if (line.opt("asc") != null) rows.sort(java.util.Comparator.comparing(r -> num(r.get(line.opt("asc")))));
        String sort = line.opt("sort");
        if (sort != null) {
            String[] by = sort.split(":")[1].split("/");
            int n = (int) num(req.get(sort.split(":")[0])).longValue();
            if (n >= 1 && n <= by.length) rows.sort((a, b) -> num(b.get(by[n - 1])).compareTo(num(a.get(by[n - 1]))));
        }
        JSONObject sums = content;
        String in = line.opt("in", "");
        if (!in.isEmpty()) sums = new JSONObject(new LinkedHashMap<>());
        if (!in.isEmpty()) content.put(in.replace("[]", ""), in.endsWith("[]") ? new JSONArray(List.of(sums)) : sums);
        for (String[] s : line.pairs("sum")) sums.put(s[0], plain(sum(store, line, req, rows, s[1])));
        ratios(line, sums, null);
        if (line.opt("count") != null) content.put(line.opt("count"), rows.size());
        List<Object> out = new ArrayList<>();
        String group = line.opt("group");
        if (group != null) {
            Map<String, List<Map<String, Object>>> groups = new LinkedHashMap<>();
            boolean all = group.endsWith("+");
            group = group.replace("+", "");
            for (Map<String, Object> r : rows) {
                if (all || !str(r.get(group)).isEmpty()) groups.computeIfAbsent(str(r.get(group)), g -> new ArrayList<>()).add(r);
            }
            for (List<Map<String, Object>> g : groups.values()) {
                JSONObject o = row(line.set, g.get(0));
                for (String[] s : line.pairs("gsum")) put(o, s[0], plain(sum(store, line, req, g, s[1])));
                ratios(line, o, sums);
                out.add(o);
            }
            order(line, req, out);
        } else if (line.op.equals("list")) {
            for (Map<String, Object> r : rows) out.add(joined(store, line, req, r));
        } else {
            return;
        }
        if (line.key.startsWith("Pag")) {
            int pn = Math.max(1, (int) num(req.get("PN")).longValue()), from = Math.min(out.size(), (pn - 1) * PAGE_SIZE);
            content.put(line.key, new JSONObject(new LinkedHashMap<>()).fluentPut("PageNumber", (out.size() + PAGE_SIZE - 1) / PAGE_SIZE)
                    .fluentPut("PN", pn).fluentPut("TotalNumber", out.size()).fluentPut("PageSize", PAGE_SIZE)
                    .fluentPut("DataArr", out.subList(from, Math.min(out.size(), from + PAGE_SIZE))));
        } else {
            content.put(line.key, out);
        }
    }

    /** A listed row, shaped (as=, join=), with each=K:expr (sums whose SET.field@Link terms take the SET rows whose
     * Link is this row's ID). */
    private static JSONObject joined(Store store, Table.Line line, Map<String, String> req, Map<String, Object> r) {
        JSONObject o = shape(store, line, r, row(line.set, r));
        for (String[] e : line.pairs("each")) o.put(e[0], plain(sum(store, line, req, List.of(r), e[1], r)));
        return o;
    }

    /** The row with what as=, join= and date=K[:P],.. add (K: the row's date in the pattern P, by default
     * yyyy-MM-dd; P0/P1..@Key takes Pn for the request's Key n), so that group, sums and sorting see them. */
    private static Map<String, Object> view(Store store, Table.Line line, Map<String, String> req, Map<String, Object> r) {
        Map<String, Object> v = Store.record();
        v.putAll(r);
        v.putAll(shape(store, line, r, new JSONObject()));
        dates(line, req, r, v);
        return v;
    }

    /** date=K[:P[:F]],..: K is the row's F (by default its date) in the pattern P (see view); the row's own spelling of K stays. */
    private static void dates(Table.Line line, Map<String, String> req, Map<String, Object> r, Map<String, Object> v) {
        for (String[] d : line.pairs("date")) {
            String[] pf = (d.length > 1 ? d[1] : "yyyy-MM-dd").split(":");
            String p = pf[0];
            if (p.contains("@")) {
                String[] alt = p.substring(0, p.indexOf('@')).split("/");
                p = alt[(int) Math.max(0, Math.min(alt.length - 1, num(req.get(p.substring(p.indexOf('@') + 1))).longValue()))];
            }
            long at = pf.length > 1 ? num(r.get(pf[1])).longValue() : date(r);
            v.put(d[0], new java.text.SimpleDateFormat(p, java.util.Locale.CHINA).format(new java.util.Date(at)));
        }
    }

    /** ratio=K:A/B,..: K is A over B (two places, 0 when B is 0) in the sums and in each grouped row that hold both;
     * *B takes the sums' B for a grouped row (its share of the total); A/B% gives the percentage. */
    private static void ratios(Table.Line line, JSONObject o, JSONObject sums) {
        for (String[] q : line.pairs("ratio")) {
            String a = q[1].split("/")[0], b = q[1].split("/")[1].replace("%", "");
            JSONObject of = b.startsWith("*") ? sums : o;
            if (of == null || !o.containsKey(a) || !of.containsKey(b.replace("*", ""))) continue;
            BigDecimal d = num(of.get(b.replace("*", ""))), n = num(o.get(a)).scaleByPowerOfTen(q[1].endsWith("%") ? 2 : 0);
            put(o, q[0], plain(d.signum() == 0 ? BigDecimal.ZERO : n.divide(d, 2, java.math.RoundingMode.HALF_UP)));
        }
    }

    /** Grouped rows in descending order of desc=F, then of sort=Key:F1/F2.. (the request's Key n picks Fn). */
    private static void order(Table.Line line, Map<String, String> req, List<Object> out) {
        String desc = line.opt("desc"), sort = line.opt("sort");
        if (sort != null) {
            String[] by = sort.split(":")[1].split("/");
            int n = (int) num(req.get(sort.split(":")[0])).longValue();
            if (n >= 1 && n <= by.length) desc = by[n - 1];
        }
        final String f = desc;
        if (f != null) out.sort((a, b) -> num(((JSONObject) b).get(f)).compareTo(num(((JSONObject) a).get(f))));
    }

    private static BigDecimal sum(Store store, Table.Line line, Map<String, String> req, List<Map<String, Object>> rows, String expr) {
        return sum(store, line, req, rows, expr, null);
    }

    /** Sum of terms "[-][set.]field[*field][?[!]field...][@Link]" or "[set.]#" (row count), over filtered rows
     * (?F: rows with F, ?!F: rows without it; @Link: only those whose Link is the ID of the row "of"). */
    private static BigDecimal sum(Store store, Table.Line line, Map<String, String> req, List<Map<String, Object>> rows, String expr,
                                  Map<String, Object> of) {
        BigDecimal total = BigDecimal.ZERO;
        for (String term : expr.split("(?=[+-])")) {
            boolean minus = term.startsWith("-");
            String[] link = term.replaceFirst("^[+-]", "").split("@");
            String[] conds = link[0].split("\\?");
            String f = conds[0];
            List<Map<String, Object>> over = rows;
            if (f.contains(".")) {
                Map<String, String> scope = req;
                if (f.startsWith("~")) {
                    scope = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                    scope.putAll(req);
                    scope.keySet().removeAll(List.of("BeginDate", "EndDate", "DateStr"));
                }
                over = filter(store, f.substring(f.startsWith("~") ? 1 : 0, f.indexOf('.')), line, scope);
                f = f.substring(f.indexOf('.') + 1);
            }
            if (f.startsWith("#") && f.length() > 1) {
                java.util.Set<String> seen = new java.util.HashSet<>();
                for (Map<String, Object> r : over) {
                    if (!str(r.get(f.substring(1))).isEmpty()) seen.add(str(r.get(f.substring(1))));
                }
                total = minus ? total.subtract(BigDecimal.valueOf(seen.size())) : total.add(BigDecimal.valueOf(seen.size()));
                continue;
            }
            BigDecimal t = BigDecimal.ZERO;
            rowLoop:
            for (Map<String, Object> r : over) {
                if (link.length > 1 && !str(r.get(link[1])).equals(str(of.get("ID")))) continue;
                for (int i = 1; i < conds.length; i++) {
                    if (str(r.get(conds[i].replace("!", ""))).isEmpty() != conds[i].startsWith("!")) continue rowLoop;
                }
                t = t.add(f.equals("#") ? BigDecimal.ONE : product(r, f));
            }
            total = minus ? total.subtract(t) : total.add(t);
        }
        return total;
    }

    /** Request keys that name a company, shop, member or bill, and the field of a row that they match. */
    private static final String[][] KEYS = {{"CompanyId", "CompanyId"}, {"ShopId", "ShopId"}, {"ShipID", "ShopId"},
            {"ShipIDList", "ShopId"}, {"Shops", "ShopId"}, {"VipId", "VipId"}, {"VipCode", "VipCode"}, {"BillId", "BillId"}};
    private static final String[] TEXT = {"Filter", "Filterstr", "Fliter", "Condition"};

    /** The set's rows that agree with the request: on each key above or in "by" that both carry ("-1" means all),
     * a date between BeginDate and EndDate (BillDate, else WRITETIME), Filter text in any field, and "need". */
    static List<Map<String, Object>> filter(Store store, String set, Table.Line line, Map<String, String> req) {
        List<String[]> keys = new ArrayList<>(List.of(KEYS));
        for (String b : line.list("by")) keys.add(b.endsWith("!") ? new String[]{b.replace("!", ""), b.replace("!", ""), "!"} : new String[]{b, b});
        List<String> need = set.equals(line.set) ? line.list("need") : List.of();
        List<Map<String, Object>> out = new ArrayList<>();
        rowLoop:
        for (Map<String, Object> r : set.equals("ledger") ? Reports.ledger(store) : store.rows(set)) {
            Map<String, Object> view = r;
            if (set.equals(line.set) && line.opt("join") != null) {
                view = Store.record();
                view.putAll(r);
                view.putAll(shape(store, line, r, new JSONObject()));
            }
            for (String n : need) {
                if (str(view.get(n.replace("!", ""))).isEmpty() != n.startsWith("!")) continue rowLoop;
            }
            for (String[] k : keys) {
                String want = str(req.get(k[0])), have = str(view.get(k[1]));
                if (want.isEmpty() || want.equals("-1") || have.isEmpty() && k.length == 2) continue;
                if (have.isEmpty()) continue rowLoop;
                if (!("," + want.replace("'", "").replace(" ", "") + ",").contains("," + have + ",")) continue rowLoop;
            }
            for (String w : set.equals(line.set) ? line.list("where") : List.<String>of()) {
                String[] c = w.split(":");
                String want = str(req.get(c[0]));
                if (!want.isEmpty() && !want.equals("-1") && !want.equals("0") && !holds(c[2], num(view.get(c[1])), num(want))) continue rowLoop;
            }
            long date = date(r);
            if (date < time(req.get("BeginDate"), false) || date > time(req.get("EndDate"), true)) continue;
            String month = str(req.get("DateStr"));
            if (month.matches("\\d{4}-\\d{2}") && !new SimpleDateFormat("yyyy-MM").format(new Date(date)).equals(month)) continue;
            for (String t : TEXT) {
                String text = str(req.get(t));
                if (!text.isEmpty() && view.values().stream().noneMatch(v -> str(v).contains(text))) continue rowLoop;
            }
            out.add(r);
        }
        return out;
    }

    /** A row's date: BillDate, else WRITETIME. */
    static long date(Map<String, Object> r) {
        return num(r.containsKey("BillDate") ? r.get("BillDate") : r.get("WRITETIME")).longValue();
    }

    /** A request's date bound: milliseconds, or "yyyy-MM-dd[ HH:mm[:ss]]" (a day alone, or an end at midnight, ends at
     * that day's last moment: the filter screens send a chosen end day as its midnight). */
    static long time(String v, boolean end) {
        String s = str(v).trim();
        if (s.isEmpty()) return end ? Long.MAX_VALUE : Long.MIN_VALUE;
        if (!s.contains("-")) {
            long t = num(s).longValue();
            boolean midnight = java.time.Instant.ofEpochMilli(t).atZone(java.time.ZoneId.systemDefault()).toLocalTime().equals(java.time.LocalTime.MIDNIGHT);
            return end && midnight ? t + 86_399_999L : t;
        }
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                long t = new java.text.SimpleDateFormat(f).parse(s).getTime();
                return end && s.length() <= 10 ? t + 86_399_999L : t;
            } catch (java.text.ParseException e) {
                // next pattern
            }
        }
        return num(s).longValue();
    }

    /** A where= test of a row's value: ge (at least the request's number), pos (above 0), ago (a moment, or none,
     * more than that many days back), soon (a birth date whose next anniversary is at most that many days ahead). */
    private static boolean holds(String test, BigDecimal have, BigDecimal want) {
        java.time.LocalDate today = java.time.LocalDate.now();
        switch (test) {
            case "ge": return have.compareTo(want) >= 0;
            case "pos": return have.signum() > 0;
            case "ago": return have.longValue() < System.currentTimeMillis() - want.longValue() * 86_400_000L;
            default:
                if (have.signum() == 0) return false;
                java.time.LocalDate next = java.time.Instant.ofEpochMilli(have.longValue()).atZone(java.time.ZoneId.systemDefault())
                        .toLocalDate().withYear(today.getYear());
                if (next.isBefore(today)) next = next.plusYears(1);
                return java.time.temporal.ChronoUnit.DAYS.between(today, next) <= want.longValue();
        }
    }

    /** Deletes, from each set that a true flag of the request names, the rows that agree with the request. */
    private static void clear(Store store, Table.Line line, Map<String, String> req) {
        for (Map.Entry<String, String> o : line.opts.entrySet()) {
            String flag = str(req.get(o.getKey()));
            if (!flag.equals("true") && !flag.equals("1")) continue;
            for (String set : o.getValue().split(",")) store.rows(set).removeAll(filter(store, set, line, req));
        }
    }

    /** A row as sent: a copy, with a shop's or company's expiry never after the stand-in's start. */
    static JSONObject row(String set, Map<String, Object> r) {
        JSONObject o = new JSONObject(new LinkedHashMap<>(r));
        if ((set.equals("shop") || set.equals("company")) && r.containsKey("INVALIDDATE")) {
            o.put(((TreeMap<String, Object>) r).ceilingKey("INVALIDDATE"), Math.min(num(r.get("INVALIDDATE")).longValue(), START - 1));
        }
        return o;
    }

    /** The options as=F:Alias,.. (the row's F also under Alias) and join=Key:SET:F:Alias,.. (F of the SET record
     * that the row's Key names, under Alias). */
    static JSONObject shape(Store store, Table.Line line, Map<String, Object> r, JSONObject o) {
        for (String[] a : line.pairs("as")) {
            if (r.containsKey(a[0])) put(o, a[1], r.get(a[0]));
        }
        for (String j : line.list("join")) {
            String[] p = j.split(":");
            Map<String, Object> other = store.find(p[1], str(o.containsKey(p[0]) ? o.get(p[0]) : r.get(p[0])));
            if (other != null) put(o, p[3], other.get(p[2]));
        }
        return o;
    }

    /** Puts K into the row in place of any field whose name differs from K only in case (the app reads either). */
    private static void put(JSONObject o, String k, Object v) {
        o.keySet().removeIf(x -> x.equalsIgnoreCase(k) && !x.equals(k));
        o.put(k, v);
    }

    private static BigDecimal product(Map<String, Object> r, String fields) {
        BigDecimal p = BigDecimal.ONE;
        for (String f : fields.split("\\*")) p = p.multiply(num(r.get(f)));
        return p;
    }

    /** The template with each {Key} replaced by the request's value, and each {Key=V?A:B} by A when it equals V, else B;
     * {Key:d} / {Key:t} show epoch milliseconds as a day / a time, and {now} is the request's time. */
    static String fill(String template, Map<String, String> req) {
        StringBuilder sb = new StringBuilder();
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\{(\\w+)(?:=(\\w*)\\?(\\w*):(\\w*)|:([dt]))?}").matcher(template);
        while (m.find()) {
            String v = m.group(1).equals("now") ? String.valueOf(System.currentTimeMillis()) : str(req.get(m.group(1)));
            if (m.group(2) != null) v = v.equals(m.group(2)) ? m.group(3) : m.group(4);
            if (m.group(5) != null && v.matches("\\d+")) {
                v = new SimpleDateFormat(m.group(5).equals("d") ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss").format(new Date(Long.parseLong(v)));
            }
            m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(v));
        }
        return m.appendTail(sb).toString();
    }

    static Object plain(BigDecimal v) {
        BigDecimal s = v.stripTrailingZeros();
        return s.scale() <= 0 ? (Object) s.longValue() : s;
    }

    static BigDecimal num(Object v) {
        try {
            return new BigDecimal(str(v).trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String str(Object v) {
        return v == null ? "" : String.valueOf(v);
    }
}
