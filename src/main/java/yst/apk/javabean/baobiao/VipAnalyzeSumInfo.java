/*
 * Holds the summary of a member analysis: bill counts and sale amounts split between members and
 * walk-in customers, the share of each, the total and newly added member counts, and the sales of
 * the new members. Every value is text stored exactly as set; the rates are not derived from the
 * amounts here, so VIPRATE and CLIENTRATE agree with VIPMONEY, CLIENTMONEY and MONEY only as far
 * as the values put in do.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

/**
 * 会员分析 会员分析汇总 表实体
 */
public class VipAnalyzeSumInfo implements Serializable {

    /*单据数量*/
    private String CLIENTQTY;
    /*会员消费单据*/
    private String VIPQTY;
    /*金额*/
    private String MONEY;
    /*会员金额*/
    private String VIPMONEY;
    /*散客金额*/
    private String CLIENTMONEY;
    /*会员销售占比*/
    private String VIPRATE;
    /*客户销售占比*/
    private String CLIENTRATE;
    /*总会员数*/
    private String VIPTOTALQTY;
    /*添加会员数*/
    private String VIPADDQTY;
    /*添加会员销售额*/
    private String ADDMONEY;

    public String getCLIENTQTY() {
        return CLIENTQTY;
    }

    public void setCLIENTQTY(String CLIENTQTY) {
        this.CLIENTQTY = CLIENTQTY;
    }

    public String getVIPQTY() {
        return VIPQTY;
    }

    public void setVIPQTY(String VIPQTY) {
        this.VIPQTY = VIPQTY;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getVIPMONEY() {
        return VIPMONEY;
    }

    public void setVIPMONEY(String VIPMONEY) {
        this.VIPMONEY = VIPMONEY;
    }

    public String getCLIENTMONEY() {
        return CLIENTMONEY;
    }

    public void setCLIENTMONEY(String CLIENTMONEY) {
        this.CLIENTMONEY = CLIENTMONEY;
    }

    /**
     * A rate comes back as text in whatever form it was set, for example 0.25 or 25, so the caller
     * must know which before formatting it as a percentage.
     */
    public String getVIPRATE() {
        return VIPRATE;
    }

    public void setVIPRATE(String VIPRATE) {
        this.VIPRATE = VIPRATE;
    }

    public String getCLIENTRATE() {
        return CLIENTRATE;
    }

    public void setCLIENTRATE(String CLIENTRATE) {
        this.CLIENTRATE = CLIENTRATE;
    }

    public String getVIPTOTALQTY() {
        return VIPTOTALQTY;
    }

    public void setVIPTOTALQTY(String VIPTOTALQTY) {
        this.VIPTOTALQTY = VIPTOTALQTY;
    }

    public String getVIPADDQTY() {
        return VIPADDQTY;
    }

    public void setVIPADDQTY(String VIPADDQTY) {
        this.VIPADDQTY = VIPADDQTY;
    }

    public String getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(String ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
    }
}
