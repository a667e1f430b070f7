/*
 * Holds one VIP's totals as Strings: order value, identity, item quantity, sales amount, gross
 * profit and shop. Every field sits behind a getter and setter that performs no checks.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

/**
 * vip状态
 * 
 * */
public class HYFXListBean implements Serializable{
	private String FORDER;
	private String VIPID;
	private String VIPCODE;
	private String VIPNAME;
	private String DETAILQTY;
	private String SALEMONEY;
	private String GROSSPROFIT;
	private String RN;
	private String SHOPID;
	public String getFORDER() {
		return FORDER;
	}
	public void setFORDER(String fORDER) {
		FORDER = fORDER;
	}
	public String getVIPID() {
		return VIPID;
	}
	public void setVIPID(String vIPID) {
		VIPID = vIPID;
	}
	public String getVIPCODE() {
		return VIPCODE;
	}
	public void setVIPCODE(String vIPCODE) {
		VIPCODE = vIPCODE;
	}
	public String getVIPNAME() {
		return VIPNAME;
	}
	public void setVIPNAME(String vIPNAME) {
		VIPNAME = vIPNAME;
	}
	public String getDETAILQTY() {
		return DETAILQTY;
	}
	public void setDETAILQTY(String dETAILQTY) {
		DETAILQTY = dETAILQTY;
	}
	public String getSALEMONEY() {
		return SALEMONEY;
	}
	public void setSALEMONEY(String sALEMONEY) {
		SALEMONEY = sALEMONEY;
	}
	public String getGROSSPROFIT() {
		return GROSSPROFIT;
	}
	public void setGROSSPROFIT(String gROSSPROFIT) {
		GROSSPROFIT = gROSSPROFIT;
	}
	public String getRN() {
		return RN;
	}
	public void setRN(String rN) {
		RN = rN;
	}
	@Override
	public String toString() {
		// The text starts with the prefix HYFXBean rather than the class name, so log searches
		// must use that prefix. It covers the fields from FORDER through RN and leaves out SHOPID.
		return "HYFXBean [FORDER=" + FORDER + ", VIPID=" + VIPID
				+ ", VIPCODE=" + VIPCODE + ", VIPNAME=" + VIPNAME
				+ ", DETAILQTY=" + DETAILQTY + ", SALEMONEY=" + SALEMONEY
				+ ", GROSSPROFIT=" + GROSSPROFIT + ", RN=" + RN + "]";
	}
	/**
	 * SHOPID is set and read only through this pair, which is declared after toString.
	 */
	public String getSHOPID() {
		return SHOPID;
	}
	public void setSHOPID(String sHOPID) {
		SHOPID = sHOPID;
	}
}
