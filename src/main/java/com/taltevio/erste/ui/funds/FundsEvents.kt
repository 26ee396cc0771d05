/*
 * Holds the one-off events that FundsViewModel emits for FundsActivity.
 */
package com.taltevio.erste.ui.funds

import org.joda.time.DateTime

sealed class FundsEvents {
    data class NavigateToInvestmentFundsInfo(val canDownloadContract: Boolean, val dateOfContract: DateTime?) : FundsEvents()
}
