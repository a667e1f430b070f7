/*
 * Fills a serializable goods record from a JSON string through init, which reads the known keys
 * and leaves absent keys' fields untouched. The public fields are read and written directly, with
 * no accessors.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

import org.json.JSONObject;

public class SPLPFileItemBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * init never sets VERSION, MODIFYER, MODIFYTIME, WRITER, WRITETIME, hasCount, Integral,
     * StockNumber, PosNumber, StockQty or isCheck, so they keep whatever was assigned before.
     */
    public String ID, COMPANYID, NAME, CODE, BarCode, Remark, TYPEID, TYPENAME, UNITID,
            UNITNAME, SUPPLIERID, SUPPLIERNAME, VERSION, MODIFYER, MODIFYTIME,
            WRITER, WRITETIME;
    public int PRICETYPE, STATUS, hasCount;
    public double PRICE, PURPRICE,
            VIPPRICE, GiftIntegral, Integral, count, PAYPRICE;
    public double StockNumber, PosNumber, StockQty;
    public boolean ISCALCORTIME, ISGIFT, isCheck;

    /**
     * Starts ID, NAME and CODE as empty strings so they are non-null even before init runs or when
     * it fails early.
     */
    public SPLPFileItemBean() {
        super();
        this.ID = "";
        this.NAME = "";
        this.CODE = "";
    }

    /**
     * Returns true once every present key is read. Any parse or type error is caught and printed,
     * and false is returned; fields assigned before the failing key keep their new values.
     */
    public boolean init(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            // optString yields an empty string for a missing key, and a GOODSID key, when present,
            // then takes priority over ID. CODE and NAME follow the same pattern with GOODSCODE
            // and GOODSNAME.
            ID = obj.optString("ID");
            if (obj.has("GOODSID")) {
                ID = obj.getString("GOODSID");
            }
            CODE = obj.optString("CODE");
            if (obj.has("GOODSCODE")) {
                CODE = obj.optString("GOODSCODE");
            }
            NAME = obj.optString("NAME");
            if (obj.has("GOODSNAME")) {
                NAME = obj.getString("GOODSNAME");
            }
            if (obj.has("TYPEID")) {
                TYPEID = obj.getString("TYPEID");
            }
            if (obj.has("TYPENAME")) {
                TYPENAME = obj.getString("TYPENAME");
            }
            if (obj.has("ISCALCORTIME")) {
                ISCALCORTIME = obj.getBoolean("ISCALCORTIME");
            }
            if (obj.has("UNITID")) {
                UNITID = obj.getString("UNITID");
            }
            if (obj.has("UNITNAME")) {
                UNITNAME = obj.getString("UNITNAME");
            }
            if (obj.has("SUPPLIERID")) {
                SUPPLIERID = obj.getString("SUPPLIERID");
            }
            if (obj.has("SUPPLIERNAME")) {
                SUPPLIERNAME = obj.getString("SUPPLIERNAME");
            }
            if (obj.has("STATUS")) {
                STATUS = obj.getInt("STATUS");
            }
            // PAYPRICE starts as a copy of PRICE and is overwritten only when PAYPRICE itself is
            // sent. For example, {PRICE:10} gives PAYPRICE 10, while {PRICE:10, PAYPRICE:8} gives
            // 8, so this order must stay.
            if (obj.has("PRICE")) {
                PRICE = obj.getDouble("PRICE");
                PAYPRICE = PRICE;
            }
            if (obj.has("PAYPRICE")) {
                PAYPRICE = obj.getDouble("PAYPRICE");
            }
            if (obj.has("PRICETYPE")) {
                PRICETYPE = obj.getInt("PRICETYPE");
            }
            if (obj.has("VIPPRICE")) {
                VIPPRICE = obj.getDouble("VIPPRICE");
            }
            if (obj.has("PURPRICE")) {
                PURPRICE = obj.getDouble("PURPRICE");
            }
            if (obj.has("ISGIFT")) {
                ISGIFT = obj.getBoolean("ISGIFT");
            }
            if (obj.has("COMPANYID")) {
                COMPANYID = obj.getString("COMPANYID");
            }
            if (obj.has("REMARK")) {
                Remark = obj.getString("REMARK");
            }
            if (obj.has("BARCODE")) {
                BarCode = obj.getString("BARCODE");
            }
            if (obj.has("GIFTINTEGRAL")) {
                GiftIntegral = obj.getDouble("GIFTINTEGRAL");
            }
            // The QTY key feeds the field named count.
            if (obj.has("QTY")) {
                count = obj.getDouble("QTY");
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

    }
}
