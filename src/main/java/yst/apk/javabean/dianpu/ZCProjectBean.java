/*
 * Serializable expense item definition with ID, code, name, category, an int TYPE, a stop flag,
 * and writer and modifier details, with times held as longs. Each getter and setter stores or
 * returns one field, and ISSTOP is read with getISSTOP rather than an is-prefixed getter.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class ZCProjectBean implements Serializable{

	public void setWRITER(String WRITER){
		this.WRITER = WRITER;
	}
	public String getWRITER(){
		return WRITER;
	}
	public void setMODIFYTIME(long MODIFYTIME){
		this.MODIFYTIME = MODIFYTIME;
	}
	public long getMODIFYTIME(){
		return MODIFYTIME;
	}
	public void setMODIFYER(String MODIFYER){
		this.MODIFYER = MODIFYER;
	}
	public String getMODIFYER(){
		return MODIFYER;
	}
	public void setISSTOP(boolean ISSTOP){
		this.ISSTOP = ISSTOP;
	}
	public boolean getISSTOP(){
		return ISSTOP;
	}
	public void setREMARK(String REMARK){
		this.REMARK = REMARK;
	}
	public String getREMARK(){
		return REMARK;
	}
	public void setWRITETIME(long WRITETIME){
		this.WRITETIME = WRITETIME;
	}
	public long getWRITETIME(){
		return WRITETIME;
	}
	public void setID(String ID){
		this.ID = ID;
	}
	public String getID(){
		return ID;
	}
	public void setTYPE(int TYPE){
		this.TYPE = TYPE;
	}
	public int getTYPE(){
		return TYPE;
	}
	public void setNAME(String NAME){
		this.NAME = NAME;
	}
	public String getNAME(){
		return NAME;
	}
	public void setCODE(String CODE){
		this.CODE = CODE;
	}
	public String getCODE(){
		return CODE;
	}
	public void setCOMPANYID(String COMPANYID){
		this.COMPANYID = COMPANYID;
	}
	public String getCOMPANYID(){
		return COMPANYID;
	}
	public void setCATEGORY(String CATEGORY){
		this.CATEGORY = CATEGORY;
	}
	public String getCATEGORY(){
		return CATEGORY;
	}
	/**
	 * The fields follow the accessors; numeric and boolean fields start at 0 or false, and strings
	 * start at null.
	 */
	private String WRITER; 
	private long MODIFYTIME;
	private String MODIFYER;
	private boolean ISSTOP;
	private String REMARK;
	private long WRITETIME;
	private String ID;
	private int TYPE;
	private String NAME;
	private String CODE;
	private String COMPANYID;
	private String CATEGORY;
}
