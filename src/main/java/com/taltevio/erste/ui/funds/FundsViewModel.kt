/*
 * Chooses the funds layout from the session's client type and tracks whether the info item should
 * show. Page changes and consent both update one of two fields and then recompute showInfo. The
 * navigation event carries the stored contract date and the download flag.
 */
package com.taltevio.erste.ui.funds

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.handlers.SessionHandler
import javax.inject.Inject
import org.joda.time.DateTime

class FundsViewModel @Inject constructor(
    sessionHandler: SessionHandler
) : BaseViewModel<FundsState, FundsEvents>() {

    private var investmentFundsConsentGiven = false
    private var visibleFundType: FundType = FundType.INVESTMENT
    private var investmentFundsDateOfContract: DateTime? = null

    var canDownloadContract: Boolean = true

    // Null when there is no client session; the session-expired flow is shown instead.
    val clientTypeState: LiveData<ClientScreenType>? = if (sessionHandler.clientInfo == null) {
        showSessionExpired()
        null
    } else {
        // Only this branch assigns an initial state. updateInfoState copies through a safe call,
        // so it changes nothing while viewState is null.
        viewState = FundsState()
        MutableLiveData(if (sessionHandler.clientInfo.isCorporate) ClientScreenType.Corporate else ClientScreenType.Retail)
    }

    private fun updateInfoState() {
        // For example, consent given while the pension page is visible yields false; switching to
        // the investment page then yields true.
        viewState = viewState?.copy(showInfo = (visibleFundType == FundType.INVESTMENT && investmentFundsConsentGiven))
    }

    fun onInvestmentFundsConsentGiven(dateOfContractSigning: DateTime?) {
        investmentFundsConsentGiven = true
        investmentFundsDateOfContract = dateOfContractSigning
        updateInfoState()
    }

    fun onNavigateToInvestmentFundsInfo() {
        emitEvent(FundsEvents.NavigateToInvestmentFundsInfo(canDownloadContract, investmentFundsDateOfContract))
    }

    fun onVisibleFundTypeChanged(fundType: FundType) {
        visibleFundType = fundType
        updateInfoState()
    }
}
