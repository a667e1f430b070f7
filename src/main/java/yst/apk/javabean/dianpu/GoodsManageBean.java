/*
 * Holds one goods master record as fields with plain accessors: codes, prices, stock levels,
 * flags, and audit names and times. Most values are Strings, including every price and stock
 * amount, while ISCALCORTIME, ISGIFT and ISSTOCKTIPS are booleans that read false until set.
 * Nothing here validates, converts or links one field to another.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

/**
 * Every field is a String or a boolean, both serializable, so an instance serializes without extra
 * handling.
 */
public class GoodsManageBean implements Serializable{
    //用Id去传菜
    private String ID;
    //公司标识
    private String COMPANYID;
    //商品代码
    private String CODE;
    //商品名称
    private String NAME;
    //商品的单位ID
    private String UNITID;
    //商品的条码
    private String BARCODE;
    //是否停用 0：可用 1：停用
    private String STATUS;
    //售价
    private String PRICE;
    //会员价格
    private String VIPPRICE;
    //进价
    private String PURPRICE;
    //商品积分
    private String INTEGRAL;
    //0:时价 1：计量
    private boolean ISCALCORTIME;
    //库存量
    private String STOCKNUMBER;
    //报警量
    private String POSNUMBER;
    //是否赠送
    private boolean ISGIFT;
    //积分
    private String GIFTINTEGRAL;
    //版本号
    private String VERSION;
    //编写人
    private String WRITER;
    /**
     * WRITETIME, like MODIFYTIME, is kept as given text; no date parsing or format check happens
     * here.
     */
    private String WRITETIME;
    //修改人
    private String MODIFYER;
    //修改时间
    private String MODIFYTIME;
    //候补1商品价格类型 0：时价，1：称量
    private String PRICETYPE;
    //候补（小）
    private String MINSTOCKNUMBER;
    //候补（大）
    private String MAXSTOCKNUMBER;
    //候补2  	进销存：库存超出预警值进行提示
    private boolean ISSTOCKTIPS;
    //候补3 过期预警天数
    private String INVALIDDAY;
    //售价
    private String PRICE1;
    /**
     * PRICE2 to PRICE6 are further price texts beside PRICE, VIPPRICE, PURPRICE and PRICE1; no
     * code here selects among them or derives one from another.
     */
    private String PRICE2;
    private String PRICE3;
    private String PRICE4;
    private String PRICE5;
    private String PRICE6;
    /**
     * GOODSMODE is stored as given text, and no set of allowed values is enforced.
     */
    private String GOODSMODE;
    //单位名
    private String UNITNAME;
    /**
     * RN is stored as text like the other fields; nothing here sets or reads it beyond its
     * accessors.
     */
    private String RN;
    /**
     * STOCKQTY and STOCKNUMBER are separate stock texts, and nothing here keeps them equal.
     */
    private String STOCKQTY;
    /**
     * REMARK is free text and may be null until set.
     */
    private String REMARK;
    /**
     * TYPENAME and TYPEID are set independently, as are UNITID and UNITNAME, so keeping each id
     * and its name matched is up to the caller.
     */
    private String TYPENAME;
    private String TYPEID;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public String getUNITID() {
        return UNITID;
    }

    public void setUNITID(String UNITID) {
        this.UNITID = UNITID;
    }

    public String getBARCODE() {
        return BARCODE;
    }

