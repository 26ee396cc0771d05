/*
 * Defines the closed set of messages the currency calculator screen can receive, each a data class
 * carrying its payload. Because the interface is sealed, a `when` over an event can cover every
 * case without an else branch.
 */
package com.taltevio.erste.ui.exchange.calculators.currency

import com.taltevio.erste.data.models.currencylist.Currency

import hr.taltevio.data.data_types.Money

sealed interface CurrencyCalculatorEvent {

    data class CurrentMoneyAmount(
        val currentMoneyAmount: Money
    ) : CurrencyCalculatorEvent

    data class CurrencyDialogLeft(
        val currencies: List<Currency>
    ) : CurrencyCalculatorEvent

    data class CurrencyDialogRight(
        val currencies: List<Currency>
    ) : CurrencyCalculatorEvent

    data class CurrencyCalculatorFontSize(
        val fontSize: Float
    ) : CurrencyCalculatorEvent

    /**
     * Carries the sell result as an already formatted String, unlike CurrentMoneyAmount which
     * holds Money. The cash and Nordic flags travel with it.
     */
    data class CalculatedSellValue(
        val currentMoneySell: String,
        val isCash: Boolean,
        val isNordicCurrency: Boolean
    ) : CurrencyCalculatorEvent

    data class CalculatedBuyValue(
        val currentMoneyBuy: String,
        val isCash: Boolean,
        val isNordicCurrency: Boolean
    ) : CurrencyCalculatorEvent

    data class DismissDialog(
        val fragmentTag: String
    ) : CurrencyCalculatorEvent

    /**
     * Carries the same two flags as the calculated-value events, but no amount.
     */
    data class DismissNordicCurrencyDialog(
        val isCash: Boolean,
        val isNordicCurrency: Boolean
    ) : CurrencyCalculatorEvent

}
