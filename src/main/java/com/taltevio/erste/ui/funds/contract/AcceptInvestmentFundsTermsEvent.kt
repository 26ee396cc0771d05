/*
 * Events the view model sends to the terms screen: open a document URL, or finish after
 * acceptance.
 */
package com.taltevio.erste.ui.funds.contract

sealed class AcceptInvestmentFundsTermsEvent {
    data class ShowTermsAcceptInfo (val url: String): AcceptInvestmentFundsTermsEvent()

    object AcceptTermsAndFinish: AcceptInvestmentFundsTermsEvent()
}
