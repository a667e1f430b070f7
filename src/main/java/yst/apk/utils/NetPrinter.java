/*
 * Wraps the shared printer binder held by MyApplication to connect to a network receipt printer,
 * send print jobs, watch the link and disconnect. A successful connect stores the target as an
 * IP&port key and sets the connected flag. It then starts listening for printer status, so a later
 * failure can clear that state. Results reach the UI through toasts and the optional
 * OnPrinterStateReturn callback.
 */
package yst.apk.utils;

import android.text.TextUtils;

import java.util.List;

import net.posprinter.posprinterface.ProcessData;
import net.posprinter.posprinterface.UiExecute;
import net.posprinter.utils.DataForSendToPrinterPos80;

import yst.apk.base.MyApplication;

public class NetPrinter {
    /**
     * Key of the connected printer in the form IP&port; empty after a disconnect or clear, null
     * before any connect.
     */
    private String address;
    private boolean isConnect;

    //接口
    public interface OnPrinterStateReturn {
        void onPrinterStateResult(boolean state);
    }

    public void connectNetDevice(final String IP, final int port, final OnPrinterStateReturn onPrinterStateReturn) {
        if (!TextUtils.isEmpty(IP + "&" + port)) {
            // A repeat call for the same IP and port returns early after a toast, without
            // contacting the binder or invoking the callback.
            if ((IP + "&" + port).equals(address)) {
                Utils.toast("已成功连接网络打印机");
                return;
            }
        }
        MyApplication.netBinder.connectNetPort(IP, port, new UiExecute() {
            @Override
            public void onsucess() {
                Utils.toast("网络打印机连接成功");
                // State is stored only on success, so a failed attempt leaves any previous address
                // and flag unchanged.
                changeState(IP + "&" + port, true);
                if (onPrinterStateReturn!=null) {
                    onPrinterStateReturn.onPrinterStateResult(true);
                }
                //设置返回监听
                listenerConnectState();
            }

            @Override
            public void onfailed() {
                Utils.toast("网络打印机连接失败");
                if (onPrinterStateReturn != null) {
                    onPrinterStateReturn.onPrinterStateResult(false);
                }
            }
        });
    }

    public void print(final List<byte[]> datas) {
        // This toast is shown before the data reaches the binder; the real outcome is reported by
        // the callbacks below.
        Utils.toast("打印数据发送成功");
        MyApplication.netBinder.writeDataByYouself(
                new UiExecute() {
                    @Override
                    public void onsucess() {
                        Utils.toast("打印成功");
                    }

                    @Override
                    public void onfailed() {
                        Utils.toast("打印失败");
                    }
                },
                new ProcessData() {
                    @Override
                    public List<byte[]> processDataBeforeSend() {
                        // The caller's list of byte arrays is passed through unchanged as the
                        // payload.
                        return datas;
                    }
                });
    }

    /**
     * 监听连接状态
     */
    private void listenerConnectState() {
        // First switches on the printer's automatic status return. Once that write succeeds, it
        // starts receiving data. A failure at either step is treated as a lost connection and
        // clears the stored state.
        MyApplication.netBinder.write(
                DataForSendToPrinterPos80.openOrCloseAutoReturnPrintState(0x1f),
                new UiExecute() {
                    @Override
                    public void onsucess() {

                        MyApplication.netBinder.acceptdatafromprinter(new UiExecute() {
                            @Override
                            public void onsucess() {

                            }

                            @Override
                            public void onfailed() {
                                Utils.toast("连接已断开");
                                changeState("", false);
                            }
                        });
                    }

                    @Override
                    public void onfailed() {
                        Utils.toast("连接已断开");
                        changeState("", false);
                    }
                }
        );
    }

    /**
     * 断开连接
     */
    public void disConnectDevice() {
        // Disconnects only if the binder reports a live link; on success the stored key and flag
        // are cleared, and a failed disconnect changes nothing.
        checkConnectState(new OnPrinterStateReturn() {
            @Override
            public void onPrinterStateResult(boolean state) {
                if (!state) {
                    return;
                }
                MyApplication.netBinder.disconnectCurrentPort(new UiExecute() {
                    @Override
                    public void onsucess() {
                        changeState("", false);
                    }

                    @Override
                    public void onfailed() {
                    }
                });
            }
        });
    }

    /**
     * 检测连接状态
     */
    private void checkConnectState(final OnPrinterStateReturn onPrinterStateReturn) {
        MyApplication.netBinder.checkLinkedState(new UiExecute() {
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

    private void changeState(String address, boolean isCon) {
        isConnect = isCon;
        this.address = address;
    }

    /**
     * Resets only the local key and flag; the binder's connection is left as it is.
     */
    public void clear(){
        address = "";
        isConnect = false;
    };

    public boolean isConnect() {
        return isConnect;
    }
}
