/*
 * Immutable snapshot of what the purchase-amount screen shows; the view model replaces it through
 * copy.
 */
package com.taltevio.erste.ui.funds.steps.purchase.amount

import co.taltevio.presenters.model.Money

data class FundPurchaseAmountState(
    val fundName: String,
    val minimalAmount: Money,
    val continueEnabled: Boolean,
    val accountName: String
)
