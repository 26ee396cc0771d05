/*
 * Backs the retail fund documents step. It loads the fund's general documentation at construction
 * and fetches the key information and cost estimation links only on first request. It then lets
 * the user continue once both checkboxes are ticked. It reads the selected fund id and the trade
 * action path from the shared TradeInvestmentFundViewModel, and reports completion back to it.
 * Document and privacy actions either emit a show event or, when the needed link or text is
 * missing, fall back to showUnknownError.
 */
package com.taltevio.erste.ui.funds.steps.documents

import com.taltevio.erste.data.interactors.funds.investment.FetchInvestmentFundDocumentationInteractor
import com.taltevio.erste.data.models.Language
import com.taltevio.erste.data.models.funds.investment.FundDocumentType
import com.taltevio.erste.data.models.funds.investment.InvestmentFundDocumentationRequest
import com.taltevio.erste.data.models.funds.investment.InvestmentFundDocumentationResponse
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.data.storage.Preferences
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.funds.trade.TradeInvestmentFundViewModel
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import com.taltevio.smartbanking.handlers.SessionHandler
import io.reactivex.Scheduler
import timber.log.Timber
import javax.inject.Inject

class FundRetailDocumentsViewModel
@Inject constructor(
    @ViewModelInjection private val tradeViewModel: TradeInvestmentFundViewModel,
    private val sessionHandler: SessionHandler,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    private val fetchInvestmentFundDocumentationInteractor: FetchInvestmentFundDocumentationInteractor,
    preferences: Preferences
) : BaseViewModel<FundRetailDocumentsState, FundRetailDocumentsEvent>() {

    // Filled asynchronously by the GENERAL fetch started in init and null until it succeeds, so
    // privacy and prospectus selections made before that end in showUnknownError.
    private var documentation: InvestmentFundDocumentationResponse? = null
    // Per-type cache: null means not fetched yet, so the first selection triggers a request and
    // later selections reuse the stored link.
    private var keyInformationDocumentUrl: String? = null
    private var estimationOfCostsDocumentUrl: String? = null
    private var generalTermsUrl: String

    init {
        // The state has to exist before validate and the check handlers run, because copy on a
        // null viewState yields null and every later update would be lost.
        viewState = FundRetailDocumentsState()

        // This callback only stores the response and emits nothing; the stored data is used later
        // by the privacy and prospectus handlers.
        fetchDocument(FundDocumentType.GENERAL) { documentationResponse ->
            documentation = documentationResponse
        }

        // Built locally, so general terms never need a fetch. The language is read once here, so
        // for action path p the file name ends in p_ret_en.htm for English and p_ret.htm for any
        // other language.
        generalTermsUrl = String.format(
            GENERAL_TERMS_URL_FORMAT,
            tradeViewModel.state.action.path,
            if (preferences.currentLanguage == Language.ENGLISH) "_en" else ""
        )
    }

    private fun fetchAndShowDocument(documentType: FundDocumentType) {
        when (documentType) {
            FundDocumentType.KEY_INFORMATION -> {
                // showDocumentSafely returns Unit, so the run branch executes only when the cached
                // link is null, never after a cached link was shown.
                keyInformationDocumentUrl
                    ?.let { showDocumentSafely(it) }
                    ?: run {
                        // If the response has no documentUrl, null is cached, this selection shows
                        // the unknown error, and the next selection fetches again.
                        fetchDocument(documentType) { documentationResponse ->
                            keyInformationDocumentUrl = documentationResponse.documentUrl
                            showDocumentSafely(keyInformationDocumentUrl)
                        }
                    }
            }
            FundDocumentType.ESTIMATION_OF_COSTS -> {
                estimationOfCostsDocumentUrl
                    ?.let { showDocumentSafely(it) }
                    ?: run {
                        fetchDocument(documentType) { documentationResponse ->
                            estimationOfCostsDocumentUrl = documentationResponse.documentUrl
                            showDocumentSafely(estimationOfCostsDocumentUrl)
                        }
                    }
            }
            else -> {
                // Only KEY_INFORMATION and ESTIMATION_OF_COSTS are fetched on demand; any other
                // type is logged and nothing is shown.
                Timber.e("Unhandled document type - [%s]", documentType.key)
            }
        }
    }

    private fun fetchDocument(
        documentType: FundDocumentType,
        onSuccess: (response: InvestmentFundDocumentationResponse) -> Unit
    ) {
        // The loading indicator appears before the request, and the success callback is where it
        // is hidden.
        showNonBlockingLoading()
        val request =
            InvestmentFundDocumentationRequest(documentType, tradeViewModel.state.selectedFund.id)
        // The request runs on the IO scheduler and results arrive on the callback scheduler, where
        // onSuccess updates fields and emits events.
        val observable = fetchInvestmentFundDocumentationInteractor.execute(request)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)

        observable.subscribe(this, { response ->
            hideLoading()
            onSuccess(response!!)
        })
    }

    private fun showDocumentSafely(documentUrl: String?) {
        // A null link becomes the generic error instead of a ShowDocument event.
        documentUrl
            ?.let { emitEvent(FundRetailDocumentsEvent.ShowDocument(it)) }
            ?: showUnknownError()
    }

    private fun validate() {
        // Enabled only when both flags are exactly true; a null flag counts as unchecked.
        viewState = viewState?.copy(
            continueEnabled = viewState?.documentsChecked == true && viewState?.warningChecked == true
        )
    }

    fun onContinue() {
        tradeViewModel.onStepDone()
    }

    fun onDocumentsCheckChanged(checked: Boolean) {
        // The flag is stored first because validate reads it from the updated state.
        viewState = viewState?.copy(documentsChecked = checked)
        validate()
    }

    fun onEstimationOfCostsSelected() {
        fetchAndShowDocument(FundDocumentType.ESTIMATION_OF_COSTS)
    }

    fun onGeneralTermsSelected() {
        showDocumentSafely(generalTermsUrl)
    }

    fun onKeyInformationDocumentSelected() {
        fetchAndShowDocument(FundDocumentType.KEY_INFORMATION)
    }

    fun onPrivacyDocumentSelected() {
        showDocumentSafely(documentation?.privacyDocumentUrl)
    }

    fun onPrivacyStatementSelected() {
        // Client details are used only while a session is in progress; otherwise the
        // expired-session flow runs and no statement is emitted.
        if (!sessionHandler.isSessionInProgress()) {
            showSessionExpired()
            return
        }
        sessionHandler.clientInfo.also {
            // For example, client name A, address B and oib C produce "A, B, C", which replaces
            // every occurrence of the placeholder.
            val info = "${it.clientName}, ${it.address}, ${it.oib}"
            val statementText =
                documentation?.privacyStatement?.replace(PRIVACY_STATEMENT_INFO_PLACEHOLDER, info)

            statementText
                ?.let { emitEvent(FundRetailDocumentsEvent.ShowPrivacyStatement(it)) }
                ?: showUnknownError()
        }
    }

    fun onProspectusDocumentSelected() {
        showDocumentSafely(documentation?.prospectusUrl)
    }

    fun onWarningCheckChanged(checked: Boolean) {
        viewState = viewState?.copy(warningChecked = checked)
        validate()
    }

    companion object {
        /**
         * The first %s takes the trade action path and the second takes the language suffix.
         */
        const val GENERAL_TERMS_URL_FORMAT =
            "https://local.bank.example/netBankingSupport/FundInvest/OpciUvjeti/%s_ret%s.htm"
    }
}

/**
 * Marker inside the privacy statement text that is swapped for the client's name, address and oib.
 */
private const val PRIVACY_STATEMENT_INFO_PLACEHOLDER = "*NAME_INFO_ADDRESS*"
