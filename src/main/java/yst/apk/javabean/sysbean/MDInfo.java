/*
 * Serializable record of one MD entry, a store or shop with company, code, name, manager, address,
 * region ids and names, phone, coordinates, status flags and audit fields, all kept as strings.
 * Three members add logic beyond plain accessors. getSHOPID falls back to ID when SHOPID is empty.
 * isInvalid compares the long INVALIDDATE with the time from ServerTimeHelper. isCheck is a
 * separate in-memory selection flag that defaults to false.
 */
package yst.apk.javabean.sysbean;

import android.text.TextUtils;

import java.io.Serializable;

import yst.apk.manager.ServerTimeHelper;

public class MDInfo implements Serializable {

    //has the user check the shop
    private boolean isCheck;
    /**
     * Also the fallback value returned by getSHOPID when SHOPID is null or empty.
     */
    private String ID;
    private String COMPANYID;
    private String CODE;
    private String NAME;
    private String MANAGER;
    private String ADDRESS;
    private String PROVINCEID;
    private String CITYID;
    private String DISTRICTID;
    private String PHONENO;
    private String VERSION;
    private String WRITER;
    private String WRITETIME;
    private String MODIFYER;
    private String MODIFYTIME;
    private String ISINIT;
    private String ISSTOP;
    private String LONGITUDE;
    private String LATITUDE;
    private String ISCANCEL;
    private String PROVINCENAME;
    private String CITYNAME;
    private String DISTRICTNAME;
    private String RN;
    private String DAY;
    /**
     * May be absent from the source data; read it through getSHOPID to get ID in that case.
     */
    private String SHOPID;
    private String SHOPCODE;
    private String SHOPNAME;

    /**
     * Primitive long, so it is 0 until setINVALIDDATE is called; it must use the same clock and
     * units as ServerTimeHelper.getTime for isInvalid to be meaningful.
     */
    private long INVALIDDATE;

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

    public String getMANAGER() {
        return MANAGER;
    }

    public void setMANAGER(String MANAGER) {
        this.MANAGER = MANAGER;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public String getPROVINCEID() {
        return PROVINCEID;
    }

    public void setPROVINCEID(String PROVINCEID) {
        this.PROVINCEID = PROVINCEID;
    }

    public String getCITYID() {
        return CITYID;
    }

    public void setCITYID(String CITYID) {
        this.CITYID = CITYID;
    }

    public String getDISTRICTID() {
        return DISTRICTID;
    }

    public void setDISTRICTID(String DISTRICTID) {
        this.DISTRICTID = DISTRICTID;
    }

    public String getPHONENO() {
        return PHONENO;
    }

    public void setPHONENO(String PHONENO) {
        this.PHONENO = PHONENO;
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

    public String getISINIT() {
        return ISINIT;
    }

    public void setISINIT(String ISINIT) {
        this.ISINIT = ISINIT;
    }

    public String getISSTOP() {
        return ISSTOP;
    }

    public void setISSTOP(String ISSTOP) {
        this.ISSTOP = ISSTOP;
    }

    public String getLONGITUDE() {
        return LONGITUDE;
    }

    public void setLONGITUDE(String LONGITUDE) {
        this.LONGITUDE = LONGITUDE;
    }

    public String getLATITUDE() {
        return LATITUDE;
    }

    public void setLATITUDE(String LATITUDE) {
        this.LATITUDE = LATITUDE;
    }

    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String ISCANCEL) {
        this.ISCANCEL = ISCANCEL;
    }

    public String getPROVINCENAME() {
        return PROVINCENAME;
    }

    public void setPROVINCENAME(String PROVINCENAME) {
        this.PROVINCENAME = PROVINCENAME;
    }

    public String getCITYNAME() {
        return CITYNAME;
    }

    public void setCITYNAME(String CITYNAME) {
        this.CITYNAME = CITYNAME;
    }

    public String getDISTRICTNAME() {
        return DISTRICTNAME;
    }

    public void setDISTRICTNAME(String DISTRICTNAME) {
        this.DISTRICTNAME = DISTRICTNAME;
    }

    public String getDAY() {
        return DAY;
    }

    public void setDAY(String DAY) {
        this.DAY = DAY;
    }

    public String getSHOPID() {
        // TextUtils.isEmpty treats both null and "" as empty. Example: SHOPID null and ID "12"
        // returns "12"; SHOPID "7" returns "7" whatever ID holds.
        if (TextUtils.isEmpty(SHOPID)){
            return ID;
        }
        return SHOPID;
    }

    public void setSHOPID(String SHOPID) {
        this.SHOPID = SHOPID;
    }

    public String getSHOPCODE() {
        return SHOPCODE;
    }

    public void setSHOPCODE(String SHOPCODE) {
        this.SHOPCODE = SHOPCODE;
    }

    public String getSHOPNAME() {
        return SHOPNAME;
    }

    public void setSHOPNAME(String SHOPNAME) {
        this.SHOPNAME = SHOPNAME;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }

    /**
     * Selection state only; no other member reads or changes it.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Returns true while INVALIDDATE is at or after the current server time, with equality
     * counting as true. Left at its default of 0, it is false for any positive server time. The
     * singleton is fetched on every call, so each result reflects the server time at that moment.
     */
    public boolean isInvalid(){
        return INVALIDDATE >= ServerTimeHelper.getInstance().getTime();
    }

    /**
     * Stored as given with no range check; compare it in the units that isInvalid expects.
     */
    public void setINVALIDDATE(long INVALIDDATE) {
        this.INVALIDDATE = INVALIDDATE;
    }

    public long getINVALIDDATE() {
        return INVALIDDATE;
    }
}
