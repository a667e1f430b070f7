/*
 * Manages one Bluetooth printer connection through the shared binder on MyApplication: it
 * connects, watches for a dropped link, sends print data and disconnects. Every binder call is
 * asynchronous and reports through UiExecute success or failure callbacks, so results reach
 * callers through OnPrinterStateReturn rather than return values. The connected flag and device
 * change only through changeState or clear, and both post a sticky EventBus message so views can
 * refresh. A successful connect clears the getTmPrinter list and then starts listenerConnectState,
 * so a later link loss resets the state.
 */
package yst.apk.utils;

import android.bluetooth.BluetoothDevice;

import java.util.List;

import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.UiExecute;
import net.posprinter.utils.DataForSendToPrinterPos80;

import org.greenrobot.eventbus.EventBus;

import yst.apk.base.MyApplication;
import yst.apk.javabean.EventBusMessage;

public class Printer {

    /**
     * Hands back a connection state after an asynchronous binder call: the isConnect flag at
     * callback time, or the binder's own link check when called from checkConnectState.
     */
    public interface OnPrinterStateReturn {

        void onPrinterStateResult(boolean isConnected);
    }

    /**
     * Device of the current connection, set together with isConnect and null whenever changeState
     * or clear marks the printer disconnected.
     */
    private BluetoothDevice bluetoothDevice;

    /**
     * Local record of the link, changed only by changeState and clear, so it can differ from the
     * real port state until one of them runs.
     */
    private boolean isConnect;

    /**
     * When already marked connected, it drops the current port first and connects only after that
     * callback reports false; otherwise it connects at once. Both paths report isConnect after
     * changeState, which is true on success and false on failure.
     */
    public void connectDevice(BluetoothDevice bluetoothDevice, OnPrinterStateReturn onPrinterStateReturn) {
        if (isConnect) {
            disConnect(new OnPrinterStateReturn() {
                @Override
                public void onPrinterStateResult(boolean isConnected) {
                    // The reconnect runs only when the disconnect leaves isConnected false, and it
                    // uses the device passed to connectDevice.
                    if (!isConnected) {
                        //复联
                        MyApplication.binder.connectBtPort(bluetoothDevice.getAddress(), new UiExecute() {
                            @Override
                            public void onsucess() {
                                Utils.toast("连接成功");
                                // Runs on every successful connect, before the state change is
                                // posted.
                                SingletonPattern.getInstance().getTmPrinter().clear();
                                changeState(bluetoothDevice, true);
                                // Started after the state is set to connected, so a failure seen
                                // by the listener can reset it to disconnected.
                                listenerConnectState();
                                if (onPrinterStateReturn != null) {
                                    // changeState has just set isConnect to true, so the caller
                                    // receives true here.
                                    onPrinterStateReturn.onPrinterStateResult(isConnect);
                                }
                            }

                            @Override
                            public void onfailed() {
                                // Clears both the device and the flag, so the caller receives
                                // false.
                                changeState(null, false);
                                if (onPrinterStateReturn != null) {
                                    onPrinterStateReturn.onPrinterStateResult(isConnect);
                                }
                            }
                        });
                    }
                }
            });
        } else {
            // Same success and failure handling as the reconnect branch, without a disconnect
            // first.
            MyApplication.binder.connectBtPort(bluetoothDevice.getAddress(), new UiExecute() {
                @Override
                public void onsucess() {
                    Utils.toast("连接成功");
                    SingletonPattern.getInstance().getTmPrinter().clear();
                    changeState(bluetoothDevice, true);
                    listenerConnectState();
                    if (onPrinterStateReturn != null) {
                        onPrinterStateReturn.onPrinterStateResult(isConnect);
                    }
                }

                @Override
                public void onfailed() {
                    changeState(null, false);
                    if (onPrinterStateReturn != null) {
                        onPrinterStateReturn.onPrinterStateResult(isConnect);
                    }
                }
            });
        }
    }

