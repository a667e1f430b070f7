/*
 * Pairs one flag text with a checked state that starts false; both are only stored and returned.
 */
package yst.apk.javabean.common;

import java.io.Serializable;

public class VipFlag implements Serializable{
    private String VIPFLAG;
    private boolean isChecked;

    public String getVIPFLAG() {
        return VIPFLAG;
    }

    public void setVIPFLAG(String VIPFLAG) {
        this.VIPFLAG = VIPFLAG;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
