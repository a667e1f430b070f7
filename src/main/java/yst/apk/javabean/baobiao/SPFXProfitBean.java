/*
 * Carries a goods analysis profit summary: sale amount, sale quantity and gross profit amount as
 * text, plus the gross profit rate as a Float that starts at 0f, so the rate reads as zero until
 * it is set. The setter accepts null, after which the getter returns null.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

/**
 * 商品分析毛利
 */
public class SPFXProfitBean implements Serializable {

    /*销售金额*/
    private String SALEMONEY;
    /*销售数量*/
    private String SALEQTY;
    /*毛利率*/
    private Float GROSSPROFITRATE = 0f;
    /*毛利金额*/
    private String GROSSPROFITMONEY;

    public String getSALEMONEY() {
        return SALEMONEY;
    }

    public void setSALEMONEY(String SALEMONEY) {
        this.SALEMONEY = SALEMONEY;
    }

    public String getSALEQTY() {
        return SALEQTY;
    }

    public void setSALEQTY(String SALEQTY) {
        this.SALEQTY = SALEQTY;
    }

    public String getGROSSPROFITMONEY() {
        return GROSSPROFITMONEY;
    }

    public void setGROSSPROFITMONEY(String GROSSPROFITMONEY) {
        this.GROSSPROFITMONEY = GROSSPROFITMONEY;
    }

    @Override
    public String toString() {
        // Reads the rate through its getter, while the other fields are read directly.
        return "SPFXProfitBean [SALEMONEY=" + SALEMONEY + ", SALEQTY="
                + SALEQTY + ", GROSSPROFITRATE=" + getGROSSPROFITRATE()
                + ", GROSSPROFITMONEY=" + GROSSPROFITMONEY + "]";
    }

    public Float getGROSSPROFITRATE() {
        return GROSSPROFITRATE;
    }

    public void setGROSSPROFITRATE(Float GROSSPROFITRATE) {
        this.GROSSPROFITRATE = GROSSPROFITRATE;
    }

}
