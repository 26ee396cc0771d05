/*
 * Holds the logic of the corporate general terms step: it loads the fund's general documentation
 * as soon as it is created and tracks whether the terms checkbox is ticked. The fund comes from
 * the shared TradeInvestmentFundViewModel, which is also told when the step is done. A tap on the
 * terms link before the load finishes is parked in whenLoaded, and the load callback replays it,
 * so the document still opens once the data arrives.
 */
package com.taltevio.erste.ui.funds.steps.corporate.documents

import com.taltevio.erste.data.interactors.funds.investment.FetchInvestmentFundDocumentationInteractor
import com.taltevio.erste.data.models.funds.investment.FundDocumentType
import com.taltevio.erste.data.models.funds.investment.InvestmentFundDocumentationRequest
import com.taltevio.erste.data.models.funds.investment.InvestmentFundDocumentationResponse
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundViewModel
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection

import io.reactivex.Scheduler
import javax.inject.Inject

/**
 * ViewModel responsible for logic behind FundCorporateDocuments screen
 */
class FundCorporateDocumentsViewModel @Inject constructor(
    @ViewModelInjection private val tradeViewModel: TradeInvestmentFundViewModel,
    val interactor: FetchInvestmentFundDocumentationInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : BaseViewModel<FundCorporateDocumentsState, FundCorporateDocumentsEvents>() {

    /**
     * Null until the fetch in init succeeds.
     */
    private var documentation: InvestmentFundDocumentationResponse? = null
    /**
     * Pending action to run once the documentation arrives; only onGeneralTermsSelected sets it.
     */
    private var whenLoaded: (() -> Unit)? = null

    private var generalTermsChecked = false

    init {
        viewState = FundCorporateDocumentsState()

        val request = InvestmentFundDocumentationRequest(
            FundDocumentType.GENERAL,
            tradeViewModel.state.selectedFund.id
        )
        // The first load uses the non-blocking loader; a blocking one is shown only if the user
        // asks for the document before it arrives.
        showNonBlockingLoading()
        // Fetch on the IO scheduler, deliver on the callback scheduler
        val single = interactor.execute(request)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
        single.subscribe(this, {
            hideLoading()
            documentation = it
            whenLoaded?.invoke()
        })
    }

    private fun isValid(): Boolean = generalTermsChecked

    /**
     * Does not check isValid itself; it relies on the Continue button being enabled only while the
     * terms are ticked.
     */
    fun onContinue() {
        tradeViewModel.onStepDone()
    }

    fun onGeneralTermsCheckChanged(checked: Boolean) {
        generalTermsChecked = checked
        viewState = viewState?.copy(
            continueEnabled = isValid(),
            generalTermsChecked = checked
        )
    }

    fun onGeneralTermsSelected() {
        val generalTerms = documentation?.generalTermsCorp

        if (generalTerms != null) {
            emitEvent(FundCorporateDocumentsEvents.ShowDocument(generalTerms))
        } else {
            showLoading()
            whenLoaded = ::onGeneralTermsSelected
        }
    }
}
