/*
 * Holds one profit summary as four strings: a payment count, a rate and two money sums. Nothing is
 * computed here.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

public class BKProfitBean implements Serializable{
    /**
     * All four values are stored exactly as set and returned unchanged, so callers must parse RATE
     * and the sums themselves before doing any arithmetic.
     */
    private String PAYCOUNT;
    private String RATE;
    private String SUMGPMONEY;
    private String SUMPAYMONEY;

    public String getSUMPAYMONEY() {
        return SUMPAYMONEY;
    }

    public void setSUMPAYMONEY(String value) {
        this.SUMPAYMONEY = value;
    }

    public String getSUMGPMONEY() {
        return SUMGPMONEY;
    }

    public void setSUMGPMONEY(String value) {
        this.SUMGPMONEY = value;
    }

    public String getRATE() {
        return RATE;
    }

    public void setRATE(String value) {
        this.RATE = value;
    }

    public String getPAYCOUNT() {
        return PAYCOUNT;
    }

    public void setPAYCOUNT(String value) {
        this.PAYCOUNT = value;
    }
}
