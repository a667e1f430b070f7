/*
 * Keeps one shared instance that owns the thermal, label and network printer objects, the network
 * printer settings and the configurable print fields stored through the xUtils database. The
 * constructor builds the printers, reads the network printer row at once, then hands initConfig to
 * the xUtils task controller. Until that task has run, configurablePrinterField and dbManager stay
 * null. initConfig loads or creates the config row and fills four field lists from their tables,
 * seeding and saving defaults for any list that comes back empty. The Bluetooth and
 * parameter-setting accessors query or save the database on every call instead of trusting the
 * cached field.
 */
package yst.apk.utils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

import yst.apk.javabean.BluetoothBean;
import yst.apk.javabean.NetPrintBean;
import yst.apk.javabean.dianpu.ParameterSetting;
import yst.apk.javabean.wode.BqPrinterField;
import yst.apk.javabean.wode.ConfigurablePrinterField;
import yst.apk.javabean.wode.PrinterField;
import yst.apk.javabean.wode.SignBean;
import yst.apk.javabean.wode.TmPrinterField;
import yst.apk.manager.DBManager;

/**
 * 单例模式
 */
public class SingletonPattern {
    public boolean isFinish=false;
    private ParameterSetting parameterSetting; //参数设置
    private Printer printer; //热敏打印机
    private TmPrinter tmPrinter; //标签打印机
    private NetPrinter netPrinter; //网口打印机
    private NetPrintBean netPrintBean;
    private List<BluetoothBean> bluetoothBeans; //蓝牙数据
    private ConfigurablePrinterField configurablePrinterField; //热敏打印机可配置项
    /**
     * Assigned only inside initConfig, so getDbManager returns null until that task has run.
     */
    private DbManager dbManager;

    /**
     * The JVM initializes Helper only on the first getInstance call, and class initialization is
     * thread-safe, so the instance is built once and lazily without explicit locking.
     */
    private static class Helper{
        public static SingletonPattern singletonPattern=new SingletonPattern();
    }

    public static SingletonPattern getInstance(){
        return Helper.singletonPattern;
    }

    /**
     * The printers and netPrintBean are ready as soon as the constructor returns; the configurable
     * fields are filled later by initData.
     */
    private SingletonPattern(){
        printer=new Printer();
        tmPrinter=new TmPrinter();
        netPrinter=new NetPrinter();
        initNetPrintBean();
        initData();
    }

    private void initData(){
        // initConfig is handed to the xUtils task controller instead of being called here; readers
        // of getConfigurablePrinterField must allow for it still being null.
        x.task().run(new Runnable() {
            @Override
            public void run() {
                initConfig();
            }
        });
    }

    /**
     * Each of the four field lists follows the same steps: load all rows, and if none come back,
     * build the defaults in memory, empty the table and save the new rows.
     */
    private void initConfig() {

        try {
            dbManager= x.getDb(DBManager.daoConfig);
            configurablePrinterField=dbManager.findFirst(ConfigurablePrinterField.class);
            if(configurablePrinterField==null){
                configurablePrinterField=new ConfigurablePrinterField();

                // saveBindingId writes the new row and binds its generated id back onto the
                // object.
                dbManager.saveBindingId(configurablePrinterField);
            }else{
                //检查打印份数
                if(configurablePrinterField.getPeace()<=0){
                    // A copy count of zero or less would make TmPrinter.handle print nothing, so
                    // it is raised to 1. This changes only the in-memory object and is not saved
                    // here.
                    configurablePrinterField.setPeace(1);
                }
            }
            configurablePrinterField.setPrinterFields(dbManager.findAll(PrinterField.class));
            List<PrinterField> pfs=configurablePrinterField.getPrinterFields();
            if(pfs==null||pfs.size()<=0){ //检查PrinterField是否创建成功
                bindPrinterFields();

                // The table is emptied before saving, so it ends up holding exactly the default
                // list just built.
                dbManager.delete(PrinterField.class);
                dbManager.saveBindingId(configurablePrinterField.getPrinterFields());
            }

            configurablePrinterField.setBqPrinterFields(dbManager.findAll(BqPrinterField.class));
            List<BqPrinterField> bqPrinterFields=configurablePrinterField.getBqPrinterFields();
            if(bqPrinterFields==null||bqPrinterFields.size()<=0){  //检查BqPrinterField是否创建成功
                bindBqPrinterFields();

                dbManager.delete(BqPrinterField.class);
                dbManager.saveBindingId(configurablePrinterField.getBqPrinterFields());
            }

            configurablePrinterField.setSignBeans(dbManager.findAll(SignBean.class));
            List<SignBean> signBeans=configurablePrinterField.getSignBeans();
            if(signBeans==null||signBeans.size()<=0){
                bindSignBean();

                dbManager.delete(SignBean.class);
                dbManager.saveBindingId(configurablePrinterField.getSignBeans());
            }

            configurablePrinterField.setTmPrinterFields(dbManager.findAll(TmPrinterField.class));
            List<TmPrinterField> tmPrinterFields=configurablePrinterField.getTmPrinterFields();
            if(tmPrinterFields==null||tmPrinterFields.size()<=0){
                bindTmPrinterFields();

                dbManager.delete(TmPrinterField.class);
                dbManager.saveBindingId(configurablePrinterField.getTmPrinterFields());
            }
        } catch (DbException e) {
            // Any DbException stops the remaining steps, so the lists that come after the failing
            // one keep whatever they held before.
            e.printStackTrace();
        }
    }

