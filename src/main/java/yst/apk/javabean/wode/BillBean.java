/*
 * Serializable holder of a single bill id, set through the one-argument constructor or the setter.
 */
package yst.apk.javabean.wode;

import java.io.Serializable;

public class BillBean implements Serializable {

    private String BillId;

    public BillBean() {
    }

    public BillBean(String billId) {
        BillId = billId;
    }

    public String getBillId() {
        return BillId;
    }

    public void setBillId(String BillId) {
        this.BillId = BillId;
    }
}
