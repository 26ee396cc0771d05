/*
 * Commands that the view model sends to the activity once each: show a step fragment at a flow
 * position, or open the recapitulation screen.
 */
package com.taltevio.erste.ui.funds.trade

import com.taltevio.erste.ui.funds.recapitulation.TradeInvestmentFundRecapitulation

sealed class TradeInvestmentFundEvent {


    data class ShowStep(val step: InvestmentTradeFlowStep, val position: Int) : TradeInvestmentFundEvent()

    data class NavigateToRecapitulation(val recapitulation: TradeInvestmentFundRecapitulation) : TradeInvestmentFundEvent()

}
