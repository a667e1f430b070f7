/*
 * Static helpers for a reporting app, mostly converting between date strings, epoch milliseconds
 * and Calendar objects with SimpleDateFormat patterns such as yyyy-MM-dd and MM-dd. Each pattern
 * is built fresh on every call and uses the device's default time zone. Other helpers check IPv4
 * text, read the package version, format and round money values, read the device ID when
 * permission allows, and parse numbers from text views. Parse failures are caught and turned into
 * a fallback value (empty string, 1, 0 or the current time) instead of being thrown.
 */
package yst.apk.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

@SuppressLint("SimpleDateFormat") public class ToolUtil {
	
	/*
	 * 将日期字符串 按格式转为 年月日
	 */ 
	public static String FormatDate(String date,String style) {
		
		// Input must be in full date-time form; a date-only string fails to parse and the method
		// returns the empty string.
		DateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String temp="";
		try {
			Date dt1 = formatter1.parse(date);
			// A null style falls back to a two-digit-year pattern with Chinese year, month and day
			// markers.
			SimpleDateFormat formatter2 =style==null?new SimpleDateFormat("yy年MM月dd日"):new SimpleDateFormat(style);
			temp =formatter2.format(dt1);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return temp;
	}
	
	/*
	 * 毫秒数转成日期
	 */
	public static String LongDateTOString(Long longTime){
		
		// Null and 0 both map to the empty string, so the epoch instant itself is never formatted.
		return longTime == null || longTime == 0 ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(longTime));
	}
	
