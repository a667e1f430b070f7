/*
 * Holds one entry for a pie chart: a payment name, an amount, a rate, a type and a colour. The
 * rate and type are boxed Float values, so unlike primitives they can be null.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

import yst.apk.utils.Utils;

public class HYFXPieChartBean  implements Serializable{
	/***支付方式名称**/
	private String PAYMONEY;
	/**占比**/
	private Float AMOUNTRATE;
	/***金额***/
	private String AMOUNT;
	/*****支付方式*******/
	private Float AMONUTTPYE;
	
    /*****颜色*******/
	private String COLOR;
	public String getPAYMONEY() {
		return PAYMONEY;
	}
	public void setPAYMONEY(String pAYMONEY) {
		PAYMONEY = pAYMONEY;
	}
	
	public String getAMOUNT() {
		return AMOUNT;
	}
	public void setAMOUNT(String aMOUNT) {
		AMOUNT = aMOUNT;
	}
	public Float getAMONUTTPYE() {
		return AMONUTTPYE;
	}
	public void setAMONUTTPYE(Float aMONUTTPYE) {
		AMONUTTPYE = aMONUTTPYE;
	}
	/**
	 * Returns the stored rate passed through Utils.get2Point rather than the raw field, while
	 * toString prints the raw AMOUNTRATE.
	 */
	public Float  getAMOUNTRATE() {
		return Utils.get2Point(AMOUNTRATE);
	}
	public void setAMOUNTRATE(Float aMOUNTRATE) {
		AMOUNTRATE = aMOUNTRATE;
	}
	@Override
	public String toString() {
		return "HYFXPieChartBean [PAYMONEY=" + PAYMONEY + ", AMOUNTRATE="
				+ AMOUNTRATE + ", AMOUNT=" + AMOUNT + ", AMONUTTPYE="
				+ AMONUTTPYE + "]";
	}
	public String getCOLOR() {
		return COLOR;
	}
	public void setCOLOR(String cOLOR) {
		COLOR = cOLOR;
	}
}
