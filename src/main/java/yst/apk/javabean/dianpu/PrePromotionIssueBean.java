/*
 * Carries a set of fields as a serializable bean, with one getter and setter per field and no
 * other logic. Dates are kept as Strings and ImgName as an int, unlike the long dates and String
 * IMGNAME of PrePromotionCheckBean, so values moving between the two beans need converting.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class PrePromotionIssueBean implements Serializable {
    /**
     * An int, so a new bean reports 0 here rather than null.
     */
    private int ImgName;

    public int getImgName() {
        return ImgName;
    }

    public void setImgName(int ImgName) {
        this.ImgName = ImgName;
    }

    private String Caption;

    public String getCaption() {
        return Caption;
    }

    public void setCaption(String Caption) {
        this.Caption = Caption;
    }

    private String Remark1;

    public String getRemark1() {
        return Remark1;
    }

    public void setRemark1(String Remark1) {
        this.Remark1 = Remark1;
    }

    private String Remark2;

    public String getRemark2() {
        return Remark2;
    }

    public void setRemark2(String Remark2) {
        this.Remark2 = Remark2;
    }

    private String Remark3;

    public String getRemark3() {
        return Remark3;
    }

    public void setRemark3(String Remark3) {
        this.Remark3 = Remark3;
    }

    /**
     * BeginDate and EndDate are Strings, stored exactly as passed with no format check.
     */
    private String BeginDate;

    public String getBeginDate() {
        return BeginDate;
    }

    public void setBeginDate(String BeginDate) {
        this.BeginDate = BeginDate;
    }

    private String EndDate;

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    private String Tel;

    public String getTel() {
        return Tel;
    }

    public void setTel(String Tel) {
        this.Tel = Tel;
    }

    private String Address;

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }

    private String ShopList;

    public String getShopList() {
        return ShopList;
    }

    public void setShopList(String ShopList) {
        this.ShopList = ShopList;
    }
}
