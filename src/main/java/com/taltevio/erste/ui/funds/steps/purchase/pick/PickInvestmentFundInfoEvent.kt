/*
 * Sealed base type for one-off events of the fund-pick screen.
 */
package com.taltevio.erste.ui.funds.steps.purchase.pick

sealed class PickInvestmentFundInfoEvent
