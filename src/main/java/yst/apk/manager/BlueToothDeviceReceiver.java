/*
 * Reacts to Bluetooth broadcasts so the app's printers follow the adapter's state. When the
 * adapter turns off, both printer holders in the shared singleton are cleared. When it turns on,
 * or when the custom "isEnable" action arrives while the adapter is enabled, the saved devices are
 * reconnected on an xUtils background task. The task tries the devices one at a time, in reverse
 * of their stored order, and stops once the printer reports a connection. Each attempt clears the
 * singleton's isFinish flag, the connect callback or a failure sets it again, and the worker polls
 * every 500 ms until one of these happens.
 */
package yst.apk.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.xutils.x;

import yst.apk.base.MyApplication;
import yst.apk.javabean.BluetoothBean;
import yst.apk.utils.Printer;
import yst.apk.utils.SingletonPattern;

public class BlueToothDeviceReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

                // "isEnable" is an app-defined action, matched here beside the system Bluetooth
                // actions.
                switch (intent.getAction()) {
                    case  BluetoothAdapter.ACTION_STATE_CHANGED: // 蓝牙状态改变
                        // A missing extra yields 0, which matches none of the four states below,
                        // so nothing happens.
                        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                        switch (state) {
                            case BluetoothAdapter.STATE_OFF: // 蓝牙已经关闭
                                // Both printer holders are cleared so that no link to the old
                                // connection is kept.
                                SingletonPattern.getInstance().getPrinter().clear();
                                SingletonPattern.getInstance().getTmPrinter().clear();
                                break;
                            case BluetoothAdapter.STATE_ON: // 蓝牙已经打开
                                // 连接上次保存的设备
                                List<BluetoothBean> bluetoothBeans = SingletonPattern
                                        .getInstance().getBluetoothBeans();
                                if (bluetoothBeans != null && bluetoothBeans.size() > 0) {
                                    connectBlueTooth(bluetoothBeans, true);
                                }

                                break;
                            case BluetoothAdapter.STATE_TURNING_ON:
                                break;
                            case BluetoothAdapter.STATE_TURNING_OFF: // 关闭蓝牙
                                // Discovery is cancelled while the adapter is still shutting down.
                                if (BluetoothAdapter.getDefaultAdapter().isDiscovering())
                                    BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
                                break;
                        }
                        break;
                    case BluetoothAdapter.ACTION_DISCOVERY_FINISHED: // 搜索蓝牙完成

                        break;
                    case "isEnable":
                        // getDefaultAdapter returns null on hardware without Bluetooth, so the
                        // null check comes before isEnabled.
                        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
                            // 有蓝牙并且已经打开
                            // 连接上次保存的设备
                            List<BluetoothBean> bluetoothBeans = SingletonPattern
                                    .getInstance().getBluetoothBeans();
                            if (bluetoothBeans != null && bluetoothBeans.size() > 0) {
                                connectBlueTooth(bluetoothBeans, true);
                            }
                        }
                        break;
                }
    }

    /**
     * 连接蓝牙设备
     * @param bluetoothBeans
     * @param isSleep 未使用
     */
    private void connectBlueTooth(final List<BluetoothBean> bluetoothBeans, final boolean isSleep) {
        x.task().run(new Runnable() {
            @Override
            public void run() {
                // A copy is reversed so the shared saved list keeps its order; saved [A, B, C] is
                // tried as C, B, A.
                List<BluetoothBean> infos = new ArrayList<>();
                infos.addAll(bluetoothBeans);
                Collections.reverse(infos);

                // The connection is checked before each attempt, so no further device is tried
                // once one has connected.
                for (int i = 0; i < infos.size()
                        && !SingletonPattern.getInstance().getPrinter().isConnect(); i++) {

                    // The flag is reset so the wait below blocks for this attempt's result and not
                    // the previous one.
                    SingletonPattern.getInstance().isFinish = false;

                    String mac_address = infos.get(i).getDeviceAddress();
                    try {
                        // getRemoteDevice throws IllegalArgumentException for a malformed address;
                        // the catch below marks the attempt finished and logs it.
                        BluetoothDevice bluetoothDevice = BluetoothAdapter.getDefaultAdapter()
                                .getRemoteDevice(mac_address);
                        // When binder is null no connect call is made and isFinish is set, so the
                        // loop moves on without waiting.
                        if (MyApplication.binder != null) {
                            SingletonPattern.getInstance().getPrinter().connectDevice(bluetoothDevice,
                                    new Printer.OnPrinterStateReturn() {
                                        @Override
                                        public void onPrinterStateResult(boolean state) {
                                            // The flag is set whatever the state, because the
                                            // outer loop condition decides from isConnect whether
                                            // to try the next device.
                                            SingletonPattern.getInstance().isFinish = true;
                                        }
                                    });
                        } else {
                            SingletonPattern.getInstance().isFinish = true;
                        }
                    } catch (Exception e) {
                        SingletonPattern.getInstance().isFinish = true;
                        Log.e("main", "MAC地址无效");
                    }
                    // while循环等待连接结果通知
                    while (!SingletonPattern.getInstance().getPrinter().isConnect() && !SingletonPattern.getInstance().isFinish) {
                        try {
                            Thread.sleep(500);
                        } catch (InterruptedException e) {
                            // An interrupt is only logged, and polling continues.
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }
}
