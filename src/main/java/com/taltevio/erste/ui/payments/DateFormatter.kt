/*
 * Date and time helpers for payment screens. Joda-Time formatters reformat server timestamps and
 * contract dates, while SimpleDateFormat and Calendar pick today or yesterday labels and extract
 * local hours and minutes. formatDsiContractDate builds on formatDsiDate, and
 * extractDsiTimeHoursAndMinutes pairs with formatDsiHoursAndMinutes.
 */
package com.taltevio.erste.ui.payments

import android.annotation.SuppressLint
import com.taltevio.erste.extensions.isNotNullOrEmpty
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.Pair
import org.joda.time.format.DateTimeFormat

private const val DATE_FORMAT = "dd.MM.yyyy."

private const val DATE_FORMAT_WITH_TIME = "dd.MM.yyyy. HH:mm:ss"

internal const val FIRST_INDEX = 0

/**
 * 19 is the length of yyyy-MM-ddTHH:mm:ss, so substring(0, 19) keeps the seconds and drops any
 * fraction or zone suffix.
 */
internal const val LAST_INDEX = 19

/**
 * Prints the month as a full name in the default locale; input in another shape makes Joda throw.
 */
internal fun formatContractDate(date: String): String {
    val dateFrom = DateTimeFormat.forPattern("dd.MM.yyyy")
    val dateTimeFrom = dateFrom.parseDateTime(date)

    val dateTarget = DateTimeFormat.forPattern("dd. MMMM yyyy.")
    return dateTarget.print(dateTimeFrom)
}

internal fun formatCertificateExpiryDate(date: String): String {
    // Only an empty string skips parsing; a non-empty value without an offset fails to parse.
    if (date.length > FIRST_INDEX) {
        val timeFrom = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        val timeTo = DateTimeFormat.forPattern(DATE_FORMAT)
        val dateTimeFrom = timeFrom.parseDateTime(date)
        return timeTo.print(dateTimeFrom)
    }
    return ""
}

internal fun formatDate(date: String): String {
    // Input shorter than 19 characters makes substring throw; the kept text has no zone.
    val dateString = date.substring(FIRST_INDEX, LAST_INDEX)
    val dateFrom = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")
    val dateTarget = DateTimeFormat.forPattern("dd.MM.yyyy")
    val dateTimeFrom = dateFrom.parseDateTime(dateString)
    return dateTarget.print(dateTimeFrom)
}

internal fun formatDsiDate(date: String): String {
    if (date != "") {
        val dateFrom = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        dateFrom.withZoneUTC()
        val dateTarget = DateTimeFormat.forPattern("dd.MM.yyyy")
        // Each Z becomes +0000 so that a UTC suffix matches the numeric offset in the pattern.
        val dateTimeFrom = dateFrom.parseDateTime(date.replace("Z", "+0000"))
        return dateTarget.print(dateTimeFrom)
    } else {
        return ""
    }
}

@SuppressLint("SimpleDateFormat")
@Throws(ParseException::class)
internal fun formatDsiContractDate(time: String, todayStr: String, yesterdayStr: String): String {
    // An empty time makes formatDsiDate return an empty string, so parse throws ParseException;
    // comparing formatted strings compares calendar days only.
    val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    val timeStr = formatDsiDate(time)
    val timeDate = formatter.parse(timeStr) as Date

    val calendar = Calendar.getInstance()
    calendar.time = Date()
    val todayString = formatter.format(calendar.time)

    val timeString = formatter.format(timeDate)

    return when {

        timeString == todayString -> todayStr
        else -> {
            // The same calendar moves back one day only after the today check fails, so it then
            // holds yesterday.
            calendar.add(Calendar.DAY_OF_YEAR, -1)
            when {
                timeString == formatter.format(calendar.time) -> yesterdayStr
                else -> formatter.format(timeDate)
            }
        }
    }
}

/**
 * Pads both parts to two digits, so 9 and 5 become 09:05.
 */
internal fun formatDsiHoursAndMinutes(hours: Int, minutes: Int) = String.format("%02d:%02d", hours, minutes)

internal fun extractDsiTimeHoursAndMinutes(serverDate: String): Pair<Int, Int> {
    var hours = 0
    var minutes = 0
    if (serverDate.isNotNullOrEmpty()) {
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault())
        // The timestamp is read as UTC, and the Calendar then gives the hour and minute in the
        // default zone; without input both stay 0.
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val date = sdf.parse(serverDate.replace("Z", "+0000"))
        val cal = Calendar.getInstance(TimeZone.getDefault())
        cal.time = date!!
        hours = cal.get(Calendar.HOUR_OF_DAY)
        minutes = cal.get(Calendar.MINUTE)
    }
    return Pair(hours, minutes)
}

internal fun formatStringWithRemovedTime(inputStr: String): String? {
    return try {
        val inputFormat: DateFormat = SimpleDateFormat(DATE_FORMAT_WITH_TIME, Locale.getDefault())
        val outputFormat: DateFormat = SimpleDateFormat(DATE_FORMAT, Locale.getDefault())
        // A ParseException yields an empty string, not null.
        val date: Date = inputFormat.parse(inputStr) ?: return null
        outputFormat.format(date)
    } catch (e: ParseException) {
        e.printStackTrace()
        ""
    }
}
