/*
 * Serializable account profile bean with contact, auth code, region ids, phone, address and name.
 * It also carries product name, code and remark, SMS plan and counters, shop count, card mode, SMS
 * sign settings, an expiry date, and trade name and id. Every value, counts included, is held as a
 * string, so callers must parse numbers themselves and may get null for anything never set. The
 * members only store and return values, with no derivation or validation.
 */
package yst.apk.javabean.wode;

import java.io.Serializable;

public class AccountInfoBean implements Serializable {

	//联系人
	private String linker;
	//授权码
	private String authcode;
	//省份,城市,区县
	private String provinceid;
	private String cityid;
	private String districtid;
	private String phoneno;
	private String ProductName;
	private String ProductCode;
	//短信套餐
	private String SMSNumber;
	/**
	 * A count stored as text; no numeric check is applied.
	 */
	private String ShopNumber;
	private String CardMode;
	private String address;
	private String ProductRemark;
	private String SmsSign;
	private String name;
	private String IsUseSign;
	/**
	 * Kept as a string here, unlike the long INVALIDDATE in MDInfo, so its format is whatever the
	 * setter receives.
	 */
	private String InvalidDate;


	public String getLinker() {
		return linker;
	}

	public void setLinker(String linker) {
		this.linker = linker;
	}

	public String getAuthcode() {
		return authcode;
	}

	public String getProvinceid() {
		return provinceid;
	}

	public void setProvinceid(String provinceid) {
		this.provinceid = provinceid;
	}

	public String getCityid() {
		return cityid;
	}

	public void setCityid(String cityid) {
		this.cityid = cityid;
	}

	public String getDistrictid() {
		return districtid;
	}

	public void setDistrictid(String districtid) {
		this.districtid = districtid;
	}

	public void setAuthcode(String authcode) {
		this.authcode = authcode;
	}



	/**
	 * Reads a field declared further down the class, which Java permits because method bodies see
	 * every field of the class.
	 */
	public String getSMSSendNumber() {
		return SMSSendNumber;
	}

	public void setSMSSendNumber(String SMSSendNumber) {
		this.SMSSendNumber = SMSSendNumber;
	}

	//行业名称
	private String tradename;
	//短信数
	private String SMSAddNumber;
	//已用短信
	private String SMSSendNumber;
	//行业id
	private String tradeid;
	//赠送短信
	private String SMSAddCount;

	public String getTradename() {
		return tradename;
	}

	public void setTradename(String tradename) {
		this.tradename = tradename;
	}

	public String getSMSAddNumber() {
		return SMSAddNumber;
	}

	public void setSMSAddNumber(String SMSAddNumber) {
		this.SMSAddNumber = SMSAddNumber;
	}

	public String getTradeid() {
		return tradeid;
	}

	public void setTradeid(String tradeid) {
		this.tradeid = tradeid;
	}

	public String getSMSAddCount() {
		return SMSAddCount;
	}

	public void setSMSAddCount(String SMSAddCount) {
		this.SMSAddCount = SMSAddCount;
	}

	public String getPhoneno() {
		return phoneno;
	}

	public void setPhoneno(String phoneno) {
		this.phoneno = phoneno;
	}

	public String getProductName() {
		return ProductName;
	}

	public void setProductName(String ProductName) {
		this.ProductName = ProductName;
	}

	public String getProductCode() {
		return ProductCode;
	}

	public void setProductCode(String ProductCode) {
		this.ProductCode = ProductCode;
	}

	public String getSMSNumber() {
		return SMSNumber;
	}

	public void setSMSNumber(String SMSNumber) {
		this.SMSNumber = SMSNumber;
	}

	public String getShopNumber() {
		return ShopNumber;
	}

	public void setShopNumber(String ShopNumber) {
		this.ShopNumber = ShopNumber;
	}

	public String getCardMode() {
		return CardMode;
	}

	public void setCardMode(String CardMode) {
		this.CardMode = CardMode;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getProductRemark() {
		return ProductRemark;
	}

	public void setProductRemark(String ProductRemark) {
		this.ProductRemark = ProductRemark;
	}

	public String getSmsSign() {
		return SmsSign;
	}

	public void setSmsSign(String SmsSign) {
		this.SmsSign = SmsSign;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIsUseSign() {
		return IsUseSign;
	}

	public void setIsUseSign(String IsUseSign) {
		this.IsUseSign = IsUseSign;
	}

	public String getInvalidDate() {
		return InvalidDate;
	}

	public void setInvalidDate(String InvalidDate) {
		this.InvalidDate = InvalidDate;
	}
}
