/*
 * Persists addresses as rows of a DcmAddr table through xUtils database annotations.
 */
package yst.apk.javabean.sysbean;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "DcmAddr")
public class DcmAddr implements Serializable {
    /**
     * Primary key filled in by the database on insert; there is no accessor for it.
     */
    @Column(name = "id", isId = true, autoGen = true)
    private int id;
    @Column(name = "addr")
    private String addr;

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }
}
