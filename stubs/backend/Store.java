package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Part of the shop-server stand-in: the named record sets, kept for the server's run. A record is a map whose keys
 * ignore case (the app spells one field CompanyId, Companyid and COMPANYID), always with an ID.
 */
class Store {
    private final Map<String, List<Map<String, Object>>> sets = new HashMap<>();
    private long nextId = 1000;

    static Map<String, Object> record() {
        return new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    }

    List<Map<String, Object>> rows(String set) {
        return sets.computeIfAbsent(set, k -> new ArrayList<>());
    }

    String newId() {
        return String.valueOf(++nextId);
    }

    Map<String, Object> find(String set, String id) {
        for (Map<String, Object> r : rows(set)) {
            if (String.valueOf(r.get("ID")).equals(id)) return r;
        }
        return null;
    }

    /** Inserts a record, giving it a new ID, WRITETIME and BILLDATE (the same moment) unless it has them. */
    Map<String, Object> insert(String set, Map<String, Object> r) {
        if (Ops.str(r.get("ID")).isEmpty()) r.put("ID", newId());
        r.putIfAbsent("WRITETIME", System.currentTimeMillis());
        r.putIfAbsent("BILLDATE", r.get("WRITETIME"));
        rows(set).add(r);
        return r;
    }
}
