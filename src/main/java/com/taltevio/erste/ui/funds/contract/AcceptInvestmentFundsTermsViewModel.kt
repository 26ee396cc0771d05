/*
 * Drives the terms screen. When it is created, it loads the contract info text, strips its HTML
 * and publishes the first state. After that, each checkbox change updates isDataChecked and
 * recomputes isSubmitEnabled from it. A link tap fetches the CONTRACT_ACCEPT_INFO document URL
 * once, caches it and emits ShowTermsAcceptInfo; submitting sends the acceptance request and emits
 * AcceptTermsAndFinish. Requests run on the IO scheduler, deliver results on the callback
 * scheduler and are wrapped in showLoading and hideLoading. Until the first state arrives
 * viewState is null, so the copy-based updates stay null and checkbox changes are lost.
 */
package com.taltevio.erste.ui.funds.contract

import android.text.Html
import com.taltevio.erste.data.interactors.funds.investment.FetchInvestmentFundDocumentationInteractor
import com.taltevio.erste.data.interactors.funds.investment.contract.AcceptInvestmentFundsTermsInteractor
import com.taltevio.erste.data.interactors.funds.investment.contract.FetchInvestmentFundsContractInfoTextInteractor
import com.taltevio.erste.data.models.funds.investment.FundDocumentType
import com.taltevio.erste.data.models.funds.investment.InvestmentFundDocumentationRequest
import com.taltevio.erste.data.models.funds.investment.contract.InvestmentFundsDataAndServicesRequest
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.funds.contract.AcceptInvestmentFundsTermsEvent.AcceptTermsAndFinish
import com.taltevio.erste.ui.funds.contract.AcceptInvestmentFundsTermsEvent.ShowTermsAcceptInfo
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.handlers.SessionHandler
import io.reactivex.Scheduler
import javax.inject.Inject

class AcceptInvestmentFundsTermsViewModel @Inject constructor(
    private val sessionHandler: SessionHandler,
    @param:IO private val ioScheduler : Scheduler,
    @param:Callback private val callbackScheduler : Scheduler,
    private val fetchInvestmentFundDocumentationInteractor : FetchInvestmentFundDocumentationInteractor,
    private val fetchContractInfoTextInteractor : FetchInvestmentFundsContractInfoTextInteractor,
    private val acceptTermsInteractor : AcceptInvestmentFundsTermsInteractor
) : BaseViewModel<AcceptInvestmentFundsTermsState, AcceptInvestmentFundsTermsEvent>() {

    /**
     * Cached after a fetch, so later taps skip the network. It is null before the first fetch, or
     * when the response had no URL.
     */
    private var downloadedContractAcceptInfoUrl : String? = null

    init {
        showLoading()
        fetchContractInfoTextInteractor
            .execute(Unit)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                { response ->
                    hideLoading()
                    // Replaces any earlier state, so isDataChecked and isSubmitEnabled restart at
                    // false. Calling toString on the fromHtml result keeps only the plain text.
                    viewState = AcceptInvestmentFundsTermsState(
                        legalInfoText = Html.fromHtml(response.contractInfo).toString()
                    )
                }
            )
    }

    /**
     * Submit is enabled exactly when the data checkbox is checked, and false while there is no
     * state.
     */
    private fun isSubmitEnabled() = viewState?.isDataChecked ?: false

    /**
     * When the URL is null, the unknown error is shown instead of an event.
     */
    private fun showDocumentSafely(documentUrl : String?) =
        documentUrl?.run { emitEvent(ShowTermsAcceptInfo(this)) } ?: showUnknownError()

    private fun validate() {
        // The copy reads the isDataChecked value just written, so checking the box (true) gives
        // isSubmitEnabled true.
        viewState = viewState?.copy(isSubmitEnabled = isSubmitEnabled())
    }

    fun onContractAcceptInfoSelected() {
        // A cached URL skips the fetch. The return is non-local and leaves
        // onContractAcceptInfoSelected, not only the run block.
        downloadedContractAcceptInfoUrl?.run {
            showDocumentSafely(this)
            return
        }
        InvestmentFundDocumentationRequest(FundDocumentType.CONTRACT_ACCEPT_INFO)
            .let {
                showLoading()
                fetchInvestmentFundDocumentationInteractor
                    .execute(it)
                    .subscribeOn(ioScheduler)
                    .observeOn(callbackScheduler)
                    .subscribe(
                        this,
                        { response ->
                            hideLoading()
                            // Stored even when null, so a later tap fetches again.
                            downloadedContractAcceptInfoUrl = response.documentUrl
                            showDocumentSafely(downloadedContractAcceptInfoUrl)
                        }
                    )
            }
    }

    fun onDataCheckChanged(checked: Boolean) {
        viewState = viewState?.copy(isDataChecked = checked)
        validate()
    }

    fun onSubmit() {
        // Without an active session the tap is silently ignored and no loading is shown.
        if (!sessionHandler.isSessionInProgress()) {
            return
        }
        showLoading()
        acceptTermsInteractor
            .execute(InvestmentFundsDataAndServicesRequest())
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                {
                    hideLoading()
                    // The activity receives this event and closes the screen.
                    emitEvent(AcceptTermsAndFinish)
                }
            )
    }
}
