package com.taltevio.erste.ui.exchange.calculators

import org.junit.Assert.assertEquals
import org.junit.Test
import java.text.ParseException

/** Job: exchange rates list, whose rate date comes from the server in UTC and is shown as the CET day. */
class UTCDateFormatterTest {

    @Test
    fun aLateUtcTimeIsShownAsTheNextCetDay() {
        assertEquals("11.03.2024.", UTCDateFormatter.formatStringAsDate("2024-03-10T23:30:00.000Z"))
    }

    @Test(expected = ParseException::class)
    fun aDateWithoutMillisecondsIsRejected() {
        UTCDateFormatter.formatStringAsDate("2024-03-10T23:30:00Z")
    }
}
