/*
 * Drives the documents screen. On creation it checks on the IO scheduler whether the PKI
 * certificate contract is signed, then publishes a DocumentsState with the result. When the
 * contract is selected, it downloads the contract file once, caches it, and emits ShowDocumentFile
 * events. Loading is shown around each request, and results are handled on the callback scheduler.
 */
package com.taltevio.erste.ui.banking.documents

import com.taltevio.erste.data.interactors.pki.FetchPkiCertificateContractInteractor
import com.taltevio.erste.data.interactors.pki.FetchPkiCertificateValidInfoInteractor
import com.taltevio.erste.data.models.pki.PkiServiceType
import com.taltevio.erste.data.models.pki.certificate.contractpreview.PkiContractDocumentRequest
import com.taltevio.erste.data.rx.subscribe
import com.taltevio.erste.di.qualifiers.Callback
import com.taltevio.erste.di.qualifiers.IO
import com.taltevio.erste.ui.shared.mvvm.BaseViewModel

import io.reactivex.Scheduler

import java.io.File
import javax.inject.Inject

class DocumentsViewModel @Inject constructor(
    @IO
    private val ioScheduler: Scheduler,
    @Callback
    private val callbackScheduler: Scheduler,
    private val fetchPkiCertificateContractInteractor: FetchPkiCertificateContractInteractor,
    private val fetchPkiCertificateValidInfoInteractor: FetchPkiCertificateValidInfoInteractor,
) : BaseViewModel<DocumentsState, DocumentsEvent>() {

    /**
     * Holds the contract after its first download, so later selections reopen it without another
     * request; it lasts only as long as this view model.
     */
    private var downloadedPkiCertContract: File? = null

    private fun showDocumentFile(file: File) {
        emitEvent(DocumentsEvent.ShowDocumentFile(file = file))
    }

    init {
        showLoading()
        fetchPkiCertificateValidInfoInteractor.execute(Unit)
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(
                this,
                {
                    hideLoading()
                    // isContractSigned is compared with true, so a null value counts as no
                    // documents.
                    viewState = DocumentsState(
                            hasDocuments = it.isContractSigned == true
                        )
                }, {
                    // A failed check is treated like an unsigned contract and shows the empty
                    // state.
                    hideLoading()
                    viewState = DocumentsState(
                            hasDocuments = false
                        )
                }
            )
    }

    fun onPkiCertificateContractSelected() {
        downloadedPkiCertContract?.apply {
            showDocumentFile(this)
            return
        }
        showLoading()
        fetchPkiCertificateContractInteractor.execute(
            PkiContractDocumentRequest(
                serviceType = PkiServiceType.INVESTMENT_FUNDS,
            )
        )
            .subscribeOn(ioScheduler)
            .observeOn(callbackScheduler)
            .subscribe(this, { file: File ->
                hideLoading()
                downloadedPkiCertContract = file
                showDocumentFile(file = file)
            }
            )
    }
}
