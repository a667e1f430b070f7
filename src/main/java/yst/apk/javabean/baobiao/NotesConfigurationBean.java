/*
 * Gathers the values for one bill (bill and shop details, operator and salesman, member balances
 * and points, customer contact, payment amounts and a list of goods) into one serializable object.
 * Every value is stored as passed to its setter and returned unchanged, except through
 * getSALESMAN, which falls back to USERNAME. Most values are strings; BILLTYPE is an int and
 * BILLDATE a long, so both read 0 rather than null when unset. Totals such as ADDSUMMONEY are not
 * derived from their parts here, so whoever fills the bean must keep them consistent.
 */
package yst.apk.javabean.baobiao;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable without a declared serialVersionUID, so changing its fields or non-private methods
 * changes the computed stream identity and copies serialized earlier no longer load.
 */
public class NotesConfigurationBean implements Serializable {

    private String SALEEMPNAME;
    private String FNO;
    private String BILLID;
    private String OTHERMONEY;
    private String PAYMONEY;
    private String SUMSALEMONEY;
    /**
     * Primitive int, so a bill type that was never set reads as 0; 0 is both the default and a
     * storable value, which callers must bear in mind when testing it.
     */
    private int BILLTYPE;
    private String QTY;
    private String paycalccount;  //会员个人余额
    private String payintegral;   //会员个人积分
    private String CURCOUNT;
    private String BILLTYPENAME;
    private String WRITER;
    private String USERCODE;
    private String USERNAME;
    private String PAYTYPENAME;
    private String CUSTOMERNAME;
    private String CUSTOMERPHONE;

    private String SHOPNAME;
    private String BILLNO;
    private String GOODSNAME;
    private String REMARK;

    /**
     * ADDQTY, CURRQTY, QTY and GoodsQty are independent text values; none is computed from
     * another, so CURRQTY does not change when ADDQTY is set.
     */
    private String ADDQTY;
    private String INVALIDDATE;
    private String CURRQTY;
    private String BILLTIME;
    private String DESKNAME;
    private String ORDERTYPENAME;
    private String PLAYERQTY;
    private String WRITETIME;
    /**
     * ISCHECK and ISCANCEL are strings, not booleans: any text can be stored, and a test must
     * match the exact string form the filler used.
     */
    private String ISCHECK;
    private String ISCANCEL;
    private String FAVORMONEY;
    private String TOTALMONEY;
    private String COMPANYID;
    /**
     * COMPNAYCODE and COMPANYCODE below are two distinct fields, each with its own accessors; a
     * value set through one is not visible through the other.
     */
    private String COMPNAYCODE;

    private String VIPPAYMONEY;
    private String COMPANYCODE;
    /**
     * VIPCURMONEY and VIPCURINTEGRAL are separate from CURRMONEY, CURRINTEGRAL, paycalccount and
     * payintegral; each has its own accessors and setting one leaves the others untouched, so a
     * reader must use the same field the filler set.
     */
    private String VIPCURMONEY;
    private String VIPCURINTEGRAL;

    private String SALESMAN;


    /**
     * GoodsQty and GoodsMoney use mixed-case names, unlike the rest; their setters assign without
     * this. because the lower-case parameter names already differ from the fields.
     */
    private String GoodsQty;
    private String GoodsMoney;
    private String COMPANYNAME;//公司名称
    private String VIPNAME;//会员名称
    private String VIPCODE;//会员编号
    private String VIPTEL;//会员电话
    private String VIPMONEY;//会员充值总金额
    private String VIPINTEGRAL;//会员积分
    private String ADDMONEY;//会员支付金额
    private String GIFTMONEY;//会员赠送金额
    /**
     * Nothing here computes ADDSUMMONEY from ADDMONEY and GIFTMONEY: with "100" paid and "50"
     * given it stays null until a caller sets it to "150" itself.
     */
    private String ADDSUMMONEY;//会员总金额(付款金额 + 赠送金额)
    private String CURRMONEY;//会员当前金额
    private String CURRINTEGRAL;//会员当前积分
    private String GETINTEGRAL;//获得积分
    private String SM;
    private String ADDRESS;
    /**
     * Stored and returned by reference, so changes a caller makes to the list after
     * setGoodsObjBeanList show through getGoodsObjBeanList. It is null until set, and serializing
     * the bean needs the list and every GoodsObjBean in it to be serializable.
     */
    private List<GoodsObjBean> goodsObjBeanList;
    /**
     * VIPMOBILENO, VIPTEL and CUSTOMERPHONE are three separate fields; an empty one is not filled
     * from the others.
     */
    private String VIPMOBILENO;
    private String SHOPTEL;
    private String SHOPADDRESS;
    /**
     * Primitive long, so it reads 0 until setBILLDATE is called; BILLTIME and WRITETIME are
     * strings, and no conversion happens between them.
     */
    private long BILLDATE;
    private String VIPID;

    public String getSALEEMPNAME() {
        return SALEEMPNAME;
    }

    public void setSALEEMPNAME(String SALEEMPNAME) {
        this.SALEEMPNAME = SALEEMPNAME;
    }


