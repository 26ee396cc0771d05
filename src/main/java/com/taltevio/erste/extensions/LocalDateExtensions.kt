/*
 * Formats a LocalDate as a standalone month name in the given language's locale.
 */
package com.taltevio.erste.extensions

import com.taltevio.erste.data.models.Language
import java.text.SimpleDateFormat
import org.joda.time.DateTime
import org.joda.time.LocalDate

fun LocalDate.toFormattedMonth(language: Language): String {
    // Outside the current year the year follows, with a literal trailing dot.
    val pattern = if (this.year == DateTime.now().year) {
        "LLLL"
    } else {
        "LLLL yyyy."
    }
    val dateFormat = SimpleDateFormat(pattern, language.locale)
    return dateFormat.format(this.toDate())
}
