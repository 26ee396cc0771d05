package com.taltevio.erste.ui.exchange.calculators

import com.taltevio.erste.data.models.currencylist.Currency

/**
 * Filters and prioritizes currencies
 */
internal object FilterCurrencyList {

    /**
     * Filters out EUR, USD, GBP and CHF, keeping every other currency
     */
    private fun filterOtherCurrencies(unsortedCurrency: List<Currency>): MutableList<Currency> =
        unsortedCurrency.filter { currency ->
            (currency.currencySymbol != "EUR") &&
                (currency.currencySymbol != "USD") &&
                (currency.currencySymbol != "GBP") &&
                (currency.currencySymbol != "CHF")
        } as MutableList<Currency>

    /**
     * Filters top three currencies: USD, GBP and CHF
     */
    private fun tripleTopCurrencies(currencies: List<Currency>): Triple<List<Currency>, List<Currency>, List<Currency>> {
        val dollar: List<Currency> = currencies.filter { currency -> currency.currencySymbol == "USD" }
        val pound: List<Currency> = currencies.filter { currency -> currency.currencySymbol == "GBP" }
        val chf: List<Currency> = currencies.filter { currency -> currency.currencySymbol == "CHF" }
        return Triple(dollar, pound, chf)
    }

    /**
     * Prioritizes currencies in calculator fragment dropdown menu
     *
     * Order is: Euro (EUR), dollar (USD), Pound (GBP), CHF, rest of the currencies
     */
    fun prioritizeCalculatorCurrencies(unsortedCurrency: List<Currency>): List<Currency> {
        // Convenience local val for casting
        val currencies = unsortedCurrency as MutableList<Currency>

        // Prepare currency lists in priority order
        val euro: List<Currency> = currencies.filter { currency -> currency.currencySymbol == "EUR" }
        val (dollar, gbp, chf) = tripleTopCurrencies(currencies)
        // Every EUR, USD, GBP and CHF entry is removed here, so only the first of each returns
        // below and duplicates are dropped.
        val otherCurrencies = filterOtherCurrencies(unsortedCurrency)

        // first() throws NoSuchElementException if no EUR, USD, GBP or CHF entry exists. Inserting
        // at indexes 0 to 3 in this order keeps the rest in input order, e.g. [CHF, HRK, EUR, USD,
        // GBP] gives [EUR, USD, GBP, CHF, HRK].
        otherCurrencies.add(0, euro.first())
        otherCurrencies.add(1, dollar.first())
        otherCurrencies.add(2, gbp.first())
        otherCurrencies.add(3, chf.first())

        return otherCurrencies
    }

    /**
     * Prioritizes currencies in app's header list
     *
     * Order is: Dollar (USD), Pound (GBP), CHF, then rest of the currencies
     */
    fun prioritizeListCurrencies(unsortedCurrency: List<Currency>): List<Currency> {
        val (dollar, gbp, chf) = tripleTopCurrencies(unsortedCurrency as MutableList<Currency>)
        // This also removes EUR, which is never re-added, so the result holds no EUR.
        val otherCurrencies = filterOtherCurrencies(unsortedCurrency)

        otherCurrencies.add(0, dollar.first())
        otherCurrencies.add(1, gbp.first())
        otherCurrencies.add(2, chf.first())

        return otherCurrencies
    }
}
