// Stand-in for the printer SDK's net.posprinter.utils.DataForSendToPrinterPos80 (not served by any
// registry): builds the ESC/POS command bytes that the receipt printing code asks for.
package net.posprinter.utils;

import android.graphics.Bitmap;

import java.nio.charset.Charset;

public class DataForSendToPrinterPos80 {

    private static final byte ESC = 0x1B;
    private static final byte FS = 0x1C;
    private static final byte GS = 0x1D;

    /** Charset of the text that a command carries (the QR code's data). */
    private static String charsetName = "GBK";

    public static void setCharsetName(String name) {
        charsetName = name;
    }

    /** ESC @: clears the buffer and resets the modes. */
    public static byte[] initializePrinter() {
        return new byte[]{ESC, 0x40};
    }

    /** LF: prints the buffer and feeds one line. */
    public static byte[] printAndFeedLine() {
        return new byte[]{0x0A};
    }

    /** ESC J n: prints the buffer and feeds n motion units. */
    public static byte[] printAndFeed(int n) {
        return new byte[]{ESC, 0x4A, (byte) n};
    }

    /** ESC a n: 0 left, 1 centre, 2 right. */
    public static byte[] selectAlignment(int n) {
        return new byte[]{ESC, 0x61, (byte) n};
    }

    /** ESC E n: bold on when the lowest bit of n is set. */
    public static byte[] selectOrCancelBoldModel(int n) {
        return new byte[]{ESC, 0x45, (byte) n};
    }

    /** ESC M n: character font. */
    public static byte[] selectFont(int n) {
        return new byte[]{ESC, 0x4D, (byte) n};
    }

    /** GS ! n: width multiple in the high nibble, height multiple in the low nibble. */
    public static byte[] selectCharacterSize(int n) {
        return new byte[]{GS, 0x21, (byte) n};
    }

    /** FS W n: double width and height for Chinese characters when the lowest bit of n is set. */
    public static byte[] selectOrCancelChineseCharDoubleWH(int n) {
        return new byte[]{FS, 0x57, (byte) n};
    }

    /** GS V m n: cut mode m (65/66 feed n units first), n the feed. */
    public static byte[] selectCutPagerModerAndCutPager(int m, int n) {
        return new byte[]{GS, 0x56, (byte) m, (byte) n};
    }

    /** GS L nL nH: left margin of nL + nH * 256 motion units. */
    public static byte[] setLeftSpace(int nL, int nH) {
        return new byte[]{GS, 0x4C, (byte) nL, (byte) nH};
    }

    /** GS a n: the status items that the printer sends back by itself. */
    public static byte[] openOrCloseAutoReturnPrintState(int n) {
        return new byte[]{GS, 0x61, (byte) n};
    }

    /**
     * GS ( k: a model 2 QR code of the given module size and error correction level (48 to 51),
     * holding the text in the current charset, stored and then printed.
     */
    public static byte[] printQRcode(int moduleSize, int errorLevel, String text) {
        byte[] data = text.getBytes(Charset.forName(charsetName));
        int len = data.length + 3;
        byte[] out = new byte[9 + 8 + 8 + 8 + data.length + 8];
        int i = put(out, 0, GS, 0x28, 0x6B, 4, 0, 0x31, 0x41, 0x32, 0);
        i = put(out, i, GS, 0x28, 0x6B, 3, 0, 0x31, 0x43, moduleSize);
        i = put(out, i, GS, 0x28, 0x6B, 3, 0, 0x31, 0x45, errorLevel);
        i = put(out, i, GS, 0x28, 0x6B, len & 0xFF, (len >> 8) & 0xFF, 0x31, 0x50, 0x30);
        System.arraycopy(data, 0, out, i, data.length);
        put(out, i + data.length, GS, 0x28, 0x6B, 3, 0, 0x31, 0x51, 0x30);
        return out;
    }

    /**
     * GS v 0 m: the bitmap as one raster image of pageWidth dots per row (the bitmap is scaled
     * down when wider), placed as the alignment says, a dot black where the bitmap is dark.
     */
    public static byte[] printRasterBmp(int m, Bitmap bitmap, BitmapToByteData.BmpType type,
                                        BitmapToByteData.AlignType align, int pageWidth) {
        byte[] raster = BitmapToByteData.rasterBytes(bitmap, type, align, pageWidth);
        int widthBytes = (pageWidth + 7) / 8;
        int height = raster.length / widthBytes;
        byte[] out = new byte[8 + raster.length];
        put(out, 0, GS, 0x76, 0x30, m, widthBytes & 0xFF, (widthBytes >> 8) & 0xFF,
                height & 0xFF, (height >> 8) & 0xFF);
        System.arraycopy(raster, 0, out, 8, raster.length);
        return out;
    }

    private static int put(byte[] out, int at, int... bytes) {
        for (int b : bytes) {
            out[at++] = (byte) b;
        }
        return at;
    }
}
