package yst.apk.jpush;

import android.content.Context;
import android.util.Log;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * The app's side of its push registration: hands a tag operation to JPush. The login registers the
 * device under its shop's ID (action {@link #ACTION_SET}), so that the shop's pushed bills reach it.
 */
public class TagAliasOperatorHelper {
    /** Replaces the device's tags with the bean's. */
    public static final int ACTION_SET = 2;
    /** Numbers the operations, as JPush answers each by its sequence. */
    public static int sequence = 1;
    private static final TagAliasOperatorHelper INSTANCE = new TagAliasOperatorHelper();

    private TagAliasOperatorHelper() {
    }

    public static TagAliasOperatorHelper getInstance() {
        return INSTANCE;
    }

    /**
     * The sequence parameter hides the static field of the same name. JPush reports the result
     * under the value passed here.
     */
    public void handleAction(Context context, int sequence, TagAliasBean bean) {
        // Only a tag set is handled. Alias operations, other actions and a null tag set are logged
        // and dropped.
        if (bean == null || bean.isAliasAction || bean.action != ACTION_SET || bean.tags == null) {
            Log.w("jpush", "tag operation not handled: " + (bean == null ? null : bean.action));
            return;
        }
        // setTags replaces every earlier tag, so logging in to another shop stops that device from
        // receiving the old shop's bills.
        JPushInterface.setTags(context, sequence, bean.tags);
    }

    /** One operation: its action, the tags it names, and whether it is about the alias instead. */
    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public boolean isAliasAction;
    }
}
