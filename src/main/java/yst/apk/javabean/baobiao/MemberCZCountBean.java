/*
 * Carries one record of bill, shop, member, payment and goods values, each stored exactly as given
 * to its setter and returned unchanged by its getter. Amounts, quantities, points and dates are
 * all strings, so the class does no parsing, rounding or arithmetic, and callers that total or
 * compare records must parse them. WRITETIME is the only non-string field, a boxed Long. No method
 * reads more than one field, so setters may run in any order and anything left unset stays null.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the stream identity is computed from the
 * class shape; adding, removing or retyping fields or non-private methods makes objects written
 * under the earlier shape fail to deserialize.
 */
public class MemberCZCountBean implements Serializable {

    private String RN;
    private String PRICE;//单价
    private String BANKPAYMONEY;
    private String SHOPCODE;
    private String REMARK;//备注
    private String ADDMONEYTYPE;
    private String PAYTYPEID;
    /**
     * ADDMONEY, like PRICE and the other amounts, is text: "12.50" and "12.5" are kept as
     * different strings and equals() between them is false, so compare or sum only after parsing,
     * for example with new BigDecimal(value).
     */
    private String ADDMONEY;
    /**
     * BILLDATE and DATESTR are independent strings; setting one never updates the other, and
     * neither is checked against WRITETIME.
     */
    private String BILLDATE;
    private String BILLID;
    private String CREDITPAYMONEY;
    private String PAYTYPENAME;
    private String GIFTMONEY;
    private String VIPCODE;
    /**
     * GETINTEGRAL and CURRINTEGRAL are stored separately; CURRINTEGRAL is not recomputed when
     * GETINTEGRAL changes.
     */
    private String GETINTEGRAL;
    private String QTY;
    private String SHOPID;
    private String CURRINTEGRAL;
    private String DATESTR;
    private String BILLTYPE;
    /**
     * WRITER, WRITERCODE and WRITERNAME are three separate fields; the bean never fills one from
     * another.
     */
    private String WRITER;
    private String PAYMONEY;
    private String SM;
    private String BILLNO;
    private String WRITERCODE;

    private String CURRMONEY;
    private String SHOPNAME;
    private String WRITERNAME;
    private String VIPNAME;
    private String VIPID;
    /**
     * Boxed Long rather than long, so it is null until set; unboxing getWRITETIME() into a
     * primitive long while it is unset throws NullPointerException.
     */
    private Long WRITETIME;

    /**
     * The goods values GOODSCODE, GOODSNAME and GOODSID share the record with the bill values;
     * nothing checks that the three refer to the same item.
     */
    private String GOODSCODE;//商品编号
    private String GOODSNAME;
    private String GOODSID;

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public void setGOODSNAME(String GOODSNAME) {
        this.GOODSNAME = GOODSNAME;
    }


    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public String getBANKPAYMONEY() {
        return BANKPAYMONEY;
    }

    public void setBANKPAYMONEY(String BANKPAYMONEY) {
        this.BANKPAYMONEY = BANKPAYMONEY;
    }

    public String getSHOPCODE() {
        return SHOPCODE;
    }

    public void setSHOPCODE(String SHOPCODE) {
        this.SHOPCODE = SHOPCODE;
    }

    public Long getWRITETIME() {
        return WRITETIME;
    }

    /**
     * Accepts null, which puts the field back in its unset state.
     */
    public void setWRITETIME(Long WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getPAYTYPEID() {
        return PAYTYPEID;
    }

    public void setPAYTYPEID(String PAYTYPEID) {
        this.PAYTYPEID = PAYTYPEID;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getADDMONEY() {
        return ADDMONEY;
    }

    public void setADDMONEY(String ADDMONEY) {
        this.ADDMONEY = ADDMONEY;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }

    public String getCREDITPAYMONEY() {
        return CREDITPAYMONEY;
    }

    public void setCREDITPAYMONEY(String CREDITPAYMONEY) {
        this.CREDITPAYMONEY = CREDITPAYMONEY;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getGIFTMONEY() {
        return GIFTMONEY;
    }

    public void setGIFTMONEY(String GIFTMONEY) {
        this.GIFTMONEY = GIFTMONEY;
    }

    public String getVIPCODE() {
        return VIPCODE;
    }

    public void setVIPCODE(String VIPCODE) {
        this.VIPCODE = VIPCODE;
    }

    public String getGETINTEGRAL() {
        return GETINTEGRAL;
    }

    public void setGETINTEGRAL(String GETINTEGRAL) {
        this.GETINTEGRAL = GETINTEGRAL;
    }

    public String getQTY() {
        return QTY;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getCURRINTEGRAL() {
        return CURRINTEGRAL;
    }

    public void setCURRINTEGRAL(String CURRINTEGRAL) {
        this.CURRINTEGRAL = CURRINTEGRAL;
    }

    public String getDATESTR() {
        return DATESTR;
    }

    public void setDATESTR(String DATESTR) {
        this.DATESTR = DATESTR;
    }

    public String getBILLTYPE() {
        return BILLTYPE;
    }

    public void setBILLTYPE(String BILLTYPE) {
        this.BILLTYPE = BILLTYPE;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getADDMONEYTYPE() {
        return ADDMONEYTYPE;
    }

    public void setADDMONEYTYPE(String ADDMONEYTYPE) {
        this.ADDMONEYTYPE = ADDMONEYTYPE;
    }

    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public void setBILLNO(String BILLNO) {
        this.BILLNO = BILLNO;
    }

    public String getWRITERCODE() {
        return WRITERCODE;
    }

    public void setWRITERCODE(String WRITERCODE) {
        this.WRITERCODE = WRITERCODE;
    }

    public String getGOODSCODE() {
        return GOODSCODE;
    }

    public void setGOODSCODE(String GOODSCODE) {
        this.GOODSCODE = GOODSCODE;
    }

    public String getCURRMONEY() {
        return CURRMONEY;
    }

    public void setCURRMONEY(String CURRMONEY) {
        this.CURRMONEY = CURRMONEY;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }

    public String getWRITERNAME() {
        return WRITERNAME;
    }

    public void setWRITERNAME(String WRITERNAME) {
        this.WRITERNAME = WRITERNAME;
    }

    public String getVIPNAME() {
        return VIPNAME;
    }

    public void setVIPNAME(String VIPNAME) {
        this.VIPNAME = VIPNAME;
    }

    /**
     * Returns null when VIPID was never set; there is no fallback to VIPCODE or VIPNAME, unlike
     * the salesman fallback in NotesConfigurationBean.
     */
    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }
}
