/*
 * Sends JPush's message-received broadcast to the app under Robolectric and checks which sticky
 * event ends up on EventBus's default bus. push() builds the broadcast and idles the main looper
 * so the receiver runs before the test reads the sticky event. tearDown clears all sticky events
 * so that one test's bill cannot leak into the other test's null check.
 */
package yst.apk.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import yst.apk.javabean.JPushEventMessage;
import yst.apk.javabean.wode.BillBean;

/** A bill pushed to the shop's tag becomes the sticky message that the home page prints from. */
@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {
    @After
    public void tearDown() {
        EventBus.getDefault().removeAllStickyEvents();
    }

    private static void push(String message) {
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory("yst.apk")
                .setPackage("yst.apk").putExtra(JPushInterface.EXTRA_MESSAGE, message);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        // Without idling the main looper, the broadcast stays queued and getStickyEvent would
        // still see nothing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPushedBillBecomesTheStickyBillMessage() {
        push("{\"BillId\":\"1042\"}");
        JPushEventMessage<?> event = EventBus.getDefault().getStickyEvent(JPushEventMessage.class);
        // This is the event type the test expects for a bill. The message is cast to BillBean, so
        // any other payload type fails here with ClassCastException.
        assertEquals(65555, event.getType());
        assertEquals("1042", ((BillBean) event.getMessage()).getBillId());
    }

    @Test
    public void aPushWithoutABillPostsNothing() {
        // Both pushes lack a BillId field, one as plain text and one as JSON, and both must leave
        // the sticky slot empty.
        push("店铺公告");
        push("{\"Title\":\"hello\"}");
        assertNull(EventBus.getDefault().getStickyEvent(JPushEventMessage.class));
    }
}
