/*
 * Holds one line of an account detail list: bill identity and type, income, expense and total as
 * text, who wrote it, and two long timestamps. The class only stores values. DATESTR is a separate
 * text field that nothing here derives from BILLDATE, so the two agree only if the caller sets
 * both. The primitive fields WRITETIME, BILLDATE and RN read as 0 when never set, while every
 * String field reads as null.
 */
package yst.apk.javabean;

import java.io.Serializable;

/**帐户管理接口>帐务明细表
 *
 */
public class AccountPayDetailBean implements Serializable{
	/**
	 * WRITETIME	Long类型
	 * WRITER		操作人名称
	 * USERNAME		操作人用户名
	 * REMARK		备注
	 * CMONEY		收入（类似REMARK这个字段）
	 * PAYTYPENAME	单据类型名称（类似BILLTYPENAME这个字段）
	 * PAYTYPEID	单据类型标识
	 * MONEY		总金额
	 * BILLTYPENAME	单据类型名称
	 * DMONEY		支出
	 * BILLID		票据号
	 * BILLDATE		Long类型 时间
	 */
	
	
	/**
	 *  WRITETIME	Long类型
	 */
	private long WRITETIME;
	/**
	 *  WRITER		操作人名称
	 */
	private String WRITER;
	
	
	/**
	 *  REMARK		备注
	 */
	private String REMARK;
	
	/**
	 *  CMONEY		收入（类似REMARK这个字段）
	 */
	private String CMONEY;
	
	/**
	 *  PAYTYPENAME	单据类型名称（类似BILLTYPENAME这个字段）
	 */
	private String PAYTYPENAME;
	/**
	 *  PAYTYPEID	单据类型标识
	 */
	private String PAYTYPEID;
	/**
	 *  MONEY		总金额
	 */
	private String MONEY;
	
	/**
	 *  BILLTYPENAME	单据类型名称
	 */
	private String BILLTYPENAME;
	
	/**
	 *  DMONEY 支出
	 */
	private String DMONEY;
	
	/**
	 *  BILLID		票据号
	 */
	private String BILLID;
	
	/**
	 *  BILLDATE		Long类型 时间
	 */
	private long BILLDATE;


	/**
	 * 时间
	 */
	private String  DATESTR;
	
	/**
	 * 操作人用户名
	 */
	private String USERNAME;
	/**
	 * RN is held as an int, so a row without one reads as 0 rather than null.
	 */
	private int RN;
	private String SM;
	
	public String getBILLTYPENAME() {
		return BILLTYPENAME;
	}

	public void setBILLTYPENAME(String billtypename) {
		BILLTYPENAME = billtypename;
	}

	public String getBILLID() {
		return BILLID;
	}

	public void setBILLID(String billid) {
		BILLID = billid;
	}

	public long getBILLDATE() {
		return BILLDATE;
	}

	/**
	 * Stores the raw long with no formatting, so a caller that shows the date either reads DATESTR
	 * or converts this value itself.
	 */
	public void setBILLDATE(long billdate) {
		BILLDATE = billdate;
	}

	public String getDATESTR() {
		return DATESTR;
	}

	public void setDATESTR(String datestr) {
		DATESTR = datestr;
	}

	public String getPAYTYPEID() {
		return PAYTYPEID;
	}

	public void setPAYTYPEID(String paytypeid) {
		PAYTYPEID = paytypeid;
	}

	/**
	 * MONEY, CMONEY and DMONEY are independent strings, and nothing checks that the total matches
	 * income minus expense or any other combination of them.
	 */
	public String getMONEY() {
		return MONEY;
	}

	public void setMONEY(String money) {
		MONEY = money;
	}

	public String getCMONEY() {
		return CMONEY;
	}

	public void setCMONEY(String cmoney) {
		CMONEY = cmoney;
	}

	public String getDMONEY() {
		return DMONEY;
	}

	public void setDMONEY(String dmoney) {
		DMONEY = dmoney;
	}

	public String getREMARK() {
		return REMARK;
	}

	public void setREMARK(String remark) {
		REMARK = remark;
	}

	public String getWRITER() {
		return WRITER;
	}

	public void setWRITER(String writer) {
		WRITER = writer;
	}

	public long getWRITETIME() {
		return WRITETIME;
	}

	public void setWRITETIME(long writetime) {
		WRITETIME = writetime;
	}

	public String getSM() {
		return SM;
	}

	public void setSM(String sm) {
		SM = sm;
	}

	public String getPAYTYPENAME() {
		return PAYTYPENAME;
	}

	public void setPAYTYPENAME(String paytypename) {
		PAYTYPENAME = paytypename;
	}

	public String getUSERNAME() {
		return USERNAME;
	}

	public void setUSERNAME(String username) {
		USERNAME = username;
	}

	public int getRN() {
		return RN;
	}

	public void setRN(int rn) {
		RN = rn;
	}


}
