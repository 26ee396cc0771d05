/*
 * Holds three view flags for this step, compared by value.
 */
package com.taltevio.erste.ui.funds.steps.additionalinfo

data class FundRequestAdditionInfoState(
    val showPurchaseContainer: Boolean,
    val continueEnabled: Boolean,
    val additionalContactExpanded: Boolean
)
