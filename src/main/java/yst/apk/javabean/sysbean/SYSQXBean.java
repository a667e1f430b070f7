package yst.apk.javabean.sysbean;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 系统权限表
 * <p/>
 */
@Table(name = "SYSQXBean")
public class SYSQXBean implements Serializable {
    //创建一个自增的id，自动设为主键
    @Column(isId = true, name = "id", autoGen = true)
    private int id;
    @Column(name = "PID")
    private String PID;
    /**
     * SYSQXConfig.checkQX treats exactly "0" as denied and any other value as granted, so this
     * must be non-null on any row whose MODULECODE is matched.
     */
    @Column(name = "ISPURVIEW")
    private String ISPURVIEW;
    @Column(name = "MODULETYPE")
    private String MODULETYPE;
    @Column(name = "MODULENAME")
    private String MODULENAME;
    /**
     * The lookup key for checkQX, compared with equals; it must be non-null on every row that
     * checkQX scans before reaching a match.
     */
    @Column(name = "MODULECODE")
    private String MODULECODE;
    @Column(name = "MODULEID")
    private String MODULEID;


    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public String getISPURVIEW() {
        return ISPURVIEW;
    }

    public void setISPURVIEW(String ISPURVIEW) {
        this.ISPURVIEW = ISPURVIEW;
    }

    public String getMODULETYPE() {
        return MODULETYPE;
    }

    public void setMODULETYPE(String MODULETYPE) {
        this.MODULETYPE = MODULETYPE;
    }

    public String getMODULENAME() {
        return MODULENAME;
    }

    public void setMODULENAME(String MODULENAME) {
        this.MODULENAME = MODULENAME;
    }

    public String getMODULECODE() {
        return MODULECODE;
    }

    public void setMODULECODE(String MODULECODE) {
        this.MODULECODE = MODULECODE;
    }

    public String getMODULEID() {
        return MODULEID;
    }

    public void setMODULEID(String MODULEID) {
        this.MODULEID = MODULEID;
    }

    @Override
    public String toString() {
        return "SYSQXBean{" +
                "PID='" + PID + '\'' +
                ", ISPURVIEW='" + ISPURVIEW + '\'' +
                ", MODULETYPE='" + MODULETYPE + '\'' +
                ", MODULENAME='" + MODULENAME + '\'' +
                ", MODULECODE='" + MODULECODE + '\'' +
                ", MODULEID='" + MODULEID + '\'' +
                '}';
    }
}
