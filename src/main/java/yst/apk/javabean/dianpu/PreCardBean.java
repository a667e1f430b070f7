/*
 * Carries one record as private fields behind public getters and setters, with no checks or
 * derived values, so each getter returns what its setter last stored or the Java default (null for
 * strings, 0 for int and long, false for boolean). It implements Serializable without declaring a
 * serialVersionUID, so the JVM derives one from the class shape, and adding, removing or retyping
 * a field changes it.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class PreCardBean implements Serializable {

    private String BILLID;
    private String COMPANYNAME;
    private String IMGNAME;
    private String DATENAME;
    private String REMARK;
    /**
     * BEGINDATE and ENDDATE are raw long values that the bean never converts, so their unit and
     * epoch are whatever the code setting them uses.
     */
    private long BEGINDATE;
    private long ENDDATE;
    private boolean ISSTOP;
    private int ISVALID;
    private int QTY;

    private int RECEQTY;

    private int RN;

    /**
     * Amounts are held as strings and never parsed here, so callers must convert them before any
     * arithmetic.
     */
    private String  MONEY;
    private String  LIMITMONEY;
    private String TEL;
    private boolean ISLITMITVIP;


    public String getLIMITMONEY() {
        return LIMITMONEY;
    }

    public boolean isISLITMITVIP() {
        return ISLITMITVIP;
    }

    public void setISLITMITVIP(boolean ISLITMITVIP) {
        this.ISLITMITVIP = ISLITMITVIP;
    }

    public void setLIMITMONEY(String LIMITMONEY) {
        this.LIMITMONEY = LIMITMONEY;
    }

    public void setBILLID(String BILLID) {
        this.BILLID = BILLID;
    }
    public String getBILLID() {
        return BILLID;
    }

    public void setMONEY(String MONEY) {
        this.MONEY = MONEY;
    }
    public String getMONEY() {
        return MONEY;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }
    public String getREMARK() {
        return REMARK;
    }

    /**
     * isISSTOP here and getISSTOP further down both read the same ISSTOP field, so either accessor
     * gives the same result.
     */
    public boolean isISSTOP() {
        return ISSTOP;
    }

    public String getCOMPANYNAME() {
        return COMPANYNAME;
    }

    public void setCOMPANYNAME(String COMPANYNAME) {
        this.COMPANYNAME = COMPANYNAME;
    }

    public void setBEGINDATE(long BEGINDATE) {
        this.BEGINDATE = BEGINDATE;
    }
    public long getBEGINDATE() {
        return BEGINDATE;
    }

    public void setENDDATE(long ENDDATE) {
        this.ENDDATE = ENDDATE;
    }
    public long getENDDATE() {
        return ENDDATE;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }
    public String getTEL() {
        return TEL;
    }

    public void setIMGNAME(String IMGNAME) {
        this.IMGNAME = IMGNAME;
    }
    public String getIMGNAME() {
        return IMGNAME;
    }

    public void setISSTOP(boolean ISSTOP) {
        this.ISSTOP = ISSTOP;
    }
    public boolean getISSTOP() {
        return ISSTOP;
    }

    public void setDATENAME(String DATENAME) {
        this.DATENAME = DATENAME;
    }
    public String getDATENAME() {
        return DATENAME;
    }

    public void setISVALID(int ISVALID) {
        this.ISVALID = ISVALID;
    }
    public int getISVALID() {
        return ISVALID;
    }

    public void setQTY(int QTY) {
        this.QTY = QTY;
    }
    public int getQTY() {
        return QTY;
    }
    public void setRECEQTY(int RECEQTY) {
        this.RECEQTY = RECEQTY;
    }
    public int getRECEQTY() {
        return RECEQTY;
    }

    public void setUSEQTY(int USEQTY) {
        this.USEQTY = USEQTY;
    }
    public int getUSEQTY() {
        return USEQTY;
    }

    public void setRN(int RN) {
        this.RN = RN;
    }

    public int getRN() {
        return RN;
    }

    /**
     * USEQTY is declared after its accessors, and Java lets a member use a field declared later in
     * the class, so this position has no effect.
     */
    private int USEQTY;
}
