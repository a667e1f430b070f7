/*
 * Compact serializable bean that carries a bill's identifiers, time, amount and head count as six
 * independent String fields, each read back exactly as set.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class ZhuoTaiInfoBean implements Serializable {
	private String BILLID ;
	private String BILLNO ;
	/**
	 * Time held as text, in whatever format the setter received.
	 */
	private String FTIME ;
	/**
	 * Amount kept as text, so parse it before any arithmetic and expect null if it was never set.
	 */
	private String MONEY ;
	private String PLAYERQTY;
	private String TH ;

	public String getBILLID() {
		return BILLID;
	}

	public void setBILLID(String value) {
		this.BILLID = value;
	}

	public String getBILLNO() {
		return BILLNO;
	}

	public void setBILLNO(String value) {
		this.BILLNO = value;
	}

	public String getFTIME() {
		return FTIME;
	}

	public void setFTIME(String value) {
		this.FTIME = value;
	}

	public String getPLAYERQTY() {
		return PLAYERQTY;
	}

	public void setPLAYERQTY(String value) {
		this.PLAYERQTY = value;
	}

	public String getMONEY() {
		return MONEY;
	}

	public void setMONEY(String value) {
		this.MONEY = value;
	}

	public String getTH() {
		return TH;
	}

	public void setTH(String value) {
		this.TH = value;
	}
}
