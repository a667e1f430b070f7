/*
 * Builds ESC/POS command lists for a receipt printer and lays out the receipt text. Each builder
 * (both printDatas overloads and printIntegtalDatas) returns a List<byte[]> in print order for the
 * caller to send: a printer reset first, then text and style commands, then an optional QR image,
 * a paper feed and a cut. The receipt layout comes from a list of ConfigurableBean rows, where a
 * row's position decides its styling and where goods tables go; NotesConfigurationBean supplies
 * order details such as desk, meal number, customer and goods. Text columns are built by padding
 * strings with spaces to GB2312 byte widths (getByteLength), with '#' separating the fields passed
 * to printRecharge, printRechargeByte, manageGoods and printBifid. Font, size, alignment and bold
 * are queued as on/off commands, so each block sets its style back to default once it is done.
 */
package yst.apk.utils;

import android.graphics.Bitmap;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import net.posprinter.utils.BitmapToByteData;
import net.posprinter.utils.DataForSendToPrinterPos80;

import yst.apk.javabean.baobiao.GoodsObjBean;
import yst.apk.javabean.baobiao.NotesConfigurationBean;
import yst.apk.javabean.wode.ConfigurableBean;

/**
 * 类描述：网口打印纸
 */
public class PrintNetUtils {
    private static final int HALF_BYTE_LENGTH = 14;
    /**
     * Full row width in GB2312 bytes. The two-field branch of printRecharge and printRechargeByte
     * pads rows up to this width, and the literal 48 used elsewhere (printLine's dash row,
     * manageGoods, printBifid) is the same width.
     */
    private static final int LINE_BYTE_LENGTH = 48;
    private static final int LEFT_LENGTH = 16;
    private static final int RIGHT_LENGTH = 16;
    private static final int INTERSPACE_LENGTH = 4;
    private static final int TEXT_MAX_LENGTH = 5;

    //普通打印
    public static List<byte[]> printDatas(List<ConfigurableBean> configurableBeanList,
                                          NotesConfigurationBean notesConfigurationBean, int printType,
                                          Bitmap qRcodeBitmap) {
        // A flagverfo of -1 matches none of the flagverfo cases in the five-argument overload.
        // Under printType 3 that means no desk or meal header line and no goods table, and every
        // checked body row falls through to the plain name#value layout.
        return printDatas(configurableBeanList,notesConfigurationBean,printType,qRcodeBitmap,-1);
    }

