/*
 * Holds one report row, with every value kept as a String exactly as received, including money,
 * counts, dates and ids. Instances can go through Java serialization. Implementing Comparable lets
 * a list of rows be sorted by VIPCOUNT through compareTo. Apart from compareTo, the class only
 * stores and returns values: no setter checks or converts its argument, so null or malformed text
 * is kept as given and fails only later, wherever something parses it.
 */
package yst.apk.javabean;

import androidx.annotation.NonNull;

import java.io.Serializable;

import yst.apk.utils.Utils;

public class ReportFormsBean implements Serializable,Comparable<ReportFormsBean> {
	/**
	 * Money fields such as this one are Strings, so summing or comparing them needs parsing by the
	 * caller; as text, "100" would sort before "20".
	 */
	private String ADDMONEY; //充值金额
	private String COMPANYID; //公司id
	private String DATESTR; //1970-01-24  格式统一为yyyy-MM-dd
	private String EXPENDID; //消费合计
	private String EXPENDMONEY; //消费金额
	private String VERSION;
	private String WRITER; //员工
	private String WRITETIME; //1970-01-15 格式统一为yyyy-MM-dd HH:mm:ss
	private String GIFTMONEY; //赠送金额
	private String VIPID; //nv.VIPID, 会员id
	private String VIPCODE; //nv.VIPCODE, 会员卡号
	private String VIPNAME; //nv.VIPNAME, 姓名
	private String PAYTYPEID; //支付方式id
	private String PAYTYPENAME; //支付方式名称
	private String SHOPID; //店铺id
	private String SHOPNAME; //店铺名称
	private String REMARK; //备注
	private String RN; //序号
	private String PAYMONEY; //支付金额
	private String BILLDATE; //开单日期
	private String BILLNO; // 账单号
	/**
	 * Stored as plain text with no conversion; any comparison of its value is done by whoever
	 * reads the getter, not in this class.
	 */
	private String ISCANCEL;
	private String EMPID; //员工id
	private String ITEMNAME; //服务内容
	private String EMPNAME; //员工
	private String PLAYERQTY; //玩家人数
	private String ORDERTYPENAME; //下单方式
	private String BILLID; //账单编号
	/**
	 * compareTo reads no other field. A value that does not become a parseable int after
	 * Utils.getContentZ makes any sort of these rows throw.
	 */
	private String VIPCOUNT; //下单人数

	public String getVIPCOUNT() {
		return VIPCOUNT;
	}

	public void setVIPCOUNT(String VIPCOUNT) {
		this.VIPCOUNT = VIPCOUNT;
	}

	public String getPAYMONEY() {
		return PAYMONEY;
	}

	public String getBILLDATE() {
		return BILLDATE;
	}

	public void setBILLDATE(String BILLDATE) {
		this.BILLDATE = BILLDATE;
	}

	public String getCOMPANYID() {
		return COMPANYID;
	}

	public void setCOMPANYID(String COMPANYID) {
		this.COMPANYID = COMPANYID;
	}

	public String getEXPENDID() {
		return EXPENDID;
	}

	public void setEXPENDID(String EXPENDID) {
		this.EXPENDID = EXPENDID;
	}

	public String getEXPENDMONEY() {
		return EXPENDMONEY;
	}

	public void setEXPENDMONEY(String EXPENDMONEY) {
		this.EXPENDMONEY = EXPENDMONEY;
	}

	public String getVERSION() {
		return VERSION;
	}

