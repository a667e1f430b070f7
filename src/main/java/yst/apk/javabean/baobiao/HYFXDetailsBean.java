/*
 * Holds one detail line of a VIP purchase as Strings: the bill, the VIP, the goods and quantity,
 * the detail price and the paid amount. Getters and setters pass values through unchanged, and
 * toString renders every field for logging.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

public class HYFXDetailsBean implements Serializable{
	private String GOODSNAME;
	private String GOODSCODE;
	private String PAYMONEY;
	private String DETAILQTY;
	private String VIPCODE;
	private String RN;
	
	private String DATESTR;
	private String BILLNO;
	private String VIPNAME;
	public String getGOODSNAME() {
		return GOODSNAME;
	}
	public void setGOODSNAME(String gOODSNAME) {
		GOODSNAME = gOODSNAME;
	}
	public String getGOODSCODE() {
		return GOODSCODE;
	}
	public void setGOODSCODE(String gOODSCODE) {
		GOODSCODE = gOODSCODE;
	}
	public String getPAYMONEY() {
		return PAYMONEY;
	}
	public void setPAYMONEY(String pAYMONEY) {
		PAYMONEY = pAYMONEY;
	}
	public String getDETAILQTY() {
		return DETAILQTY;
	}
	public void setDETAILQTY(String dETAILQTY) {
		DETAILQTY = dETAILQTY;
	}
	public String getVIPCODE() {
		return VIPCODE;
	}
	public void setVIPCODE(String vIPCODE) {
		VIPCODE = vIPCODE;
	}
	public String getRN() {
		return RN;
	}
	public void setRN(String rN) {
		RN = rN;
	}
	public String getDATESTR() {
		return DATESTR;
	}
	public void setDATESTR(String dATESTR) {
		DATESTR = dATESTR;
	}
	public String getBILLNO() {
		return BILLNO;
	}
	public void setBILLNO(String bILLNO) {
		BILLNO = bILLNO;
	}
	public String getVIPNAME() {
		return VIPNAME;
	}
	public void setVIPNAME(String vIPNAME) {
		VIPNAME = vIPNAME;
	}
	/**
	 * These accessors use fields that are declared further down, after the methods. Java allows
	 * fields anywhere in the class body, so the split has no effect on behaviour.
	 */
	public String getBILLDATE() {
		return BILLDATE;
	}
	public void setBILLDATE(String bILLDATE) {
		BILLDATE = bILLDATE;
	}
	public String getVIPID() {
		return VIPID;
	}
	public void setVIPID(String vIPID) {
		VIPID = vIPID;
	}
	public String getDETAILPRICE() {
		return DETAILPRICE;
	}
	public void setDETAILPRICE(String dETAILPRICE) {
		DETAILPRICE = dETAILPRICE;
	}
	public String getBILLID() {
		return BILLID;
	}
	public void setBILLID(String bILLID) {
		BILLID = bILLID;
	}
	/**
	 * BILLDATE sits alongside DATESTR; both are plain strings, and no code here derives one from
	 * the other.
	 */
	private String BILLDATE;
	private String VIPID;
	private String DETAILPRICE;
	private String BILLID;
	@Override
	public String toString() {
		// Names all thirteen fields and places the four declared after the accessors (BILLDATE,
		// VIPID, DETAILPRICE, BILLID) at the end. Unset fields print as null.
		return "HYFXDetailsBean [GOODSNAME=" + GOODSNAME + ", GOODSCODE="
				+ GOODSCODE + ", PAYMONEY=" + PAYMONEY + ", DETAILQTY="
				+ DETAILQTY + ", VIPCODE=" + VIPCODE + ", RN=" + RN
				+ ", DATESTR=" + DATESTR + ", BILLNO=" + BILLNO + ", VIPNAME="
				+ VIPNAME + ", BILLDATE=" + BILLDATE + ", VIPID=" + VIPID
				+ ", DETAILPRICE=" + DETAILPRICE + ", BILLID=" + BILLID + "]";
	}
	
	
	
}
