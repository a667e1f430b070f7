/*
 * Carries one bill row about integral amounts as private fields with plain getter and setter pairs
 * and no logic; values are stored exactly as passed.
 */
package yst.apk.javabean;

import java.io.Serializable;

/**
 * Without a declared serialVersionUID the JVM derives one from the class shape, so member changes
 * stop earlier serialized copies from being read.
 */
public class HYjfmxBean implements Serializable {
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

	private String USERNAME;

	public void setUSERNAME(String value) {
		this.USERNAME = value;
	}

	public String getUSERNAME() {
		return this.USERNAME;
	}

	/**
	 * Text kept apart from the long BILLDATE; setting one does not update the other.
	 */
	private String DATESTR;

	public void setDATESTR(String value) {
		this.DATESTR = value;
	}

	public String getDATESTR() {
		return this.DATESTR;
	}

	/**
	 * CURRINTEGRAL and GETINTEGRAL are independent ints: nothing here derives one from the other,
	 * and fractional values cannot be stored.
	 */
	private int CURRINTEGRAL;

	public void setCURRINTEGRAL(int value) {
		this.CURRINTEGRAL = value;
	}

	public int getCURRINTEGRAL() {
		return this.CURRINTEGRAL;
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

	private int GETINTEGRAL;

	public void setGETINTEGRAL(int value) {
		this.GETINTEGRAL = value;
	}

	public int getGETINTEGRAL() {
		return this.GETINTEGRAL;
	}

}
