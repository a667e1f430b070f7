/*
 * Builds ESC/POS command lists for receipts sent to a Bluetooth POS printer. Each public builder
 * returns an ordered list of byte arrays (initialize, text, feeds, cut) that the caller sends in
 * sequence. Text rows are laid out by padding with spaces against a 32-byte line. Width is
 * measured in GB2312 bytes, so an ASCII character counts one and a Chinese character counts two.
 * The '#'-separated column strings are formatted by printRecharge, printRechargeByte, manageGoods
 * and printBifid. The receipt builders read a list of configurable items whose position decides
 * how each item prints, and they read the connected printer's device name from SingletonPattern to
 * choose between a QR code and a logo bitmap.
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
import yst.apk.javabean.wode.AdjustBean;
import yst.apk.javabean.wode.ConfigurableBean;

import static net.posprinter.utils.DataForSendToPrinterPos80.printAndFeed;
import static net.posprinter.utils.DataForSendToPrinterPos80.printAndFeedLine;
import static net.posprinter.utils.DataForSendToPrinterPos80.printQRcode;
import static net.posprinter.utils.DataForSendToPrinterPos80.selectAlignment;
import static net.posprinter.utils.DataForSendToPrinterPos80.selectCutPagerModerAndCutPager;
import static net.posprinter.utils.DataForSendToPrinterPos80.selectOrCancelBoldModel;
import static yst.apk.utils.StringUtil.strTobytes;

/**
 * Holds no mutable state of its own. Every width constant below is in GB2312 bytes, the unit
 * getByteLength returns.
 */
public class PrintUtils {
    /**
     * Byte width of the left half of a line; manageLeft pads its first label and value to fill
     * exactly this many bytes, and printRecharge's four-field case builds its first pair against
     * it.
     */
    private static final int LEFT_LENGTH=16;
    /**
     * Byte width of the right half; together with LEFT_LENGTH it makes up LINE_BYTE_LENGTH.
     */
    private static final int RIGHT_LENGTH=16;
    private static final int INTERSPACE_LENGTH=4;
    /**
     * Quantity cell limit in manageGoods: a quantity of this many bytes or more is cut to three
     * characters plus "..", and an amount of up to one byte more is kept whole.
     */
    private static final int TEXT_MAX_LENGTH=5;
    /**
     * Full receipt line width in bytes; printRecharge pads two-field rows up to it and printBifid
     * spreads its two values across it.
     */
    private static final int LINE_BYTE_LENGTH=32;
    /**
     * Only used as RIGHT_LENGTH - HALF_BYTE_LENGTH, which gives the 2-space gap between the name
     * and quantity columns in manageGoods.
     */
    private static final int HALF_BYTE_LENGTH=14;

