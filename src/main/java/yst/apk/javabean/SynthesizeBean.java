/*
 * Holds one row of a combined report query, with each column kept as a String under the column's
 * alias name. Unlike the other beans here, it is neither Serializable nor Comparable. It therefore
 * cannot go through Java serialization or be sorted without an external Comparator. Several
 * columns hold values unrelated to their names, so read the comment beside each field rather than
 * trusting the name.
 */
package yst.apk.javabean;

public class SynthesizeBean {
	private String CAPTION; //  CAPTION, 畅玩时间
	/**
	 * Receives the difference already computed by the query; the bean itself does no arithmetic.
	 */
	private String CAPTION1; //  CAPTION1, ALL_AMT-OCCUPY_AMT AMT,
	private String SM; //  SUM(SM) SM, 
	/**
	 * A row number kept as text, so compare it numerically rather than as a String: as text, "10"
	 * sorts before "9".
	 */
	private String RN; //  ROW_NUMBER() OVER (ORDER BY ID) RN,
	private String ID; //  ID,
	/**
	 * Arrives already concatenated with the shop count, so it is display text and not a plain shop
	 * name that could serve as a lookup key.
	 */
	private String SHOPNAME; //  ||'(已玩过'||SHOPCOUNT||'家店)' SHOPNAME,
	private String VIPCODE; //  VIPCODE,
	private String VIPNAME; //  VIPNAME,
	private String PAYTYPENAME; //  PAYTYPENAME,
	private String MONEY; //  MONEY,
	private String CURRMONEY; //  CURRMONEY,
	private String ENDDATE; //  ENDDATE,
	private String BEGINDATE; //  BEGINDATE,
	private String USEREMARK; //  USEREMARK,
	private String BILLREMARK; //  BILLREMARK,
	private String COMPANYPHONENO; //  COMPANYPHONENO,
	private String COMPANYNAME; //  COMPANYNAME,
    private String USESTATUS; //  USESTATUS,
	private String LIMITMONEY; //  LIMITMONEY
	/**
	 * From here through DATESTR the names do not describe the content, and the comment beside each
	 * field is the only place in this class that records what it holds.
	 */
	private String USERNAME; //空闲船数 USERNAME
	private String GETINTEGRAL; // 续船   GETINTEGRAL
	private String CURRINTEGRAL;//空闲时长   CURRINTEGRAL
	private String DATESTR; //可用船 DATESTR
	/**
	 * The fields from here down carry no comment; like the rest, they are stored as given and
	 * never validated.
	 */
	private String PAYREMARK;
	private String WRITETIME;
	private String WRITER;
	private String VIPID;
	private String COMPANYID;
	private String BILLTYPENAME;
	private String COUPONCODE;
	private String BILLDATE;
	private String BILLID;
	
	public String getBILLTYPENAME() {
		return BILLTYPENAME;
	}

	public void setBILLTYPENAME(String BILLTYPENAME) {
		this.BILLTYPENAME = BILLTYPENAME;
	}

	public String getCOMPANYID() {
		return COMPANYID;
	}

	public void setCOMPANYID(String COMPANYID) {
		this.COMPANYID = COMPANYID;
	}

	public String getVIPID() {
		return VIPID;
	}

	public String getPAYREMARK() {
		return PAYREMARK;
	}

	public void setPAYREMARK(String PAYREMARK) {
		this.PAYREMARK = PAYREMARK;
	}
	
	
	
	public void setVIPID(String VIPID) {
		this.VIPID = VIPID;
	}

	public String getBILLID() {
		return BILLID;
	}

	public void setBILLID(String BILLID) {
		this.BILLID = BILLID;
	}

	public String getBILLDATE() {
		return BILLDATE;
	}

	public void setBILLDATE(String BILLDATE) {
		this.BILLDATE = BILLDATE;
	}

	public String getCOUPONCODE() {
		return COUPONCODE;
	}

	public void setCOUPONCODE(String COUPONCODE) {
		this.COUPONCODE = COUPONCODE;
	}

	public String getWRITER() {
		return WRITER;
	}

	public void setWRITER(String WRITER) {
		this.WRITER = WRITER;
	}

