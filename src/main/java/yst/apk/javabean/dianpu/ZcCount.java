/*
 * Serializable query and result holder for totals: shop, date range, pay type and item filters, a
 * page number PN, page data, and the summed money and count. Dates and SumMoney are strings, while
 * PN and SumCount are boxed Integers that stay null until set.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class ZcCount implements Serializable {

	private String ShopId;
	private String BeginDate;
	private String EndDate;
	private String PayTypeId;
	private String ItemId;
	private Integer PN;
	/**
	 * PageData is typed Object, so callers cast it back to whatever they stored; no type is
	 * enforced here.
	 */
	private Object PageData;
	private String SumMoney;
	private Integer SumCount;
	
	public String getShopId() {
		return ShopId;
	}
	public void setShopId(String shopId) {
		ShopId = shopId;
	}
	public String getBeginDate() {
		return BeginDate;
	}
	public void setBeginDate(String beginDate) {
		BeginDate = beginDate;
	}
	public String getEndDate() {
		return EndDate;
	}
	public void setEndDate(String endDate) {
		EndDate = endDate;
	}
	public String getPayTypeId() {
		return PayTypeId;
	}
	public void setPayTypeId(String payTypeId) {
		PayTypeId = payTypeId;
	}
	public String getItemId() {
		return ItemId;
	}
	public void setItemId(String itemId) {
		ItemId = itemId;
	}
	public Integer getPN() {
		return PN;
	}
	public void setPN(Integer pN) {
		PN = pN;
	}
	public Object getPageData() {
		return PageData;
	}
	public void setPageData(Object pageData) {
		PageData = pageData;
	}
	public String getSumMoney() {
		return SumMoney;
	}
	public void setSumMoney(String sumMoney) {
		SumMoney = sumMoney;
	}
	public Integer getSumCount() {
		return SumCount;
	}
	public void setSumCount(Integer sumCount) {
		SumCount = sumCount;
	}
}
