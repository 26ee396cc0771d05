/*
 * Render state of the terms screen; both flags default to false.
 */
package com.taltevio.erste.ui.funds.contract

data class AcceptInvestmentFundsTermsState(
    val legalInfoText : String,
    val isDataChecked : Boolean = false,
    val isSubmitEnabled : Boolean = false
)
