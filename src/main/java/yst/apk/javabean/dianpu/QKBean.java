/*
 * Holds one row of bill data as five String fields with plain getters and setters. BILLDATE,
 * MONEYTEXT, OWEMONEYTEXT and RN all stay as text, and unlike the other beans in this package this
 * class is not Serializable.
 */
package yst.apk.javabean.dianpu;

public class QKBean {

    private String BILLDATE;

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    private String MONEYTEXT;

    public String getMONEYTEXT() {
        return MONEYTEXT;
    }

    public void setMONEYTEXT(String MONEYTEXT) {
        this.MONEYTEXT = MONEYTEXT;
    }

    private String BILLTYPE;

    public String getBILLTYPE() {
        return BILLTYPE;
    }

    public void setBILLTYPE(String BILLTYPE) {
        this.BILLTYPE = BILLTYPE;
    }

    private String OWEMONEYTEXT;

    public String getOWEMONEYTEXT() {
        return OWEMONEYTEXT;
    }

    public void setOWEMONEYTEXT(String OWEMONEYTEXT) {
        this.OWEMONEYTEXT = OWEMONEYTEXT;
    }

    /**
     * RN is a String here, whereas SPGLBean holds RN as an int and sorts by it.
     */
    private String RN;

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }
}
