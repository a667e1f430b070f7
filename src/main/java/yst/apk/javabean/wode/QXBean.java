package yst.apk.javabean.wode;

import java.io.Serializable;

/**
 * A permission module (List of 50101019: MODULEID, MODULENAME, FUNID, ISPURVIEW "0" when not granted), or one
 * of the permission screen's four groups (made with a name). check, position, countNum and IMG are the screen's
 * own: whether it is ticked, its place (a module's in its group, a group's in the list), how many of a group's
 * modules are ticked, and its icon. Modules sort by their place.
 */
public class QXBean implements Serializable, Comparable<QXBean> {
    private String MODULEID;
    private String MODULENAME;
    private String FUNID;
    /**
     * Kept as text, so compare it with "0" as a string rather than as a number.
     */
    private String ISPURVIEW;
    private boolean check;
    private int position;
    private int countNum;
    private int IMG;

    public QXBean() {
    }

    /**
     * Builds a group: MODULEID, FUNID and ISPURVIEW stay null, so a group must never be sent as a
     * module.
     */
    public QXBean(String MODULENAME, boolean check) {
        this.MODULENAME = MODULENAME;
        this.check = check;
    }

    public String getMODULEID() {
        return MODULEID;
    }

    public void setMODULEID(String MODULEID) {
        this.MODULEID = MODULEID;
    }

    public String getMODULENAME() {
        return MODULENAME;
    }

    public void setMODULENAME(String MODULENAME) {
        this.MODULENAME = MODULENAME;
    }

    public String getFUNID() {
        return FUNID;
    }

    public void setFUNID(String FUNID) {
        this.FUNID = FUNID;
    }

    public String getISPURVIEW() {
        return ISPURVIEW;
    }

    public void setISPURVIEW(String ISPURVIEW) {
        this.ISPURVIEW = ISPURVIEW;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getCountNum() {
        return countNum;
    }

    public void setCountNum(int countNum) {
        this.countNum = countNum;
    }

    /**
     * IMG has no getter in this class.
     */
    public void setIMG(int IMG) {
        this.IMG = IMG;
    }

    @Override
    public int compareTo(QXBean other) {
        // Orders by position only, so two beans with the same place compare as 0. equals is not
        // overridden to match, so a sorted set keeps only one of them. Integer.compare avoids the
        // overflow a subtraction would hit, as with Integer.MIN_VALUE - 1.
        return Integer.compare(position, other.position);
    }
}
