package yst.apk.javabean.baobiao;

import java.io.Serializable;

/**
 * 余额调整统计的汇总: the reply's count and total (money or points) of the adjustments, with its PageData kept as
 * JSON text for PageInfo.
 */
public class BalanceSurplusDataBean implements Serializable {
    /**
     * The count and total arrive as text, so they must be parsed before any arithmetic.
     */
    private String billcount;
    private String totalmoney;
    /**
     * This is raw JSON, not a list; only PageInfo turns it into rows.
     */
    private String PageData;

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

    public String getPageData() {
        return PageData;
    }

    public void setPageData(String PageData) {
        this.PageData = PageData;
    }
}
