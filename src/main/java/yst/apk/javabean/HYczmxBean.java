/*
 * Carries one bill row as private fields behind plain getter and setter pairs, with no checks or
 * derived values; each setter stores its argument as given.
 */
package yst.apk.javabean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and changing
 * members makes previously serialized instances incompatible.
 */
public class HYczmxBean implements Serializable {
	private String BILLID;

	public void setBILLID(String value) {
		this.BILLID = value;
	}

	public String getBILLID() {
		return this.BILLID;
	}

	/**
	 * The date is held twice, here as a long and in DATESTR as text. Neither setter updates the
	 * other, so callers must keep them in step.
	 */
	private long BILLDATE;

	public void setBILLDATE(long value) {
		this.BILLDATE = value;
	}

	public long getBILLDATE() {
		return this.BILLDATE;
	}

	private String DATESTR;

	public void setDATESTR(String value) {
		this.DATESTR = value;
	}

	public String getDATESTR() {
		return this.DATESTR;
	}

	private String PAYTYPEID;

	public void setPAYTYPEID(String value) {
		this.PAYTYPEID = value;
	}

	public String getPAYTYPEID() {
		return this.PAYTYPEID;
	}

	private String PAYTYPENAME;

	public void setPAYTYPENAME(String value) {
		this.PAYTYPENAME = value;
	}

	public String getPAYTYPENAME() {
		return this.PAYTYPENAME;
	}

	/**
	 * An int, so only whole amounts fit; a fractional value must be rounded or converted before it
	 * is set.
	 */
	private int ADDMONEY;

	public void setADDMONEY(int value) {
		this.ADDMONEY = value;
	}

	public int getADDMONEY() {
		return this.ADDMONEY;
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

	private String USERNAME;

	public void setUSERNAME(String value) {
		this.USERNAME = value;
	}

	public String getUSERNAME() {
		return this.USERNAME;
	}

	private String CAPTION;

	public void setCAPTION(String value) {
		this.CAPTION = value;
	}

	public String getCAPTION() {
		return this.CAPTION;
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
