/*
 * Holds one member record as plain string fields plus an int SEX and a boolean selection flag, and
 * moves it between Android components through a Parcel. writeToParcel and the Parcel constructor
 * form a pair that must keep the same field order, because a Parcel carries values by position,
 * not by name. Equality and hashing look only at ID, so collections of these beans deduplicate and
 * look up records by that key alone. The checked flag is parceled too, so a copy rebuilt on the
 * receiving side keeps whatever selection state the sender had.
 */
package yst.apk.javabean.baobiao;

import android.os.Parcel;
import android.os.Parcelable;

public class HYListbean implements Parcelable {
    private String ID;
    private String COMPANYID;
    private String CODE;
    private String NAME;
    private String MOBILENO;
    /**
     * Starts at 1 only for beans made with the no-arg constructor; the Parcel constructor replaces
     * it with the int that was written. Unlike the other record fields it is a primitive, so it
     * can never be null.
     */
    private int SEX = 1;
    private String SHOPID;
    private String BIRTHDATE;
    private String CREATEDATE;
    private String INVALIDDATE;
    private String LEVELID;
    private String PASSWORD;
    private String STATUS;
    private String VERSION;
    private String WRITETIME;
    private String MODIFYER;
    private String MODIFYTIME;
    private String ISFOREVER;
    private String OPENID;
    private String VIPFLAG;
    private String IMAGEURL;
    private String ISUSEPASSWD;
    private String PAYCOUNT;
    private String PAYMONEY;
    private String MONEY;
    private String INTEGRAL;
    private String SHOPNAME;
    private String RATE;
    private String LASTTIME;
    private String RN;
    private String ADDRESS;
    private String OWEMONEY;
    private String IDCARDNO;
    private String GOODSNAME;
    private String DEPOSITMONEY;
    private String LEVELNAME;
    private String DISCOUNTTYPEID;
    /**
     * Not part of equals or hashCode, so toggling it never changes where a bean sits in a
     * hash-based collection. It is still parceled, as the very last byte.
     */
    private boolean isChecked;
    public String getOWEMONEY() {
        return OWEMONEY;
    }
    public void setOWEMONEY(String oWEMONEY) {
        OWEMONEY = oWEMONEY;
    }
    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        ID = iD;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String cOMPANYID) {
        COMPANYID = cOMPANYID;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String cODE) {
        CODE = cODE;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String nAME) {
        NAME = nAME;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String mOBILENO) {
        MOBILENO = mOBILENO;
    }

    public int getSEX() {
        return SEX;
    }

    public void setSEX(int sEX) {
        SEX = sEX;
    }

    public String getSHOPID() {
        return SHOPID;
    }

    public void setSHOPID(String sHOPID) {
        SHOPID = sHOPID;
    }

    public String getBIRTHDATE() {
        return BIRTHDATE;
    }

    public void setBIRTHDATE(String bIRTHDATE) {
        BIRTHDATE = bIRTHDATE;
    }

    public String getCREATEDATE() {
        return CREATEDATE;
    }

    public void setCREATEDATE(String cREATEDATE) {
        CREATEDATE = cREATEDATE;
    }

    public String getINVALIDDATE() {
        return INVALIDDATE;
    }

    public void setINVALIDDATE(String iNVALIDDATE) {
        INVALIDDATE = iNVALIDDATE;
    }

    public String getLEVELID() {
        return LEVELID;
    }

    public void setLEVELID(String lEVELID) {
        LEVELID = lEVELID;
    }

    public String getPASSWORD() {
        return PASSWORD;
    }

    public void setPASSWORD(String pASSWORD) {
        PASSWORD = pASSWORD;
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

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String wRITETIME) {
        WRITETIME = wRITETIME;
    }

    public String getMODIFYER() {
        return MODIFYER;
    }

    public void setMODIFYER(String mODIFYER) {
        MODIFYER = mODIFYER;
    }

    public String getMODIFYTIME() {
        return MODIFYTIME;
    }

    public void setMODIFYTIME(String mODIFYTIME) {
        MODIFYTIME = mODIFYTIME;
    }

    public String getISFOREVER() {
        return ISFOREVER;
    }

    public void setISFOREVER(String iSFOREVER) {
        ISFOREVER = iSFOREVER;
    }

    public String getOPENID() {
        return OPENID;
    }

    public void setOPENID(String oPENID) {
        OPENID = oPENID;
    }

    public String getVIPFLAG() {
        return VIPFLAG;
    }

    public void setVIPFLAG(String vIPFLAG) {
        VIPFLAG = vIPFLAG;
    }

    public String getIMAGEURL() {
        return IMAGEURL;
    }

    public void setIMAGEURL(String iMAGEURL) {
        IMAGEURL = iMAGEURL;
    }

    public String getISUSEPASSWD() {
        return ISUSEPASSWD;
    }

    public void setISUSEPASSWD(String iSUSEPASSWD) {
        ISUSEPASSWD = iSUSEPASSWD;
    }

    public String getPAYCOUNT() {
        return PAYCOUNT;
    }

    public void setPAYCOUNT(String pAYCOUNT) {
        PAYCOUNT = pAYCOUNT;
    }

    public String getMONEY() {
        return MONEY;
    }

    public void setMONEY(String mONEY) {
        MONEY = mONEY;
    }

    public String getINTEGRAL() {
        return INTEGRAL;
    }

    public void setINTEGRAL(String iNTEGRAL) {
        INTEGRAL = iNTEGRAL;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String sHOPNAME) {
        SHOPNAME = sHOPNAME;
    }

    public String getRATE() {
        return RATE;
    }

    public void setRATE(String rATE) {
        RATE = rATE;
    }

    public String getLASTTIME() {
        return LASTTIME;
    }

    public void setLASTTIME(String lASTTIME) {
        LASTTIME = lASTTIME;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String rN) {
        RN = rN;
    }
    public String getIDCARDNO() {
        return IDCARDNO;
    }
    public void setIDCARDNO(String iDCARDNO) {
        IDCARDNO = iDCARDNO;
    }
    public String getGOODSNAME() {
        return GOODSNAME;
    }
    public void setGOODSNAME(String gOODSNAME) {
        GOODSNAME = gOODSNAME;
    }
    public String getDEPOSITMONEY() {
        return DEPOSITMONEY;
    }
    public void setDEPOSITMONEY(String dEPOSITMONEY) {
        DEPOSITMONEY = dEPOSITMONEY;
    }
    public String getLEVELNAME() {
        return LEVELNAME;
    }
    public void setLEVELNAME(String lEVELNAME) {
        LEVELNAME = lEVELNAME;
    }
    public String getDISCOUNTTYPEID() {
        return DISCOUNTTYPEID;
    }
    public void setDISCOUNTTYPEID(String dISCOUNTTYPEID) {
        DISCOUNTTYPEID = dISCOUNTTYPEID;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }


    /**
     * Two beans count as equal when their ID strings are set and match, and every other field is ignored. List
     * lookups and removals that rely on equals therefore treat two records with the same ID as one
     * member, even if their other values differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // A bean with a null ID equals only itself, which the identity check above catches, so two
        // beans without IDs never match each other; instanceof also yields false for a null
        // argument.
        if (!(o instanceof HYListbean) || ID == null) return false;
        HYListbean listbean=(HYListbean)o;
        return ID.equals(listbean.getID());

    }

    @Override
    public int hashCode() {
        // Kept in step with equals: equal beans share one non-null ID and therefore one hash, and
        // a null ID hashes to 0, which holds because such a bean equals only itself. For example,
        // two beans with ID "7" added to a HashSet leave one entry. Changing ID after inserting a
        // bean into such a set leaves the entry filed under its old hash.
        return ID == null ? 0 : ID.hashCode();
    }
	public String getPAYMONEY() {
		return PAYMONEY;
	}
	public void setPAYMONEY(String pAYMONEY) {
		PAYMONEY = pAYMONEY;
	}
	public String getADDRESS() {
		return ADDRESS;
	}
	public void setADDRESS(String aDDRESS) {
		ADDRESS = aDDRESS;
	}
    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings, one int and one byte, with no file
        // descriptors to flag.
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the format: the Parcel constructor reads these values back in exactly
        // this sequence. A new field must go into the same slot here and there; otherwise every
        // value after the mismatch lands in the wrong field on the receiving side.
        dest.writeString(ID);
        dest.writeString(COMPANYID);
        dest.writeString(CODE);
        dest.writeString(NAME);
        dest.writeString(MOBILENO);
        dest.writeInt(SEX);
        dest.writeString(SHOPID);
        dest.writeString(BIRTHDATE);
        dest.writeString(CREATEDATE);
        dest.writeString(INVALIDDATE);
        dest.writeString(LEVELID);
        dest.writeString(PASSWORD);
        dest.writeString(STATUS);
        dest.writeString(VERSION);
        dest.writeString(WRITETIME);
        dest.writeString(MODIFYER);
        dest.writeString(MODIFYTIME);
        dest.writeString(ISFOREVER);
        dest.writeString(OPENID);
        dest.writeString(VIPFLAG);
        dest.writeString(IMAGEURL);
        dest.writeString(ISUSEPASSWD);
        dest.writeString(PAYCOUNT);
        dest.writeString(PAYMONEY);
        dest.writeString(MONEY);
        dest.writeString(INTEGRAL);
        dest.writeString(SHOPNAME);
        dest.writeString(RATE);
        dest.writeString(LASTTIME);
        dest.writeString(RN);
        dest.writeString(ADDRESS);
        dest.writeString(OWEMONEY);
        dest.writeString(IDCARDNO);
        dest.writeString(GOODSNAME);
        dest.writeString(DEPOSITMONEY);
        dest.writeString(LEVELNAME);
        dest.writeString(DISCOUNTTYPEID);
        // The boolean travels as one byte, 1 for true and 0 for false; the Parcel constructor
        // turns it back with readByte() != 0.
        dest.writeByte(isChecked ? (byte) 1 : (byte) 0);
    }
    /**
     * Leaves every string null, SEX at 1 and isChecked false; callers fill the record through the
     * setters.
     */
    public HYListbean() {

    }
    /**
     * Reached through CREATOR when a Parcel is unpacked; it reads fields in the order
     * writeToParcel wrote them, so the two lists must always change together.
     */
    protected HYListbean(Parcel in) {
        ID = in.readString();
        COMPANYID = in.readString();
        CODE = in.readString();
        NAME = in.readString();
        MOBILENO = in.readString();
        SEX = in.readInt();
        SHOPID = in.readString();
        BIRTHDATE = in.readString();
        CREATEDATE = in.readString();
        INVALIDDATE = in.readString();
        LEVELID = in.readString();
        PASSWORD = in.readString();
        STATUS = in.readString();
        VERSION = in.readString();
        WRITETIME = in.readString();
        MODIFYER = in.readString();
        MODIFYTIME = in.readString();
        ISFOREVER = in.readString();
        OPENID = in.readString();
        VIPFLAG = in.readString();
        IMAGEURL = in.readString();
        ISUSEPASSWD = in.readString();
        PAYCOUNT = in.readString();
        PAYMONEY = in.readString();
        MONEY = in.readString();
        INTEGRAL = in.readString();
        SHOPNAME = in.readString();
        RATE = in.readString();
        LASTTIME = in.readString();
        RN = in.readString();
        ADDRESS = in.readString();
        OWEMONEY = in.readString();
        IDCARDNO = in.readString();
        GOODSNAME = in.readString();
        DEPOSITMONEY = in.readString();
        LEVELNAME = in.readString();
        DISCOUNTTYPEID = in.readString();
        // Any nonzero byte reads as true, matching the 1 written for a checked bean.
        isChecked = in.readByte() != 0;
    }

    /**
     * The Android Parcelable contract requires this public static CREATOR field; the framework
     * calls createFromParcel to rebuild a bean and newArray when it needs a typed array of them.
     */
    public static final Creator<HYListbean> CREATOR = new Creator<HYListbean>() {
        @Override
        public HYListbean createFromParcel(Parcel in) {
            return new HYListbean(in);
        }

        @Override
        public HYListbean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the caller to fill.
            return new HYListbean[size];
        }
    };

}
