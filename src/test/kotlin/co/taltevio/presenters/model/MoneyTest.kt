package co.taltevio.presenters.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class MoneyTest {

    @Test
    fun croatianAmountTextParsesAndFormatsBack() {
        val amount = Money(" 1.234,565 ", "EUR")

        assertEquals(123457, amount.cents)
        assertEquals("1.234,57 EUR", amount.toString())
        assertEquals(0, Money("", "EUR").cents)
    }

    @Test
    fun sumsNeedOneCurrency() {
        assertEquals(250, Money(100, "EUR").add(Money(150, "EUR")).cents)
        assertThrows(Money.CurrencyMismatchException::class.java) { Money(100, "EUR").add(Money(1, "USD")) }
    }

    @Test
    fun aQuotientStaysInCents() {
        assertEquals(375, Money(750, "EUR").divide(Money(200, "EUR")).cents)
    }

    @Test
    fun anAmountFromADoubleRoundsHalfUpAndAddsUp() {
        assertEquals(101, Money(1.005).cents)
        assertEquals(350, Money(2.5).add(Money(100L)).cents)
    }
}
