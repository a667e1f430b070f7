/*
 * Holds one points-rate choice: its rate, the points and the amount they can offset, all as text,
 * plus a default marker kept as a nullable Integer.
 */
package yst.apk.javabean.common;

import java.io.Serializable;

public class JFChooseBean implements Serializable{
    //ID
    private String ID;
    //积分率
    private String RATE;
    //积分
    private String INTEGRAL;
    //可抵消金额
    private String MONEY;
    //公司标识
    private String COMPANYID;
    //积分率名字
    private String NAME;
    //是否是默认的
    private Integer ISDEF;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * RATE, INTEGRAL and MONEY are all text, so the caller must parse them before doing any
     * calculation between them.
     */
    public String getRATE() {
        return RATE;
    }

    public void setRATE(String RATE) {
        this.RATE = RATE;
    }

    public String getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(String INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    /**
     * Returns a boxed Integer that stays null until set; unboxing it to int while it is null
     * throws NullPointerException.
     */
    public Integer getISDEF() {
        return ISDEF;
    }

    public void setISDEF(Integer ISDEF) {
        this.ISDEF = ISDEF;
    }
}
