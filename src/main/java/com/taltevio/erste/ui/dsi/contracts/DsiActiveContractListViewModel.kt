/*
 * Backs the active contract list screen. Contract pages come from a Paging pager over
 * DsiContractsSource and are republished through a state flow that the screen collects. The
 * certificate status and a contract's signing documents come from Rx calls that run on the IO
 * scheduler and report on the callback scheduler. The certificate status rebuilds the view state,
 * while documents and errors reach the screen as one-off events. Contract loading starts as soon
 * as the instance is created.
 */
package com.taltevio.erste.ui.dsi.contracts

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.taltevio.erste.data.interactors.dsi.DsiActiveContractListInteractor
import com.taltevio.erste.data.interactors.dsi.pagination.DsiContractsSource
import com.taltevio.erste.data.interactors.dsi.signing.DsiCertificateStatusInteractor
import com.taltevio.erste.data.interactors.dsi.signing.DsiFetchSigningDocumentInteractor
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.dsi.DsiContractUI
import com.taltevio.erste.ui.dsi.mapper.ContractMapper
import com.taltevio.erste.ui.dsi.mapper.ContractMapper.asBankDocumentList
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel
import com.taltevio.smartbanking.handlers.SessionHandler

import io.reactivex.Scheduler

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber
import javax.inject.Inject

class DsiActiveContractListViewModel @Inject constructor(
    private val activeContractsListInteractor: DsiActiveContractListInteractor,
    private val certificateStatusInteractor: DsiCertificateStatusInteractor,
    private val fetchUserDocumentsInteractor: DsiFetchSigningDocumentInteractor,
    val sessionHandler: SessionHandler,
    @param:IO private val ioScheduler: Scheduler,
    @param:Callback private val callbackScheduler: Scheduler
) : BaseViewModel<DsiActiveContractsListState, DsiActiveContractsListEvent>() {
    /**
     * Starts empty so collectors have a value before the first page arrives; each new PagingData
     * from the pager replaces the previous one.
     */
    private val _contracts = MutableStateFlow<PagingData<DsiContractUI>>(PagingData.empty())

    /**
     * Read-only view of _contracts for the screen to collect.
     */
    var contracts: StateFlow<PagingData<DsiContractUI>> = _contracts.asStateFlow()

    init {
        fetchContracts()
    }

    /**
     * Each call builds a fresh Pager whose factory creates a new DsiContractsSource, so paging
     * restarts with a new source.
     */
    private fun fetchContracts() {
        viewModelScope.launch {
            // With pageSize 4, the first load requests 12 items, because PagingConfig defaults
            // initialLoadSize to three page sizes.
            val flow = Pager(
                config = PagingConfig(
                    pageSize = 4
                ),
                pagingSourceFactory = {
                    DsiContractsSource(activeContractsListInteractor)
                }
            ).flow

            // cachedIn keeps loaded pages in viewModelScope so a screen that collects again gets
            // them without a reload; collect suspends for as long as the pager emits.
            flow.cachedIn(viewModelScope).collect {
                _contracts.value = it
            }
        }
    }

    /**
     * On success the view state is rebuilt with only the certificate status, which leaves the
     * contract list at its empty default; both error paths hide the loader and show the
     * try-again-later message.
     */
    fun checkCertificateStatus() {
        certificateStatusInteractor
            .execute(Unit)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                onSuccess = {
                    composeViewState = DsiActiveContractsListState(
                            certificateStatus = it.certificateStatus
                        )
                },
                onError = {
                    hideLoading()
                    emitEvent(DsiActiveContractsListEvent.ShowTryAgainLaterError)
                },
                onInternalServerError = {
                    hideLoading()
                    emitEvent(DsiActiveContractsListEvent.ShowTryAgainLaterError)
                }
            )
    }

    /**
     * certificateStatus is not sent in the request; it is passed through into GetDocuments
     * together with signingId. A not-found response becomes ShowUnauthorisedUser, while other
     * failures only hide the loader and log the message.
     */
    fun fetchSigningDocuments(signingId: Int, certificateStatus: String) {
        fetchUserDocumentsInteractor
            .execute(signingId)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                onSuccess = {
                    val bankDocuments = it.asBankDocumentList()
                    emitEvent(DsiActiveContractsListEvent.GetDocuments(
                        signingId,
                        certificateStatus,
                        bankDocuments
                    ))
                },
                onError = {
                    hideLoading()
                    Timber.e(it.message)
                },
                onNotFound = {
                    hideLoading()
                    emitEvent(DsiActiveContractsListEvent.ShowUnauthorisedUser)
                },
                onInternalServerError = {
                    hideLoading()
                    Timber.e(it.message)
                }
            )
    }

    /**
     * Reloads the list by running fetchContracts again with a new pager.
     */
    fun triggerRefresh() {
        fetchContracts()
    }
}
