package yst.apk.javabean;

import java.io.Serializable;

import yst.apk.javabean.baobiao.ChoosePayModeBean;
import yst.apk.javabean.dianpu.ZCProjectBean;

/**
 * The expense list's filter (the last page of New_ZCManagement): the dates as "yyyy-MM-dd", and the
 * pay mode and expense item chosen, each null when not chosen.
 */
@SuppressWarnings("serial")
public class PayFilterBean implements Serializable {
	/**
	 * Both dates are "yyyy-MM-dd", so plain string comparison orders them as dates.
	 */
	private String fromTime;
	private String toTime;
	/**
	 * Serializing this filter also serializes these two beans, so both must stay Serializable.
	 */
	private ChoosePayModeBean choosePayModeBean;
	private ZCProjectBean zcProjectBean;

	public String getFromTime() {
		return fromTime;
	}

	public void setFromTime(String fromTime) {
		this.fromTime = fromTime;
	}

	public String getToTime() {
		return toTime;
	}

	public void setToTime(String toTime) {
		this.toTime = toTime;
	}

	public ChoosePayModeBean getChoosePayModeBean() {
		return choosePayModeBean;
	}

	public void setChoosePayModeBean(ChoosePayModeBean choosePayModeBean) {
		this.choosePayModeBean = choosePayModeBean;
	}

	public ZCProjectBean getZcProjectBean() {
		return zcProjectBean;
	}

	public void setZcProjectBean(ZCProjectBean zcProjectBean) {
		this.zcProjectBean = zcProjectBean;
	}
}
