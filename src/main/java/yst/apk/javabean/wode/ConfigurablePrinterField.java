/*
 * Keeps the printer settings as one row of the printer_setting table, and seeds default field
 * lists for four kinds of printout. initData opens the database and copies any stored row into
 * this object, raising a copies count below 1 to 1, then writes it back; with no stored row it
 * saves this object's defaults instead. It then loads the PrinterField, BqPrinterField, SignBean
 * and TmPrinterField tables, and builds and saves a default list for each table that comes back
 * null or empty. Callers then read or replace the lists and scalar settings, and savaData writes
 * the column fields back. The list getters return null until initData or a setter fills them.
 */
package yst.apk.javabean.wode;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;
import org.xutils.ex.DbException;
import org.xutils.x;

import yst.apk.manager.DBManager;
import yst.apk.utils.Utils;

// 数据库创建表
@Table(name = "printer_setting")
public class ConfigurablePrinterField {
    @Column(name = "id", isId = true, autoGen = true, property = "NOT NULL")
    private int id;
    @Column(name = "title")
    private String title; //  标题
    @Column(name = "footnote")
    private String footnote = "谢谢惠顾，欢迎下次光临！"; //  脚注
    /**
     * Copies count; initData replaces a stored value of 0 or less with 1.
     */
    @Column(name = "peace")
    private int peace = 1; // 打印份数
    @Column(name = "autoPrint")
    private boolean autoPrint; // 自动打印
    @Column(name = "isUsingQB")
    private boolean isUsingQB;
    @Column(name = "isPrintWihtKc")
    private boolean isPrintWihtKc;
    /**
     * Not a column of printer_setting. initData loads it from the SignBean table and seeds two
     * sizes when that table is empty.
     */
    private List<SignBean> signBeans;// 标签纸
    /** The app's database, opened by initData and savaData. */
    private DbManager dbManager;
    /**
     * volatile makes a newly assigned list reference visible to other threads; it does not guard
     * changes made inside the list.
     */
    private volatile List<PrinterField> printerFields;
    private volatile List<BqPrinterField> bqPrinterFields;
    private volatile List<TmPrinterField> tmPrinterFields;

    /**
     * Returns null until initData or savaData has run.
     */
    public DbManager getDbManager() {
        return dbManager;
    }

    public void initData() {
        try {
            dbManager = x.getDb(DBManager.daoConfig);
            // findFirst returns null when printer_setting has no rows, which selects the else
            // branch below.
            ConfigurablePrinterField printerField = dbManager.findFirst(ConfigurablePrinterField.class);
            if (printerField != null) {
                this.setId(printerField.getId());
                this.setAutoPrint(printerField.isAutoPrint());
                this.setUsingQB(printerField.isUsingQB());
                this.setFootnote(printerField.getFootnote());
                this.setTitle(printerField.getTitle());
                // A stored count of 0 or less becomes 1. For example, a stored 0 yields 1 here,
                // and saveOrUpdate then writes that 1 back.
                if (printerField.getPeace() <= 0) {
                    printerField.setPeace(1);
                    this.setPeace(printerField.getPeace());
                } else
                    this.setPeace(printerField.getPeace());
                this.setPrintWihtKc(printerField.isPrintWihtKc());
                // This object now carries the stored id, so the existing row is updated, including
                // any clamped count.
                dbManager.saveOrUpdate(this);
            } else {
                // Clears the table before saving this object with its field defaults (the footnote
                // and a count of 1), so the table ends with one row.
                dbManager.delete(ConfigurablePrinterField.class);
                dbManager.save(this);
                // Removing the PrinterField rows makes the receipt list below be rebuilt from
                // defaults as well.
                dbManager.delete(PrinterField.class);// 清除缓存
            }

            // 小票
            printerFields = dbManager.findAll(PrinterField.class);
            // Defaults are seeded only when the table is empty; a stored list is kept as it is,
            // edits included.
            if (printerFields == null || printerFields.size() <= 0) {
                bindPrinterFields();
                dbManager.save(printerFields);
            }

            // 标签纸
            bqPrinterFields = dbManager.findAll(BqPrinterField.class);
            if (bqPrinterFields == null || bqPrinterFields.size() <= 0) {
                bindBqPrinterFields();
                dbManager.save(bqPrinterFields);
            }
            // 标签纸
            signBeans = dbManager.findAll(SignBean.class);
            if (signBeans == null || signBeans.size() <= 0) {
                bindSignBean();
                dbManager.save(signBeans);
            }
            // 条码打印
            tmPrinterFields = dbManager.findAll(TmPrinterField.class);
            if (tmPrinterFields == null || tmPrinterFields.size() <= 0) {
                bindTmPrinterFields();
                dbManager.save(tmPrinterFields);
            }
        } catch (DbException e) {
            // A database error stops every remaining step and is only printed. Lists not yet
            // reached keep their previous values, which may be null.
            e.printStackTrace();
        }
    }

