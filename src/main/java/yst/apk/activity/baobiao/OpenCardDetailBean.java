/*
 * Plain holder for one member row, which fastjson fills from the DataArr array in
 * OpenCardDetailActivity.onSuccess through the setters, matching each JSON key to the upper-case
 * property of the same name. It is Serializable, so it can be put into an Intent or Bundle.
 */
package yst.apk.activity.baobiao;

import java.io.Serializable;

/**
 * A member who opened a card in the period of a card-opening statistics row, as the member list sends it.
 */
public class OpenCardDetailBean implements Serializable {
    /**
     * The field and accessor names must match the server's JSON keys, since fastjson maps them by
     * property name.
     */
    private String NAME;
    private String SEX;
    private String MOBILENO;
    private String IMAGEURL;
    private String DISCOUNTNAME;

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getSEX() {
        return SEX;
    }

    public void setSEX(String SEX) {
        this.SEX = SEX;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String MOBILENO) {
        this.MOBILENO = MOBILENO;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String IMAGEURL) {
        this.IMAGEURL = IMAGEURL;
    }

    public String getDISCOUNTNAME() {
        return DISCOUNTNAME;
    }

    public void setDISCOUNTNAME(String DISCOUNTNAME) {
        this.DISCOUNTNAME = DISCOUNTNAME;
    }
}
