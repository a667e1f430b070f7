/*
 * Holds one bill detail row, with bill, shop, item, money, remark, people, write time, pay type
 * and RN, all as strings that are set and returned unchanged. It does not implement Serializable,
 * unlike MemberCZCountBean and PayAnalyzeBean, so writing it to a Java object stream throws
 * NotSerializableException.
 */
package yst.apk.javabean.baobiao;

public class PayDetailBean {
	
	private String BILLID;
	private String BILLNO;
	private String BILLDATE;
	private String SHOPID;
	private String SHOPNAME;
	private String EXPENDID;
	private String ITEMNAME;
	private String MONEY;
	private String REMARK;
	private String EMPNAME;
	private String USERNAME;
	private String WRITER;
	private String WRITETIME;
	private String PAYTYPENAME;
	private String RN;
	
	public String getBILLID() {
		return BILLID;
	}
	/**
	 * Each setter's parameter differs from its field only in the case of its first letter, so the
	 * bare assignment reaches the field; renaming a parameter to match the field exactly would
	 * need this. or it would assign the parameter to itself.
	 */
	public void setBILLID(String bILLID) {
		BILLID = bILLID;
	}
	public String getBILLNO() {
		return BILLNO;
	}
	public void setBILLNO(String bILLNO) {
		BILLNO = bILLNO;
	}
	public String getBILLDATE() {
		return BILLDATE;
	}
	public void setBILLDATE(String bILLDATE) {
		BILLDATE = bILLDATE;
	}
	public String getSHOPID() {
		return SHOPID;
	}
	public void setSHOPID(String sHOPID) {
		SHOPID = sHOPID;
	}
	public String getSHOPNAME() {
		return SHOPNAME;
	}
	public void setSHOPNAME(String sHOPNAME) {
		SHOPNAME = sHOPNAME;
	}
	public String getEXPENDID() {
		return EXPENDID;
	}
	public void setEXPENDID(String eXPENDID) {
		EXPENDID = eXPENDID;
	}
	public String getITEMNAME() {
		return ITEMNAME;
	}
	public void setITEMNAME(String iTEMNAME) {
		ITEMNAME = iTEMNAME;
	}
	public String getMONEY() {
		return MONEY;
	}
	public void setMONEY(String mONEY) {
		MONEY = mONEY;
	}
	public String getREMARK() {
		return REMARK;
	}
	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}
	public String getEMPNAME() {
		return EMPNAME;
	}
	public void setEMPNAME(String eMPNAME) {
		EMPNAME = eMPNAME;
	}
	
	public String getUSERNAME() {
		return USERNAME;
	}
	public void setUSERNAME(String uSERNAME) {
		USERNAME = uSERNAME;
	}
	public String getWRITER() {
		return WRITER;
	}
	public void setWRITER(String wRITER) {
		WRITER = wRITER;
	}
	public String getWRITETIME() {
		return WRITETIME;
	}
	public void setWRITETIME(String wRITETIME) {
		WRITETIME = wRITETIME;
	}
	public String getPAYTYPENAME() {
		return PAYTYPENAME;
	}
	public void setPAYTYPENAME(String pAYTYPENAME) {
		PAYTYPENAME = pAYTYPENAME;
	}
	public String getRN() {
		return RN;
	}
	public void setRN(String rN) {
		RN = rN;
	}

}
