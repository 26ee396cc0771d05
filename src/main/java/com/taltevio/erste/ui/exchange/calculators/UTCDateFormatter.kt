package com.taltevio.erste.ui.exchange.calculators

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats a UTC date string as a CET date
 */
internal object UTCDateFormatter {

    private const val DATE_FORMAT_UTC = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    private const val DATE_FORMAT = "dd.MM.yyyy."

    fun formatStringAsDate(strOld: String): String {
        val sdf = SimpleDateFormat(DATE_FORMAT_UTC, Locale.GERMAN)
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        // parse throws ParseException unless the input has milliseconds and a literal Z.
        val newDate: Date = sdf.parse(strOld) as Date
        val sdf2 = SimpleDateFormat(DATE_FORMAT, Locale.GERMAN)
        // The CET day can differ from the UTC day, as 23:30 UTC is already tomorrow.
        sdf2.timeZone = TimeZone.getTimeZone("CET")

        return sdf2.format(newDate)
    }
}
