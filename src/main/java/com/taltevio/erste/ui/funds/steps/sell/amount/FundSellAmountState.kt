/*
 * Immutable view state for the fund sell-amount screen, replaced through copy() after each user
 * input.
 */
package com.taltevio.erste.ui.funds.steps.sell.amount

import co.taltevio.presenters.model.Money

data class FundSellAmountState(
    val fundName: String,
    val maxAmount: Money,
    val maxShares: String,
    val continueEnabled: Boolean,
    val accountName: String,
    val sellType: FundSellType,
    val shareInputEnabled: Boolean
)
