/*
 * Holds one record as twelve String fields, each read and written through a plain getter and
 * setter with no checks or logic. Every value, counts and times included, is text, so callers
 * parse numbers or dates themselves, and default Java serialization covers the whole object.
 */
package yst.apk.javabean.wode;

import java.io.Serializable;

public class DeskManagerBean implements Serializable {
    /**
     * Every field starts as null, and no default is set anywhere in this class.
     */
    private String ID;
    private String COMPANYID;
    private String CODE;
    private String NAME;
    /**
     * A count kept as a String, so any arithmetic needs parsing by the caller.
     */
    private String PLAYERQTY;
    private String STATUS;
    private String DESCNO;
    private String WRITER;
    private String WRITETIME;
    private String ISCANCEL;
    private String WORKSTATYS;
    private String REMARK;

    public String getID() {
        return ID;
    }

    public String getREMARK() {
        return REMARK;
    }

    /**
     * Stores the value unchanged; null is accepted, and empty strings are kept as they are.
     */
    public void setREMARK(String remark) {
        REMARK = remark;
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

    public String getPLAYERQTY() {
        return PLAYERQTY;
    }

    public void setPLAYERQTY(String pLAYERQTY) {
        PLAYERQTY = pLAYERQTY;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String sTATUS) {
        STATUS = sTATUS;
    }

    public String getDESCNO() {
        return DESCNO;
    }

    public void setDESCNO(String dESCNO) {
        DESCNO = dESCNO;
    }

    public String getWRITER() {
        return WRITER;
    }

    public void setWRITER(String wRITER) {
        WRITER = wRITER;
    }

    public String getWRITETIME() {
        return WRITETIME;
    }

    public void setWRITETIME(String wRITETIME) {
        WRITETIME = wRITETIME;
    }

    public String getISCANCEL() {
        return ISCANCEL;
    }

    public void setISCANCEL(String iSCANCEL) {
        ISCANCEL = iSCANCEL;
    }

    public String getWORKSTATYS() {
        return WORKSTATYS;
    }

    public void setWORKSTATYS(String wORKSTATYS) {
        WORKSTATYS = wORKSTATYS;
    }
}