    /**
     * Builds the label printer defaults: a header row at index 0 with -1 and false, then five
     * product fields. TmPrinter.handPrint skips index 0 and prints the last index, here productBm,
     * as a barcode.
     */
    private void bindTmPrinterFields() {
        List<TmPrinterField> tmPrinterFields=configurablePrinterField.getTmPrinterFields();
        if(tmPrinterFields==null){
            tmPrinterFields=new ArrayList<>();

            configurablePrinterField.setTmPrinterFields(tmPrinterFields);
        }
        tmPrinterFields.add(new TmPrinterField("","打印选项设置",-1,false));
        tmPrinterFields.add(new TmPrinterField("productName","商品名称",1,true));
        tmPrinterFields.add(new TmPrinterField("productType","商品分类",1,true));
        tmPrinterFields.add(new TmPrinterField("productMs","商品描述",1,true));
        tmPrinterFields.add(new TmPrinterField("productPrice","商品售价",1,true));
        tmPrinterFields.add(new TmPrinterField("productBm","商品编码",1,true));
    }

    private void bindSignBean() {
        List<SignBean> signBeans=configurablePrinterField.getSignBeans();
        if(signBeans==null){
            signBeans=new ArrayList<>();

            // The new list is set on the config before filling, so the adds below land in the list
            // that initConfig then saves.
            configurablePrinterField.setSignBeans(signBeans);
        }
        // Values are width*height in millimetres. TmPrinter.initPrinterState splits them on '*'
        // and uses the first selected entry, which by default is 40*30.
        signBeans.add(new SignBean("40*30",true));
        signBeans.add(new SignBean("40*50"));
    }

    /**
     * Builds the default list of one header row followed by eight label fields, added to any list
     * already held.
     */
    private void bindBqPrinterFields() {
        List<BqPrinterField> bqPrinterFields=configurablePrinterField.getBqPrinterFields();
        if(bqPrinterFields==null){
            bqPrinterFields=new ArrayList<>();

            configurablePrinterField.setBqPrinterFields(bqPrinterFields);
        }
        bqPrinterFields.add(new BqPrinterField("","打印选项设置",-1,false));
        bqPrinterFields.add(new BqPrinterField("name","名称",1,true));
        bqPrinterFields.add(new BqPrinterField("price","售价",1,true));
        bqPrinterFields.add(new BqPrinterField("kouwei","口味",1,true));
        bqPrinterFields.add(new BqPrinterField("time","时间",1,true));
        bqPrinterFields.add(new BqPrinterField("cph","餐牌号",1,true));
        bqPrinterFields.add(new BqPrinterField("order","序号",1,true));
        bqPrinterFields.add(new BqPrinterField("address","店铺地址",1,true));
        bqPrinterFields.add(new BqPrinterField("phone","店铺电话",1,true));
    }

