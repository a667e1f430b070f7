/*
 * Serializable coupon record that links a coupon code to a VIP id, a bill and a company, with
 * money, limit, validity dates, use status and remarks, plus a row number and a selection flag.
 * Every value, including amounts and dates, is kept as a string, so any comparison or arithmetic
 * needs the caller to parse it first.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class YHQNewBean implements Serializable{

	private String ID;
	private String COUPONCODE;
	private String VIPID;
	/**
	 * MONEY and LIMITMONEY are text, so a value such as "50" must be parsed before it is used as a
	 * number.
	 */
	private String MONEY;
	private String ENDDATE;
	private String BEGINDATE;
	private String USEREMARK;
	private String BILLREMARK;
	private String COMPANYPHONENO;
	private String USESTATUS;
	private String COMPANYNAME;
	private String BILLID;
	private String LIMITMONEY;
	public String getBILLID() {
		return BILLID;
	}
	public void setBILLID(String bILLID) {
		BILLID = bILLID;
	}
	public String getLIMITMONEY() {
		return LIMITMONEY;
	}
	public void setLIMITMONEY(String lIMITMONEY) {
		LIMITMONEY = lIMITMONEY;
	}
	public String getCOMPANYNAME() {
		return COMPANYNAME;
	}
	public void setCOMPANYNAME(String cOMPANYNAME) {
		COMPANYNAME = cOMPANYNAME;
	}
	public String getUSESTATUS() {
		return USESTATUS;
	}
	public void setUSESTATUS(String uSESTATUS) {
		USESTATUS = uSESTATUS;
	}
	public String getCOMPANYPHONENO() {
		return COMPANYPHONENO;
	}
	public void setCOMPANYPHONENO(String cOMPANYPHONENO) {
		COMPANYPHONENO = cOMPANYPHONENO;
	}
	public String getBILLREMARK() {
		return BILLREMARK;
	}
	public void setBILLREMARK(String bILLREMARK) {
		BILLREMARK = bILLREMARK;
	}
	public String getUSEREMARK() {
		return USEREMARK;
	}
	public void setUSEREMARK(String uSEREMARK) {
		USEREMARK = uSEREMARK;
	}
	public String getBEGINDATE() {
		return BEGINDATE;
	}
	public void setBEGINDATE(String bEGINDATE) {
		BEGINDATE = bEGINDATE;
	}
	public String getENDDATE() {
		return ENDDATE;
	}
	public void setENDDATE(String eNDDATE) {
		ENDDATE = eNDDATE;
	}
	public String getMONEY() {
		return MONEY;
	}
	public void setMONEY(String mONEY) {
		MONEY = mONEY;
	}
	public String getWRITETIME() {
		return WRITETIME;
	}
	public void setWRITETIME(String wRITETIME) {
		WRITETIME = wRITETIME;
	}
	public String getWRITER() {
		return WRITER;
	}
	public void setWRITER(String wRITER) {
		WRITER = wRITER;
	}
	/**
	 * WRITER and WRITETIME are declared after their accessors; the position makes no difference,
	 * since Java resolves fields anywhere in the class.
	 */
	private String WRITER;
	private String WRITETIME;
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getCOUPONCODE() {
		return COUPONCODE;
	}
	public void setCOUPONCODE(String cOUPONCODE) {
		COUPONCODE = cOUPONCODE;
	}
	public String getVIPID() {
		return VIPID;
	}
	public void setVIPID(String vIPID) {
		VIPID = vIPID;
	}
	/**
	 * RN is a string here, so if it is sorted as text, "10" comes before "9" unless it is parsed
	 * first.
	 */
	private String RN;
	public String getRN() {
		return RN;
	}
	public void setRN(String rN) {
		RN = rN;
	}
	
	/**
	 * Selection flag, false until setCheck(true); its accessors are isCheck and setCheck.
	 */
	private boolean isCheck;

	/**
	 * @return the isCheck
	 */
	public boolean isCheck() {
		return isCheck;
	}
	/**
	 * @param isCheck the isCheck to set
	 */
	public void setCheck(boolean isCheck) {
		this.isCheck = isCheck;
	}
	
	
	
	
}
