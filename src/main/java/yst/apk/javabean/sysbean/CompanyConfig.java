/*
 * Serializable bean of company-wide settings: four numbered order-type slots, default pay,
 * discount and integral types, code-generation and salesperson options, SMS switches and scan-pay
 * settings. Fields mix three types. Most are Strings, ORDERMODE, DESKMODE and INTEGRALRATE are
 * ints, and the switches are booleans, so an unset int reads 0 and an unset boolean reads false
 * rather than null. Every accessor only reads or writes its own field with no validation, so the
 * values are exactly what the loader put in.
 */
package yst.apk.javabean.sysbean;

import java.io.Serializable;

public class CompanyConfig implements Serializable {
	/**
	 * Order types come in four numbered slots, and ORDERTYPEIDn pairs with ORDERTYPENAMEn by
	 * suffix only. Nothing links the two, so changing a slot means setting both fields.
	 */
	private String ORDERTYPEID1;
	private String ORDERTYPEID2;
	private String ORDERTYPEID3;
	private String ORDERTYPEID4;
	private String COMPANYID;
	private String PAYTYPEID;
	private String DISCOUNTTYPEID;
	private String INTEGRALTYPEID;
	/**
	 * AUTOGENGOODSCODE, AUTOGENVIPCODE and ISNEEDSALER read like switches but are Strings, unlike
	 * the boolean fields below, so compare their text instead of treating them as booleans.
	 */
	private String AUTOGENGOODSCODE;
	private String AUTOGENVIPCODE;
	private String ISNEEDSALER;
	private String PAYTYPENAME;
	private String DISCOUNTTYPENAME;
	/**
	 * These rates are text, while INTEGRALRATE further down is an int. INTEGRALTYPERATE and
	 * INTEGRALRATE are separate fields, and setting one leaves the other as it was.
	 */
	private String DISCOUNTTYPERATE;
	private String INTEGRALTYPENAME;
	private String INTEGRALTYPERATE;
	/**
	 * Names are declared from slot 4 down to 1, and that order has no effect on how each getter
	 * maps to its slot.
	 */
	private String ORDERTYPENAME4;
	private String ORDERTYPENAME3;
	private String ORDERTYPENAME2;
	private String ORDERTYPENAME1;
	/**
	 * Plain int with no range check. An unset config reads 0, so 0 cannot be told apart from a
	 * missing value.
	 */
	private int ORDERMODE;
	private int DESKMODE;
	/**
	 * Each SMS switch reads false until its setter runs.
	 */
	private boolean AUTOSENDSMS;
	private boolean AUTOSENDADDSMS;
	private boolean AUTOSENDPAYSMS;
	private boolean AUTOSENDCHANAGESMS;
	private boolean ISPAYINTEGRAL;
	private int INTEGRALRATE;
	private boolean ISSAOBEIPAY;//是否打开扫呗支付
	private String SCANBUYPAYTYPE;//扫描支付对应pos机ID
	private String SCANPRINTTYPE;//扫描支付手机端打印

	public String getSCANBUYPAYTYPE() {
		return SCANBUYPAYTYPE;
	}

	public void setSCANBUYPAYTYPE(String SCANBUYPAYTYPE) {
		this.SCANBUYPAYTYPE = SCANBUYPAYTYPE;
	}

	public String getSCANPRINTTYPE() {
		return SCANPRINTTYPE;
	}

	public void setSCANPRINTTYPE(String SCANPRINTTYPE) {
		this.SCANPRINTTYPE = SCANPRINTTYPE;
	}

	public boolean isISSAOBEIPAY() {
		return ISSAOBEIPAY;
	}

	public void setISSAOBEIPAY(boolean isSaobei) {
		this.ISSAOBEIPAY = isSaobei;
	}

	public String getORDERTYPEID1() {
		return ORDERTYPEID1;
	}

	public void setORDERTYPEID1(String value) {
		this.ORDERTYPEID1 = value;
	}

	public String getORDERTYPEID2() {
		return ORDERTYPEID2;
	}

	public void setORDERTYPEID2(String value) {
		this.ORDERTYPEID2 = value;
	}

	public String getORDERTYPEID3() {
		return ORDERTYPEID3;
	}

	public void setORDERTYPEID3(String value) {
		this.ORDERTYPEID3 = value;
	}

	public String getORDERTYPEID4() {
		return ORDERTYPEID4;
	}

	public void setORDERTYPEID4(String value) {
		this.ORDERTYPEID4 = value;
	}

	public String getCOMPANYID() {
		return COMPANYID;
	}

	public void setCOMPANYID(String value) {
		this.COMPANYID = value;
	}

	public String getPAYTYPEID() {
		return PAYTYPEID;
	}

	public void setPAYTYPEID(String value) {
		this.PAYTYPEID = value;
	}

	public String getDISCOUNTTYPEID() {
		return DISCOUNTTYPEID;
	}

