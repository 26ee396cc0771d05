/*
 * Holds the form values and visibility and validity flags of the exchange-order screen. Flags
 * default to hidden currency pickers and valid input.
 */
package com.taltevio.erste.ui.exchange.create

import co.taltevio.presenters.model.Money

data class CreateExchangeOrderState(
    val payerAccount: String,
    val recipientAccount: String,
    val payerAmount: Money,
    val recipientAmount: Money,
    val sendEmail: Boolean,
    val showPayerCurrency: Boolean = false,
    val showWithdrawCurrency: Boolean = false,
    val isAmountValid: Boolean = true,
    val isDescriptionValid: Boolean = true
)
