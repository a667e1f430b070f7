/*
 * View contract for a Bluetooth device screen. Callers hand it the bonded and unpaired device
 * lists, ask it to refresh each list, show or hide progress, show toasts, start activities for
 * results and close the page.
 */
package yst.apk.utils;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import java.util.List;

public interface IView {

    void startForResult(Intent intent, int requestCode);

    void setData(List<BluetoothDevice> bonded, List<BluetoothDevice> unmated);

    void notifyBondedDataChanged();

    void notifyunmatedDataChanged();

    void showBlueToothProgress(String msg);

    void hideBlueToothProgress();

    void closePage();

    void showBlueToothToast(String msg);

}
