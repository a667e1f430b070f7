/*
 * Process-wide static slots for the current LoginInfo, MDInfo and CompanyConfig, each null until
 * assigned.
 */
package yst.apk.javabean.sysbean;

import java.io.Serializable;

public class SYSBeanStore implements Serializable {
    public static LoginInfo loginInfo = null;
    public static MDInfo mdInfo = null;
    public static CompanyConfig companyConfig = null;
}
