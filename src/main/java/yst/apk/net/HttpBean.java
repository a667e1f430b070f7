package yst.apk.net;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * One reply of the shop's server. The server answers every call (and every upload) with the envelope
 * {"success":true|false,"message":"...","content":{...}}; content is the JSON-object text of the payload,
 * "{}" when the reply has none or is not an envelope.
 */
public class HttpBean {
    public static final int FLAGSUCCESS = 1;

    public boolean success;
    public String content = "{}";
    public String message = "";

    public HttpBean(int flag, String result) {
        try {
            JSONObject obj = JSON.parseObject(result);
            // The reply counts as a success only when the transport flag is FLAGSUCCESS and the
            // envelope's own "success" is true. Any other flag makes it a failure, whatever the
            // server said.
            success = flag == FLAGSUCCESS && obj.getBooleanValue("success");
            message = obj.getString("message") == null ? "" : obj.getString("message");
            JSONObject payload = obj.getJSONObject("content");
            content = payload == null ? "{}" : payload.toJSONString();
        } catch (RuntimeException e) {
            // A reply that cannot be read as an envelope ends here. This includes a "content" that
            // is not an object. The call counts as failed, the raw text becomes the message, and
            // content stays "{}".
            success = false;
            message = String.valueOf(result);
        }
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "HttpBean{success=" + success + ", message='" + message + "', content=" + content + "}";
    }
}
