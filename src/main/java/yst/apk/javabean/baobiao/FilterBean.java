/*
 * Holds the filter chosen on a statistics screen: date range, card code, member range and member
 * flag codes, goods/service option, shop, payment method, consumption types and a GoodsCZBean. The
 * dates are stored as strings and turned into numbers only when getBeginDateTypeLong or
 * getEndDateTypeLong is called. Every other value passes through as set. toString lists every
 * field except czBean.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;
import java.util.List;

import yst.apk.javabean.sysbean.MDInfo;
import yst.apk.utils.Utils;

/**
 * 功能描述：赠送统计页面的筛选条件Bean类
 *
 */
@SuppressWarnings("serial")
public class FilterBean implements Serializable{
	//开始日期
	private String beginDate;
	//结束日期
	private String endDate;
	//会员卡号
	private String vipCode;
	//会员筛选：0，全部会员；1：昨日；2：近3天；3：近7天；4：本月
	private String vipFilter;
	//商品和服务
	private String goodsAndFW;
	//会员标志0，全部；1，普通会员；2，储值会员
	private String vipFlag;
	//销售店铺
	private MDInfo shopId;
	//支付方式
	private ChoosePayModeBean payType;
	//消费类型集合/
	private List<ConsumTypeBean> cType;

	/**
	 * Parses beginDate with Utils.getDateFromString and returns getTime() as decimal text; for
	 * example, a getTime() of 1234 gives "1234". If getDateFromString returns null, calling
	 * getTime() on it throws NullPointerException, so set beginDate first.
	 */
	public String getBeginDateTypeLong()
	{
		return ""+ Utils.getDateFromString(beginDate).getTime();
	}
	public void setBeginDate(String beginDate) {
		this.beginDate = beginDate;
	}
	/**
	 * Same conversion for endDate, with the same NullPointerException risk when the parse result
	 * is null.
	 */
	public String getEndDateTypeLong()
	{
		return ""+ Utils.getDateFromString(endDate).getTime();
	}
	public String getBeginDate() {
		return beginDate;
	}

	public String getEndDate() {
		return endDate;
	}
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}
	public ChoosePayModeBean getPayType() {
		return payType;
	}
	public void setPayType(ChoosePayModeBean payType) {
		this.payType = payType;
	}
	public String getVipCode() {
		return vipCode;
	}
	public void setVipCode(String vipCode) {
		this.vipCode = vipCode;
	}
	public List<ConsumTypeBean> getcType() {
		return cType;
	}
	public void setcType(List<ConsumTypeBean> cType) {
		this.cType = cType;
	}
	public String getVipFilter() {
		return vipFilter;
	}
	public void setVipFilter(String vipFilter) {
		this.vipFilter = vipFilter;
	}
	public String getGoodsAndFW() {
		return goodsAndFW;
	}
	public void setGoodsAndFW(String goodsAndFW) {
		this.goodsAndFW = goodsAndFW;
	}

	public String getVipFlag() {
		return vipFlag;
	}
	public void setVipFlag(String vipFlag) {
		this.vipFlag = vipFlag;
	}
	/**
	 * czBean is left out of this string, so two filters that differ only there print the same.
	 */
	@Override
	public String toString() {
		return "FilterBean [beginDate=" + beginDate + ", endDate=" + endDate
				+ ", vipCode=" + vipCode + ", vipFilter=" + vipFilter
				+ ", goodsAndFW=" + goodsAndFW + ", vipFlag=" + vipFlag
				+ ", shopId=" + shopId + ", payType=" + payType + ", cType="
				+ cType + "]";
	}

	public GoodsCZBean getCzBean() {
		return czBean;
	}
	public void setCzBean(GoodsCZBean czBean) {
		this.czBean = czBean;
	}

	/**
	 * Null until setCzBean is called. It is included neither in toString nor in the date
	 * conversions.
	 */
	private GoodsCZBean czBean;
	/**
	 * shopId holds a whole MDInfo object, not an id string.
	 */
	public void setShopId(MDInfo shopId) {
		this.shopId = shopId;
	}
	public MDInfo getShopId() {
		return shopId;
	}


}
