/*
 * Serializable holder for a single VIPFLAG string, stored and returned unchanged.
 */
package yst.apk.javabean;

import java.io.Serializable;

public class VipLogoBean implements Serializable {
	private String VIPFLAG;

	public void setVIPFLAG(String VIPFLAG) {
		this.VIPFLAG = VIPFLAG;
	}

	public String getVIPFLAG() {
		return VIPFLAG;
	}
}