    public void setBARCODE(String BARCODE) {
        this.BARCODE = BARCODE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    /**
     * Returns raw text; comparing prices as text misorders them, e.g. "9.5" sorts after "10", so
     * parse first.
     */
    public String getPRICE() {
        return PRICE;
    }

    public void setPRICE(String PRICE) {
        this.PRICE = PRICE;
    }

    public String getVIPPRICE() {
        return VIPPRICE;
    }

    public void setVIPPRICE(String VIPPRICE) {
        this.VIPPRICE = VIPPRICE;
    }

    public String getPURPRICE() {
        return PURPRICE;
    }

    public void setPURPRICE(String PURPRICE) {
        this.PURPRICE = PURPRICE;
    }

    public String getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(String INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    /**
     * A boolean here, while PRICETYPE holds its marker as text; the two are separate fields,
     * nothing here keeps them in step, and this one reads false when never set.
     */
    public boolean isISCALCORTIME() {
        return ISCALCORTIME;
    }

    public void setISCALCORTIME(boolean ISCALCORTIME) {
        this.ISCALCORTIME = ISCALCORTIME;
    }

    /**
     * Stock and warning amounts are text, so comparing stock against POSNUMBER needs parsing, e.g.
     * "5" and "10" compare the wrong way as text.
     */
    public String getSTOCKNUMBER() {
        return STOCKNUMBER;
    }

    public void setSTOCKNUMBER(String STOCKNUMBER) {
        this.STOCKNUMBER = STOCKNUMBER;
    }

    public String getPOSNUMBER() {
        return POSNUMBER;
    }

    public void setPOSNUMBER(String POSNUMBER) {
        this.POSNUMBER = POSNUMBER;
    }

    public boolean isISGIFT() {
        return ISGIFT;
    }

    public void setISGIFT(boolean ISGIFT) {
        this.ISGIFT = ISGIFT;
    }

    public String getGIFTINTEGRAL() {
        return GIFTINTEGRAL;
    }

    /**
     * GIFTINTEGRAL and INTEGRAL are separate texts, and neither is computed from ISGIFT.
     */
    public void setGIFTINTEGRAL(String GIFTINTEGRAL) {
        this.GIFTINTEGRAL = GIFTINTEGRAL;
    }

    /**
     * VERSION is stored and returned as text; nothing here compares or increments it.
     */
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

    public String getMODIFYER() {
        return MODIFYER;
    }

    public void setMODIFYER(String MODIFYER) {
        this.MODIFYER = MODIFYER;
    }

    public String getMODIFYTIME() {
        return MODIFYTIME;
    }

    public void setMODIFYTIME(String MODIFYTIME) {
        this.MODIFYTIME = MODIFYTIME;
    }

    public String getPRICETYPE() {
        return PRICETYPE;
    }

    public void setPRICETYPE(String PRICETYPE) {
        this.PRICETYPE = PRICETYPE;
    }

    /**
     * No check ties this to MAXSTOCKNUMBER, so a minimum above the maximum is stored as given.
     */
    public String getMINSTOCKNUMBER() {
        return MINSTOCKNUMBER;
    }

    public void setMINSTOCKNUMBER(String MINSTOCKNUMBER) {
        this.MINSTOCKNUMBER = MINSTOCKNUMBER;
    }

    public String getMAXSTOCKNUMBER() {
        return MAXSTOCKNUMBER;
    }

    public void setMAXSTOCKNUMBER(String MAXSTOCKNUMBER) {
        this.MAXSTOCKNUMBER = MAXSTOCKNUMBER;
    }

    /**
     * Reads false until setISSTOCKTIPS(true) runs.
     */
    public boolean isISSTOCKTIPS() {
        return ISSTOCKTIPS;
    }

    public void setISSTOCKTIPS(boolean ISSTOCKTIPS) {
        this.ISSTOCKTIPS = ISSTOCKTIPS;
    }

    /**
     * Day count kept as text; parse it before any date arithmetic, e.g. "30" becomes 30.
     */
    public String getINVALIDDAY() {
        return INVALIDDAY;
    }

    public void setINVALIDDAY(String INVALIDDAY) {
        this.INVALIDDAY = INVALIDDAY;
    }

    public String getPRICE1() {
        return PRICE1;
    }

    public void setPRICE1(String PRICE1) {
        this.PRICE1 = PRICE1;
    }

    public String getPRICE2() {
        return PRICE2;
    }

    public void setPRICE2(String PRICE2) {
        this.PRICE2 = PRICE2;
    }

    public String getPRICE3() {
        return PRICE3;
    }

    public void setPRICE3(String PRICE3) {
        this.PRICE3 = PRICE3;
    }

    public String getPRICE4() {
        return PRICE4;
    }

    public void setPRICE4(String PRICE4) {
        this.PRICE4 = PRICE4;
    }

    public String getPRICE5() {
        return PRICE5;
    }

    public void setPRICE5(String PRICE5) {
        this.PRICE5 = PRICE5;
    }

    public String getPRICE6() {
        return PRICE6;
    }

    public void setPRICE6(String PRICE6) {
        this.PRICE6 = PRICE6;
    }

    public String getGOODSMODE() {
        return GOODSMODE;
    }

    public void setGOODSMODE(String GOODSMODE) {
        this.GOODSMODE = GOODSMODE;
    }

    public String getUNITNAME() {
        return UNITNAME;
    }

    public void setUNITNAME(String UNITNAME) {
        this.UNITNAME = UNITNAME;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    public String getSTOCKQTY() {
        return STOCKQTY;
    }

    public void setSTOCKQTY(String STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public String getTYPENAME() {
        return TYPENAME;
    }

    public void setTYPENAME(String TYPENAME) {
        this.TYPENAME = TYPENAME;
    }

    public String getTYPEID() {
        return TYPEID;
    }

    /**
     * Setters store their argument without any check, so null or empty text is kept as is.
     */
    public void setTYPEID(String TYPEID) {
        this.TYPEID = TYPEID;
    }
}
