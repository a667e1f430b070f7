/*
 * Converts between Date objects, epoch milliseconds and date strings with SimpleDateFormat
 * patterns, and uses Calendar to compute day and month boundaries. Every call builds its own
 * formatter, so no formatter is shared between threads. Date-returning parsers print the
 * ParseException and return null. Methods that call getTime() on such a result throw
 * NullPointerException for text that cannot be parsed, while the month-boundary methods return 0.
 * All results use the device's default time zone and locale.
 */
package yst.apk.utils;

import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期转化类
 * 获取当前的日期 获取日期前几天的日期
 */
public class DateUtil {
	// 格式：年-月-日 时：分：秒
	private static String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";

	// 格式：年-月-日
	private static String DATE_FORMAT1 = "yyyy-MM-dd";

	/**
	 * Minute-precision pattern, used by getStringFromDate1 and getMothDateFromString.
	 */
	private static String DATE_FORMAT_millse = "yyyy-MM-dd HH:mm";

	private static String Moth_DATE_FORMAT = "MM-dd";
	private static String Year_DATE_FORMAT = "yyyy-MM";

	/**
	 * 转换为时间格式 yyyy-MM-dd HH:mm:ss
	 * 
	 */
	public static String getStringFromDate(Date date) {
		String dateStr = new SimpleDateFormat(DATE_FORMAT).format(date);
		return dateStr;
	}
	public static String getStringFromDate1(Date date) {
		String dateStr = new SimpleDateFormat(DATE_FORMAT_millse).format(date);
		return dateStr;
	}

	public static String getMothStringFromDate(Date date) {
		String dateStr = new SimpleDateFormat(Moth_DATE_FORMAT).format(date);
		// Logs every formatted value under tag "gg"; getYearStringFromDate does the same.
		Log.i("gg","dateStr"+dateStr);
		return dateStr;
	}

	public static String getYearStringFromDate(Date date) {
		String dateStr = new SimpleDateFormat(Year_DATE_FORMAT).format(date);
		Log.i("gg","dateStr"+dateStr);
		return dateStr;
	}

	/**
	 * Despite its name, it parses the minute-precision pattern, not the month-day one.
	 */
	public static Date getMothDateFromString(String dateStr) {
		SimpleDateFormat format=  new SimpleDateFormat(DATE_FORMAT_millse);
		Date date = null;
		try
		{
			// parse reads from the start and ignores trailing characters, so a full yyyy-MM-dd
			// HH:mm:ss string also parses here, with its seconds dropped.
			date =  format.parse(dateStr);
		} catch (java.text.ParseException e)
		{
			e.printStackTrace();
		}
		return date;
	}

	/**
	 * 转换为时间（Date）
	 *
	 */
	public static Date getDateFromString(String dateStr) {
		SimpleDateFormat format=  new SimpleDateFormat(DATE_FORMAT);
		Date date = null;
		try
		{
			date =  format.parse(dateStr);
		} catch (java.text.ParseException e)
		{
			e.printStackTrace();
		}
		return date;
	}

	public static Date getDateFromString1(String dateStr) {
		SimpleDateFormat format=  new SimpleDateFormat(DATE_FORMAT1);
		Date date = null;
		try
		{
			date =  format.parse(dateStr);
		} catch (java.text.ParseException e)
		{
			e.printStackTrace();
		}
		return date;
	}

	/**
	 * 获取自定义格式时间 yyyy-MM-dd
	 *
	 * @param format 日期格式
	 */
	public static String getStringFromDate(Date date, String format) {
		String dateStr = new SimpleDateFormat(format).format(date);
		return dateStr;
	}

	/**
	 * 转换为时间（Date），自定义格式
	 *
	 * @param dateStr 日期字符串
	 * @param format 日期格式
	 */
	public static Date getDateFromString(String dateStr, String format) {
		SimpleDateFormat simpledateformat=  new SimpleDateFormat(format);
		Date date = null;
		try
		{
			date =  simpledateformat.parse(dateStr);
		} catch (java.text.ParseException e)
		{
			e.printStackTrace();
		}
		return date;
	}

	/**
	 * 截取 yyyy-MM-dd
	 *
	 * @param dateStr 日期字符串
	 * @param endInt 截取的结束位置
	 */
	public static String getStringFromDateString(String dateStr, int endInt) {
		// A null string or an endInt past the end is caught and gives "". For example, endInt 10
		// on a yyyy-MM-dd HH:mm:ss value keeps only the yyyy-MM-dd part.
		try {
			dateStr = dateStr.substring(0, endInt);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
		return dateStr;

	}

	/**
	 * 将 yyyy-MM-dd HH:mm:ss 转为毫秒数
	 *
	 * @param dateStr 日期字符串
	 */
	public static long getTimeIntervalFromString(String dateStr) {
		// The text must match yyyy-MM-dd HH:mm:ss; otherwise the null Date makes getTime() throw.
		return getDateFromString(dateStr).getTime();
	}

	/**
	 * 是否在毫秒级之类
	 *
	 */
	public static boolean within(String dateStr, long millis) {
		Date date = new Date();
		// Only the date part counts, so the comparison runs from midnight at the start of that
		// day.
		Date date1 = getDateFromString(dateStr, "yyyy-MM-dd");
		long l = date.getTime() - date1.getTime();
		// With millis = 86400000 (one day), this is true for today's date and for future dates,
		// where the difference is negative, and false for yesterday.
		return l < millis;
	}

	/**
	 * 将毫秒数转为时间，格式：yyyy-MM-dd
	 */
	public static String getLongFromString(long time) {
		Date date = new Date(time);
		String dateStr = new SimpleDateFormat("yyyy-MM-dd").format(date);
		return dateStr;
	}
	/**
	 * 将毫秒数转为时间，格式：yyyy-MM-dd HH:mm:ss
	 */
	public static String getLongSecondFromString(long time) {
		Date date = new Date(time);
		String dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date);
		return dateStr;
	}
	/**
	 * 将毫秒数转为时间，格式：yyyy-MM-dd HH:mm
	 */
	public static String getLongMinuteFromString(long time) {
		Date date = new Date(time);
		String dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
		return dateStr;
	}
	/**
	 * 将 yyyy-MM-dd 转为毫秒数
	 */
	public static long getLongFromString(String dateStr) {
		return getDateFromString1(dateStr).getTime();
	}