	public String getWRITETIME() {
		return WRITETIME;
	}

	public void setWRITETIME(String WRITETIME) {
		this.WRITETIME = WRITETIME;
	}

	public String getDATESTR() {
		return DATESTR;
	}
	public void setDATESTR(String DATESTR) {
		this.DATESTR = DATESTR;
	}

	public String getUSERNAME() {
		return USERNAME;
	}

	/**
	 * Setters whose parameter starts with a lowercase letter assign the field without "this.".
	 * This works because Java names are case-sensitive, so the parameter does not shadow the
	 * field. Renaming the parameter to match the field exactly would require adding "this.", or
	 * the assignment would only overwrite the parameter.
	 */
	public void setUSERNAME(String uSERNAME) {
		USERNAME = uSERNAME;
	}

	public String getGETINTEGRAL() {
		return GETINTEGRAL;
	}

	public void setGETINTEGRAL(String gETINTEGRAL) {
		GETINTEGRAL = gETINTEGRAL;
	}

	public String getCURRINTEGRAL() {
		return CURRINTEGRAL;
	}
	public void setCURRINTEGRAL(String CURRINTEGRAL) {
		this.CURRINTEGRAL = CURRINTEGRAL;
	}

	public String getCAPTION() {
		return CAPTION;
	}
	public void setCAPTION(String CAPTION) {
		this.CAPTION = CAPTION;
	}

	public String getCAPTION1() {
		return CAPTION1;
	}

	public void setCAPTION1(String cAPTION1) {
		CAPTION1 = cAPTION1;
	}

	public String getSM() {
		return SM;
	}


	public void setSM(String sM) {
		SM = sM;
	}
	public String getRN() {
		return RN;
	}


	public void setRN(String rN) {
		RN = rN;
	}


	public String getID() {
		return ID;
	}


	public void setID(String iD) {
		ID = iD;
	}

	
	public String getSHOPNAME() {
		return SHOPNAME;
	}

	public void setSHOPNAME(String SHOPNAME) {
		this.SHOPNAME = SHOPNAME;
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


	public String getPAYTYPENAME() {
		return PAYTYPENAME;
	}


	public void setPAYTYPENAME(String pAYTYPENAME) {
		PAYTYPENAME = pAYTYPENAME;
	}

	public String getMONEY() {
		return MONEY;
	}


	public void setMONEY(String mONEY) {
		MONEY = mONEY;
	}


	public String getCURRMONEY() {
		return CURRMONEY;
	}


	public void setCURRMONEY(String cURRMONEY) {
		CURRMONEY = cURRMONEY;
	}


	public String getENDDATE() {
		return ENDDATE;
	}


	public void setENDDATE(String eNDDATE) {
		ENDDATE = eNDDATE;
	}


	public String getBEGINDATE() {
		return BEGINDATE;
	}


	public void setBEGINDATE(String bEGINDATE) {
		BEGINDATE = bEGINDATE;
	}

	
	public String getUSEREMARK() {
		return USEREMARK;
	}

	public void setUSEREMARK(String USEREMARK) {
		this.USEREMARK = USEREMARK;
	}

	public String getBILLREMARK() {
		return BILLREMARK;
	}
	public void setBILLREMARK(String BILLREMARK) {
		this.BILLREMARK = BILLREMARK;
	}

	public String getCOMPANYPHONENO() {
		return COMPANYPHONENO;
	}
	
	public void setCOMPANYPHONENO(String COMPANYPHONENO) {
		this.COMPANYPHONENO = COMPANYPHONENO;
	}
	
	public String getCOMPANYNAME() {
		return COMPANYNAME;
	}
	
	public void setCOMPANYNAME(String COMPANYNAME) {
		this.COMPANYNAME = COMPANYNAME;
	}
	
	public String getUSESTATUS() {
		return USESTATUS;
	}
	
	public void setUSESTATUS(String USESTATUS) {
		this.USESTATUS = USESTATUS;
	}
	
	public String getLIMITMONEY() {
		return LIMITMONEY;
	}
	
	public void setLIMITMONEY(String LIMITMONEY) {
		this.LIMITMONEY = LIMITMONEY;
	}
	
}
