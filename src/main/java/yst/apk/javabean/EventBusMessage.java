package yst.apk.javabean;

/**
 * A message posted on EventBus: the type tells the receivers what happened, the message carries its data.
 */
public class EventBusMessage<T> {
    private int type;
    private T message;

    /**
     * For events that carry no data; getMessage then returns null.
     */
    public EventBusMessage(int type) {
        this.type = type;
    }

    public EventBusMessage(int type, T message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public T getMessage() {
        return message;
    }

    public void setMessage(T message) {
        this.message = message;
    }
}