	public static String LongDateTOString(Long longTime,String type){
		
		// type is only tested for null: null gives the date alone, and any non-null string,
		// whatever its content, adds hours, minutes and seconds.
		return longTime == null || longTime == 0 ? "" : (type == null ? new SimpleDateFormat("yyyy-MM-dd") : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")).format(new Date(longTime));
	}
	
	/*
	 *  根据日期字符串返回毫秒数
	 *  type: 0 前段 1 后段
	 */
	public static long StringTOLongDate(String date,int type){
		
		// Expects a non-null string. A blank start (type 0) becomes 1 ms and a blank end becomes
		// now, so a range with both ends blank covers everything up to the present.
		if (date.equals("")) {
			return type == 0 ? 1 : new Date().getTime();
		}
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
		long longTime;
		try {
			Date date_ = formatter.parse(date);
			// For an end bound the result is the last millisecond of the parsed day: midnight plus
			// 86400000 − 1 = 86399999 ms.
			longTime = type == 0 ? date_.getTime() : date_.getTime() + 86400000 - 1;
		} catch (Exception e) {
			// Unparseable text yields 1 for either type.
			longTime = 1;
		}
		return longTime;
	}
	/*
	 *  根据日期字符串(MM-dd)返回毫秒数
	 *  type: 0 前段 1 后段
	 */
	public static long StringTOLongDate2(String date,int type){
		
		if (date.equals("")) {
			return type == 0 ? 1 : new Date().getTime();
		}
		// The pattern has no year, so parsed values fall in 1970 and only month and day affect
		// comparisons.
		SimpleDateFormat formatter = new SimpleDateFormat("MM-dd");
		long longTime;
		try {
			Date date_ = formatter.parse(date);
			longTime = type == 0 ? date_.getTime() : date_.getTime() + 86400000 - 1;
		} catch (Exception e) {
			longTime = 1;
		}
		return longTime;
	}
	
	/*
	 * 判断初始日期最小对否
	 */
	public static boolean isCorrectInitDate(TextView sDate,TextView eDate){
		long longTime1 = StringTOLongDate(sDate.getText().toString(),0);
		long longTime2 = StringTOLongDate(eDate.getText().toString(),1);
		return longTime1 < longTime2;
	}
	
	@SuppressLint("SimpleDateFormat") 
	/*
	 * 将日期字符串转为 Calendar
	 */
	public static Calendar StringTOCalendar(String dateStr,String style){
		
		Calendar c =Calendar.getInstance();
		
		if (dateStr == null || dateStr.equals("")) return c;
		
		SimpleDateFormat formatter1 =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			// On a parse failure the exception is only printed, and the Calendar still holds the
			// current time.
			SimpleDateFormat formatter =
			style==null||style.equals("")?
					new SimpleDateFormat("yyyy-MM-dd"):
						new SimpleDateFormat(style);
			Date date= formatter.parse(dateStr);
			c.setTime(date);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return c;
	}
	
	/*
	 *  获得最近7天日期
	 */
	public static String[] StringOfLateSevenDate(){
		String date[] =new String[2];
		
		Calendar c =Calendar.getInstance();
		Date d =new Date();
		SimpleDateFormat formatter =new SimpleDateFormat("yyyy-MM-dd");
		date[1] =formatter.format(d);  
		// Calendar.add rolls across month and year ends, so date[0] is exactly seven days before
		// date[1], which is today.
		c.add(Calendar.DAY_OF_MONTH, -7);
		d.setTime(c.getTimeInMillis());
		date[0] =formatter.format(d);  

		return date;
	}
	
	/*
	 *  获取月初第一天日期
	 */
	public static String beginOfMonth(){
		
		Calendar c =Calendar.getInstance();
		// Only the day changes; the current time of day is kept, and the date-only format then
		// drops it.
		c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1);
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(c.getTimeInMillis()));
	}
	
	/*
	 *  获取当前年份
	 */
	public static String currentYear(){
		
		Calendar calendar =Calendar.getInstance();
		
		return ""+calendar.get(Calendar.YEAR);
	}
	
	/*
	 *  获取当前月份
	 */
	public static String currentMonth(){
		
		Calendar calendar = Calendar.getInstance(); 
		
		return ""+(calendar.get(Calendar.MONTH) + 1);
	}
	
	/*
	 * 获取当前日期
	 */
	public static String currentOfMonth(){
		
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
	}
	/*
	 * 获取当前日期(MM-dd)
	 */
	public static String currentOfMonth2(){
		
		return new SimpleDateFormat("MM-dd").format(new Date());
	}

	/*
	 *  获取上个月日期
	 */
	public static String preOfMonth(){
		
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd"); 
		Calendar c = Calendar.getInstance(); 
		// Calendar.add clamps the day when the previous month is shorter, so a 31st maps to that
		// month's last day.
		c.add(Calendar.MONTH, -1);
		return formatter.format(new Date(c.getTimeInMillis()));
	}
	/*
	 *  获取上个月日期(MM-dd)
	 */
	public static String preOfMonth2(){
		
		SimpleDateFormat formatter = new SimpleDateFormat("MM-dd"); 
		Calendar c = Calendar.getInstance(); 
		c.add(Calendar.MONTH, -1);
		return formatter.format(new Date(c.getTimeInMillis()));
	}
	
	/*
	 * 获取日期的时间范围
	 */
	public static long[] spaceDate(String srcDate){
		
		long date[] =new long[2];
		
		try {
			
			// A year-month-day string gives the span from that day's midnight to the next
			// midnight. Anything else is read as year-month and spans from the first of that month
			// to the first of the next.
			if(Pattern.compile("\\d{2,4}-\\d{1,2}-\\d{1,2}").matcher(srcDate).matches()){//如果日期格式正确
				
				Date d =new SimpleDateFormat("yyyy-MM-dd").parse(srcDate); 
				
				Calendar c = Calendar.getInstance();
				
				c.setTime(d);
				date[0] = c.getTimeInMillis();
				c.add(Calendar.DAY_OF_MONTH, 1);
				date[1] = c.getTimeInMillis();
			}else{
				
				Date d =new SimpleDateFormat("yyyy-MM").parse(srcDate); 
				
				Calendar c = Calendar.getInstance();
				
				c.setTime(d);
				date[0] = c.getTimeInMillis();
				
				c.add(Calendar.MONTH, 1);
				date[1] = c.getTimeInMillis();
			}
		} catch (Exception e) {
			e.printStackTrace();
			
			// On failure the range becomes [0, now].
			date[0] =0;
			date[1] = Calendar.getInstance().getTimeInMillis();
		}
		return date;
	}
	
	/*
	 * 判断IP地址输入是否正确
	 */
	public static boolean IPisCorrect(String address){
	
		// Each of the four octets must be 0–255: one or two digits, 100–199, 200–249 or 250–255,
		// with anchors rejecting surrounding text.
		String reg = "^(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])\\.(\\d{1,2}|1\\d\\d|2[0-4]\\d|25[0-5])$";
		return Pattern.compile(reg).matcher(address).matches();
	}
	
	/*
	 * 返回软件的versionCode
	 */
	public static int getVersionCode(Context context) {
		try {
			PackageInfo packInfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			return packInfo.versionCode;
		} catch (Exception e) {
			e.printStackTrace();

		}
		return -1;
	}
	/*
	 * 返回软件的versionName
	 */
	public static String getVersionText(Context context) {
		
		try {
			PackageInfo packInfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			return packInfo.versionName;
			
		} catch (Exception e) {
			e.printStackTrace();

		}
		return "";
	}
	
	/*
	 * 将数字转为字符串，如果结尾为0，将自动删除
	 */
	public static String moneyToStr(double value){
		
		// Rounds to two places, then trims trailing zeros and a bare point. For example, 12.50
		// gives 12.5 and 100.00 gives 100, because the point stops the trim before the integer
		// zeros.
		String str =String.format("%.2f", value);
		
		if(str.indexOf(".") > 0){
			str = str.replaceAll("0+?$", "");//去掉多余的0
			str = str.replaceAll("[.]$", "");//去掉多余的.
		}
		
		return str;
	}
	
	/*
	 * 获取手机的IMEI码
	 */
	public static String getIMEI(Context context){
		
		// Without READ_PHONE_STATE the telephony service is never queried.
		if(ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)!=PackageManager.PERMISSION_GRANTED)
			return "";
		
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return manager.getDeviceId();
	}
	/*
	 * 小数四舍五入 double
	 */
	public static double getDecimalValue(double value,int len){
		// The BigDecimal holds the exact binary value of the double, so half-up rounding sees
		// 2.675 as slightly lower and gives 2.67 at len 2.
		BigDecimal bigDecimal =new BigDecimal(value);
		bigDecimal =bigDecimal.setScale(len, BigDecimal.ROUND_HALF_UP) ;
		return bigDecimal.doubleValue();
	}
	/*
	 * 小数四舍五入 float
	 */
	public static float getDecimalValue(float value,int len){
		BigDecimal bigDecimal =new BigDecimal(value);
		bigDecimal =bigDecimal.setScale(len, BigDecimal.ROUND_HALF_UP) ;
		return bigDecimal.floatValue();
	}

	/*
	 * TextView或者EditText获取double值
	 */
	public static double getDoubleFromView(Object o){
		
		String str = "";
		try {
			// Any object that is not a TextView, including null, leaves str empty and returns 0.
			if(o instanceof TextView){ 
				str =((TextView)o).getText().toString().trim(); 
			}else if(o instanceof EditText){
				str =((EditText)o).getText().toString().trim(); 
			}
			
			// A blank field or a lone point counts as 0; other unparseable text reaches the catch
			// and also returns 0.
			if(str.equals("")||str.equals("."))return 0;
			
			return Double.parseDouble(str);
		} catch (Exception e) {
			return 0;
		}
	}
}