    /**
     * Always replaces signBeans with a new two-item list. Only the first item gets the extra true
     * argument; the second uses the one-argument constructor.
     */
    private void bindSignBean() {
        signBeans = new ArrayList<>();
        SignBean signBean = new SignBean("40*30", true);
        SignBean signBean1 = new SignBean("40*50");
        signBeans.add(signBean);
        signBeans.add(signBean1);
    }

    /**
     * Appends nine entries, creating the list only if it is null, so an empty list from findAll is
     * reused. The first entry has an empty key, -1 and false; the other eight have a key, 1 and
     * true.
     */
    private void bindBqPrinterFields() {
        if (bqPrinterFields == null)
            bqPrinterFields = new ArrayList<>();
        BqPrinterField printerField2 = new BqPrinterField("", "打印选项设置", -1, false);
        BqPrinterField printerField4 = new BqPrinterField("name", "名称", 1, true);
        BqPrinterField printerField5 = new BqPrinterField("price", "售价", 1, true);
        BqPrinterField printerField7 = new BqPrinterField("kouwei", "口味", 1, true);
        BqPrinterField printerField8 = new BqPrinterField("time", "时间", 1, true);
        BqPrinterField printerField9 = new BqPrinterField("cph", "餐牌号", 1, true);
        BqPrinterField printerField10 = new BqPrinterField("order", "序号", 1, true);
        BqPrinterField printerField11 = new BqPrinterField("address", "店铺地址", 1, true);
        BqPrinterField printerField12 = new BqPrinterField("phone", "店铺电话", 1, true);
        bqPrinterFields.add(printerField2);
        bqPrinterFields.add(printerField4);
        bqPrinterFields.add(printerField5);
        bqPrinterFields.add(printerField7);
        bqPrinterFields.add(printerField8);
        bqPrinterFields.add(printerField9);
        bqPrinterFields.add(printerField10);
        bqPrinterFields.add(printerField11);
        bqPrinterFields.add(printerField12);
    }

    /**
     * Appends ten entries. The entries at positions 0 and 5 have an empty key, -1 and false; the
     * other eight have a key, 1 and true.
     */
    private void bindPrinterFields() {
        if (printerFields == null)
            printerFields = new ArrayList<>();
        PrinterField printerField1 = new PrinterField("", "店铺信息（可选打印选项）", -1, false);
        PrinterField printerField2 = new PrinterField("shopPhone", "店铺电话", 1, true);
        PrinterField printerField3 = new PrinterField("shopAddress", "店铺地址", 1, true);
        PrinterField printerField4 = new PrinterField("shopQXCode", "店铺二维码", 1, true);
        PrinterField printerField7 = new PrinterField("cashier", "收银员", 1, true);
        PrinterField printerField10 = new PrinterField("", "会员信息（可选打印选项）", -1, false);
        PrinterField printerField11 = new PrinterField("vipCode", "会员卡号", 1, true);
        PrinterField printerField12 = new PrinterField("vipName", "会员姓名", 1, true);
        PrinterField printerField13 = new PrinterField("vipBalance", "会员余额", 1, true);
        PrinterField printerField14 = new PrinterField("vipIntegral", "会员积分", 1, true);
        printerFields.add(printerField1);
        printerFields.add(printerField2);
        printerFields.add(printerField3);
        printerFields.add(printerField4);
        printerFields.add(printerField7);
        printerFields.add(printerField10);
        printerFields.add(printerField11);
        printerFields.add(printerField12);
        printerFields.add(printerField13);
        printerFields.add(printerField14);
    }

