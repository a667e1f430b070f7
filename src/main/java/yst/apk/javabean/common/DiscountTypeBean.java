/*
 * Holds one discount option plus a selection flag; each field is only stored and returned, with no
 * check or conversion.
 */
package yst.apk.javabean.common;

import java.io.Serializable;

public class DiscountTypeBean implements Serializable{
    private String ISSYS;
    //优惠ID
    private String ID;
    //优惠率
    private String RATE;
    //优惠名字
    private String NAME;
    private String COMPANYID;
    /**
     * ISSYS and ISDEF are text while ISCANCEL is a boolean, so the first two are compared as
     * strings and the third is tested directly.
     */
    private String ISDEF;
    private boolean ISCANCEL;
    /**
     * Selection state, false until setChecked runs; it is exposed as the property checked through
     * isChecked and setChecked.
     */
    private boolean isChecked;

    public String getISSYS() {
        return ISSYS;
    }

    public void setISSYS(String ISSYS) {
        this.ISSYS = ISSYS;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Returns the rate as raw text; parse it before applying it to any amount.
     */
    public String getRATE() {
        return RATE;
    }

    public void setRATE(String RATE) {
        this.RATE = RATE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getISDEF() {
        return ISDEF;
    }

    public void setISDEF(String ISDEF) {
        this.ISDEF = ISDEF;
    }

    public boolean isISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(boolean ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
