/*
 * Reads date strings of the form "/Date(millis+offset)/" and formats them. parseMsDateAt does the
 * scanning: it reports failure through a ParsePosition error index and returns a default supplied
 * by the caller. The parse override, parseAndFormat and parseMsDate all build on it, and the
 * override falls back to the inherited pattern-based parse when the marker is absent. formatMsDate
 * scans separately and returns a dash placeholder instead of throwing. formatWithPattern reuses a
 * single static formatter and replaces its pattern on each call.
 */
package com.lanroza.cloudeye.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class MsDateFormat extends SimpleDateFormat {

    /**
     * Every formatWithPattern call shares this formatter. Its initial pattern is replaced each
     * time, and Locale.CHINA fixes localized text such as month names.
     */
    @NonNull
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.CHINA);

    @Override
    public Date parse(@NonNull String source, @NonNull ParsePosition pos) {
        Date date = parseMsDateAt(source, null, pos);
        // The error index from the "/Date(" scan is cleared before SimpleDateFormat's own parse
        // runs; that parse sets its own error index if it also fails.
        if (pos.getErrorIndex() != -1) {
            pos.setErrorIndex(-1);
            date = super.parse(source, pos);
        }
        return date;
    }

    /**
     * 将"/Date(xxxxx+xxxx)"格式的字符串转化为指定格式的时间字符串
     *
     * @param msDate     "/Date(xxxxx+xxxx)"格式的字符串
     * @param dateFormat 时间格式字符串，如果为null则使用"yyyy-MM-dd HH:mm:ss"
     * @return 指定格式的时间字符串
     */
    public static String formatMsDate(String msDate, String dateFormat) {
        // Date(xxxxx+xxxx)
        String ret = "——";
        if (msDate == null || msDate.isEmpty() || msDate.equals("null")) {
            return ret;
        }
        if (dateFormat == null || dateFormat.isEmpty()) {
            dateFormat = "yyyy-MM-dd HH:mm:ss";
        }
        try {
            int posDate = msDate.indexOf("/Date(");
            if (posDate < 0) {
                return ret;
            }
            posDate += "/Date(".length();
            int posPlus = msDate.indexOf(")/", posDate);
            if (posPlus < 0) {
                return ret;
            }
            // Only the part before '+' is read as milliseconds. The offset is discarded, and the
            // result is formatted in the device's default zone.
            String date = msDate.substring(posDate, posPlus);
            String[] params = date.split("\\+");
            long msTime = Long.valueOf(params[0]);
            Date dt = new Date(msTime);
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat);
            ret = sdf.format(dt);
        } catch (Exception ex) {
            ret = "——";
        }
        return ret;
    }

    /**
     * 将"/Date(xxxxx+xxxx)"格式的字符串转化为指定格式的时间字符串
     *
     * @param timeString 要解析的"/Date(xxxxx+xxxx)"格式的时间字符串
     * @param pattern    时间格式字符串。例如：yyyy-MM-dd HH:mm
     * @return 返回的指定格式的时间字符串
     */
    public static final String parseAndFormat(@NonNull String timeString, String pattern) {
        // Input that cannot be read formats the current time instead of returning an empty string.
        Date date = parseMsDateAt(timeString, new Date(), new ParsePosition(0));
        return formatWithPattern(date, pattern);
    }

    public static final Date parseMsDate(@NonNull String source, Date def) {
        return parseMsDateAt(source, def, new ParsePosition(0));
    }

    private static Date parseMsDateAt(@NonNull String source, Date def, @NonNull ParsePosition pos) {
        final int startIndex = pos.getIndex();
        // An empty source, or a start index outside the string, fails at that index without moving
        // it.
        if (TextUtils.isEmpty(source) || startIndex < 0 || startIndex > source.length()) {
            pos.setErrorIndex(startIndex);
            return def;
        }
        final String dateString = source.substring(startIndex);
        // dateString的格式为 Date(xxxxx+xxx)
        int posDate = dateString.indexOf("/Date(");
        if (posDate < 0) {
            pos.setErrorIndex(startIndex);
            return def;
        }
        posDate += "/Date(".length();
        int posPlus = dateString.indexOf(")/", posDate);
        if (posPlus < 0) {
            pos.setErrorIndex(posDate);
            return def;
        }
        // 找到时间结束
        int posEnd = posDate;
        // In "/Date(1000+0800)/" the digits stop at '+', which gives msTime 1000 and the suffix
        // "+0800". If no digit follows "/Date(", the substring is empty, Long.valueOf throws, and
        // the error is reported at that point.
        while (posEnd < posPlus && Character.isDigit(dateString.charAt(posEnd))) {
            ++posEnd;
        }
        final long msTime;
        try {
            msTime = Long.valueOf(dateString.substring(posDate, posEnd));
        } catch (Exception ex) {
            // 数字格式不对
            pos.setErrorIndex(posEnd);
            return def;
        }
        // The suffix becomes a zone ID such as "GMT+0800". An empty suffix gives "GMT", and
        // getTimeZone maps IDs it cannot parse to GMT instead of throwing.
        final String timeZoneID = "GMT" + dateString.substring(posEnd, posPlus);
        final TimeZone timeZone;
        try {
            TimeZone gmt = TimeZone.getTimeZone(timeZoneID);
            // The first region ID with the same raw offset is used; if there is none, the GMT zone
            // is kept.
            String[] timeZones = TimeZone.getAvailableIDs(gmt.getRawOffset());
            if (timeZones.length > 0) {
                timeZone = TimeZone.getTimeZone(timeZones[0]);
            } else {
                timeZone = gmt;
            }
        } catch (Exception ex) {
            // 时区 不对
            pos.setErrorIndex(posEnd);
            return def;
        }
        // On success the index moves just past ")/", so callers such as parse can see how much
        // input was consumed.
        pos.setIndex(posPlus + ")/".length());
        Calendar cd = Calendar.getInstance(timeZone);
        cd.setTimeInMillis(msTime);
        return cd.getTime();
    }

    @NonNull
    public static final String formatWithPattern(Date date, @NonNull String pattern) {
        // A null date yields an empty string. Formatting errors are rethrown with the date and
        // pattern in the message.
        if (date == null) {
            return "";
        }
        timeFormat.applyPattern(pattern);
        String formatResult;
        try {
            formatResult = timeFormat.format(date);
        } catch (Exception e) {
            throw new RuntimeException("failed to format " + date + " with " + pattern, e);
        }
        return formatResult;
    }

}