    /**
     * Writes the command built by openOrCloseAutoReturnPrintState(0x1f), then registers
     * acceptdatafromprinter only after that write succeeds; a failure at either stage is treated
     * as a lost link, shows a toast and resets the state.
     */
    private void listenerConnectState() {
        MyApplication.binder.write(DataForSendToPrinterPos80.openOrCloseAutoReturnPrintState(0x1f), new UiExecute() {
            @Override
            public void onsucess() {
                MyApplication.binder.acceptdatafromprinter(new UiExecute() {
                    @Override
                    public void onsucess() {

                    }

                    @Override
                    public void onfailed() {
                        Utils.toast("连接已断开");
                        changeState(null, false);
                    }
                });
            }

            @Override
            public void onfailed() {
                Utils.toast("连接已断开");
                changeState(null, false);
            }
        });
    }

    /**
     * Passes the given byte arrays to writeDataByYouself through a ProcessData that returns the
     * list unchanged; the result is shown only as a toast, and no connection check is made here.
     */
    public void print(List<byte[]> datas) {
        Utils.toast("打印数据发送成功");
        MyApplication.binder.writeDataByYouself(new UiExecute() {
            @Override
            public void onsucess() {
                Utils.toast("打印成功");
            }

            @Override
            public void onfailed() {
                Utils.toast("打印失败");
            }
        }, new ProcessData() {
            @Override
            public List<byte[]> processDataBeforeSend() {
                return datas;
            }
        });
    }

    //断开
    public void disConnectDevice() {
        // Asks the binder for the real link state first, so a port that is already closed is left
        // alone; a failed disconnect leaves isConnect and the device unchanged.
        checkConnectState(new OnPrinterStateReturn() {
            @Override
            public void onPrinterStateResult(boolean isConnected) {
                if (!isConnected) {
                    return;//已经是断开了,啥也不用干
                }
                MyApplication.binder.disconnectCurrentPort(new UiExecute() {
                    @Override
                    public void onsucess() {
                        changeState(null, false);
                    }

                    @Override
                    public void onfailed() {

                    }
                });
            }
        });
    }

    //断开
    public void disConnect(OnPrinterStateReturn onPrinterStateReturn) {
        // Disconnects without checking the link; after success the caller receives false, and
        // after failure it receives the unchanged flag.
        MyApplication.binder.disconnectCurrentPort(new UiExecute() {
            @Override
            public void onsucess() {
                changeState(null, false);
                if (onPrinterStateReturn != null) {
                    onPrinterStateReturn.onPrinterStateResult(isConnect);
                }
            }

            @Override
            public void onfailed() {
                if (onPrinterStateReturn != null) {
                    onPrinterStateReturn.onPrinterStateResult(isConnect);
                }
            }
        });
    }

    /**
     * Maps binder success to true and failure to false without changing isConnect or the device.
     */
    private void checkConnectState(OnPrinterStateReturn onPrinterStateReturn) {
        MyApplication.binder.checkLinkedState(new UiExecute() {
            @Override
            public void onsucess() {
                if (onPrinterStateReturn != null) {
                    onPrinterStateReturn.onPrinterStateResult(true);
                }
            }

            @Override
            public void onfailed() {
                if (onPrinterStateReturn != null) {
                    onPrinterStateReturn.onPrinterStateResult(false);
                }
            }
        });
    }

    /**
     * Sets both fields together and posts a sticky EventBus message with code 34952; being sticky,
     * it also reaches subscribers that register after the post.
     */
    private void changeState(BluetoothDevice bluetoothDevice, boolean isConnect) {
        this.isConnect = isConnect;
        this.bluetoothDevice = bluetoothDevice;
        EventBus.getDefault().postSticky(new EventBusMessage<>(34952));
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public boolean isConnect() {
        return isConnect;
    }

    /**
     * Resets the local state without touching the binder port, then posts the same sticky message
     * as changeState.
     */
    public void clear() {
        bluetoothDevice = null;
        isConnect = false;
        EventBus.getDefault().postSticky(new EventBusMessage<>(34952));
    }
}
