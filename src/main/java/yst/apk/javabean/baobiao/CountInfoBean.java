/*
 * Holds report totals (bill count, total money, total points) and prints all three in toString.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

@SuppressWarnings("serial")
public class CountInfoBean implements Serializable{
	private int billcount;
	/**
	 * A boxed Float started at 0.0f, so getTotalmoney returns 0.0 rather than null until set.
	 * Calling setTotalmoney(null) still makes it null.
	 */
	private Float totalmoney=0.0f;
	private int totalintegral;
	public int getBillcount() {
		return billcount;
	}
	public void setBillcount(int billcount) {
		this.billcount = billcount;
	}
	public int getTotalintegral() {
		return totalintegral;
	}
	public void setTotalintegral(int totalintegral) {
		this.totalintegral = totalintegral;
	}
	@Override
	public String toString() {
		return "CountInfoBean [billcount=" + billcount + ", totalmoney="
				+ totalmoney + ", totalintegral=" + totalintegral + "]";
	}
	public Float getTotalmoney() {
		return totalmoney;
	}
	public void setTotalmoney(Float totalmoney) {
		this.totalmoney = totalmoney;
	}
}
