/*
 * Holds one employee record, linked to a company and a shop. Reference and text fields are Strings
 * that read as null when unset, while BIRTHDATE, VERSION and STATUS are primitives that default to
 * 0, 0 and false.
 */
package yst.apk.javabean;

import java.io.Serializable;

public class EmployeeBean implements Serializable {
	private String ID                      ;
	private String COMPANYID               ;
	private String CODE                    ;
	private String NAME                    ;
	private String SEX                     ;
	private String POSITION                ;//职务
	private String MOBILENO                ;
	private String IDCARDNO                ;//身份证号
	private String REMARK                  ;
	/**
	 * BIRTHDATE is a raw long with no conversion here. An unset date is 0, which a caller cannot
	 * tell apart from a value that really is 0.
	 */
	private long BIRTHDATE               ;
	private int VERSION                  ;
	/**
	 * Because the default is false, a bean built without setSTATUS(true) reads as invalid.
	 */
	private boolean STATUS                   ;//	状态，true:有效 false：无效
	
	/**
	 * SHOPID and SHOPNAME are set separately, and nothing here keeps the name in step with the id.
	 */
	private String SHOPID;//	营业店ID	
	private String SHOPNAME;//	营业店名称	
	
	
	public void setID(String ID){
		this.ID = ID;
	}
	
	public String getID(){
		return this.ID;
	}
	
	public void setCOMPANYID(String COMPANYID){
		this.COMPANYID = COMPANYID;
	}
	
	public String getCOMPANYID(){
		return this.COMPANYID;
	}
	
	public void setCODE(String CODE){
		this.CODE = CODE;
	}
	
	public String getCODE(){
		return this.CODE;
	}
	
	public void setNAME(String NAME){
		this.NAME = NAME;
	}
	
	public String getNAME(){
		return this.NAME;
	}
	
	public void setSEX(String SEX){
		this.SEX = SEX;
	}
	
	public String getSEX(){
		return this.SEX;
	}
	
	public void setPOSITION(String POSITION){
		this.POSITION = POSITION;
	}
	
	public String getPOSITION(){
		return this.POSITION;
	}
	
	public void setMOBILENO(String MOBILENO){
		this.MOBILENO = MOBILENO;
	}
	
	public String getMOBILENO(){
		return this.MOBILENO;
	}
	
	public void setIDCARDNO(String IDCARDNO){
		this.IDCARDNO = IDCARDNO;
	}
	
	public String getIDCARDNO(){
		return this.IDCARDNO;
	}
	
	public void setREMARK(String REMARK){
		this.REMARK = REMARK;
	}
	
	public String getREMARK(){
		return this.REMARK;
	}
	
	public void setBIRTHDATE(long BIRTHDATE){
		this.BIRTHDATE = BIRTHDATE;
	}
	
	public long getBIRTHDATE(){
		return this.BIRTHDATE;
	}
	
	
	
	public void setVERSION(int VERSION){
		this.VERSION = VERSION;
	}
	
	public int getVERSION(){
		return this.VERSION;
	}
	
	public void setSTATUS(boolean STATUS){
		this.STATUS = STATUS;
	}	
	
	/**
	 * The boolean getter uses get rather than is, so code that calls isSTATUS will not find it.
	 */
	public boolean getSTATUS(){
		return this.STATUS;
	}

	public String getSHOPID() {
		return SHOPID;
	}

	public void setSHOPID(String shopid) {
		SHOPID = shopid;
	}

	public String getSHOPNAME() {
		return SHOPNAME;
	}

	public void setSHOPNAME(String shopname) {
		SHOPNAME = shopname;
	}

	
}
