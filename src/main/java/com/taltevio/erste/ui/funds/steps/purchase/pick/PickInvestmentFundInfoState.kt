/*
 * Holds the fund items that the pick screen lists, rendered by its fragment.
 */
package com.taltevio.erste.ui.funds.steps.purchase.pick

import com.taltevio.erste.ui.funds.list.investment.info.InvestmentFundInfoItem

data class PickInvestmentFundInfoState(
    val funds: List<InvestmentFundInfoItem.Fund>
)
