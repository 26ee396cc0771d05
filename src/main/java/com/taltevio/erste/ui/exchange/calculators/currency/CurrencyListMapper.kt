package com.taltevio.erste.ui.exchange.calculators.currency

import com.taltevio.erste.data.models.currencylist.Currency
import com.taltevio.erste.data.models.currencylist.CurrencyListResponse

object CurrencyListMapper {

    /**
     * This method is responsible for converting [CurrencyListResponse] to [List<Currency>] within
     * Currency Converter screen
     *
     * @return [List<Currency>]
     */
    fun CurrencyListResponse.asCurrencyList(): List<Currency> =
        currencies.map {
            // Copies each response entry field by field into a Currency, keeping the order; an
            // empty response gives an empty list.
            Currency(
                currencySymbol = it.currencySymbol,
                code = it.code,
                rates = it.rates,
                unit = it.unit
            )
        }
}
