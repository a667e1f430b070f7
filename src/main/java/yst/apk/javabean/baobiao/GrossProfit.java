/*
 * Holds one summary row keyed by VIPTYPE, with bill count, item quantity, sales amount and gross
 * profit. It uses primitive numbers, which default to 0 rather than null.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

/**
 * vip状态明细
 * 
 * 
 * */
public class GrossProfit implements Serializable {
	private String VIPTYPE;
	private int BILLCOUNT;
	private int DETAILQTY;
	/**
	 * SALEMONEY and GROSSPROFIT are float values, which keep about seven significant digits:
	 * 12345678.9f is stored as 12345679.0. toString prints values of ten million or more in
	 * exponent form, such as 1.0E7.
	 */
	private float SALEMONEY;
	private float GROSSPROFIT;

	public String getVIPTYPE() {
		return VIPTYPE;
	}

	public void setVIPTYPE(String vIPTYPE) {
		VIPTYPE = vIPTYPE;
	}

	public int getBILLCOUNT() {
		return BILLCOUNT;
	}

	public void setBILLCOUNT(int bILLCOUNT) {
		BILLCOUNT = bILLCOUNT;
	}

	public int getDETAILQTY() {
		return DETAILQTY;
	}

	public void setDETAILQTY(int dETAILQTY) {
		DETAILQTY = dETAILQTY;
	}

	public float getSALEMONEY() {
		return SALEMONEY;
	}

	public void setSALEMONEY(float sALEMONEY) {
		SALEMONEY = sALEMONEY;
	}

	public float getGROSSPROFIT() {
		return GROSSPROFIT;
	}

	public void setGROSSPROFIT(float gROSSPROFIT) {
		GROSSPROFIT = gROSSPROFIT;
	}

	@Override
	public String toString() {
		return "GrossProfit [VIPTYPE=" + VIPTYPE + ", BILLCOUNT=" + BILLCOUNT
				+ ", DETAILQTY=" + DETAILQTY + ", SALEMONEY=" + SALEMONEY
				+ ", GROSSPROFIT=" + GROSSPROFIT + "]";
	}

	
	
}
