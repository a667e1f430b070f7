/*
 * Holds one goods record as a serializable bag of values: identity and codes, six numbered sale
 * prices plus a VIP and a purchase price, stock counts and limits, points, status and audit
 * fields. Every field except ISSTOCKTIPS is a String, so numbers arrive as text and callers must
 * parse them, and a field that was never set reads as null. Each field is reached only through its
 * getter and setter pair, which store and return values unchanged with no checks. toString renders
 * most of the fields for logging.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

public class GoodsCZBean implements Serializable{
	/**
	 * PRICE sits beside PRICE1 to PRICE6, VIPPRICE and PURPRICE. Nothing in this class ties them
	 * together or picks one, and all are kept as text such as "12.50" rather than as numbers.
	 */
	private String PRICE;
	private String INVALIDDAY;
	private String MODIFYTIME;
	private String WRITETIME;
	private String GIFTINTEGRAL;
	private String REMARK;
	private String RN;
	private String UNITID;
	private String STATUS;
	/**
	 * The only primitive field: it cannot be null and starts as false until setISSTOCKTIPS is
	 * called, while the String fields start as null.
	 */
	private boolean ISSTOCKTIPS;
	private String VERSION;
	private String INTEGRAL;
	private String MINSTOCKNUMBER;
	private String BARCODE;		// 条码
	private String ID;		// 商品ID
	/**
	 * STOCKQTY, MINSTOCKNUMBER, MAXSTOCKNUMBER and STOCKNUMBER are independent strings. No code
	 * here keeps the minimum below the maximum or compares the quantity against either limit.
	 */
	private String STOCKQTY;		// 存货数量
	private String PURPRICE;		// 采购价
	private String WRITER;		// 制单人
	private String CODE; 	// 商品编码，同款商品的编码相同
	private String ISGIFT;		// 是否是赠送商品
	private String POSNUMBER;		// 商品货号
	private String GOODSMODE;		// 0实体商品
	private String PRICE5;		// 5：第5销价
	private String VIPPRICE;		// 优惠价
	private String PRICE6;		// 6：第6销价
	private String NAME;		// 商品名称
	private String PRICE3;		// 3：第3销价
	private String PRICE4;		// 4：第4销价
	private String PRICE1;		// 1：第1销价
	private String PRICE2;		// 2：第2销价
	private String MODIFYER;
	private String SM;
	private String ISCALCORTIME;
	private String MAXSTOCKNUMBER; 	// 最高存货
	private String PRICETYPE;
	private String STOCKNUMBER;
	private String COMPANYID;
	private String UNITNAME;
	
	/**
	 * Every accessor pair follows one pattern: the getter returns the field as stored, and the
	 * setter assigns the argument as given, accepting null or an empty string without complaint.
	 */
	public String getPRICE() {
		return PRICE;
	}
	/**
	 * The parameter differs from the field only in the case of its first letter, so the bare
	 * assignment writes the field. Renaming the parameter to PRICE would shadow the field and turn
	 * this line into a self-assignment that changes nothing.
	 */
	public void setPRICE(String pRICE) {
		PRICE = pRICE;
	}
	public String getINVALIDDAY() {
		return INVALIDDAY;
	}
	public void setINVALIDDAY(String iNVALIDDAY) {
		INVALIDDAY = iNVALIDDAY;
	}
	public String getMODIFYTIME() {
		return MODIFYTIME;
	}
	public void setMODIFYTIME(String mODIFYTIME) {
		MODIFYTIME = mODIFYTIME;
	}
	public String getWRITETIME() {
		return WRITETIME;
	}
	public void setWRITETIME(String wRITETIME) {
		WRITETIME = wRITETIME;
	}
	public String getGIFTINTEGRAL() {
		return GIFTINTEGRAL;
	}
	public void setGIFTINTEGRAL(String gIFTINTEGRAL) {
		GIFTINTEGRAL = gIFTINTEGRAL;
	}
	public String getREMARK() {
		return REMARK;
	}
	public void setREMARK(String rEMARK) {
		REMARK = rEMARK;
	}
	public String getRN() {
		return RN;
	}
	public void setRN(String rN) {
		RN = rN;
	}
	public String getUNITID() {
		return UNITID;
	}
	public void setUNITID(String uNITID) {
		UNITID = uNITID;
	}
	public String getSTATUS() {
		return STATUS;
	}
	public void setSTATUS(String sTATUS) {
		STATUS = sTATUS;
	}
	public String getVERSION() {
		return VERSION;
	}
	public void setVERSION(String vERSION) {
		VERSION = vERSION;
	}
	public String getINTEGRAL() {
		return INTEGRAL;
	}
	public void setINTEGRAL(String iNTEGRAL) {
		INTEGRAL = iNTEGRAL;
	}
	public String getMINSTOCKNUMBER() {
		return MINSTOCKNUMBER;
	}
	public void setMINSTOCKNUMBER(String mINSTOCKNUMBER) {
		MINSTOCKNUMBER = mINSTOCKNUMBER;
	}
	public String getBARCODE() {
		return BARCODE;
	}
	public void setBARCODE(String bARCODE) {
		BARCODE = bARCODE;
	}
	public String getID() {
		return ID;
	}
	public void setID(String iD) {
		ID = iD;
	}
	public String getSTOCKQTY() {
		return STOCKQTY;
	}
	public void setSTOCKQTY(String sTOCKQTY) {
		STOCKQTY = sTOCKQTY;
	}
	public String getPURPRICE() {
		return PURPRICE;
	}
	public void setPURPRICE(String pURPRICE) {
		PURPRICE = pURPRICE;
	}
	public String getWRITER() {
		return WRITER;
	}
	public void setWRITER(String wRITER) {
		WRITER = wRITER;
	}
	public String getCODE() {
		return CODE;
	}
	public void setCODE(String cODE) {
		CODE = cODE;
	}
	public String getISGIFT() {
		return ISGIFT;
	}
	public void setISGIFT(String iSGIFT) {
		ISGIFT = iSGIFT;
	}
	public String getPOSNUMBER() {
		return POSNUMBER;
	}
	public void setPOSNUMBER(String pOSNUMBER) {
		POSNUMBER = pOSNUMBER;
	}
	public String getGOODSMODE() {
		return GOODSMODE;
	}
	public void setGOODSMODE(String gOODSMODE) {
		GOODSMODE = gOODSMODE;
	}
	public String getPRICE5() {
		return PRICE5;
	}
	public void setPRICE5(String pRICE5) {
		PRICE5 = pRICE5;
	}
	public String getVIPPRICE() {
		return VIPPRICE;
	}
	public void setVIPPRICE(String vIPPRICE) {
		VIPPRICE = vIPPRICE;
	}
	public String getPRICE6() {
		return PRICE6;
	}
	public void setPRICE6(String pRICE6) {
		PRICE6 = pRICE6;
	}
	public String getNAME() {
		return NAME;
	}
	public void setNAME(String nAME) {
		NAME = nAME;
	}
	public String getPRICE3() {
		return PRICE3;
	}
	public void setPRICE3(String pRICE3) {
		PRICE3 = pRICE3;
	}
	public String getPRICE4() {
		return PRICE4;
	}
	public void setPRICE4(String pRICE4) {
		PRICE4 = pRICE4;
	}
	public String getPRICE1() {
		return PRICE1;
	}
	public void setPRICE1(String pRICE1) {
		PRICE1 = pRICE1;
	}
	public String getPRICE2() {
		return PRICE2;
	}
	public void setPRICE2(String pRICE2) {
		PRICE2 = pRICE2;
	}
	public String getMODIFYER() {
		return MODIFYER;
	}
	public void setMODIFYER(String mODIFYER) {
		MODIFYER = mODIFYER;
	}
	public String getSM() {
		return SM;
	}
	public void setSM(String sM) {
		SM = sM;
	}
	public String getISCALCORTIME() {
		return ISCALCORTIME;
	}
	public void setISCALCORTIME(String iSCALCORTIME) {
		ISCALCORTIME = iSCALCORTIME;
	}
	public String getMAXSTOCKNUMBER() {
		return MAXSTOCKNUMBER;
	}
	public void setMAXSTOCKNUMBER(String mAXSTOCKNUMBER) {
		MAXSTOCKNUMBER = mAXSTOCKNUMBER;
	}
	public String getPRICETYPE() {
		return PRICETYPE;
	}
	public void setPRICETYPE(String pRICETYPE) {
		PRICETYPE = pRICETYPE;
	}
	public String getSTOCKNUMBER() {
		return STOCKNUMBER;
	}
	public void setSTOCKNUMBER(String sTOCKNUMBER) {
		STOCKNUMBER = sTOCKNUMBER;
	}
	public String getCOMPANYID() {
		return COMPANYID;
	}
	public void setCOMPANYID(String cOMPANYID) {
		COMPANYID = cOMPANYID;
	}
	@Override
	public String toString() {
		// Lists the fields in declaration order from PRICE through COMPANYID, reading ISSTOCKTIPS
		// through isISSTOCKTIPS. String concatenation prints unset String fields as the text null,
		// so a fresh bean yields PRICE=null, INVALIDDAY=null and so on.
		return "GoodsCZBean [PRICE=" + PRICE + ", INVALIDDAY=" + INVALIDDAY
				+ ", MODIFYTIME=" + MODIFYTIME + ", WRITETIME=" + WRITETIME
				+ ", GIFTINTEGRAL=" + GIFTINTEGRAL + ", REMARK=" + REMARK
				+ ", RN=" + RN + ", UNITID=" + UNITID + ", STATUS=" + STATUS
				+ ", ISSTOCKTIPS=" + isISSTOCKTIPS() + ", VERSION=" + VERSION + ", INTEGRAL="
				+ INTEGRAL + ", MINSTOCKNUMBER=" + MINSTOCKNUMBER
				+ ", BARCODE=" + BARCODE + ", ID=" + ID + ", STOCKQTY="
				+ STOCKQTY + ", PURPRICE=" + PURPRICE + ", WRITER=" + WRITER
				+ ", CODE=" + CODE + ", ISGIFT=" + ISGIFT + ", POSNUMBER="
				+ POSNUMBER + ", GOODSMODE=" + GOODSMODE + ", PRICE5="
				+ PRICE5 + ", VIPPRICE=" + VIPPRICE + ", PRICE6=" + PRICE6
				+ ", NAME=" + NAME + ", PRICE3=" + PRICE3 + ", PRICE4="
				+ PRICE4 + ", PRICE1=" + PRICE1 + ", PRICE2=" + PRICE2
				+ ", MODIFYER=" + MODIFYER + ", SM=" + SM + ", ISCALCORTIME="
				+ ISCALCORTIME + ", MAXSTOCKNUMBER=" + MAXSTOCKNUMBER
				+ ", PRICETYPE=" + PRICETYPE + ", STOCKNUMBER=" + STOCKNUMBER
				+ ", COMPANYID=" + COMPANYID + "]";
	}
	/**
	 * Declared after toString; the value set here does not appear in the toString text.
	 */
	public String getUNITNAME() {
		return UNITNAME;
	}
	public void setUNITNAME(String uNITNAME) {
		UNITNAME = uNITNAME;
	}
	/**
	 * Named with "is" rather than "get" because the field is a primitive boolean, following the
	 * JavaBeans convention for boolean properties.
	 */
	public boolean isISSTOCKTIPS() {
		return ISSTOCKTIPS;
	}
	public void setISSTOCKTIPS(boolean iSSTOCKTIPS) {
		ISSTOCKTIPS = iSSTOCKTIPS;
	}
	
	
	
	
}
