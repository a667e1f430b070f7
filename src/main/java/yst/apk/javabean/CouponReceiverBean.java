/*
 * Holds one coupon recipient row: the member's identity and contact, the coupon code, and receive
 * and use status. Every field is a String, including GETTIME, so no time parsing happens here, and
 * unset fields read as null. Unlike most beans in this package it does not implement Serializable,
 * so ObjectOutputStream cannot write it.
 */
package yst.apk.javabean;

/**
 * 领用信息
 * 
 */
public class CouponReceiverBean {

	private String IMAGEURL;
	private String VIPID;
	private String VIPCODE;
	private String VIPNAME;
	private String MOBILENO;
	private String COUPONCODE;
	/**
	 * GETSTATUSTEXT and USESTATUSTEXT are plain strings that this class neither maps nor
	 * validates, so callers get back exactly what was set.
	 */
	private String GETSTATUSTEXT;
	private String GETTIME;
	private String USESTATUSTEXT;
	public String getIMAGEURL() {
		return IMAGEURL;
	}
	public void setIMAGEURL(String iMAGEURL) {
		IMAGEURL = iMAGEURL;
	}
	public String getVIPID() {
		return VIPID;
	}
	public void setVIPID(String vIPID) {
		VIPID = vIPID;
	}
	public String getVIPCODE() {
		return VIPCODE;
	}
	public void setVIPCODE(String vIPCODE) {
		VIPCODE = vIPCODE;
	}
	public String getVIPNAME() {
		return VIPNAME;
	}
	public void setVIPNAME(String vIPNAME) {
		VIPNAME = vIPNAME;
	}
	public String getMOBILENO() {
		return MOBILENO;
	}
	public void setMOBILENO(String mOBILENO) {
		MOBILENO = mOBILENO;
	}
	public String getCOUPONCODE() {
		return COUPONCODE;
	}
	public void setCOUPONCODE(String cOUPONCODE) {
		COUPONCODE = cOUPONCODE;
	}
	public String getGETSTATUSTEXT() {
		return GETSTATUSTEXT;
	}
	public void setGETSTATUSTEXT(String gETSTATUSTEXT) {
		GETSTATUSTEXT = gETSTATUSTEXT;
	}
	public String getGETTIME() {
		return GETTIME;
	}
	public void setGETTIME(String gETTIME) {
		GETTIME = gETTIME;
	}
	public String getUSESTATUSTEXT() {
		return USESTATUSTEXT;
	}
	public void setUSESTATUSTEXT(String uSESTATUSTEXT) {
		USESTATUSTEXT = uSESTATUSTEXT;
	}

	
}
