/*
 * Describes one payment method as a selectable option. It holds string fields for amount, the
 * ISSYS and ISDEF values, remark, id, name and company id, plus an int icon and a checked flag.
 * The icon and the flag are not strings and default to 0 and false.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

/**
 * 支付方式
 *
 */
@SuppressWarnings("serial")
public class ChoosePayModeBean implements Serializable{
	private String AMOUNT;
	private String ISSYS;
	private String ISDEF;
	private String REMARK;
	private String ID;
	private String NAME;
	private String COMPANYID;
	//图标
	private int IMG;

	/**
	 * Selection state, false by default. Nothing here clears other options when one is checked, so
	 * keeping a single choice is up to whoever toggles the list.
	 */
	private boolean isChecked;

	public String getAMOUNT() {
		return AMOUNT;
	}

	public void setAMOUNT(String aMOUNT) {
		AMOUNT = aMOUNT;
	}

	public String getISSYS() {
		return ISSYS;
	}

	public void setISSYS(String iSSYS) {
		ISSYS = iSSYS;
	}

	public String getISDEF() {
		return ISDEF;
	}

	public void setISDEF(String iSDEF) {
		ISDEF = iSDEF;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}

	public String getID() {
		return ID;
	}

	public void setID(String iD) {
		ID = iD;
	}

	public String getNAME() {
		return NAME;
	}

	public void setNAME(String nAME) {
		NAME = nAME;
	}

	public String getCOMPANYID() {
		return COMPANYID;
	}

	public void setCOMPANYID(String cOMPANYID) {
		COMPANYID = cOMPANYID;
	}

	public int getIMG() {
		return IMG;
	}

	public void setIMG(int iMG) {
		IMG = iMG;
	}

	/**
	 * Getter and setter follow the boolean naming pattern, so the property reads as "checked"
	 * rather than "isChecked".
	 */
	public boolean isChecked() {
		return isChecked;
	}

	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}

}
