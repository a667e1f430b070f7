/*
 * Plain serializable record for one goods line in a consumption breakdown: goods name and id,
 * quantity, price, discount, amount paid and a consumption-item label. All are stored as unparsed
 * strings with matching getters and setters.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

/**
 * 完成giftTotalBean Item的二级项目的实体类 注释描述都是名字字面意思
 */
@SuppressWarnings("serial")
public class CSCountDetailsBean implements Serializable{
	//实收
	private String PAYPRICE;

	/**
	 * Quantity. Like the price fields it stays a string, so callers must parse it before any
	 * arithmetic.
	 */
	private String QTY;
	//商品名称
	private String GOODSNAME;
	//消费项目
	private String MONEYSTR;
	//折扣
	private String DISCOUNT;
	//商品ID
	private String GOODSID;
	//价格
	private String PRICE;

	public String getPAYPRICE() {
		return PAYPRICE;
	}
	public void setPAYPRICE(String PAYPRICE) {
		this.PAYPRICE = PAYPRICE;
	}
	public String getQTY() {
		return QTY;
	}
	public void setQTY(String QTY) {
		this.QTY = QTY;
	}
	public String getGOODSNAME() {
		return GOODSNAME;
	}
	public void setGOODSNAME(String GOODSNAME) {
		this.GOODSNAME = GOODSNAME;
	}
	public String getMONEYSTR() {
		return MONEYSTR;
	}
	public void setMONEYSTR(String MONEYSTR) {
		this.MONEYSTR = MONEYSTR;
	}
	public String getDISCOUNT() {
		return DISCOUNT;
	}
	public void setDISCOUNT(String DISCOUNT) {
		this.DISCOUNT = DISCOUNT;
	}
	public String getGOODSID() {
		return GOODSID;
	}
	public void setGOODSID(String GOODSID) {
		this.GOODSID = GOODSID;
	}
	public String getPRICE() {
		return PRICE;
	}
	public void setPRICE(String PRICE) {
		this.PRICE = PRICE;
	}

}
