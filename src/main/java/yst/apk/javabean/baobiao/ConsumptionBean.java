/*
 * One row of a consumption bill list. It holds the bill's id, number, date and type, the member's
 * id, card number and name, the paid amount and payment type name, the salesperson, shop,
 * consultant, and RN. Every value is a String copied in and out unchanged, so formatting and
 * number parsing fall to the code that shows or sums the rows.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

/**
 * Without an explicit serialVersionUID the JVM derives one from the class shape. Adding or
 * removing a field therefore changes it and makes earlier serialized copies unreadable.
 */
@SuppressWarnings("serial")
public class ConsumptionBean implements Serializable{
	//单据ID
	private String BILLID;
	//单据编号
	private String BILLNO;
	//日期
	private String FDATE;
	//单据类型
	private String BILLTYPENAME;
	//会员ID
	private String VIPID;
	//会员卡号
	private String VIPCODE;
	//会员姓名
	private String VIPNAME;
	//支付金额
	private String PAYMONEY;
	//支付方式
	private String PAYTYPENAME;
	//销售人员
	private String SALEEMPNAME;
	//所属店铺
	private String SHOPNAME;
	//顾问
	private String USERNAME;
	
	/**
	 * RN has no label here. It is stored and returned exactly as given, with no ordering or check
	 * applied.
	 */
	private String RN;
	public String getBILLID() {
		return BILLID;
	}
	public void setBILLID(String bILLID) {
		BILLID = bILLID;
	}
	public String getBILLNO() {
		return BILLNO;
	}
	public void setBILLNO(String bILLNO) {
		BILLNO = bILLNO;
	}
	public String getFDATE() {
		return FDATE;
	}
	public void setFDATE(String fDATE) {
		FDATE = fDATE;
	}
	public String getBILLTYPENAME() {
		return BILLTYPENAME;
	}
	public void setBILLTYPENAME(String bILLTYPENAME) {
		BILLTYPENAME = bILLTYPENAME;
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
	/**
	 * PAYMONEY is text. A blank or non-numeric value makes a later numeric parse throw, so check
	 * it before summing rows.
	 */
	public String getPAYMONEY() {
		return PAYMONEY;
	}
	public void setPAYMONEY(String pAYMONEY) {
		PAYMONEY = pAYMONEY;
	}
	public String getPAYTYPENAME() {
		return PAYTYPENAME;
	}
	public void setPAYTYPENAME(String pAYTYPENAME) {
		PAYTYPENAME = pAYTYPENAME;
	}
	public String getSALEEMPNAME() {
		return SALEEMPNAME;
	}
	public void setSALEEMPNAME(String sALEEMPNAME) {
		SALEEMPNAME = sALEEMPNAME;
	}
	public String getSHOPNAME() {
		return SHOPNAME;
	}
	public void setSHOPNAME(String sHOPNAME) {
		SHOPNAME = sHOPNAME;
	}
	public String getUSERNAME() {
		return USERNAME;
	}
	public void setUSERNAME(String uSERNAME) {
		USERNAME = uSERNAME;
	}
	public String getRN() {
		return RN;
	}
	public void setRN(String rN) {
		RN = rN;
	}
	

}
