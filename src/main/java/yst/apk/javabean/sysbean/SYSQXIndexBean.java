package yst.apk.javabean.sysbean;

/**
 * Where a permission module shows in QXMaps' menus: its place in its group and its icon (a drawable id).
 */
public class SYSQXIndexBean {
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
