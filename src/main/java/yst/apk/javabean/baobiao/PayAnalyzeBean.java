/*
 * Holds one row with an item id and name, bill count, money, rate and RN, all as strings, and
 * supplies it to charts through ChartData. Only ITEMNAME and MONEY feed getName and getValue, each
 * passed through a Utils helper first.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;
import java.math.BigDecimal;

import yst.apk.utils.ChartData;
import yst.apk.utils.Utils;

public class PayAnalyzeBean implements Serializable, ChartData {

    private String ITEMID;
    private String ITEMNAME;
    private String BILLCOUNT;
    private String MONEY;
    private String FRATE;
    private String RN;

    public PayAnalyzeBean() {

    }


    public String getITEMID() {
        return ITEMID;
    }

    public void setITEMID(String ITEMID) {
        this.ITEMID = ITEMID;
    }

    public String getITEMNAME() {
        return ITEMNAME;
    }

    public void setITEMNAME(String ITEMNAME) {
        this.ITEMNAME = ITEMNAME;
    }

    public String getBILLCOUNT() {
        return BILLCOUNT;
    }

    public void setBILLCOUNT(String BILLCOUNT) {
        this.BILLCOUNT = BILLCOUNT;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getFRATE() {
        return FRATE;
    }

    public void setFRATE(String FRATE) {
        this.FRATE = FRATE;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    @Override
    public float getValue() {
        // The text from Utils.getContentZ(MONEY) is parsed by the BigDecimal(String) constructor,
        // which throws NumberFormatException if it is not a decimal number; floatValue keeps about
        // seven significant digits, so "12345678.91" comes back as 12345679.0.
        return new BigDecimal(Utils.getContentZ(MONEY)).floatValue();
    }

    @Override
    public String getName() {
        return Utils.getContent(ITEMNAME);
    }
}
