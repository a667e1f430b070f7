/*
 * Carries four string values as a Serializable bean, with a toString that lists all of them.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

public class YGFXProfitBean  implements Serializable {

    private String SUMPAYMONEY;
    private String SUMGPMONEY;
    private String SUMQTY;
    /**
     * RATE is text and is not computed from the sums here; it holds whatever was last set.
     */
    private String RATE;

    public String getSUMPAYMONEY() {
        return SUMPAYMONEY;
    }

    public void setSUMPAYMONEY(String SUMPAYMONEY) {
        this.SUMPAYMONEY = SUMPAYMONEY;
    }

    public String getSUMGPMONEY() {
        return SUMGPMONEY;
    }

    public void setSUMGPMONEY(String SUMGPMONEY) {
        this.SUMGPMONEY = SUMGPMONEY;
    }

    public String getSUMQTY() {
        return SUMQTY;
    }

    public void setSUMQTY(String SUMQTY) {
        this.SUMQTY = SUMQTY;
    }

    public String getRATE() {
        return RATE;
    }

    public void setRATE(String RATE) {
        this.RATE = RATE;
    }

    /**
     * Produces bracketed name=value pairs without quotes, unlike the other beans' toString, so a
     * fresh instance prints YGFXProfitBean [SUMPAYMONEY=null, SUMGPMONEY=null, SUMQTY=null,
     * RATE=null].
     */
    @Override
    public String toString() {
        return "YGFXProfitBean [SUMPAYMONEY=" + SUMPAYMONEY + ", SUMGPMONEY=" + SUMGPMONEY + ", SUMQTY=" + SUMQTY
                + ", RATE=" + RATE + "]";
    }
}
