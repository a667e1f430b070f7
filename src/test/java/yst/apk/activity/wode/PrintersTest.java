package yst.apk.activity.wode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static yst.apk.activity.wode.Screens.follow;
import static yst.apk.activity.wode.Screens.toast;
import static yst.apk.activity.wode.Screens.waitFor;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.xutils.x;

import yst.apk.CheckoutRecords;
import yst.apk.R;
import yst.apk.ShopTestSupport;
import yst.apk.activity.dianpu.New_CZActivity;
import yst.apk.activity.dianpu.New_SPDHActivity;
import yst.apk.activity.login.LoginInfoUtil;
import yst.apk.javabean.sysbean.CompanyConfig;
import yst.apk.net.XUitlsHttp;
import yst.apk.wight.view.wheelview.WheelView;
import yst.apk.base.BaseActivity;
import yst.apk.javabean.BluetoothBean;
import yst.apk.javabean.GoodsBean;
import yst.apk.javabean.baobiao.HYListbean;
import yst.apk.javabean.baobiao.NotesConfigurationBean;
import yst.apk.javabean.NetPrintBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.BillBean;
import yst.apk.net.HttpBean;
import yst.apk.utils.PrintAssist;
import yst.apk.javabean.dianpu.ParameterSetting;
import yst.apk.javabean.wode.ConfigurablePrinterField;
import yst.apk.javabean.dianpu.SPGLBean1;
import yst.apk.javabean.wode.BqPrinterField;
import yst.apk.javabean.wode.PrinterField;
import yst.apk.javabean.wode.SignBean;
import yst.apk.javabean.wode.TmPrinterField;
import yst.apk.manager.DBManager;
import yst.apk.utils.SingletonPattern;