    /**
     * Two groups, each opened by a header row marked -1 and false, followed by its shop or member
     * fields.
     */
    private void bindPrinterFields() {
        List<PrinterField> pfs=configurablePrinterField.getPrinterFields();
        if(pfs==null){
            pfs=new ArrayList<>();

            configurablePrinterField.setPrinterFields(pfs);
        }
        pfs.add(new PrinterField("","店铺信息（可选打印选项）",-1,false));
        pfs.add(new PrinterField("shopPhone","店铺电话",1,true));
        pfs.add(new PrinterField("shopAddress","店铺地址",1,true));
        pfs.add(new PrinterField("shopQXCode","店铺二维码",1,true));
        pfs.add(new PrinterField("cashier","收银员",1,true));

        pfs.add(new PrinterField("","会员信息（可选打印选项）",-1,false));
        pfs.add(new PrinterField("vipCode","会员卡号",1,true));
        pfs.add(new PrinterField("vipName","会员姓名",1,true));
        pfs.add(new PrinterField("vipBalance","会员余额",1,true));
        pfs.add(new PrinterField("vipIntegral","会员积分",1,true));
    }

    /**
     * Runs synchronously in the constructor. When no row exists, a bean with id 1 is created in
     * memory only; it is not saved here.
     */
    private void initNetPrintBean() {
        try {
            netPrintBean=x.getDb(DBManager.daoConfig).findFirst(NetPrintBean.class);
            if(netPrintBean==null){
                netPrintBean=new NetPrintBean();
                netPrintBean.setId(1);
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rereads the table on every call. On a DbException the list from the previous successful read
     * is returned, which is null if there was none.
     */
    public List<BluetoothBean> getBluetoothBeans() {
        try {
            bluetoothBeans= x.getDb(DBManager.daoConfig).findAll(BluetoothBean.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return bluetoothBeans;
    }

    /**
     * The cache is replaced before the save, so it keeps the new list even if saveOrUpdate throws.
     */
    public void setBluetoothBeans(List<BluetoothBean> bluetoothBeans) {
        this.bluetoothBeans = bluetoothBeans;
        try {
            x.getDb(DBManager.daoConfig).saveOrUpdate(bluetoothBeans);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public ConfigurablePrinterField getConfigurablePrinterField() {
        return configurablePrinterField;
    }

    /**
     * Replaces only the cached object; nothing is written to the database here.
     */
    public void setConfigurablePrinterField(ConfigurablePrinterField configurablePrinterField) {
        this.configurablePrinterField = configurablePrinterField;
    }

    /**
     * Reads the first stored row on every call. If that read fails, the previously cached setting
     * is returned.
     */
    public ParameterSetting getParameterSetting(){
        try {
            parameterSetting=x.getDb(DBManager.daoConfig).findFirst(ParameterSetting.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
        return parameterSetting;
    }

    /**
     * The stored row is read first if it is not cached yet. When one exists, its id is copied onto
     * the new object, so saveOrUpdate replaces the existing row instead of adding another.
     */
    public void setParameterSetting(ParameterSetting parameterSetting) {
        if(this.parameterSetting==null){
            getParameterSetting();
        }
        if(this.parameterSetting!=null){
            int id=this.parameterSetting.getId();
            parameterSetting.setId(id);
        }
        this.parameterSetting = parameterSetting;
        try {
            x.getDb(DBManager.daoConfig).saveOrUpdate(this.parameterSetting);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public Printer getPrinter() {
        return printer;
    }

    public TmPrinter getTmPrinter() {
        return tmPrinter;
    }

    public NetPrintBean getNetPrintBean() {
        return netPrintBean;
    }

    /**
     * Only the in-memory bean changes; unlike setBluetoothBeans, this does not save to the
     * database.
     */
    public void setNetPrintBean(NetPrintBean netPrintBean) {
        this.netPrintBean = netPrintBean;
    }

    public DbManager getDbManager() {
        return dbManager;
    }

    public NetPrinter getNetPrinter() {
        return netPrinter;
    }

}
