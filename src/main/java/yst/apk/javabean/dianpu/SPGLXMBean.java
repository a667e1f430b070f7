/*
 * Serializable holder for one named row with an ID, a float sell count, order number, company,
 * version, writer details, a row number and a selection flag. Each property is a plain getter and
 * setter pair with no validation, so keeping the fields consistent is the caller's job.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class SPGLXMBean  implements Serializable {
	private String ID;
	private String NAME;
	/**
	 * Float count that starts at 0 when it is never set.
	 */
	private float SellNum;
	private String ORDERNO;
	private String COMPANYID;
	private String VERSION;
	private String WRITER;
	private String WRITETIME;
	/**
	 * Row number kept as text, unlike the int RN in SSpGoodsBean and ZCManageBean.
	 */
	private String  RN;
	/**是否被选中*/
	private boolean isChecked;
	public SPGLXMBean() {
	}
	/**
	 * Sets only ID, NAME and the selection flag. Every other field keeps its default, so strings
	 * stay null and SellNum stays 0.
	 */
	public SPGLXMBean(String id,String name,boolean isChecked){
		ID=id;
		NAME=name;
		this.isChecked=isChecked;
	}
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getCOMPANYID() {
		return COMPANYID;
	}
	public void setCOMPANYID(String cOMPANYID) {
		COMPANYID = cOMPANYID;
	}
	public String getNAME() {
		return NAME;
	}
	public String getORDERNO() {
		return ORDERNO;
	}
	public void setORDERNO(String oRDERNO) {
		ORDERNO = oRDERNO;
	}
	public void setNAME(String nAME) {
		NAME = nAME;
	}
	public String getVERSION() {
		return VERSION;
	}
	public void setVERSION(String vERSION) {
		VERSION = vERSION;
	}
	/**
	 * @return the wRITER
	 */
	public String getWRITER() {
		return WRITER;
	}
	/**
	 * @param wRITER the wRITER to set
	 */
	public void setWRITER(String wRITER) {
		WRITER = wRITER;
	}
	/**
	 * @return the wRITETIME
	 */
	public String getWRITETIME() {
		return WRITETIME;
	}
	/**
	 * @param wRITETIME the wRITETIME to set
	 */
	public void setWRITETIME(String wRITETIME) {
		WRITETIME = wRITETIME;
	}
	/**
	 * @return the rN
	 */
	public String getRN() {
		return RN;
	}
	/**
	 * @param rN the rN to set
	 */
	public void setRN(String rN) {
		RN = rN;
	}
	public boolean isChecked() {
		return isChecked;
	}
	public void setChecked(boolean isChecked) {
		this.isChecked = isChecked;
	}
	public float getSellNum() {
		return SellNum;
	}
	public void setSellNum(float sellNum) {
		SellNum = sellNum;
	}
}
