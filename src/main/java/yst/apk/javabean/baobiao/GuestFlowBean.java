/*
 * Holds one row of guest-flow figures, keyed by DAYNAME and WEEKNAME, as text. It exposes the row
 * to charts through ChartData, supplying PLAYERQTY as the plotted value and no label.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;
import java.math.BigDecimal;

import yst.apk.utils.ChartData;

public class GuestFlowBean implements Serializable, ChartData {
	private String DAYNAME;
	private String WEEKNAME;
	private String BILLCOUNT;
	private String MONEY;
	private String PLAYERQTY;
	private String FRATE;
	private String ONEPRICE;

	public String getDAYNAME() {
		return DAYNAME;
	}

	public void setDAYNAME(String dAYNAME) {
		DAYNAME = dAYNAME;
	}

	public String getWEEKNAME() {
		return WEEKNAME;
	}

	public void setWEEKNAME(String wEEKNAME) {
		WEEKNAME = wEEKNAME;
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

	public String getONEPRICE() {
		return ONEPRICE;
	}

	public void setONEPRICE(String oNEPRICE) {
		ONEPRICE = oNEPRICE;
	}

	/**
	 * Parses PLAYERQTY with BigDecimal, so "12.50" gives 12.5f. A null field throws
	 * NullPointerException, and an empty or non-numeric string throws NumberFormatException, so
	 * the field must hold a number before this is called.
	 */
	@Override
	public float getValue() {
		return new BigDecimal(PLAYERQTY).floatValue();
	}

	@Override
	public String getName() {
		return "";
	}

}
