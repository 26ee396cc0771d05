/*
 * Loads the client's personal data and the investment-fund request documents as soon as the view
 * model is created, and publishes both as one screen state. The email entry is split out of the
 * retail client data list into its own field. zipWith waits for both requests, so one failed
 * request fails the whole load. After loading, the agreement checkbox controls whether continuing
 * is enabled. Back, cancel and continue are passed on to the contract view model.
 */
package com.taltevio.erste.ui.pki.steps.personaldata

import com.taltevio.erste.data.interactors.pki.FetchPkiClientDataInteractor
import com.taltevio.erste.data.interactors.pki.FetchPkiClientDocumentsInteractor
import com.taltevio.erste.data.models.pki.PkiServiceType
import com.taltevio.erste.data.models.pki.personaldata.PkiClientDataResponse
import com.taltevio.erste.data.models.pki.personaldata.PkiClientDocumentsRequest
import com.taltevio.erste.data.models.pki.personaldata.PkiClientDocumentsResponse
import com.taltevio.erste.data.models.pki.personaldata.PkiClientDocumentsType
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.pki.PkiContractViewModel
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.erste.ui.shared.mvvm.ViewModelInjection
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

class PkiPersonalDataViewModel @Inject constructor(
    fetchPkiClientDataInteractor: FetchPkiClientDataInteractor,
    fetchPkiClientDocumentsInteractor: FetchPkiClientDocumentsInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler,
    @ViewModelInjection private val pkiContractViewModel: PkiContractViewModel
) : BaseViewModel<PkiPersonalDataState, PkiPersonalDataEvent>() {

    init {
        // The loading indicator is shown before either request starts. The success and error paths
        // both call hideLoading, so it is cleared whichever way the zip ends.
        showNonBlockingLoading()
        // Each request subscribes on the IO scheduler on its own, so zipWith can start both
        // without waiting for the first to finish.
        val personalDataStream: Single<PkiClientDataResponse> =
            fetchPkiClientDataInteractor.execute(Unit).subscribeOn(ioScheduler)
        // Asks for REQUEST-type documents of the INVESTMENT_FUNDS service.
        val fileDataStream: Single<PkiClientDocumentsResponse> =
            fetchPkiClientDocumentsInteractor.execute(
                PkiClientDocumentsRequest(
                    PkiClientDocumentsType.REQUEST,
                    PkiServiceType.INVESTMENT_FUNDS
                )
            ).subscribeOn(ioScheduler)

        // viewState is only assigned on success. An error leaves any earlier state as it was and
        // emits ShowTryAgainLaterError.
        // Both responses are combined into a single pair before being delivered on the callback scheduler
        personalDataStream.zipWith(fileDataStream) { first, second ->
            Pair(first, second)
        }.observeOn(callbackScheduler).subscribe(
            this,
            onSuccess = { data ->
                hideLoading()
                val personalData = data.first.retailClientData
                    .filter { !it.name.contains(EMAIL_KEY_PREFIX) }
                viewState = PkiPersonalDataState(
                    retailClientData = personalData,
                    clientEmail = data.first.retailClientData.single {
                        // single requires exactly one matching entry. Zero matches or several
                        // matches throw. The filter above uses the same substring test, so the
                        // email is always kept out of retailClientData.
                        it.name.contains(EMAIL_KEY_PREFIX)
                    }.value,
                    clientDocuments = data.second.documents,
                    corporateClientData = data.first.corporateClientData,
                    disclaimerText = data.first.disclaimerText
                )
            },
            onError = {
                hideLoading()
                emitEvent(PkiPersonalDataEvent.ShowTryAgainLaterError)
            }
        )
    }

    /**
     * Before a successful load viewState is null, so the change is dropped. A later success builds
     * a new state without passing continueEnabled, which replaces any value set here.
     */
    fun onAgreementCheckboxChanged(isChecked: Boolean) {
        viewState = viewState?.copy(continueEnabled = isChecked)
    }

    /**
     * Back, cancel and continue hold no logic of their own; the injected PkiContractViewModel
     * decides where the flow goes.
     */
    fun onBackNavigation() {
        pkiContractViewModel.onBackNavigation()
    }

    fun onCancelFlow() {
        pkiContractViewModel.onCancelFlow()
    }

    fun onContinue() {
        pkiContractViewModel.onContinue()
    }

    companion object {
        /**
         * Entries are matched with a case-sensitive contains, not a prefix test, so a name with
         * "E-mail" anywhere in it counts.
         */
        private const val EMAIL_KEY_PREFIX = "E-mail"
    }
}
