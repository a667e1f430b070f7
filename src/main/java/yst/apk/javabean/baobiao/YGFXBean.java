/*
 * Holds ten string values as a Serializable bean with one getter and setter per field and no other
 * behaviour.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

/**
 * With no constructor declared, every field is null until set, and Java derives the serialization
 * id from the class shape, so changing the fields stops earlier serialized copies from being read.
 */
public class YGFXBean  implements Serializable {

    /**
     * Totals such as SUMPAYMONEY, SUMGPMONEY and SUMQTY, and the count PAYCOUNT, are stored as
     * text exactly as set; this class never sums or checks them, so nothing here keeps them
     * consistent with one another.
     */
    private String SUMPAYMONEY;
    private String SHOPID;
    private String SUMGPMONEY;
    private String SUMQTY;
    private String SHOPNAME;
    private String GOODSNAME;
    /**
     * SALEEMPNAME and SALEEMPLIST are independent strings; setting one leaves the other as it was,
     * and neither is split or parsed.
     */
    private String SALEEMPNAME;
    private String SALEEMPLIST;
    private String PAYCOUNT;
    private String BILLTYPENAME;

    public String getSUMPAYMONEY() {
        return SUMPAYMONEY;
    }

    public void setSUMPAYMONEY(String SUMPAYMONEY) {
        this.SUMPAYMONEY = SUMPAYMONEY;
    }

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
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

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getSALEEMPNAME() {
        return SALEEMPNAME;
    }

    public void setSALEEMPNAME(String SALEEMPNAME) {
        this.SALEEMPNAME = SALEEMPNAME;
    }

    public String getSALEEMPLIST() {
        return SALEEMPLIST;
    }

    public void setSALEEMPLIST(String SALEEMPLIST) {
        this.SALEEMPLIST = SALEEMPLIST;
    }

    public String getPAYCOUNT() {
        return PAYCOUNT;
    }

    public void setPAYCOUNT(String PAYCOUNT) {
        this.PAYCOUNT = PAYCOUNT;
    }

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }
}
