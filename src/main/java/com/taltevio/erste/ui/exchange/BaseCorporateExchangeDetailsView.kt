/*
 * Display contract that CorporateExchangeDetailsDataRenderer fills in field by field for one
 * corporate exchange. The renderer calls the label methods in place of a value when an amount or
 * rate is not yet known.
 */
package com.taltevio.erste.ui.exchange

import com.taltevio.erste.ui.BaseMvp

/**
 * Corporate exchange details view
 */
interface BaseCorporateExchangeDetailsView : BaseMvp.View {

    fun showDescription(description: String)

    fun showDate(date: String)

    fun showPayerName(name: String)

    fun showPayerAccountName(name: String)

    fun showPayerCurrency(currency: String?)

    fun showPayerAmount(amount: String)

    fun showRecipientName(name: String)

    fun showRecipientAccountName(name: String)

    fun showRecipientCurrency(currency: String?)

    fun showRecipientAmount(amount: String)

    fun showExchangeRate(rate: String)

    /**
     * Called only when neither side uses the default currency symbol.
     */
    fun showExchangeRateConversionFactorLabel()

    fun showExchangeRateOnProcessDayLabel()

    fun showPayerAmountOnProcessDayLabel()

    fun showRecipientAmountOnProcessDayLabel()
}
