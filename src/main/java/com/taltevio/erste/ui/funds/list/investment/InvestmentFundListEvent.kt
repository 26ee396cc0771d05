/*
 * Defines a closed set of events for an investment fund list: navigation targets, some carrying a
 * fund, trade action or certificate flag, plus messages to show. An exhaustive when over this type
 * must handle every subclass.
 */
package com.taltevio.erste.ui.funds.list.investment

import com.taltevio.erste.ui.funds.list.FundTradeAction
import com.taltevio.smartbanking.retrofit.model.InvestmentFund

sealed class InvestmentFundListEvent {
    data class NavigateToContractSigning(val hasCertificate: Boolean) : InvestmentFundListEvent()
    object NavigateToInvestmentDataAndServices : InvestmentFundListEvent()
    data class NavigateToFundDetails(val fund: InvestmentFund) : InvestmentFundListEvent()
    object NavigateToPkiActivation : InvestmentFundListEvent()
    object NavigateToPkiContract : InvestmentFundListEvent()
    /**
     * The message is nullable, so any code that shows it must handle a missing text.
     */
    data class ShowRevokePkiCertificateMessage(val message: String?): InvestmentFundListEvent()
    object ShowRestrictionMessage : InvestmentFundListEvent()
    data class NavigateToTradeFlow(val action: FundTradeAction) : InvestmentFundListEvent()
    object ShowPkiCertActivationSuccessful: InvestmentFundListEvent()
}
