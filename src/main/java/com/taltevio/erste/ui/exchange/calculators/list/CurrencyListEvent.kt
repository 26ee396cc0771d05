/*
 * Event from the list view model carrying the currencies plus the list number and date.
 */
package com.taltevio.erste.ui.exchange.calculators.list

import com.taltevio.erste.data.models.currencylist.Currency

sealed interface CurrencyListEvent {

    data class CurrencyListItems(
        val currencies: List<Currency>,
        val number: Int,
        val date: String
    ) : CurrencyListEvent
}
