/*
 * Downloads the PKI certificate contract, decodes its Base64 body into bytes and saves them
 * through StorageManager as a PDF, emitting the saved File. The request is identified to the
 * service only by its service type name.
 */
package com.taltevio.erste.data.interactors.pki

import android.util.Base64
import com.taltevio.erste.data.managers.StorageManager
import com.taltevio.erste.data.models.pki.certificate.contractpreview.PkiContractDocumentRequest
import com.taltevio.erste.data.network.pki.PkiApiService
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class FetchPkiCertificateContractInteractorImpl @Inject constructor(
    private val pkiApiService: PkiApiService,
    private val storageManager: StorageManager
) : FetchPkiCertificateContractInteractor {

    override fun execute(param: PkiContractDocumentRequest): Single<File> =
        pkiApiService.fetchPkiCertificateContract(
            param.serviceType.typeName
        ).map {
            // The response body holds the Base64-encoded contract document
            val decodedBytes = Base64.decode(it.bytes(), Base64.DEFAULT)
            // The File returned by StorageManager.save becomes the Single's value. Because
            // decoding and saving run inside map, an exception from either one reaches subscribers
            // as an error on the Single.
            storageManager.save(
                decodedBytes,
                PDF_FILENAME
            )
        }

    companion object {
        /**
         * The same file name is passed to StorageManager on every call.
         */
        private const val PDF_FILENAME: String = "pki-certifikat-ugovor.pdf"
    }
}
