package com.cs.crypto.commons.helpers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Работа с датами.
 */
public class TimeHelper {

    public static final long MILLIS_PER_DAY = 24L * 60 * 60 * 1000;

    /** Дата из строки по формату format. */
    public static Date dateFromStr(String format, String value) throws ParseException {
        return new SimpleDateFormat(format).parse(value);
    }

    /** Та же дата без времени (начало дня). */
    public static Date dateToDateDDMMYYYY(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /** Число целых дней от fromMillis до toMillis (отрицательное, если toMillis раньше). */
    public static long daysBetween(long fromMillis, long toMillis) {
        Date from = dateToDateDDMMYYYY(new Date(fromMillis));
        Date to = dateToDateDDMMYYYY(new Date(toMillis));
        return Math.round((to.getTime() - from.getTime()) / (double) MILLIS_PER_DAY);
    }

    /** Дата строкой по формату format. */
    public static String easyDateFormat(String format, Date date) {
        return new SimpleDateFormat(format).format(date);
    }
}
