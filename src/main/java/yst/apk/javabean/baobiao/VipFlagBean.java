/*
 * Carries a single string, VIPFLAG, which stays null until setVIPFLAG stores any given value.
 */
package yst.apk.javabean.baobiao;

import java.io.Serializable;

public class VipFlagBean  implements Serializable {
    private String VIPFLAG;

    public String getVIPFLAG() {
        return VIPFLAG;
    }

    public void setVIPFLAG(String VIPFLAG) {
        this.VIPFLAG = VIPFLAG;
    }
}
