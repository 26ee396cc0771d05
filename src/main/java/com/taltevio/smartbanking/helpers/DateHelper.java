/*
 * Converts between the API's compact date strings and display formats using Joda-Time, with a
 * SimpleDateFormat path for full timestamps. parse picks the API pattern by string length, and
 * format chains parse with toString to produce the default dd.MM.yyyy. display form.
 */
package com.taltevio.smartbanking.helpers;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

import timber.log.Timber;

public class DateHelper {

    public static final String DATE_FORMAT_DEFAULT = "dd.MM.yyyy.";
    public static final String DATE_FORMAT_DEFAULT_SHORT = "dd.MM.yyyy";
    public static final String DATE_FORMAT_SHORT = "dd. MMMM yyyy.";
    public static final String DATE_FORMAT_API_FULL = "yyyyMMdd";
    public static final String DATE_FORMAT_API_SHORT = "yyMMdd";
    public static final String DATE_FORMAT_API_NO_DAY = "yyMM";
    public static final String DATE_TIME_FORMAT = "dd.MM.yyyy HH:mm";

    public static final String DATE_TIME_RESPONSE= "yyyyMMddHHmmss";
    public static final String DATE_TIME_FORMAT_FULL = "dd.MM.yyyy., HH:mm:ss";


    public static String format(String date) {
        return DateHelper.toString(DateHelper.parse(date));
    }
    /**
     * Parses a yyyyMMddHHmmss timestamp and rewrites it as dd.MM.yyyy., HH:mm:ss. Input that
     * cannot be parsed is rethrown as a RuntimeException rather than returned as null.
     */
    public static String formatTimeStamp(String date) {
        DateFormat responseFormat = new SimpleDateFormat(DATE_TIME_RESPONSE, Locale.getDefault());
        DateFormat normalFormat = new SimpleDateFormat(DATE_TIME_FORMAT_FULL, Locale.getDefault());

        Date responseDate;
        try {
            responseDate = responseFormat.parse(date);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }

        return normalFormat.format(responseDate);
    }

    /**
     * Null input, or a value that does not match the pattern, yields null, and a mismatch is also
     * logged.
     */
    public static DateTime getParsedDate(String date, String format) {
        if (date != null) {
            try {
                return DateTime.parse(date, DateTimeFormat.forPattern(format));
            } catch (IllegalArgumentException e) {
                Timber.e(e, "Error parsing date");
            }
        }

        return null;
    }

    public static DateTime parse(String date) {
        if (date == null || date.trim().equals("")) {
            return null;
        }

        date = date.trim();

        // The pattern is chosen by trimmed length: 4 characters read as yyMM, 6 as yyMMdd and 8 as
        // yyyyMMdd. All-zero placeholders and any other length give null. A string of the right
        // length that fails its pattern throws IllegalArgumentException from Joda, since nothing
        // here catches it.
        if (date.length() == 4 && !date.equals("0000")) {
            return DateTime.parse(date, DateTimeFormat.forPattern(DATE_FORMAT_API_NO_DAY));
        } else if (date.length() == 6 && !date.equals("000000")) {
            return DateTime.parse(date, DateTimeFormat.forPattern(DATE_FORMAT_API_SHORT));
        } else if (date.length() == 8 && !date.equals("00000000")) {
            return DateTime.parse(date, DateTimeFormat.forPattern(DATE_FORMAT_API_FULL));
        }

        return null;
    }

    public static String toString(DateTime date) {
        return toString(date, DATE_FORMAT_DEFAULT);
    }

    public static String toString(DateTime date, String format) {
        // Null in gives null out, so format(null) and format("0000") both return null.
        if (date == null) {
            return null;
        }

        return date.toString(format);
    }
}
