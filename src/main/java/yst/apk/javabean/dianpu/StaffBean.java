/*
 * Serializable staff record with personal, position, contact and company fields, a boxed Local
 * number used for ordering, and a selection flag. Sorting goes through compareTo over Local, and
 * toString prints every field, including Local and the flag.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class StaffBean implements  Serializable,Comparable<StaffBean>{

    /**
     * SEX is stored as an int, while STATUS is kept as a string.
     */
    private int SEX;
    private String POSITION;
    private String MOBILENO;
    private String BIRTHDATE;
    private String STATUS;
    private String REMARK;
    private String IDCARDNO;
    private String VERSION;
    private String ID;
    private String NAME;
    private String CODE;
    private String COMPANYID;

    /**
     * Boxed and null until setLocal runs; compareTo needs it non-null on both sides.
     */
    private Integer Local;


    private boolean isChecked = false;//是否选中


    public int getSEX() {
        return SEX;
    }

    public void setSEX(int sEX) {
        SEX = sEX;
    }

    public String getPOSITION() {
        return POSITION;
    }

    public void setPOSITION(String pOSITION) {
        POSITION = pOSITION;
    }

    public String getMOBILENO() {
        return MOBILENO;
    }

    public void setMOBILENO(String mOBILENO) {
        MOBILENO = mOBILENO;
    }

    public String getBIRTHDATE() {
        return BIRTHDATE;
    }

    public void setBIRTHDATE(String bIRTHDATE) {
        BIRTHDATE = bIRTHDATE;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String sTATUS) {
        STATUS = sTATUS;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String rEMARK) {
        REMARK = rEMARK;
    }

    public String getIDCARDNO() {
        return IDCARDNO;
    }

    public void setIDCARDNO(String iDCARDNO) {
        IDCARDNO = iDCARDNO;
    }

    public String getVERSION() {
        return VERSION;
    }

    public void setVERSION(String vERSION) {
        VERSION = vERSION;
    }

    public String getID() {
        return ID;
    }

    public void setID(String iD) {
        ID = iD;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String nAME) {
        NAME = nAME;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String cODE) {
        CODE = cODE;
    }

    public String getCOMPANYID() {
        return COMPANYID;
    }

    public void setCOMPANYID(String cOMPANYID) {
        COMPANYID = cOMPANYID;
    }

    public Integer getLocal() {
        return Local;
    }

    public void setLocal(Integer local) {
        Local = local;
    }


    /**
     * Ascending by Local through subtraction: Local 2 against Local 7 returns -5, so 2 sorts
     * first. If either Local is null, unboxing throws NullPointerException, so every bean in a
     * sorted list needs setLocal called first.
     */
    @Override
    public int compareTo(StaffBean other) {

        return this.Local - other.getLocal();
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     * Concatenates all fields in declaration order, and a null field prints as the text null.
     */
    @Override
    public String toString() {
        return "StaffBean [SEX=" + SEX + ", POSITION=" + POSITION + ", MOBILENO=" + MOBILENO + ", BIRTHDATE="
                + BIRTHDATE + ", STATUS=" + STATUS + ", REMARK=" + REMARK + ", IDCARDNO=" + IDCARDNO + ", VERSION="
                + VERSION + ", ID=" + ID + ", NAME=" + NAME + ", CODE=" + CODE + ", COMPANYID=" + COMPANYID
                + ", Local=" + Local + ", isChecked=" + isChecked + "]";
    }
}
