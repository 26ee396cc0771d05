/*
 * Fetches the contract preview for the request's service type and saves its document bytes as a
 * PDF through StorageManager, emitting the saved File. Unlike the full contract fetch, these bytes
 * are stored as received, with no Base64 decoding.
 */
package com.taltevio.erste.data.interactors.pki

import com.taltevio.erste.data.managers.StorageManager
import com.taltevio.erste.data.models.pki.certificate.contractpreview.PkiContractDocumentRequest
import com.taltevio.erste.data.network.pki.PkiApiService
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class FetchPkiCertificateContractPreviewInteractorImpl @Inject constructor(
    private val pkiApiService: PkiApiService,
    private val storageManager: StorageManager
) : FetchPkiCertificateContractPreviewInteractor {

    override fun execute(param: PkiContractDocumentRequest): Single<File> =
        pkiApiService.fetchPkiCertificateContractPreview(
            param.serviceType.typeName
        ).map {
            // it.document.bytes() reads the whole document body into memory before it is saved.
            storageManager.save(
                it.document.bytes(),
                PDF_FILENAME
            )
        }

    companion object {
        private const val PDF_FILENAME: String = "pki-certifikat-ugovor-pregled.pdf"
    }
}
