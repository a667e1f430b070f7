/*
 * Serializable record of one named entry with ID, company, writer and write time. ISCANCEL is held
 * as a string, not a boolean, so callers compare its text.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class TipsBean  implements Serializable {

	/**
	 * All six fields are strings with plain accessors and start as null until their setters run.
	 */
	private String  ID;
	private String  NAME;
	private String  COMPANYID;
	private String  WRITETIME;
	private String ISCANCEL;
	private String WRITER;
	public String getWRITER() {
		return WRITER;
	}
	public void setWRITER(String wRITER) {
		WRITER = wRITER;
	}
	public String getISCANCEL() {
		return ISCANCEL;
	}
	public void setISCANCEL(String iSCANCEL) {
		ISCANCEL = iSCANCEL;
	}
	public String getWRITETIME() {
		return WRITETIME;
	}
	public void setWRITETIME(String wRITETIME) {
		WRITETIME = wRITETIME;
	}
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getNAME() {
		return NAME;
	}
	public void setNAME(String nAME) {
		NAME = nAME;
	}
	public String getCOMPANYID() {
		return COMPANYID;
	}
	public void setCOMPANYID(String cOMPANYID) {
		COMPANYID = cOMPANYID;
	}
	
}