    public String getFNO() {
        return FNO;
    }

    public void setFNO(String FNO) {
        this.FNO = FNO;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getTOTALMONEY() {
        return TOTALMONEY;
    }

    public void setTOTALMONEY(String TOTALMONEY) {
        this.TOTALMONEY = TOTALMONEY;
    }


    // 未设置销售员时以操作员名代替
    public  String getSALESMAN(){
        // TextUtils.isEmpty is true for null and for a zero-length string, so a SALESMAN of null
        // or "" yields USERNAME, while " " (one space) is returned as it is; if USERNAME is also
        // unset the result is null.
        if(TextUtils.isEmpty(SALESMAN)){
            return USERNAME;
        }
        return SALESMAN;
    }

    /**
     * Setting null or "" does not blank the salesman that readers see; getSALESMAN then reports
     * USERNAME instead.
     */
    public void setSALESMAN(String SALESMAN) {
        this.SALESMAN = SALESMAN;
    }

    public String getFAVORMONEY() {
        return FAVORMONEY;
    }

    public void setFAVORMONEY(String FAVORMONEY) {
        this.FAVORMONEY = FAVORMONEY;
    }

    public String getBILLID() {
        return BILLID;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }


    public String getPAYMONEY() {
        return PAYMONEY;
    }

    public void setPAYMONEY(String PAYMONEY) {
        this.PAYMONEY = PAYMONEY;
    }

    public int getBILLTYPE() {
        return BILLTYPE;
    }

    public String getQTY() {
        return QTY;
    }

    public String getPaycalccount() {
        return paycalccount;
    }

    public String getPayintegral() {
        return payintegral;
    }

    public void setPayintegral(String payintegral) {
        this.payintegral = payintegral;
    }

    public void setPaycalccount(String paycalccount) {
        this.paycalccount = paycalccount;
    }

    public void setQTY(String QTY) {
        this.QTY = QTY;
    }

    public String getCURCOUNT() {
        return CURCOUNT;
    }

    public void setCURCOUNT(String CURCOUNT) {
        this.CURCOUNT = CURCOUNT;
    }

    public void setBILLTYPE(int BILLTYPE) {
        this.BILLTYPE = BILLTYPE;
    }

    public String getBILLTYPENAME() {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME(String BILLTYPENAME) {
        this.BILLTYPENAME = BILLTYPENAME;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    public String getUSERCODE() {
        return USERCODE;
    }

    public void setUSERCODE(String USERCODE) {
        this.USERCODE = USERCODE;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    /**
     * The salesman fallback reads USERNAME on every call, so while SALESMAN is empty a later
     * change here also changes what getSALESMAN returns.
     */
    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public String getPAYTYPENAME() {
        return PAYTYPENAME;
    }

    public void setPAYTYPENAME(String PAYTYPENAME) {
        this.PAYTYPENAME = PAYTYPENAME;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getCOMPNAYCODE() {
        return COMPNAYCODE;
    }

    public void setCOMPNAYCODE(String COMPNAYCODE) {
        this.COMPNAYCODE = COMPNAYCODE;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public String getBILLNO() {
        return BILLNO;
    }

    public String getGOODSNAME() {
        return GOODSNAME;
    }

    public String getSUMSALEMONEY() {
        return SUMSALEMONEY;
    }

    public void setSUMSALEMONEY(String SUMSALEMONEY) {
        this.SUMSALEMONEY = SUMSALEMONEY;
    }

    public  void setGOODSNAME(String GOODSNAME){
        this.GOODSNAME = GOODSNAME;
    }

    public void setBILLNO(String BILLNO){
        this.BILLNO =BILLNO;
    }

    public String getADDQTY() {
        return ADDQTY;
    }

    public void setADDQTY(String ADDQTY) {
        this.ADDQTY = ADDQTY;
    }

    public String getCURRQTY() {
        return CURRQTY;
    }

    public void setCURRQTY(String CURRQTY) {
        this.CURRQTY = CURRQTY;
    }

    public String getINVALIDDATE() {
        return INVALIDDATE;
    }

    public String getBILLTIME() {
        return BILLTIME;
    }

    public void setBILLTIME(String BILLTIME) {
        this.BILLTIME = BILLTIME;
    }

    public String getDESKNAME() {
        return DESKNAME;
    }

    public void setDESKNAME(String DESKNAME) {
        this.DESKNAME = DESKNAME;
    }

    public String getORDERTYPENAME() {
        return ORDERTYPENAME;
    }

    public void setORDERTYPENAME(String ORDERTYPENAME) {
        this.ORDERTYPENAME = ORDERTYPENAME;
    }

    public String getPLAYERQTY() {
        return PLAYERQTY;
    }

    public void setPLAYERQTY(String PLAYERQTY) {
        this.PLAYERQTY = PLAYERQTY;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    public String getISCHECK() {
        return ISCHECK;
    }

    public void setISCHECK(String ISCHECK) {
        this.ISCHECK = ISCHECK;
    }

    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getOTHERMONEY() {
        return OTHERMONEY;
    }

    public void setOTHERMONEY(String OTHERMONEY) {
        this.OTHERMONEY = OTHERMONEY;
    }

    public String getVIPPAYMONEY() {
        return VIPPAYMONEY;
    }

    public void setVIPPAYMONEY(String VIPPAYMONEY) {
        this.VIPPAYMONEY = VIPPAYMONEY;
    }

    /**
     * Reads only COMPANYCODE; it returns null even when COMPNAYCODE has been set.
     */
    public String getCOMPANYCODE() {
        return COMPANYCODE;
    }

    public void setCOMPANYCODE(String COMPANYCODE) {
        this.COMPANYCODE = COMPANYCODE;
    }

    public String getVIPCURMONEY() {
        return VIPCURMONEY;
    }

    public String getCUSTOMERNAME() {
        return CUSTOMERNAME;
    }

    public void setCUSTOMERNAME(String CUSTOMERNAME) {
        this.CUSTOMERNAME = CUSTOMERNAME;
    }

    public String getCUSTOMERPHONE() {
        return CUSTOMERPHONE;
    }

    public void setCUSTOMERPHONE(String CUSTOMERPHONE) {
        this.CUSTOMERPHONE = CUSTOMERPHONE;
    }

    public void setVIPCURMONEY(String VIPCURMONEY) {
        this.VIPCURMONEY = VIPCURMONEY;
    }

    public String getVIPCURINTEGRAL() {
        return VIPCURINTEGRAL;
    }

    public void setVIPCURINTEGRAL(String VIPCURINTEGRAL) {
        this.VIPCURINTEGRAL = VIPCURINTEGRAL;
    }

    public String getVIPMOBILENO() {
        return VIPMOBILENO;
    }

    public void setVIPMOBILENO(String VIPMOBILENO) {
        this.VIPMOBILENO = VIPMOBILENO;
    }


    public List<GoodsObjBean> getGoodsObjBeanList() {
        return goodsObjBeanList;
    }

    public void setGoodsObjBeanList(List<GoodsObjBean> goodsObjBeanList) {
        this.goodsObjBeanList = goodsObjBeanList;
    }

    public void setINVALIDDATE(String INVALIDDATE) {
        this.INVALIDDATE = INVALIDDATE;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getSHOPTEL() {
        return SHOPTEL;
    }

    public void setSHOPTEL(String SHOPTEL) {
        this.SHOPTEL = SHOPTEL;
    }

    public String getSHOPADDRESS() {
        return SHOPADDRESS;
    }

    public void setSHOPADDRESS(String SHOPADDRESS) {
        this.SHOPADDRESS = SHOPADDRESS;
    }

    /**
     * Returns 0 when setBILLDATE was never called.
     */
    public long getBILLDATE() {
        return BILLDATE;
    }


    public String getGoodsQty() {
        return GoodsQty;
    }

    public void setGoodsQty(String goodsQty) {
        GoodsQty = goodsQty;
    }


    public String getGoodsMoney() {
        return GoodsMoney;
    }

    public void setGoodsMoney(String goodsMoney) {
        GoodsMoney = goodsMoney;
    }

    public void setBILLDATE(long BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getVIPID() {
        return VIPID;
    }

    public void setVIPID(String VIPID) {
        this.VIPID = VIPID;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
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

    public String getVIPTEL() {
        return VIPTEL;
    }

    public void setVIPTEL(String VIPTEL) {
        this.VIPTEL = VIPTEL;
    }

    public String getVIPMONEY() {
        return VIPMONEY;
    }

    public void setVIPMONEY(String VIPMONEY) {
        this.VIPMONEY = VIPMONEY;
    }

    public String getVIPINTEGRAL() {
        return VIPINTEGRAL;
    }

    public void setVIPINTEGRAL(String VIPINTEGRAL) {
        this.VIPINTEGRAL = VIPINTEGRAL;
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

    public String getADDSUMMONEY() {
        return ADDSUMMONEY;
    }

    public void setADDSUMMONEY(String ADDSUMMONEY) {
        this.ADDSUMMONEY = ADDSUMMONEY;
    }

    public String getCURRMONEY() {
        return CURRMONEY;
    }

    public void setCURRMONEY(String CURRMONEY) {
        this.CURRMONEY = CURRMONEY;
    }

    public String getCURRINTEGRAL() {
        return CURRINTEGRAL;
    }

    public void setCURRINTEGRAL(String CURRINTEGRAL) {
        this.CURRINTEGRAL = CURRINTEGRAL;
    }

    public String getGETINTEGRAL() {
        return GETINTEGRAL;
    }

    public void setGETINTEGRAL(String GETINTEGRAL) {
        this.GETINTEGRAL = GETINTEGRAL;
    }

    public String getSM() {
        return SM;
    }

    public void setSM(String SM) {
        this.SM = SM;
    }

    /**
     * ADDRESS and SHOPADDRESS are separate strings; this getter does not fall back to SHOPADDRESS
     * when ADDRESS is empty.
     */
    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }
}
