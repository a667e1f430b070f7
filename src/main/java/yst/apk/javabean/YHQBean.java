/*
 * Holds one coupon record as plain Strings, including money, dates and the IsUse flag, with no
 * parsing or validation in any setter. It carries two sets of member fields, VipId, VipName and
 * VipCode alongside UseVipId, UseVipName and UseVipCode, so one record can name two different
 * members. Instances can go through Java serialization, and toString gives a bracketed field dump
 * for logging.
 */
package yst.apk.javabean;

import java.io.Serializable;

/** 作用：优惠券查询，转赠，赠送到家 */
public class YHQBean implements Serializable {
	/**
	 * Read and written only through its accessors; toString leaves this field out, so it never
	 * appears in the dump.
	 */
	private String LimitMoney;
	private String OutTime;
	private String ReceiveTime;
	private String MobileNo;
	/**
	 * The only field with a lowercase name, which is why its setter needs "this.". The other
	 * setters assign capitalized fields that differ from their lowercase parameters.
	 */
	private String username;
	private String Money;
	private String IsUse;
	private String VipName;
	private String VipCode;
	private String BeginDate;
	private String UseVipName;
	private String UseVipCode;
	private String VipId;
	private String StatusName;
	private String EndDate;
	private String UseVipId;
	private String UseTime;
	/**
	 * Builds the text by plain concatenation, so a null field prints as "null" rather than
	 * throwing. Fields appear in their declaration order, from OutTime to UseTime.
	 */
	@Override
	public String toString() {
		return "YHQBean [OutTime=" + OutTime + ", ReceiveTime="
				+ ReceiveTime + ", MobileNo=" + MobileNo + ", username="
				+ username + ", Money=" + Money + ", IsUse=" + IsUse
				+ ", VipName=" + VipName + ", VipCode=" + VipCode
				+ ", BeginDate=" + BeginDate + ", UseVipName=" + UseVipName
				+ ", UseVipCode=" + UseVipCode + ", VipId=" + VipId
				+ ", StatusName=" + StatusName + ", EndDate=" + EndDate
				+ ", UseVipId=" + UseVipId + ", UseTime=" + UseTime + "]";
	}
	public String getLimitMoney() {
		return LimitMoney;
	}
	public void setLimitMoney(String limitMoney) {
		LimitMoney = limitMoney;
	}
	public String getOutTime() {
		return OutTime;
	}
	public void setOutTime(String outTime) {
		OutTime = outTime;
	}
	public String getReceiveTime() {
		return ReceiveTime;
	}
	public void setReceiveTime(String receiveTime) {
		ReceiveTime = receiveTime;
	}
	public String getMobileNo() {
		return MobileNo;
	}
	public void setMobileNo(String mobileNo) {
		MobileNo = mobileNo;
	}
	public String getUsername() {
		return username;
	}
	public void setUsername(String username) {
		this.username = username;
	}
	public String getMoney() {
		return Money;
	}
	public void setMoney(String money) {
		Money = money;
	}
	public String getIsUse() {
		return IsUse;
	}
	public void setIsUse(String isUse) {
		IsUse = isUse;
	}
	public String getVipName() {
		return VipName;
	}
	public void setVipName(String vipName) {
		VipName = vipName;
	}
	public String getVipCode() {
		return VipCode;
	}
	public void setVipCode(String vipCode) {
		VipCode = vipCode;
	}
	public String getBeginDate() {
		return BeginDate;
	}
	public void setBeginDate(String beginDate) {
		BeginDate = beginDate;
	}
	public String getUseVipName() {
		return UseVipName;
	}
	public void setUseVipName(String useVipName) {
		UseVipName = useVipName;
	}
	public String getUseVipCode() {
		return UseVipCode;
	}
	public void setUseVipCode(String useVipCode) {
		UseVipCode = useVipCode;
	}
	public String getVipId() {
		return VipId;
	}
	public void setVipId(String vipId) {
		VipId = vipId;
	}
	public String getStatusName() {
		return StatusName;
	}
	public void setStatusName(String statusName) {
		StatusName = statusName;
	}
	public String getEndDate() {
		return EndDate;
	}
	public void setEndDate(String endDate) {
		EndDate = endDate;
	}
	public String getUseVipId() {
		return UseVipId;
	}
	public void setUseVipId(String useVipId) {
		UseVipId = useVipId;
	}
	public String getUseTime() {
		return UseTime;
	}
	public void setUseTime(String useTime) {
		UseTime = useTime;
	}
	
	
	
}
