/*
 * Serializable totals holder: a boxed Float cost amount that stays null until set, and the
 * quantity and FCOUNT values kept as strings, so callers parse them before any arithmetic.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class SumTotalInfo implements Serializable{

	/**
	 * 库存商品成本金额汇总
	 */
	private Float STOCKCOSTAMOUNT;
	/**
	 * 总数量
	 */
	private String STOCKQTY;
	private String FCOUNT;
	public String getSTOCKQTY() {
		return STOCKQTY;
	}
	public void setSTOCKQTY(String sTOCKQTY) {
		STOCKQTY = sTOCKQTY;
	}
	public Float getSTOCKCOSTAMOUNT() {
		return STOCKCOSTAMOUNT;
	}
	public void setSTOCKCOSTAMOUNT(Float sTOCKCOSTAMOUNT) {
		STOCKCOSTAMOUNT = sTOCKCOSTAMOUNT;
	}
	public String getFCOUNT() {
		return FCOUNT;
	}
	public void setFCOUNT(String fCOUNT) {
		FCOUNT = fCOUNT;
	}

}
