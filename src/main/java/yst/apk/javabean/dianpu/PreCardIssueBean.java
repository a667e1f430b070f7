/*
 * Groups a set of input values as private fields with getters and setters and no other logic;
 * every field is a String except IMAGENAME, which is an int, and the dates are text rather than
 * the long values used by PreCardBean.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class PreCardIssueBean implements Serializable {
    private int IMAGENAME;
    private String Money;
    private String Qty;
    private String Remark;
    private String LimitPrice;

    public String getLimitPrice() {
        return LimitPrice;
    }

    public void setLimitPrice(String limitPrice) {
        // The parameter differs from the field only by case, and Java is case-sensitive, so this
        // assigns the field; renaming the parameter to LimitPrice would turn it into a
        // self-assignment and leave the field null.
        LimitPrice = limitPrice;
    }

    public int getIMAGENAME() {
        return IMAGENAME;
    }

    public void setIMAGENAME(int IMAGENAME) {
        this.IMAGENAME = IMAGENAME;
    }

    public String getMoney() {
        return Money;
    }

    public void setMoney(String money) {
        Money = money;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    private String BeginDate;

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String beginDate) {
        BeginDate = beginDate;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String endDate) {
        EndDate = endDate;
    }

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    private String EndDate;
    private String Tel;
}
