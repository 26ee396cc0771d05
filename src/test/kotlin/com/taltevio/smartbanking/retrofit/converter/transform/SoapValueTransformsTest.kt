/*
 * Checks the SOAP value transforms on sample server strings. MoneyTransform reads amounts with dot
 * grouping and a decimal comma into a count of cents, and writes cents back. IntegerTransform
 * keeps the sign, and DateTransform chooses its pattern from the length of the text.
 */
package com.taltevio.smartbanking.retrofit.converter.transform

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.text.SimpleDateFormat
import java.util.Locale

class SoapValueTransformsTest {

    private fun cents(value: String?) = MoneyTransform().read(value).value

    @Test
    fun readsServerAmountsInCents() {
        assertEquals(123456L, cents("1.234,56"))
        assertEquals(123450L, cents("1234,5"))
        assertEquals(-50L, cents("-0,50"))
        // Exponent form is accepted too: 1.2345E2 is 123.45, so 12345 cents.
        assertEquals(12345L, cents("1.2345E2"))
        assertEquals("1234", MoneyTransform().write(MoneyTransform().read("12,34")))
    }

    @Test
    fun readsMissingOrMalformedAmountsAsZero() {
        assertEquals(0L, cents(""))
        assertEquals(0L, cents("12,3x"))
        assertEquals(0L, cents("abc"))
    }

    @Test
    fun readsIntegersWithTheirSign() {
        assertEquals(-12, IntegerTransform().read("-12.99"))
    }

    @Test
    fun readsDatesByLengthAndZerosAsNoDate() {
        val day = SimpleDateFormat("yyyyMMdd", Locale.GERMAN)
        assertEquals("20240315", day.format(DateTransform().read("20240315")))
        assertEquals("20240315", day.format(DateTransform().read("240315")))
        assertEquals("20240301", day.format(DateTransform().read("2403")))
        // All-zero dates read as no date, and a length with no matching pattern, such as five
        // digits, also gives null.
        assertNull(DateTransform().read("00000000"))
        assertNull(DateTransform().read("0000"))
        assertNull(DateTransform().read("24031"))
        assertNull(DateTransform().read(" "))
    }
}
