package yst.apk.base;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import net.posprinter.posprinterface.IMyBinder;
import net.posprinter.service.PrinterBinder;

import org.xutils.x;

import yst.apk.javabean.sysbean.Constant;
import yst.apk.manager.BlueToothDeviceReceiver;
import yst.apk.manager.MyActivityManager;

/**
 * The app: sets up xUtils (http, db, tasks), the open-activity registry, the WeChat share api and the two
 * receipt printer ports, the Bluetooth one (binder) and the network one (netBinder), and the receiver that
 * reconnects the saved Bluetooth printer when Bluetooth comes on and, asked by "isEnable", at start.
 */
public class MyApplication extends Application {
    private static MyApplication app;

    /** Bluetooth printer port (utils/Printer, TmPrinter, manager/BlueToothDeviceReceiver). */
    public static IMyBinder binder;
    /** Network printer port (utils/NetPrinter). */
    public static IMyBinder netBinder;

    /** WeChat share api (utils/ShareUtils). */
    public IWXAPI api;

    public static MyApplication getApp() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so code run by the later setup steps can already reach the app through getApp.
        app = this;
        x.Ext.init(this);
        registerActivityLifecycleCallbacks(MyActivityManager.getInstance());
        api = WXAPIFactory.createWXAPI(this, Constant.APP_ID, true);
        api.registerApp(Constant.APP_ID);
        // The Bluetooth and network printers each get their own binder, so the two connections
        // stay separate.
        binder = new PrinterBinder();
        netBinder = new PrinterBinder();
        IntentFilter bluetooth = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        bluetooth.addAction(Constant.IS_BLUETOOTH_ENABLE);
        registerReceiver(new BlueToothDeviceReceiver(), bluetooth);
        // Sent only after the receiver is registered, so the saved Bluetooth printer is
        // reconnected at start.
        sendBroadcast(new Intent(Constant.IS_BLUETOOTH_ENABLE));
    }
}
