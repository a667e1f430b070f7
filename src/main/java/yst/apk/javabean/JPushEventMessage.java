package yst.apk.javabean;

/**
 * A pushed message, posted sticky on EventBus by the push receiver: the type tells what was pushed
 * ({@link #TYPE_BILL}, a scan-to-order bill that the home page prints), the message carries it.
 */
public class JPushEventMessage<T> {
    public static final int TYPE_BILL = 65555;
    /**
     * The fields are final because a sticky event can reach several subscribers, and none of them
     * can swap its type or message.
     */
    private final int type;
    private final T message;

    public JPushEventMessage(int type, T message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public T getMessage() {
        return message;
    }
}
