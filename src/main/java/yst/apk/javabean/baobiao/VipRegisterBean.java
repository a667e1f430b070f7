/*
 * Keeps three string values, BILLDATE, VIPCOUNT and RN, as a Serializable bean; VIPCOUNT is text,
 * so any arithmetic on it needs the caller to parse it first.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

public class VipRegisterBean  implements Serializable {

    private String BILLDATE;
    private String VIPCOUNT;
    private String RN;

    public String getBILLDATE() {
        return BILLDATE;
    }

    public void setBILLDATE(String BILLDATE) {
        this.BILLDATE = BILLDATE;
    }

    public String getVIPCOUNT() {
        return VIPCOUNT;
    }

    public void setVIPCOUNT(String VIPCOUNT) {
        this.VIPCOUNT = VIPCOUNT;
    }

    public String getRN() {
        return RN;
    }

    public void setRN(String RN) {
        this.RN = RN;
    }
}
