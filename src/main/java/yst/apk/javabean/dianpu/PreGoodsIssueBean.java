/*
 * Holds a set of text values as private fields with getters and setters and no other logic; all of
 * them are Strings, including the dates and prices, and unlike PreCardIssueBean, IMAGENAME here is
 * a String too.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class PreGoodsIssueBean implements Serializable {
    private String IMAGENAME;

    public String getIMAGENAME() {
        return IMAGENAME;
    }

    public void setIMAGENAME(String IMAGENAME) {
        this.IMAGENAME = IMAGENAME;
    }

    public String getGoodsName() {
        return GoodsName;
    }

    public void setGoodsName(String goodsName) {
        // The parameter differs from the field only by letter case, and Java treats them as
        // distinct names, so this writes the field; the same holds for the other setters that omit
        // this.
        GoodsName = goodsName;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getDisprice() {
        return Disprice;
    }

    public void setDisprice(String disprice) {
        Disprice = disprice;
    }

    public String getGoodsBrand() {
        return GoodsBrand;
    }

    public void setGoodsBrand(String goodsBrand) {
        GoodsBrand = goodsBrand;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * Fields are declared between and after the accessors, and Java resolves them regardless of
     * position, so moving them changes nothing.
     */
    private String GoodsName;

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

    private String Price;

    public String getTel() {
        return Tel;
    }

    public void setTel(String tel) {
        Tel = tel;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    private String Disprice;
    private String GoodsBrand;
    private String Remark;
    private String BeginDate;
    private String EndDate;
    private String Tel;
    private String Address;

}
