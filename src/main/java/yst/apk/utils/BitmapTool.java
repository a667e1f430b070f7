/*
 * Renders text as a black-and-white QR code bitmap with ZXing. The text is encoded as UTF-8 into a
 * bit matrix. The loop reads the matrix at each coordinate inside width by height, maps each set
 * module to opaque black and every other one to opaque white, and copies the pixels into a new
 * ARGB_8888 bitmap. Null or empty text, or an encoding failure, yields null.
 */
package yst.apk.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

//得到二维码图片
public class BitmapTool {



    public static Bitmap getQrCodeImage(int width,int height,String url) throws WriterException {
        try {
            QRCodeWriter writer = new QRCodeWriter();
            // The null test comes first so the empty-string checks never run on null.
            if (url == null || "".equals(url) || url.length() < 1) {
                return null;
            }

            // 把输入的文本转为二维码
            Hashtable<EncodeHintType, String> hst = new Hashtable<EncodeHintType, String>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            BitMatrix martix = new QRCodeWriter().encode(url,
                    BarcodeFormat.QR_CODE, width, height, hst);

            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (martix.get(x, y) == true) {
                        // Pixels are stored row by row: (x=3, y=2) in a 100-wide image goes to
                        // index 2*100+3 = 203.
                        pixels[y * width + x] = 0xff000000;
                    } else {
                        pixels[y * width + x] = 0xffffffff;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height,
                    Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

            return bitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }
}