    private static void printLine(List<byte[]> list) {
        // Character size is reset first, so the 48 dashes print at default size whatever style the
        // previous block left. Bold is switched off again before the feed so it does not carry
        // into the rows that follow.
        list.add(DataForSendToPrinterPos80.selectCharacterSize(0));//恢复默认字体格式
        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(1));//字体加粗
        list.add(StringUtil.strTobytes("------------------------------------------------"));
        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(0));//字体加粗取消
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
    }

    private static void integralExchange(NotesConfigurationBean notesConfigurationBean,List<byte[]> list){
        /*----表头------*/
        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(2));//字体加粗
        // Four '#' fields take printRecharge's four-column branch, which builds two 24-byte
        // halves. With four 4-byte labels, the left half is 4 + 14 spaces + 4 + 2 spaces, and the
        // right half mirrors it.
        list.add(StringUtil.strTobytes(printRecharge("礼品#数量#积分#小计")));
        //还原字体
        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(0));//字体加粗取消
        list.add(DataForSendToPrinterPos80.printAndFeed(5));//走纸
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        /*----体------*/
        List<GoodsObjBean> goodsObjBeanList = notesConfigurationBean.getGoodsObjBeanList();
        // A null goods list prints no rows, but the header, the separator and the three totals
        // below are still queued.
        if (goodsObjBeanList != null){
            for (int index = 0; index < goodsObjBeanList.size(); index++) {
                // Rows go through printRechargeByte, which puts a quantity of up to 4 bytes in a
                // 4-byte slot after one leading space. A 4-byte name with quantity '2' gives 4 +
                // 14 spaces + ' 2' + 2 spaces, then 2 more spaces, which is still 24 bytes for the
                // left half.
                list.add(StringUtil.strTobytes(printRechargeByte(goodsObjBeanList.get(index).getGOODSNAME() +
                        "#" + goodsObjBeanList.get(index).getQTY() + "#" +
                        goodsObjBeanList.get(index).getIntegral() + "#" +
                        goodsObjBeanList.get(index).getPayintegral())));
                list.add(DataForSendToPrinterPos80.printAndFeedLine());
            }
        }
        /*----统计------*/
        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(2));//字体加粗
        list.add(DataForSendToPrinterPos80.printAndFeed(5));//走纸
        // This separator is 32 dashes, shorter than the 48-dash row that printLine produces.
        list.add(StringUtil.strTobytes("--------------------------------"));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        //还原字体
        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(0));//字体加粗取消
        // The label '兑换总数：' is exactly 10 GB2312 bytes, so polishingMiddle adds no gap and the
        // value follows it directly. The row is then padded with spaces to 48 bytes.
        list.add(StringUtil.strTobytes(printRecharge("兑换总数：#" + notesConfigurationBean.getGoodsQty())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(StringUtil.strTobytes(printRecharge("消耗积分：#" + notesConfigurationBean.getPayintegral())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(StringUtil.strTobytes(printRecharge("剩余积分：#" + notesConfigurationBean.getCURRINTEGRAL())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
    }

    public static List<byte[]> printIntegtalDatas(List<ConfigurableBean> configurableBeanList,
                                          NotesConfigurationBean notesConfigurationBean, int printType,
                                          Bitmap qRcodeBitmap) {
        // Positions in this builder are 1-based and read through get(i - 1). The list must hold at
        // least two entries, because entries 0 and 1 are printed as title and subtitle regardless
        // of isChecked.
        List<byte[]> list = new ArrayList<>();
        // Records whether any row has been printed since the last separator. After positions 5 and
        // 9 it decides whether a 32-dash separator is queued.
        boolean isPrint =false;
        // 初始化打印机
        list.add(DataForSendToPrinterPos80.initializePrinter());
        // 设置字符集
        DataForSendToPrinterPos80.setCharsetName("UTF-8");
        list.add(DataForSendToPrinterPos80.selectAlignment(1));
        list.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(1));//字体加煌
        // The title passes through printRecharge. A value with no '#' comes back unchanged, while
        // a value containing '#' would be laid out as columns.
        list.add(StringUtil.strTobytes(printRecharge(configurableBeanList.get(0).getValue())));
        list.add(DataForSendToPrinterPos80.printAndFeed(5));//走纸
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(0));//关闭字体加煌
        list.add(DataForSendToPrinterPos80.selectFont(0x31));
        list.add(DataForSendToPrinterPos80.selectCharacterSize(1));
        list.add(StringUtil.strTobytes(configurableBeanList.get(1).getValue()));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.selectCharacterSize(0));
        list.add(DataForSendToPrinterPos80.selectFont(0x0));
        list.add(DataForSendToPrinterPos80.selectAlignment(0));
        // 前两项已在上方打印
        for (int i = 3; i <= configurableBeanList.size(); i++) {
            if (configurableBeanList.get(i - 1).isChecked()) {
                switch (i) {
                    // Position 9's label depends on printType. Types 2 to 5 add '(本次/剩余)' before
                    // the colon, and 6 and 7 print a plain name：value. Type 8 prints nothing but
                    // still sets isPrint. Any other type prints nothing and leaves isPrint
                    // unchanged.
                    case 9:
                        switch (printType){
                            case 2:
                            case 3:
                                list.add(StringUtil.strTobytes(printRecharge(configurableBeanList.get(i - 1).getName()+"(本次/剩余)：#" + configurableBeanList.get(i - 1).getValue())));
                                list.add(DataForSendToPrinterPos80.printAndFeedLine());
                                isPrint =true;
                                break;
                            case 4:
                            case 5:
                                list.add(StringUtil.strTobytes(printRecharge(configurableBeanList.get(i - 1).getName()+"(本次/剩余)：#" + configurableBeanList.get(i - 1).getValue())));
                                list.add(DataForSendToPrinterPos80.printAndFeedLine());
                                isPrint =true;
                                break;
                            case 6:
                            case 7:
                                list.add(StringUtil.strTobytes(printRecharge(configurableBeanList.get(i - 1).getName()+"：#" + configurableBeanList.get(i - 1).getValue())));
                                list.add(DataForSendToPrinterPos80.printAndFeedLine());
                                isPrint =true;
                                break;
                            case 8:
                                isPrint =true;
                                break;
                        }
                        break;
                    // Positions 10 to 12 use their own layouts and never set isPrint, and the loop
                    // continues past them before the separator block.
                    case 10:
                        managePhoneNumber(configurableBeanList,list,i);
                        break;
                    case 11:
                        manageAddress(configurableBeanList,list,i);
                        break;
                    case 12:
                        manageNotes(configurableBeanList,list,i);
                        break;
                    default:
                        // '：#' splits the text into label and value for printRecharge's two-field
                        // layout. An empty value leaves a trailing '#', which String.split drops,
                        // so the row takes the one-field case and prints only the label, without
                        // padding.
                        list.add(StringUtil.strTobytes(printRecharge(configurableBeanList.get(i - 1).getName() + "：#" + configurableBeanList.get(i - 1).getValue())));
                        list.add(DataForSendToPrinterPos80.printAndFeedLine());
                        isPrint = true;
                        break;
                }
            }
            // Runs for every position, checked or not. Only positions 5 and 9 reach the separator
            // block below; every other position continues the loop here.
            switch (i) {
                // At position 5, a separator is queued first if a row was printed. For printType 8
                // the exchange table follows. isPrint is then forced true, so the block below
                // always adds another separator, which leaves the exchange table between two
                // separators when rows 3 to 5 printed.
                case 5:
                    if(isPrint){
                        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(1));//字体加粗
                        list.add(StringUtil.strTobytes("--------------------------------"));
                        //还原字体
                        list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(0));//字体加粗取消
                        list.add(DataForSendToPrinterPos80.printAndFeedLine());
                    }

                    if (printType == 8) {
                        integralExchange(notesConfigurationBean,list);
                    }
                    isPrint =true;
                    break;
                case 9:
                    break;
                default:
                    continue;
            }
            // Shared by positions 5 and 9. After position 9 a separator appears only if a row at
            // positions 6 to 9 set isPrint; position 9 under printType 8 sets it without printing
            // anything.
            if (isPrint) {
                list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(1));//字体加粗
                list.add(StringUtil.strTobytes("--------------------------------"));
                //还原字体
                list.add(DataForSendToPrinterPos80.selectOrCancelBoldModel(0));//字体加粗取消
                list.add(DataForSendToPrinterPos80.printAndFeedLine());
                isPrint = false;
            }
        }

        // The QR image is optional. printRasterBmp converts it with a threshold and centres it,
        // and the feed and cut after it are queued either way.
        if (qRcodeBitmap != null) {
            list.add(DataForSendToPrinterPos80.printRasterBmp(//ESC/POS打印二维码图片方法
                    0, qRcodeBitmap, BitmapToByteData.BmpType.Threshold,
                    BitmapToByteData.AlignType.Center, 384));//图片宽度超出最大宽，会折行
        }
        list.add(DataForSendToPrinterPos80.printAndFeed(80));//走纸
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66, 6));//切纸
        return list;
    }
    /**
     * 功能描述:管理顾客留言
     */
    private static void manageNotes(List<ConfigurableBean> configurableBeanList, List<byte[]> list,
                                    int index) {
        // A blank line is fed first, and then only the value is printed, centred, without its
        // name. Alignment goes back to left because the rows after it assume left alignment.
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.selectAlignment(1));
        list.add(StringUtil.strTobytes(configurableBeanList.get(index - 1).getValue()));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.selectAlignment(0));
    }
    /**
     * 功能描述:管理地址
     */
    private static void manageAddress(List<ConfigurableBean> configurableBeanList, List<byte[]> list,
                                    int index) {
        list.add(StringUtil.strTobytes(configurableBeanList.get(index - 1).getName() + "："));
        // setLeftSpace(120, 0) is queued after the label and reset to 0 after the line feed. That
        // keeps the margin to this address row and away from the rows that follow.
        list.add(DataForSendToPrinterPos80.setLeftSpace(120, 0));
        list.add(StringUtil.strTobytes(Utils.getContent(configurableBeanList.get(index - 1).getValue())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.setLeftSpace(0, 0));
    }

    /**
     * 功能描述:管理电话号码
     */
    private static void managePhoneNumber(List<ConfigurableBean> configurableBeanList, List<byte[]> list,
                                          int index) {
        // The label and the value go out as two separate byte arrays on one line, with no padding
        // between them, unlike the '#' rows.
        list.add(StringUtil.strTobytes(configurableBeanList.get(index - 1).getName() + "："));
        list.add(StringUtil.strTobytes(Utils.getContent(configurableBeanList.get(index - 1).getValue())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
    }

    public static List<byte[]> printDatas(List<ConfigurableBean> configurableBeanList,
                                          NotesConfigurationBean notesConfigurationBean, int printType,
                                          Bitmap qRcodeBitmap, int flagverfo) {
        // Indexes in this builder are 0-based. Entry 0 is the title, entry 1 the optional
        // subtitle, entries 2 to size - 2 the body, and the last entry the centred footer. With
        // exactly two entries, entry 1 is both the subtitle and the footer.
        List<byte[]> list = new ArrayList<>();
        // 初始化打印机
        list.add(DataForSendToPrinterPos80.initializePrinter());
        // 设置字符集
        DataForSendToPrinterPos80.setCharsetName("UTF-8");
        list.add(DataForSendToPrinterPos80.selectAlignment(1));
        /*===========================这里开始关于打印店名联系电话等信息=============================*/
        list.add(DataForSendToPrinterPos80.selectCharacterSize(0x11));//字体加煌
        list.add(StringUtil.strTobytes(printRecharge(configurableBeanList.get(0).getValue())));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.printAndFeed(5));//走纸
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.selectCharacterSize(0));//恢复默认字体格式
        list.add(DataForSendToPrinterPos80.selectFont(0x31));
        // Unlike printIntegtalDatas, the subtitle is printed only when its entry is checked.
        if (configurableBeanList.get(1).isChecked()){
        list.add(StringUtil.strTobytes(configurableBeanList.get(1).getValue()));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        }
        list.add(DataForSendToPrinterPos80.selectFont(0x0));
        list.add(DataForSendToPrinterPos80.selectAlignment(0));
        //打印台号 人数 是否是外卖
        if (printType == 3){
            list.add(DataForSendToPrinterPos80.selectCharacterSize(0x11));//字体加煌
            if (flagverfo == 2){
                // Consume mode 0 prefers the desk name and falls back to the meal number when the
                // desk name is empty. Any other mode prefers the meal number and falls back to the
                // desk name when the meal number is empty.
                if (SingletonPattern.getInstance().getParameterSetting().getConsumeMode() == 0) {
                    list.add(DataForSendToPrinterPos80.selectFont(0x31));
                    if (TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getDESKNAME()))) {
                        // '餐号：12' (8 bytes) and '人数：4' (7 bytes) total 15 bytes. printBifid
                        // doubles that to 30, which is under 46, so (48 - 30) / 2 = 9 spaces go
                        // between the two parts.
                        list.add(StringUtil.strTobytes(printBifid("餐号：" + Utils.getContent(notesConfigurationBean.getFNO()),
                                "人数：" + Utils.getContentZ(notesConfigurationBean.getPLAYERQTY()))));
                    } else {
                        list.add(StringUtil.strTobytes(printBifid("桌台：" + Utils.getContent(notesConfigurationBean.getDESKNAME()),
                                "人数：" + Utils.getContentZ(notesConfigurationBean.getPLAYERQTY()))));
                    }
                    list.add(DataForSendToPrinterPos80.selectFont(0x0));
                    list.add(DataForSendToPrinterPos80.printAndFeedLine());
                } else {
                    list.add(DataForSendToPrinterPos80.selectFont(0x31));
                    if (TextUtils.isEmpty(Utils.getContent(notesConfigurationBean.getFNO()))) {
                        list.add(StringUtil.strTobytes(printBifid("桌台：" + Utils.getContent(notesConfigurationBean.getDESKNAME()),
                                "人数：" + Utils.getContentZ(notesConfigurationBean.getPLAYERQTY()))));
                    } else {
                        list.add(StringUtil.strTobytes(printBifid("餐号：" + Utils.getContent(notesConfigurationBean.getFNO()),
                                "人数：" + Utils.getContentZ(notesConfigurationBean.getPLAYERQTY()))));
                    }
                    list.add(DataForSendToPrinterPos80.selectFont(0x0));
                    list.add(DataForSendToPrinterPos80.printAndFeedLine());
                    if (flagverfo ==0)printLine(list);
                }
                list.add(DataForSendToPrinterPos80.selectCharacterSize(0));//恢复默认字体格式
            } else if (flagverfo == 1){
                list.add(DataForSendToPrinterPos80.selectFont(0x31));
                list.add(StringUtil.strTobytes(printBifid("桌台：外卖","顾客："+Utils.getContentZ(notesConfigurationBean.getCUSTOMERNAME()))));
                list.add(DataForSendToPrinterPos80.selectFont(0x0));
                list.add(DataForSendToPrinterPos80.printAndFeedLine());
            }else if (flagverfo == 0){
                // This branch has no fallback. Mode 0 always prints the desk name and any other
                // mode always prints the meal number, and each is followed by a 48-dash printLine
                // separator.
                if (SingletonPattern.getInstance().getParameterSetting().getConsumeMode() == 0){
                    list.add(DataForSendToPrinterPos80.selectFont(0x31));
                    list.add(StringUtil.strTobytes(printBifid("桌台："+Utils.getContent(notesConfigurationBean.getDESKNAME()),"人数："+Utils.getContentZ(notesConfigurationBean.getPLAYERQTY()))));
                    list.add(DataForSendToPrinterPos80.selectFont(0x0));
                    list.add(DataForSendToPrinterPos80.printAndFeedLine());
                    /*----------分隔线-------------*/
                    printLine(list);
                }else {
                    list.add(DataForSendToPrinterPos80.selectFont(0x31));
                    list.add(StringUtil.strTobytes(printBifid("餐号："+Utils.getContent(notesConfigurationBean.getFNO()),"人数："+Utils.getContentZ(notesConfigurationBean.getPLAYERQTY()))));
                    list.add(DataForSendToPrinterPos80.selectFont(0x0));
                    list.add(DataForSendToPrinterPos80.printAndFeedLine());
                    /*----------分隔线-------------*/
                    printLine(list);
                }
            }

        }
        // Resets the size on every path, including flagverfo 1 and 0, which leave the enlarged
        // size from the header block in effect.
        list.add(DataForSendToPrinterPos80.selectCharacterSize(0));//恢复默认字体格式
        /*===========================这里结束关于打印店名联系电话等信息=============================*/
        for (int i = 2; i < configurableBeanList.size()-1; i++) {
            // An entry whose name and value are both empty acts as a separator marker. When
            // checked it prints a printLine row. Either way the rest of the iteration is skipped,
            // including any goods table tied to that index.
            if (TextUtils.isEmpty(configurableBeanList.get(i).getValue()) && TextUtils.isEmpty(configurableBeanList.get(i).getName())) {
                if (configurableBeanList.get(i).isChecked()) {
                    printLine(list);
                }
                continue;
            }
            // Goods tables are tied to a body index and inserted before that entry's own row,
            // whether or not the entry is checked. Type 3 inserts one at index 6 for flagverfo 0,
            // at index 3 (enlarged) and index 12 (plain) for flagverfo 1, and at index 3 via
            // insertGoodDatas for flagverfo 2. Type 4 inserts one at index 6.
            switch (printType) {
                case 3:
                    switch (flagverfo) {
                        case 0:
                            if (i == 6) {
                                insertGoods(notesConfigurationBean, list);
                            }
                            break;
                        case 1:
                            if (i == 3) {
                                insertGoods(notesConfigurationBean, list);
                            }
                            if (i == 12) {
                                insertGoodsNormal(notesConfigurationBean, list);
                            }
                            break;
                        case 2:
                            if (i == 3) {
                                insertGoodDatas(notesConfigurationBean, list);
                            }
                            break;
                    }
                    break;
                case 4:
                    if (i == 6) {
                        insertGoodsNormal(notesConfigurationBean, list);
                    }
                    break;
            }
            // Row styling depends on printType, flagverfo and the entry's index. An unchecked
            // entry adds nothing in this block.
            if (configurableBeanList.get(i).isChecked()) {
                switch (printType) {
/*==========================这里是小票***********************/
                    case 3:
                        switch (flagverfo) {
                            case 0:
                                // Index 9 prints its name, then its value enlarged on the same
                                // line. Index 10 prints name#value enlarged, followed by a
                                // separator. Every other index prints a normal name#value row.
                                if (i == 9) {
                                    list.add(StringUtil.strTobytes(configurableBeanList.get(i).getName()));
                                    list.add(DataForSendToPrinterPos80.selectFont(0x31));
                                    list.add(DataForSendToPrinterPos80.selectCharacterSize(1));
                                    list.add(StringUtil.strTobytes(configurableBeanList.get(i).getValue()));
                                    list.add(DataForSendToPrinterPos80.selectCharacterSize(0));
                                    list.add(DataForSendToPrinterPos80.selectFont(0x0));
                                    list.add(DataForSendToPrinterPos80.printAndFeedLine());
                                } else if (i == 10) {
                                    list.add(DataForSendToPrinterPos80.selectCharacterSize(0x11));
                                    list.add(StringUtil.strTobytes(printRecharge(configurableBeanList.get(i).getName() + "#" +
                                            configurableBeanList.get(i).getValue())));
                                    list.add(DataForSendToPrinterPos80.selectCharacterSize(0));
                                    list.add(DataForSendToPrinterPos80.printAndFeedLine());
                                    printLine(list);
                                } else {
                                    list.add(StringUtil.strTobytes(printRecharge(configurableBeanList.get(i).getName() + "#" +
                                            configurableBeanList.get(i).getValue())));
                                    list.add(DataForSendToPrinterPos80.printAndFeedLine());
                                }
                                break;
                            case 1:
                                // For flagverfo 1, indexes 3 and 17 are enlarged name#value rows,
                                // and 8 and 9 become centred headings. Index 19 prints only its
                                // value, enlarged, and any index above 19 prints only its value.
                                if (i < 19) {
                                    if (i == 3 || i == 17) {
                                        list.add(DataForSendToPrinterPos80.selectFont(0x31));
                                        list.add(DataForSendToPrinterPos80.selectCharacterSize(1));
                                        list.add(StringUtil.strTobytes(printRecharge(configurableBeanList.get(i).getName() + "#" +
                                                configurableBeanList.get(i).getValue())));
                                        list.add(DataForSendToPrinterPos80.printAndFeedLine());
                                        list.add(DataForSendToPrinterPos80.selectCharacterSize(0));
                                        list.add(DataForSendToPrinterPos80.selectFont(0x0));
                                    } else {
                                        if (i > 7 && i < 10) {
                                            /*--------------------这是个大头的环节----------------*/
                                            switch (i) {
                                                case 8:
                                                    // handleBigHeadLine queues a paper-cut command in
                                                    // the middle of the ticket before its centred
                                                    // heading. Everything from this entry onward
                                                    // therefore follows that cut.
                                                    handleBigHeadLine(configurableBeanList, list, i);
                                                    break;
                                                case 9:
                                                    introlSmallHeadLine(configurableBeanList, list, i);
                                                    break;
                                            }
                                        } else {
                                            list.add(StringUtil.strTobytes(printRecharge(configurableBeanList.get(i).getName() + "#" +
                                                    configurableBeanList.get(i).getValue())));
                                            list.add(DataForSendToPrinterPos80.printAndFeedLine());
                                        }
                                    }
                                } else if (i == 19) {
                                    list.add(DataForSendToPrinterPos80.selectFont(0x31));
                                    list.add(DataForSendToPrinterPos80.selectCharacterSize(1));
                                    list.add(StringUtil.strTobytes(Utils.getContent(configurableBeanList.get(i).getValue())));
                                    list.add(DataForSendToPrinterPos80.printAndFeedLine());
                                    list.add(DataForSendToPrinterPos80.selectCharacterSize(0));
                                    list.add(DataForSendToPrinterPos80.selectFont(0x0));
                                } else {
                                    list.add(StringUtil.strTobytes(Utils.getContent(configurableBeanList.get(i).getValue())));
                                    list.add(DataForSendToPrinterPos80.printAndFeedLine());
                                }
                                break;
                            case 2:
                                // flagverfo 2 enlarges only index 3. Any other flagverfo value,
                                // such as the -1 passed by the four-argument overload, takes the
                                // default name#value row.
                                if (i == 3){
                                    list.add(DataForSendToPrinterPos80.selectFont(0x31));
                                    list.add(DataForSendToPrinterPos80.selectCharacterSize(1));
                                    list.add(StringUtil.strTobytes(printRecharge(configurableBeanList.get(i).getName() + "#" +
                                            configurableBeanList.get(i).getValue())));
                                    list.add(DataForSendToPrinterPos80.printAndFeedLine());
                                    list.add(DataForSendToPrinterPos80.selectCharacterSize(0));
                                    list.add(DataForSendToPrinterPos80.selectFont(0x0));
                                }else {
                                    list.add(StringUtil.strTobytes(printRecharge(configurableBeanList.get(i).getName() + "#" +
                                            configurableBeanList.get(i).getValue())));
                                    list.add(DataForSendToPrinterPos80.printAndFeedLine());
                                }
                                break;
                            default:
                                list.add(StringUtil.strTobytes(printRecharge(configurableBeanList.get(i).getName() + "#" +
                                        configurableBeanList.get(i).getValue())));
                                list.add(DataForSendToPrinterPos80.printAndFeedLine());
                                break;
                        }
                        break;
                    case 4:
                        // For printType 4, index 9 prints its name followed by its value under
                        // selectCharacterSize(0x01) on the same line. Every other printType
                        // outside 3 and 4 uses plain name#value rows.
                        if (i == 9) {
                            list.add(StringUtil.strTobytes(configurableBeanList.get(i).getName()));
                            list.add(DataForSendToPrinterPos80.selectCharacterSize(0x01));
                            list.add(StringUtil.strTobytes(configurableBeanList.get(i).getValue()));
                            list.add(DataForSendToPrinterPos80.selectCharacterSize(0));
                            list.add(DataForSendToPrinterPos80.printAndFeedLine());
                        } else {
                            list.add(StringUtil.strTobytes(printRecharge(configurableBeanList.get(i).getName() + "#" +
                                    configurableBeanList.get(i).getValue())));
                            list.add(DataForSendToPrinterPos80.printAndFeedLine());
                        }
                        break;
                    default:
                        list.add(StringUtil.strTobytes(printRecharge(configurableBeanList.get(i).getName() + "#" +
                                configurableBeanList.get(i).getValue())));
                        list.add(DataForSendToPrinterPos80.printAndFeedLine());
                        break;
                }
            }

        }
        /*=================这里开始结尾检测********************/
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.selectAlignment(1));
        // The footer is the last entry, printed centred whether or not it is checked.
        list.add(StringUtil.strTobytes(configurableBeanList.get(configurableBeanList.size() - 1 ).getValue()));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.selectAlignment(0));
        /*=================这里结束结尾检测********************/
        if (qRcodeBitmap != null) {
            list.add(DataForSendToPrinterPos80.printRasterBmp(//ESC/POS打印二维码图片方法
                    0, qRcodeBitmap, BitmapToByteData.BmpType.Threshold,
                    BitmapToByteData.AlignType.Center, 384));//图片宽度超出最大宽，会折行
        }
        list.add(DataForSendToPrinterPos80.printAndFeed(80));//走纸
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66, 6));//切纸
        return list;
    }

    private static void insertGoodDatas(NotesConfigurationBean notesConfigurationBean, List<byte[]> list) {
        List<GoodsObjBean> goodsObjBeanList = notesConfigurationBean.getGoodsObjBeanList();
        // A null goods list returns before anything is queued, so neither the header nor the
        // closing separator appears.
        if (goodsObjBeanList == null) return;
        list.add(DataForSendToPrinterPos80.selectCharacterSize(0x11));//字体加煌
        // For this header, '商品' and '数量' are 4 bytes each. manageGoods therefore returns 商品 + (48
        // - 8 - 8) / 2 = 16 spaces + 数量.
        list.add(StringUtil.strTobytes(manageGoods("商品#数量#金额")));
        list.add(DataForSendToPrinterPos80.printAndFeed(2));//走纸
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        GoodsObjBean goodsObjBean;
        for (int j = 0; j < goodsObjBeanList.size(); j++) {
            goodsObjBean = goodsObjBeanList.get(j);
            list.add(StringUtil.strTobytes(manageGoods(goodsObjBean.getLONGGOODSNAME()
                    + "#" + goodsObjBean.getQTY() +
                    "#" + goodsObjBean.getMONEY())));
            list.add(DataForSendToPrinterPos80.printAndFeedLine());
            // The remark goes on its own line in brackets, after the item's line feed, and only
            // when Utils.getContent of it is non-empty.
            if (!TextUtils.isEmpty(Utils.getContent(goodsObjBean.getREMARK()))) {
                list.add(StringUtil.strTobytes("(" + goodsObjBean.getREMARK() + ")"));
                list.add(DataForSendToPrinterPos80.printAndFeedLine());
            }
            // Each item ends with an extra blank line and a short feed, which spaces the items
            // apart more than insertGoods does.
            list.add(DataForSendToPrinterPos80.printAndFeedLine());
            list.add(DataForSendToPrinterPos80.printAndFeed(5));//走纸
        }
        // The size is reset before the closing separator; printLine also resets it itself.
        list.add(DataForSendToPrinterPos80.selectCharacterSize(0));
        printLine(list);
    }

    private static void handleBigHeadLine(List<ConfigurableBean> configurableBeanList, List<byte[]> list, int i) {
        DataForSendToPrinterPos80.setCharsetName("UTF-8");
        // The cut is queued first, followed by three blank lines. The heading is then printed
        // centred and enlarged, and alignment, font and size go back to defaults for the rows that
        // follow.
        list.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(66,2));//切纸
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.selectAlignment(1));
        list.add(DataForSendToPrinterPos80.selectFont(0x31));
        list.add(DataForSendToPrinterPos80.selectCharacterSize(0x11));
        list.add(StringUtil.strTobytes(printRecharge(configurableBeanList.get(i).getValue())));
        list.add(DataForSendToPrinterPos80.printAndFeed(5));//走纸
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.selectCharacterSize(0));
        list.add(DataForSendToPrinterPos80.selectFont(0x0));
        list.add(DataForSendToPrinterPos80.selectAlignment(0));
    }

    private static void introlSmallHeadLine(List<ConfigurableBean> configurableBeanList, List<byte[]> list, int i) {
        // Prints the value alone, without its name, centred and enlarged, followed by a blank
        // line. Defaults are restored afterwards so the rows below print normally.
        list.add(DataForSendToPrinterPos80.selectAlignment(1));
        list.add(DataForSendToPrinterPos80.selectFont(0x31));
        list.add(DataForSendToPrinterPos80.selectCharacterSize(1));
        list.add(StringUtil.strTobytes(configurableBeanList.get(i).getValue()));
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        list.add(DataForSendToPrinterPos80.selectCharacterSize(0));
        list.add(DataForSendToPrinterPos80.selectFont(0x0));
        list.add(DataForSendToPrinterPos80.selectAlignment(0));
    }

    private static void insertGoods(NotesConfigurationBean notesConfigurationBean, List<byte[]> list) {
        list.add(DataForSendToPrinterPos80.selectCharacterSize(0x11));//字体加煌
        list.add(StringUtil.strTobytes(manageGoods("商品#数量#金额")));
        list.add(DataForSendToPrinterPos80.printAndFeed(2));//走纸
        list.add(DataForSendToPrinterPos80.printAndFeedLine());
        List<GoodsObjBean> goodsObjBeanList = notesConfigurationBean.getGoodsObjBeanList();
        GoodsObjBean goodsObjBean;
        for (int j = 0; j < goodsObjBeanList.size(); j++) {
            goodsObjBean = goodsObjBeanList.get(j);
            list.add(StringUtil.strTobytes(manageGoods(goodsObjBean.getLONGGOODSNAME()
                    + "#" + goodsObjBean.getQTY() +
                    "#" + goodsObjBean.getMONEY())));
            // Unlike insertGoodDatas, the remark line is fed before the remark and shares the
            // item's closing line feed, so each item ends with a single line feed plus a short
            // feed.
            if (!TextUtils.isEmpty(Utils.getContent(goodsObjBean.getREMARK()))) {
                list.add(DataForSendToPrinterPos80.printAndFeedLine());
                list.add(StringUtil.strTobytes("(" + Utils.getContent(goodsObjBean.getREMARK()) + ")"));
            }
            list.add(DataForSendToPrinterPos80.printAndFeedLine());
            list.add(DataForSendToPrinterPos80.printAndFeed(5));//走纸
        }
        list.add(DataForSendToPrinterPos80.selectCharacterSize(0));
        printLine(list);
    }

 private static void insertGoodsNormal(NotesConfigurationBean notesConfigurationBean, List<byte[]> list) {
     // Same rows as insertGoods but at whatever character size is in effect, with no short feed
     // between items. The closing printLine resets the size.
     list.add(StringUtil.strTobytes(manageGoods("商品#数量#金额")));
     list.add(DataForSendToPrinterPos80.printAndFeedLine());
     List<GoodsObjBean> goodsObjBeanList = notesConfigurationBean.getGoodsObjBeanList();
     GoodsObjBean goodsObjBean;
     for (int j = 0; j < goodsObjBeanList.size(); j++) {
         goodsObjBean = goodsObjBeanList.get(j);
         list.add(StringUtil.strTobytes(manageGoods(goodsObjBean.getLONGGOODSNAME()
                 + "#" + goodsObjBean.getQTY() +
                 "#" + goodsObjBean.getMONEY())));
         if (!TextUtils.isEmpty(Utils.getContent(goodsObjBean.getREMARK()))) {
             list.add(DataForSendToPrinterPos80.printAndFeedLine());
             list.add(StringUtil.strTobytes("(" + Utils.getContent(goodsObjBean.getREMARK()) + ")"));
         }
         list.add(DataForSendToPrinterPos80.printAndFeedLine());
     }
     printLine(list);
 }

    /**
     * 左右两列排版
     */
    private static String printBifid(String uifirst, String uilast) {
        StringBuilder stringBuilder = new StringBuilder();
        // Byte lengths are doubled before being compared with the 48-byte row, so when both parts
        // fit, the gap is half of the remaining width.
        int length = getByteLength(uifirst + uilast) * 2;
        if (length < 46) {
            stringBuilder.append(uifirst);
            for (int i = 0; i < (48 - (getByteLength(uifirst + uilast) * 2)) / 2; i++) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(uilast);
        } else {
            // 如果长度大于18 就截取前九个字符
            if (getByteLength(uifirst) > 18) {
                String uiName = uifirst.substring(0, 9) + "..";
                stringBuilder.append(uiName);
                if (getByteLength(uiName + uilast) <= 46) {
                    for (int i = 0; i < 48 - getByteLength(uiName + uilast); i++) {
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(uilast);
                }
            } else {
                // A first part of 18 bytes or less is joined to the second by a single space, with
                // no width limit.
                stringBuilder.append(uifirst).append(" ").append(uilast);
            }

        }


        return stringBuilder.toString();
    }

    // 菜品单行
    public static String printRecharge(String info) {
        // The number of '#' fields picks the layout. One field is returned as is, two give label
        // and value, four give two 24-byte halves, and five give a name column plus three 4-byte
        // columns. Any other count returns an empty string. String.split drops trailing empty
        // fields, so 'a#b#' counts as two fields.
        String[] split = info.split("#");
        // One byte is subtracted for the single '#' of a two-field string, which leaves the
        // combined byte length of label and value.
        int length = getByteLength(info) - 1;
        StringBuilder stringBuilder = new StringBuilder();
        switch (split.length) {
            case 1:
                stringBuilder.append(split[0]);
                break;
            case 2:
                int counts = getByteLength(split[0]);
                // When label and value exceed 48 bytes, the row is left unpadded; otherwise it is
                // padded to 48. For example, 'Total#12' pads the 5-byte label with 5 spaces to
                // reach 10, giving 'Total     12' (12 bytes), and then adds 36 spaces.
                if (length > LINE_BYTE_LENGTH) {
                    polishingMiddle(split, stringBuilder, counts);
                } else {
                    polishingMiddle(split, stringBuilder, counts);
                    int builderLength = getByteLength(stringBuilder.toString());
                    if (builderLength < 48) {
                        for (int i = 0; i < 48 - builderLength; i++) {
                            stringBuilder.append(" ");
                        }
                    }
                }
                break;
            case 5:
                manageLeft(split,stringBuilder);
                manageRight(split,stringBuilder);
                break;
            case 4:
                String str;
                // Each half is 24 bytes. The left half is name + padding + quantity + 2 spaces,
                // and the right half is 2 spaces + third field + padding + fourth. A padding count
                // that goes negative appends nothing, so long fields push the line past 48 bytes.
                int countsP = 24 - getByteLength(split[0]) - getByteLength(split[1]) - 2;
                // 第一个是商品名  长度大于10字节时截取
                if (getByteLength(split[0]) > 10) {
                    str = split[0].substring(0, 5) + "..";
                    stringBuilder.append(str);
                    countsP = 24 - getByteLength(str) - getByteLength(split[1]) - 2;
                } else {
                    stringBuilder.append(split[0]);
                }
                for (int i = 0; i < countsP; i++) {
                    stringBuilder.append(" ");
                }
                stringBuilder.append(split[1]);
                stringBuilder.append(" ");
                stringBuilder.append(" ");
                counts = 24 - getByteLength(split[2]) - getByteLength(split[3]) - 2;
                stringBuilder.append(" ");
                stringBuilder.append(" ");
                stringBuilder.append(split[2]);
                for (int i = 0; i < counts; i++) {
                    stringBuilder.append(" ");
                }
                stringBuilder.append(split[3]);
                break;
        }
        return stringBuilder.toString();
    }

    /**
     * Only three-field input produces output. The third field (amount) is never appended, and a
     * quantity of 5 bytes or more leaves only the name. When the doubled name+quantity total is 46
     * or more, name and quantity are joined by a single space.
     */
    private static String manageGoods(String info) {
        String[] split = info.split("#");
        StringBuilder stringBuilder = new StringBuilder();
        info.replace("#", "");
        if (split.length == 3) {
            // Because the byte count is doubled, the aligned layout is used only while name plus
            // quantity come to at most 22 bytes.
            int lengthCount = getByteLength(split[0] + split[1]) * 2;
            if (lengthCount < 46) {
                stringBuilder.append(split[0]);
                if (getByteLength(split[1]) < 5) {
                    // Worked case: name 'Cola' (4 bytes) and quantity '2' (1 byte) give (48 - 8 -
                    // 8) / 2 = 16 spaces, then (4 - 1) / 2 = 1 space, then '2', a 22-byte line.
                    for (int i = 0; i < (48 - getByteLength(split[0]) * 2 - 8) / 2; i++) {
                        stringBuilder.append(" ");
                    }
                    for (int i = 0; i < (4 - getByteLength(split[1])) / 2; i++) {
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(split[1]);
                }
            } else {
                stringBuilder.append(split[0]).append(" ").append(split[1]);
            }
        }

        return stringBuilder.toString();
    }

    public static String printRechargeByte(String info) {
        // Uses the same layouts as printRecharge, except for the quantity column of four-field
        // rows and the right-hand columns of five-field rows.
        String[] split = info.split("#");
        int length = getByteLength(info) - 1;
        StringBuilder stringBuilder = new StringBuilder();
        switch (split.length) {
            case 1:
                stringBuilder.append(split[0]);
                break;
            case 2:
                int counts = getByteLength(split[0]);
                if (length > LINE_BYTE_LENGTH) {
                    polishingMiddle(split, stringBuilder, counts);
                } else {
                    polishingMiddle(split, stringBuilder, counts);
                    int builderLength = getByteLength(stringBuilder.toString());
                    if (builderLength < 48) {
                        for (int i = 0; i < 48 - builderLength; i++) {
                            stringBuilder.append(" ");
                        }
                    }
                }

                break;
            case 5:
                manageLeft(split,stringBuilder);
                manageRightByte(split,stringBuilder);
                break;
            case 4:
                int countsP = 24 - getByteLength(split[0]) - getByteLength(split[1]) - 2;
                // 第一个是商品名  长度大于10字节时截取
                String str;
                if (getByteLength(split[0]) > 10) {
                    str = split[0].substring(0, 5) + "..";
                    countsP = 24 - getByteLength(str) - getByteLength(split[1]) - 2;
                    stringBuilder.append(str);
                } else {
                    stringBuilder.append(split[0]);
                }
                // A quantity of up to 4 bytes sits in a 4-byte slot after one space, keeping the
                // left half at 24 bytes. For name 'Cake' and quantity '2', countsP is 17 and cou
                // is 3, so 14 spaces, ' 2' and 2 spaces follow the name, and then the usual 2
                // spaces.
                if (getByteLength(split[1]) <= 4) {
                    int cou = 4 - getByteLength(split[1]);
                    for (int i = 0; i < countsP - cou; i++) {
                        stringBuilder.append(" ");
                    }
                    if (cou > 0) {
                        stringBuilder.append(" ");
                    }

                    stringBuilder.append(split[1]);
                    for (int i = 0; i < cou - 1; i++) {
                        stringBuilder.append(" ");
                    }
                } else {
                    stringBuilder.append(split[1]);
                }
                stringBuilder.append(" ");
                stringBuilder.append(" ");
                counts = 24 - getByteLength(split[2]) - getByteLength(split[3]) - 2;
                stringBuilder.append(" ");
                stringBuilder.append(" ");
                if (getByteLength(split[2]) <= 4) {
                    int cou = 4 - getByteLength(split[2]);
                    if (cou > 0) {
                        stringBuilder.append(split[2]);
                    } else {
                        stringBuilder.append(split[2]);
                    }
                } else {
                    stringBuilder.append(split[2]);
                }
                for (int i = 0; i < counts; i++) {
                    stringBuilder.append(" ");
                }
                stringBuilder.append(split[3]);
                break;
        }
        return stringBuilder.toString();
    }

    private static void manageRightByte(String[] split,StringBuilder stringBuilder) {
        StringBuilder stringBuilder1 = new StringBuilder();
        stringBuilder1.append(split[2]).append(split[3]).append(split[4]);
        stringBuilder.append(" ");
        for (int i = 0;i <3;i++){
            int exceptNum;
            // A field over 4 bytes is omitted together with its separating space. The first field
            // is centred in 4 bytes, with the odd space on the left: a 1-byte value gets 2 spaces
            // before it and 1 after. The other two fields are left-aligned and padded to 4, making
            // 15 bytes after the name column when all three fit.
            if (getByteLength(split[i+2]) <= 4) {
                if (i==0){
                    exceptNum = (4 - getByteLength(split[i+2]));
                    for (int j =0;j < exceptNum/2+exceptNum %2;j++){
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(split[i + 2]);
                    for (int j = 0; j< exceptNum-exceptNum/2-exceptNum %2;j++){
                        stringBuilder.append(" ");
                    }
                }else {
                    stringBuilder.append(split[i + 2]);

                    exceptNum = 4 -getByteLength(split[i + 2]);
                    for (int j = 0; j< exceptNum ;j++){
                        stringBuilder.append(" ");
                    }

                }

                if (i!=2)
                stringBuilder.append(" ");
            }
        }

    }

    private static void manageRight(String[] split,StringBuilder stringBuilder) {
        StringBuilder stringBuilder1 = new StringBuilder();
        stringBuilder1.append(split[2]).append(split[3]).append(split[4]);
        stringBuilder.append(" ");
        for (int i = 0;i <3;i++){
            // After one leading space, each field of up to 4 bytes is left-aligned in a 4-byte
            // column, with one space between columns. That is 15 bytes when every field fits; a
            // longer field is omitted along with its separator.
            if (getByteLength(split[i+2]) <= 4) {
                    stringBuilder.append(split[i + 2]);
                    int exceptNum = 4 - getByteLength(split[i + 2]);
                    for (int j = 0; j< exceptNum ;j++){
                        stringBuilder.append(" ");
                    }
                if (i!=2)
                stringBuilder.append(" ");
            }
        }
    }

    private static void manageLeft(String[] split, StringBuilder stringBuilder) {
        String str;
        int  counts;
        // The name and the second field share a 24-byte column, with the padding between them:
        // 'Tea' and '3' get 24 - 4 = 20 spaces. A name of 10 bytes or more keeps only its first 5
        // characters plus '..'.
        counts = getByteLength(split[0] + split[1]);
        // 第一个是商品名  长度不小于10字节时截取
        if (getByteLength(split[0]) < 10) {
            stringBuilder.append(split[0]);
            for (int i = 0; i < 24 - counts; i++) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(split[1]);
        } else {
            str = split[0].substring(0, 5) + "..";
            counts = getByteLength(str) + getByteLength(split[1]);
            stringBuilder.append(str);
            for (int i = 0; i < 24 - counts; i++) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(split[1]);
        }
    }

    private static void polishingMiddle(String[] split, StringBuilder stringBuilder, int counts) {
        // counts is the label's byte length, computed by the caller. A label under 10 bytes is
        // padded to 10; a longer one is followed by the value with no space at all.
        if (counts < 10) {
            stringBuilder.append(split[0]);
            for (int i = 0; i < 10 - counts; i++) {
                stringBuilder.append(" ");
            }
            stringBuilder.append(split[1]);
        } else {
            stringBuilder.append(split[0]);
            stringBuilder.append(split[1]);
        }
    }

    public static int getByteLength(String text) {
        // Widths are measured in GB2312 bytes, so a CJK character or full-width colon counts 2 and
        // an ASCII character counts 1. Every padding calculation in this class rests on that
        // measure.
        return Utils.getContent(text).getBytes(Charset.forName("GB2312")).length;
    }

}
