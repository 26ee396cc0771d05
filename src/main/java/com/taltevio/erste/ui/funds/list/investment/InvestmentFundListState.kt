/*
 * Represents the investment fund list screen as exactly one of three field-less placeholder
 * objects or a Data state carrying items and two flags.
 */
package com.taltevio.erste.ui.funds.list.investment

import com.taltevio.erste.ui.funds.list.FundListItem

sealed class InvestmentFundListState {

    object ConsentPlaceholder: InvestmentFundListState()

    object ContractPlaceholder: InvestmentFundListState()

    /**
     * The only state with fields, so fund items and both flags always arrive together.
     */
    data class Data(
        val investmentFunds: List<FundListItem>,
        val hasSellableFunds: Boolean,
        val didSignContract: Boolean,
    ) : InvestmentFundListState()

    object EmptyPlaceholder : InvestmentFundListState()
}
