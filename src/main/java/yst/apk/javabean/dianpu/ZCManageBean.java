/*
 * Serializable expense bill row holding shop, expense item, employee, pay type, bill number and
 * id, a double amount, and writer details. Write time and bill date are longs while DATESTR holds
 * a text date, and VERSION and RN are ints. The accessors come before the field declarations, and
 * each pair just stores or returns its field.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class ZCManageBean implements Serializable{

	/**
	 * REMARK is declared apart from the other fields; its getter and setter sit at the end of the
	 * class.
	 */
	private String REMARK;
	/**
	 * The parameter is named ShOPID, so it assigns SHOPID without this. The other setters need
	 * this. because their parameters share the field's name.
	 */
	public void setSHOPID(String ShOPID){
		SHOPID = ShOPID;
	}
	public String getSHOPID(){
		return SHOPID;
	}
	public void setEXPENDID(String EXPENDID){
		this.EXPENDID = EXPENDID;
	}
	public String getEXPENDID(){
		return EXPENDID;
	}
	public void setWRITER(String WRITER){
		this.WRITER = WRITER;
	}
	public String getWRITER(){
		return WRITER;
	}
	/**
	 * The amount is a double, unlike the string amounts in YHQNewBean, and it starts at 0.0.
	 */
	public void setEXPENDMONEY(double EXPENDMONEY){
		this.EXPENDMONEY = EXPENDMONEY;
	}
	public double getEXPENDMONEY(){
		return EXPENDMONEY;
	}
	public void setEMPNAME(String EMPNAME){
		this.EMPNAME = EMPNAME;
	}
	public String getEMPNAME(){
		return EMPNAME;
	}
	public void setBILLNO(String BILLNO){
		this.BILLNO = BILLNO;
	}
	public String getBILLNO(){
		return BILLNO;
	}
	public void setBILLID(String BILLID){
		this.BILLID = BILLID;
	}
	public String getBILLID(){
		return BILLID;
	}
	public void setPAYTYPEID(String PAYTYPEID){
		this.PAYTYPEID = PAYTYPEID;
	}
	public String getPAYTYPEID(){
		return PAYTYPEID;
	}
	/**
	 * WRITETIME and BILLDATE are longs whose unit this class does not fix. DATESTR is set on its
	 * own and is never derived from BILLDATE.
	 */
	public void setWRITETIME(long WRITETIME){
		this.WRITETIME = WRITETIME;
	}
	public long getWRITETIME(){
		return WRITETIME;
	}
	public void setVERSION(int VERSION){
		this.VERSION = VERSION;
	}
	public int getVERSION(){
		return VERSION;
	}
	public void setRN(int RN){
		this.RN = RN;
	}
	public int getRN(){
		return RN;
	}
	public void setBILLDATE(long BILLDATE){
		this.BILLDATE = BILLDATE;
	}
	public long getBILLDATE(){
		return BILLDATE;
	}
	public void setEMPID(String EMPID){
		this.EMPID = EMPID;
	}
	public String getEMPID(){
		return EMPID;
	}
	public void setDATESTR(String DATESTR){
		this.DATESTR = DATESTR;
	}
	public String getDATESTR(){
		return DATESTR;
	}
	public void setPAYTYPENAME(String PAYTYPENAME){
		this.PAYTYPENAME = PAYTYPENAME;
	}
	public String getPAYTYPENAME(){
		return PAYTYPENAME;
	}
	public void setSHOPNAME(String SHOPNAME){
		this.SHOPNAME = SHOPNAME;
	}
	public String getSHOPNAME(){
		return SHOPNAME;
	}
	public void setCOMPANYID(String COMPANYID){
		this.COMPANYID = COMPANYID;
	}
	public String getCOMPANYID(){
		return COMPANYID;
	}
	public void setITEMNAME(String ITEMNAME){
		this.ITEMNAME = ITEMNAME;
	}
	public String getITEMNAME(){
		return ITEMNAME;
	}
	private String SHOPID;
	private String EXPENDID;
	private String WRITER;
	private double EXPENDMONEY;
	private String EMPNAME;
	private String BILLNO;
	private String BILLID;
	private String PAYTYPEID;
	private long WRITETIME;
	private int VERSION;
	private int RN;
	private long BILLDATE;
	private String EMPID;
	private String DATESTR;
	private String PAYTYPENAME;
	private String SHOPNAME;
	private String COMPANYID;
	private String ITEMNAME;
	public String getREMARK() {
		return REMARK;
	}
	public void setREMARK(String rEMARK) {
		REMARK=rEMARK;
	}
	
}
