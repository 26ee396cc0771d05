/*
 * Screen state for the recapitulation list: just the rows to display.
 */
package com.taltevio.erste.ui.funds.recapitulation

data class TradeInvestmentFundRecapitulationState(
    val items: List<TradeInvestmentFundRecapitulationListItem>
)