    /**
     * Appends six entries. The first has an empty key, -1 and false; the other five have a key, 1
     * and true.
     */
    private void bindTmPrinterFields() {
        if (tmPrinterFields == null)
            tmPrinterFields = new ArrayList<>();
        TmPrinterField printerField2 = new TmPrinterField("", "打印选项设置", -1, false);
        TmPrinterField printerField4 = new TmPrinterField("productName", "商品名称", 1, true);
        TmPrinterField printerField5 = new TmPrinterField("productType", "商品分类", 1, true);
        TmPrinterField printerField7 = new TmPrinterField("productMs", "商品描述", 1, true);
        TmPrinterField printerField8 = new TmPrinterField("productPrice", "商品售价", 1, true);
        TmPrinterField printerField9 = new TmPrinterField("productBm", "商品编码", 1, true);
        tmPrinterFields.add(printerField2);
        tmPrinterFields.add(printerField4);
        tmPrinterFields.add(printerField5);
        tmPrinterFields.add(printerField7);
        tmPrinterFields.add(printerField8);
        tmPrinterFields.add(printerField9);
    }


    /**
     * Replaces only the in-memory list; nothing is written to the database here.
     */
    public void setBqPrinterFields(List<BqPrinterField> bqPrinterFields) {
        this.bqPrinterFields = bqPrinterFields;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAutoPrint() {
        return autoPrint;
    }

    public void setAutoPrint(boolean autoPrint) {
        this.autoPrint = autoPrint;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFootnote() {
        return footnote;
    }

    public int getPeace() {
        return peace;
    }

    public void setPeace(int peace) {
        this.peace = peace;
    }

    public void setFootnote(String footnote) {
        this.footnote = footnote;
    }

    /**
     * Returns the live list, so a caller's changes alter this object's state.
     */
    public List<PrinterField> getPrinterFields() {
        return printerFields;
    }

    public void setPrinterFields(List<PrinterField> printerFields) {
        this.printerFields = printerFields;
    }

    /**
     * Writes only the column fields; the four lists are not saved here. The 设置成功 toast appears
     * only when saveOrUpdate succeeds; a DbException is printed and shows no toast.
     */
    public void savaData() {
        try {
            dbManager = x.getDb(DBManager.daoConfig);
            dbManager.saveOrUpdate(this);
            Utils.toast("设置成功");
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<BqPrinterField> getBqPrinterFields() {
        return bqPrinterFields;
    }

    public boolean isUsingQB() {
        return isUsingQB;
    }

    public void setUsingQB(boolean usingQB) {
        isUsingQB = usingQB;
    }

    public List<SignBean> getSignBeans() {
        return signBeans;
    }

    public void setSignBeans(List<SignBean> signBeans) {
        this.signBeans = signBeans;
    }

    public boolean isPrintWihtKc() {
        return isPrintWihtKc;
    }

    public void setPrintWihtKc(boolean printWihtKc) {
        isPrintWihtKc = printWihtKc;
    }

    public List<TmPrinterField> getTmPrinterFields() {
        return tmPrinterFields;
    }

    public void setTmPrinterFields(List<TmPrinterField> tmPrinterFields) {
        this.tmPrinterFields = tmPrinterFields;
    }


}
