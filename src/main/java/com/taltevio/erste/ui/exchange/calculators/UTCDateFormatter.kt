/*
 * Converts a UTC timestamp string to a CET calendar date by parsing it with a UTC-zoned formatter,
 * then formatting that instant with a CET-zoned day-only pattern.
 */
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

    fun formatStringAsDate(utcDate: String): String {
        val utcFormat = SimpleDateFormat(DATE_FORMAT_UTC, Locale.GERMAN)
        // The pattern's 'Z' is only a quoted literal, so without this zone the text would be read
        // in the device's default zone.
        utcFormat.timeZone = TimeZone.getTimeZone("UTC")

        val newDate: Date = utcFormat.parse(utcDate) as Date
        val cetFormat = SimpleDateFormat(DATE_FORMAT, Locale.GERMAN)
        cetFormat.timeZone = TimeZone.getTimeZone("CET")

        // A late UTC time can move to the next day, e.g. "2020-01-31T23:30:00.000Z" gives
        // "01.02.2020.".
        return cetFormat.format(newDate)
    }
}
