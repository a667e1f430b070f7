// Stand-in for the printer SDK's net.posprinter.utils.BitmapToByteData (not served by any
// registry): turns a bitmap into printer raster rows, with the conversion and alignment types that
// the printing code passes.
package net.posprinter.utils;

import android.graphics.Bitmap;

public class BitmapToByteData {

    /** How a pixel becomes a dot. */
    public enum BmpType {
        /** Black where the luminance is below half and the pixel is not transparent. */
        Threshold
    }

    /** Where the image sits in the row. */
    public enum AlignType {
        Center
    }

    /**
     * Rows of (pageWidth + 7) / 8 bytes, most significant bit leftmost, one row per bitmap row;
     * a bitmap wider than the page is scaled down to it first.
     */
    static byte[] rasterBytes(Bitmap bitmap, BmpType type, AlignType align, int pageWidth) {
        Bitmap bmp = bitmap;
        if (bmp.getWidth() > pageWidth) {
            int h = Math.max(1, bmp.getHeight() * pageWidth / bmp.getWidth());
            bmp = Bitmap.createScaledBitmap(bmp, pageWidth, h, true);
        }
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int widthBytes = (pageWidth + 7) / 8;
        int left = (pageWidth - w) / 2;
        byte[] out = new byte[widthBytes * h];
        int[] row = new int[w];
        for (int y = 0; y < h; y++) {
            bmp.getPixels(row, 0, w, 0, y, w, 1);
            for (int x = 0; x < w; x++) {
                if (isDark(row[x])) {
                    int dot = left + x;
                    out[y * widthBytes + dot / 8] |= (byte) (0x80 >> (dot % 8));
                }
            }
        }
        return out;
    }

    private static boolean isDark(int argb) {
        if ((argb >>> 24) < 128) {
            return false;
        }
        int r = (argb >> 16) & 0xFF, g = (argb >> 8) & 0xFF, b = argb & 0xFF;
        return (r * 299 + g * 587 + b * 114) / 1000 < 128;
    }
}
