/*
 * Holds a query's filter values: card code, shops, pay types, begin and end dates as Long, page
 * number, page data and app type. It also holds the returned bill count and total money. Every
 * field is boxed, so each starts null except PN, which starts at 1.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

@SuppressWarnings("serial")
public class CzCount implements Serializable {
    /**
     * A boxed Integer. Unboxing getBillcount() into an int while it is still null throws
     * NullPointerException, and the same holds for totalmoney.
     */
    private Integer billcount;
    private Float totalmoney;
    private String VipCode;
    private String Shops;
    private String PayTypes;
    /**
     * BeginDate and EndDate are numbers (Long), not formatted date text.
     */
    private Long BeginDate;

    public String getVipCode() {
        return VipCode;
    }

    public void setVipCode(String vipCode) {
        VipCode = vipCode;
    }

    public String getShops() {
        return Shops;
    }

    public void setShops(String shops) {
        Shops = shops;
    }

    public String getPayTypes() {
        return PayTypes;
    }

    public void setPayTypes(String payTypes) {
        PayTypes = payTypes;
    }

    public Long getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(Long beginDate) {
        BeginDate = beginDate;
    }

    public Long getEndDate() {
        return EndDate;
    }

    public void setEndDate(Long endDate) {
        EndDate = endDate;
    }

    public Integer getPN() {
        return PN;
    }

    public void setPN(Integer PN) {
        this.PN = PN;
    }

    public Object getPageData() {
        return PageData;
    }

    public void setPageData(Object pageData) {
        PageData = pageData;
    }

    private Long EndDate;

    /**
     * Defaults to 1, so a fresh object asks for the first page. A caller paging forward must raise
     * it with setPN.
     */
    private Integer PN = 1;
    /**
     * Typed as Object, so its contents get no compile-time checks and readers must cast what
     * getPageData returns.
     */
    private Object PageData;

    private Integer AppType;

    public Integer getAppType() {
        return AppType;
    }

    public void setAppType(Integer appType) {
        AppType = appType;
    }

    public Integer getBillcount() {
        return billcount;
    }

    public void setBillcount(Integer billcount) {
        this.billcount = billcount;
    }

    public Float getTotalmoney() {
        return totalmoney;
    }

    public void setTotalmoney(Float totalmoney) {
        this.totalmoney = totalmoney;
    }

}
