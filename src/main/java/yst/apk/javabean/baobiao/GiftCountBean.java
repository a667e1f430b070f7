/*
 * One row of a points-gift and exchange record list. It holds the giver, points gained, bill
 * number and id, and the member's name, card and id. It also holds the exchange type, exchange
 * content, remaining points balance, selected type name, and RN, BILLDATE, DATESTR and shop name,
 * code and id. All fields are Strings passed through unchanged, so points values need parsing
 * before any arithmetic.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

@SuppressWarnings("serial")
public class GiftCountBean implements Serializable{
	//赠送者
	private String USERNAME;
	//获得积分
	private String GETINTEGRAL;
	//单据编号
	private String BILLNO;
	//单据ID
	private String BILLID;
	//会员姓名
	private String VIPNAME;
	//会员卡号
	private String VIPCODE;
	//兑奖方式
	private String EXCHANGETYPE;
	//兑奖内容
	private String EXCHANGEMEMO;
	//会员编号
	private String VIPID;
	//积分余额
	private String CURRINTEGRAL;
	//选中兑奖类型名称/
	private String EXCHANGETYPENAME;
	
	/**
	 * RN, BILLDATE and DATESTR have no labels here. BILLDATE and DATESTR are two separate strings,
	 * and nothing keeps them in step.
	 */
	private String RN;
	
	private String BILLDATE;
	
	private String DATESTR;
	private String SHOPNAME;
	private String SHOPCODE;
	/**
	 * SHOPID, SHOPCODE and SHOPNAME are independent fields. Setting one leaves the other two as
	 * they were.
	 */
	private String SHOPID;
	
	public String getSHOPID() {
		return SHOPID;
	}
	public void setSHOPID(String sHOPID) {
		SHOPID = sHOPID;
	}
	public String getUSERNAME() {
		return USERNAME;
	}
	public void setUSERNAME(String uSERNAME) {
		USERNAME = uSERNAME;
	}
	public String getGETINTEGRAL() {
		return GETINTEGRAL;
	}
	public void setGETINTEGRAL(String gETINTEGRAL) {
		GETINTEGRAL = gETINTEGRAL;
	}
	public String getBILLNO() {
		return BILLNO;
	}
	public void setBILLNO(String bILLNO) {
		BILLNO = bILLNO;
	}
	public String getBILLID() {
		return BILLID;
	}
	public void setBILLID(String bILLID) {
		BILLID = bILLID;
	}
	public String getVIPNAME() {
		return VIPNAME;
	}
	public void setVIPNAME(String vIPNAME) {
		VIPNAME = vIPNAME;
	}
	public String getVIPCODE() {
		return VIPCODE;
	}
	public void setVIPCODE(String vIPCODE) {
		VIPCODE = vIPCODE;
	}
	/**
	 * EXCHANGETYPE and EXCHANGETYPENAME are set separately, so changing the type does not update
	 * the name shown for it.
	 */
	public String getEXCHANGETYPE() {
		return EXCHANGETYPE;
	}
	public void setEXCHANGETYPE(String eXCHANGETYPE) {
		EXCHANGETYPE = eXCHANGETYPE;
	}
	public String getEXCHANGEMEMO() {
		return EXCHANGEMEMO;
	}
	public void setEXCHANGEMEMO(String eXCHANGEMEMO) {
		EXCHANGEMEMO = eXCHANGEMEMO;
	}
	public String getVIPID() {
		return VIPID;
	}
	public void setVIPID(String vIPID) {
		VIPID = vIPID;
	}
	public String getEXCHANGETYPENAME() {
		return EXCHANGETYPENAME;
	}
	public void setEXCHANGETYPENAME(String eXCHANGETYPENAME) {
		EXCHANGETYPENAME = eXCHANGETYPENAME;
	}
	public String getRN() {
		return RN;
	}
	public void setRN(String rN) {
		RN = rN;
	}
	public String getBILLDATE() {
		return BILLDATE;
	}
	public void setBILLDATE(String bILLDATE) {
		BILLDATE = bILLDATE;
	}
	public String getDATESTR() {
		return DATESTR;
	}
	public void setDATESTR(String dATESTR) {
		DATESTR = dATESTR;
	}
	public String getSHOPNAME() {
		return SHOPNAME;
	}
	public void setSHOPNAME(String sHOPNAME) {
		SHOPNAME = sHOPNAME;
	}
	public String getSHOPCODE() {
		return SHOPCODE;
	}
	public void setSHOPCODE(String sHOPCODE) {
		SHOPCODE = sHOPCODE;
	}
	/**
	 * Returned exactly as stored. No balance is computed here from GETINTEGRAL or any other field.
	 */
	public String getCURRINTEGRAL() {
		return CURRINTEGRAL;
	}
	public void setCURRINTEGRAL(String cURRINTEGRAL) {
		CURRINTEGRAL = cURRINTEGRAL;
	}

}
