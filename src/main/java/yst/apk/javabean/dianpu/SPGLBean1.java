/*
 * Represents one goods item with many String fields and supports list selection through
 * SelectBeanHelper. Three setters also copy into a working field: setPRICE into tempPrice,
 * setGIFTINTEGRAL into tempGifg and setSellerNum into tempSellerNum. Each temp value therefore
 * restarts from the stored value whenever its source is set, and can be edited on its own after
 * that. onBeansSelect keeps a map passed in by the caller in step with isSelect, keyed by
 * LongGoodsId, and compareTo orders beans by local.
 */
package yst.apk.javabean.dianpu;

import androidx.annotation.NonNull;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import yst.apk.utils.SelectBeanHelper;
import yst.apk.utils.Utils;

public class SPGLBean1 implements Serializable, Comparable<SPGLBean1>, SelectBeanHelper {

    private String UNITNAME;

    public String getUNITNAME() {
        return UNITNAME;
    }

    public void setUNITNAME(String UNITNAME) {
        this.UNITNAME = UNITNAME;
    }

    private String PRICE;

    public String getPRICE() {
        return PRICE;
    }

    /**
     * Copies the raw text into tempPrice before storing it, with no parsing, so setting PRICE
     * discards any earlier tempPrice; call this before changing tempPrice.
     */
    public void setPRICE(String PRICE) {
        setTempPrice(PRICE);
        this.PRICE = PRICE;
    }

    /**
     * The key onBeansSelect uses in the selection map, after passing it through Utils.getContent.
     */
    private String LongGoodsId;

    public String getLongGoodsId() {
        return LongGoodsId;
    }

    public void setLongGoodsId(String LongGoodsId) {
        this.LongGoodsId = LongGoodsId;
    }

    private String LONGGOODSNAME;

    public String getLONGGOODSNAME() {
        return LONGGOODSNAME;
    }

    public void setLONGGOODSNAME(String LONGGOODSNAME) {
        this.LONGGOODSNAME = LONGGOODSNAME;
    }

    /**
     * Read by onBeansSelect to decide whether this bean is added to the map or removed from it;
     * changing the flag on its own touches no map.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }

    private String INVALIDDAY;

    public String getINVALIDDAY() {
        return INVALIDDAY;
    }

    public void setINVALIDDAY(String INVALIDDAY) {
        this.INVALIDDAY = INVALIDDAY;
    }

    private String MODIFYTIME;

    public String getMODIFYTIME() {
        return MODIFYTIME;
    }

    public void setMODIFYTIME(String MODIFYTIME) {
        this.MODIFYTIME = MODIFYTIME;
    }

    private String WRITETIME;

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String WRITETIME) {
        this.WRITETIME = WRITETIME;
    }

    private String GIFTINTEGRAL;

    public String getGIFTINTEGRAL() {
        return GIFTINTEGRAL;
    }

    /**
     * Copies GIFTINTEGRAL into tempGifg first, so tempGifg restarts from the stored value each
     * time this setter runs.
     */
    public void setGIFTINTEGRAL(String GIFTINTEGRAL) {
        setTempGifg(GIFTINTEGRAL);
        this.GIFTINTEGRAL = GIFTINTEGRAL;
    }

    private String ISCANCEL;

    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    private String LONGSIZENAME;

    public String getLONGSIZENAME() {
        return LONGSIZENAME;
    }

    public void setLONGSIZENAME(String LONGSIZENAME) {
        this.LONGSIZENAME = LONGSIZENAME;
    }

    private String TYPEID;

    public String getTYPEID() {
        return TYPEID;
    }

    public void setTYPEID(String tYPEID) {
        TYPEID = tYPEID;
    }

    private String SALEQTY;

    public String getSALEQTY() {
        return SALEQTY;
    }

    public void setSALEQTY(String SALEQTY) {
        this.SALEQTY = SALEQTY;
    }

    private String DESCNO;

    public String getDESCNO() {
        return DESCNO;
    }

    public void setDESCNO(String DESCNO) {
        this.DESCNO = DESCNO;
    }

    /**
     * RN is a String here and plays no part in ordering; compareTo uses local instead.
     */
    private String RN;

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    private String UNITID;

    public String getUNITID() {
        return UNITID;
    }

    public void setUNITID(String UNITID) {
        this.UNITID = UNITID;
    }

