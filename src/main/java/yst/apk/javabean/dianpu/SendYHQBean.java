/*
 * Serializable carrier for four recipient strings: an OpenID, a VIP id, a mobile number and a
 * mobile name. Each has a plain getter and setter with no validation.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class SendYHQBean implements Serializable  {
private String OpenID;
private String VipID;
private String MobileNo;
private String MobileName;
public String getOpenID() {
	return OpenID;
}
public void setOpenID(String openID) {
	OpenID = openID;
}
public String getVipID() {
	return VipID;
}
public void setVipID(String vipID) {
	VipID = vipID;
}
public String getMobileNo() {
	return MobileNo;
}
public void setMobileNo(String mobileNo) {
	MobileNo = mobileNo;
}
public String getMobileName() {
	return MobileName;
}
public void setMobileName(String mobileName) {
	MobileName = mobileName;
	
}



}
