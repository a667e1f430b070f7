package yst.apk.javabean.wode;

import java.io.Serializable;

/**
 * A user of the company as the user list (50101018) sends it: ISADMIN marks the boss, who has every
 * permission and shop; PURVIEWCOUNT and SHOPCOUNT count the permission modules and shops granted to the others.
 */
public class UserManagerBean implements Serializable {
    private String USERID;
    private String USERCODE;
    private String USERNAME;
    /**
     * Its getter is getISADMIN rather than isISADMIN, so the property keeps the ISADMIN name on
     * both sides of the JSON.
     */
    private boolean ISADMIN;
    /**
     * Marks a user who is stopped. Like ISADMIN it is read through a get-style getter.
     */
    private boolean ISSTOP;
    /**
     * Both counts are only meaningful for users who are not the boss.
     */
    private int PURVIEWCOUNT;
    private int SHOPCOUNT;

    public String getUSERID() {
        return USERID;
    }

    public void setUSERID(String USERID) {
        this.USERID = USERID;
    }

    public String getUSERCODE() {
        return USERCODE;
    }

    public void setUSERCODE(String USERCODE) {
        this.USERCODE = USERCODE;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public boolean getISADMIN() {
        return ISADMIN;
    }

    public void setISADMIN(boolean ISADMIN) {
        this.ISADMIN = ISADMIN;
    }

    public boolean getISSTOP() {
        return ISSTOP;
    }

    public void setISSTOP(boolean ISSTOP) {
        this.ISSTOP = ISSTOP;
    }

    public int getPURVIEWCOUNT() {
        return PURVIEWCOUNT;
    }

    public void setPURVIEWCOUNT(int PURVIEWCOUNT) {
        this.PURVIEWCOUNT = PURVIEWCOUNT;
    }

    public int getSHOPCOUNT() {
        return SHOPCOUNT;
    }

    public void setSHOPCOUNT(int SHOPCOUNT) {
        this.SHOPCOUNT = SHOPCOUNT;
    }
}
