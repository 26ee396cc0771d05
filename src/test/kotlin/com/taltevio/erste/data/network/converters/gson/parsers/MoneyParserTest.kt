/*
 * Checks that money parsing reads amounts written with a dot for thousands and a comma for
 * decimals into cents, and yields zero for null, empty or unparseable input.
 */
package com.taltevio.erste.data.network.converters.gson.parsers

import org.junit.Assert.assertEquals
import org.junit.Test

class MoneyParserTest {

    private fun cents(input: String?) = MoneyParser.deserializeMoney(input).cents

    @Test
    fun readsGermanAmountsInCents() {
        assertEquals(123450L, cents("1.234,5"))
        assertEquals(123456L, cents("1.234,56"))
        assertEquals(-50L, cents("-0,50"))
        // Exponent form is accepted: 1.5E3 is 1500, which is 150000 cents.
        assertEquals(150000L, cents("1.5E3"))
    }

    @Test
    fun givesZeroForEmptyOrMalformedInput() {
        assertEquals(0L, cents(null))
        assertEquals(0L, cents(""))
        // Three decimal places are treated as malformed, giving 0.
        assertEquals(0L, cents("12,345"))
        assertEquals(0L, cents("abc"))
    }
}
