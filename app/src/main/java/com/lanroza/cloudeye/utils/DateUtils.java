/*
 * Static date helpers built on SimpleDateFormat and Calendar: they format the current or a given
 * time, parse "yyyy-MM-dd HH:mm:ss" strings, shift times by minutes or days, and measure gaps in
 * milliseconds or whole days. Every formatter here is created inside its call, so none is shared
 * between calls. They use the device's default zone and locale unless a zone is set explicitly.
 * setShowDate is a data-binding adapter that passes strings containing "Date" to
 * MsDateFormat.parseAndFormat and shows any other string unchanged.
 */
package com.lanroza.cloudeye.utils;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.BindingAdapter;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DateUtils {

    public static SimpleDateFormat getSlashDateFormat() {
        return new SimpleDateFormat("yyyy/MM/dd");
    }

    public static Date subtractDays(Date date, int days) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // A lenient Calendar normalizes a day-of-month below 1 into the preceding month, so
        // crossing a month boundary needs no special handling here.
        cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DATE) - days - 1);
        return cal.getTime();
    }

    /**
     * Bound through the "showDate" XML attribute. A string that contains "Date" but cannot be read
     * by parseAndFormat falls back to that method's default, so the view shows the current time as
     * "yyyy-MM-dd HH:mm".
     */
    @BindingAdapter({"showDate"})
    public static final void setShowDate(@NonNull TextView view, String time) {
        if (TextUtils.isEmpty(time)) {
            view.setText("");
            return;
        }
        if (time.contains("Date")) {
            String showDate = MsDateFormat.parseAndFormat(time, "yyyy-MM-dd HH:mm");
            view.setText(showDate);
        } else {
            view.setText(time);
        }
    }

    // 返回字符串形式的当前日期时间
    public static String getCurrentDateTime() {
        Date dt = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(dt);
    }

    // 返回字符串形式的当前日期
    public static String getCurrentDate() {
        Date dt = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(dt);
    }

    public static String formatDate(Date date, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(date);
    }

    // 将字符串形式的时间转化为Date类型
    public static Date parseDateTime(String dtStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // When parse is given a ParsePosition, it returns null on a mismatch instead of throwing,
        // so callers must check the result.
        ParsePosition pos = new ParsePosition(0);
        return (sdf.parse(dtStr, pos));
    }

    public static Date getNow() {
        Date currentTime = new Date();
        return currentTime;
    }

    public static String formatNow(String format) {
        Date now = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        return sdf.format(now);
    }

    // 两个时间之间相差距离多少毫秒
    public static long getMillisBetween(Date beginDate, Date endDate) {
        // A null on either side gives 0, the same result as two equal instants. Otherwise the
        // result is end minus begin, which is negative when endDate comes before beginDate.
        if (beginDate == null) {
            return 0L;
        }

        if (endDate == null) {
            return 0L;
        }
        long betweenTimes;
        try {
            long end = endDate.getTime();// 结束时间的毫秒值
            long begin = beginDate.getTime();// 开始时间的毫秒数
            betweenTimes = end - begin;
        } catch (Exception e) {
            betweenTimes = 0L;
        }
        return betweenTimes;
    }

    // 获取增加的时间
    public static String addMinutes(String nowDateString, int minutes) {
        String rtvalue = "";
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date nowDateValue = sdf.parse(nowDateString);
            // Milliseconds are cut to whole seconds, then minutes*60 seconds are added, so
            // "10:00:00" plus 30 gives "10:30:00". Input that cannot be parsed returns "".
            nowDateValue.setTime((nowDateValue.getTime() / 1000 + minutes * 60) * 1000);
            rtvalue = sdf.format(nowDateValue);
        } catch (Exception ex) {
        }
        return rtvalue;
    }

    // 获取增加的日期
    public static String addDaysFormatted(String nowDateString, int daysAgo) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // This needs the full "yyyy-MM-dd HH:mm:ss" form. A date-only string parses to null,
            // the next call throws, and the method returns "". Only the date part of the shifted
            // time is output.
            Date dt = parseDateTime(nowDateString);
            dt.setTime((dt.getTime() / 1000 + daysAgo * 60 * 60 * 24) * 1000);
            String stringValue = sdf.format(dt);
            return stringValue;
        } catch (Exception ex) {
            return "";
        }
    }

    public static long getDaysBetween(String fromDate, String toDate) {
        if (fromDate == null || fromDate.equals("")) {
            return 0;
        }
        if (toDate == null || toDate.equals("")) {
            return 0;
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Parsing in UTC keeps every day exactly 24 hours long, so daylight-saving shifts leave no
        // remainder in the division below.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = sdf.parse(fromDate);
            dt2 = sdf.parse(toDate);
        } catch (Exception e) {
            return 0;
        }

        // This is fromDate minus toDate: a fromDate seven days after toDate gives 7, and the
        // reverse gives -7.
        long between = dt1.getTime() - dt2.getTime();
        long days = between / (1000 * 3600 * 24);
        return days;
    }
}
