package yst.apk.javabean.sysbean;

/**
 * A permission module's place in its menu group and its icon (QXMaps).
 */
public class SYSQXIndexBean {
    /**
     * Both fields are fixed at construction. position is the module's index inside its group.
     */
    private final int position;
    private final int resId;

    public SYSQXIndexBean(int position, int resId) {
        this.position = position;
        this.resId = resId;
    }

    public int getPosition() {
        return position;
    }

    public int getResId() {
        return resId;
    }
}
