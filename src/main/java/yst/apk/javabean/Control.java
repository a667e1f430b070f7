/*
 * Holds two coupon-selection flags. A fresh instance has select type 0 and isSelectYHQ false.
 */
package yst.apk.javabean;

import java.io.Serializable;

public class Control implements Serializable {

	private int consumeIntegralYHQSelectType;//0：积分选择优惠券  1：手动选择优惠券
	private boolean isSelectYHQ;//0：没有优惠券（积分抵现或手动）
	public int getConsumeIntegralYHQSelectType() {
		return consumeIntegralYHQSelectType;
	}
	public void setConsumeIntegralYHQSelectType(int consumeIntegralYHQSelectType) {
		this.consumeIntegralYHQSelectType = consumeIntegralYHQSelectType;
	}
	public boolean isSelectYHQ() {
		return isSelectYHQ;
	}
	/**
	 * The setter drops the is prefix, so JavaBeans introspection sees the property as selectYHQ.
	 */
	public void setSelectYHQ(boolean isSelectYHQ) {
		this.isSelectYHQ = isSelectYHQ;
	}
	
}
