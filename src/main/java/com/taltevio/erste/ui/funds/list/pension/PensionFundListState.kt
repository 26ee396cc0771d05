/*
 * Exactly one of three screens: consent needed, no funds, or the fund cards.
 */
package com.taltevio.erste.ui.funds.list.pension

import com.taltevio.erste.ui.funds.list.FundListItem

sealed class PensionFundListState {

    object ConsentPlaceholder : PensionFundListState()

    object EmptyPlaceholder : PensionFundListState()

    data class Data(val pensionFunds: List<FundListItem>) : PensionFundListState()
}
