package yst.apk.javabean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * The kitchen network printer (厨房打印机): its address and port, the paper type (0 for 58 mm,
 * 1 for 80 mm) and the on/off switch. One row, id 1, kept in the local xUtils table.
 */
@Table(name = "net_print")
public class NetPrintBean {
    /**
     * The id is never generated and is always saved as 1, so saving replaces the one row. Any
     * other id would add a second printer.
     */
    @Column(name = "id", isId = true, autoGen = false, property = "NOT NULL")
    private int id;
    @Column(name = "IP")
    private String IP;
    /**
     * The port is kept as the text entered, not as a number.
     */
    @Column(name = "port")
    private String port;
    @Column(name = "type")
    private int type;
    @Column(name = "isStart")
    private boolean isStart;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isStart() {
        return isStart;
    }

    public void setStart(boolean start) {
        isStart = start;
    }
}
