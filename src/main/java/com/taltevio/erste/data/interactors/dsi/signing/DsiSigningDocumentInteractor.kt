/*
 * Declares the document signing use case contract, which takes a signing id and a request body and
 * emits the signing response.
 */
package com.taltevio.erste.data.interactors.dsi.signing

import com.taltevio.erste.data.models.dsi.request.DsiSigningDocumentRequest
import com.taltevio.erste.data.models.dsi.response.DsiSigningDocumentResponse
import io.reactivex.Single

/**
 * Unlike the other contracts here, it does not extend Interactor and declares its own two-argument
 * execute.
 */
interface DsiSigningDocumentInteractor {
    fun execute(signingId: Int, request: DsiSigningDocumentRequest): Single<DsiSigningDocumentResponse>
}
