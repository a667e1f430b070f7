/*
 * Saves a Bitmap to the device gallery in two ways. saveImage hands the bitmap straight to
 * MediaStore. saveImageToGallery first writes a JPEG file into an imgstore folder on external
 * storage. It then registers that file with MediaStore and asks the media scanner to index it,
 * using a broadcast on API 19 and below and ImageScanner above that.
 */
package yst.apk.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import yst.apk.wight.ImageScanner;

public class ImgUtils {
    
    /**
     * 将图片保存到本地相册
     *
     * @param context
     * @param map
     */
    public static void saveImage(Context context, Bitmap map) {
        MediaStore.Images.Media.insertImage(context.getContentResolver(), map, "二维码", null);
    }
    
    /**
     * Returns only the outcome of the JPEG compression; the MediaStore insert and scan results do
     * not affect it, and any IOException yields false.
     */
    public static boolean saveImageToGallery(Context context, Bitmap bmp) {
        /**
         * 需要申请权限 -- Manifest
         <uses-permission android:name="android.permission.READ_EXTERNAL_STORAGE"/>
         <uses-permission android:name="android.permission.WRITE_EXTERNAL_STORAGE"/>
         */
        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "imgstore";
        File pictureDirs = new File(dirPath);
        if (!pictureDirs.exists()) {
            // mkdir creates only this last folder, so the external storage root above it must
            // already exist.
            pictureDirs.mkdir();
        }
        // 首先保存图片
        String fileName = System.currentTimeMillis() + ".jpg";
        // Files are named by the current time in milliseconds, so two saves in the same
        // millisecond write to the same file.
        File appDir = new File(pictureDirs, fileName);
        boolean result = false;
        try {
            FileOutputStream fos = new FileOutputStream(appDir);
            result = bmp.compress(Bitmap.CompressFormat.JPEG, 60, fos);
            fos.flush();
            fos.close();
            // 其次把文件插入到系统图库
            MediaStore.Images.Media.insertImage(context.getContentResolver(), appDir.getAbsolutePath(), fileName, null);
            // 4.4系统媒体库需要使用的方法；
            if (Build.VERSION.SDK_INT <= 19) {
                Uri uri = Uri.fromFile(appDir);
                context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            } else {
                // 通知媒体库扫描保存的图片
                new ImageScanner(context, appDir.getAbsolutePath()).scanFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        if (result) {
            return true;
        } else {
            return false;
        }
    }
}
