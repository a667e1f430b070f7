/*
 * Image file helpers. They write byte streams or bitmaps to files, launch the image picker or the
 * system camera with fixed request codes, give the crop target path, and delete directory trees.
 * The camera and crop paths share the "images" folder under the external cache directory. The
 * bitmap save chain compresses to JPEG at quality 100 before the byte-array saveFile writes it.
 * Failures are printed, or reported as an empty path, rather than thrown.
 */
package yst.apk.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import picker.Picker;
import picker.engine.GlideEngine;

/**
 * 对头像相关功能
 */
public class FileUtils {
    /**
     * 将ByteArrayOutputStream数据写入文件，并且把它保存在sd卡中
     * @param baos    ByteArrayOutputStream数据流
     * @param outFile  文件
     */
    public static void saveImage(ByteArrayOutputStream baos, File outFile){
        FileOutputStream fileOut=null;
        try {
            // Write errors are only printed; the finally block still closes the stream whether or
            // not the write succeeded.
            fileOut=new FileOutputStream(outFile);
            fileOut.write(baos.toByteArray());
            fileOut.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        finally {
            try {
                if (fileOut != null) {
                    fileOut.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     *  跳转图片选择
     */
    public static void choosePicture(Activity activity){
         // Single-image selection with the camera option off; the caller's result handler must
         // match the code passed to forResult.
         Picker.from(activity)
                 .count(1)
                 .enableCamera(false)
                 .setEngine(new GlideEngine())
                 .forResult(17733);
    }

    /**
     * 跳转系统相机
     */
    public static File takePhoto(Activity activity){
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The directory is created first so the photo file's parent exists when the camera writes
        // to it.
        File outputImage = new File(activity.getExternalCacheDir(), "images");
        if (!outputImage.exists()) {
            outputImage.mkdirs();
        }
        // The fixed name means each capture overwrites the last. The returned File is where the
        // photo appears when the 17990 result comes back.
        File file = new File(outputImage, "test.png");
        // The authority must match a FileProvider declared in the app manifest whose paths cover
        // this folder, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(activity, "yst.apk.fileprovider", file);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // The grant flags let the camera app write through the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, 17990);
        return file;
    }

    /**
     * 循环向下删除文件
     * @param file 文件或目录
     */
    public static void deleteFile(File file){
        if (file.isDirectory()){
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++){
                // Children are removed first because File.delete only removes empty directories.
                deleteFile(files[i]);
            }
            file.delete();
        } else{
            file.delete();
        }
    }
    // 返回图片存储的路径
    public static File getTargetFile(Context context) {
        // Points into the same images folder that takePhoto creates; this method does not create
        // it.
        return new File(context.getExternalCacheDir(), "images"+ File.separator + "SampleCropImageTemp.png");
    }
    /**
     * 将图片保存到sd卡中
     * @param fileName 文件名
     * @param bitmap 需要保存的图片
     */
    public static String saveFile(Context context, String fileName, Bitmap bitmap) {
        // The empty dir makes the byte-array overload create a new timestamped folder.
        return saveFile(context, "", fileName, bitmap);
    }

    /**
     * 保存文件
     *
     * @param dir
     *            文件目录
     * @param fileName
     *            文件名
     * @param bitmap
     *            需要保存的图片
     * @return 成功：返回文件路径 失败：返回空字符串
     */
    public static String saveFile(Context context, String dir, String fileName, Bitmap bitmap) {
        return saveFile(context, dir, fileName, bitmapToBytes(bitmap));
    }

    public static byte[] bitmapToBytes(Bitmap bitmap)
    {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // The output is JPEG data whatever extension fileName carries, and any transparency is
        // lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG,100,output);
        return output.toByteArray();
    }


    /**
     * 保存文件
     *
     * @param dir
     *            文件目录
     * @param fileName
     *            文件名
     * @param bytes
     *            需要保存的文件
     * @return 成功：返回 文件路径的绝对路径，包括文件名 失败：返回空字符串
     */
    public static String saveFile(Context context, String dir,
                           String fileName, byte[] bytes) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyyMMddHHmmss", Locale.CHINA);
        // A 14-digit timestamp to the second, so two saves in the same second share one folder.
        String newPhotoName = simpleDateFormat.format(new Date());
        String fullPath = dir;
        File file = null;
        FileOutputStream os = null;

        String returnInfo = "";

        try {
            // 找到文件目录
            if (null == fullPath || fullPath.trim().length() == 0) {
                // Used only when dir is blank: a new folder named by the timestamp under XiaoCao
                // on external storage.
                fullPath = Environment.getExternalStorageDirectory() + "/XiaoCao/" + newPhotoName + "/";
            }
            // 如果目录中不存在创建这个目录
            file = new File(fullPath);
            if (!file.exists()) {
                file.mkdirs();
            }

            // The path is set before writing, so the catch resets it to "" if creating or writing
            // the file fails.
            returnInfo = new File(fullPath, fileName + "").getPath();

            os = new FileOutputStream(new File(fullPath, fileName + ""));
            os.write(bytes);
        } catch (Exception e) {
            returnInfo = "";
        } finally {
            if (null != os) {
                try {
                    os.close();
                } catch (IOException e) {
                    // A failed close also reports failure, even if the bytes were already written.
                    returnInfo = "";
                }
            }
        }

        return returnInfo;
    }
}
