/*
 * Checks InvestmentFundInfoItemMapper's text under the German locale, restoring the previous
 * default locale after each test.
 */
package com.taltevio.erste.ui.funds.list.investment.info

import com.taltevio.erste.data.models.funds.investment.InvestmentFundInfoResource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Locale

/** Job: funds, the investment fund list with each fund's share price and minimal investment. */
class InvestmentFundInfoItemMapperTest {

    /**
     * Captured when the test instance is built, before any test changes the locale.
     */
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * The price is the fourth argument and the minimum the last; the fields between are null.
     */
    private fun resource(id: String?, name: String?, price: String?, minimum: String?) =
        InvestmentFundInfoResource(id, name, "EUR", price, null, null, null, null, null, minimum)

    @Test
    fun sharePriceTakesADecimalCommaAndTheMinimumTwoDecimalsEachWithTheCurrency() {
        Locale.setDefault(Locale.GERMANY)

        // The price "1.234.56" becomes "1.234,56 EUR", and the minimum "50" becomes "50,00 EUR".
        assertEquals(
            InvestmentFundInfoItem.Fund("7", "Bond Fund", "1.234,56 EUR", "50,00 EUR"),
            InvestmentFundInfoItemMapper.map(resource("7", "Bond Fund", "1.234.56", "50"))
        )
    }

    @Test
    fun missingIdNameAndPriceBecomeEmpty() {
        Locale.setDefault(Locale.GERMANY)

        // A null price leaves only " EUR", and "10.5" becomes "10,50 EUR".
        assertEquals(
            InvestmentFundInfoItem.Fund("", "", " EUR", "10,50 EUR"),
            InvestmentFundInfoItemMapper.map(resource(null, null, null, "10.5"))
        )
    }
}