    /**
     * Builds an adjustment slip: a centered double-size title from the adjustment type, then the
     * code, the holder's name and flag, a rule, the current, adjusting and resulting values, the
     * remark, and finally a feed and a cut. Every string passed to printRecharge here holds at
     * most one '#', so each row is either a single field or a label padded to 10 bytes followed by
     * its value.
     */
    public  static List<byte[]>  printAdjust(AdjustBean adjustBean){
        List<byte[]> datas=new ArrayList<>();
        // Initialize first so alignment and size settings left over from an earlier job do not
        // carry into this slip.
        datas.add(DataForSendToPrinterPos80.initializePrinter());
        DataForSendToPrinterPos80.setCharsetName("UTF-8");
        datas.add(DataForSendToPrinterPos80.selectAlignment(1));
        // Double width and height stay on only for the title and are switched off again after it.
        datas.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(1));
        datas.add(strTobytes(adjustBean.getType()+"调整"));
        datas.add(DataForSendToPrinterPos80.printAndFeed(5));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(0));
        datas.add(DataForSendToPrinterPos80.selectAlignment(0));
        // This string has no '#', so printRecharge returns it unchanged as a single field.
        datas.add(strTobytes(printRecharge("NO："+adjustBean.getBean().getCODE())));
        datas.add(printAndFeedLine());
        datas.add(printAndFeed(10));
        String name;
        // With a null or empty flag, name stays "" and the string built on the next step ends in
        // '#'. String.split drops the trailing empty field, so printRecharge sees one field and
        // prints the name alone.
        if(adjustBean.getBean().getVIPFLAG()!=null&&adjustBean.getBean().getVIPFLAG().length()>0){
            name= Utils.getContent(adjustBean.getBean().getVIPFLAG());
        }else{
            name="";
        }
        datas.add(strTobytes(printRecharge(adjustBean.getBean().getNAME()+"#"+name)));
        datas.add(printAndFeedLine());
        // The rule is printed bold and bold is switched off right after, so the rows below are
        // normal weight.
        datas.add(selectOrCancelBoldModel(1));
        String line = "--------------------------------";
        datas.add(strTobytes(line));
        datas.add(selectOrCancelBoldModel(0));
        datas.add(printAndFeedLine());
        datas.add(strTobytes(printRecharge("当前"+adjustBean.getType()+"："+adjustBean.getCurrent())));
        datas.add(printAndFeedLine());
        datas.add(strTobytes(printRecharge("调整"+adjustBean.getType()+"："+adjustBean.getAdjust())));
        datas.add(printAndFeedLine());
        datas.add(strTobytes(printRecharge("调整后"+adjustBean.getType()+"："+adjustBean.getAdjusted())));
        datas.add(printAndFeedLine());
        datas.add(strTobytes(printRecharge("备注说明："+adjustBean.getRemark())));
        datas.add(printAndFeed(20));
        datas.add(printAndFeedLine());
        // 66 is 0x42, the same cut mode the two receipt builders pass.
        datas.add(selectCutPagerModerAndCutPager(66, 6));
        return datas;
    }

    /**
     * @param configurablelist  框架集合
     * @param notesConfigurationBean  数据
     * @param type  类型
     */
    public  static List<byte[]> printDatas(List<ConfigurableBean> configurablelist, NotesConfigurationBean notesConfigurationBean,int type, Bitmap logo, String code){
       // Passes layoutType -1, which matches no layout case in the six-argument overload. For type
       // 3 this means no goods table is inserted, the table-and-guests header is skipped, and
       // checked items print as plain label/value rows. Type 4 still gets its goods table before
       // index 6.
       return printDatas(configurablelist,notesConfigurationBean,type,logo,code,-1);
    }

    /**
     * Appends a bold dashed rule and a line feed. Bold is switched off before the feed, so the
     * following text is not bold.
     */
    private static void printLine(List<byte[]> datas) {
        datas.add(selectOrCancelBoldModel(1));
        String line = "--------------------------------";
        datas.add(strTobytes(line));
        datas.add(selectOrCancelBoldModel(0));
        datas.add(printAndFeedLine());
    }
    /**
     * 可扩展的积分单
     */
    private static void integralExchange(NotesConfigurationBean notesConfigurationBean,List<byte[]> datas){
            datas.add(selectOrCancelBoldModel(2));
            datas.add(strTobytes(manageGoods("礼品#数量#小计")));
            datas.add(selectOrCancelBoldModel(0));
            datas.add(printAndFeed(5));
            datas.add(printAndFeedLine());
            List<GoodsObjBean> goodsObjBeans = notesConfigurationBean.getGoodsObjBeanList();
            if(goodsObjBeans!=null) {
                for (int i = 0; i < goodsObjBeans.size(); i++) {
                    datas.add(strTobytes(manageGoods(goodsObjBeans.get(i).getGOODSNAME() + "#" +
                            goodsObjBeans.get(i).getQTY() + "#" + goodsObjBeans.get(i).getPayintegral())));

                    datas.add(printAndFeedLine());
                }
            }
            datas.add(selectOrCancelBoldModel(2));
            datas.add(printAndFeed(5));
            String line = "--------------------------------";
            datas.add(strTobytes(line));
            datas.add(printAndFeedLine());
            datas.add(selectOrCancelBoldModel(0));
            datas.add(strTobytes(manageGoods("积分合计##"+Utils.getContentZ(notesConfigurationBean.getPayintegral()))));
            datas.add(printAndFeedLine());
    }
    /**
     * Builds a points-redemption receipt from configurable items, walking them with a 1-based
     * index i so that item i is configurablelist.get(i-1). Items 1 and 2 are printed as the title
     * and subtitle before the loop and skipped inside it. Items 10, 11 and 12 go to the address,
     * phone and notes helpers, item 9's label depends on type, and every other checked item
     * becomes a label/value row. The gift table from integralExchange is inserted at item 5. The
     * list needs at least two items, because indexes 0 and 1 are read unconditionally.
     */
    public  static List<byte[]> printIntegtalDatas(List<ConfigurableBean> configurablelist,NotesConfigurationBean notesConfigurationBean,int type,Bitmap logo,String code){
        List<byte[]> datas=new ArrayList<>();
        datas.add(DataForSendToPrinterPos80.initializePrinter());
        DataForSendToPrinterPos80.setCharsetName("UTF-8");
        datas.add(DataForSendToPrinterPos80.selectAlignment(1));
        datas.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(1));
        // The title from item 0 is centered and double size; printRecharge leaves it as it is
        // unless it contains '#'.
        datas.add(strTobytes(printRecharge(configurablelist.get(0).getValue())));
        datas.add(DataForSendToPrinterPos80.printAndFeed(5));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(0));
        datas.add(DataForSendToPrinterPos80.selectFont(0x31));
        datas.add(DataForSendToPrinterPos80.selectCharacterSize(1));
        // The subtitle from item 1 is printed raw in the alternate font at size 1 and followed by
        // two line feeds; it does not pass through printRecharge.
        datas.add(strTobytes(configurablelist.get(1).getValue()));
        datas.add(printAndFeedLine());
        datas.add(printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.selectCharacterSize(0));
        datas.add(DataForSendToPrinterPos80.selectFont(0));
        datas.add(DataForSendToPrinterPos80.selectAlignment(0));
        // flag records whether anything has printed since the last rule, so that a rule is drawn
        // only after a section with content.
        boolean flag=false;
        // Runs i from 1 to size inclusive. With fewer than five items the i==5 step never runs,
        // and no gift table is printed.
        for (int i=1;i<=configurablelist.size();i++){
            if(configurablelist.get(i-1).isChecked()){
                switch (i){
                    case 1:
                        break;
                    case 2:
                        break;
                    case 9:
                        // Types 2 to 5 add the "(本次/剩余)" suffix to item 9's label, types 6 and 7
                        // print it as a plain row, and any other type prints nothing for item 9.
                        if(type==2||type==3){
                            datas.add(strTobytes(printRecharge(configurablelist.get(i-1).getName()+"(本次/剩余)："+"#"+configurablelist.get(i-1).getValue())));
                            datas.add(printAndFeedLine());
                        }else if(type==4||type==5){
                            datas.add(strTobytes(printRecharge(configurablelist.get(i-1).getName()+"(本次/剩余)："+"#"+configurablelist.get(i-1).getValue())));
                            datas.add(printAndFeedLine());
                        }else if(type==6||type==7){
                            datas.add(strTobytes(printRecharge(configurablelist.get(i-1).getName()+"："+"#"+configurablelist.get(i-1).getValue())));
                            datas.add(printAndFeedLine());
                        }
                        if(type>=2&&type<=8){
                            flag=true;
                        }
                        break;
                    case 10:
                        manageAddress(configurablelist, datas,i);
                        break;
                    case 11:
                        managePhoneNumber(configurablelist, datas, i);
                        break;
                    case 12:
                        manageNotes(configurablelist, datas, i);
                        break;
                    default:
                        // When the value is empty, the string ends in '#' and split drops that
                        // field, so only the label and colon print.
                        datas.add(strTobytes(printRecharge(configurablelist.get(i-1).getName()+"："+"#"+configurablelist.get(i-1).getValue())));
                        datas.add(printAndFeedLine());
                        flag=true;
                        break;
                }
            }
            // At item 5, a rule precedes the gift table only if items 3 to 5 printed something.
            // flag is then forced true, so the check just below always draws a second rule after
            // the table.
            if(i==5){
                if(flag) {
                    datas.add(selectOrCancelBoldModel(1));
                    String line = "--------------------------------";
                    datas.add(strTobytes(line));
                    datas.add(selectOrCancelBoldModel(0));
                    datas.add(printAndFeedLine());
                }
                integralExchange(notesConfigurationBean, datas);
                flag=true;
            }

            //分隔线只在第5项和第9项之后打印
            if(i==5||i==9){
                // Resetting flag after the rule starts a new section; at i==9 the rule appears
                // only if items 6 to 9 set flag.
                if(flag){
                    datas.add(selectOrCancelBoldModel(1));
                    String line = "--------------------------------";
                    datas.add(strTobytes(line));
                    datas.add(selectOrCancelBoldModel(0));
                    datas.add(printAndFeedLine());
                }
                flag=false;
            }
        }
        // Reads the name through SingletonPattern's printer and its Bluetooth device with no
        // checks in between, so a connected printer must be present when this builder runs. The
        // name is read again on every call.
        String contentZ = Utils.getContent(SingletonPattern.getInstance().getPrinter().getBluetoothDevice().getName());
        //58打印机打印logo  其他打印二维码
        if(!contentZ.contains("58")){
            if (!TextUtils.isEmpty(code)) {
                datas.add(printAndFeedLine());
                datas.add(printAndFeedLine());
                datas.add(selectAlignment(1));
                // The QR code is centered, and alignment is set back to left afterwards.
                datas.add(printQRcode(6,0x30,code));
                datas.add(selectAlignment(0));
            }
        }else{
            if(logo!=null){
                datas.add(printAndFeed(5));
                // The logo is thresholded and centered within a 384-dot width.
                datas.add(DataForSendToPrinterPos80.printRasterBmp(0, logo, BitmapToByteData.BmpType.Threshold,
                        BitmapToByteData.AlignType.Center,384));
            }
        }
        datas.add(DataForSendToPrinterPos80.printAndFeed(80));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        // Same cut mode and parameter as printDatas, so both receipts end the same way.
        datas.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(0x42, 0x06));
        return  datas;
    }
    /**
     *备注信息
     */
    private static void manageNotes(List<ConfigurableBean> configurablelist,List<byte[]> datas,int i){
        datas.add(printAndFeedLine());
        datas.add(selectAlignment(1));
        datas.add(strTobytes(configurablelist.get(i-1).getValue()));
        datas.add(printAndFeedLine());
        datas.add(selectAlignment(0));
    }

    /**
     *地址
     */
    private static void manageAddress(List<ConfigurableBean> configurablelist,List<byte[]> datas,int i){
        // Label and value are appended as separate arrays with no column padding, unlike the
        // printRecharge rows.
        datas.add(strTobytes(configurablelist.get(i - 1).getName() + "："));
        datas.add(strTobytes(Utils.getContent(configurablelist.get(i - 1).getValue())));
        datas.add(printAndFeedLine());
    }
    /**
     * 电话号
     */
    private static void managePhoneNumber(List<ConfigurableBean> configurablelist,List<byte[]> datas,int i){
        datas.add(strTobytes(configurablelist.get(i - 1).getName() + "："));
        datas.add(strTobytes(Utils.getContent(configurablelist.get(i - 1).getValue())));
        datas.add(printAndFeedLine());
    }

    /**
     * @param configurablelist  框架集合
     * @param notesConfigurationBean  数据
     * @param type  类型
     * @param layoutType  布局类型
     */
    public  static List<byte[]> printDatas(List<ConfigurableBean> configurablelist, NotesConfigurationBean notesConfigurationBean, int type, Bitmap logo, String code, int layoutType){
        List<byte[]> datas=new ArrayList<>();
        datas.add(DataForSendToPrinterPos80.initializePrinter());
        DataForSendToPrinterPos80.setCharsetName("UTF-8");
        datas.add(DataForSendToPrinterPos80.selectAlignment(1));
        datas.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(1));
        datas.add(strTobytes(printRecharge(configurablelist.get(0).getValue())));
        datas.add(printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.printAndFeed(5));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.selectOrCancelChineseCharDoubleWH(0));
        datas.add(DataForSendToPrinterPos80.selectFont(0x31));
        datas.add(DataForSendToPrinterPos80.selectCharacterSize(1));
        datas.add(strTobytes(configurablelist.get(1).getValue()));
        datas.add(printAndFeedLine());
        datas.add(printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.selectCharacterSize(0));
        datas.add(DataForSendToPrinterPos80.selectFont(0));
        datas.add(DataForSendToPrinterPos80.selectAlignment(0));
        // Only type 3 with layout 2 prints a header row. Consume mode 0 shows the table name and
        // any other mode shows the meal number, each paired with the guest count.
        if (type == 3 && layoutType == 2) {
            if (SingletonPattern.getInstance().getParameterSetting().getConsumeMode() == 0) {
                datas.add(DataForSendToPrinterPos80.selectFont(0x31));
                datas.add(DataForSendToPrinterPos80.selectCharacterSize(1));
                // Example: "桌台：5" and "人数：4" are 7 bytes each, 14 together, so printBifid puts 18
                // spaces between them to fill 32 bytes.
                datas.add(strTobytes(printBifid("桌台：" + Utils.getContent(notesConfigurationBean.getDESKNAME()),
                        "人数：" + Utils.getContentZ(notesConfigurationBean.getPLAYERQTY()))));
                datas.add(DataForSendToPrinterPos80.selectCharacterSize(0));
                datas.add(DataForSendToPrinterPos80.selectFont(0));
                datas.add(DataForSendToPrinterPos80.printAndFeedLine());
            } else {
                datas.add(DataForSendToPrinterPos80.selectFont(0x31));
                datas.add(DataForSendToPrinterPos80.selectCharacterSize(1));
                datas.add(strTobytes(printBifid("餐号：" + Utils.getContent(notesConfigurationBean.getFNO()),
                        "人数：" + Utils.getContentZ(notesConfigurationBean.getPLAYERQTY()))));
                datas.add(DataForSendToPrinterPos80.selectCharacterSize(0));
                datas.add(DataForSendToPrinterPos80.selectFont(0));
                datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                if (layoutType == 0) {
                    printLine(datas);
                }
            }
        }
        // Starts at 2 because the title and subtitle were printed above, and stops before the last
        // index because that item is the footer printed after the loop. An item with neither name
        // nor value skips both the goods insertion and normal printing.
        for (int i=2;i<configurablelist.size()-1;i++){
            //名称和值都为空时 选中则只打印分隔线
            if(!TextUtils.isEmpty(configurablelist.get(i).getValue())||!TextUtils.isEmpty(configurablelist.get(i).getName())) {
                //此处开始对布局不同时的商品数据做处理
                switch (type){
                    // Insertion happens before item i prints, so the goods table lands just above
                    // that item. Type 3 layout 0 inserts at index 6; layout 1 inserts the enlarged
                    // table at 3 and the plain table at 12; layout 2 inserts insertGoodDatas at 3.
                    // Type 4 inserts the plain table at 6.
                    case 3:
                        switch (layoutType){
                            case 0:
                                if (i == 6) {
                                    insertGoods(notesConfigurationBean, datas);
                                }
                                break;
                            case 1:
                                if (i == 3) {
                                    insertGoods(notesConfigurationBean, datas);
                                }
                                if(i==12){
                                    insertGoodsNormal(notesConfigurationBean, datas);
                                }
                                break;
                            case 2:
                                if (i == 3) {
                                    insertGoodDatas(notesConfigurationBean, datas);
                                }
                                break;
                        }
                        break;
                    case 4:
                        if (i == 6) {
                            insertGoodsNormal(notesConfigurationBean, datas);
                        }
                    break;
                }
                if (configurablelist.get(i).isChecked()) {
                    switch (type){
                        case 3:
                            switch (layoutType){
                                // Layout 1 rules: index 19 prints its value alone in the larger
                                // font, indexes above 19 print the value only, 3 and 17 print a
                                // larger label/value row, 8 and 9 are the big and small headlines,
                                // and the rest print plain rows.
                                case 1:
                                    if (i >= 19) {
                                        if(i!=19) {
                                            datas.add(strTobytes(Utils.getContent(configurablelist.get(i).getValue())));
                                            datas.add(printAndFeedLine());
                                        }else {
                                            datas.add(DataForSendToPrinterPos80.selectFont(0x31));
                                            datas.add(DataForSendToPrinterPos80.selectCharacterSize(1));
                                            datas.add(strTobytes(Utils.getContent(configurablelist.get(i).getValue())));
                                            datas.add(printAndFeedLine());
                                            datas.add(DataForSendToPrinterPos80.selectCharacterSize(0));
                                            datas.add(DataForSendToPrinterPos80.selectFont(0));
                                        }
                                    } else {
                                        if (i == 3 || i == 17) {
                                            datas.add(DataForSendToPrinterPos80.selectFont(0x31));
                                            datas.add(DataForSendToPrinterPos80.selectCharacterSize(1));
                                            datas.add(strTobytes(printRecharge(configurablelist.get(i).getName() + "#" + configurablelist.get(i).getValue())));
                                            datas.add(printAndFeedLine());
                                            datas.add(DataForSendToPrinterPos80.selectCharacterSize(0));
                                            datas.add(DataForSendToPrinterPos80.selectFont(0));
                                        } else if(i>7&&i<10){
                                            // Only 8 and 9 satisfy the range check, so these are
                                            // the only cases.
                                            switch (i){
                                                case 8:
                                                    // handleBigHeadLine begins with a cut command, so
                                                    // everything from this item on prints on a new slip.
                                                    handleBigHeadLine(configurablelist, datas,i);
                                                    break;
                                                case 9:
                                                    introlSmallHeadLine(configurablelist, datas,i);
                                                    break;
                                            }
                                        }else{
                                            datas.add(strTobytes(printRecharge(configurablelist.get(i).getName() + "#" + configurablelist.get(i).getValue())));
                                            datas.add(printAndFeedLine());
                                        }
                                    }
                                    break;
                                case 2:
                                    // Layout 2 enlarges only index 3, the item the goods table was
                                    // inserted above.
                                    if (i == 3) {
                                        datas.add(DataForSendToPrinterPos80.selectFont(0x31));
                                        datas.add(DataForSendToPrinterPos80.selectCharacterSize(1));
                                        datas.add(strTobytes(printRecharge(configurablelist.get(i).getName() + "#" + configurablelist.get(i).getValue())));
                                        datas.add(printAndFeedLine());
                                        datas.add(DataForSendToPrinterPos80.selectCharacterSize(0));
                                        datas.add(DataForSendToPrinterPos80.selectFont(0));
                                    } else {
                                        datas.add(strTobytes(printRecharge(configurablelist.get(i).getName() + "#" + configurablelist.get(i).getValue())));
                                        datas.add(printAndFeedLine());
                                    }
                                    break;
                                case 0:
                                    // Layout 0: index 10 prints its name at normal size and its
                                    // value in the larger font on the same line; index 9 prints a
                                    // taller row followed by a rule; the rest are plain rows.
                                    if (i == 10) {
                                    datas.add(strTobytes(configurablelist.get(i).getName()));
                                    datas.add(DataForSendToPrinterPos80.selectFont(0x31));
                                    datas.add(DataForSendToPrinterPos80.selectCharacterSize(1));
                                    datas.add(strTobytes(configurablelist.get(i).getValue()));
                                    datas.add(DataForSendToPrinterPos80.selectCharacterSize(0));
                                    datas.add(DataForSendToPrinterPos80.selectFont(0));
                                    datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                                } else if (i == 9) {
                                    datas.add(DataForSendToPrinterPos80.selectCharacterSize(1));
                                    datas.add(strTobytes(printRecharge(configurablelist.get(i).getName() + "#" + configurablelist.get(i).getValue())));
                                    datas.add(DataForSendToPrinterPos80.selectCharacterSize(0));
                                    datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                                    printLine(datas);
                                } else {
                                    datas.add(strTobytes(printRecharge(configurablelist.get(i).getName() + "#" + configurablelist.get(i).getValue())));
                                    datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                                }
                                    break;
                                default:
                                    // Reached for layoutType -1 from the five-argument overload,
                                    // so every checked item prints as a plain label/value row.
                                    datas.add(strTobytes(printRecharge(configurablelist.get(i).getName() + "#" + configurablelist.get(i).getValue())));
                                    datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                                    break;
                            }
                            break;
                        case 4:
                            // Type 4: index 9 prints its name, then its value at size 1. A bill
                            // type of 1 adds a rule, the enlarged address, then the customer phone
                            // and name, each on its own line.
                            if (i == 9) {
                                datas.add(strTobytes(configurablelist.get(i).getName()));
                                datas.add(DataForSendToPrinterPos80.selectCharacterSize(1));
                                datas.add(strTobytes(configurablelist.get(i).getValue()));
                                datas.add(DataForSendToPrinterPos80.selectCharacterSize(0));
                                datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                                //打印地址   联系方式
                                if (notesConfigurationBean.getBILLTYPE() == 1) {
                                    printLine(datas);
                                    datas.add(DataForSendToPrinterPos80.selectCharacterSize(1));
                                    datas.add(strTobytes(Utils.getContent(notesConfigurationBean.getADDRESS())));
                                    datas.add(DataForSendToPrinterPos80.selectCharacterSize(0));
                                    datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                                    datas.add(strTobytes(Utils.getContent(notesConfigurationBean.getCUSTOMERPHONE())));
                                    datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                                    datas.add(strTobytes(Utils.getContent(notesConfigurationBean.getCUSTOMERNAME())));
                                    datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                                }
                            }else{
                                datas.add(strTobytes(printRecharge(configurablelist.get(i).getName() + "#" + configurablelist.get(i).getValue())));
                                datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                            }
                            break;
                        default:
                            // Types other than 3 and 4 print every checked item as a plain
                            // label/value row.
                            datas.add(strTobytes(printRecharge(configurablelist.get(i).getName() + "#" + configurablelist.get(i).getValue())));
                            datas.add(DataForSendToPrinterPos80.printAndFeedLine());
                            break;
                    }
                }//if
            } else if (configurablelist.get(i).isChecked()) {
                printLine(datas);
            }
        }  //for
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.selectAlignment(1));
        // The last item's value is the centered footer. It is printed after the loop, so it ends
        // the text whichever items are checked.
        datas.add(strTobytes(configurablelist.get(configurablelist.size()-1).getValue()));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.selectAlignment(0));
        String contentZ = Utils.getContent(SingletonPattern.getInstance().getPrinter().getBluetoothDevice().getName());
        //58打印机打印logo  其他打印二维码
        if(!contentZ.contains("58")){
            if (!TextUtils.isEmpty(Utils.getContent(code))) {
                datas.add(printAndFeedLine());
                datas.add(printAndFeedLine());
                datas.add(selectAlignment(1));
                datas.add(printQRcode(6,0x30,code));
                datas.add(selectAlignment(0));
            }
        }else{
            if(logo!=null){
                datas.add(printAndFeed(5));
                datas.add(DataForSendToPrinterPos80.printRasterBmp(0, logo, BitmapToByteData.BmpType.Threshold,
                        BitmapToByteData.AlignType.Center,384));
            }
        }
        datas.add(DataForSendToPrinterPos80.printAndFeed(80));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(0x42, 0x06));
        return  datas;
    }

    /**
     * Enlarged goods table used by type 3 layout 2. It returns without adding anything when the
     * goods list is null, so neither a header nor a closing rule appears. Each row prints at size
     * 1 and may be followed by a parenthesized remark line. Size then drops to 0 for a feed of 30
     * and rises again for the next row. After the last row, size goes back to 0 and printLine
     * closes the table.
     */
    private static void insertGoodDatas(NotesConfigurationBean notesConfigurationBean, List<byte[]> datas) {
        List<GoodsObjBean> goodsObjBeans = notesConfigurationBean.getGoodsObjBeanList();
        if(goodsObjBeans==null){
            return;
        }
        datas.add(DataForSendToPrinterPos80.selectCharacterSize(1));
        datas.add(strTobytes(manageGoods("商品#数量#金额")));
        datas.add(DataForSendToPrinterPos80.selectCharacterSize(0));
        datas.add(printAndFeed(1));
        datas.add(printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.selectCharacterSize(1));
        for (int i = 0; i < goodsObjBeans.size(); i++) {
            // Uses the long goods name; manageGoods moves names over 20 bytes partly onto a second
            // line.
            datas.add(strTobytes(manageGoods(goodsObjBeans.get(i).getLONGGOODSNAME() + "#" +
                    goodsObjBeans.get(i).getQTY() + "#" + goodsObjBeans.get(i).getMONEY())));
            datas.add(printAndFeedLine());
            if (!TextUtils.isEmpty(Utils.getContent(goodsObjBeans.get(i).getREMARK()))) {
                datas.add(strTobytes("(" + goodsObjBeans.get(i).getREMARK() + ")"));
                datas.add(DataForSendToPrinterPos80.selectCharacterSize(0));
                datas.add(printAndFeedLine());
                datas.add(DataForSendToPrinterPos80.selectCharacterSize(1));
            }
            datas.add(DataForSendToPrinterPos80.selectCharacterSize(0));
            datas.add(printAndFeed(30));
            datas.add(DataForSendToPrinterPos80.selectCharacterSize(1));
        }
        datas.add(DataForSendToPrinterPos80.selectCharacterSize(0));
        printLine(datas);
    }


    /**
     * 大标题的处理
     */
    private static void handleBigHeadLine(List<ConfigurableBean>  configurablelist,List<byte[]> datas,int i){
        DataForSendToPrinterPos80.setCharsetName("UTF-8");
        datas.add(DataForSendToPrinterPos80.selectCutPagerModerAndCutPager(0x42, 0x02));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.selectAlignment(1));
        datas.add(DataForSendToPrinterPos80.selectFont(0x31));
        datas.add(DataForSendToPrinterPos80.selectCharacterSize(17));
        datas.add(strTobytes(printRecharge(configurablelist.get(i).getValue())));
        datas.add(DataForSendToPrinterPos80.printAndFeed(5));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.selectCharacterSize(0));
        datas.add(DataForSendToPrinterPos80.selectFont(0));
        datas.add(DataForSendToPrinterPos80.selectAlignment(0));
    }
    /**
     * Centered value at size 1 in the alternate font, followed by two line feeds. Unlike the big
     * headline it is not passed through printRecharge, so a '#' in the value prints as it is.
     */
    private static void introlSmallHeadLine(List<ConfigurableBean>  configurablelist,List<byte[]> datas,int i){
        datas.add(DataForSendToPrinterPos80.selectAlignment(1));
        datas.add(DataForSendToPrinterPos80.selectFont(0x31));
        datas.add(DataForSendToPrinterPos80.selectCharacterSize(1));
        datas.add(strTobytes(configurablelist.get(i).getValue()));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.selectCharacterSize(0));
        datas.add(DataForSendToPrinterPos80.selectFont(0));
        datas.add(DataForSendToPrinterPos80.selectAlignment(0));
    }
    /**
     * Enlarged goods table used by type 3 layouts 0 and 1. It expects a non-null goods list, which
     * is iterated with no null check. Each row prints at size 1, and a remark goes on the next
     * line in parentheses. Size drops to 0 for the line feed and a feed of 30, then returns to 1
     * for the next row; a rule closes the table.
     */
    private static void insertGoods(NotesConfigurationBean notesConfigurationBean,List<byte[]> datas) {
        datas.add(DataForSendToPrinterPos80.selectCharacterSize(1));
        datas.add(strTobytes(manageGoods("商品#数量#金额")));
        datas.add(DataForSendToPrinterPos80.selectCharacterSize(0));
        datas.add(DataForSendToPrinterPos80.printAndFeedLine());
        datas.add(DataForSendToPrinterPos80.printAndFeed(30));
        datas.add(DataForSendToPrinterPos80.selectCharacterSize(1));
        List<GoodsObjBean> goodsObjBeans = notesConfigurationBean.getGoodsObjBeanList();
        for (int i = 0; i < goodsObjBeans.size(); i++) {
            datas.add(strTobytes(manageGoods(goodsObjBeans.get(i).getLONGGOODSNAME() + "#" +
                    goodsObjBeans.get(i).getQTY() + "#" + goodsObjBeans.get(i).getMONEY())));
            if (!TextUtils.isEmpty(Utils.getContent(goodsObjBeans.get(i).getREMARK()))) {
                datas.add(printAndFeedLine());
                datas.add(strTobytes("(" + Utils.getContent(goodsObjBeans.get(i).getREMARK()) + ")"));
            }
            datas.add(DataForSendToPrinterPos80.selectCharacterSize(0));

            datas.add(printAndFeedLine());
            if (i != goodsObjBeans.size())
                datas.add(printAndFeed(30));
            datas.add(DataForSendToPrinterPos80.selectCharacterSize(1));
        }
        datas.add(DataForSendToPrinterPos80.selectCharacterSize(0));
        printLine(datas);
    }

    /**
     * Normal-size goods table used by type 3 layout 1 and by type 4: a header, one row per good
     * with an optional parenthesized remark line, and a closing rule. It also needs a non-null
     * goods list.
     */
    private static void insertGoodsNormal(NotesConfigurationBean notesConfigurationBean,List<byte[]> datas){
        datas.add(strTobytes(manageGoods("商品#数量#金额")));
        datas.add(printAndFeedLine());
        List<GoodsObjBean> goodsObjBeans = notesConfigurationBean.getGoodsObjBeanList();
        for (int i = 0; i < goodsObjBeans.size(); i++) {
            datas.add(strTobytes(manageGoods(goodsObjBeans.get(i).getLONGGOODSNAME() + "#" +
                    goodsObjBeans.get(i).getQTY() + "#" + goodsObjBeans.get(i).getMONEY())));
            if (!TextUtils.isEmpty(Utils.getContent(goodsObjBeans.get(i).getREMARK()))) {
                datas.add(printAndFeedLine());
                datas.add(strTobytes("(" + Utils.getContent(goodsObjBeans.get(i).getREMARK()) + ")"));
            }
            datas.add(printAndFeedLine());
        }
        printLine(datas);
    }

    /**
     * Puts value1 at the left edge and value2 at the right edge of a LINE_BYTE_LENGTH line when
     * together they are under 30 bytes. When value1 is over 18 bytes, its first 9 characters plus
     * ".." replace it, and value2 follows right-aligned if the shortened pair fits in 30 bytes.
     */
    private static String printBifid(String value1, String value2) {
        StringBuilder str = new StringBuilder();
        if (getByteLength(value1 + value2) < 30) {
            str.append(value1);
            for (int i = 0; i < LINE_BYTE_LENGTH - getByteLength(value1 + value2); i++) {
                str.append(" ");
            }
            str.append(value2);
        } else if (getByteLength(value1) > 18) {
            String substring = value1.substring(0, 9);
            String Value1 = substring + "..";
            str.append(Value1);
            if (getByteLength(Value1 + value2) <= 30) {
                for (int i = 0; i < LINE_BYTE_LENGTH - getByteLength(Value1 + value2); i++) {
                    str.append(" ");
                }
                str.append(value2);
            }
        }
        return str.toString();
    }
    /**
     * Splits on '#' and lays the fields out by their count. Counts other than 1, 2, 4 and 5 return
     * an empty string. Trailing empty fields are dropped by split, so "label#" counts as a single
     * field and comes back unchanged.
     */
    public static String printRecharge(String data){
        String[] split = data.split("#");
        StringBuilder Line = new StringBuilder();
        // The whole byte length minus one for the '#' of a two-field string; it decides whether
        // the row is padded.
        int length = getByteLength(data) - 1;
        switch (split.length){
            case 1:
                Line.append(split[0]);
                break;
            case 2:
                int bytelength = getByteLength(split[0]);
                // Example "Total#12.50": length is 10. polishingMiddle pads the 5-byte label to 10
                // and appends the value for 15 bytes, and 17 spaces then bring the line to 32.
                // Above 32 bytes, label and value are written with no end padding.
                if(length>32){
                    polishingMiddle(split,Line,bytelength);
                }else{
                    polishingMiddle(split,Line,bytelength);
                    int leghts = getByteLength(Line.toString());
                    if(leghts<LINE_BYTE_LENGTH){
                        for (int i = 0;i<LINE_BYTE_LENGTH-leghts;i++){
                            Line.append(" ");
                        }
                    }
                }
                break;
            case 4:
                // Four fields form two label/value pairs, one per 16-byte half. A first label over
                // 10 bytes is cut to 5 characters plus "..". Example "A#1#B#2": "A", 12 spaces and
                // "1" make 14 bytes; 4 spaces, "B", 12 spaces and "2" then reach 32. When the
                // fields are long, the pad counts go negative and the loops add nothing.
                int length2=getByteLength(split[0])+getByteLength(split[1]);
                String Value1="";
                if(getByteLength(split[0])>10){
                    String substring = split[0].substring(0, 5);
                     Value1 = substring+"..";
                    Line.append(Value1);
                    length2=getByteLength(Value1)+getByteLength(split[1]);
                }else{
                    Line.append(split[0]);
                }
                for (int i=0;i<LEFT_LENGTH-length2-2;i++){
                    Line.append(" ");
                }
                Line.append(split[1]);
                Line.append(" ");
                Line.append(" ");
                int length1=getByteLength(split[2])+getByteLength(split[3]);
                Line.append(" ");
                Line.append(" ");
                Line.append(split[2]);
                for(int i=0;i<RIGHT_LENGTH-length1-2;i++){
                    Line.append(" ");
                }
                Line.append(split[3]);
                break;
            // Five fields: manageLeft builds a 16-byte left block from the first two, and
            // manageRight adds three 4-byte cells.
            case 5:
                //前三 （一#二  口味）#  后四 （ ##数量#折扣）（三#四  ##）
                manageLeft(split,Line);
                manageRight(split,Line);
                break;
        }
        return Line.toString();
    }
    /**
     * Lays out a three-column goods row: name in a 20-byte column, a 2-space gap, the quantity
     * roughly centered in 4 bytes, a space, then the amount right-aligned in 4 bytes. Data without
     * exactly three fields gives "". Example "Cola#2#3.5": "Cola" plus 16 spaces (20), 2 spaces
     * (22), one space and "2" (24), 2 spaces because the amount fits in 5 bytes (26), a separator
     * space (27), then one space and "3.5" for 31 bytes.
     */
    private static String manageGoods(String data){
        String[] split = data.split("#");
        StringBuilder Line = new StringBuilder();
        String strings=data.replace("#","");
        if(split.length==3){
            String Goods=null;
            if(getByteLength(split[0])<=20) {
                Line.append(split[0]);
                for (int i = 0;i<20-getByteLength(split[0]);i++){
                    Line.append(" ");
                }
            }else if(getByteLength(split[0])>20){
                String substring = split[0].substring(0, 10);
                Goods = split[0].substring(8);
                Line.append(substring);
                for(int i=0;i<LEFT_LENGTH-getByteLength(substring);i++){
                    Line.append(" ");
                }
            }
            for(int i = 0;i<RIGHT_LENGTH-HALF_BYTE_LENGTH;i++){
                Line.append(" ");
            }
            if(getByteLength(split[1])<=4){
                // Centers the quantity: floor((4 - len) / 2) spaces before it. The ceiling of the
                // same half follows only when the amount is short enough to be padded itself.
                for (int i = 0;i<(4-getByteLength(split[1]))/2;i++){
                    Line.append(" ");
                }
                Line.append(split[1]);
                if(getByteLength(split[2])<=TEXT_MAX_LENGTH){
                    for (int i = 0;i<(4-getByteLength(split[1]))/2+(4-getByteLength(split[1]))%2;i++){
                        Line.append(" ");
                    }
                }
                for (int i = 0;i<1;i++){
                    Line.append(" ");
                }
            }else if(getByteLength(split[1])<TEXT_MAX_LENGTH){
                Line.append(split[1]);
                for(int i = 0;i<TEXT_MAX_LENGTH-getByteLength(split[1]);i++){
                    Line.append(" ");
                }
            }else{
                // Quantities of 5 bytes or more are cut to 3 characters plus ".." and padded to
                // TEXT_MAX_LENGTH bytes.
                String substring = split[1].substring(0, 3);
                String str= substring+"..";
                Line.append(str);
                for (int i=0;i<TEXT_MAX_LENGTH-getByteLength(str);i++){
                    Line.append(" ");
                }
            }
            // Amounts of up to 4 bytes get 4 - len spaces in front, split across two loops, so
            // they end flush right. Amounts of 5 or 6 bytes print as they are. Longer amounts are
            // cut to 3 characters plus "..".
            if(getByteLength(split[2])<=4){
                for (int i = 0;i<(4-getByteLength(split[2]))/2;i++){
                    Line.append(" ");
                }
                for (int i = 0;i<(4-getByteLength(split[2]))/2+(4-getByteLength(split[2]))%2;i++){
                    Line.append(" ");
                }
                Line.append(split[2]);
            }else if(getByteLength(split[2])<=TEXT_MAX_LENGTH+1){
                Line.append(split[2]);
            } else {
                String substring = split[2].substring(0, 3);
                String str= substring+"..";
                for (int i=0;i<4-getByteLength(str);i++){
                    Line.append(" ");
                }
                Line.append(str);
            }
            // Goods is only set for overlong names, so the extra line appears only then.
            if(!TextUtils.isEmpty(Goods)){
                Line.append("\n");
                Line.append(Goods);
            }
        }
        return Line.toString();
    }
    /**
     * Same field-count layout as printRecharge, with two differences. With four fields, the second
     * field is centered in a 4-byte cell. With five fields, manageRightByte centers the first
     * right column.
     */
    public static String printRechargeByte(String data){
        String[] split = data.split("#");
        StringBuilder Line = new StringBuilder();
        int length = getByteLength(data) - 1;
        switch (split.length){
            case 1:
                Line.append(split[0]);
                break;
            case 2:
                int bytelength = getByteLength(split[0]);
                if(length>32){
                    polishingMiddle(split,Line,bytelength);
                }else{
                    polishingMiddle(split,Line,bytelength);
                    int leghts = getByteLength(Line.toString());
                    if(leghts<LINE_BYTE_LENGTH){
                        for (int i = 0;i<LINE_BYTE_LENGTH-leghts;i++){
                            Line.append(" ");
                        }
                    }
                }
                break;
            case 4:
                int length2=getByteLength(split[0])+getByteLength(split[1]);
                String Value1="";
                if(getByteLength(split[0])>10){
                    String substring = split[0].substring(0, 5);
                    Value1 = substring+"..";
                    Line.append(Value1);
                    length2=getByteLength(Value1)+getByteLength(split[1]);
                }else {
                    Line.append(split[0]);
                }
                // Example "A#1#B#2": rightTag is 3. That gives 9 spaces, one more, "1", then 2
                // spaces, so the first pair still ends at 14 bytes and the line totals 32. A
                // second field over 4 bytes is appended directly after the first label with no
                // padding.
                if(getByteLength(split[1])<=4){
                    int rightTag = 4 - getByteLength(split[1]);
                    for (int i=0;i<LEFT_LENGTH-length2-2-rightTag;i++){
                        Line.append(" ");
                    }
                    if(rightTag>0)Line.append(" ");
                    Line.append(split[1]);
                    for(int j=0;j<rightTag-1;j++){
                        Line.append(" ");
                    }
                }else {
                    Line.append(split[1]);

                }
                Line.append(" ");
                Line.append(" ");
                int length1=getByteLength(split[2])+getByteLength(split[3]);
                Line.append(" ");
                Line.append(" ");
                if(getByteLength(split[2])<=4){
                  int  middleValue =16-getByteLength(split[2]);
                    Line.append(split[2]);
                }else {
                    Line.append(split[2]);
                }
                for(int i=0;i<RIGHT_LENGTH-length1-2;i++){
                    Line.append(" ");
                }
                Line.append(split[3]);
                break;
            case 5:
                //前三 （一#二  口味）#  后四 （ ##数量#折扣）（三#四  ##）
                manageLeft(split,Line);
                manageRightByte(split,Line);
                break;
        }
        return Line.toString();
    }

    /**
     * Adds one space, then split[2], split[3] and split[4], each in a 4-byte cell with single
     * spaces between cells. The first cell is centered with any odd space on its left, so "1"
     * becomes two spaces, "1", one space; the others are left-aligned. A field over 4 bytes adds
     * nothing, not even its separator.
     */
    private static void manageRightByte(String[] split, StringBuilder line) {
        String right=split[2]+split[3]+split[4];
        line.append(" ");
        for (int i=2;i<5;i++){
            int rightTag=0;
            if(getByteLength(split[i])<=4){
                if(i==2) {
                       rightTag = 4 - getByteLength(split[i]);
                    for (int j=0;j<(rightTag / 2)+ (rightTag % 2);j++){
                        line.append(" ");
                    }
                    line.append(split[i]);
                    for (int j=0;j<rightTag/2;j++){
                        line.append(" ");
                    }
                }else {
                    line.append(split[i]);
                   int  rightTagResult = 4 - getByteLength(split[i]);
                    for (int j=0;j<rightTagResult;j++){
                        line.append(" ");
                    }
                }
                if(i!=4){
                    line.append(" ");
                }
            }
        }
    }

    /**
     * Same cells as manageRightByte but all left-aligned. With every field at most 4 bytes, this
     * adds 1+4+1+4+1+4 = 15 bytes, so a five-field row with a full 16-byte left block is 31 bytes.
     */
    private static void manageRight(String[] split, StringBuilder line) {
        String right=split[2]+split[3]+split[4];
        line.append(" ");
        for (int i=2;i<5;i++){
            int rightTag=0;
            if(getByteLength(split[i])<=4){
                line.append(split[i]);
                rightTag = 4 - getByteLength(split[i]);
                for (int j=0;j<rightTag;j++){
                    line.append(" ");
                }
                if(i!=4){
                    line.append(" ");
                }
            }

        }
    }

    /**
     * For a first field under 10 bytes: the field, then enough spaces that both fields together
     * fill LEFT_LENGTH, then the second field. Example "Milk#x2": 4 + 10 spaces + 2 = 16 bytes.
     * Longer first fields are cut to 5 characters plus "..".
     */
    private static void manageLeft(String[] split, StringBuilder line) {
        String left=split[0]+split[1];
        if(getByteLength(split[0])<10){
            line.append(split[0]);
            for (int i = 0;i<LEFT_LENGTH-getByteLength(left);i++){
                line.append(" ");
            }
            line.append(split[1]);
        }else {
            String substring = split[0].substring(0, 5);
            String intergetLeft =substring+"..";
            int newleft=getByteLength(intergetLeft)+getByteLength(split[1]);
            line.append(intergetLeft);
            for (int i = 0;i<LEFT_LENGTH-newleft;i++){
                line.append(" ");
            }
            line.append(split[1]);
        }
    }

    /**
     * A label under 10 bytes is padded to 10 bytes before the value, for example "NO" plus 8
     * spaces then "12". A label of 10 bytes or more is joined to the value with no space.
     */
    private static void polishingMiddle(String[] split, StringBuilder Line, int bytelength) {
        if(bytelength<10){
            Line.append(split[0]);
            for (int i=0;i<10-bytelength;i++){
                Line.append(" ");
            }
            Line.append(split[1]);
        }else{
            Line.append(split[0]);
            Line.append(split[1]);
        }
    }
    /**
     * Counts GB2312 bytes as the printed width: ASCII characters are 1 byte and Chinese characters
     * 2, matching their double-width glyphs. Characters outside GB2312 are replaced by
     * String.getBytes and count as one byte each.
     */
    public static int getByteLength(String content){
        return Utils.getContent(content).getBytes(Charset.forName("GB2312")).length;

    }
}
