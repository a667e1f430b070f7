package yst.apk.javabean.wode;

import java.io.Serializable;

/**
 * A shop of the company in a user's shop list (ShopList of 50101019): ISPURVIEW "1" when the user may work
 * in it, "0" when not.
 */
public class ShopBean implements Serializable {
    private String SHOPID;
    private String SHOPNAME;
    /**
     * Compared as text: "1" grants, and a boolean or number check will not match.
     */
    private String ISPURVIEW;

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getISPURVIEW() {
        return ISPURVIEW;
    }

    public void setISPURVIEW(String ISPURVIEW) {
        this.ISPURVIEW = ISPURVIEW;
    }
}
