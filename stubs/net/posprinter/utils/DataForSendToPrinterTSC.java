// Stand-in for the printer SDK's net.posprinter.utils.DataForSendToPrinterTSC (not served by any
// registry): builds the TSPL command lines that the label printing code asks for.
package net.posprinter.utils;

import java.math.BigDecimal;
import java.nio.charset.Charset;

public class DataForSendToPrinterTSC {

    /** The label fonts (TSS24.BF2) take GB2312 text. */
    private static final Charset CHARSET = Charset.forName("GBK");

    /** SIZE: label width and height in mm. */
    public static byte[] sizeBymm(double width, double height) {
        return line("SIZE " + num(width) + " mm," + num(height) + " mm");
    }

    /** GAP: gap between labels and its offset, in mm. */
    public static byte[] gapBymm(double gap, double offset) {
        return line("GAP " + num(gap) + " mm," + num(offset) + " mm");
    }

    /** CLS: clears the image buffer. */
    public static byte[] cls() {
        return line("CLS");
    }

    /** TEXT x,y,"font",rotation,x-multiplication,y-multiplication,"content" */
    public static byte[] text(int x, int y, String font, int rotation, int xMul, int yMul, String content) {
        return line("TEXT " + x + "," + y + ",\"" + font + "\"," + rotation + "," + xMul + "," + yMul
                + ",\"" + content + "\"");
    }

    /** BARCODE x,y,"type",height,human readable,rotation,narrow,wide,"content" */
    public static byte[] barCode(int x, int y, String codeType, int height, int readable, int rotation,
                                 int narrow, int wide, String content) {
        return line("BARCODE " + x + "," + y + ",\"" + codeType + "\"," + height + "," + readable + ","
                + rotation + "," + narrow + "," + wide + ",\"" + content + "\"");
    }

    /** CUT: cuts the label now. */
    public static byte[] cut() {
        return line("CUT");
    }

    /** PRINT: prints the buffer as the given number of label sets. */
    public static byte[] print(int sets) {
        return line("PRINT " + sets);
    }

    private static String num(double d) {
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    private static byte[] line(String command) {
        return (command + "\r\n").getBytes(CHARSET);
    }
}
