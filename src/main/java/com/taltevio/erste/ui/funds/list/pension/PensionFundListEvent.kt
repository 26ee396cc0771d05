/*
 * One-off navigation event carrying the selected pension fund.
 */
package com.taltevio.erste.ui.funds.list.pension

import com.taltevio.smartbanking.retrofit.model.PensionFund

sealed class PensionFundListEvent {
    data class NavigateToFundDetails(val fund: PensionFund) : PensionFundListEvent()
}
