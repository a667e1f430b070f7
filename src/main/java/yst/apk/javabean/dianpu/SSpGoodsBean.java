/*
 * Serializable goods line with id, name, price, spec text, quantity, discount, two remarks and a
 * selection flag. Setting price or quantity also resets a matching temp copy, so tempPrice and
 * tempSellerNum equal the stored value until setTempPrice or setTempSellerNum change only the
 * copy. Beans are equal by id and sort by RN ascending.
 */
package yst.apk.javabean.dianpu;

import androidx.annotation.NonNull;

import java.io.Serializable;

import yst.apk.utils.Utils;

public class SSpGoodsBean implements Serializable, Comparable<SSpGoodsBean> {

    private String id;
    private String name;
    /**
     * Defaults to 1, while the other numeric fields start at 0; the setter stores any value with
     * no range check.
     */
    private float localZK = 1;//商品默认折扣
    private float sellerNum;
    private String price;
    private String guige;
    private String tempPrice;
    private float tempSellerNum;
    /**
     * REMARK and remark are separate fields with separate accessors, so setting one leaves the
     * other unchanged.
     */
    private String REMARK;//商品备注
    private String remark;
    private boolean isChecked;//判断商品是否被选中标志
    /**
     * 排序的顺序
     */
    private int RN;
    private String pId;
    private String goodsId;

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getSellerNum() {
        return sellerNum;
    }

    /**
     * Takes a boxed Float, so passing null throws NullPointerException when it is unboxed for
     * setTempSellerNum. The temp copy is written before the stored value.
     */
    public void setSellerNum(Float sellerNum) {
        this.setTempSellerNum(sellerNum);
        this.sellerNum = sellerNum;

    }

    public String getPrice() {
        return price;
    }

    /**
     * Both price and tempPrice receive the result of Utils.getContentZ for the argument, not the
     * raw argument.
     */
    public void setPrice(String price) {
        this.setTempPrice(Utils.getContentZ(price));
        this.price = Utils.getContentZ(price);
    }

    public String getGuige() {
        return guige;
    }

    public void setGuige(String guige) {
        this.guige = guige;
    }

    public String getTempPrice() {
        return tempPrice;
    }

    public void setTempPrice(String tempPrice) {
        this.tempPrice = tempPrice;
    }

    public float getLocalZK() {
        return localZK;
    }

    public void setLocalZK(float localZK) {
        this.localZK = localZK;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public float getTempSellerNum() {
        return tempSellerNum;
    }

    public void setTempSellerNum(float tempSellerNum) {
        this.tempSellerNum = tempSellerNum;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * @return the rEMARK
     */
    public String getREMARK() {
        return REMARK;
    }

    /**
     * @param rEMARK the rEMARK to set
     */
    public void setREMARK(String rEMARK) {
        REMARK = rEMARK;
    }

    /**
     * Equality depends on id alone; null, another type or an unset id is not equal.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof SSpGoodsBean && ((SSpGoodsBean) o).getId() != null && ((SSpGoodsBean) o).getId().equals(id);
    }

    /**
     * Parses the id, after Utils.getContentZ, as an int, so the id must read as a decimal integer
     * or NumberFormatException is thrown. Beans equal by id therefore get the same hash.
     */
    @Override
    public int hashCode() {
        return Integer.parseInt(Utils.getContentZ(id));
    }

    /**
     * @return the rN
     */
    public int getRN() {
        return RN;
    }

    /**
     * @param rN the rN to set
     */
    public void setRN(int rN) {
        RN = rN;
    }

    /**
     * Ascending by RN: RN 3 against RN 5 returns -2, so the RN 3 bean sorts first.
     */
    @Override
    public int compareTo(@NonNull SSpGoodsBean other) {
        return this.RN - other.RN;
    }

}
