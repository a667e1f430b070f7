/*
 * Holds a shop's sales figures as boxed numbers: total sale amount, added amount, guest and member
 * sale amounts as Float, and a registration count as Integer. None has a default, so each getter
 * returns null until its setter runs, and unboxing such a null into a float or int throws
 * NullPointerException.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

/**
 * 门店销售情况
 */
public class ShopSaleBean implements Serializable {

    /*销售金额*/
    private Float SaleMoney;
    /*添加金额*/
    private Float AddMoney;
    /*客户销售*/
    private Float SaleGuestMoney;
    /*会员销售*/
    private Float SaleVipMoney;
    /*客户的注册数量*/
    private Integer RegCount;

    public Float getSaleMoney() {
        return SaleMoney;
    }

    public void setSaleMoney(Float SaleMoney) {
        this.SaleMoney = SaleMoney;
    }

    public Float getAddMoney() {
        return AddMoney;
    }

    public void setAddMoney(Float AddMoney) {
        this.AddMoney = AddMoney;
    }

    public Float getSaleGuestMoney() {
        return SaleGuestMoney;
    }

    public void setSaleGuestMoney(Float SaleGuestMoney) {
        this.SaleGuestMoney = SaleGuestMoney;
    }

    public Float getSaleVipMoney() {
        return SaleVipMoney;
    }

    public void setSaleVipMoney(Float SaleVipMoney) {
        this.SaleVipMoney = SaleVipMoney;
    }

    public Integer getRegCount() {
        return RegCount;
    }

    public void setRegCount(Integer RegCount) {
        this.RegCount = RegCount;
    }

}
