/*
 * Builds and sends receipts for four kinds of bill: member recharge, points redemption, ordering
 * and checkout. loadData posts the bill id to the server, parses the returned bill and goods into
 * a NotesConfigurationBean, and may lay values from the screen over it. It then passes the bean to
 * handleFormat, which fills the row lists datas and datas1 for that type and calls printData.
 * printData uses the network printer when startNet was set beforehand, then optionally the
 * Bluetooth/WiFi printer; otherwise it prints over Bluetooth only. A QR bitmap fetched at
 * construction is attached to non-ordering receipts, and all steps share state through instance
 * fields across the asynchronous replies.
 */
package yst.apk.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.zxing.WriterException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import yst.apk.base.BaseActivity;
import yst.apk.javabean.NetPrintBean;
import yst.apk.javabean.baobiao.GoodsObjBean;
import yst.apk.javabean.baobiao.NotesConfigurationBean;
import yst.apk.javabean.sysbean.SYSBeanStore;
import yst.apk.javabean.wode.AdjustBean;
import yst.apk.javabean.wode.BillBean;
import yst.apk.javabean.wode.ConfigurableBean;
import yst.apk.javabean.wode.ConfigurablePrinterField;
import yst.apk.javabean.wode.PrinterField;
import yst.apk.net.HttpBean;
import yst.apk.net.NetCallBack;
import yst.apk.net.XUitlsHttp;

/**
 * The flags startNet, isTest and whithWifiBlue are set before a load, through setters or
 * loadDataWhithWifiBlue. printData clears startNet on every network print, but clears isTest and
 * whithWifiBlue only on that network path, so a caller must set the flags again for each print.
 */
public class PrintAssist {

    /**
     * Holds the bill being printed. Each successful load replaces it, and so does each
     * handleFormat call; startNet and startBt read it when they render rows into printer output.
     */
    private NotesConfigurationBean notesConfigurationBean;
    /**
     * These are values already on screen, set by printDaiJieZhangWm. When set and the type is not
     * 1, they replace the server's discount, other fee, member, address, remark and goods fields.
     * The next loadData call takes and clears them, so they apply to that load only.
     */
    private NotesConfigurationBean notesConfigurationBeanPrint;
    /**
     * mType is the receipt kind, 1 to 4, as listed on loadData. which is the bill sub-kind that
     * picks the checkout and ordering layouts; startNet may overwrite it with 2 just before
     * rendering.
     */
    private int mType, which;
    /**
     * datas holds the main ticket rows. datas1 is a second variant that only handleOrder fills,
     * and startBt prints it for ordering bills when a Bluetooth pass follows a network pass. Every
     * handleFormat call replaces both with new empty lists.
     */
    private List<ConfigurableBean> datas, datas1;
    /**
     * startNet sends the next printData to the network printer. isTest lets that path skip the
     * isStart check on the network settings. whithWifiBlue adds a Bluetooth/WiFi pass after the
     * network one.
     */
    private boolean startNet, isTest, whithWifiBlue;
    /**
     * The QR image is drawn from codeUrl by whichever of loadBitmap1 or loadBitmap answered last.
     * It stays null until a reply arrives, and also stays null if encoding throws.
     */
    private Bitmap bitmap;
    private String codeUrl;
    private BaseActivity activity;

    public PrintAssist(BaseActivity activity) {
        // The activity is only stored here; the constructor's other work is starting the QR fetch.
        this.activity = activity;
        // The fetch is asynchronous. A print that runs before the reply arrives therefore sees a
        // null bitmap and an unset codeUrl.
        loadBitmap1();
    }

