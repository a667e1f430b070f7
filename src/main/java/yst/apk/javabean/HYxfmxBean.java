/*
 * Carries one bill row with goods, quantities and money as private fields behind plain getter and
 * setter pairs. There is no validation, and no field is computed from another.
 */
package yst.apk.javabean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and member changes
 * make earlier serialized instances unreadable.
 */
public class HYxfmxBean implements Serializable {
	private String BILLID;

	public void setBILLID(String value) {
		this.BILLID = value;
	}

	public String getBILLID() {
		return this.BILLID;
	}

	private long BILLDATE;

	public void setBILLDATE(long value) {
		this.BILLDATE = value;
	}

	public long getBILLDATE() {
		return this.BILLDATE;
	}

	/**
	 * Stored independently of USERNAME; both are free text and nothing links them.
	 */
	private String WRITER;

	public void setWRITER(String value) {
		this.WRITER = value;
	}

	public String getWRITER() {
		return this.WRITER;
	}

	private String USERNAME;

	public void setUSERNAME(String value) {
		this.USERNAME = value;
	}

	public String getUSERNAME() {
		return this.USERNAME;
	}

	/**
	 * Text form held beside the long BILLDATE; the setters do not keep them in step.
	 */
	private String DATESTR;

	public void setDATESTR(String value) {
		this.DATESTR = value;
	}

	public String getDATESTR() {
		return this.DATESTR;
	}

	private int BILLTYPE;

	public void setBILLTYPE(int value) {
		this.BILLTYPE = value;
	}

	public int getBILLTYPE() {
		return this.BILLTYPE;
	}

	private String BILLTYPENAME;

	public void setBILLTYPENAME(String value) {
		this.BILLTYPENAME = value;
	}

	public String getBILLTYPENAME() {
		return this.BILLTYPENAME;
	}

	/**
	 * QTY and CURQTY are ints set separately; no code here checks that one stays within the other
	 * or computes either.
	 */
	private int QTY;

	public void setQTY(int value) {
		this.QTY = value;
	}

	public int getQTY() {
		return this.QTY;
	}

	private String GOODSID;

	public void setGOODSID(String value) {
		this.GOODSID = value;
	}

	public String getGOODSID() {
		return this.GOODSID;
	}

	private String GOODSNAME;

	public void setGOODSNAME(String value) {
		this.GOODSNAME = value;
	}

	public String getGOODSNAME() {
		return this.GOODSNAME;
	}

	private int CURQTY;

	public void setCURQTY(int value) {
		this.CURQTY = value;
	}

	public int getCURQTY() {
		return this.CURQTY;
	}

	/**
	 * The only double in this row, unlike the int quantities, so it can hold fractional money.
	 */
	private double CURRMONEY;

	public void setCURRMONEY(double value) {
		this.CURRMONEY = value;
	}

	public double getCURRMONEY() {
		return this.CURRMONEY;
	}

	private String CAPTION;

	public void setCAPTION(String value) {
		this.CAPTION = value;
	}

	public String getCAPTION() {
		return this.CAPTION;
	}

	private String CAPTION1;

	public void setCAPTION1(String value) {
		this.CAPTION1 = value;
	}

	public String getCAPTION1() {
		return this.CAPTION1;
	}

	private String SM;

	public void setSM(String value) {
		this.SM = value;
	}

	public String getSM() {
		return this.SM;
	}

	private int RN;

	public void setRN(int value) {
		this.RN = value;
	}

	public int getRN() {
		return this.RN;
	}

}
