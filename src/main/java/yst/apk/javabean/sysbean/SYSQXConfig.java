/*
 * Lazily created singleton that holds the current list of permission rows. initQX swaps the whole
 * list in, and checkQX answers whether a module code is permitted by scanning that list.
 */
package yst.apk.javabean.sysbean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SYSQXConfig implements Serializable {
    private static SYSQXConfig config;

    private List<SYSQXBean> sysQXBeans = new ArrayList<>();

    private SYSQXConfig() {

    }

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized SYSQXConfig getInstance() {
        if (config == null) {
            config = new SYSQXConfig();
        }
        return config;
    }

    public void initQX(List<SYSQXBean> sysQXBeans){
        // Keeps the caller's list reference rather than a copy; passing null makes every later
        // checkQX return false.
        this.sysQXBeans = sysQXBeans;
    }

    public boolean checkQX(String str) {
        // String.valueOf turns a null argument into the text "null", so a null code only matches a
        // row whose MODULECODE is literally "null".
        String code = String.valueOf(str);
        if (sysQXBeans == null) {
            return false;
        }
        // First match wins and later duplicates are ignored. Example: a matching row with
        // ISPURVIEW "1" gives true, with "0" gives false, and no match gives false.
        for (int i = 0; i < sysQXBeans.size(); i++) {
            SYSQXBean sysqxBean = sysQXBeans.get(i);
            if (sysqxBean.getMODULECODE().equals(code)) {
                if (sysqxBean.getISPURVIEW().equals("0")) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    public List<SYSQXBean> getSysQXBeans() {
        return sysQXBeans;
    }
}