    /**
     * Posts the shop id under its interface code. On success it reads BarCode from the reply
     * content and encodes it as a 260 by 260 QR image. A server-side failure is shown as a toast,
     * and a network failure does nothing.
     */
    private void loadBitmap1() {
        HashMap<String, String> map = new HashMap<>();
        map.put("InterfaceCode", "50101025");
        map.put("ShopID", Utils.getContent(SYSBeanStore.loginInfo.getShopID()));
        XUitlsHttp.http().post(map, new NetCallBack() {
            @Override
            public void onSuccess(String result, int code) {

                try {
                    HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                    if (bean.success) {
                        String data = bean.content;
                        // codeUrl is assigned before encoding, so it keeps the text even when
                        // getQrCodeImage throws WriterException and bitmap keeps its old value.
                        codeUrl = JSON.parseObject(data).getString("BarCode");

                        bitmap = BitmapTool.getQrCodeImage(260, 260, codeUrl);
                    } else {
                        Utils.toast(bean.message);
                    }
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFail(Object obj, int code) {
            }
        }, null, 100001);
    }

    /**
     * 根据条件加载数据
     *
     * @param type          1.会员充值 2.积分兑换 3.点单 4.收银结账
     * @param billBean      参数
     * @param which         单据类型
     * @param whithWifiBlue 网络打印后是否同时使用wifi/蓝牙打印
     */
    public void loadDataWhithWifiBlue(int type, BillBean billBean, int which, boolean whithWifiBlue) {
        // The flag is stored on the instance because printData reads it only after the
        // asynchronous reply. It also changes which list startBt sends for ordering bills.
        this.whithWifiBlue = whithWifiBlue;

        loadData(type, billBean, which);
    }

    /**
     * 根据条件加载数据
     *
     * @param type     1.会员充值 2.积分兑换 3.点单 4.收银结账
     * @param billBean 参数
     * @param which    单据类型
     */
    public void loadData(int type, BillBean billBean, int which) {
        // Both fields are written before the request goes out. The reply callback reads the field
        // mType, so a later loadData call made before this reply arrives changes what this reply
        // sees.
        this.mType = type;
        this.which = which;
        final NotesConfigurationBean pagePrint = notesConfigurationBeanPrint;
        // The overlay is cleared before the null check. A null billBean therefore still discards
        // whatever printDaiJieZhangWm stored.
        notesConfigurationBeanPrint = null;

        // With no bill, no request is sent and nothing prints, but mType and which have already
        // been updated.
        if (billBean == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // The interface code follows the type. Type 4 with which equal to 1 uses the same code as
        // ordering, and any other which value uses the checkout code. A type outside 1 to 4 adds
        // no InterfaceCode entry at all.
        switch (type) {
            case 1:
                map.put("InterfaceCode", "501020305");
                break;
            case 2:
                map.put("InterfaceCode", "501020317");
                break;
            case 3:
                map.put("InterfaceCode", "501020406");
                break;
            case 4:
                if (which == 1) {
                    map.put("InterfaceCode", "501020406");
                } else {
                    map.put("InterfaceCode", "501020412");
                }
                break;
        }
        map.put("ShopId", SYSBeanStore.loginInfo.getShopID());
        map.put("BillId", billBean.getBillId());
        map.put("CompanyId", SYSBeanStore.loginInfo.getCompanyID());
        // The trailing arguments null and 0 are passed through as they stand; the reply path runs
        // in the callback below.
        XUitlsHttp.http().post(map, new NetCallBack() {
            @Override
            public void onSuccess(String result, int code) {
                HttpBean bean = new HttpBean(HttpBean.FLAGSUCCESS, result);
                // A reply that is not a success is dropped without any message, unlike in
                // loadBitmap1.
                if (bean.success) {
                    String content = bean.content;
                    try {
                        // org.json splits the content into its Obj and GoodsObj strings, and
                        // fastjson maps each string to beans. A missing Obj key makes getString
                        // throw JSONException, which is caught below, so nothing prints.
                        JSONObject object = new JSONObject(content);
                        notesConfigurationBean = JSON.parseObject(object.getString("Obj"),
                                NotesConfigurationBean.class);
                        // The empty bean keeps the handle methods from dereferencing null when Obj
                        // parses to nothing.
                        if (notesConfigurationBean == null)
                            notesConfigurationBean = new NotesConfigurationBean();
                        // Recharge receipts, type 1, carry no goods list and ignore the screen
                        // overlay.
                        if (mType != 1) {
                            List<GoodsObjBean> goodsObjBeans = JSON.parseArray(object.getString("GoodsObj"),
                                    GoodsObjBean.class);
                            notesConfigurationBean.setGoodsObjBeanList(goodsObjBeans);
                            // Each listed field is replaced by whatever the screen bean's getter
                            // returns, including the goods list that came from the server a moment
                            // earlier.
                            if (pagePrint != null) {// 页面已有的数据
                                notesConfigurationBean.setFAVORMONEY(pagePrint.getFAVORMONEY());// 优惠金额
                                notesConfigurationBean.setOTHERMONEY(pagePrint.getOTHERMONEY());// 其它金额
                                notesConfigurationBean.setVIPNAME(pagePrint.getVIPNAME());// 会员名称
                                notesConfigurationBean.setVIPMOBILENO(pagePrint.getVIPMOBILENO());// 会员手机号
                                notesConfigurationBean.setVIPTEL(pagePrint.getVIPTEL());// 会员电话
                                notesConfigurationBean.setADDRESS(pagePrint.getADDRESS());// 联系地址
                                notesConfigurationBean.setREMARK(pagePrint.getREMARK());// 备注
                                notesConfigurationBean.setGoodsObjBeanList(pagePrint.getGoodsObjBeanList());// 商品列表
                            }
                        }

                        // type is the parameter captured from loadData, so formatting follows the
                        // requested type even if mType changed meanwhile.
                        handleFormat(notesConfigurationBean, type);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFail(Object obj, int code) {
                Log.e("lt", obj.toString());
            }
        }, null, 0);
    }

    /**
     * A second source for the QR content. It posts company and shop details as query parameters
     * and reads the data field of the raw JSON reply. It writes the same codeUrl and bitmap as
     * loadBitmap1, so whichever reply finishes last wins.
     */
    public void loadBitmap() {

        RequestParams params = new RequestParams("http://qrcode-api.example/WeChatQrcodeCallBackApi");
        // The parameters are company id, company name and shop id, all taken from the logged-in
        // session.
        params.addQueryStringParameter("CompanyID", SYSBeanStore.loginInfo.getCompanyID());
        params.addQueryStringParameter("CompanyName", SYSBeanStore.loginInfo.getCompanyName());
        params.addQueryStringParameter("ShopID", SYSBeanStore.loginInfo.getShopID());
        Log.i("fbrurl", params.toString());
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Log.i("fbr2", result.toString());

                // Unlike loadBitmap1, the raw result is parsed directly, with no success check
                // first.
                codeUrl = JSON.parseObject(result).getString("data");
                try {
                    bitmap = BitmapTool.getQrCodeImage(260, 260, codeUrl);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            // Errors, cancellation and completion are ignored, so the bitmap simply keeps its
            // previous value.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    public void printDaiJieZhangWm(NotesConfigurationBean noteBean, BillBean billBean) {
        // The field is set to 1 before loading, and loadData also receives 1. The ordering layout
        // for sub-kind 1 is therefore used.
        this.which = 1;
        // loadData takes this bean and clears the field on its next call, so the screen values
        // apply only to this print.
        this.notesConfigurationBeanPrint = noteBean;
        loadData(3, billBean, 1);
    }

    /**
     * @param type 1.会员充值 2.积分兑换 3.点单 4.收银结账
     */
    public void handleFormat(NotesConfigurationBean bean, int type) {
        // Public, so a caller that already holds a bean can format and print without a request. It
        // stores bean and type in the fields that startNet and startBt read later.
        this.notesConfigurationBean = bean;
        this.mType = type;

        // The shared printer layout supplies the title, the footnote and a field list whose
        // indices decide whether particular rows are flagged.
        ConfigurablePrinterField printerField = SingletonPattern.getInstance().getConfigurablePrinterField();
        // Fresh lists on every call mean rows from the previous print never carry into this one.
        datas = new ArrayList<>();
        datas1 = new ArrayList<>();

        // A type outside 1 to 4 leaves both lists empty, but printData still runs.
        switch (type) {
            case 1:
                handleVipRecharge(bean, printerField);
                break;
            case 2:
                handleIntegral(bean, type);
                break;
            case 3:
                handleOrder(bean, printerField);
                break;
            case 4:
                handleReceivingCheckout(bean, printerField);
                break;
        }

        // printData runs in the same call. startNet therefore still holds the caller's value while
        // handleOrder builds its rows, and it is cleared only after that.
        printData();
    }

    private void handleReceivingCheckout(NotesConfigurationBean bean, ConfigurablePrinterField printerField) {
        // The printer title is used when set; otherwise the company name from the bill.
        datas.add(new ConfigurableBean("商家名称",
                TextUtils.isEmpty(printerField.getTitle()) ? bean.getCOMPANYNAME() : printerField.getTitle(), true));
        // BILLTYPE 1 gets the takeaway subtitle. Any other bill shows the desk name in
        // parentheses, or FNO when there is no desk name.
        if (bean.getBILLTYPE() == 1) {
            datas.add(new ConfigurableBean("小标题", "结账单(外卖)", true));
        } else {
            if (TextUtils.isEmpty(bean.getDESKNAME()))
                datas.add(new ConfigurableBean("小标题", "结账单(" + Utils.getContent(bean.getFNO()) + ")", true));
            else
                datas.add(new ConfigurableBean("小标题", " 结账单(" + Utils.getContent(bean.getDESKNAME()) + ")", true));
        }
        datas.add(new ConfigurableBean("结账单号:", bean.getBILLNO(), true));
        datas.add(new ConfigurableBean("结账时间:", bean.getBILLTIME(), true));
        // Index 4 of the printer field list decides whether the cashier row is flagged. The list
        // must hold at least 5 entries, or get throws IndexOutOfBoundsException.
        datas.add(new ConfigurableBean("收银员:", bean.getUSERNAME(), printerField.getPrinterFields().get(4).isCheck()));
        datas.add(new ConfigurableBean("", "", true));

        // The discount and fee rows are flagged only when their amounts are nonzero. For example,
        // FAVORMONEY "5.00" and OTHERMONEY "0" give flags true and false, and the blank line after
        // them is flagged true. When both amounts are zero, that blank line is flagged false as
        // well. A non-numeric amount makes the BigDecimal constructor throw NumberFormatException.
        datas.add(new ConfigurableBean("优惠金额:", Utils.getContentZ(bean.getFAVORMONEY()),
                new BigDecimal(Utils.getContentZ(bean.getFAVORMONEY())).floatValue() != 0));
        datas.add(new ConfigurableBean("其它费用:", Utils.getContentZ(bean.getOTHERMONEY()),
                new BigDecimal(Utils.getContentZ(bean.getOTHERMONEY())).floatValue() != 0));
        if (new BigDecimal(Utils.getContentZ(bean.getFAVORMONEY())).floatValue() == 0 &&
                new BigDecimal(Utils.getContentZ(bean.getOTHERMONEY())).floatValue() == 0) {
            datas.add(new ConfigurableBean("", "", false));
        } else {
            datas.add(new ConfigurableBean("", "", true));
        }
        // Sub-kind 1 shows the order type name with the total amount. Every other sub-kind shows
        // the payment type name with the paid amount.
        if (which == 1) {
            datas.add(new ConfigurableBean(bean.getORDERTYPENAME() + " ￥", bean.getTOTALMONEY(), true));
        } else {
            datas.add(new ConfigurableBean(bean.getPAYTYPENAME() + " ￥", bean.getPAYMONEY(), true));
        }
        datas.add(new ConfigurableBean("", "", true));

        // The remark row is flagged only when the remark text is non-empty.
        datas.add(new ConfigurableBean("备注:", Utils.getContent(bean.getREMARK()),
                !TextUtils.isEmpty(Utils.getContent(bean.getREMARK()))));

        // A non-empty delivery address fills the contact rows with the customer's details.
        // Otherwise the shop's name, phone and address go under the same three labels.
        if (!TextUtils.isEmpty(bean.getADDRESS())) {
            datas.add(new ConfigurableBean("联系人:", Utils.getContent(bean.getCUSTOMERNAME()), true));
            datas.add(new ConfigurableBean("联系电话:", Utils.getContent(bean.getCUSTOMERPHONE()), true));
            datas.add(new ConfigurableBean("联系地址:", Utils.getContent(bean.getADDRESS()), true));
        } else {
            datas.add(new ConfigurableBean("联系人:", Utils.getContent(bean.getSHOPNAME()), true));
            datas.add(new ConfigurableBean("联系电话:", Utils.getContent(bean.getSHOPTEL()), true));
            datas.add(new ConfigurableBean("联系地址:", Utils.getContent(bean.getSHOPADDRESS()), true));
        }

        // The footnote from the printer settings always closes the checkout receipt.
        datas.add(new ConfigurableBean("注脚", printerField.getFootnote(), true));
    }

    /**
     * 积分兑换
     *
     * @param bean
     * @param printerType
     */
    private void handleIntegral(NotesConfigurationBean bean, int printerType) {

        // The printer settings are read again here rather than passed in. The field list must hold
        // at least 10 entries, because index 9 is read below.
        ConfigurablePrinterField printerField = SingletonPattern.getInstance().getConfigurablePrinterField();
        List<PrinterField> printerFields = printerField.getPrinterFields();

        // This replaces the empty list handleFormat just created, so only the rows added here are
        // printed.
        datas = new ArrayList<>();

        // A title that is empty, or equal to the fixed placeholder string, is treated as unset,
        // and the company name is used instead.
        datas.add(new ConfigurableBean("商家名称",
                Utils.getContent((!TextUtils.isEmpty(printerField.getTitle()) && !Utils.getContent(printerField.getTitle()).equals("默认取商家名称")) ? printerField.getTitle()
                        : bean.getCOMPANYNAME()), true));
        // The subtitle is the shop name followed by the fixed redemption suffix.
        datas.add(new ConfigurableBean("小标题",
                Utils.getContent(bean.getSHOPNAME()) + "_积分兑换", true));
        datas.add(new ConfigurableBean("兑换单号", Utils.getContent(bean.getBILLNO()), true));
        // DateUtil reformats the bill date to minute precision before it is printed.
        datas.add(new ConfigurableBean("兑换日期", DateUtil.getLongMinuteFromString(bean.getBILLDATE()), true));
        datas.add(new ConfigurableBean("收银员", Utils.getContent(bean.getUSERNAME()), printerFields.get(4).isCheck()));
        datas.add(new ConfigurableBean("会员卡号", Utils.getContent(bean.getVIPCODE()),
                printerFields.get(6).isCheck()));
        datas.add(new ConfigurableBean("会员姓名", Utils.getContent(bean.getVIPNAME()),
                printerFields.get(7).isCheck()));
        datas.add(new ConfigurableBean("储值余额", Utils.getContentZ(bean.getVIPMONEY()),
                printerFields.get(8).isCheck()));
        // The points row joins two values with a slash. For example, 100 and 2500 give "100/2500".
        // Index 9 gates this row.
        datas.add(new ConfigurableBean("积分", Utils.getContentZ(bean.getPayintegral()) + "/" +
                Utils.getContentZ(bean.getCURRINTEGRAL()), printerFields.get(9).isCheck()));
        // Indices 2 and 1 gate the shop address and phone rows in that order.
        datas.add(new ConfigurableBean("联系地址", Utils.getContent(bean.getSHOPADDRESS()),
                printerFields.get(2).isCheck()));
        datas.add(new ConfigurableBean("联系电话", Utils.getContent(bean.getSHOPTEL()),
                printerFields.get(1).isCheck()));
        datas.add(new ConfigurableBean("注脚", Utils.getContent(printerField.getFootnote()), true));
    }

    /**
     * 点单
     *
     * @param bean
     * @param printerField
     */
    private void handleOrder(NotesConfigurationBean bean, ConfigurablePrinterField printerField) {
        // Branches on which. Sub-kind 0 builds the pending-bill layout, 1 the takeaway layout and
        // 2 the plain order ticket; any other value adds no rows. When startNet is set, datas
        // usually becomes the kitchen copy, with the "厨打小票" header and its other rows flagged
        // false, while datas1 stays the customer copy.
        switch (which) {
            case 0:
                // With network printing, datas gets only a takeaway header, the remark, the
                // orderer and the time. datas1 gets the full pending bill with money rows and the
                // amount due.
                if (startNet) {
                    if (this.startNet)
                        datas.add(new ConfigurableBean("商家名称", "厨打小票", true));
                    else
                        datas.add(new ConfigurableBean("商家名称",
                                TextUtils.isEmpty(printerField.getTitle()) ? bean.getCOMPANYNAME() : printerField.getTitle(), true));
                    if (this.startNet)
                        datas.add(new ConfigurableBean("小标题", "外卖点单小票", false));
                    else
                        datas.add(new ConfigurableBean("小标题", "外卖点单小票", true));
                    datas.add(new ConfigurableBean("", "", true));
                    datas.add(new ConfigurableBean("备注:", Utils.getContent(bean.getREMARK()),
                            !TextUtils.isEmpty(Utils.getContent(bean.getREMARK()))));
                    // The blank line after the remark is flagged only when a remark exists, so an
                    // empty remark leaves no gap.
                    if (!TextUtils.isEmpty(Utils.getContent(bean.getREMARK())))
                        datas.add(new ConfigurableBean("", "", true));
                    else
                        datas.add(new ConfigurableBean("", "", false));
                    datas.add(new ConfigurableBean("下单人:", Utils.getContent(bean.getUSERNAME()),
                            !TextUtils.isEmpty(Utils.getContent(bean.getUSERNAME()))));
                    datas.add(new ConfigurableBean("下单时间:", Utils.getContent(bean.getBILLTIME()), true));
                    datas.add(new ConfigurableBean("", "", true));

                    datas1.add(new ConfigurableBean("商家名称",
                            TextUtils.isEmpty(printerField.getTitle()) ? bean.getCOMPANYNAME() : printerField.getTitle(), true));
                    // The desk name wins over FNO. For example, FNO "12" with DESKNAME "A3" gives
                    // "（A3）", FNO alone gives "（12）", and neither gives an empty string.
                    String topTitle = "";
                    if (!TextUtils.isEmpty(Utils.getContent(bean.getFNO())))
                        topTitle = "（" + Utils.getContent(bean.getFNO()) + "）";
                    if (!TextUtils.isEmpty(Utils.getContent(bean.getDESKNAME())))
                        topTitle = "（" + Utils.getContent(bean.getDESKNAME()) + "）";

                    // FNO is also prefixed, so the example above reads "12待结账单（A3）".
                    datas1.add(new ConfigurableBean("小标题", Utils.getContentZ(bean.getFNO()) + "待结账单" + topTitle, true));
                    datas1.add(new ConfigurableBean("结账单号:", bean.getBILLNO(), true));
                    datas1.add(new ConfigurableBean("下单时间:", bean.getBILLTIME(), true));
                    datas1.add(new ConfigurableBean("下单人:", bean.getUSERNAME(), true));
                    datas1.add(new ConfigurableBean("", "", true));

                    datas1.add(new ConfigurableBean("优惠金额:", Utils.getContentZ(bean.getFAVORMONEY()),
                            new BigDecimal(Utils.getContentZ(bean.getFAVORMONEY())).floatValue() != 0));
                    datas1.add(new ConfigurableBean("其它费用:", Utils.getContentZ(bean.getOTHERMONEY()),
                            new BigDecimal(Utils.getContentZ(bean.getOTHERMONEY())).floatValue() != 0));
                    if (new BigDecimal(Utils.getContentZ(bean.getFAVORMONEY())).floatValue() == 0 &&
                            new BigDecimal(Utils.getContentZ(bean.getOTHERMONEY())).floatValue() == 0) {
                        datas1.add(new ConfigurableBean("", "", false));
                    } else {
                        datas1.add(new ConfigurableBean("", "", true));
                    }
                    datas1.add(new ConfigurableBean("待支付 ￥", bean.getTOTALMONEY(), true));
                    datas1.add(new ConfigurableBean("", "", true));

                } else {
                    // Without network printing, both lists carry the pending bill. datas1's header
                    // is always the printer title or company name.
                    datas1.add(new ConfigurableBean("商家名称",
                            TextUtils.isEmpty(printerField.getTitle()) ? bean.getCOMPANYNAME() : printerField.getTitle(), true));
                    if (this.startNet)
                        datas.add(new ConfigurableBean("商家名称", "厨打小票", true));
                    else
                        datas.add(new ConfigurableBean("商家名称",
                                TextUtils.isEmpty(printerField.getTitle()) ? bean.getCOMPANYNAME() : printerField.getTitle(), true));
                    String topTitle = "";
                    if (!TextUtils.isEmpty(Utils.getContent(bean.getFNO())))
                        topTitle = "（" + Utils.getContent(bean.getFNO()) + "）";
                    if (!TextUtils.isEmpty(Utils.getContent(bean.getDESKNAME())))
                        topTitle = "（" + Utils.getContent(bean.getDESKNAME()) + "）";
                    datas1.add(new ConfigurableBean("小标题", "待结账单" + topTitle, true));
                    if (this.startNet)
                        datas.add(new ConfigurableBean("小标题", "待结账单" + topTitle, false));
                    else
                        datas.add(new ConfigurableBean("小标题", "待结账单" + topTitle, true));

                    datas1.add(new ConfigurableBean("结账单号:", bean.getBILLNO(), true));
                    datas1.add(new ConfigurableBean("下单时间:", bean.getBILLTIME(), true));
                    datas1.add(new ConfigurableBean("下单人:", bean.getUSERNAME(), true));
                    datas1.add(new ConfigurableBean("", "", true));
                    // On the network path, datas keeps the rows but flags them false. datas1 flags
                    // the same rows true.
                    if (this.startNet) {
                        datas.add(new ConfigurableBean("结账单号:", bean.getBILLNO(), false));
                        datas.add(new ConfigurableBean("下单时间:", bean.getBILLTIME(), false));
                        datas.add(new ConfigurableBean("下单人:", bean.getUSERNAME(), false));
                        datas.add(new ConfigurableBean("", "", false));
                    } else {
                        datas.add(new ConfigurableBean("结账单号:", bean.getBILLNO(), true));
                        datas.add(new ConfigurableBean("下单时间:", bean.getBILLTIME(), true));
                        datas.add(new ConfigurableBean("下单人:", bean.getUSERNAME(), true));
                        datas.add(new ConfigurableBean("", "", true));
                    }

                    if (this.startNet) {
                        datas1.add(new ConfigurableBean("优惠金额:", Utils.getContentZ(bean.getFAVORMONEY()),
                                new BigDecimal(Utils.getContentZ(bean.getFAVORMONEY())).floatValue() != 0));
                        datas1.add(new ConfigurableBean("其它费用:", Utils.getContentZ(bean.getOTHERMONEY()),
                                new BigDecimal(Utils.getContentZ(bean.getOTHERMONEY())).floatValue() != 0));
                        if (new BigDecimal(Utils.getContentZ(bean.getFAVORMONEY())).floatValue() == 0 &&
                                new BigDecimal(Utils.getContentZ(bean.getOTHERMONEY())).floatValue() == 0) {
                            datas1.add(new ConfigurableBean("", "", false));
                        } else {
                            datas1.add(new ConfigurableBean("", "", true));
                        }
                        datas1.add(new ConfigurableBean("待支付 ￥", bean.getTOTALMONEY(), true));
                        datas1.add(new ConfigurableBean("", "", true));
                        // In the network kitchen copy, the money rows and the blank line after
                        // them are flagged false whatever the amounts are.
                        datas.add(new ConfigurableBean("优惠金额:", Utils.getContentZ(bean.getFAVORMONEY()), false));
                        datas.add(new ConfigurableBean("其它费用:", Utils.getContentZ(bean.getOTHERMONEY()), false));
                        if (new BigDecimal(Utils.getContentZ(bean.getFAVORMONEY())).floatValue() == 0 &&
                                new BigDecimal(Utils.getContentZ(bean.getOTHERMONEY())).floatValue() == 0) {
                            datas.add(new ConfigurableBean("", "", false));
                        } else {
                            datas.add(new ConfigurableBean("", "", false));
                        }
                        datas.add(new ConfigurableBean("待支付 ￥", bean.getTOTALMONEY(), false));
                        datas.add(new ConfigurableBean("", "", false));
                    } else {
                        datas1.add(new ConfigurableBean("优惠金额:", Utils.getContentZ(bean.getFAVORMONEY()),
                                new BigDecimal(Utils.getContentZ(bean.getFAVORMONEY())).floatValue() != 0));
                        datas1.add(new ConfigurableBean("其它费用:", Utils.getContentZ(bean.getOTHERMONEY()),
                                new BigDecimal(Utils.getContentZ(bean.getOTHERMONEY())).floatValue() != 0));
                        if (new BigDecimal(Utils.getContentZ(bean.getFAVORMONEY())).floatValue() == 0 &&
                                new BigDecimal(Utils.getContentZ(bean.getOTHERMONEY())).floatValue() == 0) {
                            datas1.add(new ConfigurableBean("", "", false));
                        } else {
                            datas1.add(new ConfigurableBean("", "", true));
                        }

                        // In this branch, the remark sits between the money rows and the amount
                        // due, in both lists.
                        datas1.add(new ConfigurableBean("备注:", Utils.getContent(bean.getREMARK()),
                                !TextUtils.isEmpty(Utils.getContent(bean.getREMARK()))));
                        datas1.add(new ConfigurableBean("待支付 ￥", bean.getTOTALMONEY(), true));
                        datas1.add(new ConfigurableBean("", "", true));
                        datas.add(new ConfigurableBean("优惠金额:", Utils.getContentZ(bean.getFAVORMONEY()),
                                new BigDecimal(Utils.getContentZ(bean.getFAVORMONEY())).floatValue() != 0));
                        datas.add(new ConfigurableBean("其它费用:", Utils.getContentZ(bean.getOTHERMONEY()),
                                new BigDecimal(Utils.getContentZ(bean.getOTHERMONEY())).floatValue() != 0));
                        if (new BigDecimal(Utils.getContentZ(bean.getFAVORMONEY())).floatValue() == 0 &&
                                new BigDecimal(Utils.getContentZ(bean.getOTHERMONEY())).floatValue() == 0) {
                            datas.add(new ConfigurableBean("", "", false));
                        } else {
                            datas.add(new ConfigurableBean("", "", true));
                        }

                        datas.add(new ConfigurableBean("备注:", Utils.getContent(bean.getREMARK()),
                                !TextUtils.isEmpty(Utils.getContent(bean.getREMARK()))));
                        datas.add(new ConfigurableBean("待支付 ￥", bean.getTOTALMONEY(), true));
                        datas.add(new ConfigurableBean("", "", true));
                    }
                }
                break;
            case 1:
                which = 1;
                // Both lists open with the same takeaway header, remark, orderer and time rows.
                // The delivery section, with its amount due and contact rows, is appended to
                // datas1 when networked and to datas otherwise.
                datas1.add(new ConfigurableBean("商家名称",
                        TextUtils.isEmpty(printerField.getTitle()) ? bean.getCOMPANYNAME() : printerField.getTitle(), true));

                if (this.startNet)
                    datas.add(new ConfigurableBean("商家名称", "厨打小票", true));
                else
                    datas.add(new ConfigurableBean("商家名称",
                            TextUtils.isEmpty(printerField.getTitle()) ? bean.getCOMPANYNAME() : printerField.getTitle(), true));

                datas1.add(new ConfigurableBean("小标题", "外卖点单小票", true));

                if (this.startNet)
                    datas.add(new ConfigurableBean("小标题", "外卖点单小票", false));
                else
                    datas.add(new ConfigurableBean("小标题", "外卖点单小票", true));

                datas.add(new ConfigurableBean("", "", true));
                datas1.add(new ConfigurableBean("", "", true));

                datas.add(new ConfigurableBean("备注:", Utils.getContent(bean.getREMARK()),
                        !TextUtils.isEmpty(Utils.getContent(bean.getREMARK()))));
                datas1.add(new ConfigurableBean("备注:", Utils.getContent(bean.getREMARK()),
                        !TextUtils.isEmpty(Utils.getContent(bean.getREMARK()))));

                // The blank line after the remark is flagged in both lists only when the remark is
                // non-empty.
                if (!TextUtils.isEmpty(Utils.getContent(bean.getREMARK()))) {
                    datas.add(new ConfigurableBean("", "", true));
                    datas1.add(new ConfigurableBean("", "", true));
                } else {
                    datas.add(new ConfigurableBean("", "", false));
                    datas1.add(new ConfigurableBean("", "", false));
                }

                datas.add(new ConfigurableBean("下单人:", Utils.getContent(bean.getUSERNAME()),
                        !TextUtils.isEmpty(Utils.getContent(bean.getUSERNAME()))));
                datas1.add(new ConfigurableBean("下单人:", Utils.getContent(bean.getUSERNAME()),
                        !TextUtils.isEmpty(Utils.getContent(bean.getUSERNAME()))));

                datas.add(new ConfigurableBean("下单时间:", Utils.getContent(bean.getBILLTIME()), true));
                datas1.add(new ConfigurableBean("下单时间:", Utils.getContent(bean.getBILLTIME()), true));

                datas.add(new ConfigurableBean("", "", true));
                datas1.add(new ConfigurableBean("", "", true));

                // With network printing, datas1 receives a second section under its own subtitle,
                // ending with the cash-on-delivery amount and the contact details.
                if (this.startNet) {
                    datas1.add(new ConfigurableBean("商家名称",
                            TextUtils.isEmpty(printerField.getTitle()) ? bean.getCOMPANYNAME() : printerField.getTitle(), true));
                    datas1.add(new ConfigurableBean("小标题", "自营外卖", true));
                    datas1.add(new ConfigurableBean("下单时间:", Utils.getContent(bean.getBILLTIME()), true));
                    datas1.add(new ConfigurableBean("", "", true));

                    datas1.add(new ConfigurableBean("优惠金额:", Utils.getContentZ(bean.getFAVORMONEY()),
                            new BigDecimal(Utils.getContentZ(bean.getFAVORMONEY())).floatValue() != 0));
                    datas1.add(new ConfigurableBean("其它费用:", Utils.getContentZ(bean.getOTHERMONEY()),
                            new BigDecimal(Utils.getContentZ(bean.getOTHERMONEY())).floatValue() != 0));
                    if (new BigDecimal(Utils.getContentZ(bean.getFAVORMONEY())).floatValue() == 0 &&
                            new BigDecimal(Utils.getContentZ(bean.getOTHERMONEY())).floatValue() == 0) {
                        datas1.add(new ConfigurableBean("", "", false));
                    } else {
                        datas1.add(new ConfigurableBean("", "", true));
                    }
                    datas1.add(new ConfigurableBean("货到付款 ￥", bean.getTOTALMONEY(), true));
                    datas1.add(new ConfigurableBean("", "", true));

                    datas1.add(new ConfigurableBean("备注:", Utils.getContent(bean.getREMARK()),
                            !TextUtils.isEmpty(Utils.getContent(bean.getREMARK()))));
                    if (!TextUtils.isEmpty(Utils.getContent(bean.getREMARK())))
                        datas1.add(new ConfigurableBean("", "", true));
                    else
                        datas1.add(new ConfigurableBean("", "", false));

                    // The delivery address is used when set; otherwise the shop address. The row
                    // is flagged only when the chosen address is non-empty and field index 2 is
                    // checked.
                    if (TextUtils.isEmpty(Utils.getContent(bean.getADDRESS()))) {
                        datas1.add(new ConfigurableBean("联系地址:", bean.getSHOPADDRESS(),
                                !TextUtils.isEmpty(Utils.getContent(bean.getSHOPADDRESS())) && printerField.getPrinterFields().get(2).isCheck()));
                    } else {
                        datas1.add(new ConfigurableBean("联系地址:", bean.getADDRESS(),
                                !TextUtils.isEmpty(Utils.getContent(bean.getADDRESS())) && printerField.getPrinterFields().get(2).isCheck()));
                    }
                    // A member bill (non-empty VIPCODE) uses VIPTEL, or VIPMOBILENO when VIPTEL is
                    // empty. A non-member bill uses the customer phone. The unlabeled row after
                    // the phone holds the member or customer name and is gated by field index 7.
                    if (!TextUtils.isEmpty(Utils.getContent(bean.getVIPCODE()))) {
                        if (TextUtils.isEmpty(Utils.getContent(bean.getVIPTEL()))) {
                            datas1.add(new ConfigurableBean("联系电话:", Utils.getContent(bean.getVIPMOBILENO()),
                                    printerField.getPrinterFields().get(1).isCheck()));
                        } else {
                            datas1.add(new ConfigurableBean("联系电话:", Utils.getContent(bean.getVIPTEL()),
                                    printerField.getPrinterFields().get(1).isCheck()));
                        }
                        datas1.add(new ConfigurableBean("", Utils.getContent(bean.getVIPNAME()),
                                printerField.getPrinterFields().get(7).isCheck()));
                    } else {
                        datas1.add(new ConfigurableBean("联系电话:", Utils.getContent(bean.getCUSTOMERPHONE()),
                                printerField.getPrinterFields().get(1).isCheck()));
                        datas1.add(new ConfigurableBean("", Utils.getContent(bean.getCUSTOMERNAME()),
                                printerField.getPrinterFields().get(7).isCheck()));
                    }
                    datas1.add(new ConfigurableBean("", "", true));
                } else {
                    // Without network printing, the same delivery section is appended to datas,
                    // after the opening rows built above.
                    datas.add(new ConfigurableBean("商家名称",
                            TextUtils.isEmpty(printerField.getTitle()) ? bean.getCOMPANYNAME() : printerField.getTitle(), true));
                    datas.add(new ConfigurableBean("小标题", "自营外卖", true));
                    datas.add(new ConfigurableBean("下单时间:", Utils.getContent(bean.getBILLTIME()), true));
                    datas.add(new ConfigurableBean("", "", true));

                    datas.add(new ConfigurableBean("优惠金额:", Utils.getContentZ(bean.getFAVORMONEY()),
                            new BigDecimal(Utils.getContentZ(bean.getFAVORMONEY())).floatValue() != 0));
                    datas.add(new ConfigurableBean("其它费用:", Utils.getContentZ(bean.getOTHERMONEY()),
                            new BigDecimal(Utils.getContentZ(bean.getOTHERMONEY())).floatValue() != 0));
                    if (new BigDecimal(Utils.getContentZ(bean.getFAVORMONEY())).floatValue() == 0 &&
                            new BigDecimal(Utils.getContentZ(bean.getOTHERMONEY())).floatValue() == 0) {
                        datas.add(new ConfigurableBean("", "", false));
                    } else {
                        datas.add(new ConfigurableBean("", "", true));
                    }

                    datas.add(new ConfigurableBean("货到付款 ￥", bean.getTOTALMONEY(), true));
                    datas.add(new ConfigurableBean("", "", true));

                    datas.add(new ConfigurableBean("备注:", Utils.getContent(bean.getREMARK()),
                            !TextUtils.isEmpty(Utils.getContent(bean.getREMARK()))));
                    if (!TextUtils.isEmpty(Utils.getContent(bean.getREMARK())))
                        datas.add(new ConfigurableBean("", "", true));
                    else
                        datas.add(new ConfigurableBean("", "", false));

                    if (TextUtils.isEmpty(Utils.getContent(bean.getADDRESS()))) {
                        datas.add(new ConfigurableBean("联系地址:", bean.getSHOPADDRESS(),
                                !TextUtils.isEmpty(Utils.getContent(bean.getSHOPADDRESS())) && printerField.getPrinterFields().get(2).isCheck()));
                    } else {
                        datas.add(new ConfigurableBean("联系地址:", bean.getADDRESS(),
                                !TextUtils.isEmpty(Utils.getContent(bean.getADDRESS())) && printerField.getPrinterFields().get(2).isCheck()));
                    }
                    if (!TextUtils.isEmpty(Utils.getContent(bean.getVIPCODE()))) {
                        if (TextUtils.isEmpty(Utils.getContent(bean.getVIPTEL()))) {
                            datas.add(new ConfigurableBean("联系电话:", Utils.getContent(bean.getVIPMOBILENO()),
                                    printerField.getPrinterFields().get(1).isCheck()));
                        } else {
                            datas.add(new ConfigurableBean("联系电话:", Utils.getContent(bean.getVIPTEL()),
                                    printerField.getPrinterFields().get(1).isCheck()));
                        }
                        datas.add(new ConfigurableBean("", Utils.getContent(bean.getVIPNAME()),
                                printerField.getPrinterFields().get(7).isCheck()));
                    } else {
                        datas.add(new ConfigurableBean("联系电话:", Utils.getContent(bean.getCUSTOMERPHONE()),
                                printerField.getPrinterFields().get(1).isCheck()));
                        // In this branch, the customer name row is flagged true without consulting
                        // field index 7.
                        datas.add(new ConfigurableBean("", Utils.getContent(bean.getCUSTOMERNAME()), true));
                    }
                    datas.add(new ConfigurableBean("", "", true));
                }
                break;
            case 2:
                // Sub-kind 2 puts identical rows into both lists. The only differences are datas's
                // header and subtitle when networked.
                datas1.add(new ConfigurableBean("商家名称",
                        TextUtils.isEmpty(printerField.getTitle()) ? bean.getCOMPANYNAME() : printerField.getTitle(), true));
                if (this.startNet)
                    datas.add(new ConfigurableBean("商家名称", "厨打小票", true));
                else
                    datas.add(new ConfigurableBean("商家名称",
                            TextUtils.isEmpty(printerField.getTitle()) ? bean.getCOMPANYNAME() : printerField.getTitle(), true));

                datas1.add(new ConfigurableBean("小标题", "点单小票", true));
                if (this.startNet)
                    datas.add(new ConfigurableBean("小标题", "点单小票", false));
                else
                    datas.add(new ConfigurableBean("小标题", "点单小票", true));

                datas1.add(new ConfigurableBean("", "", true));
                datas.add(new ConfigurableBean("", "", true));

                datas1.add(new ConfigurableBean("备注:", Utils.getContent(bean.getREMARK()),
                        !TextUtils.isEmpty(Utils.getContent(bean.getREMARK()))));
                datas.add(new ConfigurableBean("备注:", Utils.getContent(bean.getREMARK()),
                        !TextUtils.isEmpty(Utils.getContent(bean.getREMARK()))));

                if (!TextUtils.isEmpty(Utils.getContent(bean.getREMARK()))) {
                    datas1.add(new ConfigurableBean("", "", true));
                    datas.add(new ConfigurableBean("", "", true));
                } else {
                    datas1.add(new ConfigurableBean("", "", false));
                    datas.add(new ConfigurableBean("", "", false));
                }

                datas1.add(new ConfigurableBean("下单人:", Utils.getContent(bean.getUSERNAME()),
                        !TextUtils.isEmpty(Utils.getContent(bean.getUSERNAME()))));
                datas.add(new ConfigurableBean("下单人:", Utils.getContent(bean.getUSERNAME()),
                        !TextUtils.isEmpty(Utils.getContent(bean.getUSERNAME()))));

                datas1.add(new ConfigurableBean("下单时间:", Utils.getContent(bean.getBILLTIME()), true));
                datas.add(new ConfigurableBean("下单时间:", Utils.getContent(bean.getBILLTIME()), true));
                datas1.add(new ConfigurableBean("", "", true));
                datas.add(new ConfigurableBean("", "", true));
                break;
        }
    }

    /**
     * 会员充值
     *
     * @param bean
     * @param printerField
     */
    private void handleVipRecharge(NotesConfigurationBean bean, ConfigurablePrinterField printerField) {
        // Recharge rows. The field list must hold at least 9 entries, because index 8 gates the
        // balance row.
        datas.add(new ConfigurableBean("商家名称",
                TextUtils.isEmpty(printerField.getTitle()) ? bean.getCOMPANYNAME() : printerField.getTitle(), true));
        datas.add(new ConfigurableBean("小标题", "充值小票", true));
        datas.add(new ConfigurableBean("充值单号:", bean.getBILLNO(), true));
        datas.add(new ConfigurableBean("充值日期:", DateUtil.getLongMinuteFromString(bean.getBILLDATE()), true));
        datas.add(new ConfigurableBean("收银员:", bean.getUSERNAME(), printerField.getPrinterFields().get(4).isCheck()));
        datas.add(new ConfigurableBean("", "", true));

        datas.add(new ConfigurableBean("充值金额:", bean.getADDMONEY(), true));
        datas.add(new ConfigurableBean("赠送金额:", bean.getGIFTMONEY(), true));
        datas.add(new ConfigurableBean("充值合计:", bean.getADDSUMMONEY(), true));
        // The payment row joins the type name, three spaces and the recharge amount. For example,
        // "Cash" and "100" give "Cash   100".
        datas.add(new ConfigurableBean("支付方式:", bean.getPAYTYPENAME() + "   " + bean.getADDMONEY(), true));
        datas.add(new ConfigurableBean("", "", true));

        datas.add(new ConfigurableBean("会员卡号:", bean.getVIPCODE(), printerField.getPrinterFields().get(6).isCheck()));
        datas.add(new ConfigurableBean("会员姓名:", bean.getVIPNAME(), printerField.getPrinterFields().get(7).isCheck()));
        datas.add(new ConfigurableBean("储值余额:", bean.getVIPMONEY(), printerField.getPrinterFields().get(8).isCheck()));

        datas.add(new ConfigurableBean("", "", true));
        // The delivery address is used when set, else the shop address. The row is flagged only
        // when that address is non-empty and field index 2 is checked.
        if (TextUtils.isEmpty(Utils.getContent(bean.getADDRESS())))
            datas.add(new ConfigurableBean("联系地址:", bean.getSHOPADDRESS(),
                    !TextUtils.isEmpty(Utils.getContent(bean.getSHOPADDRESS())) && printerField.getPrinterFields().get(2).isCheck()));
        else
            datas.add(new ConfigurableBean("联系地址:", bean.getADDRESS(),
                    !TextUtils.isEmpty(Utils.getContent(bean.getADDRESS())) && printerField.getPrinterFields().get(2).isCheck()));
        datas.add(new ConfigurableBean("联系电话:", bean.getSHOPTEL(), printerField.getPrinterFields().get(1).isCheck()));
        datas.add(new ConfigurableBean("注脚", printerField.getFootnote(), true));
    }

    /**
     * 打印
     */
    private void printData() {

        // startNet is consumed at once, so the next print falls back to Bluetooth unless the flag
        // is set again.
        if (startNet) {// 网络打印
            startNet = false;
            // Test mode prints over the network even when network printing is not enabled in the
            // settings, and it is cleared after one use.
            if (isTest) {
                isTest = false;
                // When already connected, the print goes out at once. Otherwise the printer
                // connects to the stored IP and port, and prints only if the callback reports a
                // connection; a failed connect sends nothing. A non-numeric port makes
                // Integer.parseInt throw NumberFormatException.
                if (SingletonPattern.getInstance().getNetPrinter().isConnect()) {
                    startNet();
                } else {
                    NetPrintBean printBean = SingletonPattern.getInstance().getNetPrintBean();
                    SingletonPattern.getInstance().getNetPrinter().connectNetDevice(printBean.getIP(), Integer.parseInt(printBean.getPort()),
                            new NetPrinter.OnPrinterStateReturn() {
                                @Override
                                public void onPrinterStateResult(boolean connect) {
                                    if (connect)
                                        startNet();
                                }
                            });
                }
            } else {
                // Outside test mode, the network printer is used only when the settings have it
                // enabled; otherwise this pass prints nothing.
                if (SingletonPattern.getInstance().getNetPrintBean().isStart()) {
                    if (SingletonPattern.getInstance().getNetPrinter().isConnect()) {
                        startNet();
                    } else {
                        NetPrintBean printBean = SingletonPattern.getInstance().getNetPrintBean();
                        SingletonPattern.getInstance().getNetPrinter().connectNetDevice(printBean.getIP(), Integer.parseInt(printBean.getPort()),
                                new NetPrinter.OnPrinterStateReturn() {
                                    @Override
                                    public void onPrinterStateResult(boolean connect) {
                                        if (connect)
                                            startNet();
                                    }
                                });
                    }
                }
            }

            // The Bluetooth pass runs only when both whithWifiBlue and auto-print are set. The
            // flag is cleared after startBt, so startBt still sees it and picks datas1 for
            // ordering bills.
            if (whithWifiBlue) {// wifi/蓝牙
                if (SingletonPattern.getInstance().getConfigurablePrinterField().isAutoPrint()) {
                    startBt();
                }
                whithWifiBlue = false;
            }
        } else {// 蓝牙
            // Without network printing, Bluetooth is always used, with the rows in datas, or in
            // datas when the type is 3 and whithWifiBlue is unset.
            startBt();
        }
    }

    /**
     * 网络打印
     */
    private void startNet() {
        // Non-ordering receipts force which to 2 and include the QR bitmap. Settings type 0
        // renders through PrintNet58Utils, and any other type through PrintNetUtils.
        if (mType != 3) {
            which = 2;
            if (SingletonPattern.getInstance().getNetPrintBean().getType() == 0) {
                SingletonPattern.getInstance().getNetPrinter().print(PrintNet58Utils.printDatas(datas, notesConfigurationBean, mType, bitmap));
            } else {
                SingletonPattern.getInstance().getNetPrinter().print(PrintNetUtils.printDatas(datas, notesConfigurationBean, mType, bitmap));
            }
        } else {
            // Ordering receipts never include the bitmap. which is forced to 2 only for settings
            // type 0; otherwise the current sub-kind is passed. When the printer was already
            // connected, this runs before startBt, so the which set here is the one startBt also
            // passes.
            if (SingletonPattern.getInstance().getNetPrintBean().getType() == 0) {
                which = 2;
                SingletonPattern.getInstance().getNetPrinter().print(PrintNet58Utils.printDatas(datas, notesConfigurationBean, mType, null, which));
            } else {
                SingletonPattern.getInstance().getNetPrinter().print(PrintNetUtils.printDatas(datas, notesConfigurationBean, mType, null, which));
            }
        }
    }

    /**
     * 蓝牙打印
     */
    private void startBt() {
        // Points receipts use printIntegtalDatas. Ordering receipts send datas1 when a network
        // pass came first, or datas otherwise. Every other type goes through printDatas. Field
        // index 3 decides whether bitmap and codeUrl are attached; otherwise null and an empty
        // string are passed.
        switch (mType) {
            case 2:
                if (SingletonPattern.getInstance().getConfigurablePrinterField().getPrinterFields().get(3).isCheck()) {
                    SingletonPattern.getInstance().getPrinter().print(PrintUtils.printIntegtalDatas(datas, notesConfigurationBean, mType, bitmap, codeUrl));
                } else {
                    SingletonPattern.getInstance().getPrinter().print(PrintUtils.printIntegtalDatas(datas, notesConfigurationBean, mType, null, ""));
                }
                break;
            case 3:
                if (whithWifiBlue) {
                    SingletonPattern.getInstance().getPrinter().print(PrintUtils.printDatas(datas1, notesConfigurationBean, mType, null, null, which));
                } else {
                    SingletonPattern.getInstance().getPrinter().print(PrintUtils.printDatas(datas, notesConfigurationBean, mType, null, null, which));
                }
                break;
            default:
                if (SingletonPattern.getInstance().getConfigurablePrinterField().getPrinterFields().get(3).isCheck()) {
                    SingletonPattern.getInstance().getPrinter().print(PrintUtils.printDatas(datas, notesConfigurationBean, mType, bitmap, codeUrl));
                } else {
                    SingletonPattern.getInstance().getPrinter().print(PrintUtils.printDatas(datas, notesConfigurationBean, mType, null, ""));
                }
                break;
        }
    }

    /**
     * 调整单打印
     */
    public void printAdjust(AdjustBean bean) {
        // Adjustment slips go straight to the Bluetooth printer. They use none of the loaded bill,
        // the row lists or the flags.
        SingletonPattern.getInstance().getPrinter().print(PrintUtils.printAdjust(bean));
    }

    public void setStartNet(boolean startNet) {
        // Must be called before loadData or handleFormat, because handleOrder reads it while
        // building rows and printData consumes it.
        this.startNet = startNet;
    }

    public void setWhich(int which) {
        // loadData overwrites which from its own argument, so this value matters only for a direct
        // handleFormat call.
        this.which = which;
    }

    public void setTest(boolean test) {
        // Takes effect only together with setStartNet(true), and printData clears it after that
        // network print.
        isTest = test;
    }
}
