/*
 * Holds a guest-flow total for one order type. It supplies the total to charts through ChartData,
 * using PLAYERQTY as the plotted value and the order type name as its label.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;
import java.math.BigDecimal;

import yst.apk.utils.ChartData;
import yst.apk.utils.Utils;

public class GuestFlowSumInfo implements Serializable,ChartData {
	private String ORDERTYPEID;	// 流水类型ID
	private String ORDERTYPENAME;	// 流水类型名称
	private String BILLCOUNT;	// 单据总数
	private String MONEY;	// 收银总额
	private String PLAYERQTY;	// 交易流水/客流量
	private String FRATE;
	
	public String getORDERTYPEID() {
		return ORDERTYPEID;
	}
	public void setORDERTYPEID(String oRDERTYPEID) {
		ORDERTYPEID = oRDERTYPEID;
	}
	public String getORDERTYPENAME() {
		return ORDERTYPENAME;
	}
	public void setORDERTYPENAME(String oRDERTYPENAME) {
		ORDERTYPENAME = oRDERTYPENAME;
	}
	public String getBILLCOUNT() {
		return BILLCOUNT;
	}
	public void setBILLCOUNT(String bILLCOUNT) {
		BILLCOUNT = bILLCOUNT;
	}
	public String getMONEY() {
		return MONEY;
	}
	public void setMONEY(String mONEY) {
		MONEY = mONEY;
	}
	public String getPLAYERQTY() {
		return PLAYERQTY;
	}
	public void setPLAYERQTY(String pLAYERQTY) {
		PLAYERQTY = pLAYERQTY;
	}
	public String getFRATE() {
		return FRATE;
	}
	public void setFRATE(String fRATE) {
		FRATE = fRATE;
	}
	/**
	 * Parses PLAYERQTY with BigDecimal; for example, "30" gives 30.0f. A null field throws
	 * NullPointerException, and non-numeric text throws NumberFormatException.
	 */
	@Override
	public float getValue() {
		return new BigDecimal(PLAYERQTY)
		.floatValue();
	}
	/**
	 * The label is ORDERTYPENAME passed through Utils.getContent rather than the raw field.
	 */
	@Override
	public String getName() {
		return Utils.getContent(ORDERTYPENAME);
	}
	
	
}
