/*
 * Loads the bank user info and the FINA document info together, shows them as one screen state,
 * and turns the user's confirmation into a create-user request. Construction starts both fetches
 * on the IO scheduler and zips them into a pair. Only when both succeed does it map each one
 * through its mapper and set viewState on the callback scheduler. The checkbox handler changes
 * continueEnabled on that state. createNewUser sends the mapped request and then emits either a
 * navigation event with certificate details or a try-again-later error. Each of the three result
 * callbacks calls hideLoading to balance the earlier showLoading.
 */
package com.taltevio.erste.ui.dsi.signings.personaldata

import com.taltevio.erste.data.interactors.dsi.DsiBankIbisUserInfoInteractor
import com.taltevio.erste.data.interactors.dsi.DsiCreateNewUserInteractor
import com.taltevio.erste.data.interactors.dsi.finadocuments.DsiFinaInfoDocumentsInteractor
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.dsi.mapper.BankUserInfoMapper
import com.taltevio.erste.ui.dsi.mapper.FinaDocumentsInfoMapper
import com.taltevio.erste.ui.dsi.signings.DsiCertificateDetailsMapper
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import io.reactivex.Scheduler
import timber.log.Timber
import javax.inject.Inject

class DsiPersonalDataViewModel @Inject constructor(
    fetchBankUserInfoInteractor: DsiBankIbisUserInfoInteractor,
    fetchFinaInfoDocumentsInteractor: DsiFinaInfoDocumentsInteractor,
    private val createNewUserInteractor: DsiCreateNewUserInteractor,
    @IO private val ioScheduler: Scheduler,
    @Callback private val callbackScheduler: Scheduler
) : BaseViewModel<DsiPersonalDataState, DsiPersonalDataEvent>() {

    init {
        showLoading()
        val bankUserInfo = fetchBankUserInfoInteractor
            .execute(Unit)
            .subscribeOn(ioScheduler)

        val finaInfo = fetchFinaInfoDocumentsInteractor
            .execute(Unit)
            .subscribeOn(ioScheduler)

        // zipWith emits only after both sources have produced a value. If either one fails, the
        // combined stream fails and onError or onInternalServerError runs instead, so a state
        // built from only one response is never set.
        val combinedResponse = bankUserInfo.zipWith(finaInfo) { bankUserInfoResponse, finaInfoResponse ->
            bankUserInfoResponse to finaInfoResponse
        }

        combinedResponse.observeOn(callbackScheduler).subscribe(
            this,
            onSuccess = { (bankUserInfoResponse, finaInfoResponse) ->
                hideLoading()
                val bankUserInfo = with(BankUserInfoMapper) { bankUserInfoResponse.asBankUserInfoUI() }
                val finaDocumentsInfo = with(FinaDocumentsInfoMapper) { finaInfoResponse.asFinaDocumentInfoUI() }
                viewState = DsiPersonalDataState(bankUserInfo, finaDocumentsInfo)
            },
            onError = {
                Timber.e(it.message)
                hideLoading()
                emitEvent(DsiPersonalDataEvent.ShowTryAgainLaterError)
            },
            onInternalServerError = {
                hideLoading()
                emitEvent(DsiPersonalDataEvent.ShowTryAgainLaterError)
            })
    }

    fun onAgreementCheckboxChanged(isChecked: Boolean) {
        // The safe call leaves viewState null, and so ignores the tick, if it arrives before the
        // initial load has succeeded.
        viewState = viewState?.copy(continueEnabled = isChecked)
    }

    fun createNewUser(bankUserInfo: DsiBankUserInfoUI) {
        showLoading()
        // The request is built from the UI model passed in by the caller, not from a new fetch.
        val newUserRequest = with(BankUserInfoMapper) { bankUserInfo.asNewUserRequest() }

        createNewUserInteractor
            .execute(newUserRequest)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                onSuccess = { response ->
                    hideLoading()
                    val certificateDetailsUI =
                        DsiCertificateDetailsMapper.prepareCertificateInfo(response, response.dName)
                    emitEvent(DsiPersonalDataEvent.ContinueToPasswordDefinition(certificateDetailsUI))
                },
                onError = {
                    Timber.e(it.message)
                    hideLoading()
                    emitEvent(DsiPersonalDataEvent.ShowTryAgainLaterError)
                },
                onInternalServerError = {
                    Timber.e(it.message)
                    hideLoading()
                    emitEvent(DsiPersonalDataEvent.ShowTryAgainLaterError)
                })
    }
}
