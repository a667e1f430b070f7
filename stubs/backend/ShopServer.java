package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the shop's server, which can't be had (README): the JDK's HTTP server answering the app's
 * POST /system/systemService (the operation chosen by InterfaceCode through {@link Table}), uploads to
 * /toFileUpload/oneFileUpload and GET /resources/..., with records and files kept for the server's run. The app
 * reaches it through the JVM's http.proxyHost/http.proxyPort, so requests arrive with absolute-form URIs for
 * 203.0.113.x: only the path is matched. SMS codes go to System.out instead of a phone.
 */
public class ShopServer {
    static final Map<String, String> SMS = new ConcurrentHashMap<>();
    static volatile boolean scanPay;

    final Store store = new Store();
    final Map<String, byte[]> files = new ConcurrentHashMap<>();
    final Map<String, Map<String, String>> sessions = new ConcurrentHashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    public static ShopServer start(int port) throws IOException {
        ShopServer s = new ShopServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::handle);
        s.pool = Executors.newCachedThreadPool();
        s.http.setExecutor(s.pool);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last verification code "sent" to this phone number, or null. */
    public static String lastSmsCode(String phone) {
        return SMS.get(phone);
    }

    /** Whether the company has scan-pay (000304_06 IsCheck); false unless a test sets it. */
    public static void setScanPay(boolean enabled) {
        scanPay = enabled;
    }

    public static void main(String[] args) throws IOException {
        ShopServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("shop.port", 8089));
        System.out.println("shop server stand-in listening on http://127.0.0.1:" + s.port()
                + " (run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + s.port() + ")");
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = ex.getRequestBody().readAllBytes();
            Map<String, Object> form = form(ex, body);
            if (path.startsWith("/resources/")) {
                resource(ex, path.substring("/resources/".length()));
            } else if (path.endsWith("/toFileUpload/oneFileUpload")) {
                Object file = form.get("file");
                String name = String.valueOf(form.get("name")), dir = String.valueOf(form.get("filePath"));
                boolean ok = file instanceof byte[] && !"null".equals(name);
                if (ok) files.put(dir + "/" + name, (byte[]) file);
                reply(ex, envelope(ok, ok ? "上传成功" : "没有收到文件", new JSONObject()), null);
            } else if (path.endsWith("/system/systemService")) {
                rpc(ex, form);
            } else {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), null);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
        }
    }

    @SuppressWarnings("unchecked")
    private void rpc(HttpExchange ex, Map<String, Object> form) throws IOException {
        Map<String, String> req = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        form.forEach((k, v) -> req.put(k, v instanceof byte[] ? "" : String.valueOf(v)));
        Map<String, String> session = sessions.get(cookie(ex));
        if (session != null) session.forEach(req::putIfAbsent);
        String code = req.getOrDefault("InterfaceCode", "");
        Table.Line line = Table.LINES.get(code);
        String cookie = null;
        JSONObject env;
        if (line == null) {
            env = envelope(false, "未知的接口: " + code, new JSONObject());
        } else {
            try {
                JSONObject content;
                synchronized (store) {
                    content = Ops.run(this, line, req);
                }
                if (content.containsKey(Accounts.SESSION)) {
                    Map<String, String> s = (Map<String, String>) content.remove(Accounts.SESSION);
                    cookie = UUID.randomUUID().toString();
                    sessions.put(cookie, s);
                }
                env = envelope(true, "操作成功", content);
            } catch (Ops.Fail f) {
                env = envelope(false, f.getMessage(), new JSONObject());
            }
        }
        System.out.println("[shop] " + code + " -> " + env.getBooleanValue("success") + " " + env.getString("message"));
        reply(ex, env, cookie);
    }

    private void resource(HttpExchange ex, String name) throws IOException {
        byte[] data = files.get(name);
        if (data == null && name.equals("banners6/version.txt")) {
            JSONArray list = new JSONArray();
            int hash = 0;
            for (Map.Entry<String, byte[]> f : new TreeMap<>(files).entrySet()) {
                if (!f.getKey().startsWith("banners6/")) continue;
                list.add(new JSONObject().fluentPut("name", f.getKey().substring("banners6/".length())));
                hash = 31 * hash + f.getKey().hashCode() + java.util.Arrays.hashCode(f.getValue());
            }
            data = new JSONObject().fluentPut("version", Integer.toHexString(hash)).fluentPut("files", list)
                    .toJSONString().getBytes(StandardCharsets.UTF_8);
        }
        if (data == null) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8), null);
        } else {
            send(ex, 200, name.endsWith(".txt") ? "text/plain;charset=UTF-8" : "image/png", data, null);
        }
    }

    static JSONObject envelope(boolean success, String message, JSONObject content) {
        return new JSONObject(true).fluentPut("success", success).fluentPut("message", message).fluentPut("content", content);
    }

    private static void reply(HttpExchange ex, JSONObject env, String cookie) throws IOException {
        send(ex, 200, "application/json;charset=UTF-8", env.toJSONString().getBytes(StandardCharsets.UTF_8), cookie);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data, String cookie) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        if (cookie != null) ex.getResponseHeaders().add("Set-Cookie", "SID=" + cookie + "; Path=/");
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    private static String cookie(HttpExchange ex) {
        for (String h : ex.getRequestHeaders().getOrDefault("Cookie", java.util.List.of())) {
            for (String c : h.split(";")) {
                if (c.trim().startsWith("SID=")) return c.trim().substring(4);
            }
        }
        return "";
    }

    /** The query and body fields: url-encoded, or multipart (a file part as its bytes). */
    private static Map<String, Object> form(HttpExchange ex, byte[] body) {
        Map<String, Object> form = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        urlencoded(ex.getRequestURI().getRawQuery(), form);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        int b = type.indexOf("boundary=");
        if (type.startsWith("multipart/") && b >= 0) {
            multipart(body, ("--" + type.substring(b + 9).replace("\"", "").split(";")[0]).getBytes(StandardCharsets.ISO_8859_1), form);
        } else {
            urlencoded(new String(body, StandardCharsets.UTF_8), form);
        }
        return form;
    }

    private static void urlencoded(String s, Map<String, Object> form) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, byte[] boundary, Map<String, Object> form) {
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int start = at + boundary.length + 2, next = indexOf(body, boundary, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd > 0 && headEnd < next) {
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] value = java.util.Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2));
                String name = attr(head, "name");
                if (name != null) form.put(name, attr(head, "filename") != null ? value : new String(value, StandardCharsets.UTF_8));
            }
            at = next;
        }
    }

    private static String attr(String head, String attr) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + attr + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) {
                if (data[i + j] != pat[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
