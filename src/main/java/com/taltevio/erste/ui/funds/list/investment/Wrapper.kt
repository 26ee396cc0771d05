/*
 * Bundles the investment fund cards, the contract info response and the legal representatives into
 * one immutable value, so the three travel together as a single result.
 */
package com.taltevio.erste.ui.funds.list.investment

import com.taltevio.erste.data.models.funds.FundLegalRepresentative
import com.taltevio.erste.data.models.funds.investment.contract.InvestmentFundsContractInfoResponse
import com.taltevio.erste.ui.funds.list.FundListItem

internal data class Wrapper(
    val funds: List<FundListItem.Card.Investment>,
    val contractInfo: InvestmentFundsContractInfoResponse,
    val legalRepresentatives: List<FundLegalRepresentative>
)
