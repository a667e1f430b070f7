// Stand-in for the JPush SDK's JPushInterface (not served by any registry; a push service is not rebuilt):
// it keeps the tags that the app registers under and names the broadcast by which a pushed custom message
// reaches the app's receiver. Nothing is pushed to it here: no push server stands behind it.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class JPushInterface {
    /** The broadcast that carries a pushed custom message to the app. */
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    /** The extra of that broadcast holding the message text. */
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";

    private static volatile Set<String> tags = Collections.emptySet();

    /** Registers this device under these tags, replacing the earlier ones. */
    public static void setTags(Context context, int sequence, Set<String> newTags) {
        // Only kept in this process; the real SDK sends the tags to the JPush server.
        tags = Collections.unmodifiableSet(new LinkedHashSet<>(newTags));
    }
}
