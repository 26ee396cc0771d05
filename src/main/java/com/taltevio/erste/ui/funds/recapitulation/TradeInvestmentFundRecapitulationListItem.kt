/*
 * Base type for recapitulation list rows, each carrying an integer label resource.
 */
package com.taltevio.erste.ui.funds.recapitulation

abstract class TradeInvestmentFundRecapitulationListItem {
    abstract val labelRes: Int
}
