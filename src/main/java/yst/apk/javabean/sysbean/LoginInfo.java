/*
 * Serializable holder for the account, company and shop details returned by a successful login.
 * Most fields keep the raw strings received, and only the ad-version and boss accessors turn text
 * into booleans.
 */
package yst.apk.javabean.sysbean;

import java.io.Serializable;

import yst.apk.utils.Utils;

/**
 * 登录成功识数据
 */
public class LoginInfo implements Serializable {

	/**
	 * The serialized form uses these exact capitalized field names, so renaming one breaks
	 * restoring older objects.
	 */
	private String CompanyID;
	private String CompanyCode;
	private String CompanyName;
	private String ShopCount; // 店铺数量
	private String Broadcast;// ==0 有更新 ==1 推出系统“
	private String UserID;
	private String ShopID;
	private String ShopName;
	private String UserName;
	private String CardMode;
	private String IsNewUI;
	private String TradeType;// 1餐饮版 2超市版 3简易版
	private String IsPay; // 是否开通授权
	private String IsAdVersion;//是否是简易版
	private String authCode;//微信授权码
	/**
	 * isTy is set directly as a boolean through setTy, unlike isBoss, which is derived from text.
	 */
	private boolean isTy;
	private boolean isBoss;


	public String getUserID() {
		return UserID;
	}

	public void setUserID(String value) {
		this.UserID = value;
	}

	public String getCardMode() {
		return CardMode;
	}

	public void setCardMode(String value) {
		this.CardMode = value;
	}

	public String getShopCount() {
		return ShopCount;
	}

	public void setShopCount(String value) {
		this.ShopCount = value;
	}

	public String getShopID() {
		return ShopID;
	}

	public void setShopID(String value) {
		this.ShopID = value;
	}

	public String getShopName() {
		return ShopName;
	}

	public void setShopName(String value) {
		this.ShopName = value;
	}

	public String getUserName() {
		return UserName;
	}

	public void setUserName(String userName) {
		this.UserName = userName;
	}

	public String getCompanyID() {
		return CompanyID;
	}

	public void setCompanyID(String value) {
		this.CompanyID = value;
	}

	public String getCompanyCode() {
		return CompanyCode;
	}

	public void setCompanyCode(String value) {
		this.CompanyCode = value;
	}

	public String getCompanyName() {
		return CompanyName;
	}

	public void setCompanyName(String companyName) {
		this.CompanyName = companyName;
	}

	public String getBroadcast() {
		return Broadcast;
	}

	public void setBroadcast(String value) {
		this.Broadcast = value;
	}

	public String getIsNewUI() {
		return IsNewUI;
	}

	public void setIsNewUI(String value) {
		this.IsNewUI = value;
	}

	public String getTradeType() {
		return TradeType;
	}

	public void setTradeType(String value) {
		this.TradeType = value;
	}

	public String getIsPay() {
		return IsPay;
	}

	public void setIsPay(String value) {
		this.IsPay = value;
	}

   /**
    * True only when the stored text is "true" in any letter case. Null, "1" or "yes" give false,
    * because Boolean.parseBoolean returns false instead of throwing.
    */
   public boolean isAdVersion(){
       try {
           return Boolean.parseBoolean(IsAdVersion);
       }catch (Exception e){
           return false;
       }
    }

	public void setIsAdVersion(String adVersion) {
		IsAdVersion = adVersion;
	}

	public String getAuthCode() {
		return authCode;
	}

	public void setAuthCode(String authCode) {
		this.authCode = authCode;
	}

	public boolean isTy() {
		return isTy;
	}

	public void setTy(boolean ty) {
		isTy = ty;
	}

	public boolean isBoss() {
		return isBoss;
	}

	/**
	 * Takes a String but keeps only the boolean result, so the raw role text cannot be read back.
	 * For example, "BOSS" or "Boss" sets true and "admin" sets false.
	 */
	public void setBoss(String boss) {
		isBoss = Utils.getContent(boss).equalsIgnoreCase("boss");
	}
}
