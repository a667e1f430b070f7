/*
 * One row of a gift-goods list: quantity, goods name, points, bill number and id, and the member's
 * name and card. It also holds RN, BILLDATE, DATESTR and shop name. All are strings kept exactly
 * as set.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

@SuppressWarnings("serial")
public class GiftGetCountBean implements Serializable{
	//赠送数量
	private String QTY;
	//赠送商品
	private String GOODSNAME;
	//获得积分
	private String PAYINTEGRAL;
	//单据编号
	private String BILLNO;
	//单据ID
	private String BILLID;
	//会员姓名
	private String VIPNAME;
	//会员卡号
	private String VIPCODE;
	
	/**
	 * Unlike GiftCountBean, this row has no shop id or shop code, only SHOPNAME.
	 */
	private String RN;
	
	private String BILLDATE;
	
	private String DATESTR;
	private String SHOPNAME;
	
	/**
	 * QTY is text, so parse it before summing quantities across rows.
	 */
	public String getQTY() {
		return QTY;
	}
	public void setQTY(String qTY) {
		QTY = qTY;
	}
	public String getGOODSNAME() {
		return GOODSNAME;
	}
	public void setGOODSNAME(String gOODSNAME) {
		GOODSNAME = gOODSNAME;
	}
	/**
	 * The value labelled as points obtained is PAYINTEGRAL here but GETINTEGRAL in GiftCountBean.
	 * Code shared between the two rows must read different getters.
	 */
	public String getPAYINTEGRAL() {
		return PAYINTEGRAL;
	}
	public void setPAYINTEGRAL(String pAYINTEGRAL) {
		PAYINTEGRAL = pAYINTEGRAL;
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
}
