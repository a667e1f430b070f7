/*
 * Wraps one size option of a good for a multi-type list and a picking dialog: it reports a fixed
 * item type to the adapter and gives its size name as the dialog text. Besides the stored record
 * values it keeps on-screen state: a checked flag, a quantity with a shadow copy, a price with a
 * shadow copy and a discount factor. Writing the price or the quantity through their main setters
 * also overwrites the matching shadow copy.
 */
package yst.apk.javabean.dianpu;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import yst.apk.utils.ListDialogHelper;
import yst.apk.utils.Utils;

public class GuiGeListBean implements Serializable, MultiItemEntity, ListDialogHelper {
    /**
     * Item type returned by getItemType. It differs from the 0x01 used by KCdetailBean, so an
     * adapter that holds both kinds can tell their rows apart.
     */
    public static final int KC_DETAIL_SPECIFICATION = 0x02;

    private String CANCELER;
    private String CANCELTIME;
    private String GOODSID;
    private String ID;
    private String ISCANCEL;
    private String PRICE;
    private String PURPRICE;
    private String REMARK;
    private String SIZENAME;
    private String STOCKQTY;
    private String SizeId;
    private boolean isChecked;
    private float sellerNum;
    /**
     * Every setPRICE call overwrites this, so a value set only through setTempPrice lasts until
     * the next price write.
     */
    private String tempPrice;//用于临时记录基础price
    private float tempSellrNum;
    /**
     * A plain float with no range check, and nothing in this class applies it to the price, so
     * callers must do that.
     */
    private float localZK = 1;//折扣默认为1

    public String getPURPRICE() {
        return PURPRICE;
    }

    public void setPURPRICE(String PURPRICE) {
        this.PURPRICE = PURPRICE;
    }

    public String getSizeId() {
        return SizeId;
    }

    public void setSizeId(String sizeId) {
        SizeId = sizeId;
    }

    public String getCANCELER() {
        return CANCELER;
    }

    public void setCANCELER(String CANCELER) {
        this.CANCELER = CANCELER;
    }

    public String getCANCELTIME() {
        return CANCELTIME;
    }

    public void setCANCELTIME(String CANCELTIME) {
        this.CANCELTIME = CANCELTIME;
    }

    public String getSIZENAME() {
        return SIZENAME;
    }

    public void setSIZENAME(String SIZENAME) {
        this.SIZENAME = SIZENAME;
    }

    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getSTOCKQTY() {
        return STOCKQTY;
    }

    public void setSTOCKQTY(String STOCKQTY) {
        this.STOCKQTY = STOCKQTY;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getGOODSID() {
        return GOODSID;
    }

    public void setGOODSID(String GOODSID) {
        this.GOODSID = GOODSID;
    }

    /**
     * Runs Utils.getContentZ again on each read, this time on the text that setPRICE already
     * passed through the helper.
     */
    public String getPRICE() {
        return Utils.getContentZ(PRICE);
    }


    /**
     * Passes the argument through Utils.getContentZ for tempPrice first and then for PRICE. After
     * the call both fields hold the helper's output for the same input.
     */
    public void setPRICE(String PRICE) {
        setTempPrice(Utils.getContentZ(PRICE));
        this.PRICE = Utils.getContentZ(PRICE);
    }


    public float getSellerNum() {
        return sellerNum;
    }

    /**
     * Takes a boxed Float, so a null argument throws NullPointerException when it is unboxed for
     * setTempSellrNum, before sellerNum is touched. Otherwise the quantity and its shadow copy end
     * up equal, for example 3.0 in each.
     */
    public void setSellerNum(Float sellerNum) {
        setTempSellrNum(sellerNum);
        this.sellerNum = sellerNum;
    }

    public float getTempSellrNum() {
        return tempSellrNum;
    }

    /**
     * Changes only the shadow copy, so sellerNum and tempSellrNum can differ afterwards until
     * setSellerNum runs again.
     */
    public void setTempSellrNum(float tempSellrNum) {
        this.tempSellrNum = tempSellrNum;
    }

    public float getLocalZK() {
        return localZK;
    }

    public void setLocalZK(float localZK) {
        this.localZK = localZK;
    }

    @Override
    public int getItemType() {
        return KC_DETAIL_SPECIFICATION;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    /**
     * Applies Utils.getContentZ on read, whereas setTempPrice stores its argument untouched.
     */
    public String getTempPrice() {
        return Utils.getContentZ(tempPrice);
    }

    public void setTempPrice(String tempPrice) {
        this.tempPrice = tempPrice;
    }

    /**
     * Gives the raw size name as the ListDialogHelper text, or null if it was never set.
     */
    @Override
    public String getData() {
        return SIZENAME;
    }
}
