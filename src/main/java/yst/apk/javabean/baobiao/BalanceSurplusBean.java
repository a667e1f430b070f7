/*
 * Holds one member balance adjustment: who made it and where, the member's name, card, level and
 * image, the item adjusted, a description and remark, and a date string. For money, quantity and
 * points it keeps an old value, a change value and a new value. There are also billcount and
 * totalmoney. Every value is a String stored as set; BalanceSurplusAdapter reads only the name,
 * code, level, item, description, date, user, remark and image fields.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

public class BalanceSurplusBean implements Serializable{
    /**
     * ShopName : string
     * UserName : string
     * Remark : string
     * SM: string
     * IMAGEURL : string
     * VipName : string
     * VipCode : string
     * VipFlag : string
     * OldMoney :string
     * Money : string
     * NowMoney : string
     * OldQty:string
     * Qty: string
     * NowQty:string
     * OldIntegral:string
     * Integral:string
     * NowIntegral:string
     * GoodsName:string
     */
    private String billcount;
    /**
     * billcount and totalmoney use lower-case names, unlike the other fields, and are not in the
     * key list above. No code shown here reads them.
     */
    private String totalmoney;
    private String ShopName;
    private String UserName;
    private String Remark;
    private String SM;
    /**
     * IMAGEURL goes to Utils.ImageLoader in BalanceSurplusAdapter after Utils.getContent is
     * applied to it.
     */
    private String IMAGEURL;
    private String VipName;
    private String VipCode;
    private String VipFlag;
    /**
     * OldMoney, Money and NowMoney are independent strings. NowMoney is not derived from OldMoney
     * and Money here, so it holds whatever value was set.
     */
    private String OldMoney;
    private String Money;
    private String NowMoney;
    /**
     * OldQty, Qty and NowQty follow the same pattern as the money triple: three stored values,
     * with no arithmetic between them.
     */
    private String OldQty;
    private String Qty;
    private String NowQty;
    /**
     * OldIntegral, Integral and NowIntegral are likewise stored as given, with no relation
     * enforced among them.
     */
    private String OldIntegral;
    private String Integral;
    private String NowIntegral;
    private String GoodsName;
    /**
     * DATESTR is not in the key list above. BalanceSurplusAdapter shows it after the date label.
     */
    private String DATESTR;

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String value) {
        this.DATESTR = value;
    }
    public String getBillcount() {
        return billcount;
    }

    public void setBillcount(String billcount) {
        this.billcount = billcount;
    }

    public String getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(String totalmoney) {
        this.totalmoney = totalmoney;
    }

    public String getOldIntegral() {
        return OldIntegral;
    }

    public void setOldIntegral(String value) {
        this.OldIntegral = value;
    }

    public String getIntegral() {
        return Integral;
    }

    public void setIntegral(String value) {
        this.Integral = value;
    }

    public String getNowIntegral() {
        return NowIntegral;
    }

    public void setNowIntegral(String value) {
        this.NowIntegral = value;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String value) {
        this.GoodsName = value;
    }

    public String getOldQty() {
        return OldQty;
    }

    public void setOldQty(String value) {
        this.OldQty = value;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String value) {
        this.Qty = value;
    }

    public String getNowQty() {
        return NowQty;
    }

    public void setNowQty(String value) {
        this.NowQty = value;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String value) {
        this.SM = value;
    }

    public String getVipName() {
        return VipName;
    }

    public void setVipName(String value) {
        this.VipName = value;
    }

    public String getVipCode() {
        return VipCode;
    }

    public void setVipCode(String value) {
        this.VipCode = value;
    }

    public String getVipFlag() {
        return VipFlag;
    }

    public void setVipFlag(String value) {
        this.VipFlag = value;
    }

    public String getOldMoney() {
        return OldMoney;
    }

    public void setOldMoney(String value) {
        this.OldMoney = value;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String value) {
        this.Money = value;
    }

    public String getNowMoney() {
        return NowMoney;
    }

    public void setNowMoney(String value) {
        this.NowMoney = value;
    }

    public String getShopName() {
        return ShopName;
    }

    public void setShopName(String value) {
        this.ShopName = value;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String value) {
        this.UserName = value;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String value) {
        this.Remark = value;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String value) {
        this.IMAGEURL = value;
    }

}
