/*
 * Downloads the document at the request's URL and saves its bytes under the request's name through
 * StorageManager, emitting the saved file.
 */
package com.taltevio.erste.data.interactors.files

import com.taltevio.erste.data.managers.StorageManager
import com.taltevio.erste.data.models.files.PdfDocumentRequest
import com.taltevio.smartbanking.retrofit.BankingApiService
import io.reactivex.Single
import java.io.File
import javax.inject.Inject

class FetchPdfDocumentInteractorImpl @Inject constructor(
    private val bankingApiService: BankingApiService,
    private val storageManager: StorageManager
) : FetchPdfDocumentInteractor {

    /**
     * bytes() reads the whole body into memory before saving. A failed download, or an exception
     * from save, reaches the subscriber as an error.
     */
    override fun execute(request: PdfDocumentRequest): Single<File> =
        bankingApiService.fetchPdfDynamically(request.documentUrl)
            .map { storageManager.save(it.bytes(), request.documentName) }
}
