/*
 * Holds one card entry as private fields with getter and setter pairs, and as an androidx data
 * binding BaseObservable lets bound views observe it. Only the quantity getter is marked
 * @Bindable, and only its setter raises a change notification; every other setter just stores the
 * value.
 */
package yst.apk.javabean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape, and
 * member changes break earlier serialized copies.
 */
public class PreCardCheckBean extends BaseObservable implements Serializable {
	
	private String BILLID;
	
	private long BEGINDATE;
	
	private int QTY ;
	
	@Bindable
	public int getQTY() {
		return QTY;
	}

	public void setQTY(int qTY) {
		QTY = qTY;
		// The quantity is no property id: the bound views are told that the bean changed.
		notifyChange();
	}



	private long ENDDATE;
	
	private int RECEQTY;
	
	private int USEQTY ;
	
	private boolean ISSTOP;
	
	private int ISVALID ;
	
	private String DATENAME ;
	
	private String IMGNAME ;
	
	private String COMPANYNAME ;
	
	/**
	 * Money is kept as text, unlike the int quantities, so nothing here parses or checks it as a
	 * number.
	 */
	private String MONEY ;
	private String TEL;
	private String REMARK;

	public void setIMGNAME(String value){
		this.IMGNAME=value;
	}
	public String getIMGNAME(){
		return this.IMGNAME;
	}
	public void setCOMPANYNAME(String value){
		this.COMPANYNAME=value;
	}
	public String getCOMPANYNAME(){
		return this.COMPANYNAME;
	}
	public void setMONEY(String value){
		this.MONEY=value;
	}
	public String getMONEY(){
		return this.MONEY;
	}
	public void setISVALID(int value){
		this.ISVALID=value;
	}
	public int getISVALID(){
		return this.ISVALID;
	}
	public void setRECEQTY(int value){
		this.RECEQTY=value;
	}
	public int getRECEQTY(){
		return this.RECEQTY;
	}
	public void setBILLID(String value){
		this.BILLID=value;
	}
	public String getBILLID(){
		return this.BILLID;
	}
	public void setBEGINDATE(long value){
		this.BEGINDATE=value;
	}
	public long getBEGINDATE(){
		return this.BEGINDATE;
	}
	public void setISSTOP(boolean value){
		this.ISSTOP=value;
	}
	public boolean getISSTOP(){
		return this.ISSTOP;
	}
	/**
	 * Like every setter apart from setQTY, this raises no notification, so views already bound are
	 * not told of the new value.
	 */
	public void setUSEQTY(int value){
		this.USEQTY=value;
	}
	public int getUSEQTY(){
		return this.USEQTY;
	}
	public void setENDDATE(long value){
		this.ENDDATE=value;
	}
	public long getENDDATE(){
		return this.ENDDATE;
	}
	public void setDATENAME(String value){
		this.DATENAME=value;
	}
	public String getDATENAME(){
		return this.DATENAME;
	}
	public String getTEL() {
		return TEL;
	}
	public void setTEL(String tEL) {
		TEL = tEL;
	}
	public String getREMARK() {
		return REMARK;
	}
	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}
	
}
