/*
 * Pairs a mobile number with a name; the constructor sets both, and the setters can replace them
 * later.
 */
package yst.apk.javabean.dianpu;

import java.io.Serializable;

public class MessageBean implements Serializable {
    private String MobileNo;
    private String MobileName;

    /**
     * The only constructor, so every instance starts with both values exactly as passed, null
     * included.
     */
    public MessageBean(String mobileNo, String mobileName) {
        MobileNo = mobileNo;
        MobileName = mobileName;
    }

    public String getMobileNo() {
        return MobileNo;
    }

    public void setMobileNo(String MobileNo) {
        this.MobileNo = MobileNo;
    }

    public String getMobileName() {
        return MobileName;
    }

    public void setMobileName(String MobileName) {
        this.MobileName = MobileName;
    }
}
