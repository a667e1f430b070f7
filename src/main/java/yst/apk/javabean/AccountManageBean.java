/*
 * Carries one account-summary row, holding money figures for a payment type together with the shop
 * it belongs to. Each figure is kept as the text it was set with, and nothing here parses or
 * totals the amounts, so callers convert them before any arithmetic. A field that was never set
 * reads as null.
 */
package yst.apk.javabean;

import java.io.Serializable;

/**帐户管理接口>帐务管理>
 * ADDMONEY	理论收入
CURMONEY	实际收入
FIRSTMONEY	期初收入
PAYTYPEID	帐务类型
REDMONEY	消费总计
 *
 */
public class AccountManageBean implements Serializable{

	/**
	 *  ADDMONEY	理论收入
	 */
	private String ADDMONEY;
	
	/**
	 *  CURMONEY	实际收入
	 */
	private String CURMONEY;
	
	/**
	 *  FIRSTMONEY	期初收入
	 */
	private String FIRSTMONEY;
	
	/**
	 *  PAYTYPEID	帐务id
	 */
	private String PAYTYPEID;
	
	/**
	 *  REDMONEY	消费总计
	 */
	private String REDMONEY;
	
	/**
	 * These three fields work like the money fields and have no default, so a row built without
	 * them returns null for each.
	 */
	private String PAYTYPENAME;
	private String SHOPNAME;
	private String SHOPID;

	public String getSHOPID() {
		return SHOPID;
	}

	public void setSHOPID(String shopid) {
		SHOPID = shopid;
	}

	public String getADDMONEY() {
		return ADDMONEY;
	}

	public void setADDMONEY(String addmoney) {
		ADDMONEY = addmoney;
	}

	public String getCURMONEY() {
		return CURMONEY;
	}

	public void setCURMONEY(String curmoney) {
		CURMONEY = curmoney;
	}

	public String getFIRSTMONEY() {
		return FIRSTMONEY;
	}

	public void setFIRSTMONEY(String firstmoney) {
		FIRSTMONEY = firstmoney;
	}

	public String getPAYTYPEID() {
		return PAYTYPEID;
	}

	public void setPAYTYPEID(String paytypeid) {
		PAYTYPEID = paytypeid;
	}

	public String getREDMONEY() {
		return REDMONEY;
	}

	public void setREDMONEY(String redmoney) {
		REDMONEY = redmoney;
	}

	public String getPAYTYPENAME() {
		return PAYTYPENAME;
	}

	public void setPAYTYPENAME(String paytypename) {
		PAYTYPENAME = paytypename;
	}

	public String getSHOPNAME() {
		return SHOPNAME;
	}

	public void setSHOPNAME(String shopname) {
		SHOPNAME = shopname;
	}
	
}