	public void setDISCOUNTTYPEID(String value) {
		this.DISCOUNTTYPEID = value;
	}

	public String getINTEGRALTYPEID() {
		return INTEGRALTYPEID;
	}

	public void setINTEGRALTYPEID(String value) {
		this.INTEGRALTYPEID = value;
	}

	public String getAUTOGENGOODSCODE() {
		return AUTOGENGOODSCODE;
	}

	public void setAUTOGENGOODSCODE(String value) {
		this.AUTOGENGOODSCODE = value;
	}

	public String getAUTOGENVIPCODE() {
		return AUTOGENVIPCODE;
	}

	public void setAUTOGENVIPCODE(String value) {
		this.AUTOGENVIPCODE = value;
	}

	public String getISNEEDSALER() {
		return ISNEEDSALER;
	}

	public void setISNEEDSALER(String value) {
		this.ISNEEDSALER = value;
	}

	public String getPAYTYPENAME() {
		return PAYTYPENAME;
	}

	public void setPAYTYPENAME(String value) {
		this.PAYTYPENAME = value;
	}

	public String getDISCOUNTTYPENAME() {
		return DISCOUNTTYPENAME;
	}

	public void setDISCOUNTTYPENAME(String value) {
		this.DISCOUNTTYPENAME = value;
	}

	public String getDISCOUNTTYPERATE() {
		return DISCOUNTTYPERATE;
	}

	public void setDISCOUNTTYPERATE(String value) {
		this.DISCOUNTTYPERATE = value;
	}

	public String getINTEGRALTYPENAME() {
		return INTEGRALTYPENAME;
	}

	public void setINTEGRALTYPENAME(String value) {
		this.INTEGRALTYPENAME = value;
	}

	public String getINTEGRALTYPERATE() {
		return INTEGRALTYPERATE;
	}

	public void setINTEGRALTYPERATE(String value) {
		this.INTEGRALTYPERATE = value;
	}

	public String getORDERTYPENAME4() {
		return ORDERTYPENAME4;
	}

	public void setORDERTYPENAME4(String value) {
		this.ORDERTYPENAME4 = value;
	}

	public String getORDERTYPENAME3() {
		return ORDERTYPENAME3;
	}

	public void setORDERTYPENAME3(String value) {
		this.ORDERTYPENAME3 = value;
	}

	public String getORDERTYPENAME2() {
		return ORDERTYPENAME2;
	}

	public void setORDERTYPENAME2(String value) {
		this.ORDERTYPENAME2 = value;
	}

	public String getORDERTYPENAME1() {
		return ORDERTYPENAME1;
	}

	public void setORDERTYPENAME1(String value) {
		this.ORDERTYPENAME1 = value;
	}

	public int getORDERMODE() {
		return ORDERMODE;
	}

	public void setORDERMODE(int value) {
		this.ORDERMODE = value;
	}

	public int getDESKMODE() {
		return DESKMODE;
	}

	public void setDESKMODE(int value) {
		this.DESKMODE = value;
	}

	public boolean isAUTOSENDSMS() {
		return AUTOSENDSMS;
	}

	public void setAUTOSENDSMS(boolean AUTOSENDSMS) {
		this.AUTOSENDSMS = AUTOSENDSMS;
	}

	public boolean isAUTOSENDADDSMS() {
		return AUTOSENDADDSMS;
	}

	public void setAUTOSENDADDSMS(boolean AUTOSENDADDSMS) {
		this.AUTOSENDADDSMS = AUTOSENDADDSMS;
	}

	public boolean isAUTOSENDPAYSMS() {
		return AUTOSENDPAYSMS;
	}

	public void setAUTOSENDPAYSMS(boolean AUTOSENDPAYSMS) {
		this.AUTOSENDPAYSMS = AUTOSENDPAYSMS;
	}

	public boolean isAUTOSENDCHANAGESMS() {
		return AUTOSENDCHANAGESMS;
	}

	public void setAUTOSENDCHANAGESMS(boolean AUTOSENDCHANAGESMS) {
		this.AUTOSENDCHANAGESMS = AUTOSENDCHANAGESMS;
	}

	/**
	 * Reads false until setISPAYINTEGRAL(true) is called, and it is not tied to INTEGRALRATE.
	 */
	public boolean isISPAYINTEGRAL() {
		return ISPAYINTEGRAL;
	}

	public void setISPAYINTEGRAL(boolean ISPAYINTEGRAL) {
		this.ISPAYINTEGRAL = ISPAYINTEGRAL;
	}

	/**
	 * Returns 0 when never set, and an integer division by this value while it is 0 throws
	 * ArithmeticException.
	 */
	public int getINTEGRALRATE() {
		return INTEGRALRATE;
	}

	public void setINTEGRALRATE(int INTEGRALRATE) {
		this.INTEGRALRATE = INTEGRALRATE;
	}

}
