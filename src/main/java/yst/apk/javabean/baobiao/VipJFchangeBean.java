/*
 * Stores eleven string values as a Serializable JavaBean with one getter and setter per field and
 * nothing beyond plain storage.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

/**
 * Every field is a String, so values such as GETINTEGRAL or CURRINTEGRAL are kept exactly as given
 * and never parsed here; callers needing numbers must convert them and handle null or non-numeric
 * text themselves.
 */
public class VipJFchangeBean  implements Serializable {

    private String SHOPNAME;
    private String USERNAME;
    /**
     * CAPTION1 and the later CAPTION are independent fields with their own accessors; setting one
     * never touches the other.
     */
    private String CAPTION1;
    private String GETINTEGRAL;
    private String BILLID;
    private String SM;
    private String RN;
    private String BILLDATE;
    private String DATESTR;
    private String CURRINTEGRAL;
    private String CAPTION;

    /**
     * Because each name starts with two capitals, JavaBeans introspection keeps it unchanged, so
     * the property behind getSHOPNAME is SHOPNAME, not sHOPNAME; renaming an accessor renames the
     * property that introspection reports.
     */
    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getCAPTION1() {
        return CAPTION1;
    }

    public void setCAPTION1(String CAPTION1) {
        this.CAPTION1 = CAPTION1;
    }

    public String getGETINTEGRAL() {
        return GETINTEGRAL;
    }

    public void setGETINTEGRAL(String GETINTEGRAL) {
        this.GETINTEGRAL = GETINTEGRAL;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public String getCURRINTEGRAL() {
        return CURRINTEGRAL;
    }

    public void setCURRINTEGRAL(String CURRINTEGRAL) {
        this.CURRINTEGRAL = CURRINTEGRAL;
    }

    public String getCAPTION() {
        return CAPTION;
    }

    public void setCAPTION(String CAPTION) {
        this.CAPTION = CAPTION;
    }
}
