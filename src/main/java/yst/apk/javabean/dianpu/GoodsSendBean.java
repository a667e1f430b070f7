/*
 * Holds one goods item to send, using boxed number types so that any unset field stays null.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

/**
 * Price is a Double while Discount and Qty are Floats, so mixing them promotes results to double,
 * e.g. 2f * 8.5 gives 17.0 as a double.
 */
public class GoodsSendBean implements Serializable{
    //传菜用
    private String Id;
    //商品ID
    private String GoodsId;
    //规格ID
    private String SizeId;
    //菜品价格
    private Double Price;
    //备注
    private String Remark;
    //是否退菜用0,1
    private Integer IsCancel;
    //打折的折扣
    private Float Discount;
    //商品数量
    private Float Qty;


    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getGoodsId() {
        return GoodsId;
    }

    public void setGoodsId(String goodsId) {
        GoodsId = goodsId;
    }

    public String getSizeId() {
        return SizeId;
    }

    public void setSizeId(String sizeId) {
        SizeId = sizeId;
    }

    public Double getPrice() {
        return Price;
    }

    public void setPrice(Double price) {
        Price = price;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    /**
     * Boxed Integer, null until set; unboxing a null value to int throws NullPointerException, and
     * the same holds for Price, Discount and Qty.
     */
    public Integer getIsCancel() {
        return IsCancel;
    }

    public void setIsCancel(Integer isCancel) {
        IsCancel = isCancel;
    }

    public Float getDiscount() {
        return Discount;
    }

    public void setDiscount(Float discount) {
        Discount = discount;
    }

    public Float getQty() {
        return Qty;
    }

    public void setQty(Float qty) {
        Qty = qty;
    }
}
