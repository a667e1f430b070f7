package yst.apk.javabean;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * A Bluetooth receipt printer that connected once, kept in the local xUtils table so that the
 * printer is reconnected when Bluetooth comes on (BlueToothDeviceReceiver). The address is the
 * key, so saving the same printer again replaces its row.
 */
@Table(name = "bluetooth_device")
public class BluetoothBean {
    /**
     * The address is the key and is never generated, so it must be set before saving. The NOT NULL
     * property refuses a row without one.
     */
    @Column(name = "deviceAddress", isId = true, autoGen = false, property = "NOT NULL")
    private String deviceAddress;
    @Column(name = "deviceName")
    private String deviceName;

    public String getDeviceAddress() {
        return deviceAddress;
    }

    public void setDeviceAddress(String deviceAddress) {
        this.deviceAddress = deviceAddress;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
