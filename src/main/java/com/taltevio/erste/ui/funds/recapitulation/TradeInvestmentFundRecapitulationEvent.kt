/*
 * One-shot outcomes for the recapitulation screen: either an error with a message, or a result
 * with a success flag, trade action and unsigned flag.
 */
package com.taltevio.erste.ui.funds.recapitulation

import com.taltevio.erste.ui.funds.list.FundTradeAction

sealed interface TradeInvestmentFundRecapitulationEvent {
    data class RecapitulationErrorEvent(
        val errorMessage: String
    ) : TradeInvestmentFundRecapitulationEvent

    data class RecapitulationEvent(
        val isSuccessful: Boolean,
        val action: FundTradeAction,
        val isUnsigned: Boolean
    ) : TradeInvestmentFundRecapitulationEvent
}
