/*
 * Holds one goods line with its unit price, quantity, sales total, gross profit, identifiers and
 * RN, all as strings that are set and returned unchanged.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so changing fields or non-private methods
 * breaks reading copies serialized before.
 */
public class SPFXCountBean implements Serializable {
    private String DETAILPRICE;  //当前商品的单价
    /**
     * SALEMONEY is not derived from DETAILPRICE and DETAILQTY here: a price of "2.5" and a
     * quantity of "4" leave it null until it is set, for example to "10", and nothing checks that
     * the three agree.
     */
    private String SALEMONEY;    //当前商品的总额
    private String GOODSNAME;    //商品名称
    private String GOODSCODE;    //商品货号
    private String DETAILQTY;    //销售商品数量
    private String GOODSID;      //商品ID
    private String GROSSPROFITMONEY;   //商品毛利
    private String RN;

    public String getDETAILPRICE() {
        return DETAILPRICE;
    }

    public void setDETAILPRICE(String DETAILPRICE) {
        this.DETAILPRICE = DETAILPRICE;
    }

    public String getSALEMONEY() {
        return SALEMONEY;
    }

    public void setSALEMONEY(String SALEMONEY) {
        this.SALEMONEY = SALEMONEY;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }

    public String getGOODSCODE() {
        return GOODSCODE;
    }

    public void setGOODSCODE(String GOODSCODE) {
        this.GOODSCODE = GOODSCODE;
    }

    public String getDETAILQTY() {
        return DETAILQTY;
    }

    public void setDETAILQTY(String DETAILQTY) {
        this.DETAILQTY = DETAILQTY;
    }

    public String getGROSSPROFITMONEY() {
        return GROSSPROFITMONEY;
    }

    public void setGROSSPROFITMONEY(String GROSSPROFITMONEY) {
        this.GROSSPROFITMONEY = GROSSPROFITMONEY;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }
}