    private String STATUS;

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    private String VERSION;

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String VERSION) {
        this.VERSION = VERSION;
    }

    private String INTEGRAL;

    public String getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(String INTEGRAL) {
        this.INTEGRAL = INTEGRAL;
    }

    private String MINSTOCKNUMBER;

    public String getMINSTOCKNUMBER() {
        return MINSTOCKNUMBER;
    }

    public void setMINSTOCKNUMBER(String MINSTOCKNUMBER) {
        this.MINSTOCKNUMBER = MINSTOCKNUMBER;
    }

    private String BARCODE;

    public String getBARCODE() {
        return BARCODE;
    }

    public void setBARCODE(String BARCODE) {
        this.BARCODE = BARCODE;
    }

    private String ID;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    private String PURPRICE;

    public String getPURPRICE() {
        return PURPRICE;
    }

    public void setPURPRICE(String PURPRICE) {
        this.PURPRICE = PURPRICE;
    }

    private String WRITER;

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String WRITER) {
        this.WRITER = WRITER;
    }

    private String CODE;

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    private String ISGIFT;

    public String getISGIFT() {
        return ISGIFT;
    }

    public void setISGIFT(String ISGIFT) {
        this.ISGIFT = ISGIFT;
    }

    private String POSNUMBER;

    public String getPOSNUMBER() {
        return POSNUMBER;
    }

    public void setPOSNUMBER(String POSNUMBER) {
        this.POSNUMBER = POSNUMBER;
    }

    private String GOODSMODE;

    public String getGOODSMODE() {
        return GOODSMODE;
    }

    public void setGOODSMODE(String GOODSMODE) {
        this.GOODSMODE = GOODSMODE;
    }

    /**
     * PRICE1 to PRICE6 and VIPPRICE are plain text fields; only PRICE feeds tempPrice.
     */
    private String PRICE5;

    public String getPRICE5() {
        return PRICE5;
    }

    public void setPRICE5(String PRICE5) {
        this.PRICE5 = PRICE5;
    }

    private String VIPPRICE;

    public String getVIPPRICE() {
        return VIPPRICE;
    }

    public void setVIPPRICE(String VIPPRICE) {
        this.VIPPRICE = VIPPRICE;
    }

    private String PRICE6;

    public String getPRICE6() {
        return PRICE6;
    }

    public void setPRICE6(String PRICE6) {
        this.PRICE6 = PRICE6;
    }

    private String NAME;

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    private String PRICE3;

    public String getPRICE3() {
        return PRICE3;
    }

    public void setPRICE3(String PRICE3) {
        this.PRICE3 = PRICE3;
    }

    private String PRICE4;

    public String getPRICE4() {
        return PRICE4;
    }

    public void setPRICE4(String PRICE4) {
        this.PRICE4 = PRICE4;
    }

    private String PRICE1;

    public String getPRICE1() {
        return PRICE1;
    }

    public void setPRICE1(String PRICE1) {
        this.PRICE1 = PRICE1;
    }

    private String PRICE2;

    public String getPRICE2() {
        return PRICE2;
    }

    public void setPRICE2(String PRICE2) {
        this.PRICE2 = PRICE2;
    }

    private String MODIFYER;

    public String getMODIFYER() {
        return MODIFYER;
    }

    public void setMODIFYER(String MODIFYER) {
        this.MODIFYER = MODIFYER;
    }

    private String ISCALCORTIME;

    public String getISCALCORTIME() {
        return ISCALCORTIME;
    }

    public void setISCALCORTIME(String ISCALCORTIME) {
        this.ISCALCORTIME = ISCALCORTIME;
    }


    /**
     * MAXSTOCKNUMBER, STOCKNUMBER and MINSTOCKNUMBER stay as text, and nothing in this class
     * compares them.
     */
    private String MAXSTOCKNUMBER;

    public String getMAXSTOCKNUMBER() {
        return MAXSTOCKNUMBER;
    }

    public void setMAXSTOCKNUMBER(String MAXSTOCKNUMBER) {
        this.MAXSTOCKNUMBER = MAXSTOCKNUMBER;
    }

    private String PRICETYPE;

    public String getPRICETYPE() {
        return PRICETYPE;
    }

    public void setPRICETYPE(String PRICETYPE) {
        this.PRICETYPE = PRICETYPE;
    }

    private String STOCKNUMBER;

    public String getSTOCKNUMBER() {
        return STOCKNUMBER;
    }

    public void setSTOCKNUMBER(String STOCKNUMBER) {
        this.STOCKNUMBER = STOCKNUMBER;
    }

    private String COMPANYID;

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String COMPANYID) {
        this.COMPANYID = COMPANYID;
    }

    /**
     * isCheck is a separate flag from isSelect, and onBeansSelect ignores it.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    /**
     * A primitive boolean read through isISSTOCKTIPS, so it is false until set.
     */
    private boolean ISSTOCKTIPS;

    public boolean isISSTOCKTIPS() {
        return ISSTOCKTIPS;
    }

    public void setISSTOCKTIPS(boolean ISSTOCKTIPS) {
        this.ISSTOCKTIPS = ISSTOCKTIPS;
    }

    public Integer getLocal() {
        return local;
    }

    public void setLocal(Integer local) {
        this.local = local;
    }

    /**
     * A nullable Integer with no default. compareTo unboxes it, so every bean being sorted needs
     * local set first or a NullPointerException follows.
     */
    private Integer local;

    public boolean isPay() {
        return isPay;
    }

    public void setPay(boolean isPay) {
        this.isPay = isPay;
    }

    /**
     * Starts true, so a new bean reports isPay as true until it is set otherwise.
     */
    private boolean isPay = true;

    /**
     * Starts as "0" and is replaced by the raw PRICE text whenever setPRICE runs. Because it stays
     * a String, no format is checked.
     */
    private String tempPrice = "0";

    public String getTempPrice() {
        return tempPrice;
    }

    public void setTempPrice(String tempPrice) {
        this.tempPrice = tempPrice;
    }

    /**
     * Prints only PRICE and tempPrice under a GoodsBean label, so the dump shows whether tempPrice
     * differs from PRICE; all other fields are left out.
     */
    @Override
    public String toString() {
        return "GoodsBean [PRICE=" + PRICE + ", tempPrice=" + tempPrice + "]";
    }

    /**
     * Starts as "0" and follows GIFTINTEGRAL through setGIFTINTEGRAL, the same way tempPrice
     * follows PRICE.
     */
    private String tempGifg = "0";

    public String getTempGifg() {
        return tempGifg;
    }

    public void setTempGifg(String tempGifg) {
        this.tempGifg = tempGifg;
    }


    private float sellerNum;//选中数量

    public float getSellerNum() {
        return sellerNum;
    }

    /**
     * Saves the new count into tempSellerNum before storing it, so both start equal. For example,
     * setSellerNum(3) leaves sellerNum and tempSellerNum at 3 until setTempSellerNum changes the
     * copy.
     */
    public void setSellerNum(float sellerNum) {
        setTempSellerNum(sellerNum);
        this.sellerNum = sellerNum;
    }

    /**
     * Brings the map in line with isSelect for the key Utils.getContent(LongGoodsId). A selected
     * bean is put only if the key is absent, so an existing entry is kept, even one holding
     * another bean with the same key. An unselected bean removes whatever entry holds that key. A
     * null map is ignored. For example, with isSelect true and an empty map, the map gains one
     * entry mapping the key to this bean, and calling again leaves it unchanged.
     */
    @Override
    public void onBeansSelect(Map<Object, Object> map) {
        if (map != null) {
            if (isSelect) {
                if (!map.containsKey(Utils.getContent(LongGoodsId))) {
                    map.put(Utils.getContent(LongGoodsId), this);
                }
            } else {
                if (map.containsKey(Utils.getContent(LongGoodsId))) {
                    map.remove(Utils.getContent(LongGoodsId));
                }
            }
        }
    }

    @Override
    public int compareTo(@NonNull SPGLBean1 bean) {
        // Orders by ascending local. For example, local 2 against local 5 gives -3, and beans with
        // equal local compare as 0.
        return this.getLocal() - bean.getLocal();
    }

    private String REMARK;

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    private int SIZECOUNT;

    public int getSIZECOUNT() {
        return SIZECOUNT;
    }

    public void setSIZECOUNT(int SIZECOUNT) {
        this.SIZECOUNT = SIZECOUNT;
    }

    /**
     * Stores the list reference as passed, so later changes made through the caller's list show up
     * here.
     */
    private List<GuiGeListBean> ggListBean;

    public List<GuiGeListBean> getGgListBean() {
        return ggListBean;
    }

    public void setGgListBean(List<GuiGeListBean> ggListBean) {
        this.ggListBean = ggListBean;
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

    private float tempSellerNum;//选中数量备份

    public float getTempSellerNum() {
        return tempSellerNum;
    }

    /**
     * setSellerNum writes this on every call, so edits made here last only until the next
     * setSellerNum.
     */
    public void setTempSellerNum(float tempSellerNum) {
        this.tempSellerNum = tempSellerNum;
    }

    private float localZK = 1;//本地折扣

    public float getLocalZK() {
        return localZK;
    }

    /**
     * Starts at 1 and changes only through this setter; nothing in this class applies it to PRICE
     * or tempPrice.
     */
    public void setLocalZK(float localZK) {
        this.localZK = localZK;
    }
}
