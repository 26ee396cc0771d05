/*
 * Converts java.util.Date to and from compact numeric date text, choosing the parse pattern by the
 * trimmed length and always writing the eight-digit yyyyMMdd form.
 */
package com.taltevio.smartbanking.retrofit.converter.transform;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.simpleframework.xml.transform.Transform;

public class DateTransform implements Transform<Date> {

    /**
     * The formatters are static and shared by every instance, and SimpleDateFormat keeps mutable
     * state, so each use locks the formatter it touches.
     */
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd", Locale.GERMAN);
    private static SimpleDateFormat shortDateFormat = new SimpleDateFormat("yyMMdd", Locale.GERMAN);
    /**
     * A yyMM value carries no day, so it parses to the first day of that month.
     */
    private static SimpleDateFormat monthDateFormat = new SimpleDateFormat("yyMM", Locale.GERMAN);

    @Override
    public Date read(String value) throws Exception {
        if (value == null || value.trim().equals(""))
            return null;

        // Dates come as yyyyMMdd, yyMMdd or yyMM; all-zero values mean no date

        String trimmed = value.trim();
        if (trimmed.length() == 4) {
            if (!trimmed.equals("0000"))
                synchronized (monthDateFormat) { return monthDateFormat.parse(value); }
            else
                return null;
        } else if (trimmed.length() == 6) {
            if (!trimmed.equals("000000"))
                synchronized (shortDateFormat) { return shortDateFormat.parse(value); }
            else
                return null;

        } else if (trimmed.length() == 8) {
            if (!trimmed.equals("00000000"))
                synchronized (dateFormat) { return dateFormat.parse(value); }
            else
                return null;
        }

        // Any other length, such as 5 or 10 characters, gives null instead of an exception.
        return null;
    }

    @Override
    public String write(Date value) throws Exception {
        synchronized (dateFormat) {
            return dateFormat.format(value);
        }
    }

}
