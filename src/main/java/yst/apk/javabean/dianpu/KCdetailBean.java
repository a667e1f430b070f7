/*
 * Holds one detail line of text values and an int row number for a multi-type list, and reports
 * item type 0x01 to the adapter. Every setter stores its argument as given and every getter
 * returns it unchanged. The class adds no parsing, so quantities, stock, prices and dates stay as
 * the text they were set with. The item type is a constant, so every instance maps to the same row
 * layout whatever its contents.
 */
package yst.apk.javabean.dianpu;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * The only interface method overridden here is getItemType; the rest is field storage.
 */
public class KCdetailBean implements Serializable,MultiItemEntity
{
    /**
     * Must stay distinct from GuiGeListBean's 0x02 if both kinds share one adapter, or their rows
     * could not be told apart.
     */
    public static final int KC_DETAIL_MODE = 0x01;
    private String BILLID;
    private String BILLNO;
    /**
     * BILLDATE and DATESTR are separate fields, and setting one never fills the other, so a caller
     * that needs both must set both.
     */
    private String BILLDATE;
    private String DATESTR;
    private String BILLTYPENAME;
    private String GOODSID;
    /**
     * CURSTOCK and QTY are text, so a caller computing stock must parse both, and nothing checks
     * that they agree.
     */
    private String CURSTOCK;
    private String SIZENAME;
    private String SIZEID;
    private String QTY;
    private String PRICE;
    private String WRITER;
    private String WRITETIME;
    private String GOODSCODE;
    private String GOODSNAME;
    private String UNITNAME;
    private String USERNAME;
    /**
     * A primitive int that is 0 until set, so a missing row number cannot be told apart from row
     * 0.
     */
    private int RN;

    public String getBILLID ()
    {
        return BILLID;
    }

    public void setBILLID (String value)
    {
        this.BILLID = value;
    }

    public String getBILLNO ()
    {
        return BILLNO;
    }

    public void setBILLNO (String value)
    {
        this.BILLNO = value;
    }

    public String getBILLDATE ()
    {
        return BILLDATE;
    }

    public void setBILLDATE (String value)
    {
        this.BILLDATE = value;
    }

    public String getDATESTR ()
    {
        return DATESTR;
    }

    public void setDATESTR (String value)
    {
        this.DATESTR = value;
    }

    public String getBILLTYPENAME ()
    {
        return BILLTYPENAME;
    }

    public void setBILLTYPENAME (String value)
    {
        this.BILLTYPENAME = value;
    }

    public String getGOODSID ()
    {
        return GOODSID;
    }

    public void setGOODSID (String value)
    {
        this.GOODSID = value;
    }

    public String getCURSTOCK ()
    {
        return CURSTOCK;
    }

    public void setCURSTOCK (String value)
    {
        this.CURSTOCK = value;
    }

    public String getSIZENAME ()
    {
        return SIZENAME;
    }

    public void setSIZENAME (String value)
    {
        this.SIZENAME = value;
    }

    public String getSIZEID ()
    {
        return SIZEID;
    }

    public void setSIZEID (String value)
    {
        this.SIZEID = value;
    }

    public String getQTY ()
    {
        return QTY;
    }

    public void setQTY (String value)
    {
        this.QTY = value;
    }

    public String getPRICE ()
    {
        return PRICE;
    }

    public void setPRICE (String value)
    {
        this.PRICE = value;
    }

    public String getWRITER ()
    {
        return WRITER;
    }

    public void setWRITER (String value)
    {
        this.WRITER = value;
    }

    public String getWRITETIME ()
    {
        return WRITETIME;
    }

    public void setWRITETIME (String value)
    {
        this.WRITETIME = value;
    }

    public String getGOODSCODE ()
    {
        return GOODSCODE;
    }

    public void setGOODSCODE (String value)
    {
        this.GOODSCODE = value;
    }

    public String getGOODSNAME ()
    {
        return GOODSNAME;
    }

    public void setGOODSNAME (String value)
    {
        this.GOODSNAME = value;
    }

    public String getUNITNAME ()
    {
        return UNITNAME;
    }

    public void setUNITNAME (String value)
    {
        this.UNITNAME = value;
    }

    public String getUSERNAME ()
    {
        return USERNAME;
    }

    public void setUSERNAME (String value)
    {
        this.USERNAME = value;
    }

    public int getRN ()
    {
        return RN;
    }

    public void setRN (int value)
    {
        this.RN = value;
    }

    @Override
    public int getItemType()
    {
        return KC_DETAIL_MODE;
    }
}
