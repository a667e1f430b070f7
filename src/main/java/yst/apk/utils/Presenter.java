/*
 * Drives a Bluetooth receipt-printing screen. It discovers and lists devices, connects one of two
 * printer singletons, fetches a bill from the server and turns that bill into rows for printing.
 * The constructor hands the view two device lists, which the class then changes in place, and
 * starts a request for a QR code image used by later prints. scanBlueTooths assigns
 * bluetoothAdapter and starts discovery; the results arrive through the receiver into those same
 * lists. loadData records the ticket type and status, and its async callback builds datas and
 * datas1 through handleFormat. A later connectBluePrinter prints those rows once a link exists, so
 * loadData must have completed first for a ticket to print.
 */
package yst.apk.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.zxing.WriterException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.ex.DbException;
import org.xutils.x;

import yst.apk.base.MyApplication;
import yst.apk.javabean.BluetoothBean;
import yst.apk.javabean.baobiao.GoodsObjBean;
import yst.apk.javabean.baobiao.NotesConfigurationBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.AdjustBean;
import yst.apk.javabean.wode.BillBean;
import yst.apk.javabean.wode.ConfigurableBean;
import yst.apk.javabean.wode.ConfigurablePrinterField;
import yst.apk.javabean.wode.PrinterField;
import yst.apk.manager.DBManager;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;

public class Presenter {
    /**
     * View callback that receives every progress, toast, list-refresh and activity-result request
     * made by this class.
     */
    IView iView;
    /**
     * Assigned only in scanBlueTooths. Both connect methods call isEnabled on it, so a scan must
     * have run before either connect method is used.
     */
    BluetoothAdapter bluetoothAdapter;
    /**
     * Paired devices. This list object is given to the view in the constructor, so it is cleared
     * and refilled rather than replaced, which keeps the view's reference current.
     */
    private List<BluetoothDevice> bondedDevices;
    /**
     * Discovered devices that are not bonded. It is shared with the view like bondedDevices,
     * filled by the receiver, and loses a device once that device connects in introlPrint.
     */
    private List<BluetoothDevice> unmatedDevices;
    /**
     * Ticket type stored by loadData, where values 1 to 4 are mapped to requests. It is -1 until
     * loadData runs, and printData then takes its default branch.
     */
    private int mType = -1;
    /**
     * Status stored by loadData. handleOrder picks its layout from it (0, 1 or 2), and printData
     * passes it on for type 3.
     */
    private int which = -1;
    /**
     * Bill parsed from the last successful loadData response. Printing of a ticket is skipped
     * while it is null.
     */
    private NotesConfigurationBean notesConfigurationBean;
    /**
     * Row lists rebuilt by handleFormat on every successful load. datas is what printData sends,
     * while datas1 is a parallel list that handleOrder fills with a variant of the same ticket.
     */
    private List<ConfigurableBean> datas,datas1;
    /**
     * Switches the layout in handleOrder: when true, datas gets a fixed alternative header text
     * and several rows are built with a false flag.
     */
    boolean startNet = false;
    /**
     * QR image built from codeUrl by loadBitmap1. It stays null until that request succeeds, and
     * printData passes it only when printer field 3 is checked.
     */
    private Bitmap bitmap;
    /**
     * Value the server returns under BarCode; it is encoded into bitmap and passed alongside it to
     * the print formatter.
     */
    private String codeUrl;
    //收到返回后操作
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        // Handles the two discovery broadcasts. It acts only after the caller registers it,
        // obtained from getReceiver, for ACTION_FOUND and ACTION_DISCOVERY_FINISHED.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // For a found device, only unbonded devices with a non-null name end up in
            // unmatedDevices.
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {// 获取到设备返回
                BluetoothDevice device = intent
                        .getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                String address = device.getAddress();
                String deviceName = device.getName();
                if (device == null) {
                    return;
                }
                // Unnamed devices are dropped, so every entry the receiver adds has a name and the
                // duplicate check below can call getName().equals on it.
                if (device.getName() == null) {
                    return;
                }
                if (device.getBondState() != BluetoothDevice.BOND_BONDED) {// 不是已经配对

                    // The first device is added directly because the loop below appends only from
                    // inside its body, and that body never runs for an empty list.
                    if (unmatedDevices.size() == 0) {
                        unmatedDevices.add(device);
                        iView.notifyunmatedDataChanged();
                    } else {
                        // The loop advances while entry i differs from the device in address or in
                        // name, so it stops at the first entry that matches both. Reaching the
                        // last index without a match appends the device. Example: with list [A, B]
                        // and device C, i=0 differs, then i=1 differs and is the last index, so C
                        // is added and the size becomes 3. At i=2 the entry is C itself, so the
                        // loop stops. If B had matched, the loop would have stopped at i=1 without
                        // adding.
                        int i;
                        /* 筛除重复设备 */
                        for (i = 0; i < unmatedDevices.size()
                                && (!unmatedDevices.get(i).getAddress()
                                .equals(device.getAddress()) || !unmatedDevices
                                .get(i).getName().equals(device.getName())); i++) {
                            if (i == unmatedDevices.size() - 1) {// 遍历到最后时不存在
                                unmatedDevices.add(device);//放入数据
                                iView.notifyunmatedDataChanged();
                            }
                        }
                    }
                }
            }// 完成搜索
            else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                // Progress is closed when discovery ends. If nothing was found, the view is still
                // notified so it can redraw the empty list.
                iView.showBlueToothProgress("搜索完成");
                iView.hideBlueToothProgress();
                // 如果没找到，显示；否则不显示
                if (unmatedDevices.size() == 0) {
                    iView.notifyunmatedDataChanged();
                }
            }
        }

    };
