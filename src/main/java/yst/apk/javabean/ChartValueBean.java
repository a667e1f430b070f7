/*
 * Adapts a pair of strings to the ChartData interface, so a multi-bar chart can read both a label
 * and a numeric height from the same object.
 */
package yst.apk.javabean;

import java.math.BigDecimal;

import yst.apk.utils.ChartData;
import yst.apk.utils.Utils;

/**
 * 多柱状图表对应的数据源
 *
 */
public class ChartValueBean implements ChartData{
	private String chartKey;//柱状图上的key  x坐标轴上对应的key
	private String chartValue;//柱状图上的对应key的值
	public ChartValueBean(){
	}

	public ChartValueBean(String key, String value) {
		this.chartKey=key;
		this.chartValue=value;
	}
	
	public String getChartKey() {
		return chartKey;
	}
	public void setChartKey(String chartKey) {
		this.chartKey = chartKey;
	}
	public String getChartValue() {
		return chartValue;
	}
	public void setChartValue(String chartValue) {
		this.chartValue = chartValue;
	}

	@Override
	public float getValue() {
		// The value is parsed again on every call. If the string reaching BigDecimal is "12.50",
		// the bar gets 12.5f, and a non-numeric string makes BigDecimal throw
		// NumberFormatException.
		BigDecimal b = new BigDecimal(Utils.getContentZ(chartValue));  
		return b.floatValue();
	}

	@Override
	public String getName() {
		return Utils.getContent(chartKey);
	}

}
