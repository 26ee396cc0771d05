/*
 * Immutable screen state holding the investment fund cards to list.
 */
package com.taltevio.erste.ui.funds.steps.sell.pick

import com.taltevio.erste.ui.funds.list.FundListItem

data class PickMyInvestmentFundState(val funds: List<FundListItem.Card.Investment>)
