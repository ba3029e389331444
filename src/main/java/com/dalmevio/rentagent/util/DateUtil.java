/*
 * Converts between timestamps, pattern strings and Chinese date labels, all through Calendar and
 * SimpleDateFormat in the device's default time zone and locale. Units differ: methods that
 * multiply by 1000 take seconds, while getPassageDateFormat, the getSpecificDateFormat pair and
 * the methods reading a millisecond string take milliseconds. Parsers return seconds except
 * stringTimeToTimeStamp, which returns milliseconds, and those that catch parse errors return 0.
 * getWeekDayStr and formatZero are the shared building blocks for labels, and the whole-day count
 * from isTimeBeforeNow chooses the label in getRecordTimeValue.
 */
package com.dalmevio.rentagent.util;

import android.content.Context;

import com.dalmevio.rentagent.R;
import com.dalmevio.rentagent.entity.CDWheelViewEntity;
import com.dalmevio.rentagent.entity.TakeTimeEntity;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtil {

    /**
     * The dash between every field lets convertDateLongToDateIntArray split a formatted value into
     * exactly six numbers.
     */
    public static String dateTimeSecondsPattern = "yyyy-MM-dd-HH-mm-ss";

    // yyyy年MM月dd日
    public static String chineseDatePattern = "yyyy年MM月dd日";

    // yyyy年M月d日
    public static String chineseShortDatePattern = "yyyy年M月d日";

    // yyyy年M月d日 HH:mm
    public static String chineseDateTimePattern = "yyyy年M月d日 HH:mm";

    public static String dateMinutePattern = "yyyy-MM-dd HH:mm";

    public static String timePattern = "HH:mm";

    public static String shortDatePattern = "yy/M/d";

    public static String monthDayTimePattern = "M月d日 HH:mm:ss";

    public static String datePattern = "yyyy-MM-dd";

    public static String yearPattern = "yyyy";

    public static String monthPattern = "MM";

    public static String dayPattern = "dd";

    /**
     * Gives the same result as the two-argument convertDateStringToDateLong: seconds since the
     * epoch, or 0 when the string does not parse.
     */
    public static long converYouWantDateLongStamp(String date,
                                                  String dateTimePattern) {
        return convertDateStringToDateLong(date, dateTimePattern);
    }

    /**
     *
     * @param seconds
     *            秒
     */
    public static int[] convertDateLongToDateIntArray(long seconds) {
        // Formats the seconds in the default time zone and splits on dashes, giving {year, month
        // 1-12, day, hour 0-23, minute, second}. For example, a time of 00:01:30 yields hour 0,
        // minute 1 and second 30.
        SimpleDateFormat sdf = new SimpleDateFormat(dateTimeSecondsPattern);
        String dateStr = sdf.format(new Date(seconds * 1000));
        return new int[]{Integer.parseInt(dateStr.split("-")[0]),
                Integer.parseInt(dateStr.split("-")[1]),
                Integer.parseInt(dateStr.split("-")[2]),
                Integer.parseInt(dateStr.split("-")[3]),
                Integer.parseInt(dateStr.split("-")[4]),
                Integer.parseInt(dateStr.split("-")[5])};
    }

    public static long convertDateStringToDateLong(String dateString) {
        // Uses the same dash pattern that convertDateLongToDateIntArray formats with.
        return convertDateStringToDateLong(dateString, dateTimeSecondsPattern);
    }

    public static long convertDateStringToDateLong(String dateString,
                                                   String dateTimePattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(dateTimePattern);
        long d = 0L;
        try {
            // Dividing by 1000 truncates to whole seconds. A ParseException leaves d at 0, so 0
            // also signals failure.
            d = sdf.parse(dateString).getTime() / 1000;
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return d;
    }

    public static String formatZero(int s) {
        String str;
        // Pads to two digits: 0 gives "00", 7 gives "07" and 12 gives "12".
        if (s == 0) {

            str = "00";
            return str;

        }
        if (s < 10) {
            str = "0" + s;
        } else {
            str = "" + s;
        }
        return str;
    }

    public static int getAmOrPm() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.AM_PM);

    }

    public static String getAmPmStr(int amOrPm) {
        String amPmStr = null;
        // Only Calendar.AM maps to 上午; any other value, not just Calendar.PM, gives 下午.
        if (amOrPm == Calendar.AM) {
            amPmStr = "上午";
        } else {
            amPmStr = "下午";
        }
        return amPmStr;
    }

    public static String getAppointmentTime(long time) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(time * 1000));
        // Calendar months are 0-based, so one is added to show 1-12.
        int month = c.get(Calendar.MONTH) + 1;

        int day = c.get(Calendar.DAY_OF_MONTH);

        int weekDay = c.get(Calendar.DAY_OF_WEEK);

        int amOrPm = c.get(Calendar.AM_PM);

        int hour = c.get(Calendar.HOUR);

        int minute = c.get(Calendar.MINUTE);
        String weekDayStr = getWeekDayStr(weekDay);
        // Only month, day and weekday reach the result, in the form "M月d日 周X".
        return month + "月" + day + "日" + " " + weekDayStr;
    }

    public static CDWheelViewEntity getCDWheelViewData() {

        CDWheelViewEntity wheelViewData = new CDWheelViewEntity();

        Calendar c = Calendar.getInstance();
        SimpleDateFormat format = new SimpleDateFormat(DateUtil.chineseShortDatePattern);
        String day = format.format(c.getTime());
        String weekDayStr = DateUtil.getWeekDayStr(c.get(Calendar.DAY_OF_WEEK));
        // chineseShortDatePattern starts with a four-digit year and 年, so substring(5) drops those
        // five characters. This leaves "M月d日" for the label, followed by the weekday.
        wheelViewData.addValue(day, weekDayStr, day.substring(5, day.length())
                + " " + weekDayStr);
        // Each pass takes a fresh Calendar for the current time before stepping back i days. The
        // entries therefore run from today through six days ago, seven in all.
        for (int i = 1; i < 7; i++) {
            c = Calendar.getInstance();
            c.add(Calendar.DATE, -i);
            day = format.format(c.getTime());
            weekDayStr = DateUtil.getWeekDayStr(c.get(Calendar.DAY_OF_WEEK));
            wheelViewData.addValue(day, weekDayStr, day.substring(5, day.length())
                    + " " + weekDayStr);
        }
        // Adds hours 9 through 23 as two-digit strings, "09" to "23", which makes 15 entries with
        // the same text as value and label.
        for (int i = 9; i < 24; i++) {
            String timeValue = i < 10 ? "0" + i : i + "";
            String currentTime = i < 10 ? "0" + i : i + "";
            wheelViewData.addCurrentTime(timeValue, currentTime);
        }
        return wheelViewData;
    }

    public static long getCurrentMillis() {
        Calendar c = Calendar.getInstance();
        return c.getTimeInMillis();
    }

    public static long getCurrentSeconds() {
        Calendar c = Calendar.getInstance();
        long milllis = c.getTimeInMillis();
        // Integer division drops the milliseconds, giving a Unix timestamp in seconds.
        return milllis / 1000;
    }

    public static int[] getCurrentYearAndMonth() {
        long currentSeconds = getCurrentSeconds();
        // Returns the full six-field array for now: year, month, day, hour, minute and second.
        return convertDateLongToDateIntArray(currentSeconds);
    }

    public static int getDaysOfMonth(int year, int month) {
        int days;

        // month is 1-based. A value outside 1-12 falls to the default and gets 31 days, and
        // February asks isLeapYear.
        switch (month) {
            case 1:
            case 3:
            case 5:
            case 7:
            case 8:
            case 10:
            case 12:
                days = 31;
                break;
            case 4:
            case 6:
            case 9:
            case 11:
                days = 30;
                break;
            case 2:
                if (isLeapYear(year)) {
                    days = 29;
                } else {
                    days = 28;
                }
                break;
            default:
                days = 31;
                break;
        }
        return days;
    }

    public static String getPassageDateFormat(long timeMillis) {

        // Takes milliseconds. The result is "M月dd日 " plus the weekday, then a word chosen only for
        // the exact hours 09, 14, 23 and 00. For example, 14:30 appends 下午, while 10:00 appends
        // nothing.
        Date date = new Date(timeMillis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(date);
        StringBuffer sb = new StringBuffer("");
        SimpleDateFormat formatter1 = new SimpleDateFormat("M月dd日 ");
        SimpleDateFormat formatter2 = new SimpleDateFormat("HH:mm");
        Integer week = Integer.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        sb.append(formatter1.format(date))
                .append(getWeekDayStr(week));

        // HH:mm always starts with the two hour digits, so substring(0, 2) is the hour on a
        // 24-hour clock.
        String hour = formatter2.format(date).substring(0, 2);
        if (hour.equals("09")) {
            sb.append("上午");
        } else if (hour.equals("14")) {
            sb.append("下午");
        } else if (hour.equals("23")) {
            sb.append("晚上");
        } else if (hour.equals("00")) {
            sb.append("全天");
        }

        return sb.toString();
    }

    public static String getRecordTimeValue(String crateTime,
                                            Context context) {

        Calendar calendar = Calendar.getInstance();

        // crateTime is a millisecond count written as text; Long.parseLong throws
        // NumberFormatException for anything else.
        Date date = new Date(Long.parseLong(crateTime));

        calendar.setTime(date);
        StringBuffer sb = new StringBuffer("");

        // Whole days from the record's midnight to today's midnight. 0 shows only the time, 1
        // shows the yesterday string, 2 to 7 show the weekday, and anything else, including
        // negative counts for future times, shows yy/M/d.
        Integer dateState = Integer.parseInt(isTimeBeforeNow(crateTime) + "");

        Integer week = Integer.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        SimpleDateFormat formatter2 = null;
        switch (dateState) {
            case 0:
                formatter2 = new SimpleDateFormat(timePattern);
                sb.append(formatter2.format(date));
                break;
            case 1:
                formatter2 = new SimpleDateFormat(timePattern);
                sb.append(context.getString(R.string.add_mobile_contact_activity_yesterday) + " ");
                sb.append(formatter2.format(date));
                break;

            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                formatter2 = new SimpleDateFormat(timePattern);
                sb.append(getWeekDayStr(week) + " ");
                sb.append(formatter2.format(date));
                break;
            default:
                formatter2 = new SimpleDateFormat(shortDatePattern);
                sb.append(formatter2.format(date));
                break;
        }

        return sb.toString();
    }

    public static String getSpecificDateFormat(long timeMillis) {
        Date date = new Date(timeMillis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(date);
        StringBuffer sb = new StringBuffer("");
        SimpleDateFormat formatter1 = new SimpleDateFormat("M月dd日 ");
        SimpleDateFormat formatter2 = new SimpleDateFormat("HH:mm");
        Integer week = Integer.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        // Builds "M月dd日 周X 上午 HH:mm". The AM/PM word comes from the calendar while the time stays
        // in 24-hour form, so 14:05 reads "下午 14:05".
        return sb.append(formatter1.format(date))
                .append(getWeekDayStr(week))
                .append(cal.get(Calendar.AM_PM) == Calendar.AM ? " 上午 " : " 下午 ")
                .append(formatter2.format(date)).toString();
    }

    public static String getSpecificDateFormatTwo(long timeMillis) {
        Date date = new Date(timeMillis);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(date);
        StringBuffer sb = new StringBuffer("");
        SimpleDateFormat formatter = new SimpleDateFormat("M月dd日 ");
        Integer week = Integer.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
        // Same as getSpecificDateFormat without the clock time, so the result ends in " 上午 " or "
        // 下午 " with a trailing space.
        return sb.append(formatter.format(date))
                .append(getWeekDayStr(week))
                .append(cal.get(Calendar.AM_PM) == Calendar.AM ? " 上午 " : " 下午 ").toString();
    }

    public static String getSpecificSecondFromDate(String timeStr) throws ParseException {
        // Parses "yyyy年M月d日 HH:mm" and returns whole seconds as decimal text. A string that does
        // not match throws ParseException to the caller.
        long ts = new SimpleDateFormat(chineseDateTimePattern).parse(timeStr).getTime() / 1000;
        return new StringBuffer("").append(ts).toString();
    }

    public static TakeTimeEntity getTakeTimeEntityByDateIntArray(
            TakeTimeEntity takeTime, long time) {
        // time is in seconds. The passed entity is changed in place and returned, and year and
        // second are not stored.
        int[] timeArray = convertDateLongToDateIntArray(time);
        takeTime.setMonthValue(timeArray[1]);
        takeTime.setDayValue(timeArray[2]);
        takeTime.setHourValue(timeArray[3]);
        takeTime.setMinuteValue(timeArray[4]);
        return takeTime;
    }

    public static String getTimeDistance(long beginTime) {
        Calendar c = Calendar.getInstance();
        int currentMonth = c.get(Calendar.MONTH) + 1;
        int currentDay = c.get(Calendar.DAY_OF_MONTH);
        int currentHour = c.get(Calendar.HOUR_OF_DAY);
        int currentMinute = c.get(Calendar.MINUTE);
        String[] agoSuffixes = new String[]{"个月前", "天前", "小时前", "分钟前"};
        String[] laterSuffixes = new String[]{"个月后", "天后", "小时后", "分钟后"};
        int[] dateCurrent = new int[]{currentMonth, currentDay, currentHour, currentMinute};
        Calendar calendar = Calendar.getInstance();
        // beginTime is in seconds.
        calendar.setTime(new Date(beginTime * 1000));
        int beginMonth = calendar.get(Calendar.MONTH) + 1;
        int beginDay = calendar.get(Calendar.DAY_OF_MONTH);
        int beginHour = calendar.get(Calendar.HOUR_OF_DAY);
        int beginMinute = calendar.get(Calendar.MINUTE);
        int[] dateBegin = new int[]{beginMonth, beginDay, beginHour, beginMinute};
        // 所有字段相同时的默认值
        String timeString = "1分钟前";
        // Compares month, then day, hour and minute, and reports only the first field that
        // differs, as a plain field difference rather than elapsed time. A begin of 23:50 on day 5
        // against now of 00:10 on day 6 of the same month gives "1天前". A begin of 10:00 on day 5
        // against 09:00 on day 7 gives "2天前". Year is not compared.
        for (int i = 0; i < dateCurrent.length; i++) {
            int diff = dateBegin[i] - dateCurrent[i];
            // A positive difference means the begin field is later than now, so it takes the 后
            // suffixes; a negative one takes 前.
            if (diff > 0) {
                timeString = "" + diff + laterSuffixes[i];
                break;
            } else if (diff < 0) {
                timeString = "" + Math.abs(diff) + agoSuffixes[i];
                break;
            }

        }

        return timeString;
    }

    public static String getTimeView(long time) {
        String timeStr = "";
        Calendar c = Calendar.getInstance();

        Date date = new Date(time * 1000);
        c.setTime(date);
        int month = c.get(Calendar.MONTH) + 1;

        int day = c.get(Calendar.DAY_OF_MONTH);

        int weekDay = c.get(Calendar.DAY_OF_WEEK);

        int ampm = c.get(Calendar.AM_PM);
        // Calendar.HOUR runs 0-11, so 13:05 prints as "下午 01:05" and 12:00 as "下午 00:00".
        int hour = c.get(Calendar.HOUR);
        int minute = c.get(Calendar.MINUTE);

        timeStr = month + "月" + day + "日" + " " + getWeekDayStr(weekDay) + " " + getAmPmStr(ampm) + " " + formatZero(hour) + ":" + formatZero(minute);

        return timeStr;
    }

    public static String getTimeView1(long time) {
        String timeStr = "";
        Calendar c = Calendar.getInstance();

        Date date = new Date(time * 1000);
        c.setTime(date);
        int month = c.get(Calendar.MONTH) + 1;

        int day = c.get(Calendar.DAY_OF_MONTH);
        // HOUR_OF_DAY keeps the 24-hour form here, giving e.g. "M月d日  14:05" with two spaces
        // before the time.
        int hour = c.get(Calendar.HOUR_OF_DAY);
        int minute = c.get(Calendar.MINUTE);
        timeStr = month + "月" + day + "日" + "  " + formatZero(hour) + ":" + formatZero(minute);

        return timeStr;
    }

    public static String getWeekDayStr(int weekDay) {
        String weekDayStr;
        // weekDay uses Calendar.DAY_OF_WEEK numbering, 1 for Sunday to 7 for Saturday; other
        // values give "Unknown".
        if (2 == weekDay) {
            weekDayStr = "周一";
        } else if (3 == weekDay) {
            weekDayStr = "周二";
        } else if (4 == weekDay) {
            weekDayStr = "周三";
        } else if (5 == weekDay) {

            weekDayStr = "周四";
        } else if (6 == weekDay) {

            weekDayStr = "周五";

        } else if (7 == weekDay) {
            weekDayStr = "周六";
        } else if (1 == weekDay) {
            weekDayStr = "周日";
        } else {
            weekDayStr = "Unknown";
        }
        return weekDayStr;
    }

    public static String getWeekOfMonth(int year, int month, int day) {
        return getWeekDayStr(getWeekdayOfMonth(year, month, day));
    }

    public static int getWeekdayOfMonth(int year, int month, int day) {
        Calendar c = Calendar.getInstance();

        // month is 1-based and is converted to Calendar's 0-based month. Hour, minute and second
        // keep the current values. The default lenient calendar rolls over out-of-range days, so
        // day 32 of month 1 becomes day 1 of month 2.
        c.set(year, month - 1, day);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    public static int getYear() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR);
    }

    public static String getYearMonthDayHourMin(String time) {
        // time is seconds written as text, formatted in the default time zone as "yyyy-MM-dd
        // HH:mm".
        Date date = new Date(Long.parseLong(time) * 1000);
        return new SimpleDateFormat(dateMinutePattern).format(date);
    }

    public static String getYouWantTime(String time,
                                        String dateTimePattern) {
        // Same as getYearMonthDayHourMin, but with the caller's pattern.
        Date date = new Date(Long.parseLong(time) * 1000);
        return new SimpleDateFormat(dateTimePattern).format(date);
    }

    public static boolean isDateAtTheRightTime(String crateTime)
            throws ParseException {
        boolean timeRight = false;
        Calendar calendar = null;
        calendar = Calendar.getInstance();
        Long currentTime = 0L;

        currentTime = calendar.getTimeInMillis();
        Long pasetTime = Long.parseLong(crateTime);
        Date pastData = null;
        pastData = new Date(pasetTime);
        Date currentData = null;
        currentData = new Date(currentTime);
        SimpleDateFormat formatter = new SimpleDateFormat(dateMinutePattern);
        String pastDate = formatter.format(pastData);
        String nowDate = formatter.format(currentData);
        // The first 11 characters of "yyyy-MM-dd HH:mm" are the date and a space, so appending
        // "00:00" gives that day's midnight. Both times are cut to midnight so that partial days
        // do not count.
        String pastMidnight = pastDate.substring(0, 11) + "00:00";
        String currentDate = nowDate.substring(0, 11) + "00:00";
        Long time = 0L;
        pastData = formatter.parse(pastMidnight);
        currentData = formatter.parse(currentDate);
        time = (currentData.getTime() - pastData.getTime()) / (1000 * 60 * 60 * 24);
        // True when the record's day is today or up to 15 days before. Future days give a negative
        // count and return false.
        if (time >= 0 && time <= 15) {

            timeRight = true;
        }
        return timeRight;
    }

    public static boolean isLeapYear(int year) {
        // Century years are leap only when divisible by 400, so 2000 is leap but 1900 is not;
        // other years are leap when divisible by 4.
        if ((year % 100 == 0) && (year % 400 == 0)) {
            return true;
        } else if (year % 100 != 0) {
            return year % 4 == 0;
        }
        return false;
    }

    public static long isTimeBeforeNow(String crateTime) {

        long time = 0;
        Calendar calendar = null;
        calendar = Calendar.getInstance();
        Long currentTime = 0L;
        currentTime = calendar.getTimeInMillis();
        Long pasetTime = Long.parseLong(crateTime);
        Date pastData = null;
        pastData = new Date(pasetTime);
        Date currentData = null;
        currentData = new Date(currentTime);
        SimpleDateFormat formatter = new SimpleDateFormat(DateUtil.dateMinutePattern);
        String pastDate = formatter.format(pastData);
        String nowDate = formatter.format(currentData);
        String pastMidnight = pastDate.substring(0, 11) + "00:00";
        String currentDate = nowDate.substring(0, 11) + "00:00";
        try {
            // If parsing fails, the method returns 0, the same value as for today.
            pastData = formatter.parse(pastMidnight);
            currentData = formatter.parse(currentDate);
            Long time1 = pastData.getTime();
            Long time2 = currentData.getTime();
            // Milliseconds between the two midnights are divided by one day. A record from 23:59
            // last night therefore gives 1 even if it is only minutes old, and any time today
            // gives 0.
            time = (time2 - time1) / (1000 * 60 * 60 * 24);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static long stringTimeToTimeStamp(String peer_on) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        long time = 0;
        try {
            // Parses "yyyy年MM月dd日" to midnight of that day and, unlike most parsers here, returns
            // milliseconds; the result is 0 on failure.
            time = format.parse(peer_on).getTime();
        } catch (ParseException e) {

            e.printStackTrace();
        }
        return time;
    }

    public static long stringTimeToTimesStamp(String peer_on) {

        long l = 0;
        try {
            // Timestamp.valueOf needs the JDBC form yyyy-[m]m-[d]d hh:mm:ss[.f...], and the
            // seconds are cast to int before widening back to long. Any exception leaves 0, which
            // is then reported on standard output.
            l = (int) (Timestamp.valueOf(peer_on).getTime() / 1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (l == 0) {
            System.out.println("String转10位时间戳失败");
        }
        return l;
    }

}
