/*
 * Carries one turnover bill row: bill identity and type, date, member, item, employees, order
 * type, payment type, shop, user, remarks, RN and player quantity. MONEY, ADDMONEY, GIFTMONEY,
 * SUMMONEY and PAYMONEY are BigDecimal, so amounts can be added without parsing. Getters for four
 * of these amounts return zero in place of null; getMONEY does not. equals treats two rows with
 * the same BILLID as the same bill, so List.contains or remove match on BILLID.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;

public class BalanceTurnOverBean implements Serializable {
    /**
     * BILLID : string
     * BILLNO : string
     * FDATE : string
     * BILLTYPENAME : string
     * VIPID : string
     * VIPCODE : string
     * VIPNAME : string
     * ITEMNAME : string
     * ORDERTYPENAME : string  订单类型
     * MONEY : float
     * PAYMONEY:float
     * PAYTYPENAME : string
     * SHOPNAME : string
     * USERNAME : string
     * REMARK : string
     * RN : integer       #排序号
     * SM:string        说明
     *  ADDMONEY
     *  GIFTMONEY
     *  EMPNAME
     *  SUMMONEY
     */

    private String BILLID;
    private String BILLNO;
    private String FDATE;
    private String BILLTYPENAME;
    private String VIPID;
    private String VIPCODE;
    private String VIPNAME;
    private String ITEMNAME;
    private String EMPNAME;
    private String ORDERTYPENAME;//订单类型
    /**
     * MONEY is the one BigDecimal amount whose getter has no null fallback, so getMONEY returns
     * null until setMONEY is called.
     */
    private BigDecimal MONEY;
    private String PAYTYPENAME;
    private String SHOPNAME;
    private String USERNAME;
    /**
     * RN is a primitive int, so an unset RN reads as 0, not null. setRN also cannot store null.
     */
    private int RN;
    private String SM;//说明
    private String REMARK;
    /**
     * PLAYERQTY is kept as a String, not a number; any count arithmetic needs a parse by the
     * caller.
     */
    private String PLAYERQTY;
    private BigDecimal ADDMONEY;
    private BigDecimal GIFTMONEY;
    private BigDecimal SUMMONEY;
    private String SHOPID;
    private String SALEEMPNAME;
    private BigDecimal PAYMONEY;

    public String getSALEEMPNAME() {
        return SALEEMPNAME;
    }

    public void setSALEEMPNAME(String value) {
        this.SALEEMPNAME = value;
    }

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String value) {
        this.SHOPID = value;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String value) {
        this.BILLID = value;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String value) {
        this.BILLNO = value;
    }

    public String getFDATE() {
        return FDATE;
    }

    /**
     * A null ADDMONEY is reported as a new BigDecimal zero with scale 0, so chained arithmetic
     * does not fail on unset amounts. For example, with ADDMONEY unset and GIFTMONEY 5.00,
     * getADDMONEY().add(getGIFTMONEY()) gives 5.00. The field itself stays null, and each call
     * returns a fresh zero.
     */
    public BigDecimal getADDMONEY() {
        return ADDMONEY==null?new BigDecimal(BigInteger.ZERO):ADDMONEY;
    }

    public void setADDMONEY(BigDecimal value) {
        this.ADDMONEY = value;
    }

    public BigDecimal getGIFTMONEY() {
        return GIFTMONEY==null?new BigDecimal(BigInteger.ZERO):GIFTMONEY;
    }

    public void setGIFTMONEY(BigDecimal value) {
        this.GIFTMONEY = value;
    }

    /**
     * SUMMONEY follows the same zero-for-null rule. It is not computed from ADDMONEY and
     * GIFTMONEY; it returns whatever was set.
     */
    public BigDecimal getSUMMONEY() {
        return SUMMONEY==null?new BigDecimal(BigInteger.ZERO):SUMMONEY;
    }

    public void setSUMMONEY(BigDecimal value) {
        this.SUMMONEY = value;
    }

    /**
     * Returns the field as it is, which may be null. Callers adding MONEY must check for null,
     * unlike with the other amount getters.
     */
    public BigDecimal getMONEY() {
        return MONEY;
    }

    public void setMONEY(BigDecimal value) {
        this.MONEY = value;
    }

    public String getITEMNAME() {
        return ITEMNAME;
    }

    public void setITEMNAME(String value) {
        this.ITEMNAME = value;
    }

    public String getEMPNAME() {
        return EMPNAME;
    }

    public void setEMPNAME(String value) {
        this.EMPNAME = value;
    }

    public String getPLAYERQTY() {
        return PLAYERQTY;
    }

    public void setPLAYERQTY(String value) {
        this.PLAYERQTY = value;
    }

    public String getORDERTYPENAME() {
        return ORDERTYPENAME;
    }

    public void setORDERTYPENAME(String value) {
        this.ORDERTYPENAME = value;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String value) {
        this.REMARK = value;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String value) {
        this.SM = value;
    }

    /**
     * setFDATE sits apart from getFDATE, but they read and write the same FDATE field.
     */
    public void setFDATE(String value) {
        this.FDATE = value;
    }

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String value) {
        this.BILLTYPENAME = value;
    }

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String value) {
        this.VIPID = value;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String value) {
        this.VIPCODE = value;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String value) {
        this.VIPNAME = value;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String value) {
        this.PAYTYPENAME = value;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String value) {
        this.SHOPNAME = value;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String value) {
        this.USERNAME = value;
    }

    public int getRN() {
        return RN;
    }

    public void setRN(int value) {
        this.RN = value;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality depends only on BILLID. A different type, null, or a bean whose BILLID is
        // null compares as not equal.
        if (!(obj instanceof BalanceTurnOverBean)) return false;
        BalanceTurnOverBean bean = (BalanceTurnOverBean) obj;
        return bean.getBILLID() != null && bean.getBILLID().equals(this.BILLID);
    }

    /**
     * PAYMONEY gets the same fallback as ADDMONEY: null reads as a new BigDecimal zero, so a sum
     * over rows with unset PAYMONEY treats them as 0.
     */
    public BigDecimal getPAYMONEY() {
        return PAYMONEY==null?new BigDecimal(BigInteger.ZERO):PAYMONEY;
    }

    public void setPAYMONEY(BigDecimal value) {
        this.PAYMONEY = value;
    }
}
