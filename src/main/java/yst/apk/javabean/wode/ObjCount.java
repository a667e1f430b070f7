/*
 * Carries one goods entry linked to a member: name, unit, member and goods ids, price, an expiry
 * date and a rate, each with a plain getter and setter. Every value is a String, so price and rate
 * must be parsed by the caller. No calculation happens in this class.
 */
package yst.apk.javabean.wode;

import java.io.Serializable;

// 关联VIP商品类，计算会员优惠价
public class ObjCount implements Serializable {
    private String GOODSNAME;//商品名称
    private String UNITNAME;
    private String VIPID;
    private String GOODSID;
    /**
     * Text price, for example "12.50", that callers parse before any arithmetic.
     */
    private String PRICE;//商品价格
    private String INVALIDDATE;
    private String CALCCOUNT;//会员折扣率

    public String getINVALIDDATE() {
        return INVALIDDATE;
    }

    public void setINVALIDDATE(String iNVALIDDATE) {
        INVALIDDATE = iNVALIDDATE;
    }

    public void setGOODSNAME(String gOODSNAME) {
        GOODSNAME = gOODSNAME;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setUNITNAME(String uNITNAME) {
        UNITNAME = uNITNAME;
    }

    public String getUNITNAME() {
        return UNITNAME;
    }

    public void setVIPID(String vIPID) {
        VIPID = vIPID;
    }

    public String getVIPID() {
        return VIPID;
    }

    public void setGOODSID(String gOODSID) {
        GOODSID = gOODSID;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String pRICE) {
        PRICE = pRICE;
    }

    @Override
    public String toString() {
        // Prints six of the seven fields; INVALIDDATE is left out, and unset fields print as
        // "null".
        return "ObjCount [GOODSNAME=" + GOODSNAME + ", UNITNAME=" + UNITNAME
                + ", VIPID=" + VIPID + ", CALCCOUNT=" + getCALCCOUNT()
                + ", GOODSID=" + GOODSID + ", PRICE=" + PRICE + "]";
    }

    public String getCALCCOUNT() {
        return CALCCOUNT;
    }

    public void setCALCCOUNT(String cALCCOUNT) {
        CALCCOUNT = cALCCOUNT;
    }
}
