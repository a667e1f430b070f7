/*
 * Loads three fonts from the app assets into static fields; initTypeface must run first, because
 * every getter returns null until then.
 */
package yst.apk.utils;

import android.graphics.Typeface;
import android.os.Build;

import yst.apk.base.MyApplication;

public class TextTypeUtils {
    private static Typeface droidTypeface;
    private static Typeface noteTypeface;
    private static Typeface robotoTypeface;

    public static void initTypeface(){
        droidTypeface=Typeface.createFromAsset(MyApplication.getApp().getAssets(),"fonts/droid_sans_fallback.ttf");
        noteTypeface=Typeface.createFromAsset(MyApplication.getApp().getAssets(),"fonts/noto_sans_hans_black.otf");
        robotoTypeface=Typeface.createFromAsset(MyApplication.getApp().getAssets(),"fonts/roboto_black.ttf");
    }

    public static Typeface getRobotoTypeface() {
        return robotoTypeface;
    }

    /**获取加粗字体*/
    public static Typeface getCharaterFont(){
        // The test is strictly greater, so LOLLIPOP itself gets the Droid fallback font.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.LOLLIPOP){
            return noteTypeface;
        }
        return droidTypeface;
    }
}
