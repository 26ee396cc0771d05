/*
 * Runs three independent Rx calls. Each one does its work on the IO scheduler, delivers on the
 * callback scheduler, and is tied to this ViewModel by the subscribe extension. The loaded
 * contract and the certificate status are written into composeViewState by copying currentState,
 * so each write keeps the field the other call set. Fetching documents for a signing changes no
 * state; it emits GetDocuments with the signing id and status the caller passed in. A failure in
 * any of the three calls emits ShowTryAgainLaterError.
 */
package com.taltevio.erste.ui.dsi.details

import com.taltevio.erste.data.interactors.dsi.DsiDocumentsInteractor
import com.taltevio.erste.data.interactors.dsi.signing.DsiCertificateStatusInteractor
import com.taltevio.erste.data.interactors.dsi.signing.DsiFetchSigningDocumentInteractor
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.dsi.mapper.ContractMapper.asBankDocumentList
import com.taltevio.erste.ui.dsi.mapper.ContractMapper.asDsiContractUI
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.handlers.SessionHandler

import io.reactivex.Scheduler

import timber.log.Timber
import javax.inject.Inject

/**
 * One contract with its documents and the user's certificate status; signing first fetches the
 * bank documents and hands them on in GetDocuments.
 */
class DsiContractDetailsViewModel @Inject constructor(
    private val interactor: DsiDocumentsInteractor,
    private val certificateStatusInteractor: DsiCertificateStatusInteractor,
    private val fetchUserDocumentsInteractor: DsiFetchSigningDocumentInteractor,
    val sessionHandler: SessionHandler,
    @param:IO private val ioScheduler: Scheduler,
    @param:Callback private val callbackScheduler: Scheduler
) : BaseViewModel<DsiContractDetailsState, DsiContractDetailsEvent>() {

    /**
     * Falls back to a default state before the first write, so copy always has something to start
     * from.
     */
    private val currentState: DsiContractDetailsState
        get() = composeViewState ?: DsiContractDetailsState()

    /**
     * On success, only the certificate status changes, and the contract fields stay as they were.
     */
    fun checkCertificateStatus() {
        certificateStatusInteractor
            .execute(Unit)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                onSuccess = {
                    composeViewState = currentState.copy(certificateStatus = it.certificateStatus)
                },
                onError = {
                    hideLoading()
                    emitEvent(DsiContractDetailsEvent.ShowTryAgainLaterError)
                }
            )
    }

    /**
     * The loading indicator is shown before the request and hidden on both success and error.
     */
    fun fetchBankingDocuments(contractId: Int) {
        showLoading()
        // On success the mapped contract and its own document list replace both fields in one
        // copy.
        interactor
            .execute("mbanking", "1", contractId, true)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                onSuccess = {
                    hideLoading()
                    val contract = it.asDsiContractUI()
                    composeViewState = currentState.copy(contract = contract, bankingDocuments = contract.documents)
                },
                onError = {
                    hideLoading()
                    emitEvent(DsiContractDetailsEvent.ShowTryAgainLaterError)
                }
            )
    }

    /**
     * The status comes from the caller rather than from state, and is passed on unchanged in the
     * event. The error path also logs the error message before emitting.
     */
    fun fetchDocumentsForSigning(signingId: Int, certificateStatus: String) {
        fetchUserDocumentsInteractor
            .execute(signingId)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                onSuccess = {
                    emitEvent(DsiContractDetailsEvent.GetDocuments(signingId, certificateStatus, it.asBankDocumentList()))
                },
                onError = {
                    hideLoading()
                    Timber.e(it.message)
                    emitEvent(DsiContractDetailsEvent.ShowTryAgainLaterError)
                }
            )
    }
}
