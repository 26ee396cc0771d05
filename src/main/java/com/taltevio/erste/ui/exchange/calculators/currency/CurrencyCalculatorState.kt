/*
 * Snapshot of the calculator screen: sell and buy amounts as Money, both chosen currencies, the
 * selected dialog side, a raw Long amount and the cash flag.
 */
package com.taltevio.erste.ui.exchange.calculators.currency

import com.taltevio.erste.data.models.currencylist.Currency

import hr.taltevio.data.data_types.Money

data class CurrencyCalculatorState(
    val currentMoneySell: Money,
    val currentMoneyBuy: Money,
    val currencyLeft: Currency,
    val currencyRight: Currency,
    val currencyDialogSelected: CurrencyDialogSelection,
    val amount: Long,
    val isCash: Boolean
)
