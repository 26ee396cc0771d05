/*
 * Holds the screen's full ordered row list as one immutable state.
 */
package com.taltevio.erste.ui.funds.list.investment.info

data class InvestmentFundsInfoState(val fundItems: List<InvestmentFundInfoItem>)
