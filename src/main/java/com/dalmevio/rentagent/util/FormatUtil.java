/*
 * Turns raw values from the app's data (epoch timestamps, numeric strings, counts and region
 * entities) into display text, and parses a few texts back into times or flags. Each public method
 * is static and works only on its arguments, except that friendly_time and toDate share the two
 * per-thread SimpleDateFormat instances held in dateTimeFormat and monthDayFormat. Timestamp
 * methods differ in unit: most multiply their argument by 1000 and so take seconds, while
 * convertDateToString, convertLongToString(long, String), friendly_time and isToday take
 * milliseconds. Several helpers return a clause that starts with a full-width comma, or an empty
 * string, so callers can concatenate them directly.
 */
package com.dalmevio.rentagent.util;

import android.content.Context;
import android.text.TextUtils;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.AddCustomerRegionEntity;
import com.dalmevio.rentagent.entity.HouseInHomeData;
import com.dalmevio.rentagent.entity.HouseReceiveData;
import com.dalmevio.rentagent.entity.SpecificBizEntity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class FormatUtil {
	
	/**
	 * Pads a value below 10 with a leading zero, so 7 gives "07" and 15 gives "15". The explicit 0
	 * case gives the same "00" that the default branch would.
	 */
	public static String FormatZero(int data) {   
		String st = null;   
		switch (data) {
		case 0:
			st ="00";
			break;
		default:
			st = data<10? "0"+data:""+data;
			break;
		}
		 return st;   
		}   
	
	public static boolean checkExpectedPrice(String price) {
		boolean flag = true;
		// Returns true only when the price is non-empty by IsNullOrEmpty.isEmpty and parses to a
		// value below 1,000,000. Text that is not a number makes Double.parseDouble throw
		// NumberFormatException, and nothing here catches it.
		if (IsNullOrEmpty.isEmpty(price) || !(Double.parseDouble(price) < 1000000)) {
			flag = false;
		}
		return flag;
	}
	
	/**
	 * Builds "H:m" text from the parts and parses it with the HH:mm pattern, so both Dates fall on
	 * the same epoch day and their difference compares only clock times. The result is true when
	 * the start is not earlier than the end: 18:00 against 9:30 gives true, and equal times also
	 * give true. A parse failure leaves the result false.
	 */
	public static boolean compareTime(int startTimeHour, int startTimeMinute, int endTimeHour,
			int endTimeMinute) {
		boolean flag = false;
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
		try {
			Date startTime = format.parse(String.valueOf(startTimeHour) + ":" + String.valueOf(startTimeMinute));
			Date endTime = format.parse(String.valueOf(endTimeHour) + ":" + String.valueOf(endTimeMinute));
			if((startTime.getTime() - endTime.getTime()) >= 0) {
				flag = true;
			}
		} catch (Exception e) {
		}
		return flag;
	}
	
	/**
	 * Works like the int overload but takes "HH:mm" text directly. Any exception, including a
	 * parse failure, yields false.
	 */
	public static boolean compareTime(String start, String end) {
		boolean flag = false;
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
		try {
			Date startTime = format.parse(start);
			Date endTime = format.parse(end);
			if((startTime.getTime() - endTime.getTime()) >= 0) {
				flag = true;
			}
		} catch (Exception e) {
		}
		return flag;
	}
	
	/**
	 * Takes epoch seconds and multiplies them by 1000 for Date. The result is formatted in the
	 * device's default time zone.
	 */
	public static String convertDate(long date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		return format.format(new Date(date * 1000));
	}
	
	public static String convertDateDay(long date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
		return format.format(new Date(date * 1000));
	}
	
	/**
	 * Reads the fields from a Calendar in the default zone. Month is 0-based in Calendar, hence
	 * the +1. Month and day are not zero-padded.
	 */
	public static String convertDateToCHINAString(long date) {
		Calendar calendar = Calendar.getInstance();  
		calendar.setTime(new Date(date * 1000));
		String year = String.valueOf(calendar.get(Calendar.YEAR));
		String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
		String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
		return year + "年" + month + "月" + day + '日';
	}
	
	/**
	 * 时间戳转起止日期
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	public static String convertDateToCHINAStringDuration(long startTime, long endTime) {
		// The year comes only from the start time. The end part shows month and day alone, so a
		// range that crosses a year boundary prints no second year.
		Calendar calendar = Calendar.getInstance();  
		calendar.setTime(new Date(startTime * 1000));
		String startYear = String.valueOf(calendar.get(Calendar.YEAR));
		String startMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
		String startDay = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
		
		calendar.setTime(new Date(endTime * 1000));
		String endMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
		String endDay = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
		return startYear + "年" + startMonth + "月" + startDay + "日至" + endMonth + "月" + endDay + "日";
	}
	
	/**
	 * Unlike most methods here, this takes milliseconds with no ×1000. DAY_OF_WEEK runs from 1 for
	 * Sunday to 7 for Saturday, which the chain below maps to 周日 through 周六.
	 */
	public static String convertDateToString(long date) {
		Calendar calendar = Calendar.getInstance();  
		calendar.setTime(new Date(date));
		String year = String.valueOf(calendar.get(Calendar.YEAR));
		String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
		String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
		int week = Integer.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
		String weekStr = "";
		if (2 == week) {
			weekStr = "周一";
		} else if (3 == week) {
			weekStr = "周二";
		} else if (4 == week) {
			weekStr = "周三";
		} else if (5 == week) {
			weekStr = "周四";
		} else if (6 == week) {
			weekStr = "周五";
		} else if (7 == week) {
			weekStr = "周六";
		} else if (1 == week) {
			weekStr = "周日";
		}

		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);

		// The year is read above but left out of this text. Hour and minute go through FormatZero,
		// so 9:05 prints as "09:05".
		return month + "月" + day + "日 " + weekStr + " " +  FormatZero(hour) + ":" + FormatZero(minute);
	}
	
	public static String convertDateToStringWithoutWeek(long date) {
		Calendar calendar = Calendar.getInstance();  
		calendar.setTime(new Date(date * 1000));
		String year = String.valueOf(calendar.get(Calendar.YEAR));
		String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
		String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
		int hour = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		// Month and day are not padded but hour and minute are, giving text such as "2024-3-5
		// 09:05".
		return year + "-" + month + "-" + day + " " + FormatZero(hour) + ":" + FormatZero(minute);
	}
	
	public static String convertLongToSimpleString(long date) {
		SimpleDateFormat sdf = new SimpleDateFormat("M月d日 HH:mm:ss");
		return sdf.format(new Date(date * 1000));
	}
	
	public static String convertLongToString(long date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		return format.format(new Date(date * 1000));
	}
	
	/**
	 * Unlike convertLongToStringDate, this overload takes milliseconds and does not multiply by
	 * 1000.
	 */
	public static String convertLongToString(long date, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		return format.format(new Date(date));
	}
	
	public static String convertLongToStringDate(long date, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		return format.format(new Date(date * 1000));
	}
	
	public static String convertLongToStringDateNormal(long date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy年M月dd日");
		return format.format(new Date(date * 1000));
	}
	
	public static String convertLongToStringForRecord(long date) {
		SimpleDateFormat format = new SimpleDateFormat("M月dd日 HH:mm");
		return format.format(new Date(date * 1000));
	}
	
	public static String convertLongToStringForRecordWithWeek(long date) {
		// In SimpleDateFormat, "E" prints the day-of-week name and "a" the AM/PM marker in the
		// default locale, while HH still prints a 24-hour hour.
		SimpleDateFormat format = new SimpleDateFormat("M月dd日 E aHH:mm");
		return format.format(new Date(date * 1000));
	}
	
	public static String convertLongToStringFormatNoSecond(long date) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return format.format(new Date(date * 1000));
	}
	
	/**
	 * Returns epoch milliseconds in the default time zone. Any exception, such as a parse error or
	 * a null string, yields 0, which callers cannot tell apart from the epoch itself.
	 */
	public static long convertStringToLong(String str, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		long lDate=0;
		try {
			lDate = format.parse(str).getTime();
		} catch (Exception e) {
		}
		return lDate;
	}
	
	public static String convertStringToStringDate(String dateString, String pattern) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		// The string must hold epoch seconds as digits. Other text makes Long.parseLong throw
		// NumberFormatException, and nothing here catches it.
		return format.format(new Date(Long.parseLong(dateString) * 1000));
	}
	
	/**
	 * Joins an optional price clause and an optional note with a full-width comma. A price of zero
	 * adds no price clause, so a price of "0" with a note returns only the note. When both are
	 * empty, the result is "".
	 */
	public static String formatNoteWithPriceNoTitle(Context context, String note, String expectedPrice) {
		String result = "";
		if (IsNullOrEmpty.isEmpty(expectedPrice) && IsNullOrEmpty.isEmpty(note)) {
			return result;
		}
		if (!IsNullOrEmpty.isEmpty(expectedPrice)) {
			if (0 != Double.parseDouble(expectedPrice)) {
				// The price is first trimmed to at most one decimal by getNoDecimalString, so
				// "150.0" becomes "150" before it is placed into the resource template.
				result = getNoDecimalString(Double.parseDouble(expectedPrice));
				result = String.format(context.getString(R.string.appoinitment_valuation_price_v2),
						result);
			}
		}
		if (!IsNullOrEmpty.isEmpty(note)) {
			if (IsNullOrEmpty.isEmpty(result)) {
				result = note;
			} else {
				result += "，";
				result += note;
			}
		} else {
			if (IsNullOrEmpty.isEmpty(result)) {
				result = "";
			}
		}
		return result;
	}

	/**
	 * Parsing the parts and then formatting them back with HH:mm zero-pads them, so (9, 0, 11, 30)
	 * gives "09:00-11:30". A parse failure returns "".
	 */
	public static String formatVisitTime(int startTimeHour, int startTimeMinute, int endTimeHour,
			int endTimeMinute) {
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
		String visitTime = "";
		try {
			Date startTime = format.parse(String.valueOf(startTimeHour) + ":" + String.valueOf(startTimeMinute));
			Date endTime = format.parse(String.valueOf(endTimeHour) + ":" + String.valueOf(endTimeMinute));
			visitTime = format.format(startTime) + "-" + format.format(endTime);
		} catch (Exception e) {
		}
		return visitTime;
	}
	
	/**
	 * timeString holds epoch milliseconds as digits. The method formats it to text and parses it
	 * back through toDate, which drops the milliseconds. If that parse fails, the result is
	 * "Unknown".
	 */
	public static String friendly_time(String timeString, Context context) {
		SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		String time = dateFormat.format(new Date(Long.valueOf(timeString)));
		String fTime = "";
		Date time_date = toDate(time);
		if (time_date == null) {
			return "Unknown";
		}
		Calendar cal = Calendar.getInstance();

		// 判断年月日是否相同
		String curDate = cal.get(Calendar.YEAR) + "-" + monthDayFormat.get().format(cal.getTime());
		// Both sides build text as "year-MM-dd", so the match below means the same local calendar
		// date.
		String paramDate = new SimpleDateFormat("yyyy").format(time_date) + "-" + monthDayFormat.get().format(time_date);
		// This compares year, month and day. On a match the result is minutes or hours ago, with a
		// floor of 1 minute, so 20 seconds ago reads as 1 minute.
		if (curDate.equals(paramDate)) {
			int hour = (int) ((cal.getTimeInMillis() - time_date.getTime()) / 3600000);
			if (hour == 0)
				fTime = Math.max((cal.getTimeInMillis() - time_date.getTime()) / 60000, 1) + context.getString(R.string.minutes_ago);
			else
				fTime = hour + context.getString(R.string.hours_ago);
			return fTime;
		}

		// Dividing epoch milliseconds by 86400000 counts whole days since the epoch in UTC, not in
		// the local zone. days is how many such day boundaries lie between the time and now.
		long lt = time_date.getTime() / 86400000;
		long ct = cal.getTimeInMillis() / 86400000;
		int days = (int) (ct - lt);
		// With days == 1 the text is yesterday, 2 is the day before, 3 through 10 is "N" plus
		// days_ago, and more than 10 is MM-dd. A negative count, meaning a future time, matches no
		// branch and returns "".
		if (days == 0) {
			int hour = (int) ((cal.getTimeInMillis() - time_date.getTime()) / 3600000);
			if (hour == 0)
				fTime = Math.max((cal.getTimeInMillis() - time_date.getTime()) / 60000, 1)
				+ context.getString(R.string.minutes_ago);
			else
				fTime = hour + context.getString(R.string.hours_ago);
		} else if (days == 1) {
			fTime = context.getString(R.string.yesterday);
		} else if (days == 2) {
			fTime = context.getString(R.string.the_day_before_yesterday);
		} else if (days > 2 && days <= 10) {
			fTime = days + context.getString(R.string.days_ago);
		} else if (days > 10) {
			fTime = monthDayFormat.get().format(time_date);
		}
		return fTime;
	}
	
	/**
	 * SimpleDateFormat is not thread-safe, so each thread gets its own instance through
	 * ThreadLocal. initialValue runs on a thread's first get().
	 */
	private static final ThreadLocal<SimpleDateFormat> dateTimeFormat = new ThreadLocal<SimpleDateFormat>() {
		@Override
		protected SimpleDateFormat initialValue() {
			return createDateTimeFormat();
		}

		protected SimpleDateFormat createDateTimeFormat() {
			return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		}
	};
	
	/**
	 * Holds the MM-dd formatter that friendly_time uses both for its same-day check and for its
	 * output when the time is more than ten days old. Each thread has its own copy.
	 */
	private static final ThreadLocal<SimpleDateFormat> monthDayFormat = new ThreadLocal<SimpleDateFormat>() {
		@Override
		protected SimpleDateFormat initialValue() {
			return createMonthDayFormat();
		}

		protected SimpleDateFormat createMonthDayFormat() {
			return new SimpleDateFormat("MM-dd");
		}
	};
	
	/**
	 * Parses "yyyy-MM-dd HH:mm:ss" text with the calling thread's formatter. A ParseException
	 * yields null, which friendly_time checks.
	 */
	public static Date toDate(String sdate) {
		Date date = null;
		try {
			date = dateTimeFormat.get().parse(sdate);
		} catch (ParseException e) {
		}
		return date;
	}
	
	/**
	 * Joins one name per entity with ",". A biz area name that is empty or "不限" is replaced by the
	 * district name. The substring drops the trailing comma, so two entities give "A,B". A null or
	 * empty list gives "".
	 */
	public static String getBizAreasText(ArrayList<SpecificBizEntity> entitys) {
		StringBuffer buffer = new StringBuffer();
		String text = "";
		if (entitys == null || entitys.size() == 0) {
			text = buffer.toString();
		} else {
			for (int i = 0; i < entitys.size(); i++) {
				SpecificBizEntity entity = entitys.get(i);
				if (TextUtils.isEmpty(entity.getBiz_area_name()) || entity.getBiz_area_name().equals("不限")) {
					buffer.append(entity.getDistrict_name() + ",");
				} else {
					buffer.append(entity.getBiz_area_name() + ",");
				}
			}
			text = buffer.toString().substring(0, buffer.length() - 1);
		}
		return text;
	}
	
	/**
	 * Writes "district,biz;" for each entity and keeps the last ";", so (1,10) and (2,20) give
	 * "1,10;2,20;". A null or empty list gives "".
	 */
	public static String getBizEntitiesAreaIds(ArrayList<SpecificBizEntity> entitys) {
		StringBuffer buffer = new StringBuffer();
		String text = "";
		if (entitys == null || entitys.size() == 0) {
		} else {
			for (int i = 0; i < entitys.size(); i++) {
				buffer.append(entitys.get(i).getDistrict_id() + ",");
				buffer.append(entitys.get(i).getBiz_area_id() + ";");
			}
			text = buffer.toString();
		}
		return text;
	}
	
	/**
	 * Same pairs as getBizEntitiesAreaIds, but with no trailing ";", so (1,10) and (2,20) give
	 * "1,10;2,20". A null or empty list returns null rather than "".
	 */
	public static String getBizEntitiesId(ArrayList<SpecificBizEntity> entitys) {
		String text = null;
		if (entitys == null || entitys.size() == 0) {
		} else {
			StringBuffer buffer = new StringBuffer();
			for (int i = 0; i < entitys.size(); i++) {
				if (i != entitys.size() - 1) {
					buffer.append(entitys.get(i).getDistrict_id() + "," + entitys.get(i).getBiz_area_id() + ";");
				} else {
					buffer.append(entitys.get(i).getDistrict_id() + "," + entitys.get(i).getBiz_area_id());
				}
			}
			text = buffer.toString();
		}
		return text;
	}
	
	/**
	 * Separates entries with "、". Each entry shows "district-biz", or only the district when the
	 * biz name is empty or "不限". A null or empty list returns null.
	 */
	public static String getBizEntitiesText(ArrayList<SpecificBizEntity> entitys) {
		String text = null;
		if (entitys == null || entitys.size() == 0) {
		} else {
			StringBuffer buffer = new StringBuffer();
			for (int i = 0; i < entitys.size(); i++) {
				if (i > 0  && i < entitys.size()) {
					buffer.append("、");
				}
				SpecificBizEntity entity = entitys.get(i);
				if (TextUtils.isEmpty(entity.getBiz_area_name()) || entity.getBiz_area_name().equals("不限")) {
					buffer.append(entity.getDistrict_name());
				} else {
					buffer.append(entity.getDistrict_name() + "-" + entity.getBiz_area_name());
				}
			}
			text = buffer.toString();
		}
		return text;
	}
	
	/**
	 * 获取完整面积字符串
	 * @param area
	 * @return
	 */
	public static String getBuildingAreaString(String area) {
		// Returns text that starts with a space. replace removes every ".00", so "89.00" becomes "
		// 89㎡". A null area throws NullPointerException on endsWith.
		String areaString = " ";
		if (area.endsWith(".00")) {
			areaString += area.replace(".00", "");
		} else {
			areaString += area;
		}
		areaString += "㎡";
		return areaString;
	}
	
	/**
	 * 获取小区建成年份
	 * @param buildingYear
	 * @return
	 */
	public static String getBuildingYearString(String buildingYear) {
		String yearString = "";
		// Which values count as empty or zero is decided by IsNullOrEmpty.isEmptyZero. Other
		// values become a clause such as "，1998年".
		if (!IsNullOrEmpty.isEmptyZero(buildingYear)) {
			yearString = "，" + buildingYear + "年";
		}
		return yearString;
	}
	
	/**
	 * 获取小区停车位string
	 * @param carport
	 * @return
	 */
	public static String getCarPortString(int carport) {
		String carportString = "";
		// A count of 0 gives ""; any other value, negatives included, gives "，车位x" followed by the
		// number.
		if (carport == 0) {
			return carportString;
		} else {
			carportString = "，车位x" + carport;
		}
		return carportString;
	}
	
	/**
	 * 获取小区停车位string
	 * @param carport
	 * @return
	 */
	public static String getCarPortString(String carport) {
		String carportString = "";
		if (IsNullOrEmpty.isEmptyZero(carport)) {
			return carportString;
		} else {
			carportString = "，车位x" + carport;
		}
		return carportString;
	}
	
	public static String getCollectHouseTaskHintValue(Context context, int todayHouseNum) {
		StringBuffer buffer = new StringBuffer("");
		// A count of zero picks a separate no-task message. Otherwise the count fills the format
		// argument of customer_buy_log_1.
		if (todayHouseNum == 0) {
			buffer.append(context.getString(R.string.main_home_collect_house_zero_task));
		} else {
			buffer.append(context.getString(R.string.customer_buy_log_1, todayHouseNum));
		}
		return buffer.toString();
	}
	
	/**
	 * 获取当前时间毫秒
	 * @return
	 */
	public static long getCurrentTime() {
		Calendar calendar = Calendar.getInstance();
		return calendar.getTimeInMillis();
	}
	
	/**
	 * 获取装修string
	 * @param decoration
	 * @return
	 */
	public static String getDecorationString(String decoration) {
		String decorationString = "";
		if (!IsNullOrEmpty.isEmpty(decoration)) {
			decorationString = "，" + decoration;
		}
		return decorationString;
	}
	
	/**
	 * 获取默认选择位置(相同值)
	 * 
	 * @param keys
	 * @param value
	 * @return
	 */
	public static int getDefaultSelectPosition(String[] keys, String value) {
		// Returns the index of the first key equal to value, or -1 when keys is null, empty or has
		// no match. A null element in keys throws on equals.
		if (keys != null && keys.length > 0) {
			for (int i = 0; i < keys.length; i++) {
				if (keys[i].equals(value)) {
					return i;
				}
			}
		}
		return -1;
	}
	
	/**
	 * Pairs each biz area with its parent region's district id as "district,biz;" and keeps the
	 * trailing ";". A region whose getBiz_area() returns null throws NullPointerException.
	 */
	public static String getEditBizEntitiesAreaIds(ArrayList<AddCustomerRegionEntity> source) {
		StringBuffer buffer = new StringBuffer();
		String text = "";
		if (source == null || source.size() == 0) {
		} else {
			for (int i = 0; i < source.size(); i++) {
				ArrayList<SpecificBizEntity> entitys = source.get(i).getBiz_area();
				for (int j = 0; j < entitys.size(); j++) {
					buffer.append(source.get(i).getDistrict_id() + ",");
					buffer.append(entitys.get(j).getBiz_area_id() + ";");
				}
			}
				text = buffer.toString();
		}
		return text;
	}
	
	public static String getExpendRentApplyFor(Context context, int examineCount) {
		StringBuffer buffer = new StringBuffer("");
		if (examineCount == 0) {
			buffer.append(context.getString(R.string.home_expend_rent_apply_for_no_data));
		} else {
			buffer.append(context.getString(R.string.home_expend_rent_apply_for_data, examineCount));
		}
		return buffer.toString();
	}
	
	/**
	 * 获取五年string
	 * @param haveFiveYear
	 * @return
	 */
	public static String getFiveYearString(String haveFiveYear) {
		String fiveString = "";
		// Only the exact string "1" adds the clause; any other value, null included, gives "".
		if ("1".equals(haveFiveYear)) {
			fiveString = "，购买已满5年";
		}
		return fiveString;
	}
	
	/**
	 * 获取完整楼层string
	 * @param floor
	 * @param buildFloor
	 * @return
	 */
	public static String getFloor(String floor, String buildFloor) {
		// Returns text that starts with a space and prints the arguments as given, so a null
		// argument appears as "null".
		String floorString = " ";
		floorString += floor + "层/" + buildFloor + "层";
		return floorString;
	}
	
	/**
	 * 获取楼层描述
	 * @param floor
	 * @param buildFloor
	 * @return
	 */
	public static String getFloorHeight(float floor, float buildFloor) {
		// Compares the floor's share of the building height with one third and two thirds. For an
		// 18-floor building, 5 gives 0.278 and 低层. Floor 6 gives 0.33333334f, which is not below
		// the bound, so it is 中层. Floor 12 gives 0.6666667f, which is 高层. A height of zero or less
		// skips the bands and returns only "N层", and float division by zero does not throw.
		float floorRatio = floor / buildFloor;
		if (buildFloor <= 0f) {
			return getNoDecimalString(buildFloor) + "层";
		}
		
		String floorheight = "";
		if (floorRatio < 0.33333334f) {
			floorheight = "低层";
		} else if (floorRatio >= 0.6666667f) {
			floorheight = "高层";
		} else {
			floorheight = "中层";
		}
		floorheight += "/" + getNoDecimalString(buildFloor) + "层";
		return floorheight;
	}
	
	/**
	 * 获取性别
	 * @param gender
	 * @return
	 */
	public static String getGender(String gender) {
		// Maps the two spoken titles to "M" and "F". Anything else, null included, gives "N".
		// getNameWithGender does the reverse mapping.
		String genderText = "N";
		if ("先生".equals(gender)) {
			genderText = "M";
		} else if ("女士".equals(gender)) {
			genderText = "F";
		}
		return genderText;
	}
	
	public static String getHomeReceiveData(HouseReceiveData source, Context context, int postion) {
		StringBuffer buffer = new StringBuffer("");
		// Picks one of four messages by which of the two counts are zero. postion 0 selects the
		// agent wording and any other value selects the manager wording. Negative counts are
		// treated as nonzero.
		if (source.getConfirmCount() == 0 && source.getPaymentCount() == 0) {
			buffer.append(context.getString(R.string.home_receiver_data));
		} else if (source.getConfirmCount() != 0 && source.getPaymentCount() != 0) {
			buffer.append(context.getString(postion == 0 ? R.string.home_receiver_agent : R.string.home_receiver_manager, source.getConfirmCount(),
					source.getPaymentCount()));
		} else if (source.getConfirmCount() != 0 && source.getPaymentCount() == 0) {
			buffer.append(context.getString(postion == 0 ? R.string.home_receiver_agent_confirm : R.string.home_receiver_manager_confirm,
					source.getConfirmCount()));
		} else if (source.getConfirmCount() == 0 && source.getPaymentCount() != 0) {
			buffer.append(context.getString(postion == 0 ? R.string.home_receiver_agent_wait : R.string.home_receiver_manager_wait,
					source.getPaymentCount()));
		}
		return buffer.toString();
	}
	
	public static String getHouseCountData(Context context, HouseInHomeData houseInHomeData) {
		StringBuffer buffer = new StringBuffer("");
		int todayTotal = houseInHomeData.getTotal();
		buffer.append(context.getString(R.string.today_totle_houses, todayTotal));
		return buffer.toString();
	}
	
	/**
	 * 获取楼号单元室号string
	 * @param building
	 * @param unit
	 * @param room
	 * @return
	 */
	public static String getHouseHallString(String building, String unit, String room) {
		StringBuffer buffer = new StringBuffer();
		// Each part is skipped when it is null, blank after trim, or "0". Kept parts are appended
		// untrimmed, so (5, "0", 301) gives "5号楼301室".
		if (building != null && !"".equals(building.trim()) && !"0".equals(building.trim())) {
			buffer.append(building + "号楼");
		}
		if (unit != null && !"".equals(unit.trim()) && !"0".equals(unit.trim())) {
			buffer.append(unit + "单元");
		}
		if (room != null && !"".equals(room.trim()) && !"0".equals(room.trim())) {
			buffer.append(room + "室");
		}
		return buffer.toString();
	}
	
	/**
	 * 根据性别显示名字
	 * @param name
	 * @param gender
	 * @return
	 */
	public static String getNameWithGender(String name, String gender) {
		// Adds a title only when the name has at most one character. Such a name, with "M" or "F",
		// gets the matching title; longer names and null are returned unchanged.
		if (name != null && name.length() <= 1) {
			if ("M".equals(gender)) {
				name += "先生";
			} else if ("F".equals(gender)) {
				name += "女士";
			}
		}
		return name;
	}
	
	/**
	 * Rounds to one decimal and then drops a ".0" ending, so 12.34 gives "12.3", 12.0 gives "12"
	 * and 12.96 rounds to "13.0" and gives "13". String.format uses the default locale, so the
	 * separator it prints follows that locale.
	 */
	public static String getNoDecimalString(double value) {
		String s = String.format("%.1f", value);
		if (s.endsWith(".0")) {
			s = s.replace(".0", "");
		}
		return s;
	}
	
	public static String getNoDecimalString(String value) {
		// Same as the double overload after parsing. Non-numeric text throws
		// NumberFormatException.
		String s = String.format("%.1f", Double.parseDouble(value));
		if (s.endsWith(".0")) {
			s = s.replace(".0", "");
		}
		return s;
	}
	
	public static String getNoZeroString(String numberString) {
		String result = "";
		try {
			// BigDecimal.valueOf goes through the double's shortest text, and stripTrailingZeros
			// with toPlainString removes zero digits: "12.50" gives "12.5" and "100" gives "100".
			// Any failure, including null or non-numeric text, returns "0".
			result = BigDecimal.valueOf(Double.parseDouble(numberString)).stripTrailingZeros().toPlainString();
			if (result.endsWith(".0")) {
				result = result.replace(".0", "");
			}
		} catch (Exception e) {
			result = "0";
		}
		return result;
	}
	
	/**
	 * 获取唯一住房string
	 * @param onlyHouse
	 * @return
	 */
	public static String getOnlyHouseString(String onlyHouse) {
		String onlyHouseString = "";
		if ("1".equals(onlyHouse)) {
			onlyHouseString = "，家庭唯一住房";
		}
		return onlyHouseString;
	}
	
	/**
	 * 获取价格string
	 * @param price
	 * @return
	 */
	public static String getPriceString(String price) {
		String priceString = "";
		// Empty or zero, as judged by IsNullOrEmpty.isEmptyZero, gives "". "-1" means negotiable
		// (面议), and any other value is shown in units of 万元.
		if (IsNullOrEmpty.isEmptyZero(price)) {
			return priceString;
		} else if ("-1".equals(price)) {
			priceString = "面议";
		} else {
			priceString = price + "万元";
		}
		return priceString;
	}
	
	/**
	 * 获取完整面积String
	 * @param roomArea
	 * @return
	 */
	public static String getRoomAreaString(String roomArea) {
		String areaString = "";
		if (roomArea.endsWith(".00")) {
			// Cuts at the first ".", so "89.00" gives "89平米". Any other decimal, such as "89.50",
			// is kept whole.
			areaString = roomArea.substring(0, roomArea.indexOf("."));
		} else {
			areaString = roomArea;
		}
		areaString += "平米";
		return areaString;
	}
	
	/**
	 * 获取完整户型string
	 * @param room
	 * @param hall
	 * @param wc
	 * @return
	 */
	public static String getRoomHallString(int room, int hall, int wc) {
		StringBuffer buffer = new StringBuffer();
		// Only counts above zero are shown, so (2, 0, 1) gives "2室1卫".
		if (room > 0) {
			buffer.append(room + "室");
		}
		if (hall > 0) {
			buffer.append(hall + "厅");
		}
		if (wc > 0) {
			buffer.append(wc + "卫");
		}
		return buffer.toString();
	}
	
	/**
	 * 获取完整户型string
	 * @param room
	 * @param hall
	 * @param wc
	 * @return
	 */
	public static String getRoomHallString(String room, String hall, String wc) {
		StringBuffer buffer = new StringBuffer();
		// Each part is kept only when IsNullOrEmpty.isEmptyZero rejects it, so zero parts drop out
		// the same way as in the int overload.
		if (!IsNullOrEmpty.isEmptyZero(room)) {
			buffer.append(room + "室");
		}
		if (!IsNullOrEmpty.isEmptyZero(hall)) {
			buffer.append(hall + "厅");
		}
		if (!IsNullOrEmpty.isEmptyZero(wc)) {
			buffer.append(wc + "卫");
		}
		return buffer.toString();
	}
	
	/**
	 * 获取完整户型string(针对房源列表)
	 * @param room
	 * @param hall
	 * @param wc
	 * @param buildingArea
	 * @param direction
	 * @return
	 */
	public static String getRoomHallStringFilter(int room, int hall, int wc,
			String buildingArea, String direction) {
		StringBuffer buffer = new StringBuffer();
		if (room > 0) {
			buffer.append(room + "室");
		}
		if (hall > 0) {
			buffer.append(hall + "厅");
		}
		if (wc > 0) {
			buffer.append(wc + "卫");
		}
		// The area is always appended after a space. The direction is added only when it is not
		// the literal "未知".
		buffer.append(" " + buildingArea + "㎡");
		if (!"未知".equals(direction)) {
			buffer.append(" " + direction);
		}
		return buffer.toString();
	}
	
	/**
	 * 获取完整户型string(针对房源列表)
	 * @param room
	 * @param hall
	 * @param buildingArea
	 * @param direction
	 * @return
	 */
	public static String getRoomHallStringFilter(int room, int hall, String buildingArea, String direction) {
		StringBuffer buffer = new StringBuffer();
		if (room > 0) {
			buffer.append(room + "室");
		}
		if (hall > 0) {
			buffer.append(hall + "厅");
		}
		buffer.append(" " + buildingArea + "㎡");
		if (!"未知".equals(direction)) {
			buffer.append(" " + direction);
		}
		return buffer.toString();
	}
	
	public static String getThousandString(String number) {
		// The pattern groups thousands and keeps up to two decimals, so "1234567.891" gives
		// "1,234,567.89". DecimalFormat rounds with HALF_EVEN by default, and non-numeric text
		// throws NumberFormatException.
		double price = Double.parseDouble(number);
		DecimalFormat df = new DecimalFormat("###,###.##");
		return df.format(price);
	}
	
	/**
	 * 获取朝向
	 * @param towards
	 * @return
	 */
	public static String getTowardsString(String towards) {
		String towardsString = "";
		if (!IsNullOrEmpty.isEmpty(towards)) {
			towardsString = "，" + towards;
		}
		return towardsString;
	}
	
	public static String getValuationString(Context context, int autoCount, int agentCount) {
		// A count is printed only when it is nonzero. When both are nonzero, the auto count comes
		// first and a full-width comma separates the two parts.
		if (autoCount == 0 && agentCount == 0) {
			return context.getString(R.string.no_valuation);
		} else if (autoCount == 0) {
			return agentCount + context.getString(R.string.agent_valuation);
		} else if (agentCount == 0) {
			return autoCount + context.getString(R.string.auto_valuation);
		} else {
			return autoCount + context.getString(R.string.auto_valuation)
					+ "，" + agentCount + context.getString(R.string.agent_valuation);
		}
	}
	
	public static String getWaitCollectHouseTaskHintValue(Context context, int waitCollectHouse) {
		StringBuffer buffer = new StringBuffer("");
		if (waitCollectHouse == 0) {
			buffer.append(context.getString(R.string.main_home_wait_collect_house_no_data));
		} else {
			buffer.append(context.getString(R.string.customer_wait_house_log, waitCollectHouse));
		}
		return buffer.toString();
	}
	
	/**
	 * 用"-"拼接非空条件string
	 * @param location
	 * @param factory
	 * @param regionName
	 * @param schoolString
	 * @return
	 */
	public static String getZCQYString(String location, String factory, String regionName,
			String schoolString) {
		StringBuffer buffer = new StringBuffer();
		// Each kept value gets a "-" prefix, and the leading one is cut at the end, so ("A", "",
		// "C", "x,y") gives "A-C-x, y". Which values are skipped is decided by
		// IsNullOrEmpty.isEmptyNoLimited.
		if (!IsNullOrEmpty.isEmptyNoLimited(location)) {
			buffer.append("-" + location);
		}
		if (!IsNullOrEmpty.isEmptyNoLimited(factory)) {
			buffer.append("-" + factory);
		}
		if (!IsNullOrEmpty.isEmptyNoLimited(regionName)) {
			buffer.append("-" + regionName);
		}
		if (!IsNullOrEmpty.isEmptyNoLimited(schoolString)) {
			buffer.append("-" + schoolString.replaceAll(",", ", "));
		}
		if (buffer.toString().startsWith("-")) {
			return buffer.toString().substring(1);
		}
		return buffer.toString();
	}
	
	/**
	 * 判断当前时间是否在免打扰时段内
	 * @param disturb_do_not
	 * @return
	 */
	public static boolean isInDisturbTimeRange(String disturb_do_not) {
		if (disturb_do_not == null || "".equals(disturb_do_not)) {
			return false;
		}
		// The setting is expected as "H:mm-H:mm". Only the hour before each ":" is used, so
		// minutes are ignored. Text that does not split into exactly two parts returns false, and
		// a non-numeric hour throws NumberFormatException.
		String[] disturb_do_not_times = disturb_do_not.split("-");
		if (disturb_do_not_times.length == 2) {
			Calendar calendar = Calendar.getInstance();
			// todayTIme is local midnight of the current day, found by parsing the y-M-d text back
			// to milliseconds. nextDayTime is that midnight plus one day.
			String today = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
			long todayTIme = convertStringToLong(today, "yyyy-MM-dd");
			long nextDayTime = 3600 * 24 * 1000 + todayTIme;
			long nowTime = System.currentTimeMillis();
			int start = Integer.parseInt(disturb_do_not_times[0].split(":")[0]);
			int end = Integer.parseInt(disturb_do_not_times[1].split(":")[0]);
			long startTime = todayTIme + start * 3600 * 1000;
			
			// Equal start and end hours never match. When start < end, as in 9 to 18, the window
			// is that span today with both ends inclusive.
			if (start != end) {
				if (start < end) {
					if (nowTime >= startTime && nowTime <= todayTIme + end * 3600 * 1000) {
						return true;
					} 
				} else {
					// When start > end the window crosses midnight. For 22 to 7, 23:30 matches the
					// first clause, which runs from today 22:00 to tomorrow 07:00. 06:00 matches
					// the second clause, from after today's midnight to today 07:00. 12:00 matches
					// neither.
					if ((nowTime >= startTime && nowTime <= nextDayTime + end * 3600 * 1000) ||
							(nowTime > todayTIme && nowTime < todayTIme + end * 3600 * 1000)) {
						return true;
					}
				}
				return false;
			} else {
				return false;
			}
		} else {
			return false;
		}
	}
	
	public static boolean isToday(long date) {
		Calendar cal1 = Calendar.getInstance();
		// Encodes the day as year*1000 + day of year. A day of year never exceeds 366, so two
		// values are equal only on the same local date. The argument is in milliseconds.
		int day1 = cal1.get(Calendar.YEAR) * 1000 + cal1.get(Calendar.DAY_OF_YEAR);
		cal1.setTime(new Date(date));
		int day2 = cal1.get(Calendar.YEAR) * 1000 + cal1.get(Calendar.DAY_OF_YEAR);
		if (day1 == day2) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Keeps the first 3 and the last 4 characters and masks the rest with four asterisks, so an
	 * 11-digit number gives "138****5678". Seven or fewer characters are returned as is, and a
	 * null phone throws NullPointerException.
	 */
	public static String makePhoneNumberSafe(String phone) {
		int length = phone.length();
		if (length > 7) {
			return phone.substring(0, 3) + "****" + phone.substring(length - 4);
		} else {
			return phone;
		}
	}
	
}
