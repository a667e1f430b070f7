/*
 * Lists Bluetooth devices in two lists and hands each tap to Presenter, which does the scanning,
 * connecting and printing. The activity implements IView so that Presenter can fill the lists,
 * update the state text, show toasts and close the page. onCreate registers Presenter's receiver
 * for found devices and for the end of discovery before loading data and starting a scan.
 * onDestroy stops discovery and unregisters that receiver. The start overload that was used fixes
 * the print job: a bill with type and which, an adjustment bean, or a type with a selection map.
 */
package yst.apk.activity.wode;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import yst.apk.R;
import yst.apk.adapter.wode.PrinterAdapter;
import yst.apk.base.BaseActivity;
import yst.apk.base.MyApplication;
import yst.apk.javabean.wode.AdjustBean;
import yst.apk.javabean.wode.BillBean;
import yst.apk.utils.IView;
import yst.apk.utils.Presenter;
import yst.apk.utils.Utils;

/**
 * 选择蓝牙打印机: the paired and the found Bluetooth printers. Tapping one connects it through Presenter and
 * prints what the screen was opened with: a bill's receipt (type 1 recharge, 2 points exchange, 3 order,
 * 4 checkout; which is the bill kind), a balance or points adjustment slip, or, with type 5, the goods labels
 * on the label printer. Opened with no extras it only connects the receipt printer (print settings).
 */
public class PrintNewActivity extends BaseActivity implements IView, AdapterView.OnItemClickListener {
    /** Goods labels (SPDYFragment): the chosen printer is the label printer. */
    private static final int LABEL = 5;

    private Presenter presenter;
    private PrinterAdapter bondedAdapter, unmatedAdapter;
    private ListView lvBonded, lvUnmated;
    private TextView tvState;
    /**
     * -1 when no "type" extra was given (adjustment print or plain connect); only the LABEL value
     * changes which printer gets connected.
     */
    private int type;
    /**
     * Null unless the screen was opened with the AdjustBean overload of start.
     */
    private AdjustBean adjustBean;
    /**
     * Null unless the screen was opened with the type-and-map overload of start.
     */
    private Map<Object, Object> selectMap;

    public static void start(Context context, BillBean billBean, int type, int which) {
        Intent intent = new Intent(context, PrintNewActivity.class);
        intent.putExtra("billBean", billBean);
        intent.putExtra("type", type);
        intent.putExtra("which", which);
        context.startActivity(intent);
    }

    public static void start(Context context, BillBean billBean, int type) {
        // which defaults to -1 for bill prints that are opened without a bill kind.
        start(context, billBean, type, -1);
    }

    public static void start(Context context, AdjustBean adjustBean) {
        Intent intent = new Intent(context, PrintNewActivity.class);
        intent.putExtra("adjustBean", adjustBean);
        context.startActivity(intent);
    }

    public static void start(Context context, int type, Map<Object, Object> selectMap) {
        Intent intent = new Intent(context, PrintNewActivity.class);
        intent.putExtra("type", type);
        // The cast throws ClassCastException for a map class that is not Serializable;
        // Print_Tm_Activity passes a LinkedHashMap, which is Serializable.
        intent.putExtra("selectMap", (Serializable) selectMap);
        context.startActivity(intent);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_print_new);
        setTitle("选择打印机");
        tvState = findViewById(R.id.tv_state);
        lvBonded = findViewById(R.id.lv_bonded);
        lvUnmated = findViewById(R.id.lv_unmated);
        lvBonded.setOnItemClickListener(this);
        lvUnmated.setOnItemClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);

        type = getIntent().getIntExtra("type", -1);
        adjustBean = (AdjustBean) getIntent().getSerializableExtra("adjustBean");
        selectMap = (Map<Object, Object>) getIntent().getSerializableExtra("selectMap");

        presenter = new Presenter(this);
        // The receiver is registered before scanBlueTooths runs, so ACTION_FOUND broadcasts from
        // the first scan reach Presenter.
        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        registerReceiver(presenter.getReceiver(), filter);
        // billBean is null and which is -1 when the screen was opened by the adjustment or label
        // overloads.
        presenter.loadData(type, MyApplication.getApp(), (BillBean) getIntent().getSerializableExtra("billBean"),
                getIntent().getIntExtra("which", -1));
        presenter.scanBlueTooths();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_search) {
            presenter.scanBlueTooths();
        }
    }

    /** Tapping a printer: position in the paired list (0) or in the found list (1). */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Any list other than lvBonded counts as the found list, so position indexes into
        // whichever list was tapped.
        int list = parent == lvBonded ? 0 : 1;
        // Label mode passes the selection map. Every other type passes adjustBean, which is null
        // for bill prints.
        if (type == LABEL) {
            presenter.connectTmPrinter(position, list, selectMap);
        } else {
            presenter.connectBluePrinter(position, list, adjustBean);
        }
    }

    /** Bluetooth switched on at the user's request (ACTION_REQUEST_ENABLE): search again. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A refusal or any other request code is ignored, and the lists stay as they are.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            presenter.scanBlueTooths();
        }
    }

    @Override
    protected void onDestroy() {
        // Without this, discovery would keep running after the screen is gone. getDefaultAdapter
        // returns null on devices without Bluetooth, hence the null check.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null && adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(presenter.getReceiver());
        super.onDestroy();
    }

    @Override
    public void startForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void setData(List<BluetoothDevice> bonded, List<BluetoothDevice> unmated) {
        // New adapters are built on each call. notifyBondedDataChanged and
        // notifyunmatedDataChanged depend on setData having run first, because both adapters are
        // null until then.
        bondedAdapter = new PrinterAdapter(this, bonded, 0);
        unmatedAdapter = new PrinterAdapter(this, unmated, 1);
        lvBonded.setAdapter(bondedAdapter);
        lvUnmated.setAdapter(unmatedAdapter);
    }

    @Override
    public void notifyBondedDataChanged() {
        bondedAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyunmatedDataChanged() {
        unmatedAdapter.notifyDataSetChanged();
    }

    @Override
    public void showBlueToothProgress(String msg) {
        // The state text stays after hideBlueToothProgress; only the spinner goes away.
        tvState.setText(msg);
        showProgress();
    }

    @Override
    public void hideBlueToothProgress() {
        hideProgress();
    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void showBlueToothToast(String msg) {
        Utils.toast(msg);
    }
}
