/*
 * Represents one goods item as a serializable bean made up mostly of String fields filled through
 * setters. Setting PRICE passes the value through Utils.getContentZ, stores it, and also resets
 * tempPrice to the same number, so the ratio that getZK computes is 1 until tempPrice is changed
 * afterwards. Beans are equal when their IDs are equal, hash on the ID parsed as an int, and sort
 * by ascending RN.
 */
package yst.apk.javabean.dianpu;

import androidx.annotation.NonNull;

import java.io.Serializable;

import yst.apk.utils.Utils;

public class SPGLBean implements Serializable, Comparable<SPGLBean> {

    private String ID;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    private String COMPANYID;

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    private String NAME;

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    private String TYPEID;

    public String getTYPEID() {
        return TYPEID;
    }

    public void setTYPEID(String TYPEID) {
        this.TYPEID = TYPEID;
    }

    private String STATUS;

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    private String PRICE;

    public String getPRICE() {
        return PRICE;
    }

    /**
     * Parses before assigning: tempPrice takes the numeric value first, then PRICE takes the text
     * returned by Utils.getContentZ. If parseFloat throws, neither field changes. For example, if
     * getContentZ returns "20", tempPrice becomes 20.0, which overwrites any discounted value
     * written earlier. Set PRICE first, then tempPrice.
     */
    public void setPRICE(String PRICE) {
        setTempPrice(Float.parseFloat(Utils.getContentZ(PRICE)));
        this.PRICE = Utils.getContentZ(PRICE);
    }

    private String PURPRICE;

    public String getPURPRICE() {
        return PURPRICE;
    }

    public void setPURPRICE(String PURPRICE) {
        this.PURPRICE = PURPRICE;
    }

    private String REMARK;

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    private String ISGIFT;

    public String getISGIFT() {
        return ISGIFT;
    }

    public void setISGIFT(String ISGIFT) {
        this.ISGIFT = ISGIFT;
    }

    private String GIFTINTEGRAL;

    public String getGIFTINTEGRAL() {
        return GIFTINTEGRAL;
    }

    public void setGIFTINTEGRAL(String GIFTINTEGRAL) {
        this.GIFTINTEGRAL = GIFTINTEGRAL;
    }

    private String VERSION;

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    private String WRITER;

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    private String WRITETIME;

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    private String GOODSMODE;

    public String getGOODSMODE() {
        return GOODSMODE;
    }

    public void setGOODSMODE(String GOODSMODE) {
        this.GOODSMODE = GOODSMODE;
    }

    private String TYPENAME;

    public String getTYPENAME() {
        return TYPENAME;
    }

    public void setTYPENAME(String TYPENAME) {
        this.TYPENAME = TYPENAME;
    }

    private String STOCKQTY;

    public String getSTOCKQTY() {
        return STOCKQTY;
    }

    public void setSTOCKQTY(String STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }

    private String SALEQTY;

    public String getSALEQTY() {
        return SALEQTY;
    }

    public void setSALEQTY(String SALEQTY) {
        this.SALEQTY = SALEQTY;
    }

    private String MINSTOCKNUMBER;

    public String getMINSTOCKNUMBER() {
        return MINSTOCKNUMBER;
    }

    public void setMINSTOCKNUMBER(String MINSTOCKNUMBER) {
        this.MINSTOCKNUMBER = MINSTOCKNUMBER;
    }

    private int RN;

    public int getRN() {
        return RN;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    private float tempPrice; // 临时折扣某商品的折扣后总金额

    public float getTempPrice() {
        return tempPrice;
    }

    /**
     * setPRICE also writes this field, so a value set here lasts only until the next setPRICE
     * call.
     */
    public void setTempPrice(float tempPrice) {
        this.tempPrice = tempPrice;
    }

    private int SIZECOUNT;


    public int getSIZECOUNT() {
        return SIZECOUNT;
    }

    public void setSIZECOUNT(int SIZECOUNT) {
        this.SIZECOUNT = SIZECOUNT;
    }

    /**
     * Ratio of tempPrice to PRICE, passed through Utils.get2Point; e.g. PRICE "20" and tempPrice
     * 15 give 0.75. A PRICE of 0 gives 1 (no discount), and an unset PRICE makes parseFloat
     * throw.
     */
    public Float getZK() {
        // PRICE is only assigned by setPRICE after the same text has parsed, so a PRICE that has
        // been set always parses here.
        Float basePrice = Float.parseFloat(PRICE);
        // Checked before dividing, so a zero price yields 1 rather than Infinity or NaN; the boxed
        // Float is unboxed for the comparison.
        if (basePrice == 0f) {
            return 1f;
        }
        return Utils.get2Point(tempPrice / basePrice);
    }

    private float sellerNum;//选中数量

    public float getSellerNum() {
        return sellerNum;
    }

    public void setSellerNum(float sellerNum) {
        this.sellerNum = sellerNum;
    }

    /**
     * Two goods are equal when their IDs are equal; null, another type or an unset ID is not equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof SPGLBean)) return false;
        SPGLBean goods = (SPGLBean) obj;
        return goods.getID() != null && goods.getID().equals(ID);
    }

    /**
     * Parses the ID through Utils.getContentZ and Integer.parseInt, so hashing works only when
     * that text is a decimal int; otherwise parseInt throws NumberFormatException. Beans that are
     * equal share an ID and therefore share a hash.
     */
    @Override
    public int hashCode() {
        return Integer.parseInt(Utils.getContentZ(ID));
    }

    /**
     * Orders by ascending RN. For example, RN 3 against RN 5 gives -2, so the first bean sorts
     * earlier. Beans with the same RN compare as 0 even when their IDs differ.
     */
    @Override
    public int compareTo(@NonNull SPGLBean bean) {
        return this.RN - bean.RN;
    }

    /**
     * Lowercase remark, reached through getRemark1 and setRemark1, is a separate field from
     * REMARK, so the two accessor pairs never see each other's value.
     */
    private String remark;

    public String getRemark1() {
        return remark;
    }

    public void setRemark1(String remark) {
        this.remark = remark;
    }

}
