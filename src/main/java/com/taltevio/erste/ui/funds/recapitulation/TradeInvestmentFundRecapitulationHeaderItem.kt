/*
 * Section header row in the recapitulation list, defined only by its label.
 */
package com.taltevio.erste.ui.funds.recapitulation

data class TradeInvestmentFundRecapitulationHeaderItem(
    override val labelRes: Int
) : TradeInvestmentFundRecapitulationListItem()
