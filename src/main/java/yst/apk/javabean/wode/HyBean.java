package yst.apk.javabean.wode;

import java.io.Serializable;

/**
 * 行业: one trade (industry) a company can register under, as the trade pickers list it; checked marks the
 * picked one.
 */
public class HyBean implements Serializable {
    /**
     * ID and NAME have no setters; only checked changes once the bean exists.
     */
    private String ID;
    private String NAME;
    private boolean checked;

    public String getID() {
        return ID;
    }

    public String getNAME() {
        return NAME;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