	public void setVERSION(String VERSION) {
		this.VERSION = VERSION;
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

	public String getBILLNO() {
		return BILLNO;
	}

	public void setBILLNO(String BILLNO) {
		this.BILLNO = BILLNO;
	}

	public String getEMPID() {
		return EMPID;
	}

	public void setEMPID(String EMPID) {
		this.EMPID = EMPID;
	}

	public String getISCANCEL() {
		return ISCANCEL;
	}

	public void setISCANCEL(String ISCANCEL) {
		this.ISCANCEL = ISCANCEL;
	}

	public String getITEMNAME() {
		return ITEMNAME;
	}

	public void setITEMNAME(String ITEMNAME) {
		this.ITEMNAME = ITEMNAME;
	}

	public String getEMPNAME() {
		return EMPNAME;
	}

	public void setEMPNAME(String EMPNAME) {
		this.EMPNAME = EMPNAME;
	}

	public void setPAYMONEY(String PAYMONEY) {
		this.PAYMONEY = PAYMONEY;
	}

	public String getPLAYERQTY() {
		return PLAYERQTY;
	}

    public void setPLAYERQTY(String PLAYERQTY) {
		this.PLAYERQTY = PLAYERQTY;
	}

	public String getORDERTYPENAME() {
		return ORDERTYPENAME;
	}

	public void setORDERTYPENAME(String ORDERTYPENAME) {
		this.ORDERTYPENAME = ORDERTYPENAME;
	}

	public String getBILLID() {
		return BILLID;
	}

	public void setBILLID(String BILLID) {
		this.BILLID = BILLID;
	}

	public String getDATESTR() {
		return DATESTR;
	}

	public void setDATESTR(String DATESTR) {
		this.DATESTR = DATESTR;
	}
    public String getADDMONEY() {
		return ADDMONEY;
	}

	public void setADDMONEY(String ADDMONEY) {
		this.ADDMONEY = ADDMONEY;
	}

	public String getGIFTMONEY() {
		return GIFTMONEY;
	}

	public void setGIFTMONEY(String GIFTMONEY) {
		this.GIFTMONEY = GIFTMONEY;
	}

	public String getVIPID() {
		return VIPID;
	}
	public void setVIPID(String VIPID) {
		this.VIPID = VIPID;
	}

	public String getVIPCODE() {
		return VIPCODE;
	}
	public void setVIPCODE(String VIPCODE) {
		this.VIPCODE = VIPCODE;
	}
	public String getVIPNAME() {
		return VIPNAME;
	}
	public void setVIPNAME(String VIPNAME) {
		this.VIPNAME = VIPNAME;
	}
	
	public String getPAYTYPEID() {
		return PAYTYPEID;
	}
	public void setPAYTYPEID(String PAYTYPEID) {
		this.PAYTYPEID = PAYTYPEID;
	}
	public String getPAYTYPENAME() {
		return PAYTYPENAME;
	}
	public void setPAYTYPENAME(String PAYTYPENAME) {
		this.PAYTYPENAME = PAYTYPENAME;
	}
	public String getSHOPID() {
		return SHOPID;
	}
	public void setSHOPID(String SHOPID) {
		this.SHOPID = SHOPID;
	}
	public String getSHOPNAME() {
		return SHOPNAME;
	}
	public void setSHOPNAME(String SHOPNAME) {
		this.SHOPNAME = SHOPNAME;
	}
	public String getREMARK() {
		return REMARK;
	}
	public void setREMARK(String REMARK) {
		this.REMARK = REMARK;
	}
	
	
	public String getRN() {
		return RN;
	}

	public void setRN(String RN) {
		this.RN = RN;
	}

	/**
	 * Orders rows by VIPCOUNT in ascending order. Each side's count goes through
	 * Utils.getContentZ, is parsed with Integer.parseInt, and the difference is returned. For
	 * example, counts "3" and "5" give 3 - 5 = -2, so this row sorts first. Equal counts give 0,
	 * and a stable sort such as Collections.sort then keeps those rows in their incoming order.
	 * Text that does not parse as an int raises NumberFormatException out of the sort. Reading
	 * this.VIPCOUNT directly and another's value through getVIPCOUNT gives the same result, since
	 * the getter only returns the field.
	 */
	@Override
	public int compareTo(@NonNull ReportFormsBean another) {
		// 按下单人数排序
		int i=Integer.parseInt(Utils.getContentZ(this.VIPCOUNT))-Integer.parseInt(Utils.getContentZ(another.getVIPCOUNT()));
		// A positive result places this row after another; a negative one places it before.
		return i;
	}
}
