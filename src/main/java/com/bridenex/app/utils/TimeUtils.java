package com.bridenex.app.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    public static String dateToStr(Date date) {
        return dateToStr(date, "yyyy-MM-dd");
    }

    /**
     * Returns null when the date or the pattern cannot be formatted.
     */
    public static String dateToStr(Date date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The time from start to end (epoch millis) as e.g. "1小时5分钟"; empty when end is not after
     * start.
     */
    public static String getTimeDiffString(long start, long end) {
        // Integer division drops partial seconds, so a gap under one second also gives "".
        // Example: 3,900,000 ms is 3900 s, giving "1小时5分钟"; 59,000 ms gives "59秒". Seconds are not
        // shown once minutes are.
        long seconds = (end - start) / 1000;
        if (seconds <= 0) return "";
        long hours = seconds / 3600, minutes = seconds % 3600 / 60;
        if (hours > 0) return String.format(Locale.CHINA, "%d小时%d分钟", hours, minutes);
        if (minutes > 0) return String.format(Locale.CHINA, "%d分钟", minutes);
        return String.format(Locale.CHINA, "%d秒", seconds);
    }
}
