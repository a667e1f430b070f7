/*
 * Carries one line of a sales bill: which goods were sold, at what standard and adjusted price, in
 * what quantity and for what amount, plus points and a remark. All values are Strings passed
 * through plain getters and setters with no checks. A negative QTY such as "-1" therefore stays
 * text until a caller parses it.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

public class GoodsObjBean implements Serializable{

	private String ID;// 明细ID
	private String GOODSID;// 商品ID
	private String GOODSCODE;// 商品编码
	private String GOODSNAME;// 商品名称
	private String SIZENAME;// 规格
	private String PRICE;// 标准价（单品原价）
	private String DISCOUNT;// 优惠
	private String QTY;// 数量（小于0 退货数量或者赠送数量）
	private String MONEY;// 实际收银总额(有退货需要 前后端配合)
	private String LONGGOODSNAME;// 商品全名称
	private String GOODSPRICE;// 临时改价
	/**
	 * Unlike the upper-case fields, Integral and payintegral yield the JavaBeans property names
	 * integral and payintegral. Introspector lower-cases a leading capital unless the second
	 * letter is also a capital, so PRICE keeps its case.
	 */
	private String Integral;//积分值
	private String payintegral;//积分抵现值
	private String REMARK;   //备注
	public String getIntegral() {
		return Integral;
	}
	public void setIntegral(String integral) {
		Integral = integral;
	}
	public String getPayintegral() {
		return payintegral;
	}
	public void setPayintegral(String payintegral) {
		// The parameter has the same name as the field, so "this." is required here. Without it
		// the value would be assigned to the parameter itself and the field would stay unchanged.
		this.payintegral = payintegral;
	}
	public String getREMARK() {
		return REMARK;
	}
	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getGOODSID() {
		return GOODSID;
	}
	public void setGOODSID(String gOODSID) {
		GOODSID = gOODSID;
	}
	public String getGOODSCODE() {
		return GOODSCODE;
	}
	public void setGOODSCODE(String gOODSCODE) {
		GOODSCODE = gOODSCODE;
	}
	public String getGOODSNAME() {
		return GOODSNAME;
	}
	public void setGOODSNAME(String gOODSNAME) {
		GOODSNAME = gOODSNAME;
	}
	public String getSIZENAME() {
		return SIZENAME;
	}
	public void setSIZENAME(String sIZENAME) {
		SIZENAME = sIZENAME;
	}
	public String getPRICE() {
		return PRICE;
	}
	public void setPRICE(String pRICE) {
		PRICE = pRICE;
	}
	public String getDISCOUNT() {
		return DISCOUNT;
	}
	public void setDISCOUNT(String dISCOUNT) {
		DISCOUNT = dISCOUNT;
	}
	public String getQTY() {
		return QTY;
	}
	public void setQTY(String qTY) {
		QTY = qTY;
	}
	public String getMONEY() {
		return MONEY;
	}
	public void setMONEY(String mONEY) {
		MONEY = mONEY;
	}
	public String getLONGGOODSNAME() {
		return LONGGOODSNAME;
	}
	public void setLONGGOODSNAME(String lONGGOODSNAME) {
		LONGGOODSNAME = lONGGOODSNAME;
	}
	public String getGOODSPRICE() {
		return GOODSPRICE;
	}
	public void setGOODSPRICE(String gOODSPRICE) {
		GOODSPRICE = gOODSPRICE;
	}
}
