package yst.apk.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import yst.apk.R;
import yst.apk.base.MyApplication;
import yst.apk.javabean.dianpu.StaffBean;
import yst.apk.javabean.sysbean.SYSQXConfig;

/**
 * The app's small helpers: null-safe text for views and requests, money and date formats, images, toasts,
 * and the screens that need a user permission (startActivity with a module code).
 */
public class Utils {
    private static final String DAY = "yyyy-MM-dd";
    /**
     * These are the characters setEditTextInhibitInputSpeChat refuses: ASCII punctuation, the
     * backslash, and full-width Chinese punctuation. Letters, digits, spaces, "-", "_" and the
     * ASCII double quote still pass.
     */
    private static final Pattern SPECIAL_CHARS =
            Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？\\\\]");

    // ---- text: getContent gives "" for nothing, getContentZ gives "0" ----

    public static String getContent(String s) {
        return s == null ? "" : s;
    }

    public static String getContent(TextView tv) {
        // The text comes back trimmed. A null view gives "".
        return tv == null ? "" : tv.getText().toString().trim();
    }

    public static String getContent(Object o) {
        if (o == null) {
            return "";
        }
        // BigDecimal is written as plain digits. toString could give "1E+3" where toPlainString
        // gives "1000".
        return o instanceof BigDecimal ? ((BigDecimal) o).toPlainString() : String.valueOf(o);
    }

    public static String getContent(int i) {
        return String.valueOf(i);
    }

    public static String getContent(long l) {
        return String.valueOf(l);
    }

    public static String getContent(float f) {
        return String.valueOf(f);
    }

    public static String getContent(boolean b) {
        return String.valueOf(b);
    }

    public static String getContentZ(String s) {
        // Blank text (spaces only) also becomes "0". Any other text is returned untrimmed.
        return s == null || s.trim().isEmpty() ? "0" : s;
    }

    public static String getContentZ(TextView tv) {
        return getContentZ(getContent(tv));
    }

    public static String getContentZ(Object o) {
        return getContentZ(getContent(o));
    }

    public static String getContentZ(BigDecimal b) {
        return b == null ? "0" : b.toPlainString();
    }

    public static String getContentZ(int i) {
        return String.valueOf(i);
    }

    public static String getContentZ(float f) {
        return String.valueOf(f);
    }

    /** A price with the currency sign and two decimals; text that is not a number is shown as it is. */
    public static String getContentMoney(String s) {
        try {
            // The trim is needed because getContentZ keeps surrounding spaces. Null or blank gives
            // "¥0.00", and "12.345" gives "¥12.35" (HALF_UP).
            return getRMBUinit() + new BigDecimal(getContentZ(s).trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return getContent(s);
        }
    }

    public static String getRMBUinit() {
        return "¥";
    }

    // ---- numbers ----

    /** Rounded to two decimals, e.g. 2.675 gives 2.68. */
    public static Float get2Point(float f) {
        // Float.toString is taken first. new BigDecimal(2.675f) would hold the binary value
        // 2.67499995…, which rounds to 2.67.
        return new BigDecimal(Float.toString(f)).setScale(2, RoundingMode.HALF_UP).floatValue();
    }

    /** Without trailing zeros: 3.0 gives "3", 2.50 gives "2.5". */
    public static String getNumOfFloat(float f) {
        return new BigDecimal(Float.toString(f)).stripTrailingZeros().toPlainString();
    }

    /** Two decimals as text: 3 gives "3.00". */
    public static String m2(float f) {
        // The same Float.toString step as get2Point, so 2.675 gives "2.68", not "2.67".
        return new BigDecimal(Float.toString(f)).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Without trailing zeros: 12.50 gives "12.5", 8.0 gives "8". */
    public static String removeZeroOfDot(Double d) {
        // d must not be null, since it is unboxed. valueOf goes through Double.toString, so 0.1
        // stays "0.1" instead of its long binary expansion.
        return BigDecimal.valueOf(d).stripTrailingZeros().toPlainString();
    }

    /** An amount in yuan as whole fen, as the scan-pay acquirer takes it: "12.34" gives "1234". */
    public static String getPriceS(String yuan) {
        // Blank or null gives "0". "12.345" becomes 1234.5 and is rounded HALF_UP to "1235". Text
        // that is not a number throws NumberFormatException.
        return new BigDecimal(getContentZ(yuan).trim()).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toPlainString();
    }

    /** The discount rate of a changed price against the list price, two decimals (1 when there is no list price). */
    public static Float getDiscount(float price, float listPrice) {
        // price / 0 would be Infinity, which BigDecimal cannot read. With a list price, 8 against
        // 10 gives 0.8.
        return listPrice == 0 ? 1f : get2Point(price / listPrice);
    }

    public static String getSex(int sex) {
        // 0 is male; any other value is female.
        return sex == 0 ? "男" : "女";
    }

    // ---- dates: day texts are yyyy-MM-dd, times are epoch milliseconds ----

    /** "yyyy-MM-dd" to epoch milliseconds; 0 when the text is not a date. */
    public static long getLongFromString(String day) {
        Date date = parse(day, DAY);
        return date == null ? 0 : date.getTime();
    }

    /** Epoch milliseconds to "yyyy-MM-dd". */
    public static String getLongFromString(long time) {
        return DateUtil.getLongFromString(time);
    }

    public static Date getDateFromString(String day) {
        return DateUtil.getDateFromString1(day);
    }

    public static String getStringFromDate(Date date, String format) {
        return DateUtil.getStringFromDate(date, format);
    }

    /** Epoch milliseconds (as text) in the given format; "" when the text is not a number. */
    public static String formate(String time, String format) {
        try {
            // Uses the device's default time zone. Null or non-numeric text and an invalid pattern
            // all throw RuntimeExceptions, so all of them give "".
            return new SimpleDateFormat(format).format(new Date(Long.parseLong(time.trim())));
        } catch (RuntimeException e) {
            return "";
        }
    }

    /** Epoch milliseconds (as text) to "yyyy-MM-dd HH:mm:ss". */
    public static String getStringTimeFromLong(String time) {
        return formate(time, "yyyy-MM-dd HH:mm:ss");
    }

    /** Epoch milliseconds (as text) to "yyyy-MM-dd". */
    public static String getStringTimeFromLong1(String time) {
        return formate(time, DAY);
    }

    /** Epoch milliseconds (as text) to "yyyy-MM-dd". */
    public static String timedate(String time) {
        return formate(time, DAY);
    }

    public static String timedate(long time) {
        return DateUtil.getLongFromString(time);
    }

    /** Epoch milliseconds to "yyyy-MM-dd HH:mm". */
    public static String timedate1(long time) {
        return DateUtil.getLongMinuteFromString(time);
    }

    /** "yyyy-MM-dd" to epoch milliseconds as text ("0" when it is not a date). */
    public static String datefortime(String day) {
        return String.valueOf(getLongFromString(day));
    }

    public static String dateForStringTime(String day) {
        return DateUtil.dateForStringTime(day);
    }

    public static long getBeginDayofMonth(String month) {
        return DateUtil.getBeginDayofMonth(month);
    }

    public static long getEndDayofMonth(String month) {
        return DateUtil.getEndDayofMonth(month);
    }

    /** Today as "yyyy-MM-dd". */
    public static String getNowStr() {
        return new SimpleDateFormat(DAY).format(new Date());
    }

    /** The first day of this month as "yyyy-MM-dd". */
    public static String getCurrentMonth() {
        // Digits are not pattern letters, so "01" is printed literally as the day: the first of
        // this month.
        return new SimpleDateFormat("yyyy-MM-01").format(new Date());
    }

    public static Long getTodayTimeLong() throws ParseException {
        return dayStart(Calendar.DAY_OF_MONTH, 0);
    }

    public static Long getYestodayTimeLong() throws ParseException {
        return dayStart(Calendar.DAY_OF_MONTH, -1);
    }

    /** The start of the day six days ago: seven days with today. */
    public static Long getSevenDayTimeLong() throws ParseException {
        return dayStart(Calendar.DAY_OF_MONTH, -6);
    }

    public static Long getOneMonthTimeLong() throws ParseException {
        // Midnight of the same day one month back. From the 31st, Calendar clamps to the last day
        // of the shorter month.
        return dayStart(Calendar.MONTH, -1);
    }

    public static Long getOneYearTimeLong() throws ParseException {
        return dayStart(Calendar.YEAR, -1);
    }

    /** Whether a "yyyy-MM-dd" text is today. */
    public static boolean isToday(String day) {
        // day must not be null. Only the start of the text is compared, so "yyyy-MM-dd HH:mm" text
        // of today also matches.
        return day.startsWith(shifted(Calendar.DAY_OF_MONTH, 0, DAY));
    }

    public static boolean isYestoday(String day) {
        return day.startsWith(shifted(Calendar.DAY_OF_MONTH, -1, DAY));
    }

    /** Whether a "yyyy-MM" text is this month. */
    public static boolean isThisMonth(String month) {
        // month must not be null. A "yyyy-MM-dd" text of this month also matches, since only its
        // start is compared.
        return month.startsWith(shifted(Calendar.MONTH, 0, "yyyy-MM"));
    }

    public static boolean isLastMonth(String month) {
        return month.startsWith(shifted(Calendar.MONTH, -1, "yyyy-MM"));
    }

    /** Opens a date picker that writes the chosen day into the view as "yyyy-MM-dd". */
    public static void showDateDialog(Activity activity, final TextView tv) {
        Calendar cal = Calendar.getInstance();
        // The picker opens on the day already in the view, or on today when the view holds no
        // readable day.
        Date shown = parse(getContent(tv), DAY);
        if (shown != null) {
            cal.setTime(shown);
        }
        // DatePicker months run 0–11, hence month + 1. Zero-padding keeps the yyyy-MM-dd form that
        // parse reads back.
        new DatePickerDialog(activity, (view, year, month, dayOfMonth) ->
                tv.setText(String.format("%04d-%02d-%02d", year, month + 1, dayOfMonth)),
                cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Formatting and then parsing the day drops the time of day, which gives local midnight of the
     * shifted day.
     */
    private static Long dayStart(int field, int amount) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(DAY);
        Calendar cal = Calendar.getInstance();
        cal.add(field, amount);
        return format.parse(format.format(cal.getTime())).getTime();
    }

    private static String shifted(int field, int amount, String pattern) {
        Calendar cal = Calendar.getInstance();
        cal.add(field, amount);
        return new SimpleDateFormat(pattern).format(cal.getTime());
    }

    /**
     * Gives null for null or unreadable text. The parser is lenient and reads only a leading
     * match, so an out-of-range month or day rolls over, and trailing text is ignored.
     */
    private static Date parse(String text, String pattern) {
        try {
            return text == null ? null : new SimpleDateFormat(pattern).parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    // ---- lists ----

    public static String getSaleEmpListId(List<StaffBean> staff) {
        StringBuilder sb = new StringBuilder();
        if (staff != null) {
            for (StaffBean bean : staff) {
                // The ids are joined with commas and no spaces, in list order. An empty or null
                // list gives "".
                sb.append(sb.length() == 0 ? "" : ",").append(getContent(bean.getID()));
            }
        }
        return sb.toString();
    }

    public static String getSaleEmpListName(List<StaffBean> staff) {
        StringBuilder sb = new StringBuilder();
        if (staff != null) {
            for (StaffBean bean : staff) {
                sb.append(sb.length() == 0 ? "" : ",").append(getContent(bean.getNAME()));
            }
        }
        return sb.toString();
    }

    // ---- screens ----

    /** Opens the screen only if the user holds the permission module of that code (SYSQXConfig). */
    public static void startActivity(Context context, String moduleCode, Intent intent) {
        // Without the permission nothing is started; the user only gets a toast.
        if (SYSQXConfig.getInstance().checkQX(moduleCode)) {
            context.startActivity(intent);
        } else {
            toast("您没有此权限");
        }
    }

    public static void startActivityForResult(String moduleCode, Intent intent, Activity activity, int requestCode) {
        if (SYSQXConfig.getInstance().checkQX(moduleCode)) {
            activity.startActivityForResult(intent, requestCode);
        } else {
            toast("您没有此权限");
        }
    }

    /** Opens the dialer with the number filled in. */
    public static void call(Context context, String phone) {
        // ACTION_DIAL only fills the number into the dialer, so it needs no call permission.
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getContent(phone))));
    }

    public static void nodifyData(NotifyData notifyData) {
        if (notifyData != null) {
            notifyData.notifyData();
        }
    }

    /** Shows the text in a small window under the view; a touch outside closes it. */
    public static void showTipsDialog(Activity activity, ImageView anchor, String text) {
        TextView tv = new TextView(activity);
        // 10 dp in pixels: on a screen of density 3 this is 30 px.
        int pad = (int) (10 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextColor(getColor(R.color.white));
        tv.setText(text);
        PopupWindow window = new PopupWindow(tv, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        window.setBackgroundDrawable(new ColorDrawable(getColor(R.color.black6)));
        window.setOutsideTouchable(true);
        window.showAsDropDown(anchor);
    }

    public static void toast(final String msg) {
        final Context app = MyApplication.getApp();
        // Before the application object exists, the message is dropped.
        if (app == null) {
            return;
        }
        // A toast needs a Looper thread. From any other thread it is posted to the main thread
        // instead.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, getContent(msg), Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, getContent(msg), Toast.LENGTH_SHORT).show());
        }
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(MyApplication.getApp(), colorRes);
    }

    /** Refuses the characters that are not allowed in names (punctuation and symbols). */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        // The filter returns "" to drop the whole typed or pasted chunk if any character in it
        // matches, and null to keep it as is. Pasting "a,b" therefore inserts nothing.
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) ->
                SPECIAL_CHARS.matcher(source.subSequence(start, end)).find() ? "" : null});
    }

    // ---- device ----

    public static String getIMEI(Context context) {
        try {
            return getContent(ToolUtil.getIMEI(context));
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getVersionText(Context context) {
        return ToolUtil.getVersionText(context);
    }

    /** The text of an asset file; "" when it cannot be read. */
    public static String getJson(String fileName, Context context) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // Decoded only after all bytes are read, so a multi-byte UTF-8 character split across
            // two buffers stays intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    // ---- images ----

    public static void ImageLoader(Context context, ImageView iv, String url) {
        Glide.with(context).load(url).into(iv);
    }

    public static void ImageLoader(Context context, ImageView iv, String url, int placeholder) {
        placeholder(Glide.with(context).load(url), placeholder).into(iv);
    }

    public static void ImageLoader(Context context, ImageView iv, File file) {
        Glide.with(context).load(file).into(iv);
    }

    public static void ImageLoader(Fragment fragment, ImageView iv, String url, int placeholder) {
        placeholder(Glide.with(fragment).load(url), placeholder).into(iv);
    }

    public static void ImageLoader(Fragment fragment, ImageView iv, File file) {
        Glide.with(fragment).load(file).into(iv);
    }

    private static <T> RequestBuilder<T> placeholder(RequestBuilder<T> request, int res) {
        // The same image shows while loading, after a failed load, and for a null url.
        return request.placeholder(res).error(res).fallback(res);
    }

    /** Drops the images held in memory, so a replaced picture is read again. */
    public static void cleanImageMemory() {
        // Glide requires clearMemory to run on the main thread.
        Glide.get(MyApplication.getApp()).clearMemory();
    }

    /** The file path of a picked or cropped image. */
    public static String getRealPathFromUri(Context context, Uri uri) {
        // A file Uri, or one without a scheme, already holds the path.
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Content Uris are looked up through the DATA column. When that yields nothing, the Uri's
        // own path is returned.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0))) {
                return cursor.getString(0);
            }
        }
        return uri.getPath();
    }

    /** Crop settings: the cropped image is saved as PNG, the format the server stores pictures in. */
    public static UCrop.Options getUOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setToolbarColor(getColor(R.color.colorPrimary));
        options.setStatusBarColor(getColor(R.color.colorPrimaryDark));
        options.setActiveWidgetColor(getColor(R.color.colorAccent));
        return options;
    }
}
