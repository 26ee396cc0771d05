/*
 * Checks the two orderings FilterCurrencyList applies: one for the calculator and one for the
 * header list.
 */
package com.taltevio.erste.ui.exchange.calculators

import com.taltevio.erste.data.models.currencylist.Currency
import com.taltevio.erste.data.models.currencylist.Rates
import org.junit.Assert.assertEquals
import org.junit.Test

class FilterCurrencyListTest {

    /**
     * Each currency uses its lowercase symbol as the first field, empty Rates and 1.
     */
    private fun currencies(vararg symbols: String) =
        symbols.map { Currency(it.lowercase(), it, Rates(), 1) }.toMutableList()

    private fun List<Currency>.symbols() = map { it.currencySymbol }

    @Test
    fun calculatorPutsEuroDollarPoundFrancFirstAndKeepsOneOfEach() {
        val sorted = FilterCurrencyList.prioritizeCalculatorCurrencies(currencies("CHF", "HUF", "EUR", "USD", "GBP", "USD", "AUD"))

        // EUR, USD, GBP and CHF come first, the rest keep their input order, and the second USD is
        // dropped.
        assertEquals(listOf("EUR", "USD", "GBP", "CHF", "HUF", "AUD"), sorted.symbols())
    }

    @Test
    fun headerListLeavesEuroOut() {
        val sorted = FilterCurrencyList.prioritizeListCurrencies(currencies("AUD", "EUR", "CHF", "GBP", "USD"))

        // EUR is removed, USD, GBP and CHF lead, and AUD follows.
        assertEquals(listOf("USD", "GBP", "CHF", "AUD"), sorted.symbols())
    }
}