//把代码实现的页面部分调用的方法全封装到这里面来了
    public Presenter(IView iView) {
        // Registers the two shared lists with the view before anything fills them, then starts the
        // QR code request, whose result lands asynchronously in bitmap and codeUrl.
        this.iView = iView;
        bondedDevices = new ArrayList<BluetoothDevice>();
        unmatedDevices = new ArrayList<BluetoothDevice>();
        iView.setData(bondedDevices, unmatedDevices);
        loadBitmap1();
    }
    //加载二维码
    private void loadBitmap1(){
        // Requests the shop's code value using the shop id from the login info. On success it
        // reads BarCode and renders a 260 by 260 QR bitmap; on a failed business result it shows
        // the server message instead.
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "50101025");
        map.put("ShopID", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        XUitlsHttp.http().post(map, new NetCallBack() {
            @Override
            public void onSuccess(String result, int flag) {
                // HttpBean wraps the raw body and supplies success, message and content; only the
                // content part is parsed as JSON.
                HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                if(httpBean.success){
                    result = httpBean.content;
                    com.alibaba.fastjson.JSONObject jsonObject = JSON.parseObject(result);
                    codeUrl = jsonObject.getString("BarCode");
                    // If encoding throws, codeUrl is already set but bitmap stays null, so
                    // printData would pass a null image with the code text when field 3 is
                    // checked.
                    try {
                        bitmap = BitmapTool.getQrCodeImage(260, 260,codeUrl);
                    } catch (WriterException e) {
                        e.printStackTrace();
                    }
                }else {
                    Utils.toast(httpBean.message);
                }
            }
            @Override
            public void onFail(Object result, int flags) {

            }
        }, null, 100001);
    }
    //点击链接小票机的逻辑
    public void connectBluePrinter(int position, int type, final AdjustBean adjustBean) {
        // Connects the receipt printer to the device at position in the list chosen by type (0 for
        // bonded, 1 for discovered), then prints either the adjust bean or the loaded ticket.
        // Discovery is cancelled first because an ongoing discovery slows a connection attempt.
        if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        // If Bluetooth is off, an enable request is sent with request code 1 and this call ends;
        // the connection has to be started again after enabling.
        if (!bluetoothAdapter.isEnabled()) {
            Intent intent = new Intent(
                    BluetoothAdapter.ACTION_REQUEST_ENABLE);
            iView.startForResult(intent, 1);
            return;
        }
        BluetoothDevice device = null;
        // Any type other than 0 or 1 leaves device null, and the method returns without
        // connecting. A position outside the chosen list throws from get.
        switch (type) {
            case 0://bondedDevices
                device = (BluetoothDevice) bondedDevices.get(position);
                break;
            case 1://.unmatedDevices
                device = (BluetoothDevice) unmatedDevices.get(position);
                break;
        }
        if (device == null)
            return;
        // Reuse case: the singleton printer is already connected to a device with the same
        // address, so no new link is made.
        if ((SingletonPattern.getInstance().getPrinter().getBluetoothDevice() != null) && (SingletonPattern.getInstance().getPrinter().isConnect())
                && (SingletonPattern.getInstance().getPrinter().getBluetoothDevice().getAddress().equals(device.getAddress()))) {//链接过
            iView.showBlueToothToast("连接成功");
            // A 500 ms pause on the calling thread before printing; introlPrint uses the same
            // pause after a fresh connection.
            SystemClock.sleep(500);
            // An adjust bean takes priority over the loaded ticket; with neither one, nothing is
            // printed.
            if(adjustBean != null){
                printAdjust(adjustBean);
            }else{
                if(notesConfigurationBean != null){
                    printData();
                }
            }
        } else {//没链接
            iView.showBlueToothProgress("设备连接中..");
            // The connection is asynchronous. The callback hides the progress and leaves it to
            // introlPrint to store the device and print.
            SingletonPattern.getInstance().getPrinter().connectDevice(device, new Printer.OnPrinterStateReturn() {
                @Override
                public void onPrinterStateResult(boolean isConnect) {
                    iView.hideBlueToothProgress();
                    introlPrint(isConnect, adjustBean);
                }
            });
        }
    }
    //TM的逻辑
    public void connectTmPrinter(int position, int type, final Map<Object, Object> selectMap) {
        // Uses the same device selection and Bluetooth checks as connectBluePrinter, but for the
        // other printer singleton, which prints selectMap through handle instead of using rows
        // built here.
        if (bluetoothAdapter != null && bluetoothAdapter.isDiscovering()) {
            bluetoothAdapter.cancelDiscovery();
        }
        if (!bluetoothAdapter.isEnabled()) {
            Intent intent = new Intent(
                    BluetoothAdapter.ACTION_REQUEST_ENABLE);
            iView.startForResult(intent, 1);
            return;
        }
        BluetoothDevice device = null;
        switch (type) {
            case 0://bondedDevices
                device = bondedDevices.get(position);
                break;
            case 1://.unmatedDevices
                device = unmatedDevices.get(position);
                break;
        }
        if (device == null)
            return;
        iView.showBlueToothProgress("设备连接中..");
        // As for the receipt printer, only a link to this same device is reused.
        if(SingletonPattern.getInstance().getTmPrinter().isConnect() && SingletonPattern.getInstance().getTmPrinter().getBluetoothDevice() != null
                && SingletonPattern.getInstance().getTmPrinter().getBluetoothDevice().getAddress().equals(device.getAddress())){//链接过
            iView.hideBlueToothProgress();
            SingletonPattern.getInstance().getTmPrinter().handle(selectMap);
        }else{
            // After every connection attempt, whether it succeeds or not, the bonded list is
            // reloaded from the default adapter so the view shows the current pairings. handle
            // runs only when the link is up.
            SingletonPattern.getInstance().getTmPrinter().connectDevice(device, new TmPrinter.OnPrinterStateReturn() {
                @Override
                public void onPrinterStateResult(boolean isConnect) {
                    iView.hideBlueToothProgress();
                    bondedDevices.clear();
                    // 添加至已配对设备列表
                    bondedDevices.addAll(BluetoothAdapter.getDefaultAdapter().getBondedDevices());
                    iView.notifyBondedDataChanged();
                    if(isConnect){
                        SingletonPattern.getInstance().getTmPrinter().handle(selectMap);
                    }
                }
            });
        }

    }

    /**
     * Runs after a connection attempt on the receipt printer. On success it stores the device name
     * and address through the xUtils database, removes the device from the discovered list,
     * reloads the bonded list, and prints unless the printer configuration reports isUsingQB. On
     * failure it does nothing.
     */
    private void introlPrint(boolean isConnect, AdjustBean adjustBean){
        if (isConnect) {
            BluetoothBean b = new BluetoothBean();
            b.setDeviceName(Utils.getContent(SingletonPattern.getInstance().getPrinter().getBluetoothDevice().getName()));
            b.setDeviceAddress(Utils.getContent(SingletonPattern.getInstance().getPrinter().getBluetoothDevice().getAddress()));
            // A database error is only printed; the list updates and the printing still go ahead.
            try {
                x.getDb(DBManager.daoConfig).saveOrUpdate(b);
            } catch (DbException e) {
                e.printStackTrace();
            }
            refreshUnmatedDevices(Utils.getContent(b.getDeviceAddress()));
            displayBondedDevices();
            if(!SingletonPattern.getInstance().getConfigurablePrinterField().isUsingQB()) {
                //连接到蓝牙，开始打印
                SystemClock.sleep(500);
                if (adjustBean != null) {
                    printAdjust(adjustBean);
                } else {
                    if (notesConfigurationBean != null) {
                        printData();
                    }
                }
            }
        }
    }
    // 更新没有连接的列表的设备
    private void refreshUnmatedDevices(String address) {
        // Removes only the first discovered entry with this address and notifies once. The scan
        // filter treats entries as the same only when address and name both match, so an entry
        // with the same address but another name can remain.
        for (int i = 0; i < unmatedDevices.size(); i++) {
            if (unmatedDevices.get(i).getAddress().equals(address)) {
                unmatedDevices.remove(i);// 更新没连接设备列表
                iView.notifyunmatedDataChanged();
                return;
            }
        }
    }

    // 扫描蓝牙按钮
    public void scanBlueTooths() {
        // Entry point for a scan. It sets bluetoothAdapter to the system default and, if Bluetooth
        // is off, asks to enable it with request code 1 and stops. Otherwise it starts discovery
        // and shows the paired list at once, while discovered devices arrive through the receiver.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (!bluetoothAdapter.isEnabled()) {
            Intent intent = new Intent(
                    BluetoothAdapter.ACTION_REQUEST_ENABLE);
            iView.startForResult(intent, 1);
            return;
        }
        bluetoothAdapter.startDiscovery();
        iView.showBlueToothProgress("正在搜索蓝牙设备");
        displayBondedDevices();
    }

    // 更新已经连接的列表设备
    private void displayBondedDevices() {
        // 获取已匹配设备
        Set<BluetoothDevice> devices = bluetoothAdapter.getBondedDevices();
        // The paired set is read before the list is cleared, and the list is then refilled from
        // it. While discovery runs, the view is notified right after clearing, so an empty bonded
        // set still refreshes the screen; otherwise the view is notified only for each device
        // added.
        bondedDevices.clear();
        if(bluetoothAdapter != null){
            if (bluetoothAdapter.isDiscovering()) {
                iView.notifyBondedDataChanged();
            }
        }
        if (devices.size() > 0) {
            // notifyBondedDataChanged is called once per device, so three paired devices cause
            // three refreshes.
            for (BluetoothDevice bluetoothDevice : devices) {
                bondedDevices.add(bluetoothDevice);
                iView.notifyBondedDataChanged();
            }
        }
    }

    //自动打印小票
    private void printData(){
        // Chooses the formatter from mType. Type 2 uses the points layout, and type 3 uses
        // printDatas with which and never adds the QR code. Any other value, including 1, 4 and
        // -1, uses printDatas. For type 2 and the default branch, printer field 3 decides whether
        // bitmap and codeUrl are passed, or null and an empty string.
        switch(mType){
            case 2://积分
                if(SingletonPattern.getInstance().getConfigurablePrinterField().getPrinterFields().get(3).isCheck()){
                    SingletonPattern.getInstance().getPrinter().print(PrintUtils.printIntegtalDatas(datas, notesConfigurationBean, mType, bitmap, codeUrl));
                }else{
                    SingletonPattern.getInstance().getPrinter().print(PrintUtils.printIntegtalDatas(datas, notesConfigurationBean, mType, null, ""));
                }
                break;
            case 3:
                SingletonPattern.getInstance().getPrinter().print(PrintUtils.printDatas(datas, notesConfigurationBean, mType, null, null, which));
                break;
            default:
                if(SingletonPattern.getInstance().getConfigurablePrinterField().getPrinterFields().get(3).isCheck()){
                    SingletonPattern.getInstance().getPrinter().print(PrintUtils.printDatas(datas, notesConfigurationBean, mType, bitmap, codeUrl));
                }else{
                    SingletonPattern.getInstance().getPrinter().print(PrintUtils.printDatas(datas, notesConfigurationBean, mType, null, ""));
                }
                break;
        }
    }

    /**
     * Adjust slips bypass datas and are formatted directly from the bean.
     */
    private void printAdjust(AdjustBean bean){
        SingletonPattern.getInstance().getPrinter().print(PrintUtils.printAdjust(bean));
    }

    // 加载小票数据
    public void loadData(final int type, MyApplication application, BillBean billBean, final int status) {
        // mType and which are stored before the null check. A call with a null bill therefore
        // still changes how a later printData formats rows, while notesConfigurationBean keeps its
        // previous value.
        mType = type;
        which = status;
        if(billBean == null){
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Types 1 to 4 each map to a server interface code. Any other type sends no InterfaceCode,
        // and handleFormat would then add no rows.
        switch (type) {
            case 1://vip充值打印
                map.put("InterfaceCode", "501020305");
                break;
            case 2://积分兑换打印
                map.put("InterfaceCode", "501020317");
                break;
            case 3://点单小票
                map.put("InterfaceCode", "501020406");
                break;
            case 4://收款结账单
                map.put("InterfaceCode", "501020412");
                break;
        }
        map.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        map.put("BillId",billBean.getBillId());
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        XUitlsHttp.http().post(map, new NetCallBack() {
            @Override
            public void onSuccess(String result, int flag) {
                HttpBean httpBean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                if(httpBean.success){
                    result = httpBean.content;
                    try {
                        // The response holds the bill under Obj and, for every type except 1, its
                        // goods under GoodsObj. A null result from parsing Obj is replaced with an
                        // empty bean, so the later null check in printing does not skip it.
                        JSONObject jsonObject = new JSONObject(result);
                        notesConfigurationBean = JSON.parseObject(jsonObject.getString("Obj"),NotesConfigurationBean.class);
                        if(notesConfigurationBean == null){
                            notesConfigurationBean = new NotesConfigurationBean();
                        }
                        // mType is read here rather than type; the two hold the same value unless
                        // loadData is called again before this response arrives.
                        if(mType != 1){//不是vip的充值还要把 商品信息放进去
                            List<GoodsObjBean> list = JSON.parseArray(jsonObject.getString("GoodsObj"),GoodsObjBean.class);
                            notesConfigurationBean.setGoodsObjBeanList(list);
                        }
                        handleFormat(notesConfigurationBean,type);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFail(Object o, int i) {
                Log.e("lt",o.toString());
            }
        }, null, 0);
    }
    /**
     * 处理打印数据
     */
    private void handleFormat(NotesConfigurationBean notesConfigurationBean, int type){
        // Both row lists start empty on every load, so rows never carry over between tickets. The
        // method then dispatches on type to a layout builder; handleIntegral replaces datas again
        // on its own.
        ConfigurablePrinterField configurablePrinterField = SingletonPattern.getInstance().getConfigurablePrinterField();//获取打印的配置
        datas = new ArrayList<>();
        datas1 = new ArrayList<>();
        //不同的业务对应不同的打印格式
        switch (type){
            case 1://VIP充值
                handleVipRecharge(notesConfigurationBean,configurablePrinterField);
                break;
            case 2://积分兑换
                handleIntegral(notesConfigurationBean,type);
                break;
            case 3://点单小票打印
                handleOrder(notesConfigurationBean,configurablePrinterField);
                break;
            case 4://收款结账单
                handleReceivingCheckout(notesConfigurationBean,configurablePrinterField);
                break;
        }
    }

    /**
     * 点单小票格式化打印数据
     * @param notesConfigurationBean
     * @param configurablePrinterField
     */
    private void handleOrder(NotesConfigurationBean notesConfigurationBean, ConfigurablePrinterField configurablePrinterField) {
        // Builds rows for a type 3 ticket according to which: 0 is the pending bill, 1 the
        // takeaway order and 2 the plain order. Any other value leaves both lists empty. In each
        // case startNet switches datas to the alternative header and flags.
        switch (which) {
            case 0://待结账单
                // With startNet false, this block fills both lists and breaks at its end. The rows
                // from the header after it are therefore built only when startNet is true.
                if (!startNet) {
                    datas1.add(new ConfigurableBean("商家名称",TextUtils.isEmpty(configurablePrinterField.getTitle()) ? notesConfigurationBean.getCOMPANYNAME() : configurablePrinterField.getTitle(), true));
                    if (startNet) {
                        datas.add(new ConfigurableBean("商家名称", "厨打小票", true));
                    } else {
                        datas.add(new ConfigurableBean("商家名称",TextUtils.isEmpty(configurablePrinterField.getTitle()) ? notesConfigurationBean.getCOMPANYNAME() : configurablePrinterField.getTitle(), true));
                    }
                    // The desk label prefers DESKNAME over FNO. An FNO of 12 on its own gives a
                    // bracketed 12, but a non-empty DESKNAME overwrites it; with both empty, the
                    // title has no suffix.
                    String desk1 = "";//桌号
                    if (!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getFNO()))) {
                        desk1 = "（" + Utils.getContent(notesConfigurationBean.getFNO()) + "）";
                    }
                    if (!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getDESKNAME()))) {
                        desk1 = "（" + Utils.getContent(notesConfigurationBean.getDESKNAME()) + "）";
                    }
                    datas1.add(new ConfigurableBean("小标题", "待结账单" + desk1, true));
                    if (startNet) {
                        datas.add(new ConfigurableBean("小标题", "待结账单" + desk1, false));
                    } else {
                        datas.add(new ConfigurableBean("小标题", "待结账单" + desk1, true));
                    }
                    datas1.add(new ConfigurableBean("结账单号:", notesConfigurationBean.getBILLNO(), true));
                    datas1.add(new ConfigurableBean("下单时间:", notesConfigurationBean.getBILLTIME(), true));
                    datas1.add(new ConfigurableBean("下单人:", notesConfigurationBean.getUSERNAME(), true));
                    datas1.add(new ConfigurableBean("", "", true));
                    if (startNet) {
                        datas.add(new ConfigurableBean("结账单号:", notesConfigurationBean.getBILLNO(), false));
                        datas.add(new ConfigurableBean("下单时间:", notesConfigurationBean.getBILLTIME(), false));
                        datas.add(new ConfigurableBean("下单人:", notesConfigurationBean.getUSERNAME(), false));
                        datas.add(new ConfigurableBean("", "", false));
                    } else {
                        datas.add(new ConfigurableBean("结账单号:", notesConfigurationBean.getBILLNO(), true));
                        datas.add(new ConfigurableBean("下单时间:", notesConfigurationBean.getBILLTIME(), true));
                        datas.add(new ConfigurableBean("下单人:", notesConfigurationBean.getUSERNAME(), true));
                        datas.add(new ConfigurableBean("", "", true));
                    }
                    if (startNet) {
                        datas1.add(new ConfigurableBean("优惠金额:", Utils.getContentZ(notesConfigurationBean.getFAVORMONEY()), new BigDecimal(Utils.getContentZ(notesConfigurationBean.getFAVORMONEY())).floatValue() != 0.0f));
                        datas1.add(new ConfigurableBean("其它费用:", Utils.getContentZ(notesConfigurationBean.getOTHERMONEY()), new BigDecimal(Utils.getContentZ(notesConfigurationBean.getOTHERMONEY())).floatValue() != 0.0f));
                        if (new BigDecimal(Utils.getContentZ(notesConfigurationBean.getFAVORMONEY())).floatValue() != 0.0f || new BigDecimal(Utils.getContentZ(notesConfigurationBean.getOTHERMONEY())).floatValue() != 0.0f) {
                            datas1.add(new ConfigurableBean("", "", true));
                        } else {
                            datas1.add(new ConfigurableBean("", "", false));
                        }
                        datas1.add(new ConfigurableBean("待支付 ￥", notesConfigurationBean.getTOTALMONEY(), true));
                        datas1.add(new ConfigurableBean("", "", true));
                        datas.add(new ConfigurableBean("优惠金额:", Utils.getContentZ(notesConfigurationBean.getFAVORMONEY()), false));
                        datas.add(new ConfigurableBean("其它费用:", Utils.getContentZ(notesConfigurationBean.getOTHERMONEY()), false));
                        if (new BigDecimal(Utils.getContentZ(notesConfigurationBean.getFAVORMONEY())).floatValue() != 0.0f || new BigDecimal(Utils.getContentZ(notesConfigurationBean.getOTHERMONEY())).floatValue() != 0.0f) {
                            datas.add(new ConfigurableBean("", "", false));
                        } else {
                            datas.add(new ConfigurableBean("", "", false));
                        }
                        datas.add(new ConfigurableBean("待支付 ￥", notesConfigurationBean.getTOTALMONEY(), false));
                        datas.add(new ConfigurableBean("", "", false));
                        break;
                    }
                    // Each amount row is flagged only when its value parses to a nonzero number: a
                    // favor amount of "5.00" gives true, and "0" gives false. The blank separator
                    // after the amounts is flagged if either amount is nonzero.
                    datas1.add(new ConfigurableBean("优惠金额:", Utils.getContentZ(notesConfigurationBean.getFAVORMONEY()), new BigDecimal(Utils.getContentZ(notesConfigurationBean.getFAVORMONEY())).floatValue() != 0.0f));
                    datas1.add(new ConfigurableBean("其它费用:", Utils.getContentZ(notesConfigurationBean.getOTHERMONEY()), new BigDecimal(Utils.getContentZ(notesConfigurationBean.getOTHERMONEY())).floatValue() != 0.0f));
                    if (new BigDecimal(Utils.getContentZ(notesConfigurationBean.getFAVORMONEY())).floatValue() != 0.0f || new BigDecimal(Utils.getContentZ(notesConfigurationBean.getOTHERMONEY())).floatValue() != 0.0f) {
                        datas1.add(new ConfigurableBean("", "", true));
                    } else {
                        datas1.add(new ConfigurableBean("", "", false));
                    }
                    // The remark row is flagged only for a non-empty remark, and the total due
                    // follows it.
                    datas1.add(new ConfigurableBean("备注:", Utils.getContent(notesConfigurationBean.getREMARK()),!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getREMARK()))));
                    datas1.add(new ConfigurableBean("待支付 ￥", notesConfigurationBean.getTOTALMONEY(), true));
                    datas1.add(new ConfigurableBean("", "", true));
                    datas.add(new ConfigurableBean("优惠金额:", Utils.getContentZ(notesConfigurationBean.getFAVORMONEY()), new BigDecimal(Utils.getContentZ(notesConfigurationBean.getFAVORMONEY())).floatValue() != 0.0f));
                    datas.add(new ConfigurableBean("其它费用:", Utils.getContentZ(notesConfigurationBean.getOTHERMONEY()), new BigDecimal(Utils.getContentZ(notesConfigurationBean.getOTHERMONEY())).floatValue() != 0.0f));
                    if (new BigDecimal(Utils.getContentZ(notesConfigurationBean.getFAVORMONEY())).floatValue() != 0.0f || new BigDecimal(Utils.getContentZ(notesConfigurationBean.getOTHERMONEY())).floatValue() != 0.0f) {
                        datas.add(new ConfigurableBean("", "", true));
                    } else {
                        datas.add(new ConfigurableBean("", "", false));
                    }
                    datas.add(new ConfigurableBean("备注:", Utils.getContent(notesConfigurationBean.getREMARK()),!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getREMARK()))));
                    datas.add(new ConfigurableBean("待支付 ￥", notesConfigurationBean.getTOTALMONEY(), true));
                    datas.add(new ConfigurableBean("", "", true));
                    break;
                }
                if (startNet) {
                    datas.add(new ConfigurableBean("商家名称", "厨打小票", true));
                } else {
                    datas.add(new ConfigurableBean("商家名称",TextUtils.isEmpty(configurablePrinterField.getTitle()) ? notesConfigurationBean.getCOMPANYNAME() : configurablePrinterField.getTitle(), true));
                }
                if (startNet) {//厨打小票
                        datas.add(new ConfigurableBean("小标题", "外卖点单小票", false));
                } else {//用户小票
                        datas.add(new ConfigurableBean("小标题", "外卖点单小票", true));
                }
                datas.add(new ConfigurableBean("", "", true));
                datas.add(new ConfigurableBean("备注:", Utils.getContent(notesConfigurationBean.getREMARK()),!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getREMARK()))));
                if (!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getREMARK()))) {
                    datas.add(new ConfigurableBean("", "", true));
                } else {
                    datas.add(new ConfigurableBean("", "", false));
                }
                datas.add(new ConfigurableBean("下单人:", Utils.getContent(notesConfigurationBean.getUSERNAME()),!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getUSERNAME()))));
                datas.add(new ConfigurableBean("下单时间:", Utils.getContent(notesConfigurationBean.getBILLTIME()), true));
                datas.add(new ConfigurableBean("", "", true));
                datas1.add(new ConfigurableBean("商家名称",TextUtils.isEmpty(configurablePrinterField.getTitle()) ? notesConfigurationBean.getCOMPANYNAME() : configurablePrinterField.getTitle(), true));
                // Same preference in ternary form: desk falls back to the bracketed FNO only when
                // DESKNAME is empty.
                String fno = !TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getFNO()))
                        ? "（" + Utils.getContent(notesConfigurationBean.getFNO()) + "）" : "";
                String desk = !TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getDESKNAME()))
                        ? "（" + Utils.getContent(notesConfigurationBean.getDESKNAME()) + "）" : fno;//桌号
                // This subtitle also puts the FNO value from getContentZ in front of the fixed
                // text and the desk suffix.
                datas1.add(new ConfigurableBean("小标题", Utils.getContentZ(notesConfigurationBean.getFNO()) + "待结账单" +desk, true));
                datas1.add(new ConfigurableBean("结账单号:", notesConfigurationBean.getBILLNO(), true));
                datas1.add(new ConfigurableBean("下单时间:", notesConfigurationBean.getBILLTIME(), true));
                datas1.add(new ConfigurableBean("下单人:", notesConfigurationBean.getUSERNAME(), true));
                datas1.add(new ConfigurableBean("", "", true));
                datas1.add(new ConfigurableBean("优惠金额:", Utils.getContentZ(notesConfigurationBean.getFAVORMONEY()), new BigDecimal(Utils.getContentZ(notesConfigurationBean.getFAVORMONEY())).floatValue() != 0.0f));
                datas1.add(new ConfigurableBean("其它费用:", Utils.getContentZ(notesConfigurationBean.getOTHERMONEY()), new BigDecimal(Utils.getContentZ(notesConfigurationBean.getOTHERMONEY())).floatValue() != 0.0f));
                if (new BigDecimal(Utils.getContentZ(notesConfigurationBean.getFAVORMONEY())).floatValue() != 0.0f || new BigDecimal(Utils.getContentZ(notesConfigurationBean.getOTHERMONEY())).floatValue() != 0.0f) {
                    datas1.add(new ConfigurableBean("", "", true));
                } else {
                    datas1.add(new ConfigurableBean("", "", false));
                }
                datas1.add(new ConfigurableBean("待支付 ￥", notesConfigurationBean.getTOTALMONEY(), true));
                datas1.add(new ConfigurableBean("", "", true));
                break;
            case 1://外卖点单
                this.which = 1;
                datas1.add(new ConfigurableBean("商家名称",TextUtils.isEmpty(configurablePrinterField.getTitle()) ? notesConfigurationBean.getCOMPANYNAME() : configurablePrinterField.getTitle(), true));
                if (startNet) {//厨打小票
                    datas.add(new ConfigurableBean("商家名称", "厨打小票", true));
                } else {//用户小票
                    datas.add(new ConfigurableBean("商家名称",TextUtils.isEmpty(configurablePrinterField.getTitle()) ? notesConfigurationBean.getCOMPANYNAME() : configurablePrinterField.getTitle(), true));
                }
                datas1.add(new ConfigurableBean("小标题", "外卖点单小票", true));
                if (startNet) {//厨打小票
                    datas.add(new ConfigurableBean("小标题", "外卖点单小票", false));
                } else {//用户小票
                    datas.add(new ConfigurableBean("小标题", "外卖点单小票", true));
                }
                // The header, remark, orderer and time rows are added to both lists in step. The
                // separator after the remark is flagged only when a remark exists.
                datas.add(new ConfigurableBean("", "", true));
                datas1.add(new ConfigurableBean("", "", true));

                //备注
                datas.add(new ConfigurableBean("备注:", Utils.getContent(notesConfigurationBean.getREMARK()),!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getREMARK()))));
                datas1.add(new ConfigurableBean("备注:", Utils.getContent(notesConfigurationBean.getREMARK()),!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getREMARK()))));
                if (!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getREMARK()))) {
                    datas.add(new ConfigurableBean("", "", true));
                    datas1.add(new ConfigurableBean("", "", true));
                } else {
                    datas.add(new ConfigurableBean("", "", false));
                    datas1.add(new ConfigurableBean("", "", false));
                }

                //下单人
                datas.add(new ConfigurableBean("下单人:", Utils.getContent(notesConfigurationBean.getUSERNAME()),!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getUSERNAME()))));
                datas1.add(new ConfigurableBean("下单人:", Utils.getContent(notesConfigurationBean.getUSERNAME()),!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getUSERNAME()))));

                //下单时间
                datas.add(new ConfigurableBean("下单时间:", Utils.getContent(notesConfigurationBean.getBILLTIME()), true));
                datas1.add(new ConfigurableBean("下单时间:", Utils.getContent(notesConfigurationBean.getBILLTIME()), true));
                datas.add(new ConfigurableBean("", "", true));
                datas1.add(new ConfigurableBean("", "", true));

                // The delivery section goes to datas when startNet is false and to datas1
                // otherwise, so only one list gets the address, the phone and the cash-on-delivery
                // total.
                if (!startNet) {
                    datas.add(new ConfigurableBean("商家名称", TextUtils.isEmpty(configurablePrinterField.getTitle()) ? notesConfigurationBean.getCOMPANYNAME() : configurablePrinterField.getTitle(), true));
                    datas.add(new ConfigurableBean("小标题", "自营外卖", true));
                    //下单时间
                    datas.add(new ConfigurableBean("下单时间:", Utils.getContent(notesConfigurationBean.getBILLTIME()), true));
                    datas.add(new ConfigurableBean("", "", true));

                    datas.add(new ConfigurableBean("优惠金额:", Utils.getContentZ(notesConfigurationBean.getFAVORMONEY()), new BigDecimal(Utils.getContentZ(notesConfigurationBean.getFAVORMONEY())).floatValue() != 0.0f));
                    datas.add(new ConfigurableBean("其它费用:", Utils.getContentZ(notesConfigurationBean.getOTHERMONEY()), new BigDecimal(Utils.getContentZ(notesConfigurationBean.getOTHERMONEY())).floatValue() != 0.0f));
                    if (new BigDecimal(Utils.getContentZ(notesConfigurationBean.getFAVORMONEY())).floatValue() != 0.0f || new BigDecimal(Utils.getContentZ(notesConfigurationBean.getOTHERMONEY())).floatValue() != 0.0f) {
                        datas.add(new ConfigurableBean("", "", true));
                    } else {
                        datas.add(new ConfigurableBean("", "", false));
                    }
                    datas.add(new ConfigurableBean("货到付款 ￥", notesConfigurationBean.getTOTALMONEY(), true));
                    datas.add(new ConfigurableBean("", "", true));

                    datas.add(new ConfigurableBean("备注:", Utils.getContent(notesConfigurationBean.getREMARK()),!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getREMARK()))));
                    if (!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getREMARK()))) {
                        datas.add(new ConfigurableBean("", "", true));
                    } else {
                        datas.add(new ConfigurableBean("", "", false));
                    }
                    // An empty ADDRESS falls back to SHOPADDRESS. Either way, the row is flagged
                    // only if the chosen text is non-empty and printer field 2 is checked.
                    if (TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getADDRESS()))) {
                        datas.add(new ConfigurableBean("联系地址:", notesConfigurationBean.getSHOPADDRESS(),(!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getSHOPADDRESS()))) && configurablePrinterField.getPrinterFields().get(2).isCheck() ? true : false));//地址
                    } else {
                        datas.add(new ConfigurableBean("联系地址:", notesConfigurationBean.getADDRESS(), (!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getADDRESS())) && configurablePrinterField.getPrinterFields().get(2).isCheck() ? true : false)));//地址
                    }
                    // With a member code, the phone row uses VIPTEL or, when that is empty,
                    // VIPMOBILENO, and the name row follows field 7. Without a member code, the
                    // customer phone and name are used and the name row is always flagged.
                    if (!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getVIPCODE()))) {//会员号不为空取会员手机号
                        if (!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getVIPTEL()))) {
                            datas.add(new ConfigurableBean("联系电话:", Utils.getContent(notesConfigurationBean.getVIPTEL()), configurablePrinterField.getPrinterFields().get(1).isCheck()));
                        } else {
                            datas.add(new ConfigurableBean("联系电话:", Utils.getContent(notesConfigurationBean.getVIPMOBILENO()), configurablePrinterField.getPrinterFields().get(1).isCheck()));
                        }
                        datas.add(new ConfigurableBean("", Utils.getContent(notesConfigurationBean.getVIPNAME()), configurablePrinterField.getPrinterFields().get(7).isCheck()));
                    } else {
                        datas.add(new ConfigurableBean("联系电话:", Utils.getContent(notesConfigurationBean.getCUSTOMERPHONE()), configurablePrinterField.getPrinterFields().get(1).isCheck()));
                        datas.add(new ConfigurableBean("", Utils.getContent(notesConfigurationBean.getCUSTOMERNAME()), true));
                    }
                    datas.add(new ConfigurableBean("", "", true));
                } else {
                    datas1.add(new ConfigurableBean("商家名称",TextUtils.isEmpty(configurablePrinterField.getTitle()) ? notesConfigurationBean.getCOMPANYNAME() : configurablePrinterField.getTitle(), true));
                    datas1.add(new ConfigurableBean("小标题", "自营外卖", true));
                    //下单时间
                    datas1.add(new ConfigurableBean("下单时间:", Utils.getContent(notesConfigurationBean.getBILLTIME()), true));
                    datas1.add(new ConfigurableBean("", "", true));

                    datas1.add(new ConfigurableBean("优惠金额:", Utils.getContentZ(notesConfigurationBean.getFAVORMONEY()), new BigDecimal(Utils.getContentZ(notesConfigurationBean.getFAVORMONEY())).floatValue() != 0.0f));
                    datas1.add(new ConfigurableBean("其它费用:", Utils.getContentZ(notesConfigurationBean.getOTHERMONEY()), new BigDecimal(Utils.getContentZ(notesConfigurationBean.getOTHERMONEY())).floatValue() != 0.0f));
                    if (new BigDecimal(Utils.getContentZ(notesConfigurationBean.getFAVORMONEY())).floatValue() != 0.0f || new BigDecimal(Utils.getContentZ(notesConfigurationBean.getOTHERMONEY())).floatValue() != 0.0f) {
                        datas1.add(new ConfigurableBean("", "", true));
                    } else {
                        datas1.add(new ConfigurableBean("", "", false));
                    }
                    datas1.add(new ConfigurableBean("货到付款 ￥", notesConfigurationBean.getTOTALMONEY(), true));
                    datas1.add(new ConfigurableBean("", "", true));

                    datas1.add(new ConfigurableBean("备注:", Utils.getContent(notesConfigurationBean.getREMARK()),!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getREMARK()))));
                    if (!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getREMARK()))) {
                        datas1.add(new ConfigurableBean("", "", true));
                    } else {
                        datas1.add(new ConfigurableBean("", "", false));
                    }
                    if (TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getADDRESS()))) {
                        datas1.add(new ConfigurableBean("联系地址:", notesConfigurationBean.getSHOPADDRESS(), (!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getSHOPADDRESS()))) && configurablePrinterField.getPrinterFields().get(2).isCheck() ? true : false));//地址
                    } else {
                        datas1.add(new ConfigurableBean("联系地址:", notesConfigurationBean.getADDRESS(), (!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getADDRESS())) && configurablePrinterField.getPrinterFields().get(2).isCheck() ? true : false)));//地址
                    }
                    if (!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getVIPCODE()))) {
                        if (!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getVIPTEL()))) {
                            datas1.add(new ConfigurableBean("联系电话:", Utils.getContent(notesConfigurationBean.getVIPTEL()), configurablePrinterField.getPrinterFields().get(1).isCheck()));
                        } else {
                            datas1.add(new ConfigurableBean("联系电话:", Utils.getContent(notesConfigurationBean.getVIPMOBILENO()), configurablePrinterField.getPrinterFields().get(1).isCheck()));
                        }
                        datas1.add(new ConfigurableBean("", Utils.getContent(notesConfigurationBean.getVIPNAME()), configurablePrinterField.getPrinterFields().get(7).isCheck()));
                    } else {
                        datas1.add(new ConfigurableBean("联系电话:", Utils.getContent(notesConfigurationBean.getCUSTOMERPHONE()), configurablePrinterField.getPrinterFields().get(1).isCheck()));
                        // In this datas1 branch, the customer name row is flagged by field 7, not
                        // always.
                        datas1.add(new ConfigurableBean("", Utils.getContent(notesConfigurationBean.getCUSTOMERNAME()), configurablePrinterField.getPrinterFields().get(7).isCheck()));
                    }
                    datas1.add(new ConfigurableBean("", "", true));
                }
                break;
            // Plain order: the same header, remark, orderer and time rows go to both lists, with
            // no amounts.
            case 2://点单小票
                datas1.add(new ConfigurableBean("商家名称",TextUtils.isEmpty(configurablePrinterField.getTitle()) ? notesConfigurationBean.getCOMPANYNAME() : configurablePrinterField.getTitle(), true));
                if (startNet) {//厨打小票
                    datas.add(new ConfigurableBean("商家名称", "厨打小票", true));
                } else {//用户小票
                    datas.add(new ConfigurableBean("商家名称",TextUtils.isEmpty(configurablePrinterField.getTitle()) ? notesConfigurationBean.getCOMPANYNAME() : configurablePrinterField.getTitle(), true));
                }
                datas1.add(new ConfigurableBean("小标题", "点单小票", true));
                if (startNet) {//厨打小票
                    datas.add(new ConfigurableBean("小标题", "点单小票", false));
                } else {//用户小票
                    datas.add(new ConfigurableBean("小标题", "点单小票", true));
                }
                datas1.add(new ConfigurableBean("", "", true));
                datas.add(new ConfigurableBean("", "", true));

                //备注
                datas1.add(new ConfigurableBean("备注:", Utils.getContent(notesConfigurationBean.getREMARK()),!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getREMARK()))));
                datas.add(new ConfigurableBean("备注:", Utils.getContent(notesConfigurationBean.getREMARK()),!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getREMARK()))));
                if (!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getREMARK()))) {
                    datas1.add(new ConfigurableBean("", "", true));
                    datas.add(new ConfigurableBean("", "", true));
                } else {
                    datas1.add(new ConfigurableBean("", "", false));
                    datas.add(new ConfigurableBean("", "", false));
                }

                //下单人
                datas1.add(new ConfigurableBean("下单人:", Utils.getContent(notesConfigurationBean.getUSERNAME()),!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getUSERNAME()))));
                datas.add(new ConfigurableBean("下单人:", Utils.getContent(notesConfigurationBean.getUSERNAME()),!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getUSERNAME()))));

                //下单时间
                datas1.add(new ConfigurableBean("下单时间:", Utils.getContent(notesConfigurationBean.getBILLTIME()), true));
                datas.add(new ConfigurableBean("下单时间:", Utils.getContent(notesConfigurationBean.getBILLTIME()), true));
                datas1.add(new ConfigurableBean("", "", true));
                datas.add(new ConfigurableBean("", "", true));
                break;
        }

    }
    /**
     * 收款结账单
     * @param notesConfigurationBean
     * @param configurablePrinterField
     */
    private void handleReceivingCheckout(NotesConfigurationBean notesConfigurationBean, ConfigurablePrinterField configurablePrinterField) {
        // Builds the checkout slip in datas only. The rows are title, table label, bill number,
        // time, cashier (field 4), the amounts, the paid amount labeled by pay type, then remark,
        // shop phone (field 1), shop address (field 2) and the configured footnote.
        datas.add(new ConfigurableBean("商家名称", TextUtils.isEmpty(configurablePrinterField.getTitle()) ? notesConfigurationBean.getCOMPANYNAME() : configurablePrinterField.getTitle(), true));
        // The label uses FNO only when DESKNAME is empty; the DESKNAME variant starts with a
        // space.
        if(TextUtils.isEmpty(notesConfigurationBean.getDESKNAME())){
            datas.add(new ConfigurableBean("小标题", "结账单(" + Utils.getContent(notesConfigurationBean.getFNO()) + ")", true));
        }else{
            datas.add(new ConfigurableBean("小标题", " 结账单(" + Utils.getContent(notesConfigurationBean.getDESKNAME()) + ")", true));
        }

        datas.add(new ConfigurableBean("结账单号:", notesConfigurationBean.getBILLNO(), true));
        datas.add(new ConfigurableBean("结账时间:", notesConfigurationBean.getBILLTIME(), true));
        datas.add(new ConfigurableBean("收银员:", notesConfigurationBean.getUSERNAME(), configurablePrinterField.getPrinterFields().get(4).isCheck()));
        datas.add(new ConfigurableBean("", "", true));

        datas.add(new ConfigurableBean("优惠金额:", Utils.getContentZ(notesConfigurationBean.getFAVORMONEY()), new BigDecimal(Utils.getContentZ(notesConfigurationBean.getFAVORMONEY())).floatValue() != 0.0f));
        datas.add(new ConfigurableBean("其它费用:", Utils.getContentZ(notesConfigurationBean.getOTHERMONEY()), new BigDecimal(Utils.getContentZ(notesConfigurationBean.getOTHERMONEY())).floatValue() != 0.0f));
        if (new BigDecimal(Utils.getContentZ(notesConfigurationBean.getFAVORMONEY())).floatValue() != 0.0f || new BigDecimal(Utils.getContentZ(notesConfigurationBean.getOTHERMONEY())).floatValue() != 0.0f) {
            datas.add(new ConfigurableBean("", "", true));
        } else {
            datas.add(new ConfigurableBean("", "", false));
        }
        // Both label and value come from the bill: a pay type named X with a PAYMONEY of 30 gives
        // the label "X ￥" beside 30.
        datas.add(new ConfigurableBean(notesConfigurationBean.getPAYTYPENAME() + " ￥", notesConfigurationBean.getPAYMONEY(), true));
        datas.add(new ConfigurableBean("", "", true));

        datas.add(new ConfigurableBean("备注:", Utils.getContent(notesConfigurationBean.getREMARK()),!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getREMARK()))));
        datas.add(new ConfigurableBean("联系电话:", notesConfigurationBean.getSHOPTEL(), configurablePrinterField.getPrinterFields().get(1).isCheck()));
        datas.add(new ConfigurableBean("联系地址:", notesConfigurationBean.getSHOPADDRESS(), (!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getSHOPADDRESS()))) && configurablePrinterField.getPrinterFields().get(2).isCheck() ? true : false));//地址
        // The footnote row is always flagged; its text comes from the printer configuration, not
        // from the bill.
        datas.add(new ConfigurableBean("注脚", configurablePrinterField.getFootnote(),true));
    }

    /**
     * Vip充值
     * @param notesConfigurationBean
     * @param configurablePrinterField
     */
    private void handleVipRecharge(NotesConfigurationBean notesConfigurationBean, ConfigurablePrinterField configurablePrinterField) {
        // VIP recharge slip, built in datas only. The cashier, card, name and balance rows follow
        // printer fields 4, 6, 7 and 8.
        datas.add(new ConfigurableBean("商家名称",TextUtils.isEmpty(configurablePrinterField.getTitle()) ? notesConfigurationBean.getCOMPANYNAME() : configurablePrinterField.getTitle(), true));
        datas.add(new ConfigurableBean("小标题","充值小票", true));
        datas.add(new ConfigurableBean("充值单号:", notesConfigurationBean.getBILLNO(), true));
        // The bill date goes through DateUtil.getLongMinuteFromString before printing, as in the
        // points slip.
        datas.add(new ConfigurableBean("充值日期:", DateUtil.getLongMinuteFromString(notesConfigurationBean.getBILLDATE()),true));

        datas.add(new ConfigurableBean("收银员:", notesConfigurationBean.getUSERNAME(),configurablePrinterField.getPrinterFields().get(4).isCheck()));
        datas.add(new ConfigurableBean("", "", true));

        datas.add(new ConfigurableBean("充值金额:", notesConfigurationBean.getADDMONEY(),true));
        datas.add(new ConfigurableBean("赠送金额:", notesConfigurationBean.getGIFTMONEY(), true));
        datas.add(new ConfigurableBean("充值合计:",notesConfigurationBean.getADDSUMMONEY(), true));
        // The pay row joins the pay type name and ADDMONEY with three spaces, so it shows the
        // recharge amount rather than the total that includes the gift.
        datas.add(new ConfigurableBean("支付方式:", notesConfigurationBean.getPAYTYPENAME() + "   " + notesConfigurationBean.getADDMONEY(), true));
        datas.add(new ConfigurableBean("", "", true));

        datas.add(new ConfigurableBean("会员卡号:", notesConfigurationBean.getVIPCODE(), configurablePrinterField.getPrinterFields().get(6).isCheck()));
        datas.add(new ConfigurableBean("会员姓名:", notesConfigurationBean.getVIPNAME(), configurablePrinterField.getPrinterFields().get(7).isCheck()));
        datas.add(new ConfigurableBean("储值余额:", notesConfigurationBean.getVIPMONEY(), configurablePrinterField.getPrinterFields().get(8).isCheck()));
        datas.add(new ConfigurableBean("", "", true));

        // Same ADDRESS-to-SHOPADDRESS fallback and flag rule as in the takeaway layout.
        if(TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getADDRESS()))){
            datas.add(new ConfigurableBean("联系地址:",notesConfigurationBean.getSHOPADDRESS(),(!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getSHOPADDRESS())) && configurablePrinterField.getPrinterFields().get(2).isCheck()) ? true : false));//地址
        }else{
            datas.add(new ConfigurableBean("联系地址:",notesConfigurationBean.getADDRESS(),(!TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getADDRESS())) && configurablePrinterField.getPrinterFields().get(2).isCheck()) ? true : false));//地址
        }
        datas.add(new ConfigurableBean("联系电话:", notesConfigurationBean.getSHOPTEL(), configurablePrinterField.getPrinterFields().get(1).isCheck()));
        datas.add(new ConfigurableBean("注脚", configurablePrinterField.getFootnote(), true));
    }
    /**
     * 积分兑换
     * @param notesConfigurationBean
     */
    private void handleIntegral(NotesConfigurationBean notesConfigurationBean, int type) {
        // Points-exchange slip. It reads the configuration itself and replaces datas with a new
        // list, so the empty list made by handleFormat is discarded.
        ConfigurablePrinterField configurablePrinterField = SingletonPattern.getInstance().getConfigurablePrinterField();//获取打印的配置
        List<PrinterField> printerFields = configurablePrinterField.getPrinterFields();//具体项

        datas = new ArrayList<>();
        // The configured title is used unless it is empty or equals the literal compared here; in
        // those cases the company name is used.
        datas.add(new ConfigurableBean("商家名称", Utils.getContent((!TextUtils.isEmpty(configurablePrinterField.getTitle()) && !Utils.getContent(configurablePrinterField.getTitle()).equals("默认取商家名称")) ? configurablePrinterField.getTitle() : notesConfigurationBean.getCOMPANYNAME()), true));
        datas.add(new ConfigurableBean("小标题", Utils.getContent(notesConfigurationBean.getSHOPNAME()) + "_积分兑换", true));
        datas.add(new ConfigurableBean("兑换单号", Utils.getContent(notesConfigurationBean.getBILLNO()),true));
        datas.add(new ConfigurableBean("兑换日期", DateUtil.getLongMinuteFromString(notesConfigurationBean.getBILLDATE()), true));
        datas.add(new ConfigurableBean("收银员",Utils.getContent(notesConfigurationBean.getUSERNAME()), printerFields.get(4).isCheck()));
        datas.add(new ConfigurableBean("会员卡号", Utils.getContent(notesConfigurationBean.getVIPCODE()), printerFields.get(6).isCheck()));
        datas.add(new ConfigurableBean("会员姓名", Utils.getContent(notesConfigurationBean.getVIPNAME()), printerFields.get(7).isCheck()));
        datas.add(new ConfigurableBean("储值余额", Utils.getContentZ(notesConfigurationBean.getVIPMONEY()), printerFields.get(8).isCheck()));
        // Points are shown as paid over current: 200 and 1500 give "200/1500". The row is flagged
        // by field 9.
        datas.add(new ConfigurableBean("积分",Utils.getContentZ(notesConfigurationBean.getPayintegral()) + "/" + Utils.getContentZ(notesConfigurationBean.getCURRINTEGRAL()), printerFields.get(9).isCheck()));
        // Here the address always comes from SHOPADDRESS, with no ADDRESS fallback, and is flagged
        // by field 2 alone.
        datas.add(new ConfigurableBean("联系地址", Utils.getContent(notesConfigurationBean.getSHOPADDRESS()),printerFields.get(2).isCheck()));
        datas.add(new ConfigurableBean("联系电话", Utils.getContent(notesConfigurationBean.getSHOPTEL()), printerFields.get(1).isCheck()));

        datas.add(new ConfigurableBean("注脚", Utils.getContent(configurablePrinterField.getFootnote()), true));
    }

    /**
     * The caller has to register this receiver for the discovery broadcasts; nothing in this class
     * registers it.
     */
    public BroadcastReceiver getReceiver() {
        return receiver;
    }

}
