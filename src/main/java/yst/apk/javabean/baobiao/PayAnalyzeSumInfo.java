/*
 * Holds two totals, BILLCOUNT and MONEY, as strings with plain accessors; unlike PayAnalyzeBean it
 * is not Serializable.
 */
package yst.apk.javabean.baobiao;

public class PayAnalyzeSumInfo {

	private String BILLCOUNT;
	private String MONEY;
	
	public String getBILLCOUNT() {
		return BILLCOUNT;
	}
	public void setBILLCOUNT(String bILLCOUNT) {
		BILLCOUNT = bILLCOUNT;
	}
	public String getMONEY() {
		return MONEY;
	}
	public void setMONEY(String mONEY) {
		MONEY = mONEY;
	}
	
}
