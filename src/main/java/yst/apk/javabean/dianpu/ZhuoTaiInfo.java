/*
 * Holds one serializable bill record tied to a desk, with its amounts, people, times, member and
 * customer details, as a plain bean. Every one of the forty fields is a String, including amounts,
 * counts, rates and flags, so callers parse values themselves and treat null as never set. Getters
 * return exactly what the matching setter stored, with no validation, conversion or dependency
 * between fields, so setters may run in any order. Java serialization identifies fields by name,
 * so renaming or retyping a field stops previously serialized objects from restoring it.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class ZhuoTaiInfo  implements Serializable {

	/**
	 * Flag kept as text and its encoding is not checked here, so compare it against the exact
	 * string the producer writes rather than parsing it as a boolean.
	 */
	private String ISUSEPASSWD;
	private String CANCELER;
	private String CANCELTIME;
	private String SHOPID;
	/**
	 * GOODSMONEY, FAVORMONEY, OTHERMONEY and TOTALMONEY are plain strings with no relation
	 * enforced between them, so parse them before any arithmetic and expect null when a value was
	 * never set.
	 */
	private String GOODSMONEY;
	private String FAVORMONEY;
	private String ORDERTYPEID;
	private String WRITER;
	private String TOTALMONEY;
	private String EMPNAME;
	private String EMPCODE;
	private String ISCANCEL ;
	/**
	 * BILLNO and BILLID are separate fields that are set independently, and nothing here keeps
	 * them consistent with each other.
	 */
	private String BILLNO ;
	private String BILLID ;
	private String ISCHECK ;
	private String CHECKTIME ;
	private String VIPNAME ;
	private String VIPCODE ;
	private String CHECKER ;
	private String OTHERMONEY;
	private String WRITETIME ;
	private String ORDERTYPENAME ;
	/**
	 * Head count is stored as text, so a value such as "4" must be parsed before it can be used in
	 * calculations.
	 */
	private String PLAYERQTY;
	private String VIPID ;
	private String BILLTYPE ;
	private String BILLDATE ;
	private String DESKNAME ;
	/**
	 * DESKNAME, DESKCODE and DESKID are three independent strings, and updating one does not touch
	 * the others.
	 */
	private String DESKCODE ;
	private String COMPANYID;
	private String DESKID ;
	private String FNO;
	private String VIPMOBILENO;
	private String ADDRESS;
	private String CUSTOMERNAME;
	private String CUSTOMERPHONE;
	private String DISCOUNTNAME;
	/**
	 * Rate kept as text alongside DISCOUNTNAME, and this class does not fix its scale (for example
	 * whether 0.9 or 90 is meant).
	 */
	private String DISCOUNTRATE;
	private String REMARK;
	private String OPENID;
	private String INTEGRAL;

	/**
	 * Getters return the field as stored, null included, so an unset bill yields null rather than
	 * an empty string.
	 */
	public String getISUSEPASSWD() {
		return ISUSEPASSWD;
	}

	public void setISUSEPASSWD(String value) {
		this.ISUSEPASSWD = value;
	}

	public String getCANCELER() {
		return CANCELER;
	}

	public void setCANCELER(String value) {
		this.CANCELER = value;
	}

	public String getCANCELTIME() {
		return CANCELTIME;
	}

	public void setCANCELTIME(String value) {
		this.CANCELTIME = value;
	}

	public String getSHOPID() {
		return SHOPID;
	}

	public void setSHOPID(String value) {
		this.SHOPID = value;
	}

	public String getGOODSMONEY() {
		return GOODSMONEY;
	}

	public void setGOODSMONEY(String value) {
		this.GOODSMONEY = value;
	}

	public String getFAVORMONEY() {
		return FAVORMONEY;
	}

	public void setFAVORMONEY(String value) {
		this.FAVORMONEY = value;
	}

	public String getORDERTYPEID() {
		return ORDERTYPEID;
	}

	public void setORDERTYPEID(String value) {
		this.ORDERTYPEID = value;
	}

	public String getWRITER() {
		return WRITER;
	}

	public void setWRITER(String value) {
		this.WRITER = value;
	}

	public String getTOTALMONEY() {
		return TOTALMONEY;
	}

	public void setTOTALMONEY(String value) {
		this.TOTALMONEY = value;
	}

	public String getEMPNAME() {
		return EMPNAME;
	}

	public void setEMPNAME(String value) {
		this.EMPNAME = value;
	}

	public String getEMPCODE() {
		return EMPCODE;
	}

	public void setEMPCODE(String value) {
		this.EMPCODE = value;
	}

	public String getISCANCEL() {
		return ISCANCEL;
	}

	public void setISCANCEL(String value) {
		this.ISCANCEL = value;
	}

	public String getBILLNO() {
		return BILLNO;
	}

	public void setBILLNO(String value) {
		this.BILLNO = value;
	}

	public String getBILLID() {
		return BILLID;
	}

	public void setBILLID(String value) {
		this.BILLID = value;
	}

	public String getISCHECK() {
		return ISCHECK;
	}

	public void setISCHECK(String value) {
		this.ISCHECK = value;
	}

	public String getCHECKTIME() {
		return CHECKTIME;
	}

	public void setCHECKTIME(String value) {
		this.CHECKTIME = value;
	}

	public String getVIPNAME() {
		return VIPNAME;
	}

	public void setVIPNAME(String value) {
		this.VIPNAME = value;
	}

	public String getVIPCODE() {
		return VIPCODE;
	}

	public void setVIPCODE(String value) {
		this.VIPCODE = value;
	}

	public String getCHECKER() {
		return CHECKER;
	}

	public void setCHECKER(String value) {
		this.CHECKER = value;
	}

	public String getOTHERMONEY() {
		return OTHERMONEY;
	}

	public void setOTHERMONEY(String value) {
		this.OTHERMONEY = value;
	}

	public String getWRITETIME() {
		return WRITETIME;
	}

	public void setWRITETIME(String value) {
		this.WRITETIME = value;
	}

	public String getORDERTYPENAME() {
		return ORDERTYPENAME;
	}

	public void setORDERTYPENAME(String value) {
		this.ORDERTYPENAME = value;
	}

	public String getPLAYERQTY() {
		return PLAYERQTY;
	}

	public void setPLAYERQTY(String value) {
		this.PLAYERQTY = value;
	}

	public String getVIPID() {
		return VIPID;
	}

	public void setVIPID(String value) {
		this.VIPID = value;
	}

	public String getBILLTYPE() {
		return BILLTYPE;
	}

	public void setBILLTYPE(String value) {
		this.BILLTYPE = value;
	}

	public String getBILLDATE() {
		return BILLDATE;
	}

	public void setBILLDATE(String value) {
		this.BILLDATE = value;
	}

	public String getDESKNAME() {
		return DESKNAME;
	}

	public void setDESKNAME(String value) {
		this.DESKNAME = value;
	}

	public String getDESKCODE() {
		return DESKCODE;
	}

	public void setDESKCODE(String value) {
		this.DESKCODE = value;
	}

	public String getCOMPANYID() {
		return COMPANYID;
	}

	public void setCOMPANYID(String value) {
		this.COMPANYID = value;
	}

	public String getDESKID() {
		return DESKID;
	}

	public void setDESKID(String value) {
		this.DESKID = value;
	}

	public String getFNO() {
		return FNO;
	}

	public void setFNO(String value) {
		this.FNO = value;
	}

	public String getVIPMOBILENO() {
		return VIPMOBILENO;
	}

	/**
	 * From here on each setter's parameter has the same name as its field, so the this. prefix is
	 * what reaches the field. Without it the assignment would write the parameter to itself and
	 * leave the field unchanged.
	 */
	public void setVIPMOBILENO(String VIPMOBILENO) {
		this.VIPMOBILENO = VIPMOBILENO;
	}

	public String getADDRESS() {
		return ADDRESS;
	}

	public void setADDRESS(String ADDRESS) {
		this.ADDRESS = ADDRESS;
	}

	public String getCUSTOMERNAME() {
		return CUSTOMERNAME;
	}

	public void setCUSTOMERNAME(String CUSTOMERNAME) {
		this.CUSTOMERNAME = CUSTOMERNAME;
	}

	public String getCUSTOMERPHONE() {
		return CUSTOMERPHONE;
	}

	public void setCUSTOMERPHONE(String CUSTOMERPHONE) {
		this.CUSTOMERPHONE = CUSTOMERPHONE;
	}

	public String getDISCOUNTNAME() {
		return DISCOUNTNAME;
	}

	public void setDISCOUNTNAME(String DISCOUNTNAME) {
		this.DISCOUNTNAME = DISCOUNTNAME;
	}

	public String getDISCOUNTRATE() {
		return DISCOUNTRATE;
	}

	public void setDISCOUNTRATE(String DISCOUNTRATE) {
		this.DISCOUNTRATE = DISCOUNTRATE;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}

	public String getOPENID() {
		return OPENID;
	}

	public void setOPENID(String OPENID) {
		this.OPENID = OPENID;
	}

	public String getINTEGRAL() {
		return INTEGRAL;
	}

	/**
	 * Stores the text as given, with no check that it is numeric.
	 */
	public void setINTEGRAL(String INTEGRAL) {
		this.INTEGRAL = INTEGRAL;
	}
}
