/*
 * Holds one purchased item used for gifting points or coupons: the ids, the quantity, the unit
 * price and the gifted points.
 */
package yst.apk.javabean;

import java.io.Serializable;

/*
 * 商品赠送积分 或 赠送优惠券的实体类

 */
public class GoodsSendInfoBean implements Serializable {

	private String Id ;
	 private String SizeId;
	 private String GoodsId;	 
	 private int Qty; //购买数量
	 /**
	  * Price and PayIntegral are boxed, so they read as null until set, and unboxing that null
	  * throws NullPointerException. Qty is a primitive and reads as 0.
	  */
	 private Float Price;//商品单价 
	 private Integer PayIntegral;//赠送的积分
	 
	public String getId() {
		return Id;
	}
	public void setId(String id) {
		Id = id;
	}
	public String getSizeId() {
		return SizeId;
	}
	public void setSizeId(String sizeId) {
		SizeId = sizeId;
	}
	public String getGoodsId() {
		return GoodsId;
	}
	public void setGoodsId(String goodsId) {
		GoodsId = goodsId;
	}
	public int getQty() {
		return Qty;
	}
	public void setQty(int qty) {
		Qty = qty;
	}
	public Float getPrice() {
		return Price;
	}
	public void setPrice(Float price) {
		Price = price;
	}
	public Integer getPayIntegral() {
		return PayIntegral;
	}
	public void setPayIntegral(Integer payIntegral) {
		PayIntegral = payIntegral;
	}

	 
	 
}