	// 根据年月日格式
	public static String getCurrentData(String format) {
		return (new SimpleDateFormat(format)).format(new Date());
	}



	/**
	 * 获取相对今天偏移若干天的日期，自定义格式
	 * @param days 偏移天数
	 */
	public static String getEffectiveData(String format, int days) {
		SimpleDateFormat sdf = new SimpleDateFormat(format);

		Calendar calendar = Calendar.getInstance();
		calendar.setTime(new Date());
		// Calendar carries the offset across month and year boundaries; a negative value moves
		// back, so -7 gives the date one week earlier.
		calendar.add(Calendar.DAY_OF_YEAR, days);
		return sdf.format(calendar.getTime());
	}


	/**
	 * 获取今天指定整点的毫秒数
	 * @param hour 小时，24小时制
	 */
	public static long getTodayLongDate(int hour){
		Calendar calendar = Calendar.getInstance();
		// The date stays today and only the time fields change: hour 0 gives today's midnight, and
		// the lenient Calendar turns hour 24 into the next day's midnight.
		calendar.set(Calendar.HOUR_OF_DAY, hour);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		calendar.set(Calendar.MILLISECOND, 0);
		Date date = calendar.getTime();
		long tt = date.getTime();
		return tt;
	}

	public static String dateForStringTime(String timeString){
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date d =null;
		try {
			d = format.parse(timeString);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// Returns the epoch milliseconds as decimal text.
		long a = d.getTime();
		return a+"";
	}

	public static long dateForLongTime(String timeString){
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		Date resultDate = null;
		try {
			resultDate = sdf.parse(timeString);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return resultDate.getTime();
	}

	//刚返回的时间戳转为正常
	public static String getStringTimeFromLong(String str){
		SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
		// The text must be a decimal count of epoch milliseconds, or Long.valueOf throws
		// NumberFormatException.
		long aa = Long.valueOf(str);
		String d = sdf.format(new Date(aa));
		return d;
	}
	/**
	 * 获取指定月份的第一天的时间戳
	 * @param monthTitle 月份，格式 yyyy-MM
	 */
	public static long getBeginDayofMonth(String monthTitle) {
		long begin = 0;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
		try {
			Date date = simpleDateFormat.parse(monthTitle);
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			cal.set(Calendar.YEAR, cal.get(Calendar.YEAR));
			cal.set(Calendar.MONTH, cal.get(Calendar.MONTH));
			// The parsed month already sits at midnight of day 1 with zero milliseconds, so these
			// sets only pin the fields; text that fails to parse returns 0.
			cal.set(Calendar.DAY_OF_MONTH, 1);
			cal.set(Calendar.HOUR_OF_DAY, 0);
			cal.set(Calendar.MINUTE, 0);
			cal.set(Calendar.SECOND, 0);
			begin = cal.getTime().getTime();//可以显示为时间格式，即变成Date类型cal.getTime()
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return begin;
	}
	/**
	 * 获取指定月份的最后一天的时间戳
	 * @param monthTitle 月份，格式 yyyy-MM
	 */
	public static long getEndDayofMonth(String monthTitle) {
		long end = 0;
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM");
		try {
			Date date = simpleDateFormat.parse(monthTitle);
			Calendar cal = Calendar.getInstance();
			cal.setTime(date);
			cal.set(Calendar.YEAR, cal.get(Calendar.YEAR));
			// Steps to day 1 of the following month at 23:59:59 and then back one day. That lands
			// on the last day of the given month, whether it has 28, 30 or 31 days. For month 12,
			// MONTH+1 rolls into January of the next year before stepping back. Milliseconds stay
			// 0, so the result is exactly one second before the next month begins.
			cal.set(Calendar.MONTH, cal.get(Calendar.MONTH) + 1);
			cal.set(Calendar.DAY_OF_MONTH, 1);
			cal.set(Calendar.HOUR_OF_DAY, 23);
			cal.set(Calendar.MINUTE, 59);
			cal.set(Calendar.SECOND, 59);
			cal.add(Calendar.DAY_OF_MONTH, -1);
			end = cal.getTime().getTime();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return end;
	}
}
