/*
 * Carries a source tag and a request-success flag between fragments. The no-argument constructor
 * leaves MARK null and the flag false, so a receiver that calls MARK.equals would throw
 * NullPointerException.
 */
package yst.apk.javabean;

/**
 *@description :用于fragment之间传值Bean
 */
public class FragmentMessage {
	private String MARK;// fragment 标识 判断是哪个fragment传值
	private boolean isRequestSuccess; //接口请求是否成功  成功true 失败false
	public FragmentMessage(){
		
	}
	public FragmentMessage(String mARK, boolean isRequestSuccess) {
		MARK = mARK;
		this.isRequestSuccess = isRequestSuccess;
	}
	public String getMARK() {
		return MARK;
	}
	public void setMARK(String mARK) {
		MARK = mARK;
	}
	public boolean isRequestSuccess() {
		return isRequestSuccess;
	}
	public void setRequestSuccess(boolean isRequestSuccess) {
		this.isRequestSuccess = isRequestSuccess;
	}
	
}
