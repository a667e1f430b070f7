/*
 * Carries three summary totals in a plain serializable holder; each accessor only stores or
 * returns its value.
 */
package yst.apk.javabean.common;

import java.io.Serializable;

public class DataInfo implements Serializable{
    //会员总数
    private String VipCount;
    //储值剩余金额总和
    private String TotalMoney;
    //积分总和
    private String TotalIntegral;

    /**
     * All three totals are Strings, so any sum or comparison needs parsing by the caller first.
     */
    public String getVipCount() {
        return VipCount;
    }

    public void setVipCount(String vipCount) {
        VipCount = vipCount;
    }

    public String getTotalMoney() {
        return TotalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        TotalMoney = totalMoney;
    }

    public String getTotalIntegral() {
        return TotalIntegral;
    }

    public void setTotalIntegral(String totalIntegral) {
        TotalIntegral = totalIntegral;
    }
}