/** The printers, from the settings screen's rows, and the receipts and labels they print. */
@RunWith(RobolectricTestRunner.class)
public class PrintersTest {
    private static final Charset GBK = Charset.forName("GBK");
    private ShopTestSupport s;
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private final List<Closeable> closing = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        s = ShopTestSupport.start();
        s.loginAsBoss();
        // the login screen keeps the company's order mode as the local ParameterSetting (LoginActivity.initZTMS)
        ParameterSetting setting = new ParameterSetting();
        setting.setConsumeMode(0);
        x.getDb(DBManager.daoConfig).saveOrUpdate(setting);
        waitFor(() -> config() != null && config().getTmPrinterFields() != null);
        // the settings a fresh install starts with (SingletonPattern keeps them for the whole run)
        for (PrinterField f : config().getPrinterFields()) f.setCheck(f.getType() != -1);
        for (TmPrinterField f : config().getTmPrinterFields()) f.setCheck(f.getType() != -1);
        for (BqPrinterField f : config().getBqPrinterFields()) f.setCheck(f.getType() != -1);
        for (SignBean sign : config().getSignBeans()) sign.setSelect(sign == config().getSignBeans().get(0));
        config().setAutoPrint(false);
        SingletonPattern.getInstance().getNetPrintBean().setStart(false);
        SingletonPattern.getInstance().getNetPrintBean().setType(0);
    }

    @After
    public void tearDown() throws IOException {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        for (Closeable c : closing) c.close();
        SingletonPattern.getInstance().getPrinter().clear();
        SingletonPattern.getInstance().getTmPrinter().clear();
        SingletonPattern.getInstance().getNetPrinter().clear();
        s.stop();
    }

    private static ConfigurablePrinterField config() {
        return SingletonPattern.getInstance().getConfigurablePrinterField();
    }

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The settings screen, opened from the home screen's 营业设置 (Fragment_Shop.ll_yysz), then one of its rows. */
    private <T extends Activity> T fromSettings(int row, Class<T> screen) {
        New_SystemSettings settings = open(New_SystemSettings.class,
                new Intent(RuntimeEnvironment.getApplication(), New_SystemSettings.class));
        settings.findViewById(row).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return open(screen, next);
    }

    /** A paired Bluetooth printer, with Bluetooth on. */
    public static BluetoothDevice pairedPrinter(String mac, String name) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(mac);
        shadowOf(device).setName(name);
        shadowOf(adapter).setBondedDevices(Set.of(device));
        return device;
    }

    /** What the app has written to the Bluetooth printer's socket (the one socket every device hands out here), once it holds the text. */
    private final ByteArrayOutputStream bluetooth = new ByteArrayOutputStream();

    private String bluetoothSent(BluetoothDevice device, String expected) throws IOException {
        InputStream sink = shadowOf(device.createRfcommSocketToServiceRecord(UUID.randomUUID())).getOutputStreamSink();
        long deadline = System.currentTimeMillis() + 10_000;
        do {
            ShopTestSupport.idleUntil(() -> true);
            while (sink.available() > 0) bluetooth.write(sink.read());
        } while (!new String(bluetooth.toByteArray(), GBK).contains(expected) && System.currentTimeMillis() < deadline);
        return new String(bluetooth.toByteArray(), GBK);
    }

    /** A network printer on this machine: it keeps what the app sends it. */
    private final class NetPrinterStandIn implements Closeable {
        final ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        final ByteArrayOutputStream got = new ByteArrayOutputStream();

        NetPrinterStandIn() throws IOException {
            closing.add(this);
            Thread t = new Thread(() -> {
                try (Socket c = server.accept(); InputStream in = c.getInputStream()) {
                    byte[] b = new byte[4096];
                    for (int n; (n = in.read(b)) != -1; ) {
                        synchronized (got) {
                            got.write(b, 0, n);
                        }
                    }
                } catch (IOException ignored) {
                }
            });
            t.setDaemon(true);
            t.start();
        }

        String text() {
            synchronized (got) {
                return new String(got.toByteArray(), GBK);
            }
        }

        String port() {
            return String.valueOf(server.getLocalPort());
        }

        @Override
        public void close() throws IOException {
            server.close();
        }
    }

    private <T extends Activity> void leave(T screen) {
        for (ActivityController<?> c : opened) {
            if (c.get() == screen) {
                c.pause().stop();
                return;
            }
        }
        throw new AssertionError("not opened here: " + screen);
    }

    /** The row's view in a laid-out settings list. */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T> T saved(Class<T> entity, java.util.function.Predicate<T> which) throws Exception {
        for (T row : x.getDb(DBManager.daoConfig).findAll(entity)) {
            if (which.test(row)) return row;
        }
        throw new AssertionError("no such " + entity.getSimpleName());
    }

    /** The kitchen printer set on its tab as the user does: its address on ConnectNetActivity, then switched on. */
    private PrintSettingActivity kitchenPrinterAt(String port) {
        PrintSettingActivity print = fromSettings(R.id.ll_print_set, PrintSettingActivity.class);
        print.findViewById(R.id.rb_cf).performClick();
        print.findViewById(R.id.ll_ip).performClick();
        ConnectNetActivity address = follow(print, ConnectNetActivity.class);
        ((EditText) address.findViewById(R.id.showET)).setText("127.0.0.1");
        ((EditText) address.findViewById(R.id.edt_port)).setText(port);
        address.findViewById(R.id.tv_connect).performClick();
        Screens.back(print, address);
        kitchenTab(print).findViewById(R.id.switch_tv).performClick();
        return print;
    }

    private static View kitchenTab(PrintSettingActivity print) {
        return print.getSupportFragmentManager().getFragments().get(1).getView();
    }

    /** A goods record as the goods form saves it (50102010723), in a category of its own; returns its ID. */
    private String goods(String name, String price, String category, String barcode) throws Exception {
        Map<String, String> type = request("50102010713");
        type.put("Id", "");
        type.put("Name", category);
        type.put("OrderNo", "100");
        type.put("PID", "");
        String typeId = JSON.parseObject(s.post(type).content).getString("Outid");
        Map<String, String> g = request("50102010723");
        for (String k : new String[]{"Id", "Code", "Unitid", "Purprice", "Giftintegral", "DescNo", "MinStockNumber"}) g.put(k, "");
        g.put("Name", name);
        g.put("Typeid", typeId);
        g.put("Barcode", barcode);
        g.put("Status", "1");
        g.put("Price", price);
        g.put("Remark", name + "的描述");
        g.put("Isgift", "false");
        g.put("GoodsMode", "0");
        g.put("SizeInfo", "[]");
        return JSON.parseObject(s.post(g).content).getString("Outid");
    }

    /** A dine-in order of two lines, as the order screen submits it (501020402); returns its BillId. */
    private String order() throws Exception {
        Map<String, String> bill = request("501020402");
        for (String k : new String[]{"BillId", "DeskId", "OrderTypeId", "SaleEmpId", "CouponNo", "VipId", "CustomerName",
                "CustomerPhone", "Address", "OtherMoney", "OutBillId"}) bill.put(k, "");
        bill.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        bill.put("PlayerQty", "2");
        bill.put("GoodsDetail", "[{\"Id\":\"\",\"GoodsId\":\"" + goods("拿铁", "18", "咖啡", "6901234567890")
                + "\",\"SizeId\":\"\",\"Price\":18.0,\"Remark\":\"少冰\",\"IsCancel\":0,\"Discount\":1.0,\"Qty\":2.0},"
                + "{\"Id\":\"\",\"GoodsId\":\"" + goods("可乐", "5", "饮料", "6901234567892")
                + "\",\"SizeId\":\"\",\"Price\":5.0,\"Remark\":\"去冰\",\"IsCancel\":0,\"Discount\":1.0,\"Qty\":1.0}]");
        bill.put("FavorMoney", "0");
        bill.put("Remark", "不要辣");
        bill.put("IsCancel", "0");
        bill.put("fNo", "A12");
        bill.put("BillType", "0");
        HttpBean reply = s.post(bill);
        assertTrue(reply.message, reply.success);
        return JSON.parseObject(reply.content).getString("OutBillId");
    }

    private static Map<String, String> request(String code) {
        Map<String, String> m = new LinkedHashMap<>();
        m.put("InterfaceCode", code);
        m.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        return m;
    }

    /** A screen of the app to print from, as the checkout and home screens do with PrintAssist. */
    private BaseActivity host() {
        return open(BaseActivity.class, new Intent(RuntimeEnvironment.getApplication(), BaseActivity.class));
    }

    private static void sign(PrintSettingActivity print, int field, String text) {
        print.findViewById(field).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.ed_sms)).setText(text);
        edit.findViewById(R.id.tv_sure_jf).performClick();
        assertEquals(text, ((TextView) print.findViewById(field)).getText().toString());
    }

    /** The receipt printer is paired, a field switched off and the sign text are kept, and the test receipt goes out so. */
    @Test
    public void receiptPrinterIsPairedAndPrintsTheChosenFields() throws Exception {
        BluetoothDevice device = pairedPrinter("00:11:22:33:44:55", "小票机");
        PrintSettingActivity print = fromSettings(R.id.ll_print_set, PrintSettingActivity.class);
        TextView state = print.findViewById(R.id.connect_print_tv);
        assertEquals("打印机未连接", state.getText().toString());
        print.findViewById(R.id.layout_select_print).performClick();
        PrintNewActivity choose = follow(print, PrintNewActivity.class);
        ListView bonded = choose.findViewById(R.id.lv_bonded);
        assertEquals("[小票机|]", Screens.rows(bonded));
        Screens.tapRow(bonded, "小票机");
        waitFor(() -> "打印机已连接".equals(state.getText().toString()));
        assertEquals("连接成功", toast());
        assertEquals("小票机", saved(BluetoothBean.class, b -> b.getDeviceAddress().equals("00:11:22:33:44:55")).getDeviceName());

        // row 4 is 收银员 (cashier); the title and footnote are typed in EditSignDialog; leaving the screen keeps them
        row(print.findViewById(R.id.recycler), 4).findViewById(R.id.iv_switch).performClick();
        sign(print, R.id.tv_title, "小明咖啡");
        sign(print, R.id.tv_footnote, "欢迎再来");
        leave(print);
        assertFalse(saved(PrinterField.class, f -> "收银员".equals(f.getValue())).isCheck());

        PrintSettingActivity again = fromSettings(R.id.ll_print_set, PrintSettingActivity.class);
        assertEquals("打印机已连接", ((TextView) again.findViewById(R.id.connect_print_tv)).getText().toString());
        again.findViewById(R.id.tv_print_test).performClick();
        String sent = bluetoothSent(device, "欢迎再来");
        assertTrue(sent, sent.contains("小明咖啡") && sent.contains("欢迎再来") && sent.contains("天河城店_充值小票") && sent.contains("小明明"));
        assertFalse(sent.contains("李小龙"));
    }

    /** The title, footnote and field just changed on the receipt tab go out on the test receipt printed next. */
    @Test
    public void testReceiptCarriesTheChangesJustMade() throws Exception {
        BluetoothDevice device = pairedPrinter("00:11:22:33:44:55", "小票机");
        PrintSettingActivity print = fromSettings(R.id.ll_print_set, PrintSettingActivity.class);
        print.findViewById(R.id.layout_select_print).performClick();
        Screens.tapRow(follow(print, PrintNewActivity.class).findViewById(R.id.lv_bonded), "小票机");
        waitFor(() -> "打印机已连接".equals(((TextView) print.findViewById(R.id.connect_print_tv)).getText().toString()));
        row(print.findViewById(R.id.recycler), 4).findViewById(R.id.iv_switch).performClick();
        sign(print, R.id.tv_title, "小明咖啡");
        sign(print, R.id.tv_footnote, "欢迎再来");
        print.findViewById(R.id.tv_print_test).performClick();
        String sent = bluetoothSent(device, "欢迎再来");
        assertTrue(sent, sent.contains("小明咖啡") && sent.contains("欢迎再来") && !sent.contains("李小龙"));
    }

    /** The kitchen printer's address is set, it is switched on, and its test print reaches it with the sample bill's lines. */
    @Test
    public void kitchenPrinterTestPrintArrivesAtTheNetworkPrinter() throws Exception {
        NetPrinterStandIn kitchen = new NetPrinterStandIn();
        PrintSettingActivity print = kitchenPrinterAt(kitchen.port());
        assertEquals("127.0.0.1", ((TextView) print.findViewById(R.id.tv_address)).getText().toString());
        print.findViewById(R.id.tv_test).performClick();
        waitFor(() -> kitchen.text().contains("米饭"));
        assertTrue(kitchen.text(), kitchen.text().contains("厨打小票") && kitchen.text().contains("宫保鸡丁"));
        leave(print);
        NetPrintBean stored = x.getDb(DBManager.daoConfig).findFirst(NetPrintBean.class);
        assertEquals(kitchen.port(), stored.getPort());
        assertTrue(stored.isStart());
    }

    /**
     * A bill's kitchen slip (PrintAssist with the network printer, as the checkout screen's kitchen
     * button and the home screen's pushed scan orders print it) reaches the kitchen printer with the bill's lines.
     */
    @Test
    public void kitchenSlipOfABillArrivesWithItsLines() throws Exception {
        NetPrinterStandIn kitchen = new NetPrinterStandIn();
        leave(kitchenPrinterAt(kitchen.port()));
        String billId = order();
        PrintAssist assist = new PrintAssist(host());
        assist.setStartNet(true);
        assist.loadData(3, new BillBean(billId), 2);
        waitFor(() -> kitchen.text().contains("(去冰)"));
        String slip = kitchen.text();
        assertTrue(slip, slip.contains("厨打小票") && slip.contains("餐号：A12") && slip.contains("不要辣"));
        // each line with its name, quantity and note
        assertTrue(slip, slip.matches("(?s).*拿铁\\s*2  \\s*\\(少冰\\).*可乐\\s*1  \\s*\\(去冰\\).*"));
    }

    /** New_JZActivity's kitchen button: a pending takeaway's screen values go on its own slip only, not on the next bill's. */
    @Test
    public void pendingOrderScreenValuesStayOffTheNextKitchenSlip() throws Exception {
        NetPrinterStandIn kitchen = new NetPrinterStandIn();
        leave(kitchenPrinterAt(kitchen.port()));
        NotesConfigurationBean screen = new NotesConfigurationBean();
        screen.setREMARK("送到前台");
        PrintAssist assist = new PrintAssist(host());
        assist.setStartNet(true);
        assist.printDaiJieZhangWm(screen, new BillBean(order()));
        waitFor(() -> kitchen.text().contains("送到前台"));
        assist.setStartNet(true);
        assist.loadData(3, new BillBean(order()), 2);
        waitFor(() -> count(kitchen.text(), "厨打小票") == 2);
        idleFor(500);
        assertEquals(kitchen.text(), 1, count(kitchen.text(), "送到前台"));
        assertEquals(kitchen.text(), 1, count(kitchen.text(), "不要辣"));
    }

    /** The goods rows the label screen lists (50102010721_02, as SPDYFragment asks), keyed as its adapter keys them. */
    private static Map<Object, Object> labelSelection() {
        Map<String, String> p = request("50102010721_02");
        for (String k : new String[]{"PageData", "Filter", "TypeID", "SumTotalInfo"}) p.put(k, "");
        p.put("status", "-1");
        p.put("Mode", "-1");
        p.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        p.put("PN", "1");
        p.put("DescType", "0");
        p.put("IsGift", "-1");
        HttpBean reply = ShopTestSupport.call(cb -> XUitlsHttp.http().post(p, cb, null, 100001));
        Map<Object, Object> selected = new LinkedHashMap<>();
        for (SPGLBean1 g : JSON.parseArray(JSON.parseObject(reply.content).getJSONObject("PageData").getString("DataArr"), SPGLBean1.class)) {
            selected.put(g.getID(), g);
        }
        return selected;
    }

    /** Drags the wheel by this many rows (up: later rows). */
    private static void turn(WheelView wheel, int rows) {
        wheel.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        wheel.layout(0, 0, 1080, wheel.getMeasuredHeight());
        int h = wheel.getChildAt(0).getMeasuredHeight();
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 5 * h, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, 5 * h - rows * h, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, 5 * h - rows * h, 0));
    }

    /** Runs the main looper for a while (for a reply that changes nothing on screen). */
    private static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        ShopTestSupport.idleUntil(() -> System.currentTimeMillis() > end);
    }

    private static int count(String text, String part) {
        return text.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    /** The barcode printer's label size is picked on the wheel (only that size is in use) and a field is switched off. */
    @Test
    public void barcodePrinterLabelSizeAndFieldsAreKept() throws Exception {
        Print_Tm_Activity tm = fromSettings(R.id.ll_tm_print_set, Print_Tm_Activity.class);
        TextView size = tm.findViewById(R.id.tv_sign);
        assertEquals("40*30", size.getText().toString());
        tm.findViewById(R.id.layout_sign).performClick();
        Dialog sizes = ShadowDialog.getLatestDialog();
        waitFor(sizes::isShowing);
        turn(sizes.findViewById(R.id.wheelView), 1);
        sizes.findViewById(R.id.tv_ensure).performClick();
        assertEquals("40*50", size.getText().toString());
        List<String> inUse = new ArrayList<>();
        for (SignBean sign : x.getDb(DBManager.daoConfig).findAll(SignBean.class)) if (sign.isSelect()) inUse.add(sign.getValue());
        assertEquals(List.of("40*50"), inUse);

        // row 2 is 商品分类 (category)
        row(tm.findViewById(R.id.recycler), 2).findViewById(R.id.iv_switch).performClick();
        leave(tm);
        assertFalse(saved(TmPrinterField.class, f -> "商品分类".equals(f.getValue())).isCheck());
    }

    /** Goods ticked for labels go to the label printer chosen on the print screen, as TSC commands with their fields and barcode. */
    @Test
    public void goodsLabelsReachTheLabelPrinterAsTscCommands() throws Exception {
        BluetoothDevice device = pairedPrinter("00:11:22:33:44:66", "标签机");
        goods("拿铁", "18", "咖啡", "6901234567890");
        BaseActivity labels = host();
        PrintNewActivity.start(labels, 5, labelSelection());
        PrintNewActivity choose = follow(labels, PrintNewActivity.class);
        Screens.tapRow(choose.findViewById(R.id.lv_bonded), "标签机");
        String sent = bluetoothSent(device, "PRINT 1");
        assertTrue(sent, sent.contains("SIZE 40 mm,30 mm\r\nGAP 1 mm,0 mm\r\nCLS\r\n"));
        assertTrue(sent, sent.contains("\"名称：拿铁\"") && sent.contains("\"分类：咖啡\"") && sent.contains("\"售价：18\""));
        assertTrue(sent, sent.contains("BARCODE 32,138,\"128\",96,1,0,2,4,\"6901234567890\""));
        assertTrue(SingletonPattern.getInstance().getTmPrinter().isConnect());
        // another label printer chosen next time gets the labels (Robolectric hands all devices one socket: a fresh one for it)
        BluetoothDevice other = pairedPrinter("00:11:22:33:44:77", "标签机2");
        ShadowBluetoothDevice.reset();
        bluetooth.reset();
        PrintNewActivity.start(labels, 5, labelSelection());
        Screens.tapRow(follow(labels, PrintNewActivity.class).findViewById(R.id.lv_bonded), "标签机2");
        assertTrue(bluetoothSent(other, "PRINT 1").contains("\"名称：拿铁\""));
        assertEquals("00:11:22:33:44:77", SingletonPattern.getInstance().getTmPrinter().getBluetoothDevice().getAddress());
    }

    /** A field of the label printer switched off is kept. */
    @Test
    public void labelPrinterFieldsAreKept() throws Exception {
        BQPrintSettingActivity bq = fromSettings(R.id.ll_bq_print_set, BQPrintSettingActivity.class);
        RecyclerView fields = bq.findViewById(R.id.recycler);
        assertEquals("口味", ((TextView) row(fields, 3).findViewById(R.id.title)).getText().toString());
        row(fields, 3).findViewById(R.id.iv_switch).performClick();
        leave(bq);
        assertFalse(saved(BqPrinterField.class, f -> "口味".equals(f.getValue())).isCheck());
        assertTrue(saved(BqPrinterField.class, f -> "售价".equals(f.getValue())).isCheck());
    }

    /** Printing pushed scan-to-order bills is switched on and saved for the company (the next login brings it back). */
    @Test
    public void scanOrderPrintingIsSavedForTheCompany() throws Exception {
        SmdcSettingActivity smdc = fromSettings(R.id.ll_smdc_set, SmdcSettingActivity.class);
        View on = smdc.findViewById(R.id.switch_tv);
        assertFalse(on.isSelected());
        on.performClick();
        smdc.findViewById(R.id.tv_save).performClick();
        waitFor(smdc::isFinishing);
        assertEquals("保存成功", toast());
        assertEquals("1", SYSBeanStore.companyConfig.getSCANPRINTTYPE());
        HttpBean login = ShopTestSupport.call(cb -> LoginInfoUtil.infoUtil.toLogin(RuntimeEnvironment.getApplication(), cb, null,
                s.mobile, "boss", 2, ShopTestSupport.PASSWORD));
        assertEquals("1", JSON.parseObject(JSON.parseObject(login.content).getString("CompanyConfig"), CompanyConfig.class).getSCANPRINTTYPE());
    }

    /** The kitchen slip's rule: with the kitchen printer's address kept but its switch off, a bill's kitchen slip is not sent. */
    @Test
    public void kitchenSlipIsNotSentWhileTheKitchenPrinterIsOff() throws Exception {
        NetPrinterStandIn kitchen = new NetPrinterStandIn();
        PrintSettingActivity print = kitchenPrinterAt(kitchen.port());
        kitchenTab(print).findViewById(R.id.switch_tv).performClick();
        leave(print);
        assertFalse(SingletonPattern.getInstance().getNetPrintBean().isStart());
        PrintAssist assist = new PrintAssist(host());
        assist.setStartNet(true);
        assist.loadData(3, new BillBean(order()), 2);
        idleFor(1500);
        assertEquals("", kitchen.text());
        assertFalse(SingletonPattern.getInstance().getNetPrinter().isConnect());
    }

    /** The kitchen printer's error path: a kitchen printer that refuses the connection is reported, and nothing is printed. */
    @Test
    public void kitchenPrinterThatRefusesTheConnectionIsReported() throws Exception {
        String port;
        try (ServerSocket gone = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = String.valueOf(gone.getLocalPort());
        }
        PrintSettingActivity print = kitchenPrinterAt(port);
        print.findViewById(R.id.tv_test).performClick();
        waitFor(() -> "网络打印机连接失败".equals(toast()));
        assertFalse(SingletonPattern.getInstance().getNetPrinter().isConnect());
    }

    /** ConnectNetActivity keeps nothing without an address and a numeric port. */
    @Test
    public void kitchenPrinterAddressNeedsAnIpAndAPort() {
        PrintSettingActivity print = fromSettings(R.id.ll_print_set, PrintSettingActivity.class);
        print.findViewById(R.id.rb_cf).performClick();
        print.findViewById(R.id.ll_ip).performClick();
        ConnectNetActivity address = follow(print, ConnectNetActivity.class);
        ((EditText) address.findViewById(R.id.showET)).setText("");
        address.findViewById(R.id.tv_connect).performClick();
        assertEquals("请输入打印机IP地址", toast());
        ((EditText) address.findViewById(R.id.showET)).setText("192.168.1.50");
        ((EditText) address.findViewById(R.id.edt_port)).setText("91a");
        address.findViewById(R.id.tv_connect).performClick();
        assertEquals("请输入打印机端口", toast());
        assertFalse(address.isFinishing());
        assertFalse("192.168.1.50".equals(SingletonPattern.getInstance().getNetPrintBean().getIP()));
    }

    /** The receipt printer's rule: the auto-print switch turns receipts on, but not while the kitchen printer is on. */
    @Test
    public void autoPrintCannotBeSwitchedWhileTheKitchenPrinterIsOn() {
        PrintSettingActivity print = fromSettings(R.id.ll_print_set, PrintSettingActivity.class);
        View auto = print.findViewById(R.id.switch_tv);
        assertEquals("自动打印", ShopTestSupport.texts((View) auto.getParent()));
        auto.performClick();
        assertTrue(auto.isSelected());
        assertTrue(config().isAutoPrint());
        print.findViewById(R.id.rb_cf).performClick();
        kitchenTab(print).findViewById(R.id.switch_tv).performClick();
        auto.performClick();
        assertEquals("您已开启厨打，不可设置自动打印小票", toast());
        assertTrue(config().isAutoPrint());
    }

    /**
     * The paid screen (PaySuccessActivity with the kitchen printer on): the checkout receipt goes to the kitchen printer, and a
     * copy to the connected Bluetooth printer only when auto print is on.
     */
    @Test
    public void checkoutReceiptCopyGoesToBluetoothOnlyWithAutoPrint() throws Exception {
        BluetoothDevice device = pairedPrinter("00:11:22:33:44:55", "小票机");
        SingletonPattern.getInstance().getPrinter().connectDevice(device, null);
        waitFor(() -> SingletonPattern.getInstance().getPrinter().isConnect());
        NetPrinterStandIn kitchen = new NetPrinterStandIn();
        leave(kitchenPrinterAt(kitchen.port()));
        BillBean bill = new BillBean(order());
        PrintAssist assist = new PrintAssist(host());
        assist.setStartNet(true);
        assist.loadDataWhithWifiBlue(4, bill, 0, true);
        waitFor(() -> kitchen.text().contains("结账单(A12)"));
        config().setAutoPrint(true);
        assist.setStartNet(true);
        assist.loadDataWhithWifiBlue(4, bill, 0, true);
        waitFor(() -> count(kitchen.text(), "结账单(A12)") == 2);
        bluetoothSent(device, "结账单(A12)");
        idleFor(500);
        assertEquals(1, count(bluetoothSent(device, ""), "结账单(A12)"));
    }

    /** A member 王小二 as the add-member screen saves it, as the members list (HyFragment, 501020203) hands it on to other screens. */
    private HYListbean member() throws Exception {
        Map<String, String> add = request("501020201");
        for (String k : new String[]{"LevelID", "VipFlag", "Address", "Remark"}) add.put(k, "");
        add.put("Code", "13800000001");
        add.put("Name", "王小二");
        add.put("PhoneNo", "13800000001");
        add.put("Sex", "0");
        add.put("BirthDate", "0");
        add.put("ShopID", SYSBeanStore.loginInfo.getShopID());
        add.put("DepositMoney", "0");
        assertTrue(s.post(add).success);
        Map<String, String> list = request("501020203");
        for (String k : new String[]{"Filter", "VipFlag", "DiscountTypeName"}) list.put(k, "");
        list.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        list.put("PN", "1");
        list.put("birthday", "-1");
        return JSON.parseArray(JSON.parseObject(s.post(list).content).getJSONObject("PageData").getString("DataArr"),
                HYListbean.class).get(0);
    }

    /** The points-exchange slip: gifts exchanged for points (New_SPDHActivity, 打印 ticked by auto print) print with the bill number, the member, the gifts' names,
     *  the member's balance and the points spent and left. */
    @Test
    public void pointsExchangeSlipGoesToTheConnectedPrinter() throws Exception {
        BluetoothDevice device = pairedPrinter("00:11:22:33:44:55", "小票机");
        SingletonPattern.getInstance().getPrinter().connectDevice(device, null);
        waitFor(() -> SingletonPattern.getInstance().getPrinter().isConnect());
        config().setAutoPrint(true);
        // the gift as the exchange list (JFXFFragment) hands it on
        GoodsBean gift = new GoodsBean();
        gift.setID(goods("水杯", "0", "礼品", ""));
        gift.setNAME("水杯");
        gift.setGIFTINTEGRAL("20");
        HYListbean member = member();
        String shop = SYSBeanStore.loginInfo.getShopID();
        new CheckoutRecords(s).post("501020311", "ShopId", shop, "VipId", member.getID(), "Money", "66", "Remark", "", "IsSms", "0");
        new CheckoutRecords(s).post("501020312", "ShopId", shop, "VipId", member.getID(), "Integral", "300", "Remark", "", "IsSms", "0");
        New_SPDHActivity exchange = open(New_SPDHActivity.class, new Intent(RuntimeEnvironment.getApplication(), New_SPDHActivity.class)
                .putExtra("which", 0).putExtra("HYListbean", member).putExtra("SPGLBean", new ArrayList<>(List.of(gift))));
        exchange.findViewById(R.id.btn).performClick();
        String sent = bluetoothSent(device, "积分(本次/剩余)");
        assertTrue(sent, sent.matches("(?s).*兑换单号：\\s*\\d+.*水杯 .*会员姓名：\\s*王小二.*"));
        assertTrue(sent, sent.matches("(?s).*储值余额：\\s*66\\s.*积分\\(本次/剩余\\)：\\s*20/280\\s.*"));
    }

    /** The recharge receipt: a member's recharge, with 打印 ticked by auto print, goes straight to the connected receipt printer. */
    @Test
    public void rechargeReceiptGoesToTheConnectedPrinter() throws Exception {
        BluetoothDevice device = pairedPrinter("00:11:22:33:44:55", "小票机");
        SingletonPattern.getInstance().getPrinter().connectDevice(device, null);
        waitFor(() -> SingletonPattern.getInstance().getPrinter().isConnect());
        config().setAutoPrint(true);
        New_CZActivity cz = open(New_CZActivity.class, new Intent(RuntimeEnvironment.getApplication(), New_CZActivity.class).putExtra("value", member()));
        assertTrue(((CheckBox) cz.findViewById(R.id.check_print)).isChecked());
        ((EditText) cz.findViewById(R.id.etPrice1)).setText("100");
        cz.findViewById(R.id.btn).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.gridView) != null);
        Dialog pay = ShadowDialog.getLatestDialog();
        GridView modes = pay.findViewById(R.id.gridView);
        for (int i = 0; i < modes.getAdapter().getCount(); i++) {
            View mode = modes.getAdapter().getView(i, null, modes);
            if ("现金".equals(((TextView) mode.findViewById(R.id.tv_title)).getText().toString())) mode.performClick();
        }
        pay.findViewById(R.id.frame_sure).performClick();
        String sent = bluetoothSent(device, "谢谢惠顾");
        // the bill's lines: the pay type with the amount, the member and the balance after the recharge
        assertTrue(sent, sent.contains("充值小票") && sent.contains("现金   100") && sent.contains("王小二") && sent.matches("(?s).*储值余额: 100 .*"));
    }

    /** Presenter's rule: with the shop QR code switched off, a receipt chosen for the print screen still prints, without it. */
    @Test
    public void receiptPrintsWithoutTheShopQrCodeWhenThatFieldIsOff() throws Exception {
        BluetoothDevice device = pairedPrinter("00:11:22:33:44:55", "小票机");
        PrintSettingActivity print = fromSettings(R.id.ll_print_set, PrintSettingActivity.class);
        // row 3 is 店铺二维码 (shop QR code)
        row(print.findViewById(R.id.recycler), 3).findViewById(R.id.iv_switch).performClick();
        leave(print);
        BaseActivity paid = host();
        PrintNewActivity.start(paid, new BillBean(order()), 4, 0);
        PrintNewActivity choose = follow(paid, PrintNewActivity.class);
        idleFor(1500);
        Screens.tapRow(choose.findViewById(R.id.lv_bonded), "小票机");
        String sent = bluetoothSent(device, "谢谢惠顾");
        assertTrue(sent, sent.contains("结账单"));
    }

    /** The receiver that MyApplication registers: the app asks it at start, and Bluetooth coming on reconnects the saved printer. */
    @Test
    public void savedPrinterIsReconnectedWhenBluetoothComesOnAndDroppedWhenItGoesOff() throws Exception {
        boolean asked = false;
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            asked |= "isEnable".equals(sent.getAction());
        }
        assertTrue(asked);
        pairedPrinter("00:11:22:33:44:55", "小票机");
        BluetoothBean saved = new BluetoothBean();
        saved.setDeviceName("小票机");
        saved.setDeviceAddress("00:11:22:33:44:55");
        x.getDb(DBManager.daoConfig).saveOrUpdate(saved);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        waitFor(() -> SingletonPattern.getInstance().getPrinter().isConnect());
        assertEquals("00:11:22:33:44:55", SingletonPattern.getInstance().getPrinter().getBluetoothDevice().getAddress());
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        waitFor(() -> !SingletonPattern.getInstance().getPrinter().isConnect());
    }

    /** The label printer's custom size: the wheel's last entry asks for a width*height, which then is the size in use. */
    @Test
    public void customLabelSizeIsAskedForAndChecked() {
        Print_Tm_Activity tm = fromSettings(R.id.ll_tm_print_set, Print_Tm_Activity.class);
        tm.findViewById(R.id.layout_sign).performClick();
        Dialog sizes = ShadowDialog.getLatestDialog();
        waitFor(sizes::isShowing);
        WheelView wheel = sizes.findViewById(R.id.wheelView);
        turn(wheel, 10);
        assertEquals("自定义", ((TextView) wheel.getChildAt(wheel.getCurrentItem())).getText().toString());
        sizes.findViewById(R.id.tv_ensure).performClick();
        Dialog custom = ShadowDialog.getLatestDialog();
        ((EditText) custom.findViewById(R.id.ed_sms)).setText("50x30");
        custom.findViewById(R.id.tv_sure_jf).performClick();
        assertEquals("请输入标签尺寸，如40*30", toast());
        ((EditText) custom.findViewById(R.id.ed_sms)).setText("50*30");
        custom.findViewById(R.id.tv_sure_jf).performClick();
        assertFalse(custom.isShowing());
        assertEquals("50*30", ((TextView) tm.findViewById(R.id.tv_sign)).getText().toString());
    }
}
